/*
 * Serves the emergency-trace page for one database target. A LastWillOpsBean is cached in the HTTP
 * session under a key built from the target type and name, and the page header and breadcrumb
 * trail are taken from it. The generateTraces event first checks for a SYSDBA login; once no login
 * page is needed, or after a sysdbaLogin event, it starts a background process. That process asks
 * the bean to generate emergency traces with SYSDBA credentials from the target's versioned
 * context, and it returns to this page whether it fails, succeeds or is cancelled. Event errors
 * become an ErrorBean, and the page is then reloaded through onDoLoad.
 */
package oracle.sysman.db.adm.inst;

import java.net.URLEncoder;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.perf.bean.sesn.HangAnalyzeTargetHelper;
import oracle.sysman.emo.perf.bean.sesn.LastWillOpsBean;
import oracle.sysman.emo.perf.metric.rt.DbHangAnalyze;
import oracle.sysman.util.jdbc.EMConnection;

public class LastWillOpsController extends BaseController
{
  
  /**
   * Event name matched in onEvent; it asks for a SYSDBA login page first and starts trace
   * generation only when none is needed.
   */
  public static final String EVENT_GENERATETRACES = "generateTraces";

  public String getDefaultPage(PageInfo pageInfo) { return "/database/instance/session/lastWillOps"; }
  public Class getBeanClass(PageInfo pageInfo) { return LastWillOpsBean.class; }
  public String getDefaultBeanName(PageInfo pageInfo) { return "lastWillOpsBean"; }

  protected String getPageHeader(PageInfo pageInfo)
  {
    // The header is read from the bean, so building the header may create and cache the
    // LastWillOpsBean through getBean below.
    return ((DBMonitoringObject)getBean(pageInfo)).getHeader();
  }

  /**
   * No login is demanded for the page itself; the SYSDBA credentials that traces need come through
   * the SYSDBA login events handled in onEvent.
   */
  public boolean isLoginRequired(PageInfo pageInfo) { return false; }

  /**
   * No connection is supplied here; trace generation instead hands SYSDBA credentials and an
   * EMDClient to the bean.
   */
  protected EMConnection getEMConnection(PageInfo pageInfo) { return null; }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    Vector links = new Vector();
    // Target links come first and the page header is added last as plain text, so the trail ends
    // at this page.
    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2);
    DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, getPageHeader(pageInfo));
    // The array is sized to the Vector, so copyInto fills it exactly.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    ServletContext ctxt = pageInfo.getServletContext();
    HttpServletRequest req = pageInfo.getServletRequest();
    // The cache is scoped to the session, so a session is created if the request has none.
    HttpSession sesn = req.getSession(true);
    // The key is the bean name, '@', the type, a space and the target: type oracle_database with
    // target orcl gives "lastWillOpsBean@oracle_database orcl". An absent parameter appears as
    // "null", and each target keeps its own bean.
    String cacheKey =
      new StringBuffer(getDefaultBeanName(pageInfo)).append('@').append(req.getParameter("type"))
        .append(' ').append(req.getParameter("target")).toString();
    CacheManager cacheManager =
      (CacheManager)ServiceUtil.getService(ctxt, "oracle.sysman.emSDK.svc.cache.CacheManager");
    Object lastWillOpsObj = cacheManager.getCachedObject(sesn, cacheKey);
    // The instanceof test treats a missing entry (null), or an object of another class under the
    // key, as a miss. A fresh bean is then built and cached with the root controller's expiration
    // time.
    if (!(lastWillOpsObj instanceof LastWillOpsBean))
    {
      lastWillOpsObj = super.getBean(pageInfo);
      cacheManager.setCachedObject(sesn, cacheKey, lastWillOpsObj, RootController.CACHE_EXPIRATION_TIME);
    }
    return lastWillOpsObj;
  }
  
    protected void setRequestAttributes(PageInfo pageInfo)
    {
      super.setRequestAttributes(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("DBMsgBundle",
      new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(),
                                             request)));
      Help.setHelpTopic(request, "oemdba_consens_hang_analysis_page");  
    }


  protected String onEvent(String event, PageInfo pageInfo)
  {
    String newPage = null;

    // Refresh is handled without fetching the bean. Every other event loads the cached bean and
    // ends on onDoLoad unless a handler picked another page.
    if ("refresh".equals(event))
    {
      newPage = onProcessRefresh(pageInfo);
    } else {
      LastWillOpsBean lwoBean = (LastWillOpsBean)getBean(pageInfo);
      try
      {
        if (EVENT_GENERATETRACES.equals(event))
        {
          // Check that the user is logged in as SYSDBA.
          newPage = HangAnalysisController.getSysdbaLoginPage(pageInfo, lwoBean);
          // A null result means no login page is needed, so the traces can be started at once.
          if (newPage == null) {
            newPage = _doGenerateEmergencyTraces(pageInfo, lwoBean);
          }
        }
        else if ("sysdbaLogin".equals(event)) {
          HangAnalysisController.onSysdbaLogin(pageInfo, lwoBean);
          // After a SYSDBA login, traces are generated only if the bean does not already hold
          // emergency traces.
          if (!lwoBean.getHasEmergencyTraces())
          {
            newPage = _doGenerateEmergencyTraces(pageInfo, lwoBean);
          }
        }
      }
      catch (Exception x) {
        // Any failure is shown as an error in the bean's locale. newPage is then still null, so
        // the request falls through to onDoLoad.
        ErrorBean err = new ErrorBean(lwoBean.getLocale(), x);
        err.setMessageType("error");
        setErrorBean(pageInfo.getServletRequest(), err);
      }
      if (newPage == null) {
        newPage = onDoLoad(pageInfo);
      }
    }
    return newPage;
  }

  /**
   * Background step run by the process page: it keeps the SYSDBA user name, password and agent
   * client, and when run asks the inherited bean to generate emergency traces.
   */
  private class EmergencyTracesThread extends SimpleProcessThread
  {
    private String m_userName;
    private String m_password;
    private EMDClient m_client;


    public EmergencyTracesThread(String userName, String password, EMDClient client)
    {
      m_userName = userName;
      m_password = password;
      m_client = client;
    }

    /**
     * Returns null on success and the Throwable's message on failure; if the inherited bean is not
     * a LastWillOpsBean, nothing is done and null is returned.
     */
    protected String doRun()
    {
      String error = null;
      if (m_bean instanceof LastWillOpsBean)
      {
        try
        {
          ((LastWillOpsBean)m_bean).generateEmergencyTraces(m_userName, m_password, m_client);
        }
        catch (Throwable t) {
          error = t.getMessage();
        }
      }
      return error;
    }
  }

  private String _doGenerateEmergencyTraces(PageInfo pageInfo, LastWillOpsBean lwoBean)
      throws Exception
  {
    // The helper picked by the bean's target name and type supplies both the versioned context
    // that holds the SYSDBA credentials and the EMDClient.
    HangAnalyzeTargetHelper helper =
      HangAnalyzeTargetHelper.getTargetHelper(lwoBean.getTargetName(), 
                                              lwoBean.getTargetType());
    ServletContext ctxt = pageInfo.getServletContext();
    HttpServletRequest req = pageInfo.getServletRequest();

    DbHangAnalyze.VersionedContext vsnCtxt = helper.getVersionedContext(ctxt, req);
    SimpleProcessBean spBean =
      new SimpleProcessBean(NLSUtil.getClientLocale(req),
                            new EmergencyTracesThread(vsnCtxt.getSYSDBAUserName(), 
                                                      vsnCtxt.getSYSDBAPassword(), 
                                                      helper.getEMDClient(ctxt)));

    ResourceBundle msgs = NLSUtil.getBundle(DBMsg.class.getName(), req);

    // Every outcome returns here. For context /em, target "my db" and type oracle_database this
    // yields /em/console/database/instance/lastWillOps?target=my+db&type=oracle_database, each
    // value URL-encoded as UTF-8.
    String emergencyModeURL =
      new
      StringBuffer(req.getContextPath()).append("/console/database/instance/lastWillOps").append('?').append("target").append('=').append(URLEncoder.encode(lwoBean
                                                                                                                                           .getTargetName(), "UTF-8")).append('&').append("type").append('=').append(URLEncoder.encode(lwoBean
                                                                                                                                                                                                           .getTargetType(), "UTF-8")).toString();
    spBean.setErrorURL(emergencyModeURL);
    spBean.setSuccessURL(emergencyModeURL);
    spBean.setCancelURL(emergencyModeURL);
    // The title, instructions, confirmation and the single step label all come from the DBMsg
    // bundle in the client's language.
    spBean.setSuccessMsg(msgs.getString("LASTWILLOPS_CONFIRMATION_GETTRACES"));
    spBean.setTitle(msgs.getString("LASTWILLOPS_TITLE"));
    spBean.setInstructionText(msgs.getString("LASTWILLOPS_STATUS_GETTRACES"));
    spBean.setControllerDest("/console/database/instance/lastWillOps");
    spBean.addStep(msgs.getString("LASTWILLOPS_PROCESSING_GETTRACES"));
    // The cached bean is handed to the process bean, and startProcessing returns the page to show
    // next.
    spBean.setBean(lwoBean);
    return startProcessing(pageInfo, spBean);
  }
}
