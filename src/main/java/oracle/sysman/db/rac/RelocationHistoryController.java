/*
 * Serves the relocation history page for a target: it builds a RelocationHistoryBean for the
 * target named by the request's type and target values, caches it under a key made from those
 * values, and on load has it build the history data for the client's locale. setRequestAttributes
 * and onDoLoad both go through getBean, so whichever call comes first creates and caches the bean,
 * and later calls reuse it until resetBean clears the entry.
 */
package oracle.sysman.db.rac;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.rac.RelocationHistoryBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class RelocationHistoryController extends RacBaseController
{

  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/rac/relocationHistory";
  }

  public Class getBeanClass(PageInfo pageInfo)
  {
    return RelocationHistoryBean.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "relocationHistoryBean";
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Loads the two message bundles for this request before the page renders.
    NLSUtil.getBundle(DBMsg.class.getName(), request);
    NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    RelocationHistoryBean histBean = (RelocationHistoryBean)getBean(pageInfo);
    // The bean may be null here if creating it failed, and it is published as null in that case.
    request.setAttribute(getDefaultBeanName(pageInfo), histBean);
    String backUrl = request.getParameter("returnUrl");
    // A missing returnUrl parameter is passed on as null.
    request.setAttribute("returnDest", backUrl);
    String helpId = "rac_cs_reconfig_history";
    Help.setHelpTopic(request, helpId);
  }

  protected String getCacheName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    // A request parameter takes precedence over a request attribute of the same name.
    if(target==null)
      target = (String)request.getAttribute("target");
    String type = request.getParameter("type");
    if(type==null)
      type = (String)request.getAttribute("type");
    // For example, type "rac_database" and target "db1" give
    // "rac_database:db1:relocationHistoryBean". If either value is missing, all such requests
    // share the plain bean name as their key.
    if(target!=null && type!=null)
      return type + ":" + target + ":" + getDefaultBeanName(pageInfo);
    else
      return getDefaultBeanName(pageInfo);
  }

  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RelocationHistoryBean object = (RelocationHistoryBean)getCachedObject(pageInfo, getCacheName(pageInfo));
    try {
      if (object == null) {
        object = (RelocationHistoryBean)getBeanClass(pageInfo).newInstance();
        EMConnection conn = getRepConnection(pageInfo);
        String target = request.getParameter("target");
        if(target==null)
          target = (String)request.getAttribute("target");
        String type = request.getParameter("type");
        if(type==null)
          type = (String)request.getAttribute("type");
        // This uses the same parameter-then-attribute lookup as getCacheName, so the bean matches
        // the key it is stored under.
        TargetInstance tgtIns = new TargetInstance(type, target);
        object.init(conn, tgtIns);
        // The bean is cached only after init succeeds, so a failed build is retried on the next
        // request.
        setCachedObject(pageInfo, getCacheName(pageInfo), object);
      }
    } catch (Exception e) {
      RacTargetUtil.logStackTrace(s_log, "ERROR in RelocationHistoryController.getBean(): " + e.toString(), e);
      // Any failure, whether in instantiation, connection or init, is logged and reported to
      // callers as a null bean.
      object = null;
    }
    return object;
  }

  protected String onDoLoad(PageInfo pageInfo)
    {
    String newPage = getDefaultPage(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    RelocationHistoryBean bean = (RelocationHistoryBean)getBean(pageInfo);
    Locale locale = NLSUtil.getClientLocale(request);
    if (bean != null)
      bean.createTargetRelocationHistoryData(request.getContextPath(),locale);
    return newPage;
  }

  protected void resetBean(PageInfo pageInfo)
  {
    // Storing null under the current key makes the next getBean build a fresh bean.
    setCachedObject(pageInfo, getCacheName(pageInfo), null);
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    return "Relocation History";
  }

  public boolean isLoginRequired(PageInfo pageInfo)
  {
    return false;
  }

  private static Category s_log;
  static
  {
    s_log = Category.getInstance("db.rac");
  }
}
