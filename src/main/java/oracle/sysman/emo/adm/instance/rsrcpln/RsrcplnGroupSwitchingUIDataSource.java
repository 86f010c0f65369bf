package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The consumer group switching table of a plan (RsrcplnGroupSwitchingDataSource), from its first row.
 */
public class RsrcplnGroupSwitchingUIDataSource extends SimpleTableUIDataSource
{
  public RsrcplnGroupSwitchingUIDataSource(RsrcplnGroupSwitchingDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
