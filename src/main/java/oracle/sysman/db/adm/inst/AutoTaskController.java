package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.autotask.AutoTask;
import oracle.sysman.emo.adm.instance.autotask.AutoTaskConstants;

/**
 * The automated maintenance tasks page (database/instance/autoTask): the status of the tasks
 * (optimizer statistics, segment advisor, automatic SQL tuning) in their windows over the chosen
 * interval, moved back and forth in time (prev, next) and sorted; and their configuration page
 * (doConfig), whose changes are applied (ok) or dropped (cancelConfig).
 */
public class AutoTaskController extends DBController
{
  private static final String AUTOTASK_PAGE = "/" + AutoTaskConstants.PAGE_PATH + AutoTaskConstants.AUTOTASK_JSP_PAGE;
  private static final String BEAN = "autoTaskBean";

  protected String getDefaultPage()
  {
    return AUTOTASK_PAGE;
  }

  /** The tasks of the target, read once and kept for the page. */
  protected Object getBean(PageInfo pageInfo)
  {
    AutoTask bean = (AutoTask)getCachedObject(pageInfo, BEAN);
    if (bean != null)
      return bean;
    HttpServletRequest request = pageInfo.getServletRequest();
    bean = new AutoTask();
    bean.setEMConnection(getEMConnection(pageInfo));
    bean.setLocale(NLSUtil.getClientLocale(request));
    try
    {
      bean.initializeAll();
    }
    catch (AdminObjectException e)
    {
      logException(e);
      Hashtable errors = new Hashtable();
      errors.put("titleText", getString("SQL_ERROR", pageInfo));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
    }
    setCachedObject(pageInfo, BEAN, bean);
    return bean;
  }

  protected void resetBean(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, BEAN);
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    AutoTask bean = (AutoTask)getBean(pageInfo);
    if (AutoTaskConstants.DO_CONFIG.equals(event))
      return AutoTaskConstants.CONFIG_PAGE_NAME;
    if (AutoTaskConstants.OK.equals(event))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty())
        errors = onApply(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        pageInfo.getServletRequest().setAttribute("errors", errors);
        return AutoTaskConstants.CONFIG_PAGE_NAME;
      }
      resetBean(pageInfo);
      bean = (AutoTask)getBean(pageInfo);
    }
    else if (AutoTaskConstants.CANCEL_CONFIG.equals(event))
    {
      resetBean(pageInfo);
      bean = (AutoTask)getBean(pageInfo);
    }
    else if (AutoTaskConstants.PREV.equals(event) || AutoTaskConstants.NEXT.equals(event))
      bean.handleTimeNavigation(pageInfo, AutoTaskConstants.PREV.equals(event));
    bean.initStatus(pageInfo);
    return AUTOTASK_PAGE;
  }

  /** Sorts the list of the page ("pageName" names it: config, scheduler or the tasks). */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ((AutoTask)getBean(pageInfo)).handleSort(pageInfo, request.getParameter(AutoTaskConstants.PAGENAME));
    return getCurrentPage(pageInfo);
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute(BEAN, getBean(pageInfo));
    request.setAttribute(AutoTaskConstants.AUTO_DEST, AutoTask.getAutoTaskURL(pageInfo));
    request.setAttribute(AutoTaskConstants.SCHEDULER_DEST, getSchedulerCentralURL(pageInfo));
  }

  /** The configuration page of the tasks. */
  public static String getConfigURL(PageInfo pageInfo)
  {
    return AutoTask.getDoConfigURL(pageInfo);
  }

  /** The scheduler's page of the database (its jobs). */
  public static String getSchedulerCentralURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/"
                                + AutoTaskConstants.ORA_SCHEDULER_PAGE, new HashMap(), null, true);
    return ParamUtil.appendParams(url, "target,type", request);
  }
}
