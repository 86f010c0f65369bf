package oracle.sysman.emo.dist.advRepl.template;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The columns of the materialized views of the refresh template being made (column subsetting):
 * per row the schema, the table, the column, whether it is part of the primary key, and whether
 * the materialized view includes it.
 */
public class ColumnSubsettingObjectList extends UIXDataSource
{
  private static final int NUM_COLS = 5;

  public ColumnSubsettingObjectList()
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

  /** Drops every row and shows the first block again. */
  public void reset()
  {
    super.reset();
  }
}
