package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The read-only table of a plan's group directives (RsrcplnViewDirectiveDataSource), from its first row.
 */
public class RsrcplnViewDirectiveUIDataSource extends SimpleTableUIDataSource
{
  public RsrcplnViewDirectiveUIDataSource(RsrcplnViewDirectiveDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
