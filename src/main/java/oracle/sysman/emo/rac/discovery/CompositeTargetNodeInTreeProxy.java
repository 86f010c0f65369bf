package oracle.sysman.emo.rac.discovery;

import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * The node of a discovered composite target (a cluster or a cluster database) in the discovered
 * targets tree, with one leaf node per member target; it carries the icon of the target's
 * configuration state (configIcon).
 */
public class CompositeTargetNodeInTreeProxy extends BaseTargetNodeInTreeProxy
{
  private ListDataObjectList m_children;
  private String m_configIcon;

  /** selected is the node's and its members' selection; expanded shows the members. */
  public CompositeTargetNodeInTreeProxy(DiscoveredCompositeTarget target, Boolean selected, boolean expanded)
  {
    setSelected(selected);
    setTarget(target, selected, expanded);
  }

  private void setTarget(DiscoveredCompositeTarget target, Boolean selected, boolean expanded)
  {
    setTargetRef(target);
    m_children = null;
    if (target.hasChildTargets())
    {
      m_children = new ListDataObjectList();
      Vector members = target.getChildTargets();
      for (int i = 0; i < members.size(); i++)
        m_children.addItem(new MemberNode((TargetInstance) members.elementAt(i), selected));
      setExpandable(expanded ? "expanded" : "collapsed");
    }
    else
      setExpandable(null);
  }

  private DiscoveredCompositeTarget target()
  {
    return (DiscoveredCompositeTarget) getTargetRef();
  }

  public String getName()
  {
    String name = target().getTargetDisplayName();
    return (name != null) ? name : target().getTargetName();
  }

  public String getType()
  {
    return target().getTargetType();
  }

  public String getHost()
  {
    return target().getMainTarget().getHost();
  }

  public DataObjectList getChildren()
  {
    return m_children;
  }

  public String getConfigIcon()
  {
    return m_configIcon;
  }

  public void setConfigIcon(String configIcon)
  {
    m_configIcon = configIcon;
    setAttributeValue("configIcon", configIcon);
  }

  /**
   * Takes the target, members, expansion and selection of another node (the same target
   * configured again); this node keeps its id and its other attributes.
   */
  public void copyData(CompositeTargetNodeInTreeProxy other)
  {
    setTargetRef(other.getTargetRef());
    m_children = other.m_children;
    setExpandable(other.getExpandable());
    setSelected(other.getSelected());
  }

  /** A member target of the composite target: a leaf. */
  private static class MemberNode extends BaseTargetNodeInTreeProxy
  {
    MemberNode(TargetInstance target, Boolean selected)
    {
      setTargetRef(target);
      setSelected(selected);
    }

    public String getName()
    {
      TargetInstance t = (TargetInstance) getTargetRef();
      return (t.getDisplayName() != null) ? t.getDisplayName() : t.getName();
    }

    public String getType()
    {
      return ((TargetInstance) getTargetRef()).getType();
    }

    public String getHost()
    {
      return ((TargetInstance) getTargetRef()).getHost();
    }

    public DataObjectList getChildren()
    {
      return null;
    }
  }
}
