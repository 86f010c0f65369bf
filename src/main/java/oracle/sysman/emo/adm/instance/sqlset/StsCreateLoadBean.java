/*
 * Builds and runs the SQL that creates a SQL tuning set and schedules a job to load it. The data
 * sources, filter condition and schedule bean are each created on first use from the bean's
 * locale, target and connection, then cached for later calls. getLoadStsSqlList picks one
 * statement generator from the first enabled source flag and keeps any SQLException in a field;
 * the scheduling methods build the job action first and then rethrow that stored error.
 * executeAndScheduleJob calls the createEmptySTS hook first, then takes the 11-and-higher RAC path
 * or the plain scheduling path.
 */
package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.perf.bean.BaseSQLSQLGenerator;
import oracle.sysman.emo.perf.bean.ScheduleBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Subclasses must supply getJobNamePrefix and may override getCreateStsCommand, isCreateEmptySts
 * and createEmptySTS; the defaults add no create statement, do nothing on create and always
 * schedule a load job.
 */
public abstract class StsCreateLoadBean  extends DBHistoricalObject 
{
  protected String m_stsName   = null;
  private String m_owner = null;
  private String m_description = null;

  private String m_loggedInUserName = null;

  private boolean m_isRac = false;
  /**
   * -1 means the instance id has not been found yet; getInstanceId fills it lazily.
   */
  private int m_instanceId = -1;

  // Whether to show the job SQL instead of scheduling the job.
  private boolean m_isShowSql = false;

  /* data sources for loading the STS */
  private StsDataSources m_dataSource = null;
  /* filter condition. */
  StsFilterCondition m_condition = null;
  /* schedule bean for the job */
  private ScheduleBean m_schedule = null;
  /* error from the last build of the load statements, if any */
  private SQLException m_loadStsSqlError = null;


  /**
   * @return the STS name
   */
  public String getStsName()
  {
    return m_stsName;
  }
  /**
   * Set the STS name
   * @param name The STS name
   */
  public void setStsName(String name)
  {
    m_stsName = name;
  }

  /**
   * @return the STS name prepared for SQL
   */
  public String getStsNameForSql()
  {
    return BeanUtils.prepForSQL(getStsName());
  }

  /**
   * @return The STS owner
   */
  public String getOwner()
  {
    return m_owner;
  }

  /**
   * Set the STS owner
   * @param owner The STS owner name
   */
  public void setOwner(String owner)
  {
    m_owner = owner;
  }

  /**
   * @return The STS owner prepared for SQL
   */
  public String getOwnerForSql()
  {
    return BeanUtils.prepForSQL(getOwner());
  }

  /**
   * Get the description
   * @return The description
   */
  public String getDescription() 
  {
    return m_description;
  }
  
  /** Set the description 
      @param desc.
   */
  public void setDescription(String desc) 
  {
    m_description = desc;
  }
  /**
   * Get the logged in user name
   * @return The user name
   */
  public String getLoggedInUserName()
  {
    return m_loggedInUserName;
  }

  /**
   * Set the login user name
   * @param user name
   */
  public void setLoggedInUserName(String user)
  {
    m_loggedInUserName = user;
  }
  /** Get the dbid of the target. 
   */
  public String getDbid() 
  {
    EMConnection con = getConnection();
    // -1 stays the result if the DBID lookup throws; the error is only logged, so callers get the
    // string "-1" instead of an exception.
    long dbid = -1L;
    try
    {
      dbid = con.getDBID();
    }
    catch(SQLException e)
    {
      s_log.error(e,e);
    }
    return "" + dbid;
  }


  public void doGetData() throws Exception 
  { 
  }

  public StsDataSources getStsDataSources()
  {
    // The object is cached even when initialize throws, and later calls return it without
    // retrying.
    if(m_dataSource == null)
    {
      m_dataSource = new StsDataSources(getLocale(), getTargetName(), 
                                         getTargetType(), getConnection(), getInstance());
      try {
        m_dataSource.initialize();
      }catch (SQLException e){
        s_log.error(e, e);
      }
    }
    return m_dataSource;
  }
  public StsFilterCondition getFilterCondition() 
  {
    if( m_condition == null)
    {
      // Built once with the connection current at first call; later connection changes are not
      // picked up.
      m_condition =new StsFilterCondition(getLocale(), getTargetName(), 
                                             getTargetType(), getConnection());
      m_condition.initialize();
    }
    return m_condition;
  }
  
  public ScheduleBean getScheduleBean() {
    if(m_schedule == null)
    {
      // The first call fixes the defaults passed to init and the job name prefix, so later changes
      // to the subclass prefix are not seen.
      m_schedule  = new ScheduleBean();
      m_schedule.setLocale(getLocale());
      m_schedule.setUseLocaleDateFormat(true);
      m_schedule.init("now", "oneTimeOnly", "indefinite", -1, 
                      new GregorianCalendar(), new GregorianCalendar(), 
                      -1, -1, true);
      m_schedule.setConnection(getConnection());
      m_schedule.setJobNamePrefix(getJobNamePrefix());
    }
    return m_schedule;
  }
  /** 
   * Gets the job prefix for creating a job. 
   * @return String The prefix job string.
   */
  protected abstract String getJobNamePrefix();

  protected Vector getLoadStsSqlList() {
    Vector sqlList = new Vector();
    // Cleared first so the field reflects only this build; callers must read it after calling.
    // Only the first true source flag is used, and if none is set the list stays empty.
    m_loadStsSqlError = null;
    try {
      if (getStsDataSources().getSearchCursorCache()) {
        sqlList.addAll(
          BaseSQLSQLGenerator.getCursorCacheLoadSTSSQLs(getStsNameForSql(), getOwnerForSql(),
                                                        getStsDataSources(), getFilterCondition()));
      } else if (getStsDataSources().getSearchAWRSnapshots()) {
        sqlList.addAll(
          BaseSQLSQLGenerator.getAWRSnapshotsLoadSTSSQLs(getStsNameForSql(), getOwnerForSql(),
                                                         getStsDataSources(), getFilterCondition()));
      } else if (getStsDataSources().getSearchAWRBaseline()) {
        sqlList.addAll(
          BaseSQLSQLGenerator.getAWRBaselineLoadSTSSQLs(BeanUtils.prepForSQL(getStsDataSources().getAwrBaseline()), 
                                                        getStsNameForSql(), getOwnerForSql(), getStsDataSources(), getFilterCondition()));
      } else if (getStsDataSources().getSearchUserWorkload()) {
        sqlList.addAll(
          BaseSQLSQLGenerator.getUserWorkloadLoadSTSSQLs(getStsNameForSql(), getOwnerForSql(),
                                                         getStsDataSources(), getFilterCondition()));
      } else if (getStsDataSources().isIncrementalCapture()) {
        sqlList.addAll(getIncrementalCapture(getStsNameForSql(), getOwnerForSql(),getStsDataSources(), getFilterCondition()));
      }
    } catch (SQLException e) {
      s_log.error(e, e);
      m_loadStsSqlError = e;
    }
    return sqlList;
  }

  public Vector getSqlList()
  {
    Vector sqlList = new Vector();
    // The create command is null by default, so the list then holds only the job definition.
    String createStsSql = getCreateStsCommand();
    if (createStsSql != null)
    {
      sqlList.add(createStsSql);
    }
    if (!isCreateEmptySts())
    {
      sqlList.add(getScheduleLoadStsJobSql());
    }
    return sqlList;
  }

  protected void createEmptySTS(EMConnection con) throws SQLException
  { 
    // default implementation, do nothing
  }
 
  protected String getScheduleLoadStsJobAction()
  {
    // Only the first generated statement becomes the job action; an empty list, including one left
    // empty by a caught SQLException, gives an empty string.
    Vector sqlList = getLoadStsSqlList();
    String sql = "";
    if (sqlList.size() > 0)
    {
      sql = (String)sqlList.get(0);
    }
    return sql;
  }

  protected boolean isCreateEmptySts()
  {
    return false;
  }

  public boolean getIsRac() 
  {
    return m_isRac;
  }

  public void setIsRac(boolean value) 
  {
    m_isRac = value;
  }

  public int getInstanceId()
  {
    // If the query fails or finds no row the id stays -1, so the lookup is repeated on every call;
    // with several rows the last one wins.
    if (m_instanceId == -1)
    {
      PreparedStatement stmt = null;
      ResultSet resultSet = null;
      EMConnection conn = getConnection();
      try
      {
        String instanceName = conn.getInstanceName();
        stmt = conn.prepareStatement("select inst_id from gv$instance where instance_name = ? ");
        stmt.setString(1, instanceName);
        resultSet = stmt.executeQuery();
        while (resultSet.next())
        {
          m_instanceId = resultSet.getInt(1); 
        }
      }
      catch (SQLException e) 
      {
        s_log.error(e,e);
      }
      finally
      {
        JDBCUtil.close(stmt, resultSet);
      }
    } 
    return m_instanceId;
  }

  protected String getScheduleLoadStsJobSql()
  {
    String sql = null;
    // Returns null for an empty STS, so no job definition is produced.
    if(!isCreateEmptySts())
    {
      ScheduleBean schedule  = getScheduleBean();
      String jobAction = getScheduleLoadStsJobAction();
      sql = schedule.getJobDefinition(jobAction);
    }
    return sql;
  }
  protected String scheduleLoadStsJob() throws SQLException
  {
    if(isCreateEmptySts())
    {
      return null;
    }
    
    ScheduleBean schedule  = getScheduleBean();
    String jobAction = getScheduleLoadStsJobAction();
    // Must follow getScheduleLoadStsJobAction, which resets this field and may set it while
    // building the action.
    if (m_loadStsSqlError != null)
    {
      throw m_loadStsSqlError;
    }
    String sql = schedule.getJobDefSql();
    
    PreparedStatement stmt = null;
    
    try
    {
      // Bind 1 is the job name wrapped in double quotes and bind 2 is the job action text.
      stmt = getConnection().prepareStatement(sql);
      
      // job name
      stmt.setString(1, "\"" + schedule.getJobName() + "\"");
      // job action
      stmt.setString(2, jobAction);
          
      stmt.execute();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    
    // The name is returned without the quotes that were bound into the statement.
    return getScheduleBean().getJobName();
  }

  /** 
   * Schedule Sql Tuning set job. 
   * return job name, or null if no job is scheduled
   */
  protected String scheduleLoadStsJob11Rac() throws SQLException
  {
    if(isCreateEmptySts())
    {
      return null;
    }
    // When the instance id can't be found, scheduling falls back to the path that binds no
    // instance.
    if (getInstanceId() == -1)
    {
      return scheduleLoadStsJob();
    }
    ScheduleBean schedule  = getScheduleBean();
    String jobAction = getScheduleLoadStsJobAction();
    if (m_loadStsSqlError != null)
    {
      throw m_loadStsSqlError;
    }
    String sql = schedule.getJobDefSql11Rac();
      
    PreparedStatement stmt = null;
    
    try
    {
      // Five binds: the quoted job name at 1, 3 and 5, the action at 2 and the instance id at 4;
      // the order must match the placeholders of getJobDefSql11Rac.
      stmt = getConnection().prepareStatement(sql);
      
      // job name
      stmt.setString(1, "\"" + schedule.getJobName() + "\"");
      // job action
      stmt.setString(2, jobAction);
      // job name
      stmt.setString(3, "\"" + schedule.getJobName() + "\"");
      // instance id
      stmt.setInt(4, getInstanceId());
      // job name
      stmt.setString(5, "\"" + schedule.getJobName() + "\"");

      stmt.execute();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    
    return getScheduleBean().getJobName();
  }

  public String executeAndScheduleJob() throws SQLException
  {
    // create empty sql tuning set if necessary 
    createEmptySTS(getConnection()) ;

    // schedule load sts job 
    EMConnection conn = getConnection();
    // Both a version of 11 or higher and the RAC flag are needed. createEmptySTS has already run
    // by now, so a load error thrown later leaves any set it created in place.
    if(conn.isVersionEqualOrHigher("11") && getIsRac())
    {
      return scheduleLoadStsJob11Rac();
    }
    else
    {
      return scheduleLoadStsJob();
    }
  }
  
  public boolean getShowSortedBy()
  {
    // True only when the source captures once and a top-N filter is set.
    return getStsDataSources().isCaptureOnce() &&
       getFilterCondition().getIsTopNSet();
  }
  public boolean getIsShowSql()
  {
    return m_isShowSql;
  }
  public void setIsShowSql(boolean val)
  {
    m_isShowSql = val;
  }

    /** 
   * Get job action string for create sql tuning set. 
   * @return String The create action string.
   */
  protected String getCreateStsCommand()
  {
    return null;
  }
  /**
   * Converts String to uppercase, if not delimited.
   *
   *
   * @param sValue String
   * @return String
   */
  protected String stringToUpperStringKeepQuote(String sValue)
  {
    // Null or blank input gives an empty string. For example "scott.emp" becomes "SCOTT.EMP",
    // "scott.\"Emp\"" becomes "SCOTT.\"Emp\"", and "\"Mixed\"" is kept as is.
    String sResult = (sValue != null) ? sValue.trim() : "";

    if (sResult.length() > 0)
    {
      String schema = null;
      String obj = sResult;

      int dotPos = sResult.indexOf(".");

      // Only the first dot splits, and only when it is not the first character; ".x" has no schema
      // and becomes ".X".
      if (dotPos > 0)
      {
        schema = sResult.substring(0, dotPos);
        obj = sResult.substring(dotPos + 1);
      }

      // A part counts as quoted only if it both starts and ends with a double quote; any other
      // part is uppercased whole.
      if ( (obj.indexOf("\"") != 0) || (obj.lastIndexOf("\"") != (obj.length() - 1)))
      {
        obj = obj.toUpperCase();
      }

      if ( (schema != null) &&
          ( (schema.indexOf("\"") != 0) || (schema.lastIndexOf("\"") != (schema.length() - 1)))
         )
      {
        schema = schema.toUpperCase();
      }
      sResult = (schema != null) ? (schema + "." + obj) : obj;
    }

    return sResult;

  }

  private Vector getIncrementalCapture(String stsName, String stsOwner, StsDataSources source, StsFilterCondition condition) throws java.sql.SQLException {
    Vector v = new Vector();

    if (source.isIncrementalCapture()) {
      // The filter is a literal with its single quotes doubled. The wrapper alone is 3 characters,
      // so a length above 3 means a non-empty filter. bf is declared with the literal's length,
      // which is at least the value's.
      String basicFilter = "'" + BeanUtils.prepForSQL(BaseSQLSQLGenerator.getWhereConditions(condition, 4,true,false) + " ") + "'";
      String sql = new String();

      if (basicFilter.length()>3) {
        // The same length test guards the declaration, the assignment and the basic_filter
        // argument, so the three are always added together or not at all.
        sql += "DECLARE bf VARCHAR2(" + basicFilter.length() +"); ";
      }

      sql += "BEGIN ";

      if (basicFilter.length()>3) {
        sql += "bf := " + basicFilter + "; ";
      }

      sql +=  "dbms_sqltune.capture_cursor_cache_sqlset(";
      // The name is taken from getStsNameForSql on this bean.
      sql +=  " sqlset_name=>'" + getStsNameForSql() + "'";
      // Time limit and repeat interval are added only when positive and are passed as quoted
      // strings.
      if (source.getTimeLimitInSeconds() > 0) {
        sql += ", time_limit=>'" + source.getTimeLimitInSeconds() + "'";
      }
      if (source.getCollectionFrequencyInSeconds() > 0) {
        sql += ", repeat_interval=>'" + source.getCollectionFrequencyInSeconds() + "'";
      }
      if (basicFilter.length() > 3) {
        sql += ", basic_filter=>bf";
      }
      // The owner argument is left out when no owner is set.
      if (getOwner() != null) {
        sql += ", sqlset_owner=>'" + getOwnerForSql() + "'";
      }
      sql += "); END;";
      // For example, name X, time limit 3600, no filter and no owner give "BEGIN
      // dbms_sqltune.capture_cursor_cache_sqlset( sqlset_name=>'X', time_limit=>'3600'); END;".
      v.add(sql);
    }
    return v;
  }

  /**
   * Every SQLException caught in this class is logged to this category.
   */
  private static Category s_log =
    Category.getInstance("em.database.instance.sqlset");

  
}
