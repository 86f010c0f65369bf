package oracle.sysman.db.util.reports.storage;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.TableRenderController;
import oracle.sysman.emo.util.reports.storage.CurrentTablespaceSpaceRenderBean;

import org.apache.log4j.Category;

/**
   This class is the render controller for a table that will report the current
   space of a tablespace.
*/
public class CurrentTablespaceSpaceRenderController extends TableRenderController
{

  public Object getPageSegmentBean(PageSegmentContext pageSegmentContext,
                                   boolean isPrevRequestAnError)
  {
    // Builds a new bean keyed by the segment instance name on every call; the
    // previous-request-error flag does not change the bean.
    return new CurrentTablespaceSpaceRenderBean(pageSegmentContext.getPageSegmentInstanceName());
  }

  private static Category s_log = Category.getInstance( CurrentTablespaceSpaceRenderController.class );


}
