package oracle.sysman.db.common.ui.sch.ctlrs;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.ui.sch.beans.ProvCommonScheduleSegBean;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.eml.sch.ScheduleSegmentHandler;

/**
 * Segment handler of the provisioning pages' schedule segment (DBEC_PAGE_SEGMENT_TYPE_PROV_SCHEDULE):
 * the framework's schedule segment, whose bean (ProvCommonScheduleSegBean) the page gives it, with
 * the hide/show of its header and the duration type of the job.
 */
public class ProvCommonScheduleSegmentCtlr extends ScheduleSegmentHandler
{
  /** Source of the header's hide/show events and the parameter of the duration type. */
  public static final String HIDE_SHOW_HEADER_ID = "schSegHideShowHeader";
  public static final String DURATION_TYPE_PARAM = "schSegDurationType";

  private static final String SCHEDULE_SEGMENT_JSP = "database/common/sch/ProvScheduleSegment.jsp";

  protected Object getPageSegmentBean(PageSegmentContext psc, boolean usePrivateCache)
  {
    return new ProvCommonScheduleSegBean(psc.getHttpServletRequest());
  }

  protected void render(PageSegmentContext psc) throws ServletException, IOException
  {
    psc.setFileName(SCHEDULE_SEGMENT_JSP);
    super.render(psc);
  }

  /**
   * Takes the duration type posted with the form (indefinite or specified); any other value
   * leaves it as it was.
   */
  protected void updateForm(PageSegmentContext psc)
  {
    ProvCommonScheduleSegBean bean = (ProvCommonScheduleSegBean) psc.getPageSegmentBean();
    String durationType = psc.getHttpServletRequest().getParameter(DURATION_TYPE_PARAM);
    if (ProvCommonScheduleSegBean.DURATION_INDEFINITE.equals(durationType)
        || ProvCommonScheduleSegBean.DURATION_SPECIFIED.equals(durationType))
    {
      bean.setDurationType(durationType);
    }
  }

  /**
   * The header's "hide" and "show" events close and open it; other events go to the framework's
   * schedule segment. A segment whose page has not given it its bean yet has nothing to update.
   */
  protected PageForward handleEvent(PageSegmentContext psc)
  {
    ProvCommonScheduleSegBean bean = (ProvCommonScheduleSegBean) psc.getPageSegmentBean();
    if (bean == null)
    {
      return super.handleEvent(psc);
    }

    HttpServletRequest request = psc.getHttpServletRequest();
    String event = request.getParameter("event");
    String source = request.getParameter("source");
    if (HIDE_SHOW_HEADER_ID.equals(source) && ("hide".equals(event) || "show".equals(event)))
    {
      bean.setHideShowHeaderDisclosed("show".equals(event) ? "true" : "false");
      return null;
    }
    return super.handleEvent(psc);
  }
}
