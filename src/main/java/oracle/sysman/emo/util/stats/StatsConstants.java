package oracle.sysman.emo.util.stats;

/**
 * Interface containing constants for use in Statistics pages and beans
 */
public interface StatsConstants
{
  // Generic constants
  /** Max result set size to return. */
  public final static int MAX_RESULTSET_SIZE        = 2000;

  /**
   * The query in StatsAutoObjProcBean spells this job name out as a literal, so changing this
   * constant does not change that query.
   */
  public final static String AUTO_GATHER_STATS_JOB = "GATHER_STATS_JOB";

  // Backend constants
  public final static String S_BLOCK_SIZE = "10";
  /**
   * Numeric twin of S_BLOCK_SIZE. Both must hold the same value.
   */
  public final static int    S_BLOCK_SIZE_INT = 10;

  // Backend gather stats constants
  public final static String ESTIMATE_DEFAULT = "DBMS_STATS.AUTO_SAMPLE_SIZE";
  /**
   * These name DBMS_STATS package constants. They must reach the database as expressions, not as
   * quoted strings.
   */
  public final static String DEGREE_DEFAULT = "DBMS_STATS.DEFAULT_DEGREE";
  public final static String DEGREE_AUTO = "DBMS_STATS.AUTO_DEGREE";
  /**
   * Words for building a METHOD_OPT value, such as "FOR ALL INDEXED COLUMNS SIZE AUTO".
   */
  public final static String INDEXED_COLUMNS = "INDEXED";
  public final static String HIDDEN_COLUMNS = "HIDDEN";
  public final static String SIZE_CLAUSE = "SIZE";
  public final static String SIZE_AUTO = "AUTO";
  public final static String SIZE_REPEAT = "REPEAT";
  public final static String SIZE_SKEWONLY = "SKEWONLY";
  /**
   * Values of the DBMS_STATS OPTIONS argument. GATHER_ALL is plain "GATHER", not "GATHER ALL".
   */
  public final static String GATHER_AUTO = "GATHER AUTO";
  public final static String GATHER_STALE = "GATHER STALE";
  public final static String GATHER_EMPTY = "GATHER EMPTY";
  public final static String GATHER_ALL = "GATHER";

  /**
   * Role names as the database spells them, compared as exact strings.
   */
  public final static String DB_NORMAL_ROLE = "NORMAL";
  public final static String DB_SYSDBA_ROLE = "SYSDBA";

  /**
   * Schema names in upper case, as stored in the data dictionary.
   */
  public final static String SYS_SCHEMA = "SYS";
  public final static String SYSTEM_SCHEMA = "SYSTEM";

  // Attributes for PageInfo.getSetAttribute()
  /** PageInfo attribute for page title text */
  public final static String TITLE_TEXT_ATTR                    = "titleText";
  /** PageInfo attribute for message text */
  public final static String MAIN_TEXT_ATTR                     = "mainText";
  /** PageInfo attribute for errors */
  public final static String ERRORS_ATTR                        = "errors";
  /** PageInfo attribute for message type */
  public final static String MESSAGE_TYPE_ATTR                  = "messageType";
  /** PageInfo attribute for warning pages */
  public final static String MESSAGE_TYPE_WARNING               = "warning";
  /** PageInfo attribute for information pages */
  public final static String MESSAGE_TYPE_INFO                  = "information";
  /** PageInfo attribute for PageInfo error pages */
  public final static String MESSAGE_TYPE_ERROR                 = "error";
  /** PageInfo attribute for confirmation pages */
  public final static String MESSAGE_TYPE_CONFIRMATION          = "confirmation";

  // Attributes for PageInfo.setTransientAttribute()
  /** PageInfo trasient attribute for multi select */
  public final static String MULTI_SELECT                       = "multiSelect";
  /** PageInfo trasient attribute for single select */
  public final static String SINGLE_SELECT                      = "singleSelect";
  /** PageInfo trasient attribute for display remove */
  public final static String DISPLAY_REMOVE                     = "displayRemove";

  // ViewBeans
  /** ViewBeans disabled attribute */
  public final static String DISABLED_ATTR                      = "isDisabled";
  /** ViewBeans selectType attribute */
  public final static String SELECT_TYPE_ATTR                   = "selectType";
  /** ViewBeans selected attribute */
  public final static String SELECTED_ATTR                      = "selected";
  /** ViewBeans selected row index attribute */
  public final static String SELECTED_INDEX                     = "selectedIndex";
  /** ViewBeans isRendered attribute */
  public final static String RENDERED_ATTR                      = "isRendered";

  /**
   * Row attribute keys read by the table views. The text must match the names the pages use.
   */
  public final static String NAME_ATTR                          = "name";
  public final static String TYPE_ATTR                          = "type";
  public final static String PARTITIONED_ATTR                   = "partitioned";
  public final static String STATS_LOCKED_ATTR                  = "statsLocked";
  public final static String LAST_ANALYZED_ATTR                 = "lastAnalyzed";
  /** ViewBeans rowData attribute */
  public final static String ROW_DATA_ATTR                      = "rowData";
  /** ViewBeans numRows attribute */
  public final static String NUM_ROWS_ATTR                      = "numRows";
  /** ViewBeans startIndex attribute */
  public final static String START_INDEX_ATTR                   = "startIndex";
  /** ViewBeans sortNameAttr attribute */
  public final static String SORT_NAME_ATTR                     = "sortNameAttr";
  /** ViewBeans sortTypeAttr attribute */
  public final static String SORT_TYPE_ATTR                     = "sortTypeAttr";
  /** ViewBeans sortPartitionedAttr attribute */
  public final static String SORT_PARTITIONED_ATTR              = "sortPartitionedAttr";
  /** ViewBeans sortLastAnalyzedAttr attribute */
  public final static String SORT_LAST_ANALYZED_ATTR            = "sortLastAnalyzedAttr";
  /** ViewBeans sortStatsLockedAttr attribute */
  public final static String SORT_STATS_LOCKED_ATTR             = "sortStatsLockedAttr";
  /** ViewBeans alternateText attribute */
  public final static String ALTERNATE_TEXT                     = "alternateText";

  /**
   * Attribute keys for job rows.
   */
  public final static String JOB_NAME_ATTR                      = "jobName";
  public final static String JOB_OWNER_ATTR                     = "jobOwner";
  public final static String JOB_COMPLETION_DATE_ATTR           = "jobCompletionDate";
  public final static String JOB_DURATION_ATTR                  = "jobDuration";


  /** ViewBeans operationAttr attribute */
  public final static String OPERATION_ATTR                     = "operationAttr";
  /** ViewBeans sortOperationAttr attribute */
  public final static String SORT_OPERATION_ATTR                     = "sortOperationAttr";
  /** ViewBeans targetAttr attribute */
  public final static String TARGET_ATTR                        = "targetAttr";
  /** ViewBeans sortTargetAttr attribute */
  public final static String SORT_TARGET_ATTR                   = "sortTargetAttr";
  /** ViewBeans startTimeAttr attribute */
  public final static String START_TIME_ATTR                    = "startTimeAttr";
  /** ViewBeans sortStartTimeAttr attribute */
  public final static String SORT_START_TIME_ATTR               = "sortStartTimeAttr";
  /** ViewBeans durationAttr attribute */
  public final static String DURATION_ATTR                      = "durationAttr";
  /** ViewBeans sortDurationAttr attribute */
  public final static String SORT_DURATION_ATTR                 = "sortDurationAttr";
  /** ViewBeans statusAttr attribute */
  public final static String STATUS_ATTR                        = "statusAttr";
  /** ViewBeans sortStatusAttr attribute */
  public final static String SORT_STATUS_ATTR                   = "sortStatusAttr";
  /** ViewBeans recommendationsAttr attribute */
  public final static String RECOMMENDATIONS_ATTR               = "recommendationsAttr";
  /** ViewBeans sortRecommendationsAttr attribute */
  public final static String SORT_RECOMMENDATIONS_ATTR          = "sortRecommendationsAttr";

  // Gather Stats Beans, ViewBeans and HTML tags
  /** ViewBeans objectAttr attribute */
  public final static String OBJECT_ATTR                        = "objectAttr";
  /** ViewBeans schemaAttr attribute */
  public final static String SCHEMA_ATTR                        = "schemaAttr";
  /** ViewBeans partitionAttr attribute */
  public final static String PARTITION_ATTR                     = "partitionAttr";
  /** ViewBeans subPartitionAttr attribute */
  public final static String SUBPARTITION_ATTR                  = "subPartitionAttr";
  /** ViewBeans elapsedTimeAttr attribute */
  public final static String ELAPSED_TIME_ATTR                  = "elapsedTimeAttr";

  /** ViewBeans samplePctUsedAttr attribute */
  public final static String SAMPLE_PCT_USED_ATTR               = "samplePctUsedAttr";
  /** ViewBeans numTimesAnalyzedAttr attribute */
  public final static String NUM_TIMES_ANALYZED_ATTR            = "numTimesAnalyzedAttr";
  /** ViewBeans objectTypeAttr attribute */
  public final static String OBJECT_TYPE_ATTR                   = "objectTypeAttr";
  /** ViewBeans objectLockedAttr attribute */
  public final static String OBJECT_LOCKED_ATTR                 = "objectLockedAttr";
  /** ViewBeans objectStatusAttr attribute */
  public final static String OBJECT_STATUS_ATTR                 = "objectStatusAttr";
  /** ViewBeans stalenessAttr attribute */
  public final static String STALENESS_ATTR                     = "stalenessAttr";

  /** ViewBeans reasonAttr attribute */
  public final static String REASON_ATTR                        = "reasonAttr";

  /** ViewBeans sortObjectAttr attribute */
  public final static String SORT_OBJECT_ATTR                   = "sortObjectAttr";
  /** ViewBeans sortSchemaAttr attribute */
  public final static String SORT_SCHEMA_ATTR                   = "sortSchemaAttr";
  /** ViewBeans sortPartitionAttr attribute */
  public final static String SORT_PARTITION_ATTR                = "sortPartitionAttr";
  /** ViewBeans sortSubPartitionAttr attribute */
  public final static String SORT_SUBPARTITION_ATTR             = "sortSubPartitionAttr";
  /** ViewBeans sortElapsedTimeAttr attribute */
  public final static String SORT_ELAPSED_TIME_ATTR             = "sortElapsedTimeAttr";

  /** ViewBeans sortSamplePctUsedAttr attribute */
  public final static String SORT_SAMPLE_PCT_USED_ATTR          = "sortSamplePctUsedAttr";
  /** ViewBeans sortObjectLockedAttr attribute */
  public final static String SORT_OBJECT_LOCKED_ATTR            = "sortObjectLockedAttr";
  /** ViewBeans sortObjectStatusAttr attribute */
  public final static String SORT_OBJECT_STATUS_ATTR            = "sortObjectStatusAttr";
  /** ViewBeans sortObjectTypeAttr attribute */
  public final static String SORT_OBJECT_TYPE_ATTR              = "sortObjectTypeAttr";
  /** ViewBeans sortStalenessAttr attribute */
  public final static String SORT_STALENESS_ATTR                = "sortStalenessAttr";
  /** ViewBeans sortNumTimesAnalyzedAttr attribute */
  public final static String SORT_NUM_TIMES_ANALYZED_ATTR       = "sortNumTimesAnalyzedAttr";
  /** ViewBeans sortReasonAttr attribute */
  public final static String SORT_REASON_ATTR                   = "sortReasonAttr";

  /** ViewBeans sortScopeAttr attribute */
  public final static String SORT_SCOPE_ATTR                    = "sortScopeAttr";
  /** ViewBeans scopeAttr attribute */
  public final static String SCOPE_ATTR                         = "scopeAttr";
  public final static String REPORT_PERIOD			= "24";

  /** ViewBeans errorAttr attribute */
  public final static String ERROR_ATTR                         = "errorAttr";
  /** ViewBeans sortErrorAttr attribute */
  public final static String SORT_ERROR_ATTR                    = "sortErrorAttr";
  /** ViewBeans lockTypeAttr attribute */
  public final static String LOCK_TYPE_ATTR                     = "lockTypeAttr";
  /** ViewBeans sortLockTypeAttr attribute */
  public final static String SORT_LOCK_TYPE_ATTR                = "sortLockTypeAttr";

  /** ViewBeans restoreTimestamp attribute*/
  public final static String TIMESTAMP_ATTR                     = "restoreTimestamp";

  /** ViewBeans runImmediately tag */
  public final static String RUN_IMMEDIATELY                    = "runImmediately";

  /** ViewBeans submit tag for scheduling a job */
  public final static String SCHEDULE_JOB                    = "scheduleJob";

  /** ViewBeans value tag for schedule window */
  public final static String SCHEDULE_WINDOW                    = "scheduleWindow";

  /** directory path */
  public final static String PAGE_PATH = "database/stats/";

  /** Page path to options page */
  public final static String OPTIONS_PAGE                       = PAGE_PATH + "options";
  /** Page path for a single statistics option page */
  public final static String OPTION_PAGE                        = PAGE_PATH + "option";
  /** Page path for a specific options tab, options */
  public final static String OPTIONS_JSP_PAGE                   = "options";
  /** Page path for a specific options tab, inherit */
  public final static String INHERIT_JSP_PAGE                   = "inherit";
  /** Page path for a specific options tab, general */
  public final static String GENERAL_JSP_PAGE                   = "general";
  /** Page path for a specific options tab, extension */
  public final static String EXTENSION_JSP_PAGE                 = "extension";

  /**
   * Request parameter and attribute keys shared by the options pages.
   */
  public final static String OWNER                              = "owner";

  public final static String TABLE_NAME                         = "tableName";
  public final static String TABLE_DEST                         = "tableDest";

  /**
   * Separate from S_BLOCK_SIZE_INT, which holds 10, so the two cannot be used in place of each
   * other.
   */
  public final static int BLOCK_SIZE = 25;

  /** Generic info tag */
  public final static String INFO = "info";
  /** Generic value tag */
  public final static String VALUE = "value";
  /** Generic state tag */
  public final static String STATE = "state";
  /** Generic sort tag */
  public final static String SORT = "sort";
  /** Generic target tag */
  public final static String TARGET = "target";
  /** Generic event tag */
  public final static String EVENT = "event";
  /** Generic table tag */
  public final static String TABLE = "table";

  public final static String SCHEMA = "schema";

  /**
   * Also the search-type code checked in StatsAutoObjProcBean.init.
   */
  public final static String TABLES = "tables";

  public final static String OPTIONS = "options";

  /**
   * Names of DBMS_STATS preferences, upper case as the package expects.
   */
  public final static String CASCADE                            = "CASCADE";
  public final static String DEGREE                             = "DEGREE";
  public final static String ESTIMATE_PERCENT                   = "ESTIMATE_PERCENT";
  public final static String METHOD_OPT                         = "METHOD_OPT";
  public final static String NO_INVALIDATE                       = "NO_INVALIDATE";
  public final static String GRANULARITY                        = "GRANULARITY";
  public final static String PUBLISH                            = "PUBLISH";
  public final static String INCREMENTAL                        = "INCREMENTAL";
  public final static String STALE_PERCENT                       = "STALE_PERCENT";
  /**
   * The four-letter text NULL, not a Java null.
   */
  public final static String NULL                               = "NULL";

  /**
   * Navigation keys. Only the string text matters to the pages that read them.
   */
  public final static String GOTO1                              = "goto1";
  public final static String GOTO2                              = "goto2";

  /**
   * Keys for column rows on the extension pages. DELETE_ICON_LOC below gives the image they show.
   */
  public final static String IS_DROP                            = "isDrop";
  public final static String IS_READ_ONLY                       = "isReadOnly";
  public final static String COL_NAME                           = "colName";
  public final static String COL_TYPE                           = "colType";
  public final static String DELETE_ICON                        = "deleteIcon";
  public final static String DELETE_DEST                        = "deleteDest";
  /**
   * Absolute path from the web root, not relative to PAGE_PATH.
   */
  public final static String DELETE_ICON_LOC                    = "/em/images/deleteicon_enabled.gif";

  public final static String COL_ID                             = "colId";
  public final static String DELL_COL                           = "delCol";
  public final static String ADD_COL_GRP                        = "addColGrp";

  public final static String BLOCK_SIZE_ATTR                    = "blockSize";

  public final static String SONAME                             = "soname";

  /**
   * A string, not an int. Compare it with equals.
   */
  public final static String AUTO_SAMPLE_SIZE                   = "0";

} // End of interface
