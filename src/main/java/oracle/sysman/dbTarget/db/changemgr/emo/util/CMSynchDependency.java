package oracle.sysman.dbTarget.db.changemgr.emo.util;

/**
 * <code>CMSynchDependency</code> is one edge of the synchronization's dependency graph: the child
 * work item needs the parent work item at the destination (an object the child refers to, its
 * owner, its tablespace or profile ...). The parent's DDL goes into the script before the
 * child's on the right (create) side, after it on the left (drop) side.
 *
 * Dependency types: 3 an object the child depends on (its dependency strength, REF or HARD, as
 * the dictionary gives it), 5 the owning user, 6 a user's default tablespace, 7 its temporary
 * tablespace, 8 its profile.
 */
public class CMSynchDependency
{
  private final CMSynchWorkItem m_parent;
  private final CMSynchWorkItem m_child;
  private final int             m_dependType;
  private final boolean         m_required;
  private final int             m_side;
  private String                m_dependencyStrength = null;

  /**
   * @param required whether the child cannot be created without the parent
   * @param side     the side whose definition names the parent (2 source, 1 destination)
   */
  CMSynchDependency(CMSynchWorkItem parent, CMSynchWorkItem child, int dependType,
                    boolean required, int side)
  {
    m_parent = parent;
    m_child = child;
    m_dependType = dependType;
    m_required = required;
    m_side = side;
  }

  public CMSynchWorkItem getParent()      { return m_parent; }
  public CMSynchWorkItem getChild()       { return m_child; }
  public int getDependType()              { return m_dependType; }
  boolean isRequired()                    { return m_required; }
  int getSide()                           { return m_side; }

  public String getDependencyStrength()   { return m_dependencyStrength; }
  void setDependencyStrength(String s)    { m_dependencyStrength = s; }

  /**
   * The message key that tells of this dependency's parent missing in the impact report.
   */
  String getParentNotFoundKey()
  {
    switch (m_dependType)
    {
      case 5:  return "OWNER_NOT_FOUND";
      case 6:  return "DEFAULT_TS_NOT_FOUND";
      case 7:  return "TEMP_TS_NOT_FOUND";
      case 8:  return "PROFILE_NOT_FOUND";
      default: return "DEP_OBJ_NOT_FOUND";
    }
  }
}
