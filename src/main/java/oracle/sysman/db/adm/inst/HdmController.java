package oracle.sysman.db.adm.inst;

import java.text.DateFormat;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.perf.bean.hdm.HDMConstants;
import oracle.sysman.emo.perf.bean.hdm.HDMFindingsDataSource;
import oracle.sysman.emo.perf.bean.hdm.HDMResultsInitializer;
import oracle.sysman.emo.perf.bean.hdm.HDMTaskCommonAttributes;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The automatic database diagnostic monitor's page of an ADDM task (/console/database/instance/hdm):
 * the task that the request's task_id names (Advisor Central's view of a task, the health page's
 * icon of a run), or, for no task (the health page's icon of a snapshot without a run, the
 * advisors' ADDM link launchHDM), the latest completed one; the task's analysed period and its
 * findings with their impact and recommendations.
 */
public class HdmController extends BaseController
{
  protected Class getBeanClass(PageInfo pageInfo)
  {
    return HDMTaskCommonAttributes.class;
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/instance/hdm";
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "hdmTaskBean";
  }

  /** Every event (view, launchHDM) shows the request's task anew. */
  protected String onEvent(String event, PageInfo pageInfo)
  {
    return onDoLoad(pageInfo);
  }

  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(HDMMsg.class.getName(), NLSUtil.getClientLocale(request));
    HDMTaskCommonAttributes attr = new HDMTaskCommonAttributes();
    String taskId = request.getParameter(HDMConstants.TASK_ID_PARAM);
    taskId = (taskId == null) ? "" : taskId.trim();
    try
    {
      EMConnection conn = getEMConnection(pageInfo);
      String version = conn.getDBVersion();
      boolean read;
      if (taskId.matches("[1-9][0-9]*"))
        read = HDMResultsInitializer.initializeHDMTaskFromRepository(attr, taskId, conn, version);
      else
      {
        HDMResultsInitializer.initializeHDMFromRepository(attr, null, conn, version);
        read = attr.m_taskID.length() > 0;
      }
      if (!read)
      {
        // a task of the id that no longer stands, or no ADDM run at all
        String msg = (taskId.matches("[1-9][0-9]*"))
          ? java.text.MessageFormat.format(rb.getString("INVALID_HDM_TASK"), new Object[] { taskId })
          : rb.getString("NO_HDM_TASK_LABEL");
        ErrorBean err = new ErrorBean(msg, null);
        err.setMessageType("error");
        setErrorBean(request, err);
        return attr;
      }
      DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
                                                         NLSUtil.getClientLocale(request));
      if (attr.m_startPeriodDate != null)
        attr.m_startPeriod = format.format(attr.m_startPeriodDate);
      if (attr.m_endPeriodDate != null)
        attr.m_endPeriod = format.format(attr.m_endPeriodDate);
      HDMFindingsDataSource findings = new HDMFindingsDataSource(attr.m_findingsList, rb, true);
      findings.setVersion(version);
      findings.setTaskCount(attr.m_taskCount);
      request.setAttribute("hdmFindings", findings);
      request.setAttribute("hdmTaskId", attr.m_taskID);
      request.setAttribute("hdmPeriodStart", attr.m_startPeriod);
      request.setAttribute("hdmPeriodEnd", attr.m_endPeriod);
    }
    catch (Exception e)
    {
      logErrorMessage(e);
      setErrorBean(request, new ErrorBean(NLSUtil.getClientLocale(request), e));
    }
    return attr;
  }
}
