/* Stand-in for oracle.sysman.emSDK.topo.layout.HierarchicalLayout: how the topology viewer lays a graph out in levels: direction, constraints, and whether it adds constraints of its own. The viewer is not rebuilt. */
package oracle.sysman.emSDK.topo.layout;

import java.util.ArrayList;
import java.util.List;

public class HierarchicalLayout
{
  private int m_layoutDirection;
  private boolean m_generateDefaultConstraints = true;
  private final List<Constraint> m_constraints = new ArrayList<Constraint>();

  public HierarchicalLayout()
  {
  }

  public int getLayoutDirection()
  {
    return m_layoutDirection;
  }

  public void setLayoutDirection(int direction)
  {
    m_layoutDirection = direction;
  }

  public boolean getGenerateDefaultConstraints()
  {
    return m_generateDefaultConstraints;
  }

  public void setGenerateDefaultConstraints(boolean generate)
  {
    m_generateDefaultConstraints = generate;
  }

  public void addConstraint(Constraint constraint)
  {
    m_constraints.add(constraint);
  }

  public List<Constraint> getConstraints()
  {
    return m_constraints;
  }
}
