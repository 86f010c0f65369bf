/*
 * Runs removal of one standby database or of a whole broker configuration as a background
 * processing job, with messages, header and step labels chosen by the event string. A caller first
 * supplies targets through one of the setOtherParameters overloads, then calls
 * handleDoRemoveDBorConfig, which records the event, registers this bean with the config bean,
 * opens the repository session and starts processing. execute dispatches on the same event,
 * advances through the two steps and marks processing done. Every message getter reads the shared
 * event field, so it must be set before any of them run.
 */
package oracle.sysman.db.dg;

import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class RemoveBean extends StateBean{
  private String event;
  private DBInfo dbBean = null;
  private StandbyTargetInfo targetInfo;
  private StandbyTargetInfo pmryTargetInfo = null;
  /**
   * Passed unchanged to both removeDatabase and removeConfig; nothing in this class assigns it.
   */
  public boolean removeDest;
  /**
   * Read only by configuration removal; null entries in it are skipped.
   */
  private List stbyTargetInfoList = null;

  public static final String EVENT_REMOVE_DATABASE = "removeDatabase";
  public static final String EVENT_REMOVE_CONFIGURATION = "removeConfig";

  public RemoveBean(ResourceBundle rb, PageInfo pageinfo,
                ConfigBean bean, EMConnection sess) {
    super(rb, pageinfo, bean, sess);
    setShowCancel(false);
  }

  protected TableInfo runBrokerOp() {
  	return null; // not used
  }

  protected String getOverviewMsg(boolean operationStatus) {
    // Matching ignores case, so "REMOVEDATABASE" also selects the database branch; an event
    // matching neither constant yields null.
    if (event.equalsIgnoreCase(EVENT_REMOVE_DATABASE))
    {
       Object [] doneArg = {dbBean.getName()};
       return StandbyUtil.getMessage(operationStatus ? "REMOVE_DB_DONE" : "REMOVE_DB_FAILED", doneArg, m_DGBundle);
    }
    else if (event.equalsIgnoreCase(EVENT_REMOVE_CONFIGURATION))
       return StandbyUtil.getMessage(operationStatus ? "REMOVE_CONFIG_DONE" : "REMOVE_CONFIG_FAILED", m_DGBundle);
    else
       return null;
  }
  
  protected String [] getWaitIDs() {
  	// An empty array rather than null.
  	String [] ret = {};
  	return ret;
  }

  public String getHeader() {
     if (event.equalsIgnoreCase(EVENT_REMOVE_DATABASE))
        return StandbyUtil.getMessage("REMOVE_DB_PROCESSING_HEADER", m_DGBundle);
     else if (event.equalsIgnoreCase(EVENT_REMOVE_CONFIGURATION))
        return StandbyUtil.getMessage("REMOVE_DG_CONFIG_PROCESSING_HEADER", m_DGBundle);
     else
        return null;
  }

  public String getDescription() {
     if (event.equalsIgnoreCase(EVENT_REMOVE_DATABASE))
        return StandbyUtil.getMessage("REMOVE_DB_DESC", m_DGBundle);
     else if (event.equalsIgnoreCase(EVENT_REMOVE_CONFIGURATION))
        return StandbyUtil.getMessage("REMOVE_CONFIG_DESC", m_DGBundle);
     else
        return null;
  }

  public String getLongDescription() {
    //same long description for remove database and config 
    return StandbyUtil.getMessage("REMOVE_DB_OR_CONFIG_LONG_DESC", m_DGBundle);
  }

  protected String[] initSteps()
  {
    // Step one is the removal and step two the wait; for an unrecognised event steps[0] stays
    // null.
    String [] steps = new String[2];

    if (event.equalsIgnoreCase(EVENT_REMOVE_DATABASE))
      steps[0] = m_DGBundle.getString("REMOVE_DB_STEP");
    else if (event.equalsIgnoreCase(EVENT_REMOVE_CONFIGURATION))
      steps[0] = m_DGBundle.getString("REMOVE_CONFIG_STEP");

    steps[1] = m_DGBundle.getString("PM_STEP_WAITING");

    return steps;
  }

   protected void execute() {
    if (event.equalsIgnoreCase(EVENT_REMOVE_DATABASE))
      handleDoRemoveDatabase();
    else if (event.equalsIgnoreCase(EVENT_REMOVE_CONFIGURATION))
      handleDoRemoveConfig();

    // Reached even after a handler fails, because both handlers catch their own exceptions.
    setProcessingDone();
  }

  public String getPageName() {
    return "removeDBorConfig";
  }

  public String getDestination() {
    return "/console/database/dataguard";
  }

  public void setOtherParameters(DBInfo dbBean, StandbyTargetInfo targetInfo, StandbyTargetInfo pmryTargetInfo) {
     this.dbBean = dbBean;
     this.targetInfo = targetInfo;
     this.pmryTargetInfo = pmryTargetInfo;
  }

  public void setOtherParameters(List stbyTargetInfoList) {
    this.stbyTargetInfoList = stbyTargetInfoList;
  }

  protected String handleDoRemoveDBorConfig(String event) {
    HttpServletRequest request = m_pageInfo.getServletRequest();

    // Set before startProcessing because execute and the message getters all branch on it.
    this.event = event;
    setRefreshType(MEDIUM);
    configBean.setStateBean(this);
    getRepSess();
    startProcessing();
    request.setAttribute("processBean", this);
    return "database/dataguard/processing";
  }

  private void handleDoRemoveDatabase() {
  try {
	  getRepSess();
	  // The boolean from removeDatabase picks the text: true gives REMOVE_DB_DONE filled with
	  // dbBean's name, false gives REMOVE_DB_FAILED.
	  setCompletionMsg(getOverviewMsg(configBean.removeDatabase(repSess, targetInfo, pmryTargetInfo, dbBean, removeDest)));
   	  nextStep();
   	  // Dynamic properties are refreshed only when a standby target was supplied.
   	  if (targetInfo != null)
       StandbyTargetService.updateDynamicProperties
                       (repSess, targetInfo.targetName, targetInfo.targetType, m_DGBundle);
   	  nextStep();
    sleep(5);
  }
   catch (SQLException e)
   { StandbyUtil.logger.error("RemoveBean.handleDoRemoveDatabase: " + e.getMessage());
     // Any exception replaces the completion message with the failure text, even if a success
     // message was already set before the exception occurred.
     setCompletionMsg(getOverviewMsg(false));}
  catch (VxxStandbyException e)
   {StandbyUtil.logger.error("RemoveBean.handleDoRemoveDatabase: " + e.getMessage());
     setCompletionMsg(getOverviewMsg(false));}
  catch (Exception e)
  {StandbyUtil.logger.error("RemoveBean.handleDoRemoveDatabase: " + e.getMessage());
     setCompletionMsg(getOverviewMsg(false));}

 }

private void handleDoRemoveConfig(){
  try
  {
	  getRepSess();
    // As with database removal, the boolean result selects the done or failed configuration
    // message.
    setCompletionMsg(getOverviewMsg(configBean.removeConfig(removeDest)));
   	  nextStep();
   	  // For each listed standby target, its metrics are cleared with the REMOVE_CONFIG text and
   	  // then its dynamic properties are refreshed, in that order.
   	  for(int i=0; i< stbyTargetInfoList.size(); i++)
   	  {
   	    StandbyTargetInfo sinfo = (StandbyTargetInfo)stbyTargetInfoList.get(i);
   	    if (sinfo != null)
   	    {
          StandbyTargetService.clearMetrics(repSess, 
                    sinfo.targetName, sinfo.targetType, 
                    true, m_DGBundle.getString("REMOVE_CONFIG"), m_DGBundle);
          StandbyTargetService.updateDynamicProperties
                       (repSess, sinfo.targetName, sinfo.targetType, m_DGBundle);
        }
       }
   	  nextStep();
      sleep(5);
 	 }
   catch (SQLException e)
   { StandbyUtil.logger.error("DataguardController.doRemoveConfig: DG status reset failed: " + e.getMessage());}
   catch (VxxStandbyException e)
   {StandbyUtil.logger.error("DataguardController.doRemoveConfig: DG status reset failed: " + e.getMessage());}
}

/**
 * Holds whichever event string handleDoRemoveDBorConfig last received, or null before that call.
 */
public String getEvent(){
  return event;
}
}
