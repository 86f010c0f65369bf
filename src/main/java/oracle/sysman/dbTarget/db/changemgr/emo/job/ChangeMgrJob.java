/*
 * Runs one job step and returns a step status and status code pair to the job framework.
 * executeCommand first calls validateRuntimeParameters, which stores the optional status params
 * and the required locale string. It then turns that string into m_locale and calls the subclass's
 * executeSpecific. Subclasses and the shared helpers record outcome through the status fields and
 * the message fields; executeCommand reads them afterwards to build the text written to the
 * CommandManager. Those fields live on the instance and only ever grow or get overwritten, so each
 * run expects a fresh object or expects to share its messages with earlier runs.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Appender;
import org.apache.log4j.Category;
import org.apache.log4j.FileAppender;

public abstract class ChangeMgrJob implements CommandExecutor,
                                                            LongRunningCommand
{
  private static final Category s_log =

    Category.getInstance(ChangeMgrJob.class.getName());

  /* These are the static params we get as inputs */

  protected static final String TARGETNAME_PARAM = "targetName";
  protected static final String TARGETTYPE_PARAM = "targetType";
  protected static final String SUCESSSTATUS_PARAM = "successStatus";
  protected static final String FAILURESTATUS_PARAM = "failureStatus";

  protected static final String USERNAME_PARAM = "username";
  protected static final String PASSWORD_PARAM = "password";
  protected static final String ROLE_PARAM = "role";
  
  final static String LOCALE_PARAM = "locale";
  
  //CONSTANT ERROR CODES DEFINED FOR CHANGE MANAGER OPERATION
  public static final int AUTHORIZATION_EXCEPTION = 17;
  public static final int INTERNAL_ERROR = 18;
  public static final int XML_RESULT_ERROR = 19;
  public static final int ALREADY_RUNNING_ERROR = 20;
  public static final int GENERATED_WITH_ERROR = 21;
  public static final int INSUFFICIENT_MEMORY_ERROR = 22;

  // step status: 5 = succeeded, 4 = failed, 3 = error
  private int m_stepStatus = 5;
  /**
   * Stays 0 unless a failure path sets it, so a clean run returns {5, 0}.
   */
  private int m_statusCode = 0;

  /**
   * Diagnostic text is sent to the log and decides whether the client gets a failure message, but
   * it is never written to the client itself.
   */
  private String m_diagMessageString = "";
  private String m_progressMessageString = "";
  private String m_failureMsg = "";
  /**
   * When null, a failed run reports the bundle's PROCESS_FAILED text plus log file locations
   * instead.
   */
  private String m_jobOutputMsg = null;
  private Exception m_failureException = null;
  private String m_successCodes = null; // optional
  private String m_failureCodes = null;
  /**
   * Filled by validateRuntimeParameters and parsed by executeCommand into m_locale.
   */
  private String m_localeString = null;
  /**
   * Null until executeCommand parses the locale, so getLocale returns null if called before that
   * point.
   */
  private Locale m_locale = null;

  protected void setStepStatus(int s)
  {
    m_stepStatus = s;
  }

  protected void setStatusCode(int s)
  {
    m_statusCode = s;
  }

  /**
   * returns status of step
   */
  public int getStepStatus()
  {
    return m_stepStatus;
  }

  /**
   * returns status code
   */
  public int getStatusCode()
  {
    return m_statusCode;
  }

  protected Locale getLocale()
  {
    return m_locale;
  }

  /**
   * set step exec status to failure
   */
  public void setFailure(int errCode)
  {
    m_stepStatus = 4;
    m_statusCode = errCode;
  }

  /**
   * set step exec status to failure
   */
  public void setFailure(Exception e)
  {
    m_stepStatus = 4;
    // Code 7 for SQL errors matches what executeCommand's own SQLException handler sets; anything
    // else maps to INTERNAL_ERROR (18).
    if (e instanceof java.sql.SQLException)
      m_statusCode = 7;
    else
      m_statusCode = INTERNAL_ERROR;

    m_failureException = e;
  }

  /**
   * returns true if failed
   */
  public boolean hasFailed()
  {
    // Any value other than 5 counts as failed, including 3 set by getTargetConnection and 4 set by
    // setFailure.
    return (m_stepStatus != 5);
  }

  public Exception getFailureException()
  {
    return m_failureException;
  }

  public String getFailureMessage()
  {
    return m_failureMsg;
  }

  public String getJobOutputMessage()
  {
    return m_jobOutputMsg;
  }

  public void addDiagMessage(String m)
  {
    // Each call adds a newline and a space before the text, so a non-empty result always begins
    // with "\n ".
    m_diagMessageString += "\n " + m;
  }

  public void setFailureMessage(String errMsg)
  {
    // A null argument is ignored, so m_failureMsg is never null and the equals checks in
    // executeCommand cannot throw.
    if (errMsg != null)
      m_failureMsg = errMsg;
  }

  public void addProgressMessage(String m)
  {
    m_progressMessageString += "\n " + m;
  }

  public void setJobOutputMessage(String msg)
  {
    m_jobOutputMsg = msg;
  }

  /**
   * Never throws on job failure: validation errors return {3, code} right away, and exceptions
   * from executeSpecific become status 4. The output is written once, at the end.
   */
  public int[] executeCommand(String name, HashMap hashTable,
                              CommandManager manager)
  {

    Connection repConn = null;
    String execID = null;
    ServletContext context = manager.getServletContext();
    int parsecode = 0;
    String[] dbOutput = new String[1];

    // validate passed in parameters
    parsecode = validateRuntimeParameters(manager, hashTable, dbOutput);
    // Any positive code aborts before executeSpecific runs; the explanation is expected in
    // dbOutput[0].
    if (parsecode > 0)
    {
      CommandHelper.writeOutput(manager, dbOutput[0]);
      if (s_log.isInfoEnabled())
        s_log.info("remoteOp: Aborting, insufficient params");
      return new int[] { 3, parsecode };
    }
    if(m_localeString != null)
    {
      String language = null;
      String country = null;
      String variant = null;
      
      // Splits "language_country_variant". For "en_US_POSIX": pos=2 gives language "en", pos
      // becomes 3, pos2=5 gives country "US" and variant "POSIX". "fr" gives language only. "_US"
      // has pos 0, so nothing is set and the default locale is used. "en__X" has pos2 equal to
      // pos, so only the language is kept.
      int pos = m_localeString.indexOf('_');
      if (pos == -1)
      {
      	// Just the language
      	language = m_localeString;
      }
      else if(pos > 0)
      {
      	language = m_localeString.substring(0,pos);
      	pos++;
      	int pos2 = m_localeString.indexOf('_',pos);
      	if (pos2 == -1)
      	{
      	  country = m_localeString.substring(pos);
      	}
      	else if(pos2!=pos)
      	{
          country = m_localeString.substring(pos,pos2);
          pos2++;
          variant = m_localeString.substring(pos2);
      	}
      }
      // Uses the most specific constructor the parsed parts allow.
      if(language != null && country != null && variant != null)
      	m_locale = new Locale(language,country,variant);
      else if(language != null && country != null)
        m_locale = new Locale(language,country);
      else if(language != null)
        m_locale = new Locale(language);
      else
        m_locale = Locale.getDefault();
    }
    // A checked exception or runtime exception from the subclass is caught here, so the common
    // reporting below still runs. Its stack trace is appended to the diagnostics.
    try
    {
      // execute the job
      executeSpecific(manager, context);
    }
    catch (java.sql.SQLException e)
    {
      s_log.error("Change Manager Back-end: ", e);
      String msg =  "Change Manager Back-end SQL Exception: ";
      addDiagMessage(msg + e.toString());
      StringWriter sw = new StringWriter();
      e.printStackTrace(new PrintWriter(sw));
      addDiagMessage(sw.toString());
      m_stepStatus = 4;
      m_statusCode = 7;
    }
    catch (Exception e)
    {
      s_log.error("Change Manager Back-end: ", e);
      String msg = "Change Manager Back-end Exception: ";
      addDiagMessage(msg + e.toString());
      StringWriter sw = new StringWriter();
      e.printStackTrace(new PrintWriter(sw));
      addDiagMessage(sw.toString());
      m_stepStatus = 4;
      m_statusCode = INTERNAL_ERROR;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }    
    
    // Progress messages reach the client whether the step succeeded or failed.
    String outString = "";

    // common handling of return from executing job

    // handle progress messages
    if ((m_progressMessageString != null) &&
        (!m_progressMessageString.equals("")))
    {
      outString = m_progressMessageString;
    }
    // handle failure case
    if (m_stepStatus != 5)
    {
      //Log Error
      String logString = "";
      if ((m_failureMsg != null) && (!m_failureMsg.equals("")))
      {
        logString += m_failureMsg + "\n";
      }
      if ((m_diagMessageString != null) &&
          (!m_diagMessageString.equals("")))
      {
        logString += m_diagMessageString;
      }
      if (m_failureException != null)
      {
        logString += "Failure Exception:\n";
        StringWriter sw = new StringWriter();
        m_failureException.printStackTrace(new PrintWriter(sw));
        logString += sw.toString();
      }
      // If the step failed but no failure message, diagnostic or exception was recorded, no
      // generic message is added and only progress text is written.
      if ((logString != null) && (!logString.equals("")))
      {
        s_log.error(logString);
        //Get output Message
        ResourceBundle rb =
          ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                   getLocale());
        String s = null;
        // An explicit job output message replaces the generic text, and the log file list is then
        // not added.
        if (getJobOutputMessage() != null)
        {
          s = getJobOutputMessage();
        }
        else
        {          
          s = rb.getString("PROCESS_FAILED");
          StringBuffer logFileNames = new StringBuffer();
          Category s_log = ChangeMgrJob.s_log;
          Category root = Category.getRoot();
          // Collects the file of every FileAppender on the root logger, one per line, so the
          // client knows where the full details were logged.
          if (root != null)
          {
            // Get all appenders from the root category.
            Enumeration allAppenders = root.getAllAppenders();
            if (allAppenders != null)
            {
              while (allAppenders.hasMoreElements())
              {
                Appender appender = (Appender)allAppenders.nextElement();
                // If we found a file appender, append its file name to buffer.
                if (appender instanceof FileAppender)
                {
                  // Add separator for each file name. (log file name)
                  if (logFileNames.length() != 0)
                    logFileNames.append("\n");
                  logFileNames.append(((FileAppender)appender).getFile());
                }
              }
            }
          }
          if (logFileNames.length() != 0)
          {
            // LOG_LOCATION is formatted with an empty argument, then the file names follow on
            // their own lines.
            s +=
                "\n\n" + MessageFormat.format(CMUIUtils.getDisplayString(rb,
                                                                         "LOG_LOCATION"),
                                              "");
            s += "\n" + logFileNames;
          }
        }
        // Failure with logging, give client the locale sensitive generic message.
        // Append as new output.
        outString += "\n" + s;
      }
    }

    // write diag output
    if ((outString != null) && (!outString.equals("")))
      CommandHelper.writeOutput(manager, outString);

    // Element 0 is the step status (5, 4 or 3) and element 1 is the code the framework receives.
    return new int[] { m_stepStatus, m_statusCode };

  }

  /**
   * Subclasses can override this to read more params; a nonzero return aborts executeCommand,
   * which writes dbOutput[0] to the client. The success and failure status strings are optional,
   * but the locale is required.
   */
  protected int validateRuntimeParameters(CommandManager cmgr,
                                          HashMap commandParameters,
                                          String[] dbOutput)
  {
    m_successCodes =
        (String)commandParameters.get(SUCESSSTATUS_PARAM);    // optional
    m_failureCodes =
        (String)commandParameters.get(FAILURESTATUS_PARAM);  // optional

    // Assigns and tests in one step; a missing locale returns 1.
    if ((m_localeString =
         CommandHelper.getStringParam(commandParameters, LOCALE_PARAM,
           dbOutput)) == null)
      return 1;
    
    return 0;
  }
  
  /**
   * Opens a connection to the target database.
   * 
   * @param repConn repository connection used to look up the target address
   * @param context servlet context used to obtain the connection service
   * @param targetType target type
   * @param targetName target name
   * @param username - Target DB username
   * @param password - Target DB password
   * @param role connection role
   * @return the connection, or null if it could not be opened
   */
  public Connection getTargetConnection(Connection repConn, 
                                        ServletContext context, String targetType, String targetName,
                                        String username, String password, String role)
                                           throws SQLException
  {
    Connection conn = null;
    try
    {
      ConnectionService connSrv =
        (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
      String tnsaddr = null;
      try
      {
        // RAC targets use the cluster address lookup; any other type is looked up by name and
        // type.
        if(targetType.equals("rac_database"))
        {
          tnsaddr = CredsUtil.getRacTNSAddr(repConn,targetName);
        }
        else
        {
          tnsaddr = CredsUtil.getTNSAddr(repConn,targetName,targetType);
        }
      }
      catch (SQLException exc)
      {
        // A repository lookup failure is not rethrown. It is recorded as a SQL failure and no
        // connection is attempted.
        addDiagMessage("repository down?");
        // Gives status 4 with code 7, which differs from the status 3 set by the outer handler
        // below.
        setFailure(exc);
        return null;
      }
      conn =
          connSrv.createConnection(CredsUtil.formDescriptor(tnsaddr), username,
                                   password, role, false);
    }
    catch (Exception e)
    {
      // Any other failure, including creating the connection, sets status 3 with
      // AUTHORIZATION_EXCEPTION and returns null. Callers must check for null rather than expect
      // an exception.
      e.printStackTrace();
      s_log.error("ChangeMgrJob: Caught exception when opening connection to DB: {" +
                 e + "}");
      addDiagMessage("Caught exception when opening connection to DB: {" + e +
                "}");
      m_stepStatus = 3;
      m_statusCode = AUTHORIZATION_EXCEPTION;
    }
    return conn;
  }

  /**
   * Implement job running logic here
   * @param cmgr
   * @param context
   * @throws Exception
   */
  protected abstract void executeSpecific(CommandManager cmgr, ServletContext context) 
      throws SQLException, Exception;    

  /**
   * Checks whether inputs are valid; reports null or empty entries on stderr
   * 
   * @param inputs array of inputs 
   * @throws IllegalArgumentException if the array is null or empty
   */
  protected static void validateInputs(String[] inputs) 
    throws IllegalArgumentException
  {
    // A null or zero-length array throws. Null, empty or "null" (any case) entries only print a
    // line to stderr, and checking goes on.
    if (inputs == null || inputs.length <= 0)
    {
      throw new IllegalArgumentException(" Call to validateInputs() must have inputs.");
    }
    for (int i = 0, iMax = inputs.length; i < iMax; i++)
    {
      if (inputs[i] == null ||
          inputs[i].equals("") ||  
          inputs[i].equalsIgnoreCase("null") )
      {
        System.err.println(" validateInputs(): ");
      
      }
    }
  }

  /**
   * For op "load" and elapsed 120 this returns " Logging Performance: [ load ] Time elapsed =
   * 120(ms)". Nothing is logged here; the caller decides where the string goes.
   */
  protected static String logTime(String op, long elapsed)
  {
    String output=" Logging Performance: [ "+op+" ] Time elapsed = "+ elapsed +"(ms)";
    return output;
  }
}
