/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.ListDataObjectList: a data object list over a list.
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.ui.data;

import java.util.ArrayList;
import java.util.List;

public class ListDataObjectList implements DataObjectList
{
  public ListDataObjectList()
  {
    _items = new ArrayList<DataObject>();
  }

  public ListDataObjectList(int size)
  {
    _items = new ArrayList<DataObject>(Math.max(size, 0));
  }

  public int getLength()
  {
    return _items.size();
  }

  /** The item at the index, or null past the end. */
  public DataObject getItem(int index)
  {
    if (index < 0 || index >= _items.size())
      return null;
    return _items.get(index);
  }

  public void addItem(DataObject item)
  {
    _items.add(item);
  }

  public void removeItem(int index)
  {
    _items.remove(index);
  }

  public void clear()
  {
    _items.clear();
  }

  public String toString()
  {
    return _items.toString();
  }

  private final List<DataObject> _items;
}
