/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.layout.TableLayoutBean: a table layout.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class TableLayoutBean extends BaseMutableUINode
{
  public TableLayoutBean()
  {
    super("tableLayout");
  }

  public TableLayoutBean(String width)
  {
    super("tableLayout");
    setWidth(width);
  }

  public void setWidth(String width)
  {
    setAttribute("width", width);
  }

  public void setBorderWidth(int borderWidth)
  {
    setAttribute("borderWidth", Integer.valueOf(borderWidth));
  }

  public void setCellSpacing(int cellSpacing)
  {
    setAttribute("cellSpacing", Integer.valueOf(cellSpacing));
  }

  public void setHAlign(String hAlign)
  {
    setAttribute("hAlign", hAlign);
  }

  public void addRowLayout(RowLayoutBean row)
  {
    addIndexedChild(row);
  }
}
