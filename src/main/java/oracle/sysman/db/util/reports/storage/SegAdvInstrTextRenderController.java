package oracle.sysman.db.util.reports.storage;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.TextRenderController;
import oracle.sysman.emo.util.reports.storage.SegAdvInstrTextRenderBean;

import org.apache.log4j.Category;

/**
 * This is the "render" controller class that is used to display the Segment Advisor instruction text.
 */
public class SegAdvInstrTextRenderController extends TextRenderController
{
  public Object getPageSegmentBean(PageSegmentContext pageSegmentContext,
                                   boolean isPrevRequestAnError)
  {
    // The text bean takes neither the request nor the instance name, so every call yields an
    // equivalent new bean whatever the flag.
    return new SegAdvInstrTextRenderBean();
  }
  
  private static Category s_log = 
    Category.getInstance( SegAdvInstrTextRenderController.class );
}
