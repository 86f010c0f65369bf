/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.form.OptionBean: an option of a choice.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;

public class OptionBean extends BaseMutableUINode
{
  public OptionBean()
  {
    super("option");
  }

  public OptionBean(String text, String value)
  {
    super("option");
    setText(text);
    setValue(value);
  }

  public void setText(String text)
  {
    setAttribute("text", text);
  }

  public void setValue(String value)
  {
    setAttribute("value", value);
  }

  public void setShortDesc(String shortDesc)
  {
    setAttribute("shortDesc", shortDesc);
  }
}
