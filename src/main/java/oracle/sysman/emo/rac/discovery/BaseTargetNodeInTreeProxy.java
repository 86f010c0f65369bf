package oracle.sysman.emo.rac.discovery;

/**
 * A node of the discovered targets tree that stands for a target (or, for the root and group
 * nodes, for none): the target it refers to.
 */
public abstract class BaseTargetNodeInTreeProxy extends BaseNodeInTree
{
  private Object m_targetRef;

  /** The discovered target (a DiscoveredCompositeTarget or a TargetInstance), or null. */
  public Object getTargetRef()
  {
    return m_targetRef;
  }

  protected void setTargetRef(Object targetRef)
  {
    m_targetRef = targetRef;
  }
}
