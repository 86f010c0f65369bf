/*
 * Identifies a materialized view by schema and name, so that Vector.contains in RefGroup matches
 * views by value.
 */
package oracle.sysman.emo.adm.schema.refgroup;

/**
 * A materialized view of a refresh group: its schema and name.
 */
public class MViewInfo
{
  public String m_schema;
  public String m_name;

  public MViewInfo(String schema, String name)
  {
    m_schema = schema;
    m_name = name;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof MViewInfo))
      return false;
    MViewInfo other = (MViewInfo)o;
    // String.valueOf turns null into text, so two null parts compare equal without a null check.
    return String.valueOf(m_schema).equals(String.valueOf(other.m_schema))
      && String.valueOf(m_name).equals(String.valueOf(other.m_name));
  }

  public int hashCode()
  {
    return String.valueOf(m_schema).hashCode() * 31 + String.valueOf(m_name).hashCode();
  }
}
