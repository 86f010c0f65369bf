package oracle.sysman.db.adm.inst;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageSegmentHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.perf.bean.TimePickerImpl;
import oracle.sysman.emo.perf.bean.TimePickerWaitsBean;

/**
 * The time picker segment (TIMEPICKER_SEGMENT) of the pages that take a period of the workload
 * repository (SQL search, SQL tuning set create and load, AWR baseline): the start and end of the
 * period, between the repository's snapshots. The picker is kept in the session for the target
 * (timePickerBean@@target); the segment takes the times the page posted and shows the picker.
 */
public class TimePickerSegmentHandler extends PageSegmentHandler
{
  /** The request attribute and session key prefix of the picker. */
  public static final String TIME_PICKER_BEAN = "timePickerBean";

  private static final String SEGMENT_PAGE = "/database/instance/timePickerSegment";

  /** Takes the start and end the page posted; a time that is not valid is the picker's error. */
  protected PageForward handleEvent(PageSegmentContext psc)
  {
    HttpServletRequest request = psc.getHttpServletRequest();
    TimePickerImpl picker = getTimePicker(request);
    if (picker == null)
      return null;
    String whichDate = request.getParameter("whichDate");
    String start = request.getParameter("startTimeString");
    String end = request.getParameter("endTimeString");
    try
    {
      picker.setErrors(null);
      if (whichDate != null)
        picker.setWhichDate(whichDate);
      if (start != null && start.length() > 0)
        picker.setStartTimeString(start);
      if (end != null && end.length() > 0)
        picker.setEndTimeString(end);
    }
    catch (Exception e)
    {
      picker.setErrors(new ErrorBean(NLSUtil.getClientLocale(request), e));
    }
    return null;
  }

  protected PageForward prepareData(PageSegmentContext psc)
  {
    HttpServletRequest request = psc.getHttpServletRequest();
    TimePickerImpl picker = getTimePicker(request);
    psc.setPageSegmentBean(picker);
    psc.setFileName(SEGMENT_PAGE);
    request.setAttribute(TIME_PICKER_BEAN, picker);
    return null;
  }

  /**
   * The picker of the request's target, made on the login connection the first time; null when
   * the user is not logged in to the target.
   */
  public static TimePickerImpl getTimePicker(HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    String key = TIME_PICKER_BEAN + "@@" + request.getParameter("target");
    TimePickerImpl picker = (TimePickerImpl)session.getAttribute(key);
    if (picker != null || LoginController.getEMConnection(request) == null)
      return picker;
    picker = new TimePickerImpl();
    picker.setWaitsBean(new TimePickerWaitsBean());
    picker.setLocale(NLSUtil.getClientLocale(request));
    try
    {
      picker.init(LoginController.getEMConnection(request));
    }
    catch (Exception e)
    {
      picker.setErrors(new ErrorBean(NLSUtil.getClientLocale(request), e));
    }
    session.setAttribute(key, picker);
    return picker;
  }
}
