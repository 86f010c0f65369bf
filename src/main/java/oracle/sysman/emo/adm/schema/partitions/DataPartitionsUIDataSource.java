package oracle.sysman.emo.adm.schema.partitions;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The partitions table of the partitions page, shown from its first visible row.
 */
public class DataPartitionsUIDataSource extends SimpleTableUIDataSource
{
  public DataPartitionsUIDataSource(DataPartitionsDataSource dataSource)
  {
    super(dataSource);
  }
}
