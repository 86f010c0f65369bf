/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.table.MultipleSelectionBean: the multiple row
 * selection of a table (a selected row's "selected" value is present).
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.data.DataSet;

public class MultipleSelectionBean extends BaseMutableUINode
{
  public MultipleSelectionBean()
  {
    super("multipleSelection");
  }

  /** The selected rows of the submitted table, in order. */
  public static int[] getSelectedIndices(DataSet table)
  {
    return SelectionUtils._multipleSelection(table);
  }
}
