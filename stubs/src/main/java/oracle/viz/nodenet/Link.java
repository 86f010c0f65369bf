/*
 * Stand-in for the topology viewer's oracle.viz.nodenet.Link: a link of a network graph, from one node to
 * another.
 * The viewer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.viz.nodenet;

public class Link
{
  public Link(Node from, Node to)
  {
    _from = from;
    _to = to;
  }

  public Node getFromNode()
  {
    return _from;
  }

  public Node getToNode()
  {
    return _to;
  }

  public String toString()
  {
    return "link " + ((_from == null) ? null : _from.getDataId()) + " -> " + ((_to == null) ? null : _to.getDataId());
  }

  private final Node _from;
  private final Node _to;
}
