/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.layout.SpacerBean: a spacer.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class SpacerBean extends BaseMutableUINode
{
  public SpacerBean()
  {
    super("spacer");
  }

  public SpacerBean(int width, int height)
  {
    super("spacer");
    setWidth(width);
    setHeight(height);
  }

  public void setWidth(int width)
  {
    setAttribute("width", Integer.valueOf(width));
  }

  public void setHeight(int height)
  {
    setAttribute("height", Integer.valueOf(height));
  }

  public void setWidth(String width)
  {
    setAttribute("width", width);
  }
}
