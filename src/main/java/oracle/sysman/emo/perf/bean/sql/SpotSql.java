/*
 * Drives the top-SQL view. On init it builds the rollup area chart and the pie, binds the table to
 * the connection, and fills both table and pie from the current "ASH_ROLLUP" result. Moving the
 * slider sets the chart's slider, keeps the right edge the chart returns, and refills table and
 * pie from the rollup at that edge, so init must run before updateSlider, sort or
 * setUseSVG(false). The table data source holds the rows, sorts them and hands the top TOP_COUNT
 * to the pie, and it also creates SQL tuning sets from the name, owner and description held here.
 * Start time and slider bounds come from the right edge, with null or 0 read as now.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningSet;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.bean.wait.WaitRollupAreaChart;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.util.jdbc.EMConnection;

/*
 * SpotSql implements a bean for encapsulation all methods and
 * handle the actions/events as performed by user on SpotSql UI,
 * including the pie of top SQLs and the master waitchart.
 */

public class SpotSql extends DBMonitoringObject
{
	/**
	 * A right edge of 0 makes the time getters use now() until updateSlider sets a real edge; the
	 * refresh choice stays -1 until it is set.
	 */
	public SpotSql()
	{
		m_spotSqlTable = new SpotSqlTableDS(this);
		m_rightEdge = new Long(0);
		m_refreshChoice = -1;
	}

	protected void init(EMConnection conn)
		throws Exception
	{
		m_waitChart = new WaitRollupAreaChart(this);
	
		m_pieChart = new SpotSqlPie(this);
		m_pieChart.setLocale(getLocale());
	
		m_spotSqlTable.setConnection(conn);

		// A null rollup result leaves the table and the pie empty after init.
		_setUpPieAndTable(collectMetricResult());
	}

	public void setRefreshChoice(int refreshChoice)
	{
		m_refreshChoice = refreshChoice;
	}

	// without SVG the chart stays stuck to the right edge
	public void setUseSVG(boolean useSVG)
	{
		m_useSVG = useSVG;
		if ( !useSVG )
			m_waitChart.setStuckRight(true);
	}

	public boolean getUseSVG()
	{
		return m_useSVG;
	}

	public int getRefreshChoice() 
	{
		return (m_refreshChoice);
	}	

	public MetricResult collectMetricResult() throws Exception
	{
	    MetricResult metricResult = DBUtil.getMetricResult(getServletRequest(), 
		    			    getTargetName(), getTargetType(),
					    "ASH_ROLLUP");
	
	    return (metricResult);
	}

	// this method is responsible for setting up data for pie as
	// well as for the entire spotsql table
	protected void _setUpPieAndTable(MetricResult metricResult)
	{
		if (metricResult != null)
		{
			AshProcessedData procData = (AshProcessedData)metricResult.getDataObject();
			DimensionData sqlData = procData.getDimensionData(0); 
			ArrayList tableData = null;
	
			// The same (0, 2, ALL_STATE_INDEX) data and count pair is passed three times over; the
			// rows returned, capped by TOP_COUNT, feed the pie with 2 as the column index, just as
			// sort passes its column.
			tableData = m_spotSqlTable.setData(
					sqlData.getLevelDataForWaitState(0,
						2,
						AshSystemLevel.ALL_STATE_INDEX),
					sqlData.getLevelCountForWaitState(0,
						2,
						AshSystemLevel.ALL_STATE_INDEX),
					sqlData.getLevelDataForWaitState(0,
						2,
						AshSystemLevel.ALL_STATE_INDEX),
					sqlData.getLevelCountForWaitState(0,
						2,
						AshSystemLevel.ALL_STATE_INDEX),
					sqlData.getLevelDataForWaitState(0,
						2,
						AshSystemLevel.ALL_STATE_INDEX),
					sqlData.getLevelCountForWaitState(0,
						2,
						AshSystemLevel.ALL_STATE_INDEX),
					TOP_COUNT);
	
			m_pieChart.setData(tableData, 2);
		}
	}

	public SpotSqlTableUIDS getTwoDUIDataSource()
	{
		return (m_spotSqlTable.getSpotSqlTableUIDS());
	}

	public SpotSqlTableDS getTableDataSource()
	{
		return m_spotSqlTable;
	}

	public String getStsDescription()
	{
		return m_StsDescription;
	}
	
	public void setStsDescription(String stsDescription)
	{
		m_StsDescription = stsDescription;
	}

	public String getStsName()
	{
		return m_stsName;
	}

	public void setStsName(String stsName)
	{
		m_stsName = stsName;
	}

	public String getStsOwner()
	{
		return m_stsOwner;
	}

	public void setStsOwner(String stsOwner)
	{
		m_stsOwner = stsOwner;
	}
	
	public String doCreateSTS()
	{
		return (m_spotSqlTable.doCreateSTS(m_stsName, m_stsOwner, m_StsDescription));
	}

	public SQLTuningSet createSQLTuningSetBean(EMConnection conn) throws SQLException
	{
		return (m_spotSqlTable.createSQLTuningSetBean(conn, m_stsName, m_stsOwner, m_StsDescription));
	}
	
	public void validate(Hashtable errors)
	{
		// Only the name is checked: a null or empty name adds one error keyed by the localized
		// "NAME" label.
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), 
					getLocale());

		if (m_stsName == null || m_stsName.equals(""))
			errors.put(rb.getString("NAME"), rb.getString("ENTER_VALID_NAME"));
	}

	public SpotSqlPie getTopSqlPie()
	{
		return m_pieChart;
	}

	public boolean getShowPieChart()
	{
		return (m_spotSqlTable.getShowPieChart());
	}

	/*
	 * Sorting is done by the SpotSqlTableDS; the top TOP_COUNT
	 * rows it returns are then set on the pie.
	 */
	public void sort(int columnIndex, boolean state)
	{
		ArrayList sqlValues = m_spotSqlTable.sortAndGetTop( TOP_COUNT, 
				columnIndex, state );
		if ( sqlValues != null )
			m_pieChart.setData(sqlValues, columnIndex);
	}

	public String getHeader()
	{
		return (getBundle().getString("SPOT_SQL"));
	}
	
	private ResourceBundle getBundle()
	{
		// The locale is read on the first call only; later calls reuse the cached bundle.
		if (m_resBundle == null)
			m_resBundle = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
	
		return (m_resBundle);
	}

	public Date getDate()
	{
		return (new Date());
	}
	
	public WaitEventAreaChart getWaitAreaChart()
	{
		return (m_waitChart.getWaitAreaChart());
	}

	public void updateSlider(Long leftEdge, Long rightEdge) throws Exception
	{
		// The slider's returned edge becomes m_rightEdge, which both the metric lookup and the
		// time getters then use.
		m_rightEdge = m_waitChart.setSlider(true, null, null, leftEdge, rightEdge);
		_setUpPieAndTable(_getMetricResult(m_rightEdge));
	}

	public String getStartTime()
	{
		long endTime;

		// With RT_DETAIL_WINDOW_MILLI at 300000, a right edge of 600000 gives a begin time of
		// 300000.
		if ((m_rightEdge == null) || (m_rightEdge.longValue() == 0))
			endTime = now().getTime();
		else
			endTime = m_rightEdge.longValue();

		long beginTime = endTime - RT_DETAIL_WINDOW_MILLI;
		return NLSUtil.getFormattedDate(getLocale(), new Date(beginTime));
	}

	public long getSliderRight()
	{
		long endTime;

		if ((m_rightEdge == null) || (m_rightEdge.longValue() == 0))
			endTime = now().getTime();
		else
			endTime = m_rightEdge.longValue();

		return endTime;
	}

	/**
	 * Always exactly RT_DETAIL_WINDOW_MILLI before getSliderRight(), whether the right edge is set
	 * or taken from now().
	 */
	public long getSliderLeft()
	{
		long endTime = getSliderRight();
		long beginTime = endTime - RT_DETAIL_WINDOW_MILLI;

		return beginTime;
	}

	/**
	 * Same two-step lookup as the activity bean but with a null context: it first tries rightEdge
	 * at the 15000 ms short granularity, then falls back to the result at that time.
	 */
	protected MetricResult _getMetricResult(Long rightEdge) throws Exception
	{
		MetricResult metResult = null;

		metResult = DBUtil.getMetricForTimestamp(getServletRequest(), getTargetName(),
													  getTargetType(),
													  "ASH_ROLLUP", 
													  null, 
													  rightEdge,
													  SLIDER_GRANULARITY_SHORT_MILLI);

		if (metResult == null)
	     		metResult = DBUtil.getMetricResultAtTime(getServletRequest(), 
								 getTargetName(), getTargetType(), "ASH_ROLLUP",
								 null, rightEdge);

		return (metResult);
	}
	

	private ResourceBundle m_resBundle = null;
	private WaitRollupAreaChart m_waitChart;
	protected SpotSqlTableDS m_spotSqlTable;
	protected SpotSqlPie m_pieChart;
	/* details span 5 minutes; slider granularity is 15 seconds */
	static long RT_DETAIL_WINDOW_MILLI = 5*60*1000;

	private static long SLIDER_GRANULARITY_SHORT_MILLI = 15*1000;
	private static long SLIDER_GRANULARITY_LONG_MILLI = 60*1000;
	/**
	 * Caps the rows handed to the pie both at setup and after each sort.
	 */
	protected static int TOP_COUNT = 5;
	protected Long	m_rightEdge;

	/*
	 * STS
	 */
	protected String m_StsDescription;
	protected String m_stsName;
	protected String m_stsOwner;
	protected int	m_refreshChoice;

	/**
	 * Defaults to true; only a false value makes setUseSVG stick the chart to the right edge.
	 */
	private boolean m_useSVG = true;
}
