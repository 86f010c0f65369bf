/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.table.SortableHeaderBean: a sortable column header of a table.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.data.DataBoundValue;

public class SortableHeaderBean extends BaseMutableUINode
{
  public SortableHeaderBean()
  {
    super("sortableHeader");
  }

  public void setText(String text)
  {
    setAttribute("text", text);
  }

  /** Binds the text to the key of the current data object. */
  public void setTextBinding(String key)
  {
    setAttribute("text", new DataBoundValue(key));
  }

  /** Binds whether the column sorts to the key of the current data object. */
  public void setSortableBinding(String key)
  {
    setAttribute("sortable", new DataBoundValue(key));
  }
}
