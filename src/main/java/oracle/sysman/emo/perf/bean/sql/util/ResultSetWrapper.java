package oracle.sysman.emo.perf.bean.sql.util;

import java.io.Reader;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.util.Locale;

/**
 * The result of a SQL worksheet query, read a block of rows at a time: column count, names and
 * types, a position that can be moved (on a forward-only result only forward), and each value as
 * text in the worksheet's locale (dates and times as the locale shows them, CLOBs as their text,
 * NULL as "").
 */
public class ResultSetWrapper
{
  private final ResultSet m_rs;
  private ResultSetMetaData m_meta;
  private Locale m_locale = Locale.getDefault();
  private int m_position = 0;
  private boolean m_exhausted = false;

  /**
   * @param rs the result; the wrapper closes it
   */
  public ResultSetWrapper(ResultSet rs)
  {
    m_rs = rs;
  }

  public void setLocale(Locale locale)
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  private ResultSetMetaData meta() throws SQLException
  {
    if (m_meta == null)
      m_meta = m_rs.getMetaData();
    return m_meta;
  }

  /** @return the number of columns */
  public int getNumColumns() throws SQLException
  {
    return meta().getColumnCount();
  }

  /** @return the label of a column (1-based) */
  public String getColumnName(int column) throws SQLException
  {
    String label = meta().getColumnLabel(column);
    return (label == null || label.length() == 0) ? meta().getColumnName(column) : label;
  }

  /** @return the java.sql.Types type of a column (1-based) */
  public int getColumnType(int column) throws SQLException
  {
    return meta().getColumnType(column);
  }

  /** @return the 1-based row the result is on, 0 before the first */
  public int getPosition()
  {
    return m_position;
  }

  /** Goes back before the first row; on a forward-only result only when no row was read. */
  public void beforeFirst() throws SQLException
  {
    if (m_position == 0)
      return;
    if (m_rs.getType() == ResultSet.TYPE_FORWARD_ONLY)
      throw new SQLException("The result can only be read forward");
    m_rs.beforeFirst();
    m_position = 0;
    m_exhausted = false;
  }

  /**
   * Moves to a row; on a forward-only result only forward.
   * @param row 1-based row, 0 for before the first
   * @return whether the result is on a row
   */
  public boolean absolute(int row) throws SQLException
  {
    if (row == m_position)
      return row > 0 && !m_exhausted;
    if (m_rs.getType() != ResultSet.TYPE_FORWARD_ONLY)
    {
      boolean on = (row == 0) ? false : m_rs.absolute(row);
      if (row == 0)
        m_rs.beforeFirst();
      m_position = row;
      m_exhausted = row > 0 && !on;
      return on;
    }
    if (row < m_position)
      throw new SQLException("The result can only be read forward");
    boolean on = true;
    while (m_position < row && on)
      on = next();
    return on;
  }

  /** @return whether there was a next row */
  public boolean next() throws SQLException
  {
    if (m_exhausted)
      return false;
    if (m_rs.next())
    {
      m_position++;
      return true;
    }
    m_exhausted = true;
    return false;
  }

  /** @return whether every row was read */
  public boolean isResultSetExhausted()
  {
    return m_exhausted;
  }

  /**
   * @param column 1-based column
   * @param type its java.sql.Types type
   * @return the value of the current row as text
   */
  public String getString(int column, int type) throws SQLException
  {
    switch (type)
    {
      case Types.DATE:
      case Types.TIMESTAMP:
      {
        Timestamp t = m_rs.getTimestamp(column);
        return t == null ? ""
          : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, m_locale).format(t);
      }
      case Types.CLOB:
      case Types.NCLOB:
      {
        Clob c = m_rs.getClob(column);
        return c == null ? "" : readClob(c);
      }
      default:
      {
        String s = m_rs.getString(column);
        return s == null ? "" : s;
      }
    }
  }

  private static String readClob(Clob clob) throws SQLException
  {
    StringBuffer buf = new StringBuffer();
    try
    {
      Reader r = clob.getCharacterStream();
      try
      {
        char[] chars = new char[4096];
        int n;
        while ((n = r.read(chars)) != -1)
          buf.append(chars, 0, n);
      }
      finally
      {
        r.close();
      }
    }
    catch (java.io.IOException e)
    {
      throw new SQLException(e.getMessage());
    }
    return buf.toString();
  }

  /** Closes the result and its statement's result; errors are ignored. */
  public void close()
  {
    try
    {
      m_rs.close();
    }
    catch (SQLException e)
    {
      // nothing to do
    }
  }
}
