/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.layout.HeaderBean: a header.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class HeaderBean extends BaseMutableUINode
{
  public HeaderBean()
  {
    super("header");
  }

  public HeaderBean(String text)
  {
    super("header");
    setText(text);
  }

  public void setText(String text)
  {
    setAttribute("text", text);
  }
}
