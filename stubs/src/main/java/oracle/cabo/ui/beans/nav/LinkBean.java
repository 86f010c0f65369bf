/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.nav.LinkBean: a link.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.BaseMutableUINode;

public class LinkBean extends BaseMutableUINode
{
  public LinkBean()
  {
    super("link");
  }

  public String getText()
  {
    return getStringAttribute("text");
  }

  public String getDestination()
  {
    return getStringAttribute("destination");
  }

  public void setText(String text)
  {
    setAttribute("text", text);
  }

  public void setDestination(String destination)
  {
    setAttribute("destination", destination);
  }

  public void setShortDesc(String shortDesc)
  {
    setAttribute("shortDesc", shortDesc);
  }

  public void setStyleClass(String styleClass)
  {
    setAttribute("styleClass", styleClass);
  }

  public void setOnClick(String onClick)
  {
    setAttribute("onClick", onClick);
  }

  public void setInlineStyle(CSSStyle inlineStyle)
  {
    setAttribute("inlineStyle", inlineStyle);
  }
}
