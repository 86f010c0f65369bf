/*
 * Resets the current database as a background job after checking that the broker connection holds
 * SYSDBA. The constructor takes the current database from configBean and sets its adg flag from
 * the request. handleReset checks the role, registers this bean and starts processing. execute
 * then calls reset on the database, advances the single step and marks processing done.
 */
package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class ResetBean extends StateBean{
  private DBInfo dbBean;
  private String m_origPageName;
  
  public ResetBean(ResourceBundle rb, PageInfo pageinfo,
                ConfigBean bean, EMConnection sess) {
    super(rb, pageinfo, bean, sess);
    dbBean = bean.getCurrentDB();
    dbBean.addProps(pageinfo);
    HttpServletRequest request = pageinfo.getServletRequest();
    // Only the presence of the parameter counts, so any value enables it.
    String enableStr = request.getParameter("adgEnable");
    m_origPageName = request.getParameter("pageName");
    if (enableStr != null) {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("ResetBean: RTQ selected");      
      dbBean.setAdgEnabled(true);
    }
    else if  (m_origPageName.indexOf("database/dataguard/editDatabase") != -1) {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("ResetBean: RTQ not selected");      
      dbBean.setAdgEnabled(false);
    }
    // Preset to the success message before anything runs.
    setCompletionMsg(getOverviewMsg(true));
    setShowCancel(false);
  }

  protected TableInfo runBrokerOp() {
  	return null; // not used
  }

  protected String getOverviewMsg(boolean operationStatus) {
     Object [] doneArg = {dbBean.getName()};
     return StandbyUtil.getMessage
      (operationStatus ? "RESET_DONE" : "RESET_FAILED", doneArg, m_DGBundle);
  }

  protected String [] getWaitIDs() {
    String [] ret = {};
  	return ret;
  }

  public String getHeader() {
    return StandbyUtil.getMessage("RESET_PROCESSING_HEADER", m_DGBundle);
  }

  public String getDescription() {
    Object [] doneArg = {dbBean.getName()};
    return StandbyUtil.getMessage("RESET_DESC_PROC", doneArg, m_DGBundle);
  }

  public String getLongDescription() {
    // Reuses the long description key of the remove page.
    return StandbyUtil.getMessage("REMOVE_DB_OR_CONFIG_LONG_DESC", m_DGBundle);
  }

  protected String[] initSteps() {
    String [] steps = new String[1];
    steps[0] = m_DGBundle.getString("RESET_STEP");

    return steps;
  }

  protected void execute() {
    _handleReset();
    setProcessingDone();
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("ResetBean.execute: done");
    
  }

  public String getPageName() {
    return "resetProc";
  }

  protected String handleReset() throws VxxStandbyException, SQLException {
    getRepSess();

    // check role
    EMConnection conn = (EMConnection) configBean.getConfigImpl().getConnection();
    // Without a broker connection the role cannot be checked, so processing never starts.
    if (conn == null)
      throw new VxxStandbyException(StandbyUtil.getMessage("INTERNAL_ERROR",
    	                            m_DGBundle));
    // This may throw a VxxStandbyException
    StandbyUtil.checkSysdbaRole(conn, m_DGBundle);

    HttpServletRequest request = m_pageInfo.getServletRequest();
    // A fixed refresh type of 10 for the processing page.
    setRefreshType(10);
    configBean.setStateBean(this);
    startProcessing();
    request.setAttribute("processBean", this);
    return "database/dataguard/processing";
  }

  /**
   * Overrides the base wait mask with a fixed value.
   */
  protected int getWaitMask() {
  	// bit mask of the metrics to wait for
    return 3359;
  }

  private void _handleReset() {
  try
  {
     getRepSess();
     dbBean.reset();
     super.nextStep();
     sleep(5);
     if (StandbyUtil.logger.isDebugEnabled())
       StandbyUtil.logger.debug("ResetBean.handleReset: done");
  }
  catch (Exception e)
  {
	// Any failure records its message and logs the full stack. execute still calls
	// setProcessingDone afterwards.
	setCompletedWithError(e.getMessage());
	StandbyUtil.logger.error("ResetBean.handleReset: Exception: " + e.getMessage());
	StringWriter stack = new StringWriter(1000);
	e.printStackTrace(new PrintWriter(stack));
	StandbyUtil.logger.error(stack.toString());
  }
 }
}
