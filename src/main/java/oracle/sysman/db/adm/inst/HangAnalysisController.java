package oracle.sysman.db.adm.inst;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.perf.bean.sesn.HangAnalyze;
import oracle.sysman.emo.perf.bean.sesn.HangAnalyzeTargetHelper;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorWarningException;
import oracle.sysman.emo.perf.metric.rt.DbHangAnalyze;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The hang analysis page (instance/hangAnalysis, the links of LinkingUtil and of the hang drill-down):
 * the wait map of the database's blocked and blocking sessions that HangAnalyze reads from the
 * agent's hang analysis metric, for the analysis area the page's choice posts (analysisArea).
 * Also the SYSDBA login of the hang analysis pages: the analysis and the emergency traces run with
 * SYSDBA credentials of the database, kept in the database's versioned hang analysis context of
 * the session. A page asks for them (the login page) before it needs them, and hands them to the
 * context when the user has given them (the sysdbaLogin event).
 */
public class HangAnalysisController extends BaseController
{
  public String getDefaultPage(PageInfo pageInfo) { return "/database/instance/session/hangAnalysis"; }
  public Class getBeanClass(PageInfo pageInfo) { return HangAnalyze.class; }
  public String getDefaultBeanName(PageInfo pageInfo) { return "hangAnalyzeBean"; }
  public boolean isLoginRequired(PageInfo pageInfo) { return false; }
  protected EMConnection getEMConnection(PageInfo pageInfo) { return null; }

  protected String getPageHeader(PageInfo pageInfo)
  {
    return ((DBMonitoringObject) getBean(pageInfo)).getHeader();
  }

  /**
   * The session's bean of the target, kept as a session attribute where the wait map's image
   * factory finds it; a new one is given the database's versioned context.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    HttpSession session = req.getSession(true);
    String key = getDefaultBeanName(pageInfo) + '@' + req.getParameter("type") + ' ' + req.getParameter("target");
    Object bean = session.getAttribute(key);
    if (!(bean instanceof HangAnalyze))
    {
      HangAnalyze ha = new HangAnalyze();
      setBeanProperties(pageInfo, ha);
      ha.setVersionedContext(HangAnalyzeTargetHelper.getTargetHelper(ha.getTargetName(), ha.getTargetType())
                               .getVersionedContext(pageInfo.getServletContext(), req));
      session.setAttribute(key, ha);
      bean = ha;
    }
    setCredentials(pageInfo, (DBMonitoringObject) bean);
    return bean;
  }

  /** Loads the wait map for the posted analysis area, after the SYSDBA login where it is needed. */
  protected String onDoLoad(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    HangAnalyze bean = (HangAnalyze) getBean(pageInfo);
    String page = getSysdbaLoginPage(pageInfo, bean);
    if (page != null)
      return page;
    bean.setAnalysisArea(req.getParameter("analysisArea"));
    ResourceBundle msgs = NLSUtil.getBundle(DBMsg.class.getName(), req);
    ErrorBean err = null;
    try
    {
      bean.initialize(null);
    }
    catch (MetricGetException x)
    {
      err = new ErrorBean(MessageFormat.format(msgs.getString("METRICGET_AGENT_ERR"),
                                               msgs.getString("HANG_ANALYZE_HEADER"), x.getMessage()), null);
      err.setMessageType("error");
    }
    catch (CommException x)
    {
      err = new ErrorBean(msgs.getString("COMM_AGENT_ERR"), null);
      err.setMessageType("error");
    }
    catch (MetricCollectorWarningException x)
    {
      err = new ErrorBean(x.getMessage(), null);
      err.setMessageType("warning");
    }
    catch (Exception x)
    {
      logErrorMessage(x);
      err = new ErrorBean(NLSUtil.getClientLocale(req), x);
    }
    if (err != null)
      setErrorBean(req, err);
    return getDefaultPage(pageInfo);
  }

  /** sysdbaLogin: the login page's credentials go to the context and the map is loaded. */
  protected String onEvent(String event, PageInfo pageInfo)
  {
    if ("sysdbaLogin".equals(event))
      onSysdbaLogin(pageInfo, (DBMonitoringObject) getBean(pageInfo));
    return onDoLoad(pageInfo);
  }

  /** The page that asks for the SYSDBA credentials. */
  public static final String SYSDBA_LOGIN_PAGE = "/database/instance/session/hangSysdbaLogin";

  /**
   * The SYSDBA login page when the bean's database needs SYSDBA credentials that the session has
   * not been given yet (its destination, request attribute "sysdbaLoginDest", is the page again
   * with the sysdbaLogin event); null when none are needed.
   */
  public static String getSysdbaLoginPage(PageInfo pageInfo, DBMonitoringObject bean)
  {
    DbHangAnalyze.VersionedContext context = getVersionedContext(pageInfo, bean);
    if (context == null || !context.expectsSysdbaCredentials()
        || (context.getSYSDBAUserName() != null && context.getSYSDBAPassword() != null))
      return null;
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("sysdbaLoginDest",
      ParamUtil.appendParams(request.getRequestURI() + "?event=sysdbaLogin", "target,type,cancelURL", request));
    return SYSDBA_LOGIN_PAGE;
  }

  /** Hands the SYSDBA user name and password of the login page to the database's context. */
  public static void onSysdbaLogin(PageInfo pageInfo, DBMonitoringObject bean)
  {
    DbHangAnalyze.VersionedContext context = getVersionedContext(pageInfo, bean);
    if (context == null)
      return;
    HttpServletRequest request = pageInfo.getServletRequest();
    context.setSYSDBAUserName(request.getParameter("userName"));
    context.setSYSDBAPassword(request.getParameter("password"));
  }

  private static DbHangAnalyze.VersionedContext getVersionedContext(PageInfo pageInfo, DBMonitoringObject bean)
  {
    HangAnalyzeTargetHelper helper = HangAnalyzeTargetHelper.getTargetHelper(bean.getTargetName(),
                                                                              bean.getTargetType());
    return helper.getVersionedContext(pageInfo.getServletContext(), pageInfo.getServletRequest());
  }
}
