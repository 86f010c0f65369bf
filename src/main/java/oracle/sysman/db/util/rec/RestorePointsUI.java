package oracle.sysman.db.util.rec;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the restore points page, over its RestorePointsDS.
 */
public class RestorePointsUI extends SimpleTableUIDataSource
{
  public RestorePointsUI(RestorePointsDS dataSource)
  {
    super(dataSource);
  }
}
