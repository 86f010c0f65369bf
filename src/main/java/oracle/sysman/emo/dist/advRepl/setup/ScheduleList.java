package oracle.sysman.emo.dist.advRepl.setup;

import java.util.Locale;
import oracle.sysman.emo.util.UIXDataSource;

/**
 * The schedules of an advanced replication setup, one per site or database link: the site, its
 * start date, hour, minute and second with the choices of each, AM or PM, the interval and its
 * choices, the repeat count, the delay in seconds, whether propagation stops on an error, the
 * propagation procedure, the rollback segment chosen and the ones to choose from.
 */
public class ScheduleList extends UIXDataSource
{
  private static final int NUM_COLS = 17;

  public ScheduleList(Locale locale)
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
