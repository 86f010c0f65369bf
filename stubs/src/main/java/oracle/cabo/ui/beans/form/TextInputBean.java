/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.form.TextInputBean: a text input.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.validate.DecimalValidater;

public class TextInputBean extends FormElementBean
{
  public TextInputBean()
  {
    super("textInput");
  }

  public TextInputBean(String name)
  {
    super("textInput");
    setName(name);
  }

  public TextInputBean(String name, String text)
  {
    super("textInput");
    setName(name);
    setText(text);
  }

  public TextInputBean(String name, String text, int columns, int maximumLength)
  {
    super("textInput");
    setName(name);
    setText(text);
    setColumns(columns);
    setMaximumLength(maximumLength);
  }

  public void setText(String text)
  {
    setAttribute("text", text);
  }

  public void setColumns(int columns)
  {
    setAttribute("columns", Integer.valueOf(columns));
  }

  public void setRows(int rows)
  {
    setAttribute("rows", Integer.valueOf(rows));
  }

  public void setMaximumLength(int maximumLength)
  {
    setAttribute("maximumLength", Integer.valueOf(maximumLength));
  }

  public void setOnBlurValidater(DecimalValidater validater)
  {
    setAttribute("onBlurValidater", validater);
  }
}
