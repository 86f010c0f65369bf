package oracle.sysman.db.util.dbclone;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * A table of the clone wizard as the page shows it: the rows of a DBCloneDataSource (datafiles,
 * control files, log files, temp files, external files, archived logs).
 */
public class DBCloneUIDataSource extends SimpleTableUIDataSource
{
  public DBCloneUIDataSource(DBCloneDataSource dataSource)
  {
    super(dataSource);
  }
}
