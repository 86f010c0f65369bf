/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.form.FormBean: a form.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;

public class FormBean extends BaseMutableUINode
{
  public FormBean()
  {
    super("form");
  }

  public FormBean(String name, String destination)
  {
    super("form");
    setName(name);
    setDestination(destination);
  }

  public void setName(String name)
  {
    setAttribute("name", name);
  }

  public void setDestination(String destination)
  {
    setAttribute("destination", destination);
  }
}
