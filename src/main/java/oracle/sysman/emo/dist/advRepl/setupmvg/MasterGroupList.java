package oracle.sysman.emo.dist.advRepl.setupmvg;

import java.util.Locale;
import oracle.sysman.emo.util.UIXDataSource;

/**
 * The master groups of the master site to make a materialized view group of: per row the group
 * name, its owner, comment and the other columns of the group table, one of them selected.
 */
public class MasterGroupList extends UIXDataSource
{
  private static final int NUM_COLS = 11;

  public MasterGroupList(Locale locale)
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
