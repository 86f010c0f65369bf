package oracle.sysman.emo.perf.bean.sql;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * The table of the top activity page as shown: the rows of SpotSqlTableDS with its links.
 */
public class SpotSqlTableUIDS extends SimpleTableUIDataSource
{
  public SpotSqlTableUIDS(TwoDDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }

  public String getUrlAt(int rowIndex, int colIndex)
  {
    return ((SpotSqlTableDS) getTwoDDataSource()).getUrlAt(rowIndex, colIndex);
  }
}
