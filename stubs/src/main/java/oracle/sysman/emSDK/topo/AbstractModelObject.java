/* Stand-in for the base of the topology objects (see ModelObject): id, type, label, image, attributes in the order added, decorations and the graph the object is in. */
package oracle.sysman.emSDK.topo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;

public abstract class AbstractModelObject implements ModelObject
{
  private static int s_nextId = 0;

  private String m_id;
  private String m_type;
  private String m_label;
  private String m_image;
  private final Map<String, Attribute> m_attributes = new LinkedHashMap<String, Attribute>();
  private Graph m_graph;

  protected AbstractModelObject()
  {
    synchronized (AbstractModelObject.class)
    {
      m_id = "mo" + (++s_nextId);
    }
  }

  public String getID()
  {
    return m_id;
  }

  public void setID(String id)
  {
    m_id = id;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  public String getImage()
  {
    return m_image;
  }

  public void setImage(String image)
  {
    m_image = image;
  }

  /** Adds the attribute, replacing one of the same name. */
  public void addAttribute(Attribute attribute)
  {
    m_attributes.put(attribute.getName(), attribute);
  }

  public Attribute getAttribute(String name)
  {
    return m_attributes.get(name);
  }

  public void removeAttribute(String name)
  {
    m_attributes.remove(name);
  }

  /** The names of the attributes, in the order added. */
  public String[] getAttributeNames()
  {
    return m_attributes.keySet().toArray(new String[m_attributes.size()]);
  }

  /** The decorations drawn on the object (none here). */
  public Decoration[] getDecorations()
  {
    return new Decoration[0];
  }

  public Graph getGraph()
  {
    return m_graph;
  }

  void setGraph(Graph graph)
  {
    m_graph = graph;
  }

  /** Attributes show their values as they are. */
  public void updateDisplayStrings(ServletRequest request)
  {
  }

  /** The same object only. */
  public boolean isSameBusinessObject(ModelObject other)
  {
    return other == this;
  }

  /** The value of the attribute, or null. */
  protected String getAttributeValue(String name)
  {
    Attribute a = getAttribute(name);
    return (a == null) ? null : a.getValue();
  }

  /** Sets the attribute's value, adding the attribute if needed. */
  protected void setAttributeValue(String name, String value)
  {
    Attribute a = getAttribute(name);
    if (a == null)
      addAttribute(new Attribute(name, value));
    else
      a.setValue(value);
  }

  protected static int toInt(String s)
  {
    try
    {
      return (s == null) ? 0 : Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  public String toString()
  {
    List<String> a = new ArrayList<String>();
    for (Attribute x : m_attributes.values())
      a.add(x.toString());
    return getClass().getSimpleName() + "[" + m_id + " " + m_type + " " + m_label + " " + a + "]";
  }
}
