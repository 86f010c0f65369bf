/*
 * Stand-in for the topology viewer's oracle.viz.iview.layout.LayoutNodeContainer: the nodes a layout placed,
 * by their viewer id.
 * The viewer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.viz.iview.layout;

import java.util.Enumeration;
import java.util.Hashtable;

public class LayoutNodeContainer
{
  public LayoutNodeContainer()
  {
  }

  public void putLayoutNode(Object vizId, Object layoutNode)
  {
    _nodes.put(vizId, layoutNode);
  }

  public Object getLayoutNode(Object vizId)
  {
    return _nodes.get(vizId);
  }

  public Enumeration getVizIdEnumeration()
  {
    return _nodes.keys();
  }

  private final Hashtable<Object, Object> _nodes = new Hashtable<Object, Object>();
}
