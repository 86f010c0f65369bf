/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.layout.RowLayoutBean: a row of a table layout.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class RowLayoutBean extends BaseMutableUINode
{
  public RowLayoutBean()
  {
    super("rowLayout");
  }
}
