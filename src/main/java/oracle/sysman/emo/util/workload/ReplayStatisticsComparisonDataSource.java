package oracle.sysman.emo.util.workload;

import java.awt.Color;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.chart.ChartColorTable;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Provides a table that compares the statistics of a captured workload with its replay.
 * It also provides an elapsed time bar chart that summarizes the replay completion,
 * and a "User Call Throughput Comparison" line chart that compares the replayed and 
 * captured user call throughput, if that data is available.
 */
public class ReplayStatisticsComparisonDataSource extends AbstractTwoDDataSource
{
    //  All logging uses the "util.workload" logger.
    protected static final Logger s_logger = Logger.getLogger("util.workload");

    public static final int COLUMN_SIZE = 3;
    public static final int ROW_SIZE = 4;

    public static final int COLUMN_INDEX_CAPTURE_VALUE = 0;
    public static final int COLUMN_INDEX_REPLAY_VALUE = 1;
    public static final int COLUMN_INDEX_CAPTURE_PERCENT = 2;

    public static final int ROW_INDEX_DURATION = 0;
    public static final int ROW_INDEX_DBTIME = 1;
    public static final int ROW_INDEX_AVG_LOAD = 2;
    public static final int ROW_INDEX_USER_CALLS = 3;

    // Color of the percentage bar
    public static final Color PERCENT_COLOR = new Color(0, 0, 255);

    // For the X-axis (duration axis) of the charts, minutes are shown if the duration is less
    // or equal to 120 minutes; otherwise, hours are used on the X-axis.
    public static final long MAX_SECONDS_DISPLAYED = 7200L;

    // The Elapsed Time bar chart has a second entry which is actually a stacked bar
    private EmChartImageMapItem[][] m_chartImageMapDataItems = new EmChartImageMapItem[2][3];
    private EmChartImageMapDataSource m_chartImageMapDataSource = new EmChartImageMapDataSource(m_chartImageMapDataItems);

    private long     m_yAxisMax;          // Maximum value of the Y-axis of the User Call Throughput chart
    private double   m_xAxisMax;          // Maximum value of the X-axis of the User Call Throughput chart; in minutes or hours
    private ArrayList<Object[]>  m_userCallData = new ArrayList<Object[]>();

    private boolean  m_captureCallGraphUnavailable = false;
    private boolean  m_replayCallGraphUnavailable = false;

    private boolean  m_useHoursInChart = false;
    private boolean  m_diagnosticPackLicensed = false;
    
    // define column headings that require translations
    private static final String[] s_columnNames = new String [] {
        "CAPTURE", "REPLAY", "CAPTURE_PERCENT" };

    // define column types for each column heading
    private static final int[] s_columnTypes = new int[] {
        1, 1, 103};

    private CapturedWorkloadBean m_capturedWorkloadBean;
    private ReplayedWorkloadBean m_replayedWorkloadBean;
    
    private boolean m_userCallChartAvailable = false;

    public int getColumnCount()
    {
        return COLUMN_SIZE;
    }

    // per-column types, falling back to the parent's implementation
    public int getColumnType(int columnIndex) {
        if (columnIndex >= 0 && columnIndex < s_columnTypes.length)
            return s_columnTypes[columnIndex];

        return super.getColumnType(columnIndex);
    }

    public String[] getColumnNames() {
        ResourceBundle resourceBundle = getResourceBundle(WorkloadMsg.class.getName());
    
        String[] columnNames = new String[s_columnNames.length];
        for (int i = 0; i < columnNames.length; i++)
        {
            // all headings should have something other than null for columns[i]
            if (s_columnNames[i] == null)
                columnNames[i] = "";
            else
                columnNames[i] = resourceBundle.getString(s_columnNames[i]);
        }

        return columnNames;
    }

    public DataObjectList getRowNames()
    {
        ResourceBundle workloadBundle = getResourceBundle(WorkloadMsg.class.getName());
        ResourceBundle dbMsgBundle = getResourceBundle(DBMsg.class.getName());
        // The rows must be added in the order of the ROW_INDEX constants, because getDataAt picks
        // values by those indexes.
        GenDataObjectList list = new GenDataObjectList(false);
        DictionaryData column = new DictionaryData();
        column.put("text", workloadBundle.getString("DURATION"));
        list.addItem(column);
        column = new DictionaryData();
        column.put("text", workloadBundle.getString("DATABASE_TIME"));
        list.addItem(column);
        column = new DictionaryData();
        column.put("text", dbMsgBundle.getString("AVERAGE_ACTIVE_SESSIONS"));
        list.addItem(column);
        column = new DictionaryData();
        column.put("text", workloadBundle.getString("USER_CALLS"));
        list.addItem(column);
        return list;
    }

    public int getRowCount()
    {
	return ROW_SIZE;  // fixed number of rows
    }

    /**
     * Will return a String or a value object. In the typical case, the return value
     * would be some simple statistics related to a single capture or replay object.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
	// The percent column is not handled here and always yields null; it is served by the
	// three-argument overload.
	if (columnIndex >= 0 && columnIndex < COLUMN_SIZE &&
	    rowIndex >= 0 && rowIndex < ROW_SIZE) {
	    if (columnIndex == COLUMN_INDEX_CAPTURE_VALUE) {
		if (m_capturedWorkloadBean == null)
		    return null;
		switch (rowIndex) {
		case ROW_INDEX_DURATION:
		    return m_capturedWorkloadBean.getDurationFormatted();
		case ROW_INDEX_DBTIME:
		    return m_capturedWorkloadBean.getDbTimeFormatted();
		case ROW_INDEX_AVG_LOAD:
                    return m_capturedWorkloadBean.getAverageLoadFormatted();
		case ROW_INDEX_USER_CALLS:
		    return m_capturedWorkloadBean.getUserCallsFormatted();
		}
	    } else if (columnIndex == COLUMN_INDEX_REPLAY_VALUE) {
		if (m_replayedWorkloadBean == null)
		    return null;
		switch (rowIndex) {
		case ROW_INDEX_DURATION:
		    return m_replayedWorkloadBean.getDurationFormatted();
		case ROW_INDEX_DBTIME:
		    return m_replayedWorkloadBean.getDbTimeFormatted();
		case ROW_INDEX_AVG_LOAD:
                    return m_replayedWorkloadBean.getAverageLoadFormatted();
		case ROW_INDEX_USER_CALLS:
		    return m_replayedWorkloadBean.getUserCallsFormatted();
		}
	    }
	}
	
	return null;
    }

    /**
     * Will return a value object related to the cigar (item 0) and percentage (item 1).
     */
    public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
    {
	Double percent = getPercentAt(rowIndex, columnIndex);

	if (itemIndex == 0) {
	    if (percent == null)
		return new FlowLayoutBean();

	    // The cigar takes percentage points, so a ratio of 0.85 becomes 85.
	    double[] cigarData = new double [] {percent * 100};
	    ArrayList<double[]> cigarDataList = new ArrayList<double[]>(1);
	    cigarDataList.add(cigarData);
	    String[] colorChips = new String[cigarData.length];
	    colorChips[0] = ChartColorTable.getDefault().getColorChip(PERCENT_COLOR);
	    EmChartImageMapItem[][] imageMapItems = new EmChartImageMapItem[1][cigarData.length];
	    // formatPercent receives the plain ratio, while formatNumber below receives it multiplied
	    // by 100.
	    imageMapItems[0][0] = new EmChartImageMapItem(CaptureReplayBaseBean.formatPercent(
								  percent.doubleValue(), 2, 2, getLocale()), null);
	    
	    // 150 pixels per 100%, but not to exceed 200 pixels in width overall
	    int columnWidth = Math.min(((int)(150 * percent.doubleValue())), 200);
	    // A ratio of 0.5 gives 75 pixels, 1.0 gives 150, and 1.5 would give 225 but is capped at
	    // 200.
	    StackedCigar cigar = new StackedCigar(cigarDataList);
	    cigar.setSegmentColorChips(colorChips);
	    cigar.setColumnWidth(columnWidth);
	    cigar.setSegmentDescriptors(imageMapItems);
	    
	    return cigar.getCigar(0);
	}
	else if (itemIndex == 1) {
	    if (percent == null)
		return getUnavailableValue();
	    
	    // The ratio is scaled to percentage points here, so 1.25 is shown as 125.
	    return CaptureReplayBaseBean.formatNumber(percent * 100, 2, 2, getLocale());
	}

	return null;
    }

    public Double getPercentAt(int rowIndex, int columnIndex)
    {
	// Only the percent column has a value. It is the plain ratio of replay to capture, and null
	// whenever either bean is missing or the ratio cannot be computed.
	if (columnIndex == COLUMN_INDEX_CAPTURE_PERCENT &&
	    rowIndex >= 0 && rowIndex < ROW_SIZE &&
	    m_capturedWorkloadBean != null &&
	    m_replayedWorkloadBean != null) {
	    
	    double percent = 0D;

	    switch (rowIndex) {

	    case ROW_INDEX_DURATION:
		// A capture value of zero or less would divide by zero; a negative replay value is treated
		// as unknown.
		if (m_capturedWorkloadBean.getDuration() <= 0 ||
		    m_replayedWorkloadBean.getDuration() < 0)
		    return null;
		percent = ((double)m_replayedWorkloadBean.getDuration()) / 
		    ((double)m_capturedWorkloadBean.getDuration());
		break;
		
	    case ROW_INDEX_DBTIME:
		if (m_capturedWorkloadBean.getDbTimeSecs() <= 0 ||
		    m_replayedWorkloadBean.getDbTimeSecs() < 0)
		    return null;
		percent = ((double)m_replayedWorkloadBean.getDbTimeSecs()) / 
		    ((double)m_capturedWorkloadBean.getDbTimeSecs());
		break;
		
	    case ROW_INDEX_AVG_LOAD:
		if (m_capturedWorkloadBean.getDuration() < 1 ||
		    m_capturedWorkloadBean.getDbTimeSecs() < 1 ||
		    m_replayedWorkloadBean.getDuration() < 1 ||
		    m_replayedWorkloadBean.getDbTimeSecs() < 1)
		    return null;
		double captureAverageLoad = ((double)m_capturedWorkloadBean.getDbTimeSecs()) / 
		    ((double)m_capturedWorkloadBean.getDuration());
		// An average load below 0.005 gives no percentage. For example, 30 s of DB time over 7200
		// s is about 0.0042 and yields null.
		if (captureAverageLoad < 0.005D)
		    return null;
		double replayAverageLoad =  ((double)m_replayedWorkloadBean.getDbTimeSecs()) / 
		    ((double)m_replayedWorkloadBean.getDuration());
		if (replayAverageLoad < 0.005D)
		    return null;
		percent = replayAverageLoad / captureAverageLoad;
		break;
		
	    case ROW_INDEX_USER_CALLS:
		if (m_capturedWorkloadBean.getUserCalls() <= 0 ||
		    m_replayedWorkloadBean.getUserCalls() < 0)
		    return null;
		percent = ((double)m_replayedWorkloadBean.getUserCalls()) / 
		    ((double)m_capturedWorkloadBean.getUserCalls());
		break;
	    }
	    
	    // A zero ratio is reported as null, so the cell shows the not-applicable text and an empty
	    // bar instead of 0%.
	    if (percent == 0)
		return null;

	    return new Double(percent);
	}
	
	return null;
    }

    public void populate(PageInfo pageInfo) throws SQLException {
	
	if (pageInfo == null)
	    return;
	
	HttpServletRequest request = pageInfo.getServletRequest();
	// The locale is set first so the resource bundle lookups that follow use the request's
	// language.
	setLocale(request.getLocale());
	setDiagnosticPackLicensed(CaptureReplayBaseBean.isDiagnosticPackLicensed(pageInfo));
	
	if (!isUserCallChartAvailable() || !isDiagnosticPackLicensed())
	    return;
	
	EMConnection conn = LoginController.getEMConnection(request);
	if (conn == null)
	    return;
	
	// If the max duration is less or equal to 120 minutes, minutes are the display unit; otherwise hours are 
	// used on the X-axis.
	long maxDuration = Math.max(m_capturedWorkloadBean.getDuration(), m_replayedWorkloadBean.getDuration());
	// Durations are in seconds. A longest duration of 5400 gives scale 60 and an x-axis of 90
	// minutes; 9000 gives scale 3600 and 2.5 hours.
	double scale = (maxDuration <= MAX_SECONDS_DISPLAYED) ? 60D : 3600D;
	setUseHoursInChart(scale > 60.0D);
	
	// These axis maxima start from the bean totals and are only raised by plotted points, never
	// lowered.
	m_xAxisMax = ((double)maxDuration) / scale;
	m_yAxisMax = Math.max(m_capturedWorkloadBean.getUserCalls(), m_replayedWorkloadBean.getUserCalls());
	PreparedStatement stmt = null;
	ResultSet result = null;
	try {
	    stmt = conn.prepareStatement(
		       "SELECT 0 AS type, time, user_calls, flags FROM TABLE(dbms_workload_capture.user_calls_graph(?)) " +
		       "UNION " +
		       "SELECT 1 AS type, time, user_calls, flags FROM TABLE(dbms_workload_replay.user_calls_graph(?)) " +
		       "ORDER BY type, time");
	    if (stmt != null) {
		stmt.setInt(1, m_capturedWorkloadBean.getId());
		stmt.setInt(2, m_replayedWorkloadBean.getId());
		result = stmt.executeQuery();
		if (result != null) {
		    // Number of rows read for capture (index 0) and replay (index 1)
		    long[] rowCount = new long[2];
		    
		    // Initial values; both flags are recomputed from the rows read below.
                    m_captureCallGraphUnavailable = m_capturedWorkloadBean.getDuration() > 90;
                    m_replayCallGraphUnavailable = m_replayedWorkloadBean.getDuration() > 90;
		    
		    // Clear existing data. This is to accommodate multiple invocation of this method, in which case new data
		    // should be used. 
		    m_userCallData.clear();
		    
		    while (result.next()) {
			int type = result.getInt(1);
			// The time column is divided by the same scale as the durations, so points share the
			// x-axis unit. With scale 60, a time of 1800 plots at 30 minutes.
			double duration = ((double)result.getLong(2)) / scale;
			long userCalls = result.getLong(3);
		
			if (type < 0 && type >= rowCount.length)
			    continue;

			rowCount[type]++;
			
			// If this is the first row found for capture or replay, add a starting point with 0 user calls.
			if (rowCount[type] == 1) {
			    // Rows arrive ordered by type then time, so the first replay row means every
			    // capture row has been read; the capture line is closed here, before the replay
			    // line's starting zero is added below.
			    if (type == 1) {
				
			        // Start the capture line at zero for a short capture without capture rows
				boolean shortCapture = m_capturedWorkloadBean.getDuration() <= 90;
				if (rowCount[0] < 1 && shortCapture) {
				    // Each chart row holds COLUMN_SIZE values: the x position, then capture user
				    // calls, then replay user calls. The series not being set stays null, so each
				    // row plots one point of one line.
				    Object[] row = new Object[COLUMN_SIZE];
				    row[0] = 0.0D;
				    row[COLUMN_INDEX_CAPTURE_VALUE + 1] = 0;
				    m_userCallData.add(row);
				}

				// Add the last coordinate of capture to line
				if (rowCount[0] > 0) {
				    if (m_capturedWorkloadBean.getUserCalls() > 0) {
					Object[] row = new Object[COLUMN_SIZE];
					row[0] = Math.max(m_capturedWorkloadBean.getDuration() / scale, 0D);
					row[COLUMN_INDEX_CAPTURE_VALUE + 1] = m_capturedWorkloadBean.getUserCalls();
					m_userCallData.add(row);
				    }
				}
				// No capture rows: end the line of a short capture at its total duration and user calls
				else if  (shortCapture) {  
				    Object[] row = new Object[COLUMN_SIZE];
				    row[0] = Math.max(m_capturedWorkloadBean.getDuration() / scale, 0D);
				    row[COLUMN_INDEX_CAPTURE_VALUE + 1] = 
					Math.max(m_capturedWorkloadBean.getUserCalls(), 0);
				    m_userCallData.add(row);
				}
			    }
			    Object[] row = new Object[COLUMN_SIZE];
			    row[0] = 0.0D;
			    // type + 1 selects the series column: 0 (capture) goes to column 1 and 1 (replay)
			    // to column 2.
			    row[type + 1] = 0;
			    m_userCallData.add(row);
			}
			// Only points strictly before the workload's total duration are plotted; the end point
			// is added separately from the bean totals, so a sample at exactly the total is not
			// added twice.
			if (type == 0 && duration < m_capturedWorkloadBean.getDuration() / scale ||
			    type == 1 && duration < m_replayedWorkloadBean.getDuration() / scale) {
			    Object[] row = new Object[COLUMN_SIZE];
			    row[0] = duration;
			    row[type + 1] = userCalls;
			    m_userCallData.add(row);
			    m_xAxisMax = Math.max(duration, m_xAxisMax);
			    m_yAxisMax = Math.max(userCalls, m_yAxisMax);
			}
			
		    }
		    // Capture rows were read but no replay rows: end the capture line at its total
		    // duration and user calls.
		    if (rowCount[0] > 0 && rowCount[1] < 1) {
			Object[] row = new Object[COLUMN_SIZE];
			row[0] = Math.max(m_capturedWorkloadBean.getDuration() / scale, 0D);
			row[COLUMN_INDEX_CAPTURE_VALUE + 1] = Math.max(m_capturedWorkloadBean.getUserCalls(), 0);
			m_userCallData.add(row);
		    }
		    // A graph counts as unavailable only when no rows came back and the workload ran
		    // longer than 90 seconds. Shorter ones are drawn as a straight line from zero to their
		    // totals.
		    m_captureCallGraphUnavailable = rowCount[0] < 1 && m_capturedWorkloadBean.getDuration() > 90L;
		    m_replayCallGraphUnavailable = rowCount[1] < 1 && m_replayedWorkloadBean.getDuration() > 90L;

		    // Only complete the replay line if its graph is available
		    if (!m_replayCallGraphUnavailable) {
			
			// Start the replay line at zero for a short replay without replay rows
			boolean shortReplay = m_replayedWorkloadBean.getDuration() <= 90;
			if (rowCount[1] < 1 && shortReplay) {
			    Object[] row = new Object[COLUMN_SIZE];
			    row[0] = 0.0D;
			    row[COLUMN_INDEX_REPLAY_VALUE + 1] = 0;
			    m_userCallData.add(row);
			}
			// Add the last coordinate of replay to line
			if (rowCount[1] > 0) {
			    if (m_replayedWorkloadBean.getUserCalls() > 0) {
				Object[] row = new Object[COLUMN_SIZE];
				row[0] = Math.max(m_replayedWorkloadBean.getDuration() / scale, 0D);
				row[COLUMN_INDEX_REPLAY_VALUE + 1] = m_replayedWorkloadBean.getUserCalls();
				m_userCallData.add(row);
			    }
			}
			// No replay rows: end the line of a short replay at its current duration and user calls
			else if (shortReplay) {
			    Object[] row = new Object[COLUMN_SIZE];
			    row[0] = Math.max(m_replayedWorkloadBean.getDuration() / scale, 0D);
			    row[COLUMN_INDEX_REPLAY_VALUE + 1] = Math.max(m_replayedWorkloadBean.getUserCalls(), 0);
			    m_userCallData.add(row);
			}
		    }
		}
	    }
	} 
	finally {
	    // Both the statement and the result set are closed even when the query or row reading
	    // throws.
	    JDBCUtil.close(stmt, result);
	}
    }
    
    public void importUserCall(EMConnection conn) throws SQLException {
	if (conn == null)
	    return;
	// An import is needed only when a graph is unavailable and its data is marked as exported to
	// AWR.
	if (!isCaptureUserCallDataImportNeeded() && !isReplayUserCallDataImportNeeded())
	    return;
	CallableStatement stmt = null;
	try {
	    String sql = null;
	    int captureId = -1;
	    int replayId = -1;
	    // Both procedures run in one anonymous block: parameter 1 is the capture id and parameter
	    // 2 the replay id.
	    if (isCaptureUserCallDataImportNeeded() && isReplayUserCallDataImportNeeded()) {
		sql = "BEGIN dbms_workload_capture.import_uc_graph(?); dbms_workload_replay.import_uc_graph(?); END;";
		captureId = m_capturedWorkloadBean.getId();
		replayId = m_replayedWorkloadBean.getId();
	    }
	    else if (isCaptureUserCallDataImportNeeded()) {
		sql = "BEGIN dbms_workload_capture.import_uc_graph(?); END;";
		captureId = m_capturedWorkloadBean.getId();
	    }
	    else if (isReplayUserCallDataImportNeeded()) {
		sql = "BEGIN dbms_workload_replay.import_uc_graph(?); END;";
		replayId = m_replayedWorkloadBean.getId();
	    }

	    stmt = conn.prepareCall(sql);
            if (stmt != null) {
		// An id of -1 means that side needs no import. Binding follows which ids were set, so a
		// replay-only call binds its id as parameter 1.
		if (captureId > -1) {
		    stmt.setInt(1, captureId);
		    if (replayId > -1)
			stmt.setInt(2, replayId);
		    stmt.execute();
		}
		else if (replayId > -1) {
		    stmt.setInt(1, replayId);
		    stmt.execute();
		}
	    }
	} finally {
	    JDBCUtil.close(stmt);
	}
    }
    
    // For drawing the chart
    public SimpleChartDataSource getElapsedTimeChartDataSource() {
        // Row 0 is the replay bar and row 1 the capture bar. Column 0 holds the label, column 1
        // the replay duration, and columns 2 and 3 the two stacked capture segments.
        Object[][] elapsedTimeCounts = new Object[2][4];

        // ensure the datastructure is there and populated with empty descriptions to start
        // with to handle exceptional cases of not being finished
        for (int i = 0; i < m_chartImageMapDataItems.length; i++) {
            for (int j = 0; j < m_chartImageMapDataItems[i].length; j++) {
                if (m_chartImageMapDataItems[i][j] == null)
                    m_chartImageMapDataItems[i][j] = new EmChartImageMapItem(null, null);
            }
        }

        ResourceBundle bundle = getResourceBundle(WorkloadMsg.class.getName());

        elapsedTimeCounts[0][0] = bundle.getString("REPLAY");
        elapsedTimeCounts[1][0] = bundle.getString("CAPTURE");

	// Display no bars unless both the capture and the replay are known
	if (m_capturedWorkloadBean != null &&
	    m_replayedWorkloadBean != null) {
	    double captureDuration = m_capturedWorkloadBean.getDuration();
	    double replayDuration = m_replayedWorkloadBean.getDuration();

	    // Use minutes if the maximum duration is at most 2 hours; otherwise hours are used			    
	    int scale = 60;
	    // 7200 seconds or less stays in minutes; for example, 9000 seconds switches to hours and
	    // plots as 2.5.
	    if (Math.max(captureDuration, replayDuration) > MAX_SECONDS_DISPLAYED) 
		scale *= 60;
	    setUseHoursInChart(scale > 60);
	    boolean showReplayBar = true;
	    double scaledCaptureDuration = captureDuration / scale;
	    if ("COMPLETED".equals(m_replayedWorkloadBean.getStatus())) {
		elapsedTimeCounts[1][2] = new Double(scaledCaptureDuration);
		// For a completed replay, the capture bar is one segment and its description is the
		// capture duration.
		m_chartImageMapDataItems[1][1].setDescription(m_capturedWorkloadBean.getDurationFormatted());
	    }
	    else {
		double percentReplayed = 0.0D;
		double computedDurationReplayed = 0.0D;
		// An unfinished replay's progress is estimated from the ratio of user calls, capped at 1.
		// With 4000 of 10000 calls and a 60-minute capture, the segments are 24 and 36 minutes,
		// described as 40% and 60%.
		if (m_capturedWorkloadBean.getUserCalls() > 0 && 
		    m_replayedWorkloadBean.getUserCalls() > 0 ) {
		    percentReplayed = Math.min(
			      ((double)m_replayedWorkloadBean.getUserCalls()) / (double)m_capturedWorkloadBean.getUserCalls(), 
			      1d);
		    computedDurationReplayed = scaledCaptureDuration * percentReplayed;  
		}
		else
		    showReplayBar = false;
		elapsedTimeCounts[1][2] = new Double(computedDurationReplayed);   
		elapsedTimeCounts[1][3] = new Double(scaledCaptureDuration - computedDurationReplayed);
		
		String percentReplayedString = CaptureReplayBaseBean.formatPercent(percentReplayed, 2, 2, getLocale());
		String percentNotYetReplayedString = CaptureReplayBaseBean.formatPercent
                            (1.0D - percentReplayed, 2, 2, getLocale());
		m_chartImageMapDataItems[1][1].setDescription(percentReplayedString);
		m_chartImageMapDataItems[1][2].setDescription(percentNotYetReplayedString);
	    }
	    if (showReplayBar) {
		elapsedTimeCounts[0][1] = new Double(replayDuration / scale);
		m_chartImageMapDataItems[0][0].setDescription(m_replayedWorkloadBean.getDurationFormatted());
	    }
	    
	    // Set any null value to 0D for all items in the chart in order for the chart to render
	    // properly.
	    for (int i = 0; i < elapsedTimeCounts.length; i++) {
		for (int j = 1; j < elapsedTimeCounts[i].length; j++) {
		    if (elapsedTimeCounts[i][j] == null)
			elapsedTimeCounts[i][j] = new Double(0D);
		}
	    }
	}
        return new SimpleChartDataSource(elapsedTimeCounts);
    }
    
    public SimpleChartDataSource getUserCallChartDataSource() {

	if (isDiagnosticPackLicensed()) {
	    try {
		// A failure to build the chart data is logged and the caller gets an empty chart instead.
		return new SimpleChartDataSource(m_userCallData);
	    } 
	    catch (Exception e) {
		if (s_logger.isEnabledFor(Level.ERROR))
		    s_logger.error("Failed to get data for user call graph", e);
	    }
	}
	// Without the diagnostic pack license, the user call chart always gets empty data.
	return new SimpleChartDataSource(new Object[0][0]);
    }

    public EmChartImageMapDataSource getChartImageMapDataSource() {
        return m_chartImageMapDataSource;
    }

    public void initialize(PageInfo pageInfo, 
			   CapturedWorkloadBean capturedWorkloadBean,
			   ReplayedWorkloadBean replayedWorkloadBean)
    {
	m_capturedWorkloadBean = capturedWorkloadBean;
	m_replayedWorkloadBean = replayedWorkloadBean;
        
        if (pageInfo == null)
            return;

        HttpServletRequest request = pageInfo.getServletRequest();
        EMConnection conn = LoginController.getEMConnection(request);
        if (conn == null)
            return;
        
        // The user call chart needs a database at version 11.2 or higher. populate checks this
        // flag and uses the beans set here, so initialize has to run first.
        setUserCallChartAvailable(conn.isVersionEqualOrHigher("11.2"));
    }

    public void setUseHoursInChart(boolean useHoursInChart) {
	m_useHoursInChart = useHoursInChart;
    }

    public boolean isUseHoursInChart() {
	return m_useHoursInChart;
    }
    
    public double getXAxisMax() {
	return m_xAxisMax;
    }
    
    public long getYAxisMax() {
	return m_yAxisMax;
    }

    public boolean isCaptureCallGraphUnavailable() {
	return m_captureCallGraphUnavailable;
    }
    
    public boolean isReplayCallGraphUnavailable() {
	return m_replayCallGraphUnavailable;
    }
    
    public boolean isCaptureUserCallDataExportNeeded() {
        // Export is needed when the graph is unavailable and the AWR data is not yet exported;
        // otherwise the import methods below apply.
        return isCaptureCallGraphUnavailable() && !"YES".equals(m_capturedWorkloadBean.getAwrExported());
    }
    
    public boolean isReplayUserCallDataExportNeeded() {
        return isReplayCallGraphUnavailable() && !"YES".equals(m_replayedWorkloadBean.getAwrExported());
    }
    
    public boolean isCaptureUserCallDataImportNeeded() {
        return isCaptureCallGraphUnavailable() && "YES".equals(m_capturedWorkloadBean.getAwrExported());
    }
    
    public boolean isReplayUserCallDataImportNeeded() {
        return isReplayCallGraphUnavailable() && "YES".equals(m_replayedWorkloadBean.getAwrExported());
    }
    
    public ResourceBundle getResourceBundle(String bundleName) {
	return ResourceBundle.getBundle(bundleName, getLocale());
    }

    public void setDiagnosticPackLicensed(boolean diagnosticPackLicensed) {
        m_diagnosticPackLicensed = diagnosticPackLicensed;
    }
    
    public boolean isDiagnosticPackLicensed() {
        return m_diagnosticPackLicensed;
    }
    
    public void setUserCallChartAvailable(boolean userCallChartAvailable) {
        m_userCallChartAvailable = userCallChartAvailable;
    }
    
    public boolean isUserCallChartAvailable() {
        return m_userCallChartAvailable;
    }

    private String getUnavailableValue() {
	ResourceBundle bundle = getResourceBundle(WorkloadMsg.class.getName());
	return bundle.getString("NOT_APPLICABLE");        
    }
}
