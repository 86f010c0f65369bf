/* Stand-in for oracle.sysman.emSDK.creds.OracleHomeCredsBean: the bean of the form for the credentials of an Oracle home on a host (the "OHCreds" set, by home; see HostCredsBean). */
package oracle.sysman.emSDK.creds;

import oracle.sysman.emSDK.svlt.PageInfo;

public class OracleHomeCredsBean extends HostCredsBean
{
  public OracleHomeCredsBean()
  {
  }

  public OracleHomeCredsBean(PageInfo pageInfo, String target, String type)
  {
    super(pageInfo, target, type);
  }

  protected String getBeanCredSet()
  {
    return "OHCreds";
  }

  /** For the Oracle home oracleHome on the target. */
  public void initCreds(PageInfo pageInfo, String target, String type, String oracleHome)
  {
    setContainerLocation(oracleHome);
    initCreds(pageInfo, target, type);
  }
}
