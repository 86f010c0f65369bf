/*
 * Backs a database instance home page: the bean holds status, metric and chart data in fields and
 * turns them into localized text, image paths, flags and chart data sources. The init and
 * chart-init methods hand the loading to DBInstanceInitializer, passing this bean and a
 * connection. m_connection is set only by the two-argument init, and m_targetDBConnection only by
 * its setter. Most getters decide what to render from the version string, the "SGA" datasource,
 * the mode and the selected tab. Alert, findings and related-alert tables, the cell status table
 * and the load flag are built on first request and cached in fields.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.dbTarget.db.bsln.model.BSLNEngine;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.license.LicenseUtil;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.jobs.hpage.JobStatusBean;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.security.ols.PolicySQLUtil;
import oracle.sysman.emo.dist.streams.StreamsStatusInfo;
import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.perf.bean.hdm.HDMFindingsDataSource;
import oracle.sysman.emo.perf.bean.hdm.HDMFindingsUIDataSource;
import oracle.sysman.emo.perf.bean.hdm.HDMResultsInitializer;
import oracle.sysman.emo.perf.bean.hdm.HDMTaskCommonAttributes;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * Extends RootInstance, which supplies members used throughout but not declared here, such as
 * m_currentStatus, m_instanceVersion, m_instanceName, getLocale, getSeverityImage and
 * getNotAvailableMsg.
 */
public class DBInstance extends RootInstance
{
	/**
	 * Filled by getNotConfiguredMsg on its first call and reused afterwards, so the text stays in
	 * the locale of that first call.
	 */
	public String	NOT_CONFIGURED_MSG = null;	// cached
	/**
	 * Filled by getNotApplicableShortMsg on its first call and reused afterwards, so the text
	 * stays in the locale of that first call.
	 */
	public String	NOT_APPLICABLE_SHORT_MSG = null; // cached

	public String 	m_typeDisplayName ="";
	public Timestamp m_lastUpdatedTime;
	public String	m_timezone;	// the database's time zone
	public String	m_openMode="READ WRITE";
	/**
	 * -5 is the unset value: getAvgResp treats anything below -4 as not configured and -4 up to
	 * just below 0 as not available, while getSqlConfigured counts -4 or more as configured.
	 */
	public double 	m_response = -5;
	public short		m_responseSeverity = 0;
	public double 	m_responseBaseline = -5;
	/**
	 * getResponseConfigured treats "0" as not configured; the empty default counts as configured
	 * once the target is up.
	 */
	public String	m_responseVersion = "";
	public String	m_incident_meter_severity = "NORMAL";
	public int	m_incident_meter_count = 0;
	/**
	 * -2 means not configured and other negatives mean not available in getProblemSqlCount; the
	 * default 0 counts as set in getSqlConfigured.
	 */
	public int 		m_sqlCount;
	public short	m_sqlSeverity = 0;
	/**
	 * Same value rules as m_sqlCount: -2 not configured, other negatives not available.
	 */
	public int		m_topSqlCount;
	/**
	 * A negative count means not available in getProblemTbspCount.
	 */
	public int		m_tbspCount;
	public short	m_tbspSeverity = 0;
	/**
	 * 0 means archiving disabled, a positive value enabled and a negative value unknown, as read
	 * by getArchMode and getArchUsage.
	 */
	public int		m_archLogMode;
	public int		m_archCount;
	public int		m_badArchCount;
	public double	m_archAreaPctUsed;
	public short	m_archAreaSeverity = 0;
	public double	m_dumpAreaPctUsed;
	public short	m_dumpAreaSeverity = 0;
	public float	m_DBSize;
	public int		m_stgPerfCount;
	public short	m_stgPerfSeverity = 0;
	public String			m_listenerName;
	public double	m_cpuUsagePct = -1;
	public boolean	m_error = false;
	public String	m_errMsg = "";
	public double	m_responseTimeAve = -1;
	public String  m_dbBits;
	public String  m_DGStatus;
	public String  m_DGRole;
	public String  m_prmyEMName;
	public String  m_prmyType;
	public String  m_targetGuid;
	/**
	 * Hides the DG, backup, flashback and recovery-area items and switches the header messages to
	 * their RAC variants.
	 */
	public boolean m_isRacInstance;
	public StreamsStatusInfo	m_streamsStatus;
	public String		m_DVStatus = "";		// Database Vault Status
	/**
	 * Holds one of TAB_THROUGHPUT to TAB_SERVICES ("0" to "3"); setTabSelection stores "0" under
	 * SGA when any tab other than throughput or IO is asked for.
	 */
	public String		m_tabSelection=	"0";	// default to first tab

	// Perf Trim 11g
	public ArrayList	m_pqData = new ArrayList();
	private boolean 	m_isSvrMan = false;
	/**
	 * Always compared with "SGA".equals, so null counts as a non-SGA source.
	 */
	private String  	m_datasource = null; // "SGA" for the SGA datasource
	public OraInstance m_oraInstance = null;
	/**
	 * Its shape depends on which initializer ran: rows of Object[] for getIOChartGIF and
	 * getServicesGIF, or one list per chart indexed by IO_CHART_LATENCY to IO_CHART_RATE for the
	 * 11g IO charts.
	 */
	public ArrayList	    m_ioData = new ArrayList();          //array of arrays (one array per metric) for BY_SERVICE chart
	public ArrayList	    m_sysstatData = new ArrayList();     //array of arrays (one array per metric) for chart 0
	public ArrayList	    m_sysstatBlocksData = new ArrayList(); //array of arrays (one array per metric) for chart 1
	public long			m_firstTimestamp;					 //timestamp of first data collection
	public long			m_lastTimestamp;					 //timestamp of last data collection
	/**
	 * Each chart object is created up front with this bean as its source and filled later by the
	 * initializer methods.
	 */
	public WaitsAreaChart			m_waitsChart = new WaitsAreaChart(this);
	public SysstatChart				m_sysstatChart = new SysstatChart(this);
	public SysstatChart				m_sysstatBlocksChart = new SysstatChart(this);
	public IOChart					m_ioChart = new IOChart(this);
	public HostChart				m_hostChart = new HostChart(this);
	public Host112Chart				m_host112Chart = new Host112Chart(this);
	public PQChart					m_PQParSessChart = new PQChart(this);
	public PQChart					m_PQQCSlavesChart = new PQChart(this);
	public PQChart					m_PQDdlDmlChart = new PQChart(this);
	public PQChart					m_PQDowngradesChart = new PQChart(this);
	public PQChart					m_IOLatencyChart = new PQChart(this);
	public IO11Chart				m_IORateChart = new IO11Chart(this);
	public IO11Chart				m_IOThroughputChart = new IO11Chart(this);
	public ServicesChart			m_servicesChart = new ServicesChart(this);
	public String					m_baselineName = null;
	public boolean					m_hasBaselineData = false;
	public BSLNEngine				m_bslnEngine = null;

	public int		m_maxCpu = 1;
	public boolean	m_hyperThreaded = false;
	public int		m_cpuThreads = 1;
	public boolean	m_includeBackground = false;
	public ArrayList		m_waits = new ArrayList();  // Array of Object[]
	/**
	 * On the IO tab the same field holds the breakdown choice IO_FUNCTION, IO_TYPE or
	 * IO_CONSUMER_GROUP, whose values 0 to 2 coincide with the rate constants.
	 */
	public int		m_rateType = 0;					// Rate type, see RATE_PER_SEC and RATE_PER_TRANS
	/**
	 * Compared with m_maxCpu in getWaitsChartGIFMaxValue; the larger of the two becomes the chart
	 * maximum.
	 */
	public float 	m_waitsGifMaxValue;
	public int		m_dupSqlCount = 0;
	public short	m_dupSqlSeverity = 0;

	private HashMap m_waitIndexHash = null;
	private ArrayList m_serviceClassNames = null;

	/**
	 * getAlertsFilterList reads column 8 of each row and the count getters use the list size, so
	 * it must be set before those run.
	 */
	public ArrayList m_alerts = null;			// ArrayList of Object[]
	/**
	 * Created only in getAlertsUIDataSource; getTargetDown and getResponseAlert read it, so the UI
	 * data source must be requested first.
	 */
	private AlertsDataSource m_AlertsDataSource = null;
	private AlertsUIDataSource m_AlertsUIDataSource = null;
	public String	m_alertsFilter = "ALL";
	public int	m_warningAlertsCount = 0;
	public int  m_criticalAlertsCount = 0;
	public int	m_warningNonIncidentsCount = 0;
	public int  m_criticalNonIncidentsCount = 0;
	public int	m_warningIncidentsCount = 0;
	public int  m_criticalIncidentsCount = 0;
	public ArrayList m_relatedAlerts = null;			// ArrayList of Object[]
	private RelatedAlertsDataSource m_RelatedAlertsDataSource = null;
	private RelatedAlertsUIDataSource m_RelatedAlertsUIDataSource = null;

	public String[] hostDetails = null;

  	public boolean m_showLast = false;
  	public boolean m_useSVG = true; // flip this to false to hide SVG charts
  	
	/**
	 * Set only by init(conn, pagenum); the chart init methods and the standalone-mode option
	 * checks use it.
	 */
	private EMConnection		m_connection = null;
	/**
	 * Connection to the monitored database in repository mode; most version-gated chart choices
	 * treat a null value as not new enough.
	 */
	private EMConnection		m_targetDBConnection = null;
	
	/**
	 * isRepositoryMode also counts MODE_EMBEDDED_DB, so only MODE_STANDALONE reads options from
	 * m_connection.
	 */
	public short		m_mode = MODE_REPOSITORY;
	protected String 	m_osmTargetName ="";
	/**
	 * Seven "|"-separated counts in status index order 0 to 6 (down, up, error, agent down,
	 * unreachable, blackout, unknown, as the getters below name them); parsed once into
	 * m_cellStatusTable.
	 */
	protected String 	m_cellCount="0|0|0|0|0|0|0";
	/**
	 * Null until the first cell count getter parses m_cellCount; it is not rebuilt afterwards, so
	 * later changes to m_cellCount are not seen.
	 */
	public int[] 		m_cellStatusTable = null;          //count table for cell status

	//fra, backup, mttr badges
	public int 				m_dbMTTR;  // Mean time to recover in seconds
	public String				m_backupStatus="";
	public Timestamp			m_backupTimestamp=null;
	public String				m_flashbackLogging="";
	public Timestamp			m_flashbackTimestamp;
	/**
	 * -1 means unknown; getShowReusableRecoveryArea hides the item for any negative value.
	 */
	public double				m_recoveryReclaimablePct=-1;
	public String				m_flashRecoveryArea;

	private boolean		m_isEm2goApp = false;

	// HDM Stuff
	public HDMTaskCommonAttributes m_hdmTaskCommonAttr = new HDMTaskCommonAttributes();
	protected HDMFindingsUIDataSource m_hdmFindingsUIDataSource;
	protected HDMFindingsDataSource m_hdmFindingsDataSource;

	// Job Section
	public JobStatusBean			m_jobStatusBean = null;

	// 11g Perf Stats
	public double		m_activeSessCount = -1;
	public double		m_userCpuTime = -1;
	public double		m_userioWait = -1;
	public double		m_otherWait = -1;
	public double		m_actInstCPU = -1;
	public double		m_runQueue;
	public double		m_pageOutRate;

	// em2go related error message.
	public String			m_errorMsg = null;

	// isqlplus baja integration
	protected String		m_isqlplusURL = null;
	protected String		m_isqlplusDBAURL = null;	
	protected String		m_isqlplusUser = "";
	protected String		m_isqlplusConnectID = null;
	protected boolean		m_bIsqlplusInit = false;
	protected boolean		m_bEMSSL = false;
	protected boolean		m_bIsqlplusSSL = false;
	protected boolean		m_bIsqlplusDBASSL = false;
	protected String      m_isqlplusRole="NORMAL";
	
	// dbm baja integration
	protected String		m_rulesManagerURL = null;
	protected String		m_rulesManagerUser = "";
	protected String		m_rulesManagerConnectID = null;
	protected boolean		m_bRulesManagerInit = false;
        
        // Store information for many init methods
        private int m_initFlags;
        
	/**
	 * Flags accumulate by bitwise OR and are never cleared here; for example
	 * setInitFlag(INIT_GENERAL) makes initialized(1) true while initialized(2) stays false.
	 */
	public void setInitFlag(int flag) { m_initFlags |= flag; }
	public boolean initialized(int flag) { return (m_initFlags&flag)!=0; }
	public static final int INIT_GENERAL = 1;

	public String m_interconn;
	public String m_racDBTargetName;
	public String m_clusterTargetName;
	public short  m_intrconnSeverity;
	public int    m_intrconnAlerts = 0;

  	/**
  	 * Null until hasLoad first runs; after that the value stays fixed for the life of the bean.
  	 */
  	private Boolean m_cpuChartHasLoad = null;  // Are we showing Load Average
	public int m_keyProfileCount;
    public boolean m_keyProfileEnable;
    public boolean m_autoImplEnable;
  	
  	public String m_dbRegistered = null;
  	/**
  	 * Compared in isShowRacInterconnects; null or empty counts as new enough.
  	 */
  	public String m_agentVersion = null;	
  	
  	public boolean m_homeTabTimeout = false;

public static final String OPEN_MODE_READ_ONLY = "READ ONLY";
	public static final String OPEN_MODE_READ_WRITE = "READ WRITE";
	public static final String LEVEL_MINIMUM = "Minimum";

	/**
	 * Values for m_mode: repository and embedded modes read option support from the target
	 * connection, standalone mode from m_connection.
	 */
	public static final short MODE_REPOSITORY = 0;
	public static final short MODE_STANDALONE = 1;
	public static final short MODE_EMBEDDED_DB = 2;

/**
* Initialize this bean.
* @param conn the connection
 * @throws SQLException
 */
@Override
public void init(EMConnection conn)
	throws SQLException
{
// This overload does not assign m_connection, so initSVGCharts and initTabCharts need the
// two-argument init to have run or they pass a null connection on.
DBInstanceInitializer.initialize(this, conn);
}

public void init(EMConnection conn, int pagenum)
	throws SQLException
{   
	// Stored before delegating so later chart calls on this bean reuse the same connection.
	m_connection = conn;

	DBInstanceInitializer.initialize(this, conn, pagenum);

}

public void setTargetDBConnection(EMConnection conn)
{
	m_targetDBConnection = conn;
}

public EMConnection getTargetDBConnection()
{
	return m_targetDBConnection;
}



/**
 * Fills every chart of the performance page: waits and throughput always, IO for SGA or a 10.2+
 * target, PQ, IO latency and services only for the selected tab on a non-SGA 11+ target, the host
 * chart in repository mode, and baselines last.
 */
public void initSVGCharts()
	throws SQLException 
{
		DBInstanceInitializer.initializeWaits(this, m_connection);
		DBInstanceInitializer.initializeThroughput(this, m_connection);

		if ("SGA".equals(getDatasource()) || (m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("10.2"))) 
		{
			DBInstanceInitializer.initializeIO(this, m_connection);
		}
		
		if (getOnPQTab() && !"SGA".equals(getDatasource()) && m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("11"))
		{
			DBInstanceInitializer.initializePQ(this, m_connection);
		}

		if (getOnIOTab() && !"SGA".equals(getDatasource()) && m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("11"))
		{
			DBInstanceInitializer.initializeIOLatency(this, m_connection);
			// The IO breakdown choice lives in the rate type; any value other than IO_FUNCTION (0)
			// or IO_CONSUMER_GROUP (2) falls through to the by-type load.
			if (getRateType() == IO_FUNCTION) // by function
			{
				DBInstanceInitializer.initializeIOFunction(this, m_connection);
			}
			else if (getRateType() == IO_CONSUMER_GROUP) // by consumer group
			{
				DBInstanceInitializer.initializeIOConsumerGroup(this, m_connection);
			}
			else  // by type
			{
				DBInstanceInitializer.initializeIOType(this, m_connection);
			}
		}
		if (getOnServicesTab() && !"SGA".equals(getDatasource()) && m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("11"))
		{
			DBInstanceInitializer.initializeServices(this, m_connection);
		}
		if(isRepositoryMode())
		{
			// getHostChart applies the same test, so the chart filled here is the one it later
			// returns; a missing target connection counts as older than 11.2.
			if ("SGA".equals(getDatasource()) || m_targetDBConnection == null || !m_targetDBConnection.isVersionEqualOrHigher("11.2")) 
			{
				DBInstanceInitializer.initializeHostChart(this, m_connection);
			}
			else
			{
				DBInstanceInitializer.initializeHost112(this, m_connection);
			}
		}
			
		// Runs last and uses the target connection, which may be null.
		DBInstanceInitializer.initializeBaselines(this, m_targetDBConnection);

}

/**
 * Refreshes only the selected tab's charts plus baselines, leaving waits, host and pre-11 IO
 * charts alone; unlike initSVGCharts, throughput is reloaded only for a non-SGA 11+ target.
 */
public void initTabCharts()
	throws SQLException 

{
	if (getOnThroughputTab() && !"SGA".equals(getDatasource()) && m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("11")) 
	{
		DBInstanceInitializer.initializeThroughput(this, m_connection);
	}
	
	if (getOnPQTab() && !"SGA".equals(getDatasource()) && m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("11"))
	{
		DBInstanceInitializer.initializePQ(this, m_connection);
	}

	if (getOnIOTab() && !"SGA".equals(getDatasource()) && m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("11"))
	{
		DBInstanceInitializer.initializeIOLatency(this, m_connection);
		if (getRateType() == IO_FUNCTION) // by function
		{
			DBInstanceInitializer.initializeIOFunction(this, m_connection);
		}
		else if (getRateType() == IO_CONSUMER_GROUP) // by consumer group
		{
			DBInstanceInitializer.initializeIOConsumerGroup(this, m_connection);
		}
		else  // by type
		{
			DBInstanceInitializer.initializeIOType(this, m_connection);
		}
	}
	
	if (getOnServicesTab() && !"SGA".equals(getDatasource()) && m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("11"))
	{
		DBInstanceInitializer.initializeServices(this, m_connection);
	}
	
  	// update baselines
  	DBInstanceInitializer.initializeBaselines(this, m_targetDBConnection);
}

public String getFlexKey() 
{
	// Example: target "db1" gives the key "instanceBean@@db1".
	return "instanceBean@@" + getTargetName();
}

public String outputXML()
{
	return DBInstanceInitializer.outputXML(this);
}

/**
 * Returns the XML for the tab content
 * @return
 */
public String outputTabXML()
{
	return DBInstanceInitializer.outputTabXML(this);
}

/**
 * Output flex xml based on instance cell
 * @return - the xml as a string
 */
public String outputXMLMetadata()
{
	return DBInstanceInitializer.outputXMLMetadata(this);
}


public boolean getRunADDMSupported() {
    // Only supported in 10g and higher and not available via the SGA
   return getInstanceVersion_gte10() && !"SGA".equals(getDatasource());
}


@Override
public String	getHeader()
{
	ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
	// The live view uses the current-header message and m_showLast switches to the last-known
	// message; in either branch a cluster instance gets the RAC variant.
	if(!m_showLast)
	{
		MessageFormat	mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER"));
		if(m_isRacInstance) {
			mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER_RAC"));
		}
		String s[] = {getTargetName()};
		// Only in standalone mode does a cluster instance show its instance name; the last-known
		// branch always shows the target name.
		if( m_mode == MODE_STANDALONE && m_isRacInstance)
		{
			s[0] = m_instanceName;
		}
		return mf.format(s);
	}
	else
	{
		MessageFormat	mf = new MessageFormat(rb.getString("HOMEPAGE_LAST_KNOWN"));
		if(m_isRacInstance) {
			mf = new MessageFormat(rb.getString("HOMEPAGE_LAST_KNOWN_RAC"));
		}
		String s[] = {getTargetName()};

		return mf.format(s);
	}
}

public String	getViewAllPropertiesHeader()
{
	ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

		MessageFormat mf = new MessageFormat(rb.getString("VIEW_ALL_PROPERTIES_NAME"));
		String s[] = {getTargetName()};
		// Same naming rule as the live header: a standalone cluster instance shows its instance
		// name.
		if( m_mode == MODE_STANDALONE && m_isRacInstance)
		{
			s[0] = m_instanceName;
		}

		return mf.format(s);
}

/*************************************************************************************/
public boolean	getVersionNoLowerThan9i()
{
    // A null version gives false; "9.0.1" itself counts as not lower.
    return m_instanceVersion != null && VersionUtil.compareVersion(m_instanceVersion, "9.0.1") >= 0;
}
/*************************************************************************************/
public boolean	isVersion9iOrLower()
{
    // Need to use a compare version method since the instance version might something
    // like 9.0.1.3, or 10.1.0.0.1
	if(m_instanceVersion != null && VersionUtil.compareVersion(m_instanceVersion, "10.0") == -1)
	{
		return true;
	}
	return false;
}
 
public boolean 	isVersion10iOrHigher()

{
	if (m_instanceVersion != null && m_instanceVersion.startsWith("10"))
	{
		return true;
	}

	return false;
}

public boolean	isVersion10204OrHigher()

{
	boolean	isGte10204 = false;
	if ((null == m_instanceVersion) || (0 == m_instanceVersion.trim().length()))
	{
		// if we could not get version info assume worst case and hope for the best
		isGte10204 = false;
	}
	else
	{
		isGte10204 = !(-1 == VersionUtil.compareVersion(m_instanceVersion, "10.2.0.4"));
	}

	return isGte10204;
}

	public boolean	isVersion102OrHigher()
	{
		// Prefix test only, so true just for versions starting with "10.2".
		if (m_instanceVersion != null && m_instanceVersion.startsWith("10.2"))
		{
			return true;
		}

		return false;
	}
	
	public boolean  isSvrMan()
	{
		return m_isSvrMan;
	}
	
	public void setSvrMan(boolean isSvrMan)

	{
		m_isSvrMan = isSvrMan;
	}

	public void	setMode(short s)
	{
		m_mode = s;
	}
	
	public short getMode()
	{
		return m_mode;
	}
	
	//This method can be overridden for modes more than 2 modules.
	public boolean isRepositoryMode()
	{
		// Embedded mode counts as repository mode here, so it uses the target connection and
		// repository-side charts.
		return m_mode == MODE_REPOSITORY ||
				m_mode == MODE_EMBEDDED_DB;
	}
	
	//Override this method if there are multiple modes for dbconsole.
	protected boolean isDBConsoleMode()
	{
		return m_mode == MODE_EMBEDDED_DB;
	}
	
	public String getVersion() 
	{
        // Returns "0" for a version starting with "10" and "1" for any other, null included.
        String version = "1";
        if (isVersion10iOrHigher() ) {
            version = "0";
        }
        return version;
    }
	
    // to determine what datasource the instance bean is for
	public String getDatasource() 
	{
    	return m_datasource;
	}
	
	public void setDatasource(String s) 
	{
		m_datasource = s;
	}

	public boolean getResponseConfigured()
	{
		// Uses the non-short-circuit &, so both sides are always evaluated and m_responseVersion
		// must not be null.
		return ( (getShowNormal()) & (!(m_responseVersion.equals("0"))) ) ;
	}

	public boolean getSqlConfigured()
	{
		// Example: a 9.2 instance with m_response -5 and both SQL counts -2 is not configured;
		// raising either count to -1 or m_response to -4, or any 10.1+ version, makes it
		// configured, provided the target is up or showing last-known data.
		return (getShowNormal()) && (getInstanceVersion_gte10iR1() || m_response >= -4 || m_sqlCount >= -1 || m_topSqlCount >= -1);
	}

	public boolean getSqlNotConfigured()
	{
		return !getSqlConfigured();
	}

	public boolean getShowSQLActivity() {
	    // Unknown or pre-10.1 versions show SQL activity; 10.1 and later do not.
	    if (this.getInstanceVersion_gte10iR1()) {
	        return false;
	    } else {
	        return true;
	    }
	}
	public boolean getShowSqlReports() {
	    return this.getSqlConfigured() && this.getShowSQLActivity();
	}
	// return the most recent time for which data has been collected
	public Date	getLastUpdatedTime()
	{
		return m_lastUpdatedTime;
	}

	public String	getShowTime()
	{
		// Returns the text "true" or "false" so the page can bind it directly.
		return new Boolean(m_lastUpdatedTime != null).toString();
	}

	public String	getTimeZone()
	{
		if (m_timezone == null || m_timezone.trim().equals(""))
			return getNotAvailableMsg();
		return m_timezone;
	}

	public void	setShowLast(boolean b)
	{
		m_showLast = b;
	}

	/**
	 * Many show/hide getters below start from this check, so m_showLast keeps the normal sections
	 * visible while a down target shows last-known data.
	 */
	public boolean	getShowNormal()
	{
		// status 1: up
		return (m_currentStatus == 1)
				|| m_showLast;
	}

	/**
	* Returns true if the target is down or its status is neither up (1)
	*	nor pending (0).
	* @return boolean
	*/
	public boolean	getShowMonitoringConfigLink()
	{
		// getTargetDown reads the alerts data source, so getAlertsUIDataSource must have run
		// before this is called.
		return getTargetDown()
			|| (m_currentStatus != 1
				&& m_currentStatus != 0);
	}

	/**
	* Set the instance version
	* @param instanceVersion The instance version to set
	*/
	public void setInstanceVersion(String instanceVersion)
	{
		m_instanceVersion = instanceVersion;
	}

/*************************************************************************************/
	public boolean getInstanceVersion_below11()
	{
		return !getInstanceVersion_gte11();
	}

	/*************************************************************************************/
	public boolean	getInstanceVersion_gte11()
	{
		boolean	isGte11 = false;
		if ((null == m_instanceVersion) || (0 == m_instanceVersion.trim().length()))
		{
			// if we could not get version info assume worst case and hope for the best
			isGte11 = false;
		}
		else
		{
			isGte11 = !(-1 == VersionUtil.compareVersion(m_instanceVersion, "11.0"));
		}

		return isGte11;
	}

	/*************************************************************************************/
	public boolean	getInstanceVersion_gte11gR2()
	{
		boolean	isGte11gR2 = false;
		if ((null == m_instanceVersion) || (0 == m_instanceVersion.trim().length()))
			{
				// if we could not get version info assume worst case and hope for the best
				isGte11gR2 = false;
			}
			else
			{
				isGte11gR2 = !(-1 == VersionUtil.compareVersion(m_instanceVersion, "11.2"));
			}

			return isGte11gR2;
	}    
	
	/*************************************************************************************/
	// Alt accessor for property 'InstanceVersion_gte112()'.
	//
	// @return
	//    boolean
	/*************************************************************************************/
	public boolean getInstanceVersion_gte112()
	{
		return getInstanceVersion_gte11gR2();
	}

	public boolean getRenderBaselineInfo()
	{
		return getInstanceVersion_gte11() && !"SGA".equals(getDatasource());	
	}
	
	public boolean getRender11gIOChart()
	{
		return getInstanceVersion_gte11() && !"SGA".equals(getDatasource());	
	}


	public boolean	getInstanceVersion_gte10gR2()
	{
		boolean	isGte10gR2 = false;
		if ((null != m_instanceVersion) && (0 != m_instanceVersion.trim().length()))
		{
			// Unlike the plain version checks, the SGA datasource forces false here whatever the
			// version.
			isGte10gR2 = !(-1 == VersionUtil.compareVersion(m_instanceVersion, "10.2.0"));
		}
		if("SGA".equals(getDatasource())) {
			isGte10gR2 = false;
		}
		return isGte10gR2;
	}
	public boolean	getInstanceVersion_eq10gR2()
	{
		// True for 10.2.x only: at least 10.2, below 11, and not SGA.
		return getInstanceVersion_gte10gR2() && getInstanceVersion_below11();
	}
	public boolean getRender10gR2IOChart()
	{
		// SGA data always uses the 10gR2-style IO chart, whatever the version.
		return getInstanceVersion_eq10gR2() || "SGA".equals(getDatasource());	
	}
	public boolean	getInstanceVersion_gte10gR2_Optimistic()
	{
		boolean	isGte10gR2ForRconfig = false;
		if ((null == m_instanceVersion) || (0 == m_instanceVersion.trim().length()))
		{
			// An unknown version is treated as 10.2 or later, but SGA still forces false below.
			isGte10gR2ForRconfig = true;
		}
		else
		{
			isGte10gR2ForRconfig = !(-1 == VersionUtil.compareVersion(m_instanceVersion, "10.2.0"));
		}
		if("SGA".equals(getDatasource())) {
			isGte10gR2ForRconfig = false;
		}
		return isGte10gR2ForRconfig;
	}

public boolean	getInstanceVersion_gte10iR1()
	{
		boolean	isGte10iR1 = false;
		// A null or blank version gives false here and in the 10gR2, 10 and 9 checks that follow.
		if ((null != m_instanceVersion) && (0 != m_instanceVersion.trim().length()))
		{
			isGte10iR1 = !(-1 == VersionUtil.compareVersion(m_instanceVersion, "10.1.0"));
		}

		return isGte10iR1;
	}

public boolean	getInstanceVersion_gte10iR2()
	{
		boolean	isGte10iR2 = false;
		if ((null != m_instanceVersion) && (0 != m_instanceVersion.trim().length()))
		{
			isGte10iR2 = !(-1 == VersionUtil.compareVersion(m_instanceVersion, "10.2.0"));
		}

		return isGte10iR2;
	}

public boolean	getInstanceVersion_gte10()
	{
		boolean	isGte10 = false;
		if ((null != m_instanceVersion) && (0 != m_instanceVersion.trim().length()))
		{
			isGte10 = !(-1 == VersionUtil.compareVersion(m_instanceVersion, "10.0"));
		}

		return isGte10;
	}

public boolean	getInstanceVersion_gte9()
	{
		boolean	isGte9 = false;
		if ((null != m_instanceVersion) && (0 != m_instanceVersion.trim().length()))
		{
			isGte9 = !(-1 == VersionUtil.compareVersion(m_instanceVersion, "9.0"));
		}

		return isGte9;
	}


	/*************************************************************************************/
	// alt accessor 'InstanceVersion_gte9iR2'.
	//
	// For this + higher.
	//
	// @return
	//    boolean
	/*************************************************************************************/
	public boolean	getInstanceVersion_gte9iR2()
	{
		// Starts true, so an unknown version counts as 9.2 or later; getShowStreams and the XDB
		// and workspace fallbacks inherit this default.
		boolean	isGte92 = true;
		if ((null != m_instanceVersion) && (0 != m_instanceVersion.trim().length()))
		{
			isGte92 = !(-1 == VersionUtil.compareVersion(m_instanceVersion, "9.2"));
		}

		return isGte92;
	}



public boolean	getIsEMUser()
	{
		return LoginUtil.isEMRepositoryUser(getServletRequest());
	}

public boolean	getShowStreams()
{
	boolean		bResult = false;

	bResult = getInstanceVersion_gte9iR2();
	cat.debug("strm bresult" + bResult);
	return	bResult;
}

public boolean	getShowOLAP()

{
	boolean		bResult = getInstanceVersion_gte9();
	// An unknown version also passes the version part of the test.
	bResult = bResult || m_instanceVersion == null || m_instanceVersion.trim().length() < 1;
	// Standalone mode ANDs in DBObjectsDataSource.isEnabledOLAP for m_connection, repository mode
	// for the target connection; with no target connection the version result stands.
	if(!isRepositoryMode())
	{
		bResult = bResult && DBObjectsDataSource.isEnabledOLAP(m_connection);
	}else if(m_targetDBConnection != null)
	{
		bResult = bResult && DBObjectsDataSource.isEnabledOLAP(m_targetDBConnection);
	}
	cat.debug("bresult is " + bResult);
	return	bResult;
}


	/*************************************************************************************/
	/*************************************************************************************/
	public boolean getShowPerf112()
	{
		return getInstanceVersion_gte112()&& !"SGA".equals(getDatasource());
	}

	public boolean getShowPerfTabs()
	{
		return getInstanceVersion_gte11() || "SGA".equals(getDatasource());
	}

	public boolean getHidePerfTabs()
	{
		return !getShowPerfTabs();
	}

	public boolean isJavaInstalled()
	{
		// without a connection we cant tell if java is installed...we hope that it is
		if(m_connection != null)
		{
			// Standalone mode reads option code 19 from m_connection and repository mode from the
			// target connection; with no usable connection the method returns true.
			if(!isRepositoryMode()) //standalone mode
			{
				return m_connection.isOptionSupported((short) 19);
			}else if(m_targetDBConnection != null)
			{
				return m_targetDBConnection.isOptionSupported((short) 19);
			}
		}
		return true;
	}


	/*************************************************************************************/
public String	getReadOnly()
	{
		String		readOnly;

		if (m_openMode == null)
		{
			readOnly = getNotAvailableMsg();
		}
		else
		{
			// Only the exact value "READ ONLY" gives the YES label; "READ WRITE" and any other
			// text give NO.
			readOnly = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString(OPEN_MODE_READ_ONLY.equals(m_openMode) ? "YES" : "NO");
		}

		return readOnly;
	}

	public boolean	getShowOsmUsage()
	{
		// Needs an up or last-known target, a 10.0+ version and a non-empty OSM target name.
		return getShowNormal()
			&& getInstanceVersion_gte10()
			&& m_osmTargetName.length() > 0;
	}

public String	getOsmTargetName()
{
		// Cut to 30 characters by truncateString; getFullOsmTargetName returns the whole name.
		return truncateString(30, m_osmTargetName);
}
public String getFullOsmTargetName()
	{
		return m_osmTargetName;

	}

public void setOsmTargetName(String name)
	{
		// Null is ignored so m_osmTargetName stays non-null for the length checks.
		if( name != null)
			m_osmTargetName = name;
	}

	/**
	 * Parses the cell count string into the cell status table on first use.
	 * @return the number of cells, which would be down | up | error | agent down etc
	 */

	public int getCellCount() 
	{
		// Parses m_cellCount once. Splitting on non-digits turns "3|1|0|0|0|0|0" into seven
		// numbers; any token that is not a number, such as an empty one from two separators in a
		// row, is stored as 0.
		if( m_cellStatusTable == null && m_cellCount != null)
		{
			m_cellStatusTable= new int[]{0,0,0,0,0,0,0};
			String statusCount[] = m_cellCount.split("\\D"); //split into "|1|2|0|3"
			for( int i=0; i< statusCount.length; i++ )
			{
				try
				{
					m_cellStatusTable[i] = Integer.parseInt( statusCount[ i ] );
				}
				catch( Exception e )
				{
					m_cellStatusTable[i] = 0;
				}
			}
		}
		// Sum the up | down | error count
	 	int count = 0;

	 	// Sums every status slot, so "3|1|0|0|0|0|0" gives 4; the table exists here when
	 	// m_cellCount is non-null or an earlier call built it.
	 	for( int i=0; i < m_cellStatusTable.length; i++ )
	 		count += m_cellStatusTable[ i ];

	 	return count;

	}

	/**
	 * Return an int for the desired condition
	 * @param status
	 * @return
	 */
	public int getCellCountForStatus(int status)
	{
		// Same lazy parse as getCellCount, so whichever getter runs first builds the table; status
		// must be an index from 0 to 6.
		if( m_cellStatusTable == null && m_cellCount != null)
		{
			m_cellStatusTable= new int[]{0,0,0,0,0,0,0};
			String statusCount[] = m_cellCount.split("\\D"); //split into "|1|2|0|3"
			for( int i=0; i< statusCount.length; i++ )
			{
				try
				{
					m_cellStatusTable[i] = Integer.parseInt( statusCount[ i ] );
				}
				catch( Exception e )
				{
					m_cellStatusTable[i] = 0;
				}
			}
		}

		return m_cellStatusTable[status];
	}

	public int getDownCellCount()
	{
		// Status indexes used by these getters: 0 down, 1 up, 2 error, 3 agent down, 4
		// unreachable, 5 blackout, 6 unknown; the icon and label getters below use the same
		// numbers.
		return getCellCountForStatus(0);
	}

	public int getUpCellCount()
	{
		return getCellCountForStatus(1);
	}

	public int getErrorCellCount()
	{
		return getCellCountForStatus(2);
	}

	public int getUnreachableCellCount()
	{
		return getCellCountForStatus(4);
	}

	public int getBlackoutCellCount()
	{
		return getCellCountForStatus(5);
	}

	public int getAgentDownCellCount()
	{
		return getCellCountForStatus(3);
	}

	public int getUnknownCellCount()
	{
		return getCellCountForStatus(6);
	}

	public boolean getShowDownCellCount()
	{
		return 	0 < getCellCountForStatus(0);
	}

	public boolean getShowUpCellCount()
	{
		return 	0 < getCellCountForStatus(1);
	}

	public boolean getShowErrorCellCount()
	{
		return 	0 < getCellCountForStatus(2);
	}

	public boolean getShowUnreachableCellCount()
	{
		return 	0 < getCellCountForStatus(4);
	}

	public boolean getShowBlackoutCellCount()
	{
		return 	0 < getCellCountForStatus(5);
	}

	public boolean getShowAgentDownCellCount()
	{
		return 	0 < getCellCountForStatus(3);
	}

	public boolean getShowUnknownCellCount()
	{
		return 	0 < getCellCountForStatus(6);
	}

	/**
	 * Returns the  Availability image as a string
	 * @return
	 * @see MetricUtil.
	 */
	public String getDownCellIconSource()
	{
		// Prefixes the context path so the icon path resolves within the web application.
		return getContextPath()+MetricUtil.getAvailShortIconSource(0 );
	}

	public String getUpCellIconSource()
	{
		return getContextPath()+MetricUtil.getAvailShortIconSource(1 );
	}

	public String getErrorCellIconSource()
	{
		return getContextPath()+MetricUtil.getAvailShortIconSource(2 );
	}

	public String getUnreachableCellIconSource()
	{
		return getContextPath()+MetricUtil.getAvailShortIconSource(4 );
	}

	public String getBlackoutCellIconSource()
	{
		return getContextPath()+MetricUtil.getAvailShortIconSource(5 );
	}

	public String getAgentDownInstIconSource()
	{
		return getContextPath()+MetricUtil.getAvailShortIconSource(3);
	}

	public String getUnknownCellIconSource()
	{
		return getContextPath()+MetricUtil.getAvailShortIconSource(6);
	}

	/**
	 * Returns the text of the availability state for use as the alt tag in the table.
	 * @return
	 * @see MetricUtil.getAvailabilityLabel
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

	public String getDbCredentials()
	{
		String creds = null;
		try {
			// Any exception is logged and null is returned, so callers must accept null.
			creds = DBUtil.getDbCredentialsString(getServletRequest(),
				getTargetName(), getTargetType());
		} catch (Exception e) {
			logStackTrace(e);
		}

		return creds;
	}
    
	public void	setDBSize(float size)
	{
		m_DBSize = size;
	}
	
	public float	getDBSize()
	{
		return m_DBSize;
	}
	
	public String	getDBSizeUI()
	{
		NumberFormat nf = NumberFormat.getNumberInstance(getLocale());
		// Locale number format, so 1234.5 prints as "1,234.5" under an English locale.
		return nf.format(m_DBSize);
	}

	protected final String formatDouble(double value, int minDec, int maxDec)
	{
		// Example: formatDouble(2.5, 2, 2) gives "2.50" under an English locale.
		NumberFormat	fmt = DecimalFormat.getInstance(getLocale());

		fmt.setMaximumFractionDigits(maxDec);
		fmt.setMinimumFractionDigits(minDec);

		return fmt.format(value);
	}



	public String	getProblemTbspCountIsStr()
	{
		// Returns the string "true" when there are no problem tablespaces or the count is unknown
		// (0 or below).
		if(m_tbspCount <= 0) return "true";
		return "false";
	}

	public boolean getProblemTbspCountIsAvail()
	{
		return m_tbspCount >= 0;
	}

	public String	getProblemTbspCount()
	{
		// Negative counts show the not-available text; zero shows "0".
		if (m_tbspCount < 0)
		{
			return getNotAvailableMsg();
		}
		else
		{
			return Integer.toString(m_tbspCount);
		}
	}

	public String getTbspSeverity() {
		return  getSeverityImage(m_tbspSeverity);
	}
	
	public String getTbspSeverityShortDesc() {
		return MetricUtil.getSeverityLabel(getLocale(), m_tbspSeverity);
	}

	public String	getArchUsageIsStr()
	{
		// True when archiving is off or unknown, or when the usage percent is unknown.
		return (m_archLogMode <= 0)
			|| (m_archAreaPctUsed < 0)
			? "true"
			: "false";
	}

	public String	getArchUsage()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

		// Disabled archiving (0) shows the N_A label, an unknown mode or negative usage the
		// not-available text, and otherwise the percent through the inherited one-argument
		// formatDouble.
		if (m_archLogMode == 0)
		{
			return rb.getString("N_A");
		}
		else if (m_archLogMode < 0 || m_archAreaPctUsed < 0)
		{
			return getNotAvailableMsg();
		}
		else
		{
			return formatDouble(m_archAreaPctUsed);
		}
	}

	public String	getArchMode()
	{
		ResourceBundle	rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		String		msg;

		if (m_archLogMode < 0)
		{
			msg = getNotAvailableMsg();
		}
		else if (m_archLogMode == 0)
		{
			msg = rb.getString("ARCHIVE_DISABLED");
		}
		else
		{
			msg =  rb.getString("ARCHIVE_ENABLED");
		}

		return msg;
	}

	public String	getArchAreaSeverity()
	{
		return getSeverityImage(m_archAreaSeverity);
	}

	public String getBadArchCountIsStr()
	{
		return m_badArchCount <= 0 ? "true" : "false";
	}

	public boolean getShowMultiArchs()
	{
		return m_archCount > 1;
	}

	public String getBadArchCount()
	{
		return Integer.toString(m_badArchCount);
	}

	public boolean getShowArchiveArea()
	{
		// Shown while archiving is not disabled and no flash recovery area is set; an unknown
		// (negative) mode also passes.
		return m_archLogMode != 0 && (m_flashRecoveryArea == null || m_flashRecoveryArea.length() <= 0);
	}
	
	public int getKeyProfileCount()
	{
		return m_keyProfileCount;
	}
	
	public boolean getKeyProfileEnable()
	{
		return m_keyProfileEnable;
	}
	
	public boolean getAutoImplEnable()
	{
		return m_autoImplEnable;
	}
	
	public boolean getHasKeyProfile()
	{
		return m_keyProfileCount > 0;
	}
	
	public boolean getShowAutoSqlTuneUrl()
	{
		// A count of 0 or more shows the tuning link; a negative count hides it.
		return m_keyProfileCount >= 0;
	}
	
	public String getUnAvailableMsg()
	 {
		 return getNotAvailableMsg();
	 }

	/*************************************************************************************/
	public String getDumpUsageIsStr()
	{
		return m_dumpAreaPctUsed < 0 ? "true" : "false";
	}

	public String getDumpUsage()
	{
		if (m_dumpAreaPctUsed < 0)
		{
			return getNotAvailableMsg();
		}
		else
		{
			return formatDouble(m_dumpAreaPctUsed);
		}
	}

	public String	getDumpAreaSeverity()
	{
		return getSeverityImage(m_dumpAreaSeverity);
	}
	
	public String getDumpAreaSeverityShortDesc() {
		return MetricUtil.getSeverityLabel(getLocale(), m_dumpAreaSeverity);
	}

	public String	getStgPerfIsStr()
	{
		return m_stgPerfCount < 0 ? "true" : "false";
	}

	public boolean getStgPerfIsAvail()
	{
		return m_stgPerfCount >= 0;
	}

	public String	getStgPerfCount()
	{
		// A count of 0 or more is shown as is; a negative count shows the DETAILS label on 10.2+
		// and the not-configured text below that.
		if (m_stgPerfCount >= 0)
		{
			return Integer.toString(m_stgPerfCount);
		}
		else if (getInstanceVersion_gte10iR2())
		{
			ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
			return rb.getString("DETAILS");
		}
		else
		{
			return getNotConfiguredMsg();
		}
	}

	public String	getStgPerfSeverity()
	{
		return getSeverityImage(m_stgPerfSeverity);
	}
	
	public String getStgPerfSeverityShortDesc() {
		return MetricUtil.getSeverityLabel(getLocale(), m_stgPerfSeverity);
	}

	/*************************************************************************************/
	// value that represents the averages among all monitored components
	public String	getAvgRespIsStr()
	{
		return m_response < 0 ? "true" : "false";
	}

	public String	getAvgResp()
	{
		// Example: -5 (the default) gives not configured, -1 gives not available, and 0.234 is
		// formatted through the inherited formatDouble.
		if (m_response < -4)
		{
			return getNotConfiguredMsg();
		}
		else if (m_response < 0)
		{
			return getNotAvailableMsg();
		}
		else
		{
			return formatDouble(m_response);
		}
	}

	public String	getAveRespSeverity()
	{
		return getSeverityImage(m_responseSeverity);
	}

	public String getErrorMsg() {

		return m_errorMsg;

	}

	public String		getListenerName()
	{
		return truncateString(30, m_listenerName);
	}

	public String getListenerFullName() {
		return m_listenerName;
	}

	/*************************************************************************************/
	public String  getDBBits()
	{
    		// A blank or null value shows the not-available text.
    		if(m_dbBits == null || m_dbBits.trim().length() == 0) return getNotAvailableMsg();
    		return m_dbBits;
 	}

	public boolean  getShowHA()
	{
		// For a non-cluster instance getShowOracleRestart alone makes this true; a cluster
		// instance needs an up or last-known target and at least one of the DG, MTTR, backup,
		// flashback or archive items.
		return getShowOracleRestart() || (getShowNormal() && ( getShowDG() || getShowMTTR() || getShowBackup() || getShowFlashbackLogging() || getShowFlashbackTime() || getShowArchiveArea() ));
	}

	public boolean getShowStreamsStatus() {
		if(m_streamsStatus==null) return false;
		if(m_streamsStatus.getComponentCount() == 0) return false;
		return true;
	}

	public boolean getShowStreamsPathStatus() {
		if(m_streamsStatus==null) return false;
		if(m_streamsStatus.getPathCount() == 0) return false;

		// The path status shows only for the DESIGNATED role with at least one path.
		if( m_streamsStatus.getStreamsRole().equals("DESIGNATED") )
			return true;

		return false;

	}

	public StreamsStatusInfo getStreamsStatusObj() {
		return m_streamsStatus;
	}

	public boolean getShowStreamsMonitor() {
		if(m_streamsStatus==null) return false;
		if(m_streamsStatus.getStreamsRole().equals("DESIGNATED")) {
			return true;
		}

		return false;

	}

	public String getStreamsMonitor() {
        if(m_streamsStatus !=null) {
            if(m_streamsStatus.getStreamsRole().equals("DESIGNATED")) {
		return m_streamsStatus.getStreamsRole();
		} else
			return "";
		}
	    return "";
    }

	public String getStreamsStatusSevImage()
	{
		StreamsStatusInfo status= getStreamsStatusObj();
		int severity = 0;
		if( status == null )
			severity = 0;
		else
		{
			// Critical components win over warnings; with neither the plain ok image is returned
			// instead of a severity image, and no status object gives severity 0.
			if( status.getCritCompCount() > 0 )
				severity = 25;
			else if( status.getWarnCompCount() > 0)
				severity = 20;
			else
				return "images/ok.gif";  // Don't want image map shown for normal state
		}

		return getSeverityImage( severity );
	}

	/**
	 * Helper method to determine shortDesc text	String
	 * @param count
	 * @param crit
	 * @return
	 */
	public String getStreamsShortDesc( Locale locale, int count, int crit )
	{
		int severity = 0;
		// Example: count 3 with crit 1 gives 25, with crit 2 gives 20, with any other crit 15; a
		// count of 0 or less always gives 15.
		if( count > 0)
		{
			if( crit == 1) {
				severity = 25;
		} else if( crit == 2) {
				severity = 20;
			} else {
				severity = 15;
			}
		} else {
			severity = 15;
		}

    	return MetricUtil.getSeverityLabel(locale, severity);
	}

	public ResourceBundle getStreamsMsgBundle()
	{
		ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), getLocale());
		return rb;

	}

	public String getStreamsStatusShortDesc()
	{
		ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), getLocale());
		StreamsStatusInfo status= getStreamsStatusObj();

		if( status == null )
		{
			// Fixed English text, not read from the bundle.
			return "No Streams defined on this database";
		} else {
			if( status.getCritCompCount() > 0 )
				return rb.getString("CRITICAL_STREAMS_COMPS");

			else if( status.getWarnCompCount() > 0 )
				return rb.getString("WARNING_STREAMS_COMPS");

			else
				return rb.getString("HEALTHY_STREAMS_COMPS");
		}
	}

	/*************************************************************************************/

	@Override
	public String  getDGRole()
	{
	    if(m_DGRole == null) return  "";

		ResourceBundle rb = ResourceBundle.getBundle(DGMsg.class.getName(), getLocale());

		// Role names are matched case-insensitively; any other non-null role is returned
		// unchanged.
		if( m_DGRole.equalsIgnoreCase("Primary")) {
				return rb.getString("PRIMARY");

		} else if( m_DGRole.equalsIgnoreCase("Physical Standby")) {
				return rb.getString("PHYSICAL_STANDBY" );

		} else if( m_DGRole.equalsIgnoreCase("Logical Standby") ) {
				return rb.getString("LOGICAL_STANDBY" );

		} else {
		return  m_DGRole;
		}
	}

	/*************************************************************************************/
	public boolean  getShowDG()
	{
		// Cluster instances never show the DG section, and the literal text "null" counts as no
		// role.
		if (m_isRacInstance) return false;
		if (m_DGRole != null  && m_DGRole.trim().length() != 0 && !m_DGRole.equals("null")) {

			return true;
		}
		else{

			return false;
		}
	}

	/*************************************************************************************/
	public boolean  getShowDGStatus()
	{
		if (m_DGStatus == null) {

			return false;
		}
		else{

			return true;
		}
	}

	/*************************************************************************************/
	public String  getDGStatus()
	{
		int severity = 0;

		// Error maps to 25 and Warning to 20, Normal returns the ok image directly, and null or
		// any other text gives severity 0.
		if(m_DGStatus == null) {

			severity = 0;
		}
		else if(m_DGStatus.equals("Error"))
		{
			severity = 25;
		}
		else if(m_DGStatus.equals("Warning"))
		{
			severity = 20;
		}
		else if(m_DGStatus.equals("Normal"))
		{
			return "images/ok.gif";  // Don't want image  shown for normal state
		}

		return getSeverityImage(severity);
	}

	public String  getDGStatusShortDesc()
	{
		int severity = 0;

		// Same mapping as getDGStatus, except Normal gives 15 so a label is still produced.
		if(m_DGStatus == null) {

			severity = 0;
		} else if(m_DGStatus.equals("Error"))
			{
				severity = 25;
			}
			else if(m_DGStatus.equals("Warning"))
			{
				severity = 20;
			}
			else if(m_DGStatus.equals("Normal"))
			{
				severity = 15;
			}

	    return MetricUtil.getSeverityLabel(getLocale(), severity);
	}

	/*************************************************************************************/
	public String  getDGStatusMsg()
	{

		ResourceBundle rb = ResourceBundle.getBundle(DGMsg.class.getName(), getLocale());

		// Null shows DETAILS2; any text other than Error or Warning counts as normal.
		if (m_DGStatus == null) {

			return rb.getString("DETAILS2");
		}
		else if(m_DGStatus.equals("Error"))
		{
			return rb.getString("ERROR");
		}
		else if(m_DGStatus.equals("Warning"))
		{
			return rb.getString("WARNING");
		} else{
			return rb.getString("NORMAL");
		}

	}

	/*************************************************************************************/
	public boolean  getShowPrmy()
	{
		if(getShowDG()) {
		// Only standby roles with a non-blank primary name, other than the text "null", show the
		// primary link.
		if (!(m_DGRole.equalsIgnoreCase("Primary")) )  // only show for standby's
			if (m_prmyEMName != null && m_prmyEMName.trim().length() != 0 && !m_prmyEMName.equals("null"))
				return true;
			else
				return false;

		return false;
		}

		return false;
	}


	/*************************************************************************************/
	public String  getPrmyEMName()
	{
		return m_prmyEMName;
	}

	/*************************************************************************************/
	public void setPrmyEMName(String prmyEMName)
	{
		m_prmyEMName=prmyEMName;
	}



	public boolean getShowMTTR()
	{
		// Zero or negative MTTR hides the item, and getMTTR then shows the not-applicable text.
		if(m_dbMTTR  <=0) return false;
		return getShowNormal();
	}

	public String getMTTR()
	{
		if(m_dbMTTR  <=0) return getNotApplicableShortMsg();
		return Integer.toString(m_dbMTTR);
	}

	public boolean getShowBackup()
	{
		if(m_isRacInstance) return false;
		return getShowNormal();
	}

	public String getBackupMsg()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		return rb.getString("LAST_BACKUP");
	}

	public boolean getShowBackupStatus()
	{
		if(m_backupStatus != null && m_backupStatus.length() != 0) {

			return true;
		}
		else{

			return false;
		}
	}

	public String getBackupStatus() {
	    int severity =0;


		// FAILED in any case gives 25, text starting with "COMPLETED WITH" in exact case gives 20,
		// and COMPLETED returns the ok image; other non-empty text and an empty status give
		// severity 0.
		if(m_backupStatus != null && m_backupStatus.length() != 0)
		{
	       	if( m_backupStatus.equalsIgnoreCase("FAILED") )
	       	{
	       		severity = 25;
			} else if( m_backupStatus.startsWith("COMPLETED WITH") )
	       	{
	     		severity = 20;
			} else if( m_backupStatus.equalsIgnoreCase("COMPLETED") ) {
			 	return "images/ok.gif";  // Don't want image  shown for normal state
			}
		}
		else {
			severity = 0;
		}
	       	return getSeverityImage(severity);
	}

	public String getBackupStatusShortDesc( )
	{
	  	int severity =0;


		// Mirrors getBackupStatus but gives 15 for COMPLETED so a label is produced.
		if(m_backupStatus != null && m_backupStatus.length() != 0)
		{
			if( m_backupStatus.equalsIgnoreCase("FAILED") )
			{
	       		severity = 25;
			} else if( m_backupStatus.startsWith("COMPLETED WITH") )
	      	{
	      		severity = 20;
			} else if( m_backupStatus.equalsIgnoreCase("COMPLETED") )
			{
			 	severity = 15;
			}
		}
		else {
				severity = 0;
			}
			return MetricUtil.getSeverityLabel(getLocale(), severity);

		}

	public String getBackupTime()
	{
		String backupTime = "";
		// Medium date and time style in the bean's locale; a null timestamp shows the
		// not-applicable text.
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());

		if(m_backupTimestamp == null)
			backupTime = getNotApplicableShortMsg();
		else
			backupTime = df.format((java.util.Date)m_backupTimestamp);

	    return backupTime;
	}

	public boolean getShowBackupTimeAsLink()
	{
		// Not linked if time is n/a
		return getInstanceVersion_gte9() && m_backupTimestamp != null;
	}

	public String getBackupTimeLink()
	{
		String backupTimeLink = "/console/database/rec/mnt?event=start";
		// 10.2+ instances link to the backup job search page instead of the maintenance page.
		if(getInstanceVersion_gte10iR2()) {
			backupTimeLink = "/console/database/rec/bkpMgmt?event=startSearchJob&objType=jobs";
		}
	    return backupTimeLink;
	}

	public boolean getShowFlashbackLogging()
	{
		// Shown when flashback logging is anything but YES, such as NO or RESTORE POINT ONLY, on a
		// non-cluster instance.
		if(m_flashbackLogging != null && !m_flashbackLogging.equalsIgnoreCase("YES") && !m_isRacInstance) {
			return true;
		}
		else {
			return false;
		}
	}

	public String getFlashbackLogging()
	{
       	// Needs a non-null m_flashbackLogging, which the "" default gives; NO reuses the
       	// ARCHIVE_DISABLED label and RESTORE POINT ONLY returns fixed English text.
       	if( m_flashbackLogging.equalsIgnoreCase("NO") )
       	{
       		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
			return rb.getString("ARCHIVE_DISABLED");
		} else if(m_flashbackLogging.equalsIgnoreCase("RESTORE POINT ONLY")) {
		    return "Restore Point Only";
		} else {
			return getNotApplicableShortMsg();
		}

	}

	public String getFlashbackLoggingLink()
	{
		String flashbackLoggingLink;
		// Restore-point-only mode links to the restore point page; every other value links to the
		// recovery page focused on the FRA.
		if(m_flashbackLogging.equalsIgnoreCase("RESTORE POINT ONLY"))
			flashbackLoggingLink = "/console/database/rec/restorePoint?event=start";
		else
			flashbackLoggingLink = "/console/database/instance/recovery?setFocus=FRA";
	    return flashbackLoggingLink;
	}

	public boolean getShowFlashbackTime()
	{
		// True only when logging is neither NO nor RESTORE POINT ONLY, a flashback time exists and
		// the instance is not in a cluster.
		if(m_flashbackLogging != null
                   && !(m_flashbackLogging.equalsIgnoreCase("NO")) ) {
		  if(!(m_flashbackLogging.equalsIgnoreCase("RESTORE POINT ONLY"))) {
                                             if( m_flashbackTimestamp != null && !m_isRacInstance) {
		    return true;
		   } else {
	    	       return false;
		    }
	         } else {
	           return false;
	        }
	    } else
		   return false;
	}

	public String getFlashbackTime()
	{
		ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

              String flashbackTime = "";
       	      // Formats the time only when logging is YES; every other value returns an empty
       	      // string.
       	      if( m_flashbackLogging.equalsIgnoreCase("YES") ) {
      		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());

      		if(m_flashbackTimestamp == null)
      		    flashbackTime = getNotApplicableShortMsg();
			else
      		    flashbackTime = df.format((java.util.Date)m_flashbackTimestamp);
			}

		return flashbackTime;

	}

	public boolean getShowReusableRecoveryArea()
	{
		// Needs a non-empty recovery area, a non-negative reclaimable percent and a non-cluster
		// instance.
		if(m_flashRecoveryArea != null && m_flashRecoveryArea.length() != 0 && !(m_recoveryReclaimablePct<0) && !m_isRacInstance) return true;
		return false;
	}

  public String getReusableRecoveryArea()
	{
		return formatDouble(m_recoveryReclaimablePct);
	}

	public boolean getUseSVG()
	{
		return m_useSVG;
	}

	public void setUseSVG( boolean b )
	{
		m_useSVG = b;
	}

	public boolean getNotUseSVG()
	{
		return !m_useSVG;
	}

	public String getWindowHeight()
	{
		// getWindowHeight, getStacked, getTimeClick, getLegendColumns and getHideXLabels each
		// build one comma-separated entry per chart in the same order, so they must change
		// together. The first entry appears only in repository mode, the test initSVGCharts uses
		// for the host chart; the third only for a 10.2+ target. Example: repository mode on 10.2
		// gives "150,330,150,100,120".
		StringBuffer heightStrBuf = new StringBuffer();
		if(isRepositoryMode())
			heightStrBuf.append( "150," );
		heightStrBuf.append( "330," );

		if (m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("10.2"))
		{
			heightStrBuf.append("150,");
		}

		heightStrBuf.append("100,120");
		return heightStrBuf.toString();
	}

	public String getStacked()
	{
		// Example for repository mode on a 10.2 target: "false,true,true,false,false", one flag
		// per height from getWindowHeight.
		StringBuffer stackStrBuf = new StringBuffer();
		if(isRepositoryMode())
			stackStrBuf.append( "false," );
		stackStrBuf.append( "true," );

		if (m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("10.2"))
		{
			stackStrBuf.append("true,");
		}
		stackStrBuf.append( "false,false" );
		return stackStrBuf.toString();
	}

	public String getTimeClick()
	{
		StringBuffer timeClickStrBuf = new StringBuffer();
		if(isRepositoryMode())
			timeClickStrBuf.append("false,");

		timeClickStrBuf.append( "true,");
		if (m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("10.2"))
		{
			timeClickStrBuf.append("false,");
		}
		timeClickStrBuf.append("false,false");
		return timeClickStrBuf.toString();

	}

	public String getLegendColumns()
	{
		StringBuffer legendStrBuf = new StringBuffer();
		if(isRepositoryMode())
			legendStrBuf.append("1,");

		legendStrBuf.append("5,");

		if (m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("10.2"))
		{
			legendStrBuf.append("4,");
		}

		legendStrBuf.append("4,4");
		return legendStrBuf.toString();
	}

	public String getHideXLabels()
	{
		StringBuffer hideXStrBuf = new StringBuffer();
		if(isRepositoryMode())
			hideXStrBuf.append( "false,");

		hideXStrBuf.append( "false,");
		if (m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("10.2"))
		{
			hideXStrBuf.append("false,");
		}
		hideXStrBuf.append("true,false");
		return hideXStrBuf.toString();
		
	}
	
	public String getFlexWindowHeight112()
	{
		// 60 pixels taller than the 11g height; on the IO tab 1320 becomes "1380".
		return new Integer(Integer.parseInt(getFlexWindowHeight11()) + 60).toString();
	}
	public String getFlexWindowHeight11()
	{
		// Throughput is 750 per second and 680 per transaction, IO 1320, PQ 1000, and any other
		// tab, such as services, 820.
		if (getOnThroughputTab())
		{
			if (getRateType() == RATE_PER_SEC)
			{
				return "750";
			}
			return "680";
		}
		if (getOnIOTab())
		{
			return "1320";
		}
		if (getOnPQTab())
		{
			return "1000";
		}

		return "820";
	}

	public String getFlexWindowHeightPre11()
	{
		// Exact 10.2.x versions get the taller pair 850 or 750; others get 750 or 650, each chosen
		// by whether the rate type is per second (0).
		if (getInstanceVersion_eq10gR2())
		{
			if (getRateType() == 0)
			{
				return "850";
			}
			return "750";
		}
		if (getRateType() == 0)
		{
			return "750";
		}
		return "650";
	}

	public String getWindowHeight11()
	{
		StringBuffer heightStrBuf = new StringBuffer();
		// Same parallel-list rule as getWindowHeight, keyed on the selected tab: after the
		// optional repository-mode entry and the fixed 330 entry, PQ adds four charts, IO three
		// (one for SGA), services one, and throughput two per second or one per transaction.
		if(isRepositoryMode())
			heightStrBuf.append( "150," );
		heightStrBuf.append( "330," );

		if (getOnPQTab())
		{
			heightStrBuf.append("100,100,120,150");
		}
		else if (getOnIOTab())
		{
			if("SGA".equals(getDatasource()))
				heightStrBuf.append("150");
			else
				heightStrBuf.append("130,260,290");
		}
		else if (getOnServicesTab())
		{
			heightStrBuf.append("290");
		}
		else if (getRateType() == 0)
		{
			heightStrBuf.append("100,120");
		}
		else
		{
			heightStrBuf.append("150");
		}
		return heightStrBuf.toString();
	}

	public String getViewportHeight11()
	{
		// Sums the heights and keeps 80 percent, truncated; repository mode on the PQ tab gives
		// 150+330+100+100+120+150 = 950, so "760".
		StringTokenizer tokenizer = new StringTokenizer(getWindowHeight11(), ",");
		int total = 0;
		while(tokenizer.hasMoreTokens())
		{
			String height = tokenizer.nextToken();
			total += Integer.parseInt(height);
		}
		return Integer.toString((int)(total * 0.8));
	}
	
	public String getStacked11()
	{
		// Entries line up one for one with getWindowHeight11; for example the non-SGA IO tab
		// outside repository mode gives "true,false,true,true".
		StringBuffer stackStrBuf = new StringBuffer();
		if(isRepositoryMode())
			stackStrBuf.append( "false," );
		stackStrBuf.append( "true," );

		if (getOnPQTab())
		{
			stackStrBuf.append("true,true,true,true");
		}
		else if (getOnIOTab())
		{
			if("SGA".equals(getDatasource()))
				stackStrBuf.append("false");
			else
				stackStrBuf.append("false,true,true");
		}
		else if (getOnServicesTab())
		{
			stackStrBuf.append("true");
		}
		else if (getRateType() == 0)
		{
			stackStrBuf.append("false,false");
		}
		else
		{
			stackStrBuf.append("false");
		}
		
		return stackStrBuf.toString();
	}

	public String getTimeClick11()
	{
		// Only the fixed second entry is clickable; the repository-mode entry and every
		// tab-specific entry are false.
		StringBuffer timeClickStrBuf = new StringBuffer();
		if(isRepositoryMode())
			timeClickStrBuf.append("false,");

		timeClickStrBuf.append( "true,");
		if (getOnPQTab())
		{
			timeClickStrBuf.append("false,false,false,false");
		}
		else if (getOnIOTab())
		{
			if("SGA".equals(getDatasource()))
				timeClickStrBuf.append("false");
			else
				timeClickStrBuf.append("false,false,false");
		}
		else if (getOnServicesTab())
		{
			timeClickStrBuf.append("false");
		}
		else if (getRateType() == 0)
		{
			timeClickStrBuf.append("false,false");
		}
		else
		{
			timeClickStrBuf.append("false");
		}
		return timeClickStrBuf.toString();
	}

	public String getLegendColumns11()
	{
		// Legend column counts in the same chart order; the PQ tab in repository mode gives
		// "1,5,2,2,3,3".
		StringBuffer legendStrBuf = new StringBuffer();
		if(isRepositoryMode())
			legendStrBuf.append("1,");

		legendStrBuf.append("5,");

		if (getOnPQTab())
		{
			legendStrBuf.append("2,2,3,3");
		}
		else if (getOnIOTab())
		{
			if("SGA".equals(getDatasource()))
				legendStrBuf.append("4");
			else
				legendStrBuf.append("1,3,3");
		}
		else if (getOnServicesTab())
		{
			legendStrBuf.append("1");
		}
		else if (getRateType() == 0)
		{
			legendStrBuf.append("4,4");
		}
		else 
		{
			legendStrBuf.append("4");
		}
		
		return legendStrBuf.toString();
	}

	public String getHideXLabels11()
	{
		StringBuffer hideXStrBuf = new StringBuffer();
		// On multi-chart tabs only the last chart keeps its x labels, as in "true,true,true,false"
		// for PQ.
		if(isRepositoryMode())
			hideXStrBuf.append( "false,");

		hideXStrBuf.append( "false,");
		if (getOnPQTab())
		{
			hideXStrBuf.append("true,true,true,false");
		}
		else if (getOnIOTab())
		{
			if("SGA".equals(getDatasource()))
				hideXStrBuf.append("false");
			else
				hideXStrBuf.append("true,true,false");
		}
		else if (getOnServicesTab())
		{
			hideXStrBuf.append("false");
		}
		else if (getRateType() == 0)
		{
			hideXStrBuf.append("true,false");
		}
		else
		{
			hideXStrBuf.append("false");
		}
		return hideXStrBuf.toString();
	}
	
	public void setIncludeBackground(boolean includeBackground)
	{
		m_includeBackground = includeBackground;
	}

	/**
	* Returns the rate type (RATE_PER_SEC or RATE_PER_TRANS)
	*/
	public int getRateType()
	{
		return m_rateType;
	}

	/**
	* Set the rate type (valid values are located @ RATE_PER_SEC
	* and RATE_PER_TRANS)
	*/
	public void setRateType(int t)
	{
		m_rateType = t;
	}

	/**
	* Returns whether it is transactions per second selected.
	*/
	public Boolean getTransSelected()
	{
		// Wraps the comparison in a Boolean so the page can bind it.
		return new Boolean(m_rateType == RATE_PER_TRANS);
	}

	public ArrayList getRateTypesList()
	{
		// Builds two option maps, per second "0" and per transaction "1", whose onclick posts
		// rateType back with pageNum 2; the one matching m_rateType is marked selected.
		ArrayList list = new ArrayList();
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

		HashMap			column;

		// Per second
		column = new HashMap();
		column.put("text", rb.getString("SP_PER_SECOND"));
		column.put("val", "0");
		column.put("selected", new Boolean(m_rateType == RATE_PER_SEC));
		column.put("onclick", "submitForm('foo', true, {'event':'doLoad','pageNum':'2','rateType':'0'})");
		list.add(column);

		// Per transaction
		column = new HashMap();
		column.put("text", rb.getString("SP_PER_TRANSACTION"));
		column.put("val", "1");
		column.put("selected", new Boolean(m_rateType == RATE_PER_TRANS));
		column.put("onclick", "submitForm('foo', true, {'event':'doLoad','pageNum':'2','rateType':'1'})");
		list.add(column);

		return list;
	}


	public String getYAxisLabel()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		// A load-average chart gets no axis label (null); CPU utilization is labelled as a
		// percent.
		return hasLoad() ? null : rb.getString("PERCENT");
	}


	public SimpleChartDataSource getRunqChartGIF()
	{
		return _getHostChartGIF();
	}
	
	private SimpleChartDataSource _getHostChartGIF()
	{
		// Builds one row per history entry: a localized series label (load average when
		// cpuMetricName is "cpuLoad", else CPU utilization), the compute time as a Date, and the
		// value as a Float.
		Exception	ex = null;
		String		errMsg = "";
		Date				lastLoadTime = null;

		getBajaContext();
		String						   targetName = getTargetName();

		// SGA data is read under the SGA target type string instead of the bean's own target type.
		String targetType = "SGA".equals(getDatasource()) ? "oracle_database_sga" : getTargetType();		
		MetricResult	rs = null;

		Vector				v = new Vector();
		Vector		results = new Vector();
		ResourceBundle	rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

		try
		{
			v  = DBUtil.getMetricHistory(getServletRequest(), targetName, targetType, "DB_HOST");
		}
		catch (Exception e)
		{
			logStackTrace(e);
			ex = e;
		}

		// A failed history fetch leaves results empty, so the chart gets no rows.
		if (ex == null && v != null)
		{
			try
			{
				for (int hist=0; hist<v.size(); hist++)
				{
					Object[] histValues = new Object[3];

					rs = (MetricResult)v.elementAt(hist);
					// Only the first value row of each result is read.
					ValueRow row = (ValueRow)rs.getValueRows().firstElement();

					String metricName = (String)row.getValue("cpuMetricName");
					if ("cpuLoad".equals(metricName))
					{
						histValues[0] = rb.getString("LOAD_AVERAGE");
					}
					else
					{
						histValues[0] = rb.getString("RC_HOST_CPU_UTILIZATION");
					}

					histValues[1] = new Date(rs.getComputeTime());

					float pt = 0;
					// A missing value raises NullPointerException here and is plotted as 0.
					try{	pt = (float)row.getNumValue("cpuMetricValue");
					}
					catch(NullPointerException npe){}

					histValues[2] = new Float(pt);
					results.addElement(histValues);
				}
			}
			catch (Exception e)
			{
				// Any other failure stops the loop but keeps the rows already added.
				logStackTrace(e);
				ex = e;
				errMsg = "init problems";
			}
		}

		SimpleChartDataSource ds = null;
		try {
			ds = new SimpleChartDataSource(results);
		}
		catch (Exception e) {
			// If the data source rejects the rows, an empty 0-by-3 table is used so the chart
			// still renders.
			Object[][] data = new Object[0][3];	// avoids NPE
			ds = new SimpleChartDataSource(data);
		}

		return(ds);
	}

	public boolean hasLoad()
	{
		// Computed once and cached, reading only the newest history entry; if history is missing,
		// empty or unreadable the flag defaults to true, which drops the axis label.
		if (m_cpuChartHasLoad == null)
		{
			Exception	ex = null;
			String		errMsg = "";
			Date				lastLoadTime = null;

			getBajaContext();
			String						   targetName = getTargetName();

			String targetType = "SGA".equals(getDatasource()) ? "oracle_database_sga" : getTargetType();
			
			MetricResult	rs = null;

			Vector				v = new Vector();
			Vector		results = new Vector();
			ResourceBundle	rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

			try
			{
				v  = DBUtil.getMetricHistory(getServletRequest(), targetName, targetType, "DB_HOST");
			}
			catch (Exception e)
			{
				logStackTrace(e);
				ex = e;
			}

			if (ex == null && v != null && v.size() > 0)
			{
				try
				{
					// The last element is taken as the newest; its cpuMetricName decides load
					// versus utilization.
					rs = (MetricResult)v.elementAt(v.size() - 1);
					ValueRow row = (ValueRow)rs.getValueRows().firstElement();
					String metricName = (String)row.getValue("cpuMetricName");
					if ("cpuLoad".equals(metricName))
					{
						m_cpuChartHasLoad = Boolean.TRUE;
					}
					else
					{
						m_cpuChartHasLoad = Boolean.FALSE;
					}
				}
				catch (Exception e)
				{
					logStackTrace(e);
					ex = e;
					errMsg = "init problems";
				}
			}
			if (m_cpuChartHasLoad == null)
			{
				m_cpuChartHasLoad = Boolean.TRUE;
			}
		}

		return m_cpuChartHasLoad.booleanValue();
	}

	public SimpleChartDataSource getWaitsChartGIF()
	{
		if(m_waits.size() <= WaitsList.RAC_NON_DISCARDED_WAIT_CLASSES.length)
		{
			// Hide the chart if there are only the non-discarded wait classes, otherwise the chart might
			//be confusing
			return null;
		}
    // Each m_waits element must be an Object[] row; rows are copied by reference into the chart
    // table.
    Object [][] dataRows = new Object[m_waits.size()][3];
    for(int i=0; i < m_waits.size(); i++)
    {
    	dataRows[i] = (Object[])m_waits.get(i);
    }
    return new SimpleChartDataSource(dataRows);
	}

	public String getWaitsChartGIFMaxValue()
	{
		// The chart top is the larger of the CPU count and the waits maximum: m_maxCpu 4 with 2.5
		// gives "4", with 6.5 gives "6.5".
		if(m_maxCpu > m_waitsGifMaxValue) {
			return Integer.toString(m_maxCpu);
		}
		else
		{
			return Float.toString(m_waitsGifMaxValue);
		}
	}

	//--------------------------------------------------
	// Begin SVG Charts
	//--------------------------------------------------

	public NumberFormat getOneDecimalChartFormat()
	{
		NumberFormat nf = DecimalFormat.getNumberInstance(getLocale());
		DecimalFormat df = (DecimalFormat)nf;
		// Pattern #0.0 keeps one decimal and a leading zero, so 3.14159 prints as "3.1" and 0.5 as
		// "0.5"; the separator follows the locale.
		df.applyPattern("#0.0");

		return df;
	}

	public WaitsAreaChart getWaitsChart() {		return(m_waitsChart); }

	public BaseSVGChart getWaitsSVGChart() {		return(m_waitsChart); }

	public SysstatChart getSysstatChart() {		return(m_sysstatChart);	}
	
	public SysstatChart getSysstatBlocksChart() {		return(m_sysstatBlocksChart);	}

	public IOChart getIOReqChart()	{		return(m_ioChart);	}

	public GenericChart getHostChart()
	{
		// Mirrors the host-chart choice in initSVGCharts: a non-SGA 11.2+ target gets the 11.2
		// chart, anything else the classic one.
		if(!"SGA".equals(getDatasource()) && m_targetDBConnection != null && m_targetDBConnection.isVersionEqualOrHigher("11.2"))
		{
			return(m_host112Chart);				
		}
		else
		{
			return m_hostChart;
		}
	}
	public PQChart getPQParSessChart() {		return(m_PQParSessChart);	}

	public PQChart getPQQCSlavesChart()	{		return(m_PQQCSlavesChart);	}

	public PQChart getPQDdlDmlChart() {	return(m_PQDdlDmlChart);	}

	public PQChart getPQDowngradesChart() {		return(m_PQDowngradesChart);	}

	public PQChart getIOLatencyChart() {		return(m_IOLatencyChart);	}
	
	public IO11Chart getIOThroughputChart() {		return(m_IOThroughputChart);	};
	
	public IO11Chart getIORateChart() {		return(m_IORateChart);	}

	public ServicesChart getServicesChart() {		return(m_servicesChart);	}

	/**
	 * Wrapper method to expose Diagnostic Pack licensing status for this target
	 * @return <b>true</b> : if diagnostics pack for this target is enabled
	 * 					 </br><b>false</b> : if licnesing for gets violated or it is disabled
	 */
	public boolean isDiagPackEnabled() {
		ArrayList licensePackList = new ArrayList();
		HashMap errorMap = new HashMap();
		licensePackList.add("db_diag");
		// Asks LicenseUtil whether the db_diag pack is licensed for this target; the details
		// placed in errorMap are not read.
		boolean isEnabled = LicenseUtil.isTargetLicensedForPacks(getTargetType(), getTargetName(), licensePackList, getServletRequest(), errorMap);
		if (isEnabled) {
		return true;
		}
		return false;
	}
	
	public String getSysstatChartYAxisLabel()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		// The per-second rate type gives the per-second label; every other value the
		// per-transaction label.
		if(m_rateType == RATE_PER_SEC)
		{
			return rb.getString("SP_PER_SECOND");
		}else
		{
			return rb.getString("PER_TRANS");
		}
	}
	
	public String getSysstatBlocksChartYAxisLabel()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		if(m_rateType == RATE_PER_SEC)
		{
			return rb.getString("SP_PER_SECOND");
		}else
		{
			return rb.getString("PER_TRANS");
		}
	}
	
	public SimpleChartDataSource getIOChartGIF()
	{
		// Used for the pre-11 IO chart, when m_ioData holds Object[] rows rather than per-chart
		// lists.
		Object [][] dataRows = new Object[m_ioData.size()][3];
		for(int i=0; i < m_ioData.size(); i++)
		{
			dataRows[i] = (Object[])m_ioData.get(i);
		}
		return new SimpleChartDataSource(dataRows);
	}

	public EmChartImageMapDataSource getIOChartImageMap()
	{
		// Built once and cached in m_ioImageMap: four legend entries, each linking to top sessions
		// sorted by one physical read or write statistic.
		if (m_ioImageMap == null)
		{
			ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
			EmChartImageMapDataSource imageMap = new EmChartImageMapDataSource();
			EmChartImageMapItem legendItems[] =
				{
					new EmChartImageMapItem(rb.getString("PHYS_READS_KB"),	LinkingUtil.getTopSessionsViewBy(getContextPath(), getTargetName(), getTargetType(), "physical read bytes")),
					new EmChartImageMapItem(rb.getString("OTHER_READS_KB"),	LinkingUtil.getTopSessionsViewBy(getContextPath(), getTargetName(), getTargetType(), "physical read total bytes")),
					new EmChartImageMapItem(rb.getString("PHYS_WRITES_KB"), LinkingUtil.getTopSessionsViewBy(getContextPath(), getTargetName(), getTargetType(), "physical write bytes")),
					new EmChartImageMapItem(rb.getString("OTHER_WRITES_KB"), LinkingUtil.getTopSessionsViewBy(getContextPath(), getTargetName(), getTargetType(), "physical write total bytes")),
				};
			imageMap.setLegendItems(legendItems);
			m_ioImageMap = imageMap;
		}

		return m_ioImageMap;
	}

	public SimpleChartDataSource getSysstatChartGIF()
	{
		Object [][] dataRows = new Object[m_sysstatData.size()][3];
		for(int i=0; i < m_sysstatData.size(); i++)
		{
			dataRows[i] = (Object[])m_sysstatData.get(i);
		}
		return new SimpleChartDataSource(dataRows);
	}
	
	public SimpleChartDataSource getSysstatBlocksChartGIF()
	{
		Object [][] dataRows = new Object[m_sysstatBlocksData.size()][3];
		for(int i=0; i < m_sysstatBlocksData.size(); i++)
		{
			dataRows[i] = (Object[])m_sysstatBlocksData.get(i);
		}
		return new SimpleChartDataSource(dataRows);
	}

	public EmChartImageMapItem[] getWaitLegendItems()
	{
		// Null when the waits chart has no curves; otherwise one legend item per curve in curve
		// order.
		if (m_waitsChart == null || m_waitsChart.getCurveCount() == 0)
		{
			return null;
		}

		EmChartImageMapItem[] array = new EmChartImageMapItem[m_waitsChart.getCurveCount()];

		for (int i=0; i < m_waitsChart.getCurveCount(); i++)
		{
			String s = m_waitsChart.getCurveLegend(i);

			// Em2go requests link to the waiting sessions page; others link to wait details, with
			// "&datasource=SGA" appended for SGA data.
			if (EMServletUtil.isEm2goApp(getBajaContext().getServletRequest()))
			{
				array[i] = new EmChartImageMapItem("", LinkingUtil.getWaitingSessionsEm2goURL(getContextPath(), getTargetName(), getTargetType(), s));
			}
			else
			{
				String urlStr = LinkingUtil.getWaitDetailsURL(getContextPath(), getTargetName(), getTargetType(), s);
				if("SGA".equals(getDatasource()))
				{
					urlStr += "&datasource=SGA";
				}
				array[i] = new EmChartImageMapItem("", urlStr);
			}
		}

		return array;
	}

	protected void setWaitIndexHash(HashMap waitIndexHash)
	{
		m_waitIndexHash = waitIndexHash;
	}

	protected HashMap getWaitIndexHash()
	{
		return m_waitIndexHash;
	}

	protected void setServiceClassNames(ArrayList serviceClassNames)
	{
		m_serviceClassNames = serviceClassNames;
	}
	
	protected ArrayList getServiceClassNames()
	{
		return m_serviceClassNames;
	}
	
	public EmChartImageMapItem[] getSystatLegendItems(int chartNum)
	{
		// Any chartNum other than 0 uses the SYSTAT_1 statistic list.
		String names[] = null;
		if(chartNum == 0)
		{
			names = DBInstanceInitializer.SYSTAT_0;
		}else
		{
			names = DBInstanceInitializer.SYSTAT_1;
		}
		
		int size;
		// the last series is conditional, and when it exists it is in place for what ever index it was in, so replace by size instead
		if(chartNum == 0 && m_rateType == RATE_PER_TRANS)
		{
			// Example: with five names, chart 0 per transaction gets four legend items; per second
			// it gets five, the fifth linking to user commits.
			size = names.length - 1;
		}else
		{
			size = names.length;
		}
		
		EmChartImageMapItem[] array = new EmChartImageMapItem[size];

		for (int i=0; i <  size; i++)
		{
			if (EMServletUtil.isEm2goApp(getBajaContext().getServletRequest()))
			{
				String s;
      	// we have to special case our last curve b/c it is this option that makes the rate type per second
      	if(chartNum == 0 && i==(size - 1) && m_rateType == RATE_PER_SEC)
      	{
		      s = LinkingUtil.getTopSessionsEm2goViewBy(getContextPath(), getTargetName(), getTargetType(), "user commits");
      	}else
      	{
      	   s = LinkingUtil.getTopSessionsEm2goViewBy(getContextPath(), getTargetName(), getTargetType(), names[i].substring(7)); // This substring is for dropping the loc info in front of the key
      	}
      	array[i] = new EmChartImageMapItem("", s);
			}
			else
			{
				String s;
        // we have to special case our last curve b/c it is this option that makes the rate type per second
        if(chartNum == 0 && i==(size - 1) && m_rateType == RATE_PER_SEC)
        {
          s = LinkingUtil.getTopSessionsViewBy(getContextPath(), getTargetName(), getTargetType(), "user commits");
        }else
        {
            s = LinkingUtil.getTopSessionsViewBy(getContextPath(), getTargetName(), getTargetType(), names[i].substring(7)); // This substring is for dropping the loc info in front of the key
        }
				array[i] = new EmChartImageMapItem("", s);
			}
		}

		return array;
	}
	
	// TAB NAMES
	public static String[] getTabNames(Locale loc) 
	{
		// Order must match getTabOnClicks and the TAB_ constants: throughput, IO, parallel
		// execution, services.
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), loc);
		String[] names = {
			rb.getString("THROUGHPUT_METRIC"),
			rb.getString("IO"),
			rb.getString("PARALLEL_EXECUTION"),
			rb.getString("SERVICES")
		};
		
		return names;
	}
	
	public String[] getTabNames()
	{
		String[] tabNames = getTabNames(getLocale());
		if ("SGA".equals(getDatasource()))
		{
			// SGA data keeps only the throughput and IO tabs.
			tabNames = new String[] {tabNames[0], tabNames[1]};
		}
		return tabNames;
	}
	
	public static String[] getTabOnClicks()
	{
		String[] tabOnClicks = 
		{
			"submitForm('foo', true, {'event':'doLoad','pageNum':'2','tabID':'THROUGHPUT'})",
			"submitForm('foo', true, {'event':'doLoad','pageNum':'2','tabID':'IO'})",
			"submitForm('foo', true, {'event':'doLoad','pageNum':'2','tabID':'PQ'})",
			"submitForm('foo', true, {'event':'doLoad','pageNum':'2','tabID':'SERVICES'})"
		};
		
		return tabOnClicks;
	}
	
	private static final int _TAB_THROUGHPUT = 0;
	/**
	 * The public tab values are the strings "0" to "3", compared against m_tabSelection with
	 * equals.
	 */
	public static final String TAB_THROUGHPUT = String.valueOf(_TAB_THROUGHPUT);
	
	private static final int _TAB_IO = 1;
	public static final String TAB_IO = String.valueOf(_TAB_IO);
	
	private static final int _TAB_PQ = 2;
	public static final String TAB_PQ = String.valueOf(_TAB_PQ);
	
	private static final int _TAB_SERVICES = 3;
	public static final String TAB_SERVICES = String.valueOf(_TAB_SERVICES);
	
	public static final String TAB_DEFAULT = TAB_THROUGHPUT;
	
	// maps a tab ID from the request to the tab selection value
	public static String getTabsLookup(String id)
	{
		// Unknown or null ids fall back to throughput.
		if ("THROUGHPUT".equals(id))
		{
			return TAB_THROUGHPUT;
		}
		else if ("IO".equals(id))
		{
			return TAB_IO;
		}
		else if ("PQ".equals(id))
		{
			return TAB_PQ;
		}
		else if ("SERVICES".equals(id))
		{
			return TAB_SERVICES;
		}
		
		return TAB_THROUGHPUT;
	}

	public boolean getOnThroughputTab()
	{
		return TAB_THROUGHPUT.equals(getTabSelection());
	}
	
	public boolean getOnIOTab()
	{
		return TAB_IO.equals(getTabSelection());
	}
	
	public boolean getOnPQTab()
	{
		return TAB_PQ.equals(getTabSelection());
	}
	
	public boolean getOnServicesTab()
	{
		return TAB_SERVICES.equals(getTabSelection());
	}

	
	public boolean getShowThroughputHeader()
	{
		// The throughput header shows only when the 11g tabs are hidden.
		return getHidePerfTabs() && getOnThroughputTab();
	}
	
	public boolean getShowSysstatChart()
	{
		// With tabs hidden the sysstat chart always shows; with tabs shown it shows only for the
		// per-second rate.
		return getHidePerfTabs() || getRateType() == RATE_PER_SEC;
	}
	

	// RADIO BUTTONS
	
	/**
	 * IO_FUNCTION = 0;
	 * IO_TYPE = 1;
	 * IO_CONSUMER_GROUP = 2;
	 */
	public static final int IO_CHOICE_COUNT = 3;
	
	public static final int THROUGHPUT_CHART_COUNTS = 0;
	
	public static final int THROUGHPUT_CHART_BLOCKS = 1;
	public static final int THROUGHPUT_CHART_SESSIONS = 2;
	
	public static String getRadioButtonLabel(String selectedTab, Locale loc)
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), loc);
		// Only throughput and IO have radio buttons; other tabs get null.
		if (TAB_THROUGHPUT.equals(selectedTab))
		{
			return rb.getString("THROUGHPUT_RATE");
		}
		else if (TAB_IO.equals(selectedTab))
		{
			return rb.getString("IO_BREAKDOWN");
		}
		return null;
	}
	
	public static String[] getRadioButtonNames(String selectedTab, Locale loc)
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), loc);
		String[] names = null;
		if (TAB_THROUGHPUT.equals(selectedTab))
		{
			names = new String[2];
			names[0] = rb.getString("SP_PER_SECOND");
			names[1] = rb.getString("SP_PER_TRANSACTION");
		}
		else if (TAB_IO.equals(selectedTab))
		{
			// Three IO choices in the order of IO_FUNCTION, IO_TYPE and IO_CONSUMER_GROUP, so a
			// button's index is the rate type it selects.
			names = new String[IO_CHOICE_COUNT];
			names[0] = rb.getString("IO_FUNCTION");
			names[1] = rb.getString("IO_TYPE");
			names[2] = rb.getString("CONSUMER_GROUP2");
		}
		
		return names;
	}
	
	public static String getRadioButtonPosition(String selectedTab)
	{
		// IO has three buttons in the third position; throughput has two.
		return TAB_IO.equals(selectedTab) ? "3" : "2";
	}
	
	public String getRadioButtonLabel(String selectedTab)
	{
		return getRadioButtonLabel(selectedTab, getLocale()); 
	}
	
	public String[] getRadioButtonNames(String selectedTab)
	{
		return getRadioButtonNames(selectedTab, getLocale());
	}
	
	public static String[] getRadioButtonOnClicks()
	{
		String[] radioButtonOnClicks = new String[IO_CHOICE_COUNT];
		for(int i=0; i < radioButtonOnClicks.length; i++)
		{
			// Example: the third button posts radioButtonSelected "2".
			radioButtonOnClicks[i] = "submitForm('foo', true, {'event':'doLoad','pageNum':'2','radioButtonSelected':'"+Integer.toString(i)+"'})";
		}
		
		return radioButtonOnClicks;
	}
	
	public static String getRadioButtonsLookup(String id)
	{
		// Passes "1" to "5" through and maps anything else, null included, to "0"; for example "7"
		// becomes "0".
		if ("1".equals(id) || "2".equals(id) || "3".equals(id) || "4".equals(id) || "5".equals(id))
		{
			return id;
		}
		
		return "0";
	}
	
	public ArrayList getTabsList()
	{
		ArrayList list = new ArrayList();
		String[] onClicks = getTabOnClicks();
		String[] names = getTabNames();
		boolean render = getShowPerfTabs();
		// Math.min pairs names with onclicks, so under SGA only the first two tabs are listed;
		// every tab shares one render flag from getShowPerfTabs.
		for (int i=0; i < Math.min(onClicks.length, names.length); i++)
		{
			HashMap map = new HashMap(3);
			map.put("text", names[i]);
			map.put("onClick", onClicks[i]);
			map.put("render", new Boolean(render));
			list.add(map);
		}
		
		return list;
	}

	public void setTabSelection(String tab) {
		// Under SGA any tab other than "0" or "1" is stored as TAB_DEFAULT, so "2" (PQ) becomes
		// "0"; other datasources store the value as given, null included, so setDatasource must
		// run first.
		m_tabSelection = "SGA".equals(getDatasource()) && !TAB_THROUGHPUT.equals(tab) && !TAB_IO.equals(tab) ? TAB_DEFAULT : tab;
	}
	
	public String getTabSelection() { return m_tabSelection; }
	
	// PQ DATA (CHARTS)
	
	public static final int PQ_CHART_SERIAL_PARALLEL = 0;
	public static final int PQ_CHART_QC_SLAVES = 1;
	public static final int PQ_CHART_DDL_DML_QUERIES = 2;
	public static final int PQ_CHART_DOWNGRADES = 3;
	/**
	 * Indexes into m_ioData when it holds one list per 11g IO chart; the PQ_CHART_ values index
	 * m_pqData the same way.
	 */
	public static final int IO_CHART_LATENCY = 0;
	public static final int IO_CHART_THROUGHPUT = 1;
	public static final int IO_CHART_RATE = 2;
	
	public static final Integer IO_SCALING_LATENCY = new Integer(10);
	public static final Integer IO_SCALING_MBPS = new Integer(50);
	public static final Integer IO_SCALING_IOPS = new Integer(500);
	
	public SimpleChartDataSource getPQSerialParallelGIF()
	{		
		// m_pqData must hold a list at each PQ chart index by the time the PQ charts render.
		return convertToChart((ArrayList)m_pqData.get(PQ_CHART_SERIAL_PARALLEL));
	}
	
	public SimpleChartDataSource getPQ_QC_SlaveGIF()
	{
		return convertToChart((ArrayList)m_pqData.get(PQ_CHART_QC_SLAVES));
	}
	
	public SimpleChartDataSource getPQ_Ddl_DmlGIF()
	{
		return convertToChart((ArrayList)m_pqData.get(PQ_CHART_DDL_DML_QUERIES));
	}
	
	public SimpleChartDataSource getPQDowngradesGIF()
	{
		return convertToChart((ArrayList)m_pqData.get(PQ_CHART_DOWNGRADES));
	}
	
	// IO DATA (CHARTS)
	
	public SimpleChartDataSource getIOLatencyGIF()
	{
		return convertToChart((ArrayList)m_ioData.get(IO_CHART_LATENCY));
	}
	
	public SimpleChartDataSource getIOThroughputGIF()
	{
		return convertToChart((ArrayList)m_ioData.get(IO_CHART_THROUGHPUT));
	}
	
	public SimpleChartDataSource getIORateGIF()
	{
		return convertToChart((ArrayList)m_ioData.get(IO_CHART_RATE));
	}
	
	public SimpleChartDataSource getServicesGIF()
	{
		// The services chart reads m_ioData as one flat list of rows, not as per-chart lists.
		return convertToChart(m_ioData);
	}
	
	protected SimpleChartDataSource convertToChart(ArrayList list)
	{
		// Each element must be an Object[]; the preallocated three-wide rows are replaced by those
		// arrays.
		Object [][] dataRows = new Object[list.size()][3];
		for(int i=0; i < list.size(); i++)
		{
			dataRows[i] = (Object[])list.get(i);
		}
		return new SimpleChartDataSource(dataRows);
	}
	
	// IO RATE/THROUGHPUT CHART
	
	public ArrayList getIOTypesList()
	{
		ArrayList list = new ArrayList();
		String[] names = getRadioButtonNames(TAB_IO);
		
		HashMap column;
		
		int rateType = 0;
		for(int i=0; i < IO_CHOICE_COUNT; i++)
		{
			column = new HashMap();
			column.put("text",names[i]);
			column.put("val", Integer.toString(i));
			// Selection is read from m_rateType, which holds the IO breakdown choice on this tab.
			column.put("selected", new Boolean(m_rateType == i));
			column.put("onclick", "submitForm('foo', true, {'event':'doLoad','pageNum':'2','rateType':'"+Integer.toString(i)+"'})");
			list.add(column);
		}
		
		return list;
	}
	
	public String getIOThroughputChartHeader()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		// RATE_PER_TRANS equals IO_TYPE (1), so this branch gives the by-type header; 2 gives by
		// consumer group and everything else by function.
		if (getRateType() == RATE_PER_TRANS)
		{
			return rb.getString("IO_MB_PS_BY_IOTYPE");
		}
		else if (getRateType() == IO_CONSUMER_GROUP)
		{
			return rb.getString("IO_MB_PS_BY_CG");
		}
		
		return rb.getString("IO_MB_PS_BY_FUNCTION");
	}
	
	public String getIORateChartHeader()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		if (getRateType() == RATE_PER_TRANS)
		{
			return rb.getString("IO_REQS_PS_BY_IOTYPE");
		}
		else if (getRateType() == IO_CONSUMER_GROUP)
		{
			return rb.getString("IO_REQS_PS_BY_CG");
		}
		
		return rb.getString("IO_REQS_PS_BY_FUNCTION");
	}
	
	public EmChartImageMapDataSource getIORateImageMap()
	{		
		// Drill-down links exist only for the by-function breakdown, whose value 0 equals
		// RATE_PER_SEC.
		return getRateType() == RATE_PER_SEC ? getIoDrilldownImageMap(IO_CHART_RATE, "RATE") : null;
	}
	
	public EmChartImageMapDataSource getIOThroughputImageMap()
	{
		return getRateType() == RATE_PER_SEC ? getIoDrilldownImageMap(IO_CHART_THROUGHPUT, "THROUGHPUT") : null;
	}
	
	public EmChartImageMapDataSource getIoDrilldownImageMap(int chartName, String rateType)
	{
		if (!getOnIOTab())
		{
			return null;
		}
		
		// Example: rows keyed A, B, A, C give legend items for A, B and C in that order, each
		// linking to the real-time drill-down for that key and rateType.
		ArrayList chart = (ArrayList)m_ioData.get(chartName);
		ArrayList items = new ArrayList(13);
		// collect the distinct curve names in order of appearance
		for (int i=0; i < chart.size(); i++)
		{
			String key = (String)((Object[])chart.get(i))[0];
			if (key != null && !items.contains(key))
			{
				items.add(key);
			}
		}
		
		EmChartImageMapItem[] array = new EmChartImageMapItem[items.size()];
		for (int curveIndex=0; curveIndex < items.size(); curveIndex++)
		{
			String link = LinkingUtil.getIoDrilldownRealtimeURL(getContextPath(), getTargetName(), getTargetType(), (String)items.get(curveIndex), rateType);
			array[curveIndex] = new EmChartImageMapItem("", link);
		}
		
		EmChartImageMapDataSource imageMap = new EmChartImageMapDataSource();
		imageMap.setLegendItems(array);
		return imageMap;
	}
	
	public EmChartImageMapDataSource getServicesImageMap()
	{
		if (!getOnServicesTab())
		{
			return null;
		}
		
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		ArrayList chart = m_ioData;
		ArrayList items = new ArrayList(20);
		// collect the distinct service names in order of appearance
		for (int i=0; i < chart.size(); i++)
		{
			String key = (String)((Object[])chart.get(i))[0];
			if (key != null && !items.contains(key))
			{
				items.add(key);
			}
		}
		
		EmChartImageMapItem[] array = new EmChartImageMapItem[items.size()];
		for (int curveIndex=0; curveIndex < items.size(); curveIndex++)
		{
			String link = LinkingUtil.getServiceActivityURL(getContextPath(), getTargetName(), getTargetType(), "Overview", (String)items.get(curveIndex));
			array[curveIndex] = new EmChartImageMapItem("", link);
			// the aggregated remaining services have no link
			if (((String)items.get(curveIndex)).equals(rb.getString("REMAINING_SERVICES")))
			{
				array[curveIndex] = new EmChartImageMapItem("", null);
			}
		}
		
		EmChartImageMapDataSource imageMap = new EmChartImageMapDataSource();
		imageMap.setLegendItems(array);
		return imageMap;
	}
	
	// BASELINES
	public String getBaselineName()
	{
		return m_baselineName;
	}
	
	public String getBaselineDisplayName()
	{
		// Null or empty shows the localized NONE label.
		if (m_baselineName == null || m_baselineName.equals(""))
		{
			ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
			return rb.getString("NONE");
		}
		
		return m_baselineName;
	}
	
	public void setBaselineName(String baselineName)
	{
		m_baselineName = baselineName;
	}
	
	public BSLNEngine getBaselineEngine()
	{
		return m_bslnEngine;
	}
	
	public void setBaselineEngine(BSLNEngine engine)
	{
		m_bslnEngine = engine;
	}

	public String getTopSqlCount()
	{
		// -2 means not configured and other negatives not available; 0 and up are shown as
		// numbers.
		if (m_topSqlCount == -2)
		{
			return getNotConfiguredMsg();
		}
		else if (m_topSqlCount < 0)
		{
			return getNotAvailableMsg();
		}
		else
		{
			return Integer.toString(m_topSqlCount);
		}
	}

	public String getTopSqlCountIsStr()
	{
		return m_topSqlCount <= 0 ? "true" : "false";
	}

	public String getProblemSqlCountIsStr()
	{
		return m_sqlCount <= 0 ? "true" : "false";
	}

	public boolean getProblemSqlCountIsAvail()
	{
		return m_sqlCount >= 0;
	}

	public String getProblemSqlCount()
	{
		if (m_sqlCount == -2)	// SQL monitoring not configured -> -2
		{
			return getNotConfiguredMsg();
		}
		else if (m_sqlCount < 0)
		{
			return getNotAvailableMsg();
		}
		else
		{
			return Integer.toString(m_sqlCount);
		}
	}

	public String getProblemSqlSeverity()
	{
		// Clamps the stored severity to 25, 20 or 15 and writes it back to m_sqlSeverity; for
		// example 22 becomes 20 and 0 becomes 15.
		if(m_sqlSeverity >= 25)
		{
			m_sqlSeverity = 25;
		}
		else if(m_sqlSeverity >= 20)
		{
			m_sqlSeverity = 20;
		}
		else
		{
			m_sqlSeverity = 15;
		}

		return getSeverityImage(m_sqlSeverity);
	}
	
	public String getDupSqlCountIsStr()
	{
		return m_dupSqlCount <= 0 ? "true" : "false";
	}
	
	public boolean getDupSqlCountIsAvail()
	{
		return m_dupSqlCount >= 0;
	}

	public String getDupSqlCount()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		// Reports yes or no for library cache contention rather than a number: 0 no, positive yes,
		// -2 not configured, other negatives not available.
		if (m_dupSqlCount == 0)
		{
			return rb.getString("LIB_CACHE_CONTENTION_NO");
		}
		else if (m_dupSqlCount > 0)
		{
			return rb.getString("LIB_CACHE_CONTENTION_YES");
		}
		else if (m_dupSqlCount == -2)
		{
			return getNotConfiguredMsg();
		}
		else
		{
			return getNotAvailableMsg();
		}
	}

	public String getDupSqlSeverity()
	{
		// Severity comes from the count itself: 30 gives 25, 12 gives 20, 3 gives 15.
		if(m_dupSqlCount >= 25)
		{
			m_dupSqlSeverity = 25;
		}
		else if(m_dupSqlCount >= 10)
		{
			m_dupSqlSeverity = 20;
		}
		else
		{
			m_dupSqlSeverity = 15;
		}

		return getSeverityImage(m_dupSqlSeverity);
	}

//      Alerts table is loaded lazily
	public AlertsUIDataSource getAlertsUIDataSource()
	{
	   if(m_AlertsUIDataSource == null)
	   {
		m_AlertsDataSource = new AlertsDataSource(m_alerts);
		m_AlertsDataSource.setInstanceBean(this);
        m_AlertsDataSource.setLocale(getLocale());
        m_AlertsDataSource.setIsEm2goApp(m_isEm2goApp);
        m_AlertsUIDataSource = new AlertsUIDataSource(m_AlertsDataSource);
		m_AlertsUIDataSource.setIndexOfFirstVisibleRow(0);
		m_AlertsUIDataSource.setContextPath(getContextPath());
        // Counts are taken once when the table is built; later calls return the cached table
        // without recounting.
        setCriticalAlertCount(m_AlertsUIDataSource.getSeverityCount(25));
        setWarningAlertCount(m_AlertsUIDataSource.getSeverityCount(20));
       }
	   return m_AlertsUIDataSource;
	}
	public String getAlertsCount(){
	    // Example: 10 alerts with 2 warning and 1 critical incidents give "7"; m_alerts must not
	    // be null.
	    return Integer.toString(m_alerts.size() - m_warningIncidentsCount - m_criticalIncidentsCount);
	}
	public String getAlertsSeverity() {
		// Critical outranks warning; with neither the result is "clear".
		if (getCriticalNonIncidentCount() > 0) { 	return "critical"; }
		if (getWarningNonIncidentCount() > 0) { return "warning"; }
		return "clear";
	}

	public String getIncidentsSeverity() {
		if (getCriticalIncidentCount() > 0) { 	return "critical"; }
		if (getWarningIncidentCount() > 0) { return "warning"; }
		return "clear";
	}

	public String getIncidentsCount(){
	    return Integer.toString(m_warningIncidentsCount + m_criticalIncidentsCount);
	}
	public String getHealthMeterSeverity() {
		if (getCriticalAlertCount() > 0) { 	return "critical"; }
		if (getWarningAlertCount() > 0) { return "warning"; }
		return "clear";
	}
	public String getHealthMeterCount(){
	    return Integer.toString(m_alerts.size());
	}
    
	public String getIncidentCount(){
	    return Integer.toString(m_incident_meter_count);
	}
	public String getIncidentSeverity() {
		// Null or NORMAL gives green, WARNING yellow, and any other value red.
		if (m_incident_meter_severity != null ) {
			if (!m_incident_meter_severity.equals("NORMAL")) {
				if (m_incident_meter_severity.equals("WARNING")) {
					  return getContextPath()+"/database/images/yellow.GIF";
				}
			  return getContextPath()+"/database/images/red.GIF";
			}
		}
		return getContextPath()+"/database/images/green.GIF";
	}
    
	public String getIncidentSeverityDesc() {
		java.util.ResourceBundle sdkBundle = java.util.ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
		if (m_incident_meter_severity != null ) {
			if (!m_incident_meter_severity.equals("NORMAL")) {
				if (m_incident_meter_severity.equals("WARNING")) {
					  return sdkBundle.getString("SEV_WARNING");
				}
			  return sdkBundle.getString("SEV_CRITICAL");
			}
		}
		return sdkBundle.getString("SEV_CLEAR");
	}
    
	public boolean getTargetDown()
	{   
		if(getMode() == MODE_EMBEDDED_DB)
		{
			// Always return not down for the first 5 minutes after console startup
			long classLoadDiff = System.currentTimeMillis() - s_classLoadTime;
			if(classLoadDiff < MILLIS_5_MINUTES)
			{
				return false;
			}
		}
		// m_AlertsDataSource exists only after getAlertsUIDataSource has run.
		return m_AlertsDataSource.isTargetDown();
	}

  /**
   * Returns true if the target is in agent error state (2) and has a
   * broken reason other than 256.
   */
	public boolean getTargetNotConfig()
	{   
		boolean targetNotConfig = false;

		// Only agent status 2 triggers the repository query; any matching row sets the result, and
		// a SQL error is logged and leaves false.
		if(2 == m_currentStatus)
		{	
			PreparedStatement stmt =null;
			ResultSet rset = null;
			try
			{		
				stmt = m_connection.prepareStatement("select broken_reason from mgmt_targets "+ 
			    "where target_name  = ? and target_type = ? and broken_reason > 0 and broken_reason != 256");
				stmt.setString(1,getTargetName());
	      stmt.setString(2,getTargetType());
				
	   		rset = stmt.executeQuery();
		
				if (rset.next()) {
					int brokenReason = rset.getInt( 1 );
				 	targetNotConfig = true;
				}
	
			} catch (SQLException e) {
				logStackTrace(e); 
	 
			} finally {
				// release resources
				JDBCUtil.close(stmt,rset);
			}
		}
		
		return targetNotConfig;
	}

	
	public String getResponseAlert()
	{
		return m_AlertsDataSource.getResponseAlert();
	}

	public void setCriticalAlertCount(int count)
	{
		m_criticalAlertsCount = count;
	}

	public void setWarningAlertCount(int count)
	{
		m_warningAlertsCount = count;
	}

	public int getCriticalAlertCount()
	{
		return m_criticalAlertsCount;
	}

	public int getWarningAlertCount()
	{
		return m_warningAlertsCount;
	}

	public void setCriticalNonIncidentCount(int count)
	{
		m_criticalNonIncidentsCount = count;
	}

	public void setWarningNonIncidentCount(int count)
	{
		m_warningNonIncidentsCount = count;
	}

	public int getCriticalNonIncidentCount()
	{
		return m_criticalNonIncidentsCount;
	}

	public int getWarningNonIncidentCount()
	{
		return m_warningNonIncidentsCount;
	}

	public void setCriticalIncidentCount(int count)
	{
		m_criticalIncidentsCount = count;
	}

	public void setWarningIncidentCount(int count)
	{
		m_warningIncidentsCount = count;
	}

	public int getCriticalIncidentCount()
	{
		return m_criticalIncidentsCount;
	}

	public int getWarningIncidentCount()
	{
		return m_warningIncidentsCount;
	}

	public int getAlertFilterIndex()
	{
		// Column of each alert row that holds the filter value read by getAlertsFilterList.
		return 8;
	}

	public ArrayList getAlertsFilterList()
	{
		ArrayList options = new ArrayList(15);

		// add each option

		// Start with ALL
		HashMap allMap = new HashMap();
		allMap.put("text", ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("ALL"));
		allMap.put("value", "ALL");
		options.add(allMap);

		// TreeSet drops duplicates and sorts, so values b, a, b yield the options ALL, a, b.
		TreeSet set = new TreeSet();
		for(int i=0; i< m_alerts.size(); i++)
		{
			Object[] row=(Object[])m_alerts.get(i);
			String name = (String)row[getAlertFilterIndex()];
			set.add(name);
		}

		Iterator iter = set.iterator();
		while(iter.hasNext())
		{
			HashMap map = new HashMap();
			String name = (String)iter.next();
			map.put("text", name);
			map.put("value", name);
			options.add(map);
		}

		return options;


	}

	public void setAlertsFilter(String filter)
	{
		m_alertsFilter = filter;
		// Before the alerts table exists the filter is only stored.
		if(m_AlertsDataSource != null)
		{
			m_AlertsDataSource.setObjects(m_alerts, m_alertsFilter);
		}
	}

		public String getAlertsFilter()
		{
			return m_alertsFilter;
		}





	public RelatedAlertsUIDataSource getRelatedAlertsUIDataSource() {
		// The first call builds and caches the table; later calls reload it from m_relatedAlerts,
		// unlike the alerts table, which is not refreshed.
		if (m_RelatedAlertsUIDataSource == null) {
				m_RelatedAlertsDataSource = new RelatedAlertsDataSource(m_relatedAlerts);
				m_RelatedAlertsDataSource.setLocale(getLocale());
				m_RelatedAlertsDataSource.setIsEm2goApp(m_isEm2goApp);
				m_RelatedAlertsUIDataSource = new RelatedAlertsUIDataSource(m_RelatedAlertsDataSource);
				m_RelatedAlertsUIDataSource.setIndexOfFirstVisibleRow(0);
				m_RelatedAlertsUIDataSource.setContextPath(getContextPath());
    	} else {
    	    m_RelatedAlertsDataSource.setObjects(m_relatedAlerts);
    	}

	   return m_RelatedAlertsUIDataSource;
	}

	public JobStatusBean getJobStatusBean()
	{

		return m_jobStatusBean;
	}




	private String getNotConfiguredMsg()
	{
		if (NOT_CONFIGURED_MSG == null)
		{
			ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
			NOT_CONFIGURED_MSG = rb.getString("NOT_CONFIGURED");
		}
		return NOT_CONFIGURED_MSG;
	}
	private String getNotApplicableShortMsg()
	{
		if (NOT_APPLICABLE_SHORT_MSG == null)
		{
			ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
			NOT_APPLICABLE_SHORT_MSG = rb.getString("NOT_APPLICABLE_SHORT");
		}
		return NOT_APPLICABLE_SHORT_MSG;
	}

	public String	getCurrentStatus()
       {
               return Short.toString(m_currentStatus);
       }

	public boolean getShowAlertsTable()
	{
		// False until getAlertsUIDataSource has built the table.
		return m_AlertsUIDataSource != null && m_AlertsUIDataSource.getRowCount() > 0;
	}

	public boolean getShowRelatedAlertsTable()
	{
		return m_RelatedAlertsUIDataSource!=null && m_RelatedAlertsUIDataSource.getRowCount() > 0;
	}

	public void setIsEm2goApp(boolean em2go)
	{
		this.m_isEm2goApp = em2go;
	}

	public HDMFindingsUIDataSource getFindingsTableUI()
	{
		// Built once; getFindingsDataSource supplies the findings, and the task id is read from
		// the common attributes at that moment.
		if(m_hdmFindingsUIDataSource == null)
		{
			ResourceBundle hdmRb = ResourceBundle.getBundle(HDMMsg.class.getName(), getLocale());
			m_hdmFindingsDataSource = getFindingsDataSource();
			m_hdmFindingsUIDataSource = new HDMFindingsUIDataSource(m_hdmFindingsDataSource, hdmRb, true);
			m_hdmFindingsUIDataSource.setContextPath(getContextPath());
			m_hdmFindingsUIDataSource.setTargetName(getTargetName());
			m_hdmFindingsUIDataSource.setTargetType(getTargetType());
			m_hdmFindingsUIDataSource.setTaskID(m_hdmTaskCommonAttr.m_taskID);
			m_hdmFindingsUIDataSource.setIndexOfFirstVisibleRow(0);
			m_hdmFindingsUIDataSource.setIsEm2goApp(m_isEm2goApp);
		}
		return m_hdmFindingsUIDataSource;
	}

	private HDMFindingsDataSource getFindingsDataSource()
	{
		if(m_hdmFindingsDataSource == null)
		{
			ResourceBundle hdmRb = ResourceBundle.getBundle(HDMMsg.class.getName(), getLocale());
			m_hdmFindingsDataSource = new HDMFindingsDataSource(m_hdmTaskCommonAttr.m_findingsList, hdmRb, true);
			setHDMAttributes();
			// For 11g instances, a finding whose message equals its name marks an old agent
			if (HDMResultsInitializer.isGte11g(getDbVersion()) && m_hdmTaskCommonAttr.m_findingsList != null) {
				for (int i=0; i < m_hdmTaskCommonAttr.m_findingsList.size(); i++) {
					Object[] rowData = (Object[])m_hdmTaskCommonAttr.m_findingsList.get(i);
					String findingName = (String)rowData[1];
					String findingMessage = (String)rowData[6];
					// One matching row is enough; each row needs Strings at indexes 1 and 6, with
					// a non-null message.
					if (findingMessage.equals(findingName)) {
						m_hdmFindingsDataSource.setB11g_oldagent(true);
					}
					
				}
			}
		}

		return m_hdmFindingsDataSource;
	}
	
	public String getLastestHDMFindingCount()
	{
		// A non-empty recommendation count from the task attributes is shown as is; otherwise the
		// not-available label.
		if(m_hdmTaskCommonAttr.m_recCount != null && !m_hdmTaskCommonAttr.m_recCount.equals(""))
		{
			return m_hdmTaskCommonAttr.m_recCount;
		}
		ResourceBundle hdmRb = ResourceBundle.getBundle(HDMMsg.class.getName(), getLocale());
		return hdmRb.getString("DB_HOME_HDM_FINDINGS_NA");

	}

	public String getLatestHDMTaskID()
	{
		return m_hdmTaskCommonAttr.m_taskID;
	}

	public String getHDMStartPeriod()
	{
		return m_hdmTaskCommonAttr.m_startPeriod;
	}

	public String getHDMEndPeriod()
	{
		return m_hdmTaskCommonAttr.m_endPeriod;
	}

	public String getHDMDuration()
	{
		return m_hdmTaskCommonAttr.m_periodDuration;
	}

	public String getHDMRequestedAnalysis()
	{
		ResourceBundle hdmRb = ResourceBundle.getBundle(HDMMsg.class.getName(), getLocale());
		// No requested analysis shows the target name; DATABASE and PARTIAL in any case map to
		// labels, and other values are returned as is.
		if(m_hdmTaskCommonAttr.m_requestedAnalysis == null)
		{
			return getTargetName();
		}
		else if(m_hdmTaskCommonAttr.m_requestedAnalysis.equalsIgnoreCase("DATABASE"))
		{
			return hdmRb.getString("INSTANCE_INFO_ALL");
		}
		else if(m_hdmTaskCommonAttr.m_requestedAnalysis.equalsIgnoreCase("PARTIAL"))
		{
			return hdmRb.getString("INSTANCE_INFO_PARTIAL");
		}

		return m_hdmTaskCommonAttr.m_requestedAnalysis;
	}

	protected void setHDMAttributes()
	{
		// Called right after the findings data source is created, before the 11g old-agent check.
		m_hdmFindingsDataSource.setVersion(getDbVersion());
		m_hdmFindingsDataSource.setTaskCount(m_hdmTaskCommonAttr.m_taskCount);
		m_hdmFindingsDataSource.setLocale(getLocale());
	}

	// Sample data

	public String getActSessions()
	{
		// Negative means not available; otherwise two decimals, so 1.5 shows as "1.50".
		if(m_activeSessCount < 0)
		{
			return getNotAvailableMsg();
		}

		return formatTwoDecimalPlaces(m_activeSessCount);
	}
	public String getRunQueue()
	{
		if(m_runQueue < 0)
		{
			return getNotAvailableMsg();
		}

		return formatTwoDecimalPlaces(m_runQueue);
	}
	public String getPageOutRate()
	{
		if(m_pageOutRate < 0)
		{
			return getNotAvailableMsg();
		}
		return formatTwoDecimalPlaces(m_pageOutRate);
	}
	public String getCpuTime()
	{
		if(m_userCpuTime < 0)
		{
			return getNotAvailableMsg();
		}
		return formatTwoDecimalPlaces(m_userCpuTime);
	}

	public String getUserIO()
	{
		if(m_userioWait < 0)
		{
			return getNotAvailableMsg();
		}
		return formatTwoDecimalPlaces(m_userioWait);
	}

	private String formatTwoDecimalPlaces(double number)
	{
		DecimalFormat df = (DecimalFormat)DecimalFormat.getNumberInstance(getLocale());
		// Pattern #0.00 always shows two decimals and at least one integer digit.
		df.applyPattern("#0.00");
		return df.format(number);
	}

	/*************************************************************************************/
	public String getRacDBTargetName()
    {
        return m_racDBTargetName;
    }

 	/*************************************************************************************/
    public String getClusterTargetName()
    {
        return m_clusterTargetName;
    }

	public boolean getShowRacInterconnect() {
		// Needs an up or last-known cluster instance, 10.2+ non-SGA data, repository mode and an
		// agent not known to be older than 10.1.0.4.
		return getShowNormal() && m_isRacInstance && getInstanceVersion_gte10gR2() 
			&& isRepositoryMode() && isShowRacInterconnects();
	}

	public String getRacIntrconnSeverity() {
		// A positive severity gets its image; 0 or less gets the plain ok image.
		if (m_intrconnSeverity > 0) {
			return getSeverityImage(m_intrconnSeverity);
		}
			return "images/ok.gif";  // Don't want image map shown for normal state
	}

	public String getRacIntrconnSeverityShortDesc() {
	    if (m_intrconnSeverity > 0) {
	    	return MetricUtil.getSeverityLabel(getLocale(), m_intrconnSeverity);
	    }
	    return MetricUtil.getSeverityLabel(getLocale(), 15);
	}

	public boolean getShowRacIntrconnStatus() {
	    return true;
	}

	public int getRacInterconnectAlerts()
	{
		return 	m_intrconnAlerts;
	}

	public boolean isIsqlplusInit()
	{

		return m_bIsqlplusInit;

	}

	public void setIsqlplusInit(boolean val)
	{

		m_bIsqlplusInit = val;

	}

	/**
	 * Set the isqlplus URL for the Database Control
	 * @param url
	 */
	public void setIsqlplusURL(String url)
	{
		m_isqlplusURL = url;
		// An https URL sets the SSL flag; any other URL leaves it as it was.
		if (m_isqlplusURL != null && m_isqlplusURL.startsWith("https"))
			m_bIsqlplusSSL = true;
	}

	public String	getIsqlplusURL()
	{
		if(s_log.isInfoEnabled())
			s_log.info("DBInstance:getIsqlplusURL value: " + m_isqlplusURL);

    		return m_isqlplusURL;
  	}

	public void setIsqlplusDBAURL(String url)
	{
		m_isqlplusDBAURL = url;
		if (m_isqlplusDBAURL!= null && m_isqlplusDBAURL.startsWith("https"))
			m_bIsqlplusDBASSL = true;
	}
	public String	getIsqlplusDBAURL()
	{
		if(s_log.isInfoEnabled())
			s_log.info("DBInstance:getIsqlplusDBAURL value: " + m_isqlplusDBAURL);

    		return m_isqlplusDBAURL;
  	}
	
	public void setEMSecureMode(boolean val)
	{
		 m_bEMSSL = val;
	}
	public boolean getEMSecureMode()
	{
		return m_bEMSSL;
	}
	public String getIsqlplusDiffModeStr()
	{
		// Returns "t" when the console and the URL differ in SSL use, "f" when they match.
		return ((m_bEMSSL == m_bIsqlplusSSL)? "f" : "t") ;
	}
	public String getIsqlplusDBADiffModeStr()
	{
		return ((m_bEMSSL == m_bIsqlplusDBASSL)? "f" : "t");
	}
	public String   getIsqlplusRole()
  	{
		return m_isqlplusRole;
	}
	
	public void setIsqlplusRole(String val)
	{
		 m_isqlplusRole = val;
	}

	/**
	 * Whether isqlplus is configured for this target/database.
	 * @return value determined using the isqlplus URL(s).  If the URL is null or contains "ISQLPLUS_HOST"
	 * or "ISQLPLUS_PORT" then return <b>false.</b>  Otherwise return <b>true</b>
	 */
	public boolean getIsqlplusConfigured()
	{
		boolean bIsConfigured = true; 

		// False only when both URLs are null, blank, or still carry the ISQLPLUS_HOST or
		// ISQLPLUS_PORT placeholder; one usable URL is enough.
		if ((m_isqlplusURL == null || m_isqlplusURL.trim().length() == 0 ||
				m_isqlplusURL.indexOf("ISQLPLUS_HOST") != -1 || m_isqlplusURL.indexOf("ISQLPLUS_PORT") != -1) &&
				(m_isqlplusDBAURL == null || m_isqlplusDBAURL.trim().length() == 0 ||
					m_isqlplusDBAURL.indexOf("ISQLPLUS_HOST") != -1 || m_isqlplusDBAURL.indexOf("ISQLPLUS_PORT") != -1)) {
				bIsConfigured = false; 
				}

		if (s_log.isInfoEnabled())
			s_log.info("DBInstance:getIsqlplusConfigured value: " + bIsConfigured);

		return bIsConfigured;
	}

	public void setIsqlplusUser(String user)
	{
		m_isqlplusUser = user;
	}

	public String	getIsqlplusUser()
	{
		// Example: user "dbuser" with connect id "dbhost:1521:db1" gives "dbuser@dbhost:1521:db1";
		// with no connect id the user alone.
		StringBuffer connStr = new StringBuffer(m_isqlplusUser);
		if (m_isqlplusConnectID != null && m_isqlplusConnectID.length() > 0)
		{
			connStr.append("@");
			connStr.append(m_isqlplusConnectID);
		}
		if(s_log.isInfoEnabled())
			s_log.info("DBInstance:getIsqlplusUser value: " + connStr.toString());

		return connStr.toString();
	}


/**
 * Returns the connect string as SYSOPER
 * @return
 */
public String   getIsqlplusUserSysoper()
{
	StringBuffer connStr = new StringBuffer(m_isqlplusUser);
	if (m_isqlplusConnectID != null && m_isqlplusConnectID.length() > 0)
	{
		connStr.append("@");
		connStr.append(m_isqlplusConnectID);
	}
	// Same string as getIsqlplusUser with " AS SYSOPER" appended.
	connStr.append(" AS SYSOPER");
	if(s_log.isInfoEnabled())
		s_log.info("DBInstance:getIsqlplusUserSysoper value: " + connStr.toString());

	return connStr.toString();


}

/**
 * Returns the connect string as SYSDBA
 * @return
 */
public String   getIsqlplusUserSysdba()
{

	StringBuffer connStr = new StringBuffer(m_isqlplusUser);
	if (m_isqlplusConnectID != null && m_isqlplusConnectID.length() > 0)
	{
		connStr.append("@");
		connStr.append(m_isqlplusConnectID);
	}
	// Same string as getIsqlplusUser with " AS SYSDBA" appended.
	connStr.append(" AS SYSDBA");
	if(s_log.isInfoEnabled())
		s_log.info("DBInstance:getIsqlplusUserSysdba value: " + connStr.toString());

	return connStr.toString();

}

	public void setIsqlplusConnectID(String connDesc)
	{
		m_isqlplusConnectID = connDesc;
	}
	


  public void setIsqlplusAddr(String target, String type, DBMetaConnection metaConn)
{

  String host = null;
  String port = null;
  String sid = null;
  String tnsAddress = null;

  PreparedStatement stmt = null;
  ResultSet rset = null;

  try
  {
    // Without a repository connection nothing is looked up and no address is added.
    if (m_connection == null)
    return;
        
    stmt = m_connection.prepareStatement(
          "select prop.property_name, prop.property_value"+
          " from mgmt_target_properties prop, mgmt_targets tgt"+
          " where  tgt.target_name = ? and tgt.target_type = ? and "+
          " tgt.target_guid = prop.target_guid and "+
          " prop.property_name in ('MachineName','Port','SID') ");
    stmt.setString(1, target);
    stmt.setString(2, type);

    rset = stmt.executeQuery();
	String prop;
	// Each property row fills one of host, port or SID; other names are ignored and a repeated
	// name keeps the last value.
	while (rset.next())
	{
   	 	prop = rset.getString(1);
   	 	if(prop.equals("MachineName"))
   	 	{
          host = rset.getString(2);
    	} else if(prop.equals("Port"))
    	{
      		port = rset.getString(2);
    	} else if(prop.equals("SID"))
    	{
      		sid = rset.getString(2);
    	}
  }
  }  catch (SQLException e)
  {
    logStackTrace( e );

  } finally
  {
    // release resources
    JDBCUtil.close(stmt,rset);
  }

  // The address is added only when all three properties were found.
  if( host != null && port != null && sid != null)
  {
		if(s_log.isInfoEnabled())
			s_log.info("DBInstance:setIsqlplusAddr host:port:sid: " 
								 + host + ":" + port + ":" + sid );

      metaConn.addAddressList(host, port, sid);
  } else
  {
		if(s_log.isDebugEnabled())
			s_log.debug("DBInstance.setIsqlplusAddr: ERROR: unable to get TNS info");
  }
}

	public boolean isRulesManagerInit()
	{

		return m_bRulesManagerInit;

	}

	public void setRulesManagerInit(boolean val)
	{

		m_bRulesManagerInit = val;

	}

	public void setRulesManagerURL(String em_url_prefix)
	{
		// Example: prefix "/em" gives "/em/rlmgr/loginAction.do".
		m_rulesManagerURL = em_url_prefix + "/rlmgr/loginAction.do";
	}

	public String	getRulesManagerURL()
	{

		if(s_log.isInfoEnabled())
			s_log.info("DBInstance:getRulesManagerURL value: " + m_rulesManagerURL);

    		return m_rulesManagerURL;
  	}

	public void setRulesManagerUser(String user)
	{
		m_rulesManagerUser = user;
	}

	public String	getRulesManagerUser()
	{

		if(s_log.isInfoEnabled())
			s_log.info("DBInstance:getRulesManagerUser value: " + m_rulesManagerUser);

		return m_rulesManagerUser;
	}

	public void setRulesManagerConnectID(String connDesc)
	{
		m_rulesManagerConnectID = connDesc;
	}

	public void setRulesManagerConnectID(String host, String port, String sid)
	{
		// Example: "h", "1521" and "db1" give "h:1521:db1".
		m_rulesManagerConnectID = host + ":" + port + ":" + sid;

	}

	public String getRulesManagerConnectID()
	{
		return m_rulesManagerConnectID;
	}

  public void setRulesManagerAddr(String target, String type, DBMetaConnection metaConn)
  {
 	String host = null;
  	String port = null;
  	String sid = null;
  	String tnsAddress = null;

  	PreparedStatement stmt = null;
  	ResultSet rset = null;

  	try
  	{
    		if (m_connection == null)
    			return;
    
        
    		// Same lookup as setIsqlplusAddr: host, port and SID of the target are added to
    		// metaConn only when all three are found.
    		stmt = m_connection.prepareStatement(
                	"select prop.property_name, prop.property_value"+
                	" from mgmt_target_properties prop, mgmt_targets tgt"+
                	" where  tgt.target_name = ? and tgt.target_type = ? and "+
                	" tgt.target_guid = prop.target_guid and "+
                	" prop.property_name in ('MachineName','Port','SID') ");
    		stmt.setString(1, target);
    		stmt.setString(2, type);

    		rset = stmt.executeQuery();

			String prop;
            while (rset.next())
		{
    	 		prop = rset.getString(1);
    			if(prop.equals("MachineName"))
        		{
          			host = rset.getString(2);
    			}
			else if(prop.equals("Port"))
			{
      				port = rset.getString(2);
			}
			else if(prop.equals("SID"))
			{
				sid = rset.getString(2);
			}
		}

  	} catch (SQLException e)
  	{
  		logStackTrace(e);
  	} finally
  	{
    		// release resources
    		JDBCUtil.close(stmt,rset);
  	}

  	if( host != null && port != null && sid != null)
    	{
		if(s_log.isInfoEnabled())
			s_log.info("DBInstance:setRulesManagerAddr host:port:sid: " + host + ":" + port + ":" + sid );

      		metaConn.addAddressList(host, port, sid);
  	} 
	else 
	{
        	if(s_log.isDebugEnabled())
			s_log.debug("DBInstance.setRulesManagerAddr: ERROR: unable to get TNS info");
  	}
   
	  
  }  
    
    public boolean getShowXDB()
    {
    	cat.debug("IngetShowXDB");
    	// Standalone mode asks m_connection for option 22 and repository mode the target
    	// connection; with no usable connection the 9.2-or-later check decides, which is true for
    	// an unknown version.
    	if(!isRepositoryMode()) //standalone mode
    	{
    		cat.debug("Rep conn "+ m_connection);
    		if(m_connection != null)
    		{   		
    			return m_connection.isOptionSupported((short) 22); //XDB
    		}
    	}else if(m_targetDBConnection != null)
    	{
    		cat.debug("TargetDB");
    		return m_targetDBConnection.isOptionSupported((short) 22); //XDB
    	}
    	
    	//no connection available
    	boolean returnValue = getInstanceVersion_gte9iR2();
    	cat.debug("returnValue is "+returnValue);
    	return returnValue;
    }
    
    public boolean getShowWorkspace()
    {
    	System.out.println("getShowWorkspace--> IN");
    	// Same connection choice and fallback as getShowXDB, using option 20.
    	if(!isRepositoryMode()) //standalone mode
    	{
    		System.out.println("getShowWorkspace Rep conn "+ m_connection);
    		if(m_connection != null)
    		{   		
    			return m_connection.isOptionSupported((short) 20); //Workspace Manager
    		}
    	}else if(m_targetDBConnection != null)
    	{
    		System.out.println("getShowWorkspace TargetDB");
    		return m_targetDBConnection.isOptionSupported((short) 20); //Workspace Manager
    	}
    	
    	//no connection available
    	boolean returnValue = getInstanceVersion_gte9iR2();
    	System.out.println("getShowWorkspace returnValue is "+returnValue);
    	return returnValue;    	
    }
    
    public boolean isReadForXDBConfig()
    {
    	// Starts from getShowXDB; the privilege query runs only when that is true and the mode's
    	// connection exists, otherwise the show result stands.
    	boolean hasRead = getShowXDB();
  	
    	if(hasRead)
    	{
	    	if(!isRepositoryMode()) //standalone mode
	    	{
	    		hasRead = hasReadPermonXDBConfig(m_connection);
	    	}else if(m_targetDBConnection != null)
	    	{
	    		hasRead = hasReadPermonXDBConfig(m_targetDBConnection);
	    	}
    	}
    	
    	return hasRead;
    }
    
    private boolean hasReadPermonXDBConfig(EMConnection conn)
    {
    	cat.debug("#### DBInstance.hasReadPermonXDBConfig called...");
    	boolean hasRead = false;
    	// A null connection gives false without querying.
    	if(conn != null)
    	{
    		PreparedStatement stmt=null;
    		ResultSet rs=null;

			try
			{

				// Asks the database whether the current user may read the properties and contents
				// of /xdbconfig.xml.
				stmt = conn.prepareStatement("SELECT DBMS_XDB.CheckPrivileges( '/xdbconfig.xml', XMLType( " +
						"'<privilege xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\" " +
						"xmlns:dav=\"DAV:\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
						"xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd http://xmlns.oracle.com/xdb/acl.xsd\"> " +
						"<read-properties/><read-contents/></privilege>') ) FROM DUAL");
        		
				rs = stmt.executeQuery();
				if(rs != null)
				{
					//DBMS_XDB.CheckPrivileges returns 1 to indicate privilege is present
					//they return 0 otherwise
					while (rs.next())
					{
						// Only the first row is read; a SQL NULL counts as no privilege.
						int val = rs.getInt(1);
						if( ! rs.wasNull() && val > 0)
						{
							hasRead = true;
							break;
						}else
						{
							hasRead = false;
							break;
						}
					}
				}
			
			} catch (SQLException excp)
			{
					//if got exception it means, this user don't have proper privilge on the xdbconfig.xml
					//give up, next time request comes will hit the same exception again.
					cat.debug("### Exception in getting xdbConfig.xml permission, message is: "+excp.getMessage() );
					hasRead = false;
			} finally
			{
					//release statement & resultset
					JDBCUtil.close(stmt,rs);          
			}        
    	}
    	
    	cat.debug("#### DBInstance.hasReadPermonXDBConfig returned:["+hasRead+"]");
    	return hasRead;
    }

    public boolean getShowOLS() {
		cat.debug("getShowOLS--> IN");
    	cat.debug("getShowOLS--> isRepositoryMode(): "+isRepositoryMode());
    	cat.debug("getShowOLS--> isDBConsoleMode(): "+isDBConsoleMode());
    	cat.debug("getShowOLS--> getMode(): "+getMode());
    	cat.debug("getShowOLS--> m_connection != null:"+(m_connection != null));
		

		boolean returnValue = false;
		EMConnection conn = null;
    	// In repository mode with no target connection OLS is assumed enabled; in standalone mode
    	// without m_connection the result stays false.
    	if(!isRepositoryMode()) //standalone mode
    	{
    		cat.debug("getShowOLS Rep conn "+ m_connection);
    		if(m_connection != null)
    		{   		
    			conn = m_connection;
    		}
    	}else if(m_targetDBConnection != null)
    	{
    		cat.debug("getShowOLS TargetDB");
    		conn = m_targetDBConnection;
    	}else
    	{
    		cat.debug("getShowOLS--> No db connection available to check if ols is enabled.");
			returnValue = true;
			// No connection at all.
    	}

		if (conn != null) {
			try {
				// A SQL error is logged and the result stays false.
				returnValue = PolicySQLUtil.getInstance().isOLSEnabled(conn);
			} catch (SQLException sqle) {
				s_log.error("getShowOLS--> Exception in isOLSEnabled: "+sqle.getMessage());
			}	
		}
		cat.debug("getShowOLS--> OUT");
    	return returnValue;    	


	}

	public boolean isInstanceInit(){

		return true;
	}
         
public ArrayList getIOColorsBinding()
{
	return getIOColors();
}

	private static ArrayList s_ioColorsList = null;
	/**
	 * Four colors in fixed order, shared by all beans through getIOColors.
	 */
	private static Color[] s_ioColors =
	{
		new Color(00,  0x4A,  0xE7),
		new Color(00,  0x94,  0xE7),
		new Color(0x8C,  0x8E,  0xFF),
		new Color(0xC6,  0xC3,  0xFF),
	};
	
	private EmChartImageMapDataSource m_ioImageMap = null;
	/**
	 * Set once when the class loads; getTargetDown measures the embedded-mode five-minute window
	 * from it.
	 */
	private static final long s_classLoadTime = System.currentTimeMillis();
	/**
	 * 5 × 60 × 1000 milliseconds.
	 */
	private static final long MILLIS_5_MINUTES = 300000L;
	private static Category s_log = Category.getInstance("em.db.perf.sitemap");
	private static Category cat = Category.getInstance("oracle.sysman.emo.smap");
	
	public static ArrayList getIOColors()
	{
		// Built on the first call and then reused, so every bean shares the same list.
		if (s_ioColorsList == null)
		{
			ArrayList list = new ArrayList(s_ioColors.length);
			for(int i = 0; i < s_ioColors.length; i++)
			{
				list.add(s_ioColors[i]);
			}
			
			s_ioColorsList = list;
		}
		
		return s_ioColorsList;
	}

public static final void logStackTrace(Throwable t)
{
	// Writes the full stack trace as one error entry on the em.db.perf.sitemap logger.
	StringWriter stack = new StringWriter(1000);
	t.printStackTrace(new PrintWriter(stack));
	s_log.error(stack.toString());
}

  /**
   * Rate values stored in m_rateType; the IO_ values below reuse 0 to 2 for the IO breakdown.
   */
  public static final int RATE_PER_SEC = 0;
  public static final int RATE_PER_TRANS = 1;
  public static final int RATE_PER_ACT_USER = 2;

  public static final int IO_FUNCTION = 0;
  public static final int IO_TYPE = 1;
  public static final int IO_CONSUMER_GROUP = 2;

/**
* Returns false if the agent version is known and lower than 10.1.0.4,
* true otherwise.
*/
public boolean isShowRacInterconnects()

{
	// A null or empty agent version counts as new enough.
	if(m_agentVersion!=null && !m_agentVersion.equals("") && (VersionUtil.compareVersion(m_agentVersion, "10.1.0.4") < 0 ))
	{
		return false;
	}
	return true;
}


/**
 * Returns true if this DB is part of a cluster (RAC)
 * @return
 */
public boolean isRacInstance()
{
	return m_isRacInstance;
}

public boolean isNotRacInstance()
{
	return !m_isRacInstance;
}

public boolean getShowRegisterButton(){
	// Shown only for a non-cluster instance whose registration flag reads "no" in any case.
	return !m_isRacInstance && m_dbRegistered != null && "no".equalsIgnoreCase(m_dbRegistered);
}

public String getDatabaseRegistered()
{
	// Null shows the fixed text "N/A", not a localized message.
	if (m_dbRegistered == null)
		return "N/A";
	return m_dbRegistered;
}

/**
 * Returns true if we should show OracleRestart attributes
 * */
public boolean getShowOracleRestart()
{
  	return !m_isRacInstance;
}

/**
 * Return the DV status.
 * @return
 */
public String getDvstatus()
{
	return m_DVStatus;
}






public boolean getShowDatabaseVault()
{
	// Shown when the vault status is "1" or "0"; getDVLink maps these to Enabled and Disabled.
	if ((m_DVStatus != null) && 
	    ((m_DVStatus.equals("1")) || (m_DVStatus.equals("0"))))
       {return true;}
    else {return false;}
}

@Override
public boolean isImpactColumnHidden()
{
	 
	// Pre-11 or unknown versions hide the impact column.
	return !getInstanceVersion_gte11();
}


/**
 * Return the DV link
 * @return
 */
public String getDVLink()
{
	String dvLink = "/console/database/security/dv/DV?event=reload";
	
	// Any other status leaves the link without a status parameter.
	if (m_DVStatus != null && m_DVStatus.equals("1")) {
		dvLink = dvLink + "&status=Enabled";
	} else if (m_DVStatus != null && m_DVStatus.equals("0")) {
		dvLink = dvLink + "&status=Disabled";
	} 
	
	return dvLink;
	
}

/**
 * Method to determine if DB Vault is present and would need to be shown
 * on the page
 */
public boolean getDatabaseVaultNotInstalledOrNotConfigured()

{
     // Status "-1" or "-2" on an up or last-known target makes this true.
     if ((m_DVStatus != null) && 
         (m_DVStatus.equals("-1") || m_DVStatus.equals("-2")) && 
         getShowNormal())
       {
        return true;
       }
     else
       {
        return false;
       }
}

}
