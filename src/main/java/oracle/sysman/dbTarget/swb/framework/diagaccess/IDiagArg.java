package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * an interface for the records stored in the arg (instances) table (for an action)
 *
 **/
public interface IDiagArg
{
	/**
	 * F_ values number the fields 0 to 5 in getter order, from incident id to parameter value.
	 * Flags, read-only and description have no F_ value.
	 */
	public static final int F_INCIDENT_ID = 0;
	public static final int F_ACTION_NAME = 1;	
    public static final int F_PARAMETER_NAME = 2;
	public static final int F_INVOCATION_ID = 3;	
    public static final int F_POSITION = 4;
    public static final int F_PARAMETER_VALUE = 5;

	// incident id
	public long getIncidentID() throws DiagException;

	// action name
	public String getActionName() throws DiagException;

	// parameter name
	public String getParameterName() throws DiagException;

	// invocation id
	public int getInvocationID() throws DiagException;

	// position
	public int getPosition() throws DiagException;

	// parameter value
	public String getValue() throws DiagException;

	public void setValue(String value) throws DiagException;

	// flags
	public int getFlags() throws DiagException;

	// flags
	public boolean isReadOnly() throws DiagException;

	// parameter description
	public String getDesc() throws DiagException;
}
