/* Stand-in for oracle.sysman.eml.sch.ScheduleSegmentHandler: the handler of the schedule page
   segment. The page that holds the segment gives it its ScheduleSegmentBean; the segment takes the
   schedule fields posted with the page's form into that bean (startType "now" or "later",
   startDate "yyyy-MM-dd HH:mm" or "yyyy-MM-dd", frequencyCode, selectedTimeZoneSB), each one that
   the form holds; a start date that is not a date leaves none, which the bean's errors report. The
   segment is rendered as the page segment handler renders any segment. */
package oracle.sysman.eml.sch;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.schl.ScheduleSegmentBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageSegmentHandler;

public class ScheduleSegmentHandler extends PageSegmentHandler
{
  private static final String[] DATE_FORMATS = { "yyyy-MM-dd HH:mm", "yyyy-MM-dd" };

  protected void updateForm(PageSegmentContext psc)
  {
    takePostedFields(psc);
  }

  /** Takes the posted fields (again) before the segment's events: a subclass may take its own form. */
  protected PageForward handleEvent(PageSegmentContext psc)
  {
    takePostedFields(psc);
    return super.handleEvent(psc);
  }

  private static void takePostedFields(PageSegmentContext psc)
  {
    if (psc.getPageSegmentBean() instanceof ScheduleSegmentBean)
      takePostedFields((ScheduleSegmentBean) psc.getPageSegmentBean(), psc.getHttpServletRequest());
  }

  private static void takePostedFields(ScheduleSegmentBean bean, HttpServletRequest request)
  {
    String startType = request.getParameter("startType");
    if (ScheduleSegmentBean.NOW.equals(startType) || ScheduleSegmentBean.LATER.equals(startType))
      bean.setStartType(startType);
    String startDate = request.getParameter("startDate");
    if (startDate != null)
      bean.setStartDate(parseDate(startDate.trim()));
    String frequencyCode = request.getParameter("frequencyCode");
    if (frequencyCode != null && frequencyCode.trim().matches("\\d+"))
      bean.setFrequencyCode(Integer.parseInt(frequencyCode.trim()));
    String timeZone = request.getParameter("selectedTimeZoneSB");
    if (timeZone != null && timeZone.length() > 0)
      bean.setSelectedTimeZoneSB(timeZone);
  }

  /** The date of the text in one of the date formats, or null. */
  private static Calendar parseDate(String text)
  {
    for (int i = 0; i < DATE_FORMATS.length; i++)
    {
      SimpleDateFormat format = new SimpleDateFormat(DATE_FORMATS[i]);
      format.setLenient(false);
      try
      {
        Calendar c = Calendar.getInstance();
        c.setTime(format.parse(text));
        return c;
      }
      catch (ParseException e)
      {
        // try the next format
      }
    }
    return null;
  }
}
