/* Stand-in for oracle.sysman.eml.esa.ui.EsaSecInfoBean: the security summary of a target, shown on
   its home page. The security assessment is made by the management service, which is not part of
   this console: there is no summary to show, so createTgtHomeData gives no node. */
package oracle.sysman.eml.esa.ui;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UINode;

public class EsaSecInfoBean
{
  private final String m_target;
  private final String m_type;
  private final String m_contextType;
  private boolean m_showAggChildInfo;

  public EsaSecInfoBean(String target, String type, String contextType)
  {
    m_target = target;
    m_type = type;
    m_contextType = contextType;
  }

  /** Whether the summary of an aggregate target also covers its members. */
  public void showAggChildInfo(boolean show)
  {
    m_showAggChildInfo = show;
  }

  /** The node of the summary, or null when there is none. */
  public UINode createTgtHomeData(HttpServletRequest request, ServletContext context)
  {
    return null;
  }
}
