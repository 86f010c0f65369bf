package oracle.sysman.emo.adm.security.eus;

/**
 * A kind of enterprise user security component of the directory: 1 enterprise domain, 2 database,
 * 3 user, 4 group, 5 realm.
 */
public class EUSComponentType
{
  private final int m_type;

  public EUSComponentType(int type)
  {
    m_type = type;
  }

  public int getType()
  {
    return m_type;
  }

  public boolean equals(Object o)
  {
    return (o instanceof EUSComponentType) && ((EUSComponentType)o).m_type == m_type;
  }

  public int hashCode()
  {
    return m_type;
  }
}
