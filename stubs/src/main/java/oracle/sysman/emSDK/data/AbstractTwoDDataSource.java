/*
 * Stand-in for the console framework's base of two-dimensional data sources: a subclass gives its
 * rows (getRowCount, getDataAt) and usually its columns; the base keeps the locale and the
 * columns' sorting status (1 unsorted, 2 ascending, 3 descending). Its rows are read-only and
 * fixed unless the subclass says otherwise.
 */
package oracle.sysman.emSDK.data;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class AbstractTwoDDataSource implements TwoDDataSource
{
  private Locale m_locale = Locale.getDefault();
  private final Map m_sortingStatus = new HashMap();

  public AbstractTwoDDataSource()
  {
  }

  protected Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public String[] getColumnNames()
  {
    return new String[0];
  }

  public int getColumnCount()
  {
    return getColumnNames().length;
  }

  public int getColumnType(int columnIndex)
  {
    return 0;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    Integer s = (Integer) m_sortingStatus.get(Integer.valueOf(columnIndex));
    return (s == null) ? 1 : s.intValue();
  }

  public abstract int getRowCount();

  public abstract Object getDataAt(int rowIndex, int columnIndex);

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    throw new UnsupportedOperationException(getClass().getName() + " is read-only");
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public void addRows(int howMany)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has fixed rows");
  }

  public void insertRowAt(int index)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has fixed rows");
  }

  public void removeRowAt(int index)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has fixed rows");
  }

  public void removeAllRows()
  {
    throw new UnsupportedOperationException(getClass().getName() + " has fixed rows");
  }

  public void moveRow(int oldIndex, int newIndex)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has fixed rows");
  }

  /** Records the column's new sorting status; a subclass that can reorder its rows sorts them. */
  public void sort(int columnIndex, boolean ascending)
  {
    m_sortingStatus.clear();
    m_sortingStatus.put(Integer.valueOf(columnIndex), Integer.valueOf(ascending ? 2 : 3));
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }
}
