package oracle.sysman.db.adm.inst;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.adm.DBHistoricalTwoDDataSource;
import oracle.sysman.emo.perf.bean.sqlt.SQLStmt;

/**
 * UI datasource of the statements a SQL tuning run works on: one row per statement (SQLStmt)
 * with its text, parsing schema and SQL ID.
 */
public class StatementTableUI extends DBHistoricalTwoDDataSource
{
  // Vector of SQLStmt
  Vector m_stmts;

  // Column names.
  String[] columnNames = null;

  private static final int COLUMN_COUNT = 3;

  /**
   * Constructs an instance of this class over the statements (kept, not copied).
   */
  public StatementTableUI(Vector stmts)
  {
    m_stmts = (stmts == null) ? new Vector() : stmts;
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
      columnNames[0] = rb.getString("COL_SQL_TXT");
      columnNames[1] = rb.getString("COL_PARSING_SCHEMA");
      columnNames[2] = rb.getString("RST_COL_SQL_ID");
    }
    return columnNames;
  }

  public int getColumnType(int columnIndex)
  {
    return 0;
  }

  /** Nothing to fetch: the statements were read by the caller. */
  public void doGetData() throws Exception
  {
  }

  public int getRowCount()
  {
    return m_stmts.size();
  }

  /** The statement of a row. */
  public SQLStmt getStatement(int rowIndex)
  {
    return (SQLStmt) m_stmts.elementAt(rowIndex);
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    final SQLStmt stmt = getStatement(rowIndex);
    switch (columnIndex)
    {
      case 0:
        return stmt.getFirstPortion();
      case 1:
        return stmt.getParsingSchema();
      case 2:
        return stmt.getSqlId();
      default:
        return null;
    }
  }

  public TwoDDataSource getTwoDUIDataSource()
  {
    return this;
  }

  /**
   * Sorting does nothing, so rows always appear in the order of the tuning set.
   */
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
