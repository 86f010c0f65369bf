/* Stand-in for oracle.sysman.emSDK.topo.layout.RelativePositionConstraint: places some nodes before others within their level. */
package oracle.sysman.emSDK.topo.layout;

import oracle.sysman.emSDK.topo.Node;

public class RelativePositionConstraint extends Constraint
{
  private final Node[] m_after;

  public RelativePositionConstraint(Node[] before, Node[] after)
  {
    super(before);
    m_after = (after == null) ? new Node[0] : after;
  }

  public Node[] getAfterNodes()
  {
    return m_after;
  }
}
