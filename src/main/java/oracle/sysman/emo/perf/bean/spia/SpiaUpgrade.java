/*
 * Sets up a SQL performance analysis that compares two optimizer_features_enable versions, and
 * builds the PL/SQL that runs it as scheduler jobs. The version list comes from
 * v$parameter_valid_values, and the last row kept becomes the changed value, set against a base of
 * 10.2.0.2. When m_higher and m_sameDb are both true, submitWorkflowJob creates an enabled first
 * job and a disabled second job, and completeUpgrade enables the second later. In every other case
 * the superclass submits a single job. The Pre fields feed the initial trial, and the inherited
 * settings feed the second trial when m_higher is false.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

public class SpiaUpgrade extends SpiaParameterChange
{ 
  // Template for a trial execution; the '?' markers are replaced by quoted arguments
  private static final String sqlTrialCmdString = "dbms_sqlpa.execute_analysis_task(task_name => ?, execution_type => ?, execution_name => ?, execution_desc => ?, execution_params => dbms_advisor.arglist(?, ?, ?, ?, ?, ?));";

  /**
   *  Constructor
   */
  public SpiaUpgrade()
  {
    // The inherited parameter name is fixed to optimizer_features_enable; the changed value stays
    // unset until initOptimizerVersions picks one.
    setParameterName(OPTIMIZER_FEATURES_ENABLED);
    // Default base optimizer version
    setBaseValue("10.2.0.2");
  }

  public boolean isVersion2Higher()
  {    
    if( (getBaseValue() != null) && (getChangedValue() != null) )
    {
      // Compare the two versions. 
      if(VersionUtil.compareVersion(getChangedValue(), getBaseValue()) > 0)
        return(true);
    }
    
    return(false);
  } 

  /**
   * Returns a list of versions for the optimizer used in analysis
   */
  public String [] getAllOptimizerVersions()
  {
    // The list loads lazily; if the query failed the array stays null, so the next call queries
    // again and null can be returned.
    if(m_allOptVersions == null)
      initOptimizerVersions();    

    return(m_allOptVersions);    
  }



  /**
   * Fills m_allOptVersions once and, as a side effect, overwrites the changed value with the last
   * version kept, replacing any value set earlier.
   */
  private void initOptimizerVersions()
  {
    if(m_allOptVersions != null) return;

    ArrayList allVersions = new ArrayList();
    ResultSet rset = null;
    PreparedStatement stmt = null;

    try
    {
      // Valid values of the optimizer_features_enable parameter
      String query = "SELECT value FROM v$parameter_valid_values WHERE name = ?";
            
      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, OPTIMIZER_FEATURES_ENABLED);
      rset = stmt.executeQuery();

      // Execute the query
      String version = null;
      String latestVersion = null;
      
      while(rset.next())
      {
        version = rset.getString(1);        
        
        // Keep only versions with at most four components
        int numDots = getVersionNumberCount(version); 
        if( numDots <= 4)
        {
          // Rows are taken in the order the view returns them, with no sorting, so the default is
          // the last row kept.
          latestVersion = version;
          allVersions.add(version);
        }
      }
      
      // Use the last version by default. 
      if(latestVersion != null)
        setChangedValue(latestVersion);
      
      // Assigned only on success; an empty result gives a zero-length array and leaves the changed
      // value untouched.
      m_allOptVersions = (String[])allVersions.toArray(new String[0]);
    }
    catch(SQLException e)
    {      
      // The error is logged and not rethrown, so callers see the array still null.
      logErrors(e);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  
  /**
   * Writes the message and stack trace only when error level is enabled on the em.db.perf.spia
   * logger.
   */
  private void logErrors(Exception e)
  {
    ExceptionLogger log = new ExceptionLogger("em.db.perf.spia");
    if(log.isErrorEnabled())
    {
      log.error(e + ": " + e.getMessage());
      log.logStackTrace(e);
    }
  }

  /**
   * StringTokenizer skips empty parts, so 10..2 counts 2, not 3.
   */
  private int getVersionNumberCount(final String version)
  {
    StringTokenizer st = new StringTokenizer( version, ".");
    
    return st.countTokens();
  }
  
  /**
   * Fixed execution names, passed as execution_name for the initial and second trials.
   */
  @Override
  public String getInitialTrialName()
  {
    return("VERSION_1");
  }

  @Override
  public String getSecondTrialName()
  {
    return("VERSION_2");
  }

  /**
   * m_higher picks the HIGHER or LOWER texts and the trial commands; together with m_sameDb it
   * also decides the job layout.
   */
  public void setHigher(boolean value)
  {
    m_higher = value;
  }
  
  public boolean getHigher()
  {
    return(m_higher);
  }
  
  public String getTitle()
  {
    // Each text getter below follows this pattern: m_higher chooses one of two keys, which is
    // looked up in the SPIAMsg bundle for the current locale.
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
    
    if(m_higher == true)
      return(rb.getString("UPGRADE_HIGHER"));
    else  
      return(rb.getString("UPGRADE_LOWER"));
  } 
  
  public String getDescriptionTitle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
    
    if(m_higher == true)
      return(rb.getString("UPGRADE_DESCRIPTION_TITLE_HIGHER"));
    else  
      return(rb.getString("UPGRADE_DESCRIPTION_TITLE_LOWER"));
  }

  public String getDescriptionParagraph()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
    
    if(m_higher == true)
      return(rb.getString("UPGRADE_DESCRIPTION_PARAGRAPH_HIGHER"));
    else  
      return(rb.getString("UPGRADE_DESCRIPTION_PARAGRAPH_LOWER"));
  }

  public String getDescriptionList1()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
    
    if(m_higher == true)
      return(rb.getString("UPGRADE_DESCRIPTION_LIST_HIGHER_1"));
    else  
      return(rb.getString("UPGRADE_DESCRIPTION_LIST_LOWER_1"));
  }

  public String getDescriptionList2()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
    if(m_higher == true)
      return(rb.getString("UPGRADE_DESCRIPTION_LIST_HIGHER_2"));
    else  
      return(rb.getString("UPGRADE_DESCRIPTION_LIST_LOWER_2"));
  }

  public String getDescriptionList3()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
    
    if(m_higher == true)
      return(rb.getString("UPGRADE_DESCRIPTION_LIST_HIGHER_3"));
    else  
      return(rb.getString("UPGRADE_DESCRIPTION_LIST_LOWER_3"));
  }

  public String getCreationMethodSelectedPre()
  {
    return m_creationMethodSelectedPre;
  }
  
  public void setCreationMethodSelectedPre(String value)
  {
    m_creationMethodSelectedPre = value;
  }

  /**
   * True only for EXECUTE_ANY; a null method gives false.
   */
  public boolean getShowTimeLimitPre()
  {
    if((m_creationMethodSelectedPre != null) && (m_creationMethodSelectedPre.equals("EXECUTE_ANY")))
      return(true);
    else  
      return(false);
  }
  
  public String getPerSqlTimeLimitSelectedPre() 
  {
    return m_perSqlTimeLimitSelectedPre;
  }

  public void setPerSqlTimeLimitSelectedPre(String value) 
  {
    m_perSqlTimeLimitSelectedPre = value;
  }

  public String getTimeLimitPerSQLPre()
  {
    return m_timeLimitPerSQLPre;
  }
  
  public void setTimeLimitPerSQLPre(String value)
  {
    m_timeLimitPerSQLPre = value;
  }

  public String getTimeLimitPerSQLUnitPre()
  {
    return m_timeLimitPerSQLUnitPre;
  }
  
  public void setTimeLimitPerSQLUnitPre(String value)
  {
    m_timeLimitPerSQLUnitPre = value;
  }

  public String getDbLinkPre() 
  {
    return m_dbLinkPre;
  }

  public void setDbLinkPre(String value) 
  {
    m_dbLinkPre = value;
  }
  
  public boolean getSameDb() 
  {
    return m_sameDb;
  }

  public void setSameDb(boolean value) 
  {
    m_sameDb = value;
  }
  
  /**
   * This getter and getDifferentDb are exact complements: sameDb and higher both true gives true
   * here and false there, and any other pair gives the reverse.
   */
  public boolean getHigherAndSameDb() 
  {
    return( (m_sameDb == true) && (m_higher == true) );
  }

  /**
   * True means one job and creation type WIZARD; false means the two-job upgrade plan and creation
   * type UPGRADE.
   */
  public boolean getDifferentDb() 
  {
    return( (m_sameDb == false) || (m_higher == false) );
  }

  /**
   * @see oracle.sysman.emo.perf.bean.spia.SpiaParameterChange#getComparisonMetricOptions()
   */
  @Override
  public GenDataObjectList getComparisonMetricOptions()
  {
    // For upgrades, PLAN_ANY (explain plan) requires a specific value (optimizer cost)
    // for the comparison metric, therefore we return just that option if in this case.
    if(!getCreationMethodSelected().equals("PLAN_ANY") &&
       !getCreationMethodSelectedPre().equals("PLAN_ANY"))
      return(super.getComparisonMetricOptions());
    else
    {
      GenDataObjectList options = new GenDataObjectList( false );
      ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
      
      // The single row holds the display text under stext and the submitted value under sval.
      DictionaryData row = new DictionaryData();
      row.put( "stext", rb.getString("OPTIMIZER_COST"));
      row.put( "sval", "OPTIMIZER_COST");  

      options.addItem( row );

      return( options );
    }
  }
  
  @Override
  protected String submitWorkflowJob( ScheduleBean schedule )
    throws  SQLException
  {
    // Takes the ScheduleBean for start info, but does its own thing with job names etc.
    // On a different database or when not upgrading to a higher version only ONE job
    // is created. Otherwise TWO jobs are created, the second one disabled.
    if(getDifferentDb())
    {
      return super.submitWorkflowJob(schedule);
    }
    else
    {
      // get start date (required)
      final String startDate = schedule.getScheduleTypeSB().equals( "now" ) ? "sysdate" : schedule.getStartTIMESTAMPTZStr() ;
      // Part1 runs only the initial trial; Part2 runs the second trial and then the comparison.
      final String actionPart1 = getWorkflowJobCmdPart1();
      final String actionPart2 = getWorkflowJobCmdPart2();

      // Job names append _E1 and _E2 to the task name; completeUpgrade rebuilds the _E2 name the
      // same way to find the second job.
      final String jobNamePart1 = getTaskNameForSql() + "_E1";
      final String jobNamePart2 = getTaskNameForSql() + "_E2";
      
      // With a 'now' schedule no start_date is passed; otherwise the timestamp expression is
      // written inline into both CREATE_JOB calls, so both jobs share the same start.
      StringBuffer sql = new StringBuffer();
      sql.append( "begin " );
      
      // Job No.1
      sql.append( "DBMS_SCHEDULER.CREATE_JOB(" );
  
      sql.append( "job_name => ?, ");
  
      sql.append( "job_type => 'PLSQL_BLOCK', " );
      
      sql.append( "job_action => ?, " );
  
      //    job start date
      if(!startDate.equals( "sysdate"))
        sql.append( "start_date => " + startDate + ", " );
  
      // auto_drop FALSE keeps each job after it has run.
      sql.append( "auto_drop => FALSE, " );
  
      sql.append( "comments => ?, " );
  
      // enabled
      sql.append( "enabled => TRUE); " );

      // Job No.2
      sql.append("DBMS_SCHEDULER.CREATE_JOB(" );
      
      sql.append("job_name => ?, ");
      
      sql.append("job_type => 'PLSQL_BLOCK', ");
      
      sql.append("job_action => ?, ");
      
      //    job start date
      if(!startDate.equals( "sysdate"))
        sql.append( "start_date => " + startDate + ", " );

      sql.append( "auto_drop => FALSE, ");
      
      sql.append("comments => ?, ");
      
      // disabled
      sql.append("enabled => FALSE); ");
      
      sql.append("end;");
  
      PreparedStatement stmt = null;
      String status = null;
  
      try
      {
        // Binds follow the placeholder order: 1 first job name, 2 its action, 3 its comment, 4
        // second job name, 5 its action, 6 its comment. Names are wrapped in double quotes, which
        // makes them case-sensitive identifiers.
        stmt = getConnection().prepareStatement( sql.toString() );
        
        stmt.setString(1, "\"" + jobNamePart1 + "\"");
        stmt.setString( 2, actionPart1 );
        stmt.setString( 3, getTaskNameForSql() );
        stmt.setString(4, "\"" + jobNamePart2 + "\""  );
        stmt.setString( 5, actionPart2 );
        stmt.setString( 6, getTaskNameForSql() );

        stmt.execute();
      }
      finally
      {
        JDBCUtil.close( stmt );
      }      

      // Returns the first job's name; the second job is enabled only through completeUpgrade.
      return jobNamePart1;
    }
  }
  
  /**
   * Single-block form: the initial trial, then the second trial, then the comparison. Each later
   * step runs only if the task status reads COMPLETED.
   */
  @Override
  protected String getWorkflowJobCmd()
  {
    String taskName = getTaskNameForSql();
    
    StringBuffer sql = new StringBuffer();

    sql.append( "declare l_status VARCHAR2(30); begin " );
    
    sql.append(getWorkflowJobCmd1(taskName));
    
    sql.append(getWorkflowJobCmd2(taskName));
    
    sql.append(getWorkflowJobCmd3(taskName));
      
    sql.append("end; ");
    
    return sql.toString();
  }

  protected String getWorkflowJobCmdPart1()
  {
    String taskName = getTaskNameForSql();
    
    StringBuffer sql = new StringBuffer();
    
    // No l_status declaration, because getWorkflowJobCmd1 never reads the task status.
    sql.append( "begin " );
    
    sql.append( getWorkflowJobCmd1( taskName ) );

    sql.append( "end; " );
    
    return sql.toString();
  }

  protected String getWorkflowJobCmdPart2()
  {
    String taskName = getTaskNameForSql();
    
    StringBuffer sql = new StringBuffer();

    // Declares l_status because both following steps select the task status into it.
    sql.append( "declare l_status VARCHAR2(30); begin " );

    sql.append( getWorkflowJobCmd2( taskName ) );

    sql.append( getWorkflowJobCmd3( taskName ) );
    
    sql.append( "end; " );
    
    return sql.toString();
  }

  /**
   * @see oracle.sysman.emo.perf.bean.spia.SpiaParameterChange#getCreationType()
   */
  @Override
  public String getCreationType()
  {
    if( getDifferentDb() == true)
      return("WIZARD");    
    else
      return("UPGRADE");    
  }

  private String getWorkflowJobCmd1(final String name)
  {
    // Higher: the initial trial executes the statements using the Pre settings and the pre-upgrade
    // description. Lower: it converts the existing SQL tuning set instead, with unlimited limits
    // and an empty database link.
    if( m_higher == true)
    {
      String cmd = getNonConvertStsTrialCmd(name, getInitialTrialName(), getDbLinkPre(), getPerSqlTimeLimitSelectedPre(), getTimeLimitPerSQLUnitPre(), getTimeLimitPerSQLPre(), getCreationMethodSelectedPre(), true);

      return(cmd);        
    }
    else
    {
      // Convert the SQL tuning set for the initial trial
      final String[] args = new String[]{name, "CONVERT SQLSET", getInitialTrialName(), "pre-upgrade" , "LOCAL_TIME_LIMIT", "UNLIMITED", "TIME_LIMIT", "UNLIMITED", "DATABASE_LINK", ""};
      // Fills the ten markers of sqlTrialCmdString in order, e.g. task_name => 'name',
      // execution_type => 'CONVERT SQLSET'.
      return(replaceBindingVariables(sqlTrialCmdString, args).toString());
    }

  }
    
  private String getWorkflowJobCmd2(final String name)
  {
    // The status is read from sys.dba_advisor_tasks for this task and the logged-in owner, and the
    // second trial is emitted only inside IF COMPLETED. Higher uses the Pre settings, with the
    // inherited database link on a different database and the Pre link otherwise; lower uses the
    // inherited settings and link.
    String cmd = "select status into l_status from sys.dba_advisor_tasks where task_name = '" + name + "' and owner = '" + getLoggedInUserName() + "'; " +       
    "IF (l_status = 'COMPLETED') THEN " +      
    ((getHigher() == true) ? getNonConvertStsTrialCmd(name, getSecondTrialName(), getDifferentDb() ? getDbLink() : getDbLinkPre(), getPerSqlTimeLimitSelectedPre(), getTimeLimitPerSQLUnitPre(), getTimeLimitPerSQLPre(), getCreationMethodSelectedPre(), false) : 
                                          getNonConvertStsTrialCmd(name, getSecondTrialName(), getDbLink(), getPerSqlTimeLimitSelected(), getTimeLimitPerSQLUnit(), getTimeLimitPerSQL(), getCreationMethodSelected(), false)) +
                                          "END IF; ";


    return(cmd);
  }

  private String getNonConvertStsTrialCmd( final String name, final String executionName, final String dbLink, final String perSqlTimeLimitSelected, final String timeLimitPerSQLUnit, final String timeLimitPerSQL, final String creationMethodSelected, final boolean pre)
  {
    // Ten slots, one per marker: task, execution type, execution name and description, then three
    // name/value pairs for LOCAL_TIME_LIMIT, TIME_LIMIT and DATABASE_LINK.
    final String[] args = new String[10];
    args[0] = name;
    // PLAN_ANY gives an EXPLAIN PLAN trial with no time limits; any other method gives TEST
    // EXECUTE with a per-SQL limit.
    if("PLAN_ANY".equals(creationMethodSelected))
    {
      args[1] = "EXPLAIN PLAN";
      args[2] = executionName;
      args [3] = pre ? "pre-upgrade" : "post-upgrade";
      args[4] = "LOCAL_TIME_LIMIT";
      args[5] = "UNLIMITED";      
      args[6] = "TIME_LIMIT";
      args[7] = "UNLIMITED";
      args[8] = "DATABASE_LINK";
      args[9] = dbLink;
    }
    else
    {
      args[1] = "TEST EXECUTE";
      args[2] = executionName;
      args [3] = pre ? "pre-upgrade" : "post-upgrade";
      if("UNLIMITED".equals(perSqlTimeLimitSelected))
      {
        args[4] = "LOCAL_TIME_LIMIT";
        args[5] = "UNLIMITED";      
      }      
      else if("FIVEMINS".equals(perSqlTimeLimitSelected))
      {
        args[4] = "LOCAL_TIME_LIMIT";
        // FIVEMINS is sent as 300, that is 5 × 60.
        args[5] = "300";      
      }      
      else
      {
        // User Enter Number 
        String unit = timeLimitPerSQLUnit; 
        String timeLimit = timeLimitPerSQL;
        // Entered values are scaled by unit: 5 MINUTE becomes 300 and 2 HOUR becomes 7200; any
        // other unit passes the number unchanged. A non-numeric entry with MINUTE or HOUR makes
        // Long.parseLong throw NumberFormatException.
        if( "MINUTE".equals(unit))
        {
          timeLimit = Long.toString(Long.parseLong(timeLimit) * 60);
        }
        else if( "HOUR".equals(unit))
        {
          timeLimit = Long.toString(Long.parseLong(timeLimit) * 3600);
        }
        args[4] = "LOCAL_TIME_LIMIT";
        args[5] = timeLimit;
      }

      args[6] = "TIME_LIMIT";
      args[7] = "UNLIMITED";      
      args[8] = "DATABASE_LINK";
      args[9] = dbLink;
    }

    // Single quotes in the time limit and database link are doubled, so O'X becomes O''X inside
    // the quoted literal that replaceBindingVariables adds.
    args[5] = quoteLiteral(args[5]);
    args[9] = quoteLiteral(args[9]);

    return(replaceBindingVariables(sqlTrialCmdString, args).toString());
  }

  private static String quoteLiteral(final String value)
  {
    // Null passes through unchanged; replaceBindingVariables then writes it as 'null'.
    return (value == null) ? null : value.replace("'", "''");
  }

  /**
   * Replaces each '?' from left to right with args[i] in single quotes, then appends the rest; any
   * markers left over stay as '?'. args must not outnumber the markers, because indexOf would
   * return -1 and substring would throw.
   */
  private StringBuffer replaceBindingVariables(final String sql, final String[] args)
  {
    StringBuffer query = new StringBuffer();
    String remainder = sql;
    
    for(int i = 0; i < args.length; i++)
    {
      int index = remainder.indexOf('?');
      query.append(remainder.substring(0, index)).append("'" + args[i] + "'");
      remainder = remainder.substring(index + 1);
    }
    query.append(remainder);
    
    return(query);
  }
  
  private String getWorkflowJobCmd3(final String name)
  {
    // Runs the compare-performance execution with the selected comparison metric, only if the task
    // status is COMPLETED after the second trial.
    String cmd =  "select status into l_status from sys.dba_advisor_tasks where task_name = '" + name + "' and owner = '" + getLoggedInUserName() + "'; " +       
                  "IF (l_status = 'COMPLETED') THEN " +
                  "dbms_sqlpa.execute_analysis_task(task_name => '" + name + "', " +
                  "execution_type => 'compare performance', " + 
                  "execution_params => dbms_advisor.argList( " +
                  "'comparison_metric', '" + quoteLiteral(getSelectedComparisonMetric()) + "')); " + 
                  "END IF; ";

    return(cmd);
  }

  /**
   * Enables the second job that submitWorkflowJob created disabled, using the same quoted _E2
   * name, and returns that name.
   */
  public String completeUpgrade() 
  throws  SQLException
  {
    // change status of job 2 from disabled to enabled
    StringBuffer sql = new StringBuffer();
    sql.append( "begin " );
    
    sql.append( "DBMS_SCHEDULER.enable(" );
    sql.append("name => ?); ");
    sql.append("end;");
    final String jobName  = getTaskNameForSql() + "_E2";
    
    PreparedStatement stmt = null;

    try
    {
      stmt = getConnection().prepareStatement( sql.toString() );
      stmt.setString(1, "\"" + jobName + "\"");
      stmt.execute();
    }
    finally
    {
      JDBCUtil.close( stmt );
    }
    
    return jobName;
  }
  
  /**
   * Cached version list; null until initOptimizerVersions succeeds.
   */
  private String[] m_allOptVersions = null;
  private boolean m_higher = false;
  /**
   * Defaults for the initial trial: EXECUTE_ANY with a five-minute per-SQL limit and an empty
   * database link.
   */
  private String m_creationMethodSelectedPre = "EXECUTE_ANY";
  private String m_perSqlTimeLimitSelectedPre = "FIVEMINS";
  private String m_timeLimitPerSQLPre = "5";
  private String m_timeLimitPerSQLUnitPre = "MINUTE";
  private String m_dbLinkPre = "";
  private boolean m_sameDb = true;
 
  private static final String OPTIMIZER_FEATURES_ENABLED = "optimizer_features_enable";
}
