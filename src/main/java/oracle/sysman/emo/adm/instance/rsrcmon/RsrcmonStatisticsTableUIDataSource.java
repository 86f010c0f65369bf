package oracle.sysman.emo.adm.instance.rsrcmon;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The consumer group statistics table of the resource monitor (RsrcmonStatisticsTableDataSource),
 * from its first row.
 */
public class RsrcmonStatisticsTableUIDataSource extends SimpleTableUIDataSource
{
  public RsrcmonStatisticsTableUIDataSource(RsrcmonStatisticsTableDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
