package oracle.sysman.emo.adm.instance.rsrcmap;

/**
 * Utility class to store all SQL statements for performing edit operations on Rsrcmap objects
 */

public class RsrcmapSQLList
{

	/**
	 * Access available consumer groups
	 */
	public static final String RsrcmapAvailGroups = "SELECT consumer_group FROM sys.dba_rsrc_consumer_groups WHERE "
		+ "(status <> 'PENDING' OR status IS NULL)"
		+ "and consumer_group != 'OTHER_GROUPS' ORDER BY consumer_group";

	/**
	 * Access priority list
	 */
	public static final String RsrcmapMapPriorityList = "SELECT attribute FROM sys.dba_rsrc_mapping_priority WHERE "
		+ "(status <> 'PENDING' OR status IS NULL)" + " and ATTRIBUTE <> 'EXPLICIT' ORDER by priority";

	/**
	 * Access group mapping
	 */
	public static final String RsrcmapGroupMapping = "SELECT consumer_group, value FROM sys.dba_rsrc_group_mappings WHERE "
		+ "attribute like ? AND " + "(status <> 'PENDING' OR status IS NULL)" + "ORDER BY consumer_group, value";

	/**
	 * Get consumer group names
	 */
	public static final String RsrcmapMapNames = "SELECT consumer_group FROM sys.dba_rsrc_consumer_groups";

	/**
	 * Drop the specified group
	 */
	public static final String RsrcmapDropGroup = "BEGIN\n"
		+ " dbms_resource_manager.clear_pending_area();\n"
		+ " dbms_resource_manager.create_pending_area();\n"
		+ " dbms_resource_manager.delete_consumer_group( consumer_group=> '%s' );\n" + " dbms_resource_manager.submit_pending_area();\n" + " END;";

	/**
	 * Get DB username list
	 */
	public static final String RsrcmapUsers = "SELECT username FROM sys.dba_users WHERE username like ? ORDER BY 1";

	/**
	 * Get service names
	 */
	public static final String RsrcmapServiceNames = "SELECT nls_upper(name) FROM sys.dba_services ORDER BY 1";

	/**
	 * Get OS User names
	 */
	public static final String RsrcmapOsUserNames = "SELECT distinct OSUSER FROM v$session WHERE OSUSER IS NOT null ORDER BY 1";

	/**
	 * Get a list of Service, Module and Action
	 */
	public static final String RsrcmapServiceModuleActionNames = "SELECT distinct SERVICE_NAME||'.'||MODULE||'.'||ACTION FROM v$session WHERE "
		+ "SERVICE_NAME IS NOT null and MODULE IS NOT NULL and ACTION IS NOT NULL ORDER BY 1";

	/**
	 * Get a list of Service and Module's
	 */
	public static final String RsrcmapServiceModuleNames = "SELECT distinct SERVICE_NAME||'.'||MODULE FROM v$session WHERE "
		+ "SERVICE_NAME IS NOT null and MODULE IS NOT NULL ORDER BY 1";

	/**
	 * Get a list of Module and Action's
	 */
	public static final String RsrcmapModuleActionNames = "SELECT distinct MODULE||'.'||ACTION FROM v$session WHERE "
		+ "MODULE IS NOT NULL and ACTION IS NOT NULL ORDER BY 1";

	/**
	 * Get a list of Action names
	 */
	public static final String RsrcmapActionNames = "SELECT distinct ACTION FROM v$session WHERE ACTION IS NOT NULL ORDER BY 1";

	/**
	 * Get a list of Module names
	 */
	public static final String RsrcmapModuleNames = "SELECT distinct MODULE FROM v$session WHERE MODULE IS NOT NULL ORDER BY 1";

	/**
	 * Get a list of Client Program names
	 */
	public static final String RsrcmapClientProgramNames = "SELECT distinct PROGRAM FROM v$session WHERE PROGRAM IS NOT null ORDER BY 1";

	/**
	 * Get a list of Client Machine names
	 */
	public static final String RsrcmapClientMachineNames = "SELECT distinct MACHINE FROM v$session WHERE MACHINE IS NOT null ORDER BY 1";
}
