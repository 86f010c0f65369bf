/*
 * Stand-in for oracle.sysman.emSDK.topo.TargetNode: a node that stands for a target: its name,
 * type, host, status and alert counts (kept as attributes), and the URL of its home page.
 */
package oracle.sysman.emSDK.topo;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.intg.IntegrationManager;

public class TargetNode extends Node
{
  public TargetNode()
  {
  }

  public String getTargetName()
  {
    return getAttributeValue(TARGET_NAME_ATTRIBUTE_NAME);
  }

  public void setTargetName(String name)
  {
    setAttributeValue(TARGET_NAME_ATTRIBUTE_NAME, name);
  }

  public String getTargetType()
  {
    return getAttributeValue(TARGET_TYPE_ATTRIBUTE_NAME);
  }

  public void setTargetType(String type)
  {
    setAttributeValue(TARGET_TYPE_ATTRIBUTE_NAME, type);
    setType(type);
  }

  public String getHostName()
  {
    return getAttributeValue(HOST_NAME_ATTRIBUTE_NAME);
  }

  public void setHostName(String hostName)
  {
    setAttributeValue(HOST_NAME_ATTRIBUTE_NAME, hostName);
  }

  /** The repository's id of the target (kept as the attribute "targetGuid"). */
  public void setGUID(String guid)
  {
    setAttributeValue("targetGuid", guid);
  }

  /** The target's count of policy violations (kept as the attribute "policyViolations"). */
  public void setPolicyVC(int count)
  {
    setAttributeValue("policyViolations", String.valueOf(count));
  }

  public int getCurrentStatus()
  {
    return toInt(getAttributeValue(CURRENT_STATUS_ATTRIBUTE_NAME));
  }

  public void setCurrentStatus(int status)
  {
    setAttributeValue(CURRENT_STATUS_ATTRIBUTE_NAME, String.valueOf(status));
  }

  public int getWarningAlerts()
  {
    return toInt(getAttributeValue(WARNING_COUNT_ATTRIBUTE_NAME));
  }

  public void setWarningAlerts(int count)
  {
    setAttributeValue(WARNING_COUNT_ATTRIBUTE_NAME, String.valueOf(count));
  }

  public int getCriticalAlerts()
  {
    return toInt(getAttributeValue(CRITICAL_COUNT_ATTRIBUTE_NAME));
  }

  public void setCriticalAlerts(int count)
  {
    setAttributeValue(CRITICAL_COUNT_ATTRIBUTE_NAME, String.valueOf(count));
  }

  /** The URL of the target's home page (from the integrations), or null. */
  public String getHomeURL(ServletRequest request)
  {
    return homeURL(request, getTargetName(), getTargetType());
  }

  /** Same target name and type. */
  public boolean isSameBusinessObject(ModelObject other)
  {
    if (!(other instanceof TargetNode))
      return false;
    TargetNode t = (TargetNode) other;
    return eq(getTargetName(), t.getTargetName()) && eq(getTargetType(), t.getTargetType());
  }

  static String homeURL(ServletRequest request, String name, String type)
  {
    ServletContext context = ((HttpServletRequest) request).getSession().getServletContext();
    Map props = new HashMap();
    props.put("target", name);
    props.put("type", type);
    return IntegrationManager.getTargetHomepageURL(context, request, type, props);
  }

  static boolean eq(String a, String b)
  {
    return (a == null) ? b == null : a.equals(b);
  }
}
