package oracle.sysman.emo.perf.bean.sql;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlan;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * One SQL statement of the SQL details pages: its id (or hash value and address before 10g), child
 * cursor, text and command type, the plan hash values seen and the execution plans read, the
 * signatures its SQL profiles and plan baselines are kept under, and its statistics. The parts are
 * read on demand (init with the flags of the parts wanted): from the cursor cache when no master
 * time interval is set (real time), else from the snapshots of that interval.
 */
public class SQLDetail extends DBMonitoringObject
{
  /** Flags of init: the parts to read. */
  public static final int INIT_SQL_TEXT = 1;
  public static final int INIT_EXPLAIN_PLAN = 2;
  public static final int INIT_STATISTICS = 4;
  public static final int INIT_PLAN_HASH_LIST = 0x400;

  /** Command type of a PL/SQL block or call. */
  private static final int PLSQL_EXECUTE = 47;

  public SQLDetail()
  {
  }

  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    return (m_sqlId != null) ? MessageFormat.format(rb.getString("SQL_DETAILS_HDR_10I"), m_sqlId)
                             : MessageFormat.format(rb.getString("SQL_DETAILS_HDR"), m_hashValue);
  }

  /** Reads the text, the plan and the statistics. */
  public void init(EMConnection conn) throws Exception
  {
    init(conn, INIT_SQL_TEXT | INIT_EXPLAIN_PLAN | INIT_STATISTICS);
  }

  /** Reads the parts of the flags, from the cursor cache (real time) or the snapshots. */
  public void init(EMConnection conn, int flags) throws Exception
  {
    SQLDetailInitializer initializer = isRealtime() ? new SQLDetailInitializer()
                                                    : new SQLDetailHistInitializer();
    initializer.initialize(this, conn, flags);
    m_initialized |= flags;
  }

  /** Forgets the parts of the flags, so the next init reads them again. */
  public void resetInitialized(int flags)
  {
    m_initialized &= ~flags;
  }

  /** Forgets the statement. */
  public void resetAllStates()
  {
    resetInitialized(~0);
    m_plans.clear();
    m_planHashList.clear();
    m_selectedIndex = 0;
    m_sqlId = null;
    m_planHashValue = null;
    m_childNumber = null;
    m_hashValue = null;
    m_address = null;
    m_sqlText = "";
    m_commandType = -1;
    m_sqlTypeName = null;
    m_signature = null;
    m_signatureForce = null;
    m_sqlEntity = null;
  }

  public boolean isInitialized(int flags)
  {
    return (m_initialized & flags) == flags;
  }

  /** True without a master time interval: the statement is read from the cursor cache. */
  public boolean isRealtime()
  {
    return m_masterTimeInterval == null;
  }

  public TimeInterval getMasterTimeInterval()
  {
    return m_masterTimeInterval;
  }

  public void setMasterTimeInterval(TimeInterval interval)
  {
    m_masterTimeInterval = interval;
    if (m_execActivityBean != null && interval != null)
      m_execActivityBean.setTimeInterval(interval);
  }

  public Timestamp getMasterBeginTimestamp()
  {
    return (m_masterTimeInterval == null) ? null : m_masterTimeInterval.getInterval().getStartTime();
  }

  public Timestamp getMasterEndTimestamp()
  {
    return (m_masterTimeInterval == null) ? null : m_masterTimeInterval.getInterval().getEndTime();
  }

  /** The window of the range the details are shown for. */
  public TimeInterval getDetailTimeInterval()
  {
    return m_detailTimeInterval;
  }

  public void setDetailTimeInterval(TimeInterval interval)
  {
    m_detailTimeInterval = interval;
  }

  public Timestamp getDetailBeginTimestamp()
  {
    return (m_detailTimeInterval == null) ? null : m_detailTimeInterval.getInterval().getStartTime();
  }

  public Timestamp getDetailEndTimestamp()
  {
    return (m_detailTimeInterval == null) ? null : m_detailTimeInterval.getInterval().getEndTime();
  }

  /** True for a PL/SQL block or call (command type 47, PL/SQL EXECUTE). */
  public boolean isPLSQL()
  {
    return m_commandType == PLSQL_EXECUTE;
  }

  /** True when the snapshots' active session history is read rather than their SQL statistics. */
  public boolean getIsAsh()
  {
    return m_isAsh;
  }

  public void setIsAsh(boolean isAsh)
  {
    m_isAsh = isAsh;
  }

  public String getSqlId() { return m_sqlId; }
  public void setSqlId(String sqlId) { m_sqlId = sqlId; }
  public String getPlanHashValue() { return m_planHashValue; }
  public void setPlanHashValue(String planHashValue) { m_planHashValue = planHashValue; }
  public String getChildNumber() { return m_childNumber; }
  public void setChildNumber(String childNumber) { m_childNumber = childNumber; }
  public String getHashValue() { return m_hashValue; }
  public void setHashValue(String hashValue) { m_hashValue = hashValue; }
  public String getAddress() { return m_address; }
  public void setAddress(String address) { m_address = address; }
  public String getDbUser() { return m_dbUser; }
  public void setDbUser(String dbUser) { m_dbUser = dbUser; }
  public int getCommandType() { return m_commandType; }
  public void setCommandType(int commandType) { m_commandType = commandType; }
  public String getSqlTypeName() { return m_sqlTypeName; }
  public void setSqlTypeName(String sqlTypeName) { m_sqlTypeName = sqlTypeName; }

  public String getSqlText()
  {
    return (m_sqlText == null) ? "" : m_sqlText;
  }

  public void setSqlText(String sqlText)
  {
    m_sqlText = sqlText;
  }

  /** The part of the text a statement without an id is matched by (before 10g); null for all. */
  public String getSqlTextSubset()
  {
    return m_sqlTextSubset;
  }

  /** The plan hash value as a number; -1 when there is none. */
  public long getPlanHashValueLong()
  {
    try
    {
      return (m_planHashValue == null) ? -1L : Long.parseLong(m_planHashValue.trim());
    }
    catch (NumberFormatException e)
    {
      return -1L;
    }
  }

  /** The plan hash values seen, as Long. */
  public ArrayList getPlanHashList()
  {
    return m_planHashList;
  }

  /** The plan hash values seen (null for none). */
  public void setPlanHashList(Long[] planHashList)
  {
    m_planHashList = new ArrayList();
    for (int i = 0; planHashList != null && i < planHashList.length; i++)
      m_planHashList.add(planHashList[i]);
  }

  public void addPlanHash(long planHashValue)
  {
    Long hash = new Long(planHashValue);
    if (!m_planHashList.contains(hash))
      m_planHashList.add(hash);
  }

  public void addExecutionPlan(ExecutionPlan plan)
  {
    for (int i = 0; i < m_plans.size(); i++)
      if (((ExecutionPlan) m_plans.get(i)).getPlanHashValue().equals(plan.getPlanHashValue()))
      {
        m_plans.set(i, plan);
        return;
      }
    m_plans.add(plan);
  }

  /** The plan of the selected plan hash value (the first plan read when none matches). */
  public ExecutionPlan getExecutionPlan()
  {
    for (int i = 0; i < m_plans.size(); i++)
    {
      ExecutionPlan plan = (ExecutionPlan) m_plans.get(i);
      if (plan.getPlanHashValue() != null && plan.getPlanHashValue().equals(m_planHashValue))
        return plan;
    }
    if (m_selectedIndex >= 0 && m_selectedIndex < m_plans.size())
      return (ExecutionPlan) m_plans.get(m_selectedIndex);
    return null;
  }

  public void setSelectedIndex(int selectedIndex)
  {
    m_selectedIndex = selectedIndex;
  }

  /** The statement with its statistics and plan, made on first use. */
  public SqlEntity getSqlEntity()
  {
    if (m_sqlEntity == null)
    {
      m_sqlEntity = new SqlEntity(m_sqlText);
      m_sqlEntity.setHashValue(m_hashValue);
      m_sqlEntity.setAddress(m_address);
      m_sqlEntity.setCommandType(m_commandType);
    }
    return m_sqlEntity;
  }

  /** The statistics chart over the snapshots, for the statement's target, made on first use. */
  public ExecActivityBean getExecActivityBean()
  {
    if (m_execActivityBean == null)
    {
      m_execActivityBean = new ExecActivityBean();
      m_execActivityBean.setTargetName(getTargetName());
      m_execActivityBean.setTargetType(getTargetType());
      m_execActivityBean.setLocale(getLocale());
      m_execActivityBean.setCredentials(getCredentials());
      if (m_masterTimeInterval != null)
        m_execActivityBean.setTimeInterval(m_masterTimeInterval);
    }
    return m_execActivityBean;
  }

  /** The exact matching signature of the text (SQL profiles, plan baselines). */
  public String getSignatureForSqlProfile()
  {
    return m_signature;
  }

  /** The force matching signature of the text (literals replaced). */
  public String getSignatureForSqlProfileForce()
  {
    return m_signatureForce;
  }

  protected String m_sqlId;
  protected String m_planHashValue;
  protected String m_childNumber;
  protected String m_hashValue;
  protected String m_address;
  protected String m_dbUser;
  protected String m_sqlText = "";
  protected String m_sqlTextSubset;
  protected int m_commandType = -1;
  protected String m_sqlTypeName;
  String m_signature;
  String m_signatureForce;
  protected ArrayList m_planHashList = new ArrayList();
  protected ArrayList m_plans = new ArrayList();
  protected int m_selectedIndex = 0;
  protected SqlEntity m_sqlEntity;
  protected TimeInterval m_masterTimeInterval;
  protected TimeInterval m_detailTimeInterval;
  protected boolean m_isAsh = false;
  protected ExecActivityBean m_execActivityBean;
  private int m_initialized = 0;
}
