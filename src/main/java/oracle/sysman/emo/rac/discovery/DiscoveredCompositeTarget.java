package oracle.sysman.emo.rac.discovery;

import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;

/**
 * A DiscoveredCompositeTarget represents a composite target made of a main
 * target and a number of member (child) targets. The composite target has the
 * same name and type as the main target.
 */

public class DiscoveredCompositeTarget
{
  public static final String     CLUSTER_TYPE         = "cluster";
  public static final String     RAC_DATABASE_TYPE         = "rac_database";
  public static final String     ORACLE_LISTENER_TYPE  = "oracle_listener";

  public static final String  NODELIST_ATTR    = "NodeList";
  public static final String  MACHINENAME_ATTR = "MachineName";
  public static final String  MACHINE_ATTR = "Machine";

  public static final String  HOST_TYPE = "host";

  private TargetInstance     mainTarget;

  /**
   * all the childTargets. It contains both the existing child targets and
   * the discovered child targets.
   */
  private Vector             childTargets        = null;
  /**
   * Contains the child targets added as existing ones
   */
  private Vector             existingChildTargets = new Vector();
  /**
   * Contains the child targets added as discovered ones
   */
  private Vector             discoveredChildTargets = new Vector();

  /**
   * Null means the repository check has not run yet; existedInRep() reads an unset flag as false,
   * and isExistedInRepSet() tells the two apart.
   */
  private Boolean            existedInRep = null;
  private Boolean            memberChanged = null;

  public DiscoveredCompositeTarget(TargetInstance mainTarget)
  {
    this.mainTarget = mainTarget;
  }
  public TargetInstance getMainTarget()
  {
    return mainTarget;
  }

  /**
   * @return a Vector of TargetInstances that are child/memeber of this composite target
   */
  public Vector    getChildTargets()
  {
    return childTargets;
  }
  public boolean hasChildTargets()
  {
    return ( childTargets != null && childTargets.size()>0 );
  }

  /**
   * add to existingChildTargets and childTargets
   */
  public void addExistingChildTargets(Vector tgts)
  {
    for ( int i=0; i<tgts.size(); i++ ) {
      TargetInstance tgt = (TargetInstance)tgts.elementAt(i);
      addExistingChildTarget(tgt);
    }
  }
  public Vector getDiscoveredChildTargets()
  {
    return discoveredChildTargets;
  }
  public Vector getExistingChildTargets()
  {
    return existingChildTargets;
  }
  /**
   * Note: need to use the == comparison, because such a discoveredTarget and its
   * corresponding member instance within mainTarget are different instances whose
   * data might be totally the same. It is needed to differentiate which one does the comparison
   * come from.
   */
  public boolean isExistingTarget(TargetInstance tgt)
  {
    // Matches by reference only, so a different instance with the same type and name is not
    // counted as existing.
    for ( int i=0; i<existingChildTargets.size(); i++ ) {
      TargetInstance t = (TargetInstance)existingChildTargets.elementAt(i);
      if ( t == tgt ) {
        return true;
      }
    }
    return false;
  }
  /**
   * is existedInRep been set
   */
  public boolean isExistedInRepSet()
  {
    return (existedInRep != null);
  }
  public boolean existedInRep()
  {
    if ( existedInRep == null ) { return false; }
    return existedInRep.booleanValue();
  }
  public  void setExistedInRep(boolean b)
  {
    existedInRep = new Boolean(b);
  }

  public boolean isMemberChangedSet() {
    return ( memberChanged != null );
  }
  public boolean memberChanged() {
    if ( memberChanged == null ) { return false;}
    return memberChanged.booleanValue();
  }
  public void setMemberChanged(boolean b) {
    memberChanged = new Boolean(b);
  }

  /**
   * @return name of the composite/main target
   */
  public String getTargetName()
  {
    return mainTarget.getName();
  }
  /**
   * @return display_name of the composite/main target
   */
  public String getTargetDisplayName()
  {
    return mainTarget.getDisplayName();
  }
  public void setTargetDisplayName(String displayName)
  {
    mainTarget.setDisplayName(displayName);
  }

  /**
   * @return type of the composite/main target
   */
  public String getTargetType()
  {
    return mainTarget.getType();
  }
  /**
   * @return all the member names in a Vector
   */
  public Vector    getMemberNamesInVector()
  {
    return getChildTargetNamesInVector();
  }
  /**
   * @return true if the type of composite/main target is CLUSTER_TYPE, false otherwise
   */
  public boolean  isCluster()
  {
    // Assumes the main target's type is non-null; the same holds for isRACDatabase() and
    // hasNameOf().
    if ( mainTarget.getType().equals(CLUSTER_TYPE) ) {
      return true;
    }
    return false;
  }

  public boolean  isRACDatabase()
{
  if ( mainTarget.getType().equals(RAC_DATABASE_TYPE) ) {
    return true;
  }
  return false;
}
  /**
   * @return all the member names separated by the "separator" in a string
   */
  public String   getMemberNamesInString(String separator)
  {
    // For members "a", "b", "c" and separator "," this gives "a,b,c"; a null separator joins them
    // with nothing between, and no members gives "".
    String rst = "";

    Vector memberNames = getMemberNamesInVector();

    if ( separator == null ) {
      separator = "";
    }
    if ( memberNames.size() > 0 ) {
      rst = (String)memberNames.elementAt(0);
      for (int i=1; i<memberNames.size(); i++ )
        rst = rst + separator + (String)(memberNames.elementAt(i));
    }
    return rst;
  }
  
  /**
   * @return all the child names in a Vector
   */
  public Vector    getChildTargetNamesInVector()
  {
    Vector v = new Vector();
    if ( hasChildTargets() ) {
      for ( int i=0; i<childTargets.size(); i++ ) {
        TargetInstance tgt = (TargetInstance)childTargets.elementAt(i);
        v.addElement(tgt.getName());
      }
    }
    return v;
  }
  /**
   * @return all the child names separated by the "separator" in a string
   */
  public String   getChildTargetNamesInString(String separator)
  {
    String rst = "";

    if ( separator == null ) {
      separator = "";
    }
    if ( hasChildTargets() ) {
      TargetInstance tgt = (TargetInstance)childTargets.elementAt(0);
      rst = tgt.getName();
      for (int i=1; i<childTargets.size(); i++ ) {
        tgt = (TargetInstance)childTargets.elementAt(i);
        rst = rst + separator + tgt.getName();
      }
    }
    return rst;
  }

  /**
   * add the specified childTarget as an existing child target
   */
  public boolean addExistingChildTarget(TargetInstance childTarget)
  {
    return addChildTarget(childTarget,false);
  }

  public boolean addChildTarget(TargetInstance childTarget)
  {
    return addChildTarget(childTarget,true);
  }

  /**
   * Only discovered children are checked for duplicates, so existing children are always appended,
   * even twice. The first child is added without any check. Returns false only when a discovered
   * child is rejected.
   */
  public boolean addChildTarget(TargetInstance childTarget,boolean discovered)
  {
    if ( childTargets == null ) {
      childTargets = new Vector();
      childTargets.addElement(childTarget);
      if ( discovered ) {
        discoveredChildTargets.addElement(childTarget);
      } else {
        existingChildTargets.addElement(childTarget);
      }
    } else {
      for ( int i=0; i<childTargets.size(); i++ ) {
        TargetInstance tgt = (TargetInstance)childTargets.elementAt(i);
        // A duplicate has the same type and name, and the match can be either an existing or a
        // discovered child.
        if ( (targetsEqual(tgt, childTarget)) && discovered ) {
          return false;
        }
      }
      childTargets.addElement(childTarget);
      if ( discovered ) {
        discoveredChildTargets.addElement(childTarget);
      } else {
        existingChildTargets.addElement(childTarget);
      }
    }
    return true;
  }

  private boolean targetsEqual(TargetInstance tgt1, TargetInstance tgt2)
  {
    String type1 = tgt1.getType();
    String type2 = tgt2.getType();
    String name1 = tgt1.getName();
    String name2 = tgt2.getName();
    // Throws NullPointerException if either target has a null type or name.
    return type1.equals(type2) && name1.equals(name2);
  }

  /**
   * @return true if type and name of this composite/main target is the same as
   * the specified inputs
   */
  public boolean hasNameOf(String type, String name)
  {
    String myType = mainTarget.getType();
    String myName = mainTarget.getName();

    return myType.equals(type) && myName.equals(name);
  }
  /**
   * @return true if type and name of this composite/main target is the same as
   * the specified inputs
   */
  public boolean hasNameOf(TargetInstance target)
  {
    String type = target.getType();
    String name = target.getName();

    return hasNameOf(type,name);
  }

  /**
   * @return a Vector of host names of all target members, or the main target's
   * host if no member host is found
   */
  public Vector getTargetHostsInVector()
  {
    // get all the member hosts of this composite target
    Vector hosts = new Vector();

    if ( hasChildTargets() ) {
      for ( int i=0; i<childTargets.size(); i++ ) {
        TargetInstance tgt = (TargetInstance)childTargets.elementAt(i);
        String host = getHostPropertyValue(tgt);
        if ( host != null ) {
          hosts.addElement(host);
        }
      }
    }

    // The main target's host is used only when no child yields a host, so a composite with hosted
    // members never lists its own host.
    if ( hosts.size() == 0 ) {
      String host = getHostPropertyValue(mainTarget);
      if ( host != null )
        hosts.addElement(host);
    }

    return hosts;
  }
  /**
   * @return all the host names separated by the "separator" in a string
   */
  public String   getTargetHostsInString(String separator)
  {
    String rst = "";

    // Cluster and RAC database targets always return "", whatever hosts their members have.
    if (!isRACDatabase() && !isCluster()){
  Vector hostNames = getTargetHostsInVector();

  if ( separator == null ) {
    separator = "";
  }
  if ( hostNames.size() > 0 ) {
    rst = (String)hostNames.elementAt(0);
    for (int i=1; i<hostNames.size(); i++ )
      rst = rst + separator + (String)(hostNames.elementAt(i));
  }
    }
    return rst;
  }
  /**
   * A host target is its own host. A listener keeps its host in "Machine", and every other type in
   * "MachineName". Returns null when the property is absent.
   */
  private String getHostPropertyValue(TargetInstance target)
  {
    if ( target.getType().equals(HOST_TYPE))
      return target.getName();

        String hostAttr = MACHINENAME_ATTR;
            if ( target.getType().equals(ORACLE_LISTENER_TYPE))
                hostAttr = MACHINE_ATTR;

    return getPropertyValue(target, hostAttr);
  }
  private String getPropertyValue(TargetInstance target,String propertyName)
  {
    TargetProperties properties = target.getProperties();
    return properties.getValue(propertyName);
  }
  /**
   * Saves the main target and the child targets whose host is the same one as
   * "host" specified
   */
  public void saveTarget(String host, EMDClient emdClt, boolean startColl)
    throws OperationException,CommException
  {
    // The main target is saved if any member host (or its own host) matches; each child is saved
    // only on an exact host match. The main target goes first, and a failed save stops the
    // remaining ones.
    Vector hosts = getTargetHostsInVector();

    if ( hosts != null ) {
      if ( hosts.contains(host)) {
        emdClt.saveTarget(mainTarget, startColl);
      }
      if ( hasChildTargets() ) {
        for ( int i=0; i<childTargets.size(); i++ ) {
          TargetInstance tgt = (TargetInstance)childTargets.elementAt(i);
          String chldHost = getHostPropertyValue(tgt);
          // The host is only dereferenced when a child has a host value, so a null host fails here
          // rather than being skipped.
          if ( (chldHost != null) && (host.equals(chldHost) ) )
            emdClt.saveTarget(tgt, startColl);
        }
      }
    }
  }
}
