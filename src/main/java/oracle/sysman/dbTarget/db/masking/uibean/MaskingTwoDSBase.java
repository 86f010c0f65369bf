package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.sql.Types;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.ColumnComparator;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.DateComparator;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.NumericComparator;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.StringComparator;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Base of the masking pages' table data sources: the columns (ids, localized names, types,
 * alignments, sorting status) and the rows (Object[] each, read from a query) with one comparator
 * a column chosen by the query's column type. A subclass sets up the columns and reads the rows.
 */
public abstract class MaskingTwoDSBase extends AbstractTwoDDataSource
{
  protected String[]           m_columnIds;
  protected String[]           m_columnNames;
  protected int[]              m_columnTypes;
  protected int[]              m_columnAligns;
  protected int[]              m_sortingStatus;
  protected List               m_rows;
  protected ColumnComparator[] m_columnComparator;

  protected MaskingTwoDSBase()
  {
  }

  /** Sets up ids, names, types, sorting status and alignment of the columns. */
  protected abstract void initializeEmptyTable(Locale locale);

  /** Reads the rows. */
  protected abstract void initializeRows() throws SQLException, CMUtilAssertionException;

  /** Left (200) for every column; a subclass aligns some otherwise. */
  protected void initializeColumnAlignment()
  {
    m_columnAligns = new int[m_columnIds.length];
    for (int i = 0; i < m_columnIds.length; i++)
      m_columnAligns[i] = 200;
  }

  /** Every column sortable and not sorted (1). */
  protected void initializeSortingStatus()
  {
    m_sortingStatus = new int[m_columnNames.length];
    for (int i = 0; i < m_columnNames.length; i++)
      m_sortingStatus[i] = 1;
  }

  /**
   * One comparator a column by the SQL type of the query's column: numbers, dates, else text.
   */
  protected void initializeComparator(int[] mdTypes)
  {
    m_columnComparator = new ColumnComparator[m_columnNames.length];
    for (int i = 0; i < m_columnNames.length; i++)
    {
      int t = (i < mdTypes.length) ? mdTypes[i] : Types.VARCHAR;
      if (t == Types.NUMERIC || t == Types.DECIMAL || t == Types.INTEGER)
        m_columnComparator[i] = new NumericComparator(i);
      else if (t == Types.DATE || t == Types.TIMESTAMP)
        m_columnComparator[i] = new DateComparator(i);
      else
        m_columnComparator[i] = new StringComparator(i);
    }
  }

  public String[] getColumnIds()
  {
    return m_columnIds;
  }

  /** The index of the column id; -1 when there is none. */
  public int getColumnIdx(String id)
  {
    for (int i = 0; m_columnIds != null && i < m_columnIds.length; i++)
      if (m_columnIds[i].equals(id))
        return i;
    return -1;
  }

  public int getColumnAlignment(int columnIndex)
  {
    return m_columnAligns[columnIndex];
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    return m_columnNames == null ? 0 : m_columnNames.length;
  }

  public int getColumnType(int columnIndex)
  {
    return m_columnTypes[columnIndex];
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    return m_rows == null ? 0 : m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return getRealDataAt(rowIndex, columnIndex);
  }

  /**
   * The cell as text (trimmed); a date in the locale's form; null for no cell.
   */
  public Object getRealDataAt(int rowIndex, int columnIndex)
  {
    Object data = CMUIUtils.getSafeDataAt(m_rows, rowIndex, columnIndex);
    if (data == null)
      return null;
    if (data instanceof java.util.Date)
    {
      Locale l = getLocale() == null ? Locale.getDefault() : getLocale();
      return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, l).format((java.util.Date) data);
    }
    return data.toString().trim();
  }

  /** No link by default. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  /**
   * Sorts the rows by the column (a column whose status is 0 is not sortable) and marks it
   * sorted (2 ascending, 3 descending); the other columns become unsorted (1).
   */
  public void sort(int columnIndex, boolean ascending)
  {
    if (columnIndex < 0 || m_rows == null || m_columnComparator == null ||
        columnIndex >= m_columnComparator.length || m_sortingStatus[columnIndex] == 0)
      return;
    ColumnComparator c = m_columnComparator[columnIndex];
    c.setAscending(ascending);
    Collections.sort(m_rows, c);
    for (int i = 0; i < m_sortingStatus.length; i++)
      if (m_sortingStatus[i] != 0)
        m_sortingStatus[i] = 1;
    m_sortingStatus[columnIndex] = ascending ? 2 : 3;
  }
}
