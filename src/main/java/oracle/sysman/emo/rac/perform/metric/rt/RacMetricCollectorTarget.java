/*
 * Supplies the cluster-database flavour of a metric collector target on top of the single-database
 * base class. Agent clients for the cluster's hosts are looked up once and cached, while the
 * master agent is looked up again on each request through a short-lived private connection. Thread
 * creation, per-thread intervals, the package prefix and the static metric table give the
 * inherited collector engine its RAC-specific settings. Metrics built by the superclass pass
 * through createMetric, which ties selected RAC metric types to the target's shared access time.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.rt.DbMetricCollectorTarget;
import oracle.sysman.util.jdbc.ConnectionCache;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RacMetricCollectorTarget extends DbMetricCollectorTarget
{

	/**
	 * Builds the host-to-agent table lazily on the first call and then keeps returning it. With no
	 * connection service, the empty table stays cached, so later calls never retry the lookup. If
	 * the lookup itself yields null, the field is null again and the next call repeats the lookup.
	 */
	protected Hashtable getEMDClients()
	{
		if (m_emdClients == null)
		{
			m_emdClients = new Hashtable();
			MetricCollectorTargetFactory factory =
				this.getTargetFactory();
			ConnectionService connSvc = factory.getConnectionService();

			if (connSvc != null)
				m_emdClients = RacTargetUtil.locateRacHostNEMDs(
					connSvc,
					null,
					this.getTargetName(),
					this.getTargetType());
		}

		return m_emdClients;
	}

	/**
	 * Unlike getEMDClients, this re-queries the master agent on every call and overwrites
	 * m_emdClient whenever a name is found. A failed or empty lookup returns the previously stored
	 * client, which is null if none was ever found.
	 */
	protected EMDClient getMasterEMDClient()
	{
		try
		{
			MetricCollectorTargetFactory factory =
				this.getTargetFactory();
			ConnectionService connSvc = factory.getConnectionService();

			if (connSvc != null)
			{
				Connection conn = connSvc.getPrivateConnection();
				String masterEMD;
				// The connection is closed in the finally block, so it is released even when the
				// agent query throws.
				try
				{
					masterEMD =
						ClusterUtil.getEMD(
							conn,
							this.getTargetName(),
							this.getTargetType());
				}
				finally
				{
					JDBCUtil.close(conn);
				}

				// A null name leaves m_emdClient unchanged rather than clearing it, so a stale
				// client can still be returned.
				if (masterEMD != null)
					m_emdClient = EMDClient.createRemoteEMDClient(masterEMD);
			}
		}
		catch (SQLException sqle)
		{
			// The exception is swallowed and only logged at debug level, so callers get the last
			// known client or null and never see the SQL error.
			if (s_log.isDebugEnabled())
				s_log.debug(sqle, sqle);
		}

		return m_emdClient;
	}

	/**
	 * Factory hook that makes every collector thread of this target a RAC thread, passing the id,
	 * period and internal id through unchanged.
	 */
	protected MetricCollectorThread createThread(String threadId, int periodSec, int internalId)
	{
		return new RacMetricCollectorThread(this, threadId, periodSec, internalId);
	}

	/**
	 * threadId must be non-null because equals is called on it. Only "RACHOMETAB_THREAD" gets 60.
	 * Every other id, such as "RACSITEMAP_THREAD" or the default "RACCOLL", gets 15.
	 */
	public int getThreadInterval(String threadId)
	{
		if (threadId.equals("RACHOMETAB_THREAD"))
			return 60;
		else
			return 15;
	}

	/**
	 * The trailing dot lets a simple class name such as "RacHosts" be appended to form
	 * "oracle.sysman.emo.rac.perform.metric.rt.RacHosts".
	 */
	public String getPackagePrefix()
	{
		return "oracle.sysman.emo.rac.perform.metric.rt.";
	}

	public MetricCached createMetric(
		MetricCollectorThread thread,
		String metricId,
		Object context)
	{
		// The superclass may return null, so the type checks below are guarded and null is passed
		// straight back to the caller.
		MetricCached retMetric = super.createMetric(thread, metricId, context);
		
		//share the thread access time with RAC metrics listed below;
		if (
			(retMetric != null) 
				&& 
			((retMetric instanceof RacHosts)
				|| (retMetric instanceof RacWait)
				|| (retMetric instanceof RacThroughput)
				|| (retMetric instanceof RacIOFunction)
				|| (retMetric instanceof RacIOConsumerGroup)
				|| (retMetric instanceof RacPQ)
				|| (retMetric instanceof RacServiceSummary)
				|| (retMetric instanceof RacInstanceSummary)
				|| (retMetric instanceof RacAshRollupMetric)
				)
			)
		{
			// Only metrics matching one of the nine listed types share m_sitemapSharedAccessTime,
			// which is inherited from the base class. All other metrics, including others on
			// "RACSITEMAP_THREAD", keep their own access time.
			retMetric.shareLastAccessTime(this.m_sitemapSharedAccessTime);
		}
		
		return retMetric;
	}

	/**
	 * No row of s_metricDetails names "RACCOLL", so this id is used only when a metric is not
	 * assigned a thread elsewhere.
	 */
	public String getDefaultThreadId()
	{
		return "RACCOLL";
	}

	/**
	 * Delegates unchanged to the base class, so thread ids come from the inherited lookup.
	 */
	public String getThreadId(String metricId) 
	{
		return (super.getThreadId(metricId));
	}

	/**
	 * Returns the shared static array itself, not a copy, so any change a caller makes is seen by
	 * every instance. Each row lists a metric constant, a class name, a thread id, a
	 * "true"/"false" flag, a numeric string, and another flag. Some rows add a seventh value of
	 * "60" and others stop at six, so readers of a row must check its length.
	 * "RacTopActivityInstMetric" appears in two rows, under "RACSITEMAP_THREAD" and
	 * "RACHIST_ACT_THREAD".
	 */
	public String[][] getMetricDetails()
	{
		return s_metricDetails;
	}

	/**
	 * Holds the last master agent client found by getMasterEMDClient. It is kept across later
	 * failed lookups.
	 */
	private EMDClient m_emdClient = null;
	/**
	 * Stays null until the first getEMDClients call. After that it holds either the located table
	 * or an empty one.
	 */
	private Hashtable m_emdClients = null;
	//metric update frequency;
	private static final String[][] s_metricDetails = {
		{
			RacMetricsConstants.RAC_HOSTS,
			"RacHosts",
			"RACSITEMAP_THREAD",
			"true",
			"180",
			"false"
						
			,
			"60"
				},
		{
			RacMetricsConstants.RAC_WAIT,
			"RacWait",
			"RACSITEMAP_THREAD",
			"true",
			"180",
			"false"
						
			,
			"60"
				},		
		{
			RacMetricsConstants.RAC_WAIT112,
			"RacWait112",
			"RACSITEMAP_THREAD",
			"true",
			"180",
			"false"
						
			,
			"60"
				},						
		{
			RacMetricsConstants.RAC_DB_THROUGH_PUT,
			"RacThroughput",
			"RACSITEMAP_THREAD",
			"true",
			"180",
			"false"
						
			,
			"60"
				},
		{
			RacMetricsConstants.RAC_IO_FUNCTION,
			"RacIOFunction",
			"RACSITEMAP_THREAD",
			"true",
			"180",
			"false"
				
			,
			"60"
		},
		{
			RacMetricsConstants.RAC_IO_CG,
			"RacIOConsumerGroup",
			"RACSITEMAP_THREAD",
			"true",
			"180",
			"false"
				
			,
			"60"
		},
		{
			RacMetricsConstants.RAC_PQ,
			"RacPQ",
			"RACSITEMAP_THREAD",
			"true",
			"180",
			"false"
				
			,
			"60"
		},
		{
			RacMetricsConstants.RAC_SERVICE_SUMMARY,
			"RacServiceSummary",
			"RACSITEMAP_THREAD",
			"true",
			"180",
			"false"
				
			,
			"60"
		},
		{
			RacMetricsConstants.RAC_INSTANCE_SUMMARY,
			"RacInstanceSummary",
			"RACSITEMAP_THREAD",
			"true",
			"180",
			"false"
				
			,
			"60"
		},
		{
			RacMetricsConstants.RAC_TOP_ACT_INST_AGG,
			"RacTopActivityInstMetric",
			"RACSITEMAP_THREAD",
			"true",
			"180",
			"false"
				
			,
			"60"
		},		
		{
			RacMetricsConstants.RAC_TOP_ACT_WAIT_AGG,
			"RacTopActivityWaitMetric",
			"RACSITEMAP_THREAD",
			"true",
			"180",
			"false"
				
			,
			"60"
		},
		{
			RacMetricsConstants.RAC_CACHE_COHERENCY_BY_INST,
			"RacCacheCoherencyByInst",
			"RACSITEMAP_THREAD",
			"true",
			"180",
			"false"
				
			,
			"60"
		},
		{
			RacMetricsConstants.RAC_TOTAL_TRANSFER_BY_INST,
			"RacTotalTransferByInst",
			"RACSITEMAP_THREAD",
			"false",
			"0",
			"false"
		},		
		{
			RacMetricsConstants.RAC_CACHE_CONVERT_BY_INST,
			"RacCacheConvertByInst",
			"RACSITEMAP_THREAD",
			"false",
			"0",
			"false"
		},
		{
			RacMetricsConstants.RAC_CACHE_CURBLK_REQUEST_BY_INST,
			"RacCurBlkRequestByInst",
			"RACSITEMAP_THREAD",
			"false",
			"0",
			"false"
		},	
		{
			RacMetricsConstants.RAC_CACHE_CRBLK_REQUEST_BY_INST,
			"RacCRBlkRequestByInst",
			"RACSITEMAP_THREAD",
			"false",
			"0",
			"false"
		},
		{
			RacMetricsConstants.RAC_SEG_STATS_BY_INST,
			"RacSegStatsByInst",
			"RACSITEMAP_THREAD",
			"false",
			"0",
			"false"
		},
		
		{
			RacMetricsConstants.RAC_CACHE_TRANSFER_BY_INST, 
			"RacCacheTransferByInst", 
			"RACSITEMAP_THREAD",  
			"false",
			"0",
			"false"
		},
		{
			RacMetricsConstants.TOP_RAC_LIBRARY_CACHE, "RacTopLibCacheLock", "RACHEALTH_THREAD", 
			"false",
			"0",
			"false"
		},
		{
			RacMetricsConstants.RAC_LIBRARY_CACHE, "RacLibCacheLock", "RACHEALTH_THREAD", 
			"false",
			"0",
			"false"
		},
		{
			RacMetricsConstants.TOP_RAC_ROW_CACHE, "RacTopRowCacheLock",  "RACHEALTH_THREAD", 
			"false",
			"0",
			"false"
		},
		{
			RacMetricsConstants.RAC_ROW_CACHE, "RacRowCacheLock",  "RACHEALTH_THREAD",  
			"false",
			"0",
			"false"
		},
		{
			RacMetricsConstants.RAC_LOCK, "RacLock",  "RACLOCK_THREAD",  
			"false",
			"0",
			"false"
		},
		{
			RacMetricsConstants.RAC_SQL_BY_INST, "RacSqlByInst",  "RACSQL_THREAD", 
			"false",
			"0",
			"false"
		},
		{
			RacMetricsConstants.RAC_HOMETAB, "RacHomeTab",  "RACHOMETAB_THREAD", 
			"true",
			"1",
			"true"
		},
		{
			RacMetricsConstants.TOP_RAC_SESSION, "RacTopSess", "RACE2E_THREAD", 
			"true",
			"0",
			"false"
		},
		{
			RacMetricsConstants.TOP_RAC_SERVICE, "RacTopServMetric", "RACE2E_THREAD",
			"true",
			"0",
			"false"
		},				
		{
			RacMetricsConstants.TOP_RAC_SM, "RacTopSMMetric", "RACE2E_THREAD",
			"true",
			"0",
			"false"
		},
		{
			RacMetricsConstants.TOP_RAC_SMA, "RacTopSMAMetric", "RACE2E_THREAD",
			"true",
			"0",
			"false"
		},
		{
			RacMetricsConstants.TOP_RAC_CLIENT, "RacTopClientMetric", "RACE2E_THREAD",
			"true",
			"0",
			"false"
		},							
		{
			RacMetricsConstants.RAC_SERVICE_STATS, "RacServiceStats", "RACE2E_THREAD",
			"true",
			"0",
			"false"
		},				
		{
			RacMetricsConstants.RAC_SM_STATS, "RacSMStats", "RACE2E_THREAD",
			"true",
			"0",
			"false"
		},
		{
			RacMetricsConstants.RAC_SMA_STATS, "RacSMAStats", "RACE2E_THREAD",
			"true",
			"0",
			"false"
		},
		{
			RacMetricsConstants.RAC_CLIENT_STATS, "RacClientStats", "RACE2E_THREAD",
			"true",
			"0",
			"false"
		},	
		{
			RacMetricsConstants.SQL_TRACE_ENABLED_SERVICE, "RacSQLTraceEnabledService", "RACE2E_THREAD",
			"false",
			"0",
			"false"
		},	
		{
			RacMetricsConstants.SQL_TRACE_ENABLED_SM, "RacSQLTraceEnabledSM", "RACE2E_THREAD",
			"false",
			"0",
			"false"
		},	
		{
			RacMetricsConstants.SQL_TRACE_ENABLED_SMA, "RacSQLTraceEnabledSMA", "RACE2E_THREAD",
			"false",
			"0",
			"false"
		},	
		{
			RacMetricsConstants.SQL_TRACE_ENABLED_CLIENT, "RacSQLTraceEnabledClient", "RACE2E_THREAD",
			"false",
			"0",
			"false"
		},	
		{
			RacMetricsConstants.STAT_AGGR_ENABLED_SM, "RacStatAggrEnabledSM", "RACE2E_THREAD",
			"false",
			"0",
			"false"
		},	
		{
			RacMetricsConstants.STAT_AGGR_ENABLED_SMA, "RacStatAggrEnabledSMA", "RACE2E_THREAD",
			"false",
			"0",
			"false"
		},	
		{
			RacMetricsConstants.STAT_AGGR_ENABLED_CLIENT, "RacStatAggrEnabledClient", "RACE2E_THREAD",
			"false",
			"0",
			"false"
		},																					
		{
			RacMetricsConstants.RAC_ASH_ROLLUP, 
			"RacAshRollupMetric", 
			"RACASH_THREAD", 
			"true",
			"240",
			"true"																							
			,
			"60"
		},
		{
			RacMetricsConstants.CCC_WAIT_ROLLUP, 
			"RacCCCMetric", 
			"RACASH_CLUSTER_THREAD",
			"true",
			"240",
			"true"																							
			,
			"60"
		},
		{
			RacMetricsConstants.CCC_ASH_WAIT_EVENTS, 
			"RacClusterAshWaitEvents", 
			"SITEMAP_THREAD",
			"true",
			"240",
			"true"																							
			,
			"60"
		},
		{
			RacMetricsConstants.CCC_WAIT_DRILL, 
			"RacClusterDrillDown", 
			"RAC_WAIT_DRILL",
			"true",
			"240",
			"true"																							
			,
			"60"
		},
		{
			RacMetricsConstants.RAC_TOP_ACTIVITY, 
			"RacTopActivityMetric", 
			"RACASH_TOP_ACTIVITY_THREAD",
			"true",
			"240",
			"true"																							
			,
			"60"
		},		
		{
			RacMetricsConstants.RAC_EXPLAIN_PLAN, 
			"RacExplainPlan", 
			"RACSQL_THREAD", 
			"false",
			"0",
			"false"
		},
		{
			RacMetricsConstants.RAC_HIST_ACT_CHART_METRIC, 
			"RacTopActHistChartMetric", 
			"RACHIST_ACT_THREAD",
			"false",
			"240",	
			"true",
			"60"
		},
		{
			RacMetricsConstants.RAC_HIST_ACT_DTL_METRIC, 
			"RacTopActHistDtlMetric", 
			"RACHIST_DTL_THREAD",
			"false",
			"240",	
			"true",
			"60"
		},
		{
			RacMetricsConstants.RAC_HIST_ACT_DRILL_METRIC, 
			"RacTopActHistDrillMetric", 
			"RACHIST_DRILL_ACT_THREAD",
			"false",
			"240",	
			"true",
			"60"
		},
		{
			RacMetricsConstants.RAC_HIST_ACT_INST_METRIC, 
			"RacTopActivityInstMetric", 
			"RACHIST_ACT_THREAD",
			"false",
			"240",	
			"true",
			"60"
		},
		{
			RacMetricsConstants.RAC_HIST_CCC_DTL_METRIC, 
			"RacHistCCCDtlMetric", 
			"RAC_HIST_CCC_DTL_METRIC_THREAD",
			"false",
			"240",	
			"true",
			"60"
		},
		{
			RacMetricsConstants.RAC_HIST_CCC_MAIN_METRIC, 
			"RacHistCCCMetric", 
			"RAC_HIST_CCC_DTL_METRIC_THREAD",
			"false",
			"240",	
			"true",
			"60"
		}				
	};
	
	/**
	 * Logger for the "db.rac" category. Here it only records SQL errors from the master agent
	 * lookup, and only when debug logging is enabled.
	 */
	private static Category s_log = Category.getInstance("db.rac");
	private static final int INITIAL_CONNECTION_COUNT = 2;
	private ConnectionCache m_connections;
}
