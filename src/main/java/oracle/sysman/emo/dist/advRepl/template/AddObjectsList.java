package oracle.sysman.emo.dist.advRepl.template;

import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The objects of the refresh template being made: per row the schema, the object's name, its type,
 * its DDL (for an object added by its DDL) and, for a table, what it is added as (a materialized
 * view, SNAPSHOT, or a TABLE).
 */
public class AddObjectsList extends UIXDataSource
{
  private static final int NUM_COLS = 5;

  public AddObjectsList(Locale locale)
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
