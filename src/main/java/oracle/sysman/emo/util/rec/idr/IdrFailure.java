package oracle.sysman.emo.util.rec.idr;

/**
 * One failure of the data recovery advisor (a row of v$ir_failure), with
 * the failures below it. A failure made up to head a tree, or to stand for a
 * parent not read yet, has no failure id.
 */
public class IdrFailure
{
  public int failure_id = 0;
  public int parent_id = 0;
  public int child_count = 0;
  public String class_name;
  public String created;
  public String modified;
  public String description;
  public String impacts;
  public String priority;
  public String status;

  private IdrBean.FailureList m_children = null;

  /** A failure without a failure id of the advisor. */
  public static boolean isUndefined(IdrFailure failure)
  {
    return failure == null || failure.failure_id <= 0;
  }

  /** The failures below this one, null when it has none. */
  public IdrBean.FailureList getChildren()
  {
    return m_children;
  }

  public void setChildren(IdrBean.FailureList children)
  {
    m_children = children;
  }

  public void addChild(IdrFailure child)
  {
    if (m_children == null)
      m_children = new IdrBean.FailureList();
    m_children.add(child);
  }

  public boolean hasChildren()
  {
    return m_children != null && !m_children.isEmpty();
  }

  /** Failures are the same when they have the same failure id. */
  public boolean equals(Object obj)
  {
    return (obj instanceof IdrFailure) && ((IdrFailure)obj).failure_id == failure_id;
  }

  public int hashCode()
  {
    return failure_id;
  }

  public String toString()
  {
    return "IdrFailure(" + failure_id + ", " + priority + ", " + status + ", " + description
      + (hasChildren() ? ", " + m_children : "") + ")";
  }
}
