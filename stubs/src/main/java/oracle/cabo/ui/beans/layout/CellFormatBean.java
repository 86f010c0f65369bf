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

  public CellFormatBean(String hAlign, String vAlign)
  {
    super("cellFormat");
    setHAlign(hAlign);
    setVAlign(vAlign);
  }

  public CellFormatBean(int columnSpan, int rowSpan)
  {
    super("cellFormat");
    setColumnSpan(columnSpan);
    setRowSpan(rowSpan);
  }

  public CellFormatBean(int columnSpan, int rowSpan, String hAlign, String vAlign)
  {
    super("cellFormat");
    setColumnSpan(columnSpan);
    setRowSpan(rowSpan);
    setHAlign(hAlign);
    setVAlign(vAlign);
  }

  public void setHAlign(String hAlign)
  {
    setAttribute("hAlign", hAlign);
  }

  public void setVAlign(String vAlign)
  {
    setAttribute("vAlign", vAlign);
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
