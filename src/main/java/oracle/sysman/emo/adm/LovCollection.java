/*
 * Builds, once at class load, a registry of LovDescriptor objects keyed by the public string
 * constants, and getLovDescriptor returns them by key. Each descriptor pairs a SQL text with
 * header, format, select and filter key arrays and an int binding array. A binding array holds one
 * entry per ? in its query, in placeholder order. The private use* helpers pack a filter or
 * pre-filter index and an equality mark into each int, and the public is*Binding methods and
 * getBindingValue unpack them, so both halves must change together. Some descriptors also get
 * alternate queries, pre-filter labels, message keys or a special connection flag.
 */
package oracle.sysman.emo.adm;

import java.util.HashMap;

/**
 * Declares no instance members. All state is the static map plus the scratch field filled by the
 * static initializer, so every caller reads the same descriptors.
 */
public class LovCollection
{

  /**
   * Public lookup keys for getLovDescriptor. The map is keyed by the string text, not by the
   * constant, so any text with no registered block gets null back. More keys are declared further
   * down: LIST_MANAGED_HOST_OH, LIST_RC_ORACLE_HOME and RECOVERY_CATALOG.
   */
  public final static String LIST_DIMENSION_OBJECT="ListDimensionObject";
  public final static String LIST_DIMENSION_OWNER="ListDimensionOwner";
  public final static String LIST_FACT_SCHEMA="ListFactSchema";  
  public final static String LIST_FACT_TABLE="ListFactTable";   
  public final static String LIST_SCHEMA="ListSchema";
  public final static String LIST_SCHEMA_TABLE="ListSchemaTable";
  public final static String LIST_SCHEMA_XML_TABLE = "ListSchemaXMLTable";
  public final static String LIST_SCHEMA_WITH_TABLE="ListSchemaWithTable";
  public final static String LIST_SCHEMAS_WITH_PUB_USER="ListSchemaWithPubUser";
  public final static String LIST_MVLOG_SCHEMA_TABLE = "ListMVLogSchemaTable";
  public final static String LIST_USER_OPEN="ListUserOpen";
  public final static String LIST_RESTORE_POINT="ListRestorePoint";
  public final static String LIST_TAG="ListTag";
  public final static String LIST_TAG_RC="ListTagRc";
  public final static String LIST_TAG_PRE10i="ListTagPre10i";
  public final static String LIST_BACKUP="ListBackup";
  public final static String LIST_BACKUP_RC="ListBackupRC";
  public final static String LIST_TABLESPACE="ListTablespace";
  public final static String LIST_TABLESPACE_ALL="ListTablespaceAll";
  public final static String LIST_TABLESPACE_TEMP="ListTablespaceTemp";
  public final static String LIST_TABLESPACE_PERM="ListTablespacePerm";
  public final static String LIST_SCHEMA_TRANSFORMATION = "ListSchemaTransformation";
  public final static String LIST_SCHEMA_DBLINK = "ListSchemaDBLink";
  public final static String LIST_SCHEMA_LOOPBACK_DBLINK = "ListSchemaLoopbackDBLink";
  public final static String LIST_SECURE_SUBSCRIBER_USER = "ListSecureSubscriberUser";  
  public final static String LIST_VALID_TRANSFORMATION_FUNCTION = "ListValidTransformationFunction";  
  public final static String LIST_SCHEMA_QTABLE = "ListSchemaQTable" ;
  public final static String LIST_DISK_GROUP = "ListDiskGroup";
  public final static String LIST_DIRECTORY_OBJECT="ListDirectoryObject";
  public final static String LIST_ANYDATA_QTABLE="ListAnydataQTable";
  public final static String LIST_DBOBJECTS_VIEW_TABLE_SYNONYM = "ListDBobjectsViewTableSynonym";
  public final static String LIST_DBOBJECTS_VIEW_TABLE_SYNONYM_FOR_SEARCH_VPD = "ListDBobjectForSearchVPD";
  public final static String LIST_VPD_POLICY_FUNCTION = "ListVPDPolicyFunction";
  public final static String LIST_DM_TABLE = "ListDMTable";
  public final static String LIST_DM_COLUMNS = "ListDMColumns";
  public final static String LIST_STANDALONE_FUNCTION="ListStandaloneFunction";
  public final static String LIST_PACKAGE_FUNCTION="ListPackageFunction";
  public final static String LIST_ANYDATA_QUEUE = "ListAnydataQueue";  
  public final static String LIST_QUEUE="ListQueue";
  public final static String LIST_ALL_NORMAL_QUEUES="ListAllNormalQueues";
  public final static String LIST_SCHEMA_CLUSTER = "ListSchemaCluster";
  public final static String LIST_XDBRESOURCE = "ListXDBResource";
  public final static String LIST_XDBRESOURCEFILE = "ListXDBResourceFile";
  public final static String LIST_XDBRESOURCEFOLDER = "ListXDBResourceFolder";
  public final static String LIST_XMLSCHEMA = "ListXMLSchema";
  public final static String LIST_OWNER_XMLSCHEMA = "ListOwnerXmlSchema";
  public final static String LIST_XDBACL_PRINCIPAL="ListXDBACLPrincipal";
  public final static String LIST_XDBWELCOMEFILE = "ListXDBWelcomeFile";
  public final static String LIST_XML_COLUMNS="ListXMLColumns";
  public final static String LIST_WORKSPACES = "ListWorkspaces";
  public final static String LIST_WORKSPACE_SAVEPOINTS = "ListWorkspaceSavepoint";
  public final static String LIST_WORKSPACE_TABLES = "ListWorkspaceTables";
  public final static String LIST_LINKS="ListLinks";
  public final static String LIST_REFRESH_GROUPS="ListRefreshGroups";
  public final static String LIST_TYPES="ListTypes";
  public final static String LIST_RULESET="ListRuleSet";
  public final static String LIST_PROXY_USER = "ListProxyUser";
  public final static String LIST_TABLE = "ListTable";
  public final static String LIST_VIEW = "ListView";
  public final static String LIST_SEQUENCE = "ListSequence";
  public final static String LIST_PROCEDURE = "ListProcedure";
  public final static String LIST_FUNCTION = "ListFunction";
  public final static String LIST_PACKAGE = "ListPackage";
  public final static String LIST_PACKAGE_APPSCONTEXT = "ListPackageAppsContext";
  public final static String LIST_MVIEW = "ListMView";
  public final static String LIST_DIRECTORY = "ListDirectory";
  public final static String LIST_LIBRARY = "ListLibrary";
  public final static String LIST_OBJECTTYPE = "ListObjecttype";
  public final static String LIST_COMPLETE_OBJTYPE = "ListCompleteObjType";
  public final static String LIST_CONTEXT = "ListContext";
  public final static String LIST_SYNONYM = "ListSynonym";
  public final static String LIST_TABLE_SYNONYM = "ListTableSynonym";
  public final static String LIST_VIEW_SYNONYM = "ListViewSynonym";
  public final static String LIST_SEQUENCE_SYNONYM = "ListSequenceSynonym";
  public final static String LIST_PROCEDURE_SYNONYM = "ListProcedureSynonym";
  public final static String LIST_FUNCTION_SYNONYM = "ListFunctionSynonym";
  public final static String LIST_PACKAGE_SYNONYM = "ListPackageSynonym";
  public final static String LIST_MVIEW_SYNONYM = "ListMViewSynonym";
  public final static String LIST_ARRAYTYPE_SYNONYM = "ListArraytypeSynonym";
  public final static String LIST_TABLETYPE_SYNONYM = "ListTabletypeSynonym";
  public final static String LIST_OBJECTTYPE_SYNONYM = "ListObjecttypeSynonym";
  public final static String LIST_ORACLE_HOMES = "ListOracleHomes";
  public final static String LIST_ALL_PROCEDURES = "ListAllProcedures";
  public final static String LIST_PROGRAM = "ListProgram";
  public final static String LIST_CHAIN = "ListChain";
  public final static String LIST_EVENTSCHEDULE = "ListEventSchedule";
  public final static String LIST_USERS = "ListUsers";
  public final static String LIST_STS = "ListSTS";
  public final static String LIST_SQL_ID = "ListSQLID";
  public final static String LIST_USER_WORKLOAD = "ListUserWorkload";  
  public final static String LIST_MANAGED_HOST_ONLY = "ListManagedHostOnly";
  public final static String LIST_MANAGED_DB_DISPLAY_NAME = "ListManagedDBDisplayName";
  public final static String LIST_DB_LINKS="ListDBLinks";
  public final static String LIST_ACL_USER="ListAclUser";
  public final static String LIST_GROUP="ListGroup";
  public final static String LIST_OLS_PROG_UNITS="ListOLSProgUnits";
  public final static String LIST_POLICY_LEVELS="ListPolicyLevels";
  public final static String LIST_SERVICE="ListService";
  public final static String LIST_OUTLINES = "ListOutlines";
  public final static String LIST_BASELINES ="ListBaselines";
  public final static String LIST_SNAPSHOTS="ListSnapshots";
  public final static String LIST_INSTANCES_SS="ListInstancesSS";
  public final static String LIST_INSTANCES_BSLN="ListInstancesBsln";
  public final static String LIST_STATS_SCHEMA_TABLE = "ListStatsSchemaTable";
  public final static String LIST_INIT_PARAMS = "ListInitParams";
  public final static String LIST_VOLUME_DEVICE = "ListVolumeDevice";
  public final static String LIST_MOUNTED_DISK_GROUP = "ListMountedDiskGroup";
  
  /**
   * Tags placed in each columnFormat array, one per displayed column, so whatever renders a
   * descriptor can tell text cells from numeric ones. The blocks below use the number tag for
   * cells such as sizes, SCNs, session keys and free-space figures.
   */
  private static final String COLUMN_FORMAT_TEXT="textFormat";
  private static final String COLUMN_FORMAT_NUMBER="numberFormat";

  /**
   * Registry key without the LIST_ prefix. Its descriptor, built near the end of the static block,
   * lists database targets from the management target table.
   */
  public final static String RECOVERY_CATALOG = "RecoveryCatalog";
  
  //RecoveryCatalog
  private final static String SqlRecoveryCatalog = "SELECT target_name, target_type, target_guid, type_display_name "+ 
      "FROM sysman.mgmt_targets "+
      "WHERE (target_type = 'oracle_database' OR target_type ='rac_database') AND "+
      "target_guid NOT IN (SELECT member_target_guid FROM sysman.mgmt_target_memberships "+
      "WHERE composite_target_type='rac_database') And UPPER(target_name) LIKE ? ORDER BY 1"; 
  /**
   * Returns type owner and name, filtered on owner alone by filter 0. There is no ORDER BY, so row
   * order is left to the database. SqlRuleSet on the next line has the same shape for rule sets.
   */
  private final static String SqlTypes="SELECT OWNER, TYPE_NAME from sys.dba_types where OWNER LIKE ?";  
  private final static String SqlRuleSet="SELECT rule_set_owner, rule_set_name from sys.dba_rule_sets where rule_set_owner LIKE ?"; 
  /**
   * The owner is matched with = and the name with LIKE. The LIST_DIMENSION_OBJECT block binds
   * pre-filter 0, labelled DIMENSION_OWNER, to the owner and then filter 0 to the name, matching
   * the order of the two placeholders.
   */
  private final static String SqlDimensionObject = "SELECT dimension_name FROM dba_olap_dimensions WHERE owner = ? AND dimension_name like ? ORDER BY 1";
  private final static String SqlDimensionOwner = "SELECT DISTINCT owner FROM sys.dba_dimensions where owner like ? ORDER BY 1";
  /**
   * The placeholders are owner LIKE first and TABLE_TYPE = second. That is why the
   * LIST_FACT_SCHEMA binding lists the user filter before the equality pre-filter labelled
   * FACT_TYPE.
   */
  private final static String SqlFactSchemas ="SELECT DISTINCT owner from dba_olap_tables where owner LIKE ? AND TABLE_TYPE = ? ORDER BY 1";
  /**
   * Three placeholders: table type with =, owner with =, then table name with LIKE. The
   * LIST_FACT_TABLE binding follows this order with pre-filters 0 and 1 and then filter 0.
   */
  private final static String SqlFactTables = "SELECT TABLE_NAME from dba_olap_tables where TABLE_TYPE = ? AND owner = ? AND TABLE_NAME LIKE ? ORDER BY 1";    
  /**
   * Alternate text for the same descriptor, with the three placeholders in the same order so one
   * binding array fits both. The join with dba_tables drops any fact table whose DROPPED value is
   * not 'NO'.
   */
  private final static String SqlFactTables_10g = "SELECT o.TABLE_NAME from dba_olap_tables o, dba_tables t where o.TABLE_TYPE = ? AND o.OWNER = ? And o.TABLE_NAME LIKE ? AND t.OWNER=o.OWNER AND t.TABLE_NAME=o.TABLE_NAME AND t.DROPPED='NO' ORDER BY 1";  
  /**
   * Shared by LIST_SCHEMA and LIST_USERS: a single LIKE placeholder bound from filter 0.
   */
  private final static String SqlSchemas = "SELECT username FROM sys.dba_users WHERE username LIKE ? ORDER BY 1";
  /**
   * The UNION adds a constant PUBLIC row whatever pattern is bound. Because UNION removes
   * duplicate rows, a user literally named PUBLIC would still appear once. ORDER BY 1 sorts the
   * combined set.
   */
  private final static String SqlSchemasWithPublicUser = "SELECT username FROM sys.dba_users WHERE username LIKE ? UNION SELECT 'PUBLIC' FROM dual ORDER BY 1";
  /**
   * Reads dictionary base tables rather than dba_ views. Keeps only owners that own at least one
   * object whose type# is in the listed set, and DISTINCT collapses each owner to one row.
   * USE_HASH is an optimizer hint asking for a hash join of the two tables.
   */
  private final static String SqlSchemasWithTable="SELECT /*+ USE_HASH(o u) */ DISTINCT u.name from  sys.user$ u, sys.obj$ o where o.owner#=u.user#"+
                                                 " and o.type# IN (2,3,19,25,34) and u.name LIKE ? ORDER BY 1";
  /**
   * Registered through setQueryFor112E on the same descriptor. Objects come from
   * _CURRENT_EDITION_OBJ instead of obj$, and owners with u.type# 2 are excluded. There is still
   * one placeholder, so the single-entry binding serves both texts.
   */
  private final static String SqlSchemasWithTable_112E="SELECT /*+ USE_HASH(o u) */ DISTINCT u.name from sys.user$ u,"+
  		                                           " sys.\"_CURRENT_EDITION_OBJ\" o "+
                                                   "where o.owner#=u.user# and o.type# IN (2,3,19,25,34) and u.name LIKE ? and u.type# !=2 ORDER BY 1";
  /**
   * The owner pattern is the first placeholder and the table pattern the second, matching bindings
   * {useFilter(0), useFilter(1)}. The BITAND test drops every table whose property value has its
   * lowest bit set. Results sort by owner, then name.
   */
  private final static String SqlSchemaTable="SELECT /*+ USE_HASH(o t) */ u.name OWNER, o.name TABLE_NAME"+
                                             " FROM  sys.user$ u, sys.obj$ o, sys.tab$ t"+
                                             " WHERE  o.owner#=u.user#"+
                                             " AND o.obj#=t.obj#"+
                                             " AND BITAND(t.property,1)=0"+
                                             " AND  u.name LIKE ?"+
                                             " AND  o.name LIKE ?"+
                                             " ORDER BY 1,2";
  
  /**
   * Same joins and placeholders as SqlSchemaTable but without the property-bit test, so tables
   * excluded by that test can appear when this text is chosen.
   */
  private final static String SqlSchemaTable_10g="SELECT /*+ USE_HASH(o t) */ u.name OWNER, o.name TABLE_NAME"+              
          " FROM  sys.user$ u, sys.obj$ o, sys.tab$ t"+
           " WHERE  o.owner#=u.user#"+
          " AND o.obj#=t.obj#"+
          " AND  u.name LIKE ?"+
          " AND  o.name LIKE ?"+
          " ORDER BY 1,2";
  
  /**
   * Edition-aware alternate: reads _CURRENT_EDITION_OBJ and skips owners whose u.type# is 2,
   * keeping the owner-then-name placeholder order so the shared binding still applies.
   */
  private final static String SqlSchemaTable_112E="SELECT /*+ USE_HASH(o t) */ u.name OWNER, o.name TABLE_NAME FROM " +
                                                    " sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o, sys.tab$ t"+
                                                    " WHERE o.owner#=u.user#"+
                                                    " AND o.obj#=t.obj# AND u.name LIKE ? and u.type# !=2"+
                                                    " AND o.name LIKE ? ORDER BY 1,2";
  /**
   * The inner UNION combines two sets: tables that only have XML-typed columns (NOT EXISTS drops
   * any table already in DBA_XML_TABLES) and the XML tables themselves. The outer query then
   * removes OBJECT-RELATIONAL storage and applies the owner and name patterns. A table with two
   * XML columns of the same storage type collapses to one row because UNION removes duplicates.
   */
  private final static String SqlSchemaXMLTable="SELECT * FROM (SELECT  c.OWNER, c.TABLE_NAME, c.STORAGE_TYPE"+
                                                "       FROM DBA_XML_TAB_COLS c"+
                                                "       WHERE NOT EXISTS"+
                                                "          (SELECT 1"+
                                                "           FROM DBA_XML_TABLES t"+
                                                "           WHERE t.OWNER = c.OWNER and t.TABLE_NAME = c.TABLE_NAME) "+
                                                "UNION SELECT OWNER, TABLE_NAME, STORAGE_TYPE"+
                                                "  FROM  DBA_XML_TABLES) "+
                                                 "WHERE STORAGE_TYPE <> 'OBJECT-RELATIONAL' AND OWNER LIKE ? AND"+
                                                 "       TABLE_NAME LIKE ? ORDER BY 1,2";
  /**
   * Each MINUS removes owner/table pairs from the dba_tables list: first tables that are masters
   * of a snapshot log, then the log tables themselves, then materialized views. Example: under
   * owner A, T1 has its log in T1_LOG and MV1 is a materialized view; all three drop out and a
   * plain table T2 remains. Five placeholders: owner and table patterns, then the owner pattern
   * for each subtracted set.
   */
  private final static String SqlMVlogSchemaTable = "SELECT owner, table_name from sys.dba_tables "+
                                                    "where owner like ? AND table_name like ? "+
                                                    " MINUS "+
                                                    "(SELECT distinct log_owner, master from sys.dba_snapshot_logs "+
                                                    "where log_owner like ?) "+
                                                    "MINUS "+
                                                    "(SELECT log_owner, log_table from sys.dba_snapshot_logs "+
                                                    "where log_owner like ?) "+
                                                    "MINUS "+
                                                    "(SELECT owner, mview_name from sys.dba_mviews "+
                                                    "where owner like ?)";
  /**
   * Same five placeholders in the same order as SqlMVlogSchemaTable, so the shared binding still
   * lines up. The last subtracted set comes from dba_snapshots and its name column instead of
   * dba_mviews.
   */
  private final static String SqlMVlogSchemaTable_pre816 = "SELECT owner, table_name from sys.dba_tables "+
                                                           "where owner like ? AND table_name like ?"+
                                                           " MINUS "+
                                                           "(SELECT distinct log_owner, master "+
                                                           "from sys.dba_snapshot_logs where log_owner "+
                                                           "like ? ) "+
                                                           "MINUS "+
                                                           "(SELECT log_owner, log_table from sys.dba_snapshot_logs "+
                                                           "where log_owner like ?) "+
                                                           "MINUS "+
                                                           "(SELECT owner, name from sys.dba_snapshots "+
                                                           "WHERE owner like ?)";
  /**
   * DISTINCT plus the status test keeps only accounts whose account_status text is exactly 'OPEN',
   * sorted by name.
   */
  private final static String SqlUserOpen="SELECT DISTINCT username FROM sys.dba_users WHERE username LIKE ? AND account_status='OPEN' ORDER BY 1";
  /**
   * Five columns for five headers. ORDER BY scn DESC puts the highest SCN first, so the most
   * recent restore point leads the list.
   */
  private final static String SqlRestorePoint="SELECT name, time, guarantee_flashback_database, storage_size, scn FROM v$restore_point WHERE name LIKE ? ORDER BY scn DESC";
  /**
   * Keeps rows with status AVAILABLE whose file_type is PIECE or DATAFILE. The RC and Pre10i texts
   * below feed LIST_TAG_RC and LIST_TAG_PRE10i. The Pre10i text reads v$backup_piece with no
   * status or type condition.
   */
  private final static String SqlBackupTags="SELECT tag FROM v$backup_files WHERE (file_type = 'PIECE' or file_type = 'DATAFILE') and status = 'AVAILABLE' and tag LIKE ? ORDER BY 1";  
  private final static String SqlBackupTagsRC="SELECT tag FROM rc_backup_files WHERE (file_type = 'PIECE' or file_type = 'DATAFILE') and status = 'AVAILABLE' and tag LIKE ? ORDER BY 1";  
  private final static String SqlBackupTagsPre10i="SELECT tag FROM v$backup_piece WHERE tag LIKE ? ORDER BY 1";  
  /**
   * Lists backup jobs newest first by start_time, with command_id taking the filter pattern. The
   * RC text reads the same columns from rc_rman_backup_job_details and feeds LIST_BACKUP_RC.
   */
  private final static String SqlBackupJob="SELECT command_id, start_time, input_type, session_key FROM v$rman_backup_job_details WHERE command_id LIKE ? ORDER BY start_time DESC";
  private final static String SqlBackupJobRC="SELECT command_id, start_time, input_type, session_key FROM rc_rman_backup_job_details WHERE command_id LIKE ? ORDER BY start_time DESC";
  /**
   * Excludes temporary and undo tablespaces and the SYSTEM and SYSAUX names. SqlTablespaceAll
   * keeps everything, SqlTablespaceTemp keeps only TEMPORARY, and SqlTablespacePerm keeps only
   * PERMANENT, including SYSTEM and SYSAUX since it has no name test. The temp and perm texts
   * select four columns, matching their four-entry headers.
   */
  private final static String SqlTablespace = "SELECT TABLESPACE_NAME,STATUS,CONTENTS,EXTENT_MANAGEMENT,SEGMENT_SPACE_MANAGEMENT  "+
                                               "FROM sys.dba_tablespaces "+
                                               "WHERE CONTENTS!='TEMPORARY' AND CONTENTS!='UNDO' "+                 
                                               "AND TABLESPACE_NAME!='SYSTEM' AND TABLESPACE_NAME!='SYSAUX' "+
                                               "AND tablespace_name LIKE ? ORDER BY 1,2,3,4,5";
  private final static String SqlTablespaceAll = "SELECT TABLESPACE_NAME,STATUS,CONTENTS,EXTENT_MANAGEMENT,SEGMENT_SPACE_MANAGEMENT "+
                                                 "FROM sys.dba_tablespaces WHERE tablespace_name LIKE ? ORDER BY 1,2,3,4,5";
  private final static String SqlTablespaceTemp = "SELECT TABLESPACE_NAME,STATUS,EXTENT_MANAGEMENT,SEGMENT_SPACE_MANAGEMENT "+
                                                  "FROM sys.dba_tablespaces WHERE CONTENTS='TEMPORARY' AND TABLESPACE_NAME LIKE ? ORDER BY 1,2,3,4"; 
  private final static String SqlTablespacePerm = "SELECT TABLESPACE_NAME,STATUS,EXTENT_MANAGEMENT,SEGMENT_SPACE_MANAGEMENT "+
                                                  "FROM sys.dba_tablespaces WHERE CONTENTS='PERMANENT' AND TABLESPACE_NAME LIKE ? ORDER BY 1";                                                  
  /**
   * The last column feeds LOGICAL_FREE. HIGH divides FREE_MB by 3, NORMAL by 2, EXTERN keeps it as
   * is, and ROUND gives a whole number. Example: NORMAL with 1001 MB free gives 500.5, rounded to
   * 501; HIGH with 900 gives 300. Any other TYPE makes DECODE return NULL for that cell.
   */
  private final static String SqlDiskGroup = "SELECT NAME, STATE, TYPE, TOTAL_MB, FREE_MB, round(decode(TYPE, 'HIGH', FREE_MB/3, 'NORMAL', FREE_MB/2, 'EXTERN', FREE_MB)) FROM V$ASM_DISKGROUP WHERE NAME LIKE ? ORDER BY 1";                                                  
  /**
   * A single pattern on the directory name; the path is returned as a second, display-only column.
   */
  private final static String SqlDirectoryObject = "SELECT directory_name, directory_path FROM dba_directories WHERE directory_name LIKE ? ORDER BY 1";                                                  
  /**
   * Takes owner then name placeholders. The two DB link texts below share that shape, and the
   * loopback one also requires an @ somewhere in the link name through its fixed '%@%' pattern.
   */
  private final static String SqlSchemaTransformation = "SELECT OWNER, NAME FROM sys.dba_transformations WHERE OWNER LIKE ? AND NAME LIKE ? ORDER BY 1,2";
  private final static String SqlSchemaDBLink = "SELECT OWNER, DB_LINK FROM sys.dba_db_links WHERE OWNER LIKE ? AND DB_LINK LIKE ? ORDER BY 1,2";
  private final static String SqlSchemaLoopbackDBLink = "SELECT OWNER, DB_LINK FROM sys.dba_db_links WHERE OWNER LIKE ? AND DB_LINK LIKE ? AND DB_LINK LIKE '%@%' ORDER BY 1,2";
  /**
   * The first placeholder names one user to leave out with !=, and the second is the name pattern.
   * The LIST_SECURE_SUBSCRIBER_USER binding supplies pre-filter 0 and then filter 0 in that order.
   */
  private final static String SqlSecureSubscriberUser =  "SELECT username FROM sys.dba_users WHERE username != ? AND username LIKE ? ORDER BY 1";
  //this  query does not select usernames
  private final static String SqlValidTransformationFunctions = "SELECT a.owner, a.object_name FROM all_arguments a where "+
                                                                 " a.owner LIKE ? AND a.object_name LIKE ? "+
                                                                 " AND  a.object_id IN ( SELECT object_id FROM all_objects WHERE object_type IN 'FUNCTION') "+
                                                                 " AND a.position IN (0,1) "+
                                                                 " AND ( a.in_out IN 'IN' AND (a.type_owner||'.'||a.type_name) = ? ) "+
                                                                 " AND  a.object_name IN ( SELECT UNIQUE a.object_name FROM all_arguments a "+
                                                                 " WHERE a.object_name LIKE ?"+ 
                                                                 " AND  a.object_id IN ( SELECT object_id FROM all_objects WHERE object_type IN 'FUNCTION') "+
                                                                 " AND a.position IN (0,1) "+
                                                                 " AND ( a.in_out IN 'OUT' AND (a.type_owner||'.'||a.type_name) = ?) )";  
  /**
   * DISTINCT collapses link names that occur under more than one owner into one row each.
   */
  private final static String Sqllinks = "select distinct db_link from sys.dba_db_links WHERE db_link LIKE ? ORDER BY 1";
  /**
   * The filter pattern is matched against the owner.name text built with ||, so a pattern such as
   * 'APP.%' selects every refresh group owned by APP. The same concatenation is the only selected
   * column.
   */
  private final static String Sqlrefreshgroups = "select rowner || '.' || rname from sys.dba_refresh WHERE (rowner||'.'||rname) LIKE ? ORDER BY 1";
  /**
   * SqlAnydataQTable below adds UPPER(TRIM(OBJECT_TYPE)) = 'SYS.ANYDATA', so stored type text that
   * differs only in case or surrounding spaces still matches.
   */
  private final static String SqlSchemaQTable = "SELECT OWNER, QUEUE_TABLE FROM sys.dba_queue_tables "+
                                                "WHERE OWNER LIKE ? AND QUEUE_TABLE LIKE ? ORDER BY 1,2";
  private final static String SqlAnydataQTable = "SELECT OWNER, QUEUE_TABLE FROM sys.dba_queue_tables "+
                                                "WHERE OWNER LIKE ? AND QUEUE_TABLE LIKE ? AND UPPER(TRIM(OBJECT_TYPE)) = 'SYS.ANYDATA' ORDER BY 1,2";
  /**
   * Selects queues whose queue table name appears among queue tables with object_type exactly
   * 'SYS.ANYDATA'. Only the owner takes a pattern, and results sort by owner and queue name.
   */
  private final static String SqlAnydataQueue = "SELECT OWNER, NAME from sys.dba_queues"+
                                                " where queue_table IN"+
                                                " (SELECT QUEUE_TABLE from sys.dba_queue_tables"+
                                                " where object_type='SYS.ANYDATA') and OWNER LIKE ? ORDER by 1,2";
  /**
   * Owner and queue table are exact matches and the queue name is a pattern. LIST_QUEUE binds
   * pre-filters 0 and 1 and then filter 0, and it sets no pre-filter labels.
   */
  private final static String SqlQueue = "SELECT NAME FROM SYS.DBA_QUEUES"+
                                          " WHERE OWNER = ?"+
                                          " AND QUEUE_TABLE = ?"+
                                          " AND NAME LIKE ? ORDER BY 1";  
  /**
   * The queue_type test keeps only queues of type NORMAL_QUEUE, across all owners.
   */
  private final static String SqlAllNormalQueues = "SELECT NAME FROM SYS.DBA_QUEUES "+
                                                   "WHERE NAME LIKE ? and queue_type='NORMAL_QUEUE' ORDER BY 1";
  private final static String SqlCluster = "SELECT OWNER, CLUSTER_NAME FROM SYS.DBA_CLUSTERS WHERE OWNER LIKE ? AND" +
                                           " CLUSTER_NAME LIKE ? ORDER BY 1, 2";
  /**
   * NVL2 returns OBJECT_NAME.PROCEDURE_NAME when PROCEDURE_NAME is not null and OBJECT_NAME
   * otherwise. A member RUN in package PKG therefore shows as PKG.RUN, and a standalone procedure
   * shows as its own name. The second and third placeholders both take filter 1, so the pattern
   * may match either the object name or the member name.
   */
  private final static String SqlAllProcedures = "SELECT OWNER,NVL2( PROCEDURE_NAME, OBJECT_NAME || '.' || PROCEDURE_NAME, OBJECT_NAME ) PROCEDURE_NAME FROM DBA_PROCEDURES WHERE OWNER LIKE ? AND (OBJECT_NAME LIKE ? OR PROCEDURE_NAME LIKE ?) ORDER BY 1";
  /**
   * DECODE turns the resource's Container attribute into 'Folder' for 'true' and 'File' for
   * 'false'; any other value gives NULL. Rows sort by path.
   */
  private final static String SqlXDBResources = "SELECT EXTRACTVALUE( res, '/Resource/Owner' ), any_path, "+
                                                "DECODE( EXTRACT( res, '/Resource/@Container' ).getStringVal(), 'true', 'Folder', 'false', 'File' ) "+
                                                "FROM resource_view WHERE any_path LIKE ? ORDER BY 2";
  /**
   * Only the table name takes the pattern, with no owner restriction and no ORDER BY.
   */
  private final static String SqlXMLColumns = "SELECT COLUMN_NAME FROM SYS.DBA_XML_TAB_COLS WHERE TABLE_NAME LIKE ?";                                                
  /**
   * The folder, file and welcome-file texts share one DECODE test: 'true' maps to '0' and any
   * other result to '1'. The folder list keeps the '0' rows, while the file and welcome-file lists
   * keep the '1' rows.
   */
  private final static String SqlXDBResourceFolders = "SELECT EXTRACTVALUE( res, '/Resource/Owner' ) \"OWNER\", any_path \"PATH\" "+ 
                                                      "FROM resource_view WHERE any_path LIKE ? "+
                                                      "AND DECODE( EXTRACT( res, '/Resource/@Container' ).getStringVal(), 'true', '0', '1' ) = '0' ORDER BY 2";
  private final static String SqlXDBResourceFiles = "SELECT EXTRACTVALUE( res, '/Resource/Owner'), any_path FROM resource_view WHERE any_path LIKE ? AND DECODE( EXTRACT( res, '/Resource/@Container' ).getStringVal(), 'true', '0', '1' ) = '1'";                                                      
  /**
   * Builds the storage label. BINARY = 'YES' gives 'BINARY'. Otherwise the SQLType attribute
   * extracted with the namespace mapping in the third EXTRACT argument gives 'CLOB' when it equals
   * 'CLOB', and 'CLOB / OBJECT-RELATIONAL' for any other result.
   */
  private final static String SqlXMLSchemaURLs = "SELECT owner, schema_url , "+
                                                 "decode( BINARY, 'YES', 'BINARY', decode( extract(schema,'/schema/element/@oraxdb:SQLType',' xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:oraxdb=\"http://xmlns.oracle.com/xdb\"'), 'CLOB', 'CLOB', 'CLOB / OBJECT-RELATIONAL')) "+ 
                                                 " \"StorageType\" FROM dba_xml_schemas WHERE schema_url LIKE ? ORDER BY 2";
  /**
   * Two fixed rows, dav:owner and PUBLIC, are added whatever the pattern, and both placeholders
   * take the same filter. ORDER BY 2 DESC sorts by the type label: 'Resource Owner' comes first,
   * then 'Database User Name', then 'Database Role Name', because R sorts after D and U after R.
   */
  private final static String SqlXDBACLPrincipals="SELECT 'dav:owner', 'Resource Owner' FROM dual UNION " +
 	      		"SELECT username, 'Database User Name' FROM dba_users WHERE username LIKE ? UNION " +
 	      		"SELECT 'PUBLIC', 'Database Role Name' FROM dual UNION " +
 	      		"SELECT role, 'Database Role Name' FROM dba_roles WHERE role LIKE ? ORDER BY 2 desc";
 
  /**
   * Uses the same non-container test as SqlXDBResourceFiles and adds the resource DisplayName as a
   * third column. The LIST_XDBWELCOMEFILE block returns that name while filtering on the path.
   */
  private final static String SqlXDBWelcomeFiles = "SELECT EXTRACTVALUE( res, '/Resource/Owner'), any_path, EXTRACTVALUE( res, '/Resource/DisplayName' ) FROM resource_view WHERE any_path LIKE ? AND DECODE( EXTRACT( res, '/Resource/@Container' ).getStringVal(), 'true', '0', '1' ) = '1'";  
  /**
   * The workspace texts read WMSYS views. Savepoints take the workspace with = as pre-filter 0
   * plus a savepoint pattern and sort by the IMPLICIT column. Versioned tables take owner and name
   * patterns and sort by table name.
   */
  private final static String SqlWorkspaces = "select WORKSPACE , DESCRIPTION from WMSYS.ALL_WORKSPACES WHERE WORKSPACE LIKE ? ORDER BY 1";
  private final static String SqlWorkspaceSavepoints = "select SAVEPOINT, IMPLICIT from WMSYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE= ? "+
                                                       " AND SAVEPOINT LIKE ? ORDER BY 2";
  private final static String SqlWorkspaceTables = "select OWNER , TABLE_NAME from  WMSYS.ALL_WM_VERSIONED_TABLES  WHERE OWNER LIKE ? AND TABLE_NAME LIKE ? ORDER BY 2";         
  /**
   * One row per proxy/client pair, so a proxy with several clients appears several times; both
   * columns are selectable.
   */
  private final static String SqlProxyUsers="SELECT proxy, client FROM sys.proxy_users WHERE proxy LIKE ? ORDER BY 1";
  /**
   * Owner and directory name patterns. The path is a third column that is displayed but not
   * selected by LIST_DIRECTORY.
   */
  private final static String SqlDirectories="SELECT owner, directory_name, directory_path FROM sys.dba_directories WHERE owner LIKE ? and directory_name LIKE ? ORDER BY 1";  
  /**
   * Table list sorted by table name. The _10g and _112E alternates also require bit 128 of the
   * object flags to be clear. The _112E one reads _CURRENT_EDITION_OBJ and skips owners with
   * u.type# 2. All three keep owner-then-name placeholders.
   */
  private final static String SqlTables="SELECT /*+ USE_HASH(o t) */ u.name OWNER, o.name TABLE_NAME FROM  sys.user$ u, sys.obj$ o, sys.tab$ t"+
                                        " WHERE  o.owner#=u.user# AND o.obj#=t.obj# AND BITAND(t.property,1)=0 AND"+
                                        "  u.name LIKE ? AND  o.name LIKE ? ORDER BY 2";
  private final static String SqlTables_10g="SELECT /*+ USE_HASH(o t) */ u.name OWNER, o.name TABLE_NAME"+ 
                                             " FROM  sys.user$ u, sys.obj$ o, sys.tab$ t WHERE "+
                                             " o.owner#=u.user# AND o.obj#=t.obj# AND BITAND(o.flags,128)=0"+
                                             " AND BITAND(t.property,1)=0 AND  u.name LIKE ?"+
                                             " AND  o.name LIKE ? ORDER BY 2";
  private final static String SqlTables_112E="SELECT /*+ USE_HASH(o t) */ u.name OWNER, o.name TABLE_NAME"+ 
                                             " FROM  sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o, sys.tab$ t WHERE "+
                                             " o.owner#=u.user# AND o.obj#=t.obj# AND BITAND(o.flags,128)=0"+
                                             " AND BITAND(t.property,1)=0 AND u.name LIKE ? AND u.type# !=2" +
                                             " AND o.name LIKE ? ORDER BY 2";
  /**
   * The view, sequence, procedure, function and package texts all take owner then name patterns
   * and sort by name. The last three read dba_objects with a fixed object_type.
   */
  private final static String SqlViews="SELECT owner, view_name FROM sys.dba_views WHERE owner LIKE ? and view_name LIKE ? ORDER BY 2";
  private final static String SqlSequences="SELECT sequence_owner, sequence_name FROM sys.dba_sequences WHERE sequence_owner LIKE ? and sequence_name LIKE ? ORDER BY 2";
  private final static String SqlProcedures="SELECT owner, object_name FROM sys.dba_objects WHERE object_type='PROCEDURE' and "+
                                            " owner LIKE ? and object_name LIKE ? ORDER BY 2";
  private final static String SqlFunctions="SELECT owner, object_name FROM sys.dba_objects WHERE object_type='FUNCTION' " +
                                           " and owner LIKE ? and object_name LIKE ? ORDER BY 2";
  private final static String SqlPackages="SELECT owner, object_name FROM sys.dba_objects WHERE object_type='PACKAGE' "+
                                          "and owner LIKE ? and object_name LIKE ? ORDER BY 2";
  /**
   * Returns TABLE, VIEW or SYNONYM objects sorted by owner only, with the type as a third column.
   * Both LIST_DBOBJECTS keys use this text and differ only in their select columns.
   */
  private final static String SqlDBObjects="SELECT owner, object_name,object_type  FROM sys.dba_objects " +
                                           "WHERE (object_type='TABLE' or object_type='VIEW' or object_type='SYNONYM') "+
                                           "and owner LIKE ? and object_name LIKE ? ORDER BY 1";
  /**
   * Same filter shape as SqlStandaloneFunctionList, but also returns object_type, which here can
   * only be 'FUNCTION', for the third display column.
   */
  private final static String VPDPolicyFunctionList = "select owner, object_name,object_type  from sys.dba_objects " +
                                            "where object_type='FUNCTION' and owner LIKE ? and object_name LIKE ? ORDER BY 1";
  /**
   * Tables and views with owner and name patterns, sorted by name and then type.
   */
  private final static String SqlDMTables="select owner, object_name, object_type from sys.dba_objects where "+
                                          "(object_type='TABLE' or object_type='VIEW') and owner LIKE ? and object_name LIKE ? ORDER BY 2,3"; 
  /**
   * Owner and table are exact matches and the column name is a pattern. LIST_DM_COLUMNS encodes
   * the first two as equality filters, which isEqualBinding reports as true.
   */
  private final static String SqlDMColumns="select column_name from sys.dba_tab_columns where "
                                        + "owner=? and table_name=? and column_name like ? ORDER BY 1";
  private final static String SqlStandaloneFunctionList = "select owner, object_name from sys.dba_objects where object_type='FUNCTION' and owner LIKE ? and object_name LIKE ? ORDER BY 1";
  /**
   * Keeps argument rows whose argument_name is null, and UNIQUE returns each object_name once.
   * Owner and package are exact matches and the function name is a pattern, bound by
   * LIST_PACKAGE_FUNCTION as equality filters 0 and 1 plus filter 2.
   */
  private final static String SqlPackageFunctionList = "select unique object_name from all_arguments where argument_name is null and owner = ? and package_name = ? and object_name LIKE ? ORDER BY 1";
  /**
   * Materialized views read from dba_snapshots, with owner and name patterns, sorted by name.
   */
  private final static String SqlMViews="SELECT owner, name FROM sys.dba_snapshots WHERE owner LIKE ? and name LIKE ? ORDER BY 2";  
  private final static String SqlLibraries="SELECT owner, library_name FROM sys.dba_libraries WHERE owner LIKE ? and library_name LIKE ? ORDER BY 2";
  /**
   * Keeps OBJECT or COLLECTION type codes whose incomplete flag is 'NO'. SqlCompleteObjectTypes
   * drops the typecode test and keeps any type whose incomplete flag is 'NO'.
   */
  private final static String SqlObjecttypes="SELECT owner, type_name FROM sys.dba_types WHERE owner LIKE ? and"+
                                             " (typecode='OBJECT' or typecode='COLLECTION') and incomplete = 'NO' and type_name LIKE ? ORDER BY 2";
  private final static String SqlCompleteObjectTypes="SELECT owner, type_name FROM sys.dba_types WHERE owner LIKE ? and"+
                                             " incomplete = 'NO' and type_name LIKE ? ORDER BY 2"; 
  /**
   * LIST_CONTEXT selects and filters on schema and namespace; the package column is only
   * displayed.
   */
  private final static String SqlContext="SELECT schema, namespace, package FROM sys.dba_context WHERE schema LIKE ? and namespace LIKE ? ORDER BY 2";
  /**
   * Joins each synonym to its target object. The not(...) clause drops a row only when the joined
   * object is itself a synonym with the same owner and name as the synonym being listed, that is,
   * a synonym pointing at its own name. A target name shared by several object types yields one
   * row per type.
   */
  private final static String SqlSynonyms = "SELECT s.owner, s.synonym_name, s.table_owner, s.table_name, o.object_type FROM sys.dba_synonyms s, "+
                                          "sys.dba_objects o "+
                                          "WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND "+
                                           "o.owner = s.table_owner AND o.object_name = s.table_name "+
                                          "AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
  /**
   * Because o.owner must equal both s.owner and s.table_owner, only synonyms in the same schema as
   * their table are listed.
   */
  private final static String SqlTableSynonyms = "SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, "+
  "sys.dba_tables o "+
  "WHERE s.owner LIKE ? and o.owner = s.owner and s.synonym_name LIKE ? AND "+
   "o.owner = s.table_owner AND o.table_name = s.table_name AND o.table_name = s.table_name ORDER BY 2";
  /**
   * The view, sequence, procedure, function, package and materialized view texts repeat
   * SqlSynonyms with a fixed object_type. They return four columns, so they pair with the
   * four-entry header and format arrays.
   */
  private final static String SqlViewSynonyms = "SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, "+
  "sys.dba_objects o "+
  "WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND "+
  "o.owner = s.table_owner AND o.object_name = s.table_name "+ 
  "AND o.object_type='VIEW' AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
  private final static String SqlSeqSynonyms = "SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, "+
  "sys.dba_objects o "+
  "WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND "+
  "o.owner = s.table_owner AND o.object_name = s.table_name "+ 
  "AND o.object_type='SEQUENCE' AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
  private final static String SqlProcSynonyms = "SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, "+
  "sys.dba_objects o "+
  "WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND "+
  "o.owner = s.table_owner AND o.object_name = s.table_name "+ 
  "AND o.object_type='PROCEDURE' AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
  private final static String SqlFuncSynonyms = "SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, "+
  "sys.dba_objects o "+
  "WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND "+
  "o.owner = s.table_owner AND o.object_name = s.table_name "+ 
  "AND o.object_type='FUNCTION' AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
  private final static String SqlPkgSynonyms = "SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, "+
  "sys.dba_objects o "+
  "WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND "+
  "o.owner = s.table_owner AND o.object_name = s.table_name "+ 
  "AND o.object_type='PACKAGE' AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
  private final static String SqlMViewSynonyms = "SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, "+
  "sys.dba_objects o "+
  "WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND "+
  "o.owner = s.table_owner AND o.object_name = s.table_name "+
  "AND o.object_type='MATERIALIZED VIEW' AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
  /**
   * The type synonym texts join dba_coll_types (VARYING ARRAY or TABLE) or dba_types (OBJECT)
   * instead of dba_objects. Their not(...) drops a synonym whose owner and name equal those of the
   * type itself.
   */
  private final static String SqlArrTypeSynonyms = "SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, "+
  "sys.dba_coll_types t "+
  "WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND "+
  "t.owner = s.table_owner AND t.type_name = s.table_name "+
  "AND t.coll_type='VARYING ARRAY' AND not(t.type_name = s.synonym_name AND t.owner = s.owner) ORDER BY 2";
  private final static String SqlObjTypeSynonyms = "SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, "+
  "sys.dba_types t "+
  "WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND "+
  "t.owner = s.table_owner AND t.type_name = s.table_name "+
  "AND t.typecode='OBJECT' AND not(t.type_name = s.synonym_name AND t.owner = s.owner) ORDER BY 2";
  private final static String SqlTblTypeSynonyms = "SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, "+
  "sys.dba_coll_types t "+
  "WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND "+
  "t.owner = s.table_owner AND t.type_name = s.table_name "+
  "AND t.coll_type='TABLE' AND not(t.type_name = s.synonym_name AND t.owner = s.owner) ORDER BY 2";  
  /**
   * The scheduler texts read ALL_ views with owner and name patterns. The event-schedule text
   * keeps only schedules whose event_queue_name is not null.
   */
  private final static String SqlPrograms="SELECT owner, program_name FROM all_scheduler_programs WHERE owner LIKE ? and program_name LIKE ? ORDER BY 2";
  private final static String SqlChains=   "SELECT owner, chain_name FROM all_scheduler_chains WHERE owner LIKE ? and chain_name LIKE ? ORDER BY 2";
  private final static String SqlEventSchedules = "SELECT owner, schedule_name FROM all_scheduler_schedules WHERE event_queue_name is not null and owner LIKE ? and schedule_name LIKE ? ORDER BY 2";
  /**
   * Four columns, including the statement count, with owner and name patterns, sorted by both.
   */
  private final static String SqlSTS = "SELECT owner, name, description, statement_count FROM dba_sqlset_definitions WHERE owner LIKE ? AND name LIKE ? ORDER BY 1,2";
  /**
   * The pattern is matched against the SQL text, not the id. DISTINCT removes rows that repeat the
   * same id, schema and text, which V$SQL can hold once per child cursor.
   */
  private final static String SqlSQLID = "SELECT distinct SQL_ID, PARSING_SCHEMA_NAME, SQL_TEXT FROM V$SQL WHERE SQL_TEXT LIKE ? ORDER BY 1,2";
  /**
   * Key for the host and home descriptor built near the end of the static block from
   * SqlListHostOHLov.
   */
  public final static String LIST_MANAGED_HOST_OH = "ListManagedHostOH";
  
  /**
   * Only links owned by PUBLIC, one name per row.
   */
  private final static String Sqldblinks = "select distinct db_link from sys.dba_db_links WHERE db_link LIKE ? AND owner = 'PUBLIC' ORDER BY 1";
  /**
   * The inline view a lists every table with a USERNAME column. Joining on owner and table name
   * keeps only tables that also have a SQL_TEXT column.
   */
  private final static String SqlUserWorkload = ""
      + "SELECT t.owner, t.table_name "
      + "FROM dba_tab_columns t, (SELECT owner, table_name FROM dba_tab_columns WHERE column_name = 'USERNAME') a "
      + "WHERE t.owner LIKE ? AND t.table_name LIKE ? AND t.column_name = 'SQL_TEXT' "
      + "AND t.table_name = a.table_name AND t.owner = a.owner ORDER BY 1,2";
  
  /**
   * upper(migrated) makes the NOT-MIGRATED test independent of the stored case.
   */
  private final static String StoredOutlines = "SELECT name FROM dba_outlines where upper(migrated) = 'NOT-MIGRATED' and name like ? ORDER BY name";
  /**
   * The first placeholder is a case-sensitive name pattern and the second is a name to leave out.
   * The left side of != is upper-cased, so the excluded value only takes effect when given in
   * upper case.
   */
  private final static String SqlListHostOnlyLov = "" 
      + "SELECT target_name FROM mgmt_targets WHERE target_type = 'host' AND target_name LIKE ? AND UPPER(target_name) != ? ORDER BY 1 \n";
  
  /**
   * The dbid comes from pre-filter 0, labelled DBID, and the name pattern from filter 0.
   */
  private final static String SqlBaselines = "SELECT baseline_name FROM dba_hist_baseline WHERE dbid = ? AND baseline_name LIKE ? ORDER BY 1"; 
  /**
   * The user pattern is compared with the begin time rendered as MM/DD/YYYY text, without the time
   * of day, while the displayed second column includes HH24:MI. The highest snap id comes first.
   */
  private final static String SqlSnapshots = "SELECT DISTINCT snap_id, TO_CHAR(begin_interval_time, 'MM/DD/YYYY HH24:MI') begin_interval_time FROM dba_hist_snapshot WHERE TO_CHAR(begin_interval_time, 'MM/DD/YYYY') like ? ORDER BY 1 DESC"; 
  /**
   * Placeholders are dbid, lower snap id, upper snap id, then name pattern. A null bound turns its
   * side into snap_id >= snap_id - 1 or snap_id <= snap_id + 1, which holds for every row, so that
   * side stays open. Example: 100 and null keep snapshots from id 100 upward.
   */
  private final static String SqlInstancesSS = "SELECT DISTINCT instance_name FROM dba_hist_snapshot ss, dba_hist_database_instance i WHERE i.dbid = ? AND snap_id >= NVL(?, snap_id -1) AND snap_id <= NVL(?, snap_id +1) AND instance_name LIKE ? AND ss.dbid = i.dbid AND ss.instance_number = i.instance_number ORDER BY 1"; 
  /**
   * NVL(?, '%') turns a null baseline name into a pattern that matches every baseline. Instances
   * qualify when their snapshots fall between a matching baseline's start and end snap ids.
   */
  private final static String SqlInstancesBsln = "SELECT DISTINCT instance_name FROM dba_hist_snapshot ss, dba_hist_database_instance i, dba_hist_baseline b WHERE i.dbid = ? AND baseline_name like NVL(?, '%') AND snap_id >= b.start_snap_id AND snap_id <= b.end_snap_id AND instance_name LIKE ? AND ss.dbid = i.dbid AND ss.instance_number = i.instance_number ORDER BY 1"; 

  /**
   * Two placeholders: an upper-cased host pattern and a version pattern. LIST_ORACLE_HOMES binds
   * filter 0 then pre-filter 0. There is no ORDER BY.
   */
  private final static String SqlOracleHomes="" +
    "SELECT comp.host_name, comp.home_location, comp.version, os.name " + 
    "FROM MGMT$SOFTWARE_COMPONENTS comp, MGMT$OS_SUMMARY os, mgmt_targets t, mgmt_target_properties p " + 
    "WHERE comp.name IN ('oracle.client','oracle.rdbms') AND " + 
    "t.target_type = 'host' AND comp.host_name = os.host AND " + 
    "comp.host_name = t.target_name AND p.target_guid = t.target_guid AND " + 
    "p.property_name = 'OS' " + 
    "AND UPPER(comp.host_name) LIKE ? AND comp.version LIKE ?";

  // Following are the string constants for the RC based Oracle Home lov
  public static final String LIST_RC_ORACLE_HOME = "ListRCOracleHome";
  /**
   * Reads each host's current host_configuration snapshot. The outer join (+) keeps components
   * with no patch row, and DECODE then falls back to the component version. The first placeholder
   * is a version pattern that also lets null versions through; the second is a lower bound on the
   * chosen version. LIST_RC_ORACLE_HOME supplies filter 0 and pre-filter 0 for them.
   */
  private final static String SqlListRCOracleHome = "" + 
  "\nSELECT s.target_name \"Host Name\", \n" + 
      "          comp_c.container_location \"Oracle Home Location\", \n" + 
      "          decode(comp_patch.version, NULL, comp_comp.version, comp_patch.version) \"Oracle Server Version\", \n" + 
      "          os_o.name \"O/S Type\", \n" + 
      "          os_o.base_version \"O/S Version\" \n" + 
      "FROM    mgmt_inv_container comp_c \n" + 
      "      , mgmt_inv_component comp_comp \n" + 
      "      , mgmt_inv_versioned_patch comp_patch \n" + 
      "      , mgmt_hc_os_summary os_o \n" + 
      "      , mgmt_targets t \n" + 
      "      , mgmt_ecm_snapshot s \n" + 
      "      , mgmt_target_properties p \n" + 
      "WHERE p.target_guid   = t.target_guid \n" + 
      "  AND p.property_name = 'OS' \n" + 
      "  AND t.target_type   = 'host' \n" + 
      "  AND s.target_name  = t.target_name \n" + 
      "  AND s.target_type = t.target_type \n" + 
      "  AND s.is_current = 'Y' \n" + 
      "  AND s.snapshot_type = 'host_configuration' \n" + 
      "  AND s.snapshot_guid = os_o.snapshot_guid \n" + 
      "  AND s.snapshot_guid = comp_c.snapshot_guid \n" + 
      "  AND comp_c.container_guid = comp_comp.container_guid \n" + 
      "  AND comp_comp.name       = 'oracle.rdbms' \n" + 
      "  AND (comp_comp.version like ? or comp_comp.version is null) \n" + 
      "  AND comp_comp.component_guid = comp_patch.component_guid(+) \n" + 
      "  AND decode(comp_patch.version, NULL, comp_comp.version, comp_patch.version) >= ? \n"; 

  /**
   * Packages, functions and procedures with owner and name patterns and no ORDER BY.
   */
  private final static String SqlOLSProgUnits = "SELECT OWNER, OBJECT_NAME, OBJECT_TYPE " +
                                                "FROM SYS.DBA_OBJECTS " +
                                                "WHERE OBJECT_TYPE IN ('PACKAGE', 'FUNCTION', 'PROCEDURE') AND "+
                                                "OWNER LIKE ? AND OBJECT_NAME LIKE ?";
   
  /**
   * A single pattern on all_services names, sorted by name.
   */
  private final static String SqlServices = "SELECT name FROM all_services WHERE name LIKE ? ORDER BY 1";
  /**
   * The policy name comes from pre-filter 0 with =, and the long name from filter 0. The short
   * name is the only select column.
   */
  private final static String SqlPolicyLevels = "SELECT LONG_NAME, SHORT_NAME FROM LBACSYS.DBA_SA_LEVELS WHERE POLICY_NAME = ? AND LONG_NAME LIKE ? ORDER BY 1";   

  //following constant is for listing managed databases
  private final static String SqlListDBDisplayNameLov="" + 
    "SELECT target_name, type_display_name FROM mgmt_targets WHERE (target_type = 'oracle_database' OR target_type = 'rac_database')" +
    " AND target_guid NOT IN (SELECT member_target_guid FROM mgmt_target_memberships" +
    " WHERE composite_target_type = 'rac_database') AND target_name LIKE ? ORDER BY 1\n";
  
  // following is for ASM users and user groups of a disk group
  private final static String SqlAclUsers = "SELECT os_name from v$asm_user u, v$asm_diskgroup dg where os_name LIKE ? and u.group_number = dg.group_number and dg.name = ? ORDER BY 1";
  /**
   * Both ASM texts take the name pattern first and the disk group name second, joined through
   * group_number. That is why their bindings put useFilter(0) before useEqualPreFilter(0).
   */
  private final static String SqlGroup = "SELECT ug.name FROM v$asm_usergroup ug,v$asm_diskgroup dg WHERE ug.name LIKE ? and ug.group_number=dg.group_number and dg.name=? ORDER BY 1";

  //Following query is for ASM volume devices
  private final static String SqlVolumeDevice = "SELECT v.VOLUME_DEVICE, v.VOLUME_NAME, dg.NAME, round(v.SIZE_MB/1024, 4), v.REDUNDANCY, "+
                                                "v.STRIPE_WIDTH_K, v.STRIPE_COLUMNS FROM V$ASM_VOLUME v, V$ASM_DISKGROUP dg "+
                                                "WHERE dg.GROUP_NUMBER=v.GROUP_NUMBER AND v.STATE = 'ENABLED' AND v.USAGE is null"+
                                                " AND v.VOLUME_DEVICE LIKE ? AND v.VOLUME_NAME LIKE ? AND dg.NAME  LIKE ?"+
                                                " ORDER BY 1";
                                                
  //following query is for ASM disk group current size lov
  private final static String SqlMountedDiskGroup = "SELECT NAME, TYPE, round(USABLE_FILE_MB/1024, 4), round(TOTAL_MB/1024, 4), "+
                                        "round(TOTAL_MB/1024, 4) - round(USABLE_FILE_MB/1024,4), "+
                                        "round(((TOTAL_MB - USABLE_FILE_MB)/TOTAL_MB)*100, 2) "+
                                        "FROM V$ASM_DISKGROUP WHERE STATE='MOUNTED' and NAME LIKE ? ORDER BY 1";
  
  /**
   * Lists only parameters modifiable at session level. upper on both sides makes the match
   * case-insensitive, so 'NLS%' finds lower-case names. DECODE maps type codes 1 to 6 to labels,
   * for example 3 to 'Integer', and any other code to a single space.
   */
  private final static String SqlInitParams = "SELECT name, display_value, DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' ') from v$parameter where isses_modifiable='TRUE' and upper(name) like upper(?) ORDER BY name";
  
  /**
   * Public, unlike the other texts. Starts from all tables, then removes those with extended
   * statistics and those with table statistics preferences. Each MINUS repeats the owner and table
   * patterns, giving six placeholders in all, and the final ORDER BY sorts the whole result by
   * owner.
   */
  public final static String SqlStatsSchemaTable = "SELECT owner, table_name from dba_tables"+ 
      " where owner like ? "+
      " AND table_name like ? "+
      " MINUS "+
      "( SELECT owner, table_name FROM dba_stat_extensions where owner like ? AND table_name like ?) "+
      " MINUS "+ 
      "( SELECT owner, table_name FROM dba_tab_stat_prefs where owner like ? AND table_name like ?)"+
      " ORDER BY 1 ";
  
  /*
   * Lov to get list of hosts(targets) of target_type 'host' with their Oracle Homes, filtered by host name, version and OS.
   */
  private final static String SqlListHostOHLov = "" +
  		"SELECT comp.host_name, comp.home_location, comp.version, os.name, os.base_version " +
  		"FROM MGMT$SOFTWARE_COMPONENTS comp, MGMT$OS_SUMMARY os, mgmt_targets t, mgmt_target_properties p " +
  		"WHERE comp.name = 'oracle.rdbms' AND t.target_type = 'host' AND comp.host_name = os.host AND " +
  		"comp.host_name = t.target_name AND p.target_guid = t.target_guid AND " + 
  		"p.property_name = 'OS' AND UPPER(comp.host_name) LIKE ? AND SUBSTR(comp.version, 1, INSTR(comp.version, '.', 1, 4)) LIKE ? AND UPPER(p.property_value) like ? " +
  		"UNION " +
  		"select ?, ?, ?, ?, ? from dual where LENGTH(?) > 0 " +
  		"ORDER BY 1 \n"; 

  /**
   * Offset added to a filter index to mark an equality binding. It also caps plain indexes: a
   * plain filter index of 1000 or more would decode as an equality binding.
   */
  private static final int iEqualFilter = 1000;
  /**
   * Offset added after the pre-filter shift, so pre-filter index i becomes -1 - i - 1000; index 0
   * becomes -1001.
   */
  private static final int iEqualPreFilter = -1000;

  /**
   *  Static initializer.
   *              Hashtable key = string identifier
   *                      value = LovDescriptor
   *
   */
  private static HashMap<String, LovDescriptor> hashLov = new HashMap<String, LovDescriptor>();
  /**
   * Scratch reference reused by the initializer blocks so setters can run on a descriptor before
   * or after it is put. It is not tied to any key, and it still points at the last descriptor
   * built once the static block ends.
   */
  private static LovDescriptor lovDesc;

  /**
   * Runs once at class initialization; an exception here would surface as
   * ExceptionInInitializerError. Each braced block declares its own arrays, builds a descriptor
   * and stores it under a key. A binding array must list one entry per ? in its query, with filter
   * indexes pointing into filterColumn and pre-filter indexes lining up with any labels passed to
   * setPreFilterLabel.
   */
  static
  {
    // SCHEMA_NAME LOV
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"SCHEMA"};
      String selectColumn[] = {"SCHEMA"};
      String filterColumn[] = {"SCHEMA"};
      // useFilter(0) encodes as 0, so the one LIKE placeholder receives filter value 0, the SCHEMA
      // pattern.
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_SCHEMA, new LovDescriptor("TITLE_SCHEMA", "TITLE_SCHEMA", "MSG_TEXT_SEARCH_ITEM", SqlSchemas,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
 // SCHEMA_NAME LOV with public user
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"SCHEMA"};
      String selectColumn[] = {"SCHEMA"};
      String filterColumn[] = {"SCHEMA"};
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_SCHEMAS_WITH_PUB_USER, new LovDescriptor("TITLE_SCHEMA", "TITLE_SCHEMA",
          "MSG_TEXT_SEARCH_ITEM", SqlSchemasWithPublicUser,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    // Managed host LOV
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "COL_HOST"};
      String selectColumn[] = { "COL_HOST"};
      String filterColumn[] = { "COL_HOST"};
      // Decodes to filter 0 (code 0) for the host name pattern and pre-filter 0 (code -1001) for
      // the upper-case host name that SqlListHostOnlyLov leaves out.
      int[] binding = {useFilter(0), useEqualPreFilter(0)};
      hashLov
          .put(
              LIST_MANAGED_HOST_ONLY,
              lovDesc = new LovDescriptor("TITLE_HOST", "HOST",
                  "MSG_TEXT_SEARCH_ITEM", SqlListHostOnlyLov,
                  columnHeader, columnFormat, selectColumn,
                  filterColumn, binding));
      // Called after put, yet the flag still reaches the stored descriptor, because put kept a
      // reference to this same object.
      lovDesc.setSpecialEMConnection(true);
    }
    // Managed DB Display Name LOV
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = {"DATABASE", "TYPE"};
        String selectColumn[] = { "DATABASE", "TYPE"};
        String filterColumn[] = { "DATABASE"};
        int[] binding = {useFilter(0)};
        // Reads SqlListDBDisplayNameLov: database and cluster database targets, minus any target
        // listed as a member of a rac_database composite. Two columns are shown, and only the name
        // is filtered.
        hashLov.put(LIST_MANAGED_DB_DISPLAY_NAME, lovDesc = new LovDescriptor("TITLE_MANAGED_DATABASE", "TITLE_MANAGED_DATABASE",
                "MSG_TEXT_SEARCH_ITEM", SqlListDBDisplayNameLov,
                columnHeader, columnFormat, selectColumn, filterColumn, binding));
        lovDesc.setSpecialEMConnection(true);
    }
    // Link list LOV
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"LIST_LINKS"};
      String selectColumn[] = {"LIST_LINKS"};
      String filterColumn[] = {"SCHEMA"};
      int[] binding = {useFilter(0)};
      // Filter 0 is bound to the db_link pattern of Sqllinks.
      hashLov.put(LIST_LINKS, new LovDescriptor("TITLE_LIST_LINKS", "TITLE_LIST_LINKS", "MSG_TEXT_SEARCH_ITEM", Sqllinks,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    // refresh group list LOV
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"REFRESH_GROUPS"};
      String selectColumn[] = {"REFRESH_GROUPS"};
      String filterColumn[] = {"SCHEMA"};
      int[] binding = {useFilter(0)};
      // The pattern applies to the owner.name text that Sqlrefreshgroups builds by concatenation.
      hashLov.put(LIST_REFRESH_GROUPS, new LovDescriptor("TITLE_REFRESH_GROUPS", "TITLE_REFRESH_GROUPS",
          "MSG_TEXT_SEARCH_ITEM", Sqlrefreshgroups, columnHeader, columnFormat, selectColumn,
          filterColumn, binding));
    }
    //SCHEMA_NAME LOV
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA"};
      String selectColumn[] = { "SCHEMA"};
      String filterColumn[] = { "SCHEMA"};
      int[] binding = {useFilter(0)};
      lovDesc  = new LovDescriptor("TITLE_SCHEMA",
          "TITLE_SCHEMA", "MSG_TEXT_SEARCH_ITEM",
          SqlSchemasWithTable, columnHeader, columnFormat,
          selectColumn, filterColumn, binding);
      // Registered before put here, unlike the blocks that set options after put; both orders
      // leave the option on the stored object.
      lovDesc.setQueryFor112E(SqlSchemasWithTable_112E);
      hashLov.put(LIST_SCHEMA_WITH_TABLE,lovDesc);
    }
    // Types LOV
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "STRM_OWNER", "STRM_TYPE"};
      String selectColumn[] = { "STRM_OWNER", "STRM_TYPE"};
      String filterColumn[] = { "STRM_OWNER"};
      int[] binding = {useFilter(0)};
      // One filter on the owner; the type name column is shown and selectable but has no pattern
      // of its own. The rule-set block below is built the same way.
      hashLov.put(LIST_TYPES, new LovDescriptor("TITLE_STRM_TYPE", "TITLE_STRM_TYPE", "MSG_TEXT_SEARCH_ITEM", SqlTypes,
              columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    /* RuleSets LOV*/
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "RULESET_OWNER", "RULESET_NAME"};
      String selectColumn[] = { "RULESET_OWNER", "RULESET_NAME"};
      String filterColumn[] = { "RULESET_OWNER"};
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_RULESET, new LovDescriptor("TITLE_RULESET", "TITLE_RULESET", "MSG_TEXT_SEARCH_ITEM", SqlRuleSet,
              columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"USER"};
      String selectColumn[] = {"USER"};
      String filterColumn[] = {"USER"};
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_USER_OPEN, lovDesc = new LovDescriptor("TITLE_USER_OPEN", "TITLE_USER_OPEN",
          "MSG_TEXT_SEARCH_ITEM", SqlUserOpen, columnHeader, columnFormat, selectColumn,
          filterColumn, binding));
      lovDesc.setSpecialEMConnection(true);
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_NUMBER, COLUMN_FORMAT_NUMBER};
        String columnHeader[] = {"RESTORE_POINT_NAME", "CREATION_TIME", "GUARANTEED", "STORAGE_SIZE", "CREATION_SCN"};
        // Five display columns, but only the restore point name is selectable. The storage size
        // and SCN columns use the number format.
        String selectColumn[] = {"RESTORE_POINT_NAME"};
        String filterColumn[] = {"RESTORE_POINT_NAME"};
        int[] binding = {useFilter(0)};
        hashLov.put(LIST_RESTORE_POINT, lovDesc = new LovDescriptor("TITLE_RESTORE_POINT", "TITLE_RESTORE_POINT",
            "MSG_TEXT_SEARCH_ITEM", SqlRestorePoint, columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"TAG"};
      String selectColumn[] = {"TAG"};
      String filterColumn[] = {"TAG"};
      int[] binding = {useFilter(0)};
      // The three TAG blocks differ only in query text, which decides whether tags come from
      // control-file views, catalog views or v$backup_piece.
      hashLov.put(LIST_TAG, lovDesc = new LovDescriptor("TITLE_TAG", "TITLE_TAG", "MSG_TEXT_SEARCH_ITEM", SqlBackupTags,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"TAG"};
      String selectColumn[] = {"TAG"};
      String filterColumn[] = {"TAG"};
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_TAG_RC, lovDesc = new LovDescriptor("TITLE_TAG", "TITLE_TAG", "MSG_TEXT_SEARCH_ITEM", SqlBackupTagsRC,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"TAG"};
      String selectColumn[] = {"TAG"};
      String filterColumn[] = {"TAG"};
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_TAG_PRE10i, lovDesc = new LovDescriptor("TITLE_TAG", "TITLE_TAG", "MSG_TEXT_SEARCH_ITEM", SqlBackupTagsPre10i,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_NUMBER};
      String columnHeader[] = {"BACKUP_JOB_NAME", "START_TIME", "TYPE", "SESSION_KEY"};
      // Two of the four columns are selectable: the job name and the session key.
      String selectColumn[] = {"BACKUP_JOB_NAME", "SESSION_KEY"};
      String filterColumn[] = {"BACKUP_JOB_NAME"};
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_BACKUP, lovDesc = new LovDescriptor("TITLE_BACKUP_JOB", "TITLE_BACKUP_JOB", "MSG_TEXT_SEARCH_ITEM", SqlBackupJob,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_NUMBER};
      String columnHeader[] = {"BACKUP_JOB_NAME", "START_TIME", "TYPE", "SESSION_KEY"};
      String selectColumn[] = {"BACKUP_JOB_NAME", "SESSION_KEY"};
      String filterColumn[] = {"BACKUP_JOB_NAME"};
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_BACKUP_RC, lovDesc = new LovDescriptor("TITLE_BACKUP_JOB", "TITLE_BACKUP_JOB", "MSG_TEXT_SEARCH_ITEM", SqlBackupJobRC,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
       // The four tablespace blocks share headers and a single filter placeholder and differ only
       // in their query. The temp and perm blocks drop the TYPE column to match their four-column
       // texts.
       String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
       String columnHeader[] = {"TABLESPACE_NAME", "STATUS", "TYPE", "EXTENT_MANAGEMENT", "SEGMENT_MANAGEMENT"};
       String selectColumn[] = {"TABLESPACE_NAME"};
       String filterColumn[] = {"TABLESPACE"};
       int[] binding = {useFilter(0)};
       hashLov.put(LIST_TABLESPACE, new LovDescriptor("TITLE_TABLESPACE", "TITLE_TABLESPACE", "MSG_TEXT_SEARCH_ITEM", SqlTablespace,
           columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = {"TABLESPACE_NAME", "STATUS", "TYPE", "EXTENT_MANAGEMENT", "SEGMENT_MANAGEMENT"};
        String selectColumn[] = {"TABLESPACE_NAME"};
        String filterColumn[] = {"TABLESPACE"};
        int[] binding = {useFilter(0)};
        hashLov.put(LIST_TABLESPACE_ALL, new LovDescriptor("TITLE_TABLESPACE", "TITLE_TABLESPACE", "MSG_TEXT_SEARCH_ITEM", SqlTablespaceAll,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = {"TABLESPACE_NAME", "STATUS", "EXTENT_MANAGEMENT", "SEGMENT_MANAGEMENT"};
        String selectColumn[] = {"TABLESPACE_NAME"};
        String filterColumn[] = {"TABLESPACE"};
        int[] binding = {useFilter(0)};
        hashLov.put(LIST_TABLESPACE_TEMP, new LovDescriptor("TITLE_TABLESPACE", "TITLE_TABLESPACE", "MSG_TEXT_SEARCH_ITEM", SqlTablespaceTemp,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = {"TABLESPACE_NAME", "STATUS", "EXTENT_MANAGEMENT", "SEGMENT_MANAGEMENT"};
        String selectColumn[] = {"TABLESPACE_NAME"};
        String filterColumn[] = {"TABLESPACE"};
        int[] binding = {useFilter(0)};
        hashLov.put(LIST_TABLESPACE_PERM, new LovDescriptor("TITLE_TABLESPACE", "TITLE_TABLESPACE", "MSG_TEXT_SEARCH_ITEM", SqlTablespacePerm,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"FACT_SCHEMA"};
      String selectColumn[] = {"FACT_SCHEMA"};
      String filterColumn[] = {"FACT_SCHEMA"};      
      // Decodes to filter 0 (code 0) and pre-filter 0 (code -1001), in the order of owner LIKE
      // then TABLE_TYPE =.
      int[] binding = {useFilter(0),useEqualPreFilter(0) };
      hashLov.put(LIST_FACT_SCHEMA, lovDesc = new LovDescriptor("TITLE_FACT_SCHEMA", "TITLE_FACT_SCHEMA", "MSG_TEXT_SEARCH_ITEM",
       SqlFactSchemas, columnHeader, columnFormat, selectColumn, filterColumn, binding));
      // Label for pre-filter 0. setPreFilterLabel runs after put and still reaches the stored
      // object.
      String[] preFilterLabels={"FACT_TYPE"}; 
      lovDesc.setPreFilterLabel(preFilterLabels);
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"FACT_TABLE"};
      String selectColumn[] = {"FACT_TABLE"};
      String filterColumn[] = {"FACT_TABLE"};
      // Decodes to pre-filter 0, pre-filter 1, filter 0, matching table type, owner and name in
      // SqlFactTables.
      int[] binding = {useEqualPreFilter(0),useEqualPreFilter(1), useFilter(0) };
      hashLov.put(LIST_FACT_TABLE, lovDesc = new LovDescriptor("TITLE_FACT_TABLE", "TITLE_FACT_TABLE", "MSG_TEXT_SEARCH_ITEM", SqlFactTables,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
      // Alternate text registered with setQueryFor10g. Its placeholder order matches, so this
      // binding fits both texts.
      lovDesc.setQueryFor10g(SqlFactTables_10g);
      String[] preFilterLabels={"FACT_TYPE","FACT_SCHEMA"}; 
      lovDesc.setPreFilterLabel(preFilterLabels);
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "TABLE"};
      String selectColumn[] = { "SCHEMA", "TABLE"};
      String filterColumn[] = { "SCHEMA", "TABLE"};
      int[] binding = {useFilter(0), useFilter(1)};    
      lovDesc = new LovDescriptor("TITLE_SCHEMA_TABLE", "TITLE_SCHEMA_TABLE", "MSG_TEXT_SEARCH_ITEM", SqlSchemaTable,
          columnHeader, columnFormat, selectColumn, filterColumn, binding); 
      // Two alternates on one descriptor; all three texts take owner then table name, so one
      // binding covers them.
      lovDesc.setQueryFor10g(SqlSchemaTable_10g);
      lovDesc.setQueryFor112E(SqlSchemaTable_112E);
      hashLov.put(LIST_SCHEMA_TABLE, lovDesc);
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "TABLE"};
      String selectColumn[] = { "SCHEMA", "TABLE"};
      String filterColumn[] = { "SCHEMA", "TABLE"};
      int[] binding = {useFilter(0), useFilter(1)};
      lovDesc  = new LovDescriptor("TITLE_SCHEMA_TABLE",
          "TITLE_SCHEMA_TABLE", "MSG_TEXT_SEARCH_ITEM",
          SqlSchemaTable, columnHeader, columnFormat,
          selectColumn, filterColumn, binding);
      // The main text is SqlSchemaTable and the 10g alternate is the XML table query. Both take
      // owner then table placeholders, so one binding covers them.
      lovDesc.setQueryFor10g(SqlSchemaXMLTable);
      hashLov.put(LIST_SCHEMA_XML_TABLE,lovDesc);
     }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "TABLE"};
      String selectColumn[] = { "SCHEMA", "TABLE"};
      String filterColumn[] = { "SCHEMA", "TABLE"};
      // Decodes to 0, 1, 0, 0, 0: the owner pattern, the table pattern, then the owner pattern
      // again for each of the three MINUS subqueries.
      int[] binding = {useFilter(0), useFilter(1), useFilter(0), useFilter(0), useFilter(0)}; 
      lovDesc = new LovDescriptor("TITLE_SCHEMA_TABLE",
          "TITLE_SCHEMA_TABLE", "MSG_TEXT_SEARCH_ITEM",SqlMVlogSchemaTable, columnHeader, columnFormat,
           selectColumn, filterColumn, binding);
      // The pre-816 alternate has the same five placeholders, so this binding is reused unchanged.
      lovDesc.setQueryForPre816(SqlMVlogSchemaTable_pre816);
      hashLov.put(LIST_MVLOG_SCHEMA_TABLE,lovDesc);   
      
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT};
        String columnHeader[] = {"DIMENSION_OBJECT"};
        String selectColumn[] = {"DIMENSION_OBJECT"};
        String filterColumn[] = {"DIMENSION_OBJECT"};
        // Pre-filter 0 (code -1001) then filter 0, matching owner = then dimension name LIKE.
        int[] binding = {useEqualPreFilter(0),useFilter(0) };
        hashLov.put(LIST_DIMENSION_OBJECT, lovDesc =  new LovDescriptor("TITLE_DIMENSION_OBJECT", "TITLE_DIMENSION_OBJECT", "MSG_TEXT_SEARCH_ITEM", SqlDimensionObject,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
        String[] preFilterLabel = {"DIMENSION_OWNER"};
        lovDesc.setPreFilterLabel(preFilterLabel);
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"DIMENSION_OWNER"};
      String selectColumn[] = {"DIMENSION_OWNER"};
      String filterColumn[] = {"DIMENSION_OWNER"};
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_DIMENSION_OWNER, new LovDescriptor("TITLE_DIMENSION_OWNER", "TITLE_DIMENSION_OWNER", "MSG_TEXT_SEARCH_ITEM", SqlDimensionOwner,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "TRANSFORMATION"};
      String selectColumn[] = { "SCHEMA", "TRANSFORMATION"};
      String filterColumn[] = { "SCHEMA", "TRANSFORMATION"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_SCHEMA_TRANSFORMATION,lovDesc = new LovDescriptor("TITLE_SCHEMA_TRANSFORMATION", "TITLE_SCHEMA_TRANSFORMATION", "MSG_TEXT_SEARCH_ITEM", SqlSchemaTransformation,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "DBLINK"};
      // Both owner and link are filter columns, but only DBLINK is listed as a select column.
      String selectColumn[] = { "DBLINK"};
      String filterColumn[] = { "SCHEMA", "DBLINK"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_SCHEMA_DBLINK,lovDesc = new LovDescriptor("TITLE_SCHEMA_DBLINK", "TITLE_SCHEMA_DBLINK", "MSG_TEXT_SEARCH_ITEM", SqlSchemaDBLink,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "DBLINK"};
      String selectColumn[] = { "DBLINK"};
      String filterColumn[] = { "SCHEMA", "DBLINK"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_SCHEMA_LOOPBACK_DBLINK,lovDesc = new LovDescriptor("TITLE_SCHEMA_DBLINK", "TITLE_SCHEMA_DBLINK", "MSG_TEXT_SEARCH_ITEM", SqlSchemaLoopbackDBLink,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"SCHEMA"};
      String selectColumn[] = {"SCHEMA"};
      String filterColumn[] = {"SCHEMA"};
      // Pre-filter 0 fills the != placeholder naming the user to leave out, and filter 0 fills the
      // name pattern.
      int[] binding = {useEqualPreFilter(0),useFilter(0)};
      hashLov.put(LIST_SECURE_SUBSCRIBER_USER, lovDesc = new LovDescriptor("TITLE_SCHEMA", "TITLE_SCHEMA",
          "MSG_TEXT_SEARCH_ITEM",SqlSecureSubscriberUser, columnHeader, columnFormat, selectColumn,
          filterColumn, binding));
    }
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"SCHEMA","NAME"};
      String selectColumn[] = {"SCHEMA","NAME"};
      String filterColumn[] = {"SCHEMA","NAME"};
      // Bound in order: owner pattern, name pattern, input type (pre 0), subquery name pattern
      // (filter 1), output type (pre 1).
      int[] binding = {useFilter(0),useFilter(1),useEqualPreFilter(0),useFilter(1),useEqualPreFilter(1)};
      // Keeps functions whose position 0 or 1 IN argument has the type named by pre-filter 0,
      // written OWNER.NAME the way type_owner||'.'||type_name builds it. Each such function's name
      // must also appear among functions with a position 0 or 1 OUT argument of the pre-filter 1
      // type. That subquery matches by object_name only.
      hashLov.put(LIST_VALID_TRANSFORMATION_FUNCTION, lovDesc = new LovDescriptor("TITLE_FUNCTION",
          "TITLE_FUNCTION", "MSG_TEXT_SEARCH_ITEM",SqlValidTransformationFunctions,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "QTABLE"};
      String selectColumn[] = { "SCHEMA", "QTABLE"};
      String filterColumn[] = { "SCHEMA", "QTABLE"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_SCHEMA_QTABLE,lovDesc = new LovDescriptor("TITLE_SCHEMA_QTABLE", "TITLE_SCHEMA_QTABLE", "MSG_TEXT_SEARCH_ITEM", SqlSchemaQTable,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "QUEUE"};
      String selectColumn[] = { "QUEUE"};
      String filterColumn[] = { "QUEUE"};
      // Pre-filter 0 and pre-filter 1 fill the exact owner and queue table; filter 0 fills the
      // queue name pattern.
      int[] binding = {useEqualPreFilter(0),useEqualPreFilter(1), useFilter(0)};
      hashLov.put(LIST_QUEUE,lovDesc = new LovDescriptor("TITLE_QUEUE", "TITLE_QUEUE", "MSG_TEXT_SEARCH_ITEM", SqlQueue,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "OWNER", "QUEUE"};
      String selectColumn[] = { "OWNER", "QUEUE"};
      String filterColumn[] = { "OWNER"};
      // Only the owner is a filter column. The queue name is shown and selectable but has no
      // pattern placeholder.
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_ANYDATA_QUEUE,lovDesc = new LovDescriptor("QUEUE", "QUEUE", "MSG_TEXT_SEARCH_ITEM", SqlAnydataQueue,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"QUEUE"};
      String selectColumn[] = {"QUEUE"};
      String filterColumn[] = {"QUEUE"};
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_ALL_NORMAL_QUEUES, new LovDescriptor("TITLE_QUEUE", "TITLE_QUEUE",
          "MSG_TEXT_SEARCH_ITEM", SqlAllNormalQueues, columnHeader, columnFormat, selectColumn,
          filterColumn, binding));
    }
    {
    	String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
    	String columnHeader[] = {"SCHEMA", "NAME"};
    	String selectColumn[] = {"SCHEMA", "NAME"};
    	String filterColumn[] = {"SCHEMA", "NAME"};
    	int[] binding = {useFilter(0), useFilter(1)};
    	hashLov.put(LIST_SCHEMA_CLUSTER, new LovDescriptor("TITLE_CLUSTER",
    			"TITLE_CLUSTER", "MSG_TEXT_SEARCH_ITEM", SqlCluster, columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_NUMBER, COLUMN_FORMAT_NUMBER, COLUMN_FORMAT_NUMBER};
        String columnHeader[] = {"DISK_GROUP_NAME", "STATE", "REDUNDANCY", "SIZE_MB", "PHYSICAL_FREE", "LOGICAL_FREE"};
        String selectColumn[] = {"DISK_GROUP_NAME"};
        String filterColumn[] = {"DISK_GROUP_NAME"};
        int[] binding = {useFilter(0)};
        // Six columns, the last three numeric. The sixth holds the divided free-space figure
        // computed in SqlDiskGroup.
        hashLov.put(LIST_DISK_GROUP, lovDesc = new LovDescriptor("SEARCH_SELECT_DISKGROUP", "SEARCH_DISKGROUP",
            "MSG_TEXT_SEARCH_ITEM", SqlDiskGroup, columnHeader, columnFormat, selectColumn, filterColumn, binding));
        lovDesc.setSpecialEMConnection(true);
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = {"DG_HOST", "DG_HOME", "DG_ORACLE_VERSION", "DG_OS"};
        String selectColumn[] = {"DG_HOST", "DG_HOME"};
        String filterColumn[] = {"DG_HOST"};
        // Filter 0 fills the upper-cased host pattern and pre-filter 0 the version pattern. The
        // version and OS columns are displayed only.
        int[] binding = {useFilter(0), useEqualPreFilter(0)};
        hashLov.put(LIST_ORACLE_HOMES, lovDesc = new LovDescriptor("SEARCH_DG_SELECT_HOST_HOME", "SEARCH_DG_HOST_HOME",
            "MSG_TEXT_SEARCH_ITEM", SqlOracleHomes, columnHeader, columnFormat, selectColumn, filterColumn, binding));
        lovDesc.setSpecialEMConnection(true);
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = {"DIRECTORY_NAME", "DIRECTORY_PATH"};
        String selectColumn[] = {"DIRECTORY_NAME"};
        String filterColumn[] = {"DIRECTORY_NAME"};
        // A single directory name pattern; the path is displayed only.
        int[] binding = {useFilter(0)};
        hashLov.put(LIST_DIRECTORY_OBJECT, lovDesc = new LovDescriptor("SEARCH_SELECT_DIRECTORY_OBJECT", "SEARCH_DIRECTORY_OBJECT",
            "MSG_TEXT_SEARCH_ITEM", SqlDirectoryObject, columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = {"WORKSPACE_NAME", "WORKSPACE_DESCRIPTION"};
        String selectColumn[] = {"WORKSPACE_NAME"};
        String filterColumn[] = {"WORKSPACE_NAME"};
        int[] binding = {useFilter(0)};
        hashLov.put(LIST_WORKSPACES, lovDesc = new LovDescriptor("SEARCH_SELECT_WORKSPACE", "SEARCH_WORKSPACE",
            "MSG_TEXT_SEARCH_ITEM", SqlWorkspaces, columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = {"SAVEPOINT_NAME", "SAVEPOINT_IMPLICIT"};
        String selectColumn[] = {"SAVEPOINT_NAME"};
        String filterColumn[] = {"SAVEPOINT_NAME"};
        // Pre-filter 0 is the workspace name compared with =, labelled WORKSPACE_NAME below;
        // filter 0 is the savepoint pattern.
        int[] binding = {useEqualPreFilter(0), useFilter(0)};
        hashLov.put(LIST_WORKSPACE_SAVEPOINTS, lovDesc = new LovDescriptor("SEARCH_SELECT_WORKSPACE_SAVEPOINT", "SEARCH_SAVEPOINT",
            "MSG_TEXT_SEARCH_ITEM", SqlWorkspaceSavepoints, columnHeader, columnFormat, selectColumn, filterColumn, binding));
        String[] preFilterLabel = {"WORKSPACE_NAME"};
        lovDesc.setPreFilterLabel(preFilterLabel);
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = {"SCHEMA", "TABLE_NAME"};
        String selectColumn[] = {"SCHEMA", "TABLE_NAME"};
        String filterColumn[] = {"SCHEMA", "TABLE_NAME"};
        int[] binding = {useFilter(0), useFilter(1)};
        // Owner and table patterns for the versioned-table text, both selectable.
        hashLov.put(LIST_WORKSPACE_TABLES, lovDesc = new LovDescriptor("SEARCH_SELECT_WORKSPACE_TABLES", "SEARCH_WORKSPACE_TABLES",
            "MSG_TEXT_SEARCH_ITEM", SqlWorkspaceTables, columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = { "SCHEMA", "QTABLE"};
        String selectColumn[] = { "SCHEMA", "QTABLE"};
        String filterColumn[] = { "SCHEMA", "QTABLE"};
        int[] binding = {useFilter(0),useFilter(1)};
        hashLov.put(LIST_ANYDATA_QTABLE,lovDesc = new LovDescriptor("TITLE_SCHEMA_QTABLE", "TITLE_SCHEMA_QTABLE", "MSG_TEXT_SEARCH_ITEM", SqlAnydataQTable,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = { "SCHEMA", "QTABLE"};
        String selectColumn[] = { "SCHEMA", "QTABLE"};
        String filterColumn[] = { "SCHEMA", "QTABLE"};
        int[] binding = {useFilter(0),useFilter(1)};
        // Same key as the previous block. HashMap.put replaces the earlier entry, so the map keeps
        // this second, identically built descriptor.
        hashLov.put(LIST_ANYDATA_QTABLE,lovDesc = new LovDescriptor("TITLE_SCHEMA_QTABLE", "TITLE_SCHEMA_QTABLE", "MSG_TEXT_SEARCH_ITEM", SqlAnydataQTable,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
       String columnFormat[] = { COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT};
       String columnHeader[] = {"SCHEMA", "OBJECT", "OBJECT_TYPE"};
       String selectColumn[] = {"SCHEMA", "OBJECT"};
       String filterColumn[] = {"SCHEMA", "OBJECT"};
       int[] binding = {useFilter(0),useFilter(1)};
       // Owner and object are selectable; the object type is display-only.
       hashLov.put(LIST_DBOBJECTS_VIEW_TABLE_SYNONYM,lovDesc = new LovDescriptor("TITLE_SCHEMA_DB_OBJECT", "TITLE_SCHEMA_DB_OBJECT","MSG_TEXT_SEARCH_ITEM", SqlDBObjects,columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
       String columnFormat[] = { COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT};
       String columnHeader[] = {"SCHEMA", "OBJECT", "OBJECT_TYPE"};
       String selectColumn[] = {"OBJECT"};
       String filterColumn[] = {"SCHEMA", "OBJECT"};
       int[] binding = {useFilter(0),useFilter(1)};
       // Same query as LIST_DBOBJECTS_VIEW_TABLE_SYNONYM, but only OBJECT is a select column.
       hashLov.put(LIST_DBOBJECTS_VIEW_TABLE_SYNONYM_FOR_SEARCH_VPD,lovDesc = new LovDescriptor("TITLE_SCHEMA_DB_OBJECT", "TITLE_SCHEMA_DB_OBJECT","MSG_TEXT_SEARCH_ITEM", SqlDBObjects,columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
       String columnFormat[] = { COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT};
       String columnHeader[] = {"SCHEMA", "OBJECT", "OBJECT_TYPE"};
       String selectColumn[] = {"SCHEMA", "OBJECT"};
       String filterColumn[] = {"SCHEMA", "OBJECT"};
       int[] binding = {useFilter(0),useFilter(1)};
       // Owner and name patterns on functions; the type column is display-only.
       hashLov.put(LIST_VPD_POLICY_FUNCTION,lovDesc = new LovDescriptor("TITLE_VPD_FUNCTION", "TITLE_VPD_FUNCTION","MSG_TEXT_SEARCH_ITEM", VPDPolicyFunctionList,columnHeader, columnFormat, selectColumn, filterColumn, binding));
     }
    {
       String columnFormat[] = { COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT};
       String columnHeader[] = {"SCHEMA", "NAME", "TYPE"};
       String selectColumn[] = {"SCHEMA", "NAME"};
       String filterColumn[] = {"SCHEMA", "NAME"};
       int[] binding = {useFilter(0),useFilter(1)};
       hashLov.put(LIST_DM_TABLE,lovDesc = new LovDescriptor("TITLE_TABLE", "TITLE_TABLE","MSG_TEXT_SEARCH_ITEM", SqlDMTables,columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
       String columnFormat[] = { COLUMN_FORMAT_TEXT};
       String columnHeader[] = {"COLUMN_NAME"};
       String selectColumn[] = {"COLUMN_NAME"};
       String filterColumn[] = {"SCHEMA", "TABLE", "COLUMN_NAME"};
       // Encodes 1000, 1001 and 2. getBindingValue decodes the first two back to filter indexes 0
       // and 1, and isEqualBinding marks them as equality matches. The third is the plain
       // column-name pattern.
       int[] binding = {useEqualFilter(0),useEqualFilter(1),useFilter(2)};
       hashLov.put(LIST_DM_COLUMNS,lovDesc = new LovDescriptor("TITLE_GENERIC", "TITLE_GENERIC","MSG_TEXT_SEARCH_ITEM", SqlDMColumns,columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = { COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"SCHEMA","FUNCTION"};
      String selectColumn[] = {"SCHEMA","FUNCTION"};
      String filterColumn[] = {"SCHEMA","FUNCTION"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_STANDALONE_FUNCTION,lovDesc = new LovDescriptor("TITLE_FUNCTION", "TITLE_FUNCTION","MSG_TEXT_SEARCH_ITEM", SqlStandaloneFunctionList,columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = { COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"FUNCTION"};
      String selectColumn[] = {"FUNCTION"};
      String filterColumn[] = {"SCHEMA", "PACKAGE", "FUNCTION"};
      // Schema and package become equality filters 0 and 1 (codes 1000 and 1001), and the function
      // pattern is plain filter 2.
      int[] binding = {useEqualFilter(0),useEqualFilter(1),useFilter(2)};
      hashLov.put(LIST_PACKAGE_FUNCTION,lovDesc = new LovDescriptor("TITLE_FUNCTION", "TITLE_FUNCTION","MSG_TEXT_SEARCH_ITEM", SqlPackageFunctionList,columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = { "XDBRES_OWNER", "XDBRES", "XDBRES_TYPE"};
        String selectColumn[] = { "XDBRES"};
        String filterColumn[] = { "XDBRES"};
        int[] binding = {useFilter(0)};
        // Owner, path and the Folder/File label are displayed, and only the path is selectable and
        // filtered.
        hashLov.put(LIST_XDBRESOURCE, lovDesc = new LovDescriptor("TITLE_XDBRES", "TITLE_XDBRES", "MSG_TEXT_SEARCH_ITEM", SqlXDBResources,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT};
        String columnHeader[] = { "COLUMN_NAME"};
        String selectColumn[] = { "COLUMN_NAME"};
        String filterColumn[] = { "TABLE_NAME"};
        int[] binding = {useFilter(0)};
        // The filter column is the table name, bound to SqlXMLColumns' only placeholder.
        hashLov.put(LIST_XML_COLUMNS, lovDesc = new LovDescriptor("TITLE_XMLCOLUMNS", "TITLE_XMLCOLUMNS", "MSG_TEXT_SEARCH_ITEM", SqlXMLColumns,
            columnHeader, columnFormat, selectColumn, filterColumn, binding)); 
        // Stores a message key on the descriptor; this is the only block that sets one.
        lovDesc.setAlternateTextKey("NO_XML_COLUMNS");
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = { "XDBRES_OWNER", "XDBRES_FILE"};
        String selectColumn[] = { "XDBRES_FILE"};
        String filterColumn[] = { "XDBRES_FILE"};
        int[] binding = {useFilter(0)};
        // The file and folder blocks both show owner and path and select and filter on the path
        // alone.
        hashLov.put(LIST_XDBRESOURCEFILE, lovDesc = new LovDescriptor("TITLE_XDBRES_FILE", "TITLE_XDBRES_FILE", "MSG_TEXT_SEARCH_ITEM", SqlXDBResourceFiles,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = { "XDBRES_OWNER", "XDBRES_FOLDER"};
        String selectColumn[] = { "XDBRES_FOLDER"};
        String filterColumn[] = { "XDBRES_FOLDER"};
        int[] binding = {useFilter(0)};
        hashLov.put(LIST_XDBRESOURCEFOLDER, lovDesc = new LovDescriptor("TITLE_XDBRES_FOLDER", "TITLE_XDBRES_FOLDER", "MSG_TEXT_SEARCH_ITEM", SqlXDBResourceFolders,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = { "XDBRES_OWNER", "XDBRES_SCHEMAURL","TABLE_STORAGE_TYPE"};
        String selectColumn[] = { "XDBRES_SCHEMAURL"};
        String filterColumn[] = { "XDBRES_SCHEMAURL"};
        // The schema URL is both the filter and the only selectable value.
        int[] binding = {useFilter(0)};
        hashLov.put(LIST_XMLSCHEMA, lovDesc = new LovDescriptor("TITLE_XDBRES_XMLSCH", "TITLE_XDBRES_XMLSCH", "MSG_TEXT_SEARCH_ITEM", SqlXMLSchemaURLs,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = {"XDBRES_OWNER", "XDBRES_SCHEMAURL", "TABLE_STORAGE_TYPE"};
        String selectColumn[] = {"XDBRES_OWNER", "XDBRES_SCHEMAURL"};
        String filterColumn[] = {"XDBRES_SCHEMAURL"};
        // Same query as LIST_XMLSCHEMA, but owner and URL are both select columns.
        int[] binding = {useFilter(0)};
        hashLov.put(LIST_OWNER_XMLSCHEMA, lovDesc = new LovDescriptor("TITLE_XDBRES_XMLSCH", "TITLE_XDBRES_XMLSCH",
            "MSG_TEXT_SEARCH_ITEM", SqlXMLSchemaURLs, columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = { "XDBACL_PRINCIPAL_NAME", "XDBACL_PRINCIPAL_TYPE"};
        String selectColumn[] = { "XDBACL_PRINCIPAL_NAME"};
        String filterColumn[] = { "XDBACL_PRINCIPAL_NAME"};
        // Both placeholders, for dba_users and dba_roles, take filter 0, so one pattern filters
        // users and roles alike.
        int[] binding = {useFilter(0),useFilter(0)};
        hashLov.put(LIST_XDBACL_PRINCIPAL, lovDesc = new LovDescriptor("TITLE_XDBACL_PRINCIPAL", "TITLE_XDBACL_PRINCIPAL", "MSG_TEXT_SEARCH_ITEM", SqlXDBACLPrincipals,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = { "XDBRES_OWNER", "XDBRES_FILE", "XDBRES_DISPNAME"};
        String selectColumn[] = { "XDBRES_DISPNAME"};
        String filterColumn[] = { "XDBRES_FILE"};
        // Filters on the path (XDBRES_FILE) but returns the display name as the only select
        // column.
        int[] binding = {useFilter(0)};
        hashLov.put(LIST_XDBWELCOMEFILE, lovDesc = new LovDescriptor("TITLE_XDBRES_FILE", "TITLE_XDBRES_FILE", "MSG_TEXT_SEARCH_ITEM", SqlXDBWelcomeFiles,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"PROXY", "CLIENT"};
      String selectColumn[] = {"PROXY", "CLIENT"};
      String filterColumn[] = {"PROXY"};
      // Only the proxy is filtered; both proxy and client are selectable.
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_PROXY_USER, new LovDescriptor("TITLE_PROXY_USER", "TITLE_PROXY_USER", "MSG_TEXT_SEARCH_ITEM", SqlProxyUsers,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = { "SCHEMA", "NAME"};
        String selectColumn[] = { "SCHEMA", "NAME"};
        String filterColumn[] = { "SCHEMA", "NAME"};
        int[] binding = {useFilter(0),useFilter(1)};
        hashLov.put(LIST_TABLE,lovDesc = new LovDescriptor("TITLE_TABLE", "TITLE_TABLE", "MSG_TEXT_SEARCH_ITEM", SqlTables,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
        // The 10g and 112E alternates keep owner-then-name placeholders, so the two-entry binding
        // serves all three table texts.
        lovDesc.setQueryFor10g(SqlTables_10g);
        lovDesc.setQueryFor112E(SqlTables_112E);
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "NAME"};
      String selectColumn[] = { "SCHEMA", "NAME"};
      String filterColumn[] = { "SCHEMA", "NAME"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_VIEW, new LovDescriptor("TITLE_VIEW", "TITLE_VIEW", "MSG_TEXT_SEARCH_ITEM", SqlViews,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));  
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "NAME"};
      String selectColumn[] = { "SCHEMA", "NAME"};
      String filterColumn[] = { "SCHEMA", "NAME"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_SEQUENCE, new LovDescriptor("TITLE_SEQUENCE", "TITLE_SEQUENCE", "MSG_TEXT_SEARCH_ITEM", SqlSequences,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "NAME"};
      String selectColumn[] = { "SCHEMA", "NAME"};
      String filterColumn[] = { "SCHEMA", "NAME"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_PROCEDURE, new LovDescriptor("TITLE_PROCEDURE", "TITLE_PROCEDURE", "MSG_TEXT_SEARCH_ITEM", SqlProcedures,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "NAME"};
      String selectColumn[] = { "SCHEMA", "NAME"};
      String filterColumn[] = { "SCHEMA", "NAME"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_FUNCTION, new LovDescriptor("TITLE_FUNCTION", "TITLE_FUNCTION", "MSG_TEXT_SEARCH_ITEM", SqlFunctions,
          columnHeader, columnFormat, selectColumn, filterColumn, binding)); 
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "NAME"};
      String selectColumn[] = { "SCHEMA", "NAME"};
      String filterColumn[] = { "SCHEMA", "NAME"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_PACKAGE, new LovDescriptor("TITLE_PACKAGE", "TITLE_PACKAGE", "MSG_TEXT_SEARCH_ITEM", SqlPackages,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "NAME"};
      String selectColumn[] = { "NAME"};
      String filterColumn[] = { "SCHEMA", "NAME"};
      int[] binding = {useFilter(0),useFilter(1)};
      // Same query as LIST_PACKAGE, with only NAME selectable.
      hashLov.put(LIST_PACKAGE_APPSCONTEXT, new LovDescriptor("TITLE_PACKAGE", "TITLE_PACKAGE", "MSG_TEXT_SEARCH_ITEM", SqlPackages,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "NAME"};
      String selectColumn[] = { "SCHEMA", "NAME"};
      String filterColumn[] = { "SCHEMA", "NAME"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_MVIEW, new LovDescriptor("TITLE_MVIEW", "TITLE_MVIEW", "MSG_TEXT_SEARCH_ITEM", SqlMViews,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "OWNER","NAME", "PATH"};
      String selectColumn[] = { "OWNER", "NAME"};
      String filterColumn[] = { "OWNER", "NAME"};
      int[] binding = {useFilter(0),useFilter(1)};
      // Three headers for owner, name and path; the first two are filtered and selectable.
      hashLov.put(LIST_DIRECTORY, new LovDescriptor("TITLE_DIRECTORY", "TITLE_DIRECTORY", "MSG_TEXT_SEARCH_ITEM", SqlDirectories,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "NAME"};
      String selectColumn[] = { "SCHEMA", "NAME"};
      String filterColumn[] = { "SCHEMA", "NAME"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_LIBRARY, new LovDescriptor("TITLE_LIBRARY", "TITLE_LIBRARY", "MSG_TEXT_SEARCH_ITEM", SqlLibraries,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "NAME"};
      String selectColumn[] = { "SCHEMA", "NAME"};
      String filterColumn[] = { "SCHEMA", "NAME"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_OBJECTTYPE, new LovDescriptor("TITLE_OBJECTTYPE", "TITLE_OBJECTTYPE", "MSG_TEXT_SEARCH_ITEM", SqlObjecttypes,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = { "SCHEMA", "NAME"};
        String selectColumn[] = { "SCHEMA", "NAME"};
        String filterColumn[] = { "SCHEMA", "NAME"};
        int[] binding = {useFilter(0),useFilter(1)};
        hashLov.put(LIST_COMPLETE_OBJTYPE, new LovDescriptor("TITLE_OBJECTTYPE", "TITLE_OBJECTTYPE", "MSG_TEXT_SEARCH_ITEM", SqlCompleteObjectTypes,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
      }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "NAMESPACE", "PACKAGE"};
      String selectColumn[] = { "SCHEMA", "NAMESPACE"};
      String filterColumn[] = { "SCHEMA", "NAMESPACE"};
      int[] binding = {useFilter(0),useFilter(1)};
      // Schema and namespace are filtered; the package header has no select or filter role.
      hashLov.put(LIST_CONTEXT, new LovDescriptor("TITLE_CONTEXT", "TITLE_CONTEXT", "MSG_TEXT_SEARCH_ITEM", SqlContext,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"SCHEMA", "NAME", "OBJECT_SCHEMA", "REF_OBJECT_NAME", "REF_OBJECT_TYPE"};
      // Four-entry arrays for the synonym queries that return four columns; only SqlSynonyms adds
      // the object type as a fifth.
      String columnFormat2[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader2[] = {"SCHEMA", "NAME", "OBJECT_SCHEMA", "REF_OBJECT_NAME"};
      String selectColumn[] = {"SCHEMA", "NAME"};
      String filterColumn[] = {"SCHEMA", "NAME"};
      int[] binding = {useFilter(0),useFilter(1)};
      // All eleven synonym descriptors are built from the same selectColumn, filterColumn and
      // binding arrays. Each binds the owner pattern then the synonym name pattern.
      hashLov.put(LIST_SYNONYM, new LovDescriptor("TITLE_SYNONYM", "TITLE_SYNONYM", "MSG_TEXT_SEARCH_ITEM", SqlSynonyms,
              columnHeader, columnFormat, selectColumn, filterColumn, binding));
      hashLov.put(LIST_TABLE_SYNONYM, new LovDescriptor("TITLE_TABLE_SYNONYM", "TITLE_TABLE_SYNONYM", "MSG_TEXT_SEARCH_ITEM", SqlTableSynonyms,
              columnHeader2, columnFormat2, selectColumn, filterColumn, binding));
      hashLov.put(LIST_VIEW_SYNONYM, new LovDescriptor("TITLE_VIEW_SYNONYM", "TITLE_VIEW_SYNONYM", "MSG_TEXT_SEARCH_ITEM", SqlViewSynonyms,
              columnHeader2, columnFormat2, selectColumn, filterColumn, binding));
      hashLov.put(LIST_SEQUENCE_SYNONYM, new LovDescriptor("TITLE_SEQUENCE_SYNONYM", "TITLE_SEQUENCE_SYNONYM", "MSG_TEXT_SEARCH_ITEM", SqlSeqSynonyms,
              columnHeader2, columnFormat2, selectColumn, filterColumn, binding));
      hashLov.put(LIST_PROCEDURE_SYNONYM, new LovDescriptor("TITLE_PROCEDURE_SYNONYM", "TITLE_PROCEDURE_SYNONYM", "MSG_TEXT_SEARCH_ITEM", SqlProcSynonyms,
              columnHeader2, columnFormat2, selectColumn, filterColumn, binding));
      hashLov.put(LIST_FUNCTION_SYNONYM, new LovDescriptor("TITLE_FUNCTION_SYNONYM", "TITLE_FUNCTION_SYNONYM", "MSG_TEXT_SEARCH_ITEM", SqlFuncSynonyms,
              columnHeader2, columnFormat2, selectColumn, filterColumn, binding));
      hashLov.put(LIST_PACKAGE_SYNONYM, new LovDescriptor("TITLE_PACKAGE_SYNONYM", "TITLE_PACKAGE_SYNONYM", "MSG_TEXT_SEARCH_ITEM", SqlPkgSynonyms,
              columnHeader2, columnFormat2, selectColumn, filterColumn, binding));
      hashLov.put(LIST_MVIEW_SYNONYM, new LovDescriptor("TITLE_MVIEW_SYNONYM", "TITLE_MVIEW_SYNONYM", "MSG_TEXT_SEARCH_ITEM", SqlMViewSynonyms,
              columnHeader2, columnFormat2, selectColumn, filterColumn, binding));
      hashLov.put(LIST_ARRAYTYPE_SYNONYM, new LovDescriptor("TITLE_ARRAYTYPE_SYNONYM", "TITLE_ARRAYTYPE_SYNONYM", "MSG_TEXT_SEARCH_ITEM", SqlArrTypeSynonyms,
              columnHeader2, columnFormat2, selectColumn, filterColumn, binding));
      hashLov.put(LIST_OBJECTTYPE_SYNONYM, new LovDescriptor("TITLE_OBJECTTYPE_SYNONYM", "TITLE_OBJECTTYPE_SYNONYM", "MSG_TEXT_SEARCH_ITEM", SqlObjTypeSynonyms,
              columnHeader2, columnFormat2, selectColumn, filterColumn, binding));
      hashLov.put(LIST_TABLETYPE_SYNONYM, new LovDescriptor("TITLE_TABLETYPE_SYNONYM", "TITLE_TABLETYPE_SYNONYM", "MSG_TEXT_SEARCH_ITEM", SqlTblTypeSynonyms,
              columnHeader2, columnFormat2, selectColumn, filterColumn, binding));
    }
    
    /* Get a list of all procedures, including packaged ones */
    {
        String columnFormat[] = { COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT };
        String columnHeader[] = {"OWNER_NAME","PROCEDURE_NAME"};
        String selectColumn[] = {"OWNER_NAME","PROCEDURE_NAME"};
        String filterColumn[] = {"OWNER_NAME","PROCEDURE_NAME"};
        // Decodes to 0, 1, 1. The owner pattern fills the first placeholder, and the name pattern
        // fills both the OBJECT_NAME and PROCEDURE_NAME tests.
        int[] binding = {useFilter(0),useFilter(1),useFilter(1)};
        lovDesc = new LovDescriptor("TITLE_ALL_PROCEDURES", "TITLE_ALL_PROCEDURES", "MSG_TEXT_SEARCH_ITEM", SqlAllProcedures, columnHeader, columnFormat, selectColumn, filterColumn, binding);
        hashLov.put(LIST_ALL_PROCEDURES, lovDesc);
  
    }
    
    /**
     * 	Scheduler related LOV
     */
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "PROGRAM"};
      String selectColumn[] = { "SCHEMA", "PROGRAM"};
      String filterColumn[] = { "SCHEMA", "PROGRAM"};
      int[] binding = {useFilter(0),useFilter(1)};
      // The program, chain and event-schedule blocks each bind owner then name patterns.
      hashLov.put(LIST_PROGRAM, new LovDescriptor("TITLE_PROGRAM_OPEN", "TITLE_PROGRAM_OPEN", "MSG_TEXT_SEARCH_ITEM", SqlPrograms,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "CHAIN"};
      String selectColumn[] = { "SCHEMA", "CHAIN"};
      String filterColumn[] = { "SCHEMA", "CHAIN"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_CHAIN, new LovDescriptor("TITLE_CHAIN_OPEN", "TITLE_CHAIN_OPEN", "MSG_TEXT_SEARCH_ITEM", SqlChains,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SCHEMA", "EVENT_SCHEDULE"};
      String selectColumn[] = { "SCHEMA", "EVENT_SCHEDULE"};
      String filterColumn[] = { "SCHEMA", "EVENT_SCHEDULE"};
      int[] binding = {useFilter(0),useFilter(1)};
      hashLov.put(LIST_EVENTSCHEDULE, new LovDescriptor("TITLE_EVSCHD_OPEN", "TITLE_EVSCHD_OPEN", "MSG_TEXT_SEARCH_ITEM", SqlEventSchedules,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    /** 
     * User List
     */
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "USER"};
      String selectColumn[] = { "USER"};
      String filterColumn[] = { "USER"};
      int[] binding = {useFilter(0)};
      // Reuses SqlSchemas under a different title key.
      hashLov.put(LIST_USERS, new LovDescriptor("TITLE_USERS", "TITLE_USERS", "MSG_TEXT_SEARCH_ITEM", SqlSchemas,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }

    /** 
     * STS List
     */
    {
      String columnFormat[] = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
      String columnHeader[] = { "SCHEMA", "NAME", "DESCRIPTION", "SQL_COUNT"};
      String selectColumn[] = { "SCHEMA", "NAME"};
      String filterColumn[] = { "SCHEMA", "NAME"};
      int[] binding = {useFilter(0),useFilter(1)};
      // Owner and name are filtered and selectable; description and statement count are
      // display-only.
      hashLov.put(LIST_STS, new LovDescriptor("TITLE_STS", "TITLE_STS", "MSG_TEXT_SEARCH_ITEM", SqlSTS,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    /** 
     * SQL ID List
     */
    {
      String columnFormat[] = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
      String columnHeader[] = { "SQL_ID", "SCHEMA", "SQL_TEXT"};
      String selectColumn[] = { "SQL_ID"};
      String filterColumn[] = { "SQL_TEXT"};
      // The filter column is SQL_TEXT, so the pattern searches statement text while the selected
      // value is the SQL_ID.
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_SQL_ID, new LovDescriptor("TITLE_SQL", "TITLE_SQL", "MSG_TEXT_SEARCH_ITEM", SqlSQLID,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = {"SCHEMA", "TABLE"};
      String selectColumn[] = {"SCHEMA", "TABLE"};
      String filterColumn[] = {"SCHEMA", "TABLE"};
      int[] binding = {useFilter(0),useFilter(1)};
      // Owner and table patterns for SqlUserWorkload, both selectable.
      hashLov.put(LIST_USER_WORKLOAD, new LovDescriptor("TITLE_USER_WORKLOAD", "TITLE_USER_WORKLOAD",
          "MSG_TEXT_SEARCH_ITEM", SqlUserWorkload, columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }  
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "OUTLINES"};
      String selectColumn[] = { "OUTLINES"};
      String filterColumn[] = { "OUTLINES"};
      int[] binding = {useFilter(0)};
      // One pattern on outline names that have not been migrated.
      hashLov.put(LIST_OUTLINES, new LovDescriptor("TITLE_OUTLINES", "TITLE_OUTLINES", "MSG_TEXT_SEARCH_ITEM", StoredOutlines,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "BASELINES"};
      String selectColumn[] = { "BASELINES"};
      String filterColumn[] = { "BASELINES"};
      // Pre-filter 0 (code -1001) fills the dbid and filter 0 the baseline name pattern.
      int[] binding = {useEqualPreFilter(0), useFilter(0)};
      lovDesc = new LovDescriptor("TITLE_BASELINES", "TITLE_BASELINES", "MSG_TEXT_SEARCH_ITEM", SqlBaselines,
          columnHeader, columnFormat, selectColumn, filterColumn, binding);
      String[] preFilterLabel = {"DBID"};
      // The label runs before put; the descriptor is stored afterwards with it already set.
      lovDesc.setPreFilterLabel(preFilterLabel);
      hashLov.put(LIST_BASELINES, lovDesc);
    }
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "SNAPSHOTS", "CREATION_TIME"};
      String selectColumn[] = { "SNAPSHOTS"};
      // The filter column is the creation time, bound to the MM/DD/YYYY text of the snapshot begin
      // time.
      String filterColumn[] = { "CREATION_TIME"};
      int[] binding = {useFilter(0)};
      hashLov.put(LIST_SNAPSHOTS, new LovDescriptor("TITLE_SNAPSHOTS", "TITLE_SNAPSHOTS", "MSG_TEXT_SEARCH_ITEM", SqlSnapshots,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "INSTANCES"};
      String selectColumn[] = { "INSTANCES"};
      String filterColumn[] = { "INSTANCES"};
      // Pre-filters 0, 1 and 2 map to dbid, first snap id and last snap id; filter 0 is the
      // instance name pattern.
      int[] binding = {useEqualPreFilter(0), useEqualPreFilter(1), useEqualPreFilter(2), useFilter(0)};
      hashLov.put(LIST_INSTANCES_SS, new LovDescriptor("TITLE_INSTANCES", "TITLE_INSTANCES", "MSG_TEXT_SEARCH_ITEM", SqlInstancesSS,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
      String columnFormat[] = {COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "INSTANCES"};
      String selectColumn[] = { "INSTANCES"};
      String filterColumn[] = { "INSTANCES"};
      // Pre-filter 0 is the dbid, pre-filter 1 the baseline name (null allowed), and filter 0 the
      // instance pattern.
      int[] binding = {useEqualPreFilter(0), useEqualPreFilter(1), useFilter(0)};
      hashLov.put(LIST_INSTANCES_BSLN, new LovDescriptor("TITLE_INSTANCES", "TITLE_INSTANCES", "MSG_TEXT_SEARCH_ITEM", SqlInstancesBsln,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
       String columnFormat[] = { COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT};
       String columnHeader[] = {"SCHEMA", "NAME", "TYPE"};
       String selectColumn[] = {"SCHEMA", "NAME"};
       String filterColumn[] = {"SCHEMA", "NAME"};
       int[] binding = {useFilter(0),useFilter(1)};
       // Owner and name patterns for packages, functions and procedures; the type is display-only.
       hashLov.put(LIST_OLS_PROG_UNITS, lovDesc = new LovDescriptor("TITLE_PROGRAM_UNIT", "TITLE_PROGRAM_UNIT", "MSG_TEXT_SEARCH_ITEM", SqlOLSProgUnits,
           columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = { COLUMN_FORMAT_TEXT,COLUMN_FORMAT_TEXT};
      String columnHeader[] = { "LONG_NAME", "SHORT_NAME" };
      String selectColumn[] = { "SHORT_NAME" };
      String filterColumn[] = { "LONG_NAME" };
      // Pre-filter 0 fills the policy name and filter 0 the long-name pattern.
      int[] binding = { useEqualPreFilter(0), useFilter(0)};
      hashLov.put(LIST_POLICY_LEVELS, lovDesc = new LovDescriptor("TITLE_LEVELS", "TITLE_LEVELS", "MSG_TEXT_SEARCH_ITEM", SqlPolicyLevels,
        columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = { COLUMN_FORMAT_TEXT };
      String columnHeader[] = { "SERVICE" };
      String selectColumn[] = { "SERVICE" };
      String filterColumn[] = { "SERVICE" };
      int[] binding = { useFilter(0) };
      // A single pattern on service names.
      hashLov.put(LIST_SERVICE, new LovDescriptor("TITLE_SERVICE", "TITLE_SERVICE", "MSG_TEXT_SEARCH_ITEM", SqlServices,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }   
    {
      String columnFormat[] = { COLUMN_FORMAT_TEXT };
      String columnHeader[] = { "TAG" };
      String selectColumn[] = { "TAG" };
      String filterColumn[] = { "TAG" };
      // SqlRecoveryCatalog compares UPPER(target_name) with the pattern, so lower-case letters in
      // the pattern never match. It lists database and cluster database targets that are not
      // members of a rac_database composite, sorted by name.
      int[] binding = { useFilter(0) };
      hashLov.put(RECOVERY_CATALOG, lovDesc = new LovDescriptor("TITLE_TAG", "TITLE_TAG", "MSG_TEXT_SEARCH_ITEM", SqlRecoveryCatalog,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    {
      String columnFormat[] = { COLUMN_FORMAT_TEXT };
      String columnHeader[] = { "ACL_USER" };
      String selectColumn[] = { "ACL_USER" };
      String filterColumn[] = { "ACL_USER" };
      // Filter 0 is the OS user pattern and pre-filter 0 the disk group name, matching the
      // placeholder order of SqlAclUsers.
      int[] binding = { useFilter(0), useEqualPreFilter(0) };
      hashLov.put(LIST_ACL_USER, lovDesc = new LovDescriptor("TITLE_ACL_USER", "TITLE_ACL_USER", "MSG_TEXT_SEARCH_ITEM", SqlAclUsers,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
      String[] preFilterLabel = {"ACL_USER"};
      lovDesc.setPreFilterLabel(preFilterLabel);
    }
    {
      String columnFormat[] = { COLUMN_FORMAT_TEXT };
      String columnHeader[] = { "GROUP" };
      String selectColumn[] = { "GROUP" };
      String filterColumn[] = { "GROUP" };
      int[] binding = { useFilter(0), useEqualPreFilter(0) };
      lovDesc = new LovDescriptor("TITLE_GROUP", "TITLE_GROUP", "MSG_TEXT_SEARCH_ITEM", SqlGroup,
          columnHeader, columnFormat, selectColumn, filterColumn, binding);
      String[] preFilterLabel = {"DISK_GROUP"};
      // Labels pre-filter 0 as the disk group; the label is set before put.
      lovDesc.setPreFilterLabel(preFilterLabel);
      hashLov.put(LIST_GROUP, lovDesc);
    }
    {
      String columnFormat[] = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
      String columnHeader[] = { "SCHEMA", "TABLE"};
      String selectColumn[] = { "SCHEMA", "TABLE"};
      String filterColumn[] = { "SCHEMA", "TABLE"};
      // Decodes to owner, table repeated three times: one pair for each SELECT in
      // SqlStatsSchemaTable.
      int[] binding = { useFilter(0), useFilter(1),
                        useFilter(0), useFilter(1),
                        useFilter(0), useFilter(1)};
      hashLov.put(LIST_STATS_SCHEMA_TABLE, new LovDescriptor("TITLE_SCHEMA_TABLE",
          "TITLE_SCHEMA_TABLE", "MSG_TEXT_SEARCH_ITEM", SqlStatsSchemaTable,
          columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    // Link list LOV
    {
        String columnFormat[] = { COLUMN_FORMAT_TEXT };
        String columnHeader[] = { "LIST_LINKS" };
        String selectColumn[] = { "LIST_LINKS" };
        String filterColumn[] = { "NAME" };
        int[] binding = { useFilter(0) };
        // Filter 0 fills the pattern on public link names in Sqldblinks.
        hashLov.put(LIST_DB_LINKS, new LovDescriptor("TITLE_LIST_LINKS", "TITLE_LIST_LINKS", "MSG_TEXT_SEARCH_ITEM", Sqldblinks,
            columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {        
       String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
       String columnHeader[] = {"COL_HOST", "COL_ORACLE_HOME", "COL_ORACLE_SERVER_VER", "COL_OS", "COL_OS_VERSION"};
       String selectColumn[] = {"COL_HOST", "COL_ORACLE_HOME"};
       String filterColumn[] = {"COL_HOST"};
       // Nine entries for SqlListHostOHLov. Filter 0 is the upper-cased host pattern and
       // pre-filter 0 the version prefix pattern, where '1.2.3.4.5' is cut at its fourth dot to
       // '1.2.3.4.'. Pre-filter 1 is the OS pattern. Pre-filters 2 to 6 fill the five columns of
       // the extra UNION row. Pre-filter 2 repeats in the LENGTH test, so that row is added only
       // when pre-filter 2 has positive length.
       int[] binding = {useFilter(0) , useEqualPreFilter(0), useEqualPreFilter(1), useEqualPreFilter(2), useEqualPreFilter(3),
                        useEqualPreFilter(4), useEqualPreFilter(5), useEqualPreFilter(6), useEqualPreFilter(2)};
       lovDesc = new LovDescriptor("HOST_LOV_TITLE", "HOST_LOV_HEADER",
          "SELECT_DESTINATION_INSTRUCTION", SqlListHostOHLov,
          columnHeader, columnFormat, selectColumn, filterColumn, binding);
       hashLov.put(LIST_MANAGED_HOST_OH, lovDesc);
       // The flag is set after put and still reaches the stored object.
       lovDesc.setSpecialEMConnection(true);            
    }   
    
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = {"NAME", "CURRENT_VALUE", "TYPE"};
        String selectColumn[] = {"NAME", "CURRENT_VALUE","TYPE"};
        String filterColumn[] = {"NAME"};
        // All three columns are selectable. Only the name is filtered, case-insensitively in
        // SqlInitParams.
        int[] binding = {useFilter(0)};
        hashLov.put(LIST_INIT_PARAMS, new LovDescriptor("TITLE_INIT_PARAMS", "TITLE_INIT_PARAMS", "MSG_TEXT_SEARCH_ITEM", SqlInitParams,
                columnHeader, columnFormat, selectColumn, filterColumn, binding));
    }
    
    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_NUMBER, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_NUMBER, COLUMN_FORMAT_NUMBER};
        String columnHeader[] = {"VOLUME_DEVICE", "VOLUME", "DISK_GROUP", "SIZE_GB", "REDUNDANCY", "STRIPE_WIDTH_KB", "STRIPE_COLUMNS"};
        String selectColumn[] = {"VOLUME_DEVICE"};
        String filterColumn[] = {"VOLUME_DEVICE", "VOLUME", "DISK_GROUP"};
        // Three patterns for device, volume name and disk group name. SqlVolumeDevice also keeps
        // only ENABLED volumes with null USAGE and converts SIZE_MB to GB rounded to four places;
        // 1536 becomes 1.5.
        int[] binding = {useFilter(0),useFilter(1),useFilter(2)};
        lovDesc = new LovDescriptor("TITLE_VOLUME_DEVICE", "TITLE_VOLUME_DEVICE", "INST_VOLUME_DEVICE", SqlVolumeDevice,
            columnHeader, columnFormat, selectColumn, filterColumn, binding);
        // Search and bottom tip message keys; only the two ASM blocks here set them.
        lovDesc.setSearchTip("HINT_VOLUME_DEVICE");
        lovDesc.setBottomTip("TIP_VOLUME_DEVICE");
            hashLov.put(LIST_VOLUME_DEVICE, lovDesc);
    }

    {
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_NUMBER,
            COLUMN_FORMAT_NUMBER, COLUMN_FORMAT_NUMBER, COLUMN_FORMAT_NUMBER};
        String columnHeader[] = {"DISK_GROUP", "REDUNDANCY", "USABLE_FREE_GB", "SIZE_GB", "USED_GB", "USED_PERCENTAGE"};
        String selectColumn[] = {"DISK_GROUP"};
        String filterColumn[] = {"DISK_GROUP"};
        int[] binding = {useFilter(0)};
        // SqlMountedDiskGroup keeps MOUNTED groups and reports GB rounded to four places. Example:
        // TOTAL_MB 2048 and USABLE_FILE_MB 512 give usable 0.5, size 2, used 1.5, and percentage
        // (2048 - 512) / 2048 * 100 = 75.
        lovDesc = new LovDescriptor("TITLE_DISK_GROUP", "TITLE_DISK_GROUP", "INST_DISKGROUP",
            SqlMountedDiskGroup, columnHeader, columnFormat, selectColumn, filterColumn, binding);
        lovDesc.setSearchTip("HINT_DISKGROUP");
        lovDesc.setBottomTip("TIP_MOUNTED_DISKGROUP");
        hashLov.put(LIST_MOUNTED_DISK_GROUP, lovDesc);
        // Clears the scratch reference. The map keeps its own reference, so the stored descriptor
        // is unaffected, and the next block reassigns the field.
        lovDesc = null;
    }
    {        
        String columnFormat[] = {COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT};
        String columnHeader[] = {"COL_HOST", "COL_ORACLE_HOME", "COL_ORACLE_SERVER_VER", "COL_OS", "COL_OS_VERSION"};
        String selectColumn[] = {"COL_HOST", "COL_ORACLE_HOME"};
        String filterColumn[] = {"COL_HOST"}; 
        // Decodes to filter 0 for the version pattern and pre-filter 0 for the lower version bound
        // of SqlListRCOracleHome.
        int[] binding = {useFilter(0)   , useEqualPreFilter(0)};
        lovDesc = new LovDescriptor("RC_HOST_TITLE", "RC_HOST_HEADER",
           "RC_SELECT_DESTINATION_INSTRUCTION", SqlListRCOracleHome,
           columnHeader, columnFormat, selectColumn, filterColumn, binding);
        hashLov.put(LIST_RC_ORACLE_HOME, lovDesc);
        lovDesc.setSpecialEMConnection(true);            
     } 

  }
  
  /**
   * Plain map lookup. Any unknown key yields null, and so does a null key, since nothing is put
   * under null; callers must check the result.
   */
  public static LovDescriptor getLovDescriptor(String lovIdentifer)
    {
        return hashLov.get(lovIdentifer);
    }
  
  /**
   * True for filter codes: 0 to 999 as plain and 1000 or more as equality. The sentinel returns
   * false before the sign test.
   */
  public static boolean isFilterBinding(int bindingValue){
     return ((isValidBindingValue(bindingValue))?bindingValue >= 0: false);
  }
  
  /**
   * True for any negative code except the sentinel: -1 is pre-filter 0, and -1001 is equality
   * pre-filter 0.
   */
  public static boolean isPreFilterBinding(int bindingValue){
     return ((isValidBindingValue(bindingValue))?bindingValue < 0: false);
  }
  
  /**
   * Equality codes lie at 1000 or above, or below -1000. -1000 itself is not equality; it decodes
   * as plain pre-filter 999. Validity is checked first because -999999 is also below -1000.
   */
  public static boolean isEqualBinding(int bindingValue){
     return ((isValidBindingValue(bindingValue))?(bindingValue >= iEqualFilter) ||
                                                 (bindingValue < (-1 * iEqualFilter)): false);
  }
  
  /**
   * The sentinel is what useFilter and usePreFilter return for a negative index.
   */
  public static boolean isValidBindingValue(int bindingValue){
    return (bindingValue != -999999);
  }
  
  /**
   * Inverse of the use* helpers. It strips the equality offset and the pre-filter shift but not
   * the kind, so pair it with isFilterBinding or isPreFilterBinding.
   */
  public static int getBindingValue(int bindingValue){
    int iResult = bindingValue;
    // Equality filter: 1002 becomes 2.
    if(bindingValue >= iEqualFilter){
       iResult -= iEqualFilter;
    }else if(bindingValue < (-1 * iEqualFilter)){
       // Equality pre-filter: -1001 becomes (-1001 + 1 + 1000) * -1 = 0, and -1003 becomes 2. The
       // sentinel -999999 also lands here and yields 998998, so test isValidBindingValue first.
       iResult = (bindingValue + 1 + iEqualFilter) * -1;
    }else if(bindingValue < 0){
       // Plain pre-filter: -1 becomes 0 and -3 becomes 2. Values from 0 to 999 skip every branch
       // and come back unchanged.
       iResult = (bindingValue + 1) * -1;
    }
    
    return iResult;
  }
  
  // -999999 marks an invalid binding value
  private static int useFilter(int index){
    // Plain filter index: any index of 0 or more is returned as is, so 1 stays 1.
    return (index < 0? -999999: index);
  }
  
  /**
   * Adds 1000 to a valid index, so 0 becomes 1000 and 2 becomes 1002; a negative index keeps the
   * sentinel.
   */
  private static int useEqualFilter(int index){
    int iResult = useFilter(index);
    return (iResult != -999999? index + iEqualFilter: iResult);
  }
  
  /**
   * Maps index i to -i - 1 so that index 0 becomes -1 and stays distinct from filter 0; 2 becomes
   * -3.
   */
  private static int usePreFilter(int index){
    return (index < 0? -999999: ((index * -1) - 1));
  }
  
  /**
   * Shifts the pre-filter code down another 1000: index 0 goes from -1 to -1001, and index 6 from
   * -7 to -1007. getBindingValue reverses the shift.
   */
  private static int useEqualPreFilter(int index){
    int iResult = usePreFilter(index);
    return (iResult != -999999? iResult + iEqualPreFilter: iResult);
  }

}
