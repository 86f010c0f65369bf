/*
 * Holds the SQL text and numeric keys used to read throughput, I/O, parallel execution, I/O
 * function, resource manager consumer group and service metrics from the v$ metric views. Each
 * family comes as a pair: one query on the current view, and one on its _HISTORY view that also
 * selects end_time and orders by it first, so rows of one sample arrive together. The ID and name
 * arrays are concatenated into the query text once, when the class is initialised. Each array
 * therefore has to be declared above the strings that read it. Later changes to array contents
 * never reach the queries. The COL_* constants are positions into the data read back through these
 * queries.
 */
package oracle.sysman.emo.perf.metric.rt;

/**
 This class captured system metrics for I/O and throughput intersting to cluster database.
 */
public class DbThroughputSQLList
{
  /**
   * No instances are made; the class only carries static constants.
   */
  private DbThroughputSQLList() { }

  /**
   * Its seven names are spliced, by index 0 to 6, into the quoted IN list of getThroughputMetrics.
   * A name added here is not queried unless the query is extended as well. A name holding a single
   * quote would end the SQL literal early.
   */
  public static final String [] SYSMETRIC_NAMES = {"Logons Per Sec",
                                                   "Logons Per Txn",
                                                   "Physical Reads Per Sec",
                                                   "Physical Reads Per Txn",
                                                   "Redo Generated Per Sec",
                                                   "Redo Generated Per Txn",
                                                   "User Transaction Per Sec" 
                                                  };

  /**
   * Reads the current value of each named metric, limited to group_id 3 and to intervals under
   * 6000 centiseconds, that is under 60 seconds. With no ORDER BY, callers can tell rows apart
   * only by metric_name.
   */
  static final String getThroughputMetrics =
    "select metric_name, value " +
    "from v$sysmetric where intsize_csec < 6000 and " +
    "group_id = 3 and " +
    "      metric_name in ('" + SYSMETRIC_NAMES[0] + "', " +
    "                      '" + SYSMETRIC_NAMES[1] + "', " +
    "                      '" + SYSMETRIC_NAMES[2] + "', " +
    "                      '" + SYSMETRIC_NAMES[3] + "', " +
    "                      '" + SYSMETRIC_NAMES[4] + "', " +
    "                      '" + SYSMETRIC_NAMES[5] + "', " +
    "                      '" + SYSMETRIC_NAMES[6] + "')";

  /**
    * Metrics to extract from V$SYSMETRIC_HISTORY.
    */
  public static final String [] HISTORICAL_SYSMETRIC_NAMES = {"Logons Per Sec",
                                                   "Logons Per Txn",
                                                   "Physical Reads Per Sec",
                                                   "Physical Reads Per Txn",
                                                   "Redo Generated Per Sec",
                                                   "Redo Generated Per Txn",
                                                   "User Transaction Per Sec" 
                                                  };

  /**
   * Reads every stored sample for the seven names over intervals longer than 5900 centiseconds, so
   * a 6000-centisecond interval qualifies. Ordering by end_time and then metric_name puts all
   * names of one sample next to each other, alphabetically, before the next end_time starts.
   */
  static final String getHistoricalThroughputMetrics =
    "select end_time, metric_name, value " +
    "from v$sysmetric_history where intsize_csec > 5900 and " +
    "      metric_name in ('" + HISTORICAL_SYSMETRIC_NAMES[0] + "', " +
    "                      '" + HISTORICAL_SYSMETRIC_NAMES[1] + "', " +
    "                      '" + HISTORICAL_SYSMETRIC_NAMES[2] + "', " +
    "                      '" + HISTORICAL_SYSMETRIC_NAMES[3] + "', " +
    "                      '" + HISTORICAL_SYSMETRIC_NAMES[4] + "', " +
    "                      '" + HISTORICAL_SYSMETRIC_NAMES[5] + "', " +
    "                      '" + HISTORICAL_SYSMETRIC_NAMES[6] + "') "+
    "order by end_time, metric_name";

  /**
   * Through HISTORICAL_IOMETRIC_ID, each value in this group is written into both
   * getHistoricalIOMetrics and getIOMetrics.
   */
  public static final int TOTAL_READ_IO_REQUEST_METRICID = 2092; //Read I/O Requests Per Second
  public static final int TOTAL_READ_IO_BYTE_METRICID = 2093; //Read I/O Megabytes Per Second
  public static final int PHYS_READ_IO_REQUEST_METRICID = 2125; //Physical Read I/O Requests Per Second
  public static final int PHYS_READ_IO_BYTE_METRICID = 2126; //Physical Read I/O Megabytes Per Second
  public static final int TOTAL_WRITE_IO_REQUEST_METRICID = 2100; //Write I/O Requests Per Second
  public static final int TOTAL_WRITE_IO_BYTE_METRICID = 2124; //Write I/O Megabytes Per Second
  public static final int PHYS_WRITE_IO_REQUEST_METRICID = 2127; //Physical Write I/O Requests Per Second
  public static final int PHYS_WRITE_IO_BYTE_METRICID = 2128; //Physical Write I/O Megabytes Per Second

  /**
   * Both I/O queries read entries 0 to 7 by index. Each Integer becomes its decimal text, e.g.
   * 2092, inside the unquoted IN list. An extra entry is ignored by both queries. A shorter array
   * makes class initialisation fail with an index error.
   */
  public static final Integer [] HISTORICAL_IOMETRIC_ID = {new Integer(TOTAL_READ_IO_REQUEST_METRICID),
                                                           new Integer(TOTAL_READ_IO_BYTE_METRICID),
                                                           new Integer(PHYS_READ_IO_REQUEST_METRICID),
                                                           new Integer(PHYS_READ_IO_BYTE_METRICID),
                                                           new Integer(TOTAL_WRITE_IO_REQUEST_METRICID),
                                                           new Integer(TOTAL_WRITE_IO_BYTE_METRICID),
                                                           new Integer(PHYS_WRITE_IO_REQUEST_METRICID),
                                                           new Integer(PHYS_WRITE_IO_BYTE_METRICID)
                                                          };

  // Populate the historical data for charting: if interval > 5900 assume historical data is being requested
  static final String getHistoricalIOMetrics =
    "select end_time, metric_id, value " +
    "from v$sysmetric_history where intsize_csec > 5900 and " +
    "      group_id = 2 and " +
    "      metric_id in (" + HISTORICAL_IOMETRIC_ID[0] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[1] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[2] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[3] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[4] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[5] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[6] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[7] + ") " +
    "order by end_time, metric_id";

  /**
   * Current-view counterpart of getHistoricalIOMetrics, with the same group_id 2 filter, the same
   * interval test and the same eight IDs. It has neither end_time nor ORDER BY, so each row must
   * be matched through its metric_id column.
   */
  static final String getIOMetrics =
    "select metric_id, value " +
    "from v$sysmetric where intsize_csec > 5900 and " +
    "group_id = 2 and " +
    "      metric_id in (" + HISTORICAL_IOMETRIC_ID[0] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[1] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[2] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[3] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[4] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[5] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[6] + ", " +
    "                    " + HISTORICAL_IOMETRIC_ID[7] + ") ";

  // Active Serial and Parallel Sessions Per Sec (in seconds)
  public static final int ACTIVE_SERIAL_METRICID = 2148;
  public static final int ACTIVE_PARALLEL_METRICID = 2149;
  // Parallel Query/DML/DDL Instance Utilization (in highest DOP running)
  public static final int PARALLEL_QC_METRICID = 2137;
  public static final int PARALLEL_SLAVES_METRICID = 2138;
  // Parallelized Queries/DMLs/DDLs Per Sec
  public static final int DDL_PARALLELIZED_METRICID = 2141;
  public static final int DML_PARALLELIZED_METRICID = 2140;
  public static final int QUERIES_PARALLELIZED_METRICID = 2139;
  // Serialized Sessions Per Sec
  public static final int SERIALIZED_METRICID = 2091;
  // Downgraded Parallel Statements Ratio (%)
  public static final int DOWNGRADED_100_METRICID = 2090;
  public static final int DOWNGRADED_75_METRICID = 2089;
  public static final int DOWNGRADED_50_METRICID = 2088;
  public static final int DOWNGRADED_25_METRICID = 2087;
  public static final int DOWNGRADED_0_METRICID = 2142;
  // Local Request Messaging Sent
  public static final int LATENCY_METRICID = 2144;

  /**
   * Fourteen IDs, read by index 0 to 13 into getHistoricalPQMetrics and getPQMetrics. As with
   * HISTORICAL_IOMETRIC_ID, the list order does not change which rows come back, but every index
   * up to 13 must exist when the class initialises.
   */
  public static final Integer [] HISTORICAL_PQ_METRIC_ID = {new Integer(ACTIVE_SERIAL_METRICID),
                                                            new Integer(ACTIVE_PARALLEL_METRICID),
                                                            new Integer(PARALLEL_QC_METRICID),
                                                            new Integer(PARALLEL_SLAVES_METRICID),
                                                            new Integer(DDL_PARALLELIZED_METRICID),
                                                            new Integer(DML_PARALLELIZED_METRICID),
                                                            new Integer(QUERIES_PARALLELIZED_METRICID),
                                                            new Integer(SERIALIZED_METRICID),
                                                            new Integer(DOWNGRADED_100_METRICID),
                                                            new Integer(DOWNGRADED_75_METRICID),
                                                            new Integer(DOWNGRADED_50_METRICID),
                                                            new Integer(DOWNGRADED_25_METRICID),
                                                            new Integer(DOWNGRADED_0_METRICID),
                                                            new Integer(LATENCY_METRICID)
                                                           };

  // Populate the historical data for charting: if interval > 5900 assume historical data is being requested
  static final String getHistoricalPQMetrics =
    "select end_time, metric_id, value " +
    "from v$sysmetric_history where intsize_csec > 5900 and " +
    "      group_id = 2 and " +
    "      metric_id in (" + HISTORICAL_PQ_METRIC_ID[0] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[1] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[2] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[3] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[4] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[5] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[6] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[7] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[8] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[9] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[10] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[11] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[12] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[13] + ") " +
    "order by end_time, metric_id";

  /**
   * Current values of the fourteen parallel-execution metrics. Like getIOMetrics it carries no
   * ORDER BY, so each row is identified only by its metric_id.
   */
  static final String getPQMetrics =
    "select metric_id, value " +
    "from v$sysmetric where intsize_csec > 5900 and " +
    "group_id = 2 and " +
    "      metric_id in (" + HISTORICAL_PQ_METRIC_ID[0] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[1] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[2] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[3] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[4] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[5] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[6] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[7] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[8] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[9] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[10] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[11] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[12] + ", " +
    "                    " + HISTORICAL_PQ_METRIC_ID[13] + ") ";

  // Indexes into the data obtained from V$IOFUNCMETRIC_HISTORY.
  public static final int COL_FUNCTION_ID = 2;
  /**
   * Indexes 2 to 11 follow, one for one, the order of the ten columns the I/O function queries
   * select after end_time, from FUNCTION_NAME at 2 through AVG_WAIT_TIME at 11. A column added or
   * moved in those SELECT lists has to be mirrored here. The *_BYTES indexes line up with the
   * *_MBPS columns and the *_REQS indexes with the *_IOPS columns.
   */
  public static final int COL_SMALL_READ_BYTES = 3;
  public static final int COL_SMALL_WRITE_BYTES = 4;
  public static final int COL_LARGE_READ_BYTES = 5;
  public static final int COL_LARGE_WRITE_BYTES = 6;
  public static final int COL_SMALL_READ_REQS = 7;
  public static final int COL_SMALL_WRITE_REQS = 8;
  public static final int COL_LARGE_READ_REQS = 9;
  public static final int COL_LARGE_WRITE_REQS = 10;
  public static final int COL_WAIT_TIME = 11;

  // Only the first 10 metrics of V$IOFUNCMETRIC_HISTORY are used. They're the ones
  // that give us a picture of the distribution of I/O across the system.
  public static final Integer[] HISTORICAL_IO_FUNCTION_METRIC_ID = 
                                                         {new Integer(COL_FUNCTION_ID),
                                                          new Integer(COL_SMALL_READ_BYTES),
                                                          new Integer(COL_SMALL_WRITE_BYTES),
                                                          new Integer(COL_LARGE_READ_BYTES),
                                                          new Integer(COL_LARGE_WRITE_BYTES),
                                                          new Integer(COL_SMALL_READ_REQS),
                                                          new Integer(COL_SMALL_WRITE_REQS),
                                                          new Integer(COL_LARGE_READ_REQS),
                                                          new Integer(COL_LARGE_WRITE_REQS),
                                                          new Integer(COL_WAIT_TIME)
                                                         };

  // Populate the historical data for charting: if interval > 5900 assume historical data is being requested
  static final String getHistoricalIOFunctionMetrics = 
                                           "select end_time, "+
                                           "FUNCTION_NAME, "+
                                           "SMALL_READ_MBPS, "+
                                           "SMALL_WRITE_MBPS, "+
                                           "LARGE_READ_MBPS, "+
                                           "LARGE_WRITE_MBPS, "+
                                           "SMALL_READ_IOPS, "+
                                           "SMALL_WRITE_IOPS, "+
                                           "LARGE_READ_IOPS, "+
                                           "LARGE_WRITE_IOPS, "+
                                           "AVG_WAIT_TIME "+
                                           "from V$IOFUNCMETRIC_HISTORY " +
                                           "where intsize_csec > 5900 "+
                                           "order by end_time, function_name";

  /**
   * Current I/O function values: the same ten columns as the history query, without end_time, one
   * row per function in function_name order.
   */
  static final String getIOFunctionMetrics = 
                                           "select FUNCTION_NAME, "+
                                           "SMALL_READ_MBPS, "+
                                           "SMALL_WRITE_MBPS, "+
                                           "LARGE_READ_MBPS, "+
                                           "LARGE_WRITE_MBPS, "+
                                           "SMALL_READ_IOPS, "+
                                           "SMALL_WRITE_IOPS, "+
                                           "LARGE_READ_IOPS, "+
                                           "LARGE_WRITE_IOPS, "+
                                           "AVG_WAIT_TIME "+
                                           "from V$IOFUNCMETRIC " +
                                           "where intsize_csec > 5900 "+
                                           "order by function_name";

  // I/O metrics from v$rsrcmgrmetric_history for consumer groups
  // Index 0 is instance number
  // Index 1 is consumer group name
  public static final int COL_CG_CONSUMER_GROUP_ID   = 2;
  public static final int COL_CG_CPU_CONSUMED_TIME   = 3;
  public static final int COL_CG_CPU_WAIT_TIME       = 4;
  public static final int COL_CG_IO_REQUESTS         = 5;
  public static final int COL_CG_IO_MEGABYTES        = 6;

  /**
   * Five entries, matching the five values each consumer group query row carries after end_time. A
   * column added to those queries needs an index here as well.
   */
  public static final Integer[] HISTORICAL_IO_CONSUMER_GROUP_METRIC_ID = 
     { 
       new Integer(COL_CG_CONSUMER_GROUP_ID),
       new Integer(COL_CG_CPU_CONSUMED_TIME),
       new Integer(COL_CG_CPU_WAIT_TIME),
       new Integer(COL_CG_IO_REQUESTS),
       new Integer(COL_CG_IO_MEGABYTES)                                                         };

  // Populate the historical data for charting: if interval > 5900 assume historical data is being requested
  static final String getHistoricalIOConsumerGroupMetrics = 
                                           "select end_time, "+
                                           "CONSUMER_GROUP_NAME, "+
                                           "CPU_CONSUMED_TIME, "+
                                           "CPU_WAIT_TIME, "+
                                           "IO_REQUESTS, "+
                                           "IO_MEGABYTES "+
                                           "from V$RSRCMGRMETRIC_HISTORY " +
                                           "where intsize_csec > 5900 "+
                                           "order by end_time, CONSUMER_GROUP_ID";

  /**
   * Orders by CONSUMER_GROUP_ID even though that column is not selected. Rows therefore come out
   * in group ID order but carry only the group name.
   */
  static final String getIOConsumerGroupMetrics = 
                                           "select CONSUMER_GROUP_NAME, "+
                                           "CPU_CONSUMED_TIME, "+
                                           "CPU_WAIT_TIME, "+
                                           "IO_REQUESTS, "+
                                           "IO_MEGABYTES "+
                                           "from V$RSRCMGRMETRIC " +
                                           "where intsize_csec > 5900 "+
                                           "order by CONSUMER_GROUP_ID";
  // Indexes into the data obtained from V$SERVICEMETRIC_HISTORY.
  public static final int COL_SERVICE_NAME = 2;
  public static final int COL_SERVICE_DBTIMEPERSEC = 3;

  /**
   * Two entries, matching the two values each service query row carries after end_time: the
   * service name and the scaled DB time.
   */
  public static final Integer[] HISTORICAL_SERVICE_METRIC_ID = 
     { 
       new Integer(COL_SERVICE_NAME),
       new Integer(COL_SERVICE_DBTIMEPERSEC)                                                       
     };

  // service db time per sec metric is in centiseconds/second.  Divide by 100
  static final String getHistoricalServiceMetrics = 
                                           "select end_time, "+
                                           "SERVICE_NAME, "+
                                           "DBTIMEPERSEC/100 "+
                                           "from V$SERVICEMETRIC_HISTORY " +
                                           "where intsize_csec > 5900 "+
                                           "order by end_time, SERVICE_NAME";

  /**
   * Current DB time per service. DBTIMEPERSEC/100 turns, e.g., 250 centiseconds per second into
   * 2.5 seconds of DB time per second. Rows come back one per service in name order.
   */
  static final String getServiceMetrics = 
                                           "select SERVICE_NAME, "+
                                           "DBTIMEPERSEC/100 "+
                                           "from V$SERVICEMETRIC " +
                                           "where intsize_csec > 5900 "+
                                           "order by SERVICE_NAME";

}
