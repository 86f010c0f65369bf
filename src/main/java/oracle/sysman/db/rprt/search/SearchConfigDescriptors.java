package oracle.sysman.db.rprt.search;

/**
 * Search arrays and indexes common used in frontend and backend
 */
class SearchConfigDescriptors implements SearchConfigConstants
{
  // Constants for Initialization Parameter Query Data List
  static final String[] s_sInitParamsIds = 
  {"PARAMETER_NAME", "LAST_COLLECTED_VALUE", "DATABASE_NAME", "HOST_NAME", "IS_DEFAULT", "TARGET_TYPE"};
  /**
   * Each types array is parallel to the ids array above it, with the same length and position i
   * describing id i. For example, DATABASE_NAME and HOST_NAME at positions 2 and 3 both carry 100.
   */
  static final int[] s_sInitParamsTypes =  
  {0, 0, 100, 100, 0, 0};
  
  // Constants for Initialization Parameter Delta Query Data List
  static final String[] s_sInitParamsDeltaIds = 
  {"PARAMETER_NAME", "NEW_VALUE", "OLD_VALUE_COLUMN_NAME", "DATABASE_NAME", "HOST_NAME","TIME_DETECTED", "TARGET_TYPE"};
  static final int[] s_sInitParamsDeltaTypes =  
  {0, 0,0, 100, 100, 0, 0};

  // Constants for DB Tablespace Query Data List
  static final String[] s_sTablespaceIds = 
  {"TABLESPACE_NAME", "STATUS", "EXTENT_MANAGEMENT", "DATABASE_NAME", "HOST_NAME", "TBSP_TYPE", "TBSP_ALLOCATION", "TBSP_ENABLE_LOGGING", "SIZE_MB", "INITIAL_EXTENT", "PCT_INCREASE", "MAXIMUM_EXTENTS", "TARGET_TYPE"};
  static final int[] s_sTablespaceTypes =  
  {100, 0, 0, 100, 100, 0, 0, 0, 1, 1, 1, 1, 0};

  // Constants for DB Datafile Query Data List
  static final String[] s_sDatafileIds = 
  {"DATAFILE_NAME", "STATUS", "DATABASE_NAME", "HOST_NAME","TBSP_COLUMN", "SIZE_MB", "AUTOEXTENSIBLE", "INCREMENT_BLOCKS", "MAXIMUM_SIZE", "TARGET_TYPE"};
  static final int[] s_sDatafileTypes =
  {0, 0, 100, 100, 0, 1, 0, 1, 1, 0};

  // Constants for Init Param Result Table
  static final String[] s_initParamColIDs = 
  {"PARAMETER_NAME", "LAST_COLLECTED_VALUE", "DATABASE_NAME", "LBL_HOSTNAME", "IS_DEFAULT"};
  static final int s_hostIdx = 0;
  static final int s_dbIdx = 1;
  
  // Constants for Init Param Result Table which enables jump
  static final int s_initParamDbIdx = 2;
  static final int s_initParamHostIdx = 3;
  /**
   * The type index 5 lies past the five entries of s_initParamColIDs. Like the database index 2
   * and host index 3, it counts positions in the ordering that includes LBL_TARGETTYPE, which also
   * matches s_sInitParamsIds.
   */
  static final int s_initParamTypeIdx = 5;
  
  // Constants for Delta Init Param Result Table
  static final String[] s_initParamChangeColIDs = 
  {"PARAMETER_NAME", "LBL_NEWVALUE", "LBL_OLDVALUE", "DATABASE_NAME", "LBL_HOSTNAME", "TIME_DETECTED"};
  // Constants for Init Param Delta Result Table which enables jump
  static final int s_initParamChangeDbIdx = 3;
  static final int s_initParamChangeHostIdx = 4;
  /**
   * Positions 3, 4 and 6 match DATABASE_NAME, HOST_NAME and TARGET_TYPE in s_sInitParamsDeltaIds.
   * Index 6 is past the six header ids.
   */
  static final int s_initParamChangeTypeIdx = 6;  
  
  // Constants for Tablespace Result Table
  static final String[] s_tbspColIDs =    {"TABLESPACE_NAME", "STATUS", "EXTENT_MANAGEMENT", "DATABASE_NAME", "LBL_HOSTNAME", "TBSP_TYPE", "TBSP_ALLOCATION", "TBSP_ENABLE_LOGGING", "TBSP_SIZE_M", "TBSP_INIT_EXT_K", "TBSP_INC_PCT", "TBSP_MAX_EXT"};

  // Constants for Tablespace search result table
  static final int s_tbspIdx = 0;
  static final int s_tbspDbIdx = 3;
  static final int s_tbspHostIdx = 4;
  /**
   * Positions 3, 4 and 12 match DATABASE_NAME, HOST_NAME and TARGET_TYPE in s_sTablespaceIds,
   * which has 13 entries against 12 headers.
   */
  static final int s_tbspTypeIdx = 12;
  
  // Constants for Datafile Result Table
  static final String[] s_datafileColIDs =    
    {"DATAFILE_NAME", "STATUS", "DATABASE_NAME", "LBL_HOSTNAME", "TBSP_COLUMN", "SIZE_MB", "AUTOEXTENSIBLE", "INCREMENT_BLOCKS", "MAXIMUM_SIZE"};

  // Constants for Datafile search result table
  static final int s_datafileDbIdx = 2;
  static final int s_datafileHostIdx = 3;
  /**
   * Positions 2, 3 and 9 match DATABASE_NAME, HOST_NAME and TARGET_TYPE in s_sDatafileIds.
   */
  static final int s_datafileTypeIdx = 9;

  // Constants for Feature Usage Result Table
  static final String[] s_usageColIDs =    {"FEATURE_NAME", "CURRENTLY_USED", "DETECTED_USAGES", "FIRST_USAGE_DATE", "LAST_USAGE_DATE", "VERSION", "DATABASE", "LBL_HOSTNAME"};
  static final int s_featureNameIdx = 0;
  
  // Constants for Feature Usage search result table
  static final int s_usageDbVersionIdx = 5;
  static final int s_usageDbIdx = 6;
  static final int s_usageHostIdx = 7;
  /**
   * Positions 5, 6 and 7 match VERSION, DATABASE and LBL_HOSTNAME in s_usageColIDs. Indexes 9 and
   * 16 lie past its eight entries, so they address a wider row than the headers.
   */
  static final int s_usageTypeIdx = 9;
  static final int s_usageDbidIdx = 16;

}
