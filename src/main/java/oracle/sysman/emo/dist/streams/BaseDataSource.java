package oracle.sysman.emo.dist.streams;

import java.text.DateFormat;
import java.util.Comparator;
import java.util.Locale;

import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * Base of the read-only table models of the Streams pages (capture, propagation and apply
 * lists): their locale, column headers, one comparator per column, the columns that cannot be
 * sorted and the sorting status of each column (1 not sorted, 2 ascending, 3 descending). The
 * subclasses hold the rows and sort them.
 */
public abstract class BaseDataSource implements TwoDDataSource
{
  protected String[] columnNames;
  protected BaseComparator[] columnComparator;
  protected int[] notSortableColumns;
  protected int[] sortingStatus;
  protected int sortedColumnIndex = -1;
  protected boolean sortedColumnAscending = true;

  private Locale m_locale = Locale.getDefault();

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public void setNotSortableColumns(int[] columns)
  {
    notSortableColumns = columns;
  }

  /** Marks every column as not sorted. */
  protected void initializeColumnSortStatus()
  {
    sortingStatus = new int[getColumnCount()];
    for (int i = 0; i < sortingStatus.length; i++)
      sortingStatus[i] = 1;
    sortedColumnIndex = -1;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return (sortingStatus == null || columnIndex < 0 || columnIndex >= sortingStatus.length) ? 1 : sortingStatus[columnIndex];
  }

  // The rows are read from the database: the table is not edited through the model.

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    throw new UnsupportedOperationException("read-only table");
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public void addRows(int howMany)
  {
    throw new UnsupportedOperationException("read-only table");
  }

  public void insertRowAt(int index)
  {
    throw new UnsupportedOperationException("read-only table");
  }

  public void removeRowAt(int index)
  {
    throw new UnsupportedOperationException("read-only table");
  }

  public void removeAllRows()
  {
    throw new UnsupportedOperationException("read-only table");
  }

  public void moveRow(int oldIndex, int newIndex)
  {
    throw new UnsupportedOperationException("read-only table");
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return null;
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }

  /** Compares two rows by one column, in the order given. */
  public abstract static class BaseComparator implements Comparator
  {
    protected int columnIndex;
    protected boolean ascending = true;

    public BaseComparator(int columnIndex)
    {
      this.columnIndex = columnIndex;
    }

    public BaseComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    public void setAscending(boolean ascending)
    {
      this.ascending = ascending;
    }
  }
}
