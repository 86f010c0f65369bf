/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.table.SelectionUtils: reading the selected rows of a
 * submitted table. A single selection comes as the table's "selected" value (the row index), a multiple
 * selection as each selected row's "selected" value (present when selected).
 */
package oracle.cabo.ui.beans.table;

import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;

public class SelectionUtils
{
  /** The selected row: the single selection, else the first of a multiple selection, else -1. */
  public static int getSelectedIndex(DataSet table)
  {
    int single = _singleSelection(table);
    if (single >= 0)
      return single;
    int[] rows = _multipleSelection(table);
    return (rows.length > 0) ? rows[0] : -1;
  }

  /** The selected rows: the multiple selection, else the single selection, else none. */
  public static int[] getSelectedIndices(DataSet table)
  {
    int[] rows = _multipleSelection(table);
    if (rows.length > 0)
      return rows;
    int single = _singleSelection(table);
    return (single >= 0) ? new int[] { single } : new int[0];
  }

  static int _singleSelection(DataSet table)
  {
    Object selected = table.selectValue(null, SELECTED_KEY);
    if (selected == null)
      return -1;
    try
    {
      return Integer.parseInt(selected.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  static int[] _multipleSelection(DataSet table)
  {
    List<Integer> rows = new ArrayList<Integer>();
    int length = table.getLength();
    for (int i = 0; i < length; i++)
    {
      DataObject row = table.getItem(i);
      Object selected = (row == null) ? null : row.selectValue(null, SELECTED_KEY);
      if (selected != null && !"false".equals(selected.toString()))
        rows.add(Integer.valueOf(i));
    }
    int[] result = new int[rows.size()];
    for (int i = 0; i < result.length; i++)
      result[i] = rows.get(i).intValue();
    return result;
  }

  private static final String SELECTED_KEY = "selected";

  private SelectionUtils()
  {
  }
}
