/*
 * Builds a root or group node of a UI tree over discovered composite targets. Its children are
 * CompositeTargetNodeInTreeProxy nodes and, in the Hashtable form, nested RootInTreeProxy group
 * nodes. Both constructors pass selected and expandChildTargets down to each child and set the
 * expandable state to expanded or collapsed.
 */
package oracle.sysman.emo.rac.discovery;

import java.util.Hashtable;
import java.util.Vector;

import oracle.cabo.ui.data.ListDataObjectList;

public class RootInTreeProxy extends BaseTargetNodeInTreeProxy
{
  private String   name;
  private ListDataObjectList  children = null;

  public RootInTreeProxy(String                 name,
                         DiscoveredTargetList   targetListRef,
                         Boolean                selected,
                         boolean                expanded,
                         boolean                expandChildTargets)
  {
    this.name = name;
    // With a null or empty list, children stays null until addChild creates it.
    if ( (targetListRef != null) && (targetListRef.size()>0 ) ) {
      children = new ListDataObjectList();
      for ( int i=0; i<targetListRef.size(); i++ ) {
        DiscoveredCompositeTarget tgt = targetListRef.getTargetAt(i);
        children.addItem(new CompositeTargetNodeInTreeProxy(tgt, selected, expandChildTargets));
      }
    }
    if (expanded) {
      setExpandable("expanded");
    } else {
      setExpandable("collapsed");
    }
  }


  public RootInTreeProxy(Hashtable   prop,
                         Boolean     selected,
                         boolean     expanded,
                         boolean     expandChildTargets)
  {
    // Reads the keys name, compositeTargetNodes and groupTargetNodes. Groups are added before
    // composite nodes, and each group is built recursively with the same flags, so groups can nest
    // to any depth.
    name = (String)prop.get("name");
    Vector compositeTargetList = (Vector)prop.get("compositeTargetNodes");
    Vector groupNodeList = (Vector)prop.get("groupTargetNodes");
    // Always created here, so this form returns an empty list, not null, when both Vectors are
    // absent.
    children = new ListDataObjectList();

    if ( groupNodeList != null ) {
      for ( int i=0; i<groupNodeList.size(); i++ ) {
        Hashtable childProp = (Hashtable)groupNodeList.elementAt(i);
        children.addItem(new RootInTreeProxy(childProp, selected, expanded, expandChildTargets));
      }
    }
    if ( compositeTargetList != null ) {
      for ( int i=0; i<compositeTargetList.size(); i++ ) {
        DiscoveredCompositeTarget tgt = (DiscoveredCompositeTarget)compositeTargetList.elementAt(i);
        children.addItem(new CompositeTargetNodeInTreeProxy(tgt, selected, expandChildTargets));
      }
    }
    if (expanded) {
      setExpandable("expanded");
    } else {
      setExpandable("collapsed");
    }
  }

  public String getName()
  {
    return name;
  }
  /**
   * A root stands for no single target, so it has no type and no host.
   */
  public String getType()
  {
    return null;
  }
  public String getHost()
  {
    return null;
  }
  public ListDataObjectList getChildren()
  {
    return children;
  }
  public void addChild(BaseTargetNodeInTreeProxy child)
  {
    if ( children == null ) {
      children = new ListDataObjectList();
    }
    children.addItem(child);
  }
}
