/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.table.TableBean: a table.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

public class TableBean extends BaseMutableUINode
{
  public TableBean()
  {
    super("table");
  }

  /** A table of the rows of the data. */
  public TableBean(String name, DataObjectList tableData)
  {
    super("table");
    setName(name);
    setTableData(tableData);
  }

  public void setTableData(DataObjectList tableData)
  {
    setAttribute("tableData", tableData);
  }

  /** The data of the column headers, one item per column. */
  public void setColumnHeaderData(DataObjectList columnHeaderData)
  {
    setAttribute("columnHeaderData", columnHeaderData);
  }

  /** The formats of the columns, one item per column. */
  public void setColumnFormats(DataObjectList columnFormats)
  {
    setAttribute("columnFormats", columnFormats);
  }

  public void setAlternateText(String alternateText)
  {
    setAttribute("alternateText", alternateText);
  }

  public void setWidth(String width)
  {
    setAttribute("width", width);
  }

  public void setSummary(String summary)
  {
    setAttribute("summary", summary);
  }

  public void setBlockSize(int blockSize)
  {
    setAttribute("blockSize", Integer.valueOf(blockSize));
  }

  public void setFormSubmitted(boolean formSubmitted)
  {
    setAttribute("formSubmitted", Boolean.valueOf(formSubmitted));
  }

  public void setID(String id)
  {
    setAttribute("id", id);
  }

  public void setName(String name)
  {
    setAttribute("name", name);
  }

  public void setTableFormat(DataObject tableFormat)
  {
    setAttribute("tableFormat", tableFormat);
  }

  public void setColumnHeaderStamp(UINode stamp)
  {
    setNamedChild("columnHeaderStamp", stamp);
  }
}
