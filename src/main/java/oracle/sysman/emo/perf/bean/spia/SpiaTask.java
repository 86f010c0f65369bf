package oracle.sysman.emo.perf.bean.spia;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A SQL performance analyzer task of the database: its name and owner, the SQL tuning set it
 * replays, and the settings of its trials (how the statements are run, the per-statement time
 * limit, a database link for remote trials) and of its comparisons (the metric compared).
 * Names are kept for display; the ...ForSql forms double their single quotes.
 */
public abstract class SpiaTask extends DBMonitoringObject
{
  /** The comparison metrics a trial pair can be compared by. */
  private static final String[] COMPARISON_METRICS =
    { "ELAPSED_TIME", "CPU_TIME", "BUFFER_GETS", "DISK_READS", "DIRECT_WRITES", "OPTIMIZER_COST" };

  protected String m_taskName;
  protected String m_taskOwner;
  protected String m_taskDescription;
  protected String m_stsName;
  protected String m_stsOwner;

  protected GenDataObjectList m_creationMethodList = null;
  protected String m_creationMethodSelected = "EXECUTE_ANY";
  protected String m_perSqlTimeLimitSelected = "FIVEMINS";
  protected String m_timeLimitPerSQL = "5";
  protected String m_timeLimitPerSQLUnit = "MINUTE";
  protected String m_dbLink = "";
  protected String m_selectedComparisonMetric = "ELAPSED_TIME";

  /** The analyzer's title, with the task's name once it has one. */
  public String getHeader()
  {
    String title = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale()).getString("SPIA");
    String name = getFullTaskNameForDisplay();
    return (name.length() == 0) ? title : title + ": " + name;
  }

  /** A task of no owner yet is the console user's. */
  protected void init(EMConnection conn) throws Exception
  {
    if (m_taskOwner == null || m_taskOwner.length() == 0)
      setTaskOwner(conn.getUsername());
  }

  // task and tuning set

  public String getTaskName()
  {
    return m_taskName;
  }

  public void setTaskName(String taskName)
  {
    m_taskName = taskName;
  }

  public String getTaskOwner()
  {
    return m_taskOwner;
  }

  public void setTaskOwner(String taskOwner)
  {
    m_taskOwner = taskOwner;
  }

  public String getTaskNameForSql()
  {
    return BeanUtils.prepForSQL(m_taskName);
  }

  public String getTaskOwnerForSql()
  {
    return BeanUtils.prepForSQL(m_taskOwner);
  }

  /** "OWNER.NAME" of the task, or its name alone when no owner is known; "" before a name. */
  public String getFullTaskNameForDisplay()
  {
    if (m_taskName == null || m_taskName.length() == 0)
      return "";
    if (m_taskOwner == null || m_taskOwner.length() == 0)
      return m_taskName;
    return m_taskOwner + "." + m_taskName;
  }

  public String getTaskDescription()
  {
    return m_taskDescription;
  }

  public void setTaskDescription(String description)
  {
    m_taskDescription = description;
  }

  public String getStsName()
  {
    return m_stsName;
  }

  public void setStsName(String stsName)
  {
    m_stsName = stsName;
  }

  public String getStsOwner()
  {
    return m_stsOwner;
  }

  public void setStsOwner(String stsOwner)
  {
    m_stsOwner = stsOwner;
  }

  public String getStsNameForSql()
  {
    return BeanUtils.prepForSQL(m_stsName);
  }

  public String getStsOwnerForSql()
  {
    return BeanUtils.prepForSQL(m_stsOwner);
  }

  /** The database user of the console's connection (the owner of tasks and jobs it creates). */
  public String getLoggedInUserName()
  {
    String user = getConnection().getUsername();
    return (user == null) ? null : user.toUpperCase();
  }

  // trial settings

  public String getCreationMethodSelected()
  {
    return m_creationMethodSelected;
  }

  public void setCreationMethodSelected(String value)
  {
    m_creationMethodSelected = value;
  }

  public void setPerSqlTimeLimitSelected(String value)
  {
    m_perSqlTimeLimitSelected = value;
  }

  public void setTimeLimitPerSQL(String value)
  {
    m_timeLimitPerSQL = value;
  }

  public void setTimeLimitPerSQLUnit(String value)
  {
    m_timeLimitPerSQLUnit = value;
  }

  public void setDbLink(String value)
  {
    m_dbLink = value;
  }

  public String getPerSqlTimeLimitSelected()
  {
    return m_perSqlTimeLimitSelected;
  }

  public String getTimeLimitPerSQL()
  {
    return m_timeLimitPerSQL;
  }

  public String getTimeLimitPerSQLUnit()
  {
    return m_timeLimitPerSQLUnit;
  }

  public String getDbLink()
  {
    return m_dbLink;
  }

  // comparison settings

  public String getSelectedComparisonMetric()
  {
    return m_selectedComparisonMetric;
  }

  public void setSelectedComparisonMetric(String metric)
  {
    m_selectedComparisonMetric = metric;
  }

  /** The metrics a comparison can use, as options (text "stext", value "sval"). */
  public GenDataObjectList getComparisonMetricOptions()
  {
    GenDataObjectList options = new GenDataObjectList(false);
    for (int i = 0; i < COMPARISON_METRICS.length; i++)
    {
      DictionaryData row = new DictionaryData();
      row.put("stext", SPIAReport.getMetricNLSName(COMPARISON_METRICS[i], getLocale()));
      row.put("sval", COMPARISON_METRICS[i]);
      options.addItem(row);
    }
    return options;
  }

  /** How the task was made, kept with it: a wizard's task by default. */
  public String getCreationType()
  {
    return Summary.WIZARD;
  }

  /**
   * Creates the analysis task over the tuning set, under the task's name, and keeps how it was
   * made with it; the name the database gives it is kept.
   */
  public void createSpiaTask() throws SQLException
  {
    CallableStatement stmt = null;
    try
    {
      stmt = getConnection().prepareCall(SPIASQLList.createAnalysisTask);
      stmt.registerOutParameter(1, Types.VARCHAR);
      stmt.setString(2, getStsNameForSql());
      stmt.setString(3, getStsOwnerForSql());
      stmt.setString(4, getTaskNameForSql());
      stmt.setString(5, getTaskDescription());
      stmt.setString(6, getTaskNameForSql());
      stmt.setString(7, getCreationType());
      stmt.execute();
      String name = stmt.getString(1);
      if (name != null)
        m_taskName = BeanUtils.prepForDisplay(name);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
}
