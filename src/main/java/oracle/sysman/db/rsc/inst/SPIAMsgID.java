/*
 * Declares a flat set of String constants used as message ids, with no methods, no mutable state
 * and no required call order. Most values repeat their field name letter for letter, so the id
 * text that code receives matches the Java name it wrote. Blank lines group related ids, and many
 * groups follow naming patterns: a base key plus _TXT, _DESC, _TIP or _DETAILS_TXT variants,
 * paired opposites, or numbered _LIST_n series. Every field is a compile-time constant, so any
 * class that reads one copies the value into its own compiled code, and changing a value here
 * takes effect there only after that class is recompiled.
 */
package oracle.sysman.db.rsc.inst;

/**
 * Interface fields are implicitly public, static and final, so the modifiers written on each line
 * change nothing and no field can be reassigned. Code may write SPIAMsgID.NAME, or implement the
 * interface and use the bare name. Several names here are generic, such as ERROR, NAME, STATUS,
 * TYPE and VALUE. If an implementing class also inherits a field with the same name from another
 * interface, a bare reference to that name is ambiguous and does not compile, so qualify it with
 * the interface name.
 */
public interface SPIAMsgID 
{
  // This class define message id names for SPIA strings.
  
  public static final String SPIA_RESULT                  = "SPIA_RESULT";
  public static final String LINE_NUM                     = "LINE_NUM";
  public static final String EXEC_COUNT                   = "EXEC_COUNT";
  public static final String SINGLE_EXEC_STATS            = "SINGLE_EXEC_STATS";
  public static final String EXEC_STAT_NAME               = "EXEC_STAT_NAME";
  public static final String NET_IMPACT_ON_WORKLOAD_PCT   = "NET_IMPACT_ON_WORKLOAD_PCT";
  public static final String EXEC_STAT                    = "EXEC_STAT";
  /**
   * BEFORE and AFTER form a pair, as do BEFORE_VERSION and AFTER_VERSION further down. Each is an
   * independent literal, so renaming one side of a pair does not rename the other.
   */
  public static final String BEFORE                       = "BEFORE";
  public static final String AFTER                        = "AFTER";
  public static final String NET_IMPACT_ON_SQL_PCT        = "NET_IMPACT_ON_SQL_PCT";
  public static final String WORKLOAD_PCT                 = "WORKLOAD_PCT";
  public static final String PLAN_CHANGE_ANALYSIS         = "PLAN_CHANGE_ANALYSIS";
  /**
   * Four parallel ids share the _FINDINGS suffix, with the prefixes PROBLEM, SYMPTOM, ERROR and
   * INFORMATION. Because the suffix is part of each value, a string made by appending "_FINDINGS"
   * to one of those four prefixes equals one of these constants. With any other prefix it matches
   * none of them.
   */
  public static final String PROBLEM_FINDINGS             = "PROBLEM_FINDINGS";
  public static final String SYMPTOM_FINDINGS             = "SYMPTOM_FINDINGS";
  public static final String ERROR_FINDINGS               = "ERROR_FINDINGS";
  public static final String INFORMATION_FINDINGS         = "INFORMATION_FINDINGS";
  public static final String PLAN_COMPARISON              = "PLAN_COMPARISON";
  public static final String PREDICATE                    = "PREDICATE";
  public static final String SPIA_SUMMARY_TEXT            = "SPIA_SUMMARY_TEXT";
  public static final String SPIA                         = "SPIA";
  public static final String CREATE_NEW_ANALYSIS          = "CREATE_NEW_ANALYSIS";
  public static final String COMPARE_TRIALS               = "COMPARE_TRIALS";
  public static final String NO_SPIA                      = "NO_SPIA";
  public static final String DELETE_ANALYSIS              = "DELETE_ANALYSIS";
  public static final String DELETE_ANALYSIS_CONFIRM      = "DELETE_ANALYSIS_CONFIRM";
  public static final String DELETE_ANALYSIS_SUCCEED      = "DELETE_ANALYSIS_SUCCEED";
  public static final String CREATE_SPIA                  = "CREATE_SPIA";
  public static final String CREATE_SPIA_TXT              = "CREATE_SPIA_TXT";
  
  /**
   * CHECKLIST_HDR and CHECKLIST_HDR1 are two separate ids. The trailing digit is part of the
   * value, not an index into a list, so no CHECKLIST_HDR0 or CHECKLIST_HDR2 exists unless it is
   * declared here.
   */
  public static final String STEP_NAME            = "STEP_NAME";
  public static final String STEP                 = "STEP";
  public static final String EXECUTE              = "EXEUCTE";
  public static final String CHECKLIST_TEXT       = "CHECKLIST_TEXT";
  public static final String CHECKLIST_NOTE       = "CHECKLIST_NOTE";
  public static final String CHECKLIST_HDR        = "CHECKLIST_HDR";
  public static final String CHECKLIST_HDR1       = "CHECKLIST_HDR1";
  
  /**
   * ICON, ICON_KEY and ICON_TIP_TEXT are three unrelated literals that happen to share a prefix.
   * Nothing ties them together except their names.
   */
  public static final String ICON_TIP_TEXT        = "ICON_TIP_TEXT";
  public static final String ICON_KEY             = "ICON_KEY";
  public static final String ICON                 = "ICON";
  /**
   * Eight status ids sit here, each followed by a description id formed by appending _DESC:
   * NOT_STARTED, SCHEDULED, IN_PROGRESS, COMPLETED, FAILED, UNKNOWN, INTERRUPTED and CANCELLED,
   * for 16 constants in all. For example, FAILED is paired with FAILED_DESC. The blank line after
   * COMPLETED_DESC does not split the set. A new status should get its own _DESC partner to keep
   * the pattern whole.
   */
  public static final String NOT_STARTED          = "NOT_STARTED";
  public static final String NOT_STARTED_DESC     = "NOT_STARTED_DESC";
  public static final String SCHEDULED            = "SCHEDULED";
  public static final String SCHEDULED_DESC       = "SCHEDULED_DESC";
  public static final String IN_PROGRESS          = "IN_PROGRESS";
  public static final String IN_PROGRESS_DESC     = "IN_PROGRESS_DESC";
  public static final String COMPLETED            = "COMPLETED";
  public static final String COMPLETED_DESC       = "COMPLETED_DESC";

  public static final String FAILED               = "FAILED";
  public static final String FAILED_DESC          = "FAILED_DESC";
  public static final String UNKNOWN              = "UNKNOWN";
  public static final String UNKNOWN_DESC         = "UNKNOWN_DESC";
  public static final String INTERRUPTED          = "INTERRUPTED";
  public static final String INTERRUPTED_DESC     = "INTERRUPTED_DESC";
  public static final String CANCELLED            = "CANCELLED";
  public static final String CANCELLED_DESC       = "CANCELLED_DESC";

  /**
   * SELECT_STS_TABLE_TEXT1 and SELECT_STS_TABLE_TEXT2 end in digits that belong to their values.
   * SELECT_STS_TEXT, with no digit, is a third, distinct id.
   */
  public static final String SELECT_STS             = "SELECT_STS";
  public static final String SELECT_STS_TEXT        = "SELECT_STS_TEXT";
  public static final String SELECT_STS_TABLE_TEXT1 = "SELECT_STS_TABLE_TEXT1";
  public static final String SELECT_STS_TABLE_TEXT2 = "SELECT_STS_TABLE_TEXT2";
  public static final String SELECT_STS_DETAILS_TXT = "SELECT_STS_DETAILS_TXT";

  /**
   * This group has six members: a base id, a _TXT variant, the opposite pair NOT_ESTABLISHED and
   * ESTABLISHED, a CONFIRM_ id and a _DETAILS_TXT id. The MAKE_CHANGE group below repeats the same
   * pattern, so a change to one group's set of members may also be wanted in the other.
   */
  public static final String ESTABLISH_INIT_ENV          = "ESTABLISH_INIT_ENV";
  public static final String ESTABLISH_INIT_ENV_TXT      = "ESTABLISH_INIT_ENV_TXT";
  public static final String NOT_ESTABLISHED             = "NOT_ESTABLISHED";
  public static final String ESTABLISHED                 = "ESTABLISHED";
  public static final String CONFIRM_ENV_ESTABLISHED     = "CONFIRM_ENV_ESTABLISHED";
  public static final String ESTABLISH_INIT_ENV_DETAILS_TXT  = "ESTABLISH_INIT_ENV_DETAILS_TXT";

  /**
   * Several ids share the COLLECT_PERF_BEFORE_CHANGE prefix, but each full value is a separate id;
   * a lookup does not match on prefix. For instance, COLLECT_PERF_BEFORE_CHANGE and
   * COLLECT_PERF_BEFORE_CHANGE_MAKE_NEW_TRIAL_RUN are unrelated strings, and the _OPTION_TXT
   * variant is a third.
   */
  public static final String COLLECT_PERF_BEFORE_CHANGE   = "COLLECT_PERF_BEFORE_CHANGE";
  public static final String COLLECT_PERF_BEFORE_CHANGE_STS_TXT = "COLLECT_PERF_BEFORE_CHANGE_STS_TXT";
  public static final String NUMBER_OF_STATEMENTS         = "NUMBER_OF_STATEMENTS";
  public static final String COLLECT_PERF_BEFORE_CHANGE_NEW_TRIAL_TXT  = "COLLECT_PERF_BEFORE_CHANGE_NEW_TRIAL_TXT";
  public static final String MAKE_NEW_TRIAL_RUN           = "MAKE_NEW_TRIAL_RUN";
  public static final String COLLECT_PERF_BEFORE_CHANGE_REUSE_TRIAL_TXT = "COLLECT_PERF_BEFORE_CHANGE_REUSE_TRIAL_TXT";
  public static final String TRIAL_RUNS                   = "TRIAL_RUNS";
  public static final String COLLECT_PERF_BEFORE_CHANGE_MAKE_NEW_TRIAL_RUN = "COLLECT_PERF_BEFORE_CHANGE_MAKE_NEW_TRIAL_RUN";
  public static final String COLLECT_PERF_BEFORE_CHANGE_MAKE_NEW_TRIAL_RUN_TXT = "COLLECT_PERF_BEFORE_CHANGE_MAKE_NEW_TRIAL_RUN_TXT";
  public static final String TRIAL_RUN_NAME               = "TRIAL_RUN_NAME";
  public static final String TRIAL_RUN_DESCRIPTION        = "TRIAL_RUN_DESCRIPTION";
  public static final String COLLECT_PERF_BEFORE_CHANGE_MAKE_NEW_TRIAL_RUN_OPTION_TXT = "COLLECT_PERF_BEFORE_CHANGE_MAKE_NEW_TRIAL_RUN_OPTION_TXT";
  /**
   * EST_TIME_WO_EXEC_STATS and EST_TIME_W_EXEC_STATS differ only by the letters WO versus W, a
   * one-character gap that is easy to mistype. COLLECT_EXEC_STATS follows as its own id.
   */
  public static final String EST_TIME_WO_EXEC_STATS       = "EST_TIME_WO_EXEC_STATS";
  public static final String EST_TIME_W_EXEC_STATS        = "EST_TIME_W_EXEC_STATS";
  public static final String COLLECT_EXEC_STATS           = "COLLECT_EXEC_STATS";
  public static final String STS_NAME                     = "STS_NAME";
  public static final String STS_OWNER                     = "STS_OWNER";
  public static final String NUMBER_OF_STATEMENTS_IN_STS  = "NUMBER_OF_STATEMENTS_IN_STS";
  public static final String TRIAL_RUN_COLLECTED_BEFORE_CHANGE  = "TRIAL_RUN_COLLECTED_BEFORE_CHANGE";
  /**
   * This group repeats the six-member pattern of the ESTABLISH_INIT_ENV group: base, _TXT,
   * CHANGE_NOT_MADE and CHANGE_MADE, CONFIRM_CHANGE_MADE and _DETAILS_TXT. It also adds
   * CHANGE_DESCRIPTION, making seven constants.
   */
  public static final String MAKE_CHANGE                  = "MAKE_CHANGE";
  public static final String MAKE_CHANGE_TXT              = "MAKE_CHANGE_TXT";
  public static final String CHANGE_NOT_MADE              = "CHANGE_NOT_MADE";
  public static final String CHANGE_MADE                  = "CHANGE_MADE";
  public static final String CONFIRM_CHANGE_MADE          = "CONFIRM_CHANGE_MADE";
  public static final String CHANGE_DESCRIPTION        = "CHANGE_DESCRIPTION";
  public static final String MAKE_CHANGE_DETAILS_TXT      = "MAKE_CHANGE_DETAILS_TXT";
  /**
   * The AFTER_CHANGE side declares only the base id, the MAKE_NEW_TRIAL_RUN pair and a collected
   * id. Variants such as _STS_TXT, _NEW_TRIAL_TXT and _REUSE_TRIAL_TXT exist only under
   * COLLECT_PERF_BEFORE_CHANGE, so code that builds an AFTER name from a BEFORE name would find no
   * constant for those.
   */
  public static final String COLLECT_PERF_AFTER_CHANGE    = "COLLECT_PERF_AFTER_CHANGE";
  public static final String COLLECT_PERF_AFTER_CHANGE_MAKE_NEW_TRIAL_RUN  = "COLLECT_PERF_AFTER_CHANGE_MAKE_NEW_TRIAL_RUN";
  public static final String COLLECT_PERF_AFTER_CHANGE_MAKE_NEW_TRIAL_RUN_TXT  = "COLLECT_PERF_AFTER_CHANGE_MAKE_NEW_TRIAL_RUN_TXT";
  public static final String TRIAL_RUN_COLLECTED_AFTER_CHANGE  = "TRIAL_RUN_COLLECTED_AFTER_CHANGE";
  public static final String COMPARE_PERF_BEFORE_AND_AFTER  = "COMPARE_PERF_BEFORE_AND_AFTER";
  public static final String VIEW_COMPARISON_REPORT         = "VIEW_COMPARISON_REPORT";
  public static final String FURTHER_ANALYSIS               = "FURTHER_ANALYSIS";
  public static final String STS_DESCRIPTION              = "STS_DESCRIPTION";
  /**
   * COMPARISON_METRIC here and COMPARE_METRIC later are different ids, as are
   * SELECT_COMPARISON_METRIC_HDR and SELECT_COMPARISON_METRIC_DESC. Pick the exact constant rather
   * than one with a similar name.
   */
  public static final String COMPARISON_METRIC            = "COMPARISON_METRIC";
  public static final String TRIAL_RUNS_TO_BE_ANALYZED          = "TRIAL_RUNS_TO_BE_ANALYZED";
  public static final String TRIAL_RUNS_TO_BE_ANALYZED_DESC     = "TRIAL_RUNS_TO_BE_ANALYZED_DESC";
  public static final String SELECT_COMPARISON_METRIC_HDR       = "SELECT_COMPARISON_METRIC_HDR";
  public static final String SELECT_COMPARISON_METRIC_DESC        = "SELECT_COMPARISON_METRIC_DESC";
  public static final String OVERALL_REPORT_HDR           = "OVERALL_REPORT_HDR";
  
  public static final String ANALYSIS_NAME                = "ANALYSIS_NAME";
  public static final String ANALYSIS_OWNER               = "ANALYSIS_OWNER";
  public static final String ANALYSIS_DESCRIPTION         = "ANALYSIS_DESCRIPTION";
  public static final String GLOBAL_STATISTICS            = "GLOBAL_STATISTICS";

  public static final String PROJECTED_WORKLOAD           = "PROJECTED_WORKLOAD";
  public static final String PER_EXECUTION                = "PER_EXECUTION";
  /**
   * Five time-named metric ids come before the blank line, and five count- or cost-named ids come
   * after it, ten in all. SEC_UNIT then follows as a separate id.
   */
  public static final String ELAP_TIME                    = "ELAP_TIME";
  public static final String PARSE_TIME                   = "PARSE_TIME";
  public static final String EXEC_ELAP_TIME               = "EXEC_ELAP_TIME";
  public static final String EXEC_CPU_TIME                = "EXEC_CPU_TIME";
  public static final String USER_IO_TIME                 = "USER_IO_TIME";
  
  public static final String BUFFER_GETS                  = "BUFFER_GETS";
  public static final String OPTIMIZER_COST               = "OPTIMIZER_COST";
  public static final String DISK_READS                   = "DISK_READS";
  public static final String DIRECT_WRITES                = "DIRECT_WRITES";
  public static final String PHYSICAL_IOS                 = "PHYSICAL_IOS";
  
  public static final String SEC_UNIT                     = "SEC_UNIT";
  public static final String DISTRIBUTION                 = "DISTRIBUTION";
  /**
   * The three _IMPACT ids are independent values. No id is computed from them here.
   */
  public static final String IMPROVEMENT_IMPACT           = "IMPROVEMENT_IMPACT";
  public static final String REGRESSION_IMPACT            = "REGRESSION_IMPACT";
  public static final String OVERALL_IMPACT               = "OVERALL_IMPACT";
  public static final String SQL_STMT_COUNT               = "SQL_STMT_COUNT";
  /**
   * Two sets of outcome ids: three plan states (PLAN_CHANGED, PLAN_UNCHANGED, NO_PLAN) and four
   * result states (IMPROVED, REGRESSED, UNCHANGED, ERROR). ERROR is also the prefix of
   * ERROR_FINDINGS, ERROR_DATE and ERROR_MSG, but each of those is a separate value.
   */
  public static final String PLAN_CHANGED                 = "PLAN_CHANGED";
  public static final String PLAN_UNCHANGED               = "PLAN_UNCHANGED";
  public static final String NO_PLAN                      = "NO_PLAN";
  public static final String IMPROVED                     = "IMPROVED";
  public static final String REGRESSED                    = "REGRESSED";
  public static final String UNCHANGED                    = "UNCHANGED";
  public static final String ERROR                        = "ERROR";
  public static final String RECOMMENDATIONS_TXT          = "RECOMMENDATIONS_TXT";
  public static final String RUN_SQL_TUNING_ADVISOR       = "RUN_SQL_TUNING_ADVISOR";
  public static final String SINGLE_EXEC_SQL_STMT_COUNT_DISTRIBUTION  = "SINGLE_EXEC_SQL_STMT_COUNT_DISTRIBUTION";
  public static final String TIME_LIMIT                   = "TIME_LIMIT";
  public static final String TRIAL_RUN_COMPARISON         = "TRIAL_RUN_COMPARISON";
  public static final String TRIAL_RUN                    = "TRIAL_RUN";
  public static final String NUM_OF_SQL_W_ERROR           = "NUM_OF_SQL_W_ERROR";
  public static final String ELAP_TIME_COL_HDR            = "ELAP_TIME_COL_HDR";
  public static final String BEFORE_VERSION               = "BEFORE_VERSION";
  public static final String AFTER_VERSION                = "AFTER_VERSION";
  public static final String SCHEDULE_TUNING_TASK         = "SCHEDULE_TUNING_TASK";
  public static final String TUNING_TASK_NAME             = "TUNING_TASK_NAME";
  public static final String TUNING_TASK_DESCRIPTION      = "TUNING_TASK_DESCRIPTION";
  public static final String TUNING_TASK_SCHEDULED        = "TUNING_TASK_SCHEDULED";
  /**
   * Three single-outcome ids, ALL_STMT, IMPROVED_STMT and REGRESSED_STMT, precede the combined
   * ids.
   */
  public static final String ALL_STMT                     = "ALL_STMT";
  public static final String IMPROVED_STMT                = "IMPROVED_STMT";
  public static final String REGRESSED_STMT               = "REGRESSED_STMT";
  /**
   * The combined ids cross three outcomes (IMPROVED, REGRESSED, UNCHANGED) with two plan states
   * (PLAN_CHANGED, PLAN_UNCHANGED), giving 3 x 2 = 6 ids. All six are present, though not in row
   * order: REGRESSED_PLAN_UNCHANGED_STMT comes after the UNCHANGED ones. Check the whole run
   * before adding a combination.
   */
  public static final String IMPROVED_PLAN_CHANGED_STMT   = "IMPROVED_PLAN_CHANGED_STMT";
  public static final String IMPROVED_PLAN_UNCHANGED_STMT = "IMPROVED_PLAN_UNCHANGED_STMT";
  public static final String REGRESSED_PLAN_CHANGED_STMT  = "REGRESSED_PLAN_CHANGED_STMT";
  public static final String UNCHANGED_PLAN_CHANGED_STMT  = "UNCHANGED_PLAN_CHANGED_STMT";
  public static final String UNCHANGED_PLAN_UNCHANGED_STMT  = "UNCHANGED_PLAN_UNCHANGED_STMT";
  public static final String REGRESSED_PLAN_UNCHANGED_STMT  = "REGRESSED_PLAN_UNCHANGED_STMT";
  /**
   * PLAN_CHANGED_STMT and PLAN_UNCHANGED_STMT carry no outcome prefix, so they are distinct from
   * the six combined ids above. NO_SQL_STMT is another separate id.
   */
  public static final String PLAN_CHANGED_STMT              = "PLAN_CHANGED_STMT";
  public static final String PLAN_UNCHANGED_STMT            = "PLAN_UNCHANGED_STMT";
  public static final String NO_SQL_STMT                    = "NO_SQL_STMT";
  /**
   * BUCKET_HEADER has before and after variants. BUCKETS, BUCKET_RANGE, BUCKET_LABEL and
   * BUCKET_RANGE_LABEL, declared elsewhere, are further separate ids.
   */
  public static final String BUCKET_HEADER                  = "BUCKET_HEADER";
  public static final String BUCKET_BEFORE_HEADER           = "BUCKET_BEFORE_HEADER";
  public static final String BUCKET_AFTER_HEADER            = "BUCKET_AFTER_HEADER";
  public static final String ERRORS                         = "ERRORS";
  public static final String ERRORS_TXT                     = "ERRORS_TXT";
  public static final String OP_NAME                        = "OP_NAME";
  public static final String ERROR_DATE                        = "ERROR_DATE";
  public static final String SQL_ID                        = "SQL_ID";
  public static final String PLAN_HASH_VALUE                = "PLAN_HASH_VALUE";
  public static final String NO_STS_FOUND                   = "NO_STS_FOUND";
  public static final String ERROR_MSG                      = "ERROR_MSG";
  public static final String EXEC_FREQUENCY                 = "EXEC_FREQUENCY";
  public static final String EXECUTIONS                     = "EXECUTIONS";
  public static final String BUCKETS                        = "BUCKETS";

  /**
   * COMPARE_SQL_REPLAY and COMPARE_SQL_REPLAY_TTL differ only by the _TTL suffix. Further down,
   * SQL_REPLAY_TASK_HOME_TTL and REPLAY_TASK_HOME_TITLE show that both _TTL and _TITLE endings are
   * in use, so match the exact spelling.
   */
  public static final String COMPARE_SQL_REPLAY             = "COMPARE_SQL_REPLAY";
  public static final String COMPARE_SQL_REPLAY_TTL         = "COMPARE_SQL_REPLAY_TTL";
  public static final String CREATE_SQL_REPLAY              = "CREATE_SQL_REPLAY";
  public static final String COMPARE_SQL_REPLAY_DESC        = "COMPARE_SQL_REPLAY_DESC";
  /**
   * NOT_TWO_SELECTED_ERROR, NEED_TWO_TRIALS_FOR_COMPARE and CHOOSE_TWO_DIFFERENT_TRIALS are three
   * separate ids with related names. Each returns its own message, and none stands in for another.
   */
  public static final String NOT_TWO_SELECTED_ERROR         = "NOT_TWO_SELECTED_ERROR";
  public static final String PROCESSING_COMPARISON_TITLE    = "PROCESSING_COMPARISON_TITLE";
  public static final String COMPARISON_NAME                = "COMPARISON_NAME";
  public static final String NO_COMPARISON_NAME             = "NO_COMPARISON_NAME";
  public static final String NOT_COMPLETED                  = "NOT_COMPLETED";
  public static final String CREATE_SQL_REPLAY_CONFIRM      = "CREATE_SQL_REPLAY_CONFIRM";
  public static final String CANCEL_PROCESS_CONFIRM         = "CANCEL_PROCESS_CONFIRM";
  public static final String CANCEL_TASK_ERROR              = "CANCEL_TASK_ERROR";
  public static final String VIEW_ANALYSIS_RESULT           = "VIEW_ANALYSIS_RESULT";
  public static final String REPLAY_NAME                    = "REPLAY_NAME";
  public static final String PROCESSING_DESCRIPTION         = "PROCESSING_DESCRIPTION";
  public static final String EXECUTION_DISABLED             = "EXECUTION_DISABLED";
  public static final String NA_TIP_TEXT                    = "NA_TIP_TEXT";
  public static final String INVALID_USER                   = "INVALID_USER";
  public static final String NOTES                          = "NOTES";
  public static final String SQL_REPLAY_EDIT_HDR            = "SQL_REPLAY_EDIT_HDR";
  public static final String DESCRIPTION                    = "DESCRIPTION";
  public static final String CREATED                        = "CREATED";
  public static final String LAST_MODIFIED                  = "LAST_MODIFIED";
  public static final String SQL_EXECUTED                   = "SQL_EXECUTED";
  public static final String REPLAY_VERSION                 = "REPLAY_VERSION";
  public static final String TOTAL_SQL_STATEMENTS           = "TOTAL_SQL_STATEMENTS";
  public static final String SQL_STATEMENT_WITH_ERRORS      = "SQL_STATEMENT_WITH_ERRORS";
  public static final String SQL_STATEMENT_WITH_TIMEOUT     = "SQL_STATEMENT_WITH_TIMEOUT";
  public static final String SQL_STATEMENT_UNSUPPORTED      = "SQL_STATEMENT_UNSUPPORTED";
  public static final String CHANGE_IN                      = "CHANGE_IN";
  public static final String BUCKET_RANGE                   = "BUCKET_RANGE";
  public static final String VALUE                          = "VALUE";
  public static final String ADVANCED                       = "ADVANCED";
  public static final String BUCKET_LABEL                   = "BUCKET_LABEL";
  public static final String BUCKET_RANGE_LABEL             = "BUCKET_RANGE_LABEL";
  public static final String STATUS                         = "STATUS";
  public static final String REPLAY_VERSIONS                   = "REPLAY_VERSIONS";
  public static final String SELECT_AND_COMPARE             = "SELECT_AND_COMPARE";
  public static final String REPORTS                        = "REPORTS";
  public static final String REPLAY_STS                        = "REPLAY_STS";
  public static final String NAME                           = "NAME";
  /**
   * FIRST_EXECUTION_NAME and SECOND_EXECUTION_NAME are one numbered pair. TRIAL_1_NAME and
   * TRIAL_2_NAME, together with TRIAL_NAME, form a separate set with a digit-in-the-middle
   * spelling.
   */
  public static final String FIRST_EXECUTION_NAME           = "FIRST_EXECUTION_NAME";
  public static final String SECOND_EXECUTION_NAME          = "SECOND_EXECUTION_NAME";
  public static final String NO_REPLAY_VERSIONS_ALT            = "NO_REPLAY_VERSIONS_ALT";
  public static final String NO_REPORTS_ALT                 = "NO_REPORTS_ALT";
  public static final String COMPARE_METRIC                 = "COMPARE_METRIC";
  public static final String REPORT                         = "REPORT";
  public static final String EDIT                           = "EDIT";
  public static final String COMPARE_TWO_REPLAYS_CONFIRM    = "COMPARE_TWO_REPLAYS_CONFIRM";
  public static final String SQL_REPLAY_TASK_HOME_TTL             = "SQL_REPLAY_TASK_HOME_TTL";
  public static final String SQL_REPLAY_TASK_HOME_TEXT      = "SQL_REPLAY_TASK_HOME_TEXT";
  public static final String  REPLAY_TASK_WORKFLOW           = "REPLAY_TASK_WORKFLOW";
  public static final String REPLAY_TASK_WORKFLOW_TEXT      = "REPLAY_TASK_WORKFLOW_TEXT";
  public static final String OPTIMIZER_UPGRADE_SIMULATION   = "OPTIMIZER_UPGRADE_SIMULATION";
  public static final String OPTIMIZER_UPGRADE_SIMULATION_INTRO   = "OPTIMIZER_UPGRADE_SIMULATION_INTRO";
  public static final String GUIDED_REPLAY_TASK             = "GUIDED_REPLAY_TASK";
  public static final String GUIDED_REPLAY_TASK_INTRO       = "GUIDED_REPLAY_TASK_INTRO";
  public static final String SQL_REPLAY_TASKS               = "SQL_REPLAY_TASKS";
  public static final String UPGRADE_TITLE                = "UPGRADE_TITLE";
  public static final String UPGRADE_TEXT                 = "UPGRADE_TEXT";
  public static final String TASK_INFORMATION                 = "TASK_INFORMATION";
  /**
   * A set of time-limit ids: PER_SQL_TIME_LIMIT, the _SEC variant, four option ids (FIVEMINS,
   * UNLIMITED, EXPLAIN_ONLY, CUSTOMIZE) and the three unit ids SECOND, MINUTE and HOUR.
   * PER_SQL_TIME_LIMIT_TIP sits after the blank line but shares the prefix, and TIME_LIMIT is
   * declared separately earlier.
   */
  public static final String PER_SQL_TIME_LIMIT           = "PER_SQL_TIME_LIMIT";
  public static final String PER_SQL_TIME_LIMIT_SEC           = "PER_SQL_TIME_LIMIT_SEC";
  public static final String FIVEMINS                         = "FIVEMINS";
  public static final String UNLIMITED                         = "UNLIMITED";
  public static final String EXPLAIN_ONLY                         = "EXPLAIN_ONLY";
  public static final String CUSTOMIZE                         = "CUSTOMIZE";
  public static final String SECOND                             = "SECOND";
  public static final String MINUTE                             = "MINUTE";
  public static final String HOUR                             = "HOUR";

  public static final String PER_SQL_TIME_LIMIT_TIP            = "PER_SQL_TIME_LIMIT_TIP";

  /**
   * VERSION1 and VERSION2 carry the digit with no separator. This differs from the
   * VERSION-suffixed ids elsewhere such as REPLAY_VERSION and BEFORE_VERSION.
   */
  public static final String OPTIMIZER_VERSIONS             = "OPTIMIZER_VERSIONS";
  public static final String VERSION1                       = "VERSION1";
  public static final String VERSION2                       = "VERSION2";
  public static final String EVALUATION                     = "EVALUATION";

  /**
   * The base upgrade description has a TITLE, a PARAGRAPH_1, LIST_1 to LIST_4 and a NOTE. LIST_5
   * of the same series is declared lower down, after the LOWER group, so search for the full
   * prefix when renumbering.
   */
  public static final String UPGRADE_DESCRIPTION_TITLE      = "UPGRADE_DESCRIPTION_TITLE";
  public static final String UPGRADE_DESCRIPTION_PARAGRAPH_1  = "UPGRADE_DESCRIPTION_PARAGRAPH_1";
  public static final String UPGRADE_DESCRIPTION_LIST_1     = "UPGRADE_DESCRIPTION_LIST_1";
  public static final String UPGRADE_DESCRIPTION_LIST_2     = "UPGRADE_DESCRIPTION_LIST_2";
  public static final String UPGRADE_DESCRIPTION_LIST_3     = "UPGRADE_DESCRIPTION_LIST_3";
  public static final String UPGRADE_DESCRIPTION_LIST_4     = "UPGRADE_DESCRIPTION_LIST_4";
  public static final String UPGRADE_DESCRIPTION_NOTE       = "UPGRADE_DESCRIPTION_NOTE";


  /**
   * The HIGHER and LOWER variants each have a TITLE, a PARAGRAPH with no digit, and three list
   * ids. They put the variant before the number, as in UPGRADE_DESCRIPTION_LIST_HIGHER_1, while
   * the base series uses UPGRADE_DESCRIPTION_LIST_1.
   */
  public static final String UPGRADE_DESCRIPTION_TITLE_HIGHER = "UPGRADE_DESCRIPTION_TITLE_HIGHER";
  public static final String UPGRADE_DESCRIPTION_PARAGRAPH_HIGHER = "UPGRADE_DESCRIPTION_PARAGRAPH_HIGHER";
  public static final String UPGRADE_DESCRIPTION_LIST_HIGHER_1    = "UPGRADE_DESCRIPTION_LIST_HIGHER_1";
  public static final String UPGRADE_DESCRIPTION_LIST_HIGHER_2    = "UPGRADE_DESCRIPTION_LIST_HIGHER_2";
  public static final String UPGRADE_DESCRIPTION_LIST_HIGHER_3    = "UPGRADE_DESCRIPTION_LIST_HIGHER_3";

  public static final String UPGRADE_DESCRIPTION_TITLE_LOWER = "UPGRADE_DESCRIPTION_TITLE_LOWER";
  public static final String UPGRADE_DESCRIPTION_PARAGRAPH_LOWER = "UPGRADE_DESCRIPTION_PARAGRAPH_LOWER";
  public static final String UPGRADE_DESCRIPTION_LIST_LOWER_1    = "UPGRADE_DESCRIPTION_LIST_LOWER_1";
  public static final String UPGRADE_DESCRIPTION_LIST_LOWER_2    = "UPGRADE_DESCRIPTION_LIST_LOWER_2";
  public static final String UPGRADE_DESCRIPTION_LIST_LOWER_3    = "UPGRADE_DESCRIPTION_LIST_LOWER_3";
  /**
   * By its name this continues the base UPGRADE_DESCRIPTION_LIST series after LIST_4, even though
   * it is placed after the LOWER group.
   */
  public static final String UPGRADE_DESCRIPTION_LIST_5    = "UPGRADE_DESCRIPTION_LIST_5";

  /**
   * These are validation and confirmation ids. ENTER_VALID_TASK_NAME, ENTER_VALID_DB_LINK and the
   * ENTER_ ids of the parameter group are each distinct values.
   */
  public static final String ENTER_VALID_TASK_NAME            = "ENTER_VALID_TASK_NAME";
  public static final String SELECT_STS_ERROR                 = "SELECT_STS_ERROR";
  public static final String SELECT_VALID_OPTIMIZER_VERSIONS   = "SELECT_VALID_OPTIMIZER_VERSIONS";
  public static final String CREATE_UPGRADE_CONFIRM            = "CREATE_UPGRADE_CONFIRM";
  public static final String UPGRADE_HIGHER                    = "UPGRADE_HIGHER";
  public static final String UPGRADE_LOWER                    = "UPGRADE_LOWER";
  public static final String UPGRADE_HIGHER_INTRO                   = "UPGRADE_HIGHER_INTRO";
  public static final String UPGRADE_LOWER_INTRO                   = "UPGRADE_LOWER_INTRO";
  /**
   * PRE_TRIAL and POST_TRIAL form a pair. SAME_DB and SAME_CREATION_LIMIT share only the SAME_
   * prefix.
   */
  public static final String PRE_TRIAL                        = "PRE_TRIAL";
  public static final String POST_TRIAL                       = "POST_TRIAL";
  public static final String SAME_DB                           = "SAME_DB";
  public static final String SAME_CREATION_LIMIT               = "SAME_CREATION_LIMIT";
  public static final String FOLLOWUP                          = "FOLLOWUP";
  public static final String UPGRADE_DONE                       = "UPGRADE_DONE";
  public static final String CONFIRM_UPGRADE                    = "CONFIRM_UPGRADE";
  public static final String POST_UPGRADE_CONFIRM               = "POST_UPGRADE_CONFIRM";

  /**
   * The SAGE description group follows the upgrade layout with a TITLE, a PARAGRAPH with no digit,
   * and LIST_1 to LIST_3. It has no NOTE, unlike the upgrade and parameter-change groups.
   */
  public static final String SAGE_SIMULATION                   = "SAGE_SIMULATION";
  public static final String SAGE_SIMULATION_INTRO                   = "SAGE_SIMULATION_INTRO";
  public static final String CREATE_SAGE_CONFIRM            = "CREATE_SAGE_CONFIRM";
  public static final String IO_INTERCONNECT            = "IO_INTERCONNECT";
  public static final String SAGE_DESCRIPTION_TITLE      = "SAGE_DESCRIPTION_TITLE";
  public static final String SAGE_DESCRIPTION_PARAGRAPH      = "SAGE_DESCRIPTION_PARAGRAPH";
  public static final String SAGE_DESCRIPTION_LIST_1     = "SAGE_DESCRIPTION_LIST_1";
  public static final String SAGE_DESCRIPTION_LIST_2    = "SAGE_DESCRIPTION_LIST_2";
  public static final String SAGE_DESCRIPTION_LIST_3   = "SAGE_DESCRIPTION_LIST_3";

  /**
   * EXECUTE_ANY and PLAN_ANY form a pair that sits beside the four local and remote method ids
   * declared further down.
   */
  public static final String SQL_REPLAY_PARAMETER_CHANGE      = "SQL_REPLAY_PARAMETER_CHANGE";
  public static final String SQL_REPLAY_PARAMETER_CHANGE_INTRO     = "SQL_REPLAY_PARAMETER_CHANGE_INTRO";
  public static final String EXECUTE_ANY                      = "EXECUTE_ANY";
  public static final String PLAN_ANY                         = "PLAN_ANY";

  /**
   * The parameter-change description mirrors the upgrade layout: TITLE, PARAGRAPH_1, LIST_1 to
   * LIST_3 and NOTE. BASE_VALUE and CHANGED_VALUE here are distinct from CURRENT_VALUE and
   * TRIAL_VALUE declared later.
   */
  public static final String PARAMETER_CHANGE                 = "PARAMETER_CHANGE";
  public static final String PARAMETER_NAME                   = "PARAMETER_NAME";
  public static final String BASE_VALUE                       = "BASE_VALUE";
  public static final String CHANGED_VALUE                    = "CHANGED_VALUE";
  public static final String PARAMETER_CHANGE_DESCRIPTION_TITLE   = "PARAMETER_CHANGE_DESCRIPTION_TITLE";
  public static final String PARAMETER_CHANGE_DESCRIPTION_PARAGRAPH_1  = "PARAMETER_CHANGE_DESCRIPTION_PARAGRAPH_1";
  public static final String PARAMETER_CHANGE_DESCRIPTION_LIST_1   = "PARAMETER_CHANGE_DESCRIPTION_LIST_1";
  public static final String PARAMETER_CHANGE_DESCRIPTION_LIST_2  = "PARAMETER_CHANGE_DESCRIPTION_LIST_2";
  public static final String PARAMETER_CHANGE_DESCRIPTION_LIST_3  = "PARAMETER_CHANGE_DESCRIPTION_LIST_3";
  public static final String PARAMETER_CHANGE_DESCRIPTION_NOTE  = "PARAMETER_CHANGE_DESCRIPTION_NOTE";
  public static final String TEST_PARAMETER_CHANGE_CONFIRM    = "TEST_PARAMETER_CHANGE_CONFIRM";
  public static final String ENTER_PARAMETER_NAME             = "ENTER_PARAMETER_NAME";
  public static final String INVALID_PARAMETER_NAME           = "INVALID_PARAMETER_NAME";
  public static final String ENTER_BASE_VALUE                 = "ENTER_BASE_VALUE";
  public static final String ENTER_CHANGED_VALUE              = "ENTER_CHANGED_VALUE";
  public static final String SQL_TUNING_SET                   = "SQL_TUNING_SET";
  /**
   * REPLAY_TASK_HOME_TITLE and REPLAY_TASK_HOME_TEXT are separate ids from the SQL_-prefixed
   * SQL_REPLAY_TASK_HOME_TTL and SQL_REPLAY_TASK_HOME_TEXT above. Each of the four values is
   * different.
   */
  public static final String REPLAY_TASK_HOME_TITLE                = "REPLAY_TASK_HOME_TITLE";
  public static final String REPLAY_TASK_HOME_TEXT            = "REPLAY_TASK_HOME_TEXT";
  
  /**
   * REPLAY_TRIALS pairs with REPLAY_TRIAL_TEXT, which uses the singular TRIAL. TRIAL_COMPARISONS
   * pairs with TRIAL_COMPARISONS_TEXT, which keeps the plural.
   */
  public static final String REPLAY_TRIALS                     = "REPLAY_TRIALS";
  public static final String REPLAY_TRIAL_TEXT                 = "REPLAY_TRIAL_TEXT";
  public static final String TRIAL_COMPARISONS                 = "TRIAL_COMPARISONS";
  public static final String TRIAL_COMPARISONS_TEXT            = "TRIAL_COMPARISONS_TEXT";
  
  public static final String RUN_TRIAL_COMPARISON             = "RUN_TRIAL_COMPARISON";
  public static final String TRIAL_1_NAME                     = "TRIAL_1_NAME";
  public static final String TRIAL_2_NAME                     = "TRIAL_2_NAME";
  public static final String TRIAL_NAME                     = "TRIAL_NAME";

  public static final String NEED_TWO_TRIALS_FOR_COMPARE      = "NEED_TWO_TRIALS_FOR_COMPARE";
  public static final String RUN_SQL_REPLAY_TRIAL_COMPARISON  = "RUN_SQL_REPLAY_TRIAL_COMPARISON";

  public static final String CHOOSE_TWO_DIFFERENT_TRIALS      = "CHOOSE_TWO_DIFFERENT_TRIALS";

  /**
   * Two _DESC and _TIP pairs sit here: CREATE_TASK_DESC with CREATE_TASK_TIP, and STS_DESC with
   * STS_TIP. STS_DESC is a different id from STS_DESCRIPTION declared earlier.
   */
  public static final String CREATE_TASK_DESC                 = "CREATE_TASK_DESC";
  public static final String CREATE_TASK_TIP                  = "CREATE_TASK_TIP";
  public static final String STS_DESC                         = "STS_DESC";
  public static final String STS_TIP                          = "STS_TIP";
  public static final String CREATE_STS_LINK                  = "CREATE_STS_LINK";
  public static final String REPLAY_TASK                      = "REPLAY_TASK";
  public static final String CREATE_TRIAL_INST                = "CREATE_TRIAL_INST";

  /**
   * This series declares LIST_1, LIST_2 and LIST_5 to LIST_9 here. LIST_3 and LIST_4 appear after
   * the method ids further down, so the full series of nine is split across two groups.
   */
  public static final String CREATE_TRIAL_DESC_TITLE          = "CREATE_TRIAL_DESC_TITLE";
  public static final String CREATE_TRIAL_DESC_LIST_1         = "CREATE_TRIAL_DESC_LIST_1";
  public static final String CREATE_TRIAL_DESC_LIST_2         = "CREATE_TRIAL_DESC_LIST_2";
  public static final String CREATE_TRIAL_DESC_LIST_5         = "CREATE_TRIAL_DESC_LIST_5";
  public static final String CREATE_TRIAL_DESC_LIST_6         = "CREATE_TRIAL_DESC_LIST_6";
  public static final String CREATE_TRIAL_DESC_LIST_7         = "CREATE_TRIAL_DESC_LIST_7";
  public static final String CREATE_TRIAL_DESC_LIST_8         = "CREATE_TRIAL_DESC_LIST_8";
  public static final String CREATE_TRIAL_DESC_LIST_9         = "CREATE_TRIAL_DESC_LIST_9";
  public static final String CREATE_TRIAL_DESC_NOTE           = "CREATE_TRIAL_DESC_NOTE";

  /**
   * TRIAL_ENVIRONMENT_ESTABLISHED and TRIAL_ENVIRONMENT_NOT_ESTABLISHED are a pair separate from
   * the ESTABLISHED and NOT_ESTABLISHED ids near the top.
   */
  public static final String TRIAL_ENVIRONMENT_ESTABLISHED    = "TRIAL_ENVIRONMENT_ESTABLISHED";
  public static final String TRIAL_ENVIRONMENT_NOT_ESTABLISHED = "TRIAL_ENVIRONMENT_NOT_ESTABLISHED";

  public static final String CONVERT_STS                      = "CONVERT_STS";
  public static final String DB_LINK                          = "DB_LINK";
  public static final String DB_LINK_CREATE                   = "DB_LINK_CREATE";
  public static final String DB_LINK_TIP                      = "DB_LINK_TIP";
  public static final String ENTER_VALID_DB_LINK              = "ENTER_VALID_DB_LINK";
  public static final String METHOD                           = "METHOD";
  /**
   * Four method ids cross EXECUTE and PLAN with LOCAL and REMOTE, giving 2 x 2 = 4. Together with
   * EXECUTE_ANY and PLAN_ANY they make six EXECUTE_ or PLAN_ method ids.
   */
  public static final String EXECUTE_LOCAL                    = "EXECUTE_LOCAL";
  public static final String EXECUTE_REMOTE                   = "EXECUTE_REMOTE";
  public static final String PLAN_LOCAL                       = "PLAN_LOCAL";
  public static final String PLAN_REMOTE                      = "PLAN_REMOTE";
  public static final String FROM_STS                         = "FROM_STS";
  public static final String TRIAL_ENV_SETUP                  = "TRIAL_ENV_SETUP";
  public static final String TRIAL_ENV_SETUP_DESC             = "TRIAL_ENV_SETUP_DESC";
  public static final String ADD_PARAMETER                    = "ADD_PARAMETER";
  public static final String CURRENT_VALUE                    = "CURRENT_VALUE";
  public static final String TRIAL_VALUE                      = "TRIAL_VALUE";
  /**
   * These are LIST_3 and LIST_4 of the CREATE_TRIAL_DESC series whose other members are declared
   * above.
   */
  public static final String CREATE_TRIAL_DESC_LIST_3         = "CREATE_TRIAL_DESC_LIST_3";
  public static final String CREATE_TRIAL_DESC_LIST_4         = "CREATE_TRIAL_DESC_LIST_4";

  public static final String COMPARISON_REPORT                = "COMPARISON_REPORT";
  public static final String SQLTUNE_REPORT                   = "SQLTUNE_REPORT";
  public static final String TASK_PROCESSING                  = "TASK_PROCESSING";

  /**
   * The TRIAL_COMPARISON_DESC series numbers 1 to 3 directly after DESC, with no LIST segment,
   * unlike the other description series.
   */
  public static final String TRIAL_COMPARISON_DESC_TITLE      = "TRIAL_COMPARISON_DESC_TITLE";
  public static final String TRIAL_COMPARISON_DESC_1          = "TRIAL_COMPARISON_DESC_1";
  public static final String TRIAL_COMPARISON_DESC_2          = "TRIAL_COMPARISON_DESC_2";
  public static final String TRIAL_COMPARISON_DESC_3          = "TRIAL_COMPARISON_DESC_3";
  public static final String VIEW_LATEST_REPORT               = "VIEW_LATEST_REPORT";
  /**
   * LESS and MORE are a pair of ids, declared alongside TOP_SQLS and SQL_COUNT.
   */
  public static final String TOP_SQLS                         = "TOP_SQLS";
  public static final String LESS                             = "LESS";
  public static final String MORE                             = "MORE";
  public static final String SQL_COUNT                         = "SQL_COUNT";
  public static final String CREATE_BASELINE_INSTR            = "CREATE_BASELINE_INSTR";
  public static final String REPORT_RECOMMEND                 = "REPORT_RECOMMEND";
  /**
   * BASELINE_INSTR, CREATE_BASELINE_INSTR and TUNING_ADVISOR_INSTR share only the _INSTR suffix.
   * Each is its own value.
   */
  public static final String BASELINE_INSTR = "BASELINE_INSTR";
  public static final String CREATE_BASELINE = "CREATE_BASELINE";

  public static final String TUNING_ADVISOR_INSTR = "TUNING_ADVISOR_INSTR";
  /**
   * CUR_STEP_NAME here differs from STEP_NAME near the top, and STEPS_COMPLETED from COMPLETED.
   * Each pair holds distinct values.
   */
  public static final String CUR_STEP_NAME = "CUR_STEP_NAME";
  public static final String TYPE = "TYPE";
  public static final String SQLS_PROCESSED = "SQLS_PROCESSED";
  public static final String STEPS_COMPLETED = "STEPS_COMPLETED";
  /**
   * These four state ids have no _DESC partners, unlike the eight-status group earlier. JOB_FAILED
   * and FAILED are different ids. This group is aligned with tab characters, which only affects
   * layout, never the values.
   */
  public static final String INITIAL		= "INITIAL";
  public static final String EXECUTING	= "EXECUTING";
  public static final String JOB_STOPPED	= "JOB_STOPPED";
  public static final String JOB_FAILED	= "JOB_FAILED";
  /**
   * OF and ONEOF4 are separate ids. The 4 is part of the value ONEOF4, not a parameter, so a
   * different count would need its own constant.
   */
  public static final String OF		= "OF";
  public static final String ONEOF4		= "ONEOF4";
  
  /**
   * Unlike most ids here, this value has a space where the field name has an underscore. Anything
   * that compares or looks up this id must use the spaced text "TEST EXECUTE", not TEST_EXECUTE.
   */
  public static final String TEST_EXECUTE			    = "TEST EXECUTE";
  
  /**
   * This value also uses a space rather than an underscore, so the id text is "COMPARE
   * PERFORMANCE". It is also distinct from COMPARE_PERF_BEFORE_AND_AFTER above.
   */
  public static final String COMPARE_PERFORMANCE			    = "COMPARE PERFORMANCE";  

}
