package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.ScheduleBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Moving a SQL tuning set between databases with Data Pump, as a scheduler job: the directory
 * object and files, the tablespace of the staging table, the job's schedule, and the builders
 * of the job's PL/SQL (DBMS_DATAPUMP calls on the handle h1, the staging table calls). A
 * subclass gives the job's action and name prefix.
 */
public abstract class StsImExportBean extends DBMonitoringObject
{
  private static final String DATA_PUMP_HANDLE = "h1";

  private String m_directoryObject = null;
  private String m_logFileName = null;
  private String m_tablespace = null;
  private int m_parallel = 1;
  private final ScheduleBean m_scheduleBean = new ScheduleBean();

  /** The tablespace of the connected user, for the staging table. */
  protected void init(EMConnection conn) throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT default_tablespace FROM user_users");
      rs = stmt.executeQuery();
      if (rs.next() && m_tablespace == null)
        m_tablespace = rs.getString(1);
    }
    catch (SQLException e)
    {
      // the user chooses one
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_scheduleBean.setJobNamePrefix(getJobNamePrefix());
  }

  /** The PL/SQL block the job runs. */
  protected abstract String getScheduleJobAction();

  /** The prefix of the job's name. */
  protected abstract String getJobNamePrefix();

  public ScheduleBean getScheduleBean()
  {
    return m_scheduleBean;
  }

  public String getDirectoryObject() { return m_directoryObject; }
  public void setDirectoryObject(String directoryObject) { m_directoryObject = directoryObject; }
  public String getLogFileName() { return m_logFileName; }
  public void setLogFileName(String logFileName) { m_logFileName = logFileName; }
  public String getTablespace() { return m_tablespace; }
  public void setTablespace(String tablespace) { m_tablespace = tablespace; }
  public int getParallel() { return m_parallel; }
  public void setParallel(int parallel) { m_parallel = parallel; }

  /** The scheduler job definition that runs the action. */
  public String getJobDefinition()
  {
    return m_scheduleBean.getJobDefinition(getScheduleJobAction());
  }

  protected String getDataPumpHandle()
  {
    return DATA_PUMP_HANDLE;
  }

  private static String literal(String s)
  {
    return (s == null) ? "NULL" : "'" + s.replace("'", "''") + "'";
  }

  /**
   * The statement with each '?' replaced by its argument, as a string literal where the argument
   * is one (stringTypes), else as it is.
   */
  protected StringBuffer replaceBindingVariables(String statement, String[] args, boolean[] stringTypes)
  {
    StringBuffer sb = new StringBuffer();
    int arg = 0;
    for (int i = 0; i < statement.length(); i++)
    {
      char c = statement.charAt(i);
      if (c == '?' && arg < args.length)
      {
        sb.append(stringTypes[arg] ? literal(args[arg]) : String.valueOf(args[arg]));
        arg++;
      }
      else
        sb.append(c);
    }
    return sb;
  }

  protected StringBuffer getOpenDataPumpCommand(String operation, String mode)
  {
    return replaceBindingVariables(DATA_PUMP_HANDLE + " := dbms_datapump.open(operation => ?, job_mode => ?, job_name => null); ",
                                   new String[] { operation, mode }, new boolean[] { true, true });
  }

  protected StringBuffer getSetParallelCommand()
  {
    return new StringBuffer("dbms_datapump.set_parallel(handle => " + DATA_PUMP_HANDLE + ", degree => " + m_parallel + "); ");
  }

  /** type: 1 dump file, 3 log file. */
  protected StringBuffer getAddFileCommand(String handle, String fileName, String directory, String type)
  {
    return replaceBindingVariables("dbms_datapump.add_file(handle => " + handle + ", filename => ?, directory => ?, filetype => " + type + "); ",
                                   new String[] { fileName, directory }, new boolean[] { true, true });
  }

  protected StringBuffer getSetParameterCommand(String handle, String name, int value)
  {
    return replaceBindingVariables("dbms_datapump.set_parameter(handle => " + handle + ", name => ?, value => " + value + "); ",
                                   new String[] { name }, new boolean[] { true });
  }

  protected StringBuffer getSetParameterCommand(String handle, String name, String value)
  {
    return replaceBindingVariables("dbms_datapump.set_parameter(handle => " + handle + ", name => ?, value => ?); ",
                                   new String[] { name, value }, new boolean[] { true, true });
  }

  /** value is already a PL/SQL literal's text (its quotes doubled). */
  protected StringBuffer getMatadataFilterCommand(String handle, String name, String value)
  {
    return new StringBuffer("dbms_datapump.metadata_filter(handle => " + handle + ", name => '" + name + "', value => '" + value + "'); ");
  }

  protected StringBuffer getStartDataPumpCommand(String handle, String skipCurrent, String abortStep)
  {
    return new StringBuffer("dbms_datapump.start_job(handle => " + handle + ", skip_current => " + skipCurrent
                            + ", abort_step => " + abortStep + "); ");
  }

  protected StringBuffer getDetachDatapumpHandle(String handle)
  {
    return new StringBuffer("dbms_datapump.detach(handle => " + handle + "); ");
  }

  protected StringBuffer getDropStsStagingTable(String owner, String table)
  {
    return new StringBuffer("execute immediate 'drop table " + owner.replace("'", "''") + "." + table.replace("'", "''") + "'; ");
  }
}
