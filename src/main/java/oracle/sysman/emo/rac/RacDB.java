/*
 * Backs the console pages for one cluster database target. It holds the target's status, version
 * and instance data, builds navigation URLs and chart layout strings, and writes XML for the
 * performance charts. The init overloads hand this object to DBInstanceInitializer and
 * RacDBInitializer, and most getters read what those calls leave in the public fields. Table data
 * sources are built lazily on first request and re-pointed at the current lists on later requests.
 * Tile and top chart tables come as Orig and Work pairs that copy rows, sort status and selection
 * vectors in either direction. Methods that use dbNPoolInfo need setDbNPoolInfo to have been
 * called first.
 */
package oracle.sysman.emo.rac;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.DatabaseNServerPools;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacHostsSVGChart;
import oracle.sysman.db.rac.util.RacIOSVGChart;
import oracle.sysman.db.rac.util.RacInstanceSVGChart;
import oracle.sysman.db.rac.util.RacLinesSVGChart;
import oracle.sysman.db.rac.util.RacPQSVGChart;
import oracle.sysman.db.rac.util.RacServiceSVGChart;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rac.util.RacWaitsSVGChart;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.rsc.rac.RacServicesMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;
import oracle.sysman.emo.smap.BaseSVGChart;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

/**
 *    Class: RacDB
 *          Represents an instane of RACDB type
 */

public class RacDB extends DBInstance {
    /**
     * Status text compared against "MOUNTED", "OPEN" and "DOWN" by isMountedOrHigher and
     * isStartedOrHigher, and passed to RacTargetUtil.getDBImage in DBA-only mode; a null value
     * makes both checks false.
     */
    public String m_dbStatus;
    public String m_dbName;
    public String m_clusterName;
    public String m_serviceName;
    /**
     * Version string read by every version check in this class; when it is null or blank, each
     * getInstanceVersion_gte* method and isGte11g return false.
     */
    public String m_dbVersion;
    public String m_dbConfigType;
    public String m_tnsAddress;
    public String m_displayType;
    public String m_healthDest;
    /**
     * Count of running instances as display text; getUpInsts shows the not-available message while
     * it is null.
     */
    public String m_upInsts;
    public String m_targetGuid;
    /**
     * Compared exactly and case-sensitively with "ENABLED" by getRacKeyProfileEnable; the
     * neighbouring m_racAutoImplEnable is read the same way by getRacAutoImplEnable.
     */
    public String m_racKeyProfileEnable;
    public String m_racAutoImplEnable;
    /**
     * Sign carries meaning: above zero getRacHasKeyProfile is true, and zero or above
     * getRacShowAutoSqlTuneUrl is true, so a negative value hides the link and zero shows it
     * without a profile.
     */
    public int m_racKeyProfileCount;
    public Timestamp    m_startTimestamp = null;
    public String m_instanceName;
    public String m_host;

    public String m_startupTime;

    public boolean m_startedOrHigher;
    public boolean m_mountedOrHigher;

    /**
     * Instance rows wrapped by m_instsDataSource; after the source exists, each
     * getRacInstDataSource call re-points it at whatever list this field holds then.
     */
    public  ArrayList   m_insts = null;
    private RacInstDataSource m_instsDataSource = null;

    /**
     * Column names copied into a String array and handed to the component data source when it is
     * first built.
     */
    public  Vector      m_compCols;
    /**
     * Component rows as Object arrays; getInstActivityDest takes element 0 of the first row as a
     * target name, and getTotalInstanceCount uses the list size for admin-managed databases.
     */
    public  ArrayList   m_comps = null;
    private RacCompDataSource m_compsDataSource = null;

    private RacAlertsDataSource m_alertsDataSource = null;

    public  ArrayList   m_relatedAlerts = null;
    private RacAlertsDataSource m_relatedAlertsDataSource = null;

    // Indicates if the user is DbaOnly user
    public static boolean m_isDBAdminOnly=false;

    /**
     * Static, so one value is shared by every RacDB in the class loader; when true and the user is
     * not DBA-only, the traffic getters force the displayed status as described there, and
     * isDBConsoleMode returns it.
     */
    public static boolean m_isEmbedded=false;

    /**
     * Rows for the top-N instances table; getRacTopNInstsDS rebinds its data source to this list
     * on each call.
     */
    public  ArrayList   m_topNInstsList = null;
    public  ArrayList   m_tileChartInstsListWork = null;
    public  ArrayList   m_tileChartInstsListOrig = null;

    // For tile chart wo move
    public  ArrayList   m_tileChartInstsListWorkWoMove = null;
    public  ArrayList   m_tileChartInstsListOrigWoMove = null;

    public  ArrayList   m_topChartInstsListWork = null;
    public  ArrayList   m_topChartInstsListOrig = null;
    /**
     * Returned as is by getRacdbList; nothing in this class fills it.
     */
    public  ArrayList   m_racdbList             = null;

    private String      m_notApplicableShortMsg = null;
    public  ArrayList       m_waitsColor;

    public RacWaitsSVGChart m_waitsChart;

    // for 11g RADDM
    public boolean m_dbmsJobStatusReady;

    /**
     * Used directly by getInstCountForStatus for policy-managed databases, where only status 1 has
     * a count.
     */
    public int m_upInstCount = 0;
    /**
     * Cached total; for admin-managed databases it is filled from m_comps only while it is zero,
     * for policy-managed ones it is overwritten on every getTotalInstanceCount call.
     */
    public int m_totalInstCount = 0;

    // for 11.2 WlmQos status report
    public String m_wlmQosStatus = null;

    /**
     * Tri-state flag returned unchanged by getHasLoad, so null stays distinct from false.
     */
    public Boolean m_hasLoad    = null;

    /**
     * Seven-slot cache of instance counts per status code, built once by getInstCountForStatus; it
     * stays as built until something outside this class replaces the public field.
     */
    public int[] m_instStatusTable = null;

    // flags for tabs
    public static final String TAB_INSTANCES = "4";


    /**
     * Count of critical problem services as text; "FAILED_TO_DETERMINE" or a non-proper string
     * makes the show check false, and any other value must parse as a decimal integer.
     */
    private String              m_criticalProblemServices;
    private String              m_warningProblemServices;
    /**
     * Number of defined services; any value above zero makes getShowProblemServices true on 10 or
     * later even without problem counts.
     */
    private int                 m_servicesDefined = 0;



    /**
     * Flag stored and returned for the view layer; no logic in this class reads it.
     */
    private boolean             m_sortedOnUserPref   = false;
    private boolean             m_isOLSEnabled       = false;

    /**
     * Flag stored and returned for the view layer; no logic in this class reads it.
     */
    private boolean             homeTabMetricLoading ;

    /* Databases running on this cluster can be admin or policy managed.
     * This object helps to get the database information of this database
     */
    private DatabaseNServerPools dbNPoolInfo;

    /**
     * Thirty seconds in milliseconds; collectSrvPoolMetric skips collection while less than this
     * has passed since lastTime.
     */
    private static final int THROTTLE_INTERVAL = 30000;
    /**
     * Starts at zero, so the first collectSrvPoolMetric call always collects because the current
     * time minus zero far exceeds the interval.
     */
    private long lastTime = 0;

    /**
     * Only "ENABLED" and "ACTIVE" are used as bundle keys; any other value, null included, maps to
     * the "DISABLED" label, so an unexpected status never causes a missing-key lookup. The bundle
     * is fetched for the current locale on every call.
     */
    public String getWlmQosStatus() {
        ResourceBundle racrb = ResourceBundle.getBundle(
                RacCommonMsg.class.getName(), getLocale());

        if("ENABLED".equals(m_wlmQosStatus) || "ACTIVE".equals(m_wlmQosStatus)) {
            return racrb.getString(m_wlmQosStatus);
        }else {
            return racrb.getString("DISABLED");
        }
    }

    public void setIsOLSEnabled(boolean isOLSEnabled) {
        this.m_isOLSEnabled = isOLSEnabled;
    }

    public boolean getIsOLSEnabled() {
        return m_isOLSEnabled;
    }

    /**
     * Returns the same flag as getIsOLSEnabled, under the name the page uses for deciding
     * visibility.
     */
    public boolean getShowOLS() {
        return m_isOLSEnabled;
    }

    /**
     * The order is fixed: the generic database initializer runs first, then the cluster one with
     * true as the include-components flag. isGte11g reads m_dbVersion only after both have run, so
     * HDM setup happens only when a version of 11.1.0 or later is known by then.
     */
    public void init(EMConnection conn) {
        DBInstanceInitializer.initialize(this, conn);
        RacDBInitializer.initialize(this, conn, true);
        if(isGte11g()) {
            DBInstanceInitializer.initializeHDM(this, conn, m_dbVersion);
        }
    }

    /**
     * Page-specific variant that passes pageNum to both initializers and always includes
     * components; the HDM step uses the same version rule as the no-page overload.
     */
    public void init(EMConnection conn, int pageNum) throws SQLException {
    DBInstanceInitializer.initialize(this, conn, pageNum);
    RacDBInitializer.initialize(this, conn, pageNum, true);
    if(isGte11g()) {
        DBInstanceInitializer.initializeHDM(this, conn, m_dbVersion);
    }
}

    /**
     * Same sequence as the page variant, but the caller decides through incComp whether component
     * data is loaded.
     */
    public void init(EMConnection conn, int pageNum, boolean incComp) throws SQLException {
    DBInstanceInitializer.initialize(this, conn, pageNum);
    RacDBInitializer.initialize(this, conn, pageNum, incComp);
    if(isGte11g()) {
        DBInstanceInitializer.initializeHDM(this, conn, m_dbVersion);
    }
}

    public String getFlexKey() {
        return "racDBBean@@" + getTargetName();
    }

    public void setSortedPref(boolean status) { m_sortedOnUserPref = status;}
    public boolean getSortedPref() { return m_sortedOnUserPref; }

    public String getStartupTime() {
        return m_startupTime;
    }


    /**
     * Three cases: embedded console for a non-DBA user first collapses every status except 5 to 1
     * and stores that back into m_currentStatus, so later readers see the collapsed value; a
     * DBA-only user gets the raw code as a string, e.g. "2"; all others get the localized text.
     * Because the first test excludes DBA-only users, the DBA-only branch wins when both flags are
     * set.
     */
    public String getTrafficStatusStr() {
        if (m_isEmbedded && !m_isDBAdminOnly) {
            if (m_currentStatus != 5)
                m_currentStatus = 1;
            return RacTargetUtil.getTrafficStatusStr(String.valueOf(m_currentStatus), getLocale());
        } else  if(m_isDBAdminOnly) {
            return String.valueOf(m_currentStatus);
        }
        else
            return RacTargetUtil.getTrafficStatusStr(String.valueOf(m_currentStatus), getLocale());
    }

    /**
     * Follows the same cases as getTrafficStatusStr, including the write-back of the collapsed
     * status, except that DBA-only users get an image chosen from m_dbStatus instead of the
     * numeric availability code.
     */
    public String getTrafficImage() {
        if (m_isEmbedded && !m_isDBAdminOnly) {
            if (m_currentStatus != 5)
                m_currentStatus = 1;
            return getContextPath() + "/" + getTrafficImageSource(m_currentStatus);
        } else if(m_isDBAdminOnly) {
            return RacTargetUtil.getDBImage(m_dbStatus, getContextPath());
        }
        else
            return getContextPath() + "/" + getTrafficImageSource(m_currentStatus);
    }

    /**
     * An explicitly set display type wins; otherwise the localized "RAC_DATABASE" label is
     * returned without being stored.
     */
    public String getDisplayType() {
        if(m_displayType != null)
            return m_displayType;
        ResourceBundle rb = ResourceBundle.getBundle(
                RacCommonMsg.class.getName(), getLocale());
        return rb.getString("RAC_DATABASE");
    }

    public String getTnsAddress() { return m_tnsAddress; }

    public void setTnsAddress(String connString) {
        m_tnsAddress = connString;
    }

    public void setDbName(String dbName) {
        m_dbName = dbName;
    }

    /**
     * Falls back to the target name and stores it, so after the first call a later change of the
     * target name is not reflected here unless setDbName is called.
     */
    public String getDbName() {
        if(m_dbName == null)
            m_dbName = getTargetName();
        return m_dbName;
    }

    public String getDbVersion() {
        return m_dbVersion;
    }

    public void setDbVersion(String dbVersion) {
        this.m_dbVersion = dbVersion;
    }

    /**
     * Policy-managed databases count as service-centric; dbNPoolInfo must be set or this throws.
     */
    public boolean getIsServiceCentric() {
        return dbNPoolInfo.isPolicyManagedDB();
    }

    public boolean isServiceCentric() {
        return dbNPoolInfo.isPolicyManagedDB();
    }

    /**
     * Admin-managed databases count as database-centric; getTotalInstanceCount and
     * getShowInstanceCnt branch on this.
     */
    public boolean getIsDbCentric() {
        return dbNPoolInfo.isAdminManagedDB();
    }

    public boolean isDbCentric() {
        return dbNPoolInfo.isAdminManagedDB();
    }

    public String getServerPools() {
        return dbNPoolInfo.getServerPools();
    }

    /**
     * Builds a URL back to page 1 of this database's sitemap and hands it to dbNPoolInfo as the
     * return URL for the edit-server-pool link.
     */
    public String getServerPoolURL() {
        Hashtable retParams = new Hashtable();
        retParams.put("target", getTargetName());
        retParams.put("type", "rac_database");
        retParams.put("event", "doLoad");
        retParams.put("pageNum", "1");

        String returnUrl = URLUtil.getURL(getContextPath() + "/console/rac/racSitemap", retParams);

        return dbNPoolInfo.getEditServerPoolUrl(returnUrl);
    }

   public String getClusterName() {
        return m_clusterName;
    }

    public void setClusterName(String clust) {
        m_clusterName = clust;
    }

    public boolean getIsScanDatabase(){
        if (m_dbVersion == null) {
            return false;
        }
        return VersionUtil.compareVersion(m_dbVersion, "11.2") >= 0;
    }

    public String getServiceName() {
        return m_serviceName;
    }

    public String getUpInsts() {
        if(m_upInsts == null) {
            return getNotAvailableMsg();
        }
        return m_upInsts;
    }

    public String getInstanceName() {
        return m_instanceName;
    }



    //HOST LOAD CHART ATTRIBUTES

    private int m_hostChartNum;

    /**
     * The selected host chart index as text, matching the "val" entries of getHostChartChoices:
     * "0" for run queue length and "1" for paging.
     */
    public String getHostChartSelected()
    {
    return new Integer(m_hostChartNum).toString();
    }

    public void setHostChart(int t)
    {
    m_hostChartNum = t;
    }

    /**
     * Two fixed choices whose labels are literal English text, not bundle lookups; the "val"
     * strings must stay in step with setHostChart indexes.
     */
    public DataObjectList getHostChartChoices()
    {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column;

    column = new DictionaryData();
    column.put("text", "Run Queue Length");
    column.put("val","0");
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", "Paging");
    column.put("val","1");
    list.addItem(column);
    return list;
    }

    //THROUGHPUT CHART ATTRIBUTES
    public String m_racRateType = "statPerSec";
    /**
     * Selected I/O view as "0", "1" or "2", matched against the loop index in getIOTypesList.
     */
    public String m_racIOType = "0";
    public int m_throughputChart = 0;
    public void setThroughputChart(int t)
    {
    m_throughputChart = t;
    }

    public String getRacRateType() {
        return m_racRateType;
    }

    public void setRacRateType(String t) {
        m_racRateType = t;
    }

    public String getRacIOType() {
        return m_racIOType;
    }

    public void setRacIOType(String t) {
        m_racIOType = t;
    }

    /**
     * True only for the per-transaction rate; any other value, including an unexpected string,
     * reads as per-second here.
     */
    public Boolean getTransSelected() {
        return new Boolean(m_racRateType.equals("statPerTran"));
    }

    public String getThroughputChartSelected()
    {
    return new Integer(m_throughputChart).toString();
    }

    /**
     * Counts and blocks choices whose "val" strings match the m_throughputChart values reported by
     * getThroughputChartSelected.
     */
    public DataObjectList getThroughputChartChoices()
    {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column;
    column = new DictionaryData();
    column.put("text", "Counts");
    column.put("val","0");
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", "Blocks");
    column.put("val","1");
    list.addItem(column);
    return list;
}

    /**
     * Two rate choices, per second with val "0" and per transaction with val "1"; each carries a
     * selected flag from m_racRateType and an onclick that resubmits perfForm for page 2 with the
     * matching rateType, so if the field holds neither value neither choice is selected.
     */
    public ArrayList getRateTypesList()
    {
        ArrayList list = new java.util.ArrayList();
        ResourceBundle rb = ResourceBundle.getBundle(
            DBMsg.class.getName(), getLocale());

        HashMap column = new HashMap();
        column.put("text", rb.getString("SP_PER_SECOND"));
        column.put("val", "0");
        column.put("selected",  new Boolean(m_racRateType.equals("statPerSec")));
        column.put("onclick", "submitForm('perfForm', true, {'event':'doLoad','pageNum':'2','rateType':'0'})");
        list.add(column);

        column = new HashMap();
        column.put("text", rb.getString("SP_PER_TRANSACTION"));
        column.put("val", "1");
        column.put("selected",  new Boolean(m_racRateType.equals("statPerTran")));
        column.put("onclick", "submitForm('perfForm', true, {'event':'doLoad','pageNum':'2','rateType':'1'})");
        list.add(column);

        return list;

    }

    /**
     * Foreground-only with val "0" and foreground plus background with val "1"; no selected flag
     * is set here, the current choice comes from getSelASHVal, which yields the same "0" or "1".
     */
    public ArrayList getAshFGList()
    {
        ArrayList list = new java.util.ArrayList();
        ResourceBundle rb = ResourceBundle.getBundle(
            DBMsg.class.getName(), getLocale());

        HashMap column = new HashMap();
        column.put("text", rb.getString("FOREGROUND_ONLY"));
        column.put("val", "0");
        column.put("onclick", "submitForm('perfForm', true, {'event':'doLoad','pageNum':'2','includeBg':'0'})");
        list.add(column);

        column = new HashMap();
        column.put("text", rb.getString("FG_PLUS_BG"));
        column.put("val", "1");
        column.put("onclick", "submitForm('perfForm', true, {'event':'doLoad','pageNum':'2','includeBg':'1'})");
        list.add(column);

        return list;
    }

    /**
     * Builds exactly three choices from the first three I/O radio names, so getRadioButtonNames
     * for the I/O tab must return at least three; choice i is selected when m_racIOType equals i
     * as text, e.g. "1" selects the second.
     */
    public ArrayList getIOTypesList()
    {
        String[] names;
        ArrayList list = new java.util.ArrayList();
        names = getRadioButtonNames(TAB_IO);

        HashMap column;
        for (int i = 0; i < 3; i++)
        {
             column = new HashMap();
             column.put("text", names[i]);
             column.put("val", Integer.toString(i));
             column.put("selected",  new Boolean(m_racIOType.equals(String.valueOf(i))));
             column.put("onclick", "submitForm('perfForm', true, {'event':'doLoad','pageNum':'2','rateType':'" + Integer.toString(i) + "'})");
             list.add(column);
        }

        return list;

    }

    /**
     * DATA SOURCES
     */

    /**
     *  Gets interface RT_COMPONENT
     */
    public RacCompDataSource getRacCompDataSource() {
        // On first call with rows present, the source is configured once: HDM and OSM columns show
        // for 10.1.0 or later, column names are set when either shows or m_compCols exists (left
        // null if only the flags apply), and rows are sorted ascending on column 0. If m_comps is
        // still null then, an empty unconfigured source is kept, and later calls only rebind rows
        // through setObjects without rerunning that setup.
        if(m_compsDataSource == null) {
            if(m_comps != null) {
                m_compsDataSource = new RacCompDataSource(m_comps);

                //HDM related
                m_compsDataSource.setIsHdmColumnVisible(getInstanceVersion_gte10iR1());
                m_compsDataSource.setIsOsmColumnVisible(getInstanceVersion_gte10iR1());

                m_compsDataSource.setLocale(getLocale());
                if (m_compsDataSource.isHdmColumnVisible() || m_compsDataSource.isOsmColumnVisible() || m_compCols != null) {
                    String[] cols = null;
                    if (m_compCols != null){
                        cols = new String[m_compCols.size()];
                        m_compCols.copyInto(cols);
                    }
                    m_compsDataSource.setColumnNames(cols);
                }
                m_compsDataSource.setIndexOfFirstVisibleRow(0);
                m_compsDataSource.setContextPath(getContextPath());
                m_compsDataSource.sort(0, true);
            } else {
                m_compsDataSource = new RacCompDataSource(new ArrayList());
            }
        } else {
            m_compsDataSource.setObjects(m_comps);
        }
        return m_compsDataSource;
    }

    /**
     * Column index used for alert filtering; setAlertsFilter uses the same value 3.
     */
    public int getAlertFilterIndex(){
        return 3;
    }
    /**
     * Needs the alerts data source to exist, so getRacAlertsDataSource must have been called first
     * on this bean.
     */
    public void setAlertsFilter(String filter){
        m_alertsFilter = filter;
        m_alertsDataSource.setFilter(3,m_alertsFilter);
    }
    /**
     *  Gets interface RT_ALERTS
     */
    public RacAlertsDataSource getRacAlertsDataSource() {
        // The source is built and sorted once, then rebound to the current m_alerts. The six
        // severity counters are recomputed on every call from the list just bound, so they always
        // reflect the latest alerts; 25 goes to the critical setters and 20 to the warning ones.
        if(m_alertsDataSource == null) {
            m_alertsDataSource = new RacAlertsDataSource(m_alerts);
            m_alertsDataSource.setLocale(getLocale());
            m_alertsDataSource.setIndexOfFirstVisibleRow(0);
            m_alertsDataSource.setContextPath(getContextPath());
            m_alertsDataSource.sort(0, 7, false);
        } else {
            m_alertsDataSource.setObjects(m_alerts);
        }
        setCriticalAlertCount(m_alertsDataSource.getSeverityCount(25));
        setWarningAlertCount(m_alertsDataSource.getSeverityCount(20));
        setCriticalNonIncidentCount(m_alertsDataSource.getNonIncidentSeverityCount(25));
        setWarningNonIncidentCount(m_alertsDataSource.getNonIncidentSeverityCount(20));
        setCriticalIncidentCount(m_alertsDataSource.getIncidentSeverityCount(25));
        setWarningIncidentCount(m_alertsDataSource.getIncidentSeverityCount(20));

        return m_alertsDataSource;

    }


    /**
     *  Gets interface RT_ALERTS for a component.
     */
    public RacAlertsDataSource getRacRelatedAlertsDataSource()
    {
        // Same lazy build and rebind as the main alerts source, over m_relatedAlerts, but without
        // updating any counters.
        if(m_relatedAlertsDataSource == null) {
            m_relatedAlertsDataSource = new RacAlertsDataSource(m_relatedAlerts);
            m_relatedAlertsDataSource.setLocale(getLocale());
            m_relatedAlertsDataSource.setIndexOfFirstVisibleRow(0);
            m_relatedAlertsDataSource.setContextPath(getContextPath());
            m_relatedAlertsDataSource.sort(0, 7, false);
        } else {
            m_relatedAlertsDataSource.setObjects(m_relatedAlerts);
        }
        return m_relatedAlertsDataSource;

    }

    /**
     *  Gets the instances data source
     */
    public RacInstDataSource getRacInstDataSource()
    {
        // Built once with the current instance and database names and an ascending sort on column
        // 0; if m_insts is null at that point an empty source is kept and later calls only rebind
        // rows.
        if(m_instsDataSource == null) {
            if(m_insts != null) {
                m_instsDataSource = new RacInstDataSource(m_insts);
                m_instsDataSource.setLocale(getLocale());
                m_instsDataSource.setIndexOfFirstVisibleRow(0);
                m_instsDataSource.setContextPath(getContextPath());
                m_instsDataSource.setCurInst(m_instanceName);
                m_instsDataSource.setDbName(getTargetName());
                m_instsDataSource.sort(0,true);
            } else {
                m_instsDataSource = new RacInstDataSource(new ArrayList());
            }
        } else {
            m_instsDataSource.setObjects(m_insts);
        }
        return m_instsDataSource;

    }
    // Get the last updated time if has data, else the sysdate
    public Date getLastUpdatedTime() {
        // Stores the current time when no value is set, so repeated calls return the same moment
        // instead of advancing.
        if(m_lastUpdatedTime == null)
            m_lastUpdatedTime = new Timestamp(System.currentTimeMillis());

        return m_lastUpdatedTime;
    }


    // Heading in the page. Gets displayed in the Title bar
    public String getHeader() {
        // Gives "<label>: <target name>", but DBA-only users see the database name from getDbName
        // instead of the target name.
        ResourceBundle rb = ResourceBundle.getBundle(
                RacCommonMsg.class.getName(), getLocale());
        String typeName = rb.getString("RAC_DATABASE");
        String s = typeName + ": " + getTargetName();
        if(m_isDBAdminOnly)
            s= typeName + ": " + getDbName();
        return s;
    }

    // Refresh details
    private String m_refreshChoice = "RT_15";
    /**
     * Start and end of a custom historical range, sent by the link builders only when both are set
     * and the choice is "HIST_CUST".
     */
    private String m_startLong = null;
    private String m_endLong = null;
    public void setRefreshChoice(String refreshChoice) {
        if(refreshChoice == null)
            m_refreshChoice = "RT_15";
        else
            m_refreshChoice = refreshChoice;
    }
    public void setStartLong(String startLong) {
        m_startLong = startLong;
    }
    public void setEndLong(String endLong) {
        m_endLong = endLong;
    }

    // Links to other pages
    public String getClusterDest() {
        // Links to page 1 of the cluster sitemap for the cluster this database belongs to, so
        // m_clusterName must be set for a useful target.
        Hashtable params = new Hashtable();
        params.put("target", getClusterName());
        params.put("type", "cluster");
        params.put("pageNum", "1");
        params.put("event", "doLoad");
        String url = URLUtil.getURL(getContextPath() + CLUSTER_SITEMAP_PATH,
                params);
        return url;


    }

    public static final String HEALTH_OVERVIEW_PATH =
        "/console/rac/racHealth";
    public static final String TOP_SESSIONS_PATH = "/console/rac/racTopSessions";
    public static final String TOP_CONSUMERS_PATH = "/console/rac/racTopConsumersOverview";
    public static final String TOP_ACTIVITY_PATH = "/console/rac/racTopActivity";
    public static final String TOP_LOCKS_PATH = "/console/rac/racLock";
    public static final String STATE_PATH = "/console/rac/racState";
    public static final String CLUSTER_SITEMAP_PATH = "/console/rac/cluster/racClusterSitemap";
    public static final String DB_SITEMAP_PATH = "/console/rac/racSitemap";
    public static final String INSTANCE_ACTIVITY_PATH = "/console/database/instance/InstanceActivity";
    public static final String TOP_SEGMENTS_PATH = "/console/rac/racSegStats";
    public static final String CLUSTER_WAIT_PATH = "/console/rac/racClusterWait";
    public static final String HISTORICAL_ACTIVITY_PATH = "/console/rac/racHistActivity";
    public static final String SQL_MONITOR_PATH = "/console/database/instance/sqlMonitor";

    /**
     * Health overview link opened in chart view for this target.
     */
    public String getHealthDest() {

        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("event", "doLoad");
        params.put("viewChoice", "CHART");
        return URLUtil.getURL(getContextPath() + HEALTH_OVERVIEW_PATH, params);

    }

    /**
     * Cluster-wait link with the wait class fixed to "Cluster". Only the "HIST_CUST" choice adds
     * refreshChoice, and the range parameters are added only when both ends are set; both branches
     * go to the same path, so other choices carry no refresh parameter.
     */
    public String getRacCCCDest() {
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("event", "doLoad");
        params.put("viewChoice", "CHART");
        params.put("waitClass", "Cluster");

        if(m_refreshChoice.equals("HIST_CUST")) {
            params.put("refreshChoice", m_refreshChoice);
            if(m_startLong != null && m_endLong != null) {
                params.put("startLong", m_startLong);
                params.put("endLong", m_endLong);
            }
            return URLUtil.getURL(getContextPath() + CLUSTER_WAIT_PATH, params);

        }

        return URLUtil.getURL(getContextPath() + CLUSTER_WAIT_PATH, params);



}

    public static final String HISTORICAL_DETAILS_PATH =
    "/console/rac/racHistDetails";

    /**
     * Same health page as getHealthDest, but with the advanced flag and without the chart view
     * choice.
     */
    public String getAdvHealthDest() {

        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("advanced", "true");
        params.put("event", "doLoad");
        return URLUtil.getURL(getContextPath() + HEALTH_OVERVIEW_PATH,
                params);

}

    /**
     * Links to the single-instance activity page with type oracle_database; when m_comps is null
     * or empty it falls back to this database's own target name.
     */
    public String getInstActivityDest() {
        Hashtable params = new Hashtable();
        String target = getTargetName();
        if(m_comps != null && !m_comps.isEmpty()) {
            //rac instances are sorted. so first is the smallest insyance name
            Object[] row = (Object[])m_comps.get(0);

            target = (String)row[0];

        }
        params.put("target", target);
        params.put("type", "oracle_database");
        params.put("event", "doLoad");
        params.put("pageNum","1");
        return URLUtil.getURL(getContextPath()
                + INSTANCE_ACTIVITY_PATH, params);

    }

    public String getTopSegmentsDest() {
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("event", "doLoad");
        return URLUtil.getURL(getContextPath()
                + TOP_SEGMENTS_PATH, params);
    }

    public String getTopSessionsDest() {
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("event", "doLoad");
        return URLUtil.getURL(getContextPath()
                + TOP_SESSIONS_PATH, params);
    }

    /**
     * Always sends refresh choice "15", regardless of m_refreshChoice.
     */
    public String getTopConsumersDest() {
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("event", "doLoad");
        params.put("refreshChoice", "15");
        return URLUtil.getURL(getContextPath()
            + TOP_CONSUMERS_PATH, params);
    }

    /**
     * Always sends the current refresh choice with wait class "Overview"; "HIST_CUST" sends the
     * historical activity page, adding the range only when both ends are set, and every other
     * choice sends the top activity page.
     */
    public String getTopActivityDest() {
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("event", "doLoad");
    params.put("refreshChoice", m_refreshChoice);
    params.put("waitClass", "Overview");
    if(m_refreshChoice.equals("HIST_CUST")) {
            if(m_startLong != null && m_endLong != null) {
                params.put("startLong", m_startLong);
                params.put("endLong", m_endLong);
            }
        return URLUtil.getURL(getContextPath()
            + HISTORICAL_ACTIVITY_PATH, params);
    }

        return URLUtil.getURL(getContextPath() + TOP_ACTIVITY_PATH, params);
    }

    public String getLocksDest() {
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("event", "doLoad");
        params.put("viewBy", "blockingLocks");
        return URLUtil.getURL(getContextPath()
            + TOP_LOCKS_PATH, params);

    }

    public String getSqlMonitorDest() {
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        return URLUtil.getURL(getContextPath() + SQL_MONITOR_PATH, params);
    }


    /**
     * The state page is reused for several actions: this link opens it with operation "view",
     * getStartupUrl and getShutdownUrl pass "startup" and "shutdown", and getChangeStateUrl sends
     * no operation at all.
     */
    public String getViewStateUrl() {
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("operation", "view");
        return URLUtil.getURL(getContextPath()+ STATE_PATH, params);
    }

    /**
     *  URL that triggers the config metric collection.
     */
    public String getConfigMetricTriggerUrl() {
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("event", RacConstants.CONFIG_METRIC_COLL_TRIGGER);

        return URLUtil.getURL(getContextPath()+
                              DB_SITEMAP_PATH,
                              params);
    }

    public String getChangeStateUrl() {
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        return URLUtil.getURL(getContextPath()+ STATE_PATH, params);
    }

    public String getStartupUrl() {
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("operation", "startup");
        return URLUtil.getURL(getContextPath()+ STATE_PATH, params);
    }

    public String getShutdownUrl() {
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("operation", "shutdown");
        return URLUtil.getURL(getContextPath()+ STATE_PATH, params);
    }

        /**
         * The checks run left to right and stop at the first true one; with getShowBackup
         * returning true in this class, the result is true unless a subclass overrides those
         * methods.
         */
        public boolean getShowHA() {
            return getShowDG() || getShowBackup() || getShowFlashbackLogging() || getShowFlashbackTime();
        }

        public boolean getShowBackup() {
            //Backup stuff is available for RAC databases
            return true;
        }

    /**
     * Only the exact strings "MOUNTED" and "OPEN" count; null or any other text gives false.
     */
    public boolean isMountedOrHigher() {
        if(m_dbStatus != null &&
                (m_dbStatus.equals("MOUNTED")
                        || m_dbStatus.equals("OPEN")))
            return true;
        return false;
    }

    /**
     * Any non-null status except "DOWN" counts as started, e.g. "MOUNTED" gives true.
     */
    public boolean isStartedOrHigher() {
        if(m_dbStatus != null &&
                !(m_dbStatus.equals("DOWN")))
            return true;
        return false;
    }

    public boolean isVersion10iOrHigher() {
        if (HASUtil.isProperString(m_dbVersion)
                && VersionUtil.compareVersion(m_dbVersion, "10") >= 0)
            return true;
        else
            return false;
    }

    public boolean isVersion10204OrHigher() {
        boolean isGte10204 = false;
        if (null != m_dbVersion && 0 != m_dbVersion.trim().length()) {
            isGte10204 = (-1 != VersionUtil.compareVersion(m_dbVersion, "10.2.0.4"));
        }
        return isGte10204;
    }

    /**
     * Alias of the database version; setInstanceVersion writes the same m_dbVersion field, so both
     * names always agree.
     */
    public String getInstanceVersion() {
        return getDbVersion();
    }

    public void setInstanceVersion(String instanceVersion) {
        this.m_dbVersion = instanceVersion;
    }

    /**
     * Same rule as isVersion10204OrHigher with threshold 10.2.0, read through getInstanceVersion;
     * getInstanceVersion_gte10iR2 below applies the identical threshold.
     */
    public boolean getInstanceVersion_gte10gR2() {
        boolean isGte10gR2 = false;
        String m_instanceVersion = getInstanceVersion();
        if (null != m_instanceVersion && 0 != m_instanceVersion.trim().length())
            isGte10gR2 = (-1 != VersionUtil.compareVersion(m_instanceVersion, "10.2.0")) ? true : false;
        return isGte10gR2;
    }

    public boolean getInstanceVersion_gte10iR2() {
        boolean isGte10iR2 = false;
        String m_instanceVersion = getInstanceVersion();
        if (null != m_instanceVersion && 0 != m_instanceVersion.trim().length())
            isGte10iR2 = (-1 != VersionUtil.compareVersion(m_instanceVersion, "10.2.0")) ? true : false;
        return isGte10iR2;
    }

    /**
     * Threshold 11.0, lower than the 11.1.0 used by isGte11g; both read the same field, so
     * "11.0.5" would pass here but fail there.
     */
    @Override
    public boolean getInstanceVersion_gte11() {
        boolean isGte11 = false;
        String m_instanceVersion = getInstanceVersion();
        if (null != m_instanceVersion && 0 != m_instanceVersion.trim().length())
            isGte11 = (-1 != VersionUtil.compareVersion(m_instanceVersion, "11.0")) ? true : false;
        return isGte11;
    }

    /**
     * Boolean result as "true" or "false" text for page expressions.
     */
    public String getInstanceVersion_gte11Str() {
        return String.valueOf(getInstanceVersion_gte11());

    }

    public boolean getInstanceVersion_gte11gR2() {
        boolean isGte11gR2 = false;
        String m_instanceVersion = getInstanceVersion();
        if (null != m_instanceVersion && 0 != m_instanceVersion.trim().length())
            isGte11gR2 = (-1 != VersionUtil.compareVersion(m_instanceVersion, "11.2")) ? true : false;
            return isGte11gR2;
        }

    /**
     * Page 4 of the cluster sitemap filtered to this database; the "#dbintr" anchor is appended
     * after the URL is built, so it stays a fragment rather than becoming a parameter.
     */
    public String getInterconnDest() {
        Hashtable params = new Hashtable();
        params.put("target", getClusterName());
        params.put("type", "cluster");
        params.put("pageNum", "4");
        params.put("event", "doLoad");
        params.put("filterDB", getDbName());
        String url = URLUtil.getURL(getContextPath() + CLUSTER_SITEMAP_PATH,
                params);
        url += "#dbintr";
        return url;
    }

    /**
     * Threshold 10.1.0; getRacCompDataSource uses this to show the HDM and OSM columns.
     */
    public boolean getInstanceVersion_gte10iR1() {
        boolean isGte10iR1 = false;
        String m_instanceVersion = getInstanceVersion();
        if (null != m_instanceVersion && 0 != m_instanceVersion.trim().length())
            isGte10iR1 = (-1 != VersionUtil.compareVersion(m_instanceVersion, "10.1.0")) ? true : false;
        return isGte10iR1;
    }

    public boolean getInstanceVersion_gte10() {
        boolean isGte10   = false;
        String  m_instanceVersion = getInstanceVersion();
        if (null != m_instanceVersion && 0 != m_instanceVersion.trim().length())
            isGte10 = (-1 != VersionUtil.compareVersion(m_instanceVersion, "10.0")) ? true : false;
        return isGte10;
    }

    public boolean getInstanceVersion_gte9() {
        boolean isGte9    = false;
        String  m_instanceVersion = getInstanceVersion();
        if (null != m_instanceVersion && 0 != m_instanceVersion.trim().length())
            isGte9 = (-1 != VersionUtil.compareVersion(m_instanceVersion, "9.0")) ? true : false;
        return isGte9;
    }

    /**
     * Null or anything below 9.0.1 gives false; unlike the gte methods it does not test for a
     * blank string before comparing.
     */
    public boolean getVersionNoLowerThan9i() {
        String m_instanceVersion = getInstanceVersion();
        if (m_instanceVersion == null ||
                VersionUtil.compareVersion(m_instanceVersion,
                "9.0.1") < 0)
            return false;
        return true;
    }

    /**
     * Fetched once and kept, so the locale in force at the first call fixes the text for this
     * bean.
     */
    private String getNotApplicableShortMsg() {
        if (m_notApplicableShortMsg == null) {
            ResourceBundle rb = ResourceBundle.getBundle(
                    SDKUIMsg.class.getName(), getLocale());
            m_notApplicableShortMsg = rb.getString("NOT_APPLICABLE_SHORT");
        }

        return m_notApplicableShortMsg;
    }


    private Vector m_availInsts;
    private Vector m_selInsts;

    /**
     * Created empty on first read so callers never get null.
     */
    public Vector getAvailInsts() {
        if (m_availInsts == null)
            m_availInsts = new Vector();
        return m_availInsts;
    }

    public void setAvailInsts(Vector availInsts) {
        m_availInsts = availInsts;
    }

    public Vector getSelInsts() {
        if (m_selInsts == null)
            m_selInsts = new Vector();
        return m_selInsts;
    }

    public void setSelInsts(Vector selInsts) {
        m_selInsts = selInsts;
    }

    /**
     * Admin-managed databases take the m_comps size once while the cached count is zero, e.g.
     * three rows give 3 and later calls keep 3; policy-managed databases read the active server
     * count from dbNPoolInfo on every call.
     */
    public int getTotalInstanceCount(){
        if(isDbCentric()){
            if(m_totalInstCount == 0 && m_comps != null){
                m_totalInstCount = m_comps.size();
            }
        }else{
            m_totalInstCount =  dbNPoolInfo.getTotalActiveServers();
        }
        return m_totalInstCount;
    }
    public int getUpInstanceCount(){ return m_upInstCount;}

    public ArrayList getWaitsColor()
    {
        // Colors come from PerfColorUtil on every call; the m_waitsColor field is not used by this
        // getter.
        return PerfColorUtil.getWaitColorsList(true);
    }


    public boolean isInstanceInit(){return false; };

    /**
     * Policy-managed databases report m_upInstCount for status 1 and zero for every other status.
     * Otherwise a seven-slot table is built once by counting the Integer in column 1 of each
     * component row, e.g. statuses 1, 1, 0 give two in slot 1 and one in slot 0. Each row status
     * must be between 0 and 6, and the table is not rebuilt when m_comps changes.
     * getRacCompDataSource always returns an object, so the null test passes.
     */
    public int getInstCountForStatus(int status) {
        if(dbNPoolInfo.isPolicyManagedDB()){
            if(status == 1)
                return m_upInstCount;
            else
                return 0;
        }else{
            if(m_instStatusTable == null) {
                RacCompDataSource cmpDS = getRacCompDataSource();
                if(cmpDS != null) {
                    m_instStatusTable = new int[]{0, 0, 0, 0, 0, 0, 0};
                    for(int i = 0; i < cmpDS.getRowCount(); i++) {
                        Integer s = (Integer)cmpDS.getDataAt(i, 1);
                        m_instStatusTable[s.intValue()]++;
                    }
                }
            }

            if(m_instStatusTable != null)
                return m_instStatusTable[status];

            return 0;
        }
    }

    /**
     * The count wrappers pass fixed codes: 0 down, 1 up, 2 error, 3 agent down, 4 unreachable, 5
     * blackout and 6 unknown; the show, icon and label methods below use the same codes.
     */
    public int getDownInstCount() {
        return getInstCountForStatus(0);
    }
    public int getUpInstCount() {
        return getInstCountForStatus(1);
    }

    public int getErrorInstCount() {
        return getInstCountForStatus(2);
    }

    public int getUnreachableInstCount() {
        return getInstCountForStatus(4);
    }

    public int getBlackoutInstCount() {
        return getInstCountForStatus(5);
    }

    public int getAgentDownInstCount() {
        return getInstCountForStatus(3);
    }

    public int getUnknownInstCount() {
        return getInstCountForStatus(6);
    }

    /**
     * Each show flag is true when its status count is above zero, so on policy-managed databases
     * only the up flag can be true.
     */
    public boolean getShowDownInstCount() {
        return 0 < getInstCountForStatus(0);
    }

    public boolean getShowUpInstCount() {
        return 0 < getInstCountForStatus(1);
    }

    public boolean getShowErrorInstCount() {
        return 0 < getInstCountForStatus(2);
    }

    public boolean getShowUnreachableInstCount() {
        return 0 < getInstCountForStatus(4);
    }

    public boolean getShowBlackoutInstCount() {
        return 0 < getInstCountForStatus(5);
    }

    public boolean getShowAgentDownInstCount() {
        return 0 < getInstCountForStatus(3);
    }

    public boolean getShowUnknownInstCount() {
        return 0 < getInstCountForStatus(6);
    }

    /**
     * Icons are the short availability icons for the same status codes, prefixed with the context
     * path so the result is a full path.
     */
    public String getDownInstIconSource() {
        return getContextPath() + MetricUtil.getAvailShortIconSource(0);
    }

    public String getUpInstIconSource() {
        return getContextPath() + MetricUtil.getAvailShortIconSource(1);
    }

    public String getErrorInstIconSource() {
        return getContextPath() + MetricUtil.getAvailShortIconSource(2);
    }

    public String getUnreachableInstIconSource() {
        return getContextPath() + MetricUtil.getAvailShortIconSource(4);
    }

    public String getBlackoutInstIconSource() {
        return getContextPath() + MetricUtil.getAvailShortIconSource(5);
    }

    public String getAgentDownInstIconSource() {
        return getContextPath() + MetricUtil.getAvailShortIconSource(3);
    }

    public String getUnknownInstIconSource() {
        return getContextPath() + MetricUtil.getAvailShortIconSource(6);
    }

    /**
     * Labels come from MetricUtil for the bean's locale, with the same status codes as the counts.
     */
    public String getDownStatusShortDesc() {
        return MetricUtil.getAvailabilityLabel(getLocale(), 0);
    }

    public String getUpStatusShortDesc() {
        return MetricUtil.getAvailabilityLabel(getLocale(), 1);
    }

    public String getErrorStatusShortDesc() {
        return MetricUtil.getAvailabilityLabel(getLocale(), 2);
    }

    public String getUnreachableStatusShortDesc() {
        return MetricUtil.getAvailabilityLabel(getLocale(), 4);
    }

    public String getBlackoutStatusShortDesc() {
        return MetricUtil.getAvailabilityLabel(getLocale(), 5);
    }

    public String getAgentDownStatusShortDesc() {
        return MetricUtil.getAvailabilityLabel(getLocale(), 3);
    }

    public String getUnknownStatusShortDesc() {
        return MetricUtil.getAvailabilityLabel(getLocale(), 6);
    }

   /**
    * Reads the static embedded flag, so every RacDB reports the same mode.
    */
   protected boolean isDBConsoleMode() {
         return m_isEmbedded;
   }

    // ----------------- DrillDown data -----------------

    // Member field to store RacTopNInstsDS
    private RacTopNInstsDS     m_racTopNInstsDS = null;

    /**
     * First call builds the source and sorts column 1 descending. Later calls rebind the rows and
     * reapply the user's sort: the first of the five columns whose status is not 1 wins, ascending
     * only when its status is 2, e.g. column 3 with status 2 gives sort(3, true); with no sorted
     * column it falls back to column 1 descending.
     */
    public RacTopNInstsDS getRacTopNInstsDS()
    {
        if(m_racTopNInstsDS != null) {
            m_racTopNInstsDS.setObjects(m_topNInstsList);
            int    sortedIndex = -1;
            boolean ascending  = false;
            for (int i = 0; i<5; i++) {
               // 1 = not sorted, 2 = sorted ascending
               if (m_racTopNInstsDS.getColumnSortingStatus(i) != 1) {
                  sortedIndex = i;
                  ascending = (m_racTopNInstsDS.getColumnSortingStatus(i) == 2);
                  break;
               }
            }
            // if not sorted, use default
            if (sortedIndex == -1) {     // sort on TopNinstance column
               sortedIndex = 1;
            }
            m_racTopNInstsDS.sort(sortedIndex, ascending);
        } else {
            m_racTopNInstsDS = new RacTopNInstsDS(m_topNInstsList);
            m_racTopNInstsDS.setLocale(getLocale());
            m_racTopNInstsDS.setIndexOfFirstVisibleRow(0);
            m_racTopNInstsDS.setContextPath(getContextPath());
            // Sort on TopN columns
            m_racTopNInstsDS.sort(1, false);
        }
        return m_racTopNInstsDS;

    }

    /**
     * Any changes to the selection must be made only to those rows
     * which are currently visible on the page. The state/selection
     * of the rows currently not visible are to be left as is.
     *
     * RowSelectionData can only contain sub-set of all rows, and the sub-set
     * starts with the first visible row.
     *
     * So the loop is offset by the index of the first visible row.
     */
    public void setSelection(ArrayList selection)
    {
      // In order that changes to the selection of visible rows are
      // preserved, we first remove all elements from selInsts and
      // then add-back only ones which were selected
      // This way we need not keep track of which rows changed selection.
      getSelInsts().clear();

       // The selected set is already cleared at this point, so a null selection or one longer than
       // the table leaves nothing selected. m_racTopNInstsDS must exist, so getRacTopNInstsDS must
       // have run first.
       if (selection == null || selection.size() >
             m_racTopNInstsDS.getRowCount())
       {
        return;
       }

       int firstVisibleRow = m_racTopNInstsDS.getIndexOfFirstVisibleRow();

         // Entry j of the posted list maps to row firstVisibleRow + j, e.g. with first visible row
         // 10 and five entries, rows 10 to 14; the instance name is taken from column 0.
         for (int i = firstVisibleRow; i < (selection.size() + firstVisibleRow); i++)
         {
            HashMap map = (HashMap) selection.get(i - firstVisibleRow);
        Boolean selected = (Boolean) map.get("selected");
        // Each map must carry a Boolean under "selected", since the value is unboxed here and a
        // missing one throws NullPointerException.
        if (selected)
        {
          getSelInsts().add(
                         (String) m_racTopNInstsDS.getDataAt(i,0));
        }
         }
    }

    public ArrayList getSelection()
    {
        // why -selection for processing-selection from form will be done only
        //for visible rows, thereby the object selection need not contain all
        //rows. we only have to indicate the checkboxes for entries which
        //are in the selInsts list

         ArrayList selection = new java.util.ArrayList();
         int firstVisibleRow = m_racTopNInstsDS.getIndexOfFirstVisibleRow();

         // Emits one map per row from the first visible row to the last, not only one page; rows
         // are matched by the instance name in column 0, so rows with the same name share a
         // checkbox state.
         for (int i = firstVisibleRow; i < m_racTopNInstsDS.getRowCount(); i++)
         {
            HashMap map = new HashMap();
        String inst = (String)
          m_racTopNInstsDS.getDataAt(i,0);
        if(getSelInsts().contains(inst))
          map.put("selected", new Boolean(true));
        else
        {
          map.put("selected", new Boolean(false));
        }
            selection.add(map);
         }
        return selection;
    }

   private String m_customizeCancelUrl = null;
   public void setCustomizeCancelUrl(String url) { m_customizeCancelUrl = url;}
   public String getCustomizeCancelUrl() { return m_customizeCancelUrl; }

   private String m_detailsTitle = null;

   public void setDetailsTitle(String title) {m_detailsTitle = title;}
   public String getDetailsTitle() {return m_detailsTitle;}

   public ArrayList getRacdbList(){return m_racdbList;}

   /**
    * Content view choice and host exclusion flag, defaulting to false and true; getContentChoices
    * lists "0" for status and "1" for configuration.
    */
   private Boolean    m_contentChoice = Boolean.FALSE;
   private Boolean    m_excludeHosts = Boolean.TRUE;
   public void setExcludeHosts(Boolean boo){ m_excludeHosts= boo;}
   public Boolean getExcludeHosts(){ return m_excludeHosts;}
   public DataObjectList getContentChoices(){
       ResourceBundle rb =
           ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
       GenDataObjectList list = new GenDataObjectList(false);
       DictionaryData column = new DictionaryData();
       column.put("text", rb.getString("VIEW_STATUS_OPTION"));
       column.put("val","0");
       list.addItem(column);
       column = new DictionaryData();

       column.put("text", rb.getString("VIEW_CFG_OPTION"));
       column.put("val","1");
       list.addItem(column);
       return list;
   }
   public Boolean getContentChoice(){ return m_contentChoice;}
   public void setContentChoice(Boolean contentChoice){ m_contentChoice = contentChoice;}
   /**
    * A negative inherited maximum CPU, e.g. -1, shows the not-available message; zero or above
    * prints the number.
    */
   public String getMaximumCpu()
   {
        if(m_maxCpu<0)
            return getNotAvailableMsg();
        return Integer.toString(m_maxCpu);
   }

  // 11g RADDM attributes

   public boolean getDBMSJobStatusReady(){return m_dbmsJobStatusReady;}

   public Boolean getHasLoad(){return m_hasLoad;}


    public static final String EDIT_SERVER_POOL_PATH =
        "/console/has/serverGroups";

   /**
    * Threshold 11.1.0; init uses this to decide whether to run HDM setup.
    */
   public boolean isGte11g() {
       boolean isGte11g = false;
       if (null != m_dbVersion && 0 != m_dbVersion.trim().length())
           isGte11g = (-1 != VersionUtil.compareVersion(m_dbVersion, "11.1.0")) ? true : false;
       return isGte11g;
   }

// 11g HDM Entry Points

   protected void setHDMAttributes()
   {
        super.setHDMAttributes();
        m_hdmFindingsDataSource.setTotalInstanceCount(m_totalInstCount);
        m_hdmFindingsDataSource.setRac(true);
   }

// Tab routines
    public ArrayList getTabsList()
    {
        ArrayList list = new java.util.ArrayList();
        String[] onClicks = getTabOnClicks();
        String[] names = getTabNames(getLocale());
        boolean render = getInstanceVersion_gte11();
        for (int i = 0; i < onClicks.length; i++)
        {
            HashMap map = new HashMap(3);
            map.put("text", names[i]);
            map.put("onClick", onClicks[i]);
            map.put("render", new Boolean(render));
            list.add(map);
        }
        return list;
    }

    /**
     * Tab order is THROUGHPUT, IO, PQ, SERVICES, INSTANCES; getTabNames must list names in the
     * same order for getTabsList to pair them correctly.
     */
    public static String[] getTabOnClicks()
    {
        String[] tabOnClicks = {
        "submitForm('perfForm', true, {'event':'doLoad','pageNum':'2','tabID':'THROUGHPUT'})",
        "submitForm('perfForm', true, {'event':'doLoad','pageNum':'2','tabID':'IO'})",
        "submitForm('perfForm', true, {'event':'doLoad','pageNum':'2','tabID':'PQ'})",
        "submitForm('perfForm', true, {'event':'doLoad','pageNum':'2','tabID':'SERVICES'})",
        "submitForm('perfForm', true, {'event':'doLoad','pageNum':'2','tabID':'INSTANCES'})"};
        return tabOnClicks;
    }


    public String[] getTabNames() {
        return getTabNames(getLocale());
    }

    /**
     * Four names come from the database bundle and the instances label from the cluster bundle, in
     * the same order as getTabOnClicks.
     */
    public static String[] getTabNames(Locale loc)
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), loc);
        ResourceBundle racrb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), loc);
        String[] names = {
        rb.getString("THROUGHPUT_METRIC"), rb.getString("IO"), rb.getString("PARALLEL_EXECUTION"), rb.getString("SERVICES"), racrb.getString("INSTANCES")};
        return names;
    }

    /**
     * The I/O tab places its radio buttons at position "4", every other tab at "3".
     */
    public static String getRadioButtonPosition(String selectedTab) {
        if(TAB_IO.equals(selectedTab))
            return "4";
        return "3";
    }

    /**
     * Only the throughput tab gets a cluster-specific label; all others use the DBInstance label
     * for the same tab.
     */
    public static String getRadioButtonLabel(String selectedTab, Locale loc) {
        if (TAB_THROUGHPUT.equals(selectedTab)) {
            ResourceBundle racrb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), loc);
            return racrb.getString("DATABASE_THROUGHPUT_RATE");
        }
        return DBInstance.getRadioButtonLabel(selectedTab, loc);
    }

    public String getRadioButtonLabel(String selectedTab) {
        return getRadioButtonLabel(selectedTab, getLocale());
    }
    public boolean getOnInstancesTab()
    {
        return TAB_INSTANCES.equals(getTabSelection());
    }

    @Override
    public boolean getShowSysstatChart() {
        // Always show non RAC sysstat graph for pre-11g releases. For 11g and
        // onwards, show non-RAC sysstat graph only if per-second rate type is
        // selected.
        return getInstanceVersion_below11() ||
            getRacRateType().equals("statPerSec");
    }

    // returns TAB_INSTANCES for "INSTANCES" string
    public static String getTabsLookup(String id)
    {
        // Extends the inherited lookup with "INSTANCES" mapped to "4"; other ids go to DBInstance.
        return ("INSTANCES".equals(id)) ? TAB_INSTANCES : DBInstance.getTabsLookup(id);
    }

    /**
     * Three scripts that resubmit perfForm for page 2 with rateType 0, 1 and 2.
     */
    public static String[] getRadioButtonOnClicks() {
        String[] radioButtonOnClicks = new String[3];
        for (int i = 0; i < radioButtonOnClicks.length; i++)
            radioButtonOnClicks[i] = "submitForm('perfForm', true, {'event':'doLoad','pageNum':'2','rateType':'" + Integer.toString(i) + "'})";
        return radioButtonOnClicks;
    }

    // height param for flexwindow
    public String getWindowHeight11() {
        // Comma list of chart heights: three fixed entries, then tab-specific ones chosen in the
        // order PQ, I/O, services, instances, then throughput by rate type, e.g. per-second
        // throughput gives "130,130,330,100,120". getStacked11, getTimeClick11, getLegendColumns11
        // and getHideXLabels11 follow the same branches, so their entries line up chart by chart.
        StringBuffer heightStrBuf = new StringBuffer();
        heightStrBuf.append("130,");
        heightStrBuf.append("130,");
        heightStrBuf.append("330,");
        if (getOnPQTab())
            heightStrBuf.append("100,100,120,150");
        else if (getOnIOTab())
            heightStrBuf.append("100,260,290");
        else if (getOnServicesTab())
            heightStrBuf.append("290");
        else if (getOnInstancesTab())
            heightStrBuf.append("290");
        else if (getRacRateType().equals("statPerSec"))
            heightStrBuf.append("100,120");
        else
            heightStrBuf.append("150");
        return heightStrBuf.toString();
    }

    // height param for flexwindow for the whole bean
    public String getFlexWindowHeight11() {
        // Whole-window height: throughput gives 840 for rate type 0 and 740 otherwise, I/O 1340,
        // PQ 1080, and services or instances 920.
        if (getOnThroughputTab()) {
            if (getRateType() == 0)
                return "840";
            else
                return "740";
        } else if (getOnIOTab())
            return "1340";
        else if (getOnPQTab())
            return "1080";
        else     // services/instances tab
            return "920";
    }



 // new methods for tilechart all instances

    public String getFlexWindowHeightForTileChart() {

    // Two hundred pixels per row of tiles, with rows rounded up: 9 charts at 4 per row give
    // (9+3)/4 = 3 rows and "600". Fewer charts than one row, including none, give "200". The
    // per-row count must be positive.
    int totalCharts = m_tileChartDSList.size();
    if(totalCharts < m_noOfChartsPerRow)
    {
        return String.valueOf(200);
    }

    int totalRows = (totalCharts + m_noOfChartsPerRow - 1) / m_noOfChartsPerRow ;

    int size = 200 * totalRows;

    return String.valueOf(size);

    }

    /**
     * Stacking flags per chart, following the same branches and entry counts as getWindowHeight11.
     */
    public String getStacked11() {
        StringBuffer stackStrBuf = new StringBuffer();
        stackStrBuf.append("false,");
        stackStrBuf.append("true,");
        stackStrBuf.append("true,");
        if (getOnPQTab())
            stackStrBuf.append("true,true,true,true");
        else if (getOnIOTab())
            stackStrBuf.append("false,true,true");
        else if (getOnServicesTab())
            stackStrBuf.append("true");
        else if (getOnInstancesTab())
            stackStrBuf.append("true");
        else if (getRacRateType().equals("statPerSec"))
            stackStrBuf.append("false,false");
        else
            stackStrBuf.append("false");
        return stackStrBuf.toString();
    }

    /**
     * Only the third fixed chart takes time clicks; every tab-specific chart gets false.
     */
    public String getTimeClick11() {
        StringBuffer timeClickStrBuf = new StringBuffer();
        timeClickStrBuf.append("false,");
        timeClickStrBuf.append("false,");
        timeClickStrBuf.append("true,");
        if (getOnPQTab())
            timeClickStrBuf.append("false,false,false,false");
        else if (getOnIOTab())
            timeClickStrBuf.append("false,false,false");
        else if (getOnServicesTab())
            timeClickStrBuf.append("false");
        else if (getOnInstancesTab())
            timeClickStrBuf.append("false");
        else if (getRacRateType().equals("statPerSec"))
            timeClickStrBuf.append("false,false");
        else
            timeClickStrBuf.append("false");
        return timeClickStrBuf.toString();
    }

    /**
     * Legend column counts per chart; repository mode prepends an extra "1" entry, so this list
     * then starts one entry earlier.
     */
    public String getLegendColumns11() {
        StringBuffer legendStrBuf = new StringBuffer();
        if (isRepositoryMode())
            legendStrBuf.append("1,");
        legendStrBuf.append("2,");
        legendStrBuf.append("5,");
        if (getOnPQTab())
            legendStrBuf.append("2,2,3,3");
        else if (getOnIOTab())
            legendStrBuf.append("1,3,3");
        else if (getOnServicesTab())
            legendStrBuf.append("1");
        else if (getOnInstancesTab())
            legendStrBuf.append("1");
        else if (getRacRateType().equals("statPerSec"))
            legendStrBuf.append("4,4");
        else
            legendStrBuf.append("4");
        return legendStrBuf.toString();
    }

    /**
     * X-label hiding flags; in multi-chart tabs only the last chart keeps its labels, e.g. PQ
     * gives "true,true,true,false" after the fixed entries.
     */
    public String getHideXLabels11() {
        StringBuffer hideXStrBuf = new StringBuffer();
        hideXStrBuf.append("false,");
        hideXStrBuf.append("false,");
        hideXStrBuf.append("false,");
        if (getOnPQTab())
            hideXStrBuf.append("true,true,true,false");
        else if (getOnIOTab())
            hideXStrBuf.append("true,true,false");
        else if (getOnServicesTab())
            hideXStrBuf.append("false");
        else if (getOnInstancesTab())
            hideXStrBuf.append("false");
        else if (getRacRateType().equals("statPerSec"))
            hideXStrBuf.append("true,false");
        else
            hideXStrBuf.append("false");
        return hideXStrBuf.toString();
    }

    /**
     * Returns "3" whatever tab is passed; the argument is not read.
     */
    public static String getPerfRadioButtonPosition(String selectedTab) {
        return "3";
    }

    // Method to get the tab position
    public static String getPerfTabPosition(String selectedTab) {
        return "3";
    }


// Diagnostic summary section: shown only when interconnects are shown
// and the instance is 10.2 or above

    public boolean isShowDiagnosticSummarySec(){
        return (getInstanceVersion_gte10gR2() && isShowRacInterconnects());
    }

    /**
     * Orig and Work pairs for the tile and top chart tables; the copy methods rebuild one from the
     * other with a new row list, the same sort status and the other's selection vector.
     */
    private RacTileChartInstsDS m_racTileChartInstsDSWork = null;
    private RacTileChartInstsDS m_racTileChartInstsDSOrig = null;
    private RacTileChartInstsDSWoMove m_racTileChartInstsDSWorkWoMove = null;
    private RacTileChartInstsDSWoMove m_racTileChartInstsDSOrigWoMove = null;
    private RacTopChartInstsDS m_racTopChartInstsDSWork = null;
    private RacTopChartInstsDS m_racTopChartInstsDSOrig = null;

    /**
     * Replaces the Orig list and source and sorts column 0 ascending; the Work copy is not touched
     * until copyRacTileChartInstsDSOrigToWork runs.
     */
    public void initRacTileChartInstsDSOrig(ArrayList instsList)
    {
        m_tileChartInstsListOrig = instsList;

        m_racTileChartInstsDSOrig = null;

        m_racTileChartInstsDSOrig = new RacTileChartInstsDS(
                           m_tileChartInstsListOrig);
        m_racTileChartInstsDSOrig.setLocale(getLocale());
        m_racTileChartInstsDSOrig.setIndexOfFirstVisibleRow(0);
        m_racTileChartInstsDSOrig.setContextPath(getContextPath());
        m_racTileChartInstsDSOrig.sort(0,true);
    }


    // WoMove

    public void initRacTileChartInstsDSOrigWoMove(ArrayList instsList)
    {
        m_tileChartInstsListOrigWoMove = instsList;

        m_racTileChartInstsDSOrigWoMove = null;

        m_racTileChartInstsDSOrigWoMove = new RacTileChartInstsDSWoMove(
                           m_tileChartInstsListOrigWoMove);
        m_racTileChartInstsDSOrigWoMove.setLocale(getLocale());
        m_racTileChartInstsDSOrigWoMove.setIndexOfFirstVisibleRow(0);
        m_racTileChartInstsDSOrigWoMove.setContextPath(getContextPath());
        m_racTileChartInstsDSOrigWoMove.sort(0,true);
    }



    /**
     * Builds an unsorted Work source; getRacTileChartInstsDSWork calls it with an empty list when
     * none exists.
     */
    private void initRacTileChartInstsDSWork(ArrayList instsList)
    {
        m_tileChartInstsListWork = instsList;
        m_racTileChartInstsDSWork = null;
        m_racTileChartInstsDSWork = new RacTileChartInstsDS(
                           m_tileChartInstsListWork);
        m_racTileChartInstsDSWork.setLocale(getLocale());
        m_racTileChartInstsDSWork.setIndexOfFirstVisibleRow(0);
        m_racTileChartInstsDSWork.setContextPath(getContextPath());

    }

        private void initRacTileChartInstsDSWorkWoMove(ArrayList instsList)
    {
        m_tileChartInstsListWorkWoMove = instsList;
        m_racTileChartInstsDSWorkWoMove = null;
        m_racTileChartInstsDSWorkWoMove = new RacTileChartInstsDSWoMove(
                           m_tileChartInstsListWorkWoMove);
        m_racTileChartInstsDSWorkWoMove.setLocale(getLocale());
        m_racTileChartInstsDSWorkWoMove.setIndexOfFirstVisibleRow(0);
        m_racTileChartInstsDSWorkWoMove.setContextPath(getContextPath());

    }



    public RacTileChartInstsDS getRacTileChartInstsDSOrig () {
        return m_racTileChartInstsDSOrig;
    }

    public RacTileChartInstsDSWoMove getRacTileChartInstsDSOrigWoMove () {
        return m_racTileChartInstsDSOrigWoMove;
    }


    /**
     * Never returns null: a missing Work source is created empty on demand.
     */
    public RacTileChartInstsDS getRacTileChartInstsDSWork () {
       if(m_racTileChartInstsDSWork == null)
       {
        initRacTileChartInstsDSWork(new ArrayList());
       }

        return m_racTileChartInstsDSWork;
    }

        public RacTileChartInstsDSWoMove getRacTileChartInstsDSWorkWoMove () {
       if(m_racTileChartInstsDSWorkWoMove == null)
       {
        initRacTileChartInstsDSWorkWoMove(new ArrayList());
       }

        return m_racTileChartInstsDSWorkWoMove;
    }


    /**
     * Requires the Orig source. The rows go into a new ArrayList, so adding or removing rows in
     * Work leaves Orig's list alone, though row objects are shared. Sort status is copied slot by
     * slot without resorting. The selection Vector is shared by reference, so both sides see the
     * same set until one is replaced; a null Orig vector is later recreated empty by the Work
     * getter.
     */
    public void copyRacTileChartInstsDSOrigToWork() {
        m_tileChartInstsListWork =
            new ArrayList(m_racTileChartInstsDSOrig.getObjects());

        m_racTileChartInstsDSWork = new RacTileChartInstsDS(
                           m_tileChartInstsListWork);
        m_racTileChartInstsDSWork.setLocale(getLocale());
        m_racTileChartInstsDSWork.setIndexOfFirstVisibleRow(0);
        m_racTileChartInstsDSWork.setContextPath(getContextPath());
        for(int i = 0; i < m_racTileChartInstsDSOrig.getColumnCount();
            i++)
        {
            m_racTileChartInstsDSWork.myGetSortingStatus()[i] =
            m_racTileChartInstsDSOrig.getColumnSortingStatus(i);
        }

        setTileChartSelInstsWork(m_selTileChartInstsOrig);
    }


    /**
     * Same copy for the variant without moves, including the shared selection Vector.
     */
    public void copyRacTileChartInstsDSOrigToWorkWoMove() {
        m_tileChartInstsListWorkWoMove =
            new ArrayList(m_racTileChartInstsDSOrigWoMove.getObjects());

        m_racTileChartInstsDSWorkWoMove = new RacTileChartInstsDSWoMove(
                           m_tileChartInstsListWorkWoMove);
        m_racTileChartInstsDSWorkWoMove.setLocale(getLocale());
        m_racTileChartInstsDSWorkWoMove.setIndexOfFirstVisibleRow(0);
        m_racTileChartInstsDSWorkWoMove.setContextPath(getContextPath());
        for(int i = 0; i < m_racTileChartInstsDSOrigWoMove.getColumnCount();
            i++)
        {
            m_racTileChartInstsDSWorkWoMove.myGetSortingStatus()[i] =
            m_racTileChartInstsDSOrigWoMove.getColumnSortingStatus(i);
        }

        setTileChartSelInstsWorkWoMove(m_selTileChartInstsOrigWoMove);
    }

    /**
     * Reverse of copyRacTileChartInstsDSOrigToWork: Orig gets a new list of Work's rows, its sort
     * status and Work's selection Vector by reference; requires the Work source.
     */
    public void copyRacTileChartInstsDSWorkToOrig() {

        m_tileChartInstsListOrig =
            new ArrayList(m_racTileChartInstsDSWork.getObjects());
        m_racTileChartInstsDSOrig = new RacTileChartInstsDS(
                           m_tileChartInstsListOrig);
        m_racTileChartInstsDSOrig.setLocale(getLocale());
        m_racTileChartInstsDSOrig.setIndexOfFirstVisibleRow(0);
        m_racTileChartInstsDSOrig.setContextPath(getContextPath());
        for(int i = 0; i < m_racTileChartInstsDSWork.getColumnCount();
            i++)
        {
            m_racTileChartInstsDSOrig.myGetSortingStatus()[i] =
            m_racTileChartInstsDSWork.getColumnSortingStatus(i);
        }

        setTileChartSelInstsOrig(m_selTileChartInstsWork);

    }


    /**
     * Reverse copy for the variant without moves, with the same sharing of rows and selection.
     */
    public void copyRacTileChartInstsDSWorkToOrigWoMove() {

        m_tileChartInstsListOrigWoMove =
            new ArrayList(m_racTileChartInstsDSWorkWoMove.getObjects());
        m_racTileChartInstsDSOrigWoMove = new RacTileChartInstsDSWoMove(
                           m_tileChartInstsListOrigWoMove);
        m_racTileChartInstsDSOrigWoMove.setLocale(getLocale());
        m_racTileChartInstsDSOrigWoMove.setIndexOfFirstVisibleRow(0);
        m_racTileChartInstsDSOrigWoMove.setContextPath(getContextPath());
        for(int i = 0; i < m_racTileChartInstsDSWorkWoMove.getColumnCount();
            i++)
        {
            m_racTileChartInstsDSOrigWoMove.myGetSortingStatus()[i] =
            m_racTileChartInstsDSWorkWoMove.getColumnSortingStatus(i);
        }

        setTileChartSelInstsOrigWoMove(m_selTileChartInstsWorkWoMove);

    }


      /**
     * Any changes to the selection must be made only to those rows
     * which are currently visible on the page. The state/selection
     * of the rows currently not visible are to be left as is.
     *
     * RowSelectionData can only contain sub-set of all rows, and the sub-set
     * starts with the first visible row.
     *
     * So the loop is offset by the index of the first visible row.
     */
    public void setTileChartSelectionOrig(ArrayList selection)
    {
             // Same clear-then-refill scheme as setSelection, over the Orig tile chart source;
             // that source must exist before this is called.
             getTileChartSelInstsOrig().clear();

       if (selection == null || selection.size() >
             m_racTileChartInstsDSOrig.getRowCount())
       {
        return;
       }

       int firstVisibleRow = m_racTileChartInstsDSOrig.getIndexOfFirstVisibleRow();

         for (int i = firstVisibleRow; i < (selection.size() + firstVisibleRow); i++)
         {
            HashMap map = (HashMap) selection.get(i - firstVisibleRow);
        Boolean selected = (Boolean) map.get("selected");
        if (selected)
        {
          getTileChartSelInstsOrig().add(
                         (String) m_racTileChartInstsDSOrig.getDataAt(i,0));
        }
         }


    }

    /**
     * Same scheme over the Orig source without moves; a null or oversized selection leaves the set
     * empty.
     */
    public void setTileChartSelectionOrigWoMove(ArrayList selection)
    {
             getTileChartSelInstsOrigWoMove().clear();

       if (selection == null || selection.size() >
             m_racTileChartInstsDSOrigWoMove.getRowCount())
       {
        return;
       }

       int firstVisibleRow = m_racTileChartInstsDSOrigWoMove.getIndexOfFirstVisibleRow();

         for (int i = firstVisibleRow; i < (selection.size() + firstVisibleRow); i++)
         {
            HashMap map = (HashMap) selection.get(i - firstVisibleRow);
        Boolean selected = (Boolean) map.get("selected");
        if (selected)
        {
          getTileChartSelInstsOrigWoMove().add(
                         (String) m_racTileChartInstsDSOrigWoMove.getDataAt(i,0));
        }
         }
    }

    /**
     * Emits one map per row from the first visible row onward, marking rows whose column-0 name is
     * in the Orig tile selection.
     */
    public ArrayList getTileChartSelectionOrig()
    {
        // why -selection for processing-selection from form will be done only
        //for visible rows, thereby the object selection need not contain all
        //rows. we only have to indicate the checkboxes for entries which
        //are in the tileChartSelInstsOrig list

         ArrayList selection = new java.util.ArrayList();
     int firstVisibleRow = m_racTileChartInstsDSOrig.getIndexOfFirstVisibleRow();

         for (int i = firstVisibleRow; i < m_racTileChartInstsDSOrig.getRowCount(); i++)
         {
            HashMap map = new HashMap();
            String inst = (String) m_racTileChartInstsDSOrig.
            getDataAt(i,0);

            if(getTileChartSelInstsOrig().contains(inst))
          map.put("selected", new Boolean(true));
        else
        {
          map.put("selected", new Boolean(false));
        }
            selection.add(map);
         }
        return selection;
    }



        /**
         * Same as getTileChartSelectionOrig over the source without moves.
         */
        public ArrayList getTileChartSelectionOrigWoMove()
    {
        // why -selection for processing-selection from form will be done only
        //for visible rows, thereby the object selection need not contain all
        //rows. we only have to indicate the checkboxes for entries which
        //are in the tileChartSelInstsOrig list

         ArrayList selection = new java.util.ArrayList();
     int firstVisibleRow = m_racTileChartInstsDSOrigWoMove.getIndexOfFirstVisibleRow();

         for (int i = firstVisibleRow; i < m_racTileChartInstsDSOrigWoMove.getRowCount(); i++)
         {
            HashMap map = new HashMap();
            String inst = (String) m_racTileChartInstsDSOrigWoMove.
            getDataAt(i,0);

            if(getTileChartSelInstsOrigWoMove().contains(inst))
          map.put("selected", new Boolean(true));
        else
        {
          map.put("selected", new Boolean(false));
        }
            selection.add(map);
         }
        return selection;
    }





    private Vector m_selTileChartInstsOrig;
    private Vector m_selTileChartInstsOrigWoMove;

    /**
     * Created empty on first read, which also covers the null a copy method may have stored.
     */
    public Vector getTileChartSelInstsOrig() {
        if (m_selTileChartInstsOrig == null)
            m_selTileChartInstsOrig = new Vector();
        return m_selTileChartInstsOrig;
    }


    public Vector getTileChartSelInstsOrigWoMove() {
        if (m_selTileChartInstsOrigWoMove == null)
            m_selTileChartInstsOrigWoMove = new Vector();
        return m_selTileChartInstsOrigWoMove;
    }


    public void setTileChartSelInstsOrig(Vector selTileChartInsts) {
        m_selTileChartInstsOrig = selTileChartInsts;
    }


    public void setTileChartSelInstsOrigWoMove(Vector selTileChartInsts) {
        m_selTileChartInstsOrigWoMove = selTileChartInsts;
    }


    /**
     * Any changes to the selection must be made only to those rows
     * which are currently visible on the page. The state/selection
     * of the rows currently not visible are to be left as is.
     *
     * RowSelectionData can only contain sub-set of all rows, and the sub-set
     * starts with the first visible row.
     *
     * So the loop is offset by the index of the first visible row.
     */
    public void setTileChartSelectionWork(ArrayList selection)
    {

             // The Work selection may be the same Vector as Orig's after a copy, so clearing it
             // here also empties Orig's set in that case.
             getTileChartSelInstsWork().clear();

       if (selection == null || selection.size() >
             m_racTileChartInstsDSWork.getRowCount())
       {
        return;
       }

       int firstVisibleRow = m_racTileChartInstsDSWork.getIndexOfFirstVisibleRow();

         for (int i = firstVisibleRow; i < (selection.size() + firstVisibleRow); i++)
         {
            HashMap map = (HashMap) selection.get(i - firstVisibleRow);
        Boolean selected = (Boolean) map.get("selected");
        if (selected)
        {
          getTileChartSelInstsWork().add(
                         (String) m_racTileChartInstsDSWork.getDataAt(i,0));
        }
         }


    }


    public void setTileChartSelectionWorkWoMove(ArrayList selection)
    {
        // Same clear-then-refill scheme over the Work source without moves; a null or oversized
        // selection leaves the set empty.
        getTileChartSelInstsWorkWoMove().clear();
        if (selection == null || selection.size() >
             m_racTileChartInstsDSWorkWoMove.getRowCount())
        {
            return;
        }
        int firstVisibleRow = m_racTileChartInstsDSWorkWoMove.getIndexOfFirstVisibleRow();
        for (int i = firstVisibleRow; i < (selection.size() + firstVisibleRow); i++)
        {
            HashMap map = (HashMap) selection.get(i - firstVisibleRow);
            Boolean selected = (Boolean) map.get("selected");
            if (selected)
            {
                getTileChartSelInstsWorkWoMove().add(
                         (String) m_racTileChartInstsDSWorkWoMove.getDataAt(i,0));
            }
        }
    }

    /**
     * Emits one map per row from the first visible row onward, matching names against the Work
     * tile selection.
     */
    public ArrayList getTileChartSelectionWork()
    {
        // why -selection for processing-selection from form will be done only
        //for visible rows, thereby the object selection need not contain all
        //rows. we only have to indicate the checkboxes for entries which
        //are in the tileChartSelInstsOrig list

         ArrayList selection = new java.util.ArrayList();
     int firstVisibleRow = m_racTileChartInstsDSWork.getIndexOfFirstVisibleRow();

         for (int i = firstVisibleRow; i < m_racTileChartInstsDSWork.getRowCount(); i++)
         {
            HashMap map = new HashMap();
            String inst = (String) m_racTileChartInstsDSWork.
            getDataAt(i,0);

            if(getTileChartSelInstsWork().contains(inst))
          map.put("selected", new Boolean(true));
        else
        {
          map.put("selected", new Boolean(false));
        }
            selection.add(map);
         }
        return selection;
    }



    public ArrayList getTileChartSelectionWorkWoMove()
    {
        // why -selection for processing-selection from form will be done only
        //for visible rows, thereby the object selection need not contain all
        //rows. we only have to indicate the checkboxes for entries which
        //are in the tileChartSelectionWorkWoMove list

        ArrayList selection = new java.util.ArrayList();
        int firstVisibleRow = m_racTileChartInstsDSWorkWoMove.getIndexOfFirstVisibleRow();

        for (int i = firstVisibleRow; i < m_racTileChartInstsDSWorkWoMove.getRowCount(); i++)
        {
            HashMap map = new HashMap();
            String inst = (String) m_racTileChartInstsDSWorkWoMove.getDataAt(i,0);

            if(getTileChartSelInstsWorkWoMove().contains(inst))
                map.put("selected", new Boolean(true));
            else
            {
                map.put("selected", new Boolean(false));
            }
            selection.add(map);
        }
        return selection;
    }







    private Vector m_selTileChartInstsWork;
    private Vector m_selTileChartInstsWorkWoMove;


    public Vector getTileChartSelInstsWork() {
        if (m_selTileChartInstsWork == null)
            m_selTileChartInstsWork = new Vector();
        return m_selTileChartInstsWork;
    }

    public Vector getTileChartSelInstsWorkWoMove() {
        if (m_selTileChartInstsWorkWoMove == null)
            m_selTileChartInstsWorkWoMove = new Vector();
        return m_selTileChartInstsWorkWoMove;
    }

    public void setTileChartSelInstsWork(Vector selTileChartInsts) {
        m_selTileChartInstsWork = selTileChartInsts;
    }
    public void setTileChartSelInstsWorkWoMove(Vector selTileChartInstsWoMove) {
        m_selTileChartInstsWorkWoMove = selTileChartInstsWoMove;
    }


    // new methods for top x chart



    public void initRacTopChartInstsDSOrig(ArrayList instsList)
    {
        m_topChartInstsListOrig = instsList;

        m_racTopChartInstsDSOrig = null;

        m_racTopChartInstsDSOrig = new RacTopChartInstsDS(
                           m_topChartInstsListOrig);
        m_racTopChartInstsDSOrig.setLocale(getLocale());
        m_racTopChartInstsDSOrig.setIndexOfFirstVisibleRow(0);
        m_racTopChartInstsDSOrig.setContextPath(getContextPath());
        m_racTopChartInstsDSOrig.sort(1,false);
    }


    private void initRacTopChartInstsDSWork(ArrayList instsList)
    {
        m_topChartInstsListWork = instsList;
        m_racTopChartInstsDSWork = null;
        m_racTopChartInstsDSWork = new RacTopChartInstsDS(
                           m_topChartInstsListWork);
        m_racTopChartInstsDSWork.setLocale(getLocale());
        m_racTopChartInstsDSWork.setIndexOfFirstVisibleRow(0);
        m_racTopChartInstsDSWork.setContextPath(getContextPath());

    }

    public RacTopChartInstsDS getRacTopChartInstsDSOrig() {
        return m_racTopChartInstsDSOrig;
    }

    /**
     * Never returns null: a missing Work source is created empty and unsorted.
     */
    public RacTopChartInstsDS getRacTopChartInstsDSWork () {
       if(m_racTopChartInstsDSWork == null)
       {
        initRacTopChartInstsDSWork(new ArrayList());
       }

        return m_racTopChartInstsDSWork;
    }


    /**
     * Requires the Orig top chart source; rows go into a new list, sort status is copied slot by
     * slot, and the selection Vector is shared by reference.
     */
    public void copyRacTopChartInstsDSOrigToWork() {
        m_topChartInstsListWork =
            new ArrayList(m_racTopChartInstsDSOrig.getObjects());

        m_racTopChartInstsDSWork = new RacTopChartInstsDS(
                           m_topChartInstsListWork);
        m_racTopChartInstsDSWork.setLocale(getLocale());
        m_racTopChartInstsDSWork.setIndexOfFirstVisibleRow(0);
        m_racTopChartInstsDSWork.setContextPath(getContextPath());
        for(int i = 0; i < m_racTopChartInstsDSOrig.getColumnCount();
            i++)
        {
            m_racTopChartInstsDSWork.myGetSortingStatus()[i] =
            m_racTopChartInstsDSOrig.getColumnSortingStatus(i);
        }

        setTopChartSelInstsWork(m_selTopChartInstsOrig);
    }


    /**
     * Reverse copy from Work to Orig with the same list, sort and selection handling.
     */
    public void copyRacTopChartInstsDSWorkToOrig() {

        m_topChartInstsListOrig =
            new ArrayList(m_racTopChartInstsDSWork.getObjects());
        m_racTopChartInstsDSOrig = new RacTopChartInstsDS(
                           m_topChartInstsListOrig);
        m_racTopChartInstsDSOrig.setLocale(getLocale());
        m_racTopChartInstsDSOrig.setIndexOfFirstVisibleRow(0);
        m_racTopChartInstsDSOrig.setContextPath(getContextPath());
        for(int i = 0; i < m_racTopChartInstsDSWork.getColumnCount();
            i++)
        {
            m_racTopChartInstsDSOrig.myGetSortingStatus()[i] =
            m_racTopChartInstsDSWork.getColumnSortingStatus(i);
        }

        setTopChartSelInstsOrig(m_selTopChartInstsWork);

    }


    /**
     * Any changes to the selection must be made only to those rows
     * which are currently visible on the page. The state/selection
     * of the rows currently not visible are to be left as is.
     *
     * RowSelectionData can only contain sub-set of all rows, and the sub-set
     * starts with the first visible row.
     *
     * So the loop is offset by the index of the first visible row.
     */
    public void setTopChartSelectionOrig(ArrayList selection)
    {
             // Same clear-then-refill scheme as setSelection, over the Orig top chart source.
             getTopChartSelInstsOrig().clear();

       if (selection == null || selection.size() >
             m_racTopChartInstsDSOrig.getRowCount())
       {
        return;
       }

       int firstVisibleRow = m_racTopChartInstsDSOrig.getIndexOfFirstVisibleRow();

         for (int i = firstVisibleRow; i < (selection.size() + firstVisibleRow); i++)
         {
            HashMap map = (HashMap) selection.get(i - firstVisibleRow);
        Boolean selected = (Boolean) map.get("selected");
        if (selected)
        {
          getTopChartSelInstsOrig().add(
                         (String) m_racTopChartInstsDSOrig.getDataAt(i,0));
        }
         }


    }



    /**
     * Emits one map per row from the first visible row onward, matching names against the Orig top
     * chart selection.
     */
    public ArrayList getTopChartSelectionOrig()
    {
        // why -selection for processing-selection from form will be done only
        //for visible rows, thereby the object selection need not contain all
        //rows. we only have to indicate thechkcboxes for entries which
        //are in the tileChartSelInstsOrig list

         ArrayList selection = new java.util.ArrayList();
     int firstVisibleRow = m_racTopChartInstsDSOrig.getIndexOfFirstVisibleRow();

         for (int i = firstVisibleRow; i < m_racTopChartInstsDSOrig.getRowCount(); i++)
         {
            HashMap map = new HashMap();
            String inst = (String) m_racTopChartInstsDSOrig.
            getDataAt(i,0);

            if(getTopChartSelInstsOrig().contains(inst))
          map.put("selected", new Boolean(true));
        else
        {
          map.put("selected", new Boolean(false));
        }
            selection.add(map);
         }
        return selection;
    }


    private Vector m_selTopChartInstsOrig;

    public Vector getTopChartSelInstsOrig() {
        if (m_selTopChartInstsOrig == null)
            m_selTopChartInstsOrig = new Vector();
        return m_selTopChartInstsOrig;
    }


    public void setTopChartSelInstsOrig(Vector selTopChartInsts) {
        m_selTopChartInstsOrig = selTopChartInsts;
    }

    public void setTopChartSelectionWork(ArrayList selection)
    {

             // Same scheme over the Work top chart source; the selection may be shared with Orig
             // after a copy.
             getTopChartSelInstsWork().clear();

       if (selection == null || selection.size() >
             m_racTopChartInstsDSWork.getRowCount())
       {
        return;
       }

       int firstVisibleRow = m_racTopChartInstsDSWork.getIndexOfFirstVisibleRow();

         for (int i = firstVisibleRow; i < (selection.size() + firstVisibleRow); i++)
         {
            HashMap map = (HashMap) selection.get(i - firstVisibleRow);
        Boolean selected = (Boolean) map.get("selected");
        if (selected)
        {
          getTopChartSelInstsWork().add(
                         (String) m_racTopChartInstsDSWork.getDataAt(i,0));
        }
         }


    }

    /**
     * Emits one map per row from the first visible row onward, matching names against the Work top
     * chart selection.
     */
    public ArrayList getTopChartSelectionWork()
    {
        // why -selection for processing-selection from form will be done only
        //for visible rows, thereby the object selection need not contain all
        //rows. we only have to indicate the checkboxes for entries which
        //are in the tileChartSelInstsOrig list

         ArrayList selection = new java.util.ArrayList();
     int firstVisibleRow = m_racTopChartInstsDSWork.getIndexOfFirstVisibleRow();

         for (int i = firstVisibleRow; i < m_racTopChartInstsDSWork.getRowCount(); i++)
         {
            HashMap map = new HashMap();
            String inst = (String) m_racTopChartInstsDSWork.
            getDataAt(i,0);

            if(getTopChartSelInstsWork().contains(inst))
          map.put("selected", new Boolean(true));
        else
        {
          map.put("selected", new Boolean(false));
        }
            selection.add(map);
         }
        return selection;
    }



    private Vector m_selTopChartInstsWork;

    public Vector getTopChartSelInstsWork() {
        if (m_selTopChartInstsWork == null)
            m_selTopChartInstsWork = new Vector();
        return m_selTopChartInstsWork;
    }

    public void setTopChartSelInstsWork(Vector selTopChartInsts) {
        m_selTopChartInstsWork = selTopChartInsts;
    }

    /**
     * Exposes the waits chart through its BaseSVGChart type; outputDrillDownXML uses it for the
     * "WAIT" drilldown.
     */
    public BaseSVGChart getWaitsSVGChart() {
        return m_waitsChart;
    }
    public void setWaitsSVGChart(RacWaitsSVGChart waitChart)
    {
        m_waitsChart = waitChart;
    }

    public void setServicesDefined(int f) { m_servicesDefined = f; }
    public int getServicesDefined() { return m_servicesDefined; }


    // Methods for RACDB overview 'Problem Services'
     public void setCriticalProblemServices(String str){
         m_criticalProblemServices = str;
     }
     public String getCriticalProblemServices(){
        return m_criticalProblemServices;
     }
    /**
     * False for a non-proper string or "FAILED_TO_DETERMINE"; otherwise the text is parsed, e.g.
     * "3" gives true and "0" gives false.
     */
    public boolean getShowCriticalProblemServices() {

        if (!HASUtil.isProperString(m_criticalProblemServices)
                || "FAILED_TO_DETERMINE".equals(m_criticalProblemServices))
            return false;
        int critical = Integer.parseInt(m_criticalProblemServices);

        if (critical > 0) return true;
        else
            return false;
    }
    /**
     * Critical wins over warning; with neither, a fixed relative path to the ok image is returned
     * without the context path.
     */
    public String getProblemServicesImagePath(){
        if (getShowCriticalProblemServices())
            return getCriticalProblemServicesImagePath();
        else if (getShowWarningProblemServices())
            return getWarningProblemServicesImagePath();
        else
            return "images/ok.gif";
    }
    public String getProblemServicesShortDesc(){
        ResourceBundle rb = ResourceBundle.getBundle(
                RacServicesMsg.class.getName(), getLocale());
        return rb.getString("PROBLEM_SERVICE_ICON_TOOLTIP");

    }
    /**
     * Parses without the guards of getShowCriticalProblemServices, so the field must hold a
     * number; getProblemServicesImagePath calls it only after that check passes.
     */
    public String getCriticalProblemServicesImagePath(){
        int criticalProblemServicesCount = Integer.parseInt(m_criticalProblemServices);
        if(criticalProblemServicesCount>0)
            return getSeverityImage(25);
        else
            return "images/ok.gif";
    }

    /**
     * A positive count gives the severity 25 label, otherwise the severity 15 label; the field
     * must hold a number.
     */
    public String getCriticalProblemServicesShortDesc()
    {
        int severity = 0;
        int criticalProblemServicesCount = Integer.parseInt(m_criticalProblemServices);
        if(criticalProblemServicesCount > 0)
       severity = 25;
    else
       severity = 15;

    return MetricUtil.getSeverityLabel(getLocale(), severity);
    }
    public void setWarningProblemServices(String str){
        m_warningProblemServices = str;
    }
    public String getWarningProblemServices(){
        return m_warningProblemServices;
   }
    /**
     * Same rules as the critical check, applied to the warning count.
     */
    public boolean getShowWarningProblemServices() {
        if (!HASUtil.isProperString(m_warningProblemServices)
                || "FAILED_TO_DETERMINE".equals(m_warningProblemServices))
            return false;
        int warning = Integer.parseInt(m_warningProblemServices);
        if (warning > 0) return true;
        else
            return false;

    }
    /**
     * A positive count gives the severity 20 image, otherwise the ok image; the field must hold a
     * number.
     */
    public String getWarningProblemServicesImagePath(){
        int warningProblemServicesCount = Integer.parseInt(m_warningProblemServices);
        if(warningProblemServicesCount>0)
          return getSeverityImage(20);
       else
          return "images/ok.gif";
    }

    /**
     * A positive count gives the severity 20 label, otherwise the severity 15 label.
     */
    public String getWarningProblemServicesShortDesc()
    {
        int severity = 0;
        int warningProblemServicesCount = Integer.parseInt(m_warningProblemServices);
        if(warningProblemServicesCount > 0)
       severity = 20;
    else
       severity = 15;

    return MetricUtil.getSeverityLabel(getLocale(), severity);
    }

     /**
      * Needs version 10 or later, and then any of a critical count, a warning count or at least
      * one defined service.
      */
     public boolean getShowProblemServices(){
         return isVersion10iOrHigher()
         && (getShowCriticalProblemServices()
            || getShowWarningProblemServices()
            || getServicesDefined() > 0);
    }

    /**
     * Chart fields filled by the setters below; only the I/O throughput and rate charts are
     * created with this bean, each tied to it by its chart id.
     */
    public RacChartDataSource m_racChartDS = null;

    public RacHostsSVGChart m_hostChart = null;
    public RacLinesSVGChart m_coherencySVGChart = null;
    public RacLinesSVGChart m_countChart = null;
    public RacLinesSVGChart m_blockChart = null;
    public RacIOSVGChart    m_IOLatencyChart = null;
    public RacIOSVGChart m_IOThroughputChart = new RacIOSVGChart(this, "ioThroughputChart");
    public RacIOSVGChart m_IORateChart = new RacIOSVGChart(this, "ioRateChart");
    public RacPQSVGChart m_PQParSessChart = null;
    public RacPQSVGChart m_PQQCSlavesChart = null;
    public RacPQSVGChart m_PQDdlDmlChart = null;
    public RacPQSVGChart m_PQDowngradesChart = null;
    public RacServiceSVGChart m_servicesChart = null;

    public RacInstanceSVGChart m_instanceChart = null;

    public BaseSVGChart m_minMaxAvgChart = null;

    // For creating drill down charts
    public RacLinesSVGChart m_thruputDetailsChart = null;
    public BaseSVGChart     m_ioDetailsChart    = null;
    public RacPQSVGChart    m_pqDetailsChart    = null;
    public RacHostsSVGChart m_hostsDetailsChart = null;

    /**
     * Parallel lists: the target name at index i belongs with the display name at index i in every
     * XML map written here.
     */
    public ArrayList m_instTgtNames = new ArrayList();
    public ArrayList m_instDispNames = new ArrayList();

    public void setHostSVGChart(RacHostsSVGChart runQChart) {
        m_hostChart = runQChart;
    }
    public void setCoherencySVGChart(RacLinesSVGChart coherencySVGChart)
    {
        m_coherencySVGChart = coherencySVGChart;
    }
    public void setLatencySVGChart(RacIOSVGChart chart) {
        m_IOLatencyChart = chart;
    }
    public RacIOSVGChart getLatencySVGChart() {
        return m_IOLatencyChart;
    }

    public void setIOThroughputChart(RacIOSVGChart chart) {
        m_IOThroughputChart = chart;
    }
    public RacIOSVGChart getIOThroughputSVGChart() {
        return m_IOThroughputChart;
    }

    public void setIORateChart(RacIOSVGChart chart) {
        m_IORateChart = chart;
    }
    public RacIOSVGChart getIORateSVGhart() {
        return m_IORateChart;
    }
    public void setPQParrSessChart(RacPQSVGChart chart) {
        m_PQParSessChart = chart;
    }
    public void setPQQCSlavesChart(RacPQSVGChart chart) {
        m_PQQCSlavesChart = chart;
    }
    public void setPQDdlDmlChart(RacPQSVGChart chart) {
        m_PQDdlDmlChart = chart;
    }
    public void setPQDowngradesChart(RacPQSVGChart chart) {
        m_PQDowngradesChart = chart;
    }

    public void setCountChart(RacLinesSVGChart chart) {
        m_countChart = chart;
    }

    public void setBlockChart(RacLinesSVGChart chart) {
        m_blockChart = chart;
    }
    public void setServiceChart(RacServiceSVGChart chart) {
        m_servicesChart = chart;
    }
    public boolean getRenderHistoricalOption()
    {
        return getInstanceVersion_gte10();
    }
    public void setInstanceSVGChart(RacInstanceSVGChart chart) {
        m_instanceChart = chart;
    }

    public void setMinMaxAvgChart(BaseSVGChart chart) {
        m_minMaxAvgChart = chart;
    }

    public BaseSVGChart getMinMaxAvgChart() {
        return m_minMaxAvgChart;
    }

    public RacLinesSVGChart getThruputDetailsSVGChart() {
        return m_thruputDetailsChart;
    }
    public void setThruputDetailsSVGChart(RacLinesSVGChart chart) {
        m_thruputDetailsChart = chart;
    }

    public BaseSVGChart getIODetailsSVGChart() {
        return m_ioDetailsChart;
    }

    public void setIODetailsSVGChart(BaseSVGChart chart) {
        m_ioDetailsChart = chart;
    }


    public RacPQSVGChart getPQDetailsSVGChart() {
        return m_pqDetailsChart;
    }
    public void setPQDetailsSVGChart(RacPQSVGChart chart) {
        m_pqDetailsChart = chart;
    }

    public void setHostsSVGDetailChart(RacHostsSVGChart chart) {
        m_hostsDetailsChart = chart;
    }
    public RacHostsSVGChart getHostsSVGDetailChart() {
        return m_hostsDetailsChart;
    }

    public void setInstTgtNames(ArrayList  instArr) {
        m_instTgtNames = instArr;
    }

    public void setInstdispNames(ArrayList  dispArr) {
        m_instDispNames = dispArr;
    }

    public void setRacChartDataSource(RacChartDataSource dds) {
        m_racChartDS = dds;
    }

    /**
     * Delegates to RacDBInitializer with the chart data source set through setRacChartDataSource.
     */
    public void initTabFlexCharts(ServletContext context, HttpServletRequest request) {
        RacDBInitializer.initTabFlexCharts(this, m_racChartDS, context, request);
    }

    /**
     * Walks the display names and reads the target name at the same index, so the target list must
     * be at least as long; e.g. ["a"] and ["A"] give
     * "<data>\n<map>\n<it>a</it><dn>A</dn></map>\n</data>\n".
     */
    public String outputXMLInstMapping() {
        StringBuffer buf = new StringBuffer();
        buf.append("<data>\n");
        buf.append("<map>\n");
        for (int i=0; i< m_instDispNames.size(); i++) {
            buf.append("<it>" + m_instTgtNames.get(i) + "</it>");
            buf.append("<dn>" + m_instDispNames.get(i) + "</dn>");
        }
        buf.append("</map>\n");
        buf.append("</data>\n");
        return buf.toString();
    }

    public String outputXML(ServletContext context, HttpServletRequest request) {
        return RacDBInitializer.outputXML(this, context, request);
    }

    public String outputTabXML(ServletContext context, HttpServletRequest request) {
        return RacDBInitializer.outputTabXML(this, context, request);
    }

    /**
     * Sets the inherited RAC flag before the inherited metadata is generated, so that output is
     * produced with the flag already true.
     */
    public String outputXMLMetadata() {
        m_isRacInstance = true;
        return (super.outputXMLMetadata());
    }

    /**
     * The legend mapping runs before anything is written and the name lists are read after it. The
     * hosts detail chart writes its "sum" data, then all target names and then all display names
     * follow as separate groups, and the time zone offset is added unless it is -1.
     */
    public String outputHostsDrillDownXML(ServletContext context, HttpServletRequest request) {
        StringBuffer buf = new StringBuffer();
        RacDBInitializer.getHostLegendMapping(this, context, request);
        buf.append("<data>\n");
        getHostsSVGDetailChart().outputXML("sum", buf);
        buf.append("<map>\n");
        for(int i=0; i < m_instTgtNames.size(); i++) {
            buf.append("<it>" + m_instTgtNames.get(i) + "</it>\n");
        }
        for (int i=0; i< m_instDispNames.size(); i++) {
            buf.append("<dn>" + m_instDispNames.get(i) + "</dn>\n");
        }
        buf.append("</map>\n");
        int offset = getTimeZoneOffset(getTargetDBConnection());
        if (offset != -1)
            buf.append("<timezoneOffset>" + offset + "</timezoneOffset>");
        buf.append("</data>\n");
        return (buf.toString());
    }

    public String outputHostsDrilDownXMLMetadata() {
        return RacDBInitializer.outputHostsDrillDownXMLMetadata(this);
    }


    /**
     * Only "WAIT", "THRUPUT", "IO" and "PQ" write a detail chart, followed by its legend mapping;
     * any other value writes none. The min-max-average chart is always written, so it must be set,
     * and the name map and time zone offset follow as in outputHostsDrillDownXML.
     */
    public String outputDrillDownXML(String drilldown, ServletContext context, HttpServletRequest request) {
        StringBuffer buf = new StringBuffer();
        buf.append("<data>\n");
        if ("WAIT".equals(drilldown)) {
            getWaitsSVGChart().outputXML("sum", buf);
            RacDBInitializer.getLegendMapping(this, getWaitsSVGChart(), context, request);
        } else if ("THRUPUT".equals(drilldown)) {
            getThruputDetailsSVGChart().outputXML("sum", buf);
            RacDBInitializer.getLegendMapping(this, getThruputDetailsSVGChart(), context, request);
        } else if ("IO".equals(drilldown)) {
            getIODetailsSVGChart().outputXML("sum", buf);
            RacDBInitializer.getLegendMapping(this, getIODetailsSVGChart(), context, request);
        } else if ("PQ".equals(drilldown)) {
            getPQDetailsSVGChart().outputXML("sum", buf);
            RacDBInitializer.getLegendMapping(this, getPQDetailsSVGChart(), context, request);
        }
        getMinMaxAvgChart().outputXML("mma", buf);

        buf.append("<map>\n");
        for(int i=0; i < m_instTgtNames.size(); i++) {
            buf.append("<it>" + m_instTgtNames.get(i) + "</it>\n");
        }
        for (int i=0; i< m_instDispNames.size(); i++) {
            buf.append("<dn>" + m_instDispNames.get(i) + "</dn>\n");
        }
        buf.append("</map>\n");
        int offset = getTimeZoneOffset(getTargetDBConnection());
        if (offset != -1)
            buf.append("<timezoneOffset>" + offset + "</timezoneOffset>");
        buf.append("</data>\n");
        return (buf.toString());
    }


    /**
     * Picks the chart for the same four drilldown names as outputDrillDownXML and returns an empty
     * string for any other.
     */
    public String outputDrillDownXMLMetadata(String drilldown) {
        if ("WAIT".equals(drilldown))
            return RacDBInitializer.outputDrillDownXMLMetadata(this, m_waitsChart);
        else if ("THRUPUT".equals(drilldown))
            return RacDBInitializer.outputDrillDownXMLMetadata(this, m_thruputDetailsChart);
        else if ("IO".equals(drilldown))
            return RacDBInitializer.outputDrillDownXMLMetadata(this, m_ioDetailsChart);
        else if ("PQ".equals(drilldown))
            return RacDBInitializer.outputDrillDownXMLMetadata(this, m_pqDetailsChart);
        else
            return "";
    }


    public void setTileChartDataList(ArrayList tileChartList){
        m_tileChartDSList = tileChartList;
    }

    public ArrayList getTileChartDataList(){
        return m_tileChartDSList;
    }

    public void setTileNoOfChartsPerRow(int noOfCharts){
        m_noOfChartsPerRow = noOfCharts;
    }
    public int getTileNoOfChartsPerRow(){
        return m_noOfChartsPerRow;
    }


    /**
     * Passes false as the hosts flag; outputHostsDrillDownTileChartXML passes true. The drilldown
     * argument is not forwarded.
     */
    public String outputDrillDownTileChartXML(String drilldown, ServletContext servletctx,HttpServletRequest request) {
        return RacDBInitializer.outputDrillDownTileChartXML(this,false,servletctx,request);
    }


    public String outputHostsDrillDownTileChartXML(ServletContext servletctx,HttpServletRequest request) {
        return RacDBInitializer.outputDrillDownTileChartXML(this,true,servletctx,request);
    }


    public String outputXMLMetadataForTilechart() {
       return RacDBInitializer.outputXMLMetadataForTilechart(this);
    }





    /**
     * Tile chart list, tiles per row and y-axis maximum; four per row is the default used by
     * getFlexWindowHeightForTileChart, and -1 is the initial maximum.
     */
    private ArrayList m_tileChartDSList = new ArrayList();
    private int m_noOfChartsPerRow = 4;
    protected double       m_flexTileChartYAxisMaxValue = -1;

   public double getFlexTileChartYAxisMaxValue() {
       return m_flexTileChartYAxisMaxValue;
   }

   public void setFlexTileChartYAxisMaxValue(double yAxisMaxValue) {
       m_flexTileChartYAxisMaxValue = yAxisMaxValue;
   }

    /**
     * A proper version of 11.2 or later gives the text "true", anything else "false".
     */
    public String getIsVersion112OrHigher(){
        if(HASUtil.isProperString(m_dbVersion) &&
            VersionUtil.compareVersion(m_dbVersion, "11.2") >= 0)
            return "true";
        else
            return "false";
    }


   public boolean getRacAutoImplEnable() {

       return m_racAutoImplEnable.equals("ENABLED");

   }

   public boolean getRacKeyProfileEnable() {
       return m_racKeyProfileEnable.equals("ENABLED");
    }
   public int getRacKeyProfileCount() {
       return m_racKeyProfileCount;
    }
   public boolean getRacHasKeyProfile() {
       return m_racKeyProfileCount > 0;
    }
   /**
    * True for zero or more profiles, so a zero count shows the link even though
    * getRacHasKeyProfile is false.
    */
   public boolean getRacShowAutoSqlTuneUrl() {
       return m_racKeyProfileCount >= 0;
    }

    public DatabaseNServerPools getDbNPoolInfo() {
        return dbNPoolInfo;
    }

    public boolean isHomeTabMetricLoading() {
        return homeTabMetricLoading;
    }

    public void setHomeTabMetricLoading(boolean homeTabMetricLoading) {
        this.homeTabMetricLoading = homeTabMetricLoading;
    }

    /**
     * Needs version 11.0 or later and a data source other than "SGA".
     */
    public boolean getRunADDMSupported() {
        return getInstanceVersion_gte11() && !"SGA".equals(getDatasource());
    }

    public void setDbNPoolInfo(DatabaseNServerPools dbNPoolInfo) {
        this.dbNPoolInfo = dbNPoolInfo;
    }

    public boolean m_includeBackground = false;
    public void setIncludeBackground(boolean includeBackground) {
        m_includeBackground = includeBackground;
    }
    public boolean getIncludeBackground() { return m_includeBackground; }

    /**
     * Returns "1" when background sessions are included and "0" otherwise, matching the val
     * entries of getAshFGList.
     */
    public String getSelASHVal() {
        String selVal = "0";
        if(getIncludeBackground())
            selVal = "1";
        return selVal;
    }

    /**
     * Admin-managed databases always show the count; policy-managed ones only when dbNPoolInfo
     * reports a total is available.
     */
    public boolean getShowInstanceCnt(){
        return (isDbCentric()
                || dbNPoolInfo.isTotalInstanceCountAvailable());
    }

    public void collectSrvPoolMetric(PageInfo pageInfo) {
        // Skips collection unless more than the interval has passed; lastTime is taken after the
        // collection finishes, so the next window counts from its end, e.g. a call 10 s later is
        // skipped and one 31 s later runs.
        if((System.currentTimeMillis() - lastTime) > THROTTLE_INTERVAL) {
            Connection conn = ClusterUtil.getRepConnection(pageInfo);
            dbNPoolInfo.collectServerPoolConfigMetricOnRefresh(conn, getClusterName());
            lastTime = System.currentTimeMillis();
        }
    }

}
