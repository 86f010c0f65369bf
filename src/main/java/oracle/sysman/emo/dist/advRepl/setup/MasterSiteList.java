package oracle.sysman.emo.dist.advRepl.setup;

import java.util.Locale;
import oracle.sysman.emo.util.UIXDataSource;

/**
 * The sites of an advanced replication setup: per row the site's name, its SID, listener port and
 * host, and the password of its SYSTEM user (entered on the page). Five empty rows are added for
 * sites to type in.
 */
public class MasterSiteList extends UIXDataSource
{
  private static final int NUM_COLS = 17;

  public MasterSiteList(Locale locale)
  {
    super(NUM_COLS);
    setLocale(locale);
    setBlockSize(10);
  }

  public void addARow()
  {
    addRows(1);
  }

  /** Five empty rows to fill in. */
  public void add5Rows()
  {
    addRows(5);
  }

  public void putDataAt(int row, int col, Object data)
  {
    setDataAt(row, col, data);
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

  public void setRowCount(int rows)
  {
    setRowCountInteger(rows);
  }
}
