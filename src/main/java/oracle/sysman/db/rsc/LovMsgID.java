/*
 * Declares String constants whose values each spell their own field name, for use as message keys
 * by LOV screens: titles, column headings, buttons, search prompts and tips. The section comments
 * group the keys by feature. The interface has no methods and holds no state beyond these
 * constants. A class reaches a value either by implementing the interface or by qualifying it with
 * the interface name. Every value is a compile-time constant, so javac copies it into each class
 * that reads it.
 */
package oracle.sysman.db.rsc;

/**
 * Implementing this adds no methods to write; it only brings these names into scope unqualified.
 * If an implementer also inherits a same-named field from another interface, for common names such
 * as TYPE, NAME or USER, it must qualify the reference, or the compiler reports it as ambiguous.
 */
public interface LovMsgID
{
  /**
   * Fields in an interface are implicitly public, static and final, so the modifiers written here
   * and below change nothing; a new entry without them would behave the same.
   */
  public static final String TITLE_GENERIC = "TITLE_GENERIC";

  /* Begin for new lov message */
  public static final String TITLE_DIMENSION_OBJECT = "TITLE_DIMENSION_OBJECT";
  public static final String TITLE_DIMENSION_OWNER = "TITLE_DIMENSION_OWNER";
  public static final String TITLE_FACT_SCHEMA = "TITLE_FACT_SCHEMA";
  public static final String TITLE_FACT_TABLE = "TITLE_FACT_TABLE";


  /**
   * TITLE_SCHEMA and the plain SCHEMA further down are separate keys whose values differ only by
   * the six-character TITLE_ prefix, so swapping one for the other picks a different entry.
   */
  public static final String TITLE_SCHEMA = "TITLE_SCHEMA";
  public static final String TITLE_SCHEMA_TABLE = "TITLE_SCHEMA_TABLE";
  public static final String TITLE_USER_OPEN       = "TITLE_USER_OPEN";
  public static final String TITLE_RESTORE_POINT       = "TITLE_RESTORE_POINT";
  public static final String TITLE_TAG       = "TITLE_TAG";
  public static final String TITLE_PROGRAM_UNIT             = "TITLE_PROGRAM_UNIT";
  public static final String TITLE_LEVELS             = "TITLE_LEVELS";
  // ******** Backup job messages *************************** 
  public static final String TITLE_BACKUP_JOB       = "TITLE_BACKUP_JOB";
  /**
   * TYPE is a bare one-word key with no feature prefix, so any screen that reads it shares the
   * same string, and a change to its value reaches all of them once they are recompiled.
   */
  public static final String TITLE_TABLESPACE = "TITLE_TABLESPACE";
  public static final String TABLESPACE_NAME = "TABLESPACE_NAME";
  public static final String TYPE = "TYPE";

// messages for LOV in schema page - begin
      public static final String TITLE_SCHEMA_TRANSFORMATION = "TITLE_SCHEMA_TRANSFORMATION";
      public static final String TITLE_SCHEMA_DBLINK = "TITLE_SCHEMA_DBLINK";
      public static final String TITLE_SCHEMA_QTABLE = "TITLE_SCHEMA_QTABLE";
      public static final String TITLE_QUEUE = "TITLE_QUEUE";
      public static final String TITLE_PROXY_USER = "TITLE_PROXY_USER";
      public static final String TITLE_DIRECTORY = "TITLE_DIRECTORY";
// messages for LOV in schema page - end


  public static final String TITLE_TABLE = "TITLE_TABLE";
  public static final String TITLE_CONTEXT = "TITLE_CONTEXT";
  public static final String TITLE_VIEW = "TITLE_VIEW";
  public static final String TITLE_SEQUENCE = "TITLE_SEQUENCE";
  public static final String TITLE_PROCEDURE = "TITLE_PROCEDURE";
  public static final String TITLE_FUNCTION = "TITLE_FUNCTION";
  public static final String TITLE_PACKAGE = "TITLE_PACKAGE";
  public static final String TITLE_MVIEW = "TITLE_MVIEW";
  public static final String TITLE_SYNONYM = "TITLE_SYNONYM";
  /**
   * Each object kind has both a plain TITLE_ key and a _SYNONYM variant, and they are distinct
   * strings: TITLE_TABLE is 11 characters and TITLE_TABLE_SYNONYM is 19, so one cannot stand in
   * for the other.
   */
  public static final String TITLE_TABLE_SYNONYM = "TITLE_TABLE_SYNONYM";
  public static final String TITLE_VIEW_SYNONYM = "TITLE_VIEW_SYNONYM";
  public static final String TITLE_SEQUENCE_SYNONYM = "TITLE_SEQUENCE_SYNONYM";
  public static final String TITLE_PROCEDURE_SYNONYM = "TITLE_PROCEDURE_SYNONYM";
  public static final String TITLE_FUNCTION_SYNONYM = "TITLE_FUNCTION_SYNONYM";
  public static final String TITLE_PACKAGE_SYNONYM = "TITLE_PACKAGE_SYNONYM";
  public static final String TITLE_MVIEW_SYNONYM = "TITLE_MVIEW_SYNONYM";
  public static final String TITLE_OBJECTTYPE = "TITLE_OBJECTTYPE";
  public static final String TITLE_OBJECTTYPE_SYNONYM = "TITLE_OBJECTTYPE_SYNONYM";
  public static final String TITLE_ARRAYTYPE_SYNONYM = "TITLE_ARRAYTYPE_SYNONYM";
  public static final String TITLE_TABLETYPE_SYNONYM = "TITLE_TABLETYPE_SYNONYM";
  public static final String TITLE_LIBRARY = "TITLE_LIBRARY";
  public static final String TITLE_CLUSTER = "TITLE_CLUSTER";
  public static final String TITLE_ALL_PROCEDURES = "TITLE_ALL_PROCEDURES";
  public static final String TITLE_VOLUME_DEVICE = "TITLE_VOLUME_DEVICE";
  public static final String TITLE_DISK_GROUP = "TITLE_DISK_GROUP";

  public static final String LONG_NAME = "LONG_NAME";
  public static final String SHORT_NAME = "SHORT_NAME";

  /* End for new lov message */

  public static final String DIMENSION_OBJECT = "DIMENSION_OBJECT";
  public static final String DIMENSION_OWNER = "DIMENSION_OWNER";
  public static final String EXTENT_MANAGEMENT = "EXTENT_MANAGEMENT";
  public static final String FACT_SCHEMA = "FACT_SCHEMA";
  public static final String FACT_TABLE = "FACT_TABLE";
  public static final String FACT_TYPE = "FACT_TYPE";
  public static final String SCHEMA = "SCHEMA";
  public static final String USER = "USER";
  public static final String RESTORE_POINT_NAME = "RESTORE_POINT_NAME";
  public static final String CREATION_TIME = "CREATION_TIME";
  public static final String GUARANTEED = "GUARANTEED";
  public static final String STORAGE_SIZE = "STORAGE_SIZE";
  public static final String CREATION_SCN = "CREATION_SCN";
  public static final String TAG = "TAG";

  // ********** backup job messages *****************
    public static final String BACKUP_JOB_NAME = "BACKUP_JOB_NAME"; 
    public static final String START_TIME = "START_TIME"; 
    public static final String SESSION_KEY = "SESSION_KEY"; 
  public static final String SEGMENT_MANAGEMENT = "SEGMENT_MANAGEMENT";
  public static final String STATUS = "STATUS";
  public static final String OWNER = "OWNER";
  public static final String TABLE = "TABLE";
  public static final String TABLE_NAME = "TABLE_NAME";
  public static final String TABLESPACE = "TABLESPACE";

  // messages for LOV in schema page - begin
         public static final String TRANSFORMATION = "TRANSFORMATION";
         public static final String DBLINK = "DBLINK";
         public static final String QTABLE = "QTABLE";
         public static final String QUEUE = "QUEUE";
  // messages for LOV in schema page - end

  public static final String OBJECT = "OBJECT";
  /**
   * TITLE_SCHEMA_DB_OBJECT and TITLE_VPD_FUNCTION sit among untitled keys rather than with the
   * other TITLE_ entries; position inside the interface has no effect on any value.
   */
  public static final String TITLE_SCHEMA_DB_OBJECT = "TITLE_SCHEMA_DB_OBJECT";
  public static final String TITLE_VPD_FUNCTION = "TITLE_VPD_FUNCTION";
  public static final String OBJECT_TYPE = "OBJECT_TYPE";
  public static final String PROXY = "PROXY";
  public static final String CLIENT = "CLIENT";
  public static final String NAME = "NAME";
  public static final String NAMESPACE = "NAMESPACE";
  /**
   * The missing space before the equals sign is only formatting; the value is still PACKAGE.
   */
  public static final String PACKAGE= "PACKAGE";
  public static final String FUNCTION = "FUNCTION";
  public static final String PATH = "PATH";
  public static final String OBJECT_SCHEMA = "OBJECT_SCHEMA";
  public static final String REF_OBJECT_NAME = "REF_OBJECT_NAME";
  public static final String REF_OBJECT_TYPE = "REF_OBJECT_TYPE";

  /**
   * The volume keys name GB units while the disk group modeling block uses SIZE_MB. The values are
   * plain names and carry no unit or conversion themselves.
   */
  public static final String VOLUME_DEVICE = "VOLUME_DEVICE";
  public static final String VOLUME = "VOLUME";
  public static final String DISK_GROUP = "DISK_GROUP";
  public static final String SIZE_GB = "SIZE_GB";
  public static final String STRIPE_WIDTH_KB = "STRIPE_WIDTH_KB";
  public static final String STRIPE_COLUMNS = "STRIPE_COLUMNS";
  public static final String INST_VOLUME_DEVICE = "INST_VOLUME_DEVICE";
  public static final String TIP_VOLUME_DEVICE = "TIP_VOLUME_DEVICE";
  public static final String HINT_VOLUME_DEVICE = "HINT_VOLUME_DEVICE";
  public static final String USABLE_FREE_GB = "USABLE_FREE_GB";
  public static final String USED_GB = "USED_GB";
  public static final String USED_PERCENTAGE = "USED_PERCENTAGE";
  public static final String MEMBER_DISKS = "MEMBER_DISKS";

  /**
   * The INST_, HINT_ and TIP_ prefixes are part of the key text, so INST_DISKGROUP and
   * INST_VOLUME_DEVICE are separate entries even though both start with INST_.
   */
  public static final String INST_DISKGROUP = "INST_DISKGROUP";
  public static final String HINT_DISKGROUP = "HINT_DISKGROUP";
  public static final String TIP_MOUNTED_DISKGROUP = "TIP_MOUNTED_DISKGROUP";

  public static final String LIST_LINKS = "LIST_LINKS";
  public static final String TITLE_LIST_LINKS = "TITLE_LIST_LINKS";

  public static final String REFRESH_GROUPS = "REFRESH_GROUPS";
  public static final String TITLE_REFRESH_GROUPS = "TITLE_REFRESH_GROUPS";

  /************ LOV Layout related messages - begin ************/
  public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
  public static final String BUTTON_GO     = "BUTTON_GO";
  public static final String BUTTON_SELECT = "BUTTON_SELECT";

  public static final String MSG_NO_ITEMS_FOUND = "MSG_NO_ITEMS_FOUND";

  public static final String MSG_TEXT_SEARCH_ITEM = "MSG_TEXT_SEARCH_ITEM";
  public static final String MSG_TEXT_SEARCH_TIP = "MSG_TEXT_SEARCH_TIP";

  /**
   * SEARCH_FOR has specific variants only for fact schema, fact table, schema and tablespace; a
   * search prompt for any other object needs its own constant.
   */
  public static final String SEARCH_FOR = "SEARCH_FOR";
  public static final String SEARCH_FOR_FACT_SCHEMA = "SEARCH_FOR_FACT_SCHEMA";
  public static final String SEARCH_FOR_FACT_TABLE = "SEARCH_FOR_FACT_TABLE";
  public static final String SEARCH_FOR_SCHEMA = "SEARCH_FOR_SCHEMA";
  public static final String SEARCH_FOR_TABLESPACE = "SEARCH_FOR_TABLESPACE";

  public static final String SEARCH = "SEARCH";
  public static final String SELECT = "SELECT";
  public static final String RESULT = "RESULT";
  /************ LOV Layout related messages - end ************/

// disk group modeling - begin
    public static final String SEARCH_SELECT_DISKGROUP = "SEARCH_SELECT_DISKGROUP";
    public static final String SEARCH_DISKGROUP = "SEARCH_DISKGROUP";
  public static final String DISK_GROUP_NAME = "DISK_GROUP_NAME";
  public static final String STATE = "STATE";
  public static final String REDUNDANCY = "REDUNDANCY";
  public static final String SIZE_MB = "SIZE_MB";
  public static final String PHYSICAL_FREE = "PHYSICAL_FREE";
  public static final String LOGICAL_FREE = "LOGICAL_FREE";

// disk group modeling - end



// directory modeling - begin
    public static final String SEARCH_SELECT_DIRECTORY_OBJECT = "SEARCH_SELECT_DIRECTORY_OBJECT";
    public static final String SEARCH_DIRECTORY_OBJECT = "SEARCH_DIRECTORY_OBJECT";
  public static final String DIRECTORY_NAME = "DIRECTORY_NAME";
  public static final String DIRECTORY_PATH = "DIRECTORY_PATH";
// directory modeling - end

// workspace modeling - begin
public static final String SEARCH_SELECT_WORKSPACE = "SEARCH_SELECT_WORKSPACE";
public static final String SEARCH_WORKSPACE = "SEARCH_WORKSPACE";
public static final String WORKSPACE_NAME = "WORKSPACE_NAME";
public static final String WORKSPACE_DESCRIPTION = "WORKSPACE_DESCRIPTION";
// workspace modeling - end


// workspace save point modeling - begin
public static final String SEARCH_SELECT_WORKSPACE_SAVEPOINT = "SEARCH_SELECT_WORKSPACE_SAVEPOINT";
public static final String SEARCH_SAVEPOINT = "SEARCH_SAVEPOINT";
public static final String SAVEPOINT_NAME = "SAVEPOINT_NAME";
public static final String SAVEPOINT_IMPLICIT = "SAVEPOINT_IMPLICIT";
// workspace save point modeling - end


// workspace tables - begin
public static final String SEARCH_SELECT_WORKSPACE_TABLES = "SEARCH_SELECT_WORKSPACE_TABLES";
public static final String SEARCH_WORKSPACE_TABLES = "SEARCH_WORKSPACE_TABLES";
// workspace tables - end

// db host selection - begin
    /**
     * Error message while searching db host under managed environment.
     */
     public static final String  ERROR_LOV_DESC = "ERROR_LOV_DESC";


    /**
     * Here DG_ sits between SEARCH_ and SELECT_, unlike the SEARCH_SELECT_ form above. The DG_HOST
     * and DG_OS strings also differ from COL_HOST and COL_OS in the schema directory block, even
     * where the column they name looks the same.
     */
    public static final String SEARCH_DG_SELECT_HOST_HOME = "SEARCH_DG_SELECT_HOST_HOME";
    public static final String SEARCH_DG_HOST_HOME = "SEARCH_DG_HOST_HOME";
    public static final String DG_HOST = "DG_HOST";
    public static final String DG_HOME = "DG_HOME";
    public static final String DG_ORACLE_VERSION = "DG_ORACLE_VERSION";
    public static final String DG_OS = "DG_OS";
    public static final String DG_OS_VERSION = "DG_OS_VERSION";


// db host selection - end


// For XDB support - begin
    public static final String XDBRES_OWNER    =  "XDBRES_OWNER";
    public static final String XDBRES          =  "XDBRES";
    public static final String XDBRES_TYPE     =  "XDBRES_TYPE";
    public static final String XDBRES_FILE     =  "XDBRES_FILE";
    public static final String XDBRES_FOLDER   =  "XDBRES_FOLDER";
    public static final String XDBRES_SCHEMAURL    =  "XDBRES_SCHEMAURL";

    public static final String STORAGE_TYPE   =  "STORAGE_TYPE";
    public static final String TABLE_STORAGE_TYPE   =  "TABLE_STORAGE_TYPE";
    public static final String XDBACL_PRINCIPAL_NAME   =  "XDBACL_PRINCIPAL_NAME";
    public static final String XDBACL_PRINCIPAL_TYPE   =  "XDBACL_PRINCIPAL_TYPE";

    /**
     * TITLE_XMLCOLUMNS joins the word while NO_XML_COLUMNS further down splits it with an
     * underscore, so a text search for one spelling misses the other.
     */
    public static final String TITLE_XDBRES = "TITLE_XDBRES";
    public static final String TITLE_XMLCOLUMNS = "TITLE_XMLCOLUMNS";
    public static final String TITLE_XDBRES_FILE = "TITLE_XDBRES_FILE";
    public static final String TITLE_XDBRES_FOLDER = "TITLE_XDBRES_FOLDER";
    public static final String TITLE_XDBRES_XMLSCH = "TITLE_XDBRES_XMLSCH";
    public static final String TITLE_XDBACL_PRINCIPAL = "TITLE_XDBACL_PRINCIPAL";
    public static final String XDBRES_DISPNAME = "XDBRES_DISPNAME";
// For XDB support - end


// Advanced Queuing components

    public static final String STRM_TYPE = "STRM_TYPE";
    public static final String STRM_OWNER = "STRM_OWNER";
    public static final String TITLE_STRM_TYPE = "TITLE_STRM_TYPE";
    public static final String RULESET_OWNER = "RULESET_OWNER";
    public static final String RULESET_NAME = "RULESET_NAME";
    public static final String TITLE_RULESET = "TITLE_RULESET";

// program page
    public static final String OWNER_NAME = "OWNER_NAME";
    public static final String OBJECT_NAME = "OBJECT_NAME";
    public static final String PROCEDURE_NAME = "PROCEDURE_NAME";


    public static final String TITLE_PROGRAM_OPEN       = "TITLE_PROGRAM_OPEN";
    public static final String PROGRAM = "PROGRAM";

    public static final String TITLE_CHAIN_OPEN = "TITLE_CHAIN_OPEN";
    public static final String CHAIN = "CHAIN";


// event schedule page
    public static final String TITLE_EVSCHD_OPEN       = "TITLE_EVSCHD_OPEN";
    public static final String EVENT_SCHEDULE = "EVENT_SCHEDULE";

    //Tuning Pack LOVs begins here 
    public static final String TITLE_USERS =
         "TITLE_USERS";
      public static final String TITLE_STS = 
        "TITLE_STS";
    public static final String TITLE_SQL = 
        "TITLE_SQL";
    public static final String DESCRIPTION =
        "DESCRIPTION";
    public static final String TITLE_USER_WORKLOAD =
        "TITLE_USER_WORKLOAD";
    public static final String TITLE_SERVICE =
        "TITLE_SERVICE";
    public static final String SERVICE =
        "SERVICE";
    public static final String TITLE_OUTLINES =
        "TITLE_OUTLINES";
    public static final String OUTLINES =
        "OUTLINES";
    public static final String TITLE_SNAPSHOTS =
        "TITLE_SNAPSHOTS";
    public static final String SNAPSHOTS =
        "SNAPSHOTS";
    public static final String TITLE_INSTANCES =
        "TITLE_INSTANCES";
    public static final String INSTANCES =
        "INSTANCES";
    public static final String TITLE_BASELINES =
        "TITLE_BASELINES";
    public static final String BASELINES =
        "BASELINES";
    public static final String SQL_ID =
        "SQL_ID";
    public static final String SQL_TEXT =
        "SQL_TEXT";
    public static final String DBID =
        "DBID";

    // ACL messages begin here 
    public static final String TITLE_ACL_USER = 
    "TITLE_ACL_USER";
    public static final String ACL_USER =
      "ACL_USER";
/**
 * TITLE_GROUP and GROUP start further left than their neighbours; that affects only how the file
 * reads.
 */
public static final String TITLE_GROUP = 
  "TITLE_GROUP";
    public static final String GROUP =
      "GROUP";


    public static final String COLUMN_NAME = 
        "COLUMN_NAME";
    public static final String NO_XML_COLUMNS = 
      "NO_XML_COLUMNS";


    public static final String TITLE_INIT_PARAMS =
        "TITLE_INIT_PARAMS"; 

 /**
  * The space after each semicolon in this stretch lies outside the literal and adds nothing to the
  * value.
  */
 public static final String CURRENT_VALUE =
        "CURRENT_VALUE"; 

  public static final String TITLE_HOST =
        "TITLE_HOST"; 

 public static final String HOST =
        "HOST"; 

 public static final String DATABASE =
      "DATABASE"; 

 public static final String TITLE_MANAGED_DATABASE =
      "TITLE_MANAGED_DATABASE"; 

    /******** Schema directory page related LOV messages - begin ********/
    public static final String COL_HOST = "COL_HOST" ;
    /**
     * Each COL_ value keeps its COL_ prefix, so COL_HOST is a different key from both HOST and
     * DG_HOST even though all three mention a host.
     */
    public static final String COL_ORACLE_HOME = "COL_ORACLE_HOME" ;
    public static final String COL_ORACLE_SERVER_VER = "COL_ORACLE_SERVER_VER" ;
    public static final String COL_OS = "COL_OS" ;
    public static final String COL_OS_VERSION = "COL_OS_VERSION" ;
    /**
     * Title of host chooser LOV
     */
    public static final String HOST_LOV_TITLE = "HOST_LOV_TITLE";
    /**
     * Title of LOV table
     */
    public static final String HOST_LOV_HEADER = "HOST_LOV_HEADER" ;
    /**
     * Selection title/instruction
     */
    public static final String SELECT_DESTINATION_INSTRUCTION = "SELECT_DESTINATION_INSTRUCTION";
    /**
     * Requested LOV data taking too long
     */
    public static final String SQL_COUNT = "SQL_COUNT";
    /**
     * Host LOV title for Restore Component
     */
    public static final String RC_HOST_TITLE = "RC_HOST_TITLE";
    /**
     * Title of LOV table
     */
    public static final String RC_HOST_HEADER = "RC_HOST_HEADER" ;
    /**
     * Selection title/instruction
     */
    public static final String RC_SELECT_DESTINATION_INSTRUCTION = "RC_SELECT_DESTINATION_INSTRUCTION";
}
