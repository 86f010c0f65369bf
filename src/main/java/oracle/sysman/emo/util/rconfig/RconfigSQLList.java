/*
 * Holds SQL text used by the rconfig code. Queries on v$ views read the managed database's own
 * settings and state. Queries on mgmt_targets and mgmt_target_properties read repository data
 * about targets. Question marks are bind positions that callers fill in the order they appear.
 */
package oracle.sysman.emo.util.rconfig;

public class RconfigSQLList
{
  public static final String getOngoingConversionJob =
"";    
  public static final String DB_CURRENT_SETTINGS_SQL =
  "SELECT name, value FROM v$parameter WHERE name in ('db_create_file_dest', 'db_recovery_file_dest', 'db_name', 'cluster_database')";
  
  /**
   * Finds the host target that shares the emd_url of the given database target; the binds are
   * target name, then type.
   */
  public static final String HOST_TARGET_SQL =
  "\nSELECT    host.target_name \n"+
  "FROM      mgmt_targets host, \n"+ 
  "          mgmt_targets db \n"+
  "WHERE     db.target_name   = ? AND \n"+
  "          db.target_type   = ? AND  \n"+
  "          host.target_type = 'host' AND \n"+
  "          db.emd_url       =  host.emd_url \n";
  
  public static final String DB_VERSION_SQL =
  "\nSELECT version FROM v$instance \n";
  
  public static final String DB_DATABASE_ROLE_SQL =
  "\nSELECT database_role FROM v$database\n";  

  public static final String ASM_CHECK_SQL =
  "\nSELECT instance_name FROM v$asm_client\n";  
  
  public static final String MAX_THREAD_NUM =  
  "\nselect max( thread#) from v$thread\n";  
  
  /**
   * Lists the osm_instance targets on the bound host name together with their SID property.
   */
  public static final String GET_ASM_TARGET =  
    
    "\nSELECT target_name, target_type, property_value FROM mgmt_targets, mgmt_target_properties \n"+
    "WHERE mgmt_targets.TARGET_GUID=mgmt_target_properties.TARGET_GUID \n"+
    "AND property_name = 'SID' \n"+
    "AND target_type= 'osm_instance' AND host_name= ? \n";
  
  public static final String GET_TARGET_PROPS =
    "\nSELECT property_value  FROM mgmt_targets, mgmt_target_properties \n"+
    "WHERE mgmt_targets.TARGET_GUID=mgmt_target_properties.TARGET_GUID \n"+
    "AND target_name = ? AND target_type = ? AND property_name = ? \n"; 
  
  
  /**
   * Joins the database to the oracle_emd target that shares its emd_url and returns that agent's
   * OracleHome property. The binds are database name, then database type.
   */
  public static final String GET_AGENT_HOME =
    "\nselect property_value \n"+
    "from  mgmt_targets emd, mgmt_targets db, \n"+
    "mgmt_target_properties props where emd.emd_url = db.emd_url \n"+
    "and db.target_name= ? \n"+
    "and emd.target_type='oracle_emd' and db.target_type= ? \n"+
    "and emd.target_guid = props.target_guid and props.property_name='OracleHome' \n";
  
  /**
   * Lists each tablespace's segment space management, leaving out SYSTEM, TEMP and any tablespace
   * that has undo extents.
   */
  public static final String ASSM_CHECK_SQL=
    "\nselect tablespace_name, segment_space_management \n"+
    "from dba_tablespaces where tablespace_name \n"+ 
    "not in ( select distinct tablespace_name \n"+
    "from dba_undo_extents union select tablespace_name \n"+
    "from dba_tablespaces where tablespace_name in ( 'SYSTEM', 'TEMP') ) \n"; 
  
  
}
