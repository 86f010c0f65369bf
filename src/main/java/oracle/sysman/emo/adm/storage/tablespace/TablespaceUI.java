package oracle.sysman.emo.adm.storage.tablespace;

/**
 * The type choice of a tablespace's general page: "Permanent", "Temporary" or "Undo".
 */
public class TablespaceUI
{
  public static final String PERMANENT = "Permanent";
  public static final String TEMPORARY = "Temporary";
  public static final String UNDO = "Undo";

  private Tablespace m_tablespace;

  public TablespaceUI(Tablespace tablespace)
  {
    m_tablespace = tablespace;
  }

  public String getTablespaceType()
  {
    if (m_tablespace.isUndo())
      return UNDO;
    return m_tablespace.isTemporary() ? TEMPORARY : PERMANENT;
  }

  /** A missing choice changes nothing. */
  public void setTablespaceType(String type)
  {
    if (type == null)
      return;
    if (UNDO.equals(type))
      m_tablespace.setUndo(true);
    else
    {
      m_tablespace.setUndo(false);
      m_tablespace.setTemporary(TEMPORARY.equals(type));
    }
  }
}
