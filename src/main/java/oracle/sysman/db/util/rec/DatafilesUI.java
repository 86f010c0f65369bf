package oracle.sysman.db.util.rec;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the datafiles of a backup or recovery page, over its
 * DatafilesDS.
 */
public class DatafilesUI extends SimpleTableUIDataSource
{
  public DatafilesUI(DatafilesDS dataSource)
  {
    super(dataSource);
  }
}
