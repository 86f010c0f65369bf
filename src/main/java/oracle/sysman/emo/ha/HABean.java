/*
 * Backs a high-availability console page for one database target, identified by the target name
 * and type. initialize resets the header counters and error state, stores the connection and runs
 * initializeData. initializeData builds one availability, Data Guard, backup/recovery and
 * critical-services bean for the target, loads target properties, preferences and events, attaches
 * beans to each Data Guard member and reads Streams status, then rebuilds the event, Data Guard
 * and services lists and adds section states to the counters. The counters downct, criticalct and
 * warningct are shared by addEvent and updateHeaderInfo, and they pick the CSS classes for the
 * page header. Preferences are stored under the Data Guard primary when the member list is
 * non-empty, so every member of a configuration shares one set.
 */
package oracle.sysman.emo.ha;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;
import oracle.sysman.db.adm.PreferencesUtil;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.ha.CSList;
import oracle.sysman.db.ha.DGList;
import oracle.sysman.db.ha.HAEvents;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emo.dist.streams.StreamsStatusInfo;
import oracle.sysman.emo.dist.streams.StreamsStatusUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * HA Page Main Bean. Contains details on the target being viewed.
 */
public class HABean extends HABaseObject
  implements HAPageSql, HAPageConstants
{
  /**
   * Query parameter name under which buildURL passes the event id to the redirect page.
   */
  public static final String EVENT_ID = "eventID";

  /** Vector of EventTableItem data */
  private Vector m_eventTableInfo = new Vector();

  /**
   * Recreated by updateEvents at the end of each initializeData call, with this bean and the HA
   * bundle passed in.
   */
  private HAEvents m_events;
  /**
   * Recreated by updateDG on each load and given the current page info.
   */
  private DGList   m_dgList;
  /**
   * Recreated by updateCS on each load and given the current page info.
   */
  private CSList    m_csList;

  /**
   * Zone that getDateFormattedString passes as the source zone of stored timestamps.
   */
  private static final String TZ_GMT = "GMT";
  // Set default to show all severities and all times
  private String m_eventView = "showAll";
  /**
   * initializeEvents recognizes showDay, showWeek and showMonth here. Any other value, including
   * this default, gives a 10000-day window.
   */
  private String m_eventViewTime = "showAllTime";

  /**
   * The four section beans for the viewed target are created in initBeans and share its
   * connection, locale and page info.
   */
  private DGBean    m_dgBean;
  private BRBean    m_brBean;
  /**
   * Set from outside through setStandbyBackup; nothing in this class creates it.
   */
  private BRBean    m_standbyBackup;
  private AVBean    m_avBean;
  private CSBean    m_csBean;
  /**
   * getStatusText reads the current step from this bean only while updateInProgress is true.
   */
  private RefreshBean m_refreshBean;  // Refresh status
  private HAConfigAdvisorBean m_maaBean;

  /**
   * Also acts as a loaded flag: initializeProperties returns at once while this is non-null, and
   * resetProperties clears it to force a reload.
   */
  public String m_dbVersion = null;
  public String m_dgDatabase = null;
  public String m_host = null;
  /**
   * "Cluster" for rac_database targets and "Host" for all others; it is set together with m_host.
   */
  public String m_hostClusterLabel = null;
  public String m_crsVersion = null;
  public String m_crsHome = null;
  public String m_targetTZ = null;
  /**
   * Header counters. initialize zeroes all three, addEvent counts critical and warning events, and
   * updateHeaderInfo adds one for each section in a bad state.
   */
  public int downct;
  public int criticalct;
  public int warningct = 0;
  /**
   * Stays null until setErrorText or setInfoText runs. It then holds titleText and mainText, and
   * initialize returns it, so a null result means there is nothing to show.
   */
  private Hashtable errorHash = null;

  private String    m_cancelURL = null;
  /**
   * Loaded by initialize after initializeData, in the request's locale. getTargetHeader reads
   * m_DBBundle and m_RACBundle.
   */
  protected ResourceBundle m_DGBundle;
  protected ResourceBundle m_DBBundle;
  protected ResourceBundle m_RACBundle;
  protected ResourceBundle m_SDKBundle;

  /** Initial state of MAA configuration - show recommendations only */
  private String m_maaConfigChoice = "1";

  /** Previous refresh choice */
  private String m_prevRefreshChoice;
  /**
   * Held only for getStatusRefreshOption and setStatusRefreshOption.
   */
  public String m_statusRefresh = "10";
  /**
   * Stored as the REFRESHCHARTS preference. "1" means the two-column view and any other value
   * turns on m_wideView. toggleView switches between "1" and "2".
   */
  private String m_chartRefresh = "1";

  /** Refresh time period */
  private String m_refreshChoice = "99999";

  /** Charts page choices */
  private String m_csChartOption = "cpuload";

  /** Page refresh time */
  private String m_pageRefresh;

  /** Use line or bar charts */
  public boolean m_csShowLineChart = false;

  /**
   * Read and written only through getShowMountedTip and setShowMountedTip.
   */
  public boolean showMountedTip = false;
  public boolean addEvents = false;
  /**
   * When true, the status bar is shown and getStatusText reports the refresh bean's current step.
   */
  public boolean updateInProgress = false;
  /** Ignore acknowledged events */
  public boolean m_ignoreAck = false;
  /** Show margins for high availability page sections */
  public boolean m_showHighlights = false;
  /** Show short or long (fully qualified) domain names */
  public boolean m_shortNames = true;
  /**
   * initPrefs skips the preference read while this is true. savePrefs and resetPrefsForDG clear it
   * so the next initPrefs reads the stored values again.
   */
  public boolean m_prefsInitialized = false;
  /** Show charts */
  public boolean m_showCharts = false;
  public boolean refreshCompleted = false;
  /** Set focus on services */
  public boolean m_setFocusServices = false;
  /** Show third column */
  public boolean m_wideView = false;
  /** Do we show the top summary information ? */
  public boolean m_showExecSummary = true;


  /**
   * Stays null when initializeStreamsStatus ends with an SQLException before assigning it. Every
   * Streams getter checks for null first.
   */
  private StreamsStatusInfo m_streamsStatus;

  /** Enterprise mode, display all databases for dataguard */
  public boolean m_enterPriseMode = false;
  public String  agentVersion = null;
  public String  agentReason = null;
  public boolean agentValid  = false;

  /**
   * Enterprise mode is read from the servlet context once, at construction.
   */
  public HABean(Locale locale, PageInfo pageinfo)
  {
    super(locale, pageinfo);
    m_enterPriseMode = EMServletUtil.isEnterpriseMode(pageinfo.getServletContext());
  }

  /**
   * No-op; initialization is done in initialize(EMConnection)
   */
  public void init(EMConnection emconn) throws SQLException
  {
  }

  /**
   * Function to call in the page constructor
   * @param conn EMConnection
   * @throws Exception
   */
  public Hashtable initialize(EMConnection conn) throws Exception
  {
    // reset the values
    warningct = 0;
    // The counters and error state are cleared on every call because resetPrefsForDG shows HABean
    // instances are kept in a cache and used again. Otherwise the counts from earlier loads would
    // pile up.
    criticalct = 0;
    downct = 0;
    m_setFocusServices = false;
    errorHash = null;

    // The connection has to be set before initializeData, because initBeans copies it into each
    // section bean.
    setConnection(conn);
    initializeData();

    // These bundles are read after initializeData, so the data-loading steps cannot rely on them
    // yet.
    m_DGBundle = NLSUtil.getBundle(DGMsg.class.getName(), m_pageInfo.getServletRequest());
    m_DBBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), m_pageInfo.getServletRequest());
    m_RACBundle = NLSUtil.getBundle(RacCommonMsg.class.getName(), m_pageInfo.getServletRequest());
    m_SDKBundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), m_pageInfo.getServletRequest());

    // Null unless a load step recorded an error or information message.
    return errorHash;
  }

  public boolean getIsEnterpriseMode()
  {
    return this.m_enterPriseMode;
  }

  public String getCancelURL()
  {
    return m_cancelURL;
  }

  public void initializeData()
  {
    if (m_log.isDebugEnabled()) m_log.debug("HABean.initializeData "+getTargetName());

    // validTargetNames may fill the name and type from request parameters. When no target name can
    // be found, nothing is loaded and the lists are not rebuilt.
    if (validTargetNames() == false)
    {
      return;
    }

    // The order matters. initBeans comes first because every later step uses the beans.
    // initializeDGInfo comes before initPrefs because preferences are keyed on the Data Guard
    // primary. initPrefs comes before initializeEvents because the event view, time window and
    // ignore-ack flag come from preferences. initializeStreamsStatus needs m_dbVersion from
    // initializeProperties.
    try
    {
      // Instantiate the beans so we dont NPE on the refresh

      initBeans();

      initializeProperties();
      initializeDGInfo();

      initPrefs();

      initializeAVInfo();
      initializeEvents();
      initializeBRInfo();
      initializeCSInfo();

      initAllTargetInfo();

      initializeStreamsStatus();

      // Set only when every step above finished without an exception; updateHeaderInfo does
      // nothing until it is true.
      isInitialized = true;
    }
    catch (Exception e)
    {
      // The first exception skips all later steps. Its message goes through handleError into
      // errorHash, and a null message becomes INTERNAL_ERROR.
      m_log.error("HABean exception: "+e.getMessage());
      setErrorText(handleError(e.getMessage(),getTargetName(), getTargetType()));
    }

    // events should be after the beans have loaded
    updateEvents();

    //for Dataguard
    updateDG();

    // Critical Services
    updateCS();

    // Runs last so that section states are added on top of the event counts that initializeEvents
    // produced.
    updateHeaderInfo();
  }

  /**
   * Turns an exception message into page text. Null gives INTERNAL_ERROR. A message naming both
   * HAPAGE_DATABASE and ORA-01403 gives UNK_TARGET filled with the target name. "Target does not
   * exist" asks HAUtil why the target is broken. Every other message is returned as it is.
   */
  public String handleError(String s, String target, String type)
  {
    if (s == null)
      return m_haBundle.getString("INTERNAL_ERROR");

    Object[] args = new Object[1];

    args[0] = target;
    if (s.indexOf("HAPAGE_DATABASE") != -1 && s.indexOf("ORA-01403") != -1)
      return MessageFormat.format(m_haBundle.getString("UNK_TARGET"), args);

    if (s.indexOf("Target does not exist") != -1)
    {
      OracleConnection oracleconn = (OracleConnection)getConnection();
      String reason = HAUtil.getIsTargetBroken(oracleconn, target, type);

      // When HAUtil finds no broken reason, control falls through and the raw message is returned.
      if (reason != null)
        return MessageFormat.format(m_haBundle.getString("BROKEN_TARGET"), args) + reason;
    }

    return s;
  }

  /**
   * Clears the version so the next initializeProperties call reads the repository again.
   */
  public void resetProperties()
  {
    m_dbVersion = null;
  }

  public void initializeProperties()
  {
    // Properties are loaded once per bean until resetProperties runs.
    if (m_dbVersion != null)
      return;

    try
    {
      OracleConnection oracleconn  = (OracleConnection)getConnection();
      TargetProperties props =
          HAUtil.getTargetProperties(oracleconn, getTargetName(), getTargetType());

      // Cluster databases store their version and location under different property names than
      // single-instance databases, so the keys are chosen by type.
      if ((m_targetType != null) && (m_targetType.equals("rac_database")))
      {
        m_dbVersion = props.getValue("Version");
        m_host = props.getValue("ClusterName");
        m_hostClusterLabel = "Cluster";
        m_dgDatabase = props.getValue("DataGuardStatus");

        // The cluster lookup has its own handler, so a failure there keeps the database version,
        // cluster name and Data Guard status already read.
        try
        {
          TargetProperties clusterProps =
            HAUtil.getTargetProperties(oracleconn, m_host, "cluster");
          m_crsVersion = clusterProps.getValue("CRSVersion");
          m_crsHome = clusterProps.getValue("OracleHome");
        }
        catch (Exception e)
        {
          m_log.error("initializeProperties clusterProps exception: "+e.getMessage());
          // setErrorText overwrites any earlier message, because every message uses the same keys.
          setErrorText(handleError(e.getMessage(),m_host, "cluster"));
        }
      }
      else
      {
        m_dbVersion = props.getValue("DBVersion");
        m_host = props.getValue("MachineName");
        m_hostClusterLabel = "Host";
        m_dgDatabase = props.getValue("DataGuardStatus");
      }

    }
    catch (Exception e)
    {
      m_log.error("initializeProperties exception: "+e.getMessage());
      setErrorText(handleError(e.getMessage(),getTargetName(), getTargetType()));
    }
  }

  public void updateEvents()
  {
    m_events = new HAEvents(this, m_haBundle);
  }

  public void updateDG()
  {
    m_dgList = new DGList(this,m_haBundle);
    m_dgList.setPageInfo(m_pageInfo);
  }

  public void updateCS()
  {
    m_csList = new CSList(this, m_haBundle);
    m_csList.setPageInfo(m_pageInfo);
  }


  /**
   * Return true if the refresh status bar should be shown.
   * @return
   */
  public boolean getShowStatusBar()
  {
    // Equivalent to returning updateInProgress.
    if (updateInProgress)
      return true;

    return false;
  }

  public String getStatusImage()
  {
    return "/em/images/database/ha/ha_process.gif";
  }

  public String getStatusText()
  {
    // Needs m_refreshBean to be set while an update is in progress.
    if (updateInProgress)
      return m_refreshBean.getCurrentStepText();
    else
      return m_haBundle.getString("COMPLETED");
  }

  public void setInfoText(String infoText)
  {
    // Shares its keys with setErrorText, so whichever runs last decides both the title and the
    // text.
    if (errorHash == null)
       errorHash = new Hashtable();

    if (infoText == null)
      infoText = m_haBundle.getString("INTERNAL_ERROR");

    errorHash.put("titleText", m_haBundle.getString("INFORMATION"));
    errorHash.put("mainText", infoText);
  }

  /**
   * Call this method to set the text for the error.
   * @param errText String error message
   */
  public void setErrorText(String errText)
  {
    if (errorHash == null)
       errorHash = new Hashtable();

    if (errText == null)
      errText = m_haBundle.getString("INTERNAL_ERROR");

    errorHash.put("titleText", m_haBundle.getString("ERROR"));
    errorHash.put("mainText", errText);
  }

  public boolean getIsDB10gOrHigher()
  {
    // Based on the version string read by initializeProperties.
    return HAUtil.IsDB10gOrHigher(m_dbVersion);
  }

  public boolean getIsDB10gR2OrHigher()
  {
    return HAUtil.IsDB10gR2OrHigher(m_dbVersion);
  }

  public boolean getIsDB11gOrHigher()
  {
    return HAUtil.IsDB11gOrHigher(m_dbVersion);
  }

  public Vector getEventTableInfo()
  {
    return m_eventTableInfo;
  }

  public HAEvents getEventList()
  {
    return m_events;
  }

  public DGList getDgList()
  {
    return m_dgList;
  }

  public CSList getCsList()
  {
    return m_csList;
  }

  private void initializeAVInfo() throws SQLException
  {
    m_avBean.initialize();
  }

  private void initializeCSInfo() throws SQLException
  {
    m_csBean.initialize();
  }

  // Set the selected target
  public int getSelectedTarget()
  {
    // Returns the index of the first Data Guard member that matches the viewed target. When the
    // list is missing, empty or has no match, it returns 0, which looks the same as a match at
    // index 0.
    if (m_dgBean == null || m_dgBean.getDgAllList() == null || m_dgBean.getDgAllList().size() == 0)
      return 0;

    Vector dgAll = m_dgBean.getDgAllList();

    for (int i = 0; i < dgAll.size(); i++)
    {
      DGTableItem nItem = (DGTableItem)dgAll.get(i);

      if (isVisible(nItem) == true)
        return i;
    }

    return 0;
  }

  /**
   * For each Data Guard member, the viewed target shares this bean's section beans through
   * addTarget, and every other member gets new beans from initTarget. Only indexes below 6 load
   * backup region data. With 8 members and the viewed target at index 2, indexes 0, 1, 3, 4 and 5
   * load it, while 6 and 7 get backup beans without region data.
   */
  private void initAllTargetInfo()
  {
    if (m_dgBean == null ||
        m_dgBean.getDgAllList() == null ||
        m_dgBean.getDgAllList().size() == 0)
      return;

      Vector dgAll = m_dgBean.getDgAllList();

      // Take the 1st 6 targets and preload data for the rest on demand
      for (int i = 0; i < dgAll.size(); i++)
      {
        DGTableItem nItem = (DGTableItem)dgAll.get(i);

        if (isVisible(nItem) == false)
        {
          initTarget(nItem, (i < 6));
        }
        else
        {
          addTarget(nItem);
        }
      }

      // Runs after every member has a backup bean attached.
      m_brBean.checkRecentStandbyBackup();
  }

  public void setStandbyBackup(BRBean bean)
  {
    m_standbyBackup = bean;
  }

  public BRBean getBRSBean()
  {
    return m_standbyBackup;
  }

  /**
   * Hands over references, not copies, so the member row and the page header read the same bean
   * objects.
   */
  public void addTarget(DGTableItem item)
  {
    item.avBean = m_avBean;
    item.csBean = m_csBean;
    item.brBean = m_brBean;

    return;
  }

  /**
   * Builds and loads an availability bean for one member using the connection passed in. On an
   * exception the error is logged and item.avBean is left unchanged.
   */
  public void initAV(DGTableItem item, EMConnection m_conn)
  {
    try
    {
      String name = item.getName();
      String type = item.getType();

      AVBean avBean = new AVBean(m_locale, m_pageInfo);
      avBean.setTargetName(name);
      avBean.setTargetType(type);
      avBean.setConnection(m_conn);
      avBean.setHABean(this);
      avBean.initRegionData();
      item.avBean = avBean;

      if (m_log.isDebugEnabled()) m_log.debug("HABean.initTarget "+name+" "+avBean.getAvailPct());
    }
    catch (Exception e)
    {
      m_log.error("Exception: "+e.getMessage());
    }

  }
  /**
   * Always attaches a new backup bean. A critical-services bean is loaded and attached only for
   * rac_database members, so other types keep the csBean they already had. An exception is logged
   * only, and a backup bean attached before the failure stays attached.
   */
  public void initTarget(DGTableItem item, boolean doInit)
  {
    try
    {
      String name = item.getName();
      String type = item.getType();

      if (m_log.isDebugEnabled()) m_log.debug("HABean.initTarget "+name);

      BRBean brBean = new BRBean(m_locale, m_pageInfo);
      brBean.setTargetName(name);
      brBean.setTargetType(type);
      brBean.setConnection(getConnection());
      brBean.setHABean(this);
      // When doInit is false, the backup bean is attached without its region data.
      if (doInit)
        brBean.initRegionData();
      item.brBean = brBean;

      if (m_log.isDebugEnabled()) m_log.debug("HABean.initTarget "+name+" "+brBean.getNonReclLabel());

      CSBean csBean = new CSBean(m_locale, m_pageInfo);
      csBean.setTargetName(name);
      csBean.setTargetType(type);
      csBean.setConnection(getConnection());
      csBean.setHABean(this);

      if (type.equals("rac_database"))
      {
          csBean.initRegionData();
        item.csBean = csBean;
      }

      if (m_log.isDebugEnabled()) m_log.debug("HABean.initTarget done");
    }
    catch (Exception e)
    {
      m_log.error("Exception: "+e.getMessage());
    }
  }

  /**
   * True only when both the name and the type equal the viewed target. A null name or type gives
   * false.
   */
  public boolean isVisible(DGTableItem item)
  {
    String name = item.getName();
    String type = item.getType();

    if (name == null || type == null)
      return false;

    if (name.equals(getTargetName()) && type.equals(getTargetType()))
      return true;
    else
      return false;
  }

  public AVBean getAVBean()
  {
    return m_avBean;
  }

  public CSBean getCSBean()
  {
    return m_csBean;
  }


  public RefreshBean getRefreshBean()
  {
    return m_refreshBean;
  }

  public void setRefreshBean(RefreshBean bean)
  {
    m_refreshBean = bean;
  }

  /**
   * Must run after initBeans has created m_dgBean.
   */
  private void initializeDGInfo()
  {
    m_dgBean.initialize();
  }

  public DGBean getDGBean()
  {
    return m_dgBean;
  }

/**
   * Initialize the beans
   */
  private void initBeans()
  {
    // Each section bean gets the viewed target's name and type, this bean's connection, and a back
    // reference through setHABean.
    m_avBean = new AVBean(m_locale, m_pageInfo);
    m_avBean.setTargetName(getTargetName());
    m_avBean.setTargetType(getTargetType());
    m_avBean.setConnection(getConnection());
    m_avBean.setHABean(this);

    m_dgBean = new DGBean(m_locale, m_pageInfo);
    m_dgBean.setTargetName(getTargetName());
    m_dgBean.setTargetType(getTargetType());
    m_dgBean.setConnection(getConnection());
    m_dgBean.setHABean(this);

    m_brBean = new BRBean(m_locale, m_pageInfo);
    m_brBean.setTargetName(getTargetName());
    m_brBean.setTargetType(getTargetType());
    m_brBean.setConnection(getConnection());
    m_brBean.setHABean(this);

    m_csBean = new CSBean(m_locale, m_pageInfo);
    m_csBean.setTargetName(getTargetName());
    m_csBean.setTargetType(getTargetType());
    m_csBean.setConnection(getConnection());
    m_csBean.setHABean(this);
  }

/**
   * Initialize the backup and recovery data
   * @throws SQLException
   */
   private void initializeBRInfo() throws SQLException, Exception
   {
     m_brBean.initialize();
   }

  public BRBean getBRBean()
  {
    return m_brBean;
  }

  /**
   * Ensure that the target name and type have values.
   */
  @Override
  public boolean validTargetNames()
  {
    // If either the name or the type is missing, both are replaced by the request parameters
    // target and type. Only a missing target parameter gives false. With the name set, the type
    // null and a request holding target=db1 but no type, the name becomes db1, the type stays null
    // and the result is true.
    if (getTargetName() == null || getTargetType() == null)
    {
      HttpServletRequest req = m_pageInfo.getServletRequest();
      String targetname = req.getParameter("target");
      String targettype = req.getParameter("type");
      setTargetName(targetname);
      setTargetType(targettype);
      if (targetname == null)
        return false;
    }
    return true;
  }

  /**
   * Set page information
   * @param pageinfo
   */
  @Override
  public void setPageInfo(PageInfo pageinfo)
  {
    // Keeps the refresh bean on the same page info when it exists.
    m_pageInfo = pageinfo;

    if (m_refreshBean != null)
    {
      m_refreshBean.setPageInfo(pageinfo);
    }
  }

  /**
   * Return page information
   * @return pageinfo
   */
  @Override
  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  /**
   * Set locale
   * @param locale
   */
  @Override
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /**
   * Get a connection that this bean is using to access the repository
   * @return the connection
   */
  @Override
  public Connection getConnection()
  {
    return m_connection;
  }

  /**
   * Set a connection for the bean to use to access the repository
   * @param connection
   */
  @Override
  public void setConnection(Connection connection)
  {
    m_connection = connection;
  }

  /**
   * Set the target name
   * @param name
   */
  @Override
  public void setTargetName(String name)
  {
    m_targetName = name;
  }

  /**
   * Set the target type
   * @param type
   */
  @Override
  public void setTargetType(String type)
  {
    m_targetType = type;
  }

  @Override
  public String getTargetType()
  {
    return m_targetType;
  }

  @Override
  public String getTargetName()
  {
    return m_targetName;
  }

  /**
   * Format a double
   * @param d
   * @return the formatted string
   */
  @Override
  public String formatDouble(double d)
  {
    String ret = null;

    // Values of 100 or more use m_numberFormat100 and smaller ones use m_numberFormat. For
    // example, 99.5 uses m_numberFormat and 100.0 uses m_numberFormat100.
    if (d >= 100)
      ret = m_numberFormat100.format(d);
    else
      ret = m_numberFormat.format(d);

    return ret;
  }

  // Loads events from an array.  Each array item has 8 items:
  // 0: targetName
  // 1: targetType
  // 2: severity
  // 3: message
  // 4: timestamp
  // 5: messageId
  // 6: messageParams
  // 7: acknowledged flag

  public void initializeEvents() throws SQLException, Exception
  {
    // clear it
    m_eventTableInfo.clear();

    // The event table was cleared just above, so a failure part-way leaves only the rows added
    // before it.
    String target1 = getTargetName();
    String type1 = getTargetType();
    OracleCallableStatement stmt = null;
    OracleResultSet result = null;
    OracleConnection conn = ((OracleConnection)getConnection());   // TODO: Need to handle whether it is not an Oracle connection
    try
    {
      // A null connection raises an SQLException with no message. It is logged and rethrown, and
      // initializeData then turns the null message into INTERNAL_ERROR.
      if (conn == null)
      {
        throw new SQLException();
      }


      // Parameters 1 to 6 are inputs, and 7 and 8 are array outputs; only parameter 8, the event
      // list, is read.
      String sql =
        "begin hapage_database.get_ha_events_targets(?,?,?,?,?,?,?,?); end;";
     stmt = (OracleCallableStatement)conn.prepareCall(sql);

     // Window in days: showDay gives 1, showWeek 7 and showMonth 31, and any other value keeps
     // 10000.
     int numdays = 10000;
     if (m_eventViewTime.equals("showDay"))
     {
       numdays = 1;
     }
     else if (m_eventViewTime.equals("showWeek"))
     {
       numdays = 7;
     }
     else if (m_eventViewTime.equals("showMonth"))
     {
       numdays = 31;
     }

     // Passing 0 excludes that class, and an unrecognised m_eventView shows all three.
     int show_critical = SEV_CRITICAL;
     int show_warning = SEV_WARNING;
     int show_info = SEV_INFORMATIONAL;
     if (m_eventView.equals("showCritical"))
     {
       show_warning = 0;
       show_info = 0;
     }
     else if (m_eventView.equals("showWarning"))
     {
       show_critical = 0;
       show_info = 0;
     }
     else if (m_eventView.equals("showInfo"))
     {
        show_warning = 0;
        show_critical = 0;
     }

     // Parameters 3 to 5 carry either the severity code for each class or 0 to exclude that class.
     stmt.setString(1, target1);
     stmt.setString(2, type1);
     stmt.setInt(3, show_critical);
     stmt.setInt(4, show_warning);
     stmt.setInt(5, show_info);
     stmt.setInt(6, numdays);

     // Register outparams
     stmt.registerOutParameter(7, OracleTypes.ARRAY, "MGMT_USER_GUID_ARRAY");
     stmt.registerOutParameter(8, OracleTypes.ARRAY, "MGMT_HAPAGE_EVENT_LIST");

     // Execute the stored proc and get the value of the output param
     stmt.execute();

     // A null output array is logged and the method returns with an empty table.
     if (stmt.getARRAY(8) == null)
     {
       m_log.error("null events");
       return;
     }

     // An empty array is only logged; the loop below then runs zero times.
     Object[] event_array = (Object[])stmt.getARRAY(8).getArray();
     if ( (event_array == null) || (event_array.length == 0))
     {
       if (m_log.isDebugEnabled()) m_log.debug("No events");
     }

     // For each event,
     for (int i = 0; i < event_array.length; i++)
     {
       // Each element is a STRUCT with exactly 8 attributes. A null or wrong-length row aborts the
       // whole load with an exception, and rows added before it stay in the table and in the
       // counts.
       Object[] attr = ( (STRUCT)event_array[i]).getAttributes();
       if (attr == null)
       {
         m_log.error("error processing row " + i);
         throw new Exception(m_haBundle.getString("INTERNAL_ERROR") +
                             " Invalid Events");

       }
         if (attr.length != 8)
         {
           m_log.error("error processing row " + i);
           throw new Exception(m_haBundle.getString("INTERNAL_ERROR") +
                               " Invalid Events");
         }
         String target = (String)attr[0];
         String type   = (String)attr[1];
         BigDecimal sev = (BigDecimal)attr[2];
         int severity = sev.intValue();

         String msg = (String)attr[3];
         String name = "Test"+i;
         // The column name is "Col" plus the row index, so row 3 gives "Col3". addEvent receives
         // an empty metric name.
         String col = "Col"+i;

         Timestamp time = (Timestamp)attr[4];
         String msg_id = (String)attr[5];
         String msg_params = (String)attr[6];

         // A null flag counts as not acknowledged.
         int alertAcked = 0;
         BigDecimal bdAck = (BigDecimal)attr[7];
         if (bdAck != null)
           alertAcked = bdAck.intValue();

          // Only the value 1 counts as acknowledged. Skipped events are left out of both the table
          // and the critical and warning counts.
          if (m_ignoreAck && (alertAcked == 1))
          {
            if (m_log.isDebugEnabled())
              m_log.debug("skipping acked event "+msg+ " sev "+severity);
          }
          else
          {
            addEvent(target, "", type, col, severity, msg, time, msg_id, msg_params);

            if (m_log.isDebugEnabled()) m_log.debug("adding event "+msg+ " sev "+severity);
          }
       }
    }
    catch (SQLException e)
    {
      m_log.error("SQLException: " + e.getMessage());
      throw e;
    }
    finally
    {
      // Closes the statement on every path, including the early return when the array is null.
      JDBCUtil.close(stmt, result);
    }
  }

  public String getTimestamp()
  {
    // Medium date style with full time style, in the bean's locale, for the current moment.
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                                           DateFormat.FULL,
                                                           m_locale);

    String msg = dateFormat.format(new Date());

    return msg;
  }
  public String getOverallAvailDesc()
  {
    Object[] args = new Object[1];

    args[0] = getTargetName();
    // Fills the first placeholder of OVERALL_AVAIL_DESC with the target name.
    return MessageFormat.format(m_haBundle.getString("OVERALL_AVAIL_DESC"),
                                args);
  }

  public String getConfigAdvisorDesc()
  {
    Object[] args = new Object[1];

    args[0] = getTargetName();

    return MessageFormat.format(m_haBundle.getString("CONFIG_ADVISOR_DESC"),
                                args);
  }

  public void resetRefreshBean()
  {
    // After this call getStatusText can no longer read a step until setRefreshBean runs again.
    m_refreshBean = null;
  }
  /**
   * Get previous refresh option
   * @return String
   */
  public String getPrevRefreshChoice()
  {
    return m_prevRefreshChoice;
  }

  /**
   * Set previous refresh option
   * @param prevRefreshChoice
   */
  public void setPrevRefreshChoice(String prevRefreshChoice)
  {
    m_prevRefreshChoice = prevRefreshChoice;
  }

  /**
   * Get refresh option
   * @return String
   */
  public String getRefreshChoice()
  {
    return m_refreshChoice;
  }

  /**
   * Set refresh option
   * @param refreshChoice
   */
  public void setRefreshChoice(String refreshChoice)
  {
    m_refreshChoice = refreshChoice;
  }

  /**
   * Get show MAA for all databases in a Data Guard configuration
   * @return
   */
  public boolean getShowMaaForAllDatabases()
  {
    // True only for a Data Guard configuration with configuration choice "3".
    if (m_dgBean != null && m_dgBean.getIsDataGuard() && m_maaConfigChoice.equals("3"))
      return true;

    return false;
  }

  /**
   * Get show MAA recommendations only
   * @return
   */
  public boolean getShowMaaRecommendationsOnly()
  {
    // Choice "1", the field's starting value, means recommendations only.
    if (m_maaConfigChoice.equals("1"))
      return true;

    return false;
  }

  /**
   * Return text string for MAA Configuration Advisor when no data is present following
   * configuration filter
   * @return
   */
  public String getMaaNoData()
  {
    // A compliant configuration reports that there are no recommendations; otherwise, including
    // when no advisor bean is set, it reports no data.
    if (getIsMaaCompliant())
      return m_haBundle.getString("NO_RECOMMENDATIONS");

    return m_haBundle.getString("NO_DATA");
  }

  /**
   * WorkAround for MAA initial configuration settings (no prefs persistance)
   * @return choice
   */
  public String getMaaConfigStatus()
  {
    return m_maaConfigChoice;
  }

  /**
   * WorkAround for MAA initial configuration settings (no prefs persistance)
   * @param maaChoice
   */
  public void setMaaConfigStatus(String maaChoice)
  {
    m_maaConfigChoice = maaChoice;
  }

  /**
   * Get the page refresh time
   * @return pageRefresh
   */
  public String getPageRefresh()
  {
    return m_pageRefresh;
  }

  /**
   * Set the page refresh time
   * @param pageRefresh
   */
  public void setPageRefresh(String pageRefresh)
  {
    m_pageRefresh = pageRefresh;
  }

  public String getHomePageDest()
  {
    // URL of this console page for the viewed target.
    return HAUtil.buildGenericURL("/console/database/haConsole", getTargetName(), getTargetType());
  }

  /**
   * Returns a formatted string date
   * @param time timestamp stored in GMT
   * @param tz time zone to display
   * @return
   */
  public String getDateFormattedString(Timestamp time, String tz)
  {
    // Formats in the client's locale. HAUtil.getConvertedTimestamp receives GMT as the source zone
    // and the JVM default zone ID as the target, and the result is formatted for tz.
    Locale locale = NLSUtil.getClientLocale(m_pageInfo.getServletRequest());
    return NLSUtil.getFormattedDateWithTZ(
      locale,
      HAUtil.getConvertedTimestamp(time, TZ_GMT, TimeZone.getDefault().getID()), tz
      );
  }

  /**
   * Add the current event to the event vector
   * @param target  events target name
   * @param name  metric name
   * @param type  events target type
   * @param col
   * @param severity
   * @param message
   * @param timestamp
   * @param messageId
   * @param messageParams
   */
  private void addEvent(String target, String name,
                        String type, String col, int severity,
                        String message, Timestamp timestamp, String messageId,
                        String messageParams)
  {
    // Count critical and warning events
    if (severity == SEV_CRITICAL)
      criticalct++;

    // Only critical and warning events are counted; other severities go into the table without
    // changing any counter.
    if (severity == SEV_WARNING)
      warningct++;

    EventTableItem item = new EventTableItem();

    item.setSeverity(severity);
    // A null message is shown as the NA text.
    item.setMessage(HAUtil.filterNull(message,
                                      m_haBundle.getString("NA")));
    // Without a timestamp, the raw timestamp stays null and the display time is NA.
    if (timestamp != null)
    {
      item.setTimestamp(timestamp);
      item.setTime(m_dfShort.format(timestamp));
    }
    else
    {
      item.setTime(m_haBundle.getString("NA"));
    }
    item.setMetric(name);
    item.setTarget(target);
  item.setType(type);
    item.setColumn(col);
    // The metric link takes the event's own target, type and severity.
    item.setMetricUrl(HAUtil.buildAllMetricsURL(target, type, severity));  //pass type
    // Target links exist for oracle_database, rac_database and osm_instance; events of any other
    // type get no target URL.
    if (type.equals("oracle_database"))
    {
      item.setTargetUrl(HAUtil.buildGenericURL("/console/database/instance/sitemap", target, type));
    }
    else if (type.equals("rac_database"))
    {
      item.setTargetUrl(HAUtil.buildRacHomeURL(target, type));
    }
    else if (type.equals("osm_instance"))
    {
      item.setTargetUrl(HAUtil.buildAsmURL(target));
    }
    // Table rows keep the order in which the stored procedure returned them.
    m_eventTableInfo.add(item);
  }

  /**
   * Get the event viewing option
   * @return desired type of event to view (show* constants)
   */
  public String getEventView()
  {
    return m_eventView;
  }

  /**
   * Get the event viewing option for number of days
   * @return desired event number of days
   */
  public String getEventViewTime()
  {
    return m_eventViewTime;
  }

  /**
   * Builds a /redirect link with pageType EVENT_DETAILS, the event id, the target and the type. If
   * URL building throws, the exception is swallowed and an empty string is returned.
   */
  public String buildURL(String target_name, String target_type,
                         String event_id)
  {
    HashMap map = new HashMap();
    String link = "";
    String path = null;
    try
    {
      map.put("pageType", "EVENT_DETAILS");
      map.put(EVENT_ID, event_id);
      map.put("target", target_name);
      map.put("type", target_type);

      path = "/redirect";
      link = URLUtil.getURL(path, map);

    }
    catch (Exception e)
    {

    }

    return link;
  }

public void setEventView(String val)
{
  // initializeEvents reads the new value on the next load.
  m_eventView = val;
}

public void setEventViewTime(String val)
{
  // initializeEvents reads the new value on the next load.
  m_eventViewTime = val;
}


  /**
   * This class is a table item representing an Event Data.
   */
  public class EventTableItem
  {
    private int    m_severity;
    private String m_metric;
    private String m_target;
    private String m_type;
    private String m_column;
    private String m_message;
    /**
     * Display string made by m_dfShort, or the NA text when there was no timestamp.
     */
    private String m_time;
    private String m_url;
    private String m_targetUrl;
    /**
     * Raw event time, left null for events without a timestamp.
     */
    private Timestamp m_timestamp = null;

    public EventTableItem()
    {
    }

    public void setSeverity(int val)
    {
      m_severity = val;
    }

    public int getSeverity()
    {
      return m_severity;
    }

    public void setMetric(String val)
    {
      m_metric = val;
    }

    public String getMetric()
    {
      return m_metric;
    }

    public void setTarget(String val)
    {
      m_target = val;
    }

    public void setType(String val)
    {
      m_type = val;
    }

    public String getType()
    {
      return m_type;
    }

    public String getTarget()
    {
      return m_target;
    }

    public void setColumn(String val)
    {
      m_column = val;
    }

    public String getColumn()
    {
      return m_column;
    }

    public void setMessage(String val)
    {
      m_message = val;
    }

    public String getMessage()
    {
      return m_message;
    }

    public void setTime(String val)
    {
      m_time = val;
    }

    public String getTime()
    {
      return m_time;
    }

    public void setTimestamp(Timestamp val)
    {
      m_timestamp = val;
    }

    /**
     * Returns the stored Timestamp typed as Date.
     */
    public Date getTimestamp()
    {
      return m_timestamp;
    }

    public void setMetricUrl(String url)
    {
      m_url = url;
    }

    public String getMetricUrl()
    {
      return m_url;
    }

    public void setTargetUrl(String url)
    {
      m_targetUrl = url;
    }

    public String getTargetUrl()
    {
      return m_targetUrl;
    }
  }

  /**
   * Get the target header background class, based on the state of the target  :
   * Normal
   * Critical
   * Warning
   * Down
   * @return class name
   */
  public String getTargetHeaderBackground()
  {
     // With highlights off the header is always normal. Otherwise down beats critical, which beats
     // warning: downct 0, criticalct 2 and warningct 5 give the Critical class.
     if (m_showHighlights == false)
       return "OraEmDashboardGroupHeaderNormal";

      if (downct != 0)
        return "OraEmDashboardGroupHeaderDown";
      else if (criticalct != 0)
        return "OraEmDashboardGroupHeaderCritical";
      else if (warningct != 0)
        return "OraEmDashboardGroupHeaderWarning";
      else
        return "OraEmDashboardGroupHeaderNormal";
  }

  /**
   * Get the target header background line class, based on the state of the target :
   * Normal
   * Critical
   * Warning
   * Down
   * @return class name
   */
  public String getTargetHeaderBackgroundLine()
  {
    // Same priority as getTargetHeaderBackground, using the Line class variants.
    if (m_showHighlights == false)
      return "OraEmDashboardGroupHeaderNormalLine";

     if (downct != 0)
       return "OraEmDashboardGroupHeaderDownLine";
     else if (criticalct != 0)
       return "OraEmDashboardGroupHeaderCriticalLine";
     else if (warningct != 0)
       return "OraEmDashboardGroupHeaderWarningLine";
     else
       return "OraEmDashboardGroupHeaderNormalLine";
  }

  /**
   * Update the Header Info after bean inits are loaded and ignore acks is set
   */
  public void updateHeaderInfo()
  {
    // Does nothing unless the whole load succeeded. Each section adds at most one to a counter,
    // whatever the number of problems inside it, and nothing here resets the counters, since
    // initialize does that.
    if (isInitialized == false)
      return;

    if (m_dgBean.isWarningStatus() == true)
      warningct++;

    if (m_dgBean.isErrorStatus() == true)
      criticalct++;

    // An availability status of 0 counts as down.
    if (getAVBean().getAvailStatus() == 0)
      downct++;

    if (m_brBean.getSeverity() == SEV_WARNING)
      warningct++;

    if (m_brBean.getSeverity() == SEV_CRITICAL)
      criticalct++;

    if (m_csBean.getShowWarningCount() == true)
      warningct++;

    if (m_csBean.getShowCriticalCount() == true)
      criticalct++;
  }

  /**
   * Get High Availability Console Header
   * @return
   */
  public String getHighAvailabilityHeader()
  {
    String msg = m_haBundle.getString("HA_CONSOLE");

    // For a Data Guard configuration the title names the primary database instead of the generic
    // console title.
    if (m_dgBean != null && m_dgBean.getIsDataGuard())
    {
      Object[] args = new Object[1];
      args[0] = m_dgBean.getPrimaryDatabase();

      msg = MessageFormat.format(m_haBundle.getString("HA_CONSOLE_DG"), args );
    }

    return msg;
  }

  /**
   * Get tip for refresh indicator
   * @return
   */
  public String getMaaRefreshTip()
  {
    // Joins two bundle strings with no separator between them.
    String msg = m_haBundle.getString("INDICATES") +
                 m_haBundle.getString("MOUNTED_STBY");
    return msg;
  }

  public void setShowMountedTip(boolean showTip)
  {
    showMountedTip = showTip;
  }

  public boolean getShowMountedTip()
  {
    return showMountedTip;
  }


  /**
   * Return High Availability Configuration Advisor Bean
   * @return
   */
  public HAConfigAdvisorBean getHAConfigAdvisorBean()
  {
    return m_maaBean;
  }

  /**
   * Set the High Availability Configuration Advisor Bean
   * @param bean
   */
  public void setHAConfigAdvisorBean(HAConfigAdvisorBean bean)
  {
    m_maaBean = bean;
  }

  public String getMaaLevel()
  {
    // Each MAA getter returns an empty string, or false, when no advisor bean is set.
    if ( m_maaBean != null )
      return m_maaBean.getLevel();
    return "";
  }

  public String getMaaRecommendation()
  {
    if ( m_maaBean != null )
      return m_maaBean.getRecommendation();
    return "";
  }

  public String getMaaSummary()
  {
    if ( m_maaBean != null )
      return m_maaBean.getSummary();
    return "";
  }

  public boolean getIsMaaCompliant()
  {
    if ( m_maaBean != null)
      return m_maaBean.getIsMaaCompliant();
    return false;
  }

  /**
   * Get High Availability Configuration Advisor Description
   * @return
   */
  public String getConfigAdvisorHeader()
  {
    String msg = null;

    // Data Guard headers name the primary; otherwise the viewed target's name is added in
    // parentheses.
    if (m_dgBean != null && m_dgBean.getIsDataGuard())
    {
      Object[] args = new Object[1];
      args[0] = m_dgBean.getPrimaryDatabase();

      msg = MessageFormat.format(m_haBundle.getString("CONFIG_ADVISOR_DESC_DG"), args);
    }
    else
    {
      msg = m_haBundle.getString("CONFIG_ADVISOR_DESC") + " (" + getTargetName() + ")";
    }

    return msg;
  }

  /**
   * Get the options Header
   * @return
   */
  public String getOptionsHeader()
  {
    String msg = m_haBundle.getString("OPT_HEADER");

    // Data Guard headers name the primary database.
    if (m_dgBean != null && m_dgBean.getIsDataGuard())
    {
      Object[] args = new Object[1];
      args[0] = m_dgBean.getPrimaryDatabase();

      msg = MessageFormat.format(m_haBundle.getString("OPT_HEADER_DG"), args );
    }

    return msg;
  }

  /**
   *
   * Get the target header
   * @return
   */
  public String getTargetHeader()
  {
    // Any type other than oracle_database is labeled as a cluster database.
    if (getTargetType().equals("oracle_database"))
      return m_DBBundle.getString("DATABASE")+ " : " + getTargetName();
    else
      return m_RACBundle.getString("RAC_DATABASE")+ " : " + getTargetName();
  }


  /**
   * Return the clicked target header destination URL
   * @return
   */
  public String getTargetHeaderDest()
  {
    // Any type other than oracle_database links to the cluster database home.
    if (getTargetType().equals("oracle_database"))
    {
      return HAUtil.buildGenericURL("/console/database/instance/sitemap", getTargetName(), getTargetType());
    }
    else
    {
      return HAUtil.buildRacHomeURL(getTargetName(), getTargetType());
    }
  }

  /**
   * Get the availability tab destination URL
   * @return
   */
  public String getAvailTabDest()
  {
    return HAUtil.buildAvailTabURL(getTargetName(), getTargetType());
  }

  /**
   * Return the options destination URL
   * @return
   */
  public String getOptionsDest()
  {
    return HAUtil.buildOptionsURL(getTargetName(), getTargetType());
  }

  /**
   * Return the Configuration Advisor destination URL
   * @return
   */
   public String getConfigAdvisorDest()
  {
    // Sends event=configAdvisor to the console page.
    String[] params = {"event"};
    String[] values = {"configAdvisor"};

    return HAUtil.buildGenericURL("/console/database/haConsole", getTargetName(), getTargetType(), params, values, false);


  }
  /**
   * Store the preferences
   * @param properties The preferences objects.
   */
  protected void storePreferences(Properties properties)
  {
    // A null properties object leaves every current value in place. A missing key falls back to
    // its default; the CSCHART default, avg_response_time, is not the field's starting value
    // cpuload.
    if (properties != null)
     {
       setEventView(properties.getProperty("EVENTVIEW", "showAll"));
       setEventViewTime(properties.getProperty("EVENTVIEWTIME", "showAllTime"));
       setIgnoreAck(properties.getProperty("IGNORE_ACK", "0"));
       setShowHighlights(properties.getProperty("SHOWHIGHLIGHTS", "0"));
       setShortNames(properties.getProperty("SHORTNAMES", "1"));
       setChartRefreshOption(properties.getProperty(
         "REFRESHCHARTS", "1"));
       setCsChartOption(properties.getProperty("CSCHART", "avg_response_time"));
       // The CSTYPE default "0" means bar charts, because only "none" selects line charts.
       setCsChartType(properties.getProperty("CSTYPE", "0"));
     }
  }

  /**
   *  Initialize the users preferences
   */
  public void initPrefs() throws SQLException
  {
    // get prefs
    if (m_prefsInitialized)
      return;

    // Starts from the viewed target, then switches to the Data Guard primary when members exist,
    // so all members read one shared set of preferences.
    String name = getTargetName();
    String type = getTargetType();

    // For DG configs, use the server type of the primary
    if (m_dgBean != null &&
        m_dgBean.getDgAllList() != null &&
        m_dgBean.getDgAllList().size() > 0)
      {
      type = m_dgBean.getPrimaryTargetType();
      name = m_dgBean.getPrimaryDatabase();
      }

    Properties  properties =
      PreferencesUtil.getPagePreferences((EMConnection)getConnection(), name, type, "HACONSOLE");

    storePreferences(properties);
    // Wide view follows the loaded REFRESHCHARTS value: "1" gives two columns and any other value
    // gives three.
    m_wideView = !m_chartRefresh.equals("1");
    // Later calls skip the read until savePrefs or resetPrefsForDG clears the flag.
    m_prefsInitialized = true;

   }

  public void setPreference(String preferenceName, String preferenceValue)
  {
      // Uses the same key choice as initPrefs, so a write lands where initPrefs reads.
      String name = getTargetName();
      String type = getTargetType();

      if (m_dgBean != null &&
          m_dgBean.getDgAllList() != null &&
          m_dgBean.getDgAllList().size() > 0)
        {
        type = m_dgBean.getPrimaryTargetType();
        name = m_dgBean.getPrimaryDatabase();
        }

    PreferencesUtil.updatePreference((EMConnection)getConnection(), name, type, "HACONSOLE", preferenceName, preferenceValue);
  }

  public Hashtable savePrefs()
  {
    // Nothing is ever added to this table, so the returned table is empty.
    Hashtable errors = new Hashtable();

    setPreference("EVENTVIEW", getEventView());
    setPreference("EVENTVIEWTIME", getEventViewTime());
    setPreference("IGNORE_ACK", getIgnoreAckStr());
    setPreference("SHORTNAMES", getShortNamesStr());
    setPreference("SHOWHIGHLIGHTS", getShowHighlightsStr());
    setPreference("REFRESHCHARTS", getChartRefreshOption());
    setPreference("CSCHART", getCsChartOption());
    setPreference("CSTYPE", getCsChartTypeStr());

    // Clears this bean's flag and those of cached member beans, so each reloads the saved values
    // on its next initPrefs.
    m_prefsInitialized = false;
    resetPrefsForDG();
    return errors;
  }

  // Tell all cached beans of the configuration to reload their preferences
  public void resetPrefsForDG()
  {
    // For each Data Guard member it looks up a cached HABean by name and type and marks it for a
    // preference reload. Members with no cached bean are skipped.
    if (m_dgBean == null ||
       m_dgBean.getDgAllList() == null ||
       m_dgBean.getDgAllList().size() == 0)
      return;

    Vector dgAll = m_dgBean.getDgAllList();

    for (int i = 0; i < dgAll.size(); i++)
    {
      DGTableItem nItem = (DGTableItem)dgAll.get(i);
      Object obj = HAUtil.getCachedTableData(m_pageInfo, nItem.getName(), nItem.getType(), "HABean");

      if (obj != null)
      {
        HABean bean = (HABean)obj;
        if (m_log.isDebugEnabled()) m_log.debug("HABean.resetPrefsForDG "+nItem.getName());
        bean.m_prefsInitialized = false;
      }
    }
  }

  public boolean getShowCharts()
  {
    return m_showCharts;
  }

  public String getShowChartsStr()
  {
    if (m_showCharts)
      return "1";
    else
      return "0";
  }

  public void setShowCharts(boolean val)
  {
    m_showCharts = val;
  }

  public void setShowCharts(String val)
  {
    // Only "1" turns charts on; any other string turns them off.
    if (val.equals("1"))
        m_showCharts = true;
      else
        m_showCharts = false;
  }

  /**
   * Should short host names be used in place of fully qualified names
   */
  public boolean getShortNames()
  {
    return m_shortNames;
  }

  public String getShortNamesStr()
  {
    if (m_shortNames)
      return "1";
    else
      return "0";
  }

  public void setShortNames(boolean val)
  {
    m_shortNames = val;
  }

  public void setShortNames(String val)
  {
    // Only "1" turns short names on; any other string turns them off.
    if (val.equals("1"))
        m_shortNames = true;
      else
        m_shortNames = false;
  }

  /**
   * When short names are on, the text is cut at its first dot, then anything over 15 characters
   * becomes its first 15 plus "...". "node1.cluster" gives "node1", and
   * "averyverylonghostname.domain" gives "averyverylongho...".
   */
  public String getShortName(String msg)
  {
    if (m_shortNames == false)
      return msg;

    int len = msg.indexOf('.');
    // A dot at index 0 gives len 0, so the text is not cut there.
    if (len > 0)
      msg = msg.substring(0, len);

    if (msg.length() > 15)
    {
      return msg.substring(0, 15) + "...";
    }
    else
    {
      return msg;
    }
}


  public boolean getShowHighlights()
  {
    return m_showHighlights;
  }

  public String getShowHighlightsStr()
  {
    if (m_showHighlights)
      return "1";
    else
      return "0";
  }

  public void setShowHighlights(boolean val)
  {
    m_showHighlights = val;
  }

  public void setShowHighlights(String val)
  {
    // Only "1" turns highlights on; any other string turns them off.
    if (val.equals("1"))
        m_showHighlights = true;
      else
        m_showHighlights = false;
  }

  public String getIgnoreAckStr()
  {
    if (m_ignoreAck)
      return "1";
    else
      return "0";
  }

  /**
   * Reads the same flag as getIgnoreAck.
   */
  public boolean getShowIgnoreAck()
  {
    return m_ignoreAck;
}

  public boolean getIgnoreAck()
  {
    return m_ignoreAck;
  }

  public void setIgnoreAck(boolean val)
  {
    m_ignoreAck = val;
  }

  public void setShowIgnoreAck(boolean val)
  {
    // Sets the same flag as setIgnoreAck.
    m_ignoreAck = val;
  }

  public void setIgnoreAck(String val)
  {
    // Only "1" turns ignoring acknowledged events on; any other string turns it off.
    if (val.equals("1"))
        m_ignoreAck = true;
      else
        m_ignoreAck = false;
  }

  public void setStatusRefreshOption(String val)
  {
    m_statusRefresh = val;
  }

  public String getStatusRefreshOption()
  {
    return(m_statusRefresh);
  }

  public String getChartRefreshOption()
  {
    // This value is saved as REFRESHCHARTS and controls the wide view, not a refresh interval.
    return(m_chartRefresh);
  }

  public void setChartRefreshOption(String val)
  {
    m_chartRefresh = val;
  }

  public String getCsChartOption()
  {
    return m_csChartOption;
  }

  public void setCsChartOption(String val)
  {
    m_csChartOption = val;
  }

  public String getCsChartTypeStr()
  {
    // Line charts map to "none" and bar charts to "cumulative", which setCsChartType reads back
    // the same way.
    if (m_csShowLineChart)
      return "none";
    else
      return "cumulative";
  }

  public void setCsChartType(String val)
  {
    // A null value selects bar charts.
    if (val == null)
    {
       m_csShowLineChart = false;
       return;
    }
    if (val.equals("none"))
      m_csShowLineChart = true;
    else
      m_csShowLineChart = false;
  }

  public void setCsChartType(boolean val)
  {
    m_csShowLineChart = val;
  }

  public boolean getCsChartType()
  {
    return m_csShowLineChart;
  }

  public String getHost()
  {
    return m_host;
  }

  public String getCrsVersion()
  {
    return m_crsVersion;
  }

  public String getCrsHome()
  {
    return m_crsHome;
  }

  public void setExecSummary(boolean val)
  {
    m_showExecSummary = val;
  }
  public boolean getExecSummary()
  {
    return m_showExecSummary;
  }

  public String getHostUrl()
  {
    // Cluster databases link to the cluster page for m_host; other types link to the host page.
    if (getIsRacTarget() == true) {
      return HAUtil.buildClusterURL(m_host);
    }
    return HAUtil.buildHostURL(getTargetName(), getTargetType(), m_host);
  }

  public String getHostClusterLabel()
  {
    return m_hostClusterLabel;
  }

  // Search for the targetType of a target name
  public String getTypeFromList(String name)
  {
    // Uses the switcher list from getDgList, not getDgAllList. When that list is missing or empty,
    // it falls back to the viewed target's type.
    if (m_dgBean == null ||
        m_dgBean.getDgList() == null ||
        m_dgBean.getDgList().size() == 0)
      return getTargetType();
    else
      return m_dgBean.getTypeFromList(name); // scan dg beans for its name/type combination
  }

  public String getNameFromSwitcherList(String name)
  {
    // When the switcher list is missing or empty, it falls back to the viewed target's name.
    if (m_dgBean == null ||
        m_dgBean.getDgList() == null ||
        m_dgBean.getDgList().size() == 0)
      return getTargetName();
    else
      return m_dgBean.getNameFromSwitcherList(name); // scan dg beans for its name/type combination
  }

  public String getShowRacDG()
  {
    // A non-cluster target always gives DG_NO_RAC, whether or not Data Guard is configured.
    boolean dg=false, rac = getIsRacTarget();

    if (m_dgBean != null && m_dgBean.getIsDataGuard())
      dg = true;

    if (rac)
    {
      if (dg)
        return "BOTH";
      else
        return "RAC";
    }
    else
      return "DG_NO_RAC";
  }

  public boolean getShowThirdCol()
  {
    return m_wideView;
  }

  public String getFirstColWidth()
  {
    // Three-column widths are 27%, 43% and 30%, which add up to 100. In two-column mode they are
    // 30% and 70%, and the third column keeps 1%.
    if (getShowThirdCol())
      return "27%";
    else
      return "30%";
  }

  public String getSecondColWidth()
  {
    if (getShowThirdCol())
      return "43%";
    else
      return "70%";
  }

  public String getThirdColWidth()
  {
    if (getShowThirdCol())
      return "30%";
    else
      return "1%";
  }

  public String getChartWidth()
  {
    return "310";
  }

  public String getToggleViewText()
  {
    // The link text names the view that a toggle switches to.
    if (getShowThirdCol())
      return m_haBundle.getString("BASIC_VIEW");
    else
      return m_haBundle.getString("ADV_VIEW");
  }

  public String getToggleViewDest()
  {
    String[] params = {"event"};
    String[] values = {"toggleView"};

    // Sends event=toggleView to the console page, which is expected to call toggleView.
    return HAUtil.buildGenericURL("/console/database/haConsole", getTargetName(), getTargetType(), params, values, false);
  }

  public void toggleView()
  {
    // Flips between "1", the two-column view, and "2", the three-column view.
    if (getShowThirdCol())
      m_chartRefresh = "1";
    else
      m_chartRefresh = "2";

    // Saves the new choice and marks cached member beans for reload, so every member of the
    // configuration shows the same layout.
    setPreference("REFRESHCHARTS", getChartRefreshOption());
    resetPrefsForDG();

    // Same rule as initPrefs: any value other than "1" means wide.
    m_wideView = !m_chartRefresh.equals("1");
  }

  public boolean getFocusServices()
  {
    // Equivalent to returning m_setFocusServices, which initialize resets to false.
    if (m_setFocusServices)
      return true;
    else
      return false;
  }

  /**
   * Get Cluster Status URL
   */
  public String getClusterStatusURL()
  {
    return HAUtil.buildClusterStatusURL(m_host);
}

  private void initializeStreamsStatus()
  {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;

    // Only SQLException is caught here, and it is logged at debug level only, so no error text
    // reaches the page. Any other exception reaches the handler in initializeData.
    try
    {
      long tmpTime = System.currentTimeMillis();
      StreamsStatusUtil util = StreamsStatusUtil.getInstance();
      // Uses m_dbVersion from initializeProperties.
      m_streamsStatus = util.getOverallStatus((EMConnection)getConnection(), getTargetName(), getTargetType(), m_dbVersion);
      if (m_log.isDebugEnabled())
        m_log.debug("InitializeStreamsStatus : proc count " +
                    m_streamsStatus.getComponentCount() +
                    " completed in " +
                    (System.currentTimeMillis() - tmpTime) + " ms");
    }
    catch (SQLException e)
    {
      if (m_log.isDebugEnabled())
          m_log.debug("initializeStreamsStatus: failed to initialize: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, resultSet);
    }
  }

  public boolean getShowStreamsStatus()
  {
      // True only when a status was read and it has at least one component.
      if (m_streamsStatus == null || m_streamsStatus.getComponentCount() == 0)
        return false;

      return true;
  }

  public boolean getShowStreamsPathStatus()
  {
    // Needs a status, at least one path, and the DESIGNATED role.
    if (m_streamsStatus == null || m_streamsStatus.getPathCount() == 0 || !m_streamsStatus.getStreamsRole().equals("DESIGNATED"))
      return false;

    return true;
  }

  public StreamsStatusInfo getStreamsStatusObj()
  {
      return m_streamsStatus;
  }

  public boolean getShowStreamsMonitor()
  {
    if (m_streamsStatus == null)
      return false;

    // True only for the DESIGNATED role.
    return(m_streamsStatus.getStreamsRole().equals("DESIGNATED"));
  }

  public String getStreamsMonitor()
  {
    // Returns the role text only when it is DESIGNATED; every other case, including a null status,
    // gives an empty string.
    if (m_streamsStatus != null) {
      if (m_streamsStatus.getStreamsRole().equals("DESIGNATED"))
        return(m_streamsStatus.getStreamsRole());
      else
        return("");
    }
    else
      return("");
  }

  public String getStreamsStatusSevImage()
  {
      StreamsStatusInfo status = getStreamsStatusObj();
      int severity = 0;
      // A null status keeps severity 0, and the image is then whatever getSeverityImage gives for
      // 0. Critical components beat warning ones, and a status with neither returns the ok image
      // directly.
      if(status == null)
        severity = 0;
      else{
        if(status.getCritCompCount() > 0)
          severity = SEV_CRITICAL;
        else if(status.getWarnCompCount() > 0)
          severity = SEV_WARNING;
        else
          return "images/ok.gif";
      }

      return getSeverityImage(severity);
  }

  /**
   * A count of 0 or less gives the clear label. Otherwise crit 1 means critical, 2 means warning,
   * and any other value means clear: count 3 with crit 2 gives the warning label. The locale
   * argument is used, not the bean's.
   */
  public String getStreamsShortDesc(Locale locale, int count, int crit) 
  {
      int severity = 0;
      if(count >0){
        if(crit == 1)
          severity = SEV_CRITICAL;
        else if(crit == 2)
          severity = SEV_WARNING;
        else
          severity = SEV_CLEAR;
      }
      else{
        severity = SEV_CLEAR;
      }

      return MetricUtil.getSeverityLabel(locale, severity);
    }

  public ResourceBundle getStreamsMsgBundle()
  {
   // Loaded in the bean's own locale each time it is called.
   ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), this.getLocale());
   return rb;
  }

  public String getStreamsStatusShortDesc()
  {
        ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), this.getLocale());
        StreamsStatusInfo status = getStreamsStatusObj();
        // Without a status, a fixed English sentence is returned instead of bundle text.
        if(status == null)
          return "No Streams defined on this database";

        if(status.getCritCompCount() > 0)
          return rb.getString("CRITICAL_STREAMS_COMPS");
        else
        if(status.getWarnCompCount() > 0)
          return rb.getString("WARNING_STREAMS_COMPS");
        else
          return rb.getString("HEALTHY_STREAMS_COMPS");
  }

   /**
    * Maps clear, warning and critical to their icons.
    */
   public static String getSeverityImage(int severity)
   {
      String severityImage = "";
      // Any other value gets the unknown image.
      switch(severity) {

        case SEV_CLEAR:
          severityImage = "database/images/t.gif";
          break;
        case SEV_WARNING:
          severityImage = "images/warning.gif";
          break;
        case SEV_CRITICAL:
          severityImage = "images/criticalind_status.gif";
          break;
        default:
          severityImage = "images/unknown.gif";
      }
      return severityImage;
  }

}
