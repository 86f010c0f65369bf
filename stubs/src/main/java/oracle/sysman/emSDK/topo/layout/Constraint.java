/* Stand-in for a constraint of a topology layout (see HierarchicalLayout): which nodes it places. */
package oracle.sysman.emSDK.topo.layout;

import oracle.sysman.emSDK.topo.Node;

public abstract class Constraint
{
  private final Node[] m_nodes;

  protected Constraint(Node[] nodes)
  {
    m_nodes = (nodes == null) ? new Node[0] : nodes;
  }

  public Node[] getNodes()
  {
    return m_nodes;
  }
}
