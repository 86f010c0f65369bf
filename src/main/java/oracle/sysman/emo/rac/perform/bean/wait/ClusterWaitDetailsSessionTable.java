/*
 * Supplies the top-sessions table for cluster wait and RAC consumer activity pages, adding a
 * service column and an instance column to the inherited session table. At construction it queries
 * gv$instance once and caches two maps keyed by instance id: one to instance names and one to RAC
 * instance target names. The display, link and sort code then read these maps. Row data come from
 * m_ashDataList as AshSessionClassData in CPU or overview mode and as AshSessionEventData
 * otherwise, so each per-row accessor branches on _isCpu() || _isOverview() the same way. Links
 * are built from the parent bean's context path, target and request, and the activity column is
 * drawn as a stacked cigar colored like the page's wait chart.
 */
package oracle.sysman.emo.rac.perform.bean.wait;

import java.awt.Color;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.chart.ChartColorTable;
import oracle.sysman.emSDK.chart.ChartLegendEntry;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.ClusterWaitEventChart;
import oracle.sysman.emo.perf.bean.wait.WaitDetails;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsJspBean;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsSessionTable;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.ash.AshClassData;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventData;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshSessionClassData;
import oracle.sysman.emo.perf.metric.ash.AshSessionEventData;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;
import oracle.sysman.emo.rac.perform.ClusterWaitDetails;
import oracle.sysman.emo.rac.perform.RacHistCCCBean;
import oracle.sysman.emo.rac.perform.cnsmr.RacConsumerActivity;
import oracle.sysman.emo.rac.perform.cnsmr.RacConsumerWaitEventChart;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ClusterWaitDetailsSessionTable extends WaitDetailsSessionTable {
    /**
     * Maps an Integer instance id to the instance name read from gv$instance, and gives the text
     * of the instance column.
     */
    Hashtable m_instsNameTable = new Hashtable();
    /**
     * Maps an Integer instance id to the RAC instance target name resolved in populateInstTable,
     * for the session and instance links. populateInstTable replaces both maps together.
     */
    Hashtable m_instsTgtNametable = new Hashtable();

    /**
     * Column indexes are 0 for the activity bar, 1 for session id, 2 for user and 3 for program,
     * followed by these two, for the six columns counted by TOP_SESS_COLUMN_COUNT.
     */
    protected static final int TOP_SESS_SERVICES = 4;
    protected static final int TOP_SESS_INST_ID = 5;
    protected static final int TOP_SESS_COLUMN_COUNT = 6;

    // Query for the instances in the cluster
    public static String instQuery = "select inst_id, instance_name, host_name from gv$instance order by inst_id";

    /**
     * Loads the instance maps right after the parent constructor. A failed query is only printed,
     * which leaves the maps empty, so instance lookups find nothing.
     */
    public ClusterWaitDetailsSessionTable(DBMonitoringObject bean) {
        super(bean);
        try {
            populateInstTable();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the link for a cell, returning null or an empty string where there is none. Any
     * exception in here is printed and yields null. The row's instance id is read first because
     * both the session link and the instance link need that instance's target name.
     */
    protected String getUrlForKey(int row, int column) {
        try {
            String instId = "";
            try {
                if (_isCpu() || _isOverview()) {
                    instId = ((AshSessionClassData)m_ashDataList.getAshData(row)).getInstId();
                }
                else {
                    instId = ((AshSessionEventData)m_ashDataList.getAshData(row)).getInstId();
                }
            }
            catch (Exception ignore) {
                ignore.getMessage();
            }
            String instTgtName = "";
            if (instId != null)
                instTgtName = (String)m_instsTgtNametable.get(new Integer(instId));
            switch (column) {
            // For the session id column this returns an empty string for session 0 or when the
            // cluster wait chart is absent. Otherwise the link passes the chart's left and right
            // slider times along with the selected refresh choice.
            case 1:
                String sessionId = String.valueOf(_isCpu() || _isOverview() ? ((AshSessionClassData)m_ashDataList
                        .getAshData(row)).getSessionId() : ((AshSessionEventData)m_ashDataList.getAshData(row))
                        .getSessionId());

                String serialNum = String.valueOf(_isCpu() || _isOverview() ? ((AshSessionClassData)m_ashDataList
                        .getAshData(row)).getSessionSerialNumber() : ((AshSessionEventData)m_ashDataList
                        .getAshData(row)).getSessionSerialNumber());
                if (sessionId == null || "0".equals(sessionId))
                    return "";
                ClusterWaitEventChart waitEventAreaChart = (ClusterWaitEventChart) ((ClusterWaitDetails)m_parentBean)
                        .getWaitAreaChart();

                if (waitEventAreaChart == null) {
                    return "";
                }
                long leftTime = ((Long)waitEventAreaChart.getSliderLeft()).longValue();
                long rightTime = ((Long)waitEventAreaChart.getSliderRight()).longValue();
                long centerTime = (leftTime + rightTime) / 2;
                // isSGAMode returns false in this class, so this branch is the one taken. The
                // version argument is "2" for a database at version 10.0 or higher and "1"
                // otherwise.
                if (!isSGAMode(m_parentBean.getServletRequest())) {
                    return LinkingUtil.getSessionDetailsURL(m_parentBean.getContextPath(),
                            "/console/database/instance/sessionDetails", "doLoad", instTgtName,
                            "oracle_database", sessionId, serialNum, "waitDetails", m_parentBean.getConnection()
                                    .isVersionEqualOrHigher("10.0") ? "2" : "1", (String)m_parentBean
                                    .getServletRequest().getAttribute("refreshChoiceSelected"), // refresh selected
                            String.valueOf(leftTime), String.valueOf(rightTime)); // slider bounds
                }
                else {
                    // For example, session 57 gives clickid=56.
                    int sessionIdNum = Integer.parseInt(sessionId);
                    // the hang drilldown expects the session id minus one
                    sessionIdNum--;
                    return new StringBuilder().append(m_parentBean.getContextPath())
                            .append("/console/database/instance/hangDrilldown?").append("event=doLoad&target=")
                            .append(instTgtName).append("&type=").append("oracle_database").append("&clickid=")
                            .append(sessionIdNum).toString();

                }
            // For the user column this returns null when the row has no user name. Otherwise it is
            // a view-user link whose cancel URL comes from getCancelURL.
            case 2:
                String userName = _getUserName(row);
                if (userName == null || userName.equals("") || !_hasUserName(row)) {
                    return null;
                }

                String context = m_parentBean.getContextPath();
                String target = m_parentBean.getTargetName();
                String type = m_parentBean.getTargetType();

                return LinkingUtil.getViewUserURL(context, target, type, userName, getCancelURL());

            // The service link goes to the consumer details page for the service name resolved
            // from the row's service hash, and it keeps the parent's refresh choice.
            case TOP_SESS_SERVICES:
                long serviceHash = _isCpu() || _isOverview() ? ((AshSessionClassData)m_ashDataList.getAshData(row))
                        .getServiceHash() : ((AshSessionEventData)m_ashDataList.getAshData(row)).getServiceHash();
                String serviceName = getServiceName(serviceHash);
                String refreshChoice = ((WaitDetails)m_parentBean).getRefreshChoice();

                String url = ClusterWaitDetailsSessionTable.getServiceDrilldownURL(m_parentBean.getTargetName(),
                        m_parentBean.getTargetType(), serviceName, m_parentBean.getContextPath(), refreshChoice);
                return url;

            // When no target name is known for the instance, control falls through to default and
            // returns null.
            case TOP_SESS_INST_ID:
                if (instTgtName != null)
                    return (getTargetURL(m_parentBean.getServletContext(),
                            instTgtName, "oracle_database"));
            default:
                return null;
            }
        }
        catch (Exception ignore) {
            ignore.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the URL that the view-user page returns to. The parameters depend on the parent bean
     * type, and RacConsumerActivity is checked before ClusterWaitDetails. For a consumer bean the
     * refresh choice is set further down, where the page path is picked.
     */
    private String getCancelURL() {
        Hashtable params = new Hashtable();
        params.put("target", m_parentBean.getTargetName());
        params.put("type", m_parentBean.getTargetType());
        if (m_parentBean instanceof RacConsumerActivity) {
            params.put("aggregationChoice", ((RacConsumerActivity)m_parentBean).getAggregationChoice());
        }
        params.put("event", "doLoad");
        if (m_parentBean instanceof RacConsumerActivity) {
            params.put("waitClass", "Overview");
        }
        else if (m_parentBean instanceof ClusterWaitDetails) {
            params.put("waitClass", "Cluster");
            params.put("viewChoice", "CHART");
            if (m_parentBean instanceof RacHistCCCBean) {
                params.put("refreshChoice", "HIST_CUST");
            }
            else {
                params.put("refreshChoice", "RT_15");
            }
        }
        String url = m_parentBean.getContextPath();
        // A non-empty service name selects the single-service consumer details page with blank
        // module, action and client filters. Otherwise historical beans go to the historical
        // activity page and all others go to top activity.
        if (m_parentBean instanceof RacConsumerActivity) {
            String service = ((RacConsumerActivity)m_parentBean).getServiceName();
            if ((service != null) && (service.length() > 0)) {
                url += "/console/rac/racConsumerDetails";
                params.put("service", service);
                params.put("module", "");
                params.put("action", "");
                params.put("client", "");
                params.put("pageNum", "2");
                params.put("pageKey", "4");
                if (m_parentBean instanceof RacHistWaitDetails) {
                    params.put("refreshChoice", "HIST_CUST");
                }
                else {
                    params.put("refreshChoice", "15");
                }
            }
            else if (m_parentBean instanceof RacHistWaitDetails) {
                url += "/console/rac/racHistActivity";
                params.put("refreshChoice", "HIST_CUST");
            }
            else {
                url += "/console/rac/racTopActivity";
                params.put("refreshChoice", "RT_15");
            }
        }
        else if (m_parentBean instanceof ClusterWaitDetails) {
            url += "/console/rac/racClusterWait";
        }

        // The time window is copied only when both startLong and endLong are present in the
        // request.
        HttpServletRequest request = m_parentBean.getServletRequest();
        String startTime = request.getParameter("startLong");
        String endTime = request.getParameter("endLong");
        if ((startTime != null) && (endTime != null)) {
            params.put("startLong", startTime);
            params.put("endLong", endTime);
        }
        return URLUtil.getURL(url, params);
    }

    /**
     * Returns the activity column's cell content. In CPU mode the parent renders it in the CPU
     * color. Bar 1 is the row's share of all samples as text. Any other bar is a stacked cigar
     * with one segment per wait event or wait class in the row, sized and colored to match the
     * page's chart.
     */
    public Object getDataAt(int row, int column, int barNumber) {
        Object value = null;
        if (_isCpu())
            return super.getDataAt(row, column, barNumber, PerfColorUtil.CPU_COLOR);

        if (barNumber == 1) {
            // For example, a row count of 30 with 240 samples gives 12.5 before _formatData
            // formats it. With no samples the text is 0.0.
            if (m_sampleCount > 0) {
                float count = m_ashDataList.getCount(row);
                value = String.valueOf(_formatData(100.0 * count / m_sampleCount));
            }
            else
                value = "0.0";
            return value;
        }

        // chartData holds the segment counts and waitEvents holds the legend entries, both in
        // ashDataList order. totalWaitCount sums the counts for the column width.
        ArrayList chartData = new ArrayList();
        ArrayList waitEvents = new ArrayList();
        int totalWaitCount = 0;

        ArrayList ashDataList = m_ashDataList.getAshDataList(row);

        // The first row's data type decides once whether segments are events or classes, and that
        // choice is applied to every segment of this row.
        boolean eventLevel = m_ashDataList.getAshData(0) instanceof AshEventData;
        for (int i = 0; i < ashDataList.size(); i++) {
            if (eventLevel)
                waitEvents.add(new ChartLegendEntry(((AshEventData)ashDataList.get(i)).getWaitEvent(), null, null));
            else
                waitEvents
                        .add(new ChartLegendEntry(AshHelper.getClassForWaitStateIndex(((AshClassData)ashDataList.get(i))
                                .getWaitStateIdx()), null, null));
            chartData.add(new Integer(((AshData)ashDataList.get(i)).getCount()));
            totalWaitCount += ((AshData)ashDataList.get(i)).getCount();
        }
        // The cigar takes its values as a double array held inside a list of cigars.
        double cigarData[] = new double[chartData.size()];

        for (int i = 0; i < cigarData.length; i++)
            cigarData[i] = ((Integer)chartData.get(i)).doubleValue();

        ArrayList cigarList = new ArrayList(1);
        cigarList.add((Object)cigarData); // build a List of cigars, in our case only 1

        // Configure the cigar
        String colorChips[] = new String[cigarData.length];
        // The master color map sends an event name, or an Integer wait class index, to a position
        // in the color table, so a segment gets the same color it has in the page's chart.
        HashMap colorMap = ((WaitDetailsJspBean)m_parentBean).getMasterChartColors();
        WaitEventAreaChart eventAreaChart = ((WaitDetailsJspBean)m_parentBean).getWaitAreaChart();

        ArrayList colorTable = null;

        if (eventAreaChart instanceof RacConsumerWaitEventChart)
            colorTable = ((RacConsumerWaitEventChart)eventAreaChart).getWaitClassColors();
        else
            colorTable = eventAreaChart.getWaitColorsTable();

        // When the chart supplies no color table, the default wait color list is used.
        if (colorTable == null || colorTable.size() == 0)
            colorTable = PerfColorUtil.getWaitColorsList(true);

        int colorChipIndex = 0;

        EmChartImageMapItem segmentDescriptors[][] = new EmChartImageMapItem[1][cigarData.length];

        for (int i = 0; i < ashDataList.size(); i++) {
            int classIdx = -1;
            int count = ((AshData)ashDataList.get(i)).getCount();
            Integer mapIndex = null;
            String displayName = " ";

            if (eventLevel) {
                displayName = ((AshEventData)ashDataList.get(i)).getWaitEvent();
                mapIndex = (Integer)colorMap.get(displayName);
            }
            else {
                classIdx = ((AshClassData)ashDataList.get(i)).getWaitStateIdx();
                displayName = AshHelper.getClassForWaitStateIndex(classIdx);
                mapIndex = (Integer)colorMap.get(new Integer(classIdx));
            }

            Color color = null;
            // Without a map entry, the segment's position i picks the color.
            if (mapIndex != null)
                color = (Color)colorTable.get(mapIndex.intValue());
            else
                color = (Color)colorTable.get(i);
            // On a consumer chart that is not aggregated by waits, the color comes from the wait
            // class index instead.
            if (eventAreaChart instanceof RacConsumerWaitEventChart) {
                String aggChoice = ((RacConsumerActivity)m_parentBean).getAggregationChoice();
                if (!aggChoice.equals(RacCustomization.AGGREGATION_BY_WAITS))
                    color = (Color)colorTable.get(classIdx);
            }
            colorChips[colorChipIndex] = ChartColorTable.getDefault().getColorChip(color);
            String url = null;
            // Event segments link to the event drilldown only outside SGA mode and on database
            // version 10 or higher. Class segments always get the wait class drilldown link.
            if (eventLevel) {
                boolean isSGA = isSGAMode(m_parentBean.getServletRequest());
                if (!isSGA && m_parentBean.getConnection().isVersionEqualOrHigher("10"))
                    url = RacLinkingUtil.getWaitDrillDownEventURL(m_parentBean.getContextPath(), m_parentBean
                            .getTargetName(), m_parentBean.getTargetType(), displayName);
            }
            else
                url = RacConsumerWaitEventChart.getWaitClassDrilldownURL(m_parentBean.getTargetName(), m_parentBean
                        .getTargetType(), displayName, m_parentBean.getContextPath(), m_parentBean
                        .getServletRequest());
            // Each segment's image map label is its name followed by its share of all samples. For
            // example, a count of 10 in 200 samples appends 5.0, as formatted by _formatData, in
            // parentheses with a percent sign.
            segmentDescriptors[0][colorChipIndex++] = new EmChartImageMapItem(displayName + " ("
                    + String.valueOf(_formatData(100.0 * count / m_sampleCount)) + "%)", url);
        }

        StackedCigar cigar = new StackedCigar(cigarList);
        cigar.setColumns(waitEvents);
        cigar.setSegmentColorChips(colorChips);
        // The width scales the row's total against the largest count in the list, so the largest
        // row gets 80. With integer division, a total of 30 against a maximum of 120 gets 20.
        cigar.setColumnWidth((80 * totalWaitCount) / m_ashDataList.getMaximumCount());
        cigar.setLegendLabel("dummy"); // placeholder legend label
        cigar.setSegmentDescriptors(segmentDescriptors);
        // Only one cigar was built, so index 0 is returned.
        return cigar.getCigar(0);
    }

    /**
     * Gives the text of each key column from the row's data. Column 0 and unknown columns give
     * null.
     */
    protected String getDisplayValueForKey(int row, int column) {
        switch (column) {
        case 1:
            return String.valueOf(_isCpu() || _isOverview() ? ((AshSessionClassData)m_ashDataList.getAshData(row))
                    .getSessionId() : ((AshSessionEventData)m_ashDataList.getAshData(row)).getSessionId());
        case 2:
            return _getUserName(_isCpu() || _isOverview() ? ((AshSessionClassData)m_ashDataList.getAshData(row))
                    .getUserId() : ((AshSessionEventData)m_ashDataList.getAshData(row)).getUserId());
        case 3:
            return (_isCpu() || _isOverview() ? ((AshSessionClassData)m_ashDataList.getAshData(row)).getProgram()
                    : ((AshSessionEventData)m_ashDataList.getAshData(row)).getProgram());
        case TOP_SESS_SERVICES:
            long serviceHash = _isCpu() || _isOverview() ? ((AshSessionClassData)m_ashDataList.getAshData(row))
                    .getServiceHash() : ((AshSessionEventData)m_ashDataList.getAshData(row)).getServiceHash();
            return (getServiceName(serviceHash));

        // The instance id text is parsed as a decimal Integer to look up the name. An id missing
        // from the map gives null, and a null id gives an empty string.
        case TOP_SESS_INST_ID:
            String instId = "";
            if (_isCpu() || _isOverview())
                instId = ((AshSessionClassData)m_ashDataList.getAshData(row)).getInstId();
            else
                instId = ((AshSessionEventData)m_ashDataList.getAshData(row)).getInstId();
            String instName = "";
            if (instId != null)
                instName = (String)m_instsNameTable.get(new Integer(instId));
            return instName;
        default:
            return null;
        }
    }

    /**
     * Returns headers for the session, user, program and instance columns. The service column gets
     * null here, and getColumnNames supplies its header instead. The RAC bundle is loaded on every
     * call, whichever column is asked for.
     */
    protected String getColumnNameForKey(int column) {
        ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), m_parentBean.getServletRequest());
        String instColumnName = racrb.getString("INST_COLUMN_NAME");
        switch (column) {
        case 1:
            return getBundle().getString("LOCK_SID");
        case 2:
            return getBundle().getString("USR_NAME");
        case 3:
            return getBundle().getString("PROGRAM");
        case TOP_SESS_INST_ID:
            return instColumnName;
        default:
            return null;
        }
    }

    /**
     * The column types are built once and cached in m_columnTypes, with one entry for each of the
     * six columns in index order.
     */
    public int[] getColumnTypes() {
        if (m_columnTypes == null) {
            int[] columnTypes = new int[] { 103, 100, 100, 0, 100, 100 };
            m_columnTypes = columnTypes;
        }
        return m_columnTypes;
    }

    public int getColumnCount() {
        return TOP_SESS_COLUMN_COUNT;
    }

    /**
     * The headers are built once and cached. Their order matches the column indexes: activity,
     * session, user, program, service, instance.
     */
    public String[] getColumnNames() {
        if (m_columnNames == null) {
            String serviceColName = getBundle().getString("SERVICE_HEADER");
            String[] columnNames = new String[] { getBundle().getString("ACTIVITY_PER"),
                    getColumnNameForKey(1), getColumnNameForKey(2),
                    getColumnNameForKey(3), serviceColName, getColumnNameForKey(TOP_SESS_INST_ID) };
            m_columnNames = columnNames;
        }
        return m_columnNames;
    }

    /**
     * Reads every instance of the cluster in inst_id order and rebuilds both instance maps. Each
     * instance target name is resolved from the parent target name, "_[INST]" and the instance
     * name, as an oracle_database target. Errors are rethrown to the caller.
     */
    protected void populateInstTable() throws Exception {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        EMConnection connection = null;
        try {
            // The connection comes from the parent bean, and only the statement and result set are
            // closed here. The same connection is requested again later for version checks and
            // service lookups.
            connection = m_parentBean.getConnection();
            String sql = instQuery;
            stmt = connection.prepareStatement(sql);
            rs = stmt.executeQuery();
            // Both tables are assigned only after the query has run, so a failure before that
            // leaves them empty.
            m_instsNameTable = new Hashtable();
            m_instsTgtNametable = new Hashtable();
            ServletContext ctx = m_parentBean.getServletContext();
            HttpServletRequest request = m_parentBean.getServletRequest();
            while (rs.next()) {
                Integer instId = new Integer(rs.getInt(1));
                String instName = rs.getString(2);
                String racInstTgtName = RacTargetUtil.getRacInstTargetName(ctx, request, m_parentBean.getTargetName()
                        + "_[INST]" + instName, "oracle_database");
                m_instsNameTable.put(instId, instName);
                m_instsTgtNametable.put(instId, racInstTgtName);
            }
        }
        catch (Exception e) {
            throw e;
        }
        finally {
            // Close the prepared statement and resultset
            JDBCUtil.close(stmt, rs);

        }
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes show up in this table's
     * instance column.
     */
    public Hashtable getInstsNameTable() {
        return m_instsNameTable;
    }

    /**
     * Builds a sitemap link with pageNum 1 for an oracle_database or rac_database target. For any
     * other type, the parameters are appended to the bare context path.
     */
    private String getTargetURL(ServletContext context, String target, String type) {
        String url = m_parentBean.getContextPath();

        if (type.equals("oracle_database"))
            url += "/console/database/instance/sitemap";
        else if (type.equals("rac_database"))
            url += "/console/rac/racSitemap";

        Hashtable params = new Hashtable();

        params.put("target", target);
        params.put("type", type);
        params.put("event", "doLoad");
        params.put("pageNum", "1");

        return URLUtil.getURL(url, params);
    }

    /**
     * The service and instance columns use this class's getUrlForKey, and all other columns go to
     * the parent's implementation.
     */
    public String getUrlAt(int row, int column) {
        String value = null;

        if (column == TOP_SESS_INST_ID || column == TOP_SESS_SERVICES)
            value = getUrlForKey(row, column);
        else
            value = super.getUrlAt(row, column);
        return value;
    }

    /**
     * Returns false for every request, so each caller in this class takes the non-SGA path.
     */
    public static boolean isSGAMode(HttpServletRequest request) {
        return false;
    }

    /**
     * An exception from the parent's check counts as not hidden. The service column is also hidden
     * when the parent is a consumer activity bean with a non-empty service name.
     */
    public boolean isColumnHidden(int column) {
        boolean isSGA = false;
        try {
            isSGA = super.isColumnHidden(column);
        }
        catch (Exception e) {
        }

        if (column == TOP_SESS_SERVICES) {
            boolean serviceActPage = false;
            if (m_parentBean instanceof RacConsumerActivity) {
                String service = ((RacConsumerActivity)m_parentBean).getServiceName();
                if ((service != null) && (service.length() > 0))
                    serviceActPage = true;
            }
            if (serviceActPage)
                return true;

        }
        return isSGA;
    }

    /**
     * Maps a sort key index to a column constant. For columns 0 to 5 the mapping is the identity.
     */
    private static final int[] COLUMN_INDEXES = new int[] { 0, 1, 2,
            3, TOP_SESS_SERVICES, TOP_SESS_INST_ID }; // index to this array is the column.
    /**
     * Compares two rows for sorting by the given key, and isAsc reverses the result by swapping
     * the operands. Key 0, the activity column, matches no case and compares equal.
     */
    protected int compareKeys(AshData obj1, AshData obj2, boolean isAsc, int keyIndex) {

        int comparisonRes = 0;
        switch (COLUMN_INDEXES[keyIndex]) {
        case 1:
            long sessId1 = _isCpu() || _isOverview() ? ((AshSessionClassData)obj1).getSessionId() : ((AshSessionEventData)obj1).getSessionId();
            long sessId2 = _isCpu() || _isOverview() ? ((AshSessionClassData)obj2).getSessionId() : ((AshSessionEventData)obj2).getSessionId();
            if (isAsc)
                comparisonRes = (sessId1 > sessId2) ? 1 : ((sessId1 < sessId2) ? -1 : 0);
            else
                comparisonRes = (sessId2 > sessId1) ? 1 : ((sessId2 < sessId1) ? -1 : 0);
            break;

        case 2:
            String userName1 = _getUserName(_isCpu() || _isOverview() ? ((AshSessionClassData)obj1).getUserId() : ((AshSessionEventData)obj1).getUserId());
            String userName2 = _getUserName(_isCpu() || _isOverview() ? ((AshSessionClassData)obj2).getUserId() : ((AshSessionEventData)obj2).getUserId());
            // User names and programs are compared with case-sensitive String.compareTo.
            comparisonRes = isAsc ? userName1.compareTo(userName2) : userName2.compareTo(userName1);
            break;

        case 3:
            String program1 = _isCpu() || _isOverview() ? ((AshSessionClassData)obj1).getProgram() : ((AshSessionEventData)obj1).getProgram();
            String program2 = _isCpu() || _isOverview() ? ((AshSessionClassData)obj2).getProgram() : ((AshSessionEventData)obj2).getProgram();
            comparisonRes = isAsc ? program1.compareTo(program2) : program2.compareTo(program1);
            break;

        case TOP_SESS_SERVICES:
            long service1 = _isCpu() || _isOverview() ? ((AshSessionClassData)obj1).getServiceHash() : ((AshSessionEventData)obj1).getServiceHash();
            long service2 = _isCpu() || _isOverview() ? ((AshSessionClassData)obj2).getServiceHash() : ((AshSessionEventData)obj2).getServiceHash();
            // Services sort by their resolved names, not by their hashes.
            String serviceName1 = getServiceName(service1);
            String serviceName2 = getServiceName(service2);
            comparisonRes = isAsc ? serviceName1.compareTo(serviceName2) : serviceName2.compareTo(serviceName1);
            break;

        // Instance ids are compared as numbers, so "2" orders before "10".
        case TOP_SESS_INST_ID:
            String instId1 = _isCpu() || _isOverview() ? ((AshSessionClassData)obj1).getInstId() : ((AshSessionEventData)obj1).getInstId();
            String instId2 = _isCpu() || _isOverview() ? ((AshSessionClassData)obj2).getInstId() : ((AshSessionEventData)obj2).getInstId();
            comparisonRes = isAsc ? Integer.valueOf(instId1).compareTo(Integer.valueOf(instId2)) : Integer.valueOf(instId2).compareTo(Integer.valueOf(instId1));
            break;
        }
        return comparisonRes;
    }

    /**
     * Resolves a service name from its hash through ValueResolver on the parent's connection. On
     * any failure the decimal hash text is returned, so hash 4096 gives "4096".
     */
    public String getServiceName(long serviceHash) {
        String serviceName = String.valueOf(serviceHash);
        try {
            ValueResolver valueResolver = ValueResolver.getValueResolver(m_parentBean.getConnection());
            serviceName = valueResolver.getServiceName(serviceHash);
        }
        catch (Exception ignore) {}
        return serviceName;
    }

    /**
     * Builds the consumer details link for one service, turning a null or empty refresh choice
     * into "15". The module, action and client filters are left empty.
     */
    public static String getServiceDrilldownURL(String targetName, String targetType, String service, String contextPath, String refreshChoice) {
        if (refreshChoice == null || refreshChoice.length() == 0)
            refreshChoice = "15";
        return RacLinkingUtil.getConsumerDetailsActivityURL(TOP_SESS_SERVICES, contextPath, "doLoad", targetName, targetType, "2", refreshChoice, service, "", "", "");
    }
}
