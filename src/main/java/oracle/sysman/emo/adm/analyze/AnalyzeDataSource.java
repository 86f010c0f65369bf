package oracle.sysman.emo.adm.analyze;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * A list of objects to gather statistics for (or to choose them from), a row each: an 11-slot
 * String array of owner, name, kind, method, sampling, options, cascade, degree, column scope,
 * granularity and estimate percentage (see AnalyzeBean). The table shows the slots from the name
 * on (column c is slot c + 1, the last column the percentage); setDataAt writes a slot by its own
 * index. One row is the current one, whose settings the page edits. Rows moved in from the other
 * list are remembered.
 */
public class AnalyzeDataSource extends AbstractTwoDDataSource
{
  private static final Category s_log = Category.getInstance("em.db.analyze");

  private static final int SLOTS = 11;
  private static final int PERCENTAGE = 10;
  private static final String[] COLUMN_NAMES = {
    "NAME", "TYPE", "METHOD", "SAMPLING", "OPTIONS", "CASCADE", "DEGREE", "SCOPE", "GRANULARITY",
    "PERCENTAGE" };

  private final Vector m_rows;
  private final int m_queryType;
  private final AnalyzeBean m_bean;
  private final Set m_moved = new HashSet();
  private int m_currentRow = 0;

  public AnalyzeDataSource(Vector rows, int queryType, AnalyzeBean bean)
  {
    m_rows = (rows == null) ? new Vector() : new Vector(rows);
    m_queryType = queryType;
    m_bean = bean;
  }

  private String[] row(int index)
  {
    return (String[]) m_rows.elementAt(index);
  }

  public String[] getColumnNames()
  {
    return COLUMN_NAMES;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    int slot = (columnIndex == PERCENTAGE) ? PERCENTAGE : Math.min(columnIndex + 1, PERCENTAGE);
    return row(rowIndex)[slot];
  }

  public void setDataAt(int rowIndex, int slot, Object value)
  {
    if (rowIndex >= 0 && rowIndex < m_rows.size() && slot >= 0 && slot < SLOTS)
      row(rowIndex)[slot] = (value == null) ? null : value.toString();
  }

  public void setDataAt(int rowIndex, int slot, String value)
  {
    setDataAt(rowIndex, slot, (Object) value);
  }

  public int getCurrentRow()
  {
    return m_currentRow;
  }

  public void setCurrentRow(int row)
  {
    m_currentRow = row;
  }

  /** Makes the row the current one. */
  public void viewRowAt(int row)
  {
    if (row >= 0 && row < m_rows.size())
      m_currentRow = row;
  }

  /** Removes the row and gives it back (null when there is no such row). */
  public Object deleteRowAt(int row)
  {
    if (row < 0 || row >= m_rows.size())
      return null;
    Object removed = m_rows.remove(row);
    m_moved.remove(removed);
    if (m_currentRow >= m_rows.size())
      m_currentRow = Math.max(0, m_rows.size() - 1);
    return removed;
  }

  /** Adds a row moved in from the other list. */
  public void include(Object row)
  {
    if (row == null)
      return;
    m_rows.addElement(row);
    m_moved.add(row);
  }

  /** The owner.name of the row when it was moved in, else null. */
  public String getMovedObjectAt(int index)
  {
    if (index < 0 || index >= m_rows.size() || !m_moved.contains(m_rows.elementAt(index)))
      return null;
    String[] r = row(index);
    return (r[0] == null) ? r[1] : r[0] + "." + r[1];
  }

  /** Whether the list holds a row of the same owner, name and kind. */
  public boolean contains(String[] other)
  {
    for (int i = 0; i < m_rows.size(); i++)
    {
      String[] r = row(i);
      if (same(r[0], other[0]) && same(r[1], other[1]) && same(r[2], other[2]))
        return true;
    }
    return false;
  }

  private static boolean same(String a, String b)
  {
    return (a == null) ? b == null : a.equals(b);
  }

  /** Empties the list. */
  public void flush()
  {
    m_rows.removeAllElements();
    m_moved.clear();
    m_currentRow = 0;
  }

  /** Writes the rows to the debug log. */
  public void dumpData()
  {
    if (!s_log.isDebugEnabled())
      return;
    for (int i = 0; i < m_rows.size(); i++)
    {
      StringBuffer sb = new StringBuffer("AnalyzeDataSource[" + m_queryType + "] row " + i + ":");
      String[] r = row(i);
      for (int j = 0; j < r.length; j++)
        sb.append(' ').append(r[j]);
      s_log.debug(sb.toString());
    }
  }

  private static String literal(String s)
  {
    return (s == null) ? "NULL" : "'" + s.replace("'", "''") + "'";
  }

  /**
   * The DBMS_STATS call of each row, as statements of one PL/SQL block: gathering (computing, or
   * estimating the row's percentage) or deleting the statistics of the database, a schema, a
   * table or index, or one of their partitions. Table kinds take the row's sampling, column
   * scope, degree, granularity and cascade; schemas and the database their options.
   */
  public Vector getSQL()
  {
    Vector sqls = new Vector();
    for (int i = 0; i < m_rows.size(); i++)
    {
      String[] r = row(i);
      String kind = (r[2] == null) ? "" : r[2].trim();
      String method = (r[3] == null) ? "" : r[3];
      boolean delete = method.startsWith("Delete");
      String estimate = method.startsWith("Estimate") && r[10] != null && r[10].length() > 0 ? r[10] : "NULL";
      String[] parts = (r[1] == null) ? new String[] { "" } : r[1].split("\\.");
      String owner = literal(r[0]);
      StringBuffer sql = new StringBuffer("\n  DBMS_STATS.");
      if (kind.equals("DATABASE"))
      {
        sql.append(delete ? "DELETE_DATABASE_STATS(" : "GATHER_DATABASE_STATS(estimate_percent=>" + estimate
                   + ", options=>" + literal(options(r[5])) + ", cascade=>" + cascade(r[6]));
      }
      else if (kind.equals("SCHEMA"))
      {
        sql.append(delete ? "DELETE_SCHEMA_STATS(ownname=>" + owner
                          : "GATHER_SCHEMA_STATS(ownname=>" + owner + ", estimate_percent=>" + estimate
                            + ", options=>" + literal(options(r[5])) + ", cascade=>" + cascade(r[6]));
      }
      else if (kind.startsWith("INDEX"))
      {
        sql.append(delete ? "DELETE_INDEX_STATS(" : "GATHER_INDEX_STATS(").append("ownname=>").append(owner)
          .append(", indname=>").append(literal(parts[0]));
        if (parts.length > 1)
          sql.append(", partname=>").append(literal(parts[parts.length - 1]));
        if (!delete)
          sql.append(", estimate_percent=>").append(estimate);
      }
      else
      {
        sql.append(delete ? "DELETE_TABLE_STATS(" : "GATHER_TABLE_STATS(").append("ownname=>").append(owner)
          .append(", tabname=>").append(literal(parts[0]));
        if (parts.length > 1)
          sql.append(", partname=>").append(literal(parts[parts.length - 1]));
        if (!delete)
          sql.append(", estimate_percent=>").append(estimate)
            .append(", block_sample=>").append("Block".equals(r[4]) ? "TRUE" : "FALSE")
            .append(", method_opt=>").append(literal(scope(r[8])))
            .append(", degree=>").append(r[7] == null || r[7].length() == 0 ? "NULL" : r[7])
            .append(", granularity=>").append(literal(r[9] == null ? "DEFAULT" : r[9].toUpperCase()))
            .append(", cascade=>").append(cascade(r[6]));
      }
      sql.append(");");
      sqls.addElement(sql.toString());
    }
    return sqls;
  }

  private static String options(String text)
  {
    return (text == null || text.length() == 0) ? "GATHER" : text.toUpperCase();
  }

  private static String cascade(String text)
  {
    return "No".equals(text) ? "FALSE" : "TRUE";
  }

  private static String scope(String text)
  {
    if ("Indexed Columns".equals(text))
      return "FOR ALL INDEXED COLUMNS";
    if ("Hidden Columns".equals(text))
      return "FOR ALL HIDDEN COLUMNS";
    return "FOR ALL COLUMNS";
  }

  /** Runs the calls as one block on the connection; the database's message on failure, else null. */
  public String executeSQL(EMConnection conn)
  {
    StringBuffer block = new StringBuffer("BEGIN");
    Vector sqls = getSQL();
    for (int i = 0; i < sqls.size(); i++)
      block.append((String) sqls.elementAt(i));
    block.append("\nEND;");
    try
    {
      conn.executeDDL(block.toString());
      return null;
    }
    catch (SQLException e)
    {
      return e.getMessage();
    }
  }
}
