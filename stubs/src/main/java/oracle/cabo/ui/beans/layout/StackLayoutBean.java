/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.layout.StackLayoutBean: a stack layout (children one below the other).
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class StackLayoutBean extends BaseMutableUINode
{
  public StackLayoutBean()
  {
    super("stackLayout");
  }
}
