/*
 * Builds the data behind a Data Guard performance chart page: a redo-rate chart for the primary,
 * and lag and apply-rate charts for each standby. initSetup must run first, collecting the
 * non-primary databases into standbyList and setting numStandbys. updateData then sizes the layout
 * and rebuilds chartTargets, and getMetrics fills each chart's current values from EMDClient
 * metric queries and SQL. When a test is running, updateTestData also derives transactions per
 * second. Metric readers find charts by target name and chart type through getChartTarget, while
 * the indexed getters read the same list by position; the primary connection is cached in
 * primaryConn across calls.
 */
package oracle.sysman.db.dg;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class ChartMetrics extends ChartBean {

	/**
	 * Chart type codes, stored in ChartTarget.chartType; addChart switches on them and
	 * getChartTarget matches on them together with the target name.
	 */
	public static final int REDO_RATE   = 0; 
	public static final int APPLY_RATE  = 1;
	public static final int LAG_CHART   = 2;
	public static final int FOT_CHART   = 3;

	/**
	 * Threshold in seconds for convertTime: values up to 120 stay in seconds, values above 120 are
	 * shown in minutes, and values above 7200 (120*60) in hours.
	 */
	public static final int MAX_UI_SECONDS = 120;

	// Primary Database Connection
	EMConnection primaryConn = null;

	// UI Results
	public int curTestData =  0;
	public int prevTestData = 0;
	/**
	 * Set by updateTestData, which resets it to 0 on every run while a test is running.
	 */
	public int tps = 0;
	
	/**
	 * Set by initSetup and used as the loop bound in updateData and getMetrics.
	 */
	public int numStandbys = 0;

	/**
	 * Holds the rounded integer string from the dataguard_pperf metric, or the bundle's no-data
	 * text.
	 */
	public String primaryRedoRate = "";
	public String configStatus = "";
	public String configStatusDest = "";
	public String lastUpdateTime = "";

	private String m_displayName;

	// Internal variables
	int numRows = 0;
	int numCols = 0;
	/**
	 * Two charts per standby plus the primary's one; for example, 2 standbys give 5.
	 */
	int numMaxCharts = 0;
	/**
	 * Rebuilt on each updateData in a fixed order: the primary redo chart, then a lag chart and an
	 * apply chart for each standby; the indexed getters rely on these positions.
	 */
	Vector chartTargets;
	Vector standbyList;
	DBInfo primaryDB;
	
	int chartWidth = 300;
	int chartHeight = 200;
	
	/**
	 * Limited to the row with the latest start_time, so only the most recent recovery session's
	 * active apply rate is read.
	 */
	private static String activeRateSQL = "select sofar,units from v$recovery_progress where item='Active Apply Rate' and  " +
				                           "start_time=(select max(start_time) from v$recovery_progress)";
	private static String activeRateLogicalSQL = "select t.value, c.ELAPSED_IDLE_TIME from " +
			"v$streams_apply_coordinator c, v$logmnr_stats t where t.name='bytes of redo processed'";
	
	/**
	 * Takes the PageInfo from the config bean; setPageInfo can replace it later.
	 */
	public ChartMetrics(ConfigBean configBean) {
		super(configBean);
		m_pageInfo = m_configBean.getPageInfo();
	}
	public void resetBeanInfo() {
	}
	public String getConfigStatus() {
		return configStatus;
	}
	public String getLastUpdateTime() {
		return lastUpdateTime;
	}
	public String getPrimaryRedoRate() {
		return primaryRedoRate;
	}
	public String getPrimaryName() {
		return m_configInfo.getPrimary().getName();
	}

	public String getTransactionsPerSecond() {
		return new Integer(tps).toString();
	}
	public String getConfigStatusIcon() {
		return StandbyUtil.getStatusIcon(m_pageInfo, configStatus, m_configBean.getBundle());
	}
	public String getConfigStatusDest() {
		return configStatusDest;
	}
	
	public void setPageInfo(PageInfo pageInfo)
	{
		m_pageInfo = pageInfo;
	}
	
	/**
	 * idx is a position in chartTargets; before updateData runs the list is null, and an index
	 * outside its range makes elementAt throw.
	 */
	public String getCurrentMetric(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.metricValue;
	}
	/**
	 * Second series value; it is set only on multi-column charts, and stays null otherwise.
	 */
	public String getCurrentMetric2(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.metricValue2;
	}
	public String getCurrentMetricDisplay(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.curDisplayLabel;
	}
	public String getCurrentMetricDisplay2(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.curDisplayLabel2;
	}
	public String getChartDesc(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.desc;
	}
	public String getChartUnits(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.units;
	}
	public String getChartTitles(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.title;
	}
	public String getChartTargets(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.targetName;
	}
	public String getChartTargetTypes(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.targetType;
	}
	public String getChartMetrics(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.metricID;
	}
	public String getChartDestinations(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.destination;
	}
	public String getChartDestinations2(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.destination2;
	}
	public String getChartDisplayLabels(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.displayLabel;
	}

	public String getChartDisplayLabels2(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.displayLabel2;
	}
	public String getChartColumnNames(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.columnName;
	}
	
	public String getChartColumnNames2(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.columnName2;
	}
	/**
	 * Set only when the chart was built with a second column, which addChart does only for
	 * LAG_CHART.
	 */
	public boolean isChartMultiColumn(int idx) {
		ChartTarget ct = (ChartTarget) chartTargets.elementAt(idx);
		return ct.isMC;
	}


	
	// Used to show / hide the test buttons
	public boolean getShowTestButtons() {
		return m_configBean.isTestRunning();
	}

	/**
	 * Builds the standby-creation URL, carrying the target and type parameters over from the
	 * current request.
	 */
	public String getAddStandbyLink() {

		HttpServletRequest request = m_pageInfo.getServletRequest();
		m_DGBundle.getString("ADD_STBY_DB");
		String url = ParamUtil.appendParams("/em/console/database/dataguard/create", "target,type", request);
		return url;
	}
	public boolean isNonBrokerConfig() {
		return m_configBean.isNonBrokerConfig();
	}
	public int getMaxCharts() {
		return numMaxCharts;
	}
	public int getNumRows() {
		return numRows;
	}
	public int getNumCols() {
		return numCols;
	}
	public int getNumStandbys() {
		return numStandbys;
	}
	/**
	 * If the config has no database list, this returns early and leaves standbyList null and
	 * numStandbys unchanged.
	 */
	public void initSetup() {

		Vector allDBList = m_configInfo.getDBList();
		if (allDBList == null) {
			return;
		}
		standbyList = new Vector();
		DBInfo dbInfo = null;
		for (int i = 0; i < allDBList.size();i++) {
			dbInfo = (DBInfo) allDBList.elementAt(i);
			if (!dbInfo.isPrimary()) {
				standbyList.addElement(dbInfo);
			}
		}
		numStandbys = standbyList.size();
		for (int i = standbyList.size(); i < numStandbys; i++) {
			standbyList.addElement(dbInfo);
		}

	}

	/**
	 * Depends on initSetup: when numStandbys is above zero, standbyList must already be filled.
	 */
	public void updateData() {
		
		HttpServletRequest request = m_pageInfo.getServletRequest();
		// Creates an HTTP session if the request has none.
		request.getSession(true);
	
		numCols = 2;
		// With 2 standbys this gives 5 charts laid out in 2 rows of 2 columns.
		numMaxCharts =  numStandbys*2 + 1;
		numRows = numStandbys;

		chartWidth = 350;
		chartHeight = 200;

		// Make the chart heights smaller if there are more than one standby.
		if (numStandbys > 1)
			chartHeight = 150;
		// Passed to the page as request attributes in string form, together with the refresh
		// interval.
		request.setAttribute("chartWidth",new Integer(chartWidth).toString());
		request.setAttribute("chartHeight",new Integer(chartHeight).toString());
		request.setAttribute("chartCollectionInterval",m_refreshChart);

		// A new list on each refresh, so metric values from the previous refresh are not carried
		// over.
		chartTargets = new Vector();

		// Add Primary Chart
		addChart(REDO_RATE,m_configInfo.getPrimary(),chartTargets);

		// Add Standby Charts
		for (int i = 0; i < numStandbys; i++) {
			addChart(LAG_CHART, (DBInfo)standbyList.elementAt(i),chartTargets);
			addChart(APPLY_RATE, (DBInfo)standbyList.elementAt(i),chartTargets);
		}

		// Get metric values
		getMetrics();

		// Update DB test data.
		try {
			// A failure here is logged, and the chart data already gathered is kept.
			updateTestData(m_configInfo.getPrimary());
		} catch (Exception e) {
			StandbyUtil.logger.error("updateData: exception:" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Maps a chart type to its metric group, its column or columns, and its labels, then appends
	 * the chart. REDO_RATE takes the target type from the primary whatever dbInfo is passed.
	 * LAG_CHART is the only two-column chart, with dg_pdl first and dg_lag second, and an unknown
	 * type adds nothing.
	 */
	public void addChart(int chart, DBInfo dbInfo, Vector chartTargets) {
		String name = dbInfo.getName();
		String chartTitle = "";
		switch (chart) {
			case REDO_RATE:

				chartTitle = name + " - " + m_DGBundle.getString("RR");
				chartTargets.addElement(new ChartTarget(m_pageInfo, REDO_RATE, name, m_configInfo.getPrimary().getTargetType(),
						"dataguard_pperf", m_DGBundle.getString("RR"),
						"dg_redo_rate_KB", null,
						null, chartTitle));
				break;
			case APPLY_RATE:
				chartTitle = name + " - " + m_DGBundle.getString("AR");
				chartTargets.addElement(new ChartTarget(m_pageInfo, APPLY_RATE, name, dbInfo.getTargetType(),
						"dataguard_sperf", m_DGBundle.getString("AR"),
						"dg_redo_arate_KB", null,
						null, chartTitle));
				break;
			case LAG_CHART:
				chartTitle = name + " - " + m_DGBundle.getString("LAGTIMES");
				chartTargets.addElement(new ChartTarget(m_pageInfo, LAG_CHART, name, dbInfo.getTargetType(),
						"dataguard_sperf",  m_DGBundle.getString("RNA"),
						"dg_pdl", m_DGBundle.getString("LAG"),
						"dg_lag", chartTitle));
				break;
			case FOT_CHART:
				chartTitle = name + " - " + m_DGBundle.getString("FOT");
				chartTargets.addElement(new ChartTarget(m_pageInfo, FOT_CHART, name, dbInfo.getTargetType(),
						"dataguard_sperf", m_DGBundle.getString("FOT"),
						"dg_fot", null, null, chartTitle));
				break;
			default:
				break;
		}
	}

	/**
	 * Asks IntegrationManager for a METRIC_DETAILS page URL with pageType byDay for the given
	 * target and metric column; keyValue is added only when it is non-null.
	 */
	public String getMetricDetailDest(PageInfo pageInfo, String metric_name, String metric_column, 
			String key_value_OPTIONAL, String targetName, String targetType) {
		
		Map props = new HashMap();
		props.put("target", targetName);
		props.put("type",   targetType);
		props.put("metric",        metric_name);
		props.put("metricColumn",  metric_column);
		props.put("pageType",      "byDay");
		if(null != key_value_OPTIONAL)
			props.put("keyValue",  key_value_OPTIONAL);

		String dest = IntegrationManager.getPageURL(pageInfo.getServletContext(),
				pageInfo.getServletRequest(),
				"METRIC_DETAILS", props);
		// Only the first match is replaced: ".../monitoring/metricDetail?..." becomes
		// ".../monitoring/mcAvg?...", and a URL without the path is returned unchanged.
		if (metric_name.equals("dataguard")) {
			// The status metric links to the mcAvg page instead of metricDetail
			String oldp = "monitoring/metricDetail";
			String newp = "monitoring/mcAvg";
			StringBuffer buf = new StringBuffer(dest);
			int start = -1;
			start = buf.toString().indexOf(oldp);
			if (start != -1) {
				buf.replace(start, start+oldp.length(), newp);	
			}
			return buf.toString();
		}
		return dest;
	}
	/**
	 * An inner, non-static class, so it uses the outer m_DGBundle and getMetricDetailDest. It
	 * holds one chart's configuration plus the current values that the metric readers write into
	 * it.
	 */
	private class ChartTarget {

		public int chartType;
		public int metricNum;

		public String targetName;
		public String targetType;
		
		public String metricID;
		public String destination;
		public String destination2;

		public String displayLabel;
		public String displayLabel2;
		public String curDisplayLabel;
		public String curDisplayLabel2;

		public String columnName;
		public String columnName2;

		public String metricValue;
		public String metricValue2;

		public String title;
		public String units;
		public String desc;
		public boolean isMC = false;

		public LogStatusEntry logStatus;

		/**
		 * columnName must be non-null, because the units check calls equals on it. Units default
		 * to the UNITS text and become SECONDS for the dg_lag and dg_pdl columns, and destination2
		 * is built only for multi-column charts.
		 */
		public ChartTarget(PageInfo pageInfo, int chartType, String targetName, String targetType, String metricID,
				String displayLabel, String columnName, String displayLabel2, String columnName2,
				String title) {
			this.targetName = targetName;
			this.chartType = chartType;
			this.targetType = targetType;
			this.metricID = metricID;
			this.displayLabel = displayLabel;
			this.columnName = columnName;
			this.displayLabel2 = displayLabel2;
			this.columnName2 = columnName2;
			this.title = title;

			if (columnName2 != null) {
				isMC=true;
			}

			desc = m_DGBundle.getString("INFO");
			units = m_DGBundle.getString("UNITS");
			if (columnName.equals("dg_lag") || columnName.equals("dg_pdl")) {
				units = m_DGBundle.getString("SECONDS");
			}

			destination = getMetricDetailDest(pageInfo, metricID, columnName, null, targetName, targetType);
			if (isMC) {
				destination2 = getMetricDetailDest(pageInfo, metricID, columnName2, null, targetName, targetType);
			}
		}
		/**
		 * For rate charts, a null or empty value becomes the no-data text. Column "activeRate"
		 * fills the second slot and any other column fills the first, with the FUNITS suffix.
		 * Every other chart type goes to convertTime.
		 */
		public void setCurrMetricValue(String curStr, String curVal, String col) {
			if (chartType == REDO_RATE || chartType == APPLY_RATE) {
				if (curVal == null || curVal.equals(""))
					curVal = m_DGBundle.getString("CHART_NO_DATA");
				if (col.equals("activeRate")) {
					metricValue2 = curVal;
					curDisplayLabel2 = curStr;
				} else {
					metricValue = curVal;
					curDisplayLabel = curStr + m_DGBundle.getString("FUNITS");
				}
			} else {
				// Check for time dimension stats.
				convertTime(curStr,curVal,col);
			}
		}
		// Convert values greater than MAX_UI_SECONDS into mins or hours for the UI displays.
		public void convertTime(String curStr, String curVal, String col) {
			// Expect seconds, try to convert to minutes or hours
			int ival = (int) Math.rint(Double.parseDouble(curVal));
			double dval = ival;
			double units;
			String curUnits = m_DGBundle.getString("SECONDS");
			// Example: 7300 s is above 7200, so 7300/3600 = 2.027, times 10 is 20.27, rint gives
			// 20, and the result is 2.0 hours; 150 s gives 2.5 minutes; 90 s stays 90.0 seconds.
			if (ival > (MAX_UI_SECONDS*60) ) {
				units = 3600.0;
				dval = Math.rint((ival / units) * 10.0) / 10.0;
				curUnits = m_DGBundle.getString("HOURS");
			} else if (ival > MAX_UI_SECONDS) {
				units = 60.0;
				dval = Math.rint((ival / units) * 10.0) / 10.0;
				curUnits = m_DGBundle.getString("MINUTES");
			}
			
			// Double.toString always includes a decimal point, as in "90.0".
			String sval = new Double(dval).toString();
			
			// dg_lag is the lag chart's second series; dg_pdl and any other column fill the first.
			if (col.equals("dg_lag")) {
				metricValue2 = sval;
				curDisplayLabel2 = curStr + " (" + curUnits + ")";
			} else {
				metricValue = sval;
				curDisplayLabel = curStr + " (" + curUnits + ")";
			}
			
		}
	}
	
	/**
	 * Does nothing unless a test is running. The primary connection is opened lazily and kept in
	 * primaryConn for later calls, and a failed connection returns with tps left at 0.
	 */
	private void updateTestData(DBInfo dbInfo) throws VxxStandbyException {
		// Return if the test data isn't running.
		if (m_configBean.isTestRunning() == false)
			return;

		tps = 0;

		if (primaryConn == null)  {
			primaryConn = ConnectionUtil.getDBConnection(m_pageInfo, m_configBean, m_configBean.getConfig().getPrimary());
			if (primaryConn == null)
				return;
		}

		// The previous count is read back from dbInfo.transactions; if it is missing or
		// unparsable, prev stays 0.
		int prev = 0;
		try {
			prev = new Integer(dbInfo.transactions).intValue();
		} catch (Exception e) {
		}

		// Run the test sql command
		int curr =  getIntValue(primaryConn,ConfigBean.TESTSQL);
		dbInfo.transactions = new Integer(curr).toString();

		int diff = curr - prev;
		// A non-numeric m_refreshChart throws NumberFormatException here, which updateData catches
		// and logs.
		int interval = new Integer(m_refreshChart).intValue();

		// This is assuming the data is updated every m_refreshChart secs
		if (diff > 0 && interval > 0 && prev > 0)
			tps = diff / interval;
		else
			tps = 0;

		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("updateTestData: cur: "+ curr + " Prev: " + prev);
	}


	/**
	 * Runs in this order: the primary's dataguard status, then dataguard_sperf and apply data for
	 * each standby, then the primary's dataguard_pperf redo rate. Nothing runs if the primary has
	 * no EMDClient. An exception at any step skips the steps after it and is logged.
	 */
	public void getMetrics() {
		
		HttpServletRequest req = m_pageInfo.getServletRequest();
		ServletContext ctx = m_pageInfo.getServletContext();

		// Primary
		String target = m_configInfo.getPrimary().getName();
		String type  = m_configInfo.getPrimary().getTargetType();
		String metric = "dataguard";
		EMDClient pemd = StandbyTargetService.getEmdClient(req, ctx, target, type);
		if (pemd != null) {
			try {
					MetricQuery metricQuery = new MetricQuery(type, target, metric);
					MetricResult res = pemd.getMetric(metricQuery, false);
					getStatusData(res, target, type);
			
					// For each standby
					metric = "dataguard_sperf";
					for (int i = 0; i < numStandbys; i++) {
						DBInfo stdby = (DBInfo) standbyList.elementAt(i);
						target = stdby.getName();
						type = stdby.getTargetType();
						EMDClient semd = StandbyTargetService.getEmdClient(req, ctx, target, type);

						// A standby without an EMDClient is logged and skipped, and the loop goes
						// on to the next standby.
						if (semd == null) {
                			 StandbyUtil.logger.error("getMetrics: null standby emd");
						}
						else {
							metricQuery = new MetricQuery(type, target, metric);
							res = semd.getMetric(metricQuery, false);
							getStandbyPerfData(res, target, type);
							// Get Apply Data for the standby
							getApplyData(target, type, stdby);
						}

					}
			
					// Primary
					target = m_configInfo.getPrimary().getName();
					type  = m_configInfo.getPrimary().getTargetType();
					metric = "dataguard_pperf";
					metricQuery = new MetricQuery(type, target, metric);
					res = pemd.getMetric(metricQuery, false);
					getPrimaryData(res);
					// updateData adds the primary's REDO_RATE chart before calling this method, so
					// the lookup finds it.
					ChartTarget chart = getChartTarget(target,REDO_RATE);
					chart.setCurrMetricValue(m_DGBundle.getString("CURRENT") + " " + m_DGBundle.getString("RR"), primaryRedoRate, "dg_redo_rate_KB");
			} catch (Exception e) {
				StandbyUtil.logger.error("getMetrics: exception:" + e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/**
	 * Logical standbys get no active apply rate. The connection is reused from the connection
	 * manager under the target name; otherwise it is opened and registered there for later
	 * refreshes.
	 */
	private void getApplyData(String target, String type, DBInfo stdby) {
		
		if (stdby.isLogicalStandby()) 
			return;
		
		EMConnection conn = m_configBean.getConnMgr().getConnection(target);
		if (conn == null) {
			conn = ConnectionUtil.getDBConnection(m_pageInfo, m_configBean, stdby);
			if (conn == null) // no SYSDBA login to the standby: no apply rate, as updateTestData
				return;
			m_configBean.getConnMgr().addConnection(target, conn);
		}
		ChartTarget chart = getChartTarget(target,APPLY_RATE);
		// Only physical standbys run activeRateSQL, and the result goes into the APPLY_RATE
		// chart's second slot through the "activeRate" column.
		if (stdby.isPhysicalStandby()) {
			int curr =  getIntValue(conn,activeRateSQL);
			String val = new Integer(curr).toString();
			// Set the value in the chart.
			chart.setCurrMetricValue(m_DGBundle.getString("AARA"), val, "activeRate");
		}
	}
	
	/**
	 * Linear search that returns the first chart matching both name and type; it returns null when
	 * there is no match or chartTargets has not been built.
	 */
	private ChartTarget getChartTarget(String name, int type) {
		if (chartTargets == null)
			return null;
		for (int i = 0; i < chartTargets.size(); i++) {
			ChartTarget chartTarget = (ChartTarget) chartTargets.elementAt(i);
			if (chartTarget.targetName.equals(name)) {
				if (chartTarget.chartType == type) {
					return chartTarget;
				}
			}
		}
		return null;
	}

	/**
	 * Reads the columns by position: 1 is lag, 2 is pdl and 4 is the apply rate, while column 0 is
	 * read and discarded. Each row overwrites the last, so the last non-null row wins. The lookups
	 * assume updateData added APPLY_RATE and LAG_CHART charts for this target.
	 */
	private void getStandbyPerfData(MetricResult res, String targetName, String targetType) {
		if (res != null) {
			Vector rows = res.getValueRows();
			if (rows != null) {
				int nSize = rows.size();
	
				// Get each row of returned data
				for (int i=0; i < nSize; i++) {
	 				ValueRow row = (ValueRow)rows.elementAt(i);
					if(row != null) {
						row.getValue(0);
						String lag = row.getValue(1);
						String pdl = row.getValue(2);
						String redo = row.getValue(4);

						ChartTarget chart = getChartTarget(targetName,APPLY_RATE);
                        String msg = m_DGBundle.getString("CURRENT") + " " + m_DGBundle.getString("AR");
						// Any column name other than "activeRate" sends the value to the first
						// slot of the apply chart.
						chart.setCurrMetricValue(msg, redo, "dg_redo_rate_KB");
						
						chart = getChartTarget(targetName,LAG_CHART);
						
						msg = m_DGBundle.getString("CURRENT") + " " + m_DGBundle.getString("RNA");
						// pdl fills the lag chart's first series and lag fills its second, both
						// through convertTime.
						chart.setCurrMetricValue(msg, pdl, "dg_pdl");
						
						msg = m_DGBundle.getString("CURRENT") + " " + m_DGBundle.getString("LAG");
						chart.setCurrMetricValue(msg, lag, "dg_lag");
					}
				}
			}
		}
	}

	/**
	 * The status text is cut at its first space, so "WARNING xyz" becomes "WARNING". It is then
	 * matched case-insensitively to bundle text, any other value goes through FormatString, and
	 * null is treated as empty. The last row wins.
	 */
	private void getStatusData(MetricResult res, String target, String type) {
		if (res != null) {
			Vector rows = res.getValueRows();
			if (rows != null) {
				int nSize = rows.size();
	
				// Get each row of returned data
				for (int i=0; i < nSize; i++) {
	 				ValueRow row = (ValueRow)rows.elementAt(i);
					if(row != null) {
						String name = row.getValue(0);
						String status = row.getValue(1);
						if(status==null)
						{
							status="";
						}
						int space = status.indexOf(' ');
						if (space != -1) {
							status= status.substring(0,space);
						}
						if (status.equalsIgnoreCase("NORMAL")) {
							configStatus = m_DGBundle.getString("NORMAL");
						} else if (status.equalsIgnoreCase("FAILURE")) {
							configStatus = m_DGBundle.getString("ERROR");
						} else if (status.equalsIgnoreCase("WARNING")) {
							configStatus = m_DGBundle.getString("WARNING");
						} else {
							configStatus = StandbyUtil.FormatString(status);
						}
						if (StandbyUtil.logger.isInfoEnabled())
							StandbyUtil.logger.info("getStatusData: " + name + " : " + status);
						
						// Set the destination link.
						
						configStatusDest = getMetricDetailDest(m_pageInfo, 
								"dataguard", "dg_status", null, target, type);
					}
				}
			}
		}
	}
	
	/**
	 * Rounds column 1 of each row, so the last non-null row wins; if there are no rows, the
	 * previous primaryRedoRate is kept.
	 */
	private void getPrimaryData(MetricResult res) {
		if (res != null) {
			Vector rows = res.getValueRows();
			if (rows != null) {
				int nSize = rows.size();
	
				// Get each row of returned data
				for (int i=0; i < nSize; i++) {
	 				ValueRow row = (ValueRow)rows.elementAt(i);
					if(row != null) {
						primaryRedoRate = setIntVal(row.getValue(1));
					}
				}
			}
		}
	}

	/**
	 * Holds one entry's values, all rounded to integer strings through setIntVal except time,
	 * which is kept as given.
	 */
	private class LogStatusEntry {

		public String name;
		public String type;
		
		public String pdl;
		public String fot;
		public String time;
		public String rate;
		public String lag;

		public LogStatusEntry(String name,
				String type,
				String pdl,
				String fot,
				String lag,
				String time,
				String rate) {

			this.name = name;
			this.type = type;
			this.pdl = setIntVal(pdl);
			this.fot = setIntVal(fot);
			this.lag = setIntVal(lag);
			this.rate = setIntVal(rate);
			this.time = time;
		}

		/**
		 * A code with no case returns "N/A"; pdl is never returned.
		 */
		public String getMetricCol(int col) {

			// Both rate charts read the same rate value.
			switch (col) {
			case REDO_RATE:
				return rate;
			case APPLY_RATE:
				return rate;
			case LAG_CHART:
				return lag;
			case FOT_CHART:
				return fot;
			default:
				return "N/A";
			}
		}
	}

	/**
	 * Example: 3725 gives "01:02:05". Hours wrap modulo 24, so 90000 s (25 hours) gives
	 * "01:00:00".
	 */
	public static String secondsToString(int time) {
		int seconds = time % 60;
		int minutes = (time / 60) % 60;
		int hours   = (time / 60 / 60) % 24;

		// Check for leading zeroes
		String secondsStr = (seconds < 10 ? "0" : "") + seconds;
		String minutesStr = (minutes < 10 ? "0" : "") + minutes;
		String hoursStr   = (hours < 10 ? "0" : "") + hours;

		return new String (hoursStr + ":" + minutesStr + ":" + secondsStr);

	}

	/**
	 * A null or non-numeric input returns the no-data text; a numeric one is rounded to whole
	 * seconds and formatted by secondsToString.
	 */
	String setTimeVal(String ival) {

		String val = m_DGBundle.getString("CHART_NO_DATA");

		if (ival == null)
			return val;
		try {
			// Go from double to integer
			int time = (int) Math.rint( Double.parseDouble(ival));
			
			val = secondsToString(time);

		} catch (NumberFormatException nfe) {
			StandbyUtil.logger.error("LogStatusEntry:setIntVal: Number Format exception:");
		}
		return val;
	}
	
	/**
	 * Rounds with Math.rint, which sends halves to the even neighbour: "12.5" gives "12" and
	 * "12.6" gives "13". A null or non-numeric input returns the no-data text.
	 */
	String setIntVal(String ival) {

		String val = m_DGBundle.getString("CHART_NO_DATA");

		if (ival == null)
			return val;
		try {
			val = Integer.toString(   (int) Math.rint( Double.parseDouble(ival) )  );

		} catch (NumberFormatException nfe) {
			StandbyUtil.logger.error("LogStatusEntry:setIntVal: Number Format exception:");
		}
		return val;
	}
	
	/**
	 * Tries to open and cache the primary connection, and returns true, which disables the button,
	 * only when no connection can be obtained.
	 */
	public boolean getDisableSwitchLogButton() {
		if (primaryConn == null)   {
			primaryConn = ConnectionUtil.getDBConnection(m_pageInfo, m_configBean, m_configInfo.getPrimary());
		}
		if (primaryConn != null)
			return false;
		return true;
	}

}
