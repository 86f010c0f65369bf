/* Stand-in for the common part of the report element handlers of the report renderer
   (oracle.sysman.eml.ip.render.elem): a page segment handler that makes the element's bean with
   getPageSegmentBean, prepares it for the targets and parameters of the segment's
   ElemRenderContext, and leaves rendering to the page renderer. */
package oracle.sysman.eml.ip.render.elem;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageSegmentHandler;
import oracle.sysman.eml.ip.render.reg.IPTarget;

public abstract class ElemRenderController extends PageSegmentHandler
{
  /** The bean of the element; isPrevRequestAnError tells whether the last request failed. */
  public abstract Object getPageSegmentBean(PageSegmentContext pageSegmentContext, boolean isPrevRequestAnError);

  protected PageForward prepareData(PageSegmentContext psc)
  {
    Object bean = getPageSegmentBean(psc, false);
    psc.setPageSegmentBean(bean);
    ElemRenderContext ctx = ElemRenderContext.getElemRenderContext(psc);
    IPTarget[] targets = (ctx == null) ? null : ctx.getTargets();
    HashMap params = (ctx == null) ? new HashMap() : ctx.getParameters();
    HttpServletRequest request = psc.getHttpServletRequest();
    if (bean instanceof TableRenderBean)
      ((TableRenderBean)bean).prepareData(request.getSession().getServletContext(), request, params, targets);
    else if (bean instanceof ChartRenderBean)
      ((ChartRenderBean)bean).prepareData(request.getSession().getServletContext(), request, params, targets);
    else if (bean instanceof TextRenderBean)
      ((TextRenderBean)bean).prepareData(request.getSession().getServletContext(), request, params, targets);
    return null;
  }

  public void render(PageSegmentContext psc)
    throws IOException, ServletException
  {
    super.render(psc);
  }
}
