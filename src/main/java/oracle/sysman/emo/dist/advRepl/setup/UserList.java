package oracle.sysman.emo.dist.advRepl.setup;

import java.util.Locale;
import oracle.sysman.emo.util.UIXDataSource;

/**
 * The users of the sites of an advanced replication setup: per row the site, its propagator, the
 * propagator's password, whether a propagator exists already, and the customized schedules of
 * the site's database links.
 */
public class UserList extends UIXDataSource
{
  private static final int NUM_COLS = 17;

  public UserList(Locale locale)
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

  public void setRowCount(int rows)
  {
    setRowCountInteger(rows);
  }
}
