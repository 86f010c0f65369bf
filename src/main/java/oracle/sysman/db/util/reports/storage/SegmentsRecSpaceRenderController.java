package oracle.sysman.db.util.reports.storage;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.TableRenderController;
import oracle.sysman.emo.util.reports.storage.SegmentsRecSpaceRenderBean;

import org.apache.log4j.Category;

/**
   This render controller is used to generate a report about the Segments
   with reclaimable space.
*/
public class SegmentsRecSpaceRenderController extends TableRenderController
{
  public Object getPageSegmentBean(PageSegmentContext pageSegmentContext,
                                   boolean isPrevRequestAnError)
  {
    // Builds a new bean keyed by the segment instance name on every call; the
    // previous-request-error flag does not change the bean.
    return new SegmentsRecSpaceRenderBean(pageSegmentContext.getPageSegmentInstanceName());
  }

  private static Category s_log = Category.getInstance( SegmentsRecSpaceRenderController.class );
}
