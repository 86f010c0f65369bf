package oracle.sysman.emo.perf.bean.sql;

/**
 * One SQL statement with its figures as a SQL tuning set holds them: id, text, plan hash value,
 * parsing schema, executions, elapsed and CPU time (seconds), buffer gets, disk reads and module,
 * and whether the user selected it in a table of statements.
 */
public class SqlEntity
{
  protected String m_sqlId;
  protected String m_sqlText = "";
  protected long   m_planHashValue = -1;
  protected String m_parsingSchema = "";
  protected long   m_executions = -1;
  protected float  m_elapsedTime = -1;
  protected float  m_cpuTime = -1;
  protected long   m_bufferGets = -1;
  protected float  m_diskReads = -1;
  protected String m_module = "";
  protected boolean m_selected = false;

  public SqlEntity()
  {
  }

  public String getSqlId() { return m_sqlId; }
  public void setSqlId(String sqlId) { m_sqlId = sqlId; }

  public String getSqlText() { return m_sqlText; }
  public void setSqlText(String sqlText) { m_sqlText = sqlText; }

  public long getPlanHashValue() { return m_planHashValue; }
  public void setPlanHashValue(long planHashValue) { m_planHashValue = planHashValue; }

  public String getParsingSchema() { return m_parsingSchema; }
  public void setParsingSchema(String parsingSchema) { m_parsingSchema = parsingSchema; }

  public long getExecutions() { return m_executions; }
  public void setExecutions(long executions) { m_executions = executions; }

  /** Elapsed time in seconds. */
  public float getElapsedTime() { return m_elapsedTime; }
  public void setElapsedTime(float elapsedTime) { m_elapsedTime = elapsedTime; }

  /** CPU time in seconds. */
  public float getCpuTime() { return m_cpuTime; }
  public void setCpuTime(float cpuTime) { m_cpuTime = cpuTime; }

  public long getBufferGets() { return m_bufferGets; }
  public void setBufferGets(long bufferGets) { m_bufferGets = bufferGets; }

  public float getDiskReads() { return m_diskReads; }
  public void setDiskReads(float diskReads) { m_diskReads = diskReads; }

  public String getModule() { return m_module; }
  public void setModule(String module) { m_module = module; }

  public boolean getSelected() { return m_selected; }
  public void setSelected(boolean selected) { m_selected = selected; }
}
