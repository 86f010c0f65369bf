package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The idle time table of a plan (RsrcplnIdleTimeDataSource), from its first row.
 */
public class RsrcplnIdleTimeUIDataSource extends SimpleTableUIDataSource
{
  public RsrcplnIdleTimeUIDataSource(RsrcplnIdleTimeDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
