/*
 * Drives the reinstate of one Data Guard database, from a confirmation page to a background job.
 * The constructor sets two flags that shape everything after it. startupOnly is true when the
 * database is down for reinstate, and isFSFOtarget is true when the database matches the
 * configuration's afo target. The confirm getters choose message keys from these flags and
 * handleEvent collects credentials and starts processing. execute then runs either a
 * startup-and-wait path or a broker reinstate loop, advancing the steps that initSteps lists and
 * recording failures through setCompletedWithError.
 */
package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.ConnectBean;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class ReinstateBean extends StateBean {
  private DBInfo dbInfo;
  private StandbyTargetInfo stbyInfo;
  /**
   * Picks the startup path with two steps over the reinstate path with three.
   */
  private boolean startupOnly;
  private boolean isFSFOtarget;
  /**
   * Built only when startupOnly is true, so getConnBean returns null on the reinstate path.
   */
  private ConnectBean connBean;

  public ReinstateBean(ResourceBundle rb, PageInfo pageinfo, ConfigBean bean,
                EMConnection sess, DBInfo dbinfo) throws SQLException, VxxStandbyException {
    super(rb, pageinfo, bean, sess);
    setShowCancel(false);
    dbInfo = dbinfo;
    stbyInfo = dbinfo.getDBTargetInfo(pageinfo);
    // With no target info, no message or connection can be built, so construction fails here.
    if (stbyInfo == null)
      throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));
    String [] args = {stbyInfo.targetName};
    setCompletionMsg(
    	StandbyUtil.getMessage("REINSTATE_COMPLETE", args, m_DGBundle));
    String afotarget = configBean.getConfig().getAfoTarget();
    // An empty target means the database is not the afo target. The emptiness check runs first so
    // equals is never called on null.
    isFSFOtarget = !StandbyUtil.checkEmpty(afotarget) &&
                   afotarget.equals(dbInfo.getBrokerName());
    startupOnly = dbInfo.getIsDownForReinstate();
    if (startupOnly) {
      setCompletionMsg(
   	    StandbyUtil.getMessage("REINSTATE_STARTUP_COMPLETE", args, m_DGBundle));
      connBean = new ConnectBean();
      connBean.initCreds(pageinfo, stbyInfo.targetName, stbyInfo.targetType, true);
      // The role is fixed to SYSDBA and the role choice is disabled for the startup credentials.
      connBean.setRoleDisabled(true);
      connBean.setRole("SYSDBA");
      connBean.setRepMode(false);  // this is reinstate on real db
      connBean.setConnectMsg(StandbyUtil.getMessage
    		                   ("REINSTATE_STARTUP_CREDS_MSG", args, m_DGBundle));
      connBean.setCredsLabelWidth("15");
    }
  }

  protected ConnectBean getConnBean() {
    return connBean;
  }

  public String getConfirmHeader() {
    Object [] arg = {stbyInfo.targetName};
	if (startupOnly)
      return StandbyUtil.getMessage("REINSTATE_STARTUP_TITLE", arg, m_DGBundle);
	else
	  return StandbyUtil.getMessage("REINSTATE_TITLE", arg, m_DGBundle);
  }

  public String getConfirmTitle() {
  	HttpServletRequest request = m_pageInfo.getServletRequest();
	return StandbyUtil.formatOEMTitle(request, getConfirmHeader());
  }

  public String getConfirmMsg() {
    Object [] arg = {stbyInfo.targetName};
    if (startupOnly)
	  return StandbyUtil.getMessage("REINSTATE_STARTUP_CONFIRM_MSG", arg, m_DGBundle);
	else
	  return StandbyUtil.getMessage("REINSTATE_CONFIRM_MSG", arg, m_DGBundle);
  }

  public String getConfirmInfo() {
	Object [] arg = {stbyInfo.targetName};
    // There are four cases: startup on the afo target, the afo target alone (null), startup alone,
    // and neither (null). A null result hides the info block through getShowConfirmInfo.
    if (startupOnly && isFSFOtarget)
    	return StandbyUtil.getMessage("REINSTATE_STARTUP_MSG", arg, m_DGBundle);
	else if (isFSFOtarget)
		return null;
    else if (startupOnly)
      return StandbyUtil.getMessage("REINSTATE_STARTUP_REINST_MSG", arg, m_DGBundle);
	else
	  return null;
  }

  public String getConfirmTip() {
	Object [] arg = {stbyInfo.targetName};
	if (startupOnly && isFSFOtarget)
	  return StandbyUtil.getMessage("REINSTATE_STARTUP_TIP", arg, m_DGBundle);
	else
	  return null;
  }

  public boolean getShowCreds() {
    return startupOnly;
  }

  public boolean getShowConfirmInfo() {
    return getConfirmInfo() != null;
  }

  public boolean getShowConfirmTip() {
    return getConfirmTip() != null;
  }

  public String getHeader() {
    if (startupOnly)
      return
          StandbyUtil.getMessage("REINSTATE_STARTUP_PROCESSING", m_DGBundle);
    else
      return StandbyUtil.getMessage("REINSTATE_PROCESSING", m_DGBundle);
  }

  public String getDescription() {
    String [] args = {stbyInfo.targetName};
    if (startupOnly)
      return
          StandbyUtil.getMessage("REINSTATE_STARTUP_SHORT_DESC", args, m_DGBundle);
    else
        return StandbyUtil.getMessage("REINSTATE_SHORT_DESC", args, m_DGBundle);
  }

  /**
   * The array length must match the nextStep calls in execute, which call it twice on the startup
   * path.
   */
  protected String [] initSteps() {
    int numSteps = 3;
    if (startupOnly)
      numSteps = 2;
    String [] steps = new String [numSteps];
    if (startupOnly) {
      steps[0] = m_DGBundle.getString("REINSTATE_STEP_START");
      steps[1] = m_DGBundle.getString("PM_STEP_WAITING");
    }
    else {
      steps[0] = m_DGBundle.getString("REINSTATE_STEP_REINSTATE");
      steps[1] = m_DGBundle.getString("REINSTATE_STEP_BOUNCE");
      steps[2] = m_DGBundle.getString("PM_STEP_WAITING");
    }
    return steps;
  }

  public String getPageName() {
    return "reinstateProcPage";
  }

  /**
   * Waits on the database object ID, while runBrokerOp passes getObjectID to the broker.
   */
  protected String [] getWaitIDs() {
  	String [] ret = {dbInfo.getDBObjectID()};
  	return ret;
  }

  protected TableInfo runBrokerOp() throws VxxStandbyException {
    return configImpl.reinstateDB(dbInfo.getObjectID());
  }

  public String handleEvent(PageInfo pageinfo)
           throws VxxStandbyException, SQLException {
    setPageInfo(pageinfo);

    if (startupOnly) {
      String err = connBean.validateCreds(pageinfo);
      if (err != null) {
        processError(pageinfo, err);
        HttpServletRequest request = pageinfo.getServletRequest();
        // Puts the bean back on the request so the confirm page can redraw the credentials form
        // with the error.
        request.setAttribute("credsBean", connBean);
        return "database/dataguard/confirmReinstate";
      }
      // creds accepted - add to mgr
      String [] creds = new String[3];
       creds[0] = connBean.getUserName();
       creds[1] = connBean.getPassword();
       creds[2] = connBean.getRole();

      configBean.getDBCredMgr().addCredentials(stbyInfo.targetName, creds);
    }
    
    // A false result returns an empty view name, and processing does not start.
    if (!getNodeCreds(pageinfo, "reinstate", dbInfo))
      return "";
    // The startup path already stored credentials above, so only the reinstate path needs stored
    // database credentials.
    if (!startupOnly) { // need creds
      if (!ConnectionUtil.getDBCreds(configBean, pageinfo, dbInfo, "reinstate", false))
        return "";
    }
    
  	// The repository session is fetched before startProcessing so that repSess is set for the
  	// startup reconnect in execute.
  	getRepSess();
	startProcessing();

  	HttpServletRequest request = pageinfo.getServletRequest();
  	return StandbyUtil.mapHelpPage(request,
          "database/dataguard/processing", "database/dataguard/editDatabase");
  }

  public void execute() {
    try {
      EMConnection conn;
      if (startupOnly) {
        // start up the database
        runDBOp(dbInfo, 1, true);
        nextStep();
        // wait for ddcs
        try {
          // A failed reconnect is logged and ignored so the run still finishes. A null connection
          // skips the wait.
          conn = ConnectionUtil.getDBConnection(repSess, null, configBean, dbInfo);
          if (conn != null)
            StandbyUtil.waitForDR(conn, getWaitMask());
        }
        catch (Exception e) {
          StandbyUtil.logger.error
            ("ReinstateBean.execute: exception trying to reconnect to db after startup; continuing: " + e.getMessage());
        }

        nextStep();
      }
      else {
        // Uses the cached connection for this target, and without one the reinstate cannot run.
        conn = configBean.getConnMgr().getConnection(stbyInfo.targetName);
        if (conn == null) {
          StandbyUtil.logger.error("ReinstateBean.execute() db connection not found");
          throw new VxxStandbyException(m_DGBundle.getString("NO_CONNECTION_ERROR"));
        }

        int i=0;
        boolean bouncedone = false;
        // handleBrokerOp is evaluated before the counter, so it runs at most five times, and each
        // true result on calls one to four is followed by a refresh and a wait. For example, five
        // true results leave i at 4 and bouncedone true, which raises the error below.
        while ((bouncedone = handleBrokerOp()) && i < 4) {
          i++;
          conn.refresh();
          StandbyUtil.waitForDR(conn, getWaitMask());
        }

        StandbyUtil.logger.debug("ReinstateBean.execute(): reinstate complete");

        // Still true here means the last broker call returned true after the limit was reached.
        if (bouncedone)
          throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));

        // run post-reinstate wait
        for (int j=0; j<6; j++) {
          sleep(5);
        }

        StandbyUtil.logger.debug("ReinstateBean.execute(): wait complete");

        nextStep();

        for (int j=0; j<5; j++) {
          sleep(1);
        }
      }

      setProcessingDone();
      StandbyUtil.logger.debug("ReinstateBean.execute(): processing done");
    }
    catch (SQLException e) {
      StandbyUtil.logger.error("ReinstateBean.execute: SQL Exception: " + e.getMessage());
      setCompletedWithError(e.getMessage());
    }
    catch (VxxStandbyException e) {
      StandbyUtil.logger.error("ReinstateBean.execute: VxxStandbyException: " + e.getMessage());
      setCompletedWithError(e.getMessage());
    }
    catch (Exception e) {
      StandbyUtil.logger.error("ReinstateBean.execute: Exception: " + e.getMessage());
      setCompletedWithError(e.getMessage());
    }
    catch (Throwable e) {
      String msg = e.getMessage();
      if (msg == null)
    	msg = e.toString();
      errors.put("mainText", msg);
      StringWriter stack = new StringWriter(1000);
      e.printStackTrace(new PrintWriter(stack));
      StandbyUtil.logger.error(stack.toString());
      setCompletedWithError(msg);
    }
  }
}
