/*
 * Extends the shared plan step with the attributes the SQL details pages show, each held as read
 * and set through a plain getter and setter. The numeric attributes start at -1 and the text ones
 * at null, so an attribute never set reads as absent. The has... checks turn these fields into
 * yes/no answers: a text attribute counts only when it has non-blank content, and temporary space
 * only when it is above zero. PlanFactory.readPlan builds each step through the constructor with a
 * parent, passing the step already read whose id matches the row's parent id, and then fills in
 * options, object, costs and predicates.
 */
package oracle.sysman.emo.perf.bean.sql.plan;

import oracle.sysman.emo.rep.sql.SqlEntity;

/**
 * A step of a statement's execution plan as the SQL details pages show it (V$SQL_PLAN,
 * DBA_HIST_SQL_PLAN, PLAN_TABLE): the step of the evaluated plan with its costs, time, temporary
 * space, parallel execution, partitions, predicates, projection, query block and alias, and
 * whether the plan holds XML information (notes) for it.
 */
public class SqlPlanStepEntity extends oracle.sysman.emo.rep.sql.SqlPlanStepEntity
{
  /**
   * Gives no parent step, unlike the constructor that readPlan uses.
   */
  public SqlPlanStepEntity(SqlEntity sql, int id, String operation)
  {
    super(sql, id, operation);
  }

  /**
   * parent may be null, as readPlan passes for the first row or when no earlier step has the
   * parent id.
   */
  public SqlPlanStepEntity(SqlEntity sql, SqlPlanStepEntity parent, int id, String operation)
  {
    super(sql, parent, id, operation);
  }

  /**
   * Each of these numeric getters returns -1 when its setter was never called, which tells "not
   * read" apart from a real 0.
   */
  public long getCpuCost() { return m_cpuCost; }
  public void setCpuCost(long cpuCost) { m_cpuCost = cpuCost; }
  public long getIoCost() { return m_ioCost; }
  public void setIoCost(long ioCost) { m_ioCost = ioCost; }
  public long getTime() { return m_time; }
  public void setTime(long time) { m_time = time; }
  public long getTempSpace() { return m_tempSpace; }
  public void setTempSpace(long tempSpace) { m_tempSpace = tempSpace; }
  public String getObjectType() { return m_objectType; }
  public void setObjectType(String objectType) { m_objectType = objectType; }
  public String getObjectNode() { return m_objectNode; }
  public void setObjectNode(String objectNode) { m_objectNode = objectNode; }
  public String getObjectAlias() { return m_objectAlias; }
  public void setObjectAlias(String objectAlias) { m_objectAlias = objectAlias; }
  public String getOtherTag() { return m_otherTag; }
  public void setOtherTag(String otherTag) { m_otherTag = otherTag; }
  public String getDistribution() { return m_distribution; }
  public void setDistribution(String distribution) { m_distribution = distribution; }
  public String getPartitionStart() { return m_partitionStart; }
  public void setPartitionStart(String partitionStart) { m_partitionStart = partitionStart; }
  public String getPartitionStop() { return m_partitionStop; }
  public void setPartitionStop(String partitionStop) { m_partitionStop = partitionStop; }
  public String getAccessPredicates() { return m_accessPredicates; }
  public void setAccessPredicates(String accessPredicates) { m_accessPredicates = accessPredicates; }
  public String getFilterPredicates() { return m_filterPredicates; }
  public void setFilterPredicates(String filterPredicates) { m_filterPredicates = filterPredicates; }
  public String getProjection() { return m_projection; }
  public void setProjection(String projection) { m_projection = projection; }
  public String getQblockName() { return m_qblockName; }
  public void setQblockName(String qblockName) { m_qblockName = qblockName; }
  public boolean getHasXmlInfo() { return m_hasXmlInfo; }
  public void setHasXmlInfo(boolean hasXmlInfo) { m_hasXmlInfo = hasXmlInfo; }

  /** A parallel execution step (its other tag or distribution is set). */
  public boolean hasPQData() { return _set(m_otherTag) || _set(m_distribution); }
  /**
   * True when either partition bound is non-blank, e.g. a start of "KEY" with a null stop.
   */
  public boolean hasPartitionData() { return _set(m_partitionStart) || _set(m_partitionStop); }
  /**
   * Both the default of -1 and a read value of 0 count as no temporary space.
   */
  public boolean hasTempSpaceData() { return m_tempSpace > 0; }
  public boolean hasQblockOAliasData() { return _set(m_qblockName) || _set(m_objectAlias); }
  public boolean hasPredicateData() { return _set(m_accessPredicates); }
  public boolean hasFilterData() { return _set(m_filterPredicates); }
  public boolean hasProjectionData() { return _set(m_projection); }

  /**
   * A string of only blanks, e.g. "   ", counts as unset because it is trimmed before its length
   * is checked.
   */
  private static boolean _set(String value)
  {
    return value != null && value.trim().length() > 0;
  }

  /**
   * -1 marks an unread value; hasTempSpaceData depends on this default being at most zero.
   */
  private long m_cpuCost = -1;
  private long m_ioCost = -1;
  private long m_time = -1;
  private long m_tempSpace = -1;
  private String m_objectType;
  private String m_objectNode;
  private String m_objectAlias;
  private String m_otherTag;
  private String m_distribution;
  private String m_partitionStart;
  private String m_partitionStop;
  private String m_accessPredicates;
  private String m_filterPredicates;
  private String m_projection;
  private String m_qblockName;
  private boolean m_hasXmlInfo = false;
}
