/*
 * Supplies per-service figures in two columns, servName and servTime. All three methods share one
 * RacGVServiceSummaryData stored in the collector thread's state under
 * RAC_SERVICE_SUMMARY_COLLECTOR. Whichever method runs first creates and stores it, and later
 * calls reuse it. prePopulate loads history, getData fills and caches the current sample, and
 * createEmptyMetric adds a row for each known service.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class RacServiceSummary extends MetricCached
{
	/**
	 * Column layout shared by every result this class builds, filled once by the static block.
	 */
	protected static TypeHeader s_header = new TypeHeader();
	public static final String SERV_NAME = "servName";
	public static final String SERV_TIME = "servTime";

	static
	{
		s_header.addColType(new ColType(SERV_NAME, Metric.TYPES[1]));		
		s_header.addColType(new MetricColType(SERV_TIME, Metric.TYPES[0], 0));
	}

	/**
	 * Returns false on a missing connection or any exception, and true otherwise. History comes
	 * from the summary data only when feature 0 is enabled. Otherwise prePopulateMetricHistory
	 * still runs, with an empty vector.
	 */
	protected boolean prePopulate()
	{
		try
		{
		     // Create connection, check feature, and issue query

			EMConnection conn = (EMConnection) getCollectorThread().getConnection();
			if(conn == null)
			{
				 return false;
			}

			Vector history = new Vector();

			// Retrieve collector data from thread object
			RacGVServiceSummaryData sc = (RacGVServiceSummaryData) getCollectorThread().getThreadState(
					"RAC_SERVICE_SUMMARY_COLLECTOR");

			if (sc == null)
			{
				sc = new RacGVServiceSummaryData(getCollectorThread());
				getCollectorThread().setThreadState("RAC_SERVICE_SUMMARY_COLLECTOR", sc);
			}

			if(conn.isFeatureEnabled(0))
			{
				sc.prePopulateServiceSummary(getCollectorThread(), history);
				setMetricHistory(history);
			}

			MetricCollectorTarget target = getCollectorThread().getTarget();
			prePopulateMetricHistory(target.getTargetTime(), history);
			return true;
		}
		catch (Exception e)
		{
			if (s_log.isDebugEnabled())
				s_log.debug(e, e);
		}
		return false;
	}

	protected MetricResult createEmptyMetric(long timestamp)
	{
		MetricResult result = new MetricResult();
		result.setTypeHdr(s_header);
		result.setComputeTime(timestamp);
		// Retrieve collector data from thread object
		RacGVServiceSummaryData sc = (RacGVServiceSummaryData) getCollectorThread().getThreadState("RAC_SERVICE_SUMMARY_COLLECTOR");
		// If building the summary data fails, sc stays null and getServiceList below throws. That
		// exception is caught, so the result then holds only its header and compute time.
		if (sc == null)
		{
			try
			{
				sc = new RacGVServiceSummaryData(getCollectorThread());
				getCollectorThread().setThreadState("RAC_SERVICE_SUMMARY_COLLECTOR", sc);
			}
			catch (Exception e)
			{
				if (s_log.isDebugEnabled())
					s_log.debug(e, e);
			}
		}
		try
		{
			Vector serviceList	= sc.getServiceList();
			// A null service list adds no rows; each listed service gets one row with null and
			// 0.0f.
			for(int i=0; serviceList != null && i<serviceList.size(); i++)
				sc.addRow(result, (String)serviceList.get(i), null, 0.0f);			
		}
		catch (Exception e)
		{
			if (s_log.isDebugEnabled())
			s_log.debug(e, e);
		}
		return result;
	}
	// returns an empty metric when there is no connection; errors are logged and rethrown
	protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
	{
    	EMConnection conn = null;
    	MetricResult result = new MetricResult();
		result.setTypeHdr(s_header);

		try
		{
		     // Create connection, check feature, and issue query
			conn = (EMConnection) getCollectorThread().getConnection();
			if(conn == null)
			{
				result = createEmptyMetric(collectDate.getTime());
				return result;
			}
			
			// Retrieve collector data from thread object
			RacGVServiceSummaryData sc = (RacGVServiceSummaryData) getCollectorThread().getThreadState("RAC_SERVICE_SUMMARY_COLLECTOR");
			if(sc == null)
			{
				sc = new RacGVServiceSummaryData(getCollectorThread());
				getCollectorThread().setThreadState("RAC_SERVICE_SUMMARY_COLLECTOR", sc);
			}
				
			// With feature 0 disabled, the result keeps only its header and the cached value stays
			// unchanged.
			if(conn.isFeatureEnabled(0))
			{
				sc.getServiceSummary(getCollectorThread(), collectDate,result);			
				// cache last value
				setMetricResult(result);
			}
		}
		catch (Exception e)
		{
			RacTargetUtil.logStackTrace(s_log, "RacServiceSummary", e);
			throw e;
		}
		return result;
	}

	private static Category s_log = Category.getInstance("db.rac");
}
