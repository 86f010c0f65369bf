/*
 * A read-only table model over rows stored as Object arrays, one cell per attribute ID, with an
 * optional one-column filter and column sorting. Callers set attribute IDs and rows, may pick a
 * filter column and option, and then call populate(), which rebuilds the visible rows from the
 * full list. On its first run, populate() also sets up the sort status and, if an SS_ELAPSED_TIME
 * column exists, sorts by it descending. Column labels and the "ALL" filter option come from the
 * SQLMsg resource bundle for the given locale.
 */
package oracle.sysman.emo.perf.bean.searchsql;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.perf.bean.BaseSQLConstants;

import org.apache.log4j.Category;

public class SearchSQLsDataSource extends AbstractTwoDDataSource
{
  private int m_type = 0;
  private String[] m_attrIDs = {"SS_SQL_ID"};

  /**
   * m_allObjects holds every row and m_filteredObjects the visible ones. They are the same list
   * object whenever no filter is in effect, and sort() checks this by reference.
   */
  private ArrayList m_allObjects;
  private ArrayList m_filteredObjects;

  private Locale m_locale;
  /**
   * Per-column sort state as set by sort(): 1 for unsorted, 2 after an ascending sort, 3 after a
   * descending sort.
   */
  private int[] m_sortingStatus;

  private String m_filterAttrID = null;
  private int m_filterColumnIndex = -1;
  private ArrayList m_filterOptions = null;
  private String m_selectedFilterOption = null;

  public SearchSQLsDataSource(int type, Locale locale)
  {
    this.m_type = type;
    this.m_locale = locale;
  }

  public int getType() {
    return this.m_type;
  }

  public void setAttrIDs(String[] attrIDs) {
    this.m_attrIDs = attrIDs;
  }

  public void setObjects(ArrayList objects) {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), this.m_locale);

    // The caller's list is kept, not copied, so sorting later reorders it in place. Filter options
    // are also reset to just the localized ALL, which becomes the selected option.
    this.m_filteredObjects = objects;
    this.m_allObjects = this.m_filteredObjects;

    this.m_filterOptions = new ArrayList();
    String ALL = rb.getString("ALL");
    this.m_filterOptions.add(ALL);
    this.m_selectedFilterOption = ALL;
  }

  public void setFilterAttrID(String filterAttrID)
  {
    this.m_filterAttrID = filterAttrID;
    // The index is looked up in the current m_attrIDs, so setAttrIDs must be called first. If no
    // ID matches, the previous index (initially -1) is kept.
    this.m_filterColumnIndex = getFilterColumnIndex();
  }

  public int getFilterColumnIndex()
  {
    // The loop does not stop at a match, so the last matching ID wins. When nothing matches, the
    // field is left unchanged rather than reset.
    for (int i = 0; i < this.m_attrIDs.length; i++) {
      if (this.m_attrIDs[i].equals(this.m_filterAttrID)) {
        this.m_filterColumnIndex = i;
      }
    }
    return this.m_filterColumnIndex;
  }

  public String[] getAllFilterOptions() {
    // Options are gathered only while the list holds just ALL, so distinct values are collected
    // once per setObjects call. This needs a valid filter column; for example, column values "A",
    // "B", "A" give ALL, A, B.
    if (this.m_filterOptions.size() == 1)
    {
      for (int i = 0; i < this.m_allObjects.size(); i++) {
        Object[] row = (Object[])this.m_allObjects.get(i);
        String col = (String)row[this.m_filterColumnIndex];
        if (this.m_filterOptions.indexOf(col) < 0) { this.m_filterOptions.add(col);
        }
      }
    }

    return (String[])this.m_filterOptions.toArray(new String[0]);
  }

  public void setSelectedFilterOption(String filterOption) {
    this.m_selectedFilterOption = filterOption;
  }

  public String getSelectedFilterOption() {
    return this.m_selectedFilterOption;
  }

  public void populate() {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), this.m_locale);
    String ALL = rb.getString("ALL");

    // ALL is matched against the localized bundle value. Any other option with no valid filter
    // column leaves the visible rows as they were.
    if (this.m_selectedFilterOption.equals(ALL)) {
      this.m_filteredObjects = this.m_allObjects;
    }
    else if (this.m_filterColumnIndex >= 0)
    {
      // The new list shares the same row arrays as the full list.
      this.m_filteredObjects = new ArrayList();
      for (int i = 0; i < this.m_allObjects.size(); i++) {
        Object[] row = (Object[])this.m_allObjects.get(i);
        String col = (String)row[this.m_filterColumnIndex];
        if (col.equals(this.m_selectedFilterOption)) {
          this.m_filteredObjects.add(row);
        }
      }
    }

    // This only has an effect while m_sortingStatus is null, so the default elapsed-time sort is
    // applied only on the first populate.
    initializeColumnSortStatus();
  }

  public String getAttrID(int col) {
    return this.m_attrIDs[col];
  }

  public int getAttrColumnIndex(String attrID) {
    for (int i = 0; i < this.m_attrIDs.length; i++) {
      if (this.m_attrIDs[i].equals(attrID)) {
        return i;
      }
    }
    return -1;
  }

  public int getColumnCount()
  {
    return this.m_attrIDs.length;
  }

  public int getColumnType(int columnIndex)
  {
    String attrID = this.m_attrIDs[columnIndex];
    // 100 is returned for identifier and text columns, 0 for the command type and string columns,
    // and 1 for every other column.
    if ((attrID.equals("SS_SQL_TEXT")) || (attrID.equals("SS_SQL_ID")) || (attrID.equals("SS_SNAP_ID")) || (attrID.equals("SS_BASELINE_NAME")) || (attrID.equals("SS_STS_NAME")))
    {
      return 100;
    }

    if ((attrID.equals("SS_COMMAND_TYPE")) || (BaseSQLConstants.isStringSQLColumn(attrID)))
    {
      return 0;
    }

    return 1;
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), this.m_locale);
    String[] newcol = new String[this.m_attrIDs.length];
    for (int i = 0; i < this.m_attrIDs.length; i++) {
      // Attribute IDs double as resource bundle keys, so each ID needs a matching entry.
      newcol[i] = rb.getString(this.m_attrIDs[i]);
    }
    return newcol;
  }

  protected void initializeColumnSortStatus()
  {
    if (this.m_sortingStatus == null)
    {
      // The array is sized once, from the attribute count at that moment; a later setAttrIDs does
      // not resize it.
      this.m_sortingStatus = new int[this.m_attrIDs.length];
      for (int i = 0; i < this.m_attrIDs.length; i++) {
        if (this.m_attrIDs[i].equals("SS_ELAPSED_TIME")) {
          // sort() resets every status entry to 1 and marks this column 3; the loop then sets the
          // remaining columns to 1.
          sort(i, false);
          this.m_sortingStatus[i] = 3;
        }
        else
        {
          this.m_sortingStatus[i] = 1;
        }
      }
    }
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    if (this.m_sortingStatus == null) {
      initializeColumnSortStatus();
    }

    return this.m_sortingStatus[columnIndex];
  }

  public void setColumnSortingStatus(int[] sortingStatus) {
    this.m_sortingStatus = sortingStatus;
  }

  public int getRowCount() {
    return this.m_filteredObjects == null ? 0 : this.m_filteredObjects.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return getObjectAt(rowIndex)[columnIndex];
  }

  public Object[] getObjectAt(int row) {
    return (Object[])this.m_filteredObjects.get(row);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public void sort(int columnIndex, boolean ascending)
  {
    // Sorting the full list as well keeps it in the same order, so the rows stay ordered after a
    // later filter change.
    if (this.m_filteredObjects != this.m_allObjects) {
      Collections.sort(this.m_allObjects, new RowComparator(columnIndex, ascending));
    }

    Collections.sort(this.m_filteredObjects, new RowComparator(columnIndex, ascending));

    for (int i = 0; i < this.m_sortingStatus.length; i++) {
      this.m_sortingStatus[i] = 1;
    }
    this.m_sortingStatus[columnIndex] = (ascending ? 2 : 3);
  }

  class RowComparator
    implements Comparator
  {
    private int columnIndex;
    private boolean ascending;

    public RowComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    /**
     * Two comparators are equal when they share both column and direction.
     */
    public boolean equals(Object obj) {
      if (!(obj instanceof RowComparator)) {
        return false;
      }
      RowComparator c = (RowComparator)obj;
      return (c.columnIndex == this.columnIndex) && (c.ascending == this.ascending);
    }

    public int compare(Object o1, Object o2)
    {
      Object[] col1 = (Object[])o1;
      Object[] col2 = (Object[])o2;

      // The cell type is chosen from the column's attribute ID; string, CLOB and command-type
      // cells must hold Strings. Descending order is done by swapping the operands.
      if ((BaseSQLConstants.isStringSQLColumn(SearchSQLsDataSource.this.m_attrIDs[this.columnIndex])) || (BaseSQLConstants.isClobSQLColumn(SearchSQLsDataSource.this.m_attrIDs[this.columnIndex])) || (SearchSQLsDataSource.this.m_attrIDs[this.columnIndex].equals("SS_COMMAND_TYPE")))
      {
        String s1 = (String)col1[this.columnIndex];
        String s2 = (String)col2[this.columnIndex];

        if (this.ascending) {
          return s1.compareTo(s2);
        }
        return s2.compareTo(s1);
      }
      // Cells in long columns must hold Long values, or the cast throws ClassCastException.
      if (BaseSQLConstants.isLongSQLColumn(SearchSQLsDataSource.this.m_attrIDs[this.columnIndex]))
      {
        Long s1 = (Long)col1[this.columnIndex];
        Long s2 = (Long)col2[this.columnIndex];

        if (this.ascending) {
          return s1.compareTo(s2);
        }
        return s2.compareTo(s1);
      }
      if (BaseSQLConstants.isFloatSQLColumn(SearchSQLsDataSource.this.m_attrIDs[this.columnIndex]))
      {
        Float s1 = (Float)col1[this.columnIndex];
        Float s2 = (Float)col2[this.columnIndex];

        if (this.ascending) {
          return s1.compareTo(s2);
        }
        return s2.compareTo(s1);
      }
      // SS_SNAP_TIME cells are compared as Timestamps.
      if (SearchSQLsDataSource.this.m_attrIDs[this.columnIndex].equals("SS_SNAP_TIME")) {
        Timestamp s1 = (Timestamp)col1[this.columnIndex];
        Timestamp s2 = (Timestamp)col2[this.columnIndex];

        if (this.ascending) {
          return s1.compareTo(s2);
        }
        return s2.compareTo(s1);
      }

      // Any other column is treated as Integer, so its cells must hold Integer values.
      Integer s1 = (Integer)col1[this.columnIndex];
      Integer s2 = (Integer)col2[this.columnIndex];

      if (this.ascending) {
        return s1.compareTo(s2);
      }
      return s2.compareTo(s1);
    }
  }

  private static Category s_log = Category.getInstance("em.searchSQLs");
}
