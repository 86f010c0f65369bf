package oracle.sysman.emo.dist.advRepl.setup;

import java.util.Locale;
import oracle.sysman.emo.util.UIXDataSource;

/**
 * The schemas an advanced replication setup creates at its sites: per row the schema name and its
 * password (and the site columns of the setup page); the selected ones are the schemas to
 * replicate.
 */
public class SchemaList extends UIXDataSource
{
  private static final int NUM_COLS = 17;

  public SchemaList(Locale locale)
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
