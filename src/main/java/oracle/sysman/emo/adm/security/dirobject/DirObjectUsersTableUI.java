package oracle.sysman.emo.adm.security.dirobject;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The users table of a directory object's pages, shown from its first visible row.
 */
public class DirObjectUsersTableUI extends SimpleTableUIDataSource
{
  public DirObjectUsersTableUI(DirObjectUsersTableDS dataSource)
  {
    super(dataSource);
  }
}
