package oracle.sysman.emo.adm.security.user;

import oracle.sysman.emo.adm.security.GranteeAttributes;

/**
 * A database user: how it is authenticated (0 password, 1 external, 2 global with its
 * distinguished name), its password (and the old one, when the verify function asks for it:
 * passwordverifyType 0), profile, account status (LOCK or UNLOCK), password expiry (EXPIRE or
 * not), default and temporary tablespace, quotas and proxy users, and what it holds as a grantee.
 */
public class UserAttributes extends GranteeAttributes
{
  public int authenticationType = 0;
  public String password = "";
  public String oldPassword = "";
  public int passwordverifyType = 1;
  public String profileType = "DEFAULT";
  public String status = "UNLOCK";
  public String expirepassword = "";
  public String defaulttablespace = "";
  public String temptablespace = "";
  public String dnName = "";
  public QuotaItemList quotaList = new QuotaItemList();
  public ProxyUsersItemList proxyUsersList = new ProxyUsersItemList();
  public ProxyUsersItemList usersProxiedForList = new ProxyUsersItemList();

  public Object clone()
  {
    UserAttributes copy = (UserAttributes)super.clone();
    copy.quotaList = (QuotaItemList)quotaList.clone();
    copy.proxyUsersList = (ProxyUsersItemList)proxyUsersList.clone();
    copy.usersProxiedForList = (ProxyUsersItemList)usersProxiedForList.clone();
    return copy;
  }
}
