package oracle.sysman.emo.adm.security.dirobject;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of users to choose from for a directory object, shown from its first visible row.
 */
public class AvailableUsersTableUI extends SimpleTableUIDataSource
{
  public AvailableUsersTableUI(AvailableUsersTableDS dataSource)
  {
    super(dataSource);
  }
}
