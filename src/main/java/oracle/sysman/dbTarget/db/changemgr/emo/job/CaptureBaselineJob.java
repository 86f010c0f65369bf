/*
 * Captures a baseline of a target database as a job step. The base class's executeCommand first
 * calls validateRuntimeParameters, which fills the target, credential, role and baseline-id
 * fields. Only then does it call executeSpecific, which reads those fields to open a target
 * connection. executeSpecific hands that connection and the repository connection to
 * CMCaptureProcessor, then records a timing line as a diag message. Exceptions from the capture
 * propagate to executeCommand, which turns them into a failed step status.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMCaptureProcessor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class CaptureBaselineJob extends ChangeMgrJob
{

  /* Define Logging Category */
  private static final Category s_log =
    Category.getInstance(CaptureBaselineJob.class.getName());

  /* These are the static params we get as inputs */
  protected static final String BASELINEID_PARAM = "baseline_id";

  /* These are the params with the values we need to run this job */
  protected String m_targetName =  null;
  protected String m_targetType =  null;
  protected String m_username = null;
  protected String m_password = null;
  protected String m_role = null;

  /**
   * Identifies the baseline to capture; it is passed to CMCaptureProcessor together with the job's
   * execution id.
   */
  String m_baselineid=  null;

  /* Validate Parameters that we pass in */
  protected int validateRuntimeParameters(CommandManager cmgr,
                                          HashMap commandParameters,
                                          String[] dbOutput)
  {
    // Returning 1 for any missing required parameter makes executeCommand abort with step status 3
    // and code 1 before executeSpecific runs. The base call runs first, so the locale field is set
    // as well.
    int next = 0;
    // validate generic parameters
    next = super.validateRuntimeParameters(cmgr, commandParameters, dbOutput);
    if (next != 0)
      return next;
  
    if ((m_targetName =
         CommandHelper.getStringParam(commandParameters, TARGETNAME_PARAM,
                                      dbOutput)) == null)
      return 1;
  
    if ((m_targetType =
         CommandHelper.getStringParam(commandParameters, TARGETTYPE_PARAM,
                                      dbOutput)) == null)
      return 1;
  
    if ((m_username =
         CommandHelper.getStringParam(commandParameters, USERNAME_PARAM,
                                      dbOutput)) == null)
      return 1;
  
    if ((m_password =
         CommandHelper.getStringParam(commandParameters, PASSWORD_PARAM,
                                      dbOutput)) == null)
      return 1;
  
    // Role is optional: a missing value falls back to "NORMAL" instead of failing validation.
    if ((m_role =
         CommandHelper.getStringParam(commandParameters, ROLE_PARAM,
                                      dbOutput)) == null)
      m_role = "NORMAL";
   
    if ((m_baselineid =
         CommandHelper.getStringParam(commandParameters, BASELINEID_PARAM,
                                      dbOutput)) == null)
      return 1;
  
    return 0;
  }
  
  protected void executeSpecific(CommandManager cmgr,
                                 ServletContext context) throws SQLException,
                                                                Exception
  {

    Connection conn = null;
    Connection repConn = cmgr.getConnection();// rep. conn.
    String execID = cmgr.getExecutionId();

    String msgout = "CaptureBaselineJob";
    if (s_log.isEnabledFor(Priority.INFO))
      s_log.info("CaptureBaseline: in executeCommand()");
    msgout += "\n CaptureBaseline: IN executeCommand...";
    if (s_log.isInfoEnabled())
      s_log.info("CaptureBaseline: validated parameters");
    msgout += "\n CaptureBaseline: validated parameters.";

    msgout += "\n Starting capturebaselinejob testing...";
    msgout += "\n m_username : " + ((m_username != null) ? m_username : " ");
    // Only whether a password is present is shown, as a fixed mask, so the password itself never
    // enters the diag text.
    msgout += "\n m_password : " + ((m_password != null) ? "******" : " ");
    msgout += "\n m_role : " + ((m_role != null) ? m_role : " ");
    msgout += "\n m_targetName : " + ((m_targetName != null) ? m_targetName : " ");
    msgout += "\n m_baselineid : " +((m_baselineid != null) ? m_baselineid : " ");

    long start = new Date().getTime();
    
    try
    {
      //   open a connection to the database we are interested in and get a working transaction set up.
      conn =
         getTargetConnection(repConn, context, m_targetType, m_targetName, m_username, m_password, m_role);
     
      // The processor gets this job through setJob before process runs, and it gets the locale
      // parsed in executeCommand.
      CMCaptureProcessor cp =
         new CMCaptureProcessor(m_baselineid, execID, repConn, conn,
                                context, getLocale());
              
      cp.setJob(this);
      cp.process(); 

      msgout += "\n  Captured the baseline version. ";

    }
    finally
    {
      // The target connection is closed whether or not the capture succeeds; the repository
      // connection from cmgr is left open here.
      JDBCUtil.close(conn);
    }

   // The timing and diag message are reached only when the capture returns normally, since an
   // exception leaves the method from the try block.
   long stop = new Date().getTime();
   long elapsed = stop - start;

   msgout +=
     logTime("create baseline @ " + m_targetName + " user " + m_username,
             elapsed);
   addDiagMessage(msgout);
  }
}
