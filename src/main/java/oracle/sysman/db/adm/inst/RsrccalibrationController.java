package oracle.sysman.db.adm.inst;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.inst.rsrcmgr.RsrcmgrController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.RsrcMonitorMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.rsrcconfig.RsrcCalibrateBean;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The I/O calibration page (database/instance/rsrccalibration, the link of the I/O latency chart's
 * action icon, LinkingUtil.getIOCalibrationURL): the last calibration's figures and status, and
 * whether asynchronous I/O and timed statistics are on (RsrcCalibrateBean); the event "calibrate"
 * schedules the calibration job with the posted number of physical disks ("physicalDisksCount")
 * and maximum tolerated latency ("maxTolLatency") on the posted schedule (ScheduleBean's fields,
 * now by default). A figure that is no number is refused with the bean's message.
 */
public class RsrccalibrationController extends RsrcmgrController
{
  public static final String PAGE = "/database/instance/rsrccalibration/rsrccalibration";
  private static final String BEAN = "rsrcCalibrateBean";
  private static final String SCHEDULE = "rsrcCalibrateSchedule";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return PAGE;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    RsrcCalibrateBean bean = (RsrcCalibrateBean) getCachedObject(pageInfo, BEAN);
    if (bean == null)
    {
      bean = new RsrcCalibrateBean();
      setCachedObject(pageInfo, BEAN, bean);
    }
    return bean;
  }

  private ScheduleBean getSchedule(PageInfo pageInfo)
  {
    ScheduleBean schedule = (ScheduleBean) getCachedObject(pageInfo, SCHEDULE);
    if (schedule == null)
    {
      schedule = new ScheduleBean();
      setCachedObject(pageInfo, SCHEDULE, schedule);
    }
    return schedule;
  }

  private void setMessage(PageInfo pageInfo, String name, String title, String text)
  {
    pageInfo.getServletRequest().setAttribute(name, message(title, text, pageInfo));
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    if (!"calibrate".equals(event))
      return PAGE;
    HttpServletRequest request = pageInfo.getServletRequest();
    ScheduleBean schedule = getSchedule(pageInfo);
    BeanUtils.setPropertiesFromRequest(schedule, request, new Hashtable());
    try
    {
      ((RsrcCalibrateBean) getBean(pageInfo)).scheduleCalibration(getEMConnection(pageInfo),
        request.getParameter("physicalDisksCount"), request.getParameter("maxTolLatency"), schedule);
      setMessage(pageInfo, "info", "CONFIRMATION",
                 NLSUtil.getBundle(RsrcMonitorMsg.class.getName(), request).getString("CALIBRATE_MSG"));
    }
    catch (AdminObjectException e)
    {
      logException(e);
      setMessage(pageInfo, "errors", "SQL_ERROR", e.getMessage());
    }
    return PAGE;
  }

  /** The last calibration's figures and the settings it needs, read for each request. */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    RsrcCalibrateBean bean = (RsrcCalibrateBean) getBean(pageInfo);
    EMConnection conn = getEMConnection(pageInfo);
    try
    {
      request.setAttribute("ioCalibDetails", bean.getIOCalibDetails(conn));
    }
    catch (AdminObjectException e)
    {
      logException(e);
      setMessage(pageInfo, "errors", "SQL_ERROR", e.getMessage());
    }
    request.setAttribute("fileOptionSet", Boolean.valueOf(bean.isFileOptionSet(conn)));
    request.setAttribute("timedStatisticsSet", Boolean.valueOf(bean.isTimedStatisticsSet(conn)));
    request.setAttribute("scheduleBean", getSchedule(pageInfo));
  }
}
