/*
 * Gathers discovered targets into a list of DiscoveredCompositeTarget nodes, each made of a main
 * target and its member targets, and then checks that list against the repository.
 * AddTargetInstanses builds the nodes in two passes: first it makes nodes from targets without
 * memberships, then it attaches targets that have memberships as children of those nodes, fetching
 * missing composites from the repository when a connection is given.
 * checkREPStatusForCompositeTargets then sets each node's existed-in-repository and member-changed
 * flags. getMemberChangedTargets finds nothing until that check has run. The other methods search,
 * prune or group the shared targetList in place.
 */
package oracle.sysman.emo.rac.discovery;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;

import org.xml.sax.SAXException;

public class DiscoveredTargetList
{
  /** List of node targets whose each is composed of 
   * a main target and a number of member targets.
   */
  private Vector targetList      = null;
  /**
   * When true, targets of the discovery error type are skipped during adding; the default is true.
   */
  private boolean ignoreErrorTarget = true;
  
  private static final String RAC_DISCOVERY_ERROR_TYPE = "rac_discovery_error";

  public DiscoveredTargetList()
  {
    targetList = new Vector();
  }

  /**
   * Copies the other list's Vector into a new Vector, so adding or removing nodes here leaves lst
   * unchanged, although both lists hold the same DiscoveredCompositeTarget objects.
   */
  public DiscoveredTargetList(DiscoveredTargetList lst)
  {
    targetList = new Vector(lst.getTargetList());
  }

  /**
   * Keeps the given Vector itself, not a copy, so changes made through either reference show in
   * both.
   */
  public DiscoveredTargetList(Vector targetList)
  {
    this.targetList = targetList;
  }
  
  public void setTargetList(Vector v)
  {
    targetList = v;
  }
  public Vector getTargetList()
  {
    return targetList;
  }
  public void setIgnoreErrorTarget(boolean b)
  {
    ignoreErrorTarget = b;
  }
  public boolean getIgnoreErrorTarget()
  {
    return ignoreErrorTarget;
  }
  private boolean ignoreTarget(TargetInstance target)
  {
    // Null entries in the input array are skipped in the same way as error targets.
    if ( target == null ) { return true; }

    if (ignoreErrorTarget && RAC_DISCOVERY_ERROR_TYPE.equals(target.getType()) ) {
      return true;
    }
    return false;
  }
  /**
   * Adds the targets without a repository connection; errors are ignored.
   */
  public void AddTargetInstanses(TargetInstance[] targets)
  {
    try {
      // With a null connection, no repository lookup runs, and any SQLException or SAXException is
      // swallowed.
      AddTargetInstanses(targets,null); 
    } catch ( SQLException e1 ) {
      ;
    } catch ( SAXException e2 ) {
      ;
    }
  }

  /**
   * Adds targets without memberships as composite nodes, then adds targets with
   * memberships as children of their composite targets, looking up missing
   * composite targets in the repository when a connection is given.
   *
   * @exception SQLException
   * @exception SAXException
   */
  public void AddTargetInstanses(TargetInstance[] targets, Connection repCon)
       throws SQLException, SAXException
  {
    if (targets != null) {
      // First pass: only targets with no memberships become nodes, and a later target with the
      // same type and name is not added again, so the first one seen becomes that node's main
      // target.
      for (int i = 0; i < targets.length; i++) {
        if ( ignoreTarget(targets[i]) ) { continue; }

        Vector v = targets[i].getMemberships();
        if ( (v == null ) && (null == getTargetOfSameName(targets[i])) ) {
          targetList.addElement(new DiscoveredCompositeTarget(targets[i])); // add in as a node
        }
      }

      // This pass runs after the first one, so a composite with no memberships is already in
      // targetList even when it comes after its members in the array.
      for (int i = 0; i < targets.length; i++) {
        if ( ignoreTarget(targets[i]) ) { continue; }

        Vector v = targets[i].getMemberships();
        if ( v != null ) {
          for (int j = 0; j < v.size(); j++) {
            CompositeTarget cTgt = (CompositeTarget) v.elementAt(j);
            DiscoveredCompositeTarget tgt = getTargetOfSameName(cTgt);
            // If the composite is not in the list and repCon is null, this membership is dropped
            // without notice.
            if ( tgt == null ) {
              if ( repCon != null ) {
                // retrieve target from rep
                TargetInstance tmpTgt = MemberRefreshREPUtil.
                               getTargetFromRep(repCon,
                                                cTgt.getType(),
                                                cTgt.getName(),
                                                false,
                                                false);
                if ( tmpTgt != null ) {
                  // For a RAC database read from the repository, each property of the member
                  // target is set on the database's properties; a property that fails to set is
                  // skipped.
                  if (DiscoveredCompositeTarget.RAC_DATABASE_TYPE.equals(tmpTgt.getType()) )
                  {
                    TargetProperties dbProps = tmpTgt.getProperties();
                    TargetProperties instProps = targets[i].getProperties();
                    Enumeration els = instProps.elements();
                    while (els.hasMoreElements()) {
                      TargetProperty prop = (TargetProperty)els.nextElement();
                      try {
                        dbProps.setValue(prop.getName(), prop.getValue(), prop.isEncrypted());
                      } catch (Exception e) {
                      }
                    }
                  }
                  // The fetched target becomes a new node already flagged as existing in the
                  // repository, so later memberships naming it find it in targetList, and
                  // checkREPStatusForCompositeTargets skips the lookup for it.
                  tgt = new DiscoveredCompositeTarget(tmpTgt);
                  tgt.setExistedInRep(true); 
                  targetList.addElement(tgt);
                }
              }
            }
            if ( tgt != null ) {
              // addChildTarget records the child as discovered and returns false without adding it
              // when a child of the same type and name is already present, so repeated memberships
              // do not create duplicates.
              tgt.addChildTarget(targets[i]);
            }
          }
        }
      }
    }
  }

  /**
   * @return the specified target instance
   */
  public DiscoveredCompositeTarget getTargetAt(int i)
  {
    return (DiscoveredCompositeTarget)targetList.elementAt(i);
  }

  /**
   * @return the first node whose main composite target type is cluster, or null
   */
  public DiscoveredCompositeTarget  getClusterTarget()
  {
    // Returns the first cluster node in list order, even if more than one exists.
    for ( int i=0; i<targetList.size(); i++ ) {
      DiscoveredCompositeTarget tgt = (DiscoveredCompositeTarget)targetList.elementAt(i);
      if ( tgt.isCluster() ) {
        return tgt;
      }
    }
    return null;
  }

  /**
   * Purpose: remove all cluster and RAC database targets from targetList.
   */
  public void deleteAllClusterTargets()
  {
    // A null targetList is possible after setTargetList(null) or the Vector constructor, so it is
    // guarded here.
    if ( targetList == null ) return;

    int i = 0;
    // The index only moves forward when nothing is removed, because removeElementAt shifts later
    // elements down; for [cluster, rac_database, host], index 0 is removed twice and host remains
    // at index 0.
    while ( i < targetList.size() ) {
      DiscoveredCompositeTarget tgt = (DiscoveredCompositeTarget)targetList.elementAt(i);
      if ( tgt.isCluster() || tgt.isRACDatabase() ) {
        targetList.removeElementAt(i);
      } else {
        i++;
      }
    }
  }

  /**
   * @return composite node count
   */
  public int   size()
  {
    return targetList.size();
  }

  public DiscoveredCompositeTarget getTargetOfSameName(CompositeTarget cTarget)
  {
    for ( int i=0; i<targetList.size(); i++ ) {
      DiscoveredCompositeTarget tgt = (DiscoveredCompositeTarget)targetList.elementAt(i);
      String type = cTarget.getType();
      String name = cTarget.getName();
      if ( tgt.hasNameOf(type, name) ) {
        return tgt;
      }
    }
    return null;
  }

  public DiscoveredCompositeTarget getTargetOfSameName(TargetInstance target)
  {
    for ( int i=0; i<targetList.size(); i++ ) {
      DiscoveredCompositeTarget tgt = (DiscoveredCompositeTarget)targetList.elementAt(i);
      if ( tgt.hasNameOf(target) ) {
        return tgt;
      }
    }
    return null;
  }
  
  public void checkREPStatusForCompositeTargets(Connection repCon)
       throws SQLException, SAXException
  {
    for ( int i=0; i<targetList.size(); i++ ) {
      DiscoveredCompositeTarget tgt = (DiscoveredCompositeTarget)targetList.elementAt(i);

      // Only nodes with children are checked; childless nodes keep unset flags, which
      // existedInRep() and memberChanged() report as false.
      if ( tgt.hasChildTargets() ) {
  // Skips the repository lookup when the flag is already set, as it is for nodes built from the
  // repository in AddTargetInstanses.
  if ( !tgt.isExistedInRepSet() ) {
    TargetInstance repTgt = MemberRefreshREPUtil.
                   getTargetFromRep(repCon,
                        tgt.getTargetType(),
                        tgt.getTargetName(),
                        false,
                        false);
    tgt.setExistedInRep(repTgt != null);
  }

  if ( tgt.existedInRep() ) {
    Vector repMembers = 
      MemberRefreshREPUtil.getChildTargetsFromRep(repCon, 
                    tgt.getTargetType(),
                    tgt.getTargetName(),
                    false,
                    false);
    // The node counts as changed when any discovered child is missing from the repository's
    // children by type and name; members that exist only in the repository do not count.
    tgt.setMemberChanged(compareMembers(tgt.getChildTargets(), repMembers));
  }
      }
    }
  }
  public boolean compareMembers(Vector  discoveredMembers, Vector repositoryMembers)
  {
    // No discovered members means no change, even when the repository lists members.
    if ( (discoveredMembers == null) || (discoveredMembers.size() == 0) ) {
      return false;
    }

    for ( int i=0; i<discoveredMembers.size(); i++ ) {
      TargetInstance tgt = (TargetInstance)(discoveredMembers.elementAt(i));
      if ( isTargetNew(tgt, repositoryMembers ) ) {
  return true;
      }
    }
    return false;
  }
  private boolean isTargetNew(TargetInstance tgt, Vector existingTgtList)
  {
    // An empty or null repository list makes every discovered member new, so compareMembers
    // returns true on its first element.
    if ( (existingTgtList == null) || (existingTgtList.size() == 0) ) { return true; }

    String type = tgt.getType();
    String name = tgt.getName();
    for ( int i=0; i<existingTgtList.size(); i++ ) {
      TargetInstance repTgt = (TargetInstance)existingTgtList.elementAt(i);
      if ( type.equals(repTgt.getType()) && name.equals(repTgt.getName()) ) {
  return false;
      }
    }
    return true;
  }
  /**
   * Purpose: remove from targetList the composite targets that already exist in REP
   */
  public void deleteExistingTargets()
  {
    int i = 0;
    // Uses the same index-advance pattern as deleteAllClusterTargets, so nodes after a removed one
    // are not skipped.
    while ( i < targetList.size() ) {
      DiscoveredCompositeTarget tgt = (DiscoveredCompositeTarget)targetList.elementAt(i);
      if ( tgt.existedInRep() ) {
        targetList.removeElementAt(i);
      } else {
        i++;
      }
    }
  }
  /**
   * Reads only the flag set by checkREPStatusForCompositeTargets; before that call, every node
   * reads as unchanged.
   */
  public Vector getMemberChangedTargets()
  {
    Vector rst = new Vector();
    for ( int i=0; i<targetList.size(); i++ ) {
      DiscoveredCompositeTarget tgt = (DiscoveredCompositeTarget) targetList.elementAt(i);
      if ( tgt.memberChanged() ) {
        rst.addElement(tgt);
      }
    }
    return rst;
  }
  /**
   * Groups the nodes by main target type into a Hashtable whose values are Vectors kept in list
   * order; for example, two cluster nodes and one host node give two keys.
   */
  public Hashtable categorizeByType()
  {
    Hashtable rst = new Hashtable();
    for ( int i=0; i<targetList.size(); i++ ) {
      DiscoveredCompositeTarget tgt = (DiscoveredCompositeTarget)targetList.elementAt(i);
      String type = tgt.getTargetType();
      Vector lst = (Vector)rst.get(type);
      if ( lst == null ) {
  lst = new Vector();
  rst.put(type, lst);
      }
      lst.addElement(tgt);
    }
    return rst;
  }
  /**
   * Keeps list order and matches with typeList.contains, which compares type strings by equals.
   */
  public Vector getDiscoveredTargetsByTypes(Vector typeList)
  {
    Vector qualifiedTargets = new Vector();
    for ( int i=0; i<targetList.size(); i++ ) {
      DiscoveredCompositeTarget tgt = (DiscoveredCompositeTarget)targetList.elementAt(i);
      String type = tgt.getTargetType();
      if ( typeList.contains(type) ) {
        qualifiedTargets.addElement(tgt);
      }
    }
    return qualifiedTargets;
  }
}
