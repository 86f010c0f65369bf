/*
 * Supplies real-time session activity for one SQL statement by building a SQL-scoped context from
 * the parent's SQL id and plan hash value. It uses that context to fetch the "ASH_ROLLUP" result
 * for the aggregate details table and the "ASH_WAIT_EVENTS" history for the area chart. The
 * context is created lazily once, and every later getAshCtx call refreshes only its plan hash
 * value, so each query sees the parent's current plan choice. When a plan is selected, the history
 * is rebuilt point by point into new results that hold only the events the context's filter keeps;
 * with no selection the raw history is returned. Slider moves fetch the rollup at the slider's
 * right edge.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.BaseActivityBean;
import oracle.sysman.emo.perf.bean.wait.ActivityDetailsAreaChart;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.emo.perf.metric.hist.AshHistCtx;
import oracle.sysman.emo.perf.metric.rt.AshCtx;
import oracle.sysman.emo.perf.metric.rt.AshSqlCtx;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;

import org.apache.log4j.Category;

/*
 * SessActivityRTBean
 *
 * Real-time session activity for the SQL details page.
 *
 * The MetricResult is collected using collectDetailMetricResult()
 * followed by setting up of the detail table in setupDetailsTable(MetricResult).
 */

public class SessActivityRTBean extends BaseActivityBean
	implements SessActivityDetails
{
	/*
	 * The owning SQLDetailUI instance.
	 */
	protected DBMonitoringObject		m_parent;
	protected String					m_sqlId;

	/**
	 * Field initializers run before this body, so the details table assigned here replaces the one
	 * from the field declaration, and m_parent is still null while the chart is being constructed.
	 */
	public SessActivityRTBean(DBMonitoringObject parent)
	{
		m_waitAreaChart = new ActivityDetailsAreaChart( this );
		m_waitAreaChart.getWaitAreaChart().setHideMaxLevel( false );
		((ActivityDetailsAreaChart )m_waitAreaChart).setIsSqlDetailsPage(true);
		
		m_parent = parent;
		m_aggregateDetailsTable = new SessActivityDetailsTableUIDS(this);
	}
	/**
	 * getAshCtx() also refreshes the context's plan hash value from the parent, so the rollup is
	 * scoped to the plan currently chosen there.
	 */
	protected MetricResult collectDetailMetricResult() throws Exception
	{
	    MetricResult metricResult = DBUtil.getMetricResult(getServletRequest(), 
	    									  getTargetName(), getTargetType(), 
											  "ASH_ROLLUP",
	    									  getAshCtx());

	    return (metricResult);
	}

	protected void setupDetailsTable(MetricResult metricResult)
	{
		setupAggregateDetailsTable(metricResult);
	}

	public String getHeader()
	{
		return (getBundle().getString("ACTIVITY"));
	}

	protected String getChartName()
	{
		return "sqlDetails.rt.waitEventAreaChart";
	}

	public String getDetailIntervalHeader()
	{
		return getBundle().getString("SPOT_SQL_DETAIL_HEADER");
	}

	/**
	 * Like isPLSQL, getPlanHashValue and getRefreshChoice, this casts the parent to SQLDetailUI,
	 * so a parent of any other type throws ClassCastException.
	 */
	public String getSqlId()
	{
		return (((SQLDetailUI)m_parent).getSQLDetail().getSqlId());
	}

	public boolean isPLSQL()
	{
		return (((SQLDetailUI)m_parent).getSQLDetail().isPLSQL());
	}

    	public String getPlanHashValue()
	{
		return ((SQLDetailUI)m_parent).getPlanHashValue();
	}

    	/**
     	 * Overriding this function from BaseActivityBean because the refresh
     	 * choice is kept by the parent SQLDetailUI.
     	 */
	@Override
    	public String getRefreshChoice()
    	{
		return (((SQLDetailUI)m_parent).getRefreshChoice());
    	}

	/**
	 * Returns -1 when the parent has no plan hash value or its text is not a parseable long: "123"
	 * yields 123, while "abc" or null yields -1; callers read -1 as no plan selected.
	 */
	private long getPlanHashValueLong()
	{
		long planHashValue = -1;
		String planHashValStr = getPlanHashValue();
		if (planHashValStr != null)
		{
			try
			{
				planHashValue = Long.parseLong(planHashValStr);
			} catch(Exception e) {}
		}
	
		return (planHashValue);	
	}

	/**
	 * The SQL id is read only when the context is first created; every later call just overwrites
	 * the plan hash value, including with -1.
	 */
	public AshCtx getAshCtx()
	{
		long currentPlanHashValue = getPlanHashValueLong();
		if (m_ashCtx == null)
			m_ashCtx = new AshSqlCtx( getSqlId(), currentPlanHashValue);
		else
			m_ashCtx.setPlanHashValue(currentPlanHashValue);

		return (m_ashCtx);
	}

	public AshHistCtx getHistAshCtx() throws SQLException
	{
		AshHistCtx ctx = null;
		return (ctx);
	}

	/*
	 * Filters the history down to the current planHashValue;
	 * if no planHashValue is selected the unfiltered history is returned.
	 */
	public Vector getActivityChartMetric(ServletContext application,
										 HttpServletRequest request)
		throws Exception
	{

		// Credentials are set before the history query that follows; the third slot is left null.
		Object[] creds = { application, request, null };
		setCredentials(creds);

		Vector filteredResult;
	
		AshSqlCtx ctx = (AshSqlCtx )getAshCtx();
		Vector result = DBUtil.getMetricHistory(getServletRequest(),
												 getTargetName(), getTargetType(),
												 "ASH_WAIT_EVENTS",
												 getAshCtx());
	
		// 240 is only the initial capacity; the Vector grows as points are appended.
		filteredResult = new Vector(240);

		if (result != null)
		{
			long currentPlanHashValue = getPlanHashValueLong();

			// With forAll the scan still runs over every point but appends no filtered points, and
			// the raw history then replaces the empty filtered vector.
			boolean forAll = ( currentPlanHashValue == -1);
			processDataForMasterChart(result, filteredResult, currentPlanHashValue, 
					forAll);
			if (forAll)
			{
				filteredResult = result;
			}
		}
	
		// A null history yields an empty Vector rather than null.
		return filteredResult;
	}
	/*
	 * This method is responsible for setting the table data
	 */
	protected void setupAggregateDetailsTable(MetricResult metricResult)
	{
		// Only the level data at (0, 0) of the rollup's DimensionData is shown; a null result
		// empties the table so that rows from an earlier result do not remain.
		if (metricResult != null)
		{
			DimensionData data = (DimensionData)metricResult.getDataObject();
			m_aggregateDetailsTable.setData(data.getLevelData(0,0));
		}
		else
			resetAggregateDetailsTable();
	}

	/*
	 * Need to clear out the aggregate table
	 */
	private void resetAggregateDetailsTable()
	{
		m_aggregateDetailsTable.reset();
	}

	/*
	 * Returns the aggregate MetricResult for the given right edge of the slider.
	 */
	protected MetricResult getDetailMetricResult(Long rightEdge) throws Exception
	{
		return (getAggregateMetricResult(rightEdge));
	}

	/**
	 * Looks up a result near rightEdge at the short slider granularity first, and asks for the
	 * result at that time directly only when the first lookup returns null.
	 */
	private MetricResult  getAggregateMetricResult(Long rightEdge) throws Exception
	{
		MetricResult metResult = null;

		metResult = DBUtil.getMetricForTimestamp(getServletRequest(), getTargetName(),
													  getTargetType(),
													  "ASH_ROLLUP", 
													  getAshCtx(), 
													  rightEdge,
													  SLIDER_GRANULARITY_SHORT_MILLI);

		if (metResult == null)
	     		metResult = DBUtil.getMetricResultAtTime(getServletRequest(), 
							getTargetName(), getTargetType(), "ASH_ROLLUP",
							getAshCtx(), rightEdge);
		return (metResult);
	}

	public SessActivityDetailsTableUIDS getAggregatedDetailsTable()
	{
		return m_aggregateDetailsTable;
	}

	public TableUIDataSource getDetailsTable()
	{
		return getAggregatedDetailsTable();
	}

	/*
	 * Collects the distinct plan hash values in the history and, unless
	 * forAll is set, fills filteredMetricHist with the filtered event counts.
	 */
	private Long [] processDataForMasterChart(Vector metricHist, 
			Vector filteredMetricHist, 
			long  currentPlanHashValue,
			boolean forAll)
	{
		Long[] list = null;
		HashMap  planHashValues = new HashMap();
		MetricResult metricRes = null;
	    DbAshWaitEvents.WaitStateCount waitStateCount = null;
	    AshCtx ashCtx = null;

		// If building the context throws, a blank context does the filtering instead.
		try	{ ashCtx = getAshCtx(); }
		catch (Exception e) { ashCtx = AshCtx.getBlankCtx(); }

		// lastPlanHashValue only skips repeats of the previous value, and the HashMap removes the
		// rest: plans 7, 7, 9, 7 cause map lookups for 7, 9 and 7 and leave the map holding {7,
		// 9}.
		long lastPlanHashValue = -1;
	
		if (metricHist !=  null)
		{
			int numDataPoints = metricHist.size();
	
			for (int timeIdx = 0; timeIdx < numDataPoints; timeIdx++)
			{
				MetricResult filteredMetricRes;
				DbAshWaitEvents.WaitStateCount accumulator = null;
	
				metricRes = (MetricResult)metricHist.elementAt(timeIdx);
				DbAshWaitEvents ashWaitEvent = new DbAshWaitEvents();
				// Under forAll, addMetricResult returns null and accumulator stays null, so
				// nothing is accumulated; otherwise an empty point with the same compute time is
				// appended first, so the filtered history keeps one point per input point even
				// when that point's wait-state data is null.
				if ( (filteredMetricRes =
				     addMetricResult(metricRes, filteredMetricHist,forAll, ashWaitEvent)) != null)
				    accumulator = (DbAshWaitEvents.WaitStateCount)filteredMetricRes.getDataObject();
	
				if ( metricRes != null)
				{
					waitStateCount = 
					   (DbAshWaitEvents.WaitStateCount)metricRes.getDataObject();

					if ( waitStateCount != null)
					{
						ArrayList eventsArray = null;
	
						for (int classId = 0; classId < 13;
								 classId++)
						{
							eventsArray = waitStateCount.getEventsForWaitState(classId);
			
							if ( eventsArray != null)
							{
								int size = eventsArray.size();
	
								for (int eventIdx = 0; eventIdx < size; eventIdx++)
								{
									DbAshWaitEvents.EventCount ec = 
										(DbAshWaitEvents.EventCount )eventsArray.get(eventIdx);
	
									long planHashValue = ec.getSqlPlanHash();
	
									// Negative plan hash values are never collected.
									if (planHashValue >= 0 && planHashValue != lastPlanHashValue)
									{
										lastPlanHashValue = planHashValue;
										Long planHashValueLong = new Long(planHashValue);
			
										Object value = planHashValues.get(planHashValueLong);
			
										if (value == null)
										{
											planHashValues.put(planHashValueLong, planHashValueLong);
										}
									}
			
									if (!forAll)
									{
										// The filter either drops the event by returning null or
										// returns an event whose plan hash, name and count are
										// what get accumulated.
										ec = ashCtx.filter(ec);
				
										if (ec != null && (accumulator != null))
										{
											long sqlPlanHash = ec.getSqlPlanHash();
											String eventName = ec.getEventName();
											float count = ec.getCount();
	
											accumulator.add(sqlPlanHash, classId, eventName, count);
											// The CPU count is kept separately as well.
											if ( classId == 0 )// CPU
												accumulator.incrCpuCount(ec.getCount());
	
										}
									}
								} // for (eventIdx = 0; ... )
							
							} // if (eventsArray != null) 
						} // for (classId = 0 ;...);
					} // if (waitStateCount != null) 
				} // if (metricRes != null)
			} // for (numDataPoints)
			
			if ( planHashValues.size() > 0 )
				list = (Long []) planHashValues.values().toArray( new Long[0] );
		}
	
		return (list);
	}
	
	/**
	 * Returns null without touching filteredHistory when forAll is set; otherwise it appends a
	 * result with the same compute time that holds a new empty WaitStateCount from ashWaitEvent,
	 * and the caller fills that result in place.
	 */
	private MetricResult addMetricResult( MetricResult metricRes, Vector filteredHistory, 
			boolean forAll, 
			DbAshWaitEvents ashWaitEvent)
	{
		MetricResult dupMetricRes;
	
		if (forAll) return null;
	
		dupMetricRes = new MetricResult();
		dupMetricRes.setComputeTime(metricRes.getComputeTime());
		dupMetricRes.setDataObject(ashWaitEvent.getNewWaitStateCount());
		filteredHistory.addElement(dupMetricRes);
	
		return dupMetricRes;
	}

	protected String m_planHashValue = null;
	/**
	 * One context is shared by every metric query of this bean; getAshCtx creates it on first use.
	 */
	protected AshSqlCtx m_ashCtx = null;
	private SessActivityDetailsTableUIDS  m_aggregateDetailsTable = new SessActivityDetailsTableUIDS(this);

	private static Category s_log = Category.getInstance("em.db.perf.wait");
}
