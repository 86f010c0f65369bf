package oracle.sysman.emo.perf.bean.sql;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the SQL profiles and outlines of a statement on the SQL details page, with the row
 * the user selected.
 */
public class SQLPOtnsTableUIDS extends SimpleTableUIDataSource
{
  public SQLPOtnsTableUIDS(SQLPOtnsTwoDDS dataSource)
  {
    super(dataSource);
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int selectedIndex)
  {
    m_selectedIndex = selectedIndex;
  }

  /** The selected profile or outline; null without a selection. */
  public SQLPOtnIF getSelectedSQLProfOrOutline()
  {
    if (m_selectedIndex < 0 || m_selectedIndex >= getRowCount())
      return null;
    return ((SQLPOtnsTwoDDS) getTwoDDataSource()).getSQLPOtnObjectAt(m_selectedIndex);
  }

  private int m_selectedIndex = -1;
}
