package oracle.sysman.emo.adm.instance.scheduler;

import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * A table of scheduler objects by name (such as the windows of a window group).
 */
public class SchedulerObjectsTwoDUIDataSource extends SimpleTableUIDataSource
{
  public SchedulerObjectsTwoDUIDataSource(final String columnName, final Vector names)
  {
    super(new AbstractTwoDDataSource()
    {
      public String[] getColumnNames()
      {
        return new String[] { columnName };
      }

      public int getRowCount()
      {
        return names.size();
      }

      public Object getDataAt(int rowIndex, int columnIndex)
      {
        return names.elementAt(rowIndex);
      }
    });
    setIndexOfFirstVisibleRow(0);
  }

  /** The table itself, as the pages that show a list's table ask for it. */
  public SchedulerObjectsTwoDUIDataSource getTwoDUIDataSource()
  {
    return this;
  }
}
