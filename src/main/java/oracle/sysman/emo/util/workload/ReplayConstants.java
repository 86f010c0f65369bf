/*
 * Constants for the workload replay screens, inherited together with those of WorkloadConstants by
 * any class that implements this interface: help topic ids, page paths and URLs, bean names,
 * request parameter names with their allowed values, event names, XPath expressions into the
 * replay report and divergence XML, and two shared number formatters. Every String and int here is
 * a compile-time constant, so classes that use them must be recompiled when a value changes.
 */
package oracle.sysman.emo.util.workload;

import java.text.DecimalFormat;

/**
 * Defines some global constants used by Replay functionality.
 */

public interface ReplayConstants extends WorkloadConstants
{
  // Help topics
  public static final String HELP_TOPIC_REPLAY_SUMMARY            = "oemdba_consens_db_replay_workload_page";
  /**
   * Each help topic is an opaque identifier string passed on as is; only the suffix tells the four
   * pages apart.
   */
  public static final String HELP_TOPIC_REPLAY_STEPS              = "oemdba_consens_db_replay_workload_wizard";
  public static final String HELP_TOPIC_VIEW_REPLAY               = "oemdba_consens_db_replay_view_workload_replay_page";
  public static final String HELP_TOPIC_REPLAY_DIVERGENCE_DETAILS = "oemdba_consens_db_replay_divergence_details_page";

  /**
   * Constants to support Replay entry pages.
   */
  public static final String REPLAY_HOME_PAGE               = "database/workload/replayHome";
  // Replay divergence details page
  public static final String REPLAY_DIVERGENCE_DETAILS_PAGE = "/database/workload/replayDivergenceDetails";
  // Replay diverging statement page
  public static final String REPLAY_DIVERGING_STATEMENT_PAGE = "/database/workload/replayDivergingStatement";
  /**
   * non-CPDF replay related URLs
   */
  public static final String DATABASE_OBJECT_SEARCH_URL     = "/console/database/databaseObjectsSearch";
  /**
   * Unlike the page paths above, these two are absolute paths beginning with /console/, the same
   * prefix the monitor and stop URLs use further down.
   */
  public static final String STREAMS_MANAGEMENT_URL         = "/console/database/dist/streams/streamsOverview";

  /**
   * Constants for Replay beans
   */
  public static final String REPLAY_BEAN                  = "replayBean";
  /**
   * Bean names are string keys, so two beans that should stay apart must never share a value.
   */
  public static final String REPLAY_BUNDLE                = "replayBundle";
  public static final String REPLAYED_WORKLOAD_BEAN       = "replayedWorkloadBean";
  public static final String CAPTURE_WORKLOAD_FILTERS_BEAN  = "captureWorkloadFiltersBean";
  public static final String REPLAY_WORKLOAD_FILTERS_BEAN = "replayWorkloadFiltersBean";
  public static final String REPLAY_STATISTICS_COMPARISON_BEAN = "replayStatisticsComparisonBean";

  /**
   * The comparison bean and the divergence bean share the replayStatistics prefix, but they are
   * separate keys.
   */
  public static final String REPLAY_STATISTICS_DIVERGENCE_BEAN  =  "replayStatisticsDivergenceBean";

  /**
   * Allowed values for the request parameter REPLAY_INFO_TABS_SELECTED_INDEX.
   */
  public static final String PARAM_REPLAY_INFO_TABS_SELECTED_INDEX          = "replayInfoTabsSelectedIndex";
  /**
   * Tab indexes are kept as strings because they are compared with raw request parameter text; "0"
   * to "4" must follow the order in which the tabs are laid out.
   */
  public static final String REPLAY_INFO_TABS_SELECTED_INDEX_STATISTICS     = "0";
  public static final String REPLAY_INFO_TABS_SELECTED_INDEX_CONNECTIONS    = "1";
  public static final String REPLAY_INFO_TABS_SELECTED_INDEX_PARAMETERS     = "2";
  public static final String REPLAY_INFO_TABS_SELECTED_INDEX_FILTERS        = "3";
  public static final String REPLAY_INFO_TABS_SELECTED_INDEX_REPORT         = "4";

  /**
   * Request events for Replay.
   */
  public static final String EVENT_SWITCH_PREVIOUS_REPLAY_OPTIONS           = "switchPreviousReplayOptions";
  public static final String EVENT_VIEW_REPLAY_DETAILS                      = "viewReplayDetails";
  /**
   * The value viewReplayHistoryDetails is also typed out inside URL_VIEW_REPLAY_HISTORY_DETAILS,
   * so a rename has to change both places.
   */
  public static final String EVENT_VIEW_REPLAY_HISTORY_DETAILS              = "viewReplayHistoryDetails";
  public static final String EVENT_REFRESH_REPLAY_DETAILS                   = "refreshReplayDetails";
  public static final String EVENT_DELETE_REPLAY                            = "deleteReplay";
  /**
   * The value stopReplay also appears as the event query parameter in REPLAY_STOP_URL.
   */
  public static final String EVENT_STOP_REPLAY                              = "stopReplay";
  public static final String EVENT_CHANGE_CONNECT_METHOD                    = "changeConnectMethod";
  
  // Replay divergence related events
  public static final String EVENT_QUERY_DIVERGENCE_DETAILS                 = "queryDivergenceDetails";
  /**
   * Divergence events are named separately from the replay details events so each can be told
   * apart when a request arrives.
   */
  public static final String EVENT_LOAD_VISIBLE_DIVERGING_CALLS             = "loadVisibleDivergingCalls";
  // Replay diverging statement
  public static final String EVENT_VIEW_DIVERGING_STATEMENT                 = "viewDivergingStatement";

  /**
   * Misc. URLs
   */
  public static final String REPLAY_MONITOR_URL                             = "/console/database/workload/replay?event=monitor";
  /**
   * Both URLs choose their action through the event query parameter; the stop URL carries the same
   * text as EVENT_STOP_REPLAY.
   */
  public static final String REPLAY_STOP_URL                                = "/console/database/workload/replay?event=stopReplay";

  /**
   * Identifiers for request parameters corresponding to the Replay options.
   */
  public static final String REPLAY_OPTION_SYNCHRONIZATION                  = "synchronization";
  /**
   * Option identifiers are lower snake_case, unlike the camelCase parameter names elsewhere in
   * this interface, so they have to be matched exactly as written.
   */
  public static final String REPLAY_OPTION_CONNECT_TIME_SCALE               = "connect_time_scale";
  public static final String REPLAY_OPTION_THINK_TIME_SCALE                 = "think_time_scale";
  public static final String REPLAY_OPTION_THINK_TIME_AUTO_CORRECT          = "think_time_auto_correct";

  /**
   * Identifiers for hide/show regions.
   */
  public static final String HIDE_SHOW_RESTORE_DATABASE_ID                  = "prerequisiteRestoreDatabase";
  /**
   * Each hide/show id names one prerequisite region; the isolated environment id uses a warning
   * prefix instead of the prerequisite prefix.
   */
  public static final String HIDE_SHOW_PERFORM_SYSTEM_CHANGES_ID            = "prerequisitePerformSystemChanges";
  public static final String HIDE_SHOW_RESOLVE_EXTERNAL_REFERENCES_ID       = "prerequisiteResolveExternalReferences";
  public static final String HIDE_SHOW_SET_UP_REPLAY_CLIENTS_ID             = "prerequisiteSetUpReplayClients";
  public static final String HIDE_SHOW_ISOLATED_ENVIRONMENT_ID              = "warningIsolatedEnvironment";
  
  public static final String HIDE_SHOW_DIVERGED_CALL_CONDITIONS_ID          = "divergedCallConditions";

  /**
   * Allowed values for the request parameter EXTERNAL_INTERACTION_TABS_SELECTED_INDEX.
   */
  public static final String PARAM_EXTERNAL_INTERACTION_TABS_SELECTED_INDEX          = "externalInteractionTabsSelectedIndex";
  /**
   * These reuse the same strings "0" to "4" as the replay info tabs, so only the parameter name
   * tells the two tab sets apart.
   */
  public static final String EXTERNAL_INTERACTION_TABS_SELECTED_INDEX_CONNECTIONS    = "0";
  public static final String EXTERNAL_INTERACTION_TABS_SELECTED_INDEX_DATABASE_LINK  = "1";
  public static final String EXTERNAL_INTERACTION_TABS_SELECTED_INDEX_DIRECTORY_OBJECTS  = "2";
  public static final String EXTERNAL_INTERACTION_TABS_SELECTED_INDEX_FILE_PATHS     = "3";
  public static final String EXTERNAL_INTERACTION_TABS_SELECTED_INDEX_URIS           = "4";

  public static final String PARAM_SCHEMA_NAME                              = "schemaName";
  /**
   * Under MessageFormat-style formatting, doubled single quotes become one literal quote, '{' and
   * '}' become literal braces, and {0} takes the replay id; formatting with 42 gives
   * submitForm('form', true, { event: 'viewReplayHistoryDetails', replayId: '42' }).
   */
  public static final String URL_VIEW_REPLAY_HISTORY_DETAILS                = "submitForm(''form'', true, '{' event: ''viewReplayHistoryDetails'', replayId: ''{0}'' '}')";

  /**
   * Constants for connect methods.
   */
  public static final String CONNECT_METHOD_SERVICE_NAME                        = "SERVICE_NAME";
  /**
   * Connect method values are upper-case tokens that are compared as exact strings.
   */
  public static final String CONNECT_METHOD_SINGLE_DESCRIPTOR                   = "SINGLE_DESCRIPTOR";
  public static final String CONNECT_METHOD_SEPARATE_DESCRIPTOR                 = "SEPARATE_DESCRIPTOR";
  /**
   * A two-argument pattern: the arguments "A" and "B" give "A (B)".
   */
  public static final String CAPTURE_REPLAY_FORMATTED                           = "{0} ({1})";

  //xpath for divergence info used in report
  public static final String XPATH_SESSION_FAILURE_COUNT                        = "/report/summary/divergence/session_failures/count";
  public static final String XPATH_CAPTURE_ERROR_NEW_COUNT                      = "/report/summary/divergence/error/capture_only";
  public static final String XPATH_CAPTURE_ERROR_MUTATED_COUNT                  = "/report/summary/divergence/error/mutated_errors";
  public static final String XPATH_REPLAY_ERROR_NEW_COUNT                       = "/report/summary/divergence/error/new_errors";
  public static final String XPATH_DML_DIFF_COUNT                               = "/report/summary/divergence/dml_data/count"; 
  public static final String XPATH_QUERY_DIFF_COUNT                             = "/report/summary/divergence/query_data/count";
  public static final String XPATH_REPLAY_TOTAL_COUNT                           = "/report/header/replay_info/user_calls"; 

  /**
   * Synchronization option values.
   */
  public static final String SYNCHRONIZATION_SCN                                = "SCN";
  /**
   * Synchronization takes one of three mode values, SCN, OBJECT_ID or OFF, and is separate from
   * the TRUE/FALSE pair below.
   */
  public static final String SYNCHRONIZATION_OBJECT_ID                          = "OBJECT_ID";
  public static final String SYNCHRONIZATION_OFF                                = "OFF";

  /**
   * Plain boolean spellings in upper case, kept apart from the three mode values above.
   */
  public static final String SYNCHRONIZATION_TRUE                               = "TRUE";
  public static final String SYNCHRONIZATION_FALSE                              = "FALSE";

  // Divergence tool related constants
  public static final String PARAM_STREAM_ID                                      = "streamId";
  /**
   * The stream id, call counter and iteration id are request parameter names that travel together
   * when a single diverging call is selected.
   */
  public static final String PARAM_CALL_COUNTER                                   = "callCounter";
  public static final String PARAM_ITERATION_ID                                   = "iterationId";
  
  public static final String GROUPED_REPLAY_DIVERGENCE                            = "groupedReplayDivergence";
  public static final String REPLAY_DIVERGING_STATEMENTS                          = "replayDivergingStatements";
  
  /**
   * The following names are keys for the results of the divergence lookup and for the UI pieces
   * built from them.
   */
  public static final String POPULATE_REPLAY_DIVERGENCE_SUBMITTED                 = "populateReplayDivergenceSubmitted";
  public static final String DIVERGING_STATEMENTS_IN_GROUP_TABLE                  = "divergingStatementsInGroupTable";
  public static final String DETAIL_HEADER_TEXT                                   = "detailHeaderText";
  public static final String DETAIL_TABLE_UINODE                                  = "detailTableUINode";
  public static final String DETAIL_TABLE_UI_DATASOURCE                           = "detailTableUIDataSource";
  
  public static final String REPLAY_DIVERGING_STATEMENT                           = "divergingStatement";
  public static final String FULL_SQLTEXT_HIDE_SHOW                               = "fullSqlTextHideShow";
  
  public static final String REPLAY_DIVERGENCE_TYPE_TEXT                          = "divergenceTypeText";
  public static final String REPLAY_DIVERGENCE_TYPE_VALUE                         = "divergenceTypeValue";
  
  /**
   * The value of this one parameter decides how diverging calls are grouped.
   */
  public static final String PARAM_REPLAY_DIVERGENCE_GROUPBY                      = "divergenceGroupBy";
  
  public static final String PARAM_REPLAY_DIVERGENCE_FILTERBY_TYPE                = "divergenceFilterByType";
  public static final String PARAM_REPLAY_DIVERGENCE_FILTERBY_ERROR_OBSERVED      = "divergenceFilterByErrorObserved";
  public static final String PARAM_REPLAY_DIVERGENCE_FILTERBY_SQL_ID              = "divergenceFilterBySqlId";
  public static final String PARAM_REPLAY_DIVERGENCE_FILTERBY_SESSION_ID          = "divergenceFilterBySessionId";
  public static final String PARAM_REPLAY_DIVERGENCE_FILTERBY_SESSION_SERIAL_NUM  = "divergenceFilterBySessionSerialNum";
  public static final String PARAM_REPLAY_DIVERGENCE_FILTERBY_SERVICE             = "divergenceFilterByService";
  /**
   * Despite the METHOD in its name, this constant's value is divergenceFilterByModule, so the
   * request carries a module filter.
   */
  public static final String PARAM_REPLAY_DIVERGENCE_FILTERBY_METHOD              = "divergenceFilterByModule";
  public static final String PARAM_REPLAY_DIVERGENCE_FILTERBY_ACTION              = "divergenceFilterByAction";
  
  /**
   * Six type values, as many as the divergence count paths in the report summary above.
   */
  public static final String REPLAY_DIVERGENCE_TYPE_SESSION_FAILURE               = "sessionFailures";
  public static final String REPLAY_DIVERGENCE_TYPE_ERROR_MISSING                 = "missingErrors";
  public static final String REPLAY_DIVERGENCE_TYPE_ERROR_MUTATED                 = "mutatedErrors";
  public static final String REPLAY_DIVERGENCE_TYPE_ERROR_NEW                     = "newErrors";
  public static final String REPLAY_DIVERGENCE_TYPE_DML_DIFF                      = "dmlDataDivergence";
  public static final String REPLAY_DIVERGENCE_TYPE_QUERY_DIFF                    = "queryDataDivergence";
  /**
   * none is the grouping choice that stands for no attribute, next to the six real attributes that
   * follow.
   */
  public static final String REPLAY_DIVERGENCE_ATTR_NONE                          = "none";
  public static final String REPLAY_DIVERGENCE_ATTR_ERROR_OBSERVED                = "errorObserved";
  public static final String REPLAY_DIVERGENCE_ATTR_SQL_ID                        = "sqlId";
  /**
   * A single session attribute covers both the id and the serial filter; group text for a session
   * joins two values with a colon, as SESSION_FORMAT shows.
   */
  public static final String REPLAY_DIVERGENCE_ATTR_SESSION                       = "session";
  public static final String REPLAY_DIVERGENCE_ATTR_SERVICE                       = "service";
  public static final String REPLAY_DIVERGENCE_ATTR_MODULE                        = "module";
  public static final String REPLAY_DIVERGENCE_ATTR_ACTION                        = "action";
  
  /**
   * A window feature string with a fixed size of 750 by 750.
   */
  public static final String REPLAY_DIVERGING_STATEMENT_POPUP_OPTIONS             = "height=750,width=750";
  
  // maximum number of bind variable iterations to show
  public static final int   DIVERGING_STATEMENT_BINDVARIABLE_ITERATION_MAX_COUNT  = 50;
 
  /**
   * Each element name is paired with an absolute XPath under /replay_divergence_info; the short
   * text and the full text live in separate elements.
   */
  public static final String SQL_TEXT_ELEMENT                                     = "sql_text";
  public static final String XPATH_DIVERGING_STATEMENT_SQLTEXT                    = "/replay_divergence_info/sql_text";
  
  public static final String FULL_SQL_TEXT_ELEMENT                                = "full_sql_text";
  public static final String XPATH_DIVERGING_STATEMENT_FULLSQLTEXT                = "/replay_divergence_info/full_sql_text";
  
  /**
   * Built from the maximum, so with 50 the predicate reads position() <= 51, one iteration more
   * than the maximum; changing the maximum changes this path as well.
   */
  public static final String XPATH_DIVERGING_STATEMENT_BINDS                      = "/replay_divergence_info/binds/iteration[position() <= " + (DIVERGING_STATEMENT_BINDVARIABLE_ITERATION_MAX_COUNT   + 1) + "]";
  /**
   * Bind fields are read by these upper-case names, while the iteration id comes from an attribute
   * named value.
   */
  public static final String DIVERGING_STATEMENT_BINDVARIABLE_POS                 = "BIND_POS";
  public static final String DIVERGING_STATEMENT_BINDVARIABLE_NAME                = "BIND_VARNAME";
  public static final String DIVERGING_STATEMENT_BINDVARIABLE_VALUE               = "BIND_VALUE";
  public static final String DIVERGING_STATEMENT_BINDVARIABLE_ITERATION_ID        = "value";
  
  /**
   * camelCase keys that hold a bind's name and value, apart from the upper-case names used when
   * they are read.
   */
  public static final String BIND_NAME                                            = "bindName";
  public static final String BIND_VALUE                                           = "bindValue";
 
  /**
   * Single-letter flag values, compared as exact strings.
   */
  public static final String Y                                                    = "Y";
  public static final String N                                                    = "N";
  
  /**
   * The status value LOADED marks that the diverging statement data has been filled in.
   */
  public static final String POPULATE_DIVERGING_STATEMENT_STATUS_LOADED           = "LOADED";
  
  // Formatter for grouping error details
  public static final DecimalFormat ERROR_NUMBER_FORMAT                           = new DecimalFormat("00000");
  
  /**
   * "0.##" always keeps at least one integer digit and at most two fraction digits, dropping
   * trailing zeros: 2.50 gives "2.5", 3.456 gives "3.46" and 0.004 gives "0". The error number
   * format above pads to five digits, so 942 gives "00942".
   */
  public static final DecimalFormat MAGNITUDE_FORMAT                              = new DecimalFormat("0.##");
  
  // Text format for group text.
  public static final String SESSION_FORMAT                                       = "{0}:{1}";
}
