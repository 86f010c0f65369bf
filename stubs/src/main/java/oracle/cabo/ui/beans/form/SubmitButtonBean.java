/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.form.SubmitButtonBean: a submit button.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;

public class SubmitButtonBean extends BaseMutableUINode
{
  public SubmitButtonBean()
  {
    super("submitButton");
  }

  public SubmitButtonBean(String text, String formName)
  {
    super("submitButton");
    setText(text);
    setFormName(formName);
  }

  public void setText(String text)
  {
    setAttribute("text", text);
  }

  public void setFormName(String formName)
  {
    setAttribute("formName", formName);
  }
}
