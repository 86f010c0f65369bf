package oracle.sysman.emo.rep.sql;

import java.util.ArrayList;
import java.util.List;

/**
 * A step of a statement's execution plan, as collected in mgmt_sql_plan. Steps form a tree: the
 * root has id 0 and each other step is a child of its parent step.
 */
public class SqlPlanStepEntity
{
  private final SqlEntity m_sql;
  private SqlPlanStepEntity m_parent;
  private final ArrayList m_children = new ArrayList();
  private final int m_id;
  private final String m_operation;
  private String m_options;
  private long m_cost = -1;
  private long m_cardinality = -1;
  private long m_bytes = -1;
  private String m_objectOwner;
  private String m_objectName;
  private String m_optimizer;

  /**
   * A root step.
   * @param sql the statement
   * @param id id of the step
   * @param operation operation of the step, for example "TABLE ACCESS"
   */
  public SqlPlanStepEntity(SqlEntity sql, int id, String operation)
  {
    this(sql, null, id, operation);
  }

  /**
   * A step under a parent step; it becomes the parent's last child.
   * @param sql the statement
   * @param parent the parent step, null for a root
   * @param id id of the step
   * @param operation operation of the step
   */
  public SqlPlanStepEntity(SqlEntity sql, SqlPlanStepEntity parent, int id, String operation)
  {
    m_sql = sql;
    m_id = id;
    m_operation = operation;
    m_parent = parent;
    if (parent != null)
      parent.m_children.add(this);
  }

  public SqlEntity getSql() { return m_sql; }
  public SqlPlanStepEntity getParent() { return m_parent; }

  /**
   * Moves the step under another parent (as its last child); null makes it a root.
   * @param parent the new parent
   */
  public void setParent(SqlPlanStepEntity parent)
  {
    if (m_parent != null)
      m_parent.m_children.remove(this);
    m_parent = parent;
    if (parent != null)
      parent.m_children.add(this);
  }
  /** @return the child steps, in the order they were made */
  public List getChildren() { return m_children; }
  public int getId() { return m_id; }
  public String getOperation() { return m_operation; }
  public String getOptions() { return m_options; }
  public void setOptions(String options) { m_options = options; }
  public long getCost() { return m_cost; }
  public void setCost(long cost) { m_cost = cost; }
  public long getCardinality() { return m_cardinality; }
  public void setCardinality(long cardinality) { m_cardinality = cardinality; }
  public long getBytes() { return m_bytes; }
  public void setBytes(long bytes) { m_bytes = bytes; }
  public String getObjectOwner() { return m_objectOwner; }
  public void setObjectOwner(String objectOwner) { m_objectOwner = objectOwner; }
  public String getObjectName() { return m_objectName; }
  public void setObjectName(String objectName) { m_objectName = objectName; }
  public String getOptimizer() { return m_optimizer; }
  public void setOptimizer(String optimizer) { m_optimizer = optimizer; }

  /**
   * @param operation an operation, compared ignoring case
   * @param optionsPart text the options must contain, ignoring case; null for any options
   * @return whether this step is that operation
   */
  public boolean is(String operation, String optionsPart)
  {
    if (m_operation == null || !m_operation.trim().equalsIgnoreCase(operation))
      return false;
    if (optionsPart == null)
      return true;
    return m_options != null && m_options.toUpperCase().contains(optionsPart.toUpperCase());
  }

  /**
   * @return this step and all steps under it, parents before children
   */
  public List getAllSteps()
  {
    List all = new ArrayList();
    collect(this, all);
    return all;
  }

  private static void collect(SqlPlanStepEntity step, List all)
  {
    all.add(step);
    for (int i = 0; i < step.m_children.size(); i++)
      collect((SqlPlanStepEntity) step.m_children.get(i), all);
  }

  public String toString()
  {
    return m_id + " " + m_operation + (m_options == null ? "" : " " + m_options)
      + (m_objectName == null ? "" : " " + m_objectName);
  }
}
