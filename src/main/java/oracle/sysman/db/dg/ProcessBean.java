package oracle.sysman.db.dg;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * ProcessBean.java provides a GUI for simple processing/reporting.
 */
public abstract class ProcessBean
{
  /**
   * Refresh types for getPercentCompleteData. SLOW and MEDIUM are the percentage added on each
   * poll, while PERSTEP derives the percentage from completed steps.
   */
  public static int SLOW = 1;
  public static int MEDIUM = 3;
  public static int PERSTEP = 5;

  /**
   * Target names and alert log URLs
   */
  protected String primaryTarget = "";
  protected String standbyTarget = "";
  protected String stbyEMName = "";
  protected String prmyEMName = "";
  protected String primaryTargetType = "";
  protected String standbyTargetType = "";
  protected String primaryTargetAlertContentURL = "";
  protected String standbyTargetAlertContentURL = "";

  public ResourceBundle m_DGBundle = null;
  protected OracleConnection repSess = null;
  protected PageInfo m_pageInfo;

  private boolean m_showCancel = true;
  private boolean m_showAlertLogs = false;

  private Thread progressThread = null;

  protected boolean m_bWarnings = false;

  /**
   * Upper bound reported by the incremental refresh types while steps remain, so the bar does not
   * read 100 before the work ends.
   */
  private final int MAX_NOT_FINISHED = 95;

  private boolean m_processingDone = false;
  private boolean m_processingInProg = false;
  protected boolean m_processingCancelled = false;

  public String[] m_steps;
  public int m_numberOfStepsCompleted = 0;
  private int m_percentComplete = 0;
  private int m_refreshType = MEDIUM;

  protected StringBuffer m_output;
  protected static String NL = "\n";
  /**
   * Prefix for warning lines, read from the bundle in the three-argument constructor. The
   * no-argument constructor leaves it null, and writeProgressWarn then prepends the text null.
   */
  private String WARNING;
  private String m_error;

  protected boolean stepLock; // when set, the next nextStep() call does not advance the step count

  private String m_skipButtonText;
  private boolean m_showSkipButton = false;
  private String m_skippableButtonValue;
  private String m_skippableButtonName = "event";
  private String m_skippableSectionMessage;
  private boolean m_showSkippableSectionMessage = false;

  private boolean m_skipProcPage = false;
    /**
     * the default constructor.
     */
  public ProcessBean ()
  {
  }

    /**
     * Constructor without a repository connection.
     */
  public ProcessBean (ResourceBundle rb, PageInfo pageinfo)
  {
    this(rb, pageinfo, null);
  }

    /**
     * Constructor with a repository connection.
     */
  public ProcessBean (ResourceBundle rb, PageInfo pageinfo, OracleConnection repConn)
  {                
    m_DGBundle = rb;
    m_pageInfo = pageinfo;
    repSess = repConn;
    // rb must be non-null and contain VERIFY_WARNING; otherwise this throws NullPointerException
    // or MissingResourceException.
    WARNING = m_DGBundle.getString("VERIFY_WARNING");
  }

  /**
   * Resets all progress state and computes m_steps before the worker thread starts, so polling
   * methods see a fresh run. Processing stays in progress until a subclass calls
   * setProcessingDone.
   */
  public void startProcessing()
  {
    m_output = new StringBuffer ("");
    m_bWarnings = false;
    m_processingDone = false;
    m_processingCancelled = false;
    m_processingInProg = true;
    m_numberOfStepsCompleted = 0;
    m_steps = initSteps();
    m_percentComplete = 0;
    progressThread = new Thread (new ProgressThread());
    progressThread.start();
  }

  /**
   * Throws NullPointerException until m_steps is set, which is before startProcessing has run.
   */
  public final int numSteps()
  {
    return m_steps.length;
  }

    public void sleep(int secs)
    {
    try
    {
      // secs*1000 is int arithmetic and overflows above 2147483 seconds. An interrupt ends the
      // sleep early and is swallowed, leaving the interrupt flag cleared.
      Thread.sleep(secs*1000);
    }
    catch (InterruptedException ex)
    {}
    }

  public abstract String getHeader();
  public abstract String getTitle();
  public abstract String getDescription();
  public abstract String getLongDescription();

  protected abstract String[] initSteps();

  /**
   * Runs the subclass's execute() on its own thread.
   */
  private class ProgressThread implements Runnable
  {
    public void run()
    {
      execute();
    }

    public boolean handleCancel()
    {
      writeProgress(m_DGBundle.getString("PROCESSING_CANCELLED"));
      return false;
    }
  }

  protected abstract void execute();

    protected abstract String getPageName();
    protected abstract String getDestination();

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public final DataObjectList getAllStepsData()
  {
    // Returns null before steps are initialised. Rows before m_numberOfStepsCompleted are done and
    // the row at that index is current; once every step is complete no row is current.
    if (m_steps == null)
    {
      return null;
    }

    GenDataObjectList list = new GenDataObjectList(false);

    for (int stepNumber  = 0; stepNumber < m_steps.length; stepNumber++)
    {
      DictionaryData column = new DictionaryData();

      if (stepNumber < m_numberOfStepsCompleted)
      {
        column.put("renderedDone", new Boolean(true));
        column.put("current", new Boolean(false));
      }
      else if (stepNumber == m_numberOfStepsCompleted)
      {
        column.put("renderedDone", new Boolean(false));
        column.put("current", new Boolean(true));
      }
      else
      {
        column.put("renderedDone", new Boolean(false));
        column.put("current", new Boolean(false));
      }

      column.put("text", m_steps[stepNumber]);
      list.addItem(column);
    }

    return list;
  }

  public final void setDGBundle(ResourceBundle bundle)
  {
    m_DGBundle = bundle;

    m_steps = initSteps();
  }

  public final boolean processingInProg()
  {
    return m_processingInProg;
  }

  public final boolean processingDone()
  {
    return m_processingDone;
  }

  public final void setProcessingDone()
  {
	  // Also closes the repository session through cleanup.
	  m_processingInProg = false;
	  m_processingDone = true;

	  cleanup();
  }

  public String getCancelButton()
  {
    return m_DGBundle.getString("CANCEL");
  }

  public void nextStep()
  {
    // stepLock holds back exactly one advance and is always cleared afterwards.
    if (!stepLock)
    {
      m_numberOfStepsCompleted++;
    }

    stepLock = false;
  }

  /*Cancels processing unless it is already done. This method logs a
  message for debugging purposes.*/

  public void cancelProcessing()
  {
	// cleanup runs before the done check, so the repository session is closed even when processing
	// has already finished. The message write needs m_output, which exists only after
	// startProcessing.
	cleanup();
	if(m_processingDone)
		return;

    writeProgress(m_DGBundle.getString("PROCESSING_CANCELLED"));

	if(StandbyUtil.logger.isInfoEnabled())
		StandbyUtil.logger.info("ProcessBean.cancelProcessing!");

	// The worker thread is not interrupted here; this flag is the only signal it gets.
	m_processingCancelled = true;
  }

 /*Closes the private connection without writing a cancel message.*/

  public void handleCancel()
  {
	cleanup();
  }

   /*Close the private connection opened for the page*/
   public void cleanup()
   {
	// Exceptions from closing are swallowed. Resetting repSess to null lets getRepSess open a
	// fresh connection later.
	try
	{
	  if(repSess != null)
	  {
		if (StandbyUtil.logger.isInfoEnabled())
		  StandbyUtil.logger.info("ProcessBean.cleanup: closing rep session.");

		JDBCUtil.close(repSess);
		repSess = null;
	  }
	}
	catch(Exception e)
	{

	}
   }

  /**
   * Opens the connection lazily and returns null when opening fails, since getRepSession leaves
   * repSess unset on error.
   */
  public OracleConnection getRepSess()
  {
    // private repository connection has already been opened,
    // return that connection
    if(repSess != null)
    {
      return repSess;
    }

    // private repository connection has not been opened,
    // open it and save in the class so that it can be closed
    // while exiting the application
    getRepSession();

    return repSess;
  }

  /*
   * Function for opening private repository connection
   */
  private void getRepSession()
  {
    try
    {
      repSess = StandbyUtil.getPrivateRepConnection(m_pageInfo);
    }
    catch(SQLException ex)
    {
      StandbyUtil.logger.error("ProcessBean:getRepSession(): SQLException " + ex);
      StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
    }
    catch(Exception ex)
    {
      StandbyUtil.logger.error("ProcessBean:getRepSession(): Exception " + ex);
    }
  }

  public final boolean processingCancelled()
  {
    return m_processingCancelled;
  }

  public final void writeProgress(String out)
  {
    // All progress writers need m_output, created by startProcessing; before that they throw
    // NullPointerException.
    m_output.append (out + NL);
  }

  public final void writeProgressNONL(String out)
  {
    m_output.append (out);
  }

  public void writeProgressWarn(String out)
  {
    m_bWarnings = true;
    m_output.append (WARNING + out + NL);
  }

  public final String getOutput()
  {
    return (m_output.toString());
  }

  public final int getPercentCompleteData()
  {
    // Incremental modes advance on every call, not on elapsed time. With MEDIUM, calls return 3,
    // 6, up to 93, then 95 while steps remain, and 100 once all steps complete or processing is
    // done.
    if (m_refreshType != PERSTEP)
    {
      if (m_processingDone || (m_numberOfStepsCompleted == numSteps()))
      {
        return 100;
      }
      m_percentComplete += m_refreshType;

      if ((m_percentComplete > MAX_NOT_FINISHED) && (m_numberOfStepsCompleted < numSteps()))
      {
        return MAX_NOT_FINISHED;
      }
    }
    else
    {
      // Returning here keeps a zero count away from the division. Example: 2 of 5 steps gives
      // 2*100/5 = 40; the clamp below covers nextStep being called more times than there are
      // steps.
      if (m_numberOfStepsCompleted == 0)
      {
        return 0;
      }

      m_percentComplete = (m_numberOfStepsCompleted * 100) / numSteps();

      if (m_percentComplete > 100)
      {
        m_percentComplete = 100;
      }
    }

    return m_percentComplete;
  }

  public final boolean isStepRendered(int step)
  {
    if (step < m_numberOfStepsCompleted)
    {
      return true;
    }

    return false;
  }

  public final void setError(String error)
  {
    m_error = error;
  }

  public final String getError()
  {
    return m_error;
  }

  public final boolean processingError()
  {
    // Any non-null error counts, including an empty string.
    if (m_error != null)
    {
      return true;
    }

    return false;
  }

  public void showAlertLogs(boolean show)
  {
    m_showAlertLogs = show;
  }

  public boolean getShowAlertLogs()
  {
    // Alert logs are also shown whenever DG test mode is on.

    return (m_showAlertLogs && ((!primaryTargetAlertContentURL.equals("")) ||
      (!standbyTargetAlertContentURL.equals("")))) ||
      StandbyUtil.getDGMode("DGTestMode");
  }

  public void setShowCancel(boolean cancel)
  {
    m_showCancel = cancel;
  }

  public boolean getShowCancel()
  {
    return m_showCancel;
  }

  public boolean getShowNoCancel()
  {
    return !m_showCancel;
  }

  public void setRefreshType(int type)
  {
    m_refreshType = type;
  }

  public void setAlertLogTarget(DBInfo dbInfo, String emname)
  {
    // For RAC the master instance name is recorded when known; otherwise the database name is
    // recorded.
    if (dbInfo.isRAC())
    {
      InstanceInfo info = dbInfo.getMasterEMDInfo();
      if (info != null)
      {
        setAlertLogName(info.getName(), null, dbInfo.isPrimary());
        return;
      }
    }

    setAlertLogName(dbInfo.getName(), emname, dbInfo.isPrimary());
  }

  public void setAlertLogName(String name, String emname, boolean isPrimary)
  {
    // A null or empty emname falls back to name.
    String alertLogName = emname;
    if ((alertLogName == null) || alertLogName.equals(""))
    {
      alertLogName = name;
    }

    if (isPrimary)
    {
      primaryTarget = name;
      prmyEMName = alertLogName;
    }
    else
    {
      standbyTarget = name;
      stbyEMName = alertLogName;
    }

    String nameTmp = "database/monitoring/alertLogContent";
    // The URL is built only when m_pageInfo is set. Without it the URL keeps its previous value,
    // initially empty, which hides that alert log.
    if (m_pageInfo != null)
    {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      // The path is prefixed with the request context path and /console/, and the target passed in
      // the URL is the EM name when one was given.
      nameTmp = request.getContextPath() + "/console/" + nameTmp;
      Hashtable props   = new Hashtable();
      Hashtable eventName = new Hashtable();
      props.put("type", "oracle_database");
      props.put("target", alertLogName);
      eventName.put("event", "doLoad");
      String url = URLUtil.getUixURL(request,
				     m_pageInfo.getServletResponse(),
				     m_pageInfo.getServletContext(),
				     nameTmp,
				     props,
				     eventName);
      if (isPrimary)
      {
	primaryTargetAlertContentURL = url;
      }
      else
      {
	standbyTargetAlertContentURL = url;
      }
    }
  }

  public boolean getShowStandbyAlertLog()
  {
    return getShowAlertLogs() && (!standbyTargetAlertContentURL.equals(""));
  }

  public boolean getShowPrimaryAlertLog()
  {
    return getShowAlertLogs() && (!primaryTargetAlertContentURL.equals(""));
  }

  public String getPrimaryTarget()
  {
    return primaryTarget;
  }

  public String getPrmyEMName()
  {
    return prmyEMName;
  }

  public String getStandbyTarget()
  {
    return standbyTarget;
  }

  public String getStbyEMName()
  {
    return stbyEMName;
  }

  public String getPrimaryTargetAlertURL()
  {
    return primaryTargetAlertContentURL;
  }

  public String getStandbyTargetAlertURL()
  {
    return standbyTargetAlertContentURL;
  }

  public boolean getShowCancelWarn()
  {
    // Defaults that show no cancel warning; subclasses may override them.
    return false;
  }

  public String getCancelWarn()
  {
    return "";
  }

  public String getCancelWarnType()
  {
    return "none";
  }

  /**
   * Get the value of skip button text.
   * @return value of skip button text.
   */
  public String getSkipButtonText()
  {
    return m_skipButtonText;
  }

  /**
   * Set the value of skip button text.
   * @param strSkipButtonText Value to assign to m_skipButtonText.
   */
  public void setSkipButtonText(String strSkipButtonText)
  {
    this.m_skipButtonText = strSkipButtonText;
  }

  /**
   * Get the value of show skip button.
   * @return value of show skip button.
   */
  public boolean getShowSkipButton()
  {
    return m_showSkipButton;
  }

  /**
   * Set the value of show skip button.
   * @param bShowSkipButton Value to assign to m_showSkipButton.
   */
  public void setShowSkipButton(boolean bShowSkipButton)
  {
    this.m_showSkipButton = bShowSkipButton;
  }

  /**
   * Get the value of skippable button value.
   * @return value of skippable button value.
   */
  public String getSkippableButtonValue()
  {
    return m_skippableButtonValue;
  }

  /**
   * Set the value of skippable button value.
   * @param strSkippableButtonValue Value to assign to m_skippableButtonValue.
   */
  public void setSkippableButtonValue(String strSkippableButtonValue)
  {
    this.m_skippableButtonValue = strSkippableButtonValue;
  }

  /**
   * Get the value of skippable button name.
   * @return value of skippable button name.
   */
  public String getSkippableButtonName()
  {
    return m_skippableButtonName;
  }

  /**
   * Set the value of skippable button name.
   * @param strSkippableButtonName Value to assign to m_skippableButtonName.
   */
  public void setSkippableButtonName(String strSkippableButtonName)
  {
    this.m_skippableButtonName = strSkippableButtonName;
  }

  /**
   * Get the value of skippable section message.
   * @return value of skippable section message.
   */
  public String getSkippableSectionMessage()
  {
    return m_skippableSectionMessage;
  }

  /**
   * Set the value of skippable section message.
   * @param strSkippableSectionMessage Value to assign to m_skippableSectionMessage.
   */
  public void setSkippableSectionMessage(String strSkippableSectionMessage)
  {
    this.m_skippableSectionMessage = strSkippableSectionMessage;
  }

  /**
   * Get the value of show skippable section message.
   * @return value of show skippable section message.
   */
  public boolean getShowSkippableSectionMessage()
  {
    return m_showSkippableSectionMessage;
  }

  /**
   * Set the value of show skippable section message.
   * @param bShowSkippableSectionMessage Value to assign to m_showSkippableSectionMessage.
   */
  public void setShowSkippableSectionMessage(boolean bShowSkippableSectionMessage)
  {
    this.m_showSkippableSectionMessage = bShowSkippableSectionMessage;
  }

  /**
   * Get the value of skip processing page.
   * @return value of skip processing page.
   */
  public boolean getSkipProcPage()
  {
    return m_skipProcPage;
  }

  /**
   * Set the value of skip processing page.
   * @param bSkipProcPage Value to assign to m_skipProcPage.
   */
  public void setSkipProcPage(boolean bSkipProcPage)
  {
    this.m_skipProcPage = bSkipProcPage;
  }

}
