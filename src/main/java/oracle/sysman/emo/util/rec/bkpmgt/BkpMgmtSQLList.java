/*
 * Keeps the SQL text for the backup management pages as constants. The {0} and {1} placeholders
 * are MessageFormat arguments, and each ? is a JDBC bind parameter. The job queries come in V$ and
 * recovery-catalog RC_ forms, each with an 11 form that adds backed_by_osb as the last column. The
 * column order of each select list fixes the raw indices that the data sources read, so reordering
 * a list changes what their index constants point to.
 */
package oracle.sysman.emo.util.rec.bkpmgt;

public class BkpMgmtSQLList {

	/**
	 * The column order gives the raw indices used by BkpMgmtJobsDS: 0 is session_key, 1
	 * session_recid, 2 session_stamp and 3 command_id, followed by status through output rate at 4
	 * to 11. {0} sits between FROM and ORDER BY, so it takes a WHERE clause or nothing.
	 */
	public static final String getBackupJobs = 
			"SELECT b.session_key, b.session_recid, b.session_stamp, b.command_id, b.status, b.start_time, b.time_taken_display, b.input_type, b.output_device_type, b.input_bytes_display, b.output_bytes_display, b.output_bytes_per_sec_display FROM V$RMAN_BACKUP_JOB_DETAILS b {0} order by b.start_time";

	/**
	 * Same as getBackupJobs plus backed_by_osb at index 12, which BkpMgmtJobsDS reads as
	 * SQL_COL_OSB_INDEX.
	 */
	public static final String getBackupJobs11 = 
			"SELECT b.session_key, b.session_recid, b.session_stamp, b.command_id, b.status, b.start_time, b.time_taken_display, b.input_type, b.output_device_type, b.input_bytes_display, b.output_bytes_display, b.output_bytes_per_sec_display, b.backed_by_osb FROM V$RMAN_BACKUP_JOB_DETAILS b {0} order by b.start_time";

	/**
	 * Lists RC_RMAN_BACKUP_JOB_DETAILS together with RC_DATABASE, so the {0} clause is where b and
	 * d get related; with no condition, every job row pairs with every database row.
	 */
	public static final String getBackupJobs_RC = 
			"SELECT b.session_key, b.session_recid, b.session_stamp, b.command_id, b.status, b.start_time, b.time_taken_display, b.input_type, b.output_device_type, b.input_bytes_display, b.output_bytes_display, b.output_bytes_per_sec_display FROM RC_RMAN_BACKUP_JOB_DETAILS b, RC_DATABASE d {0} order by b.start_time";

	public static final String getBackupJobs11_RC = 
			"SELECT b.session_key, b.session_recid, b.session_stamp, b.command_id, b.status, b.start_time, b.time_taken_display, b.input_type, b.output_device_type, b.input_bytes_display, b.output_bytes_display, b.output_bytes_per_sec_display, b.backed_by_osb FROM RC_RMAN_BACKUP_JOB_DETAILS b, RC_DATABASE d {0} order by b.start_time";

	/**
	 * {0} is the output view and {1} the key text. If {1} is given as a Number, MessageFormat's
	 * default number format inserts grouping separators, so 12345 becomes 12,345 in the SQL.
	 */
	public static final String getJobOutputBySessionKey =
			"SELECT output FROM {0} WHERE session_key = {1} order by STAMP";

	/**
	 * Same as getJobOutputBySessionKey but keyed on session_recid; the lines come back in STAMP
	 * order.
	 */
	public static final String getJobOutputBySessionRECID =
			"SELECT output FROM {0} WHERE session_recid = {1} order by STAMP";

	public static final String getABackupJobBySessionKey =
			"SELECT command_id, start_time, time_taken_display, status, input_type, output_device_type, input_bytes_display, output_bytes_display, output_bytes_per_sec_display FROM {0} WHERE session_key={1}";

	public static final String getAllJobs =
			"SELECT session_key, session_recid, session_stamp, command_id FROM {0} order by command_id desc";

	/**
	 * Each summary and detail query takes only an object name in {0} and has no WHERE clause of
	 * its own.
	 */
	public static final String getDatafileSummary = "SELECT num_files_backed, num_distinct_files_backed, num_distinct_ts_backed, input_bytes_display, min_checkpoint_time, max_checkpoint_time FROM {0}";

	public static final String getControlfileSummary = "SELECT num_files_backed, num_distinct_files_backed, input_bytes_display, min_checkpoint_time, max_checkpoint_time FROM {0}";

	public static final String getArchivelogSummary = "SELECT num_files_backed, num_distinct_files_backed, input_bytes_display, min_first_time, max_next_time FROM {0}";

	public static final String getSPFileSummary = "SELECT num_files_backed, num_distinct_files_backed, input_bytes_display, min_modification_time, max_modification_time FROM {0}";

	public static final String getBackupsetSummary = "SELECT num_backupsets, output_bytes_display, oldest_backup_time, newest_backup_time, compression_ratio FROM {0}";

	public static final String getImagecopySummary = "SELECT num_copies, num_distinct_copies, output_bytes_display, min_checkpoint_time, max_checkpoint_time FROM {0}";

	public static final String getDFCFProxycopySummary = "SELECT num_copies, num_distinct_copies, output_bytes_display, min_checkpoint_time, max_checkpoint_time FROM {0}";

	public static final String getLogProxycopySummary = "SELECT num_files_backed, num_distinct_files_backed, output_bytes_display, min_first_time, max_next_time FROM {0}";

	public static final String getDatafileDetails = 
			"SELECT file#, btype, btype_key, filesize_display, tsname, checkpoint_time, incremental_level, compression_ratio, marked_corrupt, creation_time, checkpoint_change#, resetlogs_change# FROM {0}";

	public static final String getControlfileDetails = "SELECT BTYPE, BTYPE_KEY, CHECKPOINT_TIME, FILESIZE_DISPLAY, CHECKPOINT_CHANGE#, RESETLOGS_CHANGE# FROM {0}";

	public static final String getArchivelogDetails = "SELECT btype, btype_key, thread#, sequence#, filesize_display, first_time, next_time, compression_ratio, resetlogs_change# FROM {0}";

	public static final String getSPFileDetails = "SELECT bs_key, modification_time, FILESIZE_DISPLAY FROM {0}";

	public static final String getBackupsetDetails = "SELECT bs_key, pieces, num_copies, completion_time, device_type, output_bytes_display, compression_ratio, incremental_level FROM {0}";

	public static final String getPieceDetails = "SELECT bs_key, tag, PIECE#, COPY#, COMPLETION_TIME, DEVICE_TYPE, SIZE_BYTES_DISPLAY, compressed, handle FROM {0}";

	/**
	 * Adds backed_by_osb at index 9 to getPieceDetails. BkpMgmtPcDetDS reads the flag there, the
	 * tag at 1 and the handle at 8, and BkpMgmtJobsDS builds the same text inline.
	 */
	public static final String getPieceDetails11 = "SELECT bs_key, tag, PIECE#, COPY#, COMPLETION_TIME, DEVICE_TYPE, SIZE_BYTES_DISPLAY, compressed, handle, backed_by_osb FROM {0}";

	/**
	 * FILE# <> 0 keeps exactly the rows that getCFImageCopyDetails excludes with FILE# = 0, so the
	 * two queries split one view between them; the proxy copy pair splits the same way.
	 */
	public static final String getDFImageCopyDetails = "SELECT copy_key, FILE#, NAME, OUTPUT_BYTES_DISPLAY, COMPLETION_TIME, MARKED_CORRUPT, CREATION_TIME, CHECKPOINT_TIME, CHECKPOINT_CHANGE# FROM {0} WHERE FILE# <> 0";

	public static final String getCFImageCopyDetails = "SELECT copy_key, NAME, OUTPUT_BYTES_DISPLAY, COMPLETION_TIME, MARKED_CORRUPT, CREATION_TIME, CHECKPOINT_TIME, CHECKPOINT_CHANGE# FROM {0} WHERE FILE# = 0";

	public static final String getDFProxyCopyDetails = "SELECT copy_key, FILE#, HANDLE, OUTPUT_BYTES_DISPLAY, COMPLETION_TIME, CREATION_TIME, CHECKPOINT_TIME, CHECKPOINT_CHANGE# FROM {0} WHERE FILE# <> 0";

	public static final String getCFProxyCopyDetails = "SELECT copy_key, HANDLE, OUTPUT_BYTES_DISPLAY, COMPLETION_TIME, CREATION_TIME, CHECKPOINT_TIME, CHECKPOINT_CHANGE# FROM {0} WHERE FILE# = 0";

	public static final String getLogProxyCopyDetails = "SELECT COPY_KEY, THREAD#, SEQUENCE#, OUTPUT_BYTES_DISPLAY, COMPLETION_TIME, FIRST_TIME, NEXT_TIME, RESETLOGS_CHANGE# FROM {0}";

	/**
	 * A PL/SQL block with one bind parameter, the session key passed to
	 * SYS.DBMS_RCVMAN.sv_setSessionKey.
	 */
	public static final String setReportParameterByJobKey =
			"begin SYS.DBMS_RCVMAN.sv_setSessionKey (?); end;";
	public static final String setReportParameterByTime =
			"begin SYS.DBMS_RCVMAN.SV_SETSESSIONTIMERANGE(?, ?); end;";
	/**
	 * Passes null to both procedures in one block, which clears the key and the time range
	 * together.
	 */
	public static final String resetReportParameters =
			"begin SYS.DBMS_RCVMAN.sv_setSessionKey(null);"+
			"SYS.DBMS_RCVMAN.SV_SETSESSIONTIMERANGE(null, null); end;";

	/**
	 * The catalog forms call DBMS_RCVMAN without the SYS schema prefix; their bind parameters
	 * match the V$ forms.
	 */
	public static final String setReportParameterByJobKey_RC =
			"begin DBMS_RCVMAN.sv_setSessionKey (?); end;";

	public static final String setReportParameterByTime_RC =
			"begin DBMS_RCVMAN.SV_SETSESSIONTIMERANGE(?, ?); end;";
	public static final String resetReportParameters_RC =
			"begin DBMS_RCVMAN.sv_setSessionKey(null);"+
			"DBMS_RCVMAN.SV_SETSESSIONTIMERANGE(null, null); end;";

	public static final String getLatestBackupAll =
"SELECT t.display_name, t.host_name, b.command_id, b.status, b.start_time, b.time_taken_display, b.input_type, b.input_bytes_display, b.output_bytes_display, b.output_bytes_per_sec_display, b.database_name, b.target_type, b.session_key, b.session_recid, b.session_stamp FROM mgmt$ha_backup b, "
+ "mgmt_targets t, (SELECT target_guid FROM mgmt_target_properties WHERE target_guid in ((SELECT target_guid FROM mgmt_targets WHERE (target_name LIKE ?) AND (target_type = 'oracle_database' OR target_type = 'rac_database')) MINUS (SELECT member_target_guid FROM mgmt_target_memberships WHERE composite_target_type = 'rac_database')) and property_name = 'DBVersion' AND property_value < '2' AND (NOT property_value LIKE '10.1%')) p "
+ "WHERE b.target_guid(+) = p.target_guid AND p.target_guid = t.target_guid ";

	/**
	 * Takes three bind parameters in order: the composite name, the composite type and a LIKE
	 * pattern on the member name. It filters like getLatestBackupAll, but column 10 is
	 * t.target_name instead of b.database_name.
	 */
	public static final String getLatestBackupInGroup =
"SELECT t.display_name, t.host_name, b.command_id, b.status, b.start_time, b.time_taken_display, b.input_type, b.input_bytes_display, b.output_bytes_display, b.output_bytes_per_sec_display, t.target_name, t.target_type, b.session_key, b.session_recid, b.session_stamp FROM mgmt$ha_backup b, "
+ "mgmt_targets t, (SELECT target_guid FROM mgmt_target_properties WHERE target_guid in ((SELECT member_target_guid FROM mgmt_target_memberships WHERE composite_target_name = ? AND composite_target_type = ? AND (member_target_name LIKE ?) AND (member_target_type = 'oracle_database' OR member_target_type = 'rac_database')) MINUS (SELECT member_target_guid FROM mgmt_target_memberships WHERE composite_target_type = 'rac_database')) and property_name = 'DBVersion' AND property_value < '2' AND (NOT property_value LIKE '10.1%')) p "
+ "WHERE b.target_guid(+) = p.target_guid AND p.target_guid = t.target_guid ";

  /**
   * Takes two bind parameters, the composite name and type. The version comes from property
   * DBVersion for oracle_database members and from Version for rac_database members, and rows are
   * sorted by member name.
   */
  public static final String getDatabasesInGroup =
"SELECT member_target_name, member_target_type, property_value FROM "
 + "mgmt_target_memberships s, mgmt_target_properties b "
 + "WHERE s.composite_target_name = ? "
 + "AND s.composite_target_type = ? "
 + "AND s.member_target_guid = b.target_guid "
 + "AND ((s.member_target_type='oracle_database' "
 + "and property_name='DBVersion') "
 + " or (s.member_target_type='rac_database' "
 + "and property_name='Version')) order by s.member_target_name";

}
