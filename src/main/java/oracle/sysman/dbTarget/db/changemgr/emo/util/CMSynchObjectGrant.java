package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.SQLException;

import oracle.sysman.emo.trb.adap.TRScript;

/**
 * <code>CMSynchObjectGrant</code> is a privilege on an object (or a column of it) granted by a
 * grantor to a grantee. The grant runs as its grantor, after the object is created where the
 * synchronization creates it. A grant read from the grantee's side has the grantee's work item;
 * one read from the grantor's side (grants a user made) has the grantor's.
 */
public class CMSynchObjectGrant extends CMSynchGrant
{
  private final int                 m_objType;
  private final String              m_objOwner;
  private final String              m_objName;
  private final String              m_colName;
  private final String              m_grantor;
  private final CMSynchUserWorkItem m_grantorWI;
  private boolean                   m_hierarchy = false;

  /** A grant to the grantee work item by the named grantor. */
  CMSynchObjectGrant(CMSynchGranteeWorkItem granteeWI, String privilege, int objType,
                     String objOwner, String objName, String colName, String grantor)
  {
    super(granteeWI, privilege);
    m_objType = objType;
    m_objOwner = objOwner;
    m_objName = objName;
    m_colName = colName;
    m_grantor = grantor;
    m_grantorWI = null;
  }

  /** A grant the grantor work item made to the named grantee. */
  CMSynchObjectGrant(String grantee, String privilege, int objType, String objOwner,
                     String objName, String colName, CMSynchUserWorkItem grantorWI)
  {
    super(null, grantee, privilege);
    m_objType = objType;
    m_objOwner = objOwner;
    m_objName = objName;
    m_colName = colName;
    m_grantor = grantorWI.getName();
    m_grantorWI = grantorWI;
  }

  void setHierarchy(boolean hierarchy)   { m_hierarchy = hierarchy; }

  CMSynchUserWorkItem getGrantorWI()      { return m_grantorWI; }

  CMSynchWorkItem getOwnerWI()
  {
    return (m_grantorWI != null) ? (CMSynchWorkItem) m_grantorWI : getGranteeWI();
  }

  private String getObjectClause()
  {
    return " ON " + quote(m_objOwner) + "." + quote(m_objName);
  }

  String getGrantDDL()
  {
    StringBuffer ddl = new StringBuffer("GRANT ").append(getPrivilege());
    if (m_colName != null)
      ddl.append(" (").append(quote(m_colName)).append(")");
    ddl.append(getObjectClause()).append(" TO ").append(quote(getGrantee()));
    if (m_hierarchy)
      ddl.append(" WITH HIERARCHY OPTION");
    if (getRegrant())
      ddl.append(" WITH GRANT OPTION");
    return ddl.toString();
  }

  String getRevokeDDL()
  {
    return "REVOKE " + getPrivilege() + getObjectClause() + " FROM " + quote(getGrantee());
  }

  /**
   * The object is created first where the synchronization brings it; the grant then runs as
   * its grantor.
   */
  void putGrant() throws SQLException, Exception
  {
    CMSynchGenerator sg = getOwnerWI().getSynchGen();
    CMSynchWorkItem objWI = sg.getWorkItem(CMSynchWorkItem.generateKey(m_objType, m_objOwner,
                                                                       m_objName));
    if (objWI != null && objWI.changesObject() && !objWI.isExcludedObject())
      objWI.genRight();
    sg.putStep(TRScript.SQL, getGrantDDL(), TRScript.PROCESS_GRANT_FLAG, m_grantor);
  }

  void putRevoke() throws SQLException
  {
    getOwnerWI().getSynchGen().putStep(TRScript.SQL, getRevokeDDL(), TRScript.PROCESS_GRANT_FLAG,
                                       m_grantor);
  }
}
