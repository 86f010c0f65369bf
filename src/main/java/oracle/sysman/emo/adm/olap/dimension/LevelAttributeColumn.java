package oracle.sysman.emo.adm.olap.dimension;

import java.util.ArrayList;

/**
 * The columns a level determines as chosen on the page (without OLAP metadata: ATTRIBUTE level
 * DETERMINES columns), with what happens to them: STATE_UNCHANGED, STATE_NEW (added),
 * STATE_DROPPED, STATE_CHANGED.
 */
public class LevelAttributeColumn
{
  public static final int STATE_UNCHANGED = 0;
  public static final int STATE_NEW = 1;
  public static final int STATE_DROPPED = 2;
  public static final int STATE_CHANGED = 3;

  private String m_levelName;
  private ArrayList m_attributeColumn = new ArrayList();
  private int m_state = STATE_UNCHANGED;

  public LevelAttributeColumn()
  {
  }

  public LevelAttributeColumn(String levelName, ArrayList attributeColumns, int state)
  {
    m_levelName = levelName;
    m_attributeColumn = (attributeColumns == null) ? new ArrayList() : attributeColumns;
    m_state = state;
  }

  public String getLevelName()
  {
    return m_levelName;
  }

  public void setLevelName(String levelName)
  {
    m_levelName = levelName;
  }

  /** The names of the columns (of the level's table) it determines. */
  public ArrayList getAttributeColumn()
  {
    return m_attributeColumn;
  }

  public void setAttributeColumn(ArrayList columns)
  {
    m_attributeColumn = (columns == null) ? new ArrayList() : columns;
  }

  public int getState()
  {
    return m_state;
  }

  public void setState(int state)
  {
    m_state = state;
  }
}
