package oracle.sysman.emo.adm.schema.index;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The XPath expressions an XML index includes or excludes (path subsetting), one row each, as
 * the options page edits them; their text for the PATHS parameter is the paths joined by commas.
 */
public class PathUIDataSource extends UIXDataSource
{
  public static final String TABLE_NAME = "paths";
  private static final int DEFAULT_ADD_ROWS = 3;

  private int m_addRows = DEFAULT_ADD_ROWS;

  public PathUIDataSource()
  {
    super(1);
  }

  /** The paths of a comma-separated list. */
  public PathUIDataSource(String paths)
  {
    this();
    setPaths(paths);
  }

  public String[] getColumnNames()
  {
    return new String[] { "path" };
  }

  public void setPaths(String paths)
  {
    reset();
    if (paths == null)
      return;
    String[] parts = paths.split(",");
    for (int i = 0; i < parts.length; i++)
    {
      if (parts[i].trim().length() == 0)
        continue;
      addRows(1);
      setDataAt(getRowCount() - 1, 0, parts[i].trim());
    }
  }

  private List pathList()
  {
    List paths = new ArrayList();
    for (int i = 0; i < getRowCount(); i++)
    {
      Object value = getDataAt(i, 0);
      if (value != null && value.toString().trim().length() > 0)
        paths.add(value.toString().trim());
    }
    return paths;
  }

  private static String join(List paths)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < paths.size(); i++)
      sb.append(i == 0 ? "" : ",").append(paths.get(i));
    return sb.toString();
  }

  /** The paths joined by commas (empty rows left out). */
  public String getPaths()
  {
    return join(pathList());
  }

  /** The paths here that other does not have. */
  public String getDiffPathsAdded(PathUIDataSource other)
  {
    List added = pathList();
    added.removeAll(other.pathList());
    return join(added);
  }

  /** The paths of other that are no longer here. */
  public String getDiffPathsRemoved(PathUIDataSource other)
  {
    List removed = other.pathList();
    removed.removeAll(pathList());
    return join(removed);
  }

  /** Takes the rows' paths as posted (paths:path:i). */
  public void populatePathUIDataSource(HttpServletRequest request)
  {
    for (int i = 0; i < getRowCount(); i++)
    {
      String value = request.getParameter(TABLE_NAME + ":path:" + i);
      if (value != null)
        setDataAt(i, 0, value.trim());
    }
  }

  /** Removes the row of the posted index; an index that is not a row changes nothing. */
  public void deleteRow(String index)
  {
    try
    {
      int row = Integer.parseInt(index);
      if (row >= 0 && row < getRowCount())
        removeRow(row);
    }
    catch (NumberFormatException e)
    {
      // no row chosen
    }
  }

  /** How many empty rows "add rows" appends. */
  public int getAddRows()
  {
    return m_addRows;
  }

  public void setAddRows(int rows)
  {
    m_addRows = rows;
  }
}
