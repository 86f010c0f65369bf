package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * The maximum execution time table of a plan (each group's maximum estimated execution time), from its first row.
 */
public class RsrcplnExecutionTimeUIDataSource extends SimpleTableUIDataSource
{
  public RsrcplnExecutionTimeUIDataSource(TwoDDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
