package oracle.sysman.db.adm.inst;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.autosta.AutoSqlTuneBean;

/**
 * The results of SQL tuning tasks (database/instance/autoSqlTune; the SQL tuning page sends a
 * task's results here from 11.2 on): the summary of the automatic task over a time period
 * (doLoad, with the "beginTime" and "endTime" of the maintenance windows' links) or of the task of
 * the link's "task_id", "taskName" and "taskUser" (viewSummary, view_result), and the details of
 * its statements by finding (viewReport, sorted and paged by sort and goto). One AutoSqlTuneBean
 * a session and target.
 */
public class AutoSqlTuneController extends DBController
{
  public static final String SUMMARY_PAGE = "/database/instance/autosqltune/summary";
  public static final String DETAILS_PAGE = "/database/instance/autosqltune/details";
  private static final String BEAN = "autoSqlTuneBean";

  protected Object getBean(PageInfo pageInfo)
  {
    AutoSqlTuneBean bean = (AutoSqlTuneBean) getCachedObject(pageInfo, BEAN);
    if (bean == null)
    {
      bean = new AutoSqlTuneBean();
      setCachedObject(pageInfo, BEAN, bean);
    }
    bean.setEMConnection(getEMConnection(pageInfo));
    bean.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    return bean;
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return SUMMARY_PAGE;
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AutoSqlTuneBean bean = (AutoSqlTuneBean) getBean(pageInfo);
    if ("sort".equals(event))
    {
      bean.handleSort(pageInfo);
      return DETAILS_PAGE;
    }
    if ("goto".equals(event))
    {
      bean.handleNavigation(pageInfo);
      return DETAILS_PAGE;
    }
    String taskName = request.getParameter("taskName");
    String taskUser = request.getParameter("taskUser");
    if (taskName != null && taskUser != null)
    {
      bean.setTaskName(taskName);
      bean.setTaskOwner(taskUser);
    }
    else if (request.getParameter("task_id") != null)
      bean.initTaskName(request.getParameter("task_id"));
    else
    {
      bean.setTaskName("SYS_AUTO_SQL_TUNING_TASK");
      bean.setTaskOwner("SYS");
    }
    if ("viewReport".equals(event))
    {
      bean.initDetailsWithTime(pageInfo);
      return DETAILS_PAGE;
    }
    if (request.getParameter("timePeriod") != null)
      bean.setTimePeriod(request.getParameter("timePeriod"));
    bean.setDatesFromUrl(pageInfo, request.getParameter("beginTime"), request.getParameter("endTime"));
    bean.initSummary(pageInfo);
    return SUMMARY_PAGE;
  }

  /**
   * The handlers put the bean's messages on the request themselves (AutoSqlTuneBean.setError);
   * the page shows the bean.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    pageInfo.getServletRequest().setAttribute(BEAN, getBean(pageInfo));
  }
}
