/*
 * Supplies the failed-login summary table with a new bean on each call, named after the page
 * segment instance.
 */
package oracle.sysman.emo.util.reports.security.audit;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.TableRenderController;

public class GroupCurrFailedLoginSummaryTableRenderController extends TableRenderController
{
   
    public Object getPageSegmentBean(PageSegmentContext pageSegmentContext, boolean displayMode)
    {
        return new GroupCurrFailedLoginSummaryTableRenderBean(
            pageSegmentContext.getPageSegmentInstanceName());
    }

}
