package oracle.sysman.emo.dist.advRepl.template;

import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The materialized views of the refresh template being made, to give each a where clause (row
 * subsetting): per row the schema, the table, the where clause, and whether the materialized view
 * is updatable.
 */
public class RowSubsettingObjectList extends UIXDataSource
{
  private static final int NUM_COLS = 5;

  public RowSubsettingObjectList(Locale locale)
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
}
