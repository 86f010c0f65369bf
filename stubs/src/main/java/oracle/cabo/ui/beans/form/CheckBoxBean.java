/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.form.CheckBoxBean: a check box.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.data.DataBoundValue;

public class CheckBoxBean extends FormElementBean
{
  public CheckBoxBean()
  {
    super("checkBox");
  }

  public CheckBoxBean(String name, String value, boolean checked)
  {
    super("checkBox");
    setName(name);
    setValue(value);
    setChecked(checked);
  }

  public void setValue(String value)
  {
    setAttribute("value", value);
  }

  public void setChecked(boolean checked)
  {
    setAttribute("checked", Boolean.valueOf(checked));
  }

  public void setChecked(Boolean checked)
  {
    setAttribute("checked", checked);
  }

  /** Binds the checked state to the key of the current data object. */
  public void setCheckedBinding(String key)
  {
    setAttribute("checked", new DataBoundValue(key));
  }
}
