/*
 * Stand-in for oracle.sysman.emSDK.topo.GroupSubGraph: a part of a topology graph that stands
 * for a group target (such as a cluster): its nodes, its name, type, status and alert counts
 * (kept as attributes), the color of its frame and the URL of its home page.
 */
package oracle.sysman.emSDK.topo;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.topo.layout.HierarchicalLayout;

public class GroupSubGraph extends AbstractModelObject
{
  private final List<Node> m_nodes = new ArrayList<Node>();
  private Color m_frameTitleBackgroundColor;
  private HierarchicalLayout m_layout;

  public GroupSubGraph()
  {
  }

  public void addNode(Node node)
  {
    m_nodes.add(node);
  }

  public Node[] getNodes()
  {
    return m_nodes.toArray(new Node[m_nodes.size()]);
  }

  /** The nodes no other node of the group links to. */
  public Node[] getRootNodes()
  {
    List<Node> roots = new ArrayList<Node>();
    for (Node n : m_nodes)
    {
      boolean linkedFromGroup = false;
      for (Link l : n.getIncomingLinks())
        linkedFromGroup |= m_nodes.contains(l.getFromNode());
      if (!linkedFromGroup)
        roots.add(n);
    }
    return roots.toArray(new Node[roots.size()]);
  }

  /** The names of the configuration attributes (none here). */
  public ArrayList getCfgAttributeNames()
  {
    return new ArrayList();
  }

  /** The names of the status attributes (none here). */
  public ArrayList getStatusAttributeNames()
  {
    return new ArrayList();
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

  /** The layout of the group's nodes. */
  public HierarchicalLayout getLayout()
  {
    return m_layout;
  }

  public void setLayout(HierarchicalLayout layout)
  {
    m_layout = layout;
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

  public Color getFrameTitleBackgroundColor()
  {
    return m_frameTitleBackgroundColor;
  }

  public void setFrameTitleBackgroundColor(Color color)
  {
    m_frameTitleBackgroundColor = color;
  }

  /** The URL of the group target's home page (from the integrations), or null. */
  public String getHomeURL(ServletRequest request)
  {
    return TargetNode.homeURL(request, getTargetName(), getTargetType());
  }

  /** Same target name and type. */
  public boolean isSameBusinessObject(ModelObject other)
  {
    if (!(other instanceof GroupSubGraph))
      return false;
    GroupSubGraph g = (GroupSubGraph) other;
    return TargetNode.eq(getTargetName(), g.getTargetName()) && TargetNode.eq(getTargetType(), g.getTargetType());
  }
}
