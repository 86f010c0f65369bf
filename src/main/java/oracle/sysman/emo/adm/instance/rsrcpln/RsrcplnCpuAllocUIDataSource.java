package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The CPU allocation table of a plan (RsrcplnCpuAllocDataSource), from its first row.
 */
public class RsrcplnCpuAllocUIDataSource extends SimpleTableUIDataSource
{
  public RsrcplnCpuAllocUIDataSource(RsrcplnCpuAllocDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
