package oracle.sysman.emo.perf.bean.cnsmr;

import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.smap.GenericChart;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Bean that encapsulates the information required to display the Historical Mode
 * Service Module Details page
 */
public class HistServiceModuleBean extends BaseWaitsBean implements ServiceModuleDetails {

    TopModulesChart m_topModulesChart;                        // the Top Modules graph
    ServiceDetails m_parentBean;                              // the parent consumers bean
    private ArrayList m_topModuleChartData;                   // the data retrieved for the top modules graph

    public static final String _LOG_CATEGORY = "em.database.HistoricalWaitDetails";

    public HistServiceModuleBean(ServiceDetails parent) {
        m_parentBean = parent;
        // m_topModuleChartData stays null until refreshTopModulesChart runs. getModulesGIF and
        // getModulesImageMap throw NullPointerException before that.
        m_topModulesChart = new TopModulesChart(this);
    }

    public void doGetData() throws Exception {
    }

    public String getHeader () { return null; }

    public ServiceDetails getParentBean() {
        return m_parentBean;
    }

    /*
     * Returns the top modules chart for the Module Details page
     */
    public GenericChart getTopModulesChart() {
        return m_topModulesChart;
    }

    /*
     * inits the bean
     */
    public void init(EMConnection connection) throws SQLException {
        super.init(connection);
        // The interval uses the instance's time zone and the user's locale.
        TimeInterval ti = new TimeInterval(getInstance().getInstanceTimeZone(), getLocale(),
                                           1);
        setTimeInterval(ti);
    }

    /*
     * refreshes the top modules graph
     */
    public void refreshTopModulesChart(EMConnection connection) {
        HistTopModulesChartInitializer.initializeModules(this, connection);
        // initializeModules runs first. Only the list from initializeModulesGIF is kept as chart
        // data.
        m_topModuleChartData = HistTopModulesChartInitializer.initializeModulesGIF(this, connection);
    }

    public SimpleChartDataSource getModulesGIF() {
        return convertToChart(m_topModuleChartData);
    }

    /*
     * converts the ArrayList to a chart
     */
    protected SimpleChartDataSource convertToChart(ArrayList data) {
        // Each list element must be an Object[], or the cast throws. Elements replace the
        // preallocated 3-wide rows, so row width follows the data. A list of 4 entries gives 4
        // rows.
        Object rows[][] = new Object[data.size()][3];

        for (int i = 0; i < data.size(); i++)
            rows[i] = (Object[])data.get(i);

        return new SimpleChartDataSource(rows);
    }

    public EmChartImageMapDataSource getModulesImageMap() {
        ArrayList data = m_topModuleChartData;
        ArrayList keys = new ArrayList(20);
        EmChartImageMapItem[] legend;
        EmChartImageMapDataSource imageMap;
        String url = "";

        // find the keys
        for (int i = 0; i < data.size(); i++) {
            // The key is the first element of each row. Null keys are skipped and repeats are
            // collapsed in first-seen order, so keys A, B, A, null give the legend A, B.
            String key = (String)((Object[])data.get(i))[0];
            if (key != null && !keys.contains(key))
                keys.add(key);
        }

        legend = new EmChartImageMapItem[keys.size()];

        for (int i = 0; i < keys.size(); i++) {
            // Each legend entry links to the service-module details page for the parent's service
            // and that module, keeping the parent's refresh choice.
            url = LinkingUtil.getSMDetailsURL(m_parentBean.getContextPath(), "doLoad",
                               m_parentBean.getTargetName(), m_parentBean.getTargetType(),
                               m_parentBean.getService(), (String)keys.get(i), "1",
                               m_parentBean.getRefreshChoice());
            // Legend items carry only a URL, with an empty label.
            legend[i] = new EmChartImageMapItem("", url);
        }

        imageMap = new EmChartImageMapDataSource();
        imageMap.setLegendItems(legend);

        return imageMap;
    }

    public ArrayList getTopModuleChartData() {
        return m_topModuleChartData;
    }

    /**
     * rolls the time by the given percentage and refreshes the top modules graph
     * @param delta The percentage (+ve or -ve) by which the time is to be rolled
     * @return successStatus (true if the time was rolled successfully, false otw)
     */
    protected boolean roll(double delta) {
        try {
            // roll the time, and then refresh the graph
            super.roll(delta);
            // If the chart refresh fails, the time has already rolled. The error is logged and
            // false is returned instead of thrown.
            refreshTopModulesChart(m_connection);

            return true;
        }
        catch (Exception e) {
            ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
            log.logStackTrace(e);
            return false;
        }
    }

    /**
     * rolls the time by the given amount of time units and refreshes the top modules graph
     * @param timeUnit the time unit to roll by
     * @param flag the amount to roll
     */
    protected void roll(int timeUnit, long flag) throws InvalidIntervalException, SQLException,
               NoSuchInstanceException {
        // Unlike roll(double), this variant lets exceptions propagate to the caller.
        super.roll(timeUnit, flag);
        refreshTopModulesChart(m_connection);
    }
}
