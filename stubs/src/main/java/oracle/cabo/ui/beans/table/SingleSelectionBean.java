/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.table.SingleSelectionBean: the single row selection
 * of a table (the table's "selected" value is the row index).
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.data.DataSet;

public class SingleSelectionBean extends BaseMutableUINode
{
  public SingleSelectionBean()
  {
    super("singleSelection");
  }

  /** The selected row of the submitted table, or -1. */
  public static int getSelectedIndex(DataSet table)
  {
    return SelectionUtils._singleSelection(table);
  }
}
