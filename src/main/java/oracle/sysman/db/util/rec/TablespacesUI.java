package oracle.sysman.db.util.rec;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the tablespaces of a backup or recovery page, over its
 * TablespacesDS.
 */
public class TablespacesUI extends SimpleTableUIDataSource
{
  public TablespacesUI(TablespacesDS dataSource)
  {
    super(dataSource);
  }
}
