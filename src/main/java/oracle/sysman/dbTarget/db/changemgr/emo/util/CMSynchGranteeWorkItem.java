package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;

/**
 * <code>CMSynchGranteeWorkItem</code> is the work item of a user or role: its dependents are the
 * grants made to it (system privileges, roles, object privileges). The source's grants that the
 * destination lacks are granted after the grantee is created (genRightDependents); where the
 * grantee is on both sides, the destination's grants that the source lacks are revoked first
 * (genLeftDependents).
 */
public class CMSynchGranteeWorkItem extends CMSynchWorkItem
{
  private boolean m_dependentsSynched = false;
  private Vector  m_grantsToAdd       = null;
  private Vector  m_grantsToRevoke    = null;

  /**
   * A grantee that is created takes its source grants too.
   */
  void initialProcess() throws SQLException
  {
    super.initialProcess();
    if (getState() == CMSynchGenerator.CREATE && !isExcludedObject())
      synchDependents(false);
  }

  /**
   * Compares the grantee's grants at the source and the destination. Nothing is done where the
   * source's grants are not available (a baseline captured without them).
   */
  void synchDependents(boolean autoIncluded) throws SQLException
  {
    if (m_dependentsSynched || !onSource())
      return;
    m_dependentsSynched = true;

    Vector sourceGrants = getSynchGen().findSourceGrants(getType(), this, autoIncluded);
    if (sourceGrants == null)
      return;
    Vector targetGrants = onTarget() ? getSynchGen().findTargetGrants(getType(), this, autoIncluded)
                                     : new Vector();

    m_grantsToAdd = new Vector();
    for (Iterator i = missingFrom(sourceGrants, targetGrants).iterator(); i.hasNext(); )
    {
      CMSynchGrant grant = (CMSynchGrant) i.next();
      // A grant this user made is put after the user's own grants (CMSynchUserWorkItem).
      if (grant instanceof CMSynchObjectGrant && ((CMSynchObjectGrant) grant).getGrantorWI() == this)
        ((CMSynchUserWorkItem) this).addObjGrantAsGrantor((CMSynchObjectGrant) grant);
      else
        m_grantsToAdd.addElement(grant);
    }
    m_grantsToRevoke = onTarget() ? missingFrom(targetGrants, sourceGrants) : new Vector();
  }

  /**
   * The grants of the first list that the second does not hold.
   */
  static Vector missingFrom(Vector grants, Vector others)
  {
    Vector missing = new Vector();
    for (Iterator i = grants.iterator(); i.hasNext(); )
    {
      CMSynchGrant grant = (CMSynchGrant) i.next();
      if (!others.contains(grant))
        missing.addElement(grant);
    }
    return missing;
  }

  Vector getGrantsToAdd()       { return m_grantsToAdd; }
  Vector getGrantsToRevoke()    { return m_grantsToRevoke; }

  public void genLeftDependents() throws SQLException, Exception
  {
    if (m_grantsToRevoke == null)
      return;
    for (Iterator i = m_grantsToRevoke.iterator(); i.hasNext(); )
      ((CMSynchGrant) i.next()).putRevoke();
  }

  public void genRightDependents() throws SQLException, Exception
  {
    if (m_grantsToAdd == null)
      return;
    for (Iterator i = m_grantsToAdd.iterator(); i.hasNext(); )
      ((CMSynchGrant) i.next()).putGrant();
  }
}
