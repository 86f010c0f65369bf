package oracle.sysman.emo.perf.bean.wait;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;

/**
 * A top list table of a wait details page (top SQL, sessions, files, objects, services, ...): one
 * row a key, the first column the key's activity as a stacked bar of its waits with its share of
 * the samples, the other columns the key's attributes. The rows are kept by the subclass; this
 * class keeps the page's columns, their sorting status and the first row shown.
 */
public abstract class WaitDetailsTableJspBean implements TableUIDataSource
{
  protected WaitDetailsTableJspBean(DBMonitoringObject parentBean)
  {
    m_parentBean = parentBean;
  }

  /** The table's title. */
  public abstract String getHeader();

  public abstract int getRowCount();

  /** The activity column's items: item 1 the share of samples, the others the stacked bar. */
  public abstract Object getDataAt(int rowIndex, int columnIndex, int itemIndex, Color useColor);

  /** True when the table holds rows. */
  protected abstract boolean _isDataAvailable();

  /** Title of the key column. */
  protected abstract String getColumnNameForKey();

  /** Compares two rows for a sort by the column. */
  protected abstract int _compareEvents(Object e1, Object e2, boolean ascending, int columnIndex);

  /** Sorts the rows; false when nothing was sorted. */
  protected abstract boolean _doSort(int columnIndex, boolean ascending);

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int[] getColumnTypes()
  {
    return m_columnTypes;
  }

  public int getColumnCount()
  {
    // a table whose rows have not given it their layout yet (none) has its activity column, which
    // its sort marks
    String[] names = getColumnNames();
    return (names == null) ? 1 : names.length;
  }

  public int getColumnType(int columnIndex)
  {
    return getColumnTypes()[columnIndex];
  }

  public int[] getSortingStatus()
  {
    if (m_sortingStatus == null || m_sortingStatus.length != getColumnCount())
    {
      m_sortingStatus = new int[getColumnCount()];
      for (int i = 0; i < m_sortingStatus.length; i++)
        m_sortingStatus[i] = 1;
    }
    return m_sortingStatus;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return getSortingStatus()[columnIndex];
  }

  /** Sorts by the column; the column is then marked 2 (ascending) or 3 (descending), others 1. */
  public void sort(int columnIndex, boolean ascending)
  {
    _doSort(columnIndex, ascending);
    int[] status = getSortingStatus();
    for (int i = 0; i < status.length; i++)
      if (status[i] != 0)
        status[i] = 1;
    status[columnIndex] = ascending ? 2 : 3;
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return getDataAt(rowIndex, columnIndex, itemIndex, null);
  }

  /** The activity column holds two items: the bar and the percentage. */
  public int getItemCount(int columnIndex)
  {
    return (columnIndex == 0) ? 2 : 1;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public void addRows(int howMany)
  {
  }

  public void insertRowAt(int index)
  {
  }

  public void removeRowAt(int index)
  {
  }

  public void removeAllRows()
  {
  }

  public void moveRow(int oldIndex, int newIndex)
  {
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }

  public java.text.DateFormat getDateFormat(int columnIndex)
  {
    return null;
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return m_indexOfFirstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    m_indexOfFirstVisibleRow = index;
  }

  public String getShowAll()
  {
    return m_showAll;
  }

  public void setShowAll(String showAll)
  {
    m_showAll = showAll;
  }

  /** The page's messages in the page's locale. */
  protected ResourceBundle getBundle()
  {
    if (m_bundle == null)
      m_bundle = ResourceBundle.getBundle(DBMsg.class.getName(), m_parentBean.getLocale());
    return m_bundle;
  }

  /** A share or count with at most two decimals in the page's locale. */
  protected String _formatData(double value)
  {
    NumberFormat nf = DecimalFormat.getInstance(m_parentBean.getLocale());
    nf.setMinimumFractionDigits(0);
    nf.setMaximumFractionDigits(2);
    return nf.format(value);
  }

  protected DBMonitoringObject m_parentBean;
  /** Samples the shares of the rows are taken of. */
  protected int m_sampleCount;
  protected int[] m_sortingStatus;
  protected int[] m_columnTypes;
  protected String[] m_columnNames;
  protected int m_indexOfFirstVisibleRow = 0;
  protected String m_showAll = "no";
  private ResourceBundle m_bundle;
}
