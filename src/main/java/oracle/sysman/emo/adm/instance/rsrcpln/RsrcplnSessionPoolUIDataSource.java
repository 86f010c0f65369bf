package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * The session pool table of a plan (each group's maximum number of active sessions and activation queue timeout), from its first row.
 */
public class RsrcplnSessionPoolUIDataSource extends SimpleTableUIDataSource
{
  public RsrcplnSessionPoolUIDataSource(TwoDDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
