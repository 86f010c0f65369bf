package oracle.sysman.emo.trb.eng;

/**
 * The key of a work item of the engine: the object's type (TR_TYPE_... of TREngTurboReorg), its
 * schema and its name. Work items (TREngDBObject and below) are their own keys in the engine's
 * work item trees; a bare key is the probe that TREngTurboReorg.findWorkItem looks them up with.
 * Keys are ordered by type, then schema, then name, and a key's text is the same triple, so a
 * probe and a work item compare alike whichever side the tree asks.
 */
public class TREngWorkItemKey implements Comparable
{
  private int    m_type;
  private String m_schema;
  private String m_name;

  public TREngWorkItemKey()
  {
  }

  public TREngWorkItemKey(int type, String schema, String name)
  {
    m_type = type;
    m_schema = schema;
    m_name = name;
  }

  public int getType()                 { return m_type; }
  public void setType(int type)        { m_type = type; }
  public String getSchema()            { return m_schema; }
  public void setSchema(String schema) { m_schema = schema; }
  public String getName()              { return m_name; }
  public void setName(String name)     { m_name = name; }

  public int compareTo(Object o)
  {
    return toString().compareTo(String.valueOf(o));
  }

  public boolean equals(Object o)
  {
    return (o instanceof TREngWorkItemKey) && toString().equals(o.toString());
  }

  public int hashCode()
  {
    return toString().hashCode();
  }

  /** The type (zero-padded, so types sort by number), schema and name, joined by dots. */
  public String toString()
  {
    String type = String.valueOf(m_type);
    while (type.length() < 5)
      type = "0" + type;
    return type + "." + m_schema + "." + m_name;
  }
}
