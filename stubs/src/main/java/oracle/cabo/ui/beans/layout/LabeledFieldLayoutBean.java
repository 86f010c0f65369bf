/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean: a layout of labeled fields.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class LabeledFieldLayoutBean extends BaseMutableUINode
{
  public LabeledFieldLayoutBean()
  {
    super("labeledFieldLayout");
  }

  public void setLabelWidth(String labelWidth)
  {
    setAttribute("labelWidth", labelWidth);
  }

  public void setFieldWidth(String fieldWidth)
  {
    setAttribute("fieldWidth", fieldWidth);
  }
}
