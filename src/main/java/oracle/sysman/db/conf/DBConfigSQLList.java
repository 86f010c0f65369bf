/*
 * Holds the SQL statements and anonymous blocks used for database target configuration, as string
 * constants. Some run against the monitored database: instance status, statspack, job queue and
 * privilege checks. Others run against the management repository: target add, modify and delete,
 * property lookups and privilege tests. Each '?' is a JDBC bind position that must be filled in
 * order. A few strings stop mid-statement, so a grantee or password must be appended before they
 * can run.
 */
package oracle.sysman.db.conf;

public class DBConfigSQLList 
{
  public static final String DBStatus = 
    "SELECT status, instance_name, version FROM v$instance";
  public static final String getDBConfigJobs = 
      "SELECT  JobExec.status, JobExec.execution_id,  JobExec.job_id, Job.job_owner "
     +" FROM MGMT_JOB Job, MGMT_JOB_EXEC_SUMMARY JobExec "
     +" WHERE Job.job_type = ? AND Job.job_name = ? " 
     +" AND JobExec.job_id=Job.job_id "; 
  /**
   * Because count is an aggregate, the query returns exactly one row: '1' when exactly one DBSNMP
   * package body named MGMT_RESPONSE exists, and '0' otherwise. checkDBMObjects81 below works the
   * same way for MGMT_SQLREUSE.
   */
  public static final String checkDBMObjects =
    "SELECT decode(count(1), 1, '1', '0') FROM sys.dba_objects " + 
    " WHERE object_type = 'PACKAGE BODY' AND owner = 'DBSNMP' AND object_name in ('MGMT_RESPONSE')";

  public static final String checkDBMObjects81 =
    "SELECT decode(count(1), 1, '1', '0') FROM sys.dba_objects " + 
    " WHERE object_type = 'PACKAGE BODY' AND owner = 'DBSNMP' AND object_name in ('MGMT_SQLREUSE')";

  /**
   * Returns a row only when PERFSTAT owns STATS$SNAPSHOT, so an empty result means the table is
   * absent.
   */
  public static final String checkStatspack =
    "SELECT 1 " +
    " FROM all_tables " +
    " WHERE table_name = 'STATS$SNAPSHOT' and owner = 'PERFSTAT' ";
  /**
   * Takes a single OUT bind, which the caller must register as a numeric output. The block reads
   * the current dbid and instance number and returns the SNAP_LEVEL stored for that pair. If no
   * parameter row matches, SELECT INTO raises a no-data error, so the call fails rather than
   * yielding null.
   */
  public static final String getSnapLevel =
    "DECLARE" +
    "    id      NUMBER;" +
    "    iid     NUMBER;" +
    "    level NUMBER;" + 
    " BEGIN" +
    "    SELECT dbid into id FROM v$database;" +
    "    SELECT instance_number into iid FROM v$instance;" +
    "    SELECT SNAP_LEVEL into level FROM stats$statspack_parameter" + 
    "     WHERE dbid = id AND INSTANCE_NUMBER = iid;" +
    "    ? := level; END; ";

  /**
   * Matches jobs on the current instance whose text contains statspack.snap in any case. Rows are
   * ordered by job number, so the first row is the lowest job id.
   */
  public static final String getColJobInfo =
    "SELECT interval, job FROM sys.dba_jobs" +
    " WHERE instance = (SELECT instance_number FROM v$instance)" +
    " AND lower(what) LIKE '%statspack.snap%' ORDER BY job ";    
  
  /**
   * Binds the target name and returns up to three name/value rows, one for each of MachineName,
   * Port and SID that is recorded.
   */
  public static final String getDBConnectString =
    "SELECT p.property_name, p.property_value FROM mgmt_target_properties p, "+
    "mgmt_targets t WHERE  t.target_name = ? AND t.target_type = 'oracle_database' AND " + 
    " t.target_guid = p.target_guid AND " + 
    " p.property_name in ('MachineName','Port','SID')" ;
  
  /**
   * The number of binds must match the procedure: 7 here, 8 for addTarget, 7 for modifyTarget and
   * 2 for stopCollection.
   */
  public static final String getTargetInfo =
    "begin mgmt_target.get_target_info(?,?,?,?,?,?,?); end;";  
  public static final String addTarget =
    "begin mgmt_target.add_target(?,?,?,?,?,?,?,?); end;";
  public static final String modifyTarget =
    "begin mgmt_target.modify_target(?,?,?,?,?,?,?); end; ";
  public static final String stopCollection =
    "begin emd_collection.stop_collections(?,?); end; ";
  /**
   * Excludes SYSTEM and any tablespace that is not ONLINE.
   */
  public static final String getTablespaces =
    "SELECT tablespace_name, contents" +
    " FROM sys.dba_tablespaces" +
    " WHERE tablespace_name <> 'SYSTEM' AND status = 'ONLINE'" + 
    " ORDER BY tablespace_name ";
  /**
   * Any returned row means a target with this name and type already exists.
   */
  public static final String checkDupTarget =
    "SELECT 1 FROM mgmt_targets WHERE target_name=? AND target_type=?";  
  /**
   * Always returns one row, whose count is non-zero when the connected user holds the OEM_MONITOR
   * role.
   */
  public static final String checkPrivs8 = 
    "   SELECT count(1) x FROM user_role_privs " + 
    "       WHERE granted_role='OEM_MONITOR' ";
  /**
   * Counts how many of the 19 listed SYS tables OEM_MONITOR can select from. These are the same
   * tables granted one by one in grantPrivs81 through grantPrivs819, so a result of 19 means every
   * grant is in place.
   */
  public static final String checkSYSPrivs8 =
    "SELECT count(table_name) FROM sys.dba_tab_privs s " + 
    "WHERE grantee='OEM_MONITOR' AND owner='SYS' AND privilege='SELECT' " +
    "AND table_name in ('TS$', 'SEG$', 'USER$', 'OBJ$', 'SYS_OBJECTS', 'FILE$', " +
    "'ATTRCOL$', 'CLU$', 'COL$', 'IND$', 'INDPART$', 'INDSUBPART$', 'LOB$', 'LOBFRAG$', " +
    "'PARTOBJ$', 'TAB$', 'TABPART$', 'TABSUBPART$', 'UNDO$')";
  /**
   * Only checks the connected user's direct system privileges, not privileges that come through a
   * role.
   */
  public static final String checkPrivs =
    "   SELECT count(1) x FROM user_sys_privs " +
    "   WHERE privilege='SELECT ANY DICTIONARY' ";
  /**
   * Ends with "to ", so the grantee name must be appended; grantPrivs below has the same form.
   */
  public static final String grantPrivs9 =
    "GRANT SELECT ANY DICTIONARY, OEM_MONITOR, ANALYZE ANY to ";
  public static final String grantPrivs =
    "GRANT SELECT_CATALOG_ROLE, OEM_MONITOR to ";

  public static final String grantPrivs81 = "grant select on sys.ts$ to OEM_MONITOR";
  public static final String grantPrivs82 = "grant select on sys.seg$ to OEM_MONITOR";
  public static final String grantPrivs83 = "grant select on sys.user$ to OEM_MONITOR";
  public static final String grantPrivs84 = "grant select on sys.obj$ to OEM_MONITOR";
  public static final String grantPrivs85 = "grant select on sys.sys_objects to OEM_MONITOR";
  public static final String grantPrivs86 = "grant select on sys.file$ to OEM_MONITOR";
  public static final String grantPrivs87 = "grant select on sys.attrcol$ to OEM_MONITOR";
  public static final String grantPrivs88 = "grant select on sys.clu$ to OEM_MONITOR";
  public static final String grantPrivs89 = "grant select on sys.col$ to OEM_MONITOR";
  public static final String grantPrivs810 = "grant select on sys.ind$ to OEM_MONITOR";
  public static final String grantPrivs811 = "grant select on sys.indpart$ to OEM_MONITOR";
  public static final String grantPrivs812 = "grant select on sys.indsubpart$ to OEM_MONITOR";
  public static final String grantPrivs813 = "grant select on sys.lob$ to OEM_MONITOR";
  public static final String grantPrivs814 = "grant select on sys.lobfrag$ to OEM_MONITOR";
  public static final String grantPrivs815 = "grant select on sys.partobj$ to OEM_MONITOR";
  public static final String grantPrivs816 = "grant select on sys.tab$ to OEM_MONITOR";
  public static final String grantPrivs817 = "grant select on sys.tabpart$ to OEM_MONITOR";
  public static final String grantPrivs818 = "grant select on sys.tabsubpart$ to OEM_MONITOR";
  public static final String grantPrivs819 = "grant select on sys.undo$ to OEM_MONITOR";

  
  /**
   * The first '?' receives the function result and must be registered as OUT; the other four are
   * inputs. hasPriv follows the same pattern with two inputs.
   */
  public static final String hasPrivWithGivenTarget =
    "begin ? := mgmt_user.has_priv(?,?,?,?); end; ";
  public static final String hasPriv =
    "begin ? := mgmt_user.has_priv(?,?); end; ";
  public static final String checkJobQueue =
    "SELECT value FROM SYS.V_$PARAMETER WHERE name = 'job_queue_processes' ";
  /**
   * Binds two tablespace names and returns one row for each name that exists: 0 to 2 rows, or at
   * most 1 if both binds are equal.
   */
  public static final String checkTablespace =
    "SELECT tablespace_name FROM sys.dba_tablespaces" +
    " WHERE tablespace_name = ? OR tablespace_name = ? ";
  public static final String alterJobQueue = 
    "alter system set job_queue_processes = 2";
  public static final String checkSPfile = 
  	"select value from v$parameter where name = 'spfile'";
  /**
   * Same procedure as addTarget but with nine positional binds instead of eight.
   */
  public static final String addTarget1 =
    "begin mgmt_target.add_target(?,?,?,?,?,?,?,?,?); end; ";

  /**
   * Uses named notation, so the ten binds follow the parameter names in the order listed here.
   */
  public static final String addTarget_PMonMode =
     "begin mgmt_target.add_target(p_target_name=>?,p_target_type=>?,p_host_name=>?,p_properties=>?,"+
     "p_groups=>?,p_member_targets=>?,p_monitoring_credentials=>?,p_target_display_name=>?,p_agent_url=>?,"+
     "p_mon_mode=>?"+
     "); end; ";
     
  public static final String getTargetNameByEmdURL =
    "select target_name from mgmt_targets where target_type = ? and emd_url = ?";
  
  /**
   * Returns a row only while the instance status is exactly MOUNTED.
   */
  public static final String checkMount =
     "select 1 from v$instance WHERE status='MOUNTED'"; 
   
  /**
   * Matching on '%LOCKED%' also catches combined statuses such as "EXPIRED & LOCKED".
   */
  public static final String checkPerfStatLocked =
    "select 1 from sys.dba_users where lower(username) = 'perfstat' and account_status like '%LOCKED%' ";
  
  /**
   * The password is appended after "by "; setMonUserPwdUnlockClause starts with a space so it can
   * be appended directly after it.
   */
  public static final String setMonUserPwd = 
    "alter user dbsnmp identified by ";
  
  public static final String setMonUserPwdUnlockClause = 
    " account unlock";
  
   public static final String deleteTarget=
    "begin mgmt_admin.delete_target(?,?,?,?,?); end; ";
   
   public static final String getTargetGUID=
	"SELECT target_guid FROM mgmt_targets WHERE target_name = ? AND target_type = ?";
   /**
    * The bind order is guid then value here, but value then guid in updatePreferredConnectString.
    */
   public static final String insertPreferredConnectString= 
	"INSERT INTO mgmt_target_properties (target_guid, property_name, property_type, property_value) values (?, 'PreferredConnectString', 'INSTANCE', ?)";
   public static final String updatePreferredConnectString=
	"UPDATE mgmt_target_properties SET property_value = ? WHERE target_guid = ? and property_name = 'PreferredConnectString' and property_type = 'INSTANCE'";
}
