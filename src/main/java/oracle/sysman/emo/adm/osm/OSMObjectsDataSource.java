package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A table of the ASM pages: rows given by the caller, or read by a query (populate, on the
 * connection set with setOSMConnection). Each column has an id (the subclass's column ids, the
 * names of the table's columns) and a type (getColumnType, which subclasses override): 1 is a
 * number (kept as the query's text), 3 a check box (a Boolean from "true"/"false"), anything else
 * text. Once setColumnComparators has run, columns sort numbers (and numeric texts) by value,
 * anything else as text ignoring case.
 */
public class OSMObjectsDataSource extends UIXDataSource
{
  public static final int TYPE_STRING = 0;
  public static final int TYPE_NUMBER = 1;
  public static final int TYPE_BOOLEAN = 3;

  protected String[] m_columnIDs;
  protected String m_sql;
  protected EMConnection m_conn;

  /**
   * A table of the given rows (String[] or Object[] each, in column order), kept as given (a
   * subclass's column types are not known yet while this constructor runs).
   */
  public OSMObjectsDataSource(List rows, String[] columnIDs, Locale locale)
  {
    super(columnIDs.length);
    m_columnIDs = columnIDs;
    if (locale != null)
      setLocale(locale);
    setRows(rows, false);
  }

  /** A table read by the query (when populate runs). */
  public OSMObjectsDataSource(String sql, String[] columnIDs, Locale locale)
  {
    super(columnIDs.length);
    m_columnIDs = columnIDs;
    m_sql = sql;
    if (locale != null)
      setLocale(locale);
  }

  public String[] getColumnNames()
  {
    return m_columnIDs;
  }

  /** The id of a column. */
  public String getColumnID(int columnIndex)
  {
    return m_columnIDs[columnIndex];
  }

  /** The index of the column with the id, or -1 (the first one when ids repeat). */
  public int getColumnIndex(String columnID)
  {
    for (int i = 0; i < m_columnIDs.length; i++)
      if (m_columnIDs[i].equals(columnID))
        return i;
    return -1;
  }

  public void setSql(String sql)
  {
    m_sql = sql;
  }

  public String getSql()
  {
    return m_sql;
  }

  public void setOSMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  public EMConnection getOSMConnection()
  {
    return m_conn;
  }

  /** Runs the query and makes its rows the table's; without a query or connection the table is emptied. */
  public void populate() throws SQLException
  {
    List rows = new ArrayList();
    if (m_sql != null && m_sql.trim().length() > 0 && m_conn != null)
      rows = m_conn.executeQuery(m_sql, getNumCols());
    setRows(rows);
    initializeColumnSortStatus();
  }

  /** Replaces the rows; each value is converted by its column's type. */
  public void setRows(List rows)
  {
    setRows(rows, true);
  }

  private void setRows(List rows, boolean convert)
  {
    removeAllRows();
    if (rows == null)
      return;
    addRows(rows.size());
    for (int r = 0; r < rows.size(); r++)
    {
      Object[] row = (Object[]) rows.get(r);
      for (int c = 0; c < getNumCols(); c++)
        {
        Object v = (row != null && c < row.length) ? row[c] : null;
        setDataAt(r, c, convert ? convert(c, v) : v);
      }
    }
  }

  /** A value of a column as the column's type holds it: a check box's text becomes a Boolean. */
  protected Object convert(int columnIndex, Object value)
  {
    if (value instanceof String && getColumnType(columnIndex) == TYPE_BOOLEAN)
      return Boolean.valueOf(((String) value).trim());
    return value;
  }

  /** Every column can be sorted, none is sorted. */
  protected void initializeColumnSortStatus()
  {
    for (int i = 0; i < getNumCols(); i++)
      setColumnSortingStatus(i, COLUMN_ANY);
  }

  /** Gives each column the comparator of its type. */
  protected void setColumnComparators()
  {
    for (int i = 0; i < getNumCols(); i++)
      setComparator(i, new ValueComparator(i));
  }

  /** Numbers (and numeric texts) by value, booleans false first, anything else as text ignoring case. */
  protected static class ValueComparator extends UIXDataSourceComparator
  {
    public ValueComparator(int colIndex)
    {
      super(colIndex);
    }

    protected int compareValues(Object v1, Object v2)
    {
      if (v1 instanceof Number && v2 instanceof Number)
        return Double.compare(((Number) v1).doubleValue(), ((Number) v2).doubleValue());
      if (v1 instanceof Boolean && v2 instanceof Boolean)
        return ((Boolean) v1).compareTo((Boolean) v2);
      try
      {
        return Double.compare(Double.parseDouble(v1.toString().trim()), Double.parseDouble(v2.toString().trim()));
      }
      catch (NumberFormatException e)
      {
        // not both numbers: compared as text
      }
      return v1.toString().compareToIgnoreCase(v2.toString());
    }
  }
}
