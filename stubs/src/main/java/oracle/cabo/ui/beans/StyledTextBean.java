/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.StyledTextBean: styled text.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.data.DataBoundValue;

public class StyledTextBean extends BaseMutableUINode
{
  public StyledTextBean()
  {
    super("styledText");
  }

  public StyledTextBean(String text, String styleClass)
  {
    super("styledText");
    setText(text);
    setStyleClass(styleClass);
  }

  protected StyledTextBean(String localName)
  {
    super(localName);
  }

  public String getText()
  {
    return getStringAttribute("text");
  }

  public void setText(String text)
  {
    setAttribute("text", text);
  }

  public void setStyleClass(String styleClass)
  {
    setAttribute("styleClass", styleClass);
  }

  public void setShortDesc(String shortDesc)
  {
    setAttribute("shortDesc", shortDesc);
  }

  public void setDestination(String destination)
  {
    setAttribute("destination", destination);
  }

  public void setInlineStyle(CSSStyle inlineStyle)
  {
    setAttribute("inlineStyle", inlineStyle);
  }

  /** Binds the text to the key of the current data object. */
  public void setTextBinding(String key)
  {
    setAttribute("text", new DataBoundValue(key));
  }
}
