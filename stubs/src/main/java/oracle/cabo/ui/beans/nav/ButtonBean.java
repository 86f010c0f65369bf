/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.nav.ButtonBean: a button.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.BaseMutableUINode;

public class ButtonBean extends BaseMutableUINode
{
  public ButtonBean()
  {
    super("button");
  }

  public void setText(String text)
  {
    setAttribute("text", text);
  }

  /** Binds the destination to a value read at render time. */
  public void setDestinationBinding(Object destination)
  {
    setAttribute("destination", destination);
  }
}
