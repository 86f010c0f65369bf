/*
 * Holds 1-based JDBC column positions, SQL queries and PL/SQL text for listing, reading, creating,
 * trimming and dropping SQL tuning sets, and for moving them through staging tables with Data Pump
 * jobs. Each group of column constants mirrors the select list of the queries that follow it.
 * Statements with a pre-10gR2 variant differ only in lacking the owner argument. The Data Pump
 * fragments use the variables h1, job_state, sts and status, which are declared only in
 * dataPumpJobActionBeginning, so they compile only inside a block that starts with that prefix and
 * ends with dataPumpJobActionEnding.
 */
package oracle.sysman.emo.adm.instance.sqlset;

/**
 * This class contains column indices, SQL queries and PL/SQL block text
 * used in the SQLTuningSet-related classes.
 */
public class SqlSetSQLList {
  
  // Offset, indices and size of fetched columns from various SQL queries
  //
  /* DBA_SQLSET_DEFINITIONS */
  public static final int COLUMN_NAME = 1;
  /**
   * Positions follow the select list shared by getSqlSets and both getSTSHeader queries: name 1,
   * owner 2, description 3, statement_count 4, created 5, last_modified 6, id 7.
   */
  public static final int COLUMN_OWNER = 2;
  public static final int COLUMN_DESCRIPTION = 3;
  public static final int COLUMN_SQL_COUNT = 4;
  public static final int COLUMN_CREATED = 5;
  public static final int COLUMN_LAST_MODIFIED = 6;
  public static final int COLUMN_ID = 7;
  /**
   * This is a column count, not a position. It equals COLUMN_ID because id is the last of seven
   * selected columns, so adding a column means raising both values.
   */
  public static final int COLUMN_SIZE = 7;
  
  /* SQL query for getting SQLTuningSet list */
  protected static final String getSqlSets = "SELECT name, owner, description, "+
                                      "statement_count, created, last_modified, id from dba_sqlset_definitions";

  /* SQL query for getting SQLTuningSet header */
  protected static final String getSTSHeaderwID = "SELECT name, owner, description, "+
                                          "statement_count, created, last_modified, id from dba_sqlset "+
                                          "where id = ?";

  /**
   * Uses the same select list as getSTSHeaderwID, so the COLUMN_ indices apply unchanged. The name
   * is bound first and the owner second.
   */
  protected static final String getSTSHeaderwName = "SELECT name, owner, description, "+
                                          "statement_count, created, last_modified, id from dba_sqlset "+
                                          "where name = ? and owner = ?";
  
  /* DBA_SQLSET_STATEMENTS */
  public static final int STSCONTENT_SQL_ID = 1;
  /**
   * Positions follow the select list of getSTSContent. PLAN_HASH_VALUE has no STSCONTENT_ prefix
   * but belongs to the same list, at position 3.
   */
  public static final int STSCONTENT_SQL_TEXT = 2;
  public static final int PLAN_HASH_VALUE = 3;
  public static final int STSCONTENT_USER_NAME = 4;
  public static final int STSCONTENT_EXECUTIONS = 5;
  public static final int STSCONTENT_ELAPSED_TIME = 6;
  public static final int STSCONTENT_CPU_TIME = 7;
  public static final int STSCONTENT_BUFFER_GETS = 8;
  public static final int STSCONTENT_DISK_READS = 9;
  public static final int STSCONTENT_MODULE = 10;
  /**
   * This is the column count, equal to the module position 10.
   */
  public static final int STSCONTENT_SIZE = 10;
  
  /* SQL query for getting STS content from db10gR2 */
  protected static final String getSTSContent = "select s.sql_id, s.sql_text, s.plan_hash_value, "+
                                                "u.username, s.executions, s.elapsed_time, "+
                                                "s.cpu_time, s.buffer_gets, s.disk_reads, s.module from "+
                                                "dba_sqlset_statements s, dba_users u "+
                                                "where s.parsing_schema_id = u.user_id(+) and s.sqlset_id = ?";
  
  /* PL/SQL blocks for dropping an STS */
  protected static final String deleteSTS = "begin DBMS_SQLTUNE.DROP_SQLSET(sqlset_name => ?, sqlset_owner => ?); end;";
  /**
   * The pre-10gR2 forms take one bind fewer, so the caller must bind parameters to match whichever
   * string it picks.
   */
  protected static final String deleteSTS_PRE10gR2 = "begin DBMS_SQLTUNE.DROP_SQLSET(sqlset_name => ?); end;";

  
  /* PL/SQL blocks for deleting SQL from an STS */
  //for db10.2 and above
  protected static final String deleteSqlFromSts="begin DBMS_SQLTUNE.Delete_SQLSET(sqlset_name => ?, basic_filter => ?, sqlset_owner => ?); end;";
  //for db before 10.2
  protected static final String deleteSqlFromSts_pre10gR2="begin DBMS_SQLTUNE.Delete_SQLSET(sqlset_name => ?, basic_filter => ?); end;";

  /**
   * PL/SQL blocks to create an empty STS
   */
  //for db10.2 and above
  protected static final String createEmptySTS = " BEGIN \n  "+
                                      " dbms_sqltune.create_sqlset(sqlset_name => ?, description => ?, sqlset_owner => ?);  \n"+
                                      " END; ";
  //for db before 10.2
  public static final String createEmptySTS_pre10gR2 = " BEGIN \n  "+
                                                       " dbms_sqltune.create_sqlset(sqlset_name => ?, description => ?);  \n"+
                                                       " END; ";
  /**
   * Returns directory_name then directory_path, sorted by name.
   */
  public static final String GetDirectoryObjectList = "SELECT directory_name, directory_path "+
                                                      "from all_directories order by directory_name";
  /**
   * The second column is free space in megabytes; for example, 2097152 free bytes gives
   * 2097152/1024/1024 = 2. The outer join plus NVL reports 0 for a tablespace with no
   * dba_free_space rows instead of dropping it. Only online permanent tablespaces are listed, and
   * order by 1 sorts them by name.
   */
  public static final String getTablespaces = "select d.tablespace_name, NVL(f.bytes, 0)/1024/1024 "+
                                              "from dba_tablespaces d, "+
                                              "(select tablespace_name, sum(bytes) bytes "+
                                              "from dba_free_space group by tablespace_name) f "+
                                              "where d.tablespace_name = f.tablespace_name(+) "+
                                              "and d.status = 'ONLINE' and d.contents = 'PERMANENT' "+
                                              "order by 1";


  // 10g DBMS_SCHEDULER package related SQL statements
  public static final String getScheduleJob = " begin \n  "+
                                       "DBMS_SCHEDULER.CREATE_JOB(job_name => ?, job_type => ?, \n "+
                                       " job_action => ?, start_date => ?, \n "+
                                       " enabled => TRUE); \n end;";

  // 10g DBMS_DATAPUMP and DBMS_SQLTUNE
  public static final String dataPumpJobActionBeginning = "declare h1 NUMBER; job_state VARCHAR2(30); sts ku$_Status; " +
    "status ku$_Status; stgTabName varchar2(200); stgTabOwner varchar2(200); begin ";
  /**
   * Closes the anonymous block opened by dataPumpJobActionBeginning.
   */
  public static final String dataPumpJobActionEnding = "end;";
  /**
   * The leading ? is an out-bind that receives the job handle returned by dbms_datapump.open, and
   * it is followed by four in-binds.
   */
  public static final String openDataPump = "? := dbms_datapump.open (operation => ?, job_mode => ?, job_name => ?, " +
    "version => ?); ";
  /**
   * Each handle => ? in the following fragments is bound to the handle obtained from openDataPump.
   */
  public static final String setParallel = "dbms_datapump.set_parallel(handle => ?, degree => ?); ";
  public static final String addFile = "dbms_datapump.add_file(handle => ?, filename => ?, directory => ?, filetype => ?); ";
  public static final String setParameter = "dbms_datapump.set_parameter(handle => ?, name => ?, value => ?); ";
  public static final String setMetadataFilter = "dbms_datapump.metadata_filter(handle => ?, name => ?, value => ?);  ";
  public static final String startDatapump = "dbms_datapump.start_job(handle => ?, skip_current => ?, abort_step => ?); ";
  /**
   * Polls with get_status using timeout -1 and sleeps one second per pass. The loop exits only
   * when job_state becomes COMPLETED or STOPPED.
   */
  public static final String checkDataPumpJobStatus ="job_state := 'UNDEFINED'; while (job_state != 'COMPLETED') and " +
    "(job_state != 'STOPPED') loop DBMS_DATAPUMP.get_status(h1, " +
    "DBMS_DATAPUMP.ku$_status_job_error + DBMS_DATAPUMP.ku$_status_job_status + DBMS_DATAPUMP.ku$_status_wip," +
    "-1,job_state,sts); " +
    "dbms_lock.sleep(1); end loop; ";
  /**
   * Releases the session's attachment to the job once polling has finished.
   */
  public static final String detachDatapumpHandle = "dbms_datapump.detach(handle => ?); ";
  public static final String dropStsStagingTable = "execute immediate 'drop table ?'; ";
  /**
   * Creates the staging table in the given schema and tablespace; packSts copies a tuning set into
   * it, and unpackSts reads it back under a tuning set name.
   */
  public static final String createStsStagingTable = "dbms_sqltune.create_stgtab_sqlset(table_name => ?, " +
    "schema_name=> ?, tablespace_name => ?); ";
  public static final String packSts = "dbms_sqltune.pack_stgtab_sqlset(sqlset_name => ?, sqlset_owner => ?, " +
    "staging_table_name => ?, staging_schema_owner => ?); ";
  public static final String unpackSts = "dbms_sqltune.unpack_stgtab_sqlset(sqlset_name => ?," +
    "replace => ?, staging_table_name => ?, staging_schema_owner => ?);";
  // 10gR2 DataPump tracing
  public static final String setDataPumpDebug = " dbms_datapump.set_debug(on_off => ?); ";
  
  /**
   * This loop exits when the state is COMPLETED, STOPPED or NOT RUNNING.
   */
  public static final String pullingDataPumpJobStatus = "LOOP dbms_datapump.get_status(handle => h1, mask => 13, timeout => -1, " +
    "job_state => job_state, status => status); " +
    "EXIT WHEN status.job_status.state IN ('COMPLETED', 'STOPPED', 'NOT RUNNING'); end LOOP; ";
  /**
   * Binds the schema and name of the job, plus the name of the view to create.
   */
  public static final String createDataPumpJobView = "dbms_datapump.create_job_view(job_schema => ?, job_name => ?, view_name => ?); ";
  /**
   * The outer rownum = 1 keeps only the first object of the bound type, returning its schema and
   * long name.
   */
  public static final String getStagingTableName = "SELECT t.object_schema, t.object_long_name FROM (SELECT object_schema, " + 
    "object_long_name FROM ? WHERE (object_type = ?)) t WHERE rownum = 1 ";
  /**
   * The two targets after into match the two columns returned by getStagingTableName.
   */
  public static final String immediateExecuteQuery = " execute immediate ? into ?, ?; ";
  public static final String immediateExecuteCmd = " execute immediate ?; ";
  public static final String dropTable = "drop table ? ";
  public static final String dropView = "drop view ? ";
  /**
   * gv$instance covers every instance of a cluster, so this maps an instance name to its inst_id.
   */
  public static final String getInstanceId = "select inst_id from gv$instance where instance_name = ? ";

}
