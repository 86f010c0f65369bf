package oracle.sysman.db.adm.inst;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sesn.HangAnalyzeTargetHelper;
import oracle.sysman.emo.perf.metric.rt.DbHangAnalyze;

/**
 * The SYSDBA login of the hang analysis pages: the analysis and the emergency traces run with
 * SYSDBA credentials of the database, kept in the database's versioned hang analysis context of
 * the session. A page asks for them (the login page) before it needs them, and hands them to the
 * context when the user has given them (the sysdbaLogin event).
 */
public class HangAnalysisController
{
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
