/*
 * Keeps the owner, name and type of the table or view a cube's measures come from, and compares
 * them by value. equals checks all three fields and treats two nulls as equal. hashCode uses only
 * owner and name, so equal objects still hash alike.
 */
package oracle.sysman.emo.adm.olap;

/**
 * The fact table (or view) a cube's measures come from: its owner, name and type (TABLE or VIEW).
 */
public class FactTable implements Cloneable
{
  /**
   * The fields start as "", so a default instance reads "." from getQualifiedName. The setters and
   * the three-argument constructor may still store null.
   */
  private String m_owner = "";
  private String m_name = "";
  private String m_type = "";

  public FactTable()
  {
  }

  public FactTable(String owner, String name, String type)
  {
    m_owner = owner;
    m_name = name;
    m_type = type;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public void setOwner(String owner)
  {
    m_owner = owner;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  /** TABLE or VIEW. */
  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  /** OWNER.NAME. */
  public String getQualifiedName()
  {
    return m_owner + "." + m_name;
  }

  public Object clone()
  {
    // Builds a new instance through the constructor rather than super.clone(), so no
    // CloneNotSupportedException can arise.
    return new FactTable(m_owner, m_name, m_type);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof FactTable))
      return false;
    FactTable t = (FactTable) o;
    return same(m_owner, t.m_owner) && same(m_name, t.m_name) && same(m_type, t.m_type);
  }

  private static boolean same(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }

  public int hashCode()
  {
    // Type is left out of the hash, so a TABLE and a VIEW with the same owner and name collide. A
    // null owner with name F hashes the string "null.F".
    return (m_owner + "." + m_name).hashCode();
  }

  public String toString()
  {
    return getQualifiedName() + " (" + m_type + ")";
  }
}
