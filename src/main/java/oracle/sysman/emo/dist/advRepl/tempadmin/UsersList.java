package oracle.sysman.emo.dist.advRepl.tempadmin;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The users that may instantiate a refresh template: per row the user name (and the columns of the
 * template users table); the selected ones are authorized.
 */
public class UsersList extends UIXDataSource
{
  private static final int NUM_COLS = 4;

  public UsersList()
  {
    super(NUM_COLS);
    setBlockSize(10);
  }

  public void addARow()
  {
    addRows(1);
  }

  public void putDataAt(int row, int col, Object data)
  {
    setDataAt(row, col, data);
  }

  public void setRowCount(int rows)
  {
    setRowCountInteger(rows);
  }

  /** The indexes of the selected rows (counted from the first row). */
  public int[] getSelectedIdxs()
  {
    java.util.Vector selected = getSelectedIndexes();
    int[] indexes = new int[selected.size()];
    for (int i = 0; i < indexes.length; i++)
      indexes[i] = ((Integer)selected.elementAt(i)).intValue();
    return indexes;
  }
}
