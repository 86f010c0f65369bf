package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
* an interface for the records stored in the arg info table
* (for describing an action parameter)
*
**/
public interface IDiagArgInfo
{

	/**
	 * F_ values number the fields 0 to 5 in getter order, from action name to flags. isReadOnly
	 * and isRequired have no F_ value of their own.
	 */
	public static final int F_ACTION_NAME = 0;	
    public static final int F_PARAMETER_NAME = 1;
	public static final int F_POSITION = 2;	
    public static final int F_DESCRIPTION = 3;
    public static final int F_DEFAULT = 4;
    public static final int F_FLAGS = 5;

	// action name
	public String getActionName() throws DiagException;

	// parameter name
	public String getParameterName() throws DiagException;

	// position
	public int getPosition() throws DiagException;

	// parameter description
	public String getDesc() throws DiagException;

	// default value
	public String getDefault() throws DiagException;


	// flags
	public int getFlags() throws DiagException;

	// flags
	public boolean isReadOnly() throws DiagException;
	
	public boolean isRequired() throws DiagException;
}
