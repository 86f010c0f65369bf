/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.layout.BulletedListBean: a bulleted list.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class BulletedListBean extends BaseMutableUINode
{
  public BulletedListBean()
  {
    super("bulletedList");
  }

  public void setRows(int rows)
  {
    setAttribute("rows", Integer.valueOf(rows));
  }

  public int getRows()
  {
    Object value = getAttribute("rows");
    return (value == null) ? 0 : ((Integer) value).intValue();
  }
}
