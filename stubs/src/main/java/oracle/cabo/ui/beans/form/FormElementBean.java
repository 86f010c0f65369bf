/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.form.FormElementBean: a form element (the base of the input beans).
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;

public class FormElementBean extends BaseMutableUINode
{
  protected FormElementBean(String localName)
  {
    super(localName);
  }

  public void setName(String name)
  {
    setAttribute("name", name);
  }

  public void setShortDesc(String shortDesc)
  {
    setAttribute("shortDesc", shortDesc);
  }

  public void setDisabled(boolean disabled)
  {
    setAttribute("disabled", Boolean.valueOf(disabled));
  }

  public void setReadOnly(boolean readOnly)
  {
    setAttribute("readOnly", Boolean.valueOf(readOnly));
  }

  public void setRequired(String required)
  {
    setAttribute("required", required);
  }

  public void setOnChange(String onChange)
  {
    setAttribute("onChange", onChange);
  }
}
