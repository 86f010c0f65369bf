package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The failover to a standby database: the standby becomes the primary. A complete failover
 * (the default) applies all redo the standby has received first; an immediate one applies no more
 * and may lose data. The request's "failType" parameter ("complete" or "immediate") chooses. It
 * runs as the switchover does: pre role change operations, the broker's move, the restart of a
 * physical standby that becomes primary, the wait for the broker, then the job and threshold
 * transfers.
 */
public class FailoverBean extends RoleChangeBean
{
  public static final String COMPLETE = "complete";
  public static final String IMMEDIATE = "immediate";

  private static final String FAILOVER_REDIRECT_PAGE = "database/dataguard/failoverRedirect";

  private String m_failType = COMPLETE;

  public FailoverBean()
  {
  }

  public FailoverBean(ResourceBundle rb, PageInfo pageInfo, DBInfo psite, DBInfo ssite,
                      EMConnection currSess, ConfigBean bean, OracleConnection repSess)
    throws SQLException, VxxStandbyException
  {
    super(rb, pageInfo, psite, ssite, currSess, bean, repSess);
    setRefreshType(MEDIUM);
    mEvent = "failover";
  }

  public FailoverBean(ResourceBundle rb, PageInfo pageInfo, DBInfo psite, DBInfo ssite,
                      EMConnection currSess, ConfigBean bean)
    throws SQLException, VxxStandbyException
  {
    this(rb, pageInfo, psite, ssite, currSess, bean, null);
  }

  /** The standby that becomes the primary must be a target of the repository, as the switchover's. */
  public void preChecks(EMConnection conn) throws VxxStandbyException, SQLException
  {
    super.preChecks(conn);
    stbyInfo = stbySite.getDBTargetInfo(m_pageInfo);
    if (stbyInfo == null)
      throw new VxxStandbyException(m_DGBundle.getString("FAILOVER_NOT_DISCOVERED"));
  }

  /** Reads the failover type from the request ("failType"), when it has one. */
  public void processRequestParams(PageInfo pageInfo)
  {
    super.processRequestParams(pageInfo);
    String type = pageInfo.getServletRequest().getParameter("failType");
    if (type != null)
      setFailType(type);
  }

  public String getFailType()
  {
    return m_failType;
  }

  /** "immediate" (any case) for an immediate failover; anything else is a complete one. */
  public void setFailType(String type)
  {
    m_failType = (type != null && type.equalsIgnoreCase(IMMEDIATE)) ? IMMEDIATE : COMPLETE;
  }

  protected boolean isFailover()
  {
    return true;
  }

  /** A complete failover is graceful; an immediate one is forced. */
  protected boolean getContext()
  {
    return COMPLETE.equals(m_failType);
  }

  protected String[] getWaitIDs()
  {
    // Only the new primary is waited on; the old primary has failed.
    return new String[] { stbySite.getDBObjectID() };
  }

  @Override
  protected void setSkippableSectionMessage()
  {
    setSkippableSectionMessage(m_DGBundle.getString("FO_SKIP_STEPS_PROCESSING"));
  }

  protected void execute()
  {
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("FailoverBean::execute(): starting failover...");
    try
    {
      setEvents(true, currSess);
      processPreRoleChangeOperations();
      handleBrokerOp();
      handleWaitForFO();
      processPostRoleChangeOperations();
      roleChangeCompleted(StandbyUtil.getMessage("FO_SUCCESS", m_DGBundle));
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("FailoverBean::execute(): SQLException: " + e.getMessage());
      errors.put("mainText", e.getMessage());
      roleChangeCompletedMsg(e.getMessage());
    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error("FailoverBean::execute(): VxxStandbyException: " + e.getMessage());
      errors.put("mainText", e.getMessage());
      roleChangeCompletedMsg(e.getMessage());
    }
    catch (Throwable e)
    {
      String msg = e.getMessage();
      if (msg == null)
        msg = e.toString();
      errors.put("mainText", msg);
      StringWriter stack = new StringWriter(1000);
      e.printStackTrace(new PrintWriter(stack));
      StandbyUtil.logger.error(stack.toString());
      roleChangeCompletedMsg(msg);
    }
    finally
    {
      setEventsOffAndCleanup("FailoverBean");
    }
  }

  /**
   * After the broker's move: a physical standby that is not 10i is restarted as the primary; then
   * the new primary's broker is waited on.
   */
  protected void handleWaitForFO() throws SQLException, VxxStandbyException
  {
    if (isPhysicalRC())
    {
      if (!stbySite.is10i())
        bounceDatabase(stbySite, StandbyUtil.generateLockNameSpace(stbySite.getSid()));
      nextStep();
      EMConnection sess = null;
      for (int retries = 0; retries < 20 && sess == null; retries++)
      {
        sleep(1);
        sess = ConnectionUtil.getDBConnection(repSess, null, configBean, stbySite);
      }
      if (sess != null)
      {
        try
        {
          StandbyUtil.waitForDR(sess, getWaitMask());
        }
        finally
        {
          sess.close();
        }
      }
    }
    handleWaitForDR();
    nextStep();
  }

  protected int getWaitMask()
  {
    return 3359;
  }

  public String getHeader()
  {
    return m_DGBundle.getString("FO_PROCESSING");
  }

  public String getDescription()
  {
    Object[] args = { standbyTarget };
    return MessageFormat.format(m_DGBundle.getString("FO_DESCRIPTION"), args);
  }

  @Override
  protected String[] initSteps()
  {
    int numSteps = isPhysicalRC() ? 3 : 2;
    if (getThresholdSwap())
      numSteps++;
    if (getJobsTransfer())
      numSteps++;
    String[] steps = new String[numSteps];
    int curStep = 0;
    steps[curStep++] = m_DGBundle.getString("FO_STEP_FO");
    if (isPhysicalRC())
      steps[curStep++] = m_DGBundle.getString("FO_STEP_RESTART");
    steps[curStep++] = m_DGBundle.getString("FO_STEP_WAITING");
    if (getJobsTransfer())
      steps[curStep++] = m_DGBundle.getString("RC_STEP_JOB_TRANSFER");
    if (getThresholdSwap())
      steps[curStep++] = m_DGBundle.getString("RC_STEP_THRESHOLD_SWAP");
    return steps;
  }

  public String getDestination()
  {
    return "/console/database/dataguard";
  }

  public String getPageName()
  {
    return "failoverProcPage";
  }

  /**
   * A failover is run from the standby that becomes the primary: when the Data Guard page is
   * connected through another database, the user is sent to the failover redirect page first;
   * otherwise a login to the standby is set up when one is needed.
   */
  public String setupRequiredDBLogin() throws VxxStandbyException, SQLException
  {
    DBInfo context = configBean.getContextDBInfo();
    if (context != null && context != stbySite)
      return FAILOVER_REDIRECT_PAGE;
    return setupDBLogin(needStbyLogin(), false);
  }

  public String getConfirmMsg()
  {
    Object[] dbArg = { standbyTarget };
    return StandbyUtil.getMessage("FAILOVER_CONFIRM", dbArg, m_DGBundle);
  }

  public String getIntroMsg()
  {
    Object[] dbArg = { standbyTarget };
    if (stbySite.isPhysicalStandby())
      return StandbyUtil.getMessage("FAILOVER_INTRO_FAIL_PHYSICAL_INFO", m_DGBundle)
             + StandbyUtil.getMessage("FAILOVER_INTRO_FAIL_PHYSICAL_INFO2", dbArg, m_DGBundle);
    return StandbyUtil.getMessage("FAILOVER_INTRO_FAIL_LOGICAL_INFO", dbArg, m_DGBundle);
  }

  public String getConfirmHeader()
  {
    Object[] dbArg = { standbyTarget };
    return StandbyUtil.getMessage("FAILOVER_TITLE", dbArg, m_DGBundle);
  }

  public String getConfirmTitle()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return StandbyUtil.formatOEMTitle(request, getConfirmHeader());
  }

  public String getPage()
  {
    return "database/dataguard/failover";
  }

  public String getHostLoginMsg(DBInfo info)
  {
    Object[] args = { info.getHostName(), info.getName() };
    return info.isRAC() ? StandbyUtil.getMessage("RAC_FAILOVER_HOST_LOGIN_MSG", args, m_DGBundle)
                        : StandbyUtil.getMessage("FAILOVER_HOST_LOGIN_MSG", args, m_DGBundle);
  }

  protected String getJobAndThresholdSwapMsg()
  {
    return StandbyUtil.getMessage("FAILOVER_INTRO_SWITCH_INFO3", m_DGBundle);
  }
}
