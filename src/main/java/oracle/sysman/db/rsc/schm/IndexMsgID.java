/*
 * Defines the shared message keys for the index create, edit and view screens, and every constant
 * except XMLINDEX_TYPE holds its own name as its String value. Locale bundles such as IndexMsg_de
 * implement the interface so their tables can name keys unqualified. Callers pass the same
 * constants to ResourceBundle.getString, so a key added here needs a matching row in some bundle
 * on the lookup path; otherwise getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

/**
 * Fields in an interface are implicitly public, static and final, so the written modifiers change
 * nothing and every implementing class inherits the names. As compile-time constants, their values
 * are inlined into the classes that use them, so changing a value means recompiling those classes.
 */
public interface IndexMsgID 
{
  /**
   * Header keys for the column lists of the indexed object.
   */
  static final String TABLE_COLS_HEADER = "TABLE_COLS_HEADER";
  static final String INDEXED_TBL_COLS_HEADER = "INDEXED_TBL_COLS_HEADER";
  static final String INDEXED_TBL_OBJ_HEADER = "INDEXED_TBL_OBJ_HEADER";
  static final String INDEXED_OBJ = "INDEXED_OBJ";
  static final String NORMAL_INDEX = "NORMAL_INDEX";
  static final String BTREE_INDEX = "BTREE_INDEX";
  static final String BITMAP_INDEX = "BITMAP_INDEX";
  static final String XML_INDEX = "XML_INDEX";
  /**
   * Unlike its neighbours, this value is not its own name. No row of the German table uses it as a
   * key, so it cannot be resolved through that bundle the way the others can.
   */
  static final String  XMLINDEX_TYPE= "XMLINDEX";
  static final String SORTING_ORDER = "SORTING_ORDER";
  static final String  SCHEMA_INDEX = "SCHEMA_INDEX";
  static final String COLUMN_POSITION = "COLUMN_POSITION";
  static final String ASC = "ASC";
  static final String DESC = "DESC";
  static final String GENERAL_TITLE = "GENERAL_TITLE";
  static final String STORAGE_TITLE = "STORAGE_TITLE";
  static final String OPTIONS_TITLE = "OPTIONS_TITLE";
  static final String INDEX_ON ="INDEX_ON";
  static final String BASE_ON_TABLE = "BASE_ON_TABLE";
  static final String BASE_ON_CLUSTER = "BASE_ON_CLUSTER";
  static final String BASED_OBJ_TYPE = "BASED_OBJ_TYPE";
  static final String INDEX_COLUMNS = "INDEX_COLUMNS";
  static final String POPULATE_COLUMNS_DESC = "POPULATE_COLUMNS_DESC";
  static final String POPULATE_COLUMNS = "POPULATE_COLUMNS";
  static final String SHOW_COLUMNS = "SHOW_COLUMNS";
  static final String INDEX_OPTIONS = "INDEX_OPTIONS";
  static final String XML_INDEX_OPTIONS = "XML_INDEX_OPTIONS";
  /**
   * Options come in pairs: the bare key is a short label, and the matching _TEXT key holds a
   * longer explanation, as the German texts show. UNIQUE, REVERSE, PARALLEL, COMPRESS, ONLINE,
   * COMPUTE_STATISTICS and NO_SORT all follow this pattern.
   */
  static final String UNIQUE = "UNIQUE";
  static final String UNIQUE_TEXT = "UNIQUE_TEXT";
  static final String REVERSE = "REVERSE";
  static final String REVERSE_TEXT = "REVERSE_TEXT";
  static final String PARALLEL = "PARALLEL";
  static final String PARALLEL_DEGREE = "PARALLEL_DEGREE";
  static final String PARALLEL_TEXT = "PARALLEL_TEXT";
  static final String COMPRESS = "COMPRESS";
  static final String COMPRESS_TEXT = "COMPRESS_TEXT";
  static final String PREFIX_LENGTH = "PREFIX_LENGTH";
  static final String EXECUTE_OPTIONS = "EXECUTE_OPTIONS";
  static final String ONLINE = "ONLINE";
  static final String ONLINE_TEXT = "ONLINE_TEXT";
  static final String COMPUTE_STATISTICS = "COMPUTE_STATISTICS";
  static final String COMPUTE_STATISTICS_TEXT = "COMPUTE_STATISTICS_TEXT";
  static final String CREATE_ASYNCHRONOUS_INDEX = "CREATE_ASYNCHRONOUS_INDEX";
  /**
   * Refresh choices for an asynchronous index are MANUAL, ON_COMMIT, or EVERY followed by one of
   * the time units below. In the German table the units read as the end of the phrase that EVERY's
   * text begins.
   */
  static final String MANUAL = "MANUAL";
  static final String ON_COMMIT = "ON_COMMIT";
  static final String EVERY = "EVERY";
  static final String SECONDS = "SECONDS";
  static final String MINUTES = "MINUTES";
  static final String HOURS = "HOURS";
  static final String DAYS = "DAYS";
  static final String WEEKS = "WEEKS";
  static final String MONTHS = "MONTHS";
  static final String YEARS = "YEARS";
  static final String PARAMETERS = "PARAMETERS";
  static final String PATH_TABLE = "PATH_TABLE";
  static final String PATH_TABLESPACE = "PATH_TABLESPACE";
  static final String INTERVAL = "INTERVAL";
  static final String FREQUENCY = "FREQUENCY";
  static final String INTERVAL_TOOL_TIP = "INTERVAL_TOOL_TIP";
  static final String FREQUENCY_TOOL_TIP = "FREQUENCY_TOOL_TIP";
  static final String PATH_SUB_SETTING = "PATH_SUB_SETTING";
  static final String INCLUDE_ALL_PATHS = "INCLUDE_ALL_PATHS";
  static final String INCLUDE_BELOW_PATHS = "INCLUDE_BELOW_PATHS";
  static final String EXCLUDE_BELOW_PATHS = "EXCLUDE_BELOW_PATHS";

  static final String NO_SORT = "NO_SORT";
  static final String NO_SORT_TEXT = "NO_SORT_TEXT";
  static final String INSERT_COL_EXP = "INSERT_COL_EXP";
  static final String DELETE_COL_EXP = "DELETE_COL_EXP";
  static final String  COL_EXP= "COL_EXP";
  static final String  INVALID_ORDER= "INVALID_ORDER";
  
  static final String  SPATIAL_ORDER_NOT_SELECTED = "SPATIAL_ORDER_NOT_SELECTED";

  /**
   * Labels for the statistics figures shown for an index.
   */
  static final String LAST_ANALYZED       = "LAST_ANALYZED";
  static final String BLEVEL              = "BLEVEL";
  static final String DISTINCT_KEYS       = "DISTINCT_KEYS";
  static final String CLUSTERING_FACTOR   = "CLUSTERING_FACTOR";
  static final String LEAF_BLOCKS         = "LEAF_BLOCKS";
  static final String AVG_LEAF_BLOCKS_PER_KEY = "AVG_LEAF_BLOCKS_PER_KEY";
  static final String AVG_DATA_BLOCKS_PER_KEY = "AVG_DATA_BLOCKS_PER_KEY";
  static final String NUM_ROWS = "NUM_ROWS";
  static final String SAMPLE_SIZE = "SAMPLE_SIZE";
  static final String INDEX_DIMS_FOR_GEODETIC_COLUMN = "INDEX_DIMS_FOR_GEODETIC_COLUMN";
  

  static final String CREATE_INDEX = "CREATE_INDEX";
  static final String EDIT_INDEX = "EDIT_INDEX";
  static final String VIEW_INDEX = "VIEW_INDEX";
  static final String VIEW_INDEX_PARTITIONS = "VIEW_INDEX_PARTITIONS";


  /**
   * Messages for required input that is absent or invalid, judged by their German texts.
   */
  static final String  INDEX_NAME_MISSING= "INDEX_NAME_MISSING";
  static final String  INDEX_OBJ_SCHEMA_MISSING ="INDEX_OBJ_SCHEMA_MISSING";
  static final String INDEX_OBJ_NAME_MISSING = "INDEX_OBJ_NAME_MISSING";
  static final String XML_TYPE_COLUMN_REQUIRED = "XML_TYPE_COLUMN_REQUIRED";
  static final String INDEX_OBJ_COLUMNS_ORDER_MISSING ="INDEX_OBJ_COLUMNS_ORDER_MISSING";
  static final String INVALID_OBJ = "INVALID_OBJ";
  static final String INDEX_COLUMNS_TIP = "INDEX_COLUMNS_TIP";
  static final String SPATIAL_COLUMNS_TIP = "SPATIAL_COLUMNS_TIP";
  static final String SPATIAL_COLUMNS_TIP_SINGLE_SELECT = "SPATIAL_COLUMNS_TIP_SINGLE_SELECT";
  static final String COLUMN_EXP_ALIAS_TIP =  "COLUMN_EXP_ALIAS_TIP";
  static final String INDEX_ON_SPATIAL_COLUMN ="INDEX_ON_SPATIAL_COLUMN";
  /**
   * Its text carries a {0} placeholder for the table name, and the *_HEADER texts below carry
   * {0}.{1}. getString returns these patterns verbatim, so callers must substitute the arguments
   * themselves or the braces will show.
   */
  static final String INDEX_ALIAS_FOR_TABLE = "INDEX_ALIAS_FOR_TABLE";
  static final String INDEX_POPULATE_INDEX_COLS = "INDEX_POPULATE_INDEX_COLS";
  
  static final String EDIT_INDEX_HEADER = "EDIT_INDEX_HEADER";
  static final String VIEW_INDEX_HEADER = "VIEW_INDEX_HEADER";
  static final String VIEW_INDEX_PARTITIONS_HEADER = "VIEW_INDEX_PARTITIONS_HEADER";
  static final String PARTITION_NOT_AVAIL_FOR_CLUSTER = "PARTITION_NOT_AVAIL_FOR_CLUSTER";
  static final String PCT_FREE_SLOTS = "PCT_FREE_SLOTS";
  static final String FREE_SLOTS_INDEX_TREE = "FREE_SLOTS_INDEX_TREE";
  
  static final String PATH = "PATH";
  
  static final String DELETE = "DELETE";
  static final String ADD_FIVE_ROWS = "ADD_FIVE_ROWS";
  
  /**
   * Keys for the path list used by the XML index path subset options.
   */
  static final String NO_PATHS_AVAILABLE = "NO_PATHS_AVAILABLE";
  static final String XML_PATH_TABLE_REQUIRED = "XML_PATH_TABLE_REQUIRED";
}
