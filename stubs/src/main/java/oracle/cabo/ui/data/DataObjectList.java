/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.DataObjectList: an indexed list of data objects.
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.ui.data;

public interface DataObjectList
{
  public int getLength();

  public DataObject getItem(int index);
}
