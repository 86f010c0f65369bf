/* Stand-in for oracle.sysman.eml.ecm.policy.TargetPolicyBean: the policy violation summary of a
   target, shown on its home page. Policies are evaluated by the configuration management
   framework of the management service, which is not part of this console: there is no summary to
   show, so getPolicyData gives no node. */
package oracle.sysman.eml.ecm.policy;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UINode;

public class TargetPolicyBean
{
  private final String m_targetName;
  private final String m_targetType;
  private final String m_contextType;
  private boolean m_showAllViolCount;

  public TargetPolicyBean(String targetName, String targetType, String contextType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_contextType = contextType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getContextType()
  {
    return m_contextType;
  }

  /** Whether the summary counts all violations ("true") rather than the critical ones. */
  public void showAllViolCount(String show)
  {
    m_showAllViolCount = Boolean.valueOf(show).booleanValue();
  }

  /** The node of the summary, or null when there is none. */
  public UINode getPolicyData(HttpServletRequest request, ServletContext context)
  {
    return null;
  }
}
