package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.SQLException;

/**
 * <code>CMSynchGrant</code> is one grant a grantee (user or role) holds: its GRANT and REVOKE
 * statements. Two grants are the same when their GRANT statements are, so the source's and the
 * destination's grants compare and sort by them.
 */
public abstract class CMSynchGrant implements Comparable
{
  private final CMSynchGranteeWorkItem m_granteeWI;
  private final String                 m_grantee;
  private final String                 m_privilege;
  private boolean                      m_regrant = false;

  protected CMSynchGrant(CMSynchGranteeWorkItem granteeWI, String privilege)
  {
    this(granteeWI, granteeWI.getName(), privilege);
  }

  protected CMSynchGrant(CMSynchGranteeWorkItem granteeWI, String grantee, String privilege)
  {
    m_granteeWI = granteeWI;
    m_grantee = grantee;
    m_privilege = privilege;
  }

  CMSynchGranteeWorkItem getGranteeWI() { return m_granteeWI; }
  String getGrantee()                   { return m_grantee; }
  String getPrivilege()                 { return m_privilege; }

  void setRegrant(boolean regrant)      { m_regrant = regrant; }
  boolean getRegrant()                  { return m_regrant; }

  abstract String getGrantDDL();

  abstract String getRevokeDDL();

  /** The work item whose generator writes the grant. */
  abstract CMSynchWorkItem getOwnerWI();

  static String quote(String name)
  {
    return "\"" + name + "\"";
  }

  /**
   * Writes the grant into the script.
   */
  void putGrant() throws SQLException, Exception
  {
    getOwnerWI().getSynchGen().putStep(getGrantDDL());
  }

  void putRevoke() throws SQLException
  {
    getOwnerWI().getSynchGen().putStep(getRevokeDDL());
  }

  public int compareTo(Object o)
  {
    return getGrantDDL().compareTo(((CMSynchGrant) o).getGrantDDL());
  }

  public boolean equals(Object o)
  {
    return (o instanceof CMSynchGrant) && getGrantDDL().equals(((CMSynchGrant) o).getGrantDDL());
  }

  public int hashCode()
  {
    return getGrantDDL().hashCode();
  }

  public String toString()
  {
    return getGrantDDL();
  }
}
