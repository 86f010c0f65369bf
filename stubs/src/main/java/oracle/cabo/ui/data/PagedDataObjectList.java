/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.PagedDataObjectList: a window (a block of rows) over
 * another data object list.
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.ui.data;

public class PagedDataObjectList implements DataObjectList
{
  /**
   * @param list the whole list
   * @param blockSize the number of rows shown
   * @param start the index of the first row shown (0-based)
   */
  public PagedDataObjectList(DataObjectList list, int blockSize, int start)
  {
    _list = list;
    _blockSize = blockSize;
    _start = Math.max(start, 0);
  }

  public int getLength()
  {
    int length = (_list == null) ? 0 : _list.getLength() - _start;
    return Math.max(0, Math.min(length, _blockSize));
  }

  public DataObject getItem(int index)
  {
    if (index < 0 || index >= getLength())
      return null;
    return _list.getItem(_start + index);
  }

  private final DataObjectList _list;
  private final int _blockSize;
  private final int _start;
}
