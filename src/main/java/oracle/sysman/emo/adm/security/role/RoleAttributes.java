package oracle.sysman.emo.adm.security.role;

import oracle.sysman.emo.adm.security.GranteeAttributes;

/**
 * A role: how it is authenticated (0 none, 1 by password, 2 externally, 3 globally), its password,
 * and what it holds as a grantee.
 */
public class RoleAttributes extends GranteeAttributes
{
  public int authenticationType = 0;
  public String password = "";
}
