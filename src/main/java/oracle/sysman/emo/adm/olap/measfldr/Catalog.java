package oracle.sysman.emo.adm.olap.measfldr;

/**
 * An OLAP catalog (a measure folder) that can be chosen as a folder's parent: its id and name
 * (a row of DBA_OLAP_CATALOGS).
 */
public class Catalog
{
  private final int m_id;
  private final String m_name;

  public Catalog(int id, String name)
  {
    m_id = id;
    m_name = name;
  }

  public int getId()
  {
    return m_id;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean equals(Object o)
  {
    return (o instanceof Catalog) && ((Catalog) o).m_id == m_id;
  }

  public int hashCode()
  {
    return m_id;
  }

  public String toString()
  {
    return m_name;
  }
}
