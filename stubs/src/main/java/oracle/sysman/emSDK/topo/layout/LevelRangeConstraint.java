/* Stand-in for oracle.sysman.emSDK.topo.layout.LevelRangeConstraint: places nodes on levels minLevel to maxLevel of a hierarchical layout. */
package oracle.sysman.emSDK.topo.layout;

import oracle.sysman.emSDK.topo.Node;

public class LevelRangeConstraint extends Constraint
{
  private final int m_minLevel;
  private final int m_maxLevel;

  public LevelRangeConstraint(Node[] nodes, int minLevel, int maxLevel)
  {
    super(nodes);
    m_minLevel = minLevel;
    m_maxLevel = maxLevel;
  }

  public int getMinLevel()
  {
    return m_minLevel;
  }

  public int getMaxLevel()
  {
    return m_maxLevel;
  }
}
