/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.form.ChoiceBean: a choice (a drop-down list of options).
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.form;

public class ChoiceBean extends FormElementBean
{
  public ChoiceBean()
  {
    super("choice");
  }

  public ChoiceBean(String name)
  {
    super("choice");
    setName(name);
  }

  public void setSelectedValue(String selectedValue)
  {
    setAttribute("selectedValue", selectedValue);
  }

  public void setSelectedIndex(int selectedIndex)
  {
    setAttribute("selectedIndex", Integer.valueOf(selectedIndex));
  }

  /** Adds an option whose text is also its value. */
  public void addOption(String text)
  {
    addOption(text, text);
  }

  public void addOption(String text, String value)
  {
    addIndexedChild(new OptionBean(text, value));
  }
}
