package oracle.sysman.emo.perf.bean.spia;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class implements SPIA summary page
 */

public class Summary
      extends DBMonitoringObject
{

  /**
   * Public default constructor
   */
  public Summary()
  {
  }  
  
  /**
   * Get header for the page
   * @return the page header text
   */
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), this.getLocale());
    return rb.getString("SPIA");
  }

  /**
   * Looks up a localized message. A null key or a key missing from the bundle yields the "UNKNOWN"
   * text, so table cells get a label instead of an exception.
   */
  private String getResourceAsString(String name)
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), this.getLocale());

    if (name == null)
    {
      return rb.getString("UNKNOWN");
    }
    String resource = null;
    try
    {
      resource = rb.getString(name);
    }
    catch (MissingResourceException e)
    {
      resource = rb.getString("UNKNOWN");
    }
    return resource;
  }


  /**
   * Initializes SPIA summary page
   *
   * @param db Database connection
   */
  public void init(EMConnection db) throws Exception
  {
    // Default sort, used on first load or when no column of the old table reports status 2 or 3.
    int sortedColumnIndex = 2;
    int sortedType = 3;
    //Copy the existing sort preference if the TableUIDataSource already exists
    if (m_summaryTableUIDataSource != null)
    {
      // If several columns report status 2 or 3, the last one wins.
      for (int i=0; i<m_summaryTableUIDataSource.getColumnCount(); i++)
      {
        if (m_summaryTableUIDataSource.getColumnSortingStatus(i) == 2 ||
            m_summaryTableUIDataSource.getColumnSortingStatus(i) == 3)

        {
          sortedColumnIndex = i;
          sortedType = m_summaryTableUIDataSource.getColumnSortingStatus(i);
        }
      }
    }
    // Cleared before reloading. If the query below throws, getSummaryTableUIDataSource builds a
    // fresh, unsorted table on the next call.
    m_summaryTableUIDataSource = null;
    m_analysisTasks = new ArrayList(5);

    ResultSet rset = null;
    PreparedStatement stmt = null;
    try
    {
      // The outer joins (+) keep tasks that have no scheduler job or no execution row. Jobs are
      // matched to a task when the job comments equal the task name and the owners match. The
      // subquery keeps jobs whose last start date is a latest one.
      String query = "SELECT t.task_name, t.owner, t.last_modified, " + 
          "t.last_execution, t.EXECUTION_TYPE, t.status, t.task_id, j.job_name, " +
          "e.execution_type#," + 
          "j.state " + 
          "FROM dba_advisor_tasks t,  dba_advisor_executions e, " + 
          "(select job_name, comments, owner,state  from dba_scheduler_jobs j2  " + 
          "where last_start_date in  " + 
          "(select unique max(j3.last_start_date)  " + 
          "from dba_scheduler_jobs j3  " + 
          "where j3.comments = j2.comments  " + 
          "and j3.owner = j2.owner)  " + 
          ") j   " + 
          "WHERE t.advisor_name = ? and t.task_name = j.comments(+)  " + 
          "and t.owner = j.owner(+) and t.task_id=e.task_id(+) and t.last_execution=e.execution_name(+)";

      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, SPIA_ADVISOR_NAME);
      rset = stmt.executeQuery();
      while (rset.next())
      {
        // Row layout: 0 name, 1 owner, 2 last modified, 3 last execution name, 4 execution type, 5
        // status, 6 SQL progress, 7 steps text, 8 task id, 9 job name, 10 and 11 execution counts.
        // Slots 6 and 7 stay null unless a later query fills them.
        Object[] analysisMetaData = new Object[12];
        // Each ++idx reads the next SELECT column, so these reads must follow the column order of
        // the query.
        int idx=0;
        analysisMetaData[0] = BeanUtils.prepForDisplay(rset.getString(++idx));
        analysisMetaData[1] = BeanUtils.prepForDisplay(rset.getString(++idx));
        analysisMetaData[2] =  rset.getTimestamp(++idx);
        String lastExec =rset.getString(++idx);
        analysisMetaData[3] = (lastExec == null)?"":lastExec;
        String execType = rset.getString(++idx);
        analysisMetaData[4] = (execType == null)?"":getResourceAsString(execType);
        analysisMetaData[5] = getResourceAsString(rset.getString(++idx)); //may be replaced by the job state below
        analysisMetaData[8] = new Integer(rset.getInt(++idx)); //task id
        analysisMetaData[ANALYZE_EXEC_NUM_IDX] = new Integer(0);
        analysisMetaData[NON_ANALYZE_EXEC_NUM_IDX] = new Integer(0);
        String jobName = rset.getString(++idx);
        analysisMetaData[9] = (jobName== null)? "":jobName;
        // getInt returns 0 for SQL NULL too, so a task with no joined execution row also gets this
        // text. initStepsCompleted overwrites it for tasks that have executions.
        int execTypeNum = rset.getInt(++idx);
        if (execTypeNum==0) //one of four
        {
          analysisMetaData[7] = getResourceAsString("ONEOF4");
        }
        // A stopped or failed job replaces the task status, so column 5 shows the job outcome.
        String jobState = rset.getString(++idx);
        if("STOPPED".equals(jobState))
        {
          analysisMetaData[5] = getResourceAsString("JOB_STOPPED");
        }
        else if("FAILED".equals(jobState))
        {            
          analysisMetaData[5] = getResourceAsString("JOB_FAILED");
        }
        m_analysisTasks.add(analysisMetaData);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    // Must run after the loop: initStepsCompleted compares the final status in slot 5, including
    // any job override.
    initStepsCompleted(db);
    initSQLSProcessed(db);
    
    m_summaryTableUIDataSource = new SummaryTableUIDataSource(new SummaryTwoDDataSource(this));
    // The boolean is true only when the kept sort status was 2.
    m_summaryTableUIDataSource.sort(sortedColumnIndex, sortedType == 2);
    // Fills slots 10 and 11 after the table is built. They start at 0, so reads before this never
    // hit null.
    initExecutionInformation(db);
  }
  
  /**
   * Writes the steps text into slot 7, based on how many executions each task has.
   */
  private void initStepsCompleted(EMConnection db) throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    try 
    {
      String query = "select task_id, count(task_id) from dba_advisor_executions " +
                     " where advisor_name=? "+
                     " group by task_id";
      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, SPIA_ADVISOR_NAME);
      rset = stmt.executeQuery();
      
      int pos = -1;
      
      while(rset.next())
      {
        int taskId = rset.getInt(1);
        int num = rset.getInt(2);
        pos = findTask(m_analysisTasks, taskId, pos);
        if(pos>-1)
        {
          Object[] objs = (Object[])m_analysisTasks.get(pos);
          // More than three executions shows as "1 OF 1", or "0 OF 1" while running, stopped or
          // failed. Otherwise, two executions on a finished task show "3 OF 4" and on a running
          // one "2 OF 4".
          if(num > 3)
          {
            // Slot 5 holds localized text, so the comparison is against localized strings, not raw
            // status codes.
            if(!getResourceAsString("EXECUTING").equals((String)objs[5]) &&
                !getResourceAsString("JOB_STOPPED").equals((String)objs[5]) &&
                !getResourceAsString("JOB_FAILED").equals((String)objs[5]))
            {
              objs[7] = "1 "+getResourceAsString("OF")+" 1";
            }
            else
            {              
              objs[7] = "0 "+getResourceAsString("OF")+" 1";
            }
          }
          else
          {
            if(!getResourceAsString("EXECUTING").equals((String)objs[5]) &&
                !getResourceAsString("JOB_STOPPED").equals((String)objs[5]) &&
                !getResourceAsString("JOB_FAILED").equals((String)objs[5]))
            {
              objs[7] = (num+1)+" "+getResourceAsString("OF")+" 4";
            }
            else
            {              
              objs[7] = num+" "+getResourceAsString("OF")+" 4";
            }
          }
        }
      } 
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }
  
  private void initSQLSProcessed(EMConnection db) throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    try 
    {
      // Keeps only the latest progress row per task. Example: sofar 40 and total 100 show as "40
      // OF 100" in slot 6.
      String query = "select task_id, SOFAR,TOTALWORK from v$advisor_progress a "+
                     " where advisor_name=? and "+ 
                     "start_time=(select max(start_time) from v$advisor_progress b "+
                                 "where a.task_id=b.task_id)";
                     
      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, SPIA_ADVISOR_NAME);
      rset = stmt.executeQuery();
      
      int pos = -1;
      
      while(rset.next())
      {
        int taskId = rset.getInt(1);
        int sofar = rset.getInt(2);
        int total = rset.getInt(3);
        pos = findTask(m_analysisTasks, taskId, pos);
        if(pos>-1)
        {
          Object[] objs = (Object[])m_analysisTasks.get(pos);
          objs[6] = sofar+" "+getResourceAsString("OF")+" "+total;
        }
      } 
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }
  
  private void initExecutionInformation(EMConnection db) throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    try 
    {
      // One row per task and execution type. Rows for the same task are adjacent, so the position
      // hint in findTask usually matches without a scan.
      String query = 
        "SELECT task_id, execution_type, count(*) num, max(execution_start) start_time, "+ 
        "max(status) FROM dba_advisor_executions "+
        "WHERE advisor_name = ? group by task_id, execution_type "+ 
        "order by task_id, start_time desc";
        
      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, SPIA_ADVISOR_NAME);
      rset = stmt.executeQuery();
      
      int pos = -1;
      
      while(rset.next())
      {
        int taskId = rset.getInt(1);
        String eType = rset.getString(2);
        int num = rset.getInt(3);
        
        pos = findTask(m_analysisTasks, taskId, pos);
        if(pos>-1)
        {
          updateTaskInformation(m_analysisTasks, taskId, eType, num, pos);
        }
      } 
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  
  /**
   * Returns the index of the row whose slot 8 equals taskId, or -1. The previous position is tried
   * first, then the list is scanned from the start.
   */
  private int findTask(ArrayList tasks, int taskId, int pos)
  {
    int size = tasks.size();
    if(pos>=0 && pos<size)
    {     
      Object[] task = (Object[])tasks.get(pos);
      if(((Integer)task[8]).intValue()==taskId)
      {
        return pos;
      }
    }
    
    for(pos=0; pos<size; pos++)
    {
      Object[] task = (Object[])tasks.get(pos);
      if(((Integer)task[8]).intValue()==taskId)
      {
        return pos;
      }
    }
    
    return -1;
  }
  
  private void updateTaskInformation(ArrayList tasks, int taskId, String eType, 
                                     int num, int pos)
  {
    Object[] task = (Object[])tasks.get(pos);
    
    // Every execution type other than "COMPARE PERFORMANCE" adds to the same slot 11.
    if("COMPARE PERFORMANCE".equals(eType))
    {
      task[Summary.ANALYZE_EXEC_NUM_IDX] = new Integer(num);
    }
    else
    {
      task[Summary.NON_ANALYZE_EXEC_NUM_IDX] = new Integer(
          ((Integer)task[Summary.NON_ANALYZE_EXEC_NUM_IDX]).intValue() + num);
    }
    
  }
  
  /**
   * Delete an analysis from the currently selected analyses
   * @param index The index of analysis to delete
   * @throws SQLException
   */
  public void deleteAnalysis(int index) throws SQLException
  {
    // Indexes at or past the end of the list are ignored.
    if(m_analysisTasks== null || m_analysisTasks.size() <= index)
    {
      return;
    }
    
    // Jobs are dropped first, while the task name can still be read from the list.
    dropJobs(index);

    PreparedStatement stmt = getConnection().prepareStatement("begin dbms_sqlpa.drop_analysis_task(task_name => ?); end;");
    stmt.setString(1, BeanUtils.prepForSQL(this.getAnalysisName(index)));

    try
    {
      stmt.execute();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    
  }
  
  public void dropJobs(int index)  throws SQLException
  {
    String jobNames = null;
    ResultSet rs = null;
    PreparedStatement stmt = null;
    try
    {
      stmt = this.getConnection().prepareStatement("select job_name from dba_scheduler_jobs where owner=? and job_name like ? and comments = ?");
      stmt.setString(1, BeanUtils.prepForSQL(getAnalysisOwner(index)));
      // Matches jobs of that owner whose name contains the task name and whose comments equal it.
      stmt.setString(2, "%" + BeanUtils.prepForSQL(this.getAnalysisName(index)) + "%");
      stmt.setString(3, BeanUtils.prepForSQL(this.getAnalysisName(index)));
      rs = stmt.executeQuery();
      if (rs.next())
      {
        // Names are joined with commas and passed as one argument to drop_job.
        jobNames = rs.getString(1);
        while (rs.next())
        {
          jobNames += ("," + rs.getString(1));
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    if (jobNames == null)
    {
      return;// no jobs to drop
    }
    // force => TRUE is passed to drop_job.
    PreparedStatement plstmt = this.getConnection().prepareStatement("begin sys.dbms_scheduler.drop_job(job_name => ?, force => TRUE); end; ");
    plstmt.setString(1, jobNames);

    try
    {
      plstmt.execute();
    }
    finally
    {
      JDBCUtil.close(plstmt);
    }
  }
  

  /**
   * Get the analysis name
   * @param index Index of the analysis in the list of analysis
   * @return Analysis name
   */
  public String getAnalysisName(int index)
  {
    if(m_analysisTasks== null || m_analysisTasks.size() <= index)
    {
      return null;
    }
    Object[] analysisMetaData = (Object[])m_analysisTasks.get(index);
    String name = (String) analysisMetaData[0];

    return name;
  }
  
  /**
   * Get the analysis owner
   * @param index Index of the analysis in the list of analysis
   * @return Analysis owner
   */
  public String getAnalysisOwner(int index)
  {
    if(m_analysisTasks== null || m_analysisTasks.size() <= index)
    {
      return null;
    }
    Object[] analysisMetaData = (Object[])m_analysisTasks.get(index);
    String owner = (String) analysisMetaData[1];

    return owner;
  }

  /**
   * Get the currently selected task's name
   * @return The selected task's name
   */
  public String getSelectedTaskName()
  {
    return getAnalysisName(getSelectedIndex());
  }

  /**
   * Get the currently selected task's owner
   * @return The selected task's owner
   */
  public String getSelectedTaskOwner()
  {
    return getAnalysisOwner(getSelectedIndex());
  }

  /**
   * Get the creation type (checklist/wizard) of the analysis
   * @param db        Database connection
   * @param taskName  Analysis name
   * @param taskOwner Analysis owner
   * @return Creation type
   * @throws SQLException
   */
  public static String getCreationType(EMConnection db, String taskName, String taskOwner) throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    // Stays null when the task has no ORA_EM_PARAM1 parameter.
    String type = null;
    try
    {
      String query = "SELECT parameter_value FROM dba_advisor_parameters " + 
                     "WHERE task_name = ? and owner = ? and parameter_name = 'ORA_EM_PARAM1'";
      stmt = db.prepareStatement(query);
      stmt.setString(1, BeanUtils.prepForSQL(taskName));
      stmt.setString(2, BeanUtils.prepForSQL(taskOwner));
      rset = stmt.executeQuery();
      if (rset.next())
      {
        type = rset.getString(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return type;
  }
    

  /**
   * Get the number of analyze executions for an analysis
   * @param db        Database connection
   * @param taskName  Analysis name
   * @param taskOwner Analysis owner
   * @return Number of the executions
   * @throws SQLException
   */
  public static int getAnalyzeExecutionNumber(EMConnection db, String taskName, 
                                              String taskOwner) throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    // count(*) always returns one row, so -1 is returned only if no row comes back.
    int num = -1;
    try
    {
      String query = "SELECT count(*) num FROM dba_advisor_executions " + 
                     "WHERE advisor_name = ? and task_name = ? and owner = ? " +
                     "and execution_type = ?";
      stmt = db.prepareStatement(query);
      stmt.setString(1, SPIA_ADVISOR_NAME);
      stmt.setString(2, BeanUtils.prepForSQL(taskName));
      stmt.setString(3, BeanUtils.prepForSQL(taskOwner));
      stmt.setString(4, "COMPARE PERFORMANCE");
      rset = stmt.executeQuery();
      if (rset.next())
      {
        num = rset.getInt(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return num;
  }
  
  /**
   * Get the number of non-analyze executions for an analysis
   * @param db        Database connection
   * @param taskName  Analysis name
   * @param taskOwner Analysis owner
   * @return Number of the executions
   * @throws SQLException
   */
  public static int getNonAnalyzeExecutionNumber(EMConnection db, String taskName, 
                                                 String taskOwner) throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    int num = -1;
    try
    {
      String query = "SELECT count(*) num FROM dba_advisor_executions " + 
                     "WHERE advisor_name = ? and task_name = ? and owner = ? " +
                     "and execution_type <> ?";
      stmt = db.prepareStatement(query);
      stmt.setString(1, SPIA_ADVISOR_NAME);
      stmt.setString(2, BeanUtils.prepForSQL(taskName));
      stmt.setString(3, BeanUtils.prepForSQL(taskOwner));
      stmt.setString(4, "COMPARE PERFORMANCE");
      rset = stmt.executeQuery();
      if (rset.next())
      {
        num = rset.getInt(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return num;
  }
  
  /**
   * Get the number of analyze executions for an analysis
   * @param index  The index of an analysis in the list of available analysis
   * @return Number of the executions
   */  
  public int getAnalyzeExecutionNumber(int index)
  {
    int num = 0;
    
    if(m_analysisTasks!= null && m_analysisTasks.size() > index)
    {
      Object[] analysisMetaData = (Object[])m_analysisTasks.get(index);
      num = ((Integer)analysisMetaData[ANALYZE_EXEC_NUM_IDX]).intValue();
    }
    
    return num;
  }
  
  /**
   * Get the number of non-analyze executions for an analysis
   * @param index  The index of an analysis in the list of available analysis
   * @return Number of the executions
   */  
  public int getNonAnalyzeExecutionNumber(int index)
  {
    int num = 0;
    
    if(m_analysisTasks!= null && m_analysisTasks.size() > index)
    {
      Object[] analysisMetaData = (Object[])m_analysisTasks.get(index);
      num = ((Integer)analysisMetaData[NON_ANALYZE_EXEC_NUM_IDX]).intValue();
    }
    
    return num;
  }

  /**
   * Get the analysis full name that can be used for display: owner.analysisname
   * @param index Index of the analysis in the list of analysis
   * @return Analysis full name for display
   */
  public String getAnalysisFullNameForDisplay(int index)
  {
    if(m_analysisTasks== null || m_analysisTasks.size() <= index)
    {
      return null;
    }
    Object[] analysisMetaData = (Object[])m_analysisTasks.get(index);
    String name = (String) analysisMetaData[0];
    String owner = (String) analysisMetaData[1];
    
    // Name and owner were already passed through prepForDisplay when loaded in init.
    return BeanUtils.prepForDisplay(owner) + "." + BeanUtils.prepForDisplay(name);
  }

  
  /**
   * Get the list of available analyses
   * @return List of the analyses
   */
  public ArrayList getAnalyses()
  {
    return m_analysisTasks;
  }

  /**
   * Get the TableUIDataSource object
   * @return TableUIDataSource object
   */
  public SummaryTableUIDataSource getSummaryTableUIDataSource()
  {
    // Built lazily. Unlike init, this path applies no sort.
    if (m_summaryTableUIDataSource == null)
    {
      m_summaryTableUIDataSource = new SummaryTableUIDataSource(new SummaryTwoDDataSource(this));
    }
    return m_summaryTableUIDataSource;
  }

  
  /**
   * Create an analysis
   * 
   * @param name Analysis name
   * @param owner Analysis owner
   * @param description Analysis description
   * @throws SQLException
   */
  public void createAnalysis(String name, String owner, String description) throws SQLException{}

  /**
   * Get the TableUIDataSource object that represents the icon table
   * @return TableUIDataSource
   */
  public IconTableUIDataSource getIconTableUIDataSource()
  {
    if (m_iconTableUIDataSource == null)
    {
      m_iconTableUIDataSource = new IconTableUIDataSource(new IconTwoDDataSource(this));
    }
    return m_iconTableUIDataSource;
  }

  /**
   * Set the index of selected analysis in the list of the available analysis
   * @param selectedIndex The index of selected analysis in the list of the available analysis
   */
  public void setSelectedIndex(int selectedIndex)
  {
    this.m_selectedIndex = selectedIndex;
  }

  /**
   * Get the index of selected analysis in the list of the available analysis 
   * @return The index of selected analysis in the list of the available analysis
   */
  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }


  public String getAnalysisName()
  {
    return BeanUtils.prepForDisplay(m_analysisName);
  }

  public void setAnalysisName(String name)
  {
    // Stored in SQL form. getAnalysisName converts it back with prepForDisplay.
    m_analysisName = BeanUtils.prepForSQL(name);
  }

  public String getOwner()
  {
    return BeanUtils.prepForDisplay(m_owner);
  }

  public void setOwner(String owner)
  {
    // Stored in SQL form. getOwner converts it back with prepForDisplay.
    m_owner = BeanUtils.prepForSQL(owner);
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String desc)
  {
    m_description = desc;
  }

  private ArrayList m_analysisTasks;
  private IconTableUIDataSource m_iconTableUIDataSource;
  private SummaryTableUIDataSource m_summaryTableUIDataSource;
  private int m_selectedIndex;
  
  private int m_sortedColumn = 2;
  private String m_analysisName;
  private String m_owner;
  private String m_description;
  
  public static final String SPIA_ADVISOR_NAME = "SQL Performance Analyzer";
  
  public static final String CHECKLIST = "CHECKLIST";
  public static final String WIZARD = "WIZARD";
  private static final int ANALYZE_EXEC_NUM_IDX = 10;
  private static final int NON_ANALYZE_EXEC_NUM_IDX = 11;
}
