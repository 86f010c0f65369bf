/* Stand-in for oracle.sysman.emSDK.topo.Link: a link between two nodes of a topology graph, with its label, attributes, direction and kind. */
package oracle.sysman.emSDK.topo;

import java.util.LinkedHashMap;
import java.util.Map;

public class Link
{
  private final Node m_fromNode;
  private final Node m_toNode;
  private String m_label;
  private boolean m_directional = true;
  private int m_uiType;
  private final Map<String, Attribute> m_attributes = new LinkedHashMap<String, Attribute>();

  public Link(Node fromNode, Node toNode)
  {
    m_fromNode = fromNode;
    m_toNode = toNode;
  }

  public Node getFromNode()
  {
    return m_fromNode;
  }

  public Node getToNode()
  {
    return m_toNode;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  public boolean isDirectional()
  {
    return m_directional;
  }

  public void setDirectional(boolean directional)
  {
    m_directional = directional;
  }

  /** The kind of link as the viewer draws it. */
  public int getUIType()
  {
    return m_uiType;
  }

  public void setUIType(int uiType)
  {
    m_uiType = uiType;
  }

  public void addAttribute(Attribute attribute)
  {
    m_attributes.put(attribute.getName(), attribute);
  }

  public Attribute getAttribute(String name)
  {
    return m_attributes.get(name);
  }

  public String toString()
  {
    return "Link[" + m_fromNode.getID() + (m_directional ? " -> " : " - ") + m_toNode.getID()
           + (m_label == null ? "" : " " + m_label) + "]";
  }
}
