package oracle.sysman.db.adm.inst;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.adm.DBHistoricalTwoDDataSource;
import oracle.sysman.emo.perf.bean.sqlt.OverviewMatrix;

/**
 * UI datasource of the overview of a tuning run's results: one row per statement with its text,
 * parsing schema and SQL ID, then one column per kind of recommendation (statistics, SQL
 * profile, index, restructure SQL, miscellaneous, error) that shows the check image where the
 * statement has that kind.
 */
public class OverviewTableUI extends DBHistoricalTwoDDataSource
{
  private static final int STMT_COLUMNS = 3;

  /** The headers of the kinds' columns, in the matrix's column order. */
  private static final String[] KIND_KEYS = {
    "RST_COL_STATS", "RST_COL_SQL_PROFILE", "RST_COL_IDX", "RST_COL_RESTRUCTURE_SQL",
    "RST_COL_MISC", "RST_COL_ERROR"
  };

  OverviewMatrix m_matrix;

  // The image shown in a kind's column where the statement has that kind
  String m_trueGif;

  String[] columnNames = null;

  public OverviewTableUI(OverviewMatrix matrix, String trueGif)
  {
    m_matrix = matrix;
    m_trueGif = trueGif;
    setLocale(matrix.getLocale());
    _setupSortingStatus();
    setIndexOfFirstVisibleRow(0);
  }

  public int getColumnCount()
  {
    return STMT_COLUMNS + m_matrix.getColumnCount();
  }

  public String[] getColumnNames()
  {
    if (columnNames == null)
    {
      final ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
      columnNames = new String[getColumnCount()];
      columnNames[0] = rb.getString("RST_COL_SQL_TXT");
      columnNames[1] = rb.getString("RST_COL_PARSING_SCHEMA");
      columnNames[2] = rb.getString("RST_COL_SQL_ID");
      for (int i = 0; i < m_matrix.getColumnCount(); i++)
        columnNames[STMT_COLUMNS + i] = rb.getString(KIND_KEYS[i]);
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
    return m_matrix.getRowCount();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    switch (columnIndex)
    {
      case 0:
        return m_matrix.getStatement(rowIndex).getFirstPortion();
      case 1:
        return m_matrix.getStatement(rowIndex).getParsingSchema();
      case 2:
        return m_matrix.getStatement(rowIndex).getSqlId();
      default:
        if (columnIndex < getColumnCount())
          return m_matrix.hasRecommendation(rowIndex, columnIndex - STMT_COLUMNS) ? m_trueGif : null;
        return null;
    }
  }

  /** The check image of a kind's column where the statement has that kind. */
  public String getImageAt(int rowIndex, int columnIndex)
  {
    if (columnIndex < STMT_COLUMNS || columnIndex >= getColumnCount())
      return null;
    return m_matrix.hasRecommendation(rowIndex, columnIndex - STMT_COLUMNS) ? m_trueGif : null;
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
    m_sortingStatus = new int[getColumnCount()];
    for (int i = 0; i < m_sortingStatus.length; i++)
      m_sortingStatus[i] = 0;
  }

  public boolean isRowSelectable(int rowIndex)
  {
    return true;
  }
}
