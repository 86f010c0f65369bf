/*
 * Runs listener administration on a remote host: it builds Perl scripts that call lsnrctl helper
 * routines, runs them through the IO handler's remote operation, and turns their output into
 * ActionResult values, and it also creates or updates "oracle_listener" targets through an EMD
 * client. The public query and action methods pass a ListenerActionObject to performAction, which
 * turns any exception into a failed result and delegates to performActionImpl. That method either
 * handles MAKE_TARGET and UPDATE_TARGET itself or runs a script from getActionCommand through
 * getActionOutput, and treats output holding "TNS-" or "NL-" as failure. Start, stop, restart and
 * reload then trigger a Response metric collection, and the optional Listeners model is updated.
 * Host, Oracle home, TNS admin directory, credentials and password are shared fields set before
 * any action, and the web paths cast the IO handler to WebIOHandler.
 */
package oracle.sysman.emo.net.manager;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.common.ContextException;
import oracle.sysman.emo.net.common.Host;
import oracle.sysman.emo.net.common.IOHandler;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.config.listener.ListenerBean;
import oracle.sysman.emo.net.config.listener.Listeners;
import oracle.sysman.emo.net.util.agent.Operation;
import oracle.sysman.emo.net.util.agent.OperationException;

import org.apache.log4j.Category;

public class ListenerManager
{
  /**
   * Every debug message in this class is guarded by isDebugEnabled, so no message string is built
   * when debug logging is off.
   */
  private static final Category s_log = Category.getInstance("emo.net");
  /**
   * Handed unchanged to WebIOHandler.remoteOp for every script run.
   */
  private String[] m_credentials;
  private String m_lastStatus;
  private IOHandler m_ioHandler;
  /**
   * Used as the remoteOp target, as the host for EMD client creation and as the Machine property
   * of new targets.
   */
  private String m_host;
  private String m_oracleHome;
  /**
   * Written into each script as $tnsAdmin and stored as the ListenerOraDir property of new
   * targets.
   */
  private String m_tnsAdminDir;
  /**
   * Optional model; while it is null, getBestTCPPort returns null and no listener is marked
   * modified.
   */
  private Listeners m_listeners;
  /**
   * When non-blank, "set password <value>" is put before the lsnrctl commands of every scripted
   * action except CHECK_STATE and CHECK_PSWD_RQWD.
   */
  private String m_password;
  /**
   * Action codes carried by ListenerActionObject: getActionCommand scripts RESTART through
   * LOGGING_STATUS and CHECK_STATE, CHECK_PSWD and CHECK_PSWD_RQWD, while performActionImpl
   * handles MAKE_TARGET and UPDATE_TARGET without a script.
   */
  public static final int UNKNOWN_ACTION = -1;
  public static final int CHANGE_STATE = 0;
  public static final int CHANGE_TRACE = 1;
  public static final int CHANGE_LOGGING = 2;
  public static final int MAKE_TARGET = 3;
  public static final int RESTART = 4;
  public static final int STOP = 5;
  public static final int START = 6;
  public static final int SET_TRACE = 7;
  public static final int LOG_ENABLE = 8;
  public static final int LOG_DISABLE = 9;
  public static final int LSNRCTRL_STATUS = 10;
  public static final int RELOAD = 11;
  public static final int TRACE_STATUS = 12;
  public static final int LOGGING_STATUS = 13;
  public static final int UNKNOWN_STATE = 14;
  public static final int UPDATE_TARGET = 15;
  public static final int CHECK_USE_PSWD = 16;
  public static final int CHECK_STATE = 17;
  public static final int CHECK_PSWD = 18;
  public static final int CHECK_PSWD_RQWD = 19;
  public static final String TRACE_LEVEL_CMD = "trc_level";
  public static final String LOG_STATUS_CMD = "log_status";

  public ListenerManager(String[] credentials, IOHandler ioHandler, String host, String oracleHome, String tnsAdminDir)
  {
    reinitialize(credentials, ioHandler, host, oracleHome, tnsAdminDir);
  }

  /**
   * Replaces all connection settings at once; the Listeners model and the password keep their
   * earlier values.
   */
  public void reinitialize(String[] credentials, IOHandler ioHandler, String host, String oracleHome, String tnsAdminDir)
  {
    this.m_credentials = credentials;
    this.m_host = host;
    this.m_oracleHome = oracleHome;
    this.m_tnsAdminDir = tnsAdminDir;
    this.m_ioHandler = ioHandler;
  }

  public ListenerManager(WebConfigContext context, WebIOHandler ioHandler)
  {
    reinitialize(context, ioHandler);
  }

  /**
   * A null context leaves every field as it was, the IO handler included.
   */
  public void reinitialize(WebConfigContext context, WebIOHandler ioHandler)
  {
    if (context != null)
      reinitialize(context.getCredentials(), ioHandler, context.getHost().getHostName(), context.getOracleHome(), context.getTNSAdmin());
  }

  public void setListeners(Listeners listeners)
  {
    this.m_listeners = listeners;
  }

  public void setPlainPassword(String password)
  {
    this.m_password = password;
  }

  /**
   * Stores the value exactly as setPlainPassword does; no conversion happens here, so both setters
   * feed the same "set password" command.
   */
  public void setEncryptedPassword(String password)
  {
    this.m_password = password;
  }

  /**
   * Runs "services" with the stored password and returns false only when the output holds
   * TNS-01169 or TNS-01190; any other output, including a failure message from performAction,
   * counts as valid.
   */
  public boolean isPasswordValid(String name)
  {
    ActionResult result = performAction(CHECK_PSWD, name);
    String output = result.getOutput();
    if ((output != null) && ((output.indexOf("TNS-01169") != -1) || (output.indexOf("TNS-01190") != -1)))
      return false;
    return true;
  }

  public boolean isPasswordReqd(String name)
  {
    // Runs "services" with no password sent and returns true only when the output holds either
    // TNS code.
    ActionResult result = performAction(CHECK_PSWD_RQWD, name);
    String output = result.getOutput();
    if ((output != null) && ((output.indexOf("TNS-01169") != -1) || (output.indexOf("TNS-01190") != -1)))
      return true;
    return false;
  }

  /**
   * The CHECK_STATE script prints "YES" for a running listener and otherwise a line starting with
   * "TNS-", so the result's success flag reflects whether the listener runs.
   */
  public ActionResult getListenerState(String name)
  {
    return performAction(CHECK_STATE, name);
  }

  public ActionResult getListenerTracingState(String name)
  {
    return performAction(TRACE_STATUS, name);
  }

  public ActionResult getListenerLoggingState(String name)
  {
    return performAction(LOGGING_STATUS, name);
  }

  /**
   * The action code goes straight to performAction, so a code with no script or target branch ends
   * in a failed result.
   */
  public ActionResult doStateAction(int action, String name)
  {
    return performAction(action, name);
  }

  public ActionResult doStateAction(ListenerActionObject actionObject)
  {
    return performAction(actionObject);
  }

  // Escapes a value for use inside a double-quoted Perl string literal
  private static String quotePerlDouble(String value)
  {
    if (value == null)
      return null;
    // Backslashes are doubled first so the backslashes added before quote, dollar and at sign are
    // not doubled again; for example a"b$c becomes a\"b\$c, which Perl interpolates back to the
    // original text.
    return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("$", "\\$").replace("@", "\\@");
  }

  // Escapes a value for use inside a single-quoted Perl string literal
  private static String quotePerlSingle(String value)
  {
    if (value == null)
      return null;
    // Only backslash and single quote are special inside Perl single quotes; for example O'Hare
    // becomes O\'Hare.
    return value.replace("\\", "\\\\").replace("'", "\\'");
  }

  /**
   * Returns Perl source for the remote perl process; CHECK_STATE returns the separate
   * getCheckStateOutput script, and a code without a case leaves actionCommand null so the method
   * returns null.
   */
  private String getActionCommand(int action, String actionArg, String name)
  {
    String[] actionCommand = null;
    String passwordCmd = null;
    if ((this.m_password != null) && (this.m_password.trim().length() > 0))
      passwordCmd = "set password " + this.m_password;
    // A null argument becomes empty, so STOP for LISTENER yields "stop  LISTENER" with two spaces
    // rather than "stop null LISTENER".
    if (actionArg == null)
    {
      actionArg = "";
    }
    switch (action)
    {
    case RESTART:
      actionCommand = new String[] { "stop " + actionArg + " " + name, "start " + actionArg + " " + name };
      break;
    case STOP:
      actionCommand = new String[] { "stop " + actionArg + " " + name };
      break;
    case START:
      actionCommand = new String[] { "start " + actionArg + " " + name };
      break;
    case SET_TRACE:
      // Selects the listener, sets its trace level to the action argument and then runs
      // save_config so the change is written back to the listener's configuration.
      actionCommand = new String[] { "set current_listener " + name, "set trc_level " + actionArg, "save_config" };
      break;
    case LOG_ENABLE:
      actionCommand = new String[] { "set current_listener " + name, "set log_status ON", "save_config" };
      break;
    case LOG_DISABLE:
      actionCommand = new String[] { "set current_listener " + name, "set log_status OFF", "save_config" };
      break;
    case LSNRCTRL_STATUS:
      actionCommand = new String[] { "status " + actionArg + " " + name };
      break;
    case RELOAD:
      actionCommand = new String[] { "reload " + actionArg + " " + name };
      break;
    case TRACE_STATUS:
      actionCommand = new String[] { "set current_listener " + name, "show trc_level" };
      break;
    case LOGGING_STATUS:
      actionCommand = new String[] { "set current_listener " + name, "show log_status" };
      break;
    case CHECK_STATE:
      return getCheckStateOutput(name, this.m_tnsAdminDir);
    case CHECK_PSWD:
      actionCommand = new String[] { "set current_listener " + name, "services" };
      break;
    case CHECK_PSWD_RQWD:
      // Dropping the password here makes "services" run without it, so the TNS codes checked by
      // isPasswordReqd show whether the listener demands one.
      passwordCmd = null;
      actionCommand = new String[] { "set current_listener " + name, "services" };
    }
    if (actionCommand != null)
    {
      // The script loads netAdmin.pl, takes the Oracle home from $ARGV[0] and builds @command as
      // optional password, the action commands and a final "exit"; for STOP of L with password p
      // the list is ("set password p", "stop  L", "exit").
      StringBuffer stdin = new StringBuffer();
      stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/net/netAdmin.pl\";\n");
      stdin.append("my $oracleHome    = $ARGV[0];\n");
      stdin.append("my $tnsAdmin    = '" + quotePerlSingle(this.m_tnsAdminDir) + "';\n");
      stdin.append("my $lsnrName    = \"" + quotePerlDouble(name) + "\";\n");
      stdin.append("my @command    = (");
      int commandCount = actionCommand.length;
      if (passwordCmd != null)
      {
        stdin.append("\n\"" + quotePerlDouble(passwordCmd) + "\"");
        if (commandCount > 0)
          stdin.append(" ,");
      }
      for (int i = 0; i < commandCount; i++)
      {
        if (i != 0)
          stdin.append(" ,");
        stdin.append("\n\"" + quotePerlDouble(actionCommand[i]) + "\"");
      }
      if (commandCount > 0)
        stdin.append(" ,\n\"exit\"");
      else
        stdin.append("\n\"exit\"");
      stdin.append(");\n");
      stdin.append("eval\n");
      stdin.append("{\n");
      // The Java escapes yield the Perl literal "\$PROMPT_ARROW\$", so lsnStatusChange receives
      // the text $PROMPT_ARROW$ as its prompt marker, and the substitution below turns that marker
      // back into ">" in the printed output.
      stdin.append("my $retValue = lsnStatusChange($oracleHome,$tnsAdmin,$lsnrName,\"\\$PROMPT_ARROW\\$\",@command) ;\n");
      // The two show queries pass the raw session output through parseShowForLogOrTrace with the
      // parameter name, so only the parsed value is printed.
      if (action == TRACE_STATUS)
        stdin.append("$retValue = parseShowForLogOrTrace($retValue,$lsnrName,\"trc_level\");\n");
      else if (action == LOGGING_STATUS)
        stdin.append("$retValue = parseShowForLogOrTrace($retValue,$lsnrName,\"log_status\");\n");
      stdin.append("$retValue =~ s/\\$PROMPT_ARROW\\$/\\>/g;\n");
      stdin.append("print \"$retValue\";\n");
      stdin.append("};\n");
      stdin.append("if($@)\n");
      stdin.append("{\n");
      stdin.append("if($@ =~ / at/)\n");
      stdin.append("{\n");
      stdin.append("print $`;\n");
      stdin.append("}\n");
      stdin.append("else\n");
      stdin.append("{\n");
      stdin.append("print $@;\n");
      stdin.append("}\n");
      stdin.append("}\n");
      stdin.append("`$exit`;\n");
      return stdin.toString();
    }
    return null;
  }

  private ActionResult performAction(int action, String name)
  {
    return performAction(new ListenerActionObject(name, action));
  }

  /**
   * Same as the two-argument overload, except that the given text becomes the action argument,
   * such as a port or a trace level.
   */
  private ActionResult performAction(int action, String name, String args)
  {
    ListenerActionObject actionObject = new ListenerActionObject(name, action);
    actionObject.setArguments(args);
    return performAction(actionObject);
  }

  /**
   * Returns null when no Listeners model is set, and also when the lookup or the port call throws;
   * the exception is only logged at debug level.
   */
  public String getBestTCPPort(String name)
  {
    if (this.m_listeners != null)
      try
      {
        ListenerBean listenerBean = this.m_listeners.getListener(name);
        return listenerBean.getBestTCPPort();
      }
      catch (Exception e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("ListenerManager: Error while trying to get listener" + name);
      }
    return null;
  }

  /**
   * True only when Host.getListenerTargetInfo finds target information for this listener on
   * m_host; a ContextException yields false.
   */
  public boolean getListenerTargetState(String name)
  {
    try
    {
      return Host.getListenerTargetInfo(((WebIOHandler)this.m_ioHandler).getServletContext(), ((WebIOHandler)this.m_ioHandler).getHttpServletRequest(), name, this.m_tnsAdminDir, this.m_host) != null;
    }
    catch (ContextException e)
    {
    }
    return false;
  }

  /**
   * Every exception from performActionImpl, unchecked ones included, becomes a failed ActionResult
   * carrying the exception message, so callers get a result rather than an exception.
   */
  private ActionResult performAction(ListenerActionObject actionObject)
  {
    try
    {
      return performActionImpl(actionObject);
    }
    catch (Exception e)
    {
      return new ActionResult(e.getMessage(), false);
    }
  }

  /**
   * Returns null for a null action object, otherwise a result whose success flag is true only when
   * exitVal ends as 0.
   */
  private ActionResult performActionImpl(ListenerActionObject actionObject)
    throws OperationException
  {
    if (actionObject == null)
      return null;
    int action = actionObject.getActionType();
    String actionArg = actionObject.getArguments();
    if (s_log.isDebugEnabled())
      s_log.debug("ListenerManager:performActionImpl IN: The action is " + action);
    if (actionArg == null)
      actionArg = "";
    String name = actionObject.getListenerName();
    int exitVal = -1;
    String resultMsg = null;
    // Loads the existing target by its target name, overwrites Port only when a non-empty argument
    // was given, always sets LsnrName, and saves it; the localized message gets target name and
    // port, plus the error text on failure.
    if (action == UPDATE_TARGET)
    {
      ResourceBundle rb = NLSUtil.getBundle(ListenerMsg.class.getName(), ((WebIOHandler)this.m_ioHandler).getHttpServletRequest());
      String[] args = null;
      try
      {
        if (s_log.isDebugEnabled())
          s_log.debug("In performAction --UPDATE_TARGET");
        if (s_log.isDebugEnabled())
          s_log.debug("Creating emd client: m_host=" + this.m_host);
        EMDClient client = Operation.createRemoteEMDClient(((WebIOHandler)this.m_ioHandler).getServletContext(), ((WebIOHandler)this.m_ioHandler).getHttpServletRequest(), this.m_host, "host");
        if (s_log.isDebugEnabled())
          s_log.debug("emd client created: m_host=" + this.m_host);
        if (s_log.isDebugEnabled())
          s_log.debug("Getting listenerTarget: name=" + name + " m_host=" + this.m_host + " type=" + "oracle_listener");
        TargetInstance listenerTarget = client.getTarget("oracle_listener", actionObject.getTargetName());
        if (s_log.isDebugEnabled())
          s_log.debug("Obtained listenerTarget: name=" + name + " m_host=" + this.m_host + "Port=" + actionArg);
        TargetProperties properties = listenerTarget.getProperties();
        if (!actionArg.equalsIgnoreCase(""))
          properties.setValue("Port", actionArg);
        properties.setValue("LsnrName", name);
        if (s_log.isDebugEnabled())
          s_log.debug("saveTarget");
        client.saveTarget(listenerTarget, true);
        if (s_log.isDebugEnabled())
          s_log.debug("saveTarget Done");
        exitVal = 0;
        args = new String[] { actionObject.getTargetName(), actionArg };
        resultMsg = MessageFormat.format(rb.getString("TARGET_UPDATE_SUCC"), (Object[])args);
      }
      catch (Exception e)
      {
        exitVal = -1;
        args = new String[] { actionObject.getTargetName(), actionArg, e.getMessage() };
        resultMsg = MessageFormat.format(rb.getString("TARGET_UPDATE_FAILED"), (Object[])args);
      }
    }
    else if (action == MAKE_TARGET)
    {
      ResourceBundle rb = NLSUtil.getBundle(ListenerMsg.class.getName(), ((WebIOHandler)this.m_ioHandler).getHttpServletRequest());
      String[] args = null;
      try
      {
        if (s_log.isDebugEnabled())
          s_log.debug("In performAction --MAKE TARGET");
        if (s_log.isDebugEnabled())
          s_log.debug("Creating emd client: m_host=" + this.m_host);
        EMDClient client = Operation.createRemoteEMDClient(((WebIOHandler)this.m_ioHandler).getServletContext(), ((WebIOHandler)this.m_ioHandler).getHttpServletRequest(), this.m_host, "host");
        if (s_log.isDebugEnabled())
          s_log.debug("emd client created: m_host=" + this.m_host);
        if (s_log.isDebugEnabled())
          s_log.debug("Creating listenerTarget: name=" + name + " m_host=" + this.m_host + " type=" + "oracle_listener");
        // A fresh target whose display name equals its target name, filled with port, TNS admin
        // directory, Oracle home, listener name and host before being saved.
        TargetInstance listenerTarget = new TargetInstance("oracle_listener", actionObject.getTargetName());
        listenerTarget.setDisplayName(actionObject.getTargetName());
        if (s_log.isDebugEnabled())
          s_log.debug("Created listenerTarget: name=" + name + " m_host=" + this.m_host);
        TargetProperties properties = listenerTarget.getProperties();
        properties.setValue("Port", actionArg);
        properties.setValue("ListenerOraDir", this.m_tnsAdminDir);
        properties.setValue("OracleHome", this.m_oracleHome);
        properties.setValue("LsnrName", name);
        properties.setValue("Machine", this.m_host);
        if (s_log.isDebugEnabled())
          s_log.debug("saveTarget");
        client.saveTarget(listenerTarget, true);
        if (s_log.isDebugEnabled())
          s_log.debug("saveTarget Done");
        exitVal = 0;
        args = new String[] { actionObject.getTargetName() };
        resultMsg = MessageFormat.format(rb.getString("TARGET_CREATED_SUCC"), (Object[])args);
      }
      catch (Exception e)
      {
        exitVal = -1;
        args = new String[] { actionObject.getTargetName(), e.getMessage() };
        resultMsg = MessageFormat.format(rb.getString("TARGET_CREATED_FAILED"), (Object[])args);
      }
    }
    else
    {
      // Scripted actions: the raw output is passed to processRemoteOpError with the NetMsg bundle,
      // and an OperationException from it ends the call early.
      resultMsg = getActionOutput(action, actionArg, name);
      if (s_log.isDebugEnabled())
        s_log.debug("@@@@@@@@@@@@@@@ListenerManager.performActionImpl() :- resultMsg " + resultMsg);
      ResourceBundle rb = NLSUtil.getBundle(NetMsg.class.getName(), ((WebIOHandler)this.m_ioHandler).getHttpServletRequest());
      try
      {
        Operation.processRemoteOpError(resultMsg, rb);
      }
      catch (OperationException oe)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("ListenerManager.performActionImpl() :- OperationException caught " + oe.getMessage());
        // This early result is a failure flagged as an operation error, and returning here skips
        // the metric refresh and the model updates below; the listener is still marked modified,
        // with the state-changed flag for START, STOP, RESTART and RELOAD.
        ActionResult result = new ActionResult(oe.getMessage(), false);
        result.setOperationError(true);
        try
        {
          if (this.m_listeners != null)
            if ((action == START) || (action == STOP) || (action == RESTART) || (action == RELOAD))
            {
              if (s_log.isDebugEnabled())
                s_log.debug("SET STATE CHANGED FLAG @@@@ 1111111");
              this.m_listeners.setListenerModified(actionObject.getListenerName(), ((WebIOHandler)this.m_ioHandler).getHttpServletRequest(), true);
            }
            else
            {
              if (s_log.isDebugEnabled())
                s_log.debug("DID NOT SET STATE CHANGED FLAG @@@@ 1111111");
              this.m_listeners.setListenerModified(actionObject.getListenerName(), ((WebIOHandler)this.m_ioHandler).getHttpServletRequest());
            }
        }
        catch (Exception e)
        {
          if (s_log.isDebugEnabled())
            s_log.debug("ListenerManager: Error while trying to update the status of listener " + actionObject.getListenerName());
        }
        return result;
      }
      // Any "TNS-" or "NL-" text marks the action failed, though the full output is still returned
      // as the message; "YES" from CHECK_STATE succeeds, while "TNS-error: ..." fails.
      if ((resultMsg.indexOf("TNS-") == -1) && (resultMsg.indexOf("NL-") == -1))
      {
        exitVal = 0;
        if (s_log.isDebugEnabled())
          s_log.debug("TNS- NOT FOUND");
      }
      else
      {
        if (s_log.isDebugEnabled())
          s_log.debug("TNS- FOUND");
        exitVal = -1;
      }
    }
    // After a state change the target's Response metric is collected again, even when the action
    // failed; any error there is only logged.
    if ((action == STOP) || (action == START) || (action == RESTART) || (action == RELOAD))
      try
      {
        handleChangeStateInternal(actionObject);
      }
      catch (Exception e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("ListenerManager: Error while trying to upload listener target current state to OMS rep for :" + actionObject.getListenerName());
      }
    // Pure queries leave the model alone; log and trace actions update those settings, state
    // changes set the state-changed flag, and every other action, MAKE_TARGET and UPDATE_TARGET
    // included, only marks the listener modified.
    if ((action != CHECK_STATE) && (action != CHECK_PSWD) && (action != TRACE_STATUS) && (action != LOGGING_STATUS))
      try
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Will try to update the listener " + actionObject.getListenerName() + "  listeners is " + this.m_listeners);
        if (this.m_listeners != null)
          if (action == LOG_ENABLE)
            this.m_listeners.setLogEnabled(actionObject.getListenerName(), true);
          else if (action == LOG_DISABLE)
            this.m_listeners.setLogEnabled(actionObject.getListenerName(), false);
          else if (action == SET_TRACE)
            this.m_listeners.setTraceLevel(actionObject.getListenerName(), actionObject.getTraceLevel(), ((WebIOHandler)this.m_ioHandler).getHttpServletRequest());
          else if ((action == START) || (action == STOP) || (action == RESTART) || (action == RELOAD))
          {
            if (s_log.isDebugEnabled())
              s_log.debug("SET STATE CHANGED FLAG @@@@ 222222");
            this.m_listeners.setListenerModified(actionObject.getListenerName(), ((WebIOHandler)this.m_ioHandler).getHttpServletRequest(), true);
          }
          else
          {
            if (s_log.isDebugEnabled())
              s_log.debug("DID NOT SET STATE CHANGED FLAG @@@@ 22222 ");
            this.m_listeners.setListenerModified(actionObject.getListenerName(), ((WebIOHandler)this.m_ioHandler).getHttpServletRequest());
          }
      }
      catch (Exception e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("ListenerManager: Error while trying to update the status of listener " + actionObject.getListenerName());
      }
    return new ActionResult(resultMsg, exitVal == 0);
  }

  /**
   * Does nothing for a listener without a target name; otherwise asks the host's agent to collect
   * the Response metric so the stored state follows the change.
   */
  public void handleChangeStateInternal(ListenerActionObject actionObject)
    throws OperationException
  {
    if (actionObject == null)
      return;
    String listenerTargetName = actionObject.getTargetName();
    if ((listenerTargetName == null) || (listenerTargetName.trim().length() == 0))
    {
      if (s_log.isDebugEnabled())
        s_log.debug("ListenerManager: handleChangeStateInternal : This Listener <" + listenerTargetName + "> is not an EM target, hence nothing to do here ");
      return;
    }
    if (s_log.isDebugEnabled())
      s_log.debug("ListenerManager: handleChangeStateInternal : Trying to upload the current state for the Listener target <" + listenerTargetName + "> to the OMS repository.");
    EMDClient client = null;
    try
    {
      client = Operation.createRemoteEMDClient(((WebIOHandler)this.m_ioHandler).getServletContext(), ((WebIOHandler)this.m_ioHandler).getHttpServletRequest(), this.m_host, "host");
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Unable to create emd client for : host=" + this.m_host);
      return;
    }
    if (s_log.isDebugEnabled())
      s_log.debug("emd client created: m_host=" + this.m_host);
    // Guards against createRemoteEMDClient returning null as well as throwing; both cases end the
    // method quietly.
    if (client == null)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Unable to create emd client for : host=" + this.m_host);
      return;
    }
    HttpSession session = ((WebIOHandler)this.m_ioHandler).getHttpServletRequest().getSession();
    try
    {
      // A one-element query list; the returned set is only inspected for debug logging.
      MetricQuery responseMetric = new MetricQuery("oracle_listener", listenerTargetName, "Response");
      Vector mQueries = new Vector();
      mQueries.addElement(responseMetric);
      MetricResultSet metricResultSet = client.collectDefinedColls(mQueries);
      if (s_log.isDebugEnabled())
      {
        if (metricResultSet == null)
          s_log.debug("ChangeStateObject.handleChangeState metricResultSet is NULL");
      }
    }
    catch (CommException e)
    {
      // On a collection failure the session attribute named after the target, for example
      // "LSNR1_lastLoadTime" for target LSNR1, is removed.
      session.removeAttribute(listenerTargetName + "_lastLoadTime");
      if (s_log.isDebugEnabled())
        s_log.debug("ChangeStateObject.handleChangeState CommException:" + e.getMessage());
    }
    catch (Exception e)
    {
      session.removeAttribute(listenerTargetName + "_lastLoadTime");
      if (s_log.isDebugEnabled())
        s_log.debug("ChangeStateObject.handleChangeState Exception:" + e.getMessage());
    }
  }

  private String getActionOutput(int action, String name)
    throws OperationException
  {
    return getActionOutput(action, "", name);
  }

  /**
   * Any exception while building or running the script, including a null script from an unscripted
   * action code, is rethrown as an OperationException with the same message.
   */
  private String getActionOutput(int action, String actionArg, String name)
    throws OperationException
  {
    String resultMsg = null;
    if (s_log.isDebugEnabled())
    {
      s_log.debug("ListenerManager.performAction IN Listener=" + name);
      s_log.debug("target host name: " + this.m_host);
      s_log.debug("oracle home: " + this.m_oracleHome);
    }
    String stdin = null;
    try
    {
      stdin = getActionCommand(action, actionArg, name);
      // the generated script may carry the listener password, so it is only logged without one
      if (s_log.isDebugEnabled())
        s_log.debug("getActionCommand:\n" + (((this.m_password != null) && (this.m_password.trim().length() > 0)) ? "<not logged>" : stdin));
      // With "-" as its first argument perl reads its program from the stdin text, and the Oracle
      // home becomes $ARGV[0] in the script.
      String command = "%perlbin%/perl";
      String[] args = { "-", this.m_oracleHome };
      resultMsg = ((WebIOHandler)this.m_ioHandler).remoteOp(this.m_host, command, args, stdin.toString(), this.m_credentials);
    }
    catch (Exception e)
    {
      throw new OperationException(e.getMessage());
    }
    if (s_log.isDebugEnabled())
      s_log.debug("ListenerManager.performAction : OUT");
    return resultMsg;
  }

  /**
   * Builds a script that runs "status <name>" through getResult and prints the raw output when
   * getErrorIfAny reports an error, "YES" when isThisListenerRunning accepts it, and otherwise a
   * "TNS-error" line; no password is sent.
   */
  private String getCheckStateOutput(String name, String tnsAdminDir)
  {
    StringBuffer stdin = new StringBuffer();
    stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/net/listenerUtil.pl\";\n");
    stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/semd_common.pl\";\n");
    stdin.append("my $oracleHome    = $ARGV[0];\n");
    stdin.append("my $tnsAdmin    = '" + quotePerlSingle(tnsAdminDir) + "';\n");
    stdin.append("my $lsnrName    = \"" + quotePerlDouble(name) + "\";\n");
    stdin.append("my $listenerFile    = $tnsAdmin.\"/listener.ora\";\n");
    stdin.append("my $executable    = $oracleHome.\"/bin/lsnrctl\";\n");
    stdin.append("my $command    = \"status " + quotePerlDouble(name) + "\";\n");
    // These environment variables are set before getResult runs, so lsnrctl uses this Oracle home
    // and the listener.ora in tnsAdmin.
    stdin.append("$ENV{LSNR_ORACLE_HOME} =  $oracleHome;\n");
    stdin.append("$ENV{TNS_ADMIN} = $tnsAdmin;\n");
    stdin.append("eval\n");
    stdin.append("{\n");
    stdin.append("my $retValue = getResult($executable,$command,$listenerFile,$lsnrName,1) ; \n");
    stdin.append("my $errorMsg = getErrorIfAny($retValue);\n");
    stdin.append("if (defined $errorMsg)\n");
    stdin.append("{\n");
    stdin.append("print \"$retValue\";\n");
    // Exits right after printing the error output, so the running check below is never reached for
    // a failed status call.
    stdin.append("exit;\n");
    stdin.append("};\n");
    stdin.append("if (isThisListenerRunning($retValue,$tnsAdmin,$lsnrName))\n");
    stdin.append("{\n");
    stdin.append("print \"YES\";\n");
    stdin.append("}\n");
    stdin.append("else\n");
    stdin.append("{\n");
    // Starts with "TNS-" so performActionImpl counts a listener that is not running as a failed
    // check.
    stdin.append("print \"TNS-error: TNS:listener '$lsnrName'  is not running using listener.ora from '$tnsAdmin'\n.\";\n");
    stdin.append("};\n");
    stdin.append("`$exit`;\n");
    stdin.append("};\n");
    stdin.append("if($@)\n");
    stdin.append("{\n");
    stdin.append("if($@ =~ / at/)\n");
    stdin.append("{\n");
    stdin.append("print $`;\n");
    stdin.append("}\n");
    stdin.append("else\n");
    stdin.append("{\n");
    stdin.append("print $@;\n");
    stdin.append("}\n");
    stdin.append("}\n");
    stdin.append("`$exit`;\n");
    return stdin.toString();
  }
}
