/* Stand-in for oracle.sysman.emSDK.emd.dtd.TargetProperties: the properties (TargetProperty) of a target instance, by name, in the order set. */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Enumeration;
import java.util.Vector;

import org.xml.sax.SAXException;

public class TargetProperties
{
  private Vector m_props = new Vector();

  public TargetProperties()
  {
  }

  /** The properties (TargetProperty). */
  public Enumeration elements()
  {
    return m_props.elements();
  }

  public TargetProperty findProperty(String name)
  {
    for (int i = 0; i < m_props.size(); i++)
    {
      TargetProperty p = (TargetProperty) m_props.elementAt(i);
      if (p.getName() != null && p.getName().equals(name))
        return p;
    }
    return null;
  }

  /** The value of the property of that name, or null. */
  public String getValue(String name)
  {
    TargetProperty p = findProperty(name);
    return (p == null) ? null : p.getValue();
  }

  /** Sets the property, replacing one of the same name. */
  public void setProperty(TargetProperty prop)
  {
    TargetProperty old = findProperty(prop.getName());
    if (old != null)
      m_props.set(m_props.indexOf(old), prop);
    else
      m_props.add(prop);
  }

  public void setValue(String name, String value) throws SAXException
  {
    TargetProperty p = findProperty(name);
    if (p != null)
      p.setValue(value);
    else
      m_props.add(new TargetProperty(name, value));
  }

  public void setValue(String name, String value, boolean encrypted) throws SAXException
  {
    setValue(name, value);
    findProperty(name).setEncrypted(encrypted);
  }

  public void removeProperty(String name)
  {
    TargetProperty p = findProperty(name);
    if (p != null)
      m_props.remove(p);
  }

  public void removeProperty(TargetProperty prop)
  {
    m_props.remove(prop);
  }
}
