package oracle.sysman.db.util.reports.storage;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.TableRenderController;
import oracle.sysman.emo.util.reports.storage.TablespaceAllocSpaceRenderBean;

import org.apache.log4j.Category;

/**
   This render controller is used to generate a report about the allocated
   space of tablespaces.
*/
public class TablespaceAllocSpaceRenderController extends TableRenderController
{
  public Object getPageSegmentBean(PageSegmentContext pageSegmentContext,
                                   boolean isPrevRequestAnError)
  {
    // Builds a new bean keyed by the segment instance name on every call; the
    // previous-request-error flag does not change the bean.
    return new TablespaceAllocSpaceRenderBean(pageSegmentContext.getPageSegmentInstanceName());
  }

  private static Category s_log = Category.getInstance( TablespaceAllocSpaceRenderController.class );
  
  }
