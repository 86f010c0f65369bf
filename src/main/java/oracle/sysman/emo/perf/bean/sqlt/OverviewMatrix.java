package oracle.sysman.emo.perf.bean.sqlt;

import java.util.Locale;
import java.util.Vector;

/**
 * Which kinds of recommendation a tuning task made for each of its statements: one row per
 * statement (SQLStmt), one column per kind (statistics, SQL profile, index, restructure SQL,
 * miscellaneous, error).
 */
public class OverviewMatrix
{
  public static final int STATISTICS = 0;
  public static final int SQL_PROFILE = 1;
  public static final int INDEX = 2;
  public static final int RESTRUCTURE = 3;
  public static final int MISCELLANEOUS = 4;
  public static final int ERROR = 5;
  /** The kinds, by column: the message keys of their headers. */
  public static final String[] COLUMN_KEYS = {
    "STATISTICS", "SQL_PROFILE", "INDEX", "RESTRUCTURE_SQL", "MISCELLANEOUS", "ERROR"
  };

  private final Vector m_stmts;
  private final boolean[][] m_matrix;
  private Locale m_locale = Locale.getDefault();

  /**
   * @param stmts the statements (SQLStmt), one row each
   * @param matrix by row and column, whether the statement has the kind
   */
  public OverviewMatrix(Vector stmts, boolean[][] matrix)
  {
    m_stmts = stmts;
    m_matrix = matrix;
  }

  public void setLocale(Locale locale)
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public int getRowCount()
  {
    return m_stmts.size();
  }

  public int getColumnCount()
  {
    return COLUMN_KEYS.length;
  }

  /** @return the statement of a row */
  public SQLStmt getStatement(int row)
  {
    return (SQLStmt) m_stmts.get(row);
  }

  /** @return whether the row's statement has recommendations of the column's kind */
  public boolean hasRecommendation(int row, int column)
  {
    return m_matrix[row][column];
  }

  /** @return the number of statements with recommendations of the column's kind */
  public int getColumnTotal(int column)
  {
    int n = 0;
    for (int r = 0; r < m_matrix.length; r++)
      if (m_matrix[r][column])
        n++;
    return n;
  }
}
