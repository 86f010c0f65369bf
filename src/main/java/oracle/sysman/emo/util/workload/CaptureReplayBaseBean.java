package oracle.sysman.emo.util.workload;

import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sql.CLOB;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.license.LicenseUtil;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Base bean for the workload capture and replay pages. It holds per-page UI state, such as
 * validation flags, directory choice, report text and RAC flags, and static helpers for
 * formatting, licensing and status lookups. Repository queries go through ConnectionService, while
 * target queries go through getTargetConnection or LoginController.
 */
public class CaptureReplayBaseBean extends DBJobObject
{
  ///////////////////////////////////////////////////////////////////////////
  //                            Static Data Members                        
  ///////////////////////////////////////////////////////////////////////////
  protected final static Logger          s_logger               = Logger.getLogger("util.workload");
  /**
   * Used for the timestamp suffix of the default AWR job names. It is one static instance shared
   * by all beans.
   */
  protected final static SimpleDateFormat s_dateTimeFormat      = new SimpleDateFormat("yyyyMMddHHmmss");

  /** The date in s_dateTimeFormat; the shared formatter serves one thread at a time. */
  protected static String formatDateTime(Date date)
  {
    synchronized (s_dateTimeFormat)
    {
      return s_dateTimeFormat.format(date);
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  //                                Data Members                           
  ///////////////////////////////////////////////////////////////////////////
  private ResourceBundle   m_resourceBundle;
  private String           m_pageTitleId;
  private String           m_pickDirectory                  = null;

  private boolean          m_invalidJobName                 = false;
  private boolean          m_jobNameNotUnique               = false;

  private boolean          m_invalidPickDirectory           = false;
  /**
   * When true, getDirectoryObjects puts a null entry at the top of the list for "no directory
   * chosen".
   */
  private boolean          m_addEmptyPickDirectory          = false;
  
  private boolean          m_showPageStatus                 = true;

  private boolean          m_showTrainDatabase              = false;
  private boolean          m_showTrainCaptureName           = false;
  private boolean          m_showTrainPreprocessVersion     = false;

  /**
   * Initial refresh choice until setRefreshChoice is called.
   */
  private String           m_refreshChoice                  = "RT_60";
  
  private int              m_captureInfoTabsSelectedIndex   = 0;
  private boolean          m_captureInfoShowStatistics      = true;
  private boolean          m_captureInfoShowFilters         = true;
  private String           m_captureInfoStatisticsDest      = null;
  private String           m_captureInfoFiltersDest         = null;
  
  private boolean          m_rac                            = false;
  private boolean          m_racDbTarget                    = false;

  private String           m_contextPath                    = null;
  
  private String           m_workloadReport                 = null;
  private boolean          m_workloadReportSaveRendered     = false;

  /**
   * Starts as true, so getWhyExportAwrData returns the no-Diagnostic-Pack text until this flag is
   * cleared.
   */
  private boolean          m_diagnosticPackNotAvailable     = true;
  
  /**
   * Holds only a positive RAT check. See isRatOptionEnabled.
   */
  private boolean          m_ratOptionEnabled               = false;

  ///////////////////////////////////////////////////////////////////////////
  //                           Static Methods
  ///////////////////////////////////////////////////////////////////////////

  /*---------------------------------------------------------------------------
    Formats a date for display in a locale sensitive manner
    PARAMETERS:   Date   p_date - the date to format
                  Locale p_locale - the locale to use
    RETURNS:      the date formatted as a string
    NOTES:        
  ---------------------------------------------------------------------------*/
  public static String formatDate(
    Date   p_date,
    Locale p_locale)
  {
    // Defaults to a MEDIUM date with a FULL time.
    return formatDate(p_date, p_locale, DateFormat.MEDIUM, DateFormat.FULL);
  }

  /*---------------------------------------------------------------------------
    Formats a date for display in a locale sensitive manner
    PARAMETERS:   Date   p_date - the date to format
                  Locale p_locale - the locale to use
                  int    p_dateFormatType - the date format style
                  int    p_timeFormatType - the time format style
    RETURNS:      the date formatted as a string
    NOTES:        
  ---------------------------------------------------------------------------*/
  public static String formatDate(
    Date   p_date,
    Locale p_locale,
    int    p_dateFormatType,
    int    p_timeFormatType)
  {
    DateFormat dateFormat = DateFormat.getDateTimeInstance(p_dateFormatType,
                                                           p_timeFormatType,
                                                           p_locale);

    return dateFormat.format(p_date);
  }

  /*---------------------------------------------------------------------------
    Formats a number for display in a locale sensitive manner
    PARAMETERS:   long   p_number - the number to format
                  Locale p_locale - the locale to use
    RETURNS:      the number formatted as a string
    NOTES:        
  ---------------------------------------------------------------------------*/  
  public static String formatNumber(
    long   p_number,
    Locale p_locale)
  {
    NumberFormat numberFormat = NumberFormat.getInstance(p_locale);

    return numberFormat.format(p_number);
  }

  /*---------------------------------------------------------------------------
    Formats a number for display in a locale sensitive manner
    PARAMETERS:   double p_number - the number to format
                  int    p_maxFractionDigits - the maximum number of digits to
                                               display after the decimal point
                  int    p_minFractionDigits - the minimum number of digits to
                                               display after the decimal point
                  Locale p_locale - the locale to use
    RETURNS:      the number formatted as a string
    NOTES:        
  ---------------------------------------------------------------------------*/  
  public static String formatNumber(
    double p_number,
    int    p_maxFractionDigits,
    int    p_minFractionDigits,
    Locale p_locale)
  {
    NumberFormat numberFormat = NumberFormat.getInstance(p_locale);
    // The maximum is set before the minimum on purpose. NumberFormat raises the maximum when a
    // larger minimum is set, so the minimum wins if the two conflict. With max 2 and min 2,
    // 3.14159 gives "3.14" and 2.5 gives "2.50" in an English locale.
    numberFormat.setMaximumFractionDigits(p_maxFractionDigits);
    numberFormat.setMinimumFractionDigits(p_minFractionDigits);

    return numberFormat.format(p_number);
  }

  /*---------------------------------------------------------------------------
    Formats a number as a percentage for display in a locale sensitive manner
    PARAMETERS:   double p_number - the number to format as a percentage
                  int    p_maxFractionDigits - the maximum number of digits to
                                               display after the decimal point
                  int    p_minFractionDigits - the minimum number of digits to
                                               display after the decimal point
                  Locale p_locale - the locale to use
    RETURNS:      the number formatted as a percentage
    NOTES:        
  ---------------------------------------------------------------------------*/  
  public static String formatPercent(
    double p_number,
    int    p_maxFractionDigits,
    int    p_minFractionDigits,
    Locale p_locale)
  {
    NumberFormat numberFormat = NumberFormat.getPercentInstance(p_locale);
    // The same order as formatNumber applies, so a minimum above the maximum still takes effect.
    // The percent instance multiplies by 100, so 0.256 with max 1 and min 0 gives "25.6%" in an
    // English locale.
    numberFormat.setMaximumFractionDigits(p_maxFractionDigits);
    numberFormat.setMinimumFractionDigits(p_minFractionDigits);

    return numberFormat.format(p_number);
  }

  /*---------------------------------------------------------------------------
    Formats a duration given in seconds
    PARAMETERS:   long p_durationSeconds - the duration in seconds
    RETURNS:      the duration formatted as HH:MM:SS
    NOTES:        
  ---------------------------------------------------------------------------*/
  public static String formatDuration(long p_durationSeconds)
  {
    final String DURATION_FORMAT = "{0,number,00}:{1,number,00}:{2,number,00}";
    
    Object[] args = new Object[3];
    // Hours are not wrapped at 24. For example, 3725 seconds gives "01:02:05" and 90000 seconds
    // gives "25:00:00". The "00" pattern pads to at least two digits but never truncates, so 100
    // hours prints as "100".
    args[0] = new Long(p_durationSeconds / 3600); // hours
    args[1] = new Long((p_durationSeconds % 3600) / 60); // minutes
    args[2] = new Long(p_durationSeconds % 60); // seconds
    return MessageFormat.format(DURATION_FORMAT, args);
  }

  /*---------------------------------------------------------------------------
    Checks if the Diagnostic Pack is licensed
    PARAMETERS:   PageInfo p_pageInfo - page info
    RETURNS:      true if the Diagnostic Pack is licensed, false otherwise
    NOTES:        
  ---------------------------------------------------------------------------*/
  public static boolean isDiagnosticPackLicensed(PageInfo p_pageInfo)
  {
    HttpServletRequest request = p_pageInfo.getServletRequest();
    String targetType = request.getParameter("type");
    String targetName = request.getParameter("target");

    ArrayList<String> packs = new ArrayList<String>();
    HashMap<String, String> errors = new HashMap<String, String>();
    packs.add("db_diag");

    // Only the db_diag pack is checked. The target comes from the request's type and target
    // parameters, and the errors map is not read afterwards.
    return LicenseUtil.isTargetLicensedForPacks(targetType, targetName, packs, request, errors);  
  } 
  
  /*---------------------------------------------------------------------------
    Checks if the Real Application Testing option is supported
    PARAMETERS:   EMConnection p_connection - connection to use
    RETURNS:      true if the option is supported, false otherwise
    NOTES:        
  ---------------------------------------------------------------------------*/
  public static boolean isRatOptionSupported(EMConnection p_connection)
    throws SQLException   
  {
    // Real Application Testing option requires database version 10.2.0.4 or higher
    if ((p_connection == null) ||
      !p_connection.isVersionEqualOrHigher("10.2.0.4"))
    {
      return false;
    }

    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      stmt = p_connection.prepareStatement(
                   "SELECT value FROM v$option " +
                   "WHERE UPPER(parameter) = 'REAL APPLICATION TESTING'");
      // Each early return here still goes through the finally block, so the statement and result
      // set are closed on every path.
      if (stmt == null)
        return false;

      result = stmt.executeQuery();

      if ((result == null) || !result.next())
        return false;

      // The option value is parsed with Boolean.parseBoolean, so only a case-insensitive "true"
      // counts as enabled. No matching row also gives false.
      return Boolean.parseBoolean(result.getString(1));
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
  
  /*---------------------------------------------------------------------------
    Converts a CLOB from the database to a String
    PARAMETERS:   CLOB p_clob - the CLOB
    RETURNS:      the String stored in the database CLOB, null if the CLOB is
                  null or cannot be read
    NOTES:        
  ---------------------------------------------------------------------------*/
  public static String clobToString(CLOB p_clob)
    throws SQLException, 
           IOException
  {
    // A null CLOB maps to null, not to an empty string.
    if (p_clob == null)
      return null;
    
    StringBuilder buffer = new StringBuilder();
    Reader stream = p_clob.getCharacterStream();
    try
    {
      int chunkSize = p_clob.getChunkSize();
    
      // A zero chunk size would give an empty read buffer, so it is treated like an unreadable CLOB
      // and returns null rather than an empty string.
      if ((stream == null) || (chunkSize == 0))
        return null;

      char[] chunk = new char[chunkSize];
      int read_size = 0;
      
      while ((read_size = stream.read(chunk)) > -1)
      {
        // Zero-length reads add nothing. Only -1 ends the loop.
        if (read_size > 0)
          buffer.append(chunk, 0, read_size);
      }
    
      return buffer.toString();    
    }
    finally
    {
      if (stream != null)
        stream.close();
    }
  }
   
  /*---------------------------------------------------------------------------
    Gets the formatted status for the specified locale
    PARAMETERS:   String p_status - the status
                  Locale p_locale - the locale
    RETURNS:      status formatted in the specified locale
    NOTES:        
  ---------------------------------------------------------------------------*/
  public static String getStatusFormatted(
    String p_status,
    Locale p_locale)
  {
    ResourceBundle workloadBundle = ResourceBundle.getBundle(
                     oracle.sysman.db.rsc.workload.WorkloadMsg.class.getName(),
                     p_locale);

    // Database status strings map to bundle keys. "IN PROGRESS" has a space but its key uses an
    // underscore. Any other value, including null, maps to UNKNOWN.
    if ("IN PROGRESS".equals(p_status))
      return workloadBundle.getString("IN_PROGRESS");
    if ("INITIALIZED".equals(p_status))
      return workloadBundle.getString("INITIALIZED");
    if ("PREPARE".equals(p_status))
      return workloadBundle.getString("PREPARE");
    if ("COMPLETED".equals(p_status))
      return workloadBundle.getString("COMPLETED");      
    if ("INCOMPLETE".equals(p_status))
      return workloadBundle.getString("INCOMPLETE");      
    if ("CANCELLED".equals(p_status))
      return workloadBundle.getString("CANCELLED");       
    if ("FAILED".equals(p_status))
      return workloadBundle.getString("FAILED");             
    
    return workloadBundle.getString("UNKNOWN");               
  }

  /*---------------------------------------------------------------------------
    Gets the formatted status for AWR snapshot availability for the specified
    locale
    PARAMETERS:   String p_status - the status
                  Locale p_locale - the locale
    RETURNS:      status formatted in the specified locale
    NOTES:        
  ---------------------------------------------------------------------------*/
  public static String getAWRStatusFormatted(
    String p_status,
    Locale p_locale)
  {
    ResourceBundle workloadBundle = ResourceBundle.getBundle(
                     oracle.sysman.db.rsc.workload.WorkloadMsg.class.getName(),
                     p_locale);

    // Only exact "YES" and "NO" are translated. Null or anything else maps to NOT_POSSIBLE.
    if ("YES".equals(p_status))
      return workloadBundle.getString("YES");
    if ("NO".equals(p_status))
      return workloadBundle.getString("NO");
    
    return workloadBundle.getString("NOT_POSSIBLE");               
  }

  /*---------------------------------------------------------------------------
    Checks if AWR data is available for a start and end snapshot
    PARAMETERS:   PageInfo p_pageInfo - page info
                  long     p_dbid - database id
                  int      p_startSnap - start snapshot
                  int      p_endSnap - end snapshot
    RETURNS:      true if the AWR data is available for the start and end
                  snapshot, false otherwise
    NOTES:        
  ---------------------------------------------------------------------------*/
  public static boolean isAwrDataAvailable(
    PageInfo p_pageInfo,
    long     p_dbid,
    int      p_startSnap,
    int      p_endSnap)
    throws SQLException
  {
    // A null page info or any negative id gives false without touching the database.
    if ((p_pageInfo == null) || (p_dbid < 0) || (p_startSnap < 0) || (p_endSnap < 0))
      return false;

    HttpServletRequest request = p_pageInfo.getServletRequest();
    EMConnection connection = LoginController.getEMConnection(request);

    if (connection == null)
      return false;

    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      stmt = connection.prepareStatement(
               "SELECT COUNT(*) " +
                 "FROM dba_hist_snapshot " +
                 "WHERE dbid = ? " +
                 "AND snap_id IN (?, ?)");

      if (stmt == null)
        return false;

      stmt.setLong(1, p_dbid);
      stmt.setInt(2, p_startSnap);
      stmt.setInt(3, p_endSnap);

      result = stmt.executeQuery();

      if ((result == null) || !result.next())
        return false;

      // The IN list matches at most two rows per dbid, so a count above one means both snapshots
      // exist. If p_startSnap equals p_endSnap, only one row can match and the result is false.
      return result.getInt(1) > 1;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }    
  }
  
  /*---------------------------------------------------------------------------
    Gets the status of capture and replay for the current target
    PARAMETERS:   PageInfo p_pageInfo - page info
    RETURNS:      status of capture and replay (0: no capture or replay either
                                                in progress or scheduled,
                                                1: capture in progress or
                                                scheduled,
                                                2: replay in progress or
                                                scheduled)
    NOTES:        
  ---------------------------------------------------------------------------*/
  public static int getCaptureReplayStatus(
    PageInfo p_pageInfo)
  {
    // A null page info reports 0, meaning no capture or replay is active.
    if (p_pageInfo == null)
      return 0;

    // Get the connection to use
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(
                          p_pageInfo.getServletContext(), 
                          ConnectionService.class.getName());
    HttpServletRequest request = p_pageInfo.getServletRequest();

    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      Connection connection = connSrv.getConnection(request);

      if (connection == null)
        return 0;

      // Get the status from the EM repository
      stmt = connection.prepareStatement(
              WorkloadSQLList.GET_CAPTURE_REPLAY_STATUS_FROM_REPOS);

      if (stmt == null)
        return 0;

      String targetType = request.getParameter("type");
      String targetName = request.getParameter("target");

      // Default to rac_database if the target is a RAC database instance
      if (!"rac_database".equals(targetType))
      {
        boolean isRac = RacTargetUtil.isRac(p_pageInfo, targetName, targetType);
        
        if (isRac)
        {
          targetName = RacTargetUtil.getParent(p_pageInfo, targetName, targetType);
          targetType = "rac_database";
        }
      }

      // Parameter order must match the placeholders in GET_CAPTURE_REPLAY_STATUS_FROM_REPOS:
      // target type first, then target name.
      stmt.setString(1, targetType);
      stmt.setString(2, targetName);
      result = stmt.executeQuery();

      if ((result == null) || !result.next())
        return 0;

      return result.getInt(1);
    }
    catch (SQLException sqle)
    {
      if (s_logger.isEnabledFor(Level.ERROR))
        s_logger.error("Failed to check capture/replay status from EM repository", sqle);
      // Any SQL failure is logged and reported as 0, the same value as "nothing in progress".
      // Callers cannot tell a failure from an idle target.
      return 0;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /*---------------------------------------------------------------------------
    Sets up the display of the status for the current database target
    PARAMETERS:   PageInfo p_pageInfo - page info
    RETURNS:      none
    NOTES:        
  ---------------------------------------------------------------------------*/
  public static void setUpStatusDisplay(PageInfo p_pageInfo)
  {
    if ( p_pageInfo == null)
      return;

    int status = getCaptureReplayStatus(p_pageInfo);
    
    String messageId = null;   
    if (1 == status)
      messageId = "STATUS_MESSAGE_CAPTURE_ON";
    else if (2 == status)
      messageId = "STATUS_MESSAGE_REPLAY_ON";

    HttpServletRequest request = p_pageInfo.getServletRequest();

    if (messageId == null)
    {
      // The enabled flag is always written, as the string "false" or "true", so the page never
      // reads a value left over from elsewhere.
      request.setAttribute("oracle_sysman_db_util_workload_statusMessageEnabled", 
                           String.valueOf(false));   
    }
    else
    {
      ResourceBundle workloadBundle = ResourceBundle.getBundle(
                     oracle.sysman.db.rsc.workload.WorkloadMsg.class.getName(),
                     p_pageInfo.getServletRequest().getLocale());

      // Put status message in request to display it
      request.setAttribute(
        "oracle_sysman_db_util_workload_statusMessage", 
        workloadBundle.getString(messageId));   
      request.setAttribute(
        "oracle_sysman_db_util_workload_statusMessageEnabled", 
        String.valueOf(true));

      // Do not set the status message destination URL if the RAC instance
      // is down
      String targetName = request.getParameter("target");
      
      // The status message and its enabled flag are already in the request. For a RAC instance
      // that is down, only the link is left out, so the message still shows but leads nowhere.
      if (BaseController.isRacInstanceDown(targetName, p_pageInfo))
        return;
      
      Map<String, String> properties = new HashMap<String, String>();

      // We are in the context of an instance or a RAC database
      String targetType = request.getParameter("type");

      // Put the target properties in the request
      properties.put("type", targetType);
      properties.put("target", targetName);
      properties.put("event", "monitor");
      // The scope follows the request's target type: rac_database gets racDbScope, and any other
      // type gets instDbScope.
      properties.put("dbScope", ("rac_database".equals(targetType) ?
                  "racDbScope" : "instDbScope"));
      
      String contextPath = request.getContextPath();
      
      // A null context path is treated as root, so the link becomes
      // "/console/database/workload/...".
      if (contextPath == null)
        contextPath = "";
      
      // Set the status message destination URL
      request.setAttribute(
        "oracle_sysman_db_util_workload_statusMessageDestination", 
        URLUtil.getURL((status == 2 ?
                  contextPath + "/console/database/workload/replay" : contextPath + "/console/database/workload/capture"),
                  null, properties));      
    }
  }
 
  /*---------------------------------------------------------------------------
    Finds the RAC instance target name for the specified RAC instance SID
    PARAMETERS:   PageInfo p_pageInfo - page info
                  String   p_racTargetName - name of the RAC database target
                  String   p_sid - RAC instance SID
    RETURNS:      name of the RAC instance target, null if none is found
    NOTES:        
  ---------------------------------------------------------------------------*/
  public static String getRacInstTargetName(
    PageInfo p_pageInfo, 
    String   p_racTargetName,
    String   p_sid)
  {
    // Get the connection to use
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(
                          p_pageInfo.getServletContext(), 
                          ConnectionService.class.getName());
    HttpServletRequest request = p_pageInfo.getServletRequest();

    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      Connection connection = connSrv.getConnection(request);

      if (connection == null)
        return null;

      // Links a rac_database member instance to its SID through the target properties. If more
      // than one instance matches, the first row returned is used.
      stmt = connection.prepareStatement(
                   "SELECT m.member_target_name " +
                   "FROM mgmt_target_memberships m, mgmt_target_properties p " +
                   "WHERE m.composite_target_type = 'rac_database' " +
                   "AND m.member_target_type = 'oracle_database' " +
                   "AND m.composite_target_name = ? " +
                   "AND p.property_name ='SID' " +
                   "AND p.property_value = ? " +
                   "AND m.member_target_guid = p.target_guid");     

      if (stmt == null)
        return null;

      stmt.setString(1, p_racTargetName);
      stmt.setString(2, p_sid);
      result = stmt.executeQuery();

      if ((result == null) || !result.next())
        return null;

      return result.getString(1);
    }
    catch (SQLException sqle)
    {
      if (s_logger.isEnabledFor(Level.ERROR))
        s_logger.error("Failed to find RAC instance target name for SID " + p_sid, sqle);
      
      // Query failures are logged and reported as null, the same as no match.
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
 
  /*---------------------------------------------------------------------------
    Gets the EM repository session time zone
    PARAMETERS:   PageInfo p_pageInfo - page info
    RETURNS:      EM repository session time zone regional name, null if the
                  time zone was not found
    NOTES:        
  ---------------------------------------------------------------------------*/
  public static String getRepositorySessionTimeZone(PageInfo p_pageInfo)
  {
    // Get the connection to use
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(
                          p_pageInfo.getServletContext(), 
                          ConnectionService.class.getName());

    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      Connection connection = connSrv.getConnection(p_pageInfo.getServletRequest());

      if (connection == null)
        return null;

      // Get the session time zone from the EM repository
      stmt = connection.prepareStatement(
               "SELECT sessiontimezone FROM dual");     

      if (stmt == null)
        return null;

      result = stmt.executeQuery();

      if ((result == null) || !result.next())
        return null;

      // Returns the session time zone text exactly as the repository reports it.
      return result.getString(1);
    }
    catch (SQLException sqle)
    {
      if (s_logger.isEnabledFor(Level.ERROR))
        s_logger.error("Failed to find repository session time zone", sqle);
      
      // Failures are logged and reported as null, the same as no row.
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  //                               Public Interfaces
  ///////////////////////////////////////////////////////////////////////////

  //-----------------------------------------------------------------------
  // getPageHeader
  //    gets the header for the page.
  //-----------------------------------------------------------------------

  public String getPageHeader(String p_msgID)
  {
    return m_resourceBundle.getString(p_msgID);
  }

  //-----------------------------------------------------------------------
  // getPageHeaderWithArgs
  //    gets the header for the page with the supplied arguments.
  //-----------------------------------------------------------------------

  public String getPageHeaderWithArgs(
    String   p_msgID,
    Object[] p_args)
  {
    String message = m_resourceBundle.getString(p_msgID);

    if (message == null)
      return null;

    return MessageFormat.format(message, p_args);
  }

  //-----------------------------------------------------------------------
  // getPageTitle
  //    gets the title for the page.
  //-----------------------------------------------------------------------

  public String getPageTitle(String p_msgID)
  {
    Object[]       args = new Object[2];

    args[0] = getEMUserName();
    args[1] = getPageHeader(p_msgID);

    // TITLE_WITH_USER receives the EM user name as {0} and the page header as {1}.
    return MessageFormat.format(ResourceBundle
                                  .getBundle(SDKUIMsg.class.getName(),
                                             getLocale())
                                  .getString("TITLE_WITH_USER"), args);
  }
  
  //-----------------------------------------------------------------------
  // getPageTitleWithArgs
  //    gets the title for the page with the specified arguments.
  //-----------------------------------------------------------------------

  public String getPageTitleWithArgs(
    String   p_msgID,
    Object[] p_args)
  {
    Object[] pageTitleArgs = new Object[2];

    pageTitleArgs[0] = getEMUserName();
    // The caller's arguments fill the page header only. The title pattern still gets just the user
    // name and that header.
    pageTitleArgs[1] = getPageHeaderWithArgs(p_msgID, p_args);

    return MessageFormat.format(ResourceBundle
                                  .getBundle(SDKUIMsg.class.getName(),
                                             getLocale())
                                  .getString("TITLE_WITH_USER"), pageTitleArgs);
  }   
  
  public ResourceBundle getResourceBundle()
  {
    return m_resourceBundle;
  }

  public void setResourceBundle(ResourceBundle prm_resourceBundle)
  {
    m_resourceBundle = prm_resourceBundle;
  }
  
  /*---------------------------------------------------------------------------
    Gets the user specified path
    PARAMETERS:   none
    RETURNS:      path specified by user
    NOTES:        returns null in this class
  ---------------------------------------------------------------------------*/
  public String getDestination()
  {
    // The base class has no user path, so this returns null.
    return null;
  } 
   
  /*---------------------------------------------------------------------------
    Gets list of directory objects
    PARAMETERS:   none
    RETURNS:      list of directory objects
    NOTES:        
  ---------------------------------------------------------------------------*/
  public String[] getDirectoryObjects()
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    Connection connection = getTargetConnection();
    List<String> directoryObjectList = new ArrayList<String>();

    if (connection == null)
      return new String[0];

    try
    {
      stmt = connection.prepareStatement(
          "SELECT directory_name FROM all_directories ORDER BY directory_name");

      result = stmt.executeQuery();

      while (result.next())
      {
        directoryObjectList.add(result.getString(1));
      }
      
      // The null entry is inserted at index 0 only after the query, so the unspecified choice is
      // listed first, ahead of the alphabetical names.
      if (isAddEmptyPickDirectory())
      {
        // Optionally add an entry for unspecified destination
        directoryObjectList.add(0, null);
      }
    }
    catch (SQLException sqle)
    {
      // On a query failure the error is logged, and whatever names were read before it are still
      // returned. An empty or partial array is possible.
      if (s_logger.isEnabledFor(Level.ERROR))
        s_logger.error("CaptureReplayBaseBean: getDirectoryObjects(): ", sqle);
    }
    finally
    {
      // Clean up SQL objects
      JDBCUtil.close(stmt, result);
    }

    // Always returns an array, never null, even when nothing was found.
    return directoryObjectList.toArray(new String[0]);
  }
  
  /*---------------------------------------------------------------------------
    Gets message type for the pick directory message
    PARAMETERS:   none
    RETURNS:      type of message for the pick directory message
    NOTES:        
  ---------------------------------------------------------------------------*/
  public String getPickDirectoryMessageType()
  {
    if (isInvalidPickDirectory())
      return "error";

    return "none";
  }
  
  /*---------------------------------------------------------------------------
    Sets the user selected destination directory
    PARAMETERS:   String p_pickDirectory - user selected destination directory
    RETURNS:      none
    NOTES:        
  ---------------------------------------------------------------------------*/
  public void setPickDirectory(String p_pickDirectory)
  {
    m_pickDirectory = p_pickDirectory;
  }

  /*---------------------------------------------------------------------------
    Gets the user selected destination directory
    PARAMETERS:   none
    RETURNS:      user selected destination directory
    NOTES:        
  ---------------------------------------------------------------------------*/
  public String getPickDirectory()
  {
    return m_pickDirectory;
  }
  
  /*---------------------------------------------------------------------------
    Sets the invalid pick directory flag
    PARAMETERS:   boolean p_invalidPickDirectory - pick directory is invalid
    RETURNS:      none
    NOTES:        
  ---------------------------------------------------------------------------*/
  public void setInvalidPickDirectory(boolean p_invalidPickDirectory)
  {
    m_invalidPickDirectory = p_invalidPickDirectory;
  }
  
  /*---------------------------------------------------------------------------
    Gets the invalid pick directory flag
    PARAMETERS:   none
    RETURNS:      pick directory is invalid
    NOTES:        
  ---------------------------------------------------------------------------*/
  public boolean isInvalidPickDirectory()
  {
    return m_invalidPickDirectory;
  }
     
  /*---------------------------------------------------------------------------
    Sets the flag that indicates if an entry for unspecified destination
    directory should be added to the list of user selectable directories
    PARAMETERS:   boolean p_addEmptyPickDirectory - add empty entry flag
    RETURNS:      none
    NOTES:        
  ---------------------------------------------------------------------------*/
  public void setAddEmptyPickDirectory(boolean p_addEmptyPickDirectory)
  {
    m_addEmptyPickDirectory = p_addEmptyPickDirectory;
  }
  
  /*---------------------------------------------------------------------------
    Gets the flag that indicates if an entry for unspecified destination
    directory should be added to the list of user selectable directories
    PARAMETERS:   none
    RETURNS:      flag that indicates if an entry for unspecified destination
                  directory should be added to the list of user selectable
                  directories
    NOTES:        
  ---------------------------------------------------------------------------*/
  public boolean isAddEmptyPickDirectory()
  {
    return m_addEmptyPickDirectory;
  }
  
  /*---------------------------------------------------------------------------
    Sets job name
    PARAMETERS:   String p_jobName - job name
    RETURNS:      none
    NOTES:        forces job name to be in upper case, overrides base class
                  method
  ---------------------------------------------------------------------------*/
  @Override
  public void setJobName(String p_jobName)
  {
    String jobNameUpperCase = null;
    
    // A null job name is stored as null. Any other name is upper-cased with the JVM default locale
    // before it reaches the base class.
    if (p_jobName != null)
      jobNameUpperCase = p_jobName.toUpperCase();
    
    setDBJobName(jobNameUpperCase);
  }
  
  /*---------------------------------------------------------------------------
    Gets job name
    PARAMETERS:   none
    RETURNS:      job name
    NOTES:        overrides base class method
  ---------------------------------------------------------------------------*/
  @Override
  public String getJobName()
  {
    // Reads the same DB job name field that setJobName writes, so the value returned is already
    // upper case.
    return getDBJobName();
  }
  
  /*---------------------------------------------------------------------------
    Gets the message for the job name
    PARAMETERS:   none
    RETURNS:      job name message
    NOTES:        
  ---------------------------------------------------------------------------*/
  public String getJobNameMessage()
  {
    // The invalid-name check takes precedence, so an empty name never also reports "not unique".
    // The method returns null when neither flag is set.
    if (isInvalidJobName())
    {
      ResourceBundle resourceBundle = 
                       ResourceBundle.getBundle(
                            WorkloadMsg.class.getName(),
                            getLocale());

      return getInvalidValueMessage(resourceBundle.getString("JOB_NAME"),
                                    "MESSAGE_EMPTY_VALUE");
    }
    else if (isJobNameNotUnique())
    {
      ResourceBundle resourceBundle = 
                       ResourceBundle.getBundle(
                            WorkloadMsg.class.getName(),
                            getLocale());

      return getInvalidValueMessage(resourceBundle.getString("JOB_NAME"),
                                    "MESSAGE_VALUE_NOT_UNIQUE");
    }        
    
    return null;
  }
  
  /*---------------------------------------------------------------------------
    Gets message type for the job name message
    PARAMETERS:   none
    RETURNS:      type of message for the job name message
    NOTES:
  ---------------------------------------------------------------------------*/
  public String getJobNameMessageType()
  {
    // This reads the fields directly rather than isInvalidJobName and isJobNameNotUnique, so
    // overriding those getters changes the message text but not this type.
    if (m_invalidJobName || m_jobNameNotUnique)
      return "error";

    return "none";
  }

  /*---------------------------------------------------------------------------
    Gets a formatted job start date
    PARAMETERS:   none
    RETURNS:      formatted job start date
    NOTES:        
  ---------------------------------------------------------------------------*/
  public String getJobStartDate()
  {
    ScheduleBean scheduleBean = getJobScheduleBean();

    if (scheduleBean == null)
      return null;

    String scheduleType =  scheduleBean.getScheduleTypeSB();

    // Immediate schedules show the IMMEDIATELY text. Later schedules show the start date. Any
    // other schedule type, or a later schedule with no start date, gives null.
    if ("now".equals(scheduleType))
    {
      ResourceBundle sdkBundle = ResourceBundle.getBundle(
                            SDKUIMsg.class.getName(),
                            getLocale());
      return sdkBundle.getString("IMMEDIATELY");
    }
    else if ("later".equals(scheduleType))
    {
      Calendar startDate = scheduleBean.getStartDate();
      if (startDate != null)
      {
        return formatDate(startDate.getTime(), getLocale());
      }
    }

    return null;
  }
  
  /*---------------------------------------------------------------------------
    Gets default export AWR job name
    PARAMETERS:   none
    RETURNS:      default job name for jobs for creating AWR dump files
                  (format: <prefix>-yyyyMMddHHmmss, in upper case)
    NOTES:
  ---------------------------------------------------------------------------*/
  public String getExportAwrJobName()
  {
    ResourceBundle resourceBundle = ResourceBundle.getBundle(
                            WorkloadMsg.class.getName(),
                            getLocale());
    StringBuffer buf = new StringBuffer(32);
    
    buf.append(resourceBundle.getString("EXPORT_AWR_JOB_PREFIX"));
    
    GregorianCalendar gc = new GregorianCalendar(getLocale());
    
    if (gc == null)
    {
      // Fall back to a non-unique name
      return buf.toString();
    }
   
    buf.append("-");
    // The timestamp has fourteen digits, in the order yyyyMMddHHmmss, and is formatted in the
    // formatter's time zone. It only separates names to the second, so two names made in the same
    // second are identical.
    buf.append(formatDateTime(gc.getTime()));
    
    // Upper-casing uses the page locale. setJobName upper-cases with the JVM default locale
    // instead.
    return buf.toString().toUpperCase(getLocale());
  }
  
  /*---------------------------------------------------------------------------
    Gets default import AWR job name
    PARAMETERS:   none
    RETURNS:      default job name for jobs for importing AWR dump files
                  (format: <prefix>-yyyyMMddHHmmss, in upper case)
    NOTES:
  ---------------------------------------------------------------------------*/
  public String getImportAwrJobName()
  {
    ResourceBundle resourceBundle = ResourceBundle.getBundle(
                            WorkloadMsg.class.getName(),
                            getLocale());
    StringBuffer buf = new StringBuffer(32);
    
    buf.append(resourceBundle.getString("IMPORT_AWR_JOB_PREFIX"));
    
    GregorianCalendar gc = new GregorianCalendar(getLocale());
    
    if (gc == null)
    {
      // Fall back to a non-unique name
      return buf.toString();
    }
   
    buf.append("-");
    // Same timestamp rule as getExportAwrJobName: names made within the same second collide.
    buf.append(formatDateTime(gc.getTime()));
    
    return buf.toString().toUpperCase(getLocale());
  }

  /*---------------------------------------------------------------------------
    Sets the flag indicating whether to show the page status message
    PARAMETERS:   boolean p_showPageStatus - show page status flag
    RETURNS:      none
    NOTES:        
  ---------------------------------------------------------------------------*/
  public void setShowPageStatus(boolean p_showPageStatus)
  {
    m_showPageStatus = p_showPageStatus;
  }

  /*---------------------------------------------------------------------------
    Gets the flag indicating whether to show the page status message
    PARAMETERS:   none
    RETURNS:      flag indicating whether to show the page status message
    NOTES:        
  ---------------------------------------------------------------------------*/
  public boolean getShowPageStatus()
  {
    return m_showPageStatus;
  }

  /*---------------------------------------------------------------------------
    Sets the capture info tabs selected index
    PARAMETERS:   int p_captureInfoTabsSelectedIndex - capture info selected
                                                       index
    RETURNS:      none
    NOTES:
  ---------------------------------------------------------------------------*/
  public void setCaptureInfoTabsSelectedIndex(int p_captureInfoTabsSelectedIndex)
  {
    m_captureInfoTabsSelectedIndex = p_captureInfoTabsSelectedIndex;
  }

  /*---------------------------------------------------------------------------
    Gets the capture info tabs selected index
    PARAMETERS:   none
    RETURNS:      capture info selected index
    NOTES:
  ---------------------------------------------------------------------------*/
  public int getCaptureInfoTabsSelectedIndex()
  {
    return m_captureInfoTabsSelectedIndex;
  }

  /*---------------------------------------------------------------------------
    Sets the capture info show statistics flag
    PARAMETERS:   boolean p_captureInfoShowStatistics - show capture
                                                        statistics
    RETURNS:      none
    NOTES:
  ---------------------------------------------------------------------------*/
  public void setCaptureInfoShowStatistics(boolean p_captureInfoShowStatistics)
  {
    m_captureInfoShowStatistics = p_captureInfoShowStatistics;
  }

  /*---------------------------------------------------------------------------
    Checks if capture info statistics should be shown
    PARAMETERS:   none
    RETURNS:      true if capture info statistics should be shown, false
                  if capture info statistics should not be shown
    NOTES:
  ---------------------------------------------------------------------------*/
  public boolean isCaptureInfoShowStatistics()
  {
    return m_captureInfoShowStatistics;
  }

  /*---------------------------------------------------------------------------
    Sets the capture info show filters flag
    PARAMETERS:   boolean p_captureInfoShowFilters - show filters
                                                     flag
    RETURNS:      none
    NOTES:
  ---------------------------------------------------------------------------*/
  public void setCaptureInfoShowFilters(boolean p_captureInfoShowFilters)
  {
    m_captureInfoShowFilters = p_captureInfoShowFilters;
  }

  /*---------------------------------------------------------------------------
    Checks if capture info filters should be shown
    PARAMETERS:   none
    RETURNS:      true if capture info filters should be shown, false
                  if capture info filters should not be shown
    NOTES:
  ---------------------------------------------------------------------------*/
  public boolean isCaptureInfoShowFilters()
  {
    return m_captureInfoShowFilters;
  }

  /*---------------------------------------------------------------------------
    Sets the capture info statistics destination
    PARAMETERS:   String p_captureInfoStatisticsDest - statistics destination
    RETURNS:      none
    NOTES:
  ---------------------------------------------------------------------------*/
  public void setCaptureInfoStatisticsDest(String p_captureInfoStatisticsDest)
  {
    m_captureInfoStatisticsDest = p_captureInfoStatisticsDest;
  }

  /*---------------------------------------------------------------------------
    Gets the capture info statistics destination
    PARAMETERS:   none
    RETURNS:      statistics destination
    NOTES:
  ---------------------------------------------------------------------------*/
  public String getCaptureInfoStatisticsDest()
  {
    return m_captureInfoStatisticsDest;
  }

  /*---------------------------------------------------------------------------
    Sets the capture info filters destination
    PARAMETERS:   String p_captureInfoFiltersDest - filters destination
    RETURNS:      none
    NOTES:
  ---------------------------------------------------------------------------*/
  public void setCaptureInfoFiltersDest(String p_captureInfoFiltersDest)
  {
    m_captureInfoFiltersDest = p_captureInfoFiltersDest;
  }

  /*---------------------------------------------------------------------------
    Gets the capture info filters destination
    PARAMETERS:   none
    RETURNS:      filters destination
    NOTES:
  ---------------------------------------------------------------------------*/
  public String getCaptureInfoFiltersDest()
  {
    return m_captureInfoFiltersDest;
  }

  /*---------------------------------------------------------------------------
    Sets the flag indicating whether to show the training database field
    PARAMETERS:   boolean p_showTrainDatabase - show the training database flag
    RETURNS:      none
    NOTES:
  ---------------------------------------------------------------------------*/
  public void setShowTrainDatabase(boolean p_showTrainDatabase)
  {
    m_showTrainDatabase = p_showTrainDatabase;
  }

  /*---------------------------------------------------------------------------
    Gets the flag indicating whether to show the training database field
    PARAMETERS:   none
    RETURNS:      flag indicating whether to show the training database field
    NOTES:
  ---------------------------------------------------------------------------*/
  public boolean getShowTrainDatabase()
  {
    return m_showTrainDatabase;
  }

  /*---------------------------------------------------------------------------
    Sets the flag indicating whether to show the training capture name field
    PARAMETERS:   boolean p_showTrainCaptureName - show the training capture name
                                                   flag
    RETURNS:      none
    NOTES:
  ---------------------------------------------------------------------------*/
  public void setShowTrainCaptureName(boolean p_showTrainCaptureName)
  {
    m_showTrainCaptureName = p_showTrainCaptureName;
  }

  /*---------------------------------------------------------------------------
    Gets the flag indicating whether to show the training capture name field
    PARAMETERS:   none
    RETURNS:      flag indicating whether to show the training capture name
                  field
    NOTES:
  ---------------------------------------------------------------------------*/
  public boolean getShowTrainCaptureName()
  {
    return m_showTrainCaptureName;
  }

  /*---------------------------------------------------------------------------
    Sets the flag indicating whether to show the training preprocess version
    field
    PARAMETERS:   boolean p_showTrainPreprocessVersion - show the training
                          preprocess version flag
    RETURNS:      none
    NOTES:
  ---------------------------------------------------------------------------*/
  public void setShowTrainPreprocessVersion(boolean p_showTrainPreprocessVersion)
  {
    m_showTrainPreprocessVersion = p_showTrainPreprocessVersion;
  }

  /*---------------------------------------------------------------------------
    Gets the flag indicating whether to show the training preprocess version
    field
    PARAMETERS:   none
    RETURNS:      flag indicating whether to show the training preprocess
                  version field
    NOTES:
  ---------------------------------------------------------------------------*/
  public boolean getShowTrainPreprocessVersion()
  {
    return m_showTrainPreprocessVersion;
  }

  /*---------------------------------------------------------------------------
    Sets the refresh choice
    PARAMETERS:   String p_refreshChoice - the refresh choice
    RETURNS:      none
    NOTES:
  ---------------------------------------------------------------------------*/
  public void setRefreshChoice(String p_refreshChoice)
  {
    m_refreshChoice = p_refreshChoice;
  } 

  /*---------------------------------------------------------------------------
    Gets the refresh choice
    PARAMETERS:   none
    RETURNS:      the refresh choice
    NOTES:
  ---------------------------------------------------------------------------*/
  public String getRefreshChoice()
  {
    return m_refreshChoice;
  } 
  
  /*---------------------------------------------------------------------------
    Sets invalid job name flag
    PARAMETERS:   boolean p_invalidJobName - job name is invalid flag
    RETURNS:      none
    NOTES:
  ---------------------------------------------------------------------------*/
  public void setInvalidJobName(boolean p_invalidJobName)
  {
    m_invalidJobName = p_invalidJobName;
  }
  
  /*---------------------------------------------------------------------------
    Gets invalid job name flag
    PARAMETERS:   none
    RETURNS:      job name is invalid flag
    NOTES:
  ---------------------------------------------------------------------------*/
  public boolean isInvalidJobName()
  {
    return m_invalidJobName;
  }

  /*---------------------------------------------------------------------------
    Sets job name not unique flag
    PARAMETERS:   boolean p_jobNameNotUnique - job name not unique flag
    RETURNS:      none
    NOTES:
  ---------------------------------------------------------------------------*/
  public void setJobNameNotUnique(boolean p_jobNameNotUnique)
  {
    m_jobNameNotUnique = p_jobNameNotUnique;
  }
  
  /*---------------------------------------------------------------------------
    Gets job name not unique flag
    PARAMETERS:   none
    RETURNS:      job name not unique flag
    NOTES:
  ---------------------------------------------------------------------------*/
  public boolean isJobNameNotUnique()
  {
    return m_jobNameNotUnique;
  }
  
  /*---------------------------------------------------------------------------
    Checks if the submit button should be disabled
    PARAMETERS:   none
    RETURNS:      true if the submit button should be disabled, false otherwise
    NOTES:        
  ---------------------------------------------------------------------------*/
  public boolean isSubmitDisabled()
  {
    // The base class never disables submit.
    return false;
  }

  /*---------------------------------------------------------------------------
    Gets short description of capture duration
    PARAMETERS:   none
    RETURNS:      short description of capture duration
    NOTES:
  ---------------------------------------------------------------------------*/
  public String getCaptureDurationShortDesc()
  {
    CapturedWorkloadBean capturedWorkloadBean = getCapturedWorkloadBean();
    
    // A remaining time is shown only while the capture is IN PROGRESS and has a planned duration
    // that is not negative. For example, 3600 planned seconds with 1000 elapsed shows 2600 seconds
    // as "00:43:20".
    if ((capturedWorkloadBean != null) &&
      "IN PROGRESS".equals(capturedWorkloadBean.getStatus()) &&
      (capturedWorkloadBean.getDurationSecs() >= 0))
    {
      // Calculate the remaining capture duration
      long durationRemaining = capturedWorkloadBean.getDurationSecs() -
                               capturedWorkloadBean.getDuration();
      
      // Once elapsed time passes the planned duration, the remaining time would be negative. The
      // plain formatted duration is shown instead.
      if (durationRemaining < 0)
        return capturedWorkloadBean.getDurationFormatted();
      
      // Display the remaining capture duration formatted
      ResourceBundle workloadBundle = ResourceBundle.getBundle(
                     oracle.sysman.db.rsc.workload.WorkloadMsg.class.getName(),
                     getLocale());
      
      return MessageFormat.format(workloadBundle.getString("TIME_REMAINING"), 
                                  formatDuration(durationRemaining));
    }
    else if (capturedWorkloadBean != null)
      return capturedWorkloadBean.getDurationFormatted();   

    return null;
  }
  
  /*---------------------------------------------------------------------------
    Gets the capture bean
    PARAMETERS:   none
    RETURNS:      the capture bean
    NOTES:        returns null in this class
  ---------------------------------------------------------------------------*/  
  public CapturedWorkloadBean getCapturedWorkloadBean()
  {
    // Returns null here, so getCaptureDurationShortDesc returns null unless this method is
    // overridden.
    return null;
  }
  
  /*---------------------------------------------------------------------------
    Sets the flag indicating whether the target is a RAC database
    PARAMETERS:   boolean p_racDbTarget - whether the target is a RAC database
    RETURNS:      none
    NOTES:        
  ---------------------------------------------------------------------------*/  
  public void setRacDbTarget(boolean p_racDbTarget)
  {
    m_racDbTarget = p_racDbTarget;
  }  

  /*---------------------------------------------------------------------------
    Gets the flag indicating whether the target is a RAC database
    PARAMETERS:   none   
    RETURNS:      whether the target is a RAC database
    NOTES:        
  ---------------------------------------------------------------------------*/   
  public boolean isRacDbTarget()
  {
    return m_racDbTarget;
  }

  /*---------------------------------------------------------------------------
    Sets the flag indicating whether the target is a RAC database or a RAC
    database instance
    PARAMETERS:   boolean p_rac - whether the target is a RAC database or
                                  a RAC database instance
    RETURNS:      none
    NOTES:        
  ---------------------------------------------------------------------------*/
  public void setRac(boolean p_rac)
  {
    m_rac = p_rac;
  }
  
  /*---------------------------------------------------------------------------
    Gets the flag indicating whether the target is a RAC database or a RAC
    database instance
    PARAMETERS:   none    
    RETURNS:      whether the target is a RAC database or a RAC database
                  instance
    NOTES:        
  ---------------------------------------------------------------------------*/
  public boolean isRac()
  {
    return m_rac;
  }
  
  /*---------------------------------------------------------------------------
    Gets the icon used for indicating information
    PARAMETERS:   none
    RETURNS:      path of the information icon
    NOTES:
  ---------------------------------------------------------------------------*/
  public String getInfoIcon()
  {
    // A null or empty context path gives a root-relative image path.
    return (((getContextPath() != null) && (!"".equals(getContextPath()))) ?
             getContextPath() + "/images/infoicon_status.gif" :
             "/images/infoicon_status.gif");
  }
  
  /*---------------------------------------------------------------------------
    Gets the icon used for the progress indicator
    PARAMETERS:   none
    RETURNS:      path of the progress indicator icon
    NOTES:
  ---------------------------------------------------------------------------*/
  public String getProgressIcon()
  {
    return (((getContextPath() != null) && (!"".equals(getContextPath()))) ?
             getContextPath() + "/database/images/in_progress.gif" :
             "/database/images/in_progress.gif");
  }
  
  /*---------------------------------------------------------------------------
    Gets the icon used for the process check
    PARAMETERS:   none
    RETURNS:      path of process check icon
    NOTES:
  ---------------------------------------------------------------------------*/
  public String getProcessCheckIcon()
  {
    return (((getContextPath() != null) && (!"".equals(getContextPath()))) ?
             getContextPath() + "/images/processCheck.gif" :
             "/images/processCheck.gif");
  }
  
  /*---------------------------------------------------------------------------
    Sets the page title ID
    PARAMETERS:   String p_pageTitleId - page title ID
    RETURNS:      none
    NOTES:
  ---------------------------------------------------------------------------*/
  public void setPageTitleId(String p_pageTitleId)
  {
    m_pageTitleId = p_pageTitleId;
  }

  /*---------------------------------------------------------------------------
    Gets the page title ID
    PARAMETERS:   none
    RETURNS:      page title ID
    NOTES:
  ---------------------------------------------------------------------------*/
  public String getPageTitleId()
  {
    return m_pageTitleId;
  }
  
  /*---------------------------------------------------------------------------
    Gets the preprocess version
    PARAMETERS:   none
    RETURNS:      preprocess version
    NOTES:        returns the database version in this class
  ---------------------------------------------------------------------------*/
  public String getPreprocessVersion()
  {
    // The preprocess version defaults to the database version.
    return getDbVersion();
  }
  
  /*---------------------------------------------------------------------------
    Sets the context path
    PARAMETERS:   String p_contextPath - context path
    RETURNS:      none
    NOTES:        
  ---------------------------------------------------------------------------*/
  public void setContextPath(String p_contextPath)
  {
    m_contextPath = p_contextPath;
  }
  
  /*---------------------------------------------------------------------------
    Gets the context path 
    PARAMETERS:   none 
    RETURNS:      context path
    NOTES:        
  ---------------------------------------------------------------------------*/
  public String getContextPath()
  {
    return m_contextPath;
  }

  /*---------------------------------------------------------------------------
    Sets the workload report
    PARAMETERS:   String p_workloadReport - workload report
    RETURNS:      none
    NOTES:        
  ---------------------------------------------------------------------------*/
  public void setWorkloadReport(String p_workloadReport)
  {
    m_workloadReport = p_workloadReport;
  }
  
  /*---------------------------------------------------------------------------
    Gets the workload report 
    PARAMETERS:   none 
    RETURNS:      workload report
    NOTES:        
  ---------------------------------------------------------------------------*/
  public String getWorkloadReport()
  {
    return m_workloadReport;
  }
     
  /*---------------------------------------------------------------------------
    Checks if the workload report is rendered
    PARAMETERS:   none 
    RETURNS:      true if the workload report is rendered, false otherwise
    NOTES:        
  ---------------------------------------------------------------------------*/
  public boolean isWorkloadReportRendered()
  {
    // The report counts as rendered only when it is present and not empty.
    return ((getWorkloadReport() != null) && (getWorkloadReport().length() > 0));
  }
  
  /*---------------------------------------------------------------------------
    Sets if the workload report is rendered for saving
    PARAMETERS:   boolean p_workloadReportSaveRendered - workload report
                    saving for download is rendered
    RETURNS:      none
    NOTES:        
  ---------------------------------------------------------------------------*/
  public void setWorkloadReportSaveRendered(boolean p_workloadReportSaveRendered)
  {
    m_workloadReportSaveRendered = p_workloadReportSaveRendered;
  }
     
  /*---------------------------------------------------------------------------
    Checks if the workload report is rendered for saving
    PARAMETERS:   none 
    RETURNS:      true if the workload report is rendered for saving, 
                  false otherwise
    NOTES:        
  ---------------------------------------------------------------------------*/
  public boolean isWorkloadReportSaveRendered()
  {
    return m_workloadReportSaveRendered;
  }
  
  /*---------------------------------------------------------------------------
    Retrieves the workload report
    PARAMETERS:   int p_reportType - report type (1: replay, 0: capture)
                  Connection p_connection - the JDBC connection to use 
                  int p_id - id
    RETURNS:      the workload report
    NOTES:        The workload report is reset before it is retrieved from
                  the database. Saving is rendered only if the report is not
                  for the active capture or replay.
  ---------------------------------------------------------------------------*/
  public String getWorkloadReport(
    int        p_reportType,
    Connection p_connection,
    int        p_id)
    throws SQLException
  {
    // Resetting first clears any report from an earlier call. If the lookup below throws, the bean
    // is left with no report and saving switched off.
    setWorkloadReport(null);
    setWorkloadReportSaveRendered(false);
          
    // Report types other than 1 and 0 leave both fields at the values reset above, so the method
    // returns null and saving stays off.
    if (p_reportType == 1)
    {
      setWorkloadReport(ReplayBean.getWorkloadReport(p_connection, p_id));
      // Saving is offered only when the report is not for the currently active replay. A report
      // for the running replay is shown but cannot be saved.
      setWorkloadReportSaveRendered(ReplayBean.getActiveReplayId(p_connection) != p_id);
    }
    else if (p_reportType == 0)
    {
      setWorkloadReport(CaptureBean.getWorkloadReport(p_connection, p_id));
      // Same rule as for replay: a report for the active capture is shown but cannot be saved.
      setWorkloadReportSaveRendered(CaptureBean.getActiveCaptureId(p_connection) != p_id);
    }
    
    return getWorkloadReport();    
  }
  
  /*---------------------------------------------------------------------------
    Gets the last updated time
    PARAMETERS:   none
    RETURNS:      current time
    NOTES:        current time is returned formatted for the page Locale
  ---------------------------------------------------------------------------*/
  public String getLastUpdatedTime()
  {
    // The time comes from the server clock when the page is rendered, formatted with the page
    // locale.
    return formatDate(new Date(), getLocale());
  }

  /*---------------------------------------------------------------------------
    Sets diagnostic pack not available flag
    PARAMETERS:   boolean p_diagnosticPackNotAvailable - set diagnostic
                                                         pack unavailable flag
    RETURNS:      none
    NOTES:
  ---------------------------------------------------------------------------*/
  public void setDiagnosticPackNotAvailable(boolean p_diagnosticPackNotAvailable)
  {
    m_diagnosticPackNotAvailable = p_diagnosticPackNotAvailable;
  }

  /*---------------------------------------------------------------------------
    Checks if diagnostic pack is not available
    PARAMETERS:   none
    RETURNS:      true if diagnostic pack is not available, false otherwise
    NOTES:
  ---------------------------------------------------------------------------*/
  public boolean isDiagnosticPackNotAvailable()
  {
    return m_diagnosticPackNotAvailable;
  }

  /*---------------------------------------------------------------------------
    Gets the explanation as to why AWR data is needed
    PARAMETERS:   none
    RETURNS:      the explanation as to why AWR data is needed
    NOTES:        Explanation text depends on whether Diagnostic Pack is
                  available
  ---------------------------------------------------------------------------*/
  public String getWhyExportAwrData()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(
                            WorkloadMsg.class.getName(),
                            getLocale());

    // The Diagnostic Pack flag selects which explanation key is read.
    return bundle.getString(
      (isDiagnosticPackNotAvailable() ? "WHY_EXPORT_AWR_DATA_NO_DIAG_PACK" : "WHY_EXPORT_AWR_DATA"));
  }
  
  /*---------------------------------------------------------------------------
    Checks if the Real Application Testing option is enabled
    PARAMETERS:   none
    RETURNS:      true if the Real Application Testing option is enabled,
                  false otherwise
    NOTES:        
  ---------------------------------------------------------------------------*/
  public boolean isRatOptionEnabled()
  {
    if (m_ratOptionEnabled)
      return true;
    
    EMConnection connection = getTargetConnection();

    // A missing target connection counts as enabled, so nothing gated on this check is hidden just
    // because the check could not run.
    if (connection == null)
      return true;

    try
    {
      // Only a positive result is cached. A false result is not kept, so every later call runs the
      // v$option query again until it returns true.
      m_ratOptionEnabled = isRatOptionSupported(connection);
    }
    catch (SQLException sqle)
    {
      // Default to true if the check fails
      s_logger.warn("Failed to check RAT option", sqle);
      // A failed check also counts as enabled. m_ratOptionEnabled stays false, so the next call
      // tries the query again.
      return true;
    }
    
    return m_ratOptionEnabled;
  }
  
  /*---------------------------------------------------------------------------
    Converts a string with the ASCIISTR database function
    PARAMETERS:   String p_string - string to convert
    RETURNS:      the converted string if the ASCIISTR function is supported
                  in the database
    NOTES:        
  ---------------------------------------------------------------------------*/
  public String asciistr(String p_string)
  {
    // Null and empty strings are returned unchanged, without a database round trip.
    if ((p_string == null) || (p_string.length() < 1))
      return p_string;
    
    Connection connection = getTargetConnection();

    if (connection == null)
      return p_string;

    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      stmt = connection.prepareStatement("SELECT ASCIISTR(?) FROM dual");
      if (stmt == null)
        return p_string;

      stmt.setString(1, p_string);
      result = stmt.executeQuery();

      if ((result == null) || !result.next())
        return p_string;

      return result.getString(1);
    }
    catch (SQLException sqle)
    {
      if (s_logger.isEnabledFor(Level.ERROR))
        s_logger.error("Failed to convert to ASCII string: " + p_string, sqle);
      
      // Return the original string if the ASCIISTR function is not supported
      // or if it fails
      return p_string;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
  
  /*---------------------------------------------------------------------------
    Gets whether the workload consolidation message is rendered
    PARAMETERS:   none
    RETURNS:      false
    NOTES:        
  ---------------------------------------------------------------------------*/
  public boolean isWorkloadConsolidationMessageRendered()
  {
    return false;
  }
  
  ///////////////////////////////////////////////////////////////////////////
  //                               Protected  Interfaces
  ///////////////////////////////////////////////////////////////////////////

  //-----------------------------------------------------------------------
  // getInvalidValueMessage
  //    gets the invalid value message.
  //-----------------------------------------------------------------------
  
  protected String getInvalidValueMessage(
    String p_columnName,
    String p_messageID)
  {
    ResourceBundle resourceBundle = 
                     ResourceBundle.getBundle(
                          WorkloadMsg.class.getName(),
                          getLocale());

    String messageFormat = resourceBundle.getString(p_messageID);

    // The column name fills {0} of the chosen message pattern.
    Object[] arguments = { p_columnName };
    return MessageFormat.format(messageFormat, arguments);
  }
}
