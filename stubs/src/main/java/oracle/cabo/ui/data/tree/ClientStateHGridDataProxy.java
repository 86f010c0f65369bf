/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.tree.ClientStateHGridDataProxy: the expansion state
 * of a hierarchical grid, as the client sent it back (the "state", "root" and "node" parameters of an
 * expand, focus, expand-all, collapse-all, next or previous event).
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

public class ClientStateHGridDataProxy implements HGridDataProxy
{
  /** The default state: nothing expanded, focus on the top. */
  public ClientStateHGridDataProxy()
  {
    this(null, null, null, null);
  }

  /** Focus on the root. */
  public ClientStateHGridDataProxy(String state, String root)
  {
    this(state, root, null, null);
  }

  /** Expand or collapse the node. */
  public ClientStateHGridDataProxy(String state, String root, String node)
  {
    this(state, root, node, null);
  }

  /** Expand (true) or collapse (false) everything below the root. */
  public ClientStateHGridDataProxy(String state, String root, boolean expandAll)
  {
    this(state, root, null, expandAll ? "expandAll" : "collapseAll");
  }

  /** Show the next (true) or previous (false) block of the node's children. */
  public ClientStateHGridDataProxy(String state, String root, String node, boolean next)
  {
    this(state, root, node, next ? "next" : "previous");
  }

  private ClientStateHGridDataProxy(String state, String root, String node, String event)
  {
    _state = state;
    _root = root;
    _node = node;
    _event = event;
  }

  public void setBreadCrumbsEnabled(boolean enabled)
  {
    _breadCrumbsEnabled = enabled;
  }

  /**
   * The node shown at that row of the grid: the rows are the root (row 0) and the nodes below it, in
   * order, each followed by its children (the list under "nodes") unless it is marked "collapsed" or "no"
   * (its "expandable" value).
   */
  public DataObject getTreeNode(RenderingContext context, DataObject root, int index)
  {
    int[] row = { index };
    return _find(context, root, row);
  }

  private static DataObject _find(RenderingContext context, DataObject node, int[] row)
  {
    if (node == null)
      return null;
    if (row[0]-- == 0)
      return node;
    Object expandable = node.selectValue(context, "expandable");
    if ("collapsed".equals(expandable) || "no".equals(expandable))
      return null;
    Object children = node.selectValue(context, UIConstants.NODES_ATTR.getAttributeName());
    if (!(children instanceof DataObjectList))
      return null;
    DataObjectList list = (DataObjectList) children;
    for (int i = 0; i < list.getLength() && row[0] >= 0; i++)
    {
      DataObject found = _find(context, list.getItem(i), row);
      if (found != null)
        return found;
    }
    return null;
  }

  public String toString()
  {
    return "hgrid state=" + _state + " root=" + _root + " node=" + _node + " event=" + _event
      + " breadCrumbs=" + _breadCrumbsEnabled;
  }

  private final String _state;
  private final String _root;
  private final String _node;
  private final String _event;
  private boolean _breadCrumbsEnabled = true;
}
