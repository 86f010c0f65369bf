/* Stand-in for oracle.sysman.eml.ip.render.elem.TextRenderBean: the data of a text element of a
   report: the message of getMessage, taken by prepareData when validateParameters allows it. The
   message comes from the element's subclass; by default there is none. */
package oracle.sysman.eml.ip.render.elem;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;

public class TextRenderBean extends ElemRenderBean
{
  private String m_message;

  public TextRenderBean()
  {
    super(null);
  }

  public TextRenderBean(String name)
  {
    super(name);
  }

  public String getMessage()
  {
    return m_message;
  }

  public void prepareData(ServletContext context, HttpServletRequest request, HashMap params,
                          IPTarget[] targets)
  {
    setTargets(targets);
    if (validateParameters(context, request, params, targets))
      m_message = getMessage(request, params, targets);
  }

  protected String getMessage(HttpServletRequest request, HashMap params, IPTarget[] targets)
  {
    return null;
  }
}
