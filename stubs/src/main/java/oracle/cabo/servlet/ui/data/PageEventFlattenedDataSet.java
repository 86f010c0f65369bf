/*
 * Stand-in for the page flow engine's oracle.cabo.servlet.ui.data.PageEventFlattenedDataSet: the rows of a
 * table as carried by the parameters of a page event: "table:length" the number of rows, "table:key:i" the
 * value of key in row i, "table:key" a value of the whole table (such as "table:selected").
 */
package oracle.cabo.servlet.ui.data;

import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;

public class PageEventFlattenedDataSet implements DataSet
{
  public PageEventFlattenedDataSet(PageEvent event, String name)
  {
    _event = event;
    _name = name;
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    return _event.getParameter(_name + ":" + select);
  }

  public int getLength()
  {
    String length = _event.getParameter(_name + ":length");
    try
    {
      return (length == null) ? 0 : Integer.parseInt(length.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  public DataObject getItem(final int index)
  {
    if (index < 0 || index >= getLength())
      return null;
    return new DataObject()
    {
      public Object selectValue(RenderingContext context, Object select)
      {
        return _event.getParameter(_name + ":" + select + ":" + index);
      }
    };
  }

  private final PageEvent _event;
  private final String _name;
}
