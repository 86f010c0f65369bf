/*
 * Defines the fixed measurables of an instance as constants over seven groupings and files all of
 * them into one categorization, built once during static initialization. The statistic measurables
 * share the grouping system_statistics and the column "value", and differ only by statistic name.
 * The column measurables each name one column of their grouping, with a prefix that keeps names
 * apart where groupings share columns. getMeasurableCategorization hands out that single shared
 * categorization.
 */
package oracle.sysman.emo.perf.metric.impl;

import oracle.sysman.emo.perf.metric.Measurable;

/**
 * The measurables of an instance: system statistics, throughput statistics (of the instance, the
 * database, and one instance of a cluster database), system metrics and the time selector (CPU,
 * database time and user I/O time).
 */
public class OraInstanceMeasurables
{
  /**
   * Each grouping name is the model object, a dot, then the category. MeasurablesCategorization.of
   * files a measurable under the part after the first dot, e.g. "system_statistics".
   */
  private static final String SYSSTAT = "OraInstance.system_statistics";
  private static final String THROUGHPUT = "OraInstance.throughput_statistics";
  private static final String DB_THROUGHPUT = "OraInstance.dbthroughput_statistics";
  private static final String DB_INST_THROUGHPUT = "OraInstance.dbinstthroughput_statistics";
  private static final String SYSMETRICS = "OraInstance.system_metrics";
  private static final String TIMESELECTOR = "OraInstance.time_selector";
  private static final String DB_TIMESELECTOR = "OraInstance.dbtime_selector";

  /**
   * The statistic name is passed both as the measurable's name and as the value given with
   * "statistic_name", so the one text does both jobs.
   */
  private static Measurable stat(String statName)
  {
    return new Measurable(statName, SYSSTAT, "value", null, true, "statistic_name", statName);
  }

  /**
   * The name is the prefix followed by the column, so one column yields distinct names per
   * grouping: "user_commits", "db_user_commits" and "dbinst_user_commits". getMeasurableByName
   * returns the first name match in any category, so two measurables with one name could not both
   * be found.
   */
  private static Measurable column(String prefix, String grouping, String column)
  {
    return new Measurable(prefix + column, grouping, column, null, true);
  }

  public static final Measurable SYSSTATISTICS_COMMITS = stat("user commits");
  public static final Measurable SYSSTATISTICS_ROLLBACKS = stat("user rollbacks");
  public static final Measurable SYSSTATISTICS_CPUUSAGE = stat("CPU used when call started");
  public static final Measurable SYSSTATISTICS_LOGONS = stat("logons cumulative");
  public static final Measurable SYSSTATISTICS_REDOSIZE = stat("redo size");
  public static final Measurable SYSSTATISTICS_PHYSICALREADS = stat("physical reads");
  public static final Measurable SYSSTATISTICS_PHYSICALWRITES = stat("physical writes");
  public static final Measurable SYSSTATISTICS_DBBLOCKCHANGES = stat("db block changes");
  public static final Measurable SYSSTATISTICS_USERCALLS = stat("user calls");
  public static final Measurable SYSSTATISTICS_EXECUTIONS = stat("execute count");
  public static final Measurable SYSSTATISTICS_MEMORYSORTS = stat("sorts (memory)");
  public static final Measurable SYSSTATISTICS_DISKSORTS = stat("sorts (disk)");
  public static final Measurable SYSSTATISTICS_CONSISTENTCHANGES = stat("consistent changes");

  public static final Measurable THROUGHPUTSTAT_CPUUSAGE = column("", THROUGHPUT, "cpu_when_call_started");
  public static final Measurable THROUGHPUTSTAT_COMMITS = column("", THROUGHPUT, "user_commits");
  public static final Measurable THROUGHPUTSTAT_ROLLBACKS = column("", THROUGHPUT, "user_rollbacks");
  public static final Measurable THROUGHPUTSTAT_LOGONS = column("", THROUGHPUT, "logons_cumulative");
  public static final Measurable THROUGHPUTSTAT_REDOSIZE = column("", THROUGHPUT, "redo_size");

  public static final Measurable DB_THROUGHPUTSTAT_CPUUSAGE = column("db_", DB_THROUGHPUT, "cpu_when_call_started");
  public static final Measurable DB_THROUGHPUTSTAT_COMMITS = column("db_", DB_THROUGHPUT, "user_commits");
  public static final Measurable DB_THROUGHPUTSTAT_ROLLBACKS = column("db_", DB_THROUGHPUT, "user_rollbacks");
  public static final Measurable DB_THROUGHPUTSTAT_LOGONS = column("db_", DB_THROUGHPUT, "logons_cumulative");
  public static final Measurable DB_THROUGHPUTSTAT_REDOSIZE = column("db_", DB_THROUGHPUT, "redo_size");

  /**
   * Unlike the other two throughput groupings, this one also has physical_reads, so
   * "dbinst_physical_reads" has no unprefixed or "db_" counterpart.
   */
  public static final Measurable DB_INST_THROUGHPUTSTAT_CPUUSAGE = column("dbinst_", DB_INST_THROUGHPUT, "cpu_when_call_started");
  public static final Measurable DB_INST_THROUGHPUTSTAT_COMMITS = column("dbinst_", DB_INST_THROUGHPUT, "user_commits");
  public static final Measurable DB_INST_THROUGHPUTSTAT_ROLLBACKS = column("dbinst_", DB_INST_THROUGHPUT, "user_rollbacks");
  public static final Measurable DB_INST_THROUGHPUTSTAT_LOGONS = column("dbinst_", DB_INST_THROUGHPUT, "logons_cumulative");
  public static final Measurable DB_INST_THROUGHPUTSTAT_PHYSICALREADS = column("dbinst_", DB_INST_THROUGHPUT, "physical_reads");
  public static final Measurable DB_INST_THROUGHPUTSTAT_REDOSIZE = column("dbinst_", DB_INST_THROUGHPUT, "redo_size");

  /**
   * Built with the constructor directly rather than with stat. The grouping is system_metrics, the
   * text is paired with "metric_name", and false is passed where every other measurable here
   * passes true.
   */
  public static final Measurable SYSMETRICS_RESPONSETIME_PE =
    new Measurable("SQL Service Response Time", SYSMETRICS, "value", null, false, "metric_name", "SQL Service Response Time");
  public static final Measurable SYSMETRICS_RESPONSETIME_PT =
    new Measurable("Response Time Per Txn", SYSMETRICS, "value", null, false, "metric_name", "Response Time Per Txn");

  /**
   * These column names hold spaces and a slash, so the measurable names are e.g. "CPU Time" and,
   * in the database grouping, "db_CPU Time".
   */
  public static final Measurable TIMESELECTOR_CPU = column("", TIMESELECTOR, "CPU Time");
  public static final Measurable TIMESELECTOR_DBTIME = column("", TIMESELECTOR, "DB Time");
  public static final Measurable TIMESELECTOR_IO = column("", TIMESELECTOR, "User I/O");

  public static final Measurable DB_TIMESELECTOR_CPU = column("db_", DB_TIMESELECTOR, "CPU Time");
  public static final Measurable DB_TIMESELECTOR_DBTIME = column("db_", DB_TIMESELECTOR, "DB Time");
  public static final Measurable DB_TIMESELECTOR_IO = column("db_", DB_TIMESELECTOR, "User I/O");

  /**
   * This is declared after every constant it lists because static fields initialize in textual
   * order. Placed earlier, it would hand of() null entries and throw at the first getGrouping. The
   * array holds all 37 measurables across seven categories, and a new constant must be added here
   * as well to be reachable through the categorization.
   */
  private static final MeasurablesCategorization s_categorization = MeasurablesCategorization.of(new Measurable[] {
    SYSSTATISTICS_COMMITS, SYSSTATISTICS_ROLLBACKS, SYSSTATISTICS_CPUUSAGE, SYSSTATISTICS_LOGONS,
    SYSSTATISTICS_REDOSIZE, SYSSTATISTICS_PHYSICALREADS, SYSSTATISTICS_PHYSICALWRITES,
    SYSSTATISTICS_DBBLOCKCHANGES, SYSSTATISTICS_USERCALLS, SYSSTATISTICS_EXECUTIONS,
    SYSSTATISTICS_MEMORYSORTS, SYSSTATISTICS_DISKSORTS, SYSSTATISTICS_CONSISTENTCHANGES,
    THROUGHPUTSTAT_CPUUSAGE, THROUGHPUTSTAT_COMMITS, THROUGHPUTSTAT_ROLLBACKS, THROUGHPUTSTAT_LOGONS,
    THROUGHPUTSTAT_REDOSIZE, DB_THROUGHPUTSTAT_CPUUSAGE, DB_THROUGHPUTSTAT_COMMITS,
    DB_THROUGHPUTSTAT_ROLLBACKS, DB_THROUGHPUTSTAT_LOGONS, DB_THROUGHPUTSTAT_REDOSIZE,
    DB_INST_THROUGHPUTSTAT_CPUUSAGE, DB_INST_THROUGHPUTSTAT_COMMITS, DB_INST_THROUGHPUTSTAT_ROLLBACKS,
    DB_INST_THROUGHPUTSTAT_LOGONS, DB_INST_THROUGHPUTSTAT_PHYSICALREADS, DB_INST_THROUGHPUTSTAT_REDOSIZE,
    SYSMETRICS_RESPONSETIME_PE, SYSMETRICS_RESPONSETIME_PT, TIMESELECTOR_CPU, TIMESELECTOR_DBTIME,
    TIMESELECTOR_IO, DB_TIMESELECTOR_CPU, DB_TIMESELECTOR_DBTIME, DB_TIMESELECTOR_IO });

  /** The measurables of the instance by category; the same for every release. */
  public static MeasurablesCategorization getMeasurableCategorization(String version)
  {
    // The version is ignored, so every caller gets the same instance. Its add method is public, so
    // anything added through it is seen by all later callers.
    return s_categorization;
  }
}
