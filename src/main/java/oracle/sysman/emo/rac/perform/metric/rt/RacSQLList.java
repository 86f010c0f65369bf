/*
 * Holds the SQL text behind cluster database performance charts as static string constants, with
 * no methods. Most queries come in pairs: one reads a live gv$ view and the other reads the
 * matching _history view. Live queries sort by metric or class name. History queries sort by
 * begin_time first, so all rows for one interval arrive together. Metric-name and metric-id arrays
 * are spliced into IN lists during class initialization. That makes the query text depend on
 * DbThroughputSQLList.SYSMETRIC_NAMES and RacPQ.PQ_METRIC_ID having at least as many entries as
 * are indexed here.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import oracle.sysman.emo.perf.metric.rt.DbThroughputSQLList;

/**
 * Every query string is built once, when the class loads. Changing an array element afterwards
 * does not change text that was already built. The many intsize_csec > 5900 filters keep only
 * intervals longer than 59 seconds: a 6000 centisecond row passes and a 1500 centisecond row is
 * dropped.
 */
public class RacSQLList
{
// throughput metric names are shared with DbThroughputSQLList
public static final String DBMETRIC_NAMES[] = {DbThroughputSQLList.SYSMETRIC_NAMES[0],
												DbThroughputSQLList.SYSMETRIC_NAMES[1],
												DbThroughputSQLList.SYSMETRIC_NAMES[2],
												DbThroughputSQLList.SYSMETRIC_NAMES[3],
												DbThroughputSQLList.SYSMETRIC_NAMES[4],
												DbThroughputSQLList.SYSMETRIC_NAMES[5],
												DbThroughputSQLList.SYSMETRIC_NAMES[6]
											  } ;

 /**
  * Only indices 0 to 5 are copied into getCCCMetrics and getHistoricalCCCMetrics. A name added to
  * this array does not reach either query unless its IN list is extended too.
  */
 public static final String CCCMETRIC_NAMES[] = {"Global Cache Average CR Get Time",
												"Global Cache Average Current Get Time",
												"GC CR Block Received Per Second",
											  "GC Current Block Received Per Second",
											  "Logical Reads Per Sec",
											  "Physical Reads Per Sec"
											 } ;


    /**
     * Returns distinct instance and interval-start pairs, newest first. The first row seen for an
     * instance is therefore its latest wait-class interval.
     */
    static final String getHistWaitTimestamp = "SELECT DISTINCT inst_id, begin_time FROM gv$waitclassmetric_history ORDER BY begin_time DESC";
    /**
     * Returns five columns: inst_id, begin_time, class, time_waited and intsize_csec. The UNION
     * ALL branch adds the CPU metric with its name in the class column, its value in the
     * time_waited column and a fixed 100 in the interval column. ORDER BY uses the first branch's
     * alias, so the CPU row sorts among the wait class names.
     */
    static final String getWaitMetrics =
        "SELECT wc.inst_id, wc.begin_time, en.wait_class class," +
		"wc.time_waited, wc.intsize_csec " +
		"FROM gv$waitclassmetric wc, " +
		"(SELECT UNIQUE wait_class, wait_class# FROM v$event_name) en " +
		"WHERE wc.wait_class# = en.wait_class# " +
		"UNION ALL " +
		"SELECT inst_id, begin_time, metric_name, value, 100 " +
		"FROM gv$sysmetric " +
		"WHERE metric_name='CPU Usage Per Sec' " +
        "ORDER BY class ";

	/**
	 * Has the same column shape as getWaitMetrics but reads the history views. Sorting by
	 * begin_time before class keeps each interval's wait classes and its CPU row together.
	 */
	static final String getHistoricalWaitMetrics =
        "SELECT wc.inst_id, wc.begin_time begin_time, " +
		"en.wait_class class," +
		"wc.time_waited, wc.intsize_csec " +
		"FROM gv$waitclassmetric_history wc, " +
		"(SELECT UNIQUE wait_class, wait_class# FROM v$event_name) en " +
		"WHERE wc.wait_class# = en.wait_class# " +
		"UNION ALL " +
		"SELECT inst_id, begin_time, metric_name, value, 100 " +
		"FROM gv$sysmetric_history " +
		"WHERE metric_name='CPU Usage Per Sec' " +
        "ORDER BY begin_time, class ";

	// 11.2 and higher: foreground and background wait times, plus CPU usage
	// and average active sessions
	static final String getHistoricalWaitMetrics112 =
        "SELECT wc.inst_id, wc.begin_time begin_time, " +
		"en.wait_class class, " +
		"wc.time_waited_fg fg,wc.time_waited bg,0 dbtime, wc.intsize_csec " +
		"FROM gv$waitclassmetric_history wc, " +
		"(SELECT UNIQUE wait_class, wait_class# FROM v$event_name) en " +
		"WHERE wc.wait_class# = en.wait_class#  " +
		"UNION ALL  " +
		"SELECT fg.inst_id, fg.begin_time, 'CPU Usage Per Sec',fg.value,bg.value,dbtime.value,100 " +
		"FROM gv$sysmetric_history fg, " +
		"gv$sysmetric_history bg," +
		"gv$sysmetric_history dbtime  " +
		"WHERE fg.metric_name='CPU Usage Per Sec' and bg.metric_name='Background CPU Usage Per Sec' and dbtime.metric_name = 'Average Active Sessions' " +
		"and bg.begin_time = fg.begin_time " +
		"and fg.begin_time = dbtime.begin_time " +
		"and bg.inst_id = fg.inst_id and fg.inst_id = dbtime.inst_id " +
		"and fg.group_id = 2 and bg.group_id = 2 and dbtime.group_id = 2 " +
	        "ORDER BY begin_time, class ";

	/**
	 * Seven columns per row: inst_id, begin_time, class, fg, bg, dbtime, intsize_csec. Wait-class
	 * rows carry foreground time, total time and a 0 dbtime. The CPU row carries foreground CPU,
	 * background CPU and average active sessions from three sysmetric rows matched on inst_id and
	 * begin_time. Column positions must stay aligned with the first branch.
	 */
	static final String getWaitMetrics112 =
        "SELECT wc.inst_id, wc.begin_time begin_time, " +
		"en.wait_class class, " +
		"wc.time_waited_fg fg,wc.time_waited bg,0 dbtime, wc.intsize_csec " +
		"FROM gv$waitclassmetric wc, " +
		"(SELECT UNIQUE wait_class, wait_class# FROM v$event_name) en " +
		"WHERE wc.wait_class# = en.wait_class#  " +
		"UNION ALL  " +
		"SELECT fg.inst_id, fg.begin_time, 'CPU Usage Per Sec',fg.value,bg.value,dbtime.value,100 " +
		"FROM gv$sysmetric fg, " +
		"gv$sysmetric bg," +
		"gv$sysmetric dbtime  " +
		"WHERE fg.metric_name='CPU Usage Per Sec' and bg.metric_name='Background CPU Usage Per Sec' and dbtime.metric_name = 'Average Active Sessions' " +
		"and fg.group_id = 2 and bg.group_id = 2 and dbtime.group_id = 2 " +
		"and bg.begin_time = fg.begin_time " +
		"and fg.begin_time = dbtime.begin_time " +
		"and bg.inst_id = fg.inst_id and fg.inst_id = dbtime.inst_id " +
        "ORDER BY class ";



    /**
     * Keeps the five-column shape of getWaitMetrics. It reads the class and class# columns of
     * v$event_name and joins them on class_id instead of wait_class#.
     */
    static final String getWaitMetricsBeta2 =
        "SELECT wc.inst_id, wc.begin_time, en.class class," +
		"wc.time_waited, wc.intsize_csec " +
		"FROM gv$waitclassmetric wc, " +
		"(SELECT UNIQUE class, class# FROM v$event_name) en " +
		"WHERE wc.class_id = en.class# " +
		"UNION ALL " +
		"SELECT inst_id, begin_time, metric_name, value, 100 " +
		"FROM gv$sysmetric " +
		"WHERE metric_name='CPU Usage Per Sec' " +
        "ORDER BY class ";
	/**
	 * History counterpart of getWaitMetricsBeta2, sorted by begin_time and then class.
	 */
	static final String getHistoricalWaitMetricsBeta2 =
        "SELECT wc.inst_id, wc.begin_time begin_time, en.class class," +
		"wc.time_waited, wc.intsize_csec " +
		"FROM gv$waitclassmetric_history wc, " +
		"(SELECT UNIQUE class, class# FROM v$event_name) en " +
		"WHERE wc.class_id = en.class# " +
		"UNION ALL " +
		"SELECT inst_id, begin_time, metric_name, value, 100 " +
		"FROM gv$sysmetric_history WHERE metric_name='CPU Usage Per Sec' " +
        "ORDER BY begin_time, class ";

    /**
     * Returns distinct instance and interval-start pairs from the system metric history, newest
     * first. It has no intsize_csec filter, so intervals of every length appear.
     */
    static final String getHistThroughputTimestamp =
        "SELECT DISTINCT inst_id, begin_time FROM gv$sysmetric_history " +
        "ORDER BY begin_time DESC";
    /**
     * Returns inst_id, begin_time, metric_name and value for the seven DBMETRIC_NAMES. The names
     * are written into the text as quoted literals, not bind variables.
     */
    static final String getThroughputMetrics =
        "select inst_id, begin_time, metric_name, value from " +
		"gv$sysmetric where intsize_csec > 5900 and " +
		"      metric_name in ('" + DBMETRIC_NAMES[0] + "', " +
		"                      '" + DBMETRIC_NAMES[1] + "', " +
		"                      '" + DBMETRIC_NAMES[2] + "', " +
		"                      '" + DBMETRIC_NAMES[3] + "', " +
		"                      '" + DBMETRIC_NAMES[4] + "', " +
		"                      '" + DBMETRIC_NAMES[5] + "', " +
		"                      '" + DBMETRIC_NAMES[6] + "') order by metric_name";
    /**
     * History counterpart of getThroughputMetrics. Rows are sorted by interval first so each
     * interval's seven metrics are adjacent.
     */
    static final String getHistoricalThroughputMetrics =
        "select inst_id, begin_time, metric_name, value from " +
		"gv$sysmetric_history where intsize_csec > 5900 and " +
		"      metric_name in ('" + DBMETRIC_NAMES[0] + "', " +
		"                      '" + DBMETRIC_NAMES[1] + "', " +
		"                      '" + DBMETRIC_NAMES[2] + "', " +
		"                      '" + DBMETRIC_NAMES[3] + "', " +
		"                      '" + DBMETRIC_NAMES[4] + "', " +
		"                      '" + DBMETRIC_NAMES[5] + "', " +
		"                      '" + DBMETRIC_NAMES[6] + "') " +
        "order by begin_time, metric_name";

    /**
     * Adds intsize_csec as a fifth column to the throughput shape, for the six CCCMETRIC_NAMES.
     */
    static final String getCCCMetrics =
        "select inst_id, begin_time, metric_name, value, intsize_csec " +
		" from gv$sysmetric where intsize_csec > 5900 and " +
		"      metric_name in ('" + CCCMETRIC_NAMES[0] + "', " +
		"                      '" + CCCMETRIC_NAMES[1] + "', " +
		"                      '" + CCCMETRIC_NAMES[2] + "', " +
		"                      '" + CCCMETRIC_NAMES[3] + "', " +
		"                      '" + CCCMETRIC_NAMES[4] + "', " +
		"                      '" + CCCMETRIC_NAMES[5] + "') order by metric_name";
    /**
     * History counterpart of getCCCMetrics, sorted by begin_time and then metric_name.
     */
    static final String getHistoricalCCCMetrics =
        "select inst_id, begin_time, metric_name, value, intsize_csec from " +
		"gv$sysmetric_history where intsize_csec > 5900 and " +
		"      metric_name in ('" + CCCMETRIC_NAMES[0] + "', " +
		"                      '" + CCCMETRIC_NAMES[1] + "', " +
		"                      '" + CCCMETRIC_NAMES[2] + "', " +
		"                      '" + CCCMETRIC_NAMES[3] + "', " +
		"                      '" + CCCMETRIC_NAMES[4] + "', " +
		"                      '" + CCCMETRIC_NAMES[5] + "') " +
        "order by begin_time, metric_name";



    /**
     * Takes seven bind values in order: four target names, the target type, an inclusive start
     * timestamp and an exclusive end timestamp. All four name slots must be bound; a slot bound to
     * null matches nothing. A metric definition applies to a target only when type_meta_ver is
     * equal. Each category_prop must also either be equal or hold a single space on the metric
     * side, which then matches any target value. Rows are grouped by collection timestamp and then
     * by load column.
     */
    public static final String getHistoricalHostLoadSql =
	"select t.target_name, r.collection_timestamp, r.value, m.metric_column " +
	"from mgmt_metrics_raw r, " +
	"     (select target_name, target_type, target_guid, timezone_delta, " +
	"             TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3, " +
	"            CATEGORY_PROP_4, CATEGORY_PROP_5 " +
	"      from mgmt_targets     where target_name in (?, ?, ?, ?) and " +
	"            target_type = ?) t, " +
	"     (select metric_column,metric_guid, " +
	"             TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3, " +
	"            CATEGORY_PROP_4, CATEGORY_PROP_5 " +
	"      from mgmt_metrics " +
	"      where target_type = 'host' and " +
	"      metric_name = 'Load' and " +
	"      metric_column in ('cpuLoad','cpuLoad_1min','cpuQLen','pgScanRate','pgTrnsfrRate')) m " +
	"where r.target_guid = t.target_guid and " +
	"      r.metric_guid = m.metric_guid and " +
	"      r.collection_timestamp >= ? and r.collection_timestamp < ? and " +
	"        m.type_meta_ver = t.type_meta_ver " +
	"        AND (m.category_prop_1 = t.category_prop_1 OR " +
	"                m.category_prop_1 = ' ') " +
	"        AND (m.category_prop_2 = t.category_prop_2 OR " +
	"                m.category_prop_2 = ' ') " +
	"        AND (m.category_prop_3 = t.category_prop_3 OR " +
	"                m.category_prop_3 = ' ') " +
	"        AND (m.category_prop_4 = t.category_prop_4 OR " +
	"                m.category_prop_4 = ' ') " +
	"        AND (m.category_prop_5 = t.category_prop_5 OR " +
	"                m.category_prop_5 = ' ') " +
	"order by r.collection_timestamp, m.metric_column";

    /**
     * DISTINCT removes repeated snapshots. An instance whose cpu_count value changed still yields
     * one row per distinct value.
     */
    public static String getHistCPUCount =
        "SELECT DISTINCT instance_number, parameter_name, value FROM dba_hist_parameter WHERE parameter_name='cpu_count'";

    /**
     * Its single bind is the metric name. Rows from all instances are interleaved, sorted only by
     * begin_time.
     */
    public static String getHistoricalHostRunqueue =
		"select inst_id, begin_time, value, intsize_csec from gv$sysmetric_history where " +
		"intsize_csec > 5900 and metric_name =? order by begin_time";
    /**
     * Live counterpart of getHistoricalHostRunqueue with the same single bind. It has no ORDER BY,
     * so the row order is not fixed.
     */
    public static String getHostRunqueue =
		"select inst_id, begin_time, value, intsize_csec  from gv$sysmetric where " +
		"intsize_csec > 5900 and metric_name =? ";

    /**
     * Takes three binds: an exclusive start time, an inclusive end time and the event name.
     * Session samples are bucketed by trunc(sample_id/15). For example, sample ids 30 to 44 fall
     * in bucket 2 and id 45 starts bucket 3. Each row counts the Cluster-class samples for one
     * instance and bucket and labels them with the bucket's latest sample time.
     */
    public static String getRacCCCDrillDownMetric =
        "select INST_ID, MAX(SAMPLE_TIME) end_time, count(*),  " +
		"trunc(sample_id/15) FROM gv$active_session_history where " +
		"sample_time > ? and sample_time <= ? " +
		"and wait_class = 'Cluster' and event = ? " +
		"group by trunc(sample_id/15),inst_id,wait_class order by end_time ";

	/**
	 * Returns twelve columns per I/O function per interval: sizes in megabytes per second and in
	 * requests per second, plus average wait time. Rows are sorted by interval and then function
	 * name.
	 */
	public static String getHistoricalIOFunctionMetrics =
		"select inst_id, begin_time, FUNCTION_NAME, SMALL_READ_MBPS, " +
		"SMALL_WRITE_MBPS, LARGE_READ_MBPS, LARGE_WRITE_MBPS, SMALL_READ_IOPS, " +
		"SMALL_WRITE_IOPS, LARGE_READ_IOPS, LARGE_WRITE_IOPS, AVG_WAIT_TIME " +
		"from GV$IOFUNCMETRIC_HISTORY where intsize_csec > 5900 order by"
		+ " begin_time, function_name";

	/**
	 * Live counterpart of getHistoricalIOFunctionMetrics with the same twelve columns.
	 */
	public static String getIOFunctionMetrics =
		"select inst_id, begin_time, FUNCTION_NAME, SMALL_READ_MBPS, " +
		"SMALL_WRITE_MBPS, LARGE_READ_MBPS, LARGE_WRITE_MBPS, SMALL_READ_IOPS, " +
		"SMALL_WRITE_IOPS, LARGE_READ_IOPS, LARGE_WRITE_IOPS, AVG_WAIT_TIME " +
		"from GV$IOFUNCMETRIC where intsize_csec > 5900 order by begin_time, function_name";
	/**
	 * Selects the consumer group name but sorts by CONSUMER_GROUP_ID, so within an interval the
	 * rows follow id order, not alphabetical order.
	 */
	public static String getHistoricalIOConsumerGroupMetrics =
		"select inst_id, begin_time, CONSUMER_GROUP_NAME, " +
		"CPU_CONSUMED_TIME, CPU_WAIT_TIME, IO_REQUESTS, IO_MEGABYTES from GV$RSRCMGRMETRIC_HISTORY " +
		"where intsize_csec > 5900 order by begin_time, CONSUMER_GROUP_ID" ;

	/**
	 * Live counterpart of getHistoricalIOConsumerGroupMetrics, with the same id-based ordering.
	 */
	public static String getIOConsumerGroupMetrics =
		"select inst_id, begin_time, CONSUMER_GROUP_NAME, CPU_CONSUMED_TIME, " +
		"CPU_WAIT_TIME, IO_REQUESTS, IO_MEGABYTES from GV$RSRCMGRMETRIC " +
		"where intsize_csec > 5900 order by begin_time, CONSUMER_GROUP_ID" ;

	/**
	 * Divides DBTIMEPERSEC by 100 for each service, so a stored 250 is returned as 2.5.
	 */
	public static String getHistoricalServiceSummaryMetrics =
		"select inst_id, begin_time, SERVICE_NAME, DBTIMEPERSEC/100 " +
		"from GV$SERVICEMETRIC_HISTORY where intsize_csec > 5900 " +
		"order by begin_time, SERVICE_NAME";

	/**
	 * Live counterpart of getHistoricalServiceSummaryMetrics with the same scaling and ordering.
	 */
	public static String getServiceSummaryMetrics =
		"select inst_id, begin_time, SERVICE_NAME, DBTIMEPERSEC/100 " +
		"from GV$SERVICEMETRIC where intsize_csec > 5900 " +
		"order by begin_time, SERVICE_NAME";

	/**
	 * Sums DBTIMEPERSEC over all services of an instance in each interval, then divides by 100.
	 * For example, services at 150 and 50 give 2.0. Unlike most queries here, begin_time comes
	 * before inst_id in the column order.
	 */
	public static String getHistoricalInstanceSummaryMetrics =
		"select begin_time, inst_id, sum(DBTIMEPERSEC)/100 " +
		"from GV$SERVICEMETRIC_HISTORY where intsize_csec > 5900 " +
		"group by begin_time, inst_id order by begin_time, inst_id";

	/**
	 * Live counterpart of getHistoricalInstanceSummaryMetrics with the same column order and
	 * per-instance sum.
	 */
	public static String getInstanceSummaryMetrics =
		"select begin_time, inst_id, sum(DBTIMEPERSEC)/100 " +
		"from GV$SERVICEMETRIC where intsize_csec > 5900 " +
		"group by begin_time, inst_id order by begin_time, inst_id";

	/**
	 * Splices RacPQ.PQ_METRIC_ID entries 0 to 13 into the IN list as numeric literals, so that
	 * array needs at least fourteen entries. group_id = 2 limits rows to a single metric group.
	 * Sorting is by interval and then numeric metric id.
	 */
	public static String getHistoricalPQMetrics =
		"select inst_id, begin_time, metric_id, value from gv$sysmetric_history " +
		"where intsize_csec > 5900 and group_id = 2 and metric_id in (" +
		RacPQ.PQ_METRIC_ID[0] + ", " + RacPQ.PQ_METRIC_ID[1] + ", " +
		RacPQ.PQ_METRIC_ID[2] + ", " + RacPQ.PQ_METRIC_ID[3] + ", " +
		RacPQ.PQ_METRIC_ID[4] + ", " + RacPQ.PQ_METRIC_ID[5] + ", " +
		RacPQ.PQ_METRIC_ID[6] + ", " + RacPQ.PQ_METRIC_ID[7] + ", " +
		RacPQ.PQ_METRIC_ID[8] + ", " + RacPQ.PQ_METRIC_ID[9] + ", " +
		RacPQ.PQ_METRIC_ID[10] + ", " + RacPQ.PQ_METRIC_ID[11]+ ", " +
		RacPQ.PQ_METRIC_ID[12] + ", " + RacPQ.PQ_METRIC_ID[13] + ") " +
		"order by begin_time, metric_id";

	/**
	 * Live counterpart of getHistoricalPQMetrics with the same fourteen ids, group filter and
	 * ordering.
	 */
	public static String getPQMetrics =
		"select inst_id, begin_time, metric_id, value from gv$sysmetric " +
		"where intsize_csec > 5900 and group_id = 2 and metric_id in (" +
		RacPQ.PQ_METRIC_ID[0] + ", " + RacPQ.PQ_METRIC_ID[1] + ", " +
		RacPQ.PQ_METRIC_ID[2] + ", " + RacPQ.PQ_METRIC_ID[3] + ", " +
		RacPQ.PQ_METRIC_ID[4] + ", " + RacPQ.PQ_METRIC_ID[5] + ", " +
		RacPQ.PQ_METRIC_ID[6] + ", " + RacPQ.PQ_METRIC_ID[7] + ", " +
		RacPQ.PQ_METRIC_ID[8] + ", " + RacPQ.PQ_METRIC_ID[9] + ", " +
		RacPQ.PQ_METRIC_ID[10] + ", " + RacPQ.PQ_METRIC_ID[11]+ ", " +
		RacPQ.PQ_METRIC_ID[12] + ", " + RacPQ.PQ_METRIC_ID[13] + ") " +
		"order by begin_time, metric_id";
}
