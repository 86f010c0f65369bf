/*
 * Holds the SQL text for the configuration reports: list queries that find databases by name,
 * per-target queries that fill the report tables, comparison queries, and detail queries that
 * fetch one keyed row. Placeholders are JDBC ? markers bound in order. Most report queries take a
 * target name and then a target type; the _COMP_ variants fix the type to oracle_database and take
 * only the name, while the _DIFF_ and _SINGLE_ variants take a target name and then the row key.
 * The int constants are zero-based column positions into these result sets.
 */
package oracle.sysman.db.rprt;

/**
 *  Sql statements that are used to fetch data for the configuration reports.
 *
 */
public interface ReportConfigurationSqlList {

  // key column indexes
  //
  int INIT_PARAMS_KEY_INDEX            = 0;
  /**
   * Zero means the key is the first column: the object name in TABLESPACES_SQL, SGA_SQL,
   * DATAFILES_SQL, CONTROLFILES_SQL and ROLLBACKSEGS_SQL, and the log file name in
   * REDOLOGS_ORDER_SQL.
   */
  int TABLESPACES_KEY_INDEX            = 0;
  int SGA_KEY_INDEX                    = 0;
  int DATAFILES_KEY_INDEX              = 0;
  int CONTROLFILES_KEY_INDEX           = 0;
  int REDOLOGS_KEY_INDEX               = 0;
  int ROLLBACKSEGS_KEY_INDEX           = 0;
  int OPTION_KEY_INDEX                 = 0;

  //
  // resultset column indexes
  //
  // init history page

  int INIT_PARAMS_HISTORY_DELTA_TIME_COLUMN                 =0;


  /**
   * In the list queries the columns run Database Name 0, property_value 1, Host 2, Last Collection
   * Time 3, so 3 points at the collection timestamp.
   */
  int COMP_LAST_COLLECTED_TIME_COLUMN               = 3;
  int COMPWIZ_TYPE_COL                              = 1;
  /**
   * Index 2 of the HA_SQL row is p3.value, the CONTROLFILE AUTOBACKUP FORMAT setting.
   */
  int CTL_AUTOBACKUP_FORMAT_COLUMN                  = 2;


  /**
   * First of three pieces. Append LIST_EXACT_SQL_LIKE_CLAUSE only when filtering by name, and
   * always end with LIST_EXACT_SQL_ORDERBY_CLAUSE. The pieces start or end with a space, so
   * joining them keeps the words apart.
   */
  public static final String LIST_EXACT_SQL_FIRST_CLAUSE =
      "SELECT i.target_name \"Database Name\",  p.property_value as property_value, " +
      " i.host_name \"Host\",  i.collection_timestamp \"Last Collection Time\" " +
      "FROM mgmt$db_dbNInstanceInfo i, mgmt_target_properties p " +
      "WHERE i.target_type = 'oracle_database'  " +
      "AND  i.target_guid = p.target_guid(+)  " +
      "AND  p.property_name = 'RACOption' ";
  /**
   * Binds one pattern that is matched against target_name as stored, with no case folding.
   */
  public static final String LIST_EXACT_SQL_LIKE_CLAUSE =
          " AND i.target_name LIKE ? ";
  public static final String LIST_EXACT_SQL_ORDERBY_CLAUSE =
          " ORDER BY i.target_name ";

  /**
   * The one placeholder is compared with UPPER(target_name), so letters match only when the
   * pattern is upper case: 'ORC%' finds orcl, but 'orc%' finds nothing.
   */
  public static final String LIST_SQL =
      "SELECT i.target_name \"Database Name\",  p.property_value as property_value, " +
      " i.host_name \"Host\",  i.collection_timestamp \"Last Collection Time\" " +
      "FROM mgmt$db_dbNInstanceInfo i, mgmt_target_properties p " +
      "WHERE i.target_type = 'oracle_database'  " +
      "AND  i.target_guid = p.target_guid(+)  " +
      "AND  p.property_name = 'RACOption'  " +
      "AND  UPPER(i.target_name) LIKE ?  " +
      "ORDER BY i.target_name ";

  /**
   * Each numeric column goes through TO_CHAR, so every value comes back as a string; rows are
   * ordered by sessions_max.
   */
  public static final String LICENSE_SQL =
      "SELECT TO_CHAR(sessions_max) \"Maximum Sessions\", TO_CHAR(sessions_warning) \"Warning Sessions\", " +
      "TO_CHAR(sessions_current) \"Current Sessions\", TO_CHAR(sessions_highwater) \"Highwater Sessions\", " +
      "TO_CHAR(users_max) \"Maximum Users\" FROM mgmt$db_license WHERE " +
      "target_name=? AND target_type = ? ORDER BY sessions_max ";

  /**
   * Newest change first; delta_time is column 0, which is INIT_PARAMS_HISTORY_DELTA_TIME_COLUMN.
   */
  public static final String INIT_PARAMS_HISTORY_SQL =
      "SELECT delta_time \"Delta Time\", operation \"Operation\", name \"Name\", old_value \"Old Value\", new_value \"New Value\" FROM mgmt$delta_init WHERE " +
      "target_name=? AND target_type = ? ORDER BY delta_time desc";

  /**
   * Returns eight columns, because the Read Only Mode column is inside an SQL comment within the
   * string.
   */
  public static final String DBNINSTANCE_INFO_SQL =
      "SELECT database_name \"Database Name\", instance_name \"Instance Name\", global_name \"Global DB Name\", " +
      "banner \"DB Version\", host \"Host Name\", startup_time  \"Instance Start Time\", logins \"Restricted Mode\", " +
      "log_mode  \"Archive Log Mode\"/*, null \"Read Only Mode\"*/ FROM MGMT$DB_DBNINSTANCEINFO WHERE target_name=? AND target_type = ? ";

  /**
   * Three columns, ordered by parameter name, which is the key at index 0.
   */
  public static final String INIT_PARAMS_SQL =
      "SELECT name \"Parameter Name\", value \"Value\", isdefault \"Default\" FROM MGMT$DB_INIT_PARAMS " +
      "WHERE target_name=? AND target_type = ? ORDER BY name";

  /**
   * Sizes are divided by 1024 twice to give megabytes, and NVL turns a null into 0. D is the
   * session's decimal mark, so a file_size of 104857600 prints as 100.000 when the mark is a
   * period. A max_file_size of 0 shows as UNLIMITED.
   */
  public static final String DATAFILES_SQL =
      "SELECT file_name \"File Name\", status \"Status\", tablespace_name \"Tablespace\", TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') \"File Size(M)\", " +
      "autoextensible \"Autoextensible\", TO_CHAR(increment_by,'999999990D000') \"Increment (Blocks)\", " +
      "DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),'99999990D000')) \"Max File Size(M)\" "+
      "FROM MGMT$DB_DATAFILES WHERE target_name=? AND target_type = ? ORDER BY file_name";

  /**
   * Group# comes first here and rows are ordered by group number. logsize/1024 gives kilobytes
   * with G group separators, so 524288 prints as 512.
   */
  public static final String REDOLOGS_SQL =
      "SELECT TO_CHAR(group_num) \"Group#\", status \"Status\", TO_CHAR(members) \"Members\", file_name \"Log File\" ," +
      "archived \"Archived\", TO_CHAR((logsize/1024), '99G999G990') \"Size(K)\", " +
      "TO_CHAR(sequence_num) \"Sequence#\", TO_CHAR(first_change_scn) \"First Change#\" FROM MGMT$DB_REDOLOGS " +
      "WHERE target_name=? AND target_type = ? ORDER BY group_num";

  /**
   * DECODE treats two nulls as equal, so a null max_extents shows as UNLIMITED. Null sizes and a
   * null increment_by print as 0.
   */
  public static final String TABLESPACES_SQL =
      "SELECT tablespace_name \"Name\", status \"Status\",  contents \"Type\", extent_management \"Ext Management\", allocation_type \"Allocation\", "+
       "logging \"Enable Logging\", TO_CHAR(NVL(tablespace_size/1024/1024, 0),'99G999G990D900') \"Size(M)\", "+
       "TO_CHAR(NVL(initial_ext_size/1024,0),'99G999G990') \"Init Ext(K)\", TO_CHAR(NVL(increment_by,0),'999999990D00') \"Increase %\", "+
       "DECODE(max_extents,null,'UNLIMITED',TO_CHAR(max_extents)) \"Maximum Extents\" FROM MGMT$DB_TABLESPACES "+
       "WHERE target_name =? AND target_type = ? ORDER BY tablespace_name";

  /**
   * Creation and modification dates come back as date values here, not as text.
   */
  public static final String CONTROLFILES_SQL =
      "SELECT file_name \"File Name\", status \"Status\", creation_date \"Creation Date\", " +
      "TO_CHAR(sequence_num) \"Sequence #\", TO_CHAR(change_num) \"Last Change SCN\", " +
      "mod_date \"Last Modified At\" FROM MGMT$DB_CONTROLFILES WHERE target_name =? AND " +
      "target_type = ? ORDER BY file_name";

  /**
   * sgasize is formatted with three decimals and is not divided, so it keeps the stored unit.
   */
  public static final String SGA_SQL =
      "SELECT sganame \"Name\", TO_CHAR(sgasize,'99G999G990D900') \"Size\" FROM " +
      "MGMT$DB_SGA WHERE target_name= ? AND target_type = ? ORDER BY sganame";

  /**
   * rollsize is converted to megabytes and initial_size and next_size to kilobytes;
   * maximum_extents is returned unformatted.
   */
  public static final String ROLLBACKSEGS_SQL =
      "SELECT rollname \"Name\", status \"Status\", tablespace_name \"Tablespace\", TO_CHAR(extents) \"Extents\", TO_CHAR(NVL(rollsize/1024/1024,0),'99G999G990D900') \"Size(M)\", " +
      "TO_CHAR(NVL(initial_size/1024,0),'99G999G990') \"Initial Size(K)\",TO_CHAR(NVL(next_size/1024,0),'99G999G990') \"Next Size(K)\",maximum_extents \"Maximum Extents\" " +
      "FROM mgmt$db_rollback_segs WHERE target_name =? AND target_type = ? ORDER BY rollname ";

  /**
   * Binds fourteen placeholders: seven name-and-type pairs in order from p1 to p7, where p1 and p4
   * match database_name and the others match target_name. Each part selects a scalar subquery from
   * dual, so it yields a row even when nothing matches. The cross join of the seven one-row parts
   * gives one row of seven unnamed columns, read by position.
   */
  public static final String HA_SQL =
      "select to_char(p1.end_time), p2.value, p3.value, p4.estimated_mttr, p5.force_logging, p6.value, p7.value " +
      "from (select nvl((select end_time from mgmt$ha_backup where database_name=? and target_type = ? ), '') \"END_TIME\" from dual) p1, " +
      "(select nvl((select value from mgmt$ha_rman_config where target_name=? and target_type = ? " +
      "and name='CONTROLFILE AUTOBACKUP'), '') \"VALUE\" from dual) p2, " +
      "(select nvl((select value from mgmt$ha_rman_config where target_name=? and target_type = ? " +
      "and name='CONTROLFILE AUTOBACKUP FORMAT FOR DEVICE TYPE'), '') \"VALUE\" from dual) p3, " +
      "(select nvl((select estimated_mttr from mgmt$ha_mttr where database_name=? and target_type = ? ), '') \"ESTIMATED_MTTR\" from dual) p4, " +
      "(select nvl((select force_logging from mgmt$ha_info where target_name=? and target_type = ? ), '') \"FORCE_LOGGING\" from dual) p5, " +
      "(select nvl((select value from mgmt$ha_init_params where target_name=? and target_type = ? " +
      "and name='db_recovery_file_dest'), '') \"VALUE\" from dual) p6, " +
      "(select nvl((select value from mgmt$ha_init_params where target_name=? and target_type = ? " +
      "and name='db_recovery_file_dest_size'), '') \"VALUE\" from dual) p7 ";

  /**
   * One placeholder, with the type fixed. The aliases end in _COL so that readers can fetch values
   * by name.
   */
  public static final String DBNINSTANCE_INFO_COMP_SQL =
      "SELECT   database_name as DATABASE_NAME_COL, instance_name as INSTANCE_NAME_COL, global_name as GLOBAL_DB_NAME_COL, " +
      "banner as DB_VERSION_COL, host as HOST_NAME_COL, startup_time as INSTANCE_START_TIME_COL, logins as RESTRICTED_MODE_COL, " +
      "log_mode as ARCHIVE_LOG_MODE_COL FROM     MGMT$DB_DBNINSTANCEINFO WHERE    target_name=? AND target_type = 'oracle_database' ";

  /**
   * Same columns as INIT_PARAMS_SQL, but it binds only the target name.
   */
  public static final String INIT_PARAMS_COMP_SQL =
      "SELECT   name \"Parameter Name\", value \"Value\", isdefault \"Default\" FROM" +
      "     MGMT$DB_INIT_PARAMS WHERE    target_name=? AND target_type = 'oracle_database' ORDER BY name";

  /**
   * Same column formatting as DATAFILES_SQL, with the target type fixed.
   */
  public static final String DATAFILES_COMP_SQL =
      "SELECT   file_name \"File Name\", status \"Status\", tablespace_name \"Tablespace\", " +
      "TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') \"File Size(M)\", " +
      "autoextensible \"Autoextensible\", TO_CHAR(increment_by,'999999990D000') \"Increment (Blocks)\", " +
      "DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),'99999990D000')) \"Max File Size(M)\" "+
      "FROM     MGMT$DB_DATAFILES WHERE    target_name=? AND target_type = 'oracle_database' ORDER BY file_name";

  /**
   * Same formatting rules as TABLESPACES_SQL, including UNLIMITED for a null max_extents.
   */
  public static final String TABLESPACES_COMP_SQL =
      "SELECT   tablespace_name \"Name\", status \"Status\",  contents \"Type\", extent_management \"Ext Management\", allocation_type \"Allocation\", "+
      "logging \"Enable Logging\", TO_CHAR(NVL(tablespace_size/1024/1024, 0),'99G999G990D900') \"Size(M)\", "+
      "TO_CHAR(NVL(initial_ext_size/1024,0),'99G999G990') \"Init Ext(K)\", TO_CHAR(NVL(increment_by,0),'999999990D00') \"Increase %\", "+
      "DECODE(max_extents,null,'UNLIMITED',TO_CHAR(max_extents)) \"Maximum Extents\" "+
      "FROM     MGMT$DB_TABLESPACES WHERE    target_name =? AND target_type = 'oracle_database' ORDER BY tablespace_name";

  /**
   * Unlike CONTROLFILES_SQL, both dates are wrapped in TO_CHAR, so they come back as text in the
   * session's default date format.
   */
  public static final String CONTROLFILES_COMP_SQL =
      "SELECT   file_name \"File Name\", status \"Status\", TO_CHAR(creation_date) \"Creation Date\", " +
      "TO_CHAR(sequence_num) \"Sequence #\", TO_CHAR(change_num) \"Last Change SCN\", " +
      "TO_CHAR(mod_date) \"Last Modified At\" FROM     MGMT$DB_CONTROLFILES WHERE    target_name =? AND " +
      "target_type = 'oracle_database' ORDER BY file_name";

  /**
   * Same columns and ordering as SGA_SQL, with only the target name bound.
   */
  public static final String SGA_COMP_SQL =
      "SELECT   sganame \"Name\", TO_CHAR(sgasize,'99G999G990D900') \"Size\" FROM     " +
      "MGMT$DB_SGA WHERE    target_name= ? AND target_type = 'oracle_database' ORDER BY sganame";

  /**
   * Same columns and unit conversions as ROLLBACKSEGS_SQL, with only the target name bound.
   */
  public static final String ROLLBACKSEGS_COMP_SQL =
      "SELECT   rollname \"Name\", status \"Status\", tablespace_name \"Tablespace\", TO_CHAR(extents) \"Extents\", TO_CHAR(NVL(rollsize/1024/1024,0),'99G999G990D900') \"Size(M)\", " +
      "TO_CHAR(NVL(initial_size/1024,0),'99G999G990') \"Initial Size(K)\",TO_CHAR(NVL(next_size/1024,0),'99G999G990') \"Next Size(K)\",maximum_extents \"Maximum Extents\" " +
      "FROM     mgmt$db_rollback_segs WHERE    target_name =? AND target_type = 'oracle_database' ORDER BY rollname ";

  /**
   * The log file name moves to column 0 and rows are ordered by it. This puts the key at
   * REDOLOGS_KEY_INDEX and matches the file_name lookup in REDOLOGS_DIFF_SQL.
   */
  public static final String REDOLOGS_ORDER_SQL =
      "SELECT   file_name \"Log File\" ,status \"Status\", TO_CHAR(members) \"Members\", TO_CHAR(group_num) \"Group#\"," +
      " archived \"Archived\", TO_CHAR((logsize/1024), '99G999G990') \"Size(K)\", " +
      "TO_CHAR(sequence_num) \"Sequence#\", TO_CHAR(first_change_scn) \"First Change#\" " +
      "FROM     MGMT$DB_REDOLOGS WHERE    target_name=? AND target_type = 'oracle_database'" +
      "ORDER BY file_name";

  /**
   * Binds the target name and then the file name, and does not filter on target type; the columns
   * are aliased with _COL names.
   */
  public static final String DATAFILES_DIFF_SQL =
      "SELECT   file_name as FILE_NAME_COL, status as STATUS_COL, tablespace_name as TABLESPACE_COL, " +
      "TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') as SIZE_M_COL, autoextensible as AUTO_COL, TO_CHAR(increment_by,'999999990D000') as INCREMENT_BLOCKS_COL, " +
      "DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),'99999990D000')) as MAX_FILE_SIZE_M_COL " +
      "FROM     MGMT$DB_DATAFILES WHERE    target_name=? AND file_name =? ";

  /**
   * Binds the target name and then the log file name; the columns and formatting follow
   * REDOLOGS_ORDER_SQL.
   */
  public static final String REDOLOGS_DIFF_SQL =
      "SELECT   file_name as LOG_FILE_COL,status as STATUS_COL, TO_CHAR(members) as MEMBERS_COL, TO_CHAR(group_num) as GROUP_NUM_COL," +
      " archived as ARCHIVED_COL, TO_CHAR((logsize/1024), '99G999G990') as SIZE_K_COL, " +
      "TO_CHAR(sequence_num) as SEQUENCE_NUM_COL, TO_CHAR(first_change_scn) as FIRST_CHANGE_NUM_COL " +
      "FROM     MGMT$DB_REDOLOGS WHERE    target_name=? AND file_name=? ";

  /**
   * Binds the target name and then the tablespace name, with the same formatting as
   * TABLESPACES_SQL.
   */
  public static final String TABLESPACES_DIFF_SQL =
      "SELECT   tablespace_name as NAME_COL, status as STATUS_COL,  contents as TYPE_COL, extent_management as EXT_MANAGEMENT_COL, allocation_type as ALLOCATION_COL, "+
      "logging as ENABLE_LOGGING_COL, TO_CHAR(NVL(tablespace_size/1024/1024, 0),'99G999G990D900') as SIZE_M_COL, "+
      "TO_CHAR(NVL(initial_ext_size/1024,0),'99G999G990') as INIT_EXT_K_COL, TO_CHAR(NVL(increment_by,0),'999999990D00') as INCREASE_PCT_COL, "+
      "DECODE(max_extents,null,'UNLIMITED',TO_CHAR(max_extents)) as MAXIMUM_EXTENTS_COL "+
      "FROM     MGMT$DB_TABLESPACES WHERE    target_name =? AND          tablespace_name=? ";

  /**
   * Binds the target name and then the control file name; the dates are returned as text.
   */
  public static final String CONTROLFILES_DIFF_SQL =
      "SELECT   file_name as FILE_NAME_COL, status as STATUS_COL, TO_CHAR(creation_date) as CREATION_DATE_COL, " +
      "TO_CHAR(sequence_num) as SEQUENCE_NUM_COL, TO_CHAR(change_num) as LAST_CHANGE_SCN_COL, " +
      "TO_CHAR(mod_date) as LAST_MODIFIED_AT_COL FROM     MGMT$DB_CONTROLFILES WHERE    target_name =? AND file_name =? ";


  /**
   * Binds the target name and then the rollback segment name, with the same unit conversions as
   * ROLLBACKSEGS_SQL.
   */
  public static final String ROLLBACKSEGS_DIFF_SQL =
      "SELECT   rollname as NAME_COL, status as STATUS_COL, tablespace_name as TABLESPACE_COL, " +
      "TO_CHAR(extents) as EXTENTS_COL, TO_CHAR(NVL(rollsize/1024/1024,0),'99G999G990D900') as SIZE_M_COL, " +
      "TO_CHAR(NVL(initial_size/1024,0),'99G999G990') as INITIAL_SIZE_K_COL," +
      "TO_CHAR(NVL(next_size/1024,0),'99G999G990') as NEXT_SIZE_K_COL,maximum_extents as MAXIMUM_EXTENTS_COL " +
      "FROM     mgmt$db_rollback_segs WHERE    target_name =? AND rollname=? ";

  /**
   * Both join conditions carry the (+) marker, so a database with no RACOption property still
   * returns a row with a null property_value.
   */
  public static final String HOST_BY_DBNAME_SQL=
      "SELECT db.host_name as host_name,  p.property_value as property_value " +
      "FROM mgmt_targets db, mgmt_target_properties p " +
      "WHERE db.target_name = ? AND db.target_type = 'oracle_database'  " +
      "AND db.target_guid = p.target_guid(+)  " +
      "AND p.property_name (+) = 'RACOption' ";
  /**
   * Same statement text as TABLESPACES_DIFF_SQL: the target name and then the tablespace name.
   */
  public static final String TABLESPACES_SINGLE_SQL =
      "SELECT   tablespace_name as NAME_COL, status as STATUS_COL,  contents as TYPE_COL, extent_management as EXT_MANAGEMENT_COL, allocation_type as ALLOCATION_COL, "+
      "logging as ENABLE_LOGGING_COL, TO_CHAR(NVL(tablespace_size/1024/1024, 0),'99G999G990D900') as SIZE_M_COL, "+
      "TO_CHAR(NVL(initial_ext_size/1024,0),'99G999G990') as INIT_EXT_K_COL, TO_CHAR(NVL(increment_by,0),'999999990D00') as INCREASE_PCT_COL, "+
      "DECODE(max_extents,null,'UNLIMITED',TO_CHAR(max_extents)) as MAXIMUM_EXTENTS_COL "+
      "FROM     MGMT$DB_TABLESPACES WHERE    target_name =? AND          tablespace_name=? ";

  /**
   * Same statement text as DATAFILES_DIFF_SQL: the target name and then the file name.
   */
  public static final String DATAFILES_SINGLE_SQL =
      "SELECT   file_name as FILE_NAME_COL, status as STATUS_COL, tablespace_name as TABLESPACE_COL, " +
      "TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') as SIZE_M_COL, autoextensible as AUTO_COL, TO_CHAR(increment_by,'999999990D000') as INCREMENT_BLOCKS_COL, " +
      "DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),'99999990D000')) as MAX_FILE_SIZE_M_COL " +
      "FROM     MGMT$DB_DATAFILES WHERE    target_name=? AND file_name =? ";

  /**
   * Same statement text as REDOLOGS_DIFF_SQL: the target name and then the log file name.
   */
  public static final String REDOLOGS_SINGLE_SQL =
      "SELECT   file_name as LOG_FILE_COL,status as STATUS_COL, TO_CHAR(members) as MEMBERS_COL, TO_CHAR(group_num) as GROUP_NUM_COL," +
      " archived as ARCHIVED_COL, TO_CHAR((logsize/1024), '99G999G990') as SIZE_K_COL, " +
      "TO_CHAR(sequence_num) as SEQUENCE_NUM_COL, TO_CHAR(first_change_scn) as FIRST_CHANGE_NUM_COL " +
      "FROM     MGMT$DB_REDOLOGS WHERE    target_name=? AND file_name=? ";

  /**
   * Same statement text as CONTROLFILES_DIFF_SQL: the target name and then the file name.
   */
  public static final String CONTROLFILES_SINGLE_SQL =
      "SELECT   file_name as FILE_NAME_COL, status as STATUS_COL, TO_CHAR(creation_date) as CREATION_DATE_COL, " +
      "TO_CHAR(sequence_num) as SEQUENCE_NUM_COL, TO_CHAR(change_num) as LAST_CHANGE_SCN_COL, " +
      "TO_CHAR(mod_date) as LAST_MODIFIED_AT_COL FROM     MGMT$DB_CONTROLFILES WHERE    target_name =? AND file_name =? ";

  /**
   * Same statement text as ROLLBACKSEGS_DIFF_SQL: the target name and then the rollback segment
   * name.
   */
  public static final String ROLLBACKSEGS_SINGLE_SQL =
      "SELECT   rollname as NAME_COL, status as STATUS_COL, tablespace_name as TABLESPACE_COL, " +
      "TO_CHAR(extents) as EXTENTS_COL, TO_CHAR(NVL(rollsize/1024/1024,0),'99G999G990D900') as SIZE_M_COL, " +
      "TO_CHAR(NVL(initial_size/1024,0),'99G999G990') as INITIAL_SIZE_K_COL," +
      "TO_CHAR(NVL(next_size/1024,0),'99G999G990') as NEXT_SIZE_K_COL,maximum_extents as MAXIMUM_EXTENTS_COL " +
      "FROM     mgmt$db_rollback_segs WHERE    target_name =? AND rollname=? ";


}
