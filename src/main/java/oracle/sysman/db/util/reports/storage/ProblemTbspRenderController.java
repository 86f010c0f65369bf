/*
 * Wires problem-tablespace reporting into the table controller. The bean is created per segment
 * instance, and rendering waits on that bean's verdict for the element's targets and parameters
 * before falling back to the inherited table output.
 */
package oracle.sysman.db.util.reports.storage;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.ElemRenderContext;
import oracle.sysman.eml.ip.render.elem.TableRenderController;
import oracle.sysman.emo.util.reports.storage.ProblemTbspRenderBean;

import org.apache.log4j.Category;

/**
   This render controller generates a report about problem tablespaces.
*/
public class ProblemTbspRenderController extends TableRenderController
{
  public Object getPageSegmentBean(PageSegmentContext pageSegmentContext,
                                   boolean isPrevRequestAnError)
  {
    // Each call returns a fresh bean bound to the segment instance name.
    return new ProblemTbspRenderBean(pageSegmentContext.getPageSegmentInstanceName());
  }

  /*
   * Renders the table only if the bean accepts the element for the current targets and parameters.
   */
  @Override
  public void render(PageSegmentContext pageSegmentContext) throws IOException,
                                                            ServletException
  {
    ElemRenderContext elemCtx = ElemRenderContext.getElemRenderContext(pageSegmentContext);
    // Must be a ProblemTbspRenderBean, or the cast fails with ClassCastException.
    ProblemTbspRenderBean pageSegmentBean = (ProblemTbspRenderBean)pageSegmentContext.getPageSegmentBean();
    HttpServletRequest request = pageSegmentContext.getHttpServletRequest();

    boolean shouldRender = true;

    // With no element context there is nothing to check, so the default of true stands.
    if (elemCtx != null)
    {
      shouldRender = pageSegmentBean.renderElement(request.getSession().getServletContext(), request, elemCtx.getTargets(), elemCtx.getParameters());
    }
    if (shouldRender)
    {
      // Nothing is written when the bean returns false.
      super.render(pageSegmentContext);
    }
  }

  private static Category s_log = Category.getInstance( ProblemTbspRenderController.class );
}
