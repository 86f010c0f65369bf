/* Stand-in for oracle.sysman.eml.ip.render.elem.ElemRenderContext: the targets and parameters a
   report element is rendered for. The report renderer that runs report definitions puts it on the
   page segment under its class name; a segment rendered outside a report has none. */
package oracle.sysman.eml.ip.render.elem;

import java.util.HashMap;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.reg.IPTarget;

public class ElemRenderContext
{
  public static final String ATTRIBUTE = ElemRenderContext.class.getName();

  private final IPTarget[] m_targets;
  private final HashMap m_parameters;

  public ElemRenderContext(IPTarget[] targets, HashMap parameters)
  {
    m_targets = targets;
    m_parameters = parameters;
  }

  /** The context of the segment, or null. */
  public static ElemRenderContext getElemRenderContext(PageSegmentContext context)
  {
    return (ElemRenderContext)context.getAttribute(ATTRIBUTE);
  }

  public IPTarget[] getTargets()
  {
    return m_targets;
  }

  public HashMap getParameters()
  {
    return m_parameters;
  }
}
