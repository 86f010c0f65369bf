/*
 * SQL text used by the database job wizard: queries run on the target database against its v$
 * views, and queries run on the Enterprise Manager repository against its target, job and sequence
 * tables.
 */
package oracle.sysman.emo.util;

//=========================================================================
// This class lists the SQL statements needed by the EM Job wizard.
//=========================================================================
public class DBJobSQLList
{
  /**
   * Columns in this order are read as status, instance name and version.
   */
  public static final String getDBStatus =
        "select status, instance_name, version from v$instance";
  
  public static final String getDatabaseModePre10 =
        "SELECT log_mode, dbid, name, controlfile_type from v$database";

  /**
   * Column order matches the reads in initDBMode; this form needs 10g or later.
   */
  public static final String getDatabaseMode =
        "SELECT log_mode, dbid, name, flashback_on, controlfile_type, db_unique_name from v$database";
  
  /**
   * Binds target name first and target type second; columns are property name, value, target GUID
   * and time zone region.
   */
  public static final String getTargetDBProperties =
        "select p.property_name, p.property_value, t.target_guid, t.timezone_region " +
        "from mgmt_targets t, mgmt_target_properties p " +
        "where t.target_guid = p.target_guid and t.target_name = ? and t.target_type = ? and " +
        "p.property_name IN " +
        "('OracleHome', 'MachineName', 'SID', 'Port', 'DBVersion', 'DBName', 'VersionBanner', 'InstanceName')";
  
  public static final String getNextSequence =
        "select db_job_sequence.nextval from dual";

  public static final String getEmdURL = 
        "SELECT emd_url FROM MGMT_TARGETS WHERE target_name = ? AND target_type = ? ";
     
  
  /**
   * Compares upper(job_name), so the bound name must already be uppercase.
   */
  public static final String getJobNameCount = 
        "SELECT count(*) FROM mgmt_job WHERE upper(job_name) = ?";
  
  /**
   * Columns are log mode, DBID, name, status and version, the order used by initDBInfo.
   */
  public static final String getDBInfo =
        "select d.log_mode, d.dbid, d.name, i.status, i.version from v$database d, v$instance i";

  public static final String getCompatible =
        "select value from v$parameter  where name='compatible'";  

  public static final String getAdvCompression =
        "select value from v$parameter where name='enable_option_advanced_compression'";  
  
  /**
   * Joins three views; only the parameter has a predicate, cluster_database.
   */
  public static final String getAdvDBInfo =
        "select d.log_mode, d.dbid, d.name, d.platform_name, i.status, i.version, i.instance_name, p.value, i.host_name " +
        "from v$database d, v$instance i, v$parameter p where p.name='cluster_database'";
 }
