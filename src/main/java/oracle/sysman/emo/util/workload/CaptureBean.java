package oracle.sysman.emo.util.workload;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.CLOB;
import oracle.sysman.db.rsc.workload.CaptureMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Backs the capture wizard and capture pages: it keeps the form state between requests, validates
 * it, and builds the job script that starts the capture. The static helpers work on any target
 * connection and hold no state.
 */
public class CaptureBean extends CaptureReplayBaseBean
{
  // Capture Train Links.
  private final static String[] s_trainLinkIds =
    {"TRAIN_LINK_ENVIRONMENT_CHECK", "TRAIN_LINK_OPTIONS",
     "TRAIN_LINK_PARAMETERS", "TRAIN_LINK_SCHEDULE", "TRAIN_LINK_REVIEW"
    };

  // Capture properties.
  private boolean m_environmentCheckWarned = false;
  /**
   * NO_RESTART until the user chooses a restart. Only the exact text RESTART counts as a restart.
   */
  private String m_restartOption = "NO_RESTART";

  // Capture navValue state information.
  private int m_navValue = 1;

  // Capture definition properties.
  private String m_captureName = null;
  private String m_captureDirectory = null;
  private String m_shutdownParameter = "IMMEDIATE";  // Default to immediate.
  private String m_startupParameter = "DEFAULT";     // Default to current_spfile.
  private String m_startupPFileName = null;
  private String m_spFile = null;
  /**
   * -1 means not yet known, 0 means started without an SPFILE, 1 means started with one.
   */
  private int m_startedWithSPFile = -1;

  private boolean m_forceShutdown = true;


  private boolean m_invalidCaptureName = false;
  private boolean m_invalidCaptureDirectory = false;
  private boolean m_invalidParameterFile = false;

  private boolean m_invalidScheduleEndDuration = false;
  private boolean m_captureNameNotUnique = false;
  
  private String m_scheduleEndType = "NOT_SPECIFIED";
  /**
   * Both default to 0. Negative values are never stored through the setters.
   */
  private int m_endDurationHours;
  private int m_endDurationMinutes;
  
  private CredentialsBean m_credentialsBean = null;
  private CapturedWorkloadBean m_capturedWorkloadBean = null;
  private CaptureStatisticsComparisonUIDataSource m_captureStatisticsComparisonBean = null;
  private WorkloadFiltersUIDataSource m_workloadFiltersBean = null;

  private boolean m_summaryPageShowPrompt = false;
  private boolean m_summaryPageNextDisabled = true;
  private boolean m_summaryPageShowCapture = false;
  private String m_preprocessURL = null;

  private boolean m_captureActive = false;
  private boolean m_showCaptureDetails = false;
  private boolean m_showCaptureSummary = true;

  private boolean m_confirmCaptureStarted = false;
  private boolean m_monitoringCapture = false;
  private boolean m_exportAwrLaterRendered = false;
  private boolean m_exportAwrButtonRendered = false;
  private String m_startCaptureProcessId = null;
  private String m_stopCaptureProcessId = null;

  /**
   * Returns <code>true</code> if there currently is a capture running, and
   * <code>false</code> otherwise.
   * @param conn A valid connection to the target database
   * @return <code>true</code> if there currently is a capture running, and
   * <code>false</code> otherwise
   * @throws SQLException if an error occurs querying the database
   */
  public static boolean isCaptureRunning(Connection conn)
    throws SQLException
  {
    // Check whether there is a capture in progress.
    return ((getActiveCaptureId(conn)) > -1);
  }

  /**
   * Returns the id of the active capture, or -1 if no capture is active.
   * @param conn A valid connection to the target database
   * @return The id of the active capture, or -1 if no capture is active
   * @throws SQLException if an error occurs querying the database
   */
  public static int getActiveCaptureId(Connection conn)
    throws SQLException
  {
    // A null connection is treated as no active capture, rather than as an error.
    if (conn == null)
    {
      return (-1);
    }

    int id = -1;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      // Only the first row is read. If more than one capture were in progress, which id comes back
      // is up to the database.
      stmt = conn.prepareStatement("SELECT id FROM dba_workload_captures WHERE status = ?");
      if (stmt !=null)
      {
        // The status text must match the view's value exactly. isPreprocessingAllowed tests the
        // same literal.
        stmt.setString(1, "IN PROGRESS");
        result = stmt.executeQuery();
        if ((result != null) && (result.next()))
        {
          id = result.getInt(1);
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return (id);
  }
  
  /**
   * Returns the id of the capture with the given name, or -1 if no capture with
   * the given name exists.
   * @param conn A valid connection to the target database
   * @param name The name of the capture
   * @return The id of the captured with the given name, or -1 if no capture
   * with the given name exists
   * @throws SQLException if an error occurs querying the database
   */
  public static int getCaptureIdByName(Connection conn, String name)
    throws SQLException
  {
    // Null or empty names, or a null connection, give -1 without a query.
    if ((conn == null) || (name == null) || (name.length() == 0))
    {
      return (-1);
    }

    int id = -1;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = conn.prepareStatement("SELECT id FROM dba_workload_captures WHERE name = ?");
      if (stmt !=null)
      {
        stmt.setString(1, name);
        result = stmt.executeQuery();
        if ((result != null) && (result.next()))
        {
          id = result.getInt(1);
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return (id);
  }

  /**
   * Returns the id of the capture in the given capture directory, or -1 if no
   * capture exists in the given directory.
   * @param conn A valid connection to the target database
   * @param name The full path to the capture directory
   * @return The id of the capture in the capture directory, or -1 if no capture
   * exists in the capture directory 
   * @throws SQLException if an error occurs querying the database
   */
  public static int getCaptureIdByDirectory(Connection conn, String name)
    throws SQLException
  {
     if ((conn == null) || (name == null) || (name.length() == 0))
    {
      return (-1);
    }
  
     int id = -1;
     CallableStatement stmt = null;
     try
     {
      stmt = conn.prepareCall("BEGIN ? := dbms_workload_capture.get_capture_info(?); END;");
      if (stmt != null)
      {
        // The result is read with getInt, which gives 0, not -1, for a SQL NULL.
        stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
        stmt.setString(2, name);
        stmt.execute();
        id = stmt.getInt(1);
      }
     }
     finally
     {
       JDBCUtil.close(stmt);
     }
     
     return (id);
  }

  /**
   * Returns the HTML workload report for the workload capture with the given
   * id as a String.
   * @param conn A valid connection to the target database
   * @param captureId The id of the capture
   * @return The HTML workload report for the workload capture with the given
   * id as a String
   * @throws SQLException if an error occurs querying the database
   */
  public static String getWorkloadReport(Connection conn, int captureId)
    throws SQLException
  {
    return (getWorkloadReport(conn, captureId, "HTML"));
  }

  /**
   * Returns the workload report (in the given format) for the workload capture
   * with the given id as a String.
   * @param conn A valid connection to the target database
   * @param captureId The id of the capture
   * @param format The desired format of the workload report
   * @return The workload report for the workload capture with the given
   * id (in the given format) as a String
   * @throws SQLException if an error occurs querying the database
   */
  public static String getWorkloadReport(Connection conn, int captureId,
                                         String format)
    throws SQLException
  {
    // Negative ids and a missing format give null without touching the database.
    if ((conn == null) || (captureId < 0) ||
        (format == null) || (format.length() == 0))
    {
      return (null);
     }
 
     OracleCallableStatement stmt = null;
     CLOB result = null;
     try
     {
      // The report comes back as a CLOB, which is read after the statement is closed.
      stmt = (OracleCallableStatement) conn.prepareCall("BEGIN ? := dbms_workload_capture.report(?, ?); END;");
      if (stmt != null)
      {
        stmt.registerOutParameter(1, java.sql.Types.CLOB);
        stmt.setInt(2, captureId);
        stmt.setString(3, format);
        stmt.execute();
        result = stmt.getCLOB(1);
      }
     }
     finally
     {
       JDBCUtil.close(stmt);
     }

     try
     {
       return (clobToString(result));
     }
     catch (IOException ioe)
     {
       s_logger.error("Failed to get workload report: " + ioe.getMessage());
       return (null);
     }
     finally
     {
       // A temporary LOB is freed here whether conversion succeeded, failed with IOException, or
       // threw. An IOException is logged and turns into a null result; a SQLException still
       // propagates.
       if ((result != null) && (result.isTemporary()))
       {
         result.freeTemporary();
       }
     }
  }

  /**
   * Stops the workload capture in progress.
   * @param conn A valid connection to the target database
   * @throws SQLException if an error occurs stopping the capture
   */
  public static void stopCapture(Connection conn)
    throws SQLException
  {
    if (conn == null)
    {
      return;
    }
     
    CallableStatement stmt = null;
    try
    {
      // No id is passed, so this finishes whatever capture is currently in progress.
      stmt = conn.prepareCall("BEGIN dbms_workload_capture.finish_capture(); END;");
      if (stmt != null)
      {
        stmt.execute();
      }
    }
    finally
    {
       JDBCUtil.close(stmt);
    }
  }
  
  /**
   * Delete the workload capture directory information for the workload
   * capture with given id.
   * @param conn A valid connection to the target database
   * @param captureId The id of the capture
   * @throws SQLException if an error occurs deleting the capture directory
   * information
   */
  public static void deleteCaptureInfo(Connection conn, int captureId)
    throws SQLException
  {
     // Ids below 1 are ignored, so 0 and negative ids never reach the database.
     if ((conn == null) || (captureId < 1))
     {
       return;
     }
     
     CallableStatement stmt = null;
     try
     {
       stmt = conn.prepareCall("BEGIN dbms_workload_capture.delete_capture_info(?); END;");
       stmt.setInt(1, captureId);
       if (stmt != null)
       {
         stmt.execute();
      }
     }
     finally
     {
       JDBCUtil.close(stmt);
     }   
  }

  /**
   * Exports Automatic Workload Repository (AWR) snapshots corresponding to the
   * workload capture with the given id by scheduling an one-time job with
   * the given job name.
   * @param conn A valid connection to the target database
   * @param captureId The id of the capture
   * @param jobName The name of the job to export the capture's AWR snapshots
   * @throws SQLException if an error occurs exporting the captures AWR snapshots
   */
  public static void exportAwr(Connection conn, int captureId, String jobName)
    throws SQLException
  {
    // Ids below 1, or a null or empty job name, are ignored, and no job is created.
    if ((conn == null) || (captureId < 1)
        || (jobName == null) || ("".equals(jobName)))
    {
      return;
    }

    CallableStatement stmt = null;
    try
    {
      // The job starts at once, runs one time, and is dropped automatically after it runs. The
      // export itself runs asynchronously, after this call returns.
      stmt = conn.prepareCall("BEGIN " +
                              "dbms_scheduler.create_job(" +
                                   "job_name => ?, " +
                                   "job_type => 'PLSQL_BLOCK', " +
                                   "job_action => ?, " +
                                   "start_date => SYSTIMESTAMP, " +
                                   "auto_drop => TRUE, " +
                                   "enabled => TRUE" +
                                   ");" +
                              "END;");
      if (stmt != null)
      {
        // Quoting makes the scheduler treat the name as a quoted identifier, which keeps its case
        // as given instead of upper-casing it.
        stmt.setString(1, "\"" + jobName + "\"");
        // The id is passed as a String because MessageFormat would format a number with grouping,
        // turning 1234 into 1,234 in the PL/SQL call.
        stmt.setString(2, MessageFormat.format(
                                   "BEGIN dbms_workload_capture.export_awr({0}); END;",
                                   new Object[] {String.valueOf(captureId)}));
        stmt.execute();
      }
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
  
  /**
   * Return the SPFILE the database was started with.
   * @param conn A valid connection to the target database.
   * @return The SPFILE the database was started with, or <code>null</code>
   * if the database was not started with an SPFILE.
   * @throws SQLException if an error occurs querying the database
   */
  public static String getSPFile(Connection conn)
    throws SQLException
  {
    if (conn == null)
    {
      return (null);
    }
    
    PreparedStatement stmt = null;
    ResultSet result = null;
    String spFile = null;
    try
    {
      // Returns the first row's value, or null when the row is missing or the value is null.
      stmt = conn.prepareStatement("SELECT value FROM v$parameter WHERE name = 'spfile'");
      if (stmt != null)
      {
        result = stmt.executeQuery();
        if ((result != null) && (result.next()))
        {
          spFile = result.getString(1);
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
        
    return (spFile);
  }

  // Overrides CaptureReplayBaseBean.initialize()
  /**
   * Initializes the capture bean with the default values.
   */
  @Override
  public void initialize(EMConnection conn,
                         EMConnection repConn,
                         String targetName,
                         String targetType)
  {
    // The base class is initialized first because the default name uses the target name and the
    // locale it sets.
    super.initialize(conn, repConn, targetName, targetType);
    m_captureName = getDefaultCaptureName();
    // The job name starts out equal to the default capture name, so both carry the same target and
    // timestamp.
    setJobName(m_captureName);
    setShowTrainDatabase(true);
  }

  /**
   * Initializes the database credentials bean.
   * @param pageInfo A context-sensitive view of the servlet's request data
   */
  public void initializeCredentials(PageInfo pageInfo)
  {
    CredentialsBean bean = getCredentialsBean();
    bean.initCreds(pageInfo, getTargetName(), getTargetType(), "DBCredsSYSDBA");
  }

  // Overrides CaptureReplayBaseBean.getDestination()
  /**
   * Returns the servlet destination for the capture bean.
   * @return the servlet destination for the capture bean
   */
  @Override
  public String getDestination()
  {
    return ("/console/database/workload/capture");
  }

  // Capture Page Titles.
  public String getEnvironmentCheckPageTitle()
  {
    return (getPageTitle("TITLE_ENVIRONMENT_CHECK"));
  }

  public String getEnvironmentCheckPageHeader()
  {
    return (getPageHeader("TITLE_ENVIRONMENT_CHECK"));
  }


  public String getOptionsPageTitle()
  {
    return (getPageTitle("TITLE_OPTIONS"));
  }

  public String getOptionsPageHeader()
  {
    return (getPageHeader("TITLE_OPTIONS"));
  }


  public String getParametersPageTitle()
  {
    return (getPageTitle("TITLE_PARAMETERS"));
  }

  public String getParametersPageHeader()
  {
    return (getPageHeader("TITLE_PARAMETERS"));
  }


  public String getSchedulePageTitle()
  {
    return (getPageTitle("TITLE_SCHEDULE"));
  }

  public String getSchedulePageHeader()
  {
    return (getPageHeader("TITLE_SCHEDULE"));
  }


  public String getReviewPageTitle()
  {
    return (getPageTitle("TITLE_REVIEW"));
  }

  public String getReviewPageHeader()
  {
    return (getPageHeader("TITLE_REVIEW"));
  }

  public String getConfirmRestartPageTitle()
  {
    return (getPageTitle("TITLE_CONFIRM_RESTART"));
  }

  public String getConfirmRestartPageHeader()
  {
    return (getPageHeader("TITLE_CONFIRM_RESTART"));
  }
  
  public String getRestartProgressPageTitle()
  {
    return (getPageTitle("TITLE_RESTART_PROGRESS"));
  }
  
  public String getRestartProgressPageHeader()
  {
    return (getPageHeader("TITLE_RESTART_PROGRESS"));
  }

  /**
   * Returns the title of the Capture Replay Summary page.
   * @return The title of the Capture Replay Summary page
   */
  public String getCaptureReplaySummaryPageTitle()
  {
    return (getPageTitle("TITLE_CAPTURE_SUMMARY"));
  }

  /**
   * Returns the page header of the Capture Replay Summary page.
   * @return the page header of the Capture Replay Summary page
   */
  public String getCaptureReplaySummaryPageHeader()
  {
    return (getPageHeader("TITLE_CAPTURE_SUMMARY"));
  }

  /**
   * Returns the title of the View Capture Details page.
   * @return The title of the View Capture Details page
   */
  public String getViewCaptureDetailsPageTitle()
  {
    CapturedWorkloadBean capturedWorkloadBean = getCapturedWorkloadBean();
    Object[] args = new Object[]
      {capturedWorkloadBean.getNameFormatted()};
    return (getPageTitleWithArgs("TITLE_VIEW_CAPTURE_DETAILS", args));
  }
  
  /**
   * Returns the page header of the View Capture Details page
   * @return The page header of the View Capture Details page
   */
  public String getViewCaptureDetailsPageHeader()
  {
    CapturedWorkloadBean capturedWorkloadBean = getCapturedWorkloadBean();
    Object[] args = new Object[]
      {capturedWorkloadBean.getNameFormatted()};
    return (getPageHeaderWithArgs("TITLE_VIEW_CAPTURE_DETAILS", args));
  }
  
  /**
   * Returns the title of the View Capture History page.
   * @return The title of the View Capture History pages
   */
  public String getViewCaptureHistoryPageTitle()
  {
    return (getPageTitle("TITLE_VIEW_CAPTURE_HISTORY"));
  }

  /**
   * Returns the page header Of the View Capture History page.
   * @return The page header of the View Capture History page
   */
  public String getViewCaptureHistoryPageHeader()
  {
    return (getPageHeader("TITLE_VIEW_CAPTURE_HISTORY"));
  }

  /**
   * Returns an instance of CredentialsBean to be used by the capture bean.
   * @return An instance of CredentialsBean to be used by the capture bean.
   */
  public CredentialsBean getCredentialsBean()
  {
    if (m_credentialsBean != null)
    {
      return (m_credentialsBean);
    }

    m_credentialsBean = new CredentialsBean();
    return (m_credentialsBean);
  }

  // Overrides CaptureReplayBaseBean.getCapturedWorkloadBean()
  @Override
  public CapturedWorkloadBean getCapturedWorkloadBean()
  {
    if (m_capturedWorkloadBean != null)
    {
      return (m_capturedWorkloadBean);
    }

    m_capturedWorkloadBean = new CapturedWorkloadBean();
    // A lazily created bean takes the current locale here. setLocale keeps it in step afterwards.
    m_capturedWorkloadBean.setLocale(getLocale());
    return (m_capturedWorkloadBean);
  }

  /**
   * Returns an instance of WorkloadFiltersUIDataSource to be used by the
   * capture bean.
   * @param pageInfo A context-sensitive view of the servlet's request data
   * @return An instance of WorkloadFiltersUIDataSource to be used by the
   * capture bean.
   */
  public WorkloadFiltersUIDataSource getWorkloadFiltersBean(PageInfo pageInfo)
  {
    // The context path is set again on every call because the bean is kept across requests that
    // may come in with different paths.
    HttpServletRequest request = pageInfo.getServletRequest();
            
    // Return the WorkloadFiltersBean if it already exists.
    if (m_workloadFiltersBean != null)
    {
      m_workloadFiltersBean.setContextPath(request.getContextPath());
      return (m_workloadFiltersBean);
    }

    WorkloadFiltersDataSource dataSource = new WorkloadFiltersDataSource();
    if (dataSource == null)
    {
      return (null);
    }
    // Filter values are formatted in the request's locale, not the bean's locale.
    dataSource.setLocale(pageInfo.getServletRequest().getLocale());
    dataSource.populateDefault();
        
    m_workloadFiltersBean = new WorkloadFiltersUIDataSource(dataSource);
    m_workloadFiltersBean.setContextPath(request.getContextPath());
    return (m_workloadFiltersBean);
  }

  /**
   * Returns the CaptureStatisticsComparisonUIDataSource instance for use by
   * this CaptureBean's View Capture Details popup.
   * @param pageInfo A context-sensitive view of the servlet's request data
   * @return The CaptureStatisticsComparisonUIDataSource instance for use by
   * this CaptureBean's View Capture Details
   */
  public CaptureStatisticsComparisonUIDataSource getCaptureStatisticsComparisonBean(PageInfo pageInfo)
  {
    // Return the CaptureStatisticComparisonBean if it already exists.
    if (m_captureStatisticsComparisonBean != null)
    {
      return (m_captureStatisticsComparisonBean);
    }
    
    CaptureStatisticsComparisonDataSource dataSource =
      new CaptureStatisticsComparisonDataSource();
    if (dataSource == null)
    {
      return (null);
    }
    dataSource.setLocale(pageInfo.getServletRequest().getLocale());
    
    m_captureStatisticsComparisonBean =
      new CaptureStatisticsComparisonUIDataSource(dataSource);
    return (m_captureStatisticsComparisonBean);
  }

  /**
   * Returns an array of Strings (where each String is the label for a train
   * link) for the train component of the capture.
   * @return an array of Strings (where each String is the label for a train
   * link) for the train component of the capture
   */
  public String[] getTrainLinks()
  {
    // Compute labels for trainLinks.
    String[] links = new String[s_trainLinkIds.length];
    ResourceBundle resourceBundle = getResourceBundle();
    if (resourceBundle != null)
    {
      // The labels follow the order of s_trainLinkIds. Without a bundle every label stays null.
      for (int i = 0; i < s_trainLinkIds.length; i++)
      {
        links[i] = resourceBundle.getString(s_trainLinkIds[i]);
      }
    }

    return (links);
  }
  
  /**
   * Returns the selected index of the train component.
   * @return The selected index of the train component
   */
  public int getTrainSelectedIndex()
  {
    // m_navValue is 1-based and the train index is 0-based. With five links, nav 5 maps to index
    // 4, and any value outside 1..5 shows the first page.
    if ((m_navValue >= 1) && (m_navValue <= getMaxNavValue()))
    {
      return (m_navValue - 1);
    }
    
    // Default to the first page.
    return (0);
  }

  /**
   * Returns the maximum navigation value (i.e., the number of train
   * pages).
   * @return The maximum navigation value
   */
  public int getMaxNavValue()
  {
    return (s_trainLinkIds.length);
  }

  /**
   * Returns the current navigation value (i.e., the current train page).
   * @return the current navigation value
   */
  public int getNavValue()
  {
    return (m_navValue);
  }
  
  /**
   * Sets the current navigation value.
   * @param navValue The current navigation value
   */
  public void setNavValue(int navValue)
  {
    m_navValue = navValue;
  }

  /**
   * Returns <code>true</code> if the current navigation value is the
   * maximum navigation value, and <code>false</code> otherwise.
   * @return <code>true</code> if the current navigation value is the
   * maximum navigation value, and <code>false</code> otherwise
   */
  public boolean isLastNavValue()
  {
    // With five train pages this is true only when the nav value is exactly 5.
    return (getNavValue() == getMaxNavValue());
  }

  /**
   * Sets the boolean indicating whether the user has already been warned
   * as to whether the target database has undergone an environment check.
   * @param warned boolean indicating whether the user has already been warned
   */
  public void setEnvironmentCheckWarned(boolean warned)
  {
    m_environmentCheckWarned = warned;
  }

  /**
   * Returns <code>true</code> if the user has already been warned as to whether
   * the target database has undergone an environment check, and
   * <code>false</code> otherwise.
   * @return <code>true</code> if the user has already been warned as to whether
   * the target database has undergone an environment check, and
   * <code>false</code> otherwise
   */
  public boolean isEnvironmentCheckWarned()
  {
    return (m_environmentCheckWarned);
  }

  // Capture Properties.
  
  /**
   * Returns the restart option.
   * @return the restart option
   */
  public String getRestartOption()
  {
    return (m_restartOption);
  }

  /**
   * Returns <code>true</code> if the restart option is set to
   * <code>RESTART</code>, and <code>false</code> otherwise.
   * @return <code>true</code> if the restart option is set to
   * <code>RESTART</code>, and <code>false</code> otherwise
   */
  public boolean isRestartDatabase()
  {
    return ("RESTART".equals(m_restartOption));
  }

  /**
   * Sets the restart option to the given restart option.
   * @param restartOption The desired restart option
   */
  public void setRestartOption(String restartOption)
  {
    m_restartOption = restartOption;
  }

  /**
   * Sets the capture name to the given capture name.
   * @param captureName The desired capture name
   */
  public void setCaptureName(String captureName)
  {
    m_captureName = captureName;
  }

  /**
   * Returns the capture name.
   * @return the capture name
   */
  public String getCaptureName()
  {
    return (m_captureName);
  }
  
  /**
   * Returns the capture name validation message to display to the user,
   * if any, and <code>null</code> otherwise.
   * @return The capture name validation message to display to the user, if
   * any, and <code>null</code> otherwise
   */
  public String getCaptureNameMessage()
  {
    ResourceBundle resourceBundle =
      ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

    // An empty name takes precedence over a name that is not unique.
    if (m_invalidCaptureName)
    {
      return (getInvalidValueMessage(resourceBundle.getString("CAPTURE_NAME"),
                                     "MESSAGE_EMPTY_VALUE"));
    }
    else if (m_captureNameNotUnique)
    {
      return (getInvalidValueMessage(resourceBundle.getString("CAPTURE_NAME"),
                                     "MESSAGE_VALUE_NOT_UNIQUE"));
    }
    
    return (null);
  }
  
  /**
   * Returns <code>error</code> if an error message should be displayed, and
   * <code>none</code> if no message should be displayed.
   * @return <code>error</code> if an error message should be displayed, and
   * <code>none</code> if no message should be displayed
   */
  public String getCaptureNameMessageType()
  {
    return ((m_invalidCaptureName || m_captureNameNotUnique)
            ? "error" : "none");
  }

  /**
   * Sets the capture directory object to the given capture directory object.
   * @param captureDirectory The desired capture directory object
   */
  public void setCaptureDirectory(String captureDirectory)
  {
    // Choosing a directory clears the picker's invalid flag.
    setInvalidPickDirectory(false);
    m_captureDirectory = captureDirectory;
  }

  /**
   * Returns the capture directory object.
   * @return the capture directory object
   */
  public String getCaptureDirectory()
  {
    return (m_captureDirectory);
  }
  
  /**
   * Returns the capture directory message to display to the user: an error
   * message if the directory is invalid, and an informational message
   * otherwise.
   * @return The capture directory message to display to the user
   */
  public String getCaptureDirectoryMessage()
  {
    ResourceBundle resourceBundle =
      ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

    return ((m_invalidCaptureDirectory)
           ? getInvalidValueMessage(resourceBundle.getString("DIRECTORY_OBJECT"),
                                    "MESSAGE_EMPTY_VALUE")
           : resourceBundle.getString("INFO_CAPTURE_DIRECTORY"));
  }
  
  /**
   * Returns <code>error</code> if an error message should be displayed, and
   * <code>none</code> if no message should be displayed.
   * @return <code>error</code> if an error message should be displayed, and
   * <code>none</code> if no message should be displayed
   */
  public String getCaptureDirectoryMessageType()
  {
    return ((m_invalidCaptureDirectory) ? "error" : "none");
  }

  /**
   * Sets the database shutdown mode to the given database shutdown mode.
   * @param shutdownParameter The desired database shutdown mode
   */
  public void setShutdownParameter(String shutdownParameter)
  {
    m_shutdownParameter = shutdownParameter;
  }

  /**
   * Returns the database shutdown mode.
   * @return the database shutdown mode
   */
  public String getShutdownParameter()
  {
    return (m_shutdownParameter);
  }

  /**
   * Sets the boolean indicating whether to forcefully shutdown the database to
   * the given boolean value.
   * @param forceShutdown The desired boolean 
   */
  public void setForceShutdownFlag(boolean forceShutdown)
  {
    m_forceShutdown = forceShutdown;
  }
  
  public void setForceShutdown(String forceShutdown)
  {
    // Only "true", in any case, sets the flag. null and any other text clear it.
    setForceShutdownFlag(Boolean.parseBoolean(forceShutdown));
  }

  /**
   * Returns <code>true</code> if the database should be forcefully shutdown,
   * and <code>false</code> otherwise.
   * @return <code>true</code> if the database should be forcefully shutdown,
   * and <code>false</code> otherwise
   */
  public boolean isForceShutdown()
  {
    return (m_forceShutdown);
  }
  
  /**
   * Sets the startup file type to the given startup file type.
   * @param startupParameter The desired startup file type
   */
  public void setStartupParameter(String startupParameter)
  {
    m_startupParameter = startupParameter;
  }

  /**
   * Returns the startup file type, forcing it to PFILE if the database was
   * not started with an SPFILE.
   * @return the startup file type
   */
  public String getStartupParameter()
  {
    // Getting the value may query the target on first use. When there is no SPFILE it overwrites
    // the stored choice with PFILE for good, so a DEFAULT set later is replaced on the next read.
    if (isNotStartedWithSPFile())
    {
      m_startupParameter = "PFILE";
    }
    return (m_startupParameter);
  }
  
  /**
   * Sets the PFILE name to the given PFILE name.
   * @param startupPFileName The desired PFILE name.
   */
  public void setStartupPFileName(String startupPFileName)
  {
    m_startupPFileName = startupPFileName;
  }

  /**
   * Returns the PFILE name.
   * @return the PFILE name
   */
  public String getStartupPFileName()
  {
    return (m_startupPFileName);
  }
  
  /**
   * Returns the startup parameter file message to display to the user: an
   * error message if the file is missing, and an informational message
   * otherwise.
   * @return The startup parameter file message to display to the user
   */
  public String getStartupPFileMessage()
  {
    ResourceBundle resourceBundle =
      ResourceBundle.getBundle(CaptureMsg.class.getName(), getLocale());

    return ((m_invalidParameterFile)
           ? getInvalidValueMessage(resourceBundle.getString("PARAMETER_FILE"),
                                    "MESSAGE_EMPTY_VALUE")
           : resourceBundle.getString("INFO_STARTUP_PFILE"));
  }
  
  /**
   * Returns <code>error</code> if an error message should be displayed, and
   * <code>none</code> if no message should be displayed.
   * @return <code>error</code> if an error message should be displayed, and
   * <code>none</code> if no message should be displayed
   */
  public String getStartupPFileMessageType()
  {
    return ((m_invalidParameterFile) ? "error" : "none");
  }
  
  /**
   * Returns <code>true</code> if the PFILE name should be disabled, and
   * <code>false</code> otherwise.
   * @return <code>true</code> if the PFILE name should be disabled, and
   * <code>false</code> otherwise
   */
  public boolean isStartupPFileInputDisabled()
  {
    // This goes through getStartupParameter, so a database without an SPFILE always enables the
    // PFILE input.
    return ("DEFAULT".equals(getStartupParameter()));
  }
  
  /**
   * Returns the default capture name.
   * @return the default capture name
   */
  public String getDefaultCaptureName()
  {
    ResourceBundle resourceBundle =
      ResourceBundle.getBundle(CaptureMsg.class.getName(), getLocale());

    // Build default capture name.
    StringBuffer buffer = new StringBuffer(32);
    // The name is built as prefix-target-timestamp. The timestamp format comes from
    // s_dateTimeFormat, and the prefix from the locale's CaptureMsg bundle.
    buffer.append(resourceBundle.getString("DEFAULT_CAPTURE_NAME_PREFIX"));
    buffer.append("-");
    buffer.append(getTargetName());

    // Append time string.
    GregorianCalendar calendar = new GregorianCalendar(getLocale());
    if (calendar == null)
    {
      // No need to translate, since this should never happen.
      return (buffer.toString());
    } 
    buffer.append("-");
    buffer.append(formatDateTime(calendar.getTime()));
    
    // Return default capture name.
    return (buffer.toString());
  }

  // Capture End Time Properties.

  /**
   * Sets the capture end type to the given end type.
   * @param scheduleEndType The desired end type
   */
  public void setScheduleEndType(String scheduleEndType)
  {
    m_scheduleEndType = scheduleEndType;
  }
  
  /**
   * Returns the capture end type.
   * @return the capture end type
   */
  public String getScheduleEndType()
  {
    return (m_scheduleEndType);
  }

  /**
   * Sets the capture end duration hours property.
   * @param endDurationHours The desired end duration hours
   */
  public void setEndDurationHours(String endDurationHours)
  {
    // Null or empty input leaves the previous value unchanged. Negative values are ignored.
    // Non-numeric input throws NumberFormatException to the caller.
    if ((endDurationHours == null) || (endDurationHours.equals("")))
    {
      return;
    }
    
    int hours = Integer.parseInt(endDurationHours);
    if (hours > -1)
    {
      m_endDurationHours = hours;
    }
  }
  
  /**
   * Returns the capture end duration hours property.
   * @return the capture end duration hours
   */
  public String getEndDurationHours()
  {
    return (String.valueOf(m_endDurationHours));
  }

  /**
   * Sets the capture end duration minutes property.
   * @param endDurationMinutes The desired end duration minutes
   */
  public void setEndDurationMinutes(String endDurationMinutes)
  {
    // Same rules as the hours: null, empty and negative input are ignored, and non-numeric input
    // throws.
    if ((endDurationMinutes == null) || (endDurationMinutes.equals("")))
    {
      return;
    }
    
    int minutes = Integer.parseInt(endDurationMinutes);
    if (minutes > -1)
    {
      m_endDurationMinutes = minutes;
    }
  }
  
  /**
   * Returns the capture end duration minutes property.
   * @return the capture end duration minutes
   */
  public String getEndDurationMinutes()
  {
    return (String.valueOf(m_endDurationMinutes));
  }
  
  /**
   * Returns <code>error</code> if an error message should be displayed, and
   * <code>none</code> if no message should be displayed.
   * @return <code>error</code> if an error message should be displayed, and
   * <code>none</code> if no message should be displayed
   */
  public String getScheduleEndDurationMessageType()
  {
    return ((m_invalidScheduleEndDuration) ? "error" : "none");
  }

  // Capture Review Properties.
 
  /**
   * Returns the capture job end date.
   * @return the capture job end date
   */
  public String getJobEndDate()
  {
    ScheduleBean scheduleBean = getJobScheduleBean();
    if (scheduleBean == null)
    {
      return (null);
    }
        
    // DURATION gives a text like the END_DURATION_STRING pattern filled with hours and minutes. An
    // end time, or a missing schedule bean, gives null.
    String scheduleType = getScheduleEndType(); 
    if ("NOT_SPECIFIED".equals(scheduleType))
    {
      ResourceBundle sdkBundle =
        ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
      return (sdkBundle.getString("NOT_SPECIFIED"));
    }
    else if ("DURATION".equals(scheduleType))
    {
      return (getEndDurationString());
    }

    // Otherwise, looks like we have an end time.
    return (null);
  }
  
  /**
   * Returns the capture run restart database status.
   * @return the capture run restart database status
   */
  public String getRestartDatabaseStatus()
  {
    ResourceBundle bundle =
      ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
    // The answer is localized from the SDK bundle as YES or NO.
    return (bundle.getString((isRestartDatabase() ? "YES" : "NO")));
  }

  /**
   * Returns the capture run shutdown mode.
   * @return the capture run shutdown mode
   */
  public String getShutdownMode()
  {
    String shutdownMode = getShutdownParameter();
    if (shutdownMode == null)
    {
      return (null);
    }
    
    ResourceBundle captureBundle =
      ResourceBundle.getBundle(CaptureMsg.class.getName(), getLocale());
    
    // Only the four known modes map to text. Any other value gives null.
    if ("NORMAL".equals(shutdownMode))
    {
      return (captureBundle.getString("TEXT_SHUTDOWN_NORMAL"));
    }
    else if ("TRANSACTIONAL".equals(shutdownMode))
    {
      return (captureBundle.getString("TEXT_SHUTDOWN_TRANSACTIONAL"));
    }
    else if ("IMMEDIATE".equals(shutdownMode))
    {
      return (captureBundle.getString("TEXT_SHUTDOWN_IMMEDIATE"));
    }
    else if ("ABORT".equals(shutdownMode))
    {
      return (captureBundle.getString("TEXT_SHUTDOWN_ABORT"));
    }
    
    return (null);
  }
  
  /**
   * Returns the capture run force shutdown status.
   * @return the capture run force shutdown status
   */
  public String getForceShutdownStatus()
  {
    ResourceBundle bundle =
      ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
    return (bundle.getString((isForceShutdown() ? "YES" : "NO")));
  }

  /**
   * Returns the capture run startup init.ora parameter to display at the
   * yes/no prompt when restarting a database.
   * @return the capture run startup init.ora parameter to display at the
   * yes/no prompt when restarting a database
   */
  public String getStartupInitParameter()
  {
    String startupParameter = getStartupParameter();
    if (startupParameter == null)
    {
      return (null);
    }
    
    ResourceBundle captureBundle =
      ResourceBundle.getBundle(CaptureMsg.class.getName(), getLocale());

    if ("DEFAULT".equals(startupParameter))
    {
      return (captureBundle.getString("CURRENT_SPFILE"));
    }
    else if ("PFILE".equals(startupParameter))
    {
      String pfile = captureBundle.getString("PFILE");

      // Example: a PFILE label followed by ="init.ora". The name is put inside the quotes as
      // stored, without escaping.
      return (pfile + "=\"" + getStartupPFileName() + "\"");
    }    
    
    return (null);
  }

  /**
   * Validates the data that has been entered for the capture request
   * configuration parameters (i.e., Capture Name, Capture Directory, Startup
   * Parameter File).
   * @param errors The hash table used to report any validation errors
   */
  public void validateParameters(Hashtable<String,String> errors)
  {
    // All flags are cleared first so errors from an earlier submit don't stay on the page once
    // corrected.
    m_invalidCaptureName = false; 
    m_invalidCaptureDirectory = false;
    m_invalidParameterFile = false; 
    m_captureNameNotUnique = false;
    
    if ((m_captureName == null) || (m_captureName.equals("")))
    {
      ResourceBundle resourceBundle =
        ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
      String columnName = resourceBundle.getString("CAPTURE_NAME");
      errors.put(columnName, getInvalidValueMessage(columnName,
                                                    "MESSAGE_EMPTY_VALUE"));
      m_invalidCaptureName = true;
    }
    else
    {
      // Make sure capture name is unique.
      try
      {
        // Uniqueness is checked only for non-empty names. A query failure is reported under
        // mainText and leaves m_captureNameNotUnique false.
        if (getCaptureIdByName(getTargetConnection(), m_captureName) > -1)
        {
          ResourceBundle resourceBundle =
            ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
          String columnName = resourceBundle.getString("CAPTURE_NAME");
          errors.put(columnName, getInvalidValueMessage(columnName,
                                                        "MESSAGE_VALUE_NOT_UNIQUE"));
          m_captureNameNotUnique = true;
        }
      }
      catch (SQLException sqle)
      {
        errors.put("mainText", sqle.getMessage());
      }
    }
    
    if ((m_captureDirectory == null) || (m_captureDirectory.equals("")))
    {
      ResourceBundle resourceBundle =
        ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
      String columnName = resourceBundle.getString("DIRECTORY_OBJECT");
      errors.put(columnName, getInvalidValueMessage(columnName,
                                                    "MESSAGE_EMPTY_VALUE"));
      m_invalidCaptureDirectory = true;
    }

    // This reads the field directly, so it sees PFILE only if it was set to PFILE or already
    // forced by an earlier getStartupParameter call. The PFILE name is required only when a
    // restart is chosen.
    if (("RESTART".equals(m_restartOption)) &&
        ("PFILE".equals(m_startupParameter)) &&
        ((m_startupPFileName == null) || (m_startupPFileName.equals(""))))
    {
      ResourceBundle resourceBundle =
        ResourceBundle.getBundle(CaptureMsg.class.getName(), getLocale());
      String columnName = resourceBundle.getString("PARAMETER_FILE");
      errors.put(columnName, getInvalidValueMessage(columnName,
                                                    "MESSAGE_EMPTY_VALUE"));
      m_invalidParameterFile = true;
    }
  }
  
  /**
   * Validates the data that has been entered for the capture parameters and
   * categorizes the errors according to schedule or credentials type.
   * @param pageInfo A context-sensitive view of the servlet's request data
   * @param errors The hash table used to report any validation errors
   */
  public void validateSchedule(PageInfo pageInfo,
                               Hashtable<String,String> errors)
  {
    // Job flags and the duration flag are reset so only this submit's problems are shown.
    setInvalidJobName(false);
    setJobNameNotUnique(false); 
    m_invalidScheduleEndDuration = false;
    
    ResourceBundle workloadBundle =
      ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    
    // Make sure the job name evaluates to something.
    String jobName = getJobName();
    if ((jobName == null) || (jobName.equals("")))
    {
      String columnName = workloadBundle.getString("JOB_NAME");
      errors.put(columnName, getInvalidValueMessage(columnName,
                                                    "MESSAGE_EMPTY_VALUE"));
      setInvalidJobName(true);
    }
    else
    {
      // Make sure capture job name is unique.
      try
      {
        if (!isJobNameUnique(getRepositoryConnection(), jobName))
        {
          String columnName = workloadBundle.getString("JOB_NAME");
          errors.put(columnName,
                      getInvalidValueMessage(columnName, "MESSAGE_VALUE_NOT_UNIQUE"));
          setJobNameNotUnique(true);
        }
      }
      catch (SQLException sqle)
      {
        errors.put("mainText", sqle.getMessage());
      }
    }

    // Validate end duration date.
    if (("DURATION".equals(m_scheduleEndType)) &&
        ((m_endDurationHours < 0) || (m_endDurationMinutes < 0) ||
         (m_endDurationHours == 0) && (m_endDurationMinutes == 0)))
    {
      ResourceBundle sdkBundle =
        ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
      String columnName = sdkBundle.getString("DURATION");
      errors.put(columnName, getInvalidValueMessage(columnName,
                                                    "MESSAGE_INVALID_VALUE"));
      m_invalidScheduleEndDuration = true;
    }
    
    // Now validate credentials bean.
    CredentialsBean credentialsBean = getCredentialsBean();
    credentialsBean.validate(pageInfo, errors);

    // Finally verify credentials bean unless there are already errors.
    if (errors.isEmpty())
    {
      credentialsBean.verifyCredentials(pageInfo, errors);
    }
  }

  /**
   * Returns the pick directory type of the Capture Review page.
   * @return The pick directory type of the Capture Review page
   */
  public String getPickDirectoryType()
  {
    ResourceBundle workloadBundle =
      ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    if (workloadBundle == null)
    {
      return (null);
    }
  
    return (workloadBundle.getString("DIRECTORY_OBJECT"));
  }

  /**
   * Returns the text prompt for picking a capture directory; for RAC it
   * notes that the location must be shared for a cluster DB, or accessible
   * by the database instance otherwise.
   * @return The text prompt for picking a capture directory
   */
  public String getPickDirectoryPrompt()
  {
    ResourceBundle workloadBundle =
      ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    if (workloadBundle == null)
    {
      return (null);
    }

    // On RAC a second sentence is added: the location must be shared for a cluster database, or
    // reachable by the instance otherwise.
    return ((isRac())
            ? (workloadBundle.getString("PROMPT_PICK_CAPTURE_DIRECTORY") +
               " " +
               workloadBundle.getString((isRacDbTarget() ? "WORKLOAD_MUST_BE_SHARED" : "WORKLOAD_MUST_BE_ACCESSIBLE_BY_INSTANCE")))
            : workloadBundle.getString("PROMPT_PICK_CAPTURE_DIRECTORY"));
  }
  
  /**
   * Returns the pick directory error message to display to the user,
   * if any, and <code>null</code> otherwise.
   * @return The pick directory error message to display to the user, if
   * any, and <code>null</code> otherwise
   */
  public String getPickDirectoryMessage()
  {
    if (isInvalidPickDirectory())
    {
      ResourceBundle resourceBundle =
        ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
      String directory = getPickDirectory();
      // A non-empty directory that failed validation gets the invalid-directory message. An empty
      // one gets the please-enter message.
      return (((directory != null) && (!directory.equals("")))
              ? getInvalidValueMessage(resourceBundle.getString("DIRECTORY_OBJECT"),
                                       "MESSAGE_INVALID_CAPTURE_DIRECTORY")
              : getInvalidValueMessage(resourceBundle.getString("DIRECTORY_OBJECT"),
                                       "MESSAGE_EMPTY_VALUE"));
    }
    
    return (null);
  }
  
  /**
   * Validates the capture directory selected from the DirectoryPicker.
   * @param errors The hash table used to report any validation errors
   */
  public void validatePickDirectory(Hashtable<String,String> errors)
  {
    // The directory is marked invalid first and cleared only on the success path, so the early
    // return leaves it invalid.
    setInvalidPickDirectory(true);
    String directory = getPickDirectory();
    
    if ((directory == null) || (directory.equals("")))
    {
      // Display "please enter" message.
      ResourceBundle workloadBundle =
        ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
      String columnName = workloadBundle.getString("DIRECTORY_OBJECT");
      errors.put(columnName, getInvalidValueMessage(columnName,
                                                    "MESSAGE_EMPTY_VALUE"));
      return;
    }
    
    // Valid directory.
    setInvalidPickDirectory(false);
  }

  /**
   * Sets the boolean indicating whether to show the prompt on the summary page
   * to the given boolean value.
   * @param summaryPageShowPrompt The desired boolean value indicating whether
   * to show the prompt on the summary page
   */
  public void setSummaryPageShowPrompt(boolean summaryPageShowPrompt)
  {
    m_summaryPageShowPrompt = summaryPageShowPrompt;
  }

  /**
   * Returns <code>true</code> if a prompt should be shown on the summary page,
   * <code>false</code> otherwise.
   * @return <code>true</code> if a prompt should be shown on the summary page,
   * <code>false</code> otherwise
   */
  public boolean isSummaryPageShowPrompt()
  {
    return (m_summaryPageShowPrompt);
  }
  
  // Overrides CaptureReplayBaseBean.isSummaryPageShowReplays()
  public boolean isSummaryPageShowReplays()
  {
    return (false);
  }

  // Overrides CaptureReplayBaseBean.getSummaryPageNextText()
  public String getSummaryPageNextText()
  {
    ResourceBundle captureBundle =
      ResourceBundle.getBundle(CaptureMsg.class.getName(), getLocale());
    return (captureBundle.getString("PREPROCESS_WORKLOAD")); 
  }
  
  // Overrides CaptureReplayBaseBean.getSummaryPageNextDestination()
  public String getSummaryPageNextDestination()
  {
    return (getPreprocessURL());
  }

  // Overrides CaptureReplayBaseBean.getSummaryPagePrompt()
  public String getSummaryPagePrompt()
  {
    return (null);
  }
  
  /**
   * Sets the boolean indicating whether to disable the next button on the capture
   * summary page to the given boolean value.
   * @param summaryPageNextDisabled The desired boolean value indicating whether
   * to disable the next button on the capture summary page
   */
  public void setSummaryPageNextDisabled(boolean summaryPageNextDisabled)
  {
    m_summaryPageNextDisabled = summaryPageNextDisabled;
  }

  /**
   * Returns <code>true</code> if the next button on the capture
   * summary page is disabled, <code>false</code> otherwise.
   * @return <code>true</code> if the next button on the capture
   * summary page is disabled, <code>false</code> otherwise
   */
  public boolean isSummaryPageNextDisabled()
  {
    return (m_summaryPageNextDisabled);
  }
  
  /**
   * Sets whether the capture is picked on the Summary page.
   * @param summaryPageShowCapture boolean indicating whether the capture was
   * picked
   */
  public void setSummaryPageShowCapture(boolean summaryPageShowCapture)
  {
    m_summaryPageShowCapture = summaryPageShowCapture;
  }

  /**
   * Returns <code>true</code> if the capture was picked on the Summary page,
   * and <code>false</code> otherwise.
   * @return <code>true</code> if the capture was picked on the Summary page,
   * and <code>false</code> otherwise
   */
  public boolean isSummaryPageShowCapture()
  {
    return (m_summaryPageShowCapture);
  }

  /**
   * Sets the preprocess URL to the given URL value.
   * @param preprocessURL The desired preprocess URL
   */
  public void setPreprocessURL(String preprocessURL)
  {
    m_preprocessURL = preprocessURL;
  }
  
  /**
   * Returns the preprocess URL.
   * @return the preprocess URL
   */
  public String getPreprocessURL()
  {
    return (m_preprocessURL);
  }

  /**
   * Sets the boolean indicating whether the workload capture is currently in
   * progress.
   * @param captureActive boolean indicating whether the workload capture is
   * currently in progress
   */
  public void setCaptureActive(boolean captureActive)
  {
    m_captureActive = captureActive;
  }

  /**
   * Returns <code>true</code> if the workload capture is currently in
   * progress, and <code>false</code> otherwise.
   * @return <code>true</code> if the workload capture is currently in
   * progress, and <code>false</code> otherwise
   */
  public boolean isCaptureActive()
  {
    try
    {
      // The database is checked first, so a finished capture reads as inactive whatever the stored
      // flag says. If the query fails, the stored flag is returned instead.
      if (!isCaptureRunning(getTargetConnection()))
      {
        return (false);
      }
    }
    catch (SQLException sqle)
    {
      s_logger.error("CaptureBean: isCaptureActive(): ", sqle);
    }
  
    return (m_captureActive);
  }
    
  /**
   * Returns the stored flag only, without querying the database.
   */
  public boolean isSetToActive()
  {
    return (m_captureActive);
  }

  // Job Service Methods.

  // Overrides CaptureReplayBaseBean.getJobType()
  @Override
  public String getJobType()
  {
    return ("WorkloadCapture");
  }

  // Overrides CaptureReplayBaseBean.getJobParameters()
  @Override
  public Parameter[] getJobParameters()
  {
    // Eight slots: five for credentials, then is_rac, connect_descriptor and capture_command. With
    // no credentials bean only the first three slots are filled and the last five stay null.
    Parameter[] parameters = new Parameter[8];

    // Create database credentials parameters.
    int index = 0;

    if (m_credentialsBean != null)
    {      
      // Determine Oracle database user name (converting to uppercase if
      // the name is not surrounded by double quotes).
      String dbUserName = m_credentialsBean.getUserName();
      if (dbUserName != null)
      {
        // A name in double quotes keeps its case, and its quotes become \" so they survive at the
        // script level, e.g. "dbUser" becomes \"dbUser\". An unquoted name is upper-cased, e.g.
        // dbUser becomes DBUSER.
        if (dbUserName.startsWith("\"") && dbUserName.endsWith("\""))
        {
          // Convert any double quotes to backslash-escaped double quotes,
          // so as to preserve double quotes at the script level.
          dbUserName = dbUserName.replace("\"", "\\\""); 
        }
        else
        {
          dbUserName = dbUserName.toUpperCase();
        }
      }

      // Add database credentials for other parameters.
      parameters[index++] = new Parameter("host_username", m_credentialsBean.getHostUserName());
      parameters[index++] = new Parameter("host_password", m_credentialsBean.getHostPassword());
      parameters[index++] = new Parameter("db_username", dbUserName);
      parameters[index++] = new Parameter("db_password", m_credentialsBean.getPassword());
      parameters[index++] = new Parameter("db_role", m_credentialsBean.getRole().toUpperCase());
    }

    // Add is_rac.
    parameters[index++] = new Parameter("is_rac",
                                        Boolean.toString(isRac()));

    // Add connect descriptor.
    parameters[index++] =
      new Parameter("connect_descriptor");

    // Add capture command.
    parameters[index++] =
      new Parameter("capture_command");

    // Return parameters.
    return (parameters);
  }
  
  /**
   * Returns the name of the large capture job parameter.
   * @return the name of the large capture job parameter
   */
  @Override
  public String getLargeJobParameterName()
  {
    return ("capture_command");
  }

  /**
   * Returns the large capture job value parameter's value.
   * @return The large capture job value parameter's value
   */
  @Override
  public String getLargeJobParameterValue()
  {
    // Create string buffer for representing capture job value.
    StringBuffer parameterValueBuffer =
      new StringBuffer("set_db_parameters($oracle_home, $oracle_sid, $db_name, $username, $password, $role, $target_type, $is_rac, $db_version, $connect_descriptor);\n");

    // The script ends with a single call whose arguments are in a fixed order: name, directory,
    // duration, filter include type, filters. The restart arguments follow only when a restart is
    // chosen. Example without restart: exit capture_workload("CAP1","DIR1","5400","INCLUDE","");
    parameterValueBuffer.append("exit capture_workload" +
                                "(");

    // Add capture name.
    String asciiString = asciistr(getCaptureName());
    // Backslashes are doubled before appendParameterValue escapes the quotes. If the order were
    // reversed, the backslashes added to escape the quotes would be doubled too, and the quotes
    // would no longer be escaped in the script.
    appendParameterValue(parameterValueBuffer, (asciiString == null) ? null : asciiString.replace("\\", "\\\\"));

    // Add capture directory.
    parameterValueBuffer.append(",");
    asciiString = asciistr(getCaptureDirectory());
    appendParameterValue(parameterValueBuffer,
                         (asciiString == null) ? null : asciiString.replace("\\", "\\\\"));

    // Add Duration.
    int durationSeconds = getCaptureJobDuration();
    // Zero means no duration was chosen. It is sent as the text NULL, quoted like every other
    // value, e.g. "NULL". One hour thirty minutes is sent as "5400".
    String durationString = (durationSeconds == 0)
                            ? "NULL" : String.valueOf(durationSeconds);
    parameterValueBuffer.append(",");
    appendParameterValue(parameterValueBuffer, durationString);
    
    // Add Workload Filters type.
    parameterValueBuffer.append(",");
    String filtersString = getWorkloadFiltersString();
    // filtersString is null only when no filters bean exists. In that case the include type falls
    // back to INCLUDE and the filters argument is written as an empty quoted string.
    if ((m_workloadFiltersBean == null) || (filtersString == null))
    {
      appendParameterValue(parameterValueBuffer, "INCLUDE");
    }
    else
    {
      appendParameterValue(parameterValueBuffer, m_workloadFiltersBean.getIncludeType());
    }

    // Add Workload Filters.
    parameterValueBuffer.append(",");
    appendParameterValue(parameterValueBuffer, filtersString);

    // Add Restart Database.
    if (isRestartDatabase())
    {
      // Inside this branch the flag is always 1. When no restart is chosen, the restart, shutdown,
      // startup and force arguments are left out entirely, so the call has five arguments instead
      // of eight or nine.
      parameterValueBuffer.append(",");
      parameterValueBuffer.append((isRestartDatabase() ? "1" : "0"));

      // Add DBMS Parameters.
      parameterValueBuffer.append(",");
      appendParameterValue(parameterValueBuffer, getShutdownParameter());
      parameterValueBuffer.append(",");
      // getStartupOptions yields a value only for PFILE, so the default startup is passed as "".
      appendParameterValue(parameterValueBuffer, getStartupOptions());

      // Add force_shutdown for RAC targets only.
      if (isRac())
      {
        // The force-shutdown flag is appended as a ninth argument only for RAC targets, so the
        // argument count differs between RAC and single-instance targets.
        parameterValueBuffer.append(",");
        parameterValueBuffer.append((isForceShutdown() ? "1" : "0"));
      }
    }

    // Append closing ")" for command and extra parameters.
    parameterValueBuffer.append(")");
    
    // Append closing ";" for command and extra parameters.
    parameterValueBuffer.append(";");    

    // Add new line for readability.
    parameterValueBuffer.append("\n");
    
    return (parameterValueBuffer.toString());
  }

  /**
   * Sets the capture id to the given capture id.
   * @param id The desired capture id
   */
  public void setCaptureId(int id)
  {
    CapturedWorkloadBean workloadBean = getCapturedWorkloadBean();
    workloadBean.setId(id);
  }

  
  /**
   * Returns the capture id.
   * @return the capture id
   */
  public int getCaptureId()
  {
    CapturedWorkloadBean workloadBean = getCapturedWorkloadBean();
    return (workloadBean.getId());
  }

  /**
   * Populates the capture bean's underlying data structure.
   * @param pageInfo A context-sensitive view of the servlet's request data
   * @throws SQLException if an error occurs populating the capture bean
   */
  public void populate(PageInfo pageInfo)
    throws SQLException
  {
    // Populate captured workload bean.
    CapturedWorkloadBean workloadBean = getCapturedWorkloadBean();
    // The workload bean must be populated first, because the statistics bean is initialized from
    // it and the default action is read from it.
    workloadBean.populate(pageInfo);

    // Set up a table model on the captured workload bean and initialize and
    // populate the capture statistics comparison bean.
    CaptureStatisticsComparisonUIDataSource statisticsComparisonBean =
      getCaptureStatisticsComparisonBean(pageInfo);
    statisticsComparisonBean.initialize(workloadBean);
    statisticsComparisonBean.populate(pageInfo);

    // Remember the capture's default action to apply to the filters bean.
    String defaultAction = workloadBean.getDefaultAction();

    // Populate workload filters bean.
    WorkloadFiltersUIDataSource filtersBean = getWorkloadFiltersBean(pageInfo);
    // The id must be set before populate, which loads the filters for that capture.
    filtersBean.setId(getCaptureId());
    filtersBean.populate(pageInfo, "CAPTURE");
    // The capture's default action overrides the include type that populate loaded. An empty or
    // null action leaves it as loaded.
    if ((defaultAction != null) && (!defaultAction.equals("")))
    {
      filtersBean.setIncludeType(defaultAction);
    }
  }
  
  /**
   * Returns <code>true</code> if pre-processing of the workload capture is
   * allowed, and <code>false</code> otherwise.
   * @return <code>true</code> if pre-processing of the workload capture is
   * allowed, and <code>false</code> otherwise
   */
  public boolean isPreprocessingAllowed()
  {
    CapturedWorkloadBean workloadBean = getCapturedWorkloadBean();
    
    // Preprocessing is blocked only for IN PROGRESS and INCOMPLETE. Any other status, including
    // null, allows it.
    return (!(("IN PROGRESS".equals(workloadBean.getStatus())) ||
              ("INCOMPLETE".equals(workloadBean.getStatus()))));
  }

  // Overrides CaptureReplayBaseBean.setLocale()
  /**
   * Sets the locale to the given locale.
   * @param locale The desired locale
   */
  @Override
  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    
    // Set the locale on the capture bean as well.
    if (m_capturedWorkloadBean != null)
    {
      // Only an existing bean is updated. One created later picks up the locale in
      // getCapturedWorkloadBean.
      m_capturedWorkloadBean.setLocale(locale);
    }
  }

  /**
   * Returns <code>true</code> if the database was not started with an
   * SPFILE, and <code>false</code> otherwise.
   * @return boolean <code>true</code> if the database was not started with an
   * SPFILE, and <code>false</code> otherwise
   */
  public boolean isNotStartedWithSPFile()
  {
    // m_startedWithSPFile is -1 until the SPFILE query succeeds. While it is -1 after a failed
    // query, this returns false, and the next call queries again.
    if (m_startedWithSPFile < 0)
    {
      getSPFile();
    }
    
    return (m_startedWithSPFile == 0);
  }

  /**
   * Returns the SPFILE the database was started with, or null if the database
   * was not started with an SPFILE.
   * @return SPFILE the database was started with, or null if the database
   * was not started with an SPFILE
   */
  public String getSPFile()
  {
    // m_startedWithSPFile is guaranteed to be >= 0 (i.e., already set) if
    // m_spFile has been set.
    if (m_startedWithSPFile > -1)
    {
      return (m_spFile);
    }
    
    try
    {
      m_spFile = getSPFile(getTargetConnection());
    }
    catch (SQLException sqle)
    {
      s_logger.error(sqle);
      return (null);
    }
    
    // Set whether db was started with SPFILE.
    m_startedWithSPFile = ((m_spFile != null) ? 1 : 0);
    
    // Return the SPFILE in use.
    return (m_spFile);
  }
  
  /**
   * Returns the prompt to display when restarting a database that was not
   * started with an SPFILE, or <code>null</code> otherwise.
   * @return the prompt to display when restarting a database that was not
   * started with an SPFILE, or <code>null</code> otherwise
   */
  public String getStartupSPFilePrompt()
  {
    if (!isNotStartedWithSPFile())
    {
      return (null);
    }
    
    ResourceBundle bundle =
      ResourceBundle.getBundle(CaptureMsg.class.getName(), getLocale());
    return (bundle.getString("PROMPT_STARTUP_NO_SPFILE"));
  }

  /**
   * Handles the subpage hide/show requests (i.e., when the user clicks
   * the '[-]' button to hide a particular subpage, or clicks the '[+]' button
   * to show a particular subpage).
   * @param source The source of the request (e.g., "captureDetails")
   * @param show boolean indicating whether the subpage should be shown or
   * hidden (it is shown if <code>true</code>, or hidden if <code>false</code>)
   */
  public void handleHideShow(String source, boolean show)
  {
    if ("captureDetails".equals(source))
    {
      setShowCaptureDetails(show);
      // Ensure that capture active information is defaulted when shown.
      if (show)
      {
        // Opening the details section resets the active and monitoring flags, so stale state from
        // an earlier capture isn't shown.
        setCaptureActive(false);
        setMonitoringCapture(false);
      }
     }
    else if ("captureSummary".equals(source))
    {
      setShowCaptureSummary(show);
    }
  }

  /**
   * Sets the boolean indicating whether to show the Capture Details subpage
   * to the given boolean value.
   * @param showCaptureDetails The desired boolean value indicating whether to
   * show the Capture Details subpage
   */
  public void setShowCaptureDetails(boolean showCaptureDetails)
  {
    m_showCaptureDetails = showCaptureDetails;
  }

  /**
   * Returns <code>true</code> if the Capture Details subpage should be shown,
   * and <code>false</code> otherwise.
   * @return <code>true</code> if the Capture Details subpage should be shown,
   * and <code>false</code> otherwise
   */
  public boolean isShowCaptureDetails()
  {
    return (m_showCaptureDetails);
  }
  
  /**
   * Sets the boolean indicating whether to show the Capture Summary subpage
   * to the given boolean value.
   * @param showCaptureSummary The desired boolean value indicating whether to
   * show the Capture Summary panel
   */
  public void setShowCaptureSummary(boolean showCaptureSummary)
  {
    m_showCaptureSummary = showCaptureSummary;
  }

  /**
   * Returns <code>true</code> if the Capture Summary subpage should be shown,
   * and <code>false</code> otherwise.
   * @return <code>true</code> if the Capture Summary subpage should be shown,
   * and <code>false</code> otherwise
   */
  public boolean isShowCaptureSummary()
  {
    return (m_showCaptureSummary);
  }
  
  /**
   * Sets the boolean indicating whether the user should be confirmed that
   * the capture was started.
   * @param confirmCaptureStarted The desired boolean value indicating whether
   * to confirm that the capture was started
   */
  public void setConfirmCaptureStarted(boolean confirmCaptureStarted)
  {
    m_confirmCaptureStarted = confirmCaptureStarted;
  }

  /**
   * Returns <code>true</code> if the user should be confirmed that the capture
   * was started, and <code>false</code> otherwise.
   * @return <code>true</code> if the user should be confirmed that the capture
   * was started, and <code>false</code> otherwise
   */
  public boolean isConfirmCaptureStarted()
  {
    return (m_confirmCaptureStarted);
  }

  /**
   * Sets the boolean indicating whether the capture is being monitored to
   * the given boolean value.
   * @param monitoringCapture The desired boolean value indicating whether the
   * capture is being monitored
   */
  public void setMonitoringCapture(boolean monitoringCapture)
  {
    m_monitoringCapture = monitoringCapture;
  }

  /**
   * Returns <code>true</code> if the capture is being monitored, and
   * <code>false</code> otherwise.
   * @return <code>true</code> if the capture is being monitored, and
   * <code>false</code> otherwise
   */
  public boolean isMonitoringCapture()
  {
    return (m_monitoringCapture);
  }
  
  /**
   * Returns the heading text for the Capture Summary subpage ("Capture
   * Summary" on the Capture Summary page, "Summary" elsewhere).
   * @return the heading text for the Capture Summary subpage
   */
  public String getCaptureSummaryText()
  {
    ResourceBundle workloadBundle =
      ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    // The heading reads "Capture Summary" only on the capture summary page itself.
    return (workloadBundle.getString(("TITLE_CAPTURE_SUMMARY".equals(getPageTitleId()))
                                     ? "CAPTURE_SUMMARY" : "SUMMARY"));
  }

  /**
   * Sets the boolean indicating whether the 'Export AWR Later' message has
   * already been rendered.
   * @param exportAwrLaterRendered The desired boolean value
   */
  public void setExportAwrLaterRendered(boolean exportAwrLaterRendered)
  {
    m_exportAwrLaterRendered = exportAwrLaterRendered;
  }
  
  /**
   * Returns <code>true</code> if the 'Export AWR Later' message has been
   * rendered, and <code>false</code> otherwise.
   * @return <code>true</code> if the 'Export AWR Later' message has been
   * rendered, and <code>false</code> otherwise
   */
  public boolean isExportAwrLaterRendered()
  {
    return (m_exportAwrLaterRendered);
  }
  
  /**
   * Sets the boolean indicating whether the 'Export AWR' button has
   * already been rendered.
   * @param exportAwrButtonRendered The desired boolean value
   */
  public void setExportAwrButtonRendered(boolean exportAwrButtonRendered)
  {
    // While the diagnostic pack is not available, calls are ignored and the getter reports false,
    // so the button stays hidden.
    if (isDiagnosticPackNotAvailable())
    {
      return;
    }
    
    m_exportAwrButtonRendered = exportAwrButtonRendered;
  }
  
  /**
   * Returns <code>true</code> if the 'Export AWR' button has been rendered,
   * and <code>false</code> otherwise.
   * @return <code>true</code> if the 'Export AWR' button has been rendered,
   * and <code>false</code> otherwise
   */
  public boolean isExportAwrButtonRendered()
  {
    if (isDiagnosticPackNotAvailable())
    {
      return (false);
    }
    
    return (m_exportAwrButtonRendered);
  }
  
  /**
   * Returns the JavaScript URL for updating the capture report viewer.
   * @return The JavaScript URL for updating the capture report viewer
   */
  public String getViewCaptureReportDest()
  {
    CapturedWorkloadBean bean = getCapturedWorkloadBean();
    // Negative ids produce no report link.
    if ((bean != null) && (bean.getId() >= 0))
    {
      // In MessageFormat, '' gives one quote and '{' / '}' give literal braces. Id 7 gives:
      // submitForm('form', true, { event: 'runWorkloadReport', captureId: '7' }). The id is passed
      // as a String to avoid grouping separators.
      return (MessageFormat.format("submitForm(''form'', true, " +
                                   "'{'" +
                                   " event: ''runWorkloadReport''," +
                                   " captureId: ''{0}''" +
                                   " '}')",
                                   new Object[]
                                     {String.valueOf(bean.getId())}));
    }

    return (null);
  }

  /**
   * Sets the start capture process id.
   * @param startCaptureProcessId The desired start capture process id.
   */
  public void setStartCaptureProcessId(String startCaptureProcessId)
  {
    m_startCaptureProcessId = startCaptureProcessId;
  }

  /**
   * Returns the start capture process id.
   * @return the start capture process id
   */
  public String getStartCaptureProcessId()
  {
    return (m_startCaptureProcessId);
  }

  /**
   * Sets the stop capture process id.
   * @param stopCaptureProcessId The desired stop capture process id.
   */
  public void setStopCaptureProcessId(String stopCaptureProcessId)
  {
    m_stopCaptureProcessId = stopCaptureProcessId;
  }

  /**
   * Returns the stop capture process id.
   * @return the stop capture process id
   */
  public String getStopCaptureProcessId()
  {
    return (m_stopCaptureProcessId);
  }

  /**
   * Returns <code>true</code> workload consolidation message should be
   * rendered, and <code>false</code> otherwise.
   * @return <code>true</code> workload consolidation message should be
   * rendered, and <code>false</code> otherwise
   */
  @Override
  public boolean isWorkloadConsolidationMessageRendered()
  {
    return (true);
  }

  private String getEndDurationString()
  {   
    Object[] arguments =
      {m_endDurationHours, m_endDurationMinutes};
    
    ResourceBundle workloadBundle =
      ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    String message = workloadBundle.getString("END_DURATION_STRING");

    return (MessageFormat.format(message, arguments));
  }
  
  private int getCaptureJobDuration()
  {
    // Any end type other than DURATION gives 0, which the job script turns into NULL.
    if (!"DURATION".equals(getScheduleEndType()))
    {
      return (0);
    }

    int hours = 0;
    int minutes = 0; 
    try
    {
      // The getters return String.valueOf of the int fields, so both parse back to the stored
      // values.
      hours = Integer.parseInt(getEndDurationHours());
      minutes = Integer.parseInt(getEndDurationMinutes());
    }
    catch (NumberFormatException nfe)
    {
       return (0);
    }

    // Example: 2 hours 15 minutes gives 2*3600 + 15*60 = 8100 seconds. The product is an int, so
    // more than 596523 hours overflows.
    return ((hours * 3600) +
            (minutes * 60));
  }

  private String getWorkloadFiltersString()
  {
    if (m_workloadFiltersBean == null)
    {
      return (null); 
    }

    StringBuilder filtersBuffer = new StringBuilder();

    // Extract the workload filters.
    int count = m_workloadFiltersBean.getRowCount();
    // Each filter becomes name:type:value:datatype, and filters are joined by commas. Example:
    // f1:SESSION_ID:42:NUMBER,f2:SOMEKEY:abc:STRING. Only SESSION_ID values are written as NUMBER,
    // and only they skip asciistr and backslash doubling.
    for (int i = 0; i < count; i++)
    {
      boolean numericValue = false;
  
      // Prepare to record a new filter.
      if (i > 0)
      {
        // The comma goes before every filter except the first, so there is no trailing comma. With
        // zero rows the result is the empty string, not null.
        filtersBuffer.append(",");
      }
  
      // Add the filter name.
      String value = (String) m_workloadFiltersBean.getDataAt(i, 0);
      if (value != null)
      {
        String asciiString = asciistr(value);
        if (asciiString != null)
        {
          filtersBuffer.append(asciiString.replace("\\", "\\\\"));
        }
      }

      // Add the filter type.
      filtersBuffer.append(":");
      value = m_workloadFiltersBean.getAttributeKey(i);
      if (value != null)
      {
        filtersBuffer.append(value);
  
        if (value.equals("SESSION_ID"))
        {
          numericValue = true;
        }
      }

      // Add the filter value and its data type.
      filtersBuffer.append(":");
      value = (String) m_workloadFiltersBean.getDataAt(i, 3);
      if (value != null)
      {
        if (numericValue)
        {
          filtersBuffer.append(value);
        }
        else
        {
          String asciiString = asciistr(value);
          if (asciiString != null)
          {
            filtersBuffer.append(asciiString.replace("\\", "\\\\"));
          }
        }
      }
  
      filtersBuffer.append(":");
      if (numericValue)
      {
        filtersBuffer.append("NUMBER");
      }
      else
      {
        filtersBuffer.append("STRING");
      }
    }
  
    // Return filters.
    return (filtersBuffer.toString());
  }
  
  private String getStartupOptions()
  {
    // Backslashes in the PFILE name are doubled for the script string. Any startup type other than
    // PFILE passes no options.
    if ("PFILE".equals(getStartupParameter()))
    {
      String pfile = getStartupPFileName();
      return ((pfile == null) ? null : "PFILE=" + pfile.replace("\\", "\\\\"));
    }

    return (null);
  }

  private void appendParameterValue(StringBuffer buffer, String value)
  {
    // Null becomes an empty quoted value. Inner double quotes are backslash-escaped so the value
    // stays a single script string, e.g. a"b is written as "a\"b".
    value = ((value == null) ? "" : value.replace("\"", "\\\""));
    buffer.append("\"");
    buffer.append(value);
    buffer.append("\"");
  }
}
