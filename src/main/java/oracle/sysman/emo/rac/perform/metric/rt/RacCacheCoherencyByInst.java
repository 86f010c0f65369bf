/*
 * Reports cache coherency ratios as name/value rows. The figures come from a RacGVStatsData shared
 * through the collector thread's "RAC_STATS_COLLECTOR" state and created on first use. prePopulate
 * seeds the metric history, and createEmptyMetric builds a result whose seven ratio keys are all
 * zero. getData picks the collection method by database version and falls back to the empty metric
 * when there is no connection.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class RacCacheCoherencyByInst extends MetricCached
{
	/**
	 * Column names of the two-column header; the constants that follow are the ratio keys placed
	 * in the result map.
	 */
	public static final String CCCNAME = "ratioName";
	public static final String CCCVALUE = "ratioValue";

	public static final String AVGCRTIME = "AVGCRTIME";

	public static final String AVGCURTIME = "AVGCURTIME";

	public static final String CRRATIO = "CRRATIO";

	public static final String CURRATIO = "CURRATIO";

	public static final String TOTAL = "TOTAL";

	public static final String PHYSICAL = "PHYSICAL";

	public static final String LOGICAL = "LOGICAL";
	protected static TypeHeader s_header;
	static
	{
		s_header = new TypeHeader();
		s_header.addColType(new ColType("ratioName", Metric.TYPES[1]));
		s_header.addColType(new MetricColType("ratioValue",
			Metric.TYPES[0], 2));
	}

	@Override
	protected boolean prePopulate()
	{

		Vector history = new Vector();
		try
		{
			EMConnection conn = (EMConnection) this.getCollectorThread().getConnection();
			if (conn == null)
				return false;

			RacGVStatsData sc = (RacGVStatsData) getCollectorThread().getThreadState(
				"RAC_STATS_COLLECTOR");
			if (sc == null)
			{
				sc = new RacGVStatsData(getCollectorThread());
				getCollectorThread().setThreadState("RAC_STATS_COLLECTOR", sc);
			}
			// History is filled only when feature flag 0 is set; otherwise
			// prePopulateMetricHistory still runs, with an empty vector.
			if (conn.isFeatureEnabled(0))
			{
				sc.prePopulateV2CCC(getCollectorThread(), history);
				setMetricHistory(history);
			}
			MetricCollectorTarget target = getCollectorThread().getTarget();
			prePopulateMetricHistory(target.getTargetTime(), history);
		}
		catch (Exception e)
		{
			// Any failure, including creating the shared collector, is logged only at debug level
			// and reported as false.
			if (s_log.isDebugEnabled())
			{
				s_log.debug(e, e);
			}
			return false;
		}
		return true;
	}

	@Override
	protected MetricResult createEmptyMetric(long timestamp)
	{
		MetricResult result;
		result = new MetricResult();
		result.setTypeHdr(s_header);
		result.setComputeTime(timestamp);
		// Each of the seven ratio keys maps to 0.0f, and addToCCCResult below turns the map into
		// result rows.
		HashMap mapped = new HashMap();
		mapped.put(AVGCRTIME, new Float(0));
		mapped.put(AVGCURTIME, new Float(0));
		mapped.put(CRRATIO, new Float(0));
		mapped.put(CURRATIO, new Float(0));
		mapped.put(PHYSICAL, new Float(0));
		mapped.put(TOTAL, new Float(0));
		mapped.put(LOGICAL, new Float(0));
		RacGVStatsData sc = (RacGVStatsData) getCollectorThread().getThreadState(
			"RAC_STATS_COLLECTOR");
		if (sc == null)
		{
			try
			{
				sc = new RacGVStatsData(getCollectorThread());
				getCollectorThread().setThreadState("RAC_STATS_COLLECTOR", sc);
			}
			catch (Exception e)
			{
				if (s_log.isDebugEnabled())
					s_log.debug(e, e);
			}
		}

		sc.addToCCCResult(mapped, result);

		return result;
	}

	@Override
	protected MetricResult getData(Date collectDate, Object clientContext)
			throws Exception
	{

		MetricResult result = new MetricResult();
		result.setTypeHdr(s_header);

		EMConnection conn = (EMConnection) getCollectorThread().getConnection();
		if (conn == null)
		{
			// With no connection, an all-zero metric stamped with the collection time is returned,
			// and setMetricResult is not called.
			result = createEmptyMetric(collectDate.getTime());
			return result;
		}
		// first get the shared stats collector off the MTCT
		RacGVStatsData sc = (RacGVStatsData) getCollectorThread().getThreadState(
			"RAC_STATS_COLLECTOR");
		if (sc == null)
		{
			sc = new RacGVStatsData(getCollectorThread());
			getCollectorThread().setThreadState("RAC_STATS_COLLECTOR", sc);
		}

		// Version 10.2 or higher selects getV2CCC; this test differs from the feature-flag test
		// that prePopulate uses.
		if (conn.isVersionEqualOrHigher("10.2"))
			sc.getV2CCC(getCollectorThread(), collectDate, result);
		else
			sc.getV1CCC(getCollectorThread(), collectDate, result);
		setMetricResult(result);

		return result;
	}

	private static Category s_log = Category.getInstance("db.rac");
}
