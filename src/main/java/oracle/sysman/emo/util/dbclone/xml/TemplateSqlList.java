package oracle.sysman.emo.util.dbclone.xml;

/**
    This class stores all the sqls that template clone uses to gather
	information.
*/

public class TemplateSqlList
{
	// OS Properties
	public static final String SRC_OS_PROPERTIES_SQL =
				"\nSELECT\tos.name, \n"				+
				"\t      os.base_version, \n"		+
				"\t      p.property_value \n"	    +
				"FROM\t  mgmt$os_summary os, \n"		+
     		    "\t      mgmt_targets t, \n"			+
     		    "\t      mgmt_targets h, \n"			+
     		    "\t      mgmt_target_properties p \n"+
     		    "WHERE  t.target_type   = 'oracle_database' AND \n"  	     +
     		    "\t      h.target_type   = 'host' AND \n"				 	 +
				"\t      t.host_name     = h.target_name AND \n"			 +
				"\t      os.host         = h.target_name AND \n"			 +
				"\t      p.target_guid   = h.target_guid AND \n"			 +
				"\t      p.property_name = 'OS' AND \n"					 +	
				"\t      t.target_name   = ? \n";
	// DB Property
	public static final String SRC_DB_PROPERTIES_SQL =
				"\nSELECT    t.host_name, \n"			+
				"          h.property_value, \n"	    +
			    "          s.property_value "         +
				" \n"     	     					    +
				"FROM      mgmt_targets t, \n"		    +
     		    "          mgmt_target_properties h, \n"+
     		    "          mgmt_target_properties s "   +
				" \n"     						        +	
				"WHERE     t.target_type   = 'oracle_database' AND \n"  	     +
				"          s.target_guid    =  t.target_guid AND \n" 		 +
				"          h.target_guid    =  t.target_guid AND \n" 		 +
     		    "          h.property_name  = 'OracleHome' AND \n"		 	 +
     		    "          s.property_name  = 'SID' AND \n"					 +
				"          t.target_name   = ? \n";

	// DB Version
	public static final String DB_VERSION_SQL =  
							"\nSELECT version FROM v$instance \n";	
	
	// Archive Log Mode
	public static final String ARCHIVE_LOG_MODE_SQL =  
		 					"\nSELECT log_mode FROM v$database \n";
	
	// DB Name
	public static final String DB_NAME_SQL =  
							"\nSELECT name FROM v$database \n";	
	
	// DBID
	public static final String DB_ID_SQL =  
							"\nSELECT dbid FROM v$database \n";
	// Max Log Sequence
	public static final String MAX_SEQUENCE_SQL =  
							"\nSELECT max(sequence#) FROM v$archived_log \n";	
	
	// Max Stamp
	public static final String MAX_STAMP_SQL =  
							"\nSELECT max(checkpoint_change#) FROM v$datafile_copy \n";	
	
	// SPFile location
	public static final String SPFILE_SQL =  
							"\nSELECT value FROM v$parameter WHERE name='spfile' \n";
	
	// Password File
	public static final String PASSWORD_FILE_SQL =  
							"\nSELECT value FROM v$parameter WHERE name='remote_login_passwordfile' \n";
	
	// DB Open Mode
	public static final String DB_OPEN_MODE_SQL =  
							"\nSELECT status FROM v$instance \n";	
	
	// Flash Back Settings
	public static final String FLASHBACK_STATUS_SQL =  
							"\nSELECT flashback_on FROM v$database \n";
	
	//Max File Size and Total File Size
	public static final String FILE_MAX_TOTAL_SIZES_SQL =
									  "\nSELECT    NVL(MAX(bytes)/1024/1024+10 - MOD(MAX(bytes)/1024/1024,10), 0) \"MAX_FILE_SIZE\", \n" +
									  "          NVL(SUM(bytes)/1024/1024+10 - MOD(SUM(bytes)/1024/1024,10), 0) \"TOTAL_FILE_SIZE\" FROM \n" +
									  "(SELECT    bytes \n" +
									  " FROM      v$datafile \n" +
									  " UNION ALL \n" +
									  " SELECT    bytes \n" +
									  " FROM      v$tempfile \n" +
									  " UNION ALL \n" +
									  " SELECT    10*1024*1024 as \"bytes\" \n" +
									  " FROM      v$controlfile \n" +
									  " UNION ALL \n" +
									  " SELECT    bytes \n" +
									  " FROM      v$log ) \n";
									  
	
	// Max info from dbms_backup_restore
	public static final String getMaxInfo =  
		  							"\nBEGIN \n" +
		  							"  dbms_backup_restore.getMaxInfo(?,?,?,?,?,?); \n" +
		  							"END; \n";

	// Formatted output for Datafile List
	public static final String DATAFILE_LIST_SQL = 
									"\nSELECT a.name, (select b.name from v$tablespace b where b.ts#=a.ts#) as tbs, a.status, a.bytes/1024 \"SIZE(KB)\", a.name, a.file# \n" +
									"FROM v$datafile a \n" +
									"WHERE a.status <> 'OFFLINE' \n" +
									"UNION \n" +
									"SELECT c.name, (select b.name from v$tablespace b where b.ts#=c.ts#) as tbs, c.status, c.bytes/1024 \"SIZE(KB)\", c.name, c.file# \n" +
									"FROM v$datafile c \n" +
									"WHERE c.status = 'OFFLINE' and c.file# in (SELECT file# FROM v$datafile_header) \n" +
									"ORDER BY file# \n";

	// Control File List
	public static final String CONTROLFILE_LIST_SQL = 
									"\nSELECT name, name, status \n" +
									"FROM v$controlfile \n";

	// Redo Log File List
	public static final String LOGFILE_LIST_SQL = 
									"\nSELECT lf.group#, lf.member, l.bytes/1024 \"SIZE(KB)\", lf.member, l.status \n" +
									"FROM v$logfile lf, v$log l \n" +
									"WHERE l.group# = lf.group# \n" +
									"UNION \n" +
									"SELECT lf.group#, lf.member, l.bytes/1024 \"SIZE(KB)\", lf.member, l.status \n" +
									"FROM v$logfile lf, v$standby_log l \n" +
									"WHERE l.group# = lf.group# \n";

    // Redo Log File List under 8.1.7
    public static final String LOGFILE_LIST_SQL_817 = 
									"\nSELECT lf.group#, lf.member, l.bytes/1024 \"SIZE(KB)\", lf.member, l.status \n" +
									"FROM v$logfile lf, v$log l \n" +
									"WHERE l.group# = lf.group# \n";

	// Tempfile List
	public static final String TEMPFILE_LIST_SQL = 
									"\nSELECT v.name, d.tablespace_name, v.status, (d.bytes/1024) \"SIZE(KB)\", v.name, v.file#, d.autoextensible, (d.increment_by * v.block_size/1024 ) \"NEXT_SIZE(KB)\", (d.maxblocks * v.block_size/1024) \"MAX_SIZE(KB)\" \n" +
									"FROM v$tempfile v, sys.dba_temp_files d \n" +
									"WHERE v.file# = d.file_id \n" +
									"ORDER BY v.file# \n";
	
	// Tempfile List on Mounted DB
	public static final String TEMPFILE_LIST_SQL_MOUNTED_DB = 
								"\nSELECT v.name, t.name, v.status, (v.bytes/1024) \"SIZE(KB)\", v.name, v.file#, 'NO', ' ' \"NEXT_SIZE(KB)\", ' ' \"MAX_SIZE(KB)\" \n" +
								"FROM v$tempfile v, v$tablespace t \n" +
								"WHERE v.ts# = t.ts# \n" +
								"ORDER BY v.file# \n";

	// Directory objects list
	public static final String DIRECTORY_OBJECTS_SQL =
								"\nSELECT directory_name, directory_path, directory_path FROM dba_directories \n" +
								"WHERE directory_path IS NOT NULL AND directory_name != 'ORACLE_OCM_CONFIG_DIR' \n" ;
	/*
	 * Gather list of external files of the database.
	 */	
	public static final String EXTERNAL_FILES_SQL =   "\nSELECT unique location, directory_name, '0', directory_name, '0' FROM dba_external_locations \n";

    //Tablespace List
	public static final String TABLESAPCE_LIST_SQL =
									"\nSELECT t.tablespace_name, a.mb \"SIZE(MB)\", t.status, t.contents, t.tablespace_name, t.tablespace_name \n" +
									"FROM dba_tablespaces t, (select tablespace_name, NVL(sum(bytes)/1024/1024+1 - MOD(sum(bytes)/1024/1024,1), 0) mb from dba_data_files group by tablespace_name union select tablespace_name, NVL(sum(bytes)/1024/1024+1 - MOD(sum(bytes)/1024/1024,1), 0) mb from dba_temp_files group by tablespace_name) a \n" +
									"WHERE t.tablespace_name = a.tablespace_name \n" ;
	// Count of read-only tablespaces
	public static final String READ_ONLY_TBS_SQL =
									"\nselect count(*) from dba_tablespaces where status='READ ONLY' \n";
									
	// Count of offline datafiles in online or read-only tablespaces
	public static final String OFFLINE_DBF_ONLINE_TBS_SQL =
												"\nselect count(*) from v$datafile d where d.status='OFFLINE' and d.TS# in (select t.TS# from v$tablespace t, dba_tablespaces dt where t.name=dt.tablespace_name and (dt.status='ONLINE' or dt.status='READ ONLY')) \n";
	
	//Log Archive Destinations
	public static final String LOG_ARCHIVE_DEST_LIST_SQL =
									"\nSELECT name, value, value \n" +
									" FROM v$parameter \n" +
									"WHERE (value IS NOT NULL) \n" +
									"AND (name LIKE 'log_archive_dest%' OR name LIKE 'log_archive_duplex_dest' OR name LIKE 'db_recovery_file_dest%') \n" +
									"AND (name NOT LIKE 'log_archive_dest_state%') \n" +
									"AND (UPPER(value) NOT LIKE '%SERVICE=%') \n" +
									"MINUS \n" +
									" SELECT name, value, value \n" +
									" FROM v$parameter \n" +
									"WHERE (value = '0') \n" +
									"AND (name LIKE 'db_recovery_file_dest_size%') \n";
	
	//Memory Related Parameters
	public static final String MEMEORY_PARAM_LIST_SQL =
									"\nSELECT name, value \n" +
									"FROM v$parameter \n" +
									"WHERE (value IS NOT NULL) AND (isdefault = 'FALSE') \n" +
									"AND (name = 'memory_target' OR \n" +
									"name = 'sga_target' OR \n" +
									"name = 'shared_pool_size' OR \n" +
									"name = 'sga_max_size' OR \n" +
									"name = 'pga_aggregate_target') \n";
}
