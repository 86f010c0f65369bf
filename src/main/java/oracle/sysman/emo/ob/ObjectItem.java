package oracle.sysman.emo.ob;

/**
 * One property of a backup user class as the backup command line lists it: its name and value.
 */
public class ObjectItem
{
  private String m_name = null;
  private String m_value = null;

  public ObjectItem()
  {
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public String getValue()
  {
    return m_value;
  }
}
