package oracle.sysman.emo.dist.advRepl.setupmvg;

import java.util.Locale;
import oracle.sysman.emo.util.UIXDataSource;

/**
 * The objects of a master group to add to a materialized view group: per row the object, its
 * schema and type, its refresh options (rowid, minimum communication, updatable, fast refresh),
 * where clause and refresh group, and its columns.
 */
public class MGObjectList extends UIXDataSource
{
  private static final int NUM_COLS = 11;

  public MGObjectList(Locale locale)
  {
    super(NUM_COLS);
    setLocale(locale);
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

  /** Drops every row and shows the first block again. */
  public void reset()
  {
    super.reset();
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
