/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.form.RadioButtonBean: a radio button.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.form;

public class RadioButtonBean extends FormElementBean
{
  public RadioButtonBean()
  {
    super("radioButton");
  }

  public RadioButtonBean(String name)
  {
    super("radioButton");
    setName(name);
  }

  public void setValue(String value)
  {
    setAttribute("value", value);
  }
}
