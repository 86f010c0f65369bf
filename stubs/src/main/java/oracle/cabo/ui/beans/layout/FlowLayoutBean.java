/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.layout.FlowLayoutBean: a flow layout (children side by side).
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class FlowLayoutBean extends BaseMutableUINode
{
  public FlowLayoutBean()
  {
    super("flowLayout");
  }
}
