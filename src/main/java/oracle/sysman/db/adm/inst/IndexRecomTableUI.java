package oracle.sysman.db.adm.inst;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.adm.DBHistoricalTwoDDataSource;
import oracle.sysman.emo.perf.bean.sqlt.Action;

/**
 * UI datasource of the new indexes an index recommendation creates: one row per CREATE INDEX
 * action with the index, its type, its table and its columns.
 */
public class IndexRecomTableUI extends DBHistoricalTwoDDataSource
{
  // Vector of the recommendation's Actions; rows are its CREATE INDEX actions
  Vector m_actions;

  String[] columnNames = null;

  private static final int COLUMN_COUNT = 4;

  private static final String CREATE_INDEX = "CREATE INDEX";

  public IndexRecomTableUI(Vector actions)
  {
    m_actions = new Vector();
    if (actions != null)
    {
      for (int i = 0; i < actions.size(); i++)
      {
        Action action = (Action) actions.elementAt(i);
        if (CREATE_INDEX.equals(action.getCommand()))
          m_actions.add(action);
      }
    }
    _setupSortingStatus();
    setIndexOfFirstVisibleRow(0);
  }

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  public String[] getColumnNames()
  {
    if (columnNames == null)
    {
      final ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
      columnNames = new String[COLUMN_COUNT];
      columnNames[0] = rb.getString("IDX_IDX_NAME");
      columnNames[1] = rb.getString("IDX_IDX_TYPE");
      columnNames[2] = rb.getString("IDX_TABLE_NAME");
      columnNames[3] = rb.getString("IDX_IDX_COLUMNS");
    }
    return columnNames;
  }

  public int getColumnType(int columnIndex)
  {
    return 0;
  }

  public void doGetData() throws Exception
  {
  }

  public int getRowCount()
  {
    return m_actions.size();
  }

  /** For an index action attr1 is the index, attr3 the table, attr4 the type, attr5 the columns. */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    final Action action = (Action) m_actions.elementAt(rowIndex);
    switch (columnIndex)
    {
      case 0:
        return action.getAttr1();
      case 1:
        return action.getAttr4();
      case 2:
        return action.getAttr3();
      case 3:
        return action.getAttr5();
      default:
        return null;
    }
  }

  public TwoDDataSource getTwoDUIDataSource()
  {
    return this;
  }

  public void sort(int columnIndex, boolean ascending)
  {
  }

  public String getHeader()
  {
    return "";
  }

  private void _setupSortingStatus()
  {
    m_sortingStatus = new int[COLUMN_COUNT];
    for (int i = 0; i < COLUMN_COUNT; i++)
      m_sortingStatus[i] = 0;
  }

  public boolean isRowSelectable(int rowIndex)
  {
    return true;
  }
}
