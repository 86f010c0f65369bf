package oracle.sysman.emo.adm.security;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The system privileges table of a grantee's pages, over its data source (SysPrivsTableDS),
 * shown from its first visible row.
 */
public class SysPrivsTableUI extends SimpleTableUIDataSource
{
  public SysPrivsTableUI(SysPrivsTableDS dataSource)
  {
    super(dataSource);
  }
}
