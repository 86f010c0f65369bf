/*
 * Shared base of the drill-down beans: it holds the connection, the user's refresh choice and the
 * latest metric result, and lazily builds one ConsumerStatistics child for them. Subclasses supply
 * getType and getKey, which pick the consumer whose statistics the child collects. init or
 * setConnection must run before getStatisticsDataSource, because the child is initialized with
 * m_conn. The page-facing getters derive their flags ("true"/"false", okNode/errNode) from whether
 * a metric result has been loaded and from the database version.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The abstract parent bean of all drill down beans.
 */
public abstract class ConsumerDetails extends DBMonitoringObject  {

    protected final static Category m_log = Category.getInstance(
                            "em.db.perf.cnsmr");

    public static final String SERVICE_TYPE = "SERVICE";
    public static final String SM_TYPE = "SM";
    public static final String SMA_TYPE = "SMA";
    public static final String CLIENT_TYPE = "CLIENT";
    public static final String HISTORICAL = "HIST_CUST";

    // the latest metric result
    protected MetricResult m_metricResult;

    // the refresh choice selected by the user
    protected String m_refreshChoice = "RT_MAN";

    // the contained bean
    protected ConsumerStatistics m_statDS = null;

    // the connection
    protected EMConnection m_conn = null;

    // the page info
    protected PageInfo m_pageInfo;

    public abstract String getHeader();

    /**
     * This connection is later used to initialize the statistics bean and for the version check.
     */
    protected void init(EMConnection connection) throws Exception {
        m_conn = connection;
    }

    public Date getDateCollected() {
        if (m_metricResult != null) {
            // Without a loaded metric result the current time is reported instead.
            return m_metricResult.getComputeDate();
        }
        return new Date(); // NOW
    }

    public String getLastUpdatedTime () {
        // Needs a non-null metric result; getShowTime checks for null before calling this.
        return NLSUtil.getFormattedDate (
            getLocale(),
            m_metricResult.getComputeDate());
    }

    protected ResourceBundle getBundle() {
        ResourceBundle rb = ResourceBundle.getBundle(
            TopConsumersMsg.class.getName(), getLocale()) ;
        return rb;
    }

    public void setRefreshChoice (final String s) {
        m_refreshChoice = s;
    }

    public String getRefreshChoice () {
        return m_refreshChoice;
    }

    public ConsumerStatistics getStatisticsDataSource () throws Exception {
        // The child is built once, copying target, locale, context and timestamp from this bean,
        // and its first metric result is kept here.
        if (m_statDS == null) {
            m_statDS = new ConsumerStatistics();
            m_statDS.setCredentials(getCredentials());
            m_statDS.setTargetName(getTargetName());
            m_statDS.setTargetType(getTargetType());
            m_statDS.setLocale(getLocale());
            m_statDS.setContextPath(getContextPath());
            m_statDS.setTimestamp (getTimestamp());
            m_statDS.setType (getType());
            // getType and getKey come from the subclass, e.g. CLIENT_TYPE and the client name in
            // ClientDetails.
            m_statDS.setKey (getKey());
            m_statDS.setParent (this);
            // Initialization uses m_conn, so the connection must already be set.
            m_statDS.initialize (m_conn);
            m_metricResult = m_statDS.getMetricResult();
        }
        else {
            // make sure credentials are always in sync
            m_statDS.setCredentials (getCredentials());
        }
        return m_statDS;
    }

    protected abstract String getType();

    protected abstract String getKey();

    public void refreshStatistics () {
        // re-collects the statistics; errors are ignored
        try {
            // Any exception from building or refreshing is swallowed, so m_metricResult keeps its
            // previous value when a refresh fails.
            getStatisticsDataSource().refresh (null);

            // pick up the refreshed metric result
            m_metricResult = getStatisticsDataSource().getMetricResult();
        } catch (Exception e) {
            return;
        }
    }

    public String getShowTime () {
        // Short-circuit evaluation means getLastUpdatedTime runs only when a metric result exists.
        if ((m_metricResult == null) ||
                (getLastUpdatedTime().trim().length() == 0))
            return "false";

        return "true";
    }

    public boolean isVersion10iOrHigher() {
        // The version test is delegated to the connection with "10.0" as the minimum.
        return m_conn.isVersionEqualOrHigher("10.0");
    }

    public String getShowActivity () {
        return (isVersion10iOrHigher() ? "true" : "false");

    }

    public String getNode() throws Exception {
        String node = "okNode";

        if (m_metricResult == null) {
            // errNode is chosen whenever no metric result has been loaded yet.
            node = "errNode";
        }
        return node;
    }

    public EMConnection getConnection () {
        return m_conn;
    }

    public void setConnection (EMConnection connection) {
        m_conn = connection;
    }

    public PageInfo getPageInfo() {
        return m_pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        m_pageInfo = pageInfo;
    }
}
