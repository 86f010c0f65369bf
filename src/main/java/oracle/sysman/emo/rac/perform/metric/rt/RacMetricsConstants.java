/*
 * Holds the string keys for the cluster database metrics. The first group declares collector and
 * date keys in pairs; the rest are metric ids, and many of them select rows in
 * RacMetricCollectorTarget's metric table. Keys match by their string value, not by their constant
 * name, so the places where a value differs from its name matter. Most values equal their constant
 * names.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

public class RacMetricsConstants
{
	/**
	 * Collector keys are declared next to a matching date key for the same area, for example
	 * RAC_STATS_COLLECTOR with RAC_STATS_DATE.
	 */
	public static final String RAC_STATS_COLLECTOR =
		"RAC_STATS_COLLECTOR";
	public static final String RAC_GCSTATS_COLLECTOR =
		"RAC_GCSTATS_COLLECTOR";
	public static final String RAC_STATS_DATE = "RAC_STATS_DATE";
	public static final String RAC_GCSTATS_DATE =
		"RAC_GCSTATS_DATE";
	
	/**
	 * This value and the row cache one lack the _COLLECTOR suffix, so the value is "RAC_LIB_CACHE"
	 * rather than the constant's name.
	 */
	public static final String RAC_LIB_CACHE_COLLECTOR =
		"RAC_LIB_CACHE";
	public static final String RAC_LIB_CACHE_DATE =
		"RAC_LIB_CACHE_DATE";
	public static final String RAC_ROW_CACHE_COLLECTOR =
		"RAC_ROW_CACHE";
	public static final String RAC_ROW_CACHE_DATE =
		"RAC_ROW_CACHE_DATE";

	public static final String RAC_WAITS_COLLECTOR =
		"RAC_WAITS_COLLECTOR";
	/**
	 * The value ends in "DATES", one letter longer than the constant's name, so a key spelled from
	 * the name would not match.
	 */
	public static final String RAC_WAITS_DATE =
		"RAC_WAITS_DATES";

	public static final String RAC_SEGSTATS_COLLECTOR =
		"RAC_SEGSTATS_COLLECTOR";
	public static final String RAC_SEGSTATS_DATE =
		"RAC_SEGSTATS_DATE";

	public static final String RAC_CACHETRANSFER_COLLECTOR =
		"RAC_CACHETRANSFER_COLLECTOR";
	public static final String RAC_CACHETRANSFER_DATE =
		"RAC_CACHETRANSFER_DATE";
		
	public static final String RAC_HOSTS_COLLECTOR =
		"RAC_HOSTS_COLLECTOR";
	public static final String RAC_HOSTS_DATE =
		"RAC_HOSTS_DATE";
	public static final String RAC_SQL_COLLECTOR =
		"RAC_SQL_COLLECTOR";
	public static final String RAC_SQL_DATE =
		"RAC_SQL_DATE";
	
	public static final String RAC_IO_COLLECTOR =
		"RAC_IO_COLLECTOR";	
	public static final String RAC_IO_DATE =
		"RAC_IO_DATE";	
	
	public static final String RAC_IO_CG_COLLECTOR =
		"RAC_IO_CG_COLLECTOR";	
	public static final String RAC_IO_CG_DATE =
		"RAC_IO_CG_DATE";
	
	public static final String RAC_PQ_COLLECTOR =
		"RAC_PQ_COLLECTOR";	
	public static final String RAC_PQ_DATE =
		"RAC_PQ_DATE";	
	
	public static final String RAC_SERVICE_SUMMARY_COLLECTOR =
		"RAC_SERVICE_SUMMARY_COLLECTOR";
	public static final String RAC_SERVICE_SUMMARY_DATE =
		"RAC_SERVICE_SUMMARY_DATE";
	
	public static final String RAC_INSTANCE_SUMMARY_COLLECTOR =
		"RAC_INSTANCE_SUMMARY_COLLECTOR";	
	public static final String RAC_INSTANCE_SUMMARY_DATE =
		"RAC_INSTANCE_SUMMARY_DATE";	
	
	/**
	 * A metric id whose table row runs on RACHOMETAB_THREAD, the only thread for which
	 * getThreadInterval returns 60 instead of 15.
	 */
	public static final String RAC_HOMETAB =
		"RAC_HOMETAB";
	

	/**
	 * From here on, ids that appear in the target's metric table select a row there.
	 * RAC_DB_THROUGH_PUT has a row; RAC_THROUGH_PUT, RAC_WAIT_BOTTLE_NECKS and RAC_LOAD do not.
	 */
	public static final String RAC_THROUGH_PUT = "RAC_THROUGH_PUT";
	public static final String RAC_DB_THROUGH_PUT = "RAC_DB_THROUGH_PUT";
	public static final String RAC_WAIT_BOTTLE_NECKS = "RAC_WAIT_BOTTLE_NECKS";
	public static final String RAC_WAIT = "RAC_WAIT";
	/**
	 * Has its own row, with the name RacWait112 on RACSITEMAP_THREAD, separate from RAC_WAIT.
	 */
	public static final String RAC_WAIT112 = "RAC_WAIT112";
	public static final String RAC_LOAD = "RAC_LOAD";
	public static final String RAC_IO_FUNCTION = "RAC_IO_FUNCTION";
	public static final String RAC_IO_CG = "RAC_IO_CG";
	public static final String RAC_PQ = "RAC_PQ";
	public static final String RAC_SERVICE_SUMMARY = "RAC_SERVICE_SUMMARY";
	public static final String RAC_INSTANCE_SUMMARY = "RAC_INSTANCE_SUMMARY";
	/**
	 * The value starts with a space, so only the constant itself matches it, not a typed
	 * "RAC_TOTAL_TRANSFER" literal.
	 */
	public static final String RAC_TOTAL_TRANSFER = " RAC_TOTAL_TRANSFER";
	public static final String RAC_TOTAL_TRANSFER_BY_INST = "RAC_TOTAL_TRANSFER_BY_INST";
	public static final String RAC_CACHE_CONVERT = "RAC_CACHE_CONVERT";
	public static final String RAC_CACHE_CONVERT_BY_INST = "RAC_CACHE_CONVERT_BY_INST";
	public static final String RAC_CACHE_CURBLK_REQUEST = "RAC_CACHE_CURBLK_REQUEST";
	public static final String RAC_CACHE_CURBLK_REQUEST_BY_INST = "RAC_CACHE_CURBLK_REQUEST_BY_INST";
	public static final String RAC_CACHE_CRBLK_REQUEST_BY_INST = "RAC_CACHE_CRBLK_REQUEST_BY_INST";
	
	/**
	 * In the table, the library cache and row cache ids, both the plain and the TOP_ forms, all
	 * run on RACHEALTH_THREAD.
	 */
	public static final String RAC_LIBRARY_CACHE = "RAC_LIBRARY_CACHE";
	public static final String TOP_RAC_LIBRARY_CACHE = "TOP_RAC_LIBRARY_CACHE";
	public static final String RAC_ROW_CACHE = "RAC_ROW_CACHE";
	public static final String TOP_RAC_ROW_CACHE = "TOP_RAC_ROW_CACHE";
	public static final String TOP_RAC_SESSION = "TOP_RAC_SESSION";
	public static final String RAC_LOCK = "RAC_LOCK";
	
	public static final String RAC_CACHE_COHERENCY_BY_INST =
		"RAC_CACHE_COHERENCY_BY_INST";
	
	public static final String RAC_HOSTS = "RAC_HOSTS";
	public static final String TOP_RAC_SEG_STATS = "TOP_RAC_SEG_STATS";
	public static final String RAC_SEG_STATS_BY_INST = "RAC_SEG_STATS_BY_INST";
	public static final String RAC_CACHE_TRANSFER_BY_INST = "RAC_CACHE_TRANSFER_BY_INST";
	public static final String RAC_SQL_BY_INST = "RAC_SQL_BY_INST";
	
	
	/**
	 * In the table, all TOP_, _STATS, SQL_TRACE_ENABLED_ and STAT_AGGR_ENABLED_ ids here run on
	 * RACE2E_THREAD. STAT_AGGR_ENABLED_ has ids for SM, SMA and CLIENT but none for SERVICE.
	 */
	public static final String TOP_RAC_SERVICE = "TOP_RAC_SERVICE";
	public static final String TOP_RAC_SM = "TOP_RAC_SM";
	public static final String TOP_RAC_SMA = "TOP_RAC_SMA";
	public static final String TOP_RAC_CLIENT = "TOP_RAC_CLIENT";
	public static final String RAC_SERVICE_STATS = "RAC_SERVICE_STATS";
	public static final String RAC_SM_STATS = "RAC_SM_STATS";
	public static final String RAC_SMA_STATS = "RAC_SMA_STATS";
	public static final String RAC_CLIENT_STATS = "RAC_CLIENT_STATS";
	public static final String SQL_TRACE_ENABLED_SERVICE = "SQL_TRACE_ENABLED_SERVICE";
	public static final String SQL_TRACE_ENABLED_SM = "SQL_TRACE_ENABLED_SM";
	public static final String SQL_TRACE_ENABLED_SMA = "SQL_TRACE_ENABLED_SMA";
	public static final String SQL_TRACE_ENABLED_CLIENT = "SQL_TRACE_ENABLED_CLIENT";
	public static final String STAT_AGGR_ENABLED_SM = "STAT_AGGR_ENABLED_SM";
	public static final String STAT_AGGR_ENABLED_SMA = "STAT_AGGR_ENABLED_SMA";
	public static final String STAT_AGGR_ENABLED_CLIENT = "STAT_AGGR_ENABLED_CLIENT";
	
	/**
	 * Each of these five ids runs on a thread of its own in the table. CCC_ASH_WAIT_EVENTS uses
	 * SITEMAP_THREAD, not RACSITEMAP_THREAD.
	 */
	public static final String RAC_ASH_ROLLUP = "RAC_ASH_ROLLUP";
	public static final String CCC_WAIT_ROLLUP = "CCC_WAIT_ROLLUP";
	public static final String CCC_ASH_WAIT_EVENTS = "CCC_ASH_WAIT_EVENTS";
	public static final String CCC_WAIT_DRILL = "CCC_WAIT_DRILL";
	/**
	 * A lower-case value, unlike the ids around it, and it has no row in the target's table.
	 */
	public static final String CCC_WAIT_EVENT = "waitEvent";
	public static final String RAC_TOP_ACTIVITY = "RAC_TOP_ACTIVITY";
	
	public static final String RAC_TOP_ACT_WAIT_AGG = "RAC_TOP_ACT_WAIT_AGG";
	public static final String RAC_TOP_ACT_INST_AGG = "RAC_TOP_ACT_INST_AGG";
	
	/**
	 * The value drops the RAC_ prefix the constant name carries. Its table row uses RACSQL_THREAD,
	 * which it shares with RAC_SQL_BY_INST.
	 */
	public static final String RAC_EXPLAIN_PLAN = "EXPLAIN_PLAN";

	/**
	 * Every historical id has "false" in the table's fourth column and seven entries per row. The
	 * two CCC ones share RAC_HIST_CCC_DTL_METRIC_THREAD.
	 */
	public static final String RAC_HIST_ACT_CHART_METRIC = "RAC_HIST_ACT_CHART_METRIC";
	public static final String RAC_HIST_ACT_DTL_METRIC = "RAC_HIST_ACT_DTL_METRIC";	
	public static final String RAC_HIST_ACT_DRILL_METRIC = "RAC_HIST_ACT_DRILL_METRIC";
	
	/**
	 * Maps to the name RacTopActivityInstMetric on RACHIST_ACT_THREAD, the same name
	 * RAC_TOP_ACT_INST_AGG uses on RACSITEMAP_THREAD.
	 */
	public static final String RAC_HIST_ACT_INST_METRIC = "RAC_HIST_ACT_INST_METRIC";
	public static final String RAC_HIST_CCC_MAIN_METRIC = "RAC_HIST_CCC_MAIN_METRIC";	
	public static final String RAC_HIST_CCC_DTL_METRIC = "RAC_HIST_CCC_DTL_METRIC";		
}
