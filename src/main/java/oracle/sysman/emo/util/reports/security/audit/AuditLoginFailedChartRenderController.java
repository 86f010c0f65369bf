/*
 * Supplies the failed-login chart segment: each call creates a fresh
 * AuditLoginFailedChartRenderBean for the current request, and the segment is drawn through the
 * shared chart page path.
 */
package oracle.sysman.emo.util.reports.security.audit;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.ChartRenderController;

public class AuditLoginFailedChartRenderController extends ChartRenderController
{
   public Object getPageSegmentBean(PageSegmentContext pageSegmentContext, boolean restoreFromCache)
   {
      return (Object) new AuditLoginFailedChartRenderBean(pageSegmentContext
            .getHttpServletRequest());

   }

   public String getPagePath()
   {
      return "ip/render/elem/chartRender.jsp";
   }


}
