/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.ServletRequestDataSet: the rows of a table as
 * submitted in request parameters.
 * The renderer is not rebuilt; this reads the parameters as the pages name them: "table:length" the number
 * of rows, "table:key:i" the value of key in row i, "table:key" a value of the whole table (such as
 * "table:selected", the selected row).
 */
package oracle.cabo.ui.data;

import java.util.Enumeration;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.RenderingContext;

public class ServletRequestDataSet implements DataSet
{
  public ServletRequestDataSet(ServletRequest request, String name)
  {
    _request = request;
    _name = name;
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    return _request.getParameter(_name + ":" + select);
  }

  public int getLength()
  {
    String length = _request.getParameter(_name + ":length");
    if (length != null)
    {
      try
      {
        return Integer.parseInt(length.trim());
      }
      catch (NumberFormatException e)
      {
        // counted from the row parameters below
      }
    }
    int rows = 0;
    String prefix = _name + ":";
    for (Enumeration e = _request.getParameterNames(); e.hasMoreElements();)
    {
      String param = (String) e.nextElement();
      if (!param.startsWith(prefix))
        continue;
      int colon = param.lastIndexOf(':');
      if (colon <= prefix.length())
        continue;
      try
      {
        rows = Math.max(rows, Integer.parseInt(param.substring(colon + 1)) + 1);
      }
      catch (NumberFormatException ex)
      {
        // not a row parameter
      }
    }
    return rows;
  }

  public DataObject getItem(final int index)
  {
    if (index < 0 || index >= getLength())
      return null;
    return new DataObject()
    {
      public Object selectValue(RenderingContext context, Object select)
      {
        return _request.getParameter(_name + ":" + select + ":" + index);
      }
    };
  }

  private final ServletRequest _request;
  private final String _name;
}
