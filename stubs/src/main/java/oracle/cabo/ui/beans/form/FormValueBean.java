/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.form.FormValueBean: a hidden form value.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.form;

public class FormValueBean extends FormElementBean
{
  public FormValueBean()
  {
    super("formValue");
  }

  public FormValueBean(String name, String value)
  {
    super("formValue");
    setName(name);
    setValue(value);
  }

  public void setValue(String value)
  {
    setAttribute("value", value);
  }
}
