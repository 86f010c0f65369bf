/*
 * Runs a RAC database restart on a background thread so a caller can poll for the outcome.
 * startProcessing clears the state and starts ProgressThread, which passes the stored connection,
 * credentials, startup option and SQL list to DBStateUtil.doDatabaseRestart. A nonzero exit value
 * stores the output under "mainText"; the repository connection is then closed and
 * m_processingDone set. A caller checks processingDone before reading getResult.
 */
package oracle.sysman.emo.rac.recovery;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emo.util.DBStateResult;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class RacRemoteOpProcessBean
{
  private final static Category m_logger = Category.getInstance("db.rac");

  /**
   * volatile so a value written by the worker thread is seen by the thread polling processingDone.
   */
  private volatile boolean m_processingDone;
  private Thread m_progressThread;

  private Hashtable m_result;

  private String m_processId;

  private EMConnection repconn;

  private String ohome;
  private String SID;
  private String osuser;
  private String ospw;
  private String dbuser;
  private String dbpw;
  private String target;
  private String type;
  private Vector racSqls;
  private ResourceBundle msgBundle;
  private Locale locale;
  private String startupOption;
  private String omsPerlPath;
  private String emUser;

  public RacRemoteOpProcessBean (EMConnection repconn, String ohome, String SID, String osuser, String ospw, String dbuser, String dbpw, String target, String type, Vector racSqls, ResourceBundle msgBundle, Locale locale, String startupOption, String omsPerlPath, String emUser)
  {
    this.m_processingDone = false;
    this.m_progressThread = null;
    this.m_result = null;
    this.m_processId = null;
    // The id is the construction time in milliseconds, so two beans created within the same
    // millisecond get the same id.
    this.m_processId = String.valueOf(System.currentTimeMillis());

    this.repconn = repconn;
    this.ohome = ohome;
    this.SID = SID;
    this.osuser = osuser;
    this.ospw = ospw;
    this.dbuser = dbuser;
    this.dbpw = dbpw;
    this.target = target;
    this.type = type;
    this.racSqls = racSqls;
    this.msgBundle = msgBundle;
    this.locale = locale;
    this.startupOption = startupOption;
    this.omsPerlPath = omsPerlPath;
    this.emUser = emUser;
  }

  public boolean processingDone()
  {
    return (this.m_processingDone);
  }

  public Hashtable getResult()
  {
    return this.m_result;
  }

  public String getProcessId()
  {
    return this.m_processId;
  }

  public void startProcessing()
  {
    
    this.m_processingDone = false;
    // A new empty table for each run; it stays empty when the restart exits with 0.
    this.m_result = new Hashtable();
    this.m_progressThread = new Thread(new ProgressThread());
    this.m_progressThread.start();
  }

  private class ProgressThread implements Runnable
  {
    public void run()
    {
      try
      {
            // racSqls must be non-null and hold only String elements, since it is copied into a
            // String[]; "SYSDBA", "IMMEDIATE" and "MOUNT" are passed as fixed arguments.
            DBStateResult result = DBStateUtil.doDatabaseRestart(RacRemoteOpProcessBean.this.repconn, RacRemoteOpProcessBean.this.omsPerlPath, RacRemoteOpProcessBean.this.target, RacRemoteOpProcessBean.this.type, RacRemoteOpProcessBean.this.ohome, RacRemoteOpProcessBean.this.SID, RacRemoteOpProcessBean.this.dbuser, RacRemoteOpProcessBean.this.dbpw, "SYSDBA", null, RacRemoteOpProcessBean.this.osuser, RacRemoteOpProcessBean.this.ospw, null, true, "IMMEDIATE", null, RacRemoteOpProcessBean.this.startupOption, (String[])RacRemoteOpProcessBean.this.racSqls.toArray(new String[0]), "MOUNT", true, true, true, RacRemoteOpProcessBean.this.locale, RacRemoteOpProcessBean.this.emUser);


        // An exception from the restart leaves run without storing a result, but the finally block
        // still marks processing done.
        if (result.getExitVal() != 0)
        {
          RacRemoteOpProcessBean.this.m_result.put("mainText", result.getOutput());
        }
      }
      finally {
        try {
          // Close failures are ignored, so the done flag below is always reached.
          RacRemoteOpProcessBean.this.repconn.close(); 
        } catch (Exception e) {
        }
        // Set last, after any result is stored and the connection closed, so a poller that sees
        // true can read the final result.
        RacRemoteOpProcessBean.this.m_processingDone = true;
      } 
    }
  }
}
