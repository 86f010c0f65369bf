/*
 * Stand-in for the topology viewer's oracle.viz.iview.layout.HierarchicalLayout: places the nodes of a
 * topology in levels below the root, with the settings of its layout description.
 * The viewer is not rebuilt; the plain drawing of the topology places each node one level below the node it
 * is linked from and keeps these settings only to hand them back.
 */
package oracle.viz.iview.layout;

import oracle.viz.iview.types.TopologyDesc;

public class HierarchicalLayout
{
  public HierarchicalLayout(TopologyDesc topology)
  {
    _topology = topology;
  }

  public Object getLayoutDesc()
  {
    return _desc;
  }

  public String toString()
  {
    return "hierarchical layout " + _desc;
  }

  /** The settings of a hierarchical layout. */
  public static class HierarchicalLayoutDesc
  {
    public void setLayoutStyle(int style)
    {
      _settings.put("layoutStyle", Integer.valueOf(style));
    }

    public void setConstantNodeWidthInLevel(boolean constant)
    {
      _settings.put("constantNodeWidthInLevel", Boolean.valueOf(constant));
    }

    public void setGenerateDummies(boolean generate)
    {
      _settings.put("generateDummies", Boolean.valueOf(generate));
    }

    public void setBetweenLevelSpacing(int spacing)
    {
      _settings.put("betweenLevelSpacing", Integer.valueOf(spacing));
    }

    public void setNodeSpacing(int spacing)
    {
      _settings.put("nodeSpacing", Integer.valueOf(spacing));
    }

    public void setClusterSpacing(int spacing)
    {
      _settings.put("clusterSpacing", Integer.valueOf(spacing));
    }

    public void setClusterLeafNodes(boolean cluster)
    {
      _settings.put("clusterLeafNodes", Boolean.valueOf(cluster));
    }

    public void setClusterLeafNodesMaxWidth(int width)
    {
      _settings.put("clusterLeafNodesMaxWidth", Integer.valueOf(width));
    }

    public String toString()
    {
      return _settings.toString();
    }

    private final java.util.Map<String, Object> _settings = new java.util.LinkedHashMap<String, Object>();
  }

  private final TopologyDesc _topology;
  private final HierarchicalLayoutDesc _desc = new HierarchicalLayoutDesc();
}
