package oracle.sysman.emo.adm.usage;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The high-water marks table of the feature usage page; the printable one shows all rows.
 */
public class UsageHighWaterTableUIDataSource extends SimpleTableUIDataSource
{
  public UsageHighWaterTableUIDataSource(UsageHighWaterTableDataSource dataSource, boolean printable)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
    if (printable)
      setShowAll("all");
  }
}
