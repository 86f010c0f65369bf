package oracle.sysman.db.conf;

/**
 * A tablespace of the database in the tablespace list of the configuration pages: its name and
 * contents (PERMANENT, TEMPORARY, UNDO).
 */
public class TablespaceObject
{
  private String m_name;
  private String m_contents;

  public TablespaceObject(String name, String contents)
  {
    m_name = name;
    m_contents = contents;
  }

  public String getTablespaceName()
  {
    return m_name;
  }

  public String getTablespaceContents()
  {
    return m_contents;
  }

  /**
   * Orders by name, or by contents when isName is false.
   */
  public int compare(TablespaceObject other, boolean isName)
  {
    if (isName)
      return String.valueOf(m_name).compareTo(String.valueOf(other.m_name));
    return String.valueOf(m_contents).compareTo(String.valueOf(other.m_contents));
  }
}
