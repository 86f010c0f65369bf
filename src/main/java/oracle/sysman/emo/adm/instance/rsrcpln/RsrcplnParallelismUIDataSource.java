package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * The parallelism table of a plan (each group's maximum degree of parallelism), from its first row.
 */
public class RsrcplnParallelismUIDataSource extends SimpleTableUIDataSource
{
  public RsrcplnParallelismUIDataSource(TwoDDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
