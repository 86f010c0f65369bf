/*
 * Stand-in for oracle.sysman.emSDK.creds.HostCredsBean: the bean of a host credentials form (see
 * CredsBean): the credentials are checked as the host's login (CredsBean.validateHostCreds).
 */
package oracle.sysman.emSDK.creds;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsException;

public class HostCredsBean extends CredsBean
{
  public HostCredsBean()
  {
  }

  public HostCredsBean(PageInfo pageInfo, String target, String type)
  {
    super(pageInfo, target, type);
  }

  protected String getBeanCredSet()
  {
    return "HostCredsNormal";
  }

  /** Also checks the credentials on the host. */
  protected void validateTypeCreds() throws CredsException
  {
    super.validateTypeCreds();
    validateHostCreds(new String[] { getUserName(), getPassword() });
  }
}
