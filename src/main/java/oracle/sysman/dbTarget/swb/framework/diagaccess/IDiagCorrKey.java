package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
* an interface for the records stored in the corrective key table
* 
*
**/
public interface IDiagCorrKey
{

	/**
	 * F_ values number the fields 0 to 3 in getter order, with flags placed before key name and
	 * key value.
	 */
	public static final int F_INCIDENT_ID = 0;
    public static final int F_FLAGS = 1;
    public static final int F_KEY_NAME = 2;
	public static final int F_KEY_VALUE = 3;	

	// incident id
	public long getIncidentID() throws DiagException;

	// flags
	public int getFlags() throws DiagException;
	
	// key name
	public String getKeyName() throws DiagException;

	// key value
	public String getKeyValue() throws DiagException;
}
