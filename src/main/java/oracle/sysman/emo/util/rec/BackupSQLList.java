/*
 * Holds the SQL and PL/SQL text used by backup, recovery, restore-point and recovery-catalog
 * features, each as a public static final String. The texts read database views (v$...),
 * dictionary views (dba_...), recovery catalog objects (rc_..., rcver, db) and management
 * repository tables (mgmt_...). There are no methods or state. Each ? is a positional bind, so
 * values must be bound in the order the ? marks appear. In the PL/SQL blocks, a "? :=" marks an
 * output value. Many texts come in pairs: one reads the target database's v$ views, and a variant
 * ending in RC or Rep reads the catalog or repository with the same column layout.
 */
package oracle.sysman.emo.util.rec;

/**
 * Only constants are declared, so the class never needs an instance. Changing a column list
 * changes the positions that result-set readers depend on.
 */
public class BackupSQLList 
{
	/* --- General queries (SQL strings) --- */
	public static final String getNumDFNeedRecovery         = "SELECT count(h.file#) from v$datafile_header h where h.recover = 'YES'";
	public static final String getNumDFWithError            = "SELECT count(h.file#) from v$datafile_header h where h.error is not null";
	/**
	 * Locally managed temporary tablespaces are excluded here. The same filter appears in the Open
	 * tablespace-name queries, so these counts agree with those lists.
	 */
	public static final String getNumOfflineTS              = "SELECT count(tablespace_name) from dba_tablespaces where status = 'OFFLINE' and not (contents = 'TEMPORARY' and extent_management = 'LOCAL')";
	/**
	 * unique(file#) counts each file once, even when it has several corrupt block ranges listed in
	 * getBlockCorruptions.
	 */
	public static final String getNumDFCorrupted            = "SELECT count(unique(file#)) FROM v$database_block_corruption";

	/**
	 * The Open variants join dba_tablespaces to v$tablespace by name to add status and contents.
	 * The plain variants read v$tablespace alone and drop any tablespace owning a tempfile. The 8i
	 * forms omit included_in_database_backup, which shifts later columns: status is column 4 here
	 * but column 3 in getTablespaceNames8iOpen.
	 */
	public static final String getTablespaceNamesOpen       = "SELECT v.ts#, d.tablespace_name, v.included_in_database_backup, d.status, d.contents FROM dba_tablespaces d, v$tablespace v WHERE d.tablespace_name = v.name and not (d.contents = 'TEMPORARY' and d.extent_management = 'LOCAL')";
	/**
	 * NOT IN against v$tempfile removes every tablespace number that has at least one tempfile.
	 */
	public static final String getTablespaceNames           = "SELECT ts#, name, included_in_database_backup FROM v$tablespace WHERE ts# NOT IN (select ts# from v$tempfile)";

	public static final String getTablespaceNames8iOpen     = "SELECT v.ts#, d.tablespace_name, d.status, d.contents FROM dba_tablespaces d, v$tablespace v WHERE d.tablespace_name = v.name and not (d.contents = 'TEMPORARY' and d.extent_management = 'LOCAL')";
	public static final String getTablespaceNames8i         = "SELECT ts#, name FROM v$tablespace WHERE ts# NOT IN (select ts# from v$tempfile)";

	/**
	 * The join on file# gives one row per datafile, combining its name and tablespace with the
	 * header's status, recover flag and error text.
	 */
	public static final String getDatafiles                 = "SELECT d.name, d.file#, d.ts#, h.status, h.recover, h.error FROM v$datafile d, v$datafile_header h WHERE d.file# = h.file#";
	/**
	 * Each row describes a range: block# is the first corrupt block, and blocks is how many follow
	 * from it.
	 */
	public static final String getBlockCorruptions          = "SELECT file#, block#, blocks FROM v$database_block_corruption";

	/**
	 * Returns the file numbers whose v$backup status is ACTIVE.
	 */
	public static final String getOngoingBackups            = "SELECT file# from v$backup where status = 'ACTIVE'";
	/**
	 * unique() gives each tablespace once, however many online rollback segments it holds.
	 */
	public static final String getTablespacesWithRollbackSegs = "SELECT unique(tablespace_name) FROM dba_rollback_segs WHERE status = 'ONLINE'";
	/**
	 * File ids are deduplicated the same way as tablespace names above.
	 */
	public static final String getDatafilesWithRollbackSegs = "SELECT unique(file_id) FROM dba_rollback_segs WHERE status = 'ONLINE'";

	/**
	 * Returns every stored configuration as name/value pairs.
	 */
	public static final String initRmanConfiguration        = "SELECT name, value FROM v$rman_configuration";
	/**
	 * In the SQL literals, '' is an escaped quote, so the patterns match values that begin with
	 * the quoted text 'SBT_TAPE'. The UNION merges matches from the DEVICE TYPE setting and from
	 * CHANNEL settings. A count above 0 means at least one of them names tape. The pattern 'DEVICE
	 * TYPE' has no wildcard, so it matches only that exact name.
	 */
	public static final String getTapeDeviceConfigured      = 
		"SELECT count(*) from " +
		"(select value from v$rman_configuration where name like 'DEVICE TYPE' and value like '''SBT_TAPE''%' "  +
		"union " +
		"select value from v$rman_configuration where name like 'CHANNEL%' and value like 'DEVICE_TYPE ''SBT_TAPE''%')";


	/**
	 * The only bind is target_guid. Columns come back in the same order that
	 * createBackupConfiguration binds them.
	 */
	public static final String initBackupConfiguration      = 
		"SELECT dbid, autobackuplocation, use_disk, disk_parallelism, disk_location, " +
		"use_tape, tape_parallelism, tape_parms, " +
		"piece_size_unit, max_piece_size, " +
		"tape_df_copies, tape_al_copies FROM mgmt_backup_configuration " + 
		"WHERE target_guid = ?";

	/**
	 * Takes 13 binds with target_guid last. updateBackupConfiguration uses the identical order, so
	 * one sequence of values serves for both the insert and the update.
	 */
	public static final String createBackupConfiguration    = 
		"INSERT INTO mgmt_backup_configuration (" +
		"dbid, autobackuplocation, use_disk, disk_parallelism, disk_location, use_tape, tape_parallelism, tape_parms, " +
		"piece_size_unit, max_piece_size, " +
		"tape_df_copies, tape_al_copies, target_guid) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * The twelve SET values precede the WHERE target_guid bind, matching the insert's order.
	 */
	public static final String updateBackupConfiguration    = 
		"UPDATE mgmt_backup_configuration set " +
		"dbid = ?, autobackuplocation = ?, use_disk = ?, disk_parallelism = ?, " +
		"disk_location = ?, use_tape = ?, tape_parallelism = ?, tape_parms = ?, piece_size_unit = ?, max_piece_size = ?, tape_df_copies = ?, tape_al_copies = ? " +
		"WHERE target_guid = ?";

	/**
	 * Returns the tracking status and the tracking file name.
	 */
	public static final String getBlockChangeTracking       = "SELECT status, filename FROM v$block_change_tracking";
	/**
	 * Enables tracking without naming a file. The WithFile form below needs a file specification
	 * appended after its trailing space.
	 */
	public static final String enableBlockChangeTracking    = "alter database enable block change tracking";
	/**
	 * Ends in a space so that a file specification can be concatenated directly.
	 */
	public static final String enableBlockChangeTrackingWithFile    = "alter database enable block change tracking using file ";
	/**
	 * Used as-is; it needs no binds.
	 */
	public static final String disableBlockChangeTracking   = "alter database disable block change tracking";

	/**
	 * max() returns a single row; it is null when rcver has no rows.
	 */
	public static final String getRcvcatSchemaVersion       = "SELECT max(version) from rcver";

	/**
	 * Yields dbid, resetlogs_change# and resetlogs_time formatted as MM-DD-YYYY HH24:MI:SS. The
	 * pre10i query below compares TO_CHAR output in that same format, so those three values can be
	 * bound back in that order and matched as strings.
	 */
	public static final String DBRegisteredInRC_query1       = "select dbid,resetlogs_change#,TO_CHAR(resetlogs_time, 'MM-DD-YYYY HH24:MI:SS') from v$database";
	
	/**
	 * Matches on dbid alone and returns every incarnation of that database. The
	 * current_incarnation column tells the rows apart.
	 */
	public static final String DBRegisteredInRC_query2       = "select db_key,dbinc_key,current_incarnation from rc_database_incarnation where dbid = ?";

	/**
	 * Binds dbid, then resetlogs_change#, then the formatted time string. A time string in any
	 * other format never matches.
	 */
	public static final String DBRegisteredInRC_query2_pre10i = "select db_key,dbinc_key,current_incarnation from rc_database_incarnation where dbid = ? and resetlogs_change# = ? and TO_CHAR(resetlogs_time,'MM-DD-YYYY HH24:MI:SS') = ?";

	/**
	 * The name is compared with upper(NAME), so a bound name must already be upper case to match.
	 * Only the current incarnation row is returned.
	 */
	public static final String DBRegisteredInRCNoMount       = "select db_key from rc_database_incarnation where upper(NAME) = ? and CURRENT_INCARNATION = 'YES'";


	/**
	 * The (+) outer joins keep catalogs with no matching target or availability row. The
	 * "target_type is null" test lets those unmatched rows pass the type filter.
	 */
	public static final String getRcvcatsConfigured = 
		"SELECT r.rcvcat_guid, r.rcvcat_username, r.rcvcat_password, r.rcvcat_connect_str, r.rcvcat_version, r.target_guid, t.target_name, t.type_display_name, t.target_type, t.host_name, a.current_status " +
		"FROM mgmt_rcvcat_config r, mgmt_targets t, mgmt_current_availability a WHERE (r.target_guid = t.target_guid(+)) AND (r.target_guid = a.target_guid(+)) AND (t.target_type is null OR t.target_type = 'oracle_database' OR t.target_type = 'rac_database')";

	/**
	 * Binds one rcvcat_guid. There is no availability join, so current_status is not returned
	 * here.
	 */
	public static final String initRcvcatConfig = 
		"SELECT r.rcvcat_guid, r.rcvcat_username, r.rcvcat_password, r.rcvcat_connect_str, r.rcvcat_version, r.target_guid, t.target_name, t.type_display_name, t.target_type, t.host_name FROM mgmt_rcvcat_config r, mgmt_targets t WHERE r.rcvcat_guid = ? AND (r.target_guid = t.target_guid(+))";
	/**
	 * Binds username, password, connect string, version and target_guid. rcvcat_guid is not set by
	 * this statement.
	 */
	public static final String createRcvcatConfig = 
		"INSERT INTO mgmt_rcvcat_config (rcvcat_username, rcvcat_password, rcvcat_connect_str, rcvcat_version, target_guid) values (?, ?, ?, ?, ?)";
	/**
	 * Takes the same five values in the same order as createRcvcatConfig, then rcvcat_guid as the
	 * sixth bind.
	 */
	public static final String updateRcvcatConfig = 
		"UPDATE mgmt_rcvcat_config set rcvcat_username = ?, rcvcat_password = ?, rcvcat_connect_str = ?, rcvcat_version = ?, target_guid = ? WHERE rcvcat_guid = ?";
	/**
	 * Binding one guid to both ? marks deletes that catalog row and every row whose vpcbase_guid
	 * equals it.
	 */
	public static final String deleteRcvcatConfig = 
		"DELETE FROM mgmt_rcvcat_config WHERE rcvcat_guid = ? or (vpcbase_guid IS NOT null and vpcbase_guid = ?)";
	
	/**
	 * Only rows with use_rcvcat = 'YES' are removed; other rows for that guid stay.
	 */
	public static final String deleteRcvcatRepos =
		"DELETE FROM mgmt_rcvcat_repos WHERE use_rcvcat = 'YES' and rcvcat_guid = ?";
			
	/**
	 * A row with a null em_user matches any bound user, so it can be returned alongside a
	 * user-specific row.
	 */
	public static final String getEMUserFromRcvcatRepos =
		"select em_user, target_guid from mgmt_rcvcat_repos where target_guid = ? and (em_user = ? or em_user is null)";
	
	/**
	 * Binds target_guid, then em_user. Rows with a null em_user count as matching every user, and
	 * the outer join keeps catalogs whose target is missing.
	 */
	public static final String initRcvcatRepos = 
		"SELECT r.rcvcat_username, r.rcvcat_password, r.rcvcat_connect_str, r.rcvcat_guid, " +
		"r.target_guid, t.target_name, t.type_display_name, t.target_type, s.use_rcvcat FROM mgmt_rcvcat_config r, " +
		"mgmt_rcvcat_repos s, mgmt_targets t " +
		"WHERE (s.target_guid = ? and (s.em_user = ? OR s.em_user is null)) AND (r.rcvcat_guid = s.rcvcat_guid) AND (r.target_guid = t.target_guid(+)) " +
		"AND (t.target_type is null OR t.target_type = 'oracle_database' OR t.target_type = 'rac_database')";
	
	/**
	 * Uses the same target_guid and em_user filter as initRcvcatRepos but reads only use_rcvcat,
	 * without joining the catalog tables.
	 */
	public static final String initRcvcatRepos2 = 
		"SELECT s.use_rcvcat FROM mgmt_rcvcat_repos s " +
		"WHERE s.target_guid = ? and (s.em_user = ? OR s.em_user is null)";
	
	/**
	 * Binds use_rcvcat, rcvcat_guid, em_user and target_guid, in that order.
	 */
	public static final String createRcvcatRepos = 
		"INSERT INTO mgmt_rcvcat_repos (use_rcvcat, rcvcat_guid, em_user, target_guid) " +
		"values (?, ?, ?, ?)";

	/**
	 * Takes five binds: use_rcvcat, rcvcat_guid, em_user, target_guid, and em_user again for the
	 * WHERE clause. A null-user row for the target is also updated.
	 */
	public static final String updateRcvcatRepos = 
		"UPDATE mgmt_rcvcat_repos set use_rcvcat = ?, rcvcat_guid = ?, em_user = ? WHERE target_guid = ? and (em_user = ? OR em_user is null) ";


	/*
	 * Queries on the older mgmt_rcvcat_cred table
	 */
	public static final String initRcvcatCredOld = 
		"SELECT r.rcvcat_username, r.rcvcat_password, r.rcvcat_connect_str, r.rcvcat_guid, " +
		"t.target_name, t.type_display_name, t.target_type FROM mgmt_rcvcat_cred r, mgmt_targets t " +
		"WHERE (r.target_guid = ?) AND (r.rcvcat_guid = t.target_guid(+)) " +
		"AND (t.target_type is null OR t.target_type = 'oracle_database' OR t.target_type = 'rac_database')";

	/**
	 * On this table the bind order is username, password, connect string and rcvcat_guid, with
	 * target_guid last in the WHERE clause. initRcvcatCredOld joins targets on rcvcat_guid, not on
	 * target_guid.
	 */
	public static final String updateRcvcatCredOld =
		"UPDATE mgmt_rcvcat_cred set rcvcat_username = ?, rcvcat_password = ?, " +
		"rcvcat_connect_str = ?, rcvcat_guid = ? WHERE target_guid = ?";
	
	/**
	 * Takes the same five values in the same order as updateRcvcatCredOld.
	 */
	public static final String createRcvcatCredOld = 
		"INSERT INTO mgmt_rcvcat_cred (rcvcat_username, rcvcat_password, rcvcat_connect_str, rcvcat_guid, target_guid) " + 
		"values (?, ?, ?, ?, ?)";
	
	/**
	 * Binds two target types, then a composite type. Targets that belong to a composite of that
	 * type are excluded, so only standalone targets of either type are listed.
	 */
	public static final String getDiscoveredDatabases =
		"SELECT target_name, target_type, target_guid, type_display_name FROM mgmt_targets WHERE (target_type = ? OR target_type = ?) AND " +
		"target_guid NOT IN (SELECT member_target_guid FROM mgmt_target_memberships WHERE composite_target_type=?)";

	/**
	 * Looks up db_key in the catalog's db table by database id.
	 */
	public static final String getDBKey                     = "SELECT db_key FROM db WHERE db_id = ?";
	/**
	 * An anonymous block with two positional inputs, passed in order to
	 * dbms_rcvcat.unregisterdatabase.
	 */
	public static final String unregisterDB                 = "begin dbms_rcvcat.unregisterdatabase(?, ?); end;";
	/**
	 * Binds job_id and execution_id. to_char turns the output column into text.
	 */
	public static final String getJobOutput                 = "SELECT to_char(o.output) from mgmt_job_history h, mgmt_job_output o where h.job_id = ? and h.execution_id = ? and h.step_type = 1 and h.output_id = o.output_id";
	/**
	 * Reads the same four parameters as initRecoveryAreaFromRep, live from the instance instead of
	 * from the repository. A parameter that is absent gives no row.
	 */
	public static final String initRecoveryArea             = "SELECT name, value FROM v$parameter WHERE name in ('db_create_file_dest', 'db_recovery_file_dest', 'db_name', 'db_unique_name')";
	/**
	 * Returns the same name/value layout as initRecoveryArea for one target_guid bind.
	 */
	public static final String initRecoveryAreaFromRep      = "SELECT name, value FROM mgmt$db_init_params WHERE target_guid = ? AND name IN ('db_create_file_dest', 'db_recovery_file_dest', 'db_name', 'db_unique_name')";
	/**
	 * Tags are not deduplicated here, so a tag used on several pieces or copies repeats.
	 */
	public static final String initBackupTags               = "SELECT tag FROM v$backup_files WHERE (file_type = 'PIECE' or file_type = 'DATAFILE') and status = 'AVAILABLE'";
	/**
	 * Catalog form of initBackupTags; it has no dbid bind.
	 */
	public static final String initBackupTagsRC             = "SELECT tag FROM rc_backup_files WHERE (file_type = 'PIECE' or file_type = 'DATAFILE') and status = 'AVAILABLE'";
	/**
	 * unique(tag) returns each tag once, read only from backup pieces.
	 */
	public static final String initBackupTagsPre10i         = "SELECT unique(tag) FROM v$backup_piece";
	/**
	 * Restricts the catalog pieces to one db_id bind.
	 */
	public static final String initBackupTagsPre10iRC       = "SELECT unique(tag) FROM rc_backup_piece WHERE db_id = ?";
	/**
	 * Returns both the oldest flashback SCN and its time.
	 */
	public static final String getOldestFlashbackTime       = "SELECT oldest_flashback_scn, oldest_flashback_time from v$flashback_database_log";
	public static final String getDBID                      = "SELECT dbid FROM v$database";
	/**
	 * Returns control_files as one text value.
	 */
	public static final String getControlfileNames          = "SELECT value from v$parameter where name = 'control_files'";

	/**
	 * The 11g form appends RESTORE_POINT_TIME and PRESERVED as columns 6 and 7. Columns 1 to 5 are
	 * the same in both.
	 */
	public static final String getRestorePoints             = "SELECT name, time, guarantee_flashback_database, storage_size, scn FROM v$restore_point";
	/**
	 * Together with AS_OF, TIMESTAMP, SCN, PRESERVE and guaranteeFlashbackDB, this forms pieces
	 * padded with spaces for concatenation. For example, "CREATE restore point " + "RP1" + " AS OF
	 * " + " SCN " + "1234" gives "CREATE restore point RP1 AS OF  SCN 1234". The doubled space is
	 * harmless.
	 */
	public static final String createRestorePoint           = "CREATE restore point ";
	public static final String getRestorePoints11g          = "SELECT name, time, guarantee_flashback_database, storage_size, scn, RESTORE_POINT_TIME, PRESERVED FROM v$restore_point";
	public static final String AS_OF = " AS OF ";
	public static final String TIMESTAMP = " TIMESTAMP ";
	public static final String SCN = " SCN ";
	public static final String PRESERVE = " PRESERVE ";
	
        /**
         * Holds a single double-quote character.
         */
        public static final String DOUBLE_QUOTE = "\"";
        /**
         * In Java, "\\" is one backslash character, so this constant is one character long.
         */
        public static final String ESCAPE_CHAR ="\\";

	/**
	 * Starts with a space so it can follow a restore point name directly.
	 */
	public static final String guaranteeFlashbackDB         = " guarantee flashback database";
	/**
	 * Needs the restore point name appended.
	 */
	public static final String deleteRestorePoint           = "DROP restore point ";
	/**
	 * Binds one restore point name and returns its guarantee flag and SCN.
	 */
	public static final String getRestorePointAttr          = "SELECT guarantee_flashback_database, scn FROM v$restore_point WHERE name = ?";
	/**
	 * Returns log mode, control file type and the open_resetlogs flag in one row.
	 */
	public static final String getDbLogAndCFType            = "SELECT log_mode, controlfile_type, open_resetlogs FROM v$database";
	public static final String alterDatabaseOpen            = "alter database open";
	/**
	 * Differs from alterDatabaseOpen only by the RESETLOGS keyword.
	 */
	public static final String alterDatabaseOpenResetlogs   = "alter database open resetlogs";
	/**
	 * Returns the value as text from v$parameter.
	 */
	public static final String getCFRecordKeepTime          = "SELECT value from v$parameter where name = 'control_file_record_keep_time'";
	/**
	 * Ends with "= " so that the new value can be appended.
	 */
	public static final String updateCFRecordKeepTime       = "alter system set control_file_record_keep_time = ";
	
	// Check for backup jobs already submitted by this user...
	public static final String getBackupJobs				= 
		"select count(*) from mgmt_job j, mgmt_job_exec_summary s, mgmt_job_target t where " +
		"j.job_id=s.job_id and s.job_id=t.job_id and s.execution_id=t.execution_id and " + 
		"j.job_owner=? and " +						// emUser
		"j.job_type='Backup' and " +
		"s.status IN (1,2,6,7,11) and " +			// releasable status
		"t.target_guid=?";							// targetGUID

	/*
	 * SQL string for retrieving whether the SBT_TAPE media manager is Oracle's, and its version.
	 */
	public static final String getOracleBackup              =
		" declare \n" +
		"  devtype varchar2(255); \n" + 
		"  node varchar2(255); \n" +
		"  isOracle_bool boolean; \n" +
		"  isOracle_int binary_integer; \n" +
		" begin \n" +
		"  devtype := sys.dbms_backup_restore.deviceAllocate(ident => 'EM_channel', node => node, type => 'SBT_TAPE', params => '', dupcnt => 1); \n" +
		"  sys.dbms_backup_restore.OracleSbtVersion(isOracle => isOracle_bool, version => ?); \n" +
		"  if(isOracle_bool = true) \n" +
		"  then \n" +
		"    isOracle_int := 1; \n" +
		"  else \n" +
		"    isOracle_int := 0; \n" +
		"  end if; \n" +
		"  ? := isOracle_int; \n" +
		"  sys.dbms_backup_restore.deviceDeallocate; \n" +
		" end; ";

	/*
	 * SQL string for retrieving if this database logarchive mode is VALID.
	 */
	public static final String archiveLogConfigValid =                        
		" declare \n" +
		" alldest number; \n" +
		" db_type varchar2(20); \n" +
		" remote_dests_available integer; \n" +
		" is_standby integer; \n" +
		" count_deps number; \n" +
		" begin \n" +
		" remote_dests_available := 0; \n" +
		" is_standby := 0; \n" +
		" select ltrim(rtrim(database_role)) into db_type from v$database; \n" +

		" select nvl(count(*), 0) \n" +
		"    into alldest \n" +
		"    FROM V$PARAMETER \n" +
		"    WHERE name = '_log_deletion_policy' \n" +
		"    AND upper(value) = 'ALL'; \n" +

		" if (db_type = 'PRIMARY') then \n" +
		"   SELECT count(*) into count_deps \n" +
		"      FROM v$archive_dest dest \n" +
		"      WHERE (dest.destination IS NOT NULL) \n" +
		"      AND dest.target= 'STANDBY' \n" +
		"      AND (alldest != 0 OR dest.binding = 'MANDATORY') \n" +
		"      AND dest.status in ('VALID', 'ERROR', 'FULL') \n" +
		"      AND dest.valid_now in ('YES', 'INACTIVE') \n" +
		"      AND dest.dest_id <= 10; \n" +
		" else \n" +
		"  if (db_type = 'PHYSICAL STANDBY') then \n" +
		"   is_standby := 1; \n" +
		"   SELECT count(*) into count_deps \n" +
		"     FROM v$archive_dest dest \n" +
		"     WHERE dest.target= 'REMOTE' \n" +
		"     AND dest.status in ('VALID', 'ERROR', 'FULL') \n" +
		"       AND (alldest != 0 OR dest.binding = 'MANDATORY')\n" +
		"       AND dest.valid_now in ('YES', 'INACTIVE') \n" +
		"       AND dest.dest_id <= 10; \n" +
		"       end if; \n" +
		"    end if; \n" +
		" if (count_deps > 0) then \n" +
		"   remote_dests_available := 1;\n" +
		"  end if; \n" +
		"  ? := remote_dests_available; \n" +
		"  ? := is_standby; \n" +
		"  end;";
	
	/*
	 * SQL string for retrieving if this database (11g ) logarchive mode is VALID.
	 */
	public static final String archiveLogConfigValid11g =
		" declare \n" +
		" db_type varchar2(20); \n" +
		" remote_dests_available integer; \n" +
		" is_standby integer; \n" +
		" count_deps number; \n" +
		" begin \n" +
		" remote_dests_available := 0; \n" +
		" is_standby := 0; \n" +
		" select ltrim(rtrim(database_role)) into db_type from v$database; \n" +
		" if (db_type = 'PRIMARY') then \n" +
		"   SELECT count(*) into count_deps \n" +
		"      FROM v$archive_dest dest \n" +
		"      WHERE (dest.destination IS NOT NULL) \n" +
		"      AND dest.target= 'STANDBY' \n" +
		"      AND dest.status in ('VALID', 'ERROR', 'FULL') \n" +
		"      AND dest.valid_now in ('YES', 'INACTIVE') \n" +
		"      AND dest.dest_id <= 10; \n" +
		" else \n" +
		"  if (db_type = 'PHYSICAL STANDBY') then \n" +
		"   is_standby := 1; \n" +
		"   SELECT count(*) into count_deps \n" +
		"     FROM v$archive_dest dest \n" +
		"     WHERE dest.target= 'REMOTE' \n" +
		"     AND dest.status in ('VALID', 'ERROR', 'FULL') \n" +
		"       AND dest.valid_now in ('YES', 'INACTIVE') \n" +
		"       AND dest.dest_id <= 10; \n" +
		"       end if; \n" +
		"    end if; \n" +
		" if (count_deps > 0) then \n" +
		"   remote_dests_available := 1;\n" +
		"  end if; \n" +
		"  ? := remote_dests_available; \n" +
		"  ? := is_standby; \n" +
		"  end;";

	/*
	 * Get the GUID of the primary database target that is in the rcvcat repos table.
	 * It takes the standby target guid and the EM user as input parameters.
	 */

	public static final String getPrmyDetails =
		"declare \n" +
		"prmyDBName varchar2(40); \n" +
		"dbGUID varchar2(40); \n" +
		"cnt NUMBER(3); \n" +
		"CURSOR getPrmyDBName (stbyTargetGUID IN VARCHAR2) IS \n" +
		"  SELECT value \n" +
		"  FROM mgmt$metric_current \n" +
		"  WHERE target_guid = HEXTORAW(stbyTargetGUID) \n" +
		"        AND metric_name = 'DGPrimaryDBName' \n" +
		"        AND metric_column ='db_name'; \n" +
		"CURSOR getTargetsWithDBName (dbName IN VARCHAR2) IS \n" +
		"  SELECT target_guid \n" +
		"  FROM mgmt_target_properties \n" +
		"  WHERE property_name = 'DBName' \n" +
		"        AND property_value = dbName; \n" +
		"CURSOR isTargetInRcvcatRepos (dbTargetGUID IN VARCHAR2, currentEMUser IN VARCHAR2) IS \n" +
		"  SELECT count(*) \n" +
		"  FROM mgmt_rcvcat_repos \n" +
		"  WHERE target_guid=HEXTORAW(dbTargetGUID) \n" +
		"        AND (upper(em_user) = upper(currentEMUser) OR em_user is null); \n" +
		"BEGIN \n" +
		"  -- Given the standby database GUID, get the primary database db_name. \n" +
		"  OPEN getPrmyDBName (?); \n" +
		"  FETCH getPrmyDBName INTO prmyDBName; \n" +
		"  CLOSE getPrmyDBName; \n" +
		"  -- Given the primary database db_name, find the target(s) that match this  \n" +
		"  -- since there could be more than one EM target. \n" +
		"  OPEN getTargetsWithDBName (prmyDBName); \n" +
		"  LOOP \n" +
		"    -- Process each matching database GUID. \n" + 
		"    FETCH getTargetsWithDBName INTO dbGUID; \n" +
		"    IF getTargetsWithDBName%NOTFOUND THEN dbGUID := NULL; EXIT; END IF; \n" +
		"    -- Check if this database GUID is in the MGMT_RCVCAT_REPOS table. \n" +
		"    OPEN isTargetInRcvcatRepos (dbGUID, ?); \n" +
		"    FETCH isTargetInRcvcatRepos INTO cnt; \n" +
		"    CLOSE isTargetInRcvcatRepos; \n" +
		"    -- If we have a match, then this database GUID is in MGMT_RCVCAT_REPOS. \n" +
		"    IF (cnt = 1) \n" +
		"    THEN \n" +
		"      EXIT; \n" +
		"    END IF; \n" +
		"  END LOOP; \n" +
		"  CLOSE getTargetsWithDBName; \n" +
		"  -- Return primary database GUID. \n" +
		"  ? := dbGUID; \n" +
		"END;";

	/*
	 * Get the DBID from MGMT$HA_INFO
	 * It takes target guid as input parameter
	 */
	public static final String getDBIDFromRep =
		"select dbid from mgmt$ha_info where target_guid=?";

	/*
	 * Get the needed db configuration parameters
	 * It takes the parameter name and target guid as input parameters
	 */
	public static final String getConfigValueFromRep =
		"select value from mgmt$ha_rman_config where name=? and target_guid=?";

	/*
	 * SQL string for retrieving a list for available encryption algorithms.
	 */
	public static final String getEncryptionAlgorithms      = "select algorithm_name, is_default from v$rman_encryption_algorithms";

	/*
	 * SQL string for retrieving the Timezone Region.
	 */
	public static final String TARGET_TIMEZONE_REGION      = "SELECT TIMEZONE_REGION FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME = ?";

	/*
	 * SQL string for retrieving the Timezone Abbreviation.
	 */
	public static final String TARGET_TIMEZONE_ABBR      = "SELECT TZABBREV FROM V$TIMEZONE_NAMES WHERE TZNAME=?";

	/*
	 * SQL string for retrieving all catalogs
	 */
	public static final String getAllCatalogs = 
		"SELECT r.rcvcat_guid, r.rcvcat_username, r.rcvcat_password, r.rcvcat_connect_str, " +
		"NVL(r.rcvcat_version, 'N/A'), r.target_guid, r.vpcbase_guid," +
		"t.target_name, t.type_display_name, t.target_type, t.host_name, a.current_status " +
		"FROM mgmt_rcvcat_config r, mgmt_targets t, mgmt_current_availability a " +
		"WHERE (r.target_guid = t.target_guid(+)) AND (r.target_guid = a.target_guid(+)) " +
		"AND (t.target_type is null OR t.target_type = 'oracle_database' OR t.target_type = 'rac_database')";
	
	/*
	 * Dummy Instance Related Strings
	 */
	public static final String CHECK_DUMMY_INSTANCE				= "SELECT name,value from v$parameter where name='_dummy_instance'";

	/*
	 * this query assumes that these tags is uinque across the db
	 */
	public static final String COMPLETION_TIME = 
		"SELECT max(completion_time) FROM (" +
		"SELECT DISTINCT bs.completion_time FROM v$backup_set bs, v$backup_piece bp " +
		"WHERE bs.set_stamp=bp.set_stamp AND bs.set_count=bp.set_count AND bp.status ='A' AND bp.tag =? " + 
		"UNION ALL " +
		"SELECT dc.completion_time FROM v$datafile_copy dc " +
		"WHERE dc.status = 'A' AND dc.tag = ? " +
		"UNION ALL " +
		"SELECT pc.completion_time FROM v$proxy_datafile pc " +
		"WHERE pc.status='A' AND pc.tag=?" +
		")";
	
	/**
	 * Archived-log counterpart of COMPLETION_TIME. It has no datafile-copy branch, so it takes two
	 * binds, both the same tag. max() over the union returns one row, which is null when no
	 * available backup carries the tag.
	 */
	public static final String COMPLETION_TIME_AL = 
		"select max(completion_time) from " +
		"(select distinct bs.completion_time from v$backup_set bs, v$backup_piece bp " +
		"where bs.set_stamp = bp.set_stamp and bs.set_count = bp.set_count " + 
		"and bp.status = 'A' and bp.tag= ? " +
		"union all " +
		"select pc.completion_time from v$proxy_archivedlog pc " +
		"where pc.status = 'A' and pc.tag = ?" +
		")";

	/**
	 * Catalog form of COMPLETION_TIME. It takes three binds, all the same tag, one for each branch
	 * of the union.
	 */
	public static final String COMPLETION_TIME_RC = 
		"SELECT max(completion_time) FROM (" +
		"SELECT DISTINCT bs.completion_time FROM rc_backup_set bs, rc_backup_piece bp " +
		"WHERE bs.set_stamp=bp.set_stamp AND bs.set_count=bp.set_count AND bp.status ='A' AND bp.tag =? " +
		"UNION ALL " +
		"SELECT dc.completion_time FROM rc_datafile_copy dc " +
		"WHERE dc.status = 'A' AND dc.tag = ? " +
		"UNION ALL " +
		"SELECT pc.completion_time FROM rc_proxy_datafile pc " +
		"WHERE pc.status='A' AND pc.tag=?" +
		")";
	
	// Binds the checkpoint time and its date format; returns the backup handle and device type
	public static final String GET_BACKUP_HANDLE =
		" DECLARE \n" + 
		" ckpt_time date; \n" +
		" device_type v$backup_piece.device_type%TYPE; \n" +
		" handle varchar2(1024); \n" +
		" date_str varchar2(1024); \n" +
		" date_format varchar2(1024); \n" +
		" CURSOR handle_c(ckpt_time IN date) is \n" +
		"   SELECT bp.handle handle, \n" +
		"          bp.device_type device_type, \n" +
		"          bdf.checkpoint_time checkpoint_time \n" +
		"   FROM v$backup_piece bp, v$backup_set bs, v$backup_datafile bdf \n" +
		"   WHERE bp.status = 'A' \n" +
		"        AND bp.piece# = 1 \n" +
		"        AND bs.set_stamp = bp.set_stamp \n" +
		"        AND bs.set_count = bp.set_count \n" +
		"        AND bs.pieces = 1 \n" +
		"        AND bdf.set_stamp = bs.set_stamp \n" +
		"        AND bdf.set_count = bs.set_count \n" +
		"        AND bdf.checkpoint_time <= handle_c.ckpt_time \n" +
		"        AND bdf.file# = 0 \n" +
		"   UNION ALL \n" +
		"   SELECT dc.name handle, \n" +
		"          'DISK' device_type, \n" +
		"          dc.checkpoint_time checkpoint_time \n" +
		"   FROM v$datafile_copy dc \n" +
		"   WHERE dc.status = 'A' \n" +
		"        AND dc.checkpoint_time <= handle_c.ckpt_time \n" +
		"        AND dc.file# = 0 \n" +
		"   ORDER BY checkpoint_time DESC; \n" +
		" BEGIN \n" +
		"  ckpt_time := TO_DATE(?, ?); \n" +
		"   OPEN handle_c(ckpt_time); \n" +
		"   FETCH handle_c INTO handle, device_type, ckpt_time; \n" +
		"   if handle_c%NOTFOUND THEN \n" +
		"     handle := NULL; \n" +
		"     device_type := NULL; \n" +
		"   end if; \n" +
		"   CLOSE handle_c; \n" +
		" ? := handle; \n" +
		" ? := device_type; \n" +
		" END;";

	// Use a timestamp as a checkpoint time
	public static final String INCARNATION =
		"select * from (select incarnation#, status, resetlogs_time from v$database_incarnation where status in ('PARENT', 'CURRENT') and resetlogs_time < to_date(?, ?) order by resetlogs_time desc) where rownum = 1";

	// Use a timestamp as a checkpoint time
	public static final String INCARNATION_RC =
		"select * from (select dbinc_key, status, resetlogs_time from rc_database_incarnation where status in ('PARENT', 'CURRENT') and resetlogs_time < to_date(?, ?) and dbid = ? order by resetlogs_time desc) where rownum = 1";

	/**
	 * Binds the new use_rcvcat value, then rcvcat_guid. Every repos row using that catalog is
	 * changed, whatever its user or target.
	 */
	public static final String updateRcvCatReposWithControlfile =
		"update mgmt_rcvcat_repos set use_rcvcat = ? where rcvcat_guid = ? ";
	
	/**
	 * Returns the guid of each catalog whose vpcbase_guid equals the bind. The list can be empty.
	 */
	public static final String getVPCInBaseCatalog =
		"select rcvcat_guid from mgmt_rcvcat_config where vpcbase_guid = ? ";
	
	/**
	 * decode maps a SYNONYM entry for RCVER to VIRTUAL and any other table type to BASE. The query
	 * returns no row when RCVER is absent.
	 */
	public static final String checkCatalogUser      						= "select decode(tabtype,'SYNONYM','VIRTUAL','BASE') catalog_type from tab where tname='RCVER'";

	//
	// Queries for restore and duplicate page
	//
	public static final String CURRENT_SCN
		= "SELECT CURRENT_SCN FROM V$DATABASE";

	/**
	 * Binds the table name, then the owner. Both are compared exactly as given.
	 */
	public static final String GET_RCVER_TABLE
		= "select table_name from all_tables where table_name=? and owner=?";

	/**
	 * The inner query sorts newest first, and rownum = 1 outside it keeps that first row. rownum
	 * is assigned before ORDER BY in a single query, so it must sit outside. With resetlogs times
	 * T1 < T2 < T3 and a bound time between T2 and T3, the T2 row is returned. Unlike INCARNATION,
	 * there is no status filter.
	 */
	public static final String GET_INCARNATION_FOR_TIME
		= "select * from (select incarnation#, status, resetlogs_time from v$database_incarnation where resetlogs_time < to_date(?, ?) order by resetlogs_time desc) where rownum = 1";

	/**
	 * Binds the time string, its format, then dbid. It returns dbinc_key in place of incarnation#.
	 */
	public static final String GET_INCARNATION_FOR_TIME_RC
		= "select * from (select dbinc_key, status, resetlogs_time from rc_database_incarnation where resetlogs_time < to_date(?, ?) and dbid = ? order by resetlogs_time desc) where rownum = 1";

	/**
	 * Binds the restore point name, then its SCN. Both must match the same row.
	 */
	public static final String GET_INCARNATION_FOR_RESTORE_POINT
	= "select rs.database_incarnation#, dbinc.status from v$restore_point rs, v$database_incarnation dbinc where rs.name = ? and rs.scn = ? and rs.database_incarnation# = dbinc.incarnation#";

	/**
	 * Binds the restore point name, then db_unique_name. RC_SITE links the point's site to the
	 * incarnation's database.
	 */
	public static final String GET_INCARNATION_FOR_RESTORE_POINT_RC
	= 	"select rs.dbinc_key, incar.status from RC_RESTORE_POINT rs, RC_DATABASE_INCARNATION incar, RC_SITE site " +
		"Where rs.name = ? and site.db_unique_name = ? " +
		"and rs.DBINC_KEY = incar.DBINC_KEY and incar.DB_KEY = site.DB_KEY and site.SITE_KEY = rs.SITE_KEY";

	/**
	 * Uses a strict "<". With resetlogs_change# values 1, 500000 and 900000, binding 600000
	 * returns the 500000 row. Binding exactly 500000 returns the row for 1.
	 */
	public static final String GET_INCARNATION_FOR_SCN
		= "select * from (select incarnation#, status, resetlogs_change# from v$database_incarnation where status in ('PARENT', 'CURRENT') and resetlogs_change# < ? order by resetlogs_change# desc) where rownum = 1";

	/**
	 * Binds the SCN, then dbid. Only PARENT or CURRENT incarnations qualify.
	 */
	public static final String GET_INCARNATION_FOR_SCN_RC
		= "select * from (select dbinc_key, status, resetlogs_change# from rc_database_incarnation where status in ('PARENT', 'CURRENT') and resetlogs_change# < ? and dbid = ? order by resetlogs_change# desc) where rownum = 1";

	/**
	 * Returns a row only when both the connect string and the username match an existing catalog
	 * configuration.
	 */
	public static final String GET_RCVCATUSER_CONFIG = "select RCVCAT_CONNECT_STR, RCVCAT_USERNAME from mgmt_rcvcat_config where RCVCAT_CONNECT_STR=? and RCVCAT_USERNAME=?";

	/**
	 * Lists only algorithms marked valid, along with their release range.
	 */
	public static final String getCompressionAlgorithms = "select algorithm_name, initial_release, terminal_release from v$rman_compression_algorithm where is_valid='YES'";
}
