package oracle.sysman.emo.adm.security.olsoid;

import java.util.List;

import javax.naming.directory.DirContext;

import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.adm.security.common.EntDBSecOIDManager;

/**
 * The directory side of the label security policies kept in the directory: finding the users of
 * a realm whose simple name matches a pattern.
 */
public class PolicyManager
{
  /** The users (oracle.ldap.util.User) of the realm's user search bases that match. */
  public static List searchUsersInARealm(DirContext ctx, String realmDn, String searchText)
    throws EntDBSecException
  {
    return EntDBSecOIDManager.searchUsersInARealm(ctx, realmDn, searchText);
  }
}
