package oracle.sysman.db.util.reports.storage;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.ChartRenderController;
import oracle.sysman.emo.util.reports.storage.MonthlyTbspAllocSpaceRenderBean;

import org.apache.log4j.Category;

/**
   This render controller is used to generate a chart that will show the amount 
   of allocated space for a tablespace by month.
*/
public class MonthlyTbspAllocSpaceRenderController extends ChartRenderController
{
  public Object getPageSegmentBean(PageSegmentContext pageSegmentContext,
                                   boolean isPrevRequestAnError)
  {
    // As a chart, its bean is built from the request rather than the instance name, anew on each
    // call whatever the flag.
    return new MonthlyTbspAllocSpaceRenderBean(pageSegmentContext.getHttpServletRequest());
  }

  private static Category s_log = Category.getInstance( MonthlyTbspAllocSpaceRenderController.class );
}
