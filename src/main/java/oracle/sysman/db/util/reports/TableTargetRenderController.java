package oracle.sysman.db.util.reports;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.TableRenderController;
import oracle.sysman.emo.util.reports.TableTargetRenderBean;

import org.apache.log4j.Category;

/**
 * This is the "render" controller class that is used to display the table of
 * targets
 */
public class TableTargetRenderController extends TableRenderController
{
  public Object getPageSegmentBean(PageSegmentContext pageSegmentContext,
                                   boolean isPrevRequestAnError)
  {
    // Builds a new bean keyed by the segment instance name on every call; the
    // previous-request-error flag does not change the bean.
    return new TableTargetRenderBean(pageSegmentContext
                                          .getPageSegmentInstanceName());
  }
  
  private static Category s_log=Category.getInstance( TableTargetRenderController.class );
}
