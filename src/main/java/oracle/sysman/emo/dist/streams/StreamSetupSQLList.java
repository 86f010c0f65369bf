/*
 * String constants holding the SQL for the Streams setup code. They include queries against data
 * dictionary and v$ views, queries against the management repository tables mgmt_targets and
 * mgmt_target_properties, DDL templates, and anonymous PL/SQL blocks. Two placeholder styles are
 * used: "?" is a JDBC bind filled by position in the order shown, and %name% tokens must be
 * replaced in the text before the statement is prepared, because DDL accepts no binds. Several
 * strings are fragments that end in "where", "owner" or "in", and the caller completes them.
 */
package oracle.sysman.emo.dist.streams;

/**
 * Holds only static constants, and the private constructor stops anyone creating an instance.
 */
public class StreamSetupSQLList {

  //
  // general query / DDL
  //
  private StreamSetupSQLList() {};

  //
  // package-private statements
  //
  /**
   * %dir% (the directory name) is inserted as text, since DDL takes no binds; %path% is the path
   * as a quoted literal (SQLCheckUtil.enquoteName, enquoteLiteral).
   */
  final static String createDirObj = "create directory %dir% as %path%";

  /**
   * Public query with no binds; returns the name and path of each directory the session can see.
   */
  public final static String getDirObj = "select directory_name, directory_path from sys.all_directories";
  
  /**
   * Binds one capture name; returns its name, queue and queue owner.
   */
  final static String captureDet = "select capture_name, queue_name, " +
                                   "queue_owner from dba_capture where " +
                          		         "capture_name=?";
  /**
   * Binds one propagation name; unlike getPropInfo it also returns destination_dblink.
   */
  final static String propagateDet = "select propagation_name, " +
                                     "source_queue_name, source_queue_owner, " +
                                     "destination_queue_name, " +
                                     "destination_queue_owner, " + 
                                     "destination_dblink " +
                        	             "from dba_propagation where " +
                                     "propagation_name=?";
  /**
   * Binds one apply name; returns its name, queue and queue owner.
   */
  final static String applyDet = "select apply_name, queue_name, " +
                               "queue_owner from dba_apply where " +
                               "apply_name=?";

  /**
   * Lists every user except four built-in accounts, sorted by name.
   */
  final static String getSchemas = "select username from sys.dba_users " +
                               " where username not in " +
                               " ('SYS','SYSTEM','SYSMAN','DBSNMP') " + 
                               " order by username"; 

  /**
   * The single bind is a LIKE pattern, so the caller supplies its own wildcards, for example
   * "SC%".
   */
  final static String getSearchedSchemas = "select username from sys.dba_users " +
                                           " where username like ? and username not in " +
                                           " ('SYS','SYSTEM','SYSMAN','DBSNMP') " + 
                                           " order by username"; 

  /**
   * A fragment that ends after "owner "; the caller appends the comparison for the owner.
   */
  final static String getObjectCount = "select count(*) from all_tables where " +
                                        "owner ";

  /**
   * Binds two LIKE patterns, owner first and table name second, and leaves out the same four
   * accounts as getSchemas.
   */
  final static String getTableInfo = "select owner, table_name from all_tables " +
                                     "where " +
                                     "owner like ? and " +
                                     "table_name like ? and " +
                                     "owner not in ('SYS','SYSTEM','SYSMAN','DBSNMP')";


  

  //
  // public stmts / queries - from src DB
  //

  public final static String getCaptureInfo = "select queue_owner, queue_name " +
                            "from dba_capture where " +
                          	"capture_name=?"; 

  /**
   * Binds one propagation name; returns source owner, source queue, destination owner and
   * destination queue in that order.
   */
  public final static String getPropInfo = "select source_queue_owner, " +
                          	"source_queue_name, destination_queue_owner, " +
                          	"destination_queue_name " +
                          	"from dba_propagation where " +
                              "propagation_name=?";

  /**
   * Binds one apply name; returns queue owner, then queue name.
   */
  public final static String getApplyInfo = "select queue_owner, queue_name " +
                            "from dba_apply where " +
                      	    "apply_name=?";

  /**
   * No binds; returns one row per capture process.
   */
  final static String getCaptureProcs = "select capture_name, queue_name, " +
                          "queue_owner from dba_capture";

  /**
   * %dwnglobalname% is placed after "@", so it names the database link used to read the remote
   * dba_capture; %srcglobalname% is replaced inside single quotes.
   */
  final static String getCaptureProcsDown = "select capture_name, queue_name, " +
                          "queue_owner from dba_capture@%dwnglobalname% " +
                          "where capture_type='DOWNSTREAM' and " +
                          "source_database='%srcglobalname%'"; 

  /**
   * No binds; returns one row per propagation, without the database link column.
   */
  final static String getPropProcs = "select propagation_name, " +
                                     "source_queue_name, source_queue_owner, " +
                                     "destination_queue_name, " +
                                     "destination_queue_owner " +
                                     "from dba_propagation";
  
  /**
   * No binds; returns one row per apply process.
   */
  final static String getApplyProcs = "select apply_name, " + 
                                      "queue_name, queue_owner from dba_apply"; 

  /**
   * Columns are aliased propname and propvalue, giving one row per property found. The binds are
   * target type then target name, which is the reverse of getTargetGUID. GUIDs are matched through
   * RAWTOHEX.
   */
  final static String getSrcDBInfo = "select property_name \"propname\", property_value \"propvalue\" " +
                          	         "from mgmt_target_properties where " + 
                          	         "property_name IN ('OracleHome', 'SID', 'MachineName') and "  +
                          	         "target_guid IN (select RAWTOHEX(target_guid) from " +
                          	         "mgmt_targets where target_type=? and target_name=?)";
  
  /**
   * Same shape and bind order as getSrcDBInfo, but reads SID, MachineName, Port and Version.
   */
  final static String getTargetInfo = "select property_name \"propname\", property_value \"propvalue\" " +
                          	         "from mgmt_target_properties where " + 
                          	         "property_name IN " + 
                          	         "('SID','MachineName','Port','Version') and " +
                          	         "target_guid IN (select RAWTOHEX(target_guid) " +
                          	         "from mgmt_targets where " +
                          	         "target_type=? and target_name=?)";

  /**
   * Same shape and bind order as getSrcDBInfo; returns at most the DBVersion row for one target.
   */
  public final static String getVersionForTarget = "select property_name \"propname\", property_value \"propvalue\" " +
      "from mgmt_target_properties where " + 
      "property_name IN ('DBVersion') and " +
      "target_guid IN (select RAWTOHEX(target_guid) " +
      "from mgmt_targets where " +
      "target_type=? and target_name=?)";
  
  //
  // session DB version, looked up by target name only
  //
  public final static String getVersion = "select property_name \"propname\", property_value \"propvalue\" " +
                          	         "from mgmt_target_properties where " + 
                          	         "property_name IN ('DBVersion') and " +
                          	         "target_guid IN (select RAWTOHEX(target_guid) " +
                          	         "from mgmt_targets where " +
                          	         "target_name=?)";
				
	/**
	 * The binds are target name then target type.
	 */
	final static String getTargetGUID = "select target_guid from mgmt_targets where target_name=? and target_type=? "; 

	/**
	 * The binds are target name then target type; returns the host_name column.
	 */
	final static String getTargetHost = "select host_name from mgmt_targets where target_name = ? and target_type = ?";
	
  /**
   * Binds a target GUID; returns the SID property value.
   */
  final static String getTargetSID = "select property_value from mgmt_target_properties where "+ 
                          					 "target_guid=? and property_name='SID'"; 
                          
  /**
   * Binds a target GUID; returns the Port property value.
   */
  final static String getTargetPort = "select property_value from mgmt_target_properties where "+ 
                          					 "target_guid=? and property_name='Port'"; 
                          
  /**
   * No binds; joins targets to their DBVersion property, giving one row per oracle_database or
   * rac_database target with name, host, version and type.
   */
  final static String getTargetDB = "select tar.target_name, tar.host_name," +
	"tarprop.property_name propname, tarprop.property_value propvalue, " +
	"tar.target_type " +
    "from mgmt_targets tar, mgmt_target_properties tarprop " +
	"where tarprop.property_name IN ('DBVersion') and " +
	" (target_type='oracle_database' OR target_type='rac_database') and " +
	"tar.TARGET_GUID=tarprop.TARGET_GUID"; 

  /**
   * Adds three LIKE binds to getTargetDB, in the order target name, version and host name; passing
   * "%" for one of them leaves that field open.
   */
  final static String getTargetDBSearch = "select tar.target_name, tar.host_name," +
	"tarprop.property_name propname, tarprop.property_value propvalue, " +
	"tar.target_type " +
    "from mgmt_targets tar, mgmt_target_properties tarprop " +
    "where tarprop.property_name IN ('DBVersion') and " +
	" (target_type='oracle_database' OR target_type='rac_database') and " +
	"tar.TARGET_GUID=tarprop.TARGET_GUID and " +
	"tar.target_name like ? and tarprop.property_value like ? and tar.host_name like ?";

       										 
  
  //
  // special query - get username if they have CREATE_USER privs
  //
  final static String isPrivUser = "select grantee from dba_sys_privs " + 
                                  "where " + 
                                  "privilege='CREATE USER' AND " + 
                                  "grantee=? ";

  /**
   * Returns a row only when the bound user is a Streams administrator with local privileges.
   */
  final static String isLocalStrmAdmin = "select username from dba_streams_administrator where local_privileges='YES' and username=?";

  /**
   * Single row with the database's log mode.
   */
  final static String getDBLogMode = "select log_mode from v$database";
  /**
   * Single row with the database's global name.
   */
  final static String getGlobalName = "select global_name from global_name";

  /**
   * Binds a directory name; returns its path, or no row when the directory is not visible.
   */
  final static String getDirectoryPath = "select directory_path from all_directories where directory_name = ?";
 

  /**
   * %link%, %user% and %pwd% are inserted as text, since DDL takes no binds; %connect% is the
   * connect string as a quoted literal (SQLCheckUtil.enquoteName, enquoteLiteral).
   */
  final public static String createDBLink = "create database link %link% connect to %user% identified by %pwd% using %connect%";

  /**
   * One bind, the queue user.
   */
  final public static String setupQueue =
  "BEGIN \n" +
  "  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n" +
  "     queue_user  => ?); \n" +
  "END;";

/**
 * Six binds in the order listed in the block, from streams_type to inclusion_rule.
 */
final public static String addGlobalRule =
  "BEGIN \n" +
  "  DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( \n" +
  "     streams_type     => ?, \n" +
  "     streams_name     => ?, \n" +
  "     queue_name       => ?, \n" +
  "     include_dml      => ?, \n" +
  "     include_ddl      => ?, \n" +
  "     inclusion_rule   => ?  \n" +
  "     ); \n" +
  "END;\n";

/**
 * Six binds: propagation name, source queue, destination queue, the DML and DDL flags, then
 * inclusion_rule.
 */
final public static String addGlobalPropagationRule =
  "BEGIN \n" +
  "  DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( \n" +
  "     streams_name            => ?, \n" +
  "     source_queue_name       => ?, \n" +
  "     destination_queue_name  => ?, \n" +
  "     include_dml             => ?, \n" +
  "     include_ddl             => ?, \n" +
  "     inclusion_rule          => ?  \n" +
  "     ); \n" +
  "END;\n";

/**
 * Eight binds; schema_name comes first and source_database comes just before inclusion_rule.
 */
final public static String addSchemaRule =
  "BEGIN \n" +
  "  DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( \n" +
  "     schema_name      => ?, \n" +
  "     streams_type     => ?, \n" +
  "     streams_name     => ?, \n" +
  "     queue_name       => ?, \n" +
  "     include_dml      => ?, \n" +
  "     include_ddl      => ?, \n" +
  "     source_database  => ?, \n" +
  "     inclusion_rule   => ?  \n" +
  "     ); \n" +
  "END;\n";

/**
 * Eight binds; schema_name first, then the propagation name and the two queue names.
 */
final public static String addSchemaPropagationRule =
  "BEGIN \n" +
  "  DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( \n" +
  "     schema_name             => ?, \n" +
  "     streams_name            => ?, \n" +
  "     source_queue_name       => ?, \n" +
  "     destination_queue_name  => ?, \n" +
  "     include_dml             => ?, \n" +
  "     include_ddl             => ?, \n" +
  "     source_database         => ?, \n" +
  "     inclusion_rule          => ?  \n" +
  "     ); \n" +
  "END;\n";

/**
 * Eight binds in the same order as addSchemaRule, with table_name in place of schema_name.
 */
final public static String addTableRule =
  "BEGIN \n" +
  "  DBMS_STREAMS_ADM.ADD_TABLE_RULES( \n" +
  "     table_name       => ?, \n" +
  "     streams_type     => ?, \n" +
  "     streams_name     => ?, \n" +
  "     queue_name       => ?, \n" +
  "     include_dml      => ?, \n" +
  "     include_ddl      => ?, \n" +
  "     source_database  => ?, \n" +
  "     inclusion_rule   => ?  \n" +
  "     ); \n" +
  "END;\n";

/**
 * Eight binds in the same order as addSchemaPropagationRule, with table_name in place of
 * schema_name.
 */
final public static String addTablePropagationRule =
  "BEGIN \n" +
  "  DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( \n" +
  "     table_name                => ?, \n" +
  "     streams_name              => ?, \n" +
  "     source_queue_name         => ?, \n" +
  "     destination_queue_name    => ?, \n" +
  "     include_dml               => ?, \n" +
  "     include_ddl               => ?, \n" +
  "     source_database           => ?, \n" +
  "     inclusion_rule            => ?  \n" +
  "     ); \n" +
  "END;\n";

/**
 * Eight binds; dml_condition comes second, after table_name, and the block has no source_database
 * parameter.
 */
final public static String addSubsetRule =
  "BEGIN \n" +
  "  DBMS_STREAMS_ADM.ADD_SUBSET_RULES( \n" +
  "     table_name       => ?, \n" +
  "     dml_condition    => ?, \n" +
  "     streams_type     => ?, \n" +
  "     streams_name     => ?, \n" +
  "     queue_name       => ?, \n" +
  "     include_dml      => ?, \n" +
  "     include_ddl      => ?, \n" +
  "     inclusion_rule   => ?  \n" +
  "     ); \n" +
  "END;\n";

/**
 * Nine binds; dml_condition is second and source_database is just before inclusion_rule.
 */
final public static String addSubsetPropagationRule =
  "BEGIN \n" +
  "  DBMS_STREAMS_ADM.ADD_SUBSET_PROPAGATION_RULES( \n" +
  "     table_name                => ?, \n" +
  "     dml_condition             => ?, \n" +
  "     streams_name              => ?, \n" +
  "     source_queue_name         => ?, \n" +
  "     destination_queue_name    => ?, \n" +
  "     include_dml               => ?, \n" +
  "     include_ddl               => ?, \n" +
  "     source_database           => ?, \n" +
  "     inclusion_rule            => ?  \n" +
  "     ); \n" +
  "END;\n";

/**
 * Returns the current system change number from dual.
 */
final public static String getFlashBackSCN = "select DBMS_FLASHBACK.GET_SYSTEM_CHANGE_NUMBER from dual";

/**
 * Size in bytes of the largest online redo log.
 */
final public static String getLogFileBytes = "SELECT MAX(BYTES) FROM V$LOG";
/**
 * Number of online redo log groups.
 */
final public static String getOnlineLogFileGroups = "SELECT COUNT(GROUP#) FROM V$LOG";
/**
 * Reads the db_unique_name parameter value.
 */
final public static String getDBUniqueName = "select value from v$system_parameter where name='db_unique_name'";

/**
 * Binds a tablespace name; returns a row only when that tablespace exists.
 */
final public static String checkLogMnrTbs = "select tablespace_name from sys.dba_tablespaces where tablespace_name=?";
/**
 * %user% and %pwd% are substituted as text.
 */
final public static String createUser = "create user %user% identified by %pwd%";
/**
 * CASCADE also drops the objects that the user owns.
 */
final public static String dropUser = "DROP USER %user% CASCADE";
/**
 * %user% is substituted as text; grantPrivsPre10g is the other grant list.
 */
final public static String grantPrivs = "grant DBA, IMP_FULL_DATABASE, EXP_FULL_DATABASE to  %user%";
final public static String grantPrivsPre10g = "grant CONNECT, RESOURCE, AQ_ADMINISTRATOR_ROLE, DBA to %user%";
/**
 * %user% sits inside single quotes, so the substituted name reaches the procedure as a string
 * literal.
 */
final public static String grantStrmAdmin = "BEGIN " +
                                              "  DBMS_STREAMS_AUTH.GRANT_ADMIN_PRIVILEGE( \n" +
                                      	       "    grantee => '%user%', \n" +
                                      	       "    grant_privileges => true); \n" +
                                               "END;\n";
/**
 * One bind, the user name passed to MAKE_EM_USER.
 */
final public static String grantSubmitJobsPriv = "BEGIN \t " +
                                                   "SYSMAN.MGMT_USER.MAKE_EM_USER(?);" +
                                                   "END;\n";
/**
 * A fragment that starts with a space, so it can be appended to a create user statement. %tblspc%
 * appears twice, and every occurrence must be replaced.
 */
final public static String tablespaceStr = " DEFAULT TABLESPACE %tblspc%  " + 
                                             "QUOTA UNLIMITED ON %tblspc%";

/**
 * The single bind sits on the left of ":=", so the caller must register it as an output parameter;
 * it receives the first SCN that BUILD returns.
 */
final public static String buildDataDictionary = "DECLARE \n" +
                                                 " scn  NUMBER; \n" +
                                                 "BEGIN \n" + 
                                                 " DBMS_CAPTURE_ADM.BUILD( \n" + 
                                                 "  first_scn => scn); \n" +
                                                 "? := scn ; \n" +
                                                 "END; \n";
/**
 * Five binds: source directory, source file, destination directory, destination file, then
 * destination database.
 */
final public static String fileftp_put = " begin \n" + 
                                         " dbms_file_transfer.put_file( \n" +
                                         "   source_directory_object => ?, \n" + 
                                         "   source_file_name => ?, \n" +
                                         "   destination_directory_object => ?, \n" +
                                         "   destination_file_name => ?, \n" +
                                         "   destination_database => ?); \n" +
                                         " end; \n";

/**
 * Five binds in the same order as fileftp_put, except the last one is the source database.
 */
final public static String fileftp_get = " begin \n" + 
                                         " dbms_file_transfer.get_file( \n" +
                                         "   source_directory_object => ?, \n" + 
                                         "   source_file_name => ?, \n" +
                                         "   destination_directory_object => ?, \n" +
                                         "   destination_file_name => ?, \n" +
                                         "   source_database => ? ); end; \n";


/**
 * Both binds are compared with upper(value), so the patterns must be uppercase to match.
 */
final public static String getLogParamName = 
            " select  name,value from  v$parameter where upper(value) like ? or upper(value) like ? ";

/**
 * Binds one parameter name; returns its value.
 */
final public static String getLogParamStatus = "select value from v$parameter where name = ?";

/**
 * Lists the log_archive_dest_ parameters that have no value set.
 */
final public static String getNextDestParam = "select name from v$parameter where name like 'log_archive_dest_%' and value is null";
/**
 * Binds a source database name; returns how many dba_apply_progress rows name it.
 */
final public static String getApplyCount = "select count(*) from dba_apply_progress where source_database=?";

/**
 * substr(name,18) skips the 17 characters of "log_archive_dest_", so log_archive_dest_10 gives 10;
 * the rows are sorted so the highest number comes first.
 */
final public static String getUnusedLogParam = "select name,TO_NUMBER(substr(name,18)) num from v$parameter " +
                                                "where name like 'log_archive_dest_%' and value is null order by num desc";          
				
/**
 * A fragment ending in "where "; the caller appends the condition.
 */
final public static String getTablespaceNames = "select distinct tablespace_name from dba_tables where ";

/**
 * A fragment ending in "in "; the caller appends a parenthesized list of names.
 */
final public static String getAllTablespaceNames = "select distinct tablespace_name from dba_tablespaces where tablespace_name in ";

/**
 * No binds; every user name in sorted order.
 */
final public static String getAllSchemaNames = "select distinct username from all_users order by username";

/**
 * A fragment ending in "where" and a space; the caller appends the condition.
 */
final public static String getSchemaNames = "select distinct owner from dba_tables where " +
										    " ";

/**
 * decode gives PFILE when the spfile parameter has no value and SPFILE otherwise, in a column
 * aliased "Init File Type".
 */
final public static String checkInitFileType = "select decode(value, NULL, 'PFILE', 'SPFILE') \"Init File Type\" FROM sys.v_$parameter WHERE name = 'spfile'";

}
