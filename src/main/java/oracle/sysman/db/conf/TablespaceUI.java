package oracle.sysman.db.conf;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The tablespace list of a database's configuration page: the table the page shows over the
 * configuration's TablespaceData, which keeps the rows and the selected row.
 */
public class TablespaceUI extends SimpleTableUIDataSource
{
  public TablespaceUI(TablespaceData tablespaceData)
  {
    super(tablespaceData);
  }
}
