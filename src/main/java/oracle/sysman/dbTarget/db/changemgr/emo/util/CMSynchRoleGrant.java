package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.SQLException;

import oracle.sysman.emo.cmu.CMUtilComment;

/**
 * <code>CMSynchRoleGrant</code> is a role granted to a user or role. A role granted at the source
 * needs the role at the destination: it is created (if the synchronization brings it) before the
 * grant.
 */
public class CMSynchRoleGrant extends CMSynchGrant
{
  private final boolean m_onTarget;

  /**
   * @param onTarget whether the grant was read at the destination
   */
  CMSynchRoleGrant(CMSynchGranteeWorkItem granteeWI, String role, boolean onTarget)
  {
    super(granteeWI, role);
    m_onTarget = onTarget;
  }

  CMSynchWorkItem getOwnerWI()
  {
    return getGranteeWI();
  }

  String getGrantDDL()
  {
    return "GRANT " + quote(getPrivilege()) + " TO " + quote(getGrantee())
           + (getRegrant() ? " WITH ADMIN OPTION" : "");
  }

  String getRevokeDDL()
  {
    return "REVOKE " + quote(getPrivilege()) + " FROM " + quote(getGrantee());
  }

  void putGrant() throws SQLException, Exception
  {
    if (!m_onTarget)
    {
      CMSynchWorkItem roleWI = getGranteeWI().findDependencyObject(17, null, getPrivilege());
      if (roleWI.getState() == CMSynchGenerator.MISSING)
      {
        getGranteeWI().logImpact("USER_ERR", "WARNING_SEV",
                                 new CMUtilComment("SYS_ROLE", getGrantee()),
                                 new CMUtilComment("GRANT_PRIV_MANUALLY"),
                                 17, null, getPrivilege());
        return;
      }
      if (roleWI.changesObject() && !roleWI.isExcludedObject())
        roleWI.genRight();
    }
    super.putGrant();
  }
}
