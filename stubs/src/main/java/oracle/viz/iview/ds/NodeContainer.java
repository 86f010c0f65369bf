/*
 * Stand-in for the topology viewer's oracle.viz.iview.ds.NodeContainer: the nodes a data source hands to the
 * layout.
 * The viewer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.viz.iview.ds;

import java.util.ArrayList;
import java.util.List;

import oracle.viz.nodenet.Node;

public class NodeContainer
{
  public NodeContainer()
  {
  }

  public void addVizNode(Node node)
  {
    _nodes.add(node);
  }

  public String toString()
  {
    return _nodes.toString();
  }

  private final List<Node> _nodes = new ArrayList<Node>();
}
