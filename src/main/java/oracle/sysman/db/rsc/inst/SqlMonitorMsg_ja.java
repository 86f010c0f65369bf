/*
 * Supplies localized display strings for the Japanese locale, following the ResourceBundle _ja
 * suffix convention, as a java.util.ListResourceBundle keyed by English identifiers. Callers reach
 * it through ResourceBundle.getBundle with the base name oracle.sysman.db.rsc.inst.SqlMonitorMsg
 * and a Japanese locale, then resolve keys with getString or getObject. On the first lookup,
 * ListResourceBundle calls getContents once, copies every key/value pair into an internal hash
 * map, and serves all later lookups from that map. Keys absent here are looked up in the parent
 * bundle chain, and getString throws MissingResourceException when no bundle in the chain has the
 * key.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class holds no instance state, and every instance answers from the same static contents
 * array. Lookup, caching and parent fallback all come from ListResourceBundle, so adding a string
 * only needs a new pair in contents. The class must stay public with its implicit public no-arg
 * constructor, because ResourceBundle.getBundle creates it reflectively by class name.
 */
public class SqlMonitorMsg_ja extends ListResourceBundle
{
  /**
   * Overrides the single abstract method of ListResourceBundle, whose base class reads the result
   * when it first builds its lookup table. It takes the first two elements of each inner array as
   * a String key and a value. A null key or value makes that first lookup fail with
   * NullPointerException, and an inner array shorter than two elements fails with
   * ArrayIndexOutOfBoundsException. Pairs are put into the map in array order, so a repeated key
   * would keep only the later pair.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every call and every instance
    // see the same pairs. The base class copies the pairs into its map only once per instance, so
    // an element changed after the first lookup would not appear in that instance's lookups.
    return contents;
  }

  static final Object[][] contents =
  {
    {
      "MONITOR_EXEC",                  "\u76E3\u8996\u3055\u308C\u305FSQL\u5B9F\u884C"
    },
    {
      "SQL_MONITORING_LIST",           "SQL\u76E3\u8996\u30EA\u30B9\u30C8"
    },
    {
      "STATUS",                        "\u30B9\u30C6\u30FC\u30BF\u30B9"
    },
    {
      "ELAPSED",                       "\u7D4C\u904E(\u79D2)"
    },
    {
      "START",                         "\u958B\u59CB"
    },
    {
      "ENDED",                         "\u7D42\u4E86"
    },
    {
      "CPUS",                          "CPU"
    },
    {
      "IO",                            "IO"
    },
    {
      "ELAPSED_TIME",                  "\u7D4C\u904E\u6642\u9593"
    },
    {
      "DEGREEPARA",                    "\u4E26\u5217\u5EA6"
    },
    {
      "DURATION",                      "\u671F\u9593"
    },
    {
      "NUM_INSTANCE",                  "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u6570"
    },
    {
      "SQL_DETAIL",                    "SQL\u306E\u8A73\u7D30"
    },
    {
      "SESSION_DETAIL",                "\u30BB\u30C3\u30B7\u30E7\u30F3\u306E\u8A73\u7D30"
    },
    {
      "SQL_TEXT",                      "SQL\u30C6\u30AD\u30B9\u30C8"
    },
    {
      "SQL_ID",                        "SQL ID"
    },
    {
      "DISK_READS",                    "\u30C7\u30A3\u30B9\u30AF\u8AAD\u53D6\u308A"
    },
    {
      "DIRECT_WRITES",                 "\u30C0\u30A4\u30EC\u30AF\u30C8\u66F8\u8FBC\u307F"
    },
    {
      "PARALLEL",                      "\u30D1\u30E9\u30EC\u30EB"
    },
    {
      "SESSION",                       "\u30BB\u30C3\u30B7\u30E7\u30F3"
    },
    {
      "SERIAL",                        "\u30B7\u30EA\u30A2\u30EB"
    },
    {
      "JAVA",                          "Java"
    },
    {
      "PLSQL",                         "PL/SQL"
    },
    {
      "OTHER",                         "\u305D\u306E\u4ED6"
    },
    {
      "DOP",                           "DOP"
    },
    {
      "LOADING",                       "\u30ed\u30FC\u30C9\u4E2D..."
    },
    {
      "SQL_MONITORING_DETAIL",         "\u8A73\u7D30"
    },
    {
      "EXEC_START",                    "\u5B9F\u884C\u304C\u958B\u59CB\u3057\u307E\u3057\u305F"
    },
    {
      "EXEC_ID",                       "\u5B9F\u884CID"
    },
    {
      "INST_ID",                       "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9ID"
    },
    {
      "PLAN_HASH_VALUE",               "\u8A08\u753B\u30CF\u30C3\u30B7\u30E5\u5024"
    },
    {
      "FIRST_REFRESH_TIME",            "\u521D\u56DE\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u6642\u9593"
    },
    {
      "LAST_REFRESH_TIME",             "\u6700\u7D42\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u6642\u9593"
    },
    {
      "FETCH_CALLS",                   "\u30D5\u30A7\u30C3\u30C1\u30FB\u30B3\u30FC\u30EB"
    },
    {
      "BUFFER_GETS",                   "\u30D0\u30C3\u30D5\u30A1\u8AAD\u53D6\u308A"
    },
    {
      "IO_COUNT",                      "IO\u6570"
    },
    {
      "DATABASE_TIME",                 "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u6642\u9593"
    },
    {
      "WAIT_ACTIVITY",                 "\u5F85\u6A5F\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3%"
    },
    {
      "CPU",                           "CPU"
    },
    {
      "SQL_CPU",                       "SQL CPU"
    },
    {
      "USER_IO",                       "\u30E6\u30FC\u30B6\u30FCI/O"
    },
    {
      "SCHEDULER",                     "\u30B9\u30B1\u30B8\u30E5\u30FC\u30E9"
    },
    {
      "APPLICATION",                   "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3"
    },
    {
      "SYSTEM_IO",                     "\u30B7\u30B9\u30C6\u30E0I/O"
    },
    {
      "CONCURRENCY",                   "\u4E26\u884C\u6027"
    },
    {
      "CLUSTER",                       "\u30AF\u30E9\u30B9\u30BF"
    },
    {
      "PLAN",                          "\u8A08\u753B\u7D71\u8A08"
    },
    {
      "SQL_PLAN_DETAIL",               "SQL\u30D7\u30E9\u30F3\u76E3\u8996\u306E\u8A73\u7D30"
    },
    {
      "OPERATION",                     "\u64CD\u4F5C"
    },
    {
      "NAME",                          "\u540D\u524D"
    },
    {
      "ESTIMATED_ROWS",                "\u4E88\u6E2C\u3057\u305F\u884C\u6570"
    },
    {
      "COST",                          "\u30B3\u30B9\u30C8"
    },
    {
      "ACTIVE_PERIOD",                 "\u30A2\u30AF\u30C6\u30A3\u30D6\u306A\u671F\u9593"
    },
    {
      "ACTUAL_ROWS",                   "\u5B9F\u969B\u884C"
    },
    {
      "STARTS",                        "\u958B\u59CB"
    },
    {
      "MEMORY",                        "\u30E1\u30E2\u30EA\u30FC"
    },
    {
      "MEMORY_MAX",                    "\u30E1\u30E2\u30EA\u30FC(\u6700\u5927)"
    },
    {
      "TEMP",                          "\u4E00\u6642"
    },
    {
      "TEMP_MAX",                      "\u4E00\u6642(\u6700\u5927)"
    },
    {
      "CPU_ACTIVITY",                  "CPU\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3%"
    },
    {
      "SAMPLES",                       "\u30B5\u30F3\u30D7\u30EB"
    },
    {
      "PLAN_AGED",                     "\u30D7\u30E9\u30F3\u306F\u30A8\u30FC\u30B8\u30FB\u30A2\u30A6\u30C8\u3055\u308C\u3066\u3044\u307E\u3059"
    },
    {
      "PROGRESS",                      "\u9032\u884C\u72B6\u6CC1%"
    },
    {
      "PARA_EXEC_DETAIL",              "\u30D1\u30E9\u30EC\u30EB\u5B9F\u884C\u306E\u8A73\u7D30"
    },
    {
      "INSTANCES",                     "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"
    },
    {
      "PARALLEL_SERVER",               "\u30D1\u30E9\u30EC\u30EB\u30FB\u30B5\u30FC\u30D0\u30FC"
    },
    {
      "INSTANCE",                      "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"
    },
    {
      "ALL_PARA_SERVERS",              "\u3059\u3079\u3066\u306E\u30D1\u30E9\u30EC\u30EB\u30FB\u30B5\u30FC\u30D0\u30FC"
    },
    {
      "PARA_SET",                      "\u30D1\u30E9\u30EC\u30EB\u8A2D\u5B9A"
    },
    {
      "PARA_GROUP",                    "\u30D1\u30E9\u30EC\u30EB\u30FB\u30B0\u30EB\u30FC\u30D7"
    },
    {
      "PARA_COORD",                    "\u30D1\u30E9\u30EC\u30EB\u30FB\u30B3\u30FC\u30C7\u30A3\u30CD\u30FC\u30BF"
    },
    {
      "FREEZE",                        "\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u505C\u6B62"
    },
    {
      "RESUME",                        "\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u306E\u518D\u958B"
    },
    {
      "REFRESH",                       "\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5"
    },
    {
      "MANUAL",                        "\u624B\u52D5"
    },
    {
      "REFRESH_1",                     "1\u79D2"
    },
    {
      "REFRESH_5",                     "5\u79D2"
    },
    {
      "REFRESH_10",                    "10\u79D2"
    },
    {
      "REFRESH_15",                    "15\u79D2"
    },
    {
      "REFRESH_30",                    "30\u79D2"
    },
    {
      "REFRESH_60",                    "60\u79D2"
    },
    {
      "ROWS",                          "\u884C"
    },
    {
      "BYTES",                         "\u30D0\u30A4\u30C8"
    },
    {
      "SECONDS",                       "\u79D2"
    },
    {
      "MICROSECONDS",                  "\u30DE\u30A4\u30AF\u30ED\u79D2"
    },
    {
      "BUFFERGETS",                    "\u30D0\u30C3\u30D5\u30A1\u53D6\u5F97"
    },
    {
      "IOS",                           "IO"
    },
    {
      "TIMELINE",                      "\u6642\u7CFB\u5217"
    },
    {
      "EXECUTIONS",                    "\u5B9F\u884C"
    },
    {
      "GLOBAL_EXEC_DETAIL",            "\u30B0\u30ED\u30FC\u30D0\u30EB\u5B9F\u884C\u306E\u8A73\u7D30"
    },
    {
      "SQL_EXEC_DETAIL",               "\u76E3\u8996\u3055\u308C\u305FSQL\u5B9F\u884C\u306E\u8A73\u7D30"
    },
    {
      "FREEZE_TOOLTIP",                "\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u3092\u505C\u6B62"
    },
    {
      "RESUME_TOOLTIP",                "\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u3092\u518D\u958B"
    },
    {
      "REFRESH_TOOLTIP",               "\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5"
    },
    {
      "IO_STATS",                      "IO\u7D71\u8A08"
    },
    {
      "ACTIVITY",                      "\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3"
    },
    {
      "NO_SQL_AVAILABLE",              "\u3053\u308C\u307E\u3067\u306B\u76E3\u8996\u3055\u308C\u305FSQL\u5B9F\u884C\u306F\u3042\u308A\u307E\u305B\u3093"
    },
    {
      "OVERVIEW",                      "\u6982\u8981"
    },
    {
      "FETCHING_DATA",                 "\u30C7\u30FC\u30BF\u306E\u30D5\u30A7\u30C3\u30C1\u4E2D..."
    },
    {
      "SHOW_INSTANCE_LEVEL",           "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u30FB\u30CE\u30FC\u30C9\u306E\u8868\u793A"
    },
    {
      "CPU_CORES_DEGREE_PARA",         "CPU\u30B3\u30A2=\u4E26\u5217\u5EA6"
    },
    {
      "NO_ACTIVITY_AVAILABLE",         "\u4F7F\u7528\u53EF\u80FD\u306A\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3\u30FB\u30C7\u30FC\u30BF\u304C\u3042\u308A\u307E\u305B\u3093"
    },
    {
      "TIME",                          "\u6642\u9593"
    },
    {
      "PLSQL_AND_JAVA",                "PL/SQL\u3068Java"
    },
    {
      "IO_AND_WAIT_STATS",             "IO\u3068\u5F85\u6A5F\u306E\u7D71\u8A08"
    },
    {
      "TEXT_REPORT",                   "\u30EC\u30DD\u30FC\u30C8\u306E\u8868\u793A"
    },
    {
      "OK",                            "OK"
    },
    {
      "ERROR",                         "\u30A8\u30E9\u30FC"
    },
    {
      "LOADING_ERROR",                 "\u30C7\u30FC\u30BF\u306E\u30ED\u30FC\u30C9\u30FB\u30A8\u30E9\u30FC"
    },
    {
      "CHART_EXCEPTION",               "\u30C1\u30E3\u30FC\u30C8\u30FB\u30C7\u30FC\u30BF\u4F8B\u5916\u306E\u53D6\u5F97"
    },
    {
      "MAX_CPU",                       "\u6700\u5927CPU"
    },
    {
      "MAX_CPU_DEGREE_PARA",           "\u6700\u5927CPU=\u4E26\u5217\u5EA6"
    },
    {
      "FIRST_ACTIVE",                  "\u6700\u521D\u306E\u30A2\u30AF\u30C6\u30A3\u30D6"
    },
    {
      "SECOND_LABEL",                  "s"
    },
    {
      "LEFT",                          "\u5DE6\u5074"
    },
    {
      "FIRST_ACTIVE_DURATION",         "\u6700\u521D\u306E\u30A2\u30AF\u30C6\u30A3\u30D6: {0}\u3001\u671F\u9593: {1}"
    },
    {
      "LEFT_LABEL",                    "\u6B8B\u308A{0}"
    },
    {
      "MINUTE_1",                      "1\u5206"
    },
    {
      "MINUTE_5",                      "5\u5206"
    },
    {
      "MINUTE_10",                     "10\u5206"
    },
    {
      "MINUTE_15",                     "15\u5206"
    },
    {
      "MINUTE_30",                     "30\u5206"
    },
    {
      "HOUR_1",                        "1\u6642\u9593"
    },
    {
      "HOUR_2",                        "2\u6642\u9593"
    },
    {
      "HOUR_6",                        "6\u6642\u9593"
    },
    {
      "HOUR_12",                       "12\u6642\u9593"
    },
    {
      "HOUR_24",                       "24\u6642\u9593"
    },
    {
      "ALL",                           "\u3059\u3079\u3066"
    },
    {
      "ACTIVE_IN_LAST",                "\u73FE\u5728\u307E\u3067\u306E\u30A2\u30AF\u30C6\u30A3\u30D6\u671F\u9593"
    },
    {
      "KILL_SESSION",                  "\u30BB\u30C3\u30B7\u30E7\u30F3\u306E\u4E2D\u65AD"
    },
    {
      "CONFIRMATION",                  "\u78BA\u8A8D"
    },
    {
      "CONFIRM_MSG",                   "\u30BB\u30C3\u30B7\u30E7\u30F3(sid:{0}\u3001\u30B7\u30EA\u30A2\u30EB:{1})\u3092\u4E2D\u65AD\u3057\u3066\u3082\u3044\u3044\u3067\u3059\u304B\u3002"
    },
    {
      "NO",                            "\u3044\u3044\u3048"
    },
    {
      "YES",                           "\u306F\u3044"
    },
    {
      "INFORMATION",                   "\u60C5\u5831"
    },
    {
      "KILL_SESSION_MSG",              "\u30BB\u30C3\u30B7\u30E7\u30F3\u306F\u6B63\u5E38\u306B\u4E2D\u65AD\u3055\u308C\u307E\u3057\u305F\u3002"
    },
    {
      "PROCESSING",                    "\u51E6\u7406\u4E2D\u3067\u3059..."
    },
    {
      "IDLE",                          "\u30A2\u30A4\u30C9\u30EB"
    },
    {
      "IDLE_MSG",                      "\u30DA\u30FC\u30B8\u304C\u3057\u3070\u3089\u304F\u30A2\u30A4\u30C9\u30EB\u3067\u3042\u3063\u305F\u305F\u3081\u3001\u81EA\u52D5\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u306F\u4E00\u6642\u505C\u6B62\u3055\u308C\u3066\u3044\u307E\u3059\u3002\u518D\u958B\u3059\u308B\u306B\u306F\u300COK\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
    },
    {
      "EMPTY",                         "\u7A7A"
    },
    {
      "SWITCH_TABLE",                  "\u8868\u306B\u5207\u308A\u66FF\u3048\u308B\u306B\u306F[Enter]\u3092\u62BC\u3057\u3066\u304F\u3060\u3055\u3044"
    },
    {
      "SWITCH_CHART",                  "\u30B0\u30E9\u30D5\u306B\u5207\u308A\u66FF\u3048\u308B\u306B\u306F[Enter]\u3092\u62BC\u3057\u3066\u304F\u3060\u3055\u3044"
    },
    {
      "GO_SQL_DETAIL",                 "\u76E3\u8996\u3055\u308C\u305FSQL\u5B9F\u884C\u306E\u8A73\u7D30\u30DA\u30FC\u30B8\u306B\u79FB\u52D5\u3059\u308B\u306B\u306F[Space]\u3092\u62BC\u3057\u3066\u304F\u3060\u3055\u3044"
    },
    {
      "GO_SESSION_DETAIL",             "\u30BB\u30C3\u30B7\u30E7\u30F3\u306E\u8A73\u7D30\u30DA\u30FC\u30B8\u306B\u79FB\u52D5\u3059\u308B\u306B\u306F[Space]\u3092\u62BC\u3057\u3066\u304F\u3060\u3055\u3044"
    },
    {
      "PREFERENCES",                   "\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9"
    },
    {
      "STOP_REFRESH",                  "\u6B21\u306E\u30A2\u30A4\u30C9\u30EB\u6642\u9593\u5F8C\u306B\u81EA\u52D5\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u3092\u4E00\u6642\u505C\u6B62:"
    },
    {
      "RESTORE_DEFAULT",               "\u3059\u3079\u3066\u30C7\u30D5\u30A9\u30EB\u30C8\u306B\u623B\u3059"
    },
    {
      "CANCEL",                        "\u53D6\u6D88"
    },
    {
      "SWITCH_ACTIVITY",               "\u300C\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3\u300D\u30BF\u30D6\u306B\u5207\u308A\u66FF\u3048\u308B\u306B\u306F[Ctrl]+[Shift]\u3092\u62BC\u3057\u3066\u304F\u3060\u3055\u3044"
    },
    {
      "ACC_ACT_CHART",                 "\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3\u30FB\u30B0\u30E9\u30D5\u3002\u30B0\u30E9\u30D5\u30FB\u30C7\u30FC\u30BF\u306F\u8868\u30E2\u30FC\u30c9\u3067\u5229\u7528\u3067\u304D\u307E\u3059"
    },
    {
      "UNLIMITED",                     "\u7121\u5236\u9650"
    },
    {
      "SQL_NOT_EXIST",                 "SQL\u304C\u5B58\u5728\u3057\u306A\u3044\u304B\u3001\u6709\u52B9\u671F\u9650\u3092\u904E\u304E\u3066\u3044\u307E\u3059\u3002"
    },
    {
      "ACTIVE_SESSIONS",               "\u30A2\u30AF\u30C6\u30A3\u30D6\u30FB\u30BB\u30C3\u30B7\u30E7\u30F3"
    },
    {
      "CPU_CORES",                     "CPU\u30B3\u30A2"
    },
    {
      "USER",                          "\u30E6\u30FC\u30B6\u30FC"
    },
    {
      "USER_ID",                       "\u30E6\u30FC\u30B6\u30FCID"
    },
    {
      "MODULE",                        "\u30E2\u30B8\u30E5\u30FC\u30EB"
    },
    {
      "ACTION",                        "\u30A2\u30AF\u30B7\u30E7\u30F3"
    },
    {
      "SERVICE",                       "\u30B5\u30FC\u30D3\u30B9"
    },
    {
      "PROGRAM",                       "\u30D7\u30ED\u30B0\u30E9\u30E0"
    },
    {
      "CLIENT_INFO",                   "\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u60C5\u5831"
    },
    {
      "DOP_DOWNGRADE",                 "\u4E26\u5217\u5EA6\u306E\u4F4E\u4E0B"
    },
    {
      "PX_REQUESTED",                  "\u30EA\u30AF\u30A8\u30B9\u30C8\u3055\u308C\u305F\u30D1\u30E9\u30EC\u30EB\u5B9F\u884C\u30B5\u30FC\u30D0\u30FC"
    },
    {
      "PX_ALLOCATED",                  "\u5272\u308A\u5F53\u3066\u3089\u308C\u305F\u30D1\u30E9\u30EC\u30EB\u5B9F\u884C\u30B5\u30FC\u30D0\u30FC"
    },
    {
      "IO_REQUESTS",                   "IO\u30EA\u30AF\u30A8\u30B9\u30C8"
    },
    {
      "IO_BYTES",                      "IO\u30D0\u30A4\u30C8\u6570"
    },
    {
      "READ_REQUESTS",                 "\u8AAD\u53D6\u308A\u30EA\u30AF\u30A8\u30B9\u30C8"
    },
    {
      "WRITE_REQUESTS",                "\u66F8\u8FBC\u307F\u30EA\u30AF\u30A8\u30B9\u30C8"
    },
    {
      "READ_BYTES",                    "\u8AAD\u53D6\u308A\u30D0\u30A4\u30C8\u6570"
    },
    {
      "WRITE_BYTES",                   "\u66F8\u8FBC\u307F\u30D0\u30A4\u30C8\u6570"
    },
    {
      "TOGGLE_IO_REQUESTS",            "IO\u30EA\u30AF\u30A8\u30B9\u30C8\u306E\u5207\u66FF\u3048"
    },
    {
      "TOGGLE_IO_BYTES",               "IO\u30D0\u30A4\u30C8\u6570\u306E\u5207\u66FF\u3048"
    },
    {
      "CELL_OFF_EFFICIENCY",           "\u30BB\u30EB\u30FB\u30AA\u30D5\u30ED\u30FC\u30C9\u52B9\u7387"
    },
    {
      "BINDS",                         "\u30D0\u30A4\u30F3\u30C9"
    },
    {
      "POSITION",                      "\u4F4D\u7F6E"
    },
    {
      "TYPE",                          "\u30BF\u30A4\u30D7"
    },
    {
      "VALUE",                         "\u5024"
    },
    {
      "TIME_WAIT_STATS",               "\u6642\u9593\u3068\u5F85\u6A5F\u306E\u7D71\u8A08"
    },
    {
      "INST_USED",                     "\u4F7F\u7528\u3055\u308C\u305F\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"
    },
    {
      "CROSS_INST",                    "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u9593"
    },
    {
      "SERIAL_NUM",                    "\u30BB\u30C3\u30B7\u30E7\u30F3\u30FB\u30B7\u30EA\u30A2\u30EB\u756A\u53F7"
    },
    {
      "SESSION_ID",                    "\u30BB\u30C3\u30B7\u30E7\u30F3ID"
    },
    {
      "MORE_INFO_TEXT",                "\u8A73\u7D30: SQL\u30C6\u30AD\u30B9\u30C8"
    },
    {
      "MORE_INFO_TEXT_BINDS",          "\u8A73\u7D30: SQL\u30C6\u30AD\u30B9\u30C8\u3001\u30D0\u30A4\u30F3\u30C9"
    },
    {
      "ACTIVITY_AGED_OUT",             "\u8B66\u544A: \u6700\u521D\u306E{0}\u306E\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3\u30FB\u30C7\u30FC\u30BF\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093"
    },
    {
      "QUEUING_TIME",                  "\u30AD\u30E5\u30FC\u30A4\u30F3\u30B0"
    },
    /*  ==== Email Support ====  */
    {
      "SAVE",                          "\u4FDD\u5B58"
    },
    {
      "MAIL",                          "\u30E1\u30FC\u30EB"
    },
    {
      "FROM",                          "\u9001\u4FE1\u5143"
    },
    {
      "TO",                            "\u5B9B\u5148"
    },
    {
      "SEND",                          "\u9001\u4FE1"
    },
    {
      "USE_COMMA",                     "\u8907\u6570\u306E\u5B9B\u5148\u3092\u533A\u5207\u308B\u306B\u306F','\u3092\u4F7F\u7528\u3057\u307E\u3059"
    },
    {
      "MAIL_SUCCESS",                  "\u30EC\u30DD\u30FC\u30C8\u306F\u6B63\u5E38\u306B\u9001\u4FE1\u3055\u308C\u307E\u3057\u305F"
    },
    {
      "MAIL_FAILED",                   "\u30EC\u30DD\u30FC\u30C8\u306E\u9001\u4FE1\u306B\u5931\u6557\u3057\u307E\u3057\u305F"
    },
    {
      "PARAM_NOT_SET",                 "\u96FB\u5B50\u30E1\u30FC\u30EB\u30FB\u30D1\u30E9\u30E1\u30FC\u30BF\u304C\u6B63\u3057\u304F\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002\u300C\u8A2D\u5B9A\u300D\u3001\u300C\u901A\u77E5\u30E1\u30BD\u30C3\u30C9\u300D\u306E\u9806\u306B\u30EA\u30F3\u30AF\u3092\u79FB\u52D5\u3057\u3066\u3001\u300C\u9001\u4FE1\u30E1\u30FC\u30EB(SMTP)\u30B5\u30FC\u30D0\u30FC\u300D\u3068\u300C\u30BB\u30AD\u30E5\u30A2\u306A\u63A5\u7D9A\u3092\u4F7F\u7528\u300D\u304C\u6B63\u3057\u304F\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
    },
    {
      "NO_REP_CONN",                   "\u30EA\u30DD\u30B8\u30C8\u30EA\u63A5\u7D9A\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093"
    },
    {
      "SQL_DETAIL_SUBJECT",            "SQL\u76E3\u8996\u8A73\u7D30\u30EC\u30DD\u30FC\u30C8 - {0}"
    },
    {
      "SQL_DETAIL_BODY",               "\u6DFB\u4ED8\u3055\u308C\u3066\u3044\u308B\u306E\u306FSQL\u76E3\u8996\u8A73\u7D30\u30EC\u30DD\u30FC\u30C8\u3067\u3059\u3002"
    },
    {
      "MAIL_MSG",                      "\u30EC\u30DD\u30FC\u30C8\u306F\u6DFB\u4ED8HTML\u3068\u3057\u3066\u9001\u4FE1\u3055\u308C\u307E\u3059\u3002"
    },
    /*  ==== End of Email Support ====  */
    {
      "MESSAGE",                       "\u30E1\u30C3\u30BB\u30FC\u30B8"
    },
    {
      "DATABASE_VERSION",              "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D0\u30FC\u30B8\u30E7\u30F3"
    },
    {
      "RUNNING_DURATION",              "\u5B9F\u884C\u306E\u7D99\u7D9A\u6642\u9593"
    },
    {
      "AVERAGE_IO",                    "\u5E73\u5747IO\u30B5\u30A4\u30BA"
    },
    {
      "HELP_IO",                       "\u30D2\u30F3\u30C8: \u8868\u4E0A\u3067\u30DE\u30A6\u30B9\u3092\u53F3\u30AF\u30EA\u30C3\u30AF\u3059\u308B\u3068\u3001IO\u30EA\u30AF\u30A8\u30B9\u30C8\u3068IO\u30D0\u30A4\u30C8\u6570\u3092\u5207\u308A\u66FF\u3048\u3089\u308C\u307E\u3059"
    },
    {
      "BYTES_FROM_DISKS",              "\u30C7\u30A3\u30B9\u30AF\u304B\u3089\u306E\u8AAD\u53D6\u308A\u30D0\u30A4\u30C8\u6570"
    },
    {
      "BYTES_BY_EXADATA",              "Exadata\u306B\u3088\u3063\u3066\u8FD4\u3055\u308C\u305F\u30D0\u30A4\u30C8\u6570"
    }
  };
}
