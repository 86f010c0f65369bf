package oracle.sysman.emo.dist.streams.apply;

/**
 * A table by its owner and name.
 */
public class TableObject
{
  private final String m_owner;
  private final String m_name;

  public TableObject(String owner, String name)
  {
    m_owner = owner;
    m_name = name;
  }

  public String getOwner() { return m_owner; }

  public String getName() { return m_name; }
}
