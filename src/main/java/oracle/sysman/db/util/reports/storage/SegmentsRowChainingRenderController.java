/*
 * Hands the inherited table rendering a row-chaining bean created per page segment instance; the
 * controller adds no rendering logic of its own.
 */
package oracle.sysman.db.util.reports.storage;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.TableRenderController;
import oracle.sysman.emo.util.reports.storage.SegmentsRowChainingRenderBean;

import org.apache.log4j.Category;

/**
   This render controller will report the segments with Row Chaining.
*/
public class SegmentsRowChainingRenderController extends TableRenderController
{
  public Object getPageSegmentBean(PageSegmentContext pageSegmentContext,
                                   boolean isPrevRequestAnError)
  {
    // Every call builds a new bean named after the segment instance.
    return new SegmentsRowChainingRenderBean(pageSegmentContext.getPageSegmentInstanceName());
  }

  private static Category s_log = Category.getInstance( SegmentsRowChainingRenderController.class );
}
