/*
 * Builds and schedules a parameter-change analysis, in which the same SQL workload runs twice
 * under two session values of one initialization parameter and the two trials are then compared.
 * createWorkflowJob first creates the analysis task through the inherited createSpiaTask, then
 * submits a DBMS_SCHEDULER job whose PLSQL_BLOCK action is the text built by getWorkflowJobCmd.
 * That block reads the parameter's current value and runs the first trial under the base value. It
 * runs the second trial under the changed value only if the task completed, runs a compare step
 * only if it completed again, and restores the old value on any error. For the UI,
 * generateDisplayNode loads the parameter's valid values so the base and changed nodes become
 * drop-downs or text fields, and initParamInfo caches the parameter type used for quoting.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.FormElementBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SpiaParameterChange extends SpiaTask
{
  
  /**
   * Returns one anonymous PL/SQL block as text; the set, owner, task and description values are
   * placed in it as string literals, with quoteEscape doubling quotes in the free-text fields.
   */
  protected String getWorkflowJobCmd() {
    String cmd =
      "declare " +
        "sts_name         VARCHAR2(30) := '" + getStsNameForSql() + "'; " +
        "sts_owner        VARCHAR2(30) := '" + getStsOwnerForSql() + "'; " +
        "task_name        VARCHAR2(30) := '" + getTaskNameForSql() + "'; " +
        "task_desc        VARCHAR2(256) := '" + quoteEscape(getTaskDescription()) + "'; ";

    // A time limit applies only when the choice is not UNLIMITED and the task is not explain-plan
    // only; both of those cases go to the else branch, which passes a NULL limit.
    if (!"UNLIMITED".equals(getPerSqlTimeLimitSelected()) && !getCreationMethodSelected().equals("PLAN_ANY"))
    {
      if ("FIVEMINS".equals(getPerSqlTimeLimitSelected()))
      {
        cmd += "execution_type   VARCHAR2(30) := 'TEST EXECUTE'; ";
        // FIVEMINS is sent as 300 seconds.
        cmd += "persql_timelimit VARCHAR2(30):= '300'; ";
      }
      else
      {
        cmd += "execution_type   VARCHAR2(30) := 'TEST EXECUTE'; ";
        String unit = getTimeLimitPerSQLUnit();
        String timeLimit = getTimeLimitPerSQL();
        // The custom limit is converted to seconds, so 5 MINUTE becomes 300 and 2 HOUR becomes
        // 7200; any other unit leaves the number as typed. Long.parseLong throws
        // NumberFormatException on non-numeric text, and that exception leaves this method.
        if ("MINUTE".equals(unit))
          timeLimit = Long.toString(Long.parseLong(timeLimit)*60L);
        else if ("HOUR".equals(unit))
          timeLimit = Long.toString(Long.parseLong(timeLimit)*3600L);

        cmd += "persql_timelimit VARCHAR2(30):= '" + timeLimit + "'; ";
      }
    }
    else
    {
      // unlimited or explain plan only, so no per-SQL time limit is set
      if (getCreationMethodSelected().equals("PLAN_ANY"))
        cmd += "execution_type   VARCHAR2(30) := 'EXPLAIN PLAN'; ";
      else
        cmd += "execution_type   VARCHAR2(30) := 'TEST EXECUTE'; ";
      
      cmd += "persql_timelimit VARCHAR2(30):= NULL; ";
    }

    // curval captures the parameter's value before any change so the exception handler can put it
    // back; if v$parameter has no row for the name, the SELECT raises NO_DATA_FOUND and the
    // handler re-raises it without restoring anything.
    cmd += 
        "compare_metric   VARCHAR2(30) := '" + getSelectedComparisonMetric() + "'; " +
        "param_name       VARCHAR2(256) := '" + quoteEscape(getParameterName()) + "'; " +
        "param_value1     VARCHAR2(32767) := '" + quoteEscape(getBaseValue()) + "'; " +
        "param_value2     VARCHAR2(32767) := '" + quoteEscape(getChangedValue()) + "'; " +
          "curval VARCHAR2(32767) := NULL; " +
          "tname    VARCHAR2(30) := task_name; " +
          "ename1   VARCHAR2(30); " +
          "ename2   VARCHAR2(30); " +
          "ename3   VARCHAR2(30); " +
          "edesc    VARCHAR2(256); " +
          "pvalue1  VARCHAR2(32767) := param_value1; " +
          "pvalue2  VARCHAR2(32767) := param_value2; " +
          "l_status VARCHAR2(30); " +
        "begin " +
          "SELECT value " +
          "INTO curval " +
          "FROM v$parameter " + 
          "WHERE name = param_name; ";

    // for character strings we have to be sure to quote the value
    // in types - 1 is Boolean, 2 is String, 3 is integer
    if (m_paramInfo != null && m_paramInfo.type == 2)
    {
      // In PL/SQL, '''' is a single quote character, so a value abc becomes 'abc' and the dynamic
      // alter session text gets a proper string literal; when m_paramInfo is null no quotes are
      // added.
      cmd +=
          "pvalue1 := '''' || pvalue1 || ''''; " +
          "pvalue2 := '''' || pvalue2 || ''''; " +
          "curval       := '''' || curval       || ''''; ";
    }

    // The overall time limit is unlimited, while LOCAL_TIME_LIMIT takes the per-SQL limit, or NULL
    // when none was set. The second trial runs only if the task status is COMPLETED after the
    // first, and the compare step, using compare_metric, runs only if the status is still
    // COMPLETED after that, so a failed trial stops the chain. On any error the handler restores
    // curval in the session and re-raises, so the job run reports failure.
    cmd += 
        "dbms_sqlpa.set_analysis_task_parameter(tname, 'TIME_LIMIT', 'UNLIMITED'); " +
        "dbms_sqlpa.set_analysis_task_parameter(tname, 'LOCAL_TIME_LIMIT', persql_timelimit); " +
        "execute immediate 'alter session set ' || param_name || ' = ' || pvalue1; " +
        "edesc := 'parameter ' || param_name || ' set to ' || pvalue1; " +
        "ename1 := dbms_sqlpa.execute_analysis_task(" +
          "task_name => tname, " +
          "execution_type => execution_type, " +
          "execution_name => '" + getInitialTrialName() + "', " +
          "execution_desc => substr(edesc, 1, 256)); " +
        "select status " +
        "into l_status " +
        "from sys.dba_advisor_tasks " +
        "where task_name = tname and owner = '" + getLoggedInUserName() + "'; " +
        "IF (l_status = 'COMPLETED') THEN " +
          "execute immediate 'alter session set ' || param_name || ' = ' || pvalue2; " +
          "edesc := 'parameter ' || param_name || ' set to ' || pvalue2; " +
          "ename1 := dbms_sqlpa.execute_analysis_task(" +
            "task_name => tname, " +
            "execution_type => execution_type, " +
            "execution_name => '" + getSecondTrialName() + "', " +
            "execution_desc => substr(edesc, 1, 256)); " +
        "END IF; " +
        "select status " +
        "into l_status " +
        "from sys.dba_advisor_tasks " +
        "where task_name = tname and owner = '" + getLoggedInUserName() + "'; " +
        "IF (l_status = 'COMPLETED') THEN " +
          "ename3 := dbms_sqlpa.execute_analysis_task(" +
            "task_name => tname, " +
            "execution_type => 'compare performance', " +
            "execution_params => dbms_advisor.argList( " +
              "'comparison_metric', compare_metric)); " +
        "END IF; " +
        "EXCEPTION " +
        "WHEN OTHERS THEN " +
          "IF (tname IS NOT NULL AND param_name IS NOT NULL AND curval IS NOT NULL) " +
          "THEN " +
            "execute immediate 'alter session set ' || " +
                "param_name || ' = ' || curval; " +
          "END IF; " +
        "RAISE; " +
        "end; ";

    return cmd;
  }

  // doubles single quotes so the value stays inside its PL/SQL string literal
  private static String quoteEscape(String value)
  {
    // Doubling each quote keeps a value such as it's inside a PL/SQL literal as it''s; null passes
    // through, and Java string concatenation then inserts the text null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * The task is created first because the job's block sets parameters on that task and executes
   * it; the returned job name is the task name.
   */
  public String createWorkflowJob(ScheduleBean schedule) throws SQLException
  {
    // Create the SPIA task
    createSpiaTask();

    // Create the workflow job.
    return submitWorkflowJob(schedule);
  }

  protected String submitWorkflowJob(ScheduleBean schedule) throws SQLException
  {
    // the paramInfo should always have been initialized prior to now but make sure
    // we have it
    if (m_paramInfo == null)
      initParamInfo();

    // For a run-now schedule start_date is left out, so the enabled job starts at once; otherwise
    // the schedule's TIMESTAMP WITH TIME ZONE text is spliced straight into the call.
    String startDate =
      (schedule.getScheduleTypeSB().equals("now")) 
      ? "sysdate" : schedule.getStartTIMESTAMPTZStr();

    String action = getWorkflowJobCmd();
    StringBuffer sql = new StringBuffer();
    sql.append("begin ");
    sql.append("DBMS_SCHEDULER.CREATE_JOB(");
    String jobName = getTaskNameForSql();
    sql.append("job_name => ?, ");
    sql.append("job_type => 'PLSQL_BLOCK', ");
    sql.append("job_action => ?, ");
    if (!startDate.equals("sysdate"))
      sql.append("start_date => " + startDate + ", ");
    sql.append("auto_drop => FALSE, ");
    sql.append("comments => ?, ");
    sql.append("enabled => TRUE); ");
    sql.append("end;");

    PreparedStatement stmt = null;

    String status = null;
    try
    {

      stmt = getConnection().prepareStatement(sql.toString());
      // The job name is wrapped in double quotes so the scheduler keeps its exact case as a quoted
      // identifier, while the comments field gets the bare name; the action block is bound, not
      // concatenated.
      stmt.setString(1, "\"" + jobName + "\"");
      stmt.setString(2, action);
      stmt.setString(3, jobName);
      stmt.execute();
    }
    finally {
      // The statement is closed whether or not execution throws; any SQLException reaches the
      // caller.
      JDBCUtil.close(stmt);
    }

    return jobName;
  }

  /**
   * Initialize the information about the parameter being changed.
   */
  public ParamInfo initParamInfo() throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;

    ParamInfo info = null;
    try
    {
      stmt = getConnection().prepareStatement(
        "SELECT type, isses_modifiable FROM v$parameter " + 
        "WHERE name = ?");

      stmt.setString(1, getParameterName());
      rset = stmt.executeQuery();

      if (rset.next())
      {
        info = new ParamInfo(getParameterName());
        info.type = rset.getInt(1);
        info.issesModifiable = rset.getString(2);
      }
    }
    finally {
      JDBCUtil.close(stmt, rset);
    }

    // When v$parameter has no row for the name, info stays null, so the cache is cleared rather
    // than keeping an older value.
    m_paramInfo = info;
    return info;
  }
    
 
  /**
   * Get the parameter name being changed.
   */
  public String getParameterName() {
    return m_parameterName;
  }

  /**
   * Set the parameter name being changed.
   */
  public void setParameterName(String name) {
    // The name is trimmed and one pair of surrounding double quotes is dropped; a null name throws
    // NullPointerException at trim.
    name = name.trim();
    if (SearchKeyUtils.isDoubleQuoted(name))
      name = SearchKeyUtils.stripDoubleQuotes(name);
    
    m_parameterName = name;
  }

  /**
   * The display type
   */
  private String m_displayType = null;
  public String getDisplayType()
  {
    return m_displayType;
  }

  /**
   * Set the display type
   */
  public void  setDisplayType(String displayType)
  {
     m_displayType = displayType;
  }
  
  public UINode getBaseDisplayNode()
  {
    FormElementBean uiBaseNode = null;
    // More than one valid value means a fixed set, shown as a drop-down. A Boolean type adds TRUE
    // and FALSE to the list and also uses a drop-down. Anything else is free text. The type is
    // matched by substring, so any type text containing Boolean qualifies.
    if (m_validParamlist!=null && m_validParamlist.size() > 1) {
      //This is choice bean
      uiBaseNode = getDropDownNode();
    }
    else if (getParamType() != null && getParamType().indexOf("Boolean") > -1)
    {
      m_validParamlist.add("TRUE");
      m_validParamlist.add("FALSE");
      //This is choice bean because of boolean
      uiBaseNode = getDropDownNode();
      
    }
    else
    {
      //This is input text      
      uiBaseNode = getInputTextNode();
    }
    // The form name decides which request field carries the value back: baseValue here,
    // changedValue in getChangedDisplayNode.
    uiBaseNode.setName("baseValue");
    return uiBaseNode;
  }

  /**
   * Makes the same choice as getBaseDisplayNode, but names the field changedValue.
   */
  public UINode getChangedDisplayNode()
  {
    FormElementBean uiChangedNode = null;
    if (m_validParamlist!=null && m_validParamlist.size() > 1) {
      //This is choice bean
      uiChangedNode = getDropDownNode();
    }
    else if (getParamType() != null && getParamType().indexOf("Boolean") > -1)
    {
      m_validParamlist.add("TRUE");
      m_validParamlist.add("FALSE");
      //This is choice bean because of boolean
      uiChangedNode = getDropDownNode();
    }
    else
    {
      //This is input text      
      uiChangedNode = getInputTextNode();
    }
    uiChangedNode.setName("changedValue");
    return uiChangedNode;
  }

  private FormElementBean getDropDownNode()
  {
    ChoiceBean choiceBean = new ChoiceBean();
    choiceBean.setRequired("yes");
    // Each option uses the value as both label and submitted value, and the current selected value
    // is preselected.
    for (int i=0; i< m_validParamlist.size(); i++)
    {
      String choice = (String)m_validParamlist.get(i);
      choiceBean.addIndexedChild(new OptionBean(choice,choice));
    }
    choiceBean.setSelectedValue(getSelectedParamValue());
    return choiceBean;
  }

  private FormElementBean getInputTextNode()
  {
    TextInputBean textBean = new TextInputBean();
    textBean.setColumns(40);
    textBean.setRequired("yes");
    textBean.setText(getSelectedParamValue());
    return textBean;
  }

  /**
   * Filled by generateDisplayNode and null until then.
   */
  ArrayList m_validParamlist = null;
  /**
   * Loads the valid values of the parameter, which decide whether the
   * display node is a drop down list or an editable text field.
   */
  public void generateDisplayNode() throws AdminObjectException
  {
    //This method will query valid values for this parameter from v$parameter_valid_values view
    String query =
        "select value from v$parameter_valid_values where name=?";

    PreparedStatement stmt = null;
    ResultSet rset = null;

    ParamInfo info = null;
    // The list is replaced on each call, so values for an earlier parameter name do not linger.
    m_validParamlist = new ArrayList();
    try
    {
       stmt = getConnection().prepareStatement(query);
       stmt.setString(1,getParameterName());

      rset = stmt.executeQuery();

      while (rset.next())
      {
         m_validParamlist.add(rset.getString(1));
      }
      System.out.println("Devon:"+m_validParamlist);

    }
    catch(SQLException sqle)
    {
      sqle.printStackTrace(System.out);
      // SQL errors are wrapped in AdminObjectException for the caller; the statement and result
      // set are still closed in finally.
      throw new AdminObjectException(sqle);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }
  private String m_selectedParamValue = null;
  /**
   * Return the value selected by the user
   */
  public String getSelectedParamValue()
  {
    return m_selectedParamValue;

  }
  /**
     * Set the value selected by the user
     */
    public void setSelectedParamValue(String value)
    {
      // Unlike the name and value setters, this setter does not trim the value.
      if (SearchKeyUtils.isDoubleQuoted(value))
        value = SearchKeyUtils.stripDoubleQuotes(value);
      m_selectedParamValue = value;
    }

    private String m_paramType = null; 
    /**
     * Get the parameter type selected by the user
     */
    public String getParamType()
    {
      return m_paramType;
    }

    public void setParamType(String value)
    {
      if (SearchKeyUtils.isDoubleQuoted(value))
        value = SearchKeyUtils.stripDoubleQuotes(value);
      m_paramType = value;
    }



  private String m_parameterName; 
  private ParamInfo m_paramInfo;
    
  // Base value
  private String m_baseValue; 

  // Changed value
  private String m_changedValue; 
    
  /**
   * Get the base value for the parameter. 
   * @return value
   */
  public String getBaseValue()
  {
    return m_baseValue;
  }
   
  /**
   * Set the base value
   */
  public void setBaseValue(String value)
  {
    // The value is trimmed and unquoted before it is stored; getWorkflowJobCmd later escapes it
    // into the block as param_value1, the value for the first trial.
    value = value.trim();
    if (SearchKeyUtils.isDoubleQuoted(value))
      value = SearchKeyUtils.stripDoubleQuotes(value);
    m_baseValue = value;
  }

  /**
   * Get the changed value for the parameter. 
   * @return value
   */
  public String getChangedValue()
  {
    return m_changedValue;
  }
   
  /**
   * Set the changed value
   */
  public void setChangedValue(String value)
  {
    // Becomes param_value2 in the job block, the value set for the second trial.
    value = value.trim();
    if (SearchKeyUtils.isDoubleQuoted(value))
      value = SearchKeyUtils.stripDoubleQuotes(value);
    m_changedValue = value;
  }

  /**
   * Gets the list of options containing the comparison metrics
   * selectable by the customer.
   * @return List of data for comparison metrics
   */
  public GenDataObjectList getComparisonMetricOptions() {
    // An explain-plan-only task has no run statistics, so OPTIMIZER_COST is the only metric
    // offered; other methods use the inherited list.
    if (getCreationMethodSelected().equals("PLAN_ANY"))
    {
      GenDataObjectList options = new GenDataObjectList(false);
      ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), getLocale());
      DictionaryData row = new DictionaryData();
  
      row.put("stext", rb.getString("OPTIMIZER_COST"));
      row.put("sval", "OPTIMIZER_COST");
      options.addItem(row);

      return options;
    }
    else
      return super.getComparisonMetricOptions();
  }

  /**
   * Get the selected comparison metric for comparing the two trial executions
   */
  public String getSelectedComparisonMetric() 
  {
      if (getCreationMethodSelected().equals("PLAN_ANY"))
      {
        // For explain-plan-only tasks the stored metric is forced to OPTIMIZER_COST, so
        // getWorkflowJobCmd passes that to the compare step whatever was chosen earlier.
        setSelectedComparisonMetric("OPTIMIZER_COST");
      }

     return super.getSelectedComparisonMetric();
  }

  /**
   * Initial trial name
   */
  public String getInitialTrialName()
  {
    // Fixed name shared by every task; it is the execution_name of the first trial in the job
    // block.
    return "INITIAL_SQL_TRIAL";
  }

  /**
   * Second trial name
   */
  public String getSecondTrialName()
  {
    // Fixed name used as the execution_name of the second trial in the job block.
    return "SECOND_SQL_TRIAL";
  }

  /**
   * Get the creation method list
   */
   public GenDataObjectList getCreationMethodList()
   {
     ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), getLocale());
     // Built once and cached, so the labels come from the locale in effect on the first call;
     // later locale changes do not relabel the list.
     if (m_creationMethodList == null)
     {
       m_creationMethodList = new GenDataObjectList(false);
       DictionaryData row = new DictionaryData();
  
       row.put("stext",rb.getString("EXECUTE_ANY"));
       row.put("sval" , "EXECUTE_ANY");
       m_creationMethodList.addItem(row);

       row = new DictionaryData();
       row.put("stext",rb.getString("PLAN_ANY"));
       row.put("sval" , "PLAN_ANY");
       m_creationMethodList.addItem(row);
     }
     
     return m_creationMethodList;
   }

  /**
   * Starts as EXECUTE_ANY, the first entry of getCreationMethodList.
   */
  protected String m_creationMethodSelected = "EXECUTE_ANY";
}
