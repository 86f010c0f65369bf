/*
 * Builds the GRANT and REVOKE statements for a system privilege held by a user or role, and the
 * grantee's work item writes them.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

/**
 * <code>CMSynchSysPrivGrant</code> is a system privilege granted to a user or role.
 */
public class CMSynchSysPrivGrant extends CMSynchGrant
{
  CMSynchSysPrivGrant(CMSynchGranteeWorkItem granteeWI, String privilege)
  {
    super(granteeWI, privilege);
  }

  CMSynchWorkItem getOwnerWI()
  {
    return getGranteeWI();
  }

  String getGrantDDL()
  {
    // Only the grantee is quoted. With regrant set, WITH ADMIN OPTION is added, so this grant no
    // longer equals one without it.
    return "GRANT " + getPrivilege() + " TO " + quote(getGrantee())
           + (getRegrant() ? " WITH ADMIN OPTION" : "");
  }

  String getRevokeDDL()
  {
    return "REVOKE " + getPrivilege() + " FROM " + quote(getGrantee());
  }
}
