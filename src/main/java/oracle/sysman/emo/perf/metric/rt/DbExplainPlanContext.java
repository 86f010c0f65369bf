/*
 * Holds the identifiers needed to look up a SQL execution plan in one of three forms: a cursor
 * address, hash value and child number with its SQL text and schema; a SQL id with a plan hash
 * value; or an advisory task id, object id and plan type. It also has a slot for the plans once
 * they are retrieved. The flags tell callers which form is filled in. isPlanFromAdvisory() is true
 * only after the advisory constructor, and is10i() is true only after the SQL-id constructor,
 * which also sets is9i(). The setters never change these flags.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.HashMap;

public class DbExplainPlanContext
{
  /**
   * Leaves m_b9i at its field default of false, and the SQL id and plan hash value at null and -1.
   */
  public DbExplainPlanContext(String address, String hashValue, int childNum,
                              String sql, String schema)
  {
    super();
    m_address = address;
    m_hashValue = hashValue;
    m_childNum = childNum;
    m_sqlText = sql;
    m_schema = schema;
    m_bFromAdvisory = false;
    m_b10i = false;
  }

  public DbExplainPlanContext(String address, String hashValue, int childNum,
                              String sql, String schema, boolean b9i)
  {
    super();
    m_address = address;
    m_hashValue = hashValue;
    m_childNum = childNum;
    m_sqlText = sql;
    m_schema = schema;
    m_bFromAdvisory = false;
    m_b9i = b9i;
    m_b10i = false;
  }

  /**
   * Sets both version flags. Address, hash value, child number, SQL text and schema stay at their
   * defaults (null or 0).
   */
  public DbExplainPlanContext(String sqlId, long planHashValue)
  {
    super();
    m_sqlId = sqlId;
    m_planHashValue = planHashValue;
    m_bFromAdvisory = false;
    m_b9i = true;
    m_b10i = true;
  }

  //  Constructor for plans coming from an advisory task.
  public DbExplainPlanContext(int taskId, int objectId, String planType)
  {
    // Only this constructor sets the advisory flag. Both version flags keep their false defaults.
    super();
    m_taskId = taskId;
    m_objectId = objectId;
    m_planType = planType;
    m_bFromAdvisory = true;
  }

  public DbExplainPlanContext(String address, String hashValue, String sql,
                              String schema)
  {
    // Delegates with child number -1 and leaves the 9i flag false.
    this(address, hashValue, -1, sql, schema);
  }

  public String getAddress()
  {
    return m_address;
  }

  public String getHashValue()
  {
    return m_hashValue;
  }

  public int getChildNumber()
  {
    return m_childNum;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public String getSqlText()
  {
    return m_sqlText;
  }

  public void setPlans(HashMap plans)
  {
    // Stores the given map reference as is; passing null clears it.
    m_plans = plans;
  }

  public HashMap getPlans()
  {
    return m_plans;
  }

  public int getTaskId()
  {
    return m_taskId;
  }

  public void setTaskId(int id)
  {
    m_taskId = id;
  }

  public int getObjectId()
  {
    return m_objectId;
  }

  public void setObjectId(int id)
  {
    m_objectId = id;
  }

  public String getPlanType()
  {
    return m_planType;
  }

  public void setPlanType(String type)
  {
    m_planType = type;
  }

  public boolean isPlanFromAdvisory()
  {
    return m_bFromAdvisory;
  }

  public String getSqlId()
  {
    return m_sqlId;
  }

  public void setSqlId(String sqlId)
  {
    m_sqlId = sqlId;
  }

  public long getPlanHashValue()
  {
    return m_planHashValue;
  }

  public void setPlanHashValue(long planHashValue)
  {
    m_planHashValue = planHashValue;
  }

  public boolean is10i()
  {
    return m_b10i;
  }

  public boolean is9i()
  {
    return m_b9i;
  }

  private String m_address;
  private String m_hashValue;
  private int m_childNum;
  private String m_sqlText;
  private String m_schema;
  private int m_taskId;
  private String m_planType;
  private int m_objectId;
  private HashMap m_plans = null;
  private boolean m_b10i = false;
  private boolean m_b9i = false;
  private String m_sqlId = null;
  /**
   * Stays -1 until the SQL-id constructor or setPlanHashValue sets it.
   */
  private long m_planHashValue = -1;
  private boolean m_bFromAdvisory = false;
}
