package oracle.sysman.db.util.reports;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.ChartRenderController;
import oracle.sysman.eml.ip.render.elem.ElemRenderContext;
import oracle.sysman.emo.util.reports.ChartVersionRenderBean;

import org.apache.log4j.Category;

/**
 * This is the "render" controller class that is used to display the chart of version numbers.
 */
public class ChartVersionRenderController extends ChartRenderController
{
  /* (non-Javadoc)
   * @see oracle.sysman.eml.ip.render.elem.ChartRenderController#getPageSegmentBean(oracle.sysman.emSDK.page.seg.PageSegmentContext, boolean)
   */
  public Object getPageSegmentBean(PageSegmentContext ctx, boolean flag)
  {
    // Builds a new bean from the current request on every call, whatever the flag says. Charts
    // take the request here, while the table controllers take the segment instance name.
    return new ChartVersionRenderBean(ctx.getHttpServletRequest());
  }
  
  /*
   * Renders the chart only if the bean accepts the element for the current targets and parameters.
   */
  @Override
  public void render(PageSegmentContext pageSegmentContext) throws IOException,
                                                               ServletException
  {
    ElemRenderContext elemCtx = ElemRenderContext.getElemRenderContext(pageSegmentContext);
    // This cast holds only while getPageSegmentBean above supplies the bean; any other type throws
    // ClassCastException.
    ChartVersionRenderBean pageSegmentBean = (ChartVersionRenderBean)pageSegmentContext.getPageSegmentBean();
    HttpServletRequest request = pageSegmentContext.getHttpServletRequest();

    boolean shouldRender = true;

    // Without an element context there are no targets to check, so the chart renders by default.
    if (elemCtx != null)
    {
      // getSession() creates a session if the request has none yet.
      shouldRender = pageSegmentBean.renderElement(request.getSession().getServletContext(), request, elemCtx.getTargets(), elemCtx.getParameters());
    }
    if (shouldRender)
    {
      super.render(pageSegmentContext);
    }
  }
  
  private static Category s_log=Category.getInstance( ChartVersionRenderController.class );
}
