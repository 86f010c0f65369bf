/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.layout.CellFormatBean: a cell of a table layout.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class CellFormatBean extends BaseMutableUINode
{
  public CellFormatBean()
  {
    super("cellFormat");
  }

  public CellFormatBean(String HAlign, String VAlign)
  {
    super("cellFormat");
    setHAlign(HAlign);
    setVAlign(VAlign);
  }

  public CellFormatBean(int columnSpan, int rowSpan)
  {
    super("cellFormat");
    setColumnSpan(columnSpan);
    setRowSpan(rowSpan);
  }

  public CellFormatBean(int columnSpan, int rowSpan, String HAlign, String VAlign)
  {
    super("cellFormat");
    setColumnSpan(columnSpan);
    setRowSpan(rowSpan);
    setHAlign(HAlign);
    setVAlign(VAlign);
  }

  public void setHAlign(String HAlign)
  {
    setAttribute("HAlign", HAlign);
  }

  public void setVAlign(String VAlign)
  {
    setAttribute("VAlign", VAlign);
  }

  public void setColumnSpan(int columnSpan)
  {
    setAttribute("columnSpan", Integer.valueOf(columnSpan));
  }

  public void setRowSpan(int rowSpan)
  {
    setAttribute("rowSpan", Integer.valueOf(rowSpan));
  }

  public void setWidth(String width)
  {
    setAttribute("width", width);
  }

  public void setHeight(String height)
  {
    setAttribute("height", height);
  }
}
