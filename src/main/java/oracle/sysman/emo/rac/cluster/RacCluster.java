/*
 * Collects status, configuration and topology data for one cluster target and serves it to page
 * rendering through bean getters. The init overloads hand this object and a connection to
 * RacClusterInitializer, and the getters then read the fields it fills. Table getters wrap those
 * lists in sortable data sources on first use and cache them. Counting getters tally instances and
 * CRS per status from the component data source and merge the tallies into one computed CRS
 * status. Top and tile chart customization keeps an original and a working copy of each instance
 * list, and the copy methods move rows, sort indicators and selection between the two.
 */
package oracle.sysman.emo.rac.cluster;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.rac.topo.RacTarget;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacHostsSVGChart;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.ecm.inv.EcmInvBean;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.rac.RacAlertsDataSource;
import oracle.sysman.emo.rac.RacCompDataSource;
import oracle.sysman.emo.rac.RacTileChartInstsDS;
import oracle.sysman.emo.rac.RacTileChartInstsDSWoMove;
import oracle.sysman.emo.rac.RacTopChartInstsDS;
import oracle.sysman.emo.smap.RootInstance;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * Most state sits in public fields that the getters read directly. Each table data source is
 * created on first request and reused later, so the fields it wraps should be filled before the
 * first read.
 */
public class RacCluster extends DBMonitoringObject
{
    // Cluster Section
    public String     m_currentStatus;
    /**
     * Raw cluster name. getClusterName swaps in a localized unavailable label when this is null or
     * only whitespace.
     */
    public String     m_clusterName;
    public String     m_clusterVersion;
    /**
     * Stays null until first read, when getLastUpdatedTime fixes it to the time of that call.
     */
    public Timestamp  m_lastUpdatedTime;
    public String     m_sinceTime;
    /**
     * Availability as text. getTrafficAvailStr rewrites it in place to "0" when it is null, does
     * not parse as a float, or is negative.
     */
    public String     m_availPct;
    public String     m_upNodes;
    public Integer    m_crsStatus;                // used to store crs alert severity

    // Instance Section
    public Vector                   m_compCols;
    /**
     * Component rows, one per instance. Their count is the total instance count, and the component
     * data source wraps this same list, with column names taken from m_compCols.
     */
    public ArrayList                m_comps;
    /**
     * Created on the first call to getRacClusterCompDataSource. Later calls only hand it the
     * current m_comps.
     */
    private RacClusterCompDataSource m_compsDataSource = null;

    // Alerts Section
    public ArrayList            m_alerts = null;
    /**
     * setAlertsFilter writes its column 3 filter straight into this source.
     */
    private RacAlertsDataSource m_alertsDataSource = null;

    // Related Alerts Section
    public ArrayList            m_relatedAlerts = null;
    private RacAlertsDataSource m_relatedAlertsDataSource = null;

    // RAC Databases Section
    public ArrayList                   m_racDBs = null;
    public String                      m_dbServicesView = "DB_VIEW";		// RAC DB Section: whether show DB_VIEW or SERVICES_VIEW
    public String                      m_focusRacDB = null; // RAC DB, services, instances: Once servicesView clicked, set this member to filter only a specific RACDB related services
    private boolean                    m_gcMode = false; // disable similar tree buttons / links in services tree
    /**
     * Root of the RAC database tree. This class only stores it and hands it back.
     */
    private DictionaryData             m_racDBsTree = null;
    /**
     * Every init overload replaces this with a new proxy that has breadcrumbs turned off, so any
     * proxy set earlier is dropped.
     */
    private ClientStateHGridDataProxy  m_proxy = null;
    /**
     * Rebuilt whenever m_racDBs is null at read time. Otherwise it is kept and refreshed from
     * m_racDBs.
     */
    private RacClusterDBDataSource     m_racDBDataSource = null;

    // Cluster File System Section
    public ArrayList                       m_racOFSs = null;
    /**
     * Once built from a non-null m_racOFSs, later reads return this same instance without reading
     * the list again.
     */
    private RacClusterOFSDataSource        m_racOFSDataSource = null;

    // All Alerts
    public ArrayList 		               m_allAlerts = null;

    // Interconnects Section
    public ArrayList 	                      m_clsInterconns = null;
    /**
     * Created with a filter on column 3 set to m_filterType. setFilterType changes that filter
     * later.
     */
    private RacClusterInterconnDataSource  	  m_clsInterconnsDataSource = null;
    /**
     * Hierarchical grid over the interconnects data source. setFilterType rebuilds its tree so a
     * new filter shows up.
     */
    private RacClusterInterconnHgridDS        m_clsInterconnsHgridDS = null;

    // DB Interconnects Section
    public ArrayList 	                      m_clsDBInterconns = null;
    private RacClusterDBInterconnDataSource   m_clsDBInterconnsDataSource = null;
    /**
     * Grid over the DB interconnects source with the root row removed. When m_filterRacDB applies,
     * it starts collapsed with only that database's node expanded.
     */
    private RacClusterInterconnHgridDS        m_clsDBInterconnsHgridDS = null;
    
    /**
     * Read only when the DB interconnect grid is first created, so it must be set before the first
     * call to getClsDBInterconnsHgridDS to take effect.
     */
    private String                         m_filterRacDB = null;

    /**
     * Private interconnect traffic as text. Null, empty or exactly "0" is shown as unavailable,
     * while a value such as "0.0" passes through unchanged.
     */
    public String                          m_privateTraffic = null;
    public String				           m_OSInfo;
    public String				           m_HWInfo;
    public String				           m_CWVersion;
    public String                          m_CRSVersion;
    public String                          m_CRSHome;
    public String                          m_targetGuid;
    public Boolean                         m_isVendorCW=null;

    /**
     * CRS status entries. Any entry turns on the CRS column in the component table and lets
     * getCrsCountForStatus build its counts.
     */
    public HashMap                         m_crsStatusMap = null;

  	/**
  	 * Built and configured by getEcmInvBean unless a bean was already supplied through
  	 * setEcmInvBean.
  	 */
  	public EcmInvBean                      m_ecmInvBean = null;
    public ArrayList                       m_allTargets = null;
    /**
     * Created on first read with m_allTargets and refreshed from it on later reads.
     */
    private RacClusterTargetsDataSource    m_racClusterTargetsDataSource = null;

    /**
     * Topology targets. getTopoHostList reads their type, parent and host name to pick hosts for
     * one database.
     */
    public ArrayList                       m_topoTargetList;
    public ArrayList                       m_topoHostList;
    /**
     * Maps a host name to the list of topology targets on that host, as read by
     * getTopoHostTargetList.
     */
    public HashMap                         m_topoHostTargetList;

    public String				           m_filterType = "NO"; // filter for All Interconnected Hosts table
    /**
     * Value matched against column 3 of the alert rows, the same column getAlertFilterIndex
     * returns.
     */
    private String				           m_alertsFilter = null;

    protected static final short			SEV_UNKNOWN=0;			 // undefined
    public short                            m_intrconnSeverity=0;    //Cluster interconnect alert severity
    public int                              m_intrconnAlerts=0;      //Number of Open alert about cluster interconnect
    public boolean                          m_hasOldData = false;    // indicate if RAC.xml is out of date
    public String                           m_agentVersion = null;   // which agent has discovered the cluster.
    /**
     * Shown by getScanName. Null or blank reads as the localized unavailable label.
     */
    private String 							scanName;
	/**
	 * Shown by getScanPort, with the same unavailable fallback as the name.
	 */
	private String 							scanPort;
	private boolean						 m_repDown;  	// if the repository is down

    // Cache Fusion Section
    private String       m_clusterPerfMetric = null;
    /**
     * Chart data source stored and returned as given. This class does not build it.
     */
    private RacChartDataSource m_metricDataSource;

    /**
     * Per-host charts held for the page. initMetricCharts passes this object to
     * RacClusterInitializer for chart setup.
     */
    private RacHostsSVGChart m_cpuUtilChart;
    private RacHostsSVGChart m_memUtilChart;
    private RacHostsSVGChart m_diskUtilChart;

    private ArrayList<RacHostsSVGChart> m_tileChartList = null;			//Tile Chart List
	private int m_noOfChartsPerRow = 4;									//TileChart charts per row

	//Threshold Line Double Value
	private double m_flexTileChartYAxisMaxValue = -1;

    // Counters for Cluster Resources
    public  int m_resource_total_count = 0;
    /**
     * Each resource counter is shown as a string summary further down. The warning and critical
     * counts also drive the resource problem flags.
     */
    public  int m_resource_online_count = 0;
    public  int m_resource_offline_count = 0;
    public  int m_resource_unknown_count = 0;
    public  int m_resource_intermediate_count = 0;
    public  int m_resource_warning_count = 0;
    public  int m_resource_critical_count = 0;
    
    /**
     * Only stored and returned here. Nothing in this class acts on it.
     */
    private boolean isHostCredsValid = false;

    /**
     * This metric name and column are passed to TargetUtil to build the interconnect traffic
     * detail link.
     */
    public static final String PRIV_INTRCON_METRIC = "priv_intrcon";
    public static final String PRIVTRANSFERRATE_METRIC_COL = "privTransferRate";
    
    public void setIsHostCredsValid(boolean b)
    {
    	this.isHostCredsValid = b;
    }
    
    public boolean getIsHostCredsValid()
    {
    	return isHostCredsValid;
    }
    
    /**
     * Pageless form: initializes with components included. The context path, locale, servlet
     * context and request go to RacClusterInitializer through static setters on the class, not per
     * call, and are set before initialize runs.
     */
    @Override
    public void init(EMConnection conn)
    {
        RacClusterInitializer.setContextPath(getContextPath());
        RacClusterInitializer.setLocale(getLocale());
        RacClusterInitializer.setServletContext(getServletContext());
	RacClusterInitializer.setServletRequest(getServletRequest());
        // The third argument asks for components to be included, matching the page-numbered form's
        // default.
        RacClusterInitializer.initialize(this, conn, true);
        
        // A new proxy is built after initialize, so the grid proxy never carries state from an
        // earlier load.
        m_proxy = new ClientStateHGridDataProxy();
        m_proxy.setBreadCrumbsEnabled(false);
    }

    /**
     * Same sequence as the pageless form, with the page number passed through and components still
     * included. SQLException from initialization reaches the caller.
     */
    public void init(EMConnection conn, int pageNum) throws SQLException
    {
        RacClusterInitializer.setContextPath(getContextPath());
        RacClusterInitializer.setLocale(getLocale());
        RacClusterInitializer.setServletContext(getServletContext());
	RacClusterInitializer.setServletRequest(getServletRequest());
        RacClusterInitializer.initialize(this, conn, pageNum, true);
        
        m_proxy = new ClientStateHGridDataProxy();
        m_proxy.setBreadCrumbsEnabled(false);
    }

    /**
     * Fully explicit form. The caller decides through incComp whether components are initialized;
     * the other steps match the overloads above.
     */
    public void init(EMConnection conn, int pageNum, boolean incComp) throws SQLException
    {
        RacClusterInitializer.setContextPath(getContextPath());
        RacClusterInitializer.setLocale(getLocale());
        RacClusterInitializer.setServletContext(getServletContext());
	RacClusterInitializer.setServletRequest(getServletRequest());
        RacClusterInitializer.initialize(this, conn, pageNum, incComp);
        
        m_proxy = new ClientStateHGridDataProxy();
        m_proxy.setBreadCrumbsEnabled(false);
    }

    public String getFlexKey() {
        return "racClusterBean@@"+getTargetName();
    }

    /**
     * Sets the number of tile charts per row
     **/
    public void setTileNoOfChartsPerRow(int noOfCharts) {
        m_noOfChartsPerRow = noOfCharts;
    }

    /**
     * Returns the number of tile charts per row
     **/
    public int getTileNoOfChartsPerRow() {
        return (m_noOfChartsPerRow);
    }

    /**
     * Calculates the Tile Chart Flex Window Height based on charts per row and tile charts
     **/
    public String getFlexWindowHeight()
    {
        // Assumes the tile chart list has been set. An empty list gives zero rows and a height of
        // "0".
        int totalCharts = m_tileChartList.size();
        // Rounds the row count up. With 10 charts at 4 per row, 10 % 4 is 2, which adds one row to
        // 10 / 4 = 2, giving 3 rows.
        int totalRows = ((totalCharts % m_noOfChartsPerRow) > 0 ? 1 : 0) + (totalCharts/m_noOfChartsPerRow);

        // Each row gets 200 units, so the 3 rows above give "600".
        int size = totalRows*200;

        return String.valueOf(size);
    }

    public RacChartDataSource getRacChartDataSource() { return(m_metricDataSource); }
    public void setRacChartDataSource(RacChartDataSource ds) { m_metricDataSource = ds; }

    /**
     * Chart setup is done by RacClusterInitializer, which receives this object with the request
     * and servlet context.
     */
    public void initMetricCharts(HttpServletRequest request, ServletContext context)
    {
    	RacClusterInitializer.initializeMetricCharts(this, request, context);
    }

    public void setCpuUtilChart(RacHostsSVGChart chart)     { m_cpuUtilChart = chart; }
    public RacHostsSVGChart getCpuUtilChart()               { return(m_cpuUtilChart); }

    public void setMemUtilChart(RacHostsSVGChart chart)     { m_memUtilChart = chart; }
    public RacHostsSVGChart getMemUtilChart()               { return(m_memUtilChart); }

    public void setDiskUtilChart(RacHostsSVGChart chart)    { m_diskUtilChart = chart; }
    public RacHostsSVGChart getDiskUtilChart()              { return(m_diskUtilChart); }

    /**
     * RacClusterInitializer builds the XML from this object's state and the request.
     */
    public String outputXML(HttpServletRequest request)
    {
    	return RacClusterInitializer.outputXML(this, request);
    }

    /***
     * Builds the XML data for the tile charts
     * @return XML String for the tile charts
     */
    public String outputXMLForTilechart() {
        return RacClusterInitializer.outputXMLForTilechart(this);
    }

    public String outputXMLMetadataForTilechart() {
		return RacClusterInitializer.outputXMLMetadataForTilechart(this);
    }

    /**
     *  Fetches the List of Tile Charts
     * @return ArrayList of Tile Charts
     */
    public ArrayList getTileChartList() {
        return (m_tileChartList);
    }

    /**
     *  Sets the List of Tile Charts
     * @param tileChartList - List for setting
     */
    public void setTileChartList(ArrayList tileChartList) {
        m_tileChartList = tileChartList;
    }

    /**
     * Fetches the Threshold Maximum Value
     * @return Threshold Maximum Value
     */
    public double getFlexTileChartYAxisMaxValue() { return (m_flexTileChartYAxisMaxValue); }
    /**
     * Sets the Threshold Maximum Value
     * @param yAxisMaxValue - Threshold Maximum Value
     */
    public void setFlexTileChartYAxisMaxValue(double yAxisMaxValue) { m_flexTileChartYAxisMaxValue = yAxisMaxValue; }

    /**
     * Raw status value. The traffic getters below turn it into a localized label and an image
     * path.
     */
    public String getCurrentStatus()
    {
        return m_currentStatus;
    }

    /**
     * Localized status text derived from m_currentStatus and the page locale.
     */
    public String getTrafficStatusStr()
    {
         return RacTargetUtil.getTrafficStatusStr(m_currentStatus, getLocale());
    }

    /**
     * Image path for m_currentStatus, prefixed with the context path.
     */
    public String getTrafficImage()
    {
        return RacTargetUtil.getTrafficImage(m_currentStatus, getContextPath());
    }

    /**
     * Changes m_availPct as well as returning it, so every later read sees the normalized value.
     */
    public String getTrafficAvailStr()
    {
        if (m_availPct == null) {
            m_availPct ="0";
        }
        else
        {
            try
            {
               // A non-numeric value such as "n/a" throws here and lands in the catch-all below,
               // which stores "0".
               Float avail = Float.valueOf( m_availPct );
               // "-5" becomes "0", while "98.5" is kept exactly as written, not reformatted.
               if(avail<0)
               {
            	   m_availPct ="0";
               }

            }catch(Exception e){
            	m_availPct ="0";
               }
        }

        return m_availPct;
    }

    /**
     * Fixed English text. It is not looked up in a resource bundle.
     */
    public String getSinceText()
    {
        return "Up Since";
    }

    public String getSinceTime()
    {
        return m_sinceTime;
    }

    public String getUpNodes() {
        return m_upNodes;
    }

    /**
     * Returns the localized UNAVAILABLE text from SDKUIMsg when the name is null or only
     * whitespace. Otherwise it returns the name as stored, untrimmed.
     */
    public String getClusterName()
    {
        if (m_clusterName == null || m_clusterName.trim().equals("")) {
            ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
            return rb.getString("UNAVAILABLE");
        } else {
            return m_clusterName;
        }
    }

    /**
     * Same fallback rule as getClusterName, applied to the SCAN name.
     */
    public String getScanName()
    {
        if (scanName == null || scanName.trim().equals("")) {
            ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
            return rb.getString("UNAVAILABLE");
        } else {
            return scanName;
        }
    }

    /**
     * Protected, so only subclasses and classes in this package can set it.
     */
    protected void setScanName(String scanName)
    {
        this.scanName = scanName;
    }

    /**
     * Same fallback rule, applied to the port kept as text.
     */
    public String getScanPort()
    {
        if (scanPort == null || scanPort.trim().equals("")) {
            ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
            return rb.getString("UNAVAILABLE");
        } else {
            return scanPort;
        }
    }

    protected void setScanPort(String scanPort)
    {
        this.scanPort = scanPort;
    }


    /**
     * The first read without a stored time fixes it to now, and later reads return that same
     * moment.
     */
    public Date getLastUpdatedTime()
    {
    	if(m_lastUpdatedTime==null){
    		m_lastUpdatedTime = new Timestamp(System.currentTimeMillis());
        }
        return m_lastUpdatedTime;
    }

    public String getGuid()
    {
        return m_targetGuid;
    }

    /**
     * Configures the source only when it is created with a non-null m_comps. Every later call just
     * swaps in the current m_comps without re-sorting.
     */
    public RacClusterCompDataSource getRacClusterCompDataSource()
    {
        if (m_compsDataSource == null) {
            if (m_comps != null) {
                m_compsDataSource = new RacClusterCompDataSource(m_comps);
                // The OSM column is marked visible for every cluster component table.
                m_compsDataSource.setIsOsmColumnVisible(true);
                m_compsDataSource.setLocale(getLocale());

                if (m_compCols != null) {
                    // Copies the column name vector into an array sized to match before passing it
                    // on.
                    String[] cols = new String[m_compCols.size()];
                    m_compCols.copyInto(cols);
                    m_compsDataSource.setColumnNames(cols);
                }
                m_compsDataSource.setIndexOfFirstVisibleRow(0);
                m_compsDataSource.setContextPath(getContextPath());
                // First build sorts on column 0. The boolean's meaning is defined by the data
                // source.
                m_compsDataSource.sort(0, true);
                // CRS status is shown only when m_crsStatusMap has entries, matching
                // isCrsStatusShowing.
                m_compsDataSource.setShowCrsStatus(isCrsStatusShowing());
            } else {
                // With no component list, a bare source is created with none of the locale, column
                // or sort settings above.
                m_compsDataSource = new RacClusterCompDataSource(m_comps);
            }
        } else {
        	 m_compsDataSource.setObjects(m_comps);
        }
        return m_compsDataSource;
    }

    /**
     * True only for a non-null, non-empty CRS status map.
     */
    public boolean isCrsStatusShowing()
    {
        return (m_crsStatusMap != null && m_crsStatusMap.size()!=0);
    }
    
    /**
     * The page info stored here is pushed into several data sources each time they are read.
     */
    public void setPageInfo(PageInfo pi) {
    	pageInfo = pi;
    }

    private PageInfo pageInfo = null;
    
    /**
     * Rebuilds from scratch when m_racDBs is null, so an unset list always yields a fresh
     * unsorted-by-data source. Otherwise it keeps the sort state and replaces the rows.
     */
    public RacClusterDBDataSource getRacDBDataSource()
    {
        if (m_racDBDataSource == null || (m_racDBs == null)) {
            m_racDBDataSource = new RacClusterDBDataSource(m_racDBs);
            m_racDBDataSource.setLocale(getLocale());
            m_racDBDataSource.setIndexOfFirstVisibleRow(0);
            m_racDBDataSource.setContextPath(getContextPath());
            m_racDBDataSource.sort(0, true);
        } else {
            m_racDBDataSource.setObjects(m_racDBs);
        }
        
        // Servlet context and request are refreshed on every read, so the source always sees the
        // current page's request.
        if (pageInfo != null) {
        	m_racDBDataSource.setServletContext(pageInfo.getServletContext());
        	m_racDBDataSource.setServletRequest(pageInfo.getServletRequest());
        }
        
        return m_racDBDataSource;
    }

    /**
     * Constructed with the cluster name and locale. Unlike the other sources, it is not refreshed
     * from the list on later reads.
     */
    public RacClusterOFSDataSource getRacOFSDataSource()
    {
        if (m_racOFSDataSource == null || (m_racOFSs == null)) {
            m_racOFSDataSource = new RacClusterOFSDataSource(m_racOFSs,
                                                             m_clusterName,
                                                             getLocale());
        }

        if (pageInfo != null) {
            // Only page info is refreshed on each read, and only when it is set.
            m_racOFSDataSource.setPageInfo(pageInfo);
        }

        return m_racOFSDataSource;
    }

    /**
     * Built once with locale, context path and an initial three-argument sort. Later calls replace
     * the rows but keep the sort state.
     */
    public RacAlertsDataSource getRacAlertsDataSource()
    {
        if (m_alertsDataSource == null) {
            m_alertsDataSource = new RacAlertsDataSource(m_alerts);
            m_alertsDataSource.setLocale(getLocale());
            m_alertsDataSource.setIndexOfFirstVisibleRow(0);
            m_alertsDataSource.setContextPath(getContextPath());
            m_alertsDataSource.sort(0, 7, false);
        } else {
            m_alertsDataSource.setObjects(m_alerts);
        }

        return m_alertsDataSource;
    }

    /**
     * Same pattern as the alerts source, over the related alerts list, with a two-argument sort on
     * column 0.
     */
    public RacAlertsDataSource getRacRelatedAlertsDataSource()
    {
        if (m_relatedAlertsDataSource == null) {
            m_relatedAlertsDataSource = new RacAlertsDataSource(m_relatedAlerts);
            m_relatedAlertsDataSource.setLocale(getLocale());
            m_relatedAlertsDataSource.setIndexOfFirstVisibleRow(0);
            m_relatedAlertsDataSource.setContextPath(getContextPath());
            m_relatedAlertsDataSource.sort(0, false);
        } else {
            m_relatedAlertsDataSource.setObjects(m_relatedAlerts);
        }

        return m_relatedAlertsDataSource;
    }

    /**
     * Same build-once, refresh-rows pattern, with the servlet context and request pushed on each
     * read when page info is set.
     */
    public RacClusterTargetsDataSource getRacClusterTargetsDataSource() {
        if (m_racClusterTargetsDataSource == null) {
            m_racClusterTargetsDataSource = new RacClusterTargetsDataSource(m_allTargets);
            m_racClusterTargetsDataSource.setLocale(getLocale());
            m_racClusterTargetsDataSource.setIndexOfFirstVisibleRow(0);
            m_racClusterTargetsDataSource.setContextPath(getContextPath());
            m_racClusterTargetsDataSource.sort(0, false);
        } else {
            m_racClusterTargetsDataSource.setObjects(m_allTargets);
        }

		if (pageInfo != null) {
			m_racClusterTargetsDataSource.setServletContext(pageInfo.getServletContext());
			m_racClusterTargetsDataSource.setServletRequest(pageInfo.getServletRequest());
		}
		
        return m_racClusterTargetsDataSource;
    }
    
    public ArrayList getTopoTargetList() {
      return m_topoTargetList;
    }

    /**
     * With no database name, or with either topology list null, this returns m_topoHostList
     * itself, not a copy.
     */
    public ArrayList getTopoHostList(String racdbName) {
      ArrayList hostList = m_topoHostList;

      // Otherwise it collects, in target order, the hosts that run an instance of the named
      // database.
      if ((racdbName != null) && (m_topoHostList != null) && (m_topoTargetList != null))
      {
        hostList = new ArrayList();
        for (int i=0; i<m_topoTargetList.size(); i++) {
          RacTarget target = (RacTarget)m_topoTargetList.get(i);
          // Only "oracle_database" targets whose parent equals racdbName count. A null parent is
          // skipped.
          if (target.getType().equals("oracle_database") && target.getParent() != null && target.getParent().equals(racdbName)) {
            for (int j=0; j<m_topoHostList.size(); j++) {
              RacTarget host = (RacTarget)m_topoHostList.get(j);
              // Hosts are matched by host name, and each host is added at most once. Two instances
              // of db1 on hostA and one on hostB give [hostA, hostB].
              if (host.getHostName().equals(target.getHostName()) && !hostList.contains(host)) {
                hostList.add(host);
                // Stops after the first matching host for this target.
                break;
              }
            }
          }
        }
      }
      return hostList;
    }

    /**
     * Returns a new list holding the targets recorded for the host, so callers can change it
     * without touching the stored list.
     */
    public ArrayList getTopoHostTargetList(String hostName, String racdbName) {
      ArrayList fullHostTargetList = (ArrayList)m_topoHostTargetList.get(hostName);
      ArrayList hostTargetList = new ArrayList();

      // A host with no entry gives an empty list, never null.
      if (fullHostTargetList == null) {
        return hostTargetList;
      }

      for (int i=0; i<fullHostTargetList.size(); i++) {
        RacTarget tgt = (RacTarget)fullHostTargetList.get(i);
        hostTargetList.add(tgt);
      }

      return hostTargetList;
    }

    /**
     * Built once on first read. Later changes to m_clsInterconns are not pushed into it here.
     */
    public RacClusterInterconnDataSource getRacClusterInterconnsDataSource()
    {
        if (m_clsInterconnsDataSource == null) {
            m_clsInterconnsDataSource = new RacClusterInterconnDataSource(m_clsInterconns);
            m_clsInterconnsDataSource.setLocale(getLocale());
            m_clsInterconnsDataSource.setIndexOfFirstVisibleRow(0);
            // Sorted on column 0 at creation. The filter below is applied after sorting.
            m_clsInterconnsDataSource.sort(0, true);
            // filter out non interconnected targets
            m_clsInterconnsDataSource.setFilter(3, m_filterType);
        }

        // The servlet context and request are refreshed on every read while page info is set.
        if (pageInfo != null) {
            m_clsInterconnsDataSource.setServletContext(pageInfo.getServletContext());
            m_clsInterconnsDataSource.setServletRequest(pageInfo.getServletRequest());
        }

        return m_clsInterconnsDataSource;
    }

    /**
     * Built once over the interconnects source, labeled with the target name and the localized
     * cluster type.
     */
    public RacClusterInterconnHgridDS getClsInterconnsHgridDS()
    {
        if (m_clsInterconnsHgridDS == null) {
        	ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
            m_clsInterconnsHgridDS = new RacClusterInterconnHgridDS(getTargetName(), rb.getString("CLUSTER_TYPE"), getRacClusterInterconnsDataSource());

        }
        return m_clsInterconnsHgridDS;
    }

    /**
     * Column header data for the grid, using the localized object type label for column 0.
     */
    public GenDataObjectList getClsIntrConnHgridHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
        return getClsInterconnsHgridDS().getHGridColumnHeaderData(rb.getString("IC_OBJTYPE"), 0);

    }

    /**
     * Built once. Filtering depends on m_filterRacDB as it stands at that moment.
     */
    public RacClusterInterconnHgridDS getClsDBInterconnsHgridDS()
    {
        if (m_clsDBInterconnsHgridDS == null) {
        	ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
            m_clsDBInterconnsHgridDS = new RacClusterInterconnHgridDS(getTargetName(), rb.getString("CLUSTER_TYPE"), getRacClusterDBInterconnsDataSource());
            // Removes the root row, so the top level shows the databases directly.
            m_clsDBInterconnsHgridDS.setRemoveRoot(true);

            // When the filter applies, all nodes start collapsed except the filtered database's
            // node.
            if (RacClusterDBInterconnDataSource.isFilterApplicable(m_filterRacDB)) {
                m_clsDBInterconnsHgridDS.setExpanded(false);
                m_clsDBInterconnsHgridDS.addExpandedNode(m_filterRacDB);
            }
        }

        return m_clsDBInterconnsHgridDS;
    }

    /**
     * Same as the interconnect header, using the localized target type label.
     */
    public GenDataObjectList getClsDBIntrConnHgridHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
        return getClsDBInterconnsHgridDS().getHGridColumnHeaderData(rb.getString("IC_TARGET_TYPE"), 0);
    }

    /**
     * Built once, sorted on column 0, with the servlet context and request refreshed on each read.
     */
    public RacClusterDBInterconnDataSource getRacClusterDBInterconnsDataSource()
    {
        if (m_clsDBInterconnsDataSource == null) {
            m_clsDBInterconnsDataSource = new RacClusterDBInterconnDataSource(m_clsDBInterconns);
            m_clsDBInterconnsDataSource.setLocale(getLocale());
            m_clsDBInterconnsDataSource.setIndexOfFirstVisibleRow(0);
            m_clsDBInterconnsDataSource.sort(0, true);
        }

        if (pageInfo != null) {
            m_clsDBInterconnsDataSource.setServletContext(pageInfo.getServletContext());
            m_clsDBInterconnsDataSource.setServletRequest(pageInfo.getServletRequest());
        }

        return m_clsDBInterconnsDataSource;
    }

    /**
     * Takes effect only if set before the DB interconnect grid is first built.
     */
    public void setFilterRacDB(String s)
    {
        m_filterRacDB = s;
    }

    /**
     * Null, empty and exactly "0" all show the localized unavailable label.
     */
    public String getPrivateInterconnectTraffic()
    {
        if (m_privateTraffic == null ||
            m_privateTraffic.equals("") || m_privateTraffic.equals("0")) {
            ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
            return rb.getString("UNAVAILABLE");
        } else {
            return m_privateTraffic;
        }
    }

    /**
     * Link to the metric detail page for the private interconnect transfer rate, over a by-day
     * period, for this target's name and type.
     */
    public String getPrivateInterconnectTrafficUrl()
    {
        String destPage = getContextPath() + "/console/" +
            "monitoring/metricDetail";

        return TargetUtil.getMetricDetailDest(destPage, null,
                                              this.getTargetName(),
                                              this.getTargetType(), null,
                                              PRIV_INTRCON_METRIC,
                                              PRIVTRANSFERRATE_METRIC_COL,
                                              "byDay", null, false, false);
    }

    /**
     * Null or blank CRS version shows the localized unavailable label.
     */
    public String getCRSVersion()
    {
        if (m_CRSVersion == null || m_CRSVersion.trim().equals("")) {
            ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
            return rb.getString("UNAVAILABLE");
        } else {
            return m_CRSVersion;
        }
    }

    /**
     * Same fallback. Callers building URLs check isCRSHomeSet first so the label is never sent as
     * a path.
     */
    public String getCRSHome()
    {
        if (m_CRSHome == null || m_CRSHome.trim().equals("")) {
            ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
            return rb.getString("UNAVAILABLE");
        } else {
            return m_CRSHome;
        }

    }

    /**
     * True only when the CRS home holds non-whitespace text.
     */
    public boolean isCRSHomeSet()
    {
    	return (m_CRSHome == null || m_CRSHome.trim().equals("")) ? false : true;
    }
    
    /**
     * Constant false. No field is consulted.
     */
    public boolean isShowVendorCW()
    {
        return false;
    }

    /**
     * Requires a proper version string that compares at or above "10". A version equal to "10"
     * counts.
     */
    public boolean isCRSVersion10iOrHigher()
    {
    	if ((HASUtil.isProperString(m_CRSVersion)) && (VersionUtil.compareVersion(m_CRSVersion, "10") >= 0)) {
 		    return true;
	    } else
	    	return false;
    }

    //Checks whether a clusterware version is known
    public boolean getValidClusterwareVersion()
    {
    	// True only when HASUtil accepts m_CRSVersion as a proper string. The value itself is not
    	// checked.
    	if((HASUtil.isProperString(m_CRSVersion)))
    		return true;
    	else
    		return false;
    }
    
    /**
     * If the CRS Version is 10.2 or higher, return true. Else, return false
     * @return boolean true if the CRS version is 10.2 or higher. else, return false
     */
    public boolean isCRSVersion102OrHigher()
    {
    	// Same test as the 10 check, with "10.2" as the lower bound.
    	if ((HASUtil.isProperString(m_CRSVersion)) && (VersionUtil.compareVersion(m_CRSVersion, "10.2") >= 0)) {
 		    return true;
	    } else
	    	return false;
    }
    
    /**
     * Plain negation of the 11.1 test, so an empty or missing version counts as 11.1 or lower.
     */
    public boolean isCRSVersion111OrLower()
    {
    	return !(getCrsVersion11gTBOrHigher());
    }

    /**
     * Delegates to getCrsVersion11gTBOrHigher.
     */
    public boolean isCrsVersion11gTBOrHigher()
    {
    	return getCrsVersion11gTBOrHigher();//checks for clusterware version above 11.1
    }

    /**
     * Empty or null version returns false.
     */
    public boolean getCrsVersion11gTBOrHigher()
    {
        if (m_CRSVersion != null && !m_CRSVersion.equals(""))
        {
            // Only a comparison result of exactly 1 counts, so a version equal to "11.1" is
            // treated as not higher.
            if (VersionUtil.compareVersion(m_CRSVersion, "11.1") == 1)
                return true;
            else
                return false;
        }
        return false;
    }

 /**
  * Localized cluster type label joined with the target name by ": ".
  */
 @Override
    public String getHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
        return rb.getString("CLUSTER_TYPE") + ": " + getTargetName();
    }

    /**
     * Localized current interconnect heading.
     */
    public String getInterconnUsageHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
 	    return rb.getString("IC_CURR_IC");
    }

    /**
     * OS, hardware and clusterware version text all follow the same rule: null or blank shows the
     * localized unavailable label.
     */
    public String getOSInfo()
    {
        if (m_OSInfo == null || m_OSInfo.trim().equals("")) {
            ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
            return rb.getString("UNAVAILABLE");
        } else {
            return m_OSInfo;
        }
    }

    public String getHWInfo()
    {
        if (m_HWInfo == null || m_HWInfo.trim().equals("")) {
            ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
            return rb.getString("UNAVAILABLE");
        } else {
            return m_HWInfo;
        }
    }

    public String getCWVersion()
    {
        if (m_CWVersion == null || m_CWVersion.trim().equals("")) {
            ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
            return rb.getString("UNAVAILABLE");
        } else {
            return m_CWVersion;
        }
    }


    /**
     * Stores the type, then reapplies it to column 3 of the interconnect source and rebuilds the
     * grid tree, in that order, so the tree is built from filtered rows.
     */
    public void setFilterType(String s)
    {
        m_filterType = s;

        // re-setup filter for presentation layer data source
        RacClusterInterconnDataSource ds = getRacClusterInterconnsDataSource();
        ds.setFilter(3, s);

        RacClusterInterconnHgridDS hds = getClsInterconnsHgridDS();
        // Without this rebuild the grid would keep showing the tree built under the previous
        // filter.
        hds.initHgridDataTree();
    }

    public String getFilterType()
    {
        return m_filterType;
    }

    /**
     * Built once with this target's name and type. OS and HW are registered, with the extra flag
     * passed for OS.
     */
    public EcmInvBean getEcmInvBean()
    {
        if (m_ecmInvBean == null) {
            m_ecmInvBean = new EcmInvBean();
            m_ecmInvBean.setTargetName(getTargetName());
            m_ecmInvBean.setTargetType(getTargetType());
            // The second argument is passed only for OS. The inline note calls it hideCols.
            m_ecmInvBean.register("OS", true); // hideCols
            m_ecmInvBean.register("HW");
            // form name of the alerts page
            m_ecmInvBean.setFormName("alertsForm");
        }
        return m_ecmInvBean;
    }

    public void setEcmInvBean(EcmInvBean b)
    {
        m_ecmInvBean = b;
    }

	/**
	 * Uses the lazily built inventory bean and the current page info, which may still be null if
	 * setPageInfo was never called.
	 */
	public UINode getConfigTable()
    {
        EcmInvBean ecmBean = this.getEcmInvBean();
        return ecmBean.createInventoryTable(pageInfo);
    }

 /**
  * Two choices: value "0" for the status view and "1" for the configuration view, each with a
  * localized label.
  */
 public DataObjectList getContentChoices()
 {
        ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
        GenDataObjectList list = new GenDataObjectList(false);
        DictionaryData column = new DictionaryData();
        column.put("text", rb.getString("VIEW_STATUS_OPTION"));
        column.put("val", "0");
        list.addItem(column);
        column = new DictionaryData();
        column.put("text", rb.getString("VIEW_CFG_OPTION"));
        column.put("val", "1");
        list.addItem(column);
        return (list);
 }

 /**
  * Starts as FALSE and is only stored and returned here.
  */
 public Boolean getContentChoice()
 {
	return (m_contentChoice);
 }

 public void setContentChoice(Boolean contentChoice)
 {
	 m_contentChoice = contentChoice;
 }

public String getViewChoice() {
	return m_viewChoice;
}

public void setViewChoice(String viewChoice) {
	m_viewChoice = viewChoice;
}

    /**
     * Stored and returned as given. This class does not fill it.
     */
    public Hashtable getProperties() {
        return m_properties;
    }

    public void setProperties(Hashtable properties) {
        m_properties = properties;
    }

    private Hashtable m_properties;
    private Boolean m_contentChoice = Boolean.FALSE;
    private String m_viewChoice;

    /**
     * Seven slots, one per status code 0 to 6. Filled on first use and then kept.
     */
    private int[] m_instStatusTable = null;
    /**
     * Same seven-slot layout, but up instances are counted by their CRS status.
     */
    private int[] m_crsStatusTable = null;
    /**
     * Zero means not yet computed, so an empty component list is recounted on every read.
     */
    private int   m_totalInstCount = 0;

    /**
     * status must be 0 to 6 because it indexes the seven-slot table directly.
     */
    public int getInstCountForStatus(int status)
    {
        if (m_instStatusTable == null) {
            RacCompDataSource cmpDS = getRacClusterCompDataSource();
            if (cmpDS != null) {
                // The counts are computed once from the component source and reused on later
                // calls, even if m_comps changes afterwards.
                m_instStatusTable = new int[] {0, 0, 0, 0, 0, 0, 0};
                for (int i = 0; i < cmpDS.getRowCount(); i++) {
                    // Column 1 holds the instance status code. Each value must be 0 to 6 or the
                    // increment below fails.
                    Integer s = (Integer)cmpDS.getDataAt(i,1);
                    // Rows with statuses 1, 1 and 4 leave slot 1 at 2 and slot 4 at 1.
                    m_instStatusTable[s.intValue()]++;
                }
            }
        }

        // Returns 0 when no table could be built.
        if (m_instStatusTable != null) {
            return (m_instStatusTable[status]);
        }

        return (0);
    }

    /**
     * Returns a status code from 0 to 6 picked case by case. A CRS severity of exactly 1 in
     * m_crsStatus returns 1 at once.
     */
    public int getComputedCRSStatus()
    {
    	int crsStatus = -1;
    	// This shortcut skips all instance counting.
    	if ((m_crsStatus != null) && (m_crsStatus.intValue() == 1)) {
    		crsStatus = 1;
    		return crsStatus;
    	}
    	
        // case 1: all instances are up: CRS is up if any CRS is up,
        // otherwise down
    	if (getUpInstCount() == getTotalInstanceCount()) {
    		// All instances up: any up CRS gives 1, otherwise 0. With zero instances, the up count
    		// and the total are both 0, so this branch is taken too.
    		if (getUpCrsCount() > 0) {
    			crsStatus = 1;
    		} else {
    			crsStatus = 0;
    		}
    	} else if (getUpInstCount() > 0) {
            // case 2: some instances are up: CRS is up if any CRS is up,
            // otherwise unreachable or unknown
    		if (getUpCrsCount() > 0) {
    			// Some but not all instances up: 4 up out of 6 with no up CRS and 1 unreachable
    			// gives 4, and with none unreachable it gives 6.
    			crsStatus = 1;
    		} else if (getUnreachableInstCount() > 0) {
    			crsStatus = 4;
    		} else {
    			crsStatus = 6;
    		}
    	} else if (getUnreachableInstCount() > 0) {
            // case 3: no instance is up but some are unreachable
    		crsStatus = 4;
    	} else if ((getBlackoutInstCount() > 0) || (getAgentDownInstCount() > 0) || (getUnknownInstCount() > 0)) {
            // case 4: blackout, agent down or unknown instances leave CRS unknown
    		crsStatus = 6;
    	} else if (getErrorInstCount() > 0) {
    		// No instance is up or unreachable, and none is blacked out, agent down or unknown,
    		// but some are in error: the result is 2.
    		crsStatus = 2;
    	} else {
            // case 5: all low level status
    		crsStatus = 0;
    	}

    	return crsStatus;
    }
    
    /**
     * Builds counts only when CRS status is showing. Otherwise every status returns 0.
     */
    public int getCrsCountForStatus(int status)
    {
        if (m_crsStatusTable == null && isCrsStatusShowing()) {
            RacCompDataSource cmpDS = getRacClusterCompDataSource();
            if (cmpDS != null) {
                m_crsStatusTable = new int[] {0, 0, 0, 0, 0, 0, 0};
                for (int i = 0; i < cmpDS.getRowCount(); i++) {
                    Integer s = (Integer)cmpDS.getDataAt(i,1);
                    Integer crs = (Integer)cmpDS.getDataAt(i,3);

                    // Rows whose instance is not up are counted under the instance's own status.
                    if (s.intValue() != 1) {
                      m_crsStatusTable[s.intValue()]++;
                    }
                    else {
                      // For up instances, the CRS status in column 3 is counted instead, and -1
                      // means no CRS value so the row is skipped. Rows (1, crs 1), (1, crs -1) and
                      // (0, any) give slot 1 = 1 and slot 0 = 1.
                      if (crs.intValue() != -1) {
                        m_crsStatusTable[crs.intValue()]++;
                      }
                    }
                }
            }
        }

        if (m_crsStatusTable != null) {
            return (m_crsStatusTable[status]);
        }

        return (0);
    }

    /**
     * The CRS getters share one code table: 0 down, 1 up, 2 error, 3 agent down, 4 unreachable, 5
     * blackout, 6 unknown.
     */
    public int getDownCrsCount()
    {
        return getCrsCountForStatus(0);
    }

    public int getUpCrsCount()
    {
        return getCrsCountForStatus(1);
    }

    public int getErrorCrsCount()
    {
        return getCrsCountForStatus(2);
    }

    public int getUnreachableCrsCount()
    {
        return getCrsCountForStatus(4);
    }

    public int getBlackoutCrsCount()
    {
        return getCrsCountForStatus(5);
    }

    public int getAgentDownCrsCount()
    {
        return getCrsCountForStatus(3);
    }

    public int getUnknownCrsCount()
    {
        return getCrsCountForStatus(6);
    }

    /**
     * Instance counts use the same code table as the CRS getters above.
     */
    public int getDownInstCount()
    {
        return getInstCountForStatus(0);
    }

    public int getUpInstCount()
    {
        return getInstCountForStatus(1);
    }

    public int getErrorInstCount()
    {
        return getInstCountForStatus(2);
    }

    public int getUnreachableInstCount()
    {
        return getInstCountForStatus(4);
    }

    public int getBlackoutInstCount()
    {
        return getInstCountForStatus(5);
    }

    public int getAgentDownInstCount()
    {
        return getInstCountForStatus(3);
    }

    public int getUnknownInstCount()
    {
        return getInstCountForStatus(6);
    }

    /**
     * Each show flag is true when at least one instance has that status, so zero-count badges can
     * be hidden.
     */
    public boolean getShowDownInstCount()
    {
        return (0 < getInstCountForStatus(0));
    }

    public boolean getShowUpInstCount()
    {
        return (0 < getInstCountForStatus(1));
    }

    public boolean getShowErrorInstCount()
    {
        return (0 < getInstCountForStatus(2));
    }

    public boolean getShowUnreachableInstCount()
    {
        return (0 < getInstCountForStatus(4));
    }

    public boolean getShowBlackoutInstCount()
    {
        return (0 < getInstCountForStatus(5));
    }

    public boolean getShowAgentDownInstCount()
    {
        return (0 < getInstCountForStatus(3));
    }

    public boolean getShowUnknownInstCount()
    {
        return (0 < getInstCountForStatus(6));
    }

    /**
     * Icon paths come from MetricUtil for the same status codes, prefixed with the context path.
     */
    public String getDownInstIconSource()
    {
        return getContextPath() + MetricUtil.getAvailShortIconSource(0);
    }

    public String getUpInstIconSource()
    {
        return getContextPath() + MetricUtil.getAvailShortIconSource(1);
    }

    public String getErrorInstIconSource()
    {
        return getContextPath() + MetricUtil.getAvailShortIconSource(2);
    }

    public String getUnreachableInstIconSource()
    {
        return getContextPath() + MetricUtil.getAvailShortIconSource(4);
    }

    public String getBlackoutInstIconSource()
    {
        return getContextPath() + MetricUtil.getAvailShortIconSource(5);
    }

    public String getAgentDownInstIconSource()
    {
        return getContextPath() + MetricUtil.getAvailShortIconSource(3);
    }

    public String getUnknownInstIconSource()
    {
        return getContextPath() + MetricUtil.getAvailShortIconSource(6);
    }

    /**
     * Localized labels for the same seven status codes, in the page locale.
     */
    public String getDownStatusShortDesc()
    {
        return MetricUtil.getAvailabilityLabel(getLocale(), 0);
    }

    public String getUpStatusShortDesc()
    {
        return MetricUtil.getAvailabilityLabel(getLocale(), 1);
    }

    public String getErrorStatusShortDesc()
    {
        return MetricUtil.getAvailabilityLabel(getLocale(), 2);
    }

    public String getUnreachableStatusShortDesc()
    {
        return MetricUtil.getAvailabilityLabel(getLocale(), 4);
    }

    public String getBlackoutStatusShortDesc()
    {
        return MetricUtil.getAvailabilityLabel(getLocale(), 5);
    }

    public String getAgentDownStatusShortDesc()
    {
        return MetricUtil.getAvailabilityLabel(getLocale(), 3);
    }

    public String getUnknownStatusShortDesc()
    {
        return MetricUtil.getAvailabilityLabel(getLocale(), 6);
    }

    /**
     * Counts m_comps once it is set and non-empty, and then keeps that count.
     */
    public int getTotalInstanceCount()
    {
        if (m_totalInstCount == 0) {
            if (m_comps != null) {
                m_totalInstCount = m_comps.size();
            }
        }

        return m_totalInstCount;
    }

    /**
     * Relies on getRacAlertsDataSource having built the alerts source first, because the filter is
     * written straight into it.
     */
    public void setAlertsFilter(String filter)
    {
        m_alertsFilter = filter;

        // setup filter for presentation layer data source
        m_alertsDataSource.setFilter(3, m_alertsFilter);
    }

    public String getAlertsFilter()
    {
        return m_alertsFilter;
    }

    /**
     * Column 3 of an alert row, shared by the filter and the option list below.
     */
    public int getAlertFilterIndex()
    {
    	return 3;
    }

    /**
     * Returns "ALL" first, then each distinct value of column 3 from m_alerts in sorted order.
     * Rows named B, A and B give ALL, A, B.
     */
    public ArrayList getAlertsFilterList()
    {
    	ArrayList options = new ArrayList(15);

        //TreeSet drops the dupes and keeps the names sorted
        TreeSet set = new TreeSet();

        // Reads m_alerts itself, not the filtered data source, so every option stays listed
        // whatever filter is active.
        for(int i = 0; i < m_alerts.size(); i++)
        {
            Object[] row = (Object[])m_alerts.get(i);
            String name = (String)row[getAlertFilterIndex()];
            set.add(name);
        }

        // The "ALL" entry has a localized label from DBMsg and the fixed value "ALL".
        HashMap allMap = new HashMap();
        allMap.put("text",ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("ALL"));
        allMap.put("value","ALL");
        options.add(allMap);

        // Each option map uses the name as both its text and its value.
        for(Iterator iter = set.iterator(); iter.hasNext();)
        {
            HashMap map = new HashMap ();
            String name = (String)iter.next();
            map.put("text",name);
            map.put("value", name);
            options.add(map);
        }
        return options;
    }

    /**
     * Returns the image address that represents the highest severity for the Interconnect alert status.
     * @return The image address for the severity icon.
     */
    public String getRacIntrconnSeverity() {
        // Severities above SEV_UNKNOWN (0) map to their severity image. Zero or below shows the
        // plain ok image path.
        if (m_intrconnSeverity > SEV_UNKNOWN)
            return RootInstance.getSeverityImage(m_intrconnSeverity);
        else
            return "images/ok.gif";
    }

    /**
     * Returns a flag indicating if the Interconnect status label and value should be shown.
     * @return A boolean indicating if the Inter connect status fields should be shown.
     */
    public boolean getShowRacIntrconnStatus()
    {
    	// Constant true. The interconnect status fields are always shown.
    	return true;
    }

    /**
     * Returns the number of Open alerts about the Cluster Interconnect.
     * @return An integer representing the number of Open alerts about the Cluster Interconnect.
     */
    public int getRacInterconnectAlerts()
    {
        return m_intrconnAlerts;
    }

    /**
     * Getter for property crsStatusMap.
     * @return Value of property crsStatusMap.
     */
    public HashMap getCrsStatusMap()
    {
        return m_crsStatusMap;
    }

    /**
     * Flag set outside this class and only returned here.
     */
    public boolean isHasOldData()
    {
        return m_hasOldData;
    }

    public boolean isAgentVersion10104OrHiger()
    {
        if (m_agentVersion != null && !m_agentVersion.equals("") &&
            VersionUtil.compareVersion(m_agentVersion, "10.1.0.4") < 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Exact negation of the check above, so an empty version gives false here.
     */
    public boolean isAgentVersion10104Lower()
    {
        if (m_agentVersion != null && !m_agentVersion.equals("") &&
            VersionUtil.compareVersion(m_agentVersion, "10.1.0.4") < 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule against "11.0.0.0.0": empty or missing counts as high enough.
     */
    public boolean isAgentVersion110000OrHigher()
    {
        if (m_agentVersion != null && !m_agentVersion.equals("") &&
            VersionUtil.compareVersion(m_agentVersion, "11.0.0.0.0") < 0) {
            return false;
        } else {
            return true;
        }
    }

	/**
	 * Lists and data sources for the top chart instances, working and original copies
	 */

	private ArrayList m_topChartInstsListWork = null;
	/**
	 * The original copy is the saved state. The working copy is what the customization page edits
	 * until it is copied back or dropped.
	 */
	private ArrayList m_topChartInstsListOrig = null;
	private RacTopChartInstsDS m_racTopChartInstsDSWork = null;
	private RacTopChartInstsDS m_racTopChartInstsDSOrig = null;
	/**
	 * Selected instance names, taken from column 0 of the matching data source.
	 */
	private Vector m_selTopChartInstsOrig;
	private Vector m_selTopChartInstsWork;


	/**
	 * Replaces the original list and source. Only the original copy gets an initial sort, on
	 * column 1.
	 */
	public void initRacTopChartInstsDSOrig(ArrayList instsList) {
		this.m_topChartInstsListOrig = instsList;
		this.m_racTopChartInstsDSOrig = null;
		this.m_racTopChartInstsDSOrig = new RacTopChartInstsDS(m_topChartInstsListOrig, true);
		this.m_racTopChartInstsDSOrig.setLocale(getLocale());
		this.m_racTopChartInstsDSOrig.setIndexOfFirstVisibleRow(0);
		this.m_racTopChartInstsDSOrig.setContextPath(getContextPath());
		this.m_racTopChartInstsDSOrig.sort(1, false);
	}

	/**
	 * Working source with no sort. The copy methods carry sort indicators over instead.
	 */
	private void initRacTopChartInstsDSWork(ArrayList instsList) {
		this.m_topChartInstsListWork = instsList;
		this.m_racTopChartInstsDSWork = null;
		this.m_racTopChartInstsDSWork = new RacTopChartInstsDS(m_topChartInstsListWork, true);
		this.m_racTopChartInstsDSWork.setLocale(getLocale());
		this.m_racTopChartInstsDSWork.setIndexOfFirstVisibleRow(0);
		this.m_racTopChartInstsDSWork.setContextPath(getContextPath());
	}

	/**
	 * Stays null until initRacTopChartInstsDSOrig or copyRacTopChartInstsDSWorkToOrig has run.
	 */
	public RacTopChartInstsDS getRacTopChartInstsDSOrig() {
        return this.m_racTopChartInstsDSOrig;
    }

	/**
	 * Creates an empty working source on first read, so pages can render before anything has been
	 * copied.
	 */
	public RacTopChartInstsDS getRacTopChartInstsDSWork() {
		if (m_racTopChartInstsDSWork == null)
			initRacTopChartInstsDSWork(new ArrayList());
        return this.m_racTopChartInstsDSWork;
    }

    /**
     * Requires the original source to exist. The rows are shallow-copied into a new list, so the
     * row objects are shared but the lists are separate.
     */
    public void copyRacTopChartInstsDSOrigToWork() {
            this.m_topChartInstsListWork = new ArrayList(this.m_racTopChartInstsDSOrig.getObjects());
            this.m_racTopChartInstsDSWork = new RacTopChartInstsDS(this.m_topChartInstsListWork, true);
            this.m_racTopChartInstsDSWork.setLocale(getLocale());
            this.m_racTopChartInstsDSWork.setIndexOfFirstVisibleRow(0);
            this.m_racTopChartInstsDSWork.setContextPath(getContextPath());
            // Copies each column's sorting status into the array from myGetSortingStatus. No sort
            // call runs, so rows keep the order getObjects returned.
            for (int i=0; i<this.m_racTopChartInstsDSOrig.getColumnCount(); i++)
                this.m_racTopChartInstsDSWork.myGetSortingStatus()[i] =
                    this.m_racTopChartInstsDSOrig.getColumnSortingStatus(i);

			// The working selection becomes the same Vector object as the original selection, so
			// clearing or adding through one is seen through the other.
			setTopChartSelInstsWork(this.m_selTopChartInstsOrig);

    }

    /**
     * Reverse of the copy above: the working rows, sort indicators and selection Vector become the
     * original state.
     */
    public void copyRacTopChartInstsDSWorkToOrig() {
                this.m_topChartInstsListOrig = new ArrayList(this.m_racTopChartInstsDSWork.getObjects());
                this.m_racTopChartInstsDSOrig = new RacTopChartInstsDS(this.m_topChartInstsListOrig, true);
                this.m_racTopChartInstsDSOrig.setLocale(getLocale());
                this.m_racTopChartInstsDSOrig.setIndexOfFirstVisibleRow(0);
                this.m_racTopChartInstsDSOrig.setContextPath(getContextPath());
                for (int i=0; i<this.m_racTopChartInstsDSWork.getColumnCount(); i++)
                        this.m_racTopChartInstsDSOrig.myGetSortingStatus()[i] =
                            this.m_racTopChartInstsDSWork.getColumnSortingStatus(i);

			    // Again shares the Vector object instead of copying its contents.
			    setTopChartSelInstsOrig(this.m_selTopChartInstsWork);
    }

    /**
     * Input is one map per visible row with a Boolean under "selected". The stored selection is
     * cleared before any check.
     */
    public void setTopChartSelectionOrig(ArrayList selection)	 {

		// Clearing happens first, so null or oversized input leaves the selection empty.
		getTopChartSelInstsOrig().clear();

        // More entries than rows returns early with nothing selected.
        if ((selection == null) || (selection.size() > m_racTopChartInstsDSOrig.getRowCount()))
            return;

        // Entry k maps to row firstVisibleRow + k. With the first visible row at 10 and 3 entries,
        // rows 10, 11 and 12 are read.
        int firstVisibleRow = this.m_racTopChartInstsDSOrig.getIndexOfFirstVisibleRow();
		for (int i = firstVisibleRow; i < (selection.size() + firstVisibleRow) ; i++) {
			// Each map must carry a non-null Boolean under "selected", since it is unboxed in the
			// test below.
			HashMap map = (HashMap)selection.get(i - firstVisibleRow);
			Boolean selected = (Boolean)map.get("selected");
			if (selected)
				getTopChartSelInstsOrig().add((String)this.m_racTopChartInstsDSOrig.getDataAt(i,0));
		}

	}

    /**
     * Builds one map per row from the first visible row to the end, marked selected when that
     * row's column 0 name is in the stored selection.
     */
    public ArrayList getTopChartSelectionOrig()	 {
		ArrayList selection = new ArrayList();

		int firstVisibleRow = this.m_racTopChartInstsDSOrig.getIndexOfFirstVisibleRow();
        // Rows before the first visible row get no entry, which matches the offset used when the
        // selection is set.
        for (int i = firstVisibleRow; i < this.m_racTopChartInstsDSOrig.getRowCount() ; i++) {
			HashMap map = new HashMap();
			String inst = (String)this.m_racTopChartInstsDSOrig.getDataAt(i,0);
			if (getTopChartSelInstsOrig().contains(inst))
				map.put("selected",new Boolean(true));
			else
				map.put("selected",new Boolean(false));
			selection.add(map);
		}

        return selection;
    }

    /**
     * Creates an empty Vector on first read so callers never get null.
     */
    public Vector getTopChartSelInstsOrig() {

		if (m_selTopChartInstsOrig==null)
			m_selTopChartInstsOrig = new Vector();

		return m_selTopChartInstsOrig;
    }

    /**
     * Stores the given Vector as is. Passing null makes the next getter read create a fresh one.
     */
    public void setTopChartSelInstsOrig(Vector selTopChartInsts) {
		m_selTopChartInstsOrig = selTopChartInsts;
    }

    /**
     * Same contract as setTopChartSelectionOrig, applied to the working source, which must already
     * exist.
     */
    public void setTopChartSelectionWork(ArrayList selection)	 {
		getTopChartSelInstsWork().clear();
        if ((selection == null) ||
                (selection.size() > m_racTopChartInstsDSWork.getRowCount()))
            return;

        int firstVisibleRow = this.m_racTopChartInstsDSWork.getIndexOfFirstVisibleRow();
		for (int i = firstVisibleRow; i < (selection.size() + firstVisibleRow) ; i++) {
			HashMap map = (HashMap)selection.get(i - firstVisibleRow);
			Boolean selected = (Boolean)map.get("selected");
			if (selected)
				getTopChartSelInstsWork().add((String)this.m_racTopChartInstsDSWork.getDataAt(i,0));
		}

	}

    /**
     * Mirror of getTopChartSelectionOrig over the working source and working selection.
     */
    public ArrayList getTopChartSelectionWork()	 {
		ArrayList selection = new ArrayList();

		int firstVisibleRow = this.m_racTopChartInstsDSWork.getIndexOfFirstVisibleRow();
        for (int i = firstVisibleRow; i < this.m_racTopChartInstsDSWork.getRowCount() ; i++) {
			HashMap map = new HashMap();
			String inst = (String)this.m_racTopChartInstsDSWork.getDataAt(i,0);
			if (getTopChartSelInstsWork().contains(inst))
				map.put("selected",new Boolean(true));
			else
				map.put("selected",new Boolean(false));
			selection.add(map);
		}

        return selection;
    }

    /**
     * Lazily creates the working selection Vector.
     */
    public Vector getTopChartSelInstsWork() {

		if (m_selTopChartInstsWork==null)
			m_selTopChartInstsWork = new Vector();

		return m_selTopChartInstsWork;
    }

    public void setTopChartSelInstsWork(Vector selTopChartInsts) {
		m_selTopChartInstsWork = selTopChartInsts;
    }

		/**
	 * Lists and data sources for the tile chart instances,
	 * working and original copies, with and without move
	 */
	private ArrayList m_tileChartInstsListWork = null;
	/**
	 * Tile charts keep two independent original and working pairs: one with a move option and one
	 * without (WoMove), each with its own list, source and selection.
	 */
	private ArrayList m_tileChartInstsListOrig = null;
	private RacTileChartInstsDS m_racTileChartInstsDSWork = null;
	private RacTileChartInstsDS m_racTileChartInstsDSOrig = null;
	private Vector m_selTileChartInstsWork = null;
	private Vector m_selTileChartInstsOrig = null;
	/**
	 * The WoMove set below mirrors the set above but uses RacTileChartInstsDSWoMove.
	 */
	private ArrayList m_tileChartInstsListWorkWoMove = null;
	private ArrayList m_tileChartInstsListOrigWoMove = null;
	private RacTileChartInstsDSWoMove m_racTileChartInstsDSWorkWoMove = null;
	private RacTileChartInstsDSWoMove m_racTileChartInstsDSOrigWoMove = null;
	private Vector m_selTileChartInstsWorkWoMove = null;
	private Vector m_selTileChartInstsOrigWoMove = null;

	/**
	 * Replaces the original tile list and source and sorts on column 0, unlike the top chart
	 * original, which sorts on column 1.
	 */
	public void initRacTileChartInstsDSOrig(ArrayList instsList) {
		this.m_tileChartInstsListOrig = instsList;
		this.m_racTileChartInstsDSOrig = null;
		this.m_racTileChartInstsDSOrig = new RacTileChartInstsDS(m_tileChartInstsListOrig, true);
		this.m_racTileChartInstsDSOrig.setLocale(getLocale());
		this.m_racTileChartInstsDSOrig.setIndexOfFirstVisibleRow(0);
		this.m_racTileChartInstsDSOrig.setContextPath(getContextPath());
		this.m_racTileChartInstsDSOrig.sort(0, true);
	}

	/**
	 * Same as the original tile init, for the without-move variant.
	 */
	public void initRacTileChartInstsDSOrigWoMove(ArrayList instsList) {
		this.m_tileChartInstsListOrigWoMove = instsList;
		this.m_racTileChartInstsDSOrigWoMove = null;
		this.m_racTileChartInstsDSOrigWoMove = new RacTileChartInstsDSWoMove(m_tileChartInstsListOrigWoMove, true);
		this.m_racTileChartInstsDSOrigWoMove.setLocale(getLocale());
		this.m_racTileChartInstsDSOrigWoMove.setIndexOfFirstVisibleRow(0);
		this.m_racTileChartInstsDSOrigWoMove.setContextPath(getContextPath());
		this.m_racTileChartInstsDSOrigWoMove.sort(0, true);
	}

	/**
	 * Working tile source with no initial sort.
	 */
	private void initRacTileChartInstsDSWork(ArrayList instsList) {
		this.m_tileChartInstsListWork = instsList;
		this.m_racTileChartInstsDSWork = null;
		this.m_racTileChartInstsDSWork = new RacTileChartInstsDS(m_tileChartInstsListWork, true);
		this.m_racTileChartInstsDSWork.setLocale(getLocale());
		this.m_racTileChartInstsDSWork.setIndexOfFirstVisibleRow(0);
		this.m_racTileChartInstsDSWork.setContextPath(getContextPath());
	}

	/**
	 * Working without-move source, also unsorted at creation.
	 */
	private void initRacTileChartInstsDSWorkWoMove(ArrayList instsList) {
		this.m_tileChartInstsListWorkWoMove = instsList;
		this.m_racTileChartInstsDSWorkWoMove = null;
		this.m_racTileChartInstsDSWorkWoMove = new RacTileChartInstsDSWoMove(m_tileChartInstsListWorkWoMove, true);
		this.m_racTileChartInstsDSWorkWoMove.setLocale(getLocale());
		this.m_racTileChartInstsDSWorkWoMove.setIndexOfFirstVisibleRow(0);
		this.m_racTileChartInstsDSWorkWoMove.setContextPath(getContextPath());
	}

	/**
	 * Null until the original tile source has been initialized or copied back.
	 */
	public RacTileChartInstsDS getRacTileChartInstsDSOrig() {
		return this.m_racTileChartInstsDSOrig;
	}

	/**
	 * Null until the original without-move source has been initialized or copied back.
	 */
	public RacTileChartInstsDSWoMove getRacTileChartInstsDSOrigWoMove() {
		return this.m_racTileChartInstsDSOrigWoMove;
	}

	/**
	 * Returns the working tile chart instances data source, creating it if needed
	 * @return working tile chart instances data source
	 */
	public RacTileChartInstsDS getRacTileChartInstsDSWork() {
		// An empty working source is created on first read.
		if (m_racTileChartInstsDSWork == null)
			initRacTileChartInstsDSWork(new ArrayList());
		return this.m_racTileChartInstsDSWork;
	}

	/**
	 * Returns the working Without Move tile chart instances data source, creating it if needed
	 * @return working Without Move tile chart instances data source
	 */
	public RacTileChartInstsDSWoMove getRacTileChartInstsDSWorkWoMove() {
		if (m_racTileChartInstsDSWorkWoMove == null)
			initRacTileChartInstsDSWorkWoMove(new ArrayList());
		return this.m_racTileChartInstsDSWorkWoMove;
	}

	/**
	 * Same copy steps as the top chart copy: new list over the same rows, sort indicators copied
	 * column by column, and the selection Vector shared.
	 */
	public void copyRacTileChartInstsDSOrigToWork() {
		this.m_tileChartInstsListWork = new ArrayList(this.m_racTileChartInstsDSOrig.getObjects());
		this.m_racTileChartInstsDSWork = new RacTileChartInstsDS(this.m_tileChartInstsListWork, true);
		this.m_racTileChartInstsDSWork.setLocale(getLocale());
		this.m_racTileChartInstsDSWork.setIndexOfFirstVisibleRow(0);
		this.m_racTileChartInstsDSWork.setContextPath(getContextPath());
		for (int i=0; i<this.m_racTileChartInstsDSOrig.getColumnCount(); i++)
			this.m_racTileChartInstsDSWork.myGetSortingStatus()[i] =
				this.m_racTileChartInstsDSOrig.getColumnSortingStatus(i);
		// After this, the working and original tile selections are the same Vector object.
		setTileChartSelInstsWork(this.m_selTileChartInstsOrig);
	}

	/**
	 * Without-move variant of the original-to-working copy. It requires the original without-move
	 * source to exist.
	 */
	public void copyRacTileChartInstsDSOrigToWorkWoMove() {
		this.m_tileChartInstsListWorkWoMove = new ArrayList(this.m_racTileChartInstsDSOrigWoMove.getObjects());
		this.m_racTileChartInstsDSWorkWoMove = new RacTileChartInstsDSWoMove(this.m_tileChartInstsListWorkWoMove, true);
		this.m_racTileChartInstsDSWorkWoMove.setLocale(getLocale());
		this.m_racTileChartInstsDSWorkWoMove.setIndexOfFirstVisibleRow(0);
		this.m_racTileChartInstsDSWorkWoMove.setContextPath(getContextPath());
		for (int i=0; i<this.m_racTileChartInstsDSOrigWoMove.getColumnCount(); i++)
			this.m_racTileChartInstsDSWorkWoMove.myGetSortingStatus()[i] =
				this.m_racTileChartInstsDSOrigWoMove.getColumnSortingStatus(i);

		// Shares the original without-move selection Vector with the working side.
		setTileChartSelInstsWorkWoMove(this.m_selTileChartInstsOrigWoMove);

	}

	/**
	 * Saves the working tile state as the new original, including its sort indicators and
	 * selection Vector.
	 */
	public void copyRacTileChartInstsDSWorkToOrig() {
		this.m_tileChartInstsListOrig = new ArrayList(this.m_racTileChartInstsDSWork.getObjects());
		this.m_racTileChartInstsDSOrig = new RacTileChartInstsDS(this.m_tileChartInstsListOrig, true);
		this.m_racTileChartInstsDSOrig.setLocale(getLocale());
		this.m_racTileChartInstsDSOrig.setIndexOfFirstVisibleRow(0);
		this.m_racTileChartInstsDSOrig.setContextPath(getContextPath());
		for (int i=0; i<this.m_racTileChartInstsDSWork.getColumnCount(); i++)
			this.m_racTileChartInstsDSOrig.myGetSortingStatus()[i] =
				this.m_racTileChartInstsDSWork.getColumnSortingStatus(i);

		// Shares the working selection Vector with the original side.
		setTileChartSelInstsOrig(this.m_selTileChartInstsWork);
	}

	/**
	 * Without-move variant of the working-to-original copy.
	 */
	public void copyRacTileChartInstsDSWorkToOrigWoMove() {
		this.m_tileChartInstsListOrigWoMove = new ArrayList(this.m_racTileChartInstsDSWorkWoMove.getObjects());
		this.m_racTileChartInstsDSOrigWoMove = new RacTileChartInstsDSWoMove(this.m_tileChartInstsListOrigWoMove, true);
		this.m_racTileChartInstsDSOrigWoMove.setLocale(getLocale());
		this.m_racTileChartInstsDSOrigWoMove.setIndexOfFirstVisibleRow(0);
		this.m_racTileChartInstsDSOrigWoMove.setContextPath(getContextPath());
		for (int i=0; i<this.m_racTileChartInstsDSWorkWoMove.getColumnCount(); i++)
			this.m_racTileChartInstsDSOrigWoMove.myGetSortingStatus()[i] =
				this.m_racTileChartInstsDSWorkWoMove.getColumnSortingStatus(i);

		setTileChartSelInstsOrigWoMove(this.m_selTileChartInstsWorkWoMove);

	}

	/**
	 * Same rules as the top chart setter: clear first, return on null or on more entries than
	 * rows, and offset entries by the first visible row.
	 */
	public void setTileChartSelectionOrig(ArrayList selection)	 {

		getTileChartSelInstsOrig().clear();

		// Entry count is checked against the total row count, not the rows left after the first
		// visible row.
		if ((selection == null) || (selection.size() > m_racTileChartInstsDSOrig.getRowCount()))
			return;

		// With the first visible row at 0, entry k selects row k's column 0 name.
		int firstVisibleRow = this.m_racTileChartInstsDSOrig.getIndexOfFirstVisibleRow();
		for (int i = firstVisibleRow; i < (selection.size() + firstVisibleRow) ; i++) {
			HashMap map = (HashMap)selection.get(i - firstVisibleRow);
			Boolean selected = (Boolean)map.get("selected");
			if (selected)
				getTileChartSelInstsOrig().add((String)this.m_racTileChartInstsDSOrig.getDataAt(i,0));
		}
	}

	/**
	 * Without-move version of the setter, over its own source and selection.
	 */
	public void setTileChartSelectionOrigWoMove(ArrayList selection) {

		getTileChartSelInstsOrigWoMove().clear();

		if ((selection == null) || (selection.size() > m_racTileChartInstsDSOrigWoMove.getRowCount()))
			return;

		int firstVisibleRow = this.m_racTileChartInstsDSOrigWoMove.getIndexOfFirstVisibleRow();
		for (int i = firstVisibleRow; i < (selection.size() + firstVisibleRow) ; i++) {
			HashMap map = (HashMap)selection.get(i - firstVisibleRow);
			Boolean selected = (Boolean)map.get("selected");
			if (selected)
				getTileChartSelInstsOrigWoMove().add((String)this.m_racTileChartInstsDSOrigWoMove.getDataAt(i,0));
		}
	}

	/**
	 * One map per row from the first visible row on, with "selected" true when the row's name is
	 * in the original selection.
	 */
	public ArrayList getTileChartSelectionOrig()	 {
		ArrayList selection = new ArrayList();

		int firstVisibleRow = this.m_racTileChartInstsDSOrig.getIndexOfFirstVisibleRow();
		for (int i = firstVisibleRow; i < this.m_racTileChartInstsDSOrig.getRowCount() ; i++) {
			HashMap map = new HashMap();
			String inst = (String)this.m_racTileChartInstsDSOrig.getDataAt(i,0);
			if (getTileChartSelInstsOrig().contains(inst))
				map.put("selected",new Boolean(true));
			else
				map.put("selected",new Boolean(false));
			selection.add(map);
		}

		return selection;
	}

	/**
	 * Without-move version of the selection read.
	 */
	public ArrayList getTileChartSelectionOrigWoMove()	 {
		ArrayList selection = new ArrayList();

		int firstVisibleRow = this.m_racTileChartInstsDSOrigWoMove.getIndexOfFirstVisibleRow();
		for (int i = firstVisibleRow; i < this.m_racTileChartInstsDSOrigWoMove.getRowCount() ; i++) {
			HashMap map = new HashMap();
			String inst = (String)this.m_racTileChartInstsDSOrigWoMove.getDataAt(i,0);
			if (getTileChartSelInstsOrigWoMove().contains(inst))
				map.put("selected",new Boolean(true));
			else
				map.put("selected",new Boolean(false));
			selection.add(map);
		}

		return selection;
	}

	/**
	 * Created empty on first read.
	 */
	public Vector getTileChartSelInstsOrig() {

		if (m_selTileChartInstsOrig==null)
			m_selTileChartInstsOrig = new Vector();

		return m_selTileChartInstsOrig;
	}

	public Vector getTileChartSelInstsOrigWoMove() {

		if (m_selTileChartInstsOrigWoMove==null)
			m_selTileChartInstsOrigWoMove = new Vector();

		return m_selTileChartInstsOrigWoMove;
	}

	/**
	 * Stores the given Vector. A null value is replaced by a fresh one on the next getter read.
	 */
	public void setTileChartSelInstsOrig(Vector selTileChartInsts) {
		m_selTileChartInstsOrig = selTileChartInsts;
	}

	public void setTileChartSelInstsOrigWoMove(Vector selTileChartInsts) {
		m_selTileChartInstsOrigWoMove = selTileChartInsts;
	}

	/**
	 * Working variant of the tile selection setter. The working source must already exist, for
	 * example from getRacTileChartInstsDSWork.
	 */
	public void setTileChartSelectionWork(ArrayList selection)	 {
		getTileChartSelInstsWork().clear();
		if ((selection == null) ||
				(selection.size() > m_racTileChartInstsDSWork.getRowCount()))
			return;

		int firstVisibleRow = this.m_racTileChartInstsDSWork.getIndexOfFirstVisibleRow();
		for (int i = firstVisibleRow; i < (selection.size() + firstVisibleRow) ; i++) {
			HashMap map = (HashMap)selection.get(i - firstVisibleRow);
			Boolean selected = (Boolean)map.get("selected");
			if (selected)
				getTileChartSelInstsWork().add((String)this.m_racTileChartInstsDSWork.getDataAt(i,0));
		}

	}

	/**
	 * Working without-move variant, with the same clear-then-check order.
	 */
	public void setTileChartSelectionWorkWoMove(ArrayList selection) {
		getTileChartSelInstsWorkWoMove().clear();
		if ((selection == null) ||
				(selection.size() > m_racTileChartInstsDSWorkWoMove.getRowCount()))
			return;

		int firstVisibleRow = this.m_racTileChartInstsDSWorkWoMove.getIndexOfFirstVisibleRow();
		for (int i = firstVisibleRow; i < (selection.size() + firstVisibleRow) ; i++) {
			HashMap map = (HashMap)selection.get(i - firstVisibleRow);
			Boolean selected = (Boolean)map.get("selected");
			if (selected)
				getTileChartSelInstsWorkWoMove().add((String)this.m_racTileChartInstsDSWorkWoMove.getDataAt(i,0));
		}

	}

	/**
	 * Reads the working tile selection back as one map per visible row.
	 */
	public ArrayList getTileChartSelectionWork()	 {
		ArrayList selection = new ArrayList();

		int firstVisibleRow = this.m_racTileChartInstsDSWork.getIndexOfFirstVisibleRow();
		for (int i = firstVisibleRow; i < this.m_racTileChartInstsDSWork.getRowCount() ; i++) {
			HashMap map = new HashMap();
			String inst = (String)this.m_racTileChartInstsDSWork.getDataAt(i,0);
			if (getTileChartSelInstsWork().contains(inst))
				map.put("selected",new Boolean(true));
			else
				map.put("selected",new Boolean(false));
			selection.add(map);
		}

		return selection;
	}

	/**
	 * Reads the working without-move selection back the same way.
	 */
	public ArrayList getTileChartSelectionWorkWoMove()	 {
		ArrayList selection = new ArrayList();

		int firstVisibleRow = this.m_racTileChartInstsDSWorkWoMove.getIndexOfFirstVisibleRow();
		for (int i = firstVisibleRow; i < this.m_racTileChartInstsDSWorkWoMove.getRowCount() ; i++) {
			HashMap map = new HashMap();
			String inst = (String)this.m_racTileChartInstsDSWorkWoMove.getDataAt(i,0);
			if (getTileChartSelInstsWorkWoMove().contains(inst))
				map.put("selected",new Boolean(true));
			else
				map.put("selected",new Boolean(false));
			selection.add(map);
		}

		return selection;
	}

	/**
	 * Lazily created working selection Vector.
	 */
	public Vector getTileChartSelInstsWork() {

		if (m_selTileChartInstsWork==null)
			m_selTileChartInstsWork = new Vector();

		return m_selTileChartInstsWork;
	}

	public Vector getTileChartSelInstsWorkWoMove() {

		if (m_selTileChartInstsWorkWoMove==null)
			m_selTileChartInstsWorkWoMove = new Vector();

		return m_selTileChartInstsWorkWoMove;
	}

	/**
	 * May receive the original's Vector through a copy method, after which both sides share it.
	 */
	public void setTileChartSelInstsWork(Vector selTileChartInsts) {
		m_selTileChartInstsWork = selTileChartInsts;
	}

	public void setTileChartSelInstsWorkWoMove(Vector selTileChartInstsWoMove) {
		m_selTileChartInstsWorkWoMove = selTileChartInstsWoMove;
	}

    /**
     * URL to return to when customization is cancelled. Only stored and returned here.
     */
    private String m_customizeCancelURL = null;

    public String getCustomizeCancelURL()
    {
        return m_customizeCancelURL;
    }

    public void setCustomizeCancelURL(String url)
    {
        m_customizeCancelURL = url;
    }

    public void setRacDBsTree(DictionaryData root)
    {
        m_racDBsTree = root;
    }

    public DictionaryData getRacDBsTree()
    {
        return m_racDBsTree;
    }

    /**
     * Holds the proxy built by the most recent init unless replaced through setProxy.
     */
    public ClientStateHGridDataProxy getProxy() {
        return m_proxy;
    }

    public void setProxy(ClientStateHGridDataProxy proxy) {
        m_proxy = proxy;
    }

  	/**
  	 * Builds a new style on each call that sets only the text color.
  	 */
  	public CSSStyle getWarningStyle()
	{
	    CSSStyle style = new CSSStyle();
	    style.setProperty("color", "#ff9900");

	    return style;
	}

	/**
	 * Inline CSS form of the warning style for use in markup attributes.
	 */
	public String getWarningStyleText()
	{
	    return getWarningStyle().toInlineString();
	}

    public String getDbServicesView()
    {
        return m_dbServicesView;
    }

    public void setDbServicesView(String str)
    {
        m_dbServicesView = str;
    }

    public String getFocusRacDB()
    {
        return m_focusRacDB;
    }

    public void setFocusRacDB(String str)
    {
        m_focusRacDB = str;
    }

    /**
     * Flag only stored and returned in this class.
     */
    public void setGCMode(boolean isGC)
    {
        m_gcMode = isGC;
    }

    public boolean isGCMode()
    {
        return m_gcMode;
    }

    /**
     * True when a proper RAC database name is in focus, meaning the services view is limited to
     * that database.
     */
    public boolean getFocusServices()
    {
        return HASUtil.isProperString(this.getFocusRacDB());
    }

    /**
     * URL to the resources page with event=doLoad. The CRS home is added only when one is set, so
     * the unavailable label is never sent.
     */
    public String getViewResourcesDestination()
    {
        Hashtable params = new Hashtable();
        params.put("event", "doLoad");

        // Add hidden HAS CRS Home Directory Path if it's set
        if (this.isCRSHomeSet())
        	params.put("crsHome", this.getCRSHome());

    	// URLUtil builds the destination from the path and the parameter table.
    	String dest = URLUtil.getURL("/console/has/resources", params);

        return dest;
    }

    /**
     * Same as the view URL, plus afterLoginEvent=add so the page opens in add mode after login.
     */
    public String getAddResourceDestination()
    {
        Hashtable params = new Hashtable();
        params.put("event", "doLoad");
        params.put("afterLoginEvent", "add");

        // Add hidden HAS CRS Home Directory Path if it's set
        if (this.isCRSHomeSet())
        	params.put("crsHome", this.getCRSHome());

        String dest = URLUtil.getURL("/console/has/resources", params);

        return dest;
    }

    /**
     * Resource types page, with the same parameter rules as the resources view.
     */
    public String getViewResourceTypesDestination()
    {
        Hashtable params = new Hashtable();
        params.put("event", "doLoad");

        // Add hidden HAS CRS Home Directory Path if it's set
        if (this.isCRSHomeSet())
        	params.put("crsHome", this.getCRSHome());

    	String dest = URLUtil.getURL("/console/has/resourceTypes", params);

        return dest;
    }

    /**
     * Resource types page in add mode, with the same optional CRS home.
     */
    public String getAddResourceTypeDestination()
    {
        Hashtable params = new Hashtable();
        params.put("event", "doLoad");
        params.put("afterLoginEvent", "add");

        // Add hidden HAS CRS Home Directory Path if it's set
        if (this.isCRSHomeSet())
        	params.put("crsHome", this.getCRSHome());

        String dest = URLUtil.getURL("/console/has/resourceTypes", params);

        return dest;
    }

    /**
     * Flag for whether the repository is down. It is set from outside and only returned here.
     */
    public boolean getRepDown()
    {
    	return m_repDown;
    }

    public void setRepDown(boolean repDown)
    {
        m_repDown = repDown;
    }

    /**
     * Name of the metric chosen for the performance section. It is stored and returned as given.
     */
    public String getClusterPerfMetric()
    {
        return(m_clusterPerfMetric);
    }

    public void setClusterPerfMetric(String name)
    {
        m_clusterPerfMetric = name;
    }

    // Access Methods for Cluster Resources
    public String getResourcesCountSummary()				{ return(String.valueOf(m_resource_total_count)); }
    /**
     * Each summary is the matching counter as decimal text, and each short description is a
     * localized RacCommonMsg label.
     */
    public String getResourcesOnlineSummary()				{ return(String.valueOf(m_resource_online_count)); }
    public String getResourcesOnlineShortDesc()
    {
	ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
	return(rb.getString("RESOURCE_ONLINE"));
    }
    public String getResourcesOfflineSummary()              { return(String.valueOf(m_resource_offline_count)); }
    public String getResourcesOfflineShortDesc()
    {
	ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
	return(rb.getString("RESOURCE_OFFLINE"));
    }
    public String getResourcesUnknownSummary()              { return(String.valueOf(m_resource_unknown_count)); }
    public String getResourcesUnknownShortDesc()
    {
	ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
	return(rb.getString("RESOURCE_UNKNOWN"));
    }
    public String getResourcesIntermediateSummary()              { return(String.valueOf(m_resource_intermediate_count)); }
    public String getResourcesIntermediateShortDesc()
    {
	ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
	return(rb.getString("RESOURCE_INTERMEDIATE"));
    }
    public String getResourcesWarningSummary()              { return(String.valueOf(m_resource_warning_count)); }
    public String getResourcesWarningShortDesc()
    {
	ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
	return(rb.getString("RESOURCE_WARNING"));
    }
    /**
     * True when at least one resource is in warning.
     */
    public boolean isResourceWarning()
    {
        return(m_resource_warning_count > 0);
    }
    public String getResourcesCriticalSummary()              { return(String.valueOf(m_resource_critical_count)); }
    public String getResourcesCriticalShortDesc()
    {
	ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
	return(rb.getString("RESOURCE_CRITICAL"));
    }
    /**
     * True when at least one resource is critical.
     */
    public boolean isResourceCritical()
    {
        return(m_resource_critical_count > 0);
    }
    /**
     * Localized label shown when there are no resource problems.
     */
    public String getResourcesNoProblemShortDesc()
    {
	ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
	return(rb.getString("RESOURCE_NO_PROBLEMS"));
    }
    /**
     * True only when both the critical and warning counts are zero. Offline or unknown resources
     * do not count as problems here.
     */
    public boolean isNoResourceProblems()
    {
        return(m_resource_critical_count == 0 && m_resource_warning_count == 0);
    }

}
