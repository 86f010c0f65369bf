/*
 * Stand-in for the console framework's administrable object context: named attributes (such as
 * the schema or owner) that an administrable object is created or found in.
 */
package oracle.sysman.emSDK.admObj;

import java.util.HashMap;

public class AdminObjectContext implements Cloneable
{
  private HashMap m_attributes = new HashMap();

  public AdminObjectContext()
  {
  }

  public Object getContextAttribute(String name)
  {
    return m_attributes.get(name);
  }

  public void setContextAttribute(String name, Object value)
  {
    m_attributes.put(name, value);
  }

  public void removeContextAttribute(String name)
  {
    m_attributes.remove(name);
  }

  /** A copy with its own attributes. */
  public Object clone()
  {
    try
    {
      AdminObjectContext copy = (AdminObjectContext) super.clone();
      copy.m_attributes = new HashMap(m_attributes);
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
