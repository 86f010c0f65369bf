/*
 * Runs a four-step wizard that captures a database baseline: the user picks a source target,
 * defines the object scope through a SpecifyScope, sets credentials and a schedule, then reviews.
 * validated() checks the current step against the repository, and doCapture() runs submitJob() on
 * a background thread while getIsProcessing() reports whether it is still running. submitJob()
 * creates a scope spec, looks up the target GUID, creates the baseline row, schedules the capture
 * job and writes the job ID back to the baseline. setTgtConnection() supplies the connection that
 * setSpecifyScope() and setCMCreds() read, and initCreateLike() preloads fields from an existing
 * baseline.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.capture;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCreds;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMWizBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecifyScope;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class Capture extends CMWizBean
{
  private static final Category s_log = Category.getInstance(Capture.class);

  private String m_selectedTarget = "";   // Selected target

  private String m_targetType = "oracle_database";  // Selected target type

  private String m_captureDest;  // Capture Home Page

  private static final String s_captureRoot = "/database/changemgr/capture/capture";

  private EMConnection m_tgtConn;   // Target Connection

  private String m_tgtUser;

  /**
   * Set true before the capture thread starts and back to false by that thread when submitJob
   * finishes, so it is written by one thread and read by request threads.
   */
  private boolean m_isProcessing = false;

  private Thread m_activeCaptureTd = null;

  /**
   * Starts at the first step; setStepValue only accepts values from SELECT_SOURCE_STEP to
   * REVIEW_STEP.
   */
  protected int m_stepValue = SELECT_SOURCE_STEP;

  // Page step values
  public static final int SELECT_SOURCE_STEP = 1;

  public static final int OBJECTS_STEP = 2;

  public static final int JOB_OPTIONS_STEP = 3;

  public static final int REVIEW_STEP = 4;

  public Capture(HttpServletRequest request, ServletContext context) throws SQLException
  {
    initialize(request, context);
  }

  private void initialize(HttpServletRequest request, ServletContext context) throws SQLException
  {
    m_request = request;
    m_context = context;
    m_console = EMServletUtil.getConsoleServletPath(context);
    // The destination is the console servlet path followed by the fixed capture root returned by
    // getConsoleRelativeURI.
    m_captureDest = m_console + getConsoleRelativeURI();
    m_locale = request.getLocale();
    m_emUser = LoginUtil.getUserName(request);
  }

  /**
   * Preloads the source target, description and scope flags of an existing baseline for
   * create-like. If no row matches both GUIDs, the fields keep their current values.
   */
  public void initCreateLike(HttpServletRequest request, ServletContext context, String guid, String specGuid) throws SQLException
  {
    m_guid = guid;
    m_specGuid = specGuid;
    m_isCreateLike = true;
    m_request = request;
    m_context = context;
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);
      // Both GUIDs arrive as hex strings and are converted with hextoraw; the join also requires
      // that the scope spec is the one attached to that baseline.
      stmt = repConn.prepareStatement("select bl.baseline_name, bl.source_name, bl.description, ss.flags as flags "
          + "from mgmt_cm_baselines bl, mgmt_cm_scopespecs ss " + "where bl.baseline_guid = hextoraw(?) "
          + "and bl.baseline_ss = ss.ss_guid and ss.ss_guid = hextoraw(?) ");
      stmt.setString(1, m_guid);
      stmt.setString(2, m_specGuid);

      result = stmt.executeQuery();
      if (result.next())
      {
        m_selectedTarget = result.getString("source_name");
        m_newDescription = result.getString("description");
        // Bit 1 of the spec flags maps to m_grant and bit 0x400 to m_initOra; for example, flags
        // 1025 (0x401) sets both to true, while flags 1024 sets only m_initOra.
        m_grant = (result.getInt("flags") & 1) == 1 ? true : false;
        m_initOra = (result.getInt("flags") & 0x400) == 0x400 ? true : false;
      }
    }
    catch (SQLException e)
    {
      throw e;
    }
    finally
    {
      // The connection, statement and result set are closed whether the query succeeds or the
      // SQLException is rethrown.
      JDBCUtil.close(repConn, stmt, result);
    }
  }

  private void setIsProcessing(boolean processing)
  {
    m_isProcessing = processing;
  }

  public Connection getSSConnection()
  {
    return getTgtConnection();
  }

  public Connection getTgtConnection()
  {
    return m_tgtConn;
  }

  public void doSubmitCaptureJob() throws Throwable
  {
    submitJob();
  }

  /**
   * Returns at once without waiting for the job; callers poll getIsProcessing to learn when
   * submission has ended.
   */
  public void doCapture()
  {
    setIsProcessing(true);
    m_activeCaptureTd = new Thread(new ActiveCaptureThread());
    m_activeCaptureTd.start();
  }

  public boolean getIsProcessing()
  {
    return m_isProcessing;
  }

  public void setTgtConnection(EMConnection conn)
  {
    m_tgtConn = conn;
    // The user name is cached here so getTgtUser needs no live connection; clearing the connection
    // clears the name too.
    m_tgtUser = (m_tgtConn == null) ? null : m_tgtConn.getUsername();
  }

  public void setSpecifyScope()
  {
    // With no target connection the version stays empty, and that empty value is what SpecifyScope
    // receives and compares against.
    String version = "";
    if (m_tgtConn != null)
      version = m_tgtConn.getDBVersion();

    boolean init = false;
    if (m_specifyScope == null)
    {
      m_specifyScope = new SpecifyScope(m_request, m_context, version, getFormName(), m_isCreateLike, m_guid, m_specGuid, getSpecType(), this);
      init = true;
    }

    // A changed database version, such as after switching to a target of another release, forces
    // the scope options to be rebuilt for that version.
    if (!CMUIUtils.safeEqual(version, m_specifyScope.getVersion()))
    {
      m_specifyScope.updateVersion(version);
      init = true;
    }

    // Page info is refreshed on every call, while initAll runs only when the scope is new or its
    // version changed.
    m_specifyScope.updatePageInfo(m_request, m_context);

    if (init)
      m_specifyScope.initAll();
  }

  public String getConsoleRelativeURI()
  {
    return s_captureRoot;
  }

  public SpecType getSpecType()
  {
    return SpecType.BASELINES;
  }

  public String getFormName()
  {
    return "captureForm";
  }

  public String getGuid()
  {
    return null;
  }

  public int getVersion()
  {
    return -1;
  }

  public void setCMCreds()
  {
    // The CMCreds object is reused across calls but re-initialized each time, so it always
    // reflects the current connection and selected target.
    if (m_cmCreds == null)
      m_cmCreds = new CMCreds();

    m_cmCreds.initialize(m_request, m_context, m_tgtConn);
    m_cmCreds.setFirstTargetName(m_selectedTarget);
    m_cmCreds.setFirstTargetType(m_targetType);
  }

  public void setStepValue(int value)
  {
    // Values outside SELECT_SOURCE_STEP..REVIEW_STEP are ignored.
    if (value > REVIEW_STEP || value < SELECT_SOURCE_STEP)
      return;

    m_stepValue = value;
  }

  public int getSelectedIndex()
  {
    // Converts the one-based step to a zero-based index; JOB_OPTIONS_STEP (3) gives index 2.
    return getStepValue() - 1;
  }

  public int getStepValue()
  {
    return m_stepValue;
  }

  public int getMaxStepValue()
  {
    return REVIEW_STEP;
  }

  public String getCaptureDestination()
  {
    return m_captureDest;
  }

  public String getBrowserTitle()
  {
    return CMUIUtils.getBrowserTitle(m_request, getTitleString());
  }

  public String getTitleString()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    switch (m_stepValue)
    {
      case SELECT_SOURCE_STEP:
        return CMUIUtils.getDisplayString(rb, "CAPTURE_SELECT_SOURCE");
      case OBJECTS_STEP:
      {
        // On the branched sub-page of the objects step the title depends on the scope mode:
        // OBJECTS_ADD in object mode, otherwise OBJECTS_ADD_SCHEMA.
        if (m_isBranchedStep)
        {
          boolean objectMode = (m_specifyScope != null && m_specifyScope.getObjectMode()) ? true : false;
          return CMUIUtils.getDisplayString(rb, (objectMode) ? "OBJECTS_ADD" : "OBJECTS_ADD_SCHEMA");
        }
        return CMUIUtils.getDisplayString(rb, "CAPTURE_OBJECTS");
      }
      case JOB_OPTIONS_STEP:
        return CMUIUtils.getDisplayString(rb, "CAPTURE_JOB_OPTIONS");
      case REVIEW_STEP:
        return CMUIUtils.getDisplayString(rb, "CAPTURE_REVIEW");
      // Only reached if m_stepValue holds a value outside the four steps.
      default:
        return null;
    }
  }

  public String getTgtUser()
  {
    return m_tgtUser;
  }

  public String getTarget()
  {
    return m_selectedTarget;
  }

  public void setTarget(String target)
  {
    m_selectedTarget = target;
  }

  public String getType()
  {
    return m_targetType;
  }

  public void setType(String type)
  {
    m_targetType = type;
  }

  /**
   * Submit a CM job given all required parameters
   */
  private void submitJob() throws Throwable
  {
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    CMCommandHandler cmdHandler = null;
    JobHandler jobHandler = null;
    String setName = null;
    String blGuid = null;
    String specGuid = null;
    String tgtGuid = null;
    try
    {
      cmdHandler = CMCommandHandler.instance();
      // Without a command handler or scope, specGuid stays null, so no target lookup or baseline
      // creation follows and the job is scheduled with a null baseline GUID.
      if (cmdHandler != null && m_specifyScope != null)
      {
        // Create scope spec for baseline
        repConn = CMDBUtils.getRepConnection(m_request, m_context);
        boolean objectMode = m_specifyScope.getObjectMode();
        // The public-synonym option is passed as 8192 or 0; schema names are sent only in schema
        // mode, objects only in object mode, and prefixes only when the prefix pattern is shown.
        specGuid = cmdHandler.createScopeSpec(repConn, objectMode, m_specifyScope.getTypeCode(), m_grant, m_specifyScope.getIncludeAllFlag(),
            (m_specifyScope.getIncludePublicSynonym() ? 8192 : 0), m_initOra, (objectMode ? null : m_specifyScope.getSchemaNames()),
            (objectMode ? m_specifyScope.getObjects() : null), (m_specifyScope.getShowPrefixPattern() ? CMUIUtils.getPrefixArray(m_specifyScope.getPrefixInput())
                : null));
      }

      if (specGuid != null) // select target guid
      {
        // The target is matched by name alone and the first returned row supplies the GUID.
        stmt = repConn.prepareStatement("select target_guid from mgmt_targets where target_name=?");
        stmt.setString(1, m_selectedTarget);
        result = stmt.executeQuery();
        if (result.next())
          tgtGuid = result.getString("target_guid");
        JDBCUtil.close(stmt, result);
      }

      // A baseline row is created only when both the scope spec and the target GUID exist;
      // otherwise blGuid stays null.
      if (specGuid != null && tgtGuid != null) // have SS, baselineName, SS, target ===> create baseline
        blGuid = cmdHandler.createBaselineBeforeCapture(repConn, m_newName, LoginUtil.getUserName(m_request), specGuid, tgtGuid, m_newDescription);

      jobHandler = JobHandler.instance();
      Schedule sch = null;
      JobCredRecord[] creds = null;
      String[] retvals = null;
      if (m_scheduleBean != null)
        sch = (new ScheduleData(m_scheduleBean)).getSchedule();
      if (m_cmCreds != null)
      {
        setName = m_cmCreds.getCredSetName();
        creds = m_cmCreds.getCMJobCreds();
      }

      if (jobHandler != null)
      {
        retvals = jobHandler.scheduleCaptureJob(repConn, m_locale, m_selectedTarget, m_targetType, blGuid, setName, sch, creds);
      }
      // The job handler returns job ID, execution ID and job name in that order; fewer than three
      // values leave the previous job fields unchanged.
      if (retvals != null && retvals.length >= 3)
      {
        m_jobId = retvals[0];
        m_execId = retvals[1];
        m_jobName = retvals[2];
      }
      // Links the scheduled job to the baseline only when both were created.
      if (cmdHandler != null && blGuid != null && m_jobId != null)
        cmdHandler.setJobID(repConn, blGuid, m_jobId);
    }
    catch (Throwable e)
    {
      // The submission context is logged only at debug level, and the exception is rethrown so the
      // caller still sees the failure.
      if (s_log.isDebugEnabled())
      {
        if (e != null)
        {
          s_log.debug("  Exception submitting capture job.  target=" + m_selectedTarget + ", targetType=" + m_targetType + ", blGuid=" + blGuid + ", crSetName="
              + setName + "  >>>  ");
          e.printStackTrace();
        }
      }
      throw e;
    }
    finally
    {
      // The repository connection is closed on every path, including when the job handler throws.
      JDBCUtil.close(repConn, stmt, result);
    }
  }

  /**
   * Validation for the current wizard step
   */
  public boolean validated(HttpServletRequest request, ServletContext context)
  {
    // Each check adds a field-label to message pair to msgs, where a repeated label replaces the
    // earlier message. Branched sub-pages of the objects and job-options steps, and the review
    // step, run no checks.
    Connection repConn = null;
    Hashtable msgs = new Hashtable(); // Hashtable to hold any error messages
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);

    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);

      if (m_stepValue == SELECT_SOURCE_STEP)
      {
        if (!nameValidated(repConn))
          msgs.put(CMUIUtils.getDisplayString(rb, "BASELINE_NAME"), CMUIUtils.getDisplayString(rb, "ERR_UNIQUE_NAME"));
        if (!sourceDatabaseValidated(repConn, m_selectedTarget, m_targetType))
          msgs.put(CMUIUtils.getDisplayString(rb, "SOURCE_DATABASE"), CMUIUtils.getDisplayString(rb, "ERR_SOURCE_DB"));
      }
      else if (m_stepValue == OBJECTS_STEP && !m_isBranchedStep)
      {
        scopeSpecValidated(msgs, rb);
      }
      else if (m_stepValue == JOB_OPTIONS_STEP && !m_isBranchedStep)
      {
        credentialsValidated(repConn, msgs, rb);
        scheduleValidated(msgs, rb);
      }
    }
    catch (Throwable e)
    {
      if (s_log.isDebugEnabled())
        e.printStackTrace();
      // Any exception is turned into a generic operation error so the step fails validation
      // instead of propagating.
      msgs.put(CMUIUtils.getDisplayString(rb, "ERROR_OPERATION"), CMUIUtils.getDisplayString(rb, "ERROR_OPERATION_MAIN"));
    }
    finally
    {
      JDBCUtil.close(repConn);
    }

    // Any collected message is shown on the page as an error and keeps the wizard on the current
    // step by returning false.
    if (msgs != null && !msgs.isEmpty())
    {
      CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
      return false;
    }
    else
      return true;
  }

  /**
   * Runs submitJob off the request thread and logs a failure instead of rethrowing it, so the
   * processing flag is cleared after both success and failure.
   */
  private class ActiveCaptureThread implements Runnable
  {
    public void run()
    {
      try
      {
        submitJob();
      }
      catch (Throwable t)
      {
        s_log.error("Capture job submission failed. target=" + m_selectedTarget + ", targetType=" + m_targetType, t);
      }
      setIsProcessing(false);
    }
  }

}
