/*
 * Builds the data behind a SQL performance analysis comparison page by asking
 * dbms_sqlpa.report_analysis_task for an XML summary report, parsing it once into m_report, and
 * deriving from it the headers, impact percentages, chart data sources with clickable image maps,
 * paged SQL statement rows and error rows. Most getters read m_report without loading it, so
 * initOverallResult must run first, either directly or through getReport or
 * getAnalysisDescription. m_currentSqlFlag records which report section the cached report and
 * statement list belong to, and initSummary, getSQLStmts, initSQLStmtData and getErrors all read
 * or set it. Task identity comes from m_analysisName and m_analysisOwner, and the comparison
 * execution name is looked up on demand when it was not set. The class also creates tuning tasks
 * and plan-loading jobs through DBMS_SCHEDULER, and records each tuning task per comparison in the
 * ORA_EM_PARAM2 task parameter.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.io.IOException;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.instance.sqlset.SqlSet;
import oracle.sysman.emo.perf.bean.spia.xml.Errors;
import oracle.sysman.emo.perf.bean.spia.xml.Histogram;
import oracle.sysman.emo.perf.bean.spia.xml.Report;
import oracle.sysman.emo.perf.bean.spia.xml.ReportHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Uses getConnection, getLocale, getTargetName, getTargetType and getContextPath for every query,
 * message and link. The report and everything derived from it are cached in fields that are never
 * cleared, so after the first load a change to the task name or owner does not refresh them.
 */
public class SPIAReport extends DBMonitoringObject
{
  /**
 * Get the header title of the overall report
 */
public String getHeader()
  {
    // The header is OVERALL_REPORT_HDR with the display form owner.name substituted for its single
    // argument, for example APP.MY_TASK.
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
                                                 getLocale());
    Object[] args = new Object[] { getFullAnalysisNameForDisplay() };
    
    return MessageFormat.format(rb.getString("OVERALL_REPORT_HDR"), 
                                args);
  }

  /**
   * Does nothing with the connection it receives; report data is loaded on demand through
   * initOverallResult instead.
   */
  public void init(EMConnection connection)
    throws Exception {
        

  }

  /*
   * Get the name and owner of a SPA task 
   */
  public static String[] getTaskNameAndOwner(String taskID, EMConnection conn) throws SQLException
  {
    // Looks up one advisor task by id and returns {task_name, owner}, with SQL NULLs turned into
    // empty strings. Returns null when no task has that id.
    ResultSet rset = null;
    PreparedStatement stmt = null;
    String[] result = null;
    
    try
    {
      String query = "SELECT task_name, owner from dba_advisor_tasks where " +
                     "task_id = ?";
      stmt = conn.prepareStatement(query);
      stmt.setString(1, taskID);
      rset = stmt.executeQuery();
      // When no row matches, the method returns null before allocating the array, so callers must
      // test for null rather than for empty strings.
      if(!rset.next())
        return null;
      
      result = new String[2];
      result[0] = (rset.getString(1)==null)?"":rset.getString(1);
      result[1] = (rset.getString(2)==null)?"":rset.getString(2);
    }
    finally
    {
      // Closes both the statement and the result set on every path, including the early return
      // above.
      JDBCUtil.close(stmt, rset);
    }
    return result;
  }

  /*
   *  Get a name, owner, description and the latest execution_name for this
   *  SPA task ID
   */
  public static String[] getTaskInfo(String taskID, EMConnection conn) throws SQLException
  {
    // Joins the task with its completed COMPARE PERFORMANCE executions, newest execution_end
    // first, and reads only the first row, so element 3 is the latest completed comparison.
    // Returns null when the task has no such execution, even if the task itself exists.
    ResultSet rset = null;
    PreparedStatement stmt = null;
    String[] result = null;
    
    try
    {
      String query = "SELECT t.task_name, t.owner, t.description, e.execution_name " +
                     "FROM dba_advisor_tasks t, dba_advisor_executions e " +
                     "WHERE t.task_id = ? and t.task_id = e.task_id and " +
                     "e.execution_type = 'COMPARE PERFORMANCE' and e.status = 'COMPLETED' " +
                     "order by e.execution_end desc";
      stmt = conn.prepareStatement(query);
      stmt.setString(1, taskID);
      rset = stmt.executeQuery();
      if(!rset.next())
        return null;
      
      result = new String[4];
      result[0] = (rset.getString(1)==null)?"":rset.getString(1);
      result[1] = (rset.getString(2)==null)?"":rset.getString(2);
      result[2] = (rset.getString(3)==null)?"":rset.getString(3);
      result[3] = (rset.getString(4)==null)?"":rset.getString(4);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return result;    
  }

  /*
   *  Get a name, owner, description and the latest execution_name for this 
   *  SPA task name and owner
   */
  public static String[] getTaskInfo(String taskOwner, String taskName, EMConnection conn) throws SQLException
  {
    // Same lookup as the id form but keyed by owner and name, both passed through
    // BeanUtils.prepForSQL before binding. getComparisonName uses it to find the latest comparison
    // when none was set.
    ResultSet rset = null;
    PreparedStatement stmt = null;
    String[] result = null;
    
    try
    {
      String query = "SELECT t.task_name, t.owner, t.description, e.execution_name " +
                     "FROM dba_advisor_tasks t, dba_advisor_executions e " +
                     "WHERE t.owner = ? and t.task_name = ? and t.task_id = e.task_id and " +
                     "e.execution_type = 'COMPARE PERFORMANCE' and e.status = 'COMPLETED' " +
                     "order by e.execution_end desc";
      stmt = conn.prepareStatement(query);
      stmt.setString(1, BeanUtils.prepForSQL(taskOwner));
      stmt.setString(2, BeanUtils.prepForSQL(taskName));
      rset = stmt.executeQuery();
      if(!rset.next())
        return null;
      
      result = new String[4];
      result[0] = (rset.getString(1)==null)?"":rset.getString(1);
      result[1] = (rset.getString(2)==null)?"":rset.getString(2);
      result[2] = (rset.getString(3)==null)?"":rset.getString(3);
      result[3] = (rset.getString(4)==null)?"":rset.getString(4);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return result;    
  }

  public void setAnalysisName(String analysisName)
  {
    m_analysisName = analysisName;
  }
  
  public String getAnalysisName()
  {
    return m_analysisName;
  }

  /**
   * The display form is BeanUtils.prepForDisplay of the raw name; queries bind the raw value
   * instead.
   */
  public String getAnalysisNameForDisplay()
  {
    return BeanUtils.prepForDisplay(m_analysisName);
  }

  public void setAnalysisOwner(String analysisOwner)
  {
    m_analysisOwner = analysisOwner;
  }
  
  public String getAnalysisOwner()
  {
    return m_analysisOwner;
  }

  public String getAnalysisOwnerForDisplay()
  {
    return BeanUtils.prepForDisplay(m_analysisOwner);
  }

  /**
   * Joins owner and name with a dot, both in display form, so owner APP and name T1 give APP.T1.
   */
  public String getFullAnalysisNameForDisplay()
  {
    return getAnalysisOwnerForDisplay() + "." + getAnalysisNameForDisplay();
  }

  public void setComparisonName(String comparisonName)
  {
    m_comparisonName = comparisonName;
  }

  public String getComparisonName()
  {   
    // Fills m_comparisonName with the latest completed comparison when it is null or empty. A
    // SQLException is swallowed and leaves the value unset, so the result can still be null or
    // empty, and the lookup repeats on every call until one succeeds.
    if(m_comparisonName==null || m_comparisonName.length()==0)
    {
      try
      {
        String[] info = getTaskInfo(getAnalysisOwner(), getAnalysisName(), getConnection());
        if(info != null)
          m_comparisonName = info[3];
      }
      catch(SQLException e)
      {
      }
    }
    return m_comparisonName;
  }
  
  public void setAnalysisDescription(String analysisDescription)
  {
    m_analysisDescription = analysisDescription;
  }
  
  public String getAnalysisDescription()
  {
    // Loads the report first, ignoring any load failure, so that the description can fall back to
    // the task's desc property when none was set.
    try
    {
      initOverallResult();
    }
    catch(SQLException e)
    {
    }
    catch(SAXException e)
    {
    }
    catch(IOException e)
    {
    }
    catch(ParseException e) {
      }
    // The fallback applies only when no description was set and a report is loaded; a description
    // set explicitly, even an empty one, is kept.
    if(m_analysisDescription == null && m_report != null)
    {
      m_analysisDescription = m_report.getHead().getTask().getPropertyValue("desc");
    }
    return m_analysisDescription;
  }
  
  /**
   * initAnalyzedTrials
   * 
   * @throws java.text.ParseException
   */
  public void initAnalyzedTrials()
    throws ParseException
  {
    // Built once. Each compared execution becomes a six-slot row {name, desc, err_count, start
    // date, modif date, null}, and the execution labelled before goes to the front, so row 0 is
    // the baseline trial whenever one is present.
    if(m_analyzedTrials == null)
    {
      m_analyzedTrials = new ArrayList();
    
      ArrayList execs = m_report.getHead().getCompare().getExecutions();
      Iterator itr = execs.iterator();
      while(itr.hasNext())
      {
        oracle.sysman.emo.perf.bean.spia.xml.Execution exec = 
              (oracle.sysman.emo.perf.bean.spia.xml.Execution) itr.next();
        Object[] trialMetaData = new Object[6];
        trialMetaData[0] = exec.getPropertyValue("name");
        trialMetaData[1] = exec.getPropertyValue("desc");
        trialMetaData[2] = exec.getPropertyValue("err_count");
        // Dates go through ReportHandler.parseDateFromReport. A malformed value stops the loop
        // with ParseException, leaving m_analyzedTrials partly filled but non-null, so a later
        // call does not rebuild it.
        trialMetaData[3] = ReportHandler.parseDateFromReport(exec.getPropertyValue("start"));
        trialMetaData[4] = ReportHandler.parseDateFromReport(exec.getPropertyValue("modif"));
        // The label match ignores case; every other label is appended in report order.
        if(exec.getLabel().equalsIgnoreCase("before"))
          m_analyzedTrials.add(0, trialMetaData);
        else
          m_analyzedTrials.add(trialMetaData);
      }
    }
  }
  
  /**
   * initOverallResult
   * 
   * @throws SQLException
   * @throws SAXException
   * @throws IOException
   * @throws ParseException
   */
  public void initOverallResult()
    throws SQLException, SAXException, IOException,ParseException
  {
    // Reuses whichever section was loaded most recently.
    initOverallResult(m_currentSqlFlag);
  }
  
  /**
   * Loads or reloads the XML report for section SqlFlag. On the first load it fetches the report
   * and then derives every summary field from it. On later loads it only refetches the report for
   * a different section.
   */
  public void initOverallResult(int SqlFlag)
    throws SQLException, SAXException, IOException, ParseException
  {
    // The report for this section is already held, so there is nothing to do.
    if(m_report != null && SqlFlag == m_currentSqlFlag)
      return;
    
    // No result exist, go and get the summary report result
    if(m_report == null)  
    {
      // Guards against ending up with no report, because every derivation step below dereferences
      // m_report.
      initSummary(SqlFlag);
      if(m_report==null)
        return;
      
      // Runs these steps in order. initOtherInfo builds m_analyzedTrials and the header metadata.
      // initProjectedWorkloadPerformance calls getTrial1Name, which runs initOtherInfo again, so
      // it needs m_report to be set.
      initIsExadataSim();
      initOtherInfo();
      initSTSFromReport();
      initProjectedWorkloadPerformance();
      initSQLStmtCount();
    } 
    else   // Result existed, add the detail info
    {
      // getErrors reads the errors straight from the report and caches them in m_errors; once they
      // are cached, the errors section needs no refetch.
      if(SqlFlag == ERRORS_SQL && m_errors != null)
        return;
      
      // Replaces m_report with the report for the new section, while the impacts, charts and
      // header metadata keep the values from the first load. m_currentSqlFlag is not updated here;
      // initSQLStmtData and getErrors set it afterwards.
      initSummary(SqlFlag);
    }
  }
  

  public Report getReport()
    throws SQLException, SAXException, IOException,ParseException
  {  
    // Makes sure a report for the current section is loaded before handing it out.
    initOverallResult();
    return m_report;
  }
  
  public void initIsExadataSim() throws SQLException, SAXException, IOException
  {
    // Sets m_isExadataSim when any execution of this task has CELL_SIMULATION_ENABLED equal to
    // TRUE, with exact case. Every row is examined, so the ORDER BY does not change the outcome,
    // and the flag is only ever set, never cleared.
    ResultSet rset = null;
    PreparedStatement stmt =  null;
    
    try
    {
      String query = "SELECT p.parameter_value " +
              		   "FROM dba_advisor_executions e, dba_advisor_exec_parameters p " +
                     "Where e.task_name = ? and e.owner = ? " +
              		   "and p.task_id = e.task_id and e.execution_name=p.execution_name " +
                     "and p.parameter_name='CELL_SIMULATION_ENABLED' " +
              		   "ORDER BY execution_start desc";
      
      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, BeanUtils.prepForSQL(m_analysisName));
      stmt.setString(2, BeanUtils.prepForSQL(m_analysisOwner));
      rset = stmt.executeQuery();
      
      while(rset.next())
      {
        if("TRUE".equals(rset.getString(1)))
        {
          m_isExadataSim = true;
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset); 
    }
  }
/**
 * Calls dbms_sqlpa.report_analysis_task for an XML SUMMARY report and parses it into m_report.
 * SqlFlag picks the report level, and FRONT_SQL also caps top_sql at 10. The execution_name
 * argument is passed only when a comparison name is known.
 */
private void initSummary(int SqlFlag)
  throws SQLException, SAXException, IOException
  {
    // The same section is already loaded, so the database round trip is skipped.
    if(m_report != null && SqlFlag == m_currentSqlFlag)
    {  
      return;
    }
    OracleCallableStatement stmt = null;
    // Resolved before the call, because getComparisonName may itself query the database.
    String execName = getComparisonName();
    Reader ir = null;
    oracle.sql.CLOB clob = null;
    
    try
    {
      // There are four statement shapes, with or without execution_name and with or without
      // top_sql. Bind positions 1 to 6 are identical in all four, and position 7 exists only in
      // the execution_name forms.
      if(execName==null || execName.length()==0)
      {
        stmt = (SqlFlag==FRONT_SQL)?(OracleCallableStatement)getConnection().prepareCall("BEGIN ? := dbms_sqlpa.report_analysis_task(" +
            "task_owner => ?, task_name => ?, type => ?, level => ?, " +
            "section => ?, top_sql => '10'); END;"):
              (OracleCallableStatement)getConnection().prepareCall("BEGIN ? := dbms_sqlpa.report_analysis_task(" +
              "task_owner => ?, task_name => ?, type => ?, level => ?, " +
              "section => ?); END;");
      }
      else
      {
        stmt = (SqlFlag==FRONT_SQL)?(OracleCallableStatement)getConnection().prepareCall("BEGIN ? := dbms_sqlpa.report_analysis_task(" +
            "task_owner => ?, task_name => ?, type => ?, level => ?, " +
            "section => ?, top_sql => '10', execution_name =>?); END;"):
              (OracleCallableStatement)getConnection().prepareCall("BEGIN ? := dbms_sqlpa.report_analysis_task(" +
                  "task_owner => ?, task_name => ?, type => ?, level => ?, " +
                  "section => ?, execution_name =>?); END;");
      }
      // Position 1 is the function result, a CLOB that holds the XML report.
      stmt.registerOutParameter(1, Types.CLOB);
      stmt.setString(2, BeanUtils.prepForSQL(m_analysisOwner));
      stmt.setString(3, BeanUtils.prepForSQL(m_analysisName));
      stmt.setString(4, "XML");
      // Maps each section flag to its level string. A flag outside these eight cases leaves
      // position 5 unbound for the execute below.
      switch (SqlFlag)
      {
        case(FRONT_SQL):
        {
          stmt.setString(5, "TYPICAL");
          break;
        }
        case(OVERALL_SQL):
        {
          stmt.setString(5, "ALL");
          break;
        }
        case(IMPROVED_SQL):
        {
          stmt.setString(5, "IMPROVED");
          break;
        }
        case(REGRESSED_SQL):
        {
          stmt.setString(5, "REGRESSED");
          break;
        }
        case(UNCHANGED_SQL):
        {
          stmt.setString(5, "UNCHANGED");
          break;
        }
        case(PLANCHANGED_SQL):
        {
          stmt.setString(5, "CHANGED_PLANS");
          break;
        }
        case(PLANUNCHANGED_SQL):
        {
          stmt.setString(5, "UNCHANGED_PLANS");
          break;
        }
        case(ERRORS_SQL):
        {
          stmt.setString(5, "ERRORS");
          break;
        }
      }
      stmt.setString(6, "SUMMARY");
      // This test must mirror the null-or-empty test used to choose the statement above, otherwise
      // the bind count would not match the placeholders.
      if(execName!=null&&execName.length()>0)
        stmt.setString(7, execName);
      
      stmt.execute();
      // The CLOB and its character stream are used after the statement is closed in finally; they
      // are released only after parsing, further down.
      clob = (oracle.sql.CLOB)stmt.getCLOB(1);
      ir = clob.getCharacterStream();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    // The parser reads the character stream through to its end.
    InputSource mis = new InputSource(ir);
    
    try
    {
      m_report = ReportHandler.parseReport(mis);
    }
    finally
    {
      // Closes the reader and frees a temporary CLOB even when parsing throws.
      ir.close();
      if(clob.isTemporary())
        clob.freeTemporary();
    }
  }
  
  private void initSTSFromReport()
  {
    // Copies the report header's sqlset element into a SqlSet once. The id and sql_count are
    // parsed as ints and throw NumberFormatException when not numeric. The name is kept in display
    // form, the owner raw, and unrecognised properties are ignored.
    if(m_STSFromReport != null)
    {
      return;
    }

    oracle.sysman.emo.perf.bean.spia.xml.Sqlset sts = m_report.getHead().getSqlset();
    m_STSFromReport = new SqlSet();
    m_STSFromReport.setId(Integer.parseInt(sts.getId()));
    ArrayList properties = sts.getProperties();
    Iterator itr = properties.iterator();
    while(itr.hasNext())
    {
      oracle.sysman.emo.perf.bean.spia.xml.Property p = 
        (oracle.sysman.emo.perf.bean.spia.xml.Property) itr.next();
      if(p.getName().equalsIgnoreCase("name"))
      {
        m_STSFromReport.setName(BeanUtils.prepForDisplay(p.getValue()));
      }
      else if(p.getName().equalsIgnoreCase("owner"))
      {
        m_STSFromReport.setOwner(p.getValue());
      }
      else if(p.getName().equalsIgnoreCase("sql_count"))
      {
        m_STSFromReport.setSqlCount(Integer.parseInt(p.getValue()));
      }
    }
  }
  
  public SqlSet getSqlSetFromReport()
  {
    return m_STSFromReport;
  }
  
  private void initProjectedWorkloadPerformance()
    throws SQLException, ParseException
  {
    // Builds the two-bar chart of the whole workload's metric before and after, and reads the
    // three impact percentages. Time metrics are divided by 1,000,000 to match the SEC_UNIT suffix
    // used on the axes, so 2500000 becomes 2.5.
    String value = null;
    // A missing or empty value leaves 0, so its bar shows zero instead of failing.
    float projectedWorkloadPerformanceBefore = 0;
    float projectedWorkloadPerformanceAfter = 0;
    
    value = m_report.getSummary().getWorkload().getB().getValue();
    if(value!=null&&value.length()>0)
    {
      projectedWorkloadPerformanceBefore = Float.parseFloat(value);
      projectedWorkloadPerformanceBefore = (isTimeMetric())?
            projectedWorkloadPerformanceBefore/1000000:
            projectedWorkloadPerformanceBefore;
    }
    
    value = m_report.getSummary().getWorkload().getA().getValue();
    if(value!=null&&value.length()>0)
    {
      projectedWorkloadPerformanceAfter = Float.parseFloat(value);
      projectedWorkloadPerformanceAfter = (isTimeMetric())?
          projectedWorkloadPerformanceAfter/1000000:
          projectedWorkloadPerformanceAfter;
    }
    
    // Each impact keeps its previous value, initially 0, when the report omits it.
    value = m_report.getSummary().getImpacts().
                    getImpact("improve").getValue();
    if(value!=null&&value.length()>0)
      m_improvementImpact = Float.parseFloat(value);
    value = m_report.getSummary().getImpacts().
                       getImpact("regress").getValue();
    if(value!=null&&value.length()>0)
      m_regressionImpact  = Float.parseFloat(value);
    value = m_report.getSummary().getImpacts().
                       getImpact("overall").getValue();
    if(value!=null&&value.length()>0)
      m_overallImpact = Float.parseFloat(value);

    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
        getLocale());
    // Each row is one series with its value in its own column and an Integer 0 in the other: trial
    // 1 fills column 1 and trial 2 fills column 2. The image map below casts data[0][1] and
    // data[1][2] to Double, which works only because exactly those cells hold Doubles.
    Object[][] data = {
      { getTrial1Name(), 
        new Double(projectedWorkloadPerformanceBefore), 
        new Integer(0) },
      { getTrial2Name(), 
        new Integer(0), 
        new Double(projectedWorkloadPerformanceAfter) }
    };
    // The legend entries carry no link.
    EmChartImageMapItem[] imageMap = {
        new EmChartImageMapItem(getTrial1Label(),
                  null),
        new EmChartImageMapItem(getTrial2Label(),
                  null)
    };
    // Tooltip text for each cell is the trial label plus its value, with three decimals for time
    // metrics and none otherwise, so 2.5 seconds shows as (2.500) in an English locale. Both rows
    // carry identical items, so either cell of a bar gives the same text.
    EmChartImageMapItem[][] map = {
        new EmChartImageMapItem[] { 
          new EmChartImageMapItem(getTrial1Label() + " (" + 
              ((isTimeMetric())?getFormattedDouble(((Double)data[0][1]).doubleValue()):
                                getFormattedDouble0(((Double)data[0][1]).doubleValue())) + ")",
                    null),
          new EmChartImageMapItem(getTrial2Label() + " (" + 
              ((isTimeMetric())?getFormattedDouble(((Double)data[1][2]).doubleValue()):
                                getFormattedDouble0(((Double)data[1][2]).doubleValue())) + ")",
                    null) },
        new EmChartImageMapItem[] { 
          new EmChartImageMapItem(getTrial1Label() + " (" + 
              ((isTimeMetric())?getFormattedDouble(((Double)data[0][1]).doubleValue()):
                                getFormattedDouble0(((Double)data[0][1]).doubleValue())) + ")",
                    null),
          new EmChartImageMapItem(getTrial2Label() + " (" + 
              ((isTimeMetric())?getFormattedDouble(((Double)data[1][2]).doubleValue()):
                                getFormattedDouble0(((Double)data[1][2]).doubleValue())) + ")",
                    null) }
    };
    m_projectedWorkloadPerformanceDS = 
      new SimpleChartDataSource(data);
    m_projectedWorkloadPerformanceImageMapDS = 
      new EmChartImageMapDataSource(map);
    m_projectedWorkloadPerformanceImageMapDS.setLegendItems(imageMap);

  }
  
  public SimpleChartDataSource getProjectedWorkloadPerformanceDataSource()
  {  
    return m_projectedWorkloadPerformanceDS;
  }
  
  public EmChartImageMapDataSource getProjectedWorkloadPerformanceImageMap()
  {  
    return m_projectedWorkloadPerformanceImageMapDS;
  }
  
  private boolean isTimeMetric()
  {
    // Reads the comparison metric from the report header, so m_report must be loaded.
    String metricType = m_report.getHead().getCompare().getMetric().getValue();
    return isTimeMetric(metricType);
  }
  
  public static boolean isTimeMetric(String metricType)
  {    
    // Matches six names, ignoring case. Any other metric, including the exec_elapsed and exec_cpu
    // aliases that getMetricNLSName accepts, counts as a count metric and is not scaled.
    return (metricType.equalsIgnoreCase("elapsed_time"))||
           metricType.equalsIgnoreCase("parse_time")||
           metricType.equalsIgnoreCase("execute_elapsed_time")||
           metricType.equalsIgnoreCase("execute_cpu_time")||
           metricType.equalsIgnoreCase("cpu_time")||
           metricType.equalsIgnoreCase("user_io_time");
  }
  
  public String getProjectedWorkloadPerformanceChartTitle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
                                                 getLocale());
    // The chart title is the title base unchanged.
    String titleBase = getProjectedWorkloadPerformanceChartTitleBase();

    return titleBase;
  }
  
  public String getMetricNLSName(String metricType)
  {
    return getMetricNLSName(metricType, getLocale());
  }
  
  public static String getMetricNLSName(String metricType, Locale locale)
  {
    // Translates a metric name or alias, ignoring case, into a localized label from one of three
    // bundles, and returns unknown names unchanged. The bundles are looked up on every call, and a
    // missing key throws MissingResourceException.
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(), locale);
    ResourceBundle spiarb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), locale);
    ResourceBundle temprb = ResourceBundle.getBundle(oracle.sysman.db.rsc.sqla.SqlAccessMsg.class.getName(), locale);
    String base = null;
    if(metricType.equalsIgnoreCase("elapsed_time"))
    {
      base = spiarb.getString("ELAP_TIME");
    }
    else if(metricType.equalsIgnoreCase("parse_time"))
    {
      base = spiarb.getString("PARSE_TIME");
    }
    else if(metricType.equalsIgnoreCase("execute_elapsed_time")||
            metricType.equalsIgnoreCase("exec_elapsed"))
    {
      base = rb.getString("SS_EXECUTE_ELAPSED_TIME");
    }
    else if(metricType.equalsIgnoreCase("execute_cpu_time")||
            metricType.equalsIgnoreCase("exec_cpu"))
    {
      base = rb.getString("SS_EXECUTE_CPU_TIME");
    }
    else if(metricType.equalsIgnoreCase("cpu_time"))
    {
      base = temprb.getString("CPU_TIME");
    }
    else if(metricType.equalsIgnoreCase("buffer_gets"))
    {
      base = rb.getString("SS_BUFFER_GETS");
    }
    else if(metricType.equalsIgnoreCase("disk_reads")||
            metricType.equalsIgnoreCase("reads"))
    {
      base = rb.getString("SS_DISK_READS");
    }
    else if(metricType.equalsIgnoreCase("direct_writes")||
            metricType.equalsIgnoreCase("writes"))
    {
      base = rb.getString("SS_DIRECT_WRITES");
    }
    else if(metricType.equalsIgnoreCase("physical i/os")||
            metricType.equalsIgnoreCase("(disk_reads+direct_writes)")||
            metricType.equalsIgnoreCase("metric"))
    {
      base = rb.getString("SS_PHYSICAL_IOS");
    }
    else if(metricType.equalsIgnoreCase("rows_processed")||
            metricType.equalsIgnoreCase("rows"))
    {
      base = rb.getString("SS_ROWS_PROCESSED");
    }
    else if(metricType.equalsIgnoreCase("fetches"))
    {
      base = rb.getString("SS_FETCHES");
    }
    else if(metricType.equalsIgnoreCase("executions"))
    {
      base = rb.getString("SS_EXECUTIONS");
    }
    else if(metricType.equalsIgnoreCase("end_of_fetch_count"))
    {
      base = rb.getString("SS_END_OF_FETCH_COUNT");
    }
    else if(metricType.equalsIgnoreCase("io_interconnect_bytes"))
    {
      base = rb.getString("SS_IO_INTERCONNECT");
    }
    else if(metricType.equalsIgnoreCase("user_io_time"))
    {
      base = rb.getString("SS_USER_IO_TIME");
    }
    else if(metricType.equalsIgnoreCase("optimizer_cost")||
            metricType.equalsIgnoreCase("cost"))
    {
      base = rb.getString("SS_OPTIMIZER_COST");
    }
    else
    {
      // Falls back to the raw name, so a metric with no translation still shows readable text.
      base = metricType;
    }
    
    return base;
  }
  
  public String getProjectedWorkloadPerformanceChartTitleBase()
  {
    // Formats PROJECTED_WORKLOAD with the localized metric label. The distribution chart title
    // wraps this same text.
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
                                                  getLocale());
    String metricType = m_report.getHead().getCompare().getMetric().getValue();
    Object[] args = new Object[] { getMetricNLSName(metricType) };

    return MessageFormat.format(rb.getString("PROJECTED_WORKLOAD"), args);
  }
  
  private void initSQLStmtCount()
  throws SQLException
  {
    // Builds the stacked bar chart of statement counts, with rows for improved, regressed and
    // unchanged, each split into plan-changed and plan-unchanged. The error column stays 0 in
    // every row.
    long improved_planchanged = 0, improved_planunchanged = 0, improved_error = 0,
         regressed_planchanged = 0, regressed_planunchanged = 0, regressed_error = 0, 
         unchanged_planchanged = 0, unchanged_planunchanged = 0, unchanged_error = 0, 
         error_planchanged = 0, error_planunchanged = 0, error_error = 0;
    
    String value;
    
    oracle.sysman.emo.perf.bean.spia.xml.Impact i = m_report.getSummary().getImpacts().
        getImpact("improve");
    // The plan-unchanged count is the sql count minus the plan-change count, computed only when
    // both are present: 12 improved statements with 5 plan changes give 5 changed and 7 unchanged.
    // getImpact must return an object for improve, regress and unchange, or this code throws.
    value = i.getPlanChangeCount();
    if(value!=null&&value.length()>0)
      improved_planchanged = Long.parseLong(value);
    value = i.getSqlCount();
    String value2 = i.getPlanChangeCount();
    if((value!=null&&value.length()>0)&&(value2!=null&&value2.length()>0))
      improved_planunchanged = Long.parseLong(value) - Long.parseLong(value2);
    i = m_report.getSummary().getImpacts().
                             getImpact("regress");
    value = i.getPlanChangeCount();
    if(value!=null&&value.length()>0)
      regressed_planchanged = Long.parseLong(value);
    value = i.getSqlCount();
    value2 = i.getPlanChangeCount();
    if((value!=null&&value.length()>0)&&(value2!=null&&value2.length()>0))
      regressed_planunchanged = Long.parseLong(value) - Long.parseLong(value2);
    i = m_report.getSummary().getImpacts().
                             getImpact("unchange");
    value = i.getPlanChangeCount();
    if(value!=null&&value.length()>0)
      unchanged_planchanged = Long.parseLong(value);
    value = i.getSqlCount();
    value2 = i.getPlanChangeCount();
    if((value!=null&&value.length()>0)&&(value2!=null&&value2.length()>0))
      unchanged_planunchanged = Long.parseLong(value) - Long.parseLong(value2);

    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
                                                 getLocale());

    // Columns are the category label, plan changed, plan unchanged and error, and every count cell
    // holds a Long.
    Object[][] data = {
        { rb.getString("IMPROVED"), 
          new Long(improved_planchanged), 
          new Long(improved_planunchanged),
          new Long(improved_error) },
        { rb.getString("REGRESSED"),
          new Long(regressed_planchanged),
          new Long(regressed_planunchanged),
          new Long(regressed_error) },
        { rb.getString("UNCHANGED"),
          new Long(unchanged_planchanged),
          new Long(unchanged_planunchanged),
          new Long(unchanged_error) }
    };
    
    m_SQLStmtCountDS = new SimpleChartDataSource(data);
    
    // The legend items link to the plan-changed and plan-unchanged statement lists across all
    // categories.
    EmChartImageMapItem[] imageMap = {
        new EmChartImageMapItem(rb.getString("PLAN_CHANGED_STMT"), 
                                getShowSQLStmtURL(PLANCHANGED)), 
        new EmChartImageMapItem(rb.getString("PLAN_UNCHANGED_STMT"), 
                                getShowSQLStmtURL(PLANUNCHANGED))
    };  
    // Gives one item per chart cell, labelled with the localized category and the formatted count,
    // and linked to the matching filtered list. For example, the improved plan-changed cell links
    // with SQLStmtType=3.
    EmChartImageMapItem[][] map = {
        new EmChartImageMapItem[] { 
            new EmChartImageMapItem(rb.getString("IMPROVED_PLAN_CHANGED_STMT") + " (" + 
                getFormattedLong(improved_planchanged) + ")", getShowSQLStmtURL(IMPROVED_PLANCHANGED)), 
            new EmChartImageMapItem(rb.getString("IMPROVED_PLAN_UNCHANGED_STMT") + " (" + 
                getFormattedLong(improved_planunchanged) + ")", getShowSQLStmtURL(IMPROVED_PLANUNCHANGED))  },
         new EmChartImageMapItem[] { 
             new EmChartImageMapItem(rb.getString("REGRESSED_PLAN_CHANGED_STMT") + " (" + 
                 getFormattedLong(regressed_planchanged) + ")", getShowSQLStmtURL(REGRESSED_PLANCHANGED)),
             new EmChartImageMapItem(rb.getString("REGRESSED_PLAN_UNCHANGED_STMT") + " (" + 
                 getFormattedLong(regressed_planunchanged) + ")", getShowSQLStmtURL(REGRESSED_PLANUNCHANGED))  },
          new EmChartImageMapItem[] { 
              new EmChartImageMapItem(rb.getString("UNCHANGED_PLAN_CHANGED_STMT") + " (" + 
                  getFormattedLong(unchanged_planchanged) + ")", getShowSQLStmtURL(UNCHANGED_PLANCHANGED)), 
              new EmChartImageMapItem(rb.getString("UNCHANGED_PLAN_UNCHANGED_STMT") + " (" + 
                  getFormattedLong(unchanged_planunchanged) + ")", getShowSQLStmtURL(UNCHANGED_PLANUNCHANGED))  }
    };
    
    m_SQLStmtCountImageMapDS = new EmChartImageMapDataSource(map);
    m_SQLStmtCountImageMapDS.setLegendItems(imageMap);
  }
  
  private String getShowSQLStmtURL(int SQLStmtType)
  {
    // Appends the statement type to the report page link for the showSQLStmts event, for example
    // &SQLStmtType=9 for PLANCHANGED.
    return getURL("showSQLStmts") + "&" + SQL_STMT_TYPE + "=" + SQLStmtType;
  }
  
  private String getShowSQLStmtURL(int SQLStmtType, String bucketId, String min, String max)
  {
    // Adds the bucket id and the lower and upper bounds for histogram drill-down, each appended
    // exactly as given.
    return getShowSQLStmtURL(SQLStmtType) + "&" + 
           BUCKET_ID + "=" + bucketId + "&" +
           MIN + "=" + min + "&" +
           MAX + "=" + max;
  }
  
  private String getURL(String event)
  {
    // Builds a report page link that carries the task name and owner, the optional description and
    // comparison name, the target, the type and the event. getAnalysisDescription can trigger a
    // report load and getComparisonName a database lookup; the fields they fill are the values
    // that get added.
    Hashtable props = new Hashtable();
    props.put("SPIATaskName", m_analysisName); //$NON-NLS-1$
    props.put("SPIATaskOwner", m_analysisOwner); //$NON-NLS-1$
    if (getAnalysisDescription() != null)
    {
      props.put("SPIATaskDescription", m_analysisDescription);
    }
    if (getComparisonName() != null)
    {
      props.put("SPIAComparisonName", m_comparisonName); //$NON-NLS-1$
    }
    
    props.put("target", getTargetName()); //$NON-NLS-1$
    props.put("type", getTargetType()); //$NON-NLS-1$
    props.put("event", event); //$NON-NLS-1$
    
    return URLUtil.getURL(getContextPath() + DEST_URL, props);
  }
  
  public SimpleChartDataSource getSQLStmtCountDataSource()
  {
    return m_SQLStmtCountDS;
  }

  public EmChartImageMapDataSource getSQLStmtCountImageMap()
  {
    return m_SQLStmtCountImageMapDS;
  }
  
  public String getSQLStmtCountXAxisLabel()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
                                                 getLocale());
    // Formats CHANGE_IN with the localized comparison metric, which needs m_comparisonMetric to
    // have been set by initOtherInfo.
    Object[] args = new Object[] { getComparisonMetric() };
    
    return MessageFormat.format(rb.getString("CHANGE_IN"), args);  
  }
  
  public String getImprovementImpact()
  {
    // Rounds to the nearest whole percent, so 12.6 gives 13%. Halves round toward positive
    // infinity, so -2.5 gives -2%.
    return Math.round(m_improvementImpact) + "%";
  }

  public String getImprovementImpactIcon()
  {
    String img = UNCHANGED_IMG;
    // The icon follows the sign of the rounded value, so an impact of 0.4 shows the unchanged
    // icon.
    if(Math.round(m_improvementImpact)<0)
      img = DECREASE_IMG;
    else if(Math.round(m_improvementImpact)>0)
      img = INCREASE_IMG;
    return img;
  }

  private String getFormattedLong(long num)
  {
    // Returns grouped, locale-aware integer text, for example 12345 becomes 12,345 in an English
    // locale.
    NumberFormat fmt = NumberFormat.getInstance (getLocale());
    return fmt.format(num);
  }

  public static String getFormattedFloat(float num, Locale l)
  {
    // Always shows exactly three fraction digits, so 2.5 gives 2.500.
    NumberFormat twoDigits = NumberFormat.getNumberInstance(l);
    twoDigits.setMaximumFractionDigits(3);
    twoDigits.setMinimumFractionDigits(3);
    return twoDigits.format(num);
  }

  private String getFormattedFloat(float num)
  {
    return getFormattedFloat(num, getLocale());
  }

  public static  String getFormattedFloat0(float num, Locale l)
  {
    // Shows no fraction digits, and NumberFormat rounds half to even, so 2.6 gives 3 and 2.5 gives
    // 2.
    NumberFormat twoDigits = NumberFormat.getNumberInstance(l);
    twoDigits.setMaximumFractionDigits(0);
    twoDigits.setMinimumFractionDigits(0);
    return twoDigits.format(num);
  }

  private String getFormattedFloat0(float num)
  {
    return getFormattedFloat0(num, getLocale());
  }

  public static String getFormattedDouble(double val, Locale l)
  {
    // Double counterpart of getFormattedFloat, with three fixed decimals; used for time values and
    // impact percentages.
    NumberFormat twoDigits = NumberFormat.getNumberInstance(l);
    twoDigits.setMaximumFractionDigits(3);
    twoDigits.setMinimumFractionDigits(3);
    return twoDigits.format(val);
  }
  
  private String getFormattedDouble(double val)
  {
    return getFormattedDouble(val, getLocale());
  }
  
  public static String getFormattedDouble0(double val, Locale l)
  {
    // Double counterpart with no decimals; used for count metrics.
    NumberFormat twoDigits = NumberFormat.getNumberInstance(l);
    twoDigits.setMaximumFractionDigits(0);
    twoDigits.setMinimumFractionDigits(0);
    return twoDigits.format(val);
  }
  
  private String getFormattedDouble0(double val)
  {
    return getFormattedDouble0(val, getLocale());
  }
  
  public String getRegressionImpact()
  {
    // Uses the same rounding as getImprovementImpact.
    return Math.round(m_regressionImpact) + "%";

  }
  
  public String getRegressionImpactIcon()
  {
    // Uses the same sign rule as getImprovementImpactIcon, applied to the rounded regression
    // impact.
    String img = UNCHANGED_IMG;
    if(Math.round(m_regressionImpact)<0)
      img = DECREASE_IMG;
    else if(Math.round(m_regressionImpact)>0)
      img = INCREASE_IMG;
    return img;

  }
  
  public String getOverallImpact()
  {
    return Math.round(m_overallImpact) + "%";
  }

  public String getOverallImpactIcon()
  {
    // Uses the same sign rule, applied to the rounded overall impact.
    String img = UNCHANGED_IMG;
    if(Math.round(m_overallImpact)<0)
      img = DECREASE_IMG;
    else if(Math.round(m_overallImpact)>0)
      img = INCREASE_IMG;
    return img;
  }
  
  private void initProjectedWorkloadPerformanceDistribution()
    throws SQLException, ParseException
  {
    // Turns the performance histogram into a bar chart of per-bucket before and after values. Each
    // bucket's range is its upper bound and its lower bound is the previous bucket's range,
    // starting from 0, so ranges 10, 100 and 1000 give buckets 0-10, 10-100 and 100-1000.
    Histogram h = m_report.getSummary().getHistograms().getHistogram("performance");
    ArrayList buckets = h.getBuckets();
    ArrayList dataList = new ArrayList();
    Iterator itr2 = buckets.iterator();
    String prevRange = "0";
    String prevRangeDisplay = "0";
    while(itr2.hasNext())
    {
      oracle.sysman.emo.perf.bean.spia.xml.Bucket buc = 
        (oracle.sysman.emo.perf.bean.spia.xml.Bucket)itr2.next();
      String before = null;
      String after = null;
      String beforeDisplay = null;
      String afterDisplay = null;
      String rangeString = null;
      String rangeDisplayString = null;
      // For time metrics, values and bounds are divided by 1,000,000. The link bound uses the
      // fixed #0.000 pattern with the JVM default locale's symbols, while the label uses
      // getLocale(), so 1500000 gives 1.500 for both under English settings.
      if(isTimeMetric())
      {
        float beforeValue = Float.parseFloat(buc.getB().getValue());
        beforeValue /= 1000000;
        before = Float.toString(beforeValue);
        beforeDisplay = getFormattedFloat(beforeValue);
        
        float afterValue = Float.parseFloat(buc.getA().getValue());
        afterValue /= 1000000;
        after = Float.toString(afterValue);
        afterDisplay = getFormattedFloat(afterValue);

        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        DecimalFormat fmt = new DecimalFormat("#0.000", dfs);
        float range = Float.parseFloat(buc.getRange());
        range /= 1000000;
        rangeString = fmt.format(range);
        rangeDisplayString = getFormattedFloat(range);
      }
      else
      {
        // Count metrics must parse as long; a non-integer value throws NumberFormatException.
        long beforeValue = Long.parseLong(buc.getB().getValue());
        before = Long.toString(beforeValue);
        beforeDisplay = getFormattedLong(beforeValue);
        
        long afterValue = Long.parseLong(buc.getA().getValue());
        after = Long.toString(afterValue);
        afterDisplay = getFormattedLong(afterValue);
        
        long range = Long.parseLong(buc.getRange());
        rangeString = buc.getRange();
        rangeDisplayString = getFormattedLong(range);
      }
      // Bucket row layout: 0 lower label, 1 upper label, 2 raw before, 3 raw after, 4 before for
      // display, 5 after for display, 6 and 7 the drill-down links for trial 1 and trial 2. Bucket
      // ids are 1-based, taken from the list size before the add.
      Object[] bucket = new Object[] { 
        prevRangeDisplay,
        rangeDisplayString,
        before,
        after,
        beforeDisplay,
        afterDisplay,
        getShowSQLStmtURL(PROJECTED_WORKLOAD_BUCKET_BEFORE, 
                          Integer.toString(dataList.size() + 1),
                          prevRange, 
                          rangeString),
        getShowSQLStmtURL(PROJECTED_WORKLOAD_BUCKET_AFTER, 
                          Integer.toString(dataList.size() + 1),
                          prevRange, 
                          rangeString)
      };
      dataList.add(bucket);
      
      // The current upper bound becomes the next bucket's lower bound.
      prevRange = rangeString;
      prevRangeDisplay = rangeDisplayString;
    }
    
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
                                                 getLocale());
    // Each chart row has three cells: a category label and the raw before and after strings, o[2]
    // and o[3] reached through j+1. Only the first row gets LESS and only the last gets MORE,
    // while middle rows are blank. With a single bucket, that row gets LESS.
    Object[][] data = new Object[dataList.size()][];
    for(int i=0;i<dataList.size();i++)
    {
      Object[] o = (Object[])dataList.get(i);
      data[i] = new Object[3];
      for(int j=0;j<3;j++)
      {
        if(j==0)
        {
          if(i==0)
            data[i][j] = rb.getString("LESS");
          else if(i==dataList.size()-1)
            data[i][j] = rb.getString("MORE");
          else
            data[i][j] = new String();
        } 
        else
          data[i][j] = o[j+1];
      }
    }
    
    EmChartImageMapItem[] imageMap = {
        new EmChartImageMapItem(getTrial1Label(), null), 
        new EmChartImageMapItem(getTrial2Label(), null)
    };  
    // Each tooltip combines BUCKET_RANGE, filled with the lower and upper labels, and VALUE,
    // filled with the display value. Each cell links to its own drill-down URL.
    EmChartImageMapItem[][] map = new EmChartImageMapItem[data.length][2];
    for(int i=0;i<dataList.size();i++)
    {
      Object[] o = (Object[])dataList.get(i);
      Object[] args = new Object[] { o[0], o[1] };
      String bucketRange = MessageFormat.format(rb.getString("BUCKET_RANGE"), args);
      Object[] args1 = new Object[] { o[4] };
      String value1 = MessageFormat.format(rb.getString("VALUE"), args1);
      map[i][0] = new EmChartImageMapItem(bucketRange + 
                                          ", " + value1,
                              (String)o[6]);
      Object[] args2 = new Object[] { o[5] };
      String value2 = MessageFormat.format(rb.getString("VALUE"), args2);
      map[i][1] = 
              new EmChartImageMapItem(bucketRange + 
                  ", " + value2,
                  (String)o[7]);
    }
    
    m_projectedWorkloadPerformanceDistributionDS = 
      new SimpleChartDataSource(data);
    m_projectedWorkloadPerformanceDistributionImageMapDS = 
      new EmChartImageMapDataSource(map);
    m_projectedWorkloadPerformanceDistributionImageMapDS.setLegendItems(imageMap);

  }
  
  public SimpleChartDataSource getProjectedWorkloadPerformanceDistributionDataSource()
  {  
    return m_projectedWorkloadPerformanceDistributionDS;
  }
  
  public EmChartImageMapDataSource getProjectedWorkloadPerformanceDistributionImageMap()
  {  
    return m_projectedWorkloadPerformanceDistributionImageMapDS;
  }
  
  public String getProjectedWorkloadPerformanceDistributionChartTitle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
                                                 getLocale());
    Object[] args = new Object[] { getProjectedWorkloadPerformanceChartTitleBase() };
    return MessageFormat.format(rb.getString("DISTRIBUTION"), args);
  }
  
  public String getProjectedWorkloadPerformanceDistributionYAxis()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
                                                 getLocale()); 
    String metricType = m_report.getHead().getCompare().getMetric().getValue();
    // Appends SEC_UNIT only for time metrics; both the metric name and the unit test read
    // m_report.
    return getMetricNLSName(metricType) + 
           ((isTimeMetric())?rb.getString("SEC_UNIT"):new String());
  }

  public String getDistributionChartXAxis()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
    getLocale()); 
    String metricType = m_report.getHead().getCompare().getMetric().getValue();
    Object[] args = new Object[] { getMetricNLSName(metricType) };
    // Formats PER_EXECUTION with the metric label and adds SEC_UNIT for time metrics.
    return MessageFormat.format(rb.getString("PER_EXECUTION"), args) + 
          ((isTimeMetric())?rb.getString("SEC_UNIT"):new String());
  }
  
  private void initSingleExecSQLStmtCountDistribution()
    throws SQLException, ParseException
  {
    // Walks the buckets the same way as the performance distribution, but over the sql_count
    // histogram. The bounds are scaled for time metrics, while the before and after values are
    // statement counts and stay as longs.
    Histogram h = m_report.getSummary().getHistograms().getHistogram("sql_count");
    ArrayList buckets = h.getBuckets();
    ArrayList dataList = new ArrayList();
    Iterator itr2 = buckets.iterator();
    String prevRange = "0";
    String prevRangeDisplay = "0";
    while(itr2.hasNext())
    {
      oracle.sysman.emo.perf.bean.spia.xml.Bucket buc = 
        (oracle.sysman.emo.perf.bean.spia.xml.Bucket)itr2.next();
      long beforeValue = Long.parseLong(buc.getB().getValue());
      long afterValue = Long.parseLong(buc.getA().getValue());
      String rangeString = null;
      String rangeDisplayString = null;
      if(isTimeMetric())
      {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        DecimalFormat fmt = new DecimalFormat("#0.000", dfs);
        float range = Float.parseFloat(buc.getRange());
        range /= 1000000;
        rangeString = fmt.format(range);
        rangeDisplayString = getFormattedFloat(range);
      }
      else
      {
        // The boxed value is unboxed for formatting, and the link bound keeps the report's own
        // text.
        Long range = Long.parseLong(buc.getRange());
        rangeString = buc.getRange();
        rangeDisplayString = getFormattedLong(range);
      }
      Object[] bucket = new Object[] { 
        prevRangeDisplay,
        rangeDisplayString,
        Long.toString(beforeValue),
        Long.toString(afterValue),
        getFormattedLong(beforeValue),
        getFormattedLong(afterValue),
        getShowSQLStmtURL(SQL_STMT_COUNT_BUCKET_BEFORE, 
                          Integer.toString(dataList.size() + 1),
                          prevRange, 
                          rangeString),
        getShowSQLStmtURL(SQL_STMT_COUNT_BUCKET_AFTER, 
                          Integer.toString(dataList.size() + 1),
                          prevRange, 
                          rangeString)
      };
      dataList.add(bucket);
      
      prevRange = rangeString;
      prevRangeDisplay = rangeDisplayString;
    }
    
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
                                                 getLocale());
    // Row labels use the same LESS, blank and MORE rule as the performance distribution.
    Object[][] data = new Object[dataList.size()][];
    for(int i=0;i<dataList.size();i++)
    {
      Object[] o = (Object[])dataList.get(i);
      data[i] = new Object[3];
      for(int j=0;j<3;j++)
      {
        if(j==0)
        {
          if(i==0)
            data[i][j] = rb.getString("LESS");
          else if(i==dataList.size()-1)
            data[i][j] = rb.getString("MORE");
          else
            data[i][j] = new String();
        }
        else
          data[i][j] = o[j+1];
      }
    }
    
    EmChartImageMapItem[] imageMap = {
        new EmChartImageMapItem(getTrial1Label(), null), 
        new EmChartImageMapItem(getTrial2Label(), null)
    };  
    EmChartImageMapItem[][] map = new EmChartImageMapItem[data.length][2];
    for(int i=0;i<dataList.size();i++)
    {
      Object[] o = (Object[])dataList.get(i);
      Object[] args = new Object[] { o[0], o[1] };
      String bucketRange = MessageFormat.format(rb.getString("BUCKET_RANGE"), args);
      Object[] args1 = new Object[] { o[4] };
      String value1 = MessageFormat.format(rb.getString("VALUE"), args1);
      map[i][0] = new EmChartImageMapItem(bucketRange + 
                                          ", " +value1,
                              (String)o[6]);
      Object[] args2 = new Object[] { o[5] };
      String value2 = MessageFormat.format(rb.getString("VALUE"), args2);
      map[i][1] = 
              new EmChartImageMapItem(bucketRange + 
                  ", " + value2,
                  (String)o[7]);
    }
    
    m_singleExecSQLStmtCountDistributionDS = 
      new SimpleChartDataSource(data);
    m_singleExecSQLStmtCountDistributionImageMapDS = 
      new EmChartImageMapDataSource(map);
    m_singleExecSQLStmtCountDistributionImageMapDS.setLegendItems(imageMap);
  }
  
  public SimpleChartDataSource getSingleExecSQLStmtCountDistributionDataSource()
  {  
    return m_singleExecSQLStmtCountDistributionDS;
  }
  
  public EmChartImageMapDataSource getSingleExecSQLStmtCountDistributionImageMap()
  {  
    return m_singleExecSQLStmtCountDistributionImageMapDS;
  }
  
  private void initOtherInfo()
    throws SQLException, ParseException
  {
    // Fills the task header metadata from m_report: trial rows, execution start and end,
    // comparison metric, statement count and time limit. time_limit must be present, and sql_count
    // must parse as long.
    initAnalyzedTrials();
    m_startTime = 
      ReportHandler.parseDateFromReport(m_report.getHead().getTask().getExecution().getPropertyValue("start"));
    m_endTime = 
      ReportHandler.parseDateFromReport(m_report.getHead().getTask().getExecution().getPropertyValue("end"));
    m_comparisonMetric = 
      m_report.getHead().getCompare().getMetric().getValue();
    m_SQLStmtCount = 
      Long.parseLong(m_report.getHead().getSqlset().getPropertyValue("sql_count"));
    // UNLIMITED is stored as -1, and getTimeLimit turns it back into UNLIMITED; any other value
    // must be numeric.
    if(m_report.getHead().getTask().getExecution().getPropertyValue("time_limit").equals(UNLIMITED))
      m_timeLimit = -1;
    else
      m_timeLimit = 
        Long.parseLong(m_report.getHead().getTask().getExecution().getPropertyValue("time_limit"));
  }
  
  public String getStatus()
  {
    // Reads the task status property straight from the report header.
    return m_report.getHead().getTask().getPropertyValue("status");
  }
  
  public String getStartTime()
  {
    // Formats the date for the request locale with NLSUtil; needs initOtherInfo to have run.
    return NLSUtil.getFormattedDate(getLocale(), m_startTime);
  }
  
  public String getEndTime()
  {
    return NLSUtil.getFormattedDate(getLocale(), m_endTime);    
  }
  
  public String getComparisonMetric()
  {
    return getMetricNLSName(m_comparisonMetric);
  }

  public String getComparisonMetricWithUnit()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
    getLocale());
    return getMetricNLSName(m_comparisonMetric) + 
         ((isTimeMetric())?rb.getString("SEC_UNIT"):new String());
  }
  
  public String getSQLStmtCount()
  {
    return getFormattedLong(m_SQLStmtCount);
  }
  
  public String getTimeLimit()
  {
    // A negative value means no limit was set.
    if(m_timeLimit < 0)
      return UNLIMITED;
    
    return getFormattedLong(m_timeLimit);
  }
  
  public TrialTableUIDataSource getAnalyzedTrialTableUIDataSource()
  {
    // Created on first use and reused; it wraps a two-dimensional data source built on this report
    // object.
    if(m_analyzedTrialTableUIDataSource == null)
    {
      m_analyzedTrialTableUIDataSource = 
          new TrialTableUIDataSource(new AnalyzedTrialTwoDDataSource(this));
    }
    return m_analyzedTrialTableUIDataSource;
  }
  
  protected ArrayList getAnalyzedTrials()
  {
    return m_analyzedTrials;
  }

  public void setShowOtherInfo(boolean showOtherInfo)
  {
    m_showOtherInfo = showOtherInfo;
  }
  
  public boolean getShowOtherInfo()
  {
    return m_showOtherInfo;
  }  

  private void initTuningTask() throws SQLException
  {
    // Finds the tuning task recorded for the current comparison. ORA_EM_PARAM2 holds map elements
    // that pair an exec with an owner.task value, and UNUSED is read as an empty maps list. The
    // fields are overwritten only on a match, so earlier values remain when nothing is found.
    ResultSet rset = null;
    PreparedStatement stmt =  null;
    
    try
    {
      String query = "SELECT task_name " +
                     "FROM (select extractvalue(value(t), '/map/exec') exec_name, " +
                     "            extractvalue(value(t), '/map/task') task_name " +
                     "      from dba_advisor_parameters p, " +
                     "           table(xmlsequence(extract(xmltype(decode(p.parameter_value, 'UNUSED', '<map></map>', p.parameter_value)), '/maps/map'))) t " +
                     "      where task_name = ? and owner = ? " +
                     "      and parameter_name = 'ORA_EM_PARAM2') WHERE exec_name = ?";
      
      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, BeanUtils.prepForSQL(getAnalysisName()));
      stmt.setString(2, BeanUtils.prepForSQL(getAnalysisOwner()));
      stmt.setString(3, getComparisonName());
      rset = stmt.executeQuery();

      // Set the tuningTaskName and tuningTaskOwner
      if(rset.next())
      {
        // Needs at least two dot-separated tokens, so APP.TUNE_X gives owner APP and name TUNE_X.
        // Tokens after the second are ignored.
        StringTokenizer st = new StringTokenizer(rset.getString(1), ".");
        if(st.countTokens()>1)
        {
          m_tuningTaskOwner = st.nextToken().trim();
          m_tuningTaskName = st.nextToken().trim();
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset); 
    }
    
    // Get task_id if tuningTaskName has existed
    if(m_tuningTaskName!=null&&m_tuningTaskName.length()>0)
    {
      // Runs only when a task name is known, possibly from an earlier call, and reuses the stmt
      // and rset variables after the first pair was closed.
      try
      {
        // Get tuning task ID
        String query = "SELECT task_id FROM dba_advisor_tasks WHERE task_name = ? and owner = ?";
        stmt = getConnection().prepareStatement(query);
        stmt.setString(1, m_tuningTaskName);
        stmt.setString(2, m_tuningTaskOwner);
        rset = stmt.executeQuery();
        
        if(rset.next())
        {
          m_tuningTaskId = rset.getInt(1);
        }
      }
      finally
      {
        JDBCUtil.close(stmt, rset); 
      }
    }
  }
  
  public boolean getHasTuningTask() throws SQLException
  {
    // Refreshes the tuning-task fields from the database on every call, then reports whether a
    // task name has been found.
    initTuningTask();
    return (m_tuningTaskName!= null && m_tuningTaskName.length()>0)?true:false;
  }
  
  public String getTuningTaskURL()
  {
    // Links to the tuning result page by m_tuningTaskId, which stays -1 until initTuningTask finds
    // the task.
    Hashtable props = new Hashtable();
    props.put("event", "view_result"); //$NON-NLS-1$
    props.put("task_id", Integer.toString(m_tuningTaskId)); //$NON-NLS-1$
    props.put("target", getTargetName()); //$NON-NLS-1$
    props.put("type", getTargetType()); //$NON-NLS-1$
    
    return URLUtil.getURL(getContextPath()+"/console/database/instance/sqltune", 
                          props);
  }

  public String getFullTuningTaskNameForDisplay()
  {
    // Joins the raw owner and name without prepForDisplay; before a task is found this prints
    // null.null.
    return m_tuningTaskOwner + "." + m_tuningTaskName;
  }
  
  /*
   * Append newVal as a child of the root element of oldVal,
   * e.g. appending "<map><b>2</b></map>" to "<maps><map><a>1</a></map></maps>"
   * gives "<maps><map><a>1</a></map><map><b>2</b></map></maps>"
   */
  public String appendChildXML(String oldVal, String newVal) throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt =  null;
    String result = null;
    
    try
    {
      // The database does the XML work. Both strings are parsed as XMLType, so malformed input
      // raises SQLException, and null comes back only when no row is returned.
      String query = "SELECT appendChildXML(xmltype(?), '/*', xmltype(?)).getstringval() FROM dual";
      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, oldVal);
      stmt.setString(2, newVal);
      rset = stmt.executeQuery();

      if(rset.next())
      {
        result = rset.getString(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    
    return result;
  }
  
  /*
   * Create a string containing comp_exec and task
   * e.g. <map><exec>comp_exec</exec><task>owner.tuning_task_name</task></map> .
   * The string will be appended to the current param result if there is
   * any, otherwise it is wrapped in <maps></maps>. 
   */
  public String constructTuningTasksParam(String oldVal, String tuningTaskName, String tuningTaskOwner) throws SQLException
  {
    // The comparison name, owner and task name are XML-escaped so that characters such as < or &
    // cannot break the map element.
    String newVal = "<map><exec>" + escapeXML(getComparisonName()) + "</exec>" + 
                    "<task>" + escapeXML(tuningTaskOwner) + "." + escapeXML(tuningTaskName) + "</task>" +
                    "</map>";
    // With no stored value, the UNUSED placeholder, or an empty string, a fresh maps root is
    // started without a database call.
    if(oldVal == null || UNUSED.equals(oldVal) ||oldVal.length()==0)
    {
      newVal = "<maps>" + newVal + "</maps>";
    }
    else
    {
      newVal = appendChildXML(oldVal, newVal);
    }
    
    return newVal;
  }
  
  /*
   * Get the parameter result with parameter_name 'ORA_EM_PARAM2'
   */
  public String getTuningTasksParam() throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt =  null;
    String param = null;
    
    try
    {
      String query = "SELECT parameter_value from dba_advisor_parameters " +
       "WHERE task_name = ? and owner = ? and parameter_name = 'ORA_EM_PARAM2'";
      
      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, BeanUtils.prepForSQL(getAnalysisName()));
      stmt.setString(2, BeanUtils.prepForSQL(getAnalysisOwner()));
      rset = stmt.executeQuery();
      
      // Stays null when the task has no ORA_EM_PARAM2 row.
      if(rset.next())
      {
        param = rset.getString(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    
    return param;
  }
  
  public String createTuningTask(String tuningTaskName, String tuningTaskDescription, String sqlId )
    throws SQLException
  {
    // One anonymous PL/SQL block creates the tuning task for this comparison, records it in
    // ORA_EM_PARAM2 and sets DAYS_TO_EXPIRE to UNLIMITED, all in one round trip. The name that
    // create_tuning_task returns replaces the requested one.
    String sqlCall = null;
    CallableStatement sqlStmt = null;
    
    try
    {
      sqlCall = "BEGIN ? := dbms_sqltune.create_tuning_task(" + 
                "spa_task_name => ?, spa_task_owner => ?, spa_compare_exec => ?, task_name => ?, " +
                "description => ?); " +
                "dbms_sqlpa.set_analysis_task_parameter(task_name => ?, parameter => 'ORA_EM_PARAM2', value => ?); " +
                "dbms_advisor.set_task_parameter(?, 'DAYS_TO_EXPIRE', 'UNLIMITED'); END;";
      sqlStmt = getConnection().prepareCall(sqlCall);
      
      int index = 1;
      sqlStmt.registerOutParameter(index++, Types.VARCHAR);
      sqlStmt.setString(index++, BeanUtils.prepForSQL(getAnalysisName()));
      sqlStmt.setString(index++, BeanUtils.prepForSQL(getAnalysisOwner()));
      sqlStmt.setString(index++, getComparisonName());
      sqlStmt.setString(index++, BeanUtils.prepForSQL(tuningTaskName));
      sqlStmt.setString(index++, tuningTaskDescription);
      sqlStmt.setString(index++, BeanUtils.prepForSQL(getAnalysisName()));
      // The new ORA_EM_PARAM2 value is built from the current value before the block runs, and the
      // owner recorded is the connection's user name in upper case.
      sqlStmt.setString(index++, constructTuningTasksParam(getTuningTasksParam(),
                                                           BeanUtils.prepForSQL(tuningTaskName),
                                                           getConnection().getUsername().toUpperCase()));
      // The last bind names the task for dbms_advisor.set_task_parameter.
      sqlStmt.setString(index++, BeanUtils.prepForSQL(tuningTaskName));
      sqlStmt.execute();
      // Position 1 holds the function's result, the created task name.
      tuningTaskName = sqlStmt.getString(1);
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
    return tuningTaskName;
  }
  
  /*
   * Double each single quote so the value can be placed inside a
   * PL/SQL string literal; apply once per level of literal nesting.
   */
  private static String escapeQuotes(String value)
  {
    return (value==null)?null:value.replace("'", "''");
  }
  
  /*
   * Replace XML special characters so the value can be placed in element text.
   */
  private static String escapeXML(String value)
  {
    return (value==null)?null:value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
  
  private void executeTask(String startDate,
                           String tuningTaskName) throws SQLException
  {
    // Builds a DBMS_SCHEDULER.CREATE_JOB call whose job runs dbms_sqltune.execute_tuning_task for
    // the named task and is enabled at once. The statement is assembled as text rather than bound,
    // so the task name is quote-escaped for each literal level it sits in.
    StringBuffer sql = new StringBuffer();
    
    sql.append("begin ");
    sql.append("DBMS_SCHEDULER.CREATE_JOB(");
    
    /* Job name, double-quoted because task names can contain special       */
    /* characters such as spaces and angle brackets.                        */
    sql.append("job_name => ");
    // The job name is ADV_ plus the task name, in double quotes inside a single-quoted literal.
    // Single quotes are doubled once for that literal, so task O'X gives '"ADV_O''X"'.
    sql.append("'\"");//$NON-NLS-1$
    sql.append("ADV_");
    sql.append(escapeQuotes(tuningTaskName));
    sql.append("\"', ");
    /* Type of job */
    sql.append("job_type => 'PLSQL_BLOCK', ");
    /* Job action */
    sql.append("'begin dbms_sqltune.execute_tuning_task(''".length() > 0 ? "job_action => " : "job_action => ");
    sql.append("'begin dbms_sqltune.execute_tuning_task(''");//$NON-NLS-1$
    // Escaped twice because the name sits in a literal inside the job_action literal. O'X becomes
    // O''''X, which the outer literal reads back as O''X and the inner one as O'X.
    sql.append(escapeQuotes(escapeQuotes(tuningTaskName)));
    sql.append("''); ");//$NON-NLS-1$
    sql.append("end;', ");//$NON-NLS-1$
    // The sysdate sentinel means start now, so start_date is omitted; any other value is inserted
    // as SQL text exactly as given.
    if(!startDate.equals("sysdate"))
    {
      sql.append("start_date => " + startDate + ", ");//$NON-NLS-1$ //$NON-NLS-2$
    }
    sql.append("enabled => TRUE); ");//$NON-NLS-1$
    sql.append("end;");//$NON-NLS-1$
    
    Statement sqlStmt = null;
    try
    {
      sqlStmt = getConnection().createStatement();
      sqlStmt.execute(sql.toString());
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }

  public void executeTask(ScheduleBean schedule, String tuningTaskName)
    throws SQLException
  {
    String startDate;
    
    // Do not specify start date when use 'now' option
    if(schedule.getScheduleTypeSB().equals("now"))
    {
      startDate = "sysdate";
    }
    else
    {
      startDate = schedule.getStartTIMESTAMPTZStr();
    }
    
    executeTask(startDate, tuningTaskName);
  }
  
  public String scheduleTuningTask(String tuningTaskName, String tuningTaskDescription, 
                                   ScheduleBean schedule, String sqlId )
    throws SQLException
  {
    // A blank name defaults to TUNE_ plus the comparison name when no sql id is given, and to
    // TUNE_ plus the current time in milliseconds otherwise. The job is then scheduled under the
    // name the database returned, not the one requested.
    if(tuningTaskName==null||tuningTaskName.length()==0)
      tuningTaskName = (sqlId==null)?(TUNE + getComparisonName()):
                                     (TUNE + String.valueOf(System.currentTimeMillis()));
    tuningTaskName = createTuningTask(tuningTaskName, tuningTaskDescription, sqlId);
    executeTask(schedule, tuningTaskName);

    return tuningTaskName;
  }

  public String scheduleTuningTask(String tuningTaskName, String tuningTaskDescription, ScheduleBean schedule )
    throws SQLException
  {
    return scheduleTuningTask(tuningTaskName, tuningTaskDescription, schedule, null);
  }
  
  public int getSQLStmtMinValue()
  {
    // The pager range starts at 1, and its maximum comes from the list that initSQLStmtData
    // builds.
    return 1;
  }

  public int getSQLStmtMaxValue()
  {
    return m_SQLStmtDataList.getMax();
  }

  public int getSQLStmtValue()
  {
    return m_SQLStmtValue;
  }
  
  public void setSQLStmtValue(int v)
  {
    m_SQLStmtValue = v;
    // The pager value is 1-based while the list start is 0-based, so value 26 starts at item 25,
    // the first row of the second 25-row block.
    m_SQLStmtDataList.setStart(m_SQLStmtValue-1);
  }  

  public int getSQLStmtBlockSize()
  {
    return BLOCK_SIZE;
  }
  
  public DataObjectList getSQLStmtData()
  {
    // Re-applies the start position before returning, so the list matches m_SQLStmtValue.
    m_SQLStmtDataList.setStart(m_SQLStmtValue-1);
    return m_SQLStmtDataList;
  }
  
  /**
   * Schedules a job that loads plans from a temporary sqlset; the job name and comments are bound,
   * and the action text comes from getScheduleAction. A blank name becomes SPM_ plus the current
   * milliseconds, and a ParseException is rethrown as SQLException with the same message.
   */
  public String createSQLPlanBaselinFromSTS(EMConnection conn, ScheduleBean schedule, String jobName, String jobDesc) throws SQLException
  {
    if(jobName==null||jobName.length()==0)
      jobName = "SPM_" + String.valueOf(System.currentTimeMillis());
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement(createScheduleJob(schedule, jobName, jobDesc));
      stmt.setString(1, jobName);
      stmt.setString(2, jobDesc);
      
      stmt.execute();
    }
    catch(ParseException pe)
    {
      throw new SQLException(pe.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    return jobName;
  }
  
  /**
   * Only job_name and comments are placeholders. job_action is PL/SQL text inlined in a
   * single-quoted literal, which is why getScheduleAction doubles its own quotes, and auto_drop
   * FALSE keeps the job after it completes.
   */
  private String createScheduleJob(ScheduleBean schedule, String jobName,
                                   String jobDesc)
    throws SQLException, ParseException
  {
    String startDate;
    
    // Do not specify start date when use 'now' option
    if(schedule.getScheduleTypeSB().equals("now"))
    {
      startDate = "sysdate";
    }
    else
    {
      startDate = schedule.getStartTIMESTAMPTZStr();
    }
    
    StringBuffer sql = new StringBuffer();
    
    sql.append("begin ");
    sql.append("DBMS_SCHEDULER.CREATE_JOB(");
    sql.append("job_name => ?, ");
    sql.append("comments => ?, ");
    sql.append("job_type => 'PLSQL_BLOCK' ");
    
    sql.append(", job_action => '");
    sql.append(getScheduleAction());
    sql.append("', job_class => '\"DEFAULT_JOB_CLASS\"'");
    if(!startDate.equals("sysdate"))
    {
      sql.append(", start_date => " + startDate);
    }
    sql.append(", auto_drop => FALSE");
    sql.append(", enabled => TRUE); ");
    sql.append("end;");

    return sql.toString();
  }
  
  private String getScheduleAction() throws SQLException, ParseException
  {
    // Returns a PL/SQL block, already quote-doubled for the job_action literal. The block creates
    // a sqlset named temp_sts_ plus a yyyyMMdd_HHmmss stamp, fills it from trial 1's statements,
    // loads their plans with DBMS_SPM.LOAD_PLANS_FROM_SQLSET, then drops the set.
    SimpleDateFormat sdf =  
      new SimpleDateFormat("yyyyMMdd_HHmmss");
    String today = sdf.format(new java.util.Date());

    StringBuffer sql = new StringBuffer();
    sql.append("DECLARE\n");
    sql.append("sts_cur sys_refcursor; cnt number;\n");
    sql.append("BEGIN \n");
    sql.append("dbms_sqltune.create_sqlset(''temp_sts_" + today + "'', " +
                                          "''created to load spm''); \n");
    sql.append("open sts_cur for \n");
    sql.append("SELECT sqlset_row (sql_text => " +
                "t.sql_text,parsing_schema_name => " +
                "t.parsing_schema,sql_plan => " + 
                "t.sql_plan)  FROM \n");
    // Each row pairs trial 1's sql text and parsing schema with its plan, collected from
    // dba_advisor_sqlplans as a SQL_PLAN_TABLE_TYPE.
    sql.append("(SELECT o.attr3 parsing_schema,s.sql_text,\n");
    sql.append("(select CAST(COLLECT\n");
    sql.append("(sql_plan_row_type(statement_id," +
                                "plan_id," +
                                "timestamp," +
                                "remarks," +
                                "operation," +
                                "options," +
                                "object_node," +
                                "object_owner," +
                                "object_name," +
                                "object_alias," +
                                "object_instance," +
                                "object_type," +
                                "optimizer," +
                                "search_columns," +
                                "id," +
                                "parent_id," +
                                "depth," +
                                "position," +
                                "cost," +
                                "cardinality," +
                                "bytes," +
                                "other_tag," +
                                "partition_start," +
                                "partition_stop," +
                                "partition_id," +
                                "distribution," +
                                "cpu_cost," +
                                "io_cost," +
                                "temp_space," +
                                "access_predicates," +
                                "filter_predicates," +
                                "projection," +
                                "time," +
                                "qblock_name," +
                                "other_xml))\n");
    sql.append("AS SQL_PLAN_TABLE_TYPE)\n");
    sql.append("from dba_advisor_sqlplans p\n");
    sql.append("where o.task_name = p.task_name AND " +
                " o.execution_name = p.execution_name AND \n");
    sql.append("o.object_id = p.object_id AND p.id = 1) sql_plan\n");
    sql.append("FROM " + " dba_advisor_objects o, dba_hist_sqltext s \n");
    // Values pass through prepForSQL, then two rounds of quote doubling: one for the SQL literal
    // and one for the job_action literal that wraps the whole block.
    sql.append("WHERE o.task_name = ''" + escapeQuotes(escapeQuotes(BeanUtils.prepForSQL(getAnalysisName()))) + "'' AND \n");
    sql.append("o.execution_name = ''" + escapeQuotes(escapeQuotes(getTrial1Name())) + "'' AND \n");
    sql.append("o.type = ''SQL'' AND o.attr1 = s.sql_id AND \n");
    sql.append("s.dbid = (select max(d.dbid) from v$database d) AND \n");
    // Keeps only statements whose object in the comparison execution has both bit 2 and bit 8 of
    // attr7 set.
    sql.append("o.attr1 IN (select c.attr1 \n");
    sql.append("from dba_advisor_objects c \n");
    sql.append("where c.task_name = ''" + escapeQuotes(escapeQuotes(BeanUtils.prepForSQL(getAnalysisName()))) + "'' AND c.execution_name = ''" + escapeQuotes(escapeQuotes(getComparisonName()))+ "'' AND \n");
    sql.append("c.type = ''SQL'' AND bitand(c.attr7,2) = 2 " +
                    "AND bitand(c.attr7, 8) = 8)) t; \n");
    sql.append("dbms_sqltune.load_sqlset(sqlset_name => ''temp_sts_" + today + "'', populate_cursor =>" +
                    " sts_cur, \n");
    sql.append("load_option => ''MERGE'',update_option => ''ACCUMULATE'',update_attributes =>" +
                    " ''ALL''); \n");
    sql.append("cnt:=DBMS_SPM.LOAD_PLANS_FROM_SQLSET( sqlset_name=>''temp_sts_" + today + "'');" + 
                    " \n");
    sql.append("dbms_sqltune.drop_sqlset(''temp_sts_" + today + "''); \n");
    sql.append("END;\n");
    return sql.toString();
  }
  
  public void initSQLStmtData()
  throws SQLException, SAXException, IOException, ParseException
  {
    // Maps the selected menu type to a report section, loads that section, and fills the paged
    // list with one row per statement. The plan-split types also filter rows by plan change, and
    // the pager resets to item 1.
    int flag = m_currentSqlFlag;
    // Because FRONT_SQL and ALL are both 0, ALL selects OVERALL_SQL here, while TOP_10 selects
    // FRONT_SQL. Unlisted types, such as the bucket types, keep the current section.
    switch(m_SQLStmtType)
    {
      case FRONT_SQL:
        flag = OVERALL_SQL;
        break;
      case IMPROVED:
      case IMPROVED_PLANCHANGED:
      case IMPROVED_PLANUNCHANGED:
        flag = IMPROVED_SQL;
        break;
      case REGRESSED:
      case REGRESSED_PLANCHANGED:
      case REGRESSED_PLANUNCHANGED:
        flag = REGRESSED_SQL;
        break;
      case UNCHANGED_PLANCHANGED:
      case UNCHANGED_PLANUNCHANGED:
        flag = UNCHANGED_SQL;
        break;
      case PLANCHANGED:
        flag = PLANCHANGED_SQL;
        break;
      case PLANUNCHANGED:
        flag = PLANUNCHANGED_SQL;
        break;
      case TOP_10:
        flag = FRONT_SQL;
        break;
    }
    initOverallResult(flag);
    // Called before m_currentSqlFlag is updated, so getSQLStmts sees a different flag and rebuilds
    // its list whenever the section changed.
    ArrayList SQLStmts = getSQLStmts(flag);
    m_currentSqlFlag = flag;
    int rowNum = SQLStmts.size();

    m_SQLStmtDataList = new GenDataObjectList();
    
    m_SQLStmtValue = 1;
    m_SQLStmtDataList.setBlockSize(BLOCK_SIZE);

    for(int i=0;i<rowNum;i++)
    {
      Object[] SQLStmt = (Object[])SQLStmts.get(i);
      String netImpactOnWorkload = (String)SQLStmt[3];
      String planChanged = (String)SQLStmt[7];
      // Counts as plan-changed only for Y, ignoring case.
      boolean bPlanChanged = planChanged.equalsIgnoreCase("Y");
      boolean bToAdd = true;
      
      // Other types, including the bucket types, keep every statement; m_min and m_max travel only
      // in the detail link.
      switch(m_SQLStmtType)
      {
        case IMPROVED_PLANCHANGED:
        case REGRESSED_PLANCHANGED:
        case UNCHANGED_PLANCHANGED:
        { 
          bToAdd = bPlanChanged;
          break;
        }
        case IMPROVED_PLANUNCHANGED:
        case REGRESSED_PLANUNCHANGED:
        case UNCHANGED_PLANUNCHANGED:
        { 
          bToAdd = !bPlanChanged;
          break;
        }
      }
      
      if(bToAdd)
      {
        // Each row links to the SQL detail page with enough context, namely task, comparison, type
        // and bucket, to return to this list.
        DictionaryData row = new DictionaryData();
        Hashtable props = new Hashtable();
        
        props.put("sql_id", SQLStmt[1]); //$NON-NLS-1$
        props.put("objectId", SQLStmt[8]);
        props.put("SPIATaskName", m_analysisName); //$NON-NLS-1$
        props.put("SPIATaskOwner", m_analysisOwner); //$NON-NLS-1$
        if (getAnalysisDescription() != null)
        {
          props.put("SPIATaskDescription", m_analysisDescription); //$NON-NLS-1$
        }
        if (getComparisonName() != null)
        {
          props.put("SPIAComparisonName", m_comparisonName); //$NON-NLS-1$
        }
        
        props.put("SQLStmtType", Integer.toString(m_SQLStmtType)); //$NON-NLS-1$
        if(m_bucketId!=null)
          props.put("bucketId", m_bucketId); //$NON-NLS-1$
        if(m_min!=null)
          props.put("min", m_min); //$NON-NLS-1$
        if(m_max!=null)
          props.put("max", m_max); //$NON-NLS-1$

        props.put("target", getTargetName()); //$NON-NLS-1$
        props.put("type", getTargetType()); //$NON-NLS-1$
        props.put("event", "doLoad"); //$NON-NLS-1$
        
        String sqlURL = URLUtil.getURL(getContextPath() + "/console/database/instance/SPIASqlDetail", 
                                    props);

        row.put("sqlURL", sqlURL); //$NON-NLS-1$
        row.put(m_SQLStmtTableColIDs[0], SQLStmt[0]);
        row.put(m_SQLStmtTableColIDs[1], SQLStmt[1]);
        // The executions column is the fixed "0" placed by getSQLStmts, shown formatted as 0.
        row.put(m_SQLStmtTableColIDs[2], 
                getFormattedLong(Long.parseLong((String)SQLStmt[2])));
        // Impact percentages get three decimals; before and after values get three for time
        // metrics and none for counts.
        row.put(m_SQLStmtTableColIDs[3], 
                getFormattedDouble(Double.parseDouble((String)SQLStmt[3])));
        row.put(m_SQLStmtTableColIDs[4], 
                (isTimeMetric())?
                 getFormattedDouble(((Double)SQLStmt[4]).doubleValue()):
                 getFormattedDouble0(((Double)SQLStmt[4]).doubleValue()));
        row.put(m_SQLStmtTableColIDs[5], 
                (isTimeMetric())?
                getFormattedDouble(((Double)SQLStmt[5]).doubleValue()):
                getFormattedDouble0(((Double)SQLStmt[5]).doubleValue()));
        String impactOnSQL = (String)SQLStmt[6];
        row.put(m_SQLStmtTableColIDs[6], getFormattedDouble(Double.parseDouble(impactOnSQL)));
        // The plan-changed column is filled only when it is shown.
        if(getShowPlanChangedCol())
          row.put(m_SQLStmtTableColIDs[7], ((String)SQLStmt[7]).toUpperCase());
 
        m_SQLStmtDataList.addItem(row);     
      }
    }
  }
  
  private boolean isInBucket(Double sValue)
  {
    // The lower bound is exclusive unless it is 0. So bucket 0-10 includes both 0 and 10, while
    // bucket 10-100 includes 100 but not 10. m_min and m_max must be set and numeric.
    double value = sValue.doubleValue();
    double min = Double.parseDouble(m_min);
    double max = Double.parseDouble(m_max);
    if(min==0.0)
      return value>=min&&value<=max;
    else
      return value>min&&value<=max;
  }
  
  private ArrayList getSQLStmts(int SqlFlag)
  {
    // Caches the statement rows for a section in m_SQLStmts and rebuilds them when the requested
    // section differs from m_currentSqlFlag. Statements that also appear in the report's error
    // list are skipped.
    if(m_SQLStmts != null&&SqlFlag == m_currentSqlFlag)
      return m_SQLStmts;
    
    m_SQLStmts = new ArrayList();
    
    ArrayList stmts = m_report.getSummary().getStatements().getObjects();
    
    Iterator itr = stmts.iterator();
    while(itr.hasNext())
    {
      oracle.sysman.emo.perf.bean.spia.xml.Object stmt = 
        (oracle.sysman.emo.perf.bean.spia.xml.Object)itr.next();
      String id = stmt.getId();
      String sqlId = stmt.getSqlId();
      if(m_report.getSummary().getErrors()!=null&&
        m_report.getSummary().getErrors().getErrorBySqlId(sqlId)!=null)
      {
        continue;
      }
      // Time metrics are scaled by 1,000,000 here, so the stored Doubles are already in display
      // units.
      double beforeValue = Double.parseDouble(stmt.getStat().getB().getValue());
      beforeValue = (isTimeMetric())?(beforeValue/1000000):beforeValue;
      double afterValue = Double.parseDouble(stmt.getStat().getA().getValue());
      afterValue = (isTimeMetric())?(afterValue/1000000):afterValue;
      double impactPct = Double.parseDouble(stmt.getStat().getWImp());
      // The icon follows the sign of the unrounded workload impact, so 0.01 already shows the
      // increase icon.
      String img = UNCHANGED_IMG;
      if(impactPct<0)
        img = DECREASE_IMG;
      else if (impactPct>0)
        img = INCREASE_IMG;
      
      // Row layout: 0 icon, 1 sql id, 2 executions (always "0"), 3 workload impact text, 4 before
      // value, 5 after value, 6 per-statement impact text, 7 plan-change flag, 8 object id.
      Object[] SQLStmt = 
      { img, 
        stmt.getSqlId(), 
        "0",
        stmt.getStat().getWImp(), 
        new Double(beforeValue), 
        new Double(afterValue), 
        stmt.getStat().getSImp(),
        stmt.getPlanChange(),
        stmt.getId()
      };

      m_SQLStmts.add(SQLStmt);
    }
    
    return m_SQLStmts;
  }
  
  public void setSQLStmtType(int SQLStmtType)
  {
    m_SQLStmtType = SQLStmtType;
  }
  
  public boolean getShowProjectedWorkloadPerformanceChart()
  {
    // Compares the menu type against section constants. With the values declared below, this
    // matches ALL, IMPROVED and REGRESSED, that is 0, 1 and 2.
    return m_SQLStmtType == FRONT_SQL || 
           m_SQLStmtType == OVERALL_SQL ||
           m_SQLStmtType == IMPROVED_SQL;
  }
  
  public boolean getShowSQLStatementCountChart()
  {
    // True for the eight plan-split menu types, 3 through 10.
    return m_SQLStmtType == PLANCHANGED || 
           m_SQLStmtType == PLANUNCHANGED ||
           m_SQLStmtType == IMPROVED_PLANCHANGED ||
           m_SQLStmtType == IMPROVED_PLANUNCHANGED ||
           m_SQLStmtType == REGRESSED_PLANCHANGED ||
           m_SQLStmtType == REGRESSED_PLANUNCHANGED ||
           m_SQLStmtType == UNCHANGED_PLANCHANGED ||
           m_SQLStmtType == UNCHANGED_PLANUNCHANGED;
  }
  
  public boolean getShowProjectedWorkloadPerformanceDistributionChart()
  {
    return m_SQLStmtType == PROJECTED_WORKLOAD_BUCKET_BEFORE || 
           m_SQLStmtType == PROJECTED_WORKLOAD_BUCKET_AFTER;
  }  
  
  public boolean getShowSingleExecSQLStmtCountDistributionChart()
  {
    return m_SQLStmtType == SQL_STMT_COUNT_BUCKET_BEFORE || 
           m_SQLStmtType == SQL_STMT_COUNT_BUCKET_AFTER;
  } 
  
  public boolean getShowBucketInfo()
  {
    // True for the four bucket drill-down types, 11 through 14.
    return (getShowProjectedWorkloadPerformanceDistributionChart()||
            getShowSingleExecSQLStmtCountDistributionChart());
  }
  
  public void setSelectedBucketId(String id)
  {
    m_bucketId = id;
  }
  
  public String getSelectedBucketId()
  {
    return m_bucketId;
  }
  
  public String getSelectedBucketRange()
  {
    String beforeValue = new String();
    String afterValue = new String();
    // Shows the range as min - max in the metric's format. Time bounds arrive already in seconds
    // from the drill-down link, so 0.000 and 1.500 give 0.000 - 1.500.
    if(isTimeMetric())
    {
      beforeValue = getFormattedFloat(Float.parseFloat(m_min));
      afterValue = getFormattedFloat(Float.parseFloat(m_max));
    }
    else
    {
      beforeValue = getFormattedLong(Long.parseLong(m_min));
      afterValue = getFormattedLong(Long.parseLong(m_max));
    }
    return beforeValue + " - " + afterValue;
  }
  
  public String getSelectedTrialName() throws SQLException, ParseException
  {
    String trialName = new String();
    // Before-bucket types map to trial 1 and after-bucket types to trial 2; any other type gives
    // an empty string.
    switch(m_SQLStmtType)
    {
      case PROJECTED_WORKLOAD_BUCKET_BEFORE:
      case SQL_STMT_COUNT_BUCKET_BEFORE:  
      {
        trialName = getTrial1Name();
        break;
      }
      case PROJECTED_WORKLOAD_BUCKET_AFTER:
      case SQL_STMT_COUNT_BUCKET_AFTER:  
      {
        trialName = getTrial2Name();
        break;
      }
    }
    return trialName;
  }

  public String getSQLStmtHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
                                                 getLocale());
    // Uses the menu type as an index into the header keys, so m_SQLStmtType must be between 0 and
    // 15. Types that show neither summary chart, 11 to 15, get the metric name filled into the
    // header pattern.
    String header = rb.getString(m_SQLStmtHeaders[m_SQLStmtType]);

    if(!getShowProjectedWorkloadPerformanceChart()&&
       !getShowSQLStatementCountChart())
    {
      Object[] args = new Object[] { getMetricNLSName(m_comparisonMetric) };
      return MessageFormat.format(header, args);  
    }
    else
    {
      return header;
    }
  }
  
  public boolean getShowPlanChangedCol()
  {
    // Hidden when m_isExadataSim is set, or when the plan-split count chart is shown, whose rows
    // are already filtered by plan change.
    return !m_isExadataSim && !getShowSQLStatementCountChart();
  }
  
  public void setMin(String min)
  {
    m_min = min;
  }
  public void setMax(String max)
  {
    m_max = max;
  }
  public ErrorTableUIDataSource getErrorTableUIDataSource()
  {
    // Created on first use and reused afterwards.
    if(m_errorTableUIDataSource == null)
    {
      m_errorTableUIDataSource = 
        new ErrorTableUIDataSource(new ErrorTwoDDataSource(this));
    }
    return m_errorTableUIDataSource;
  }

  public ArrayList getErrors()
  {
    // Built once from the report's error list as {sql id, message, object id}, and empty when the
    // report has none. Every call also marks ERRORS_SQL as the current section.
    if(m_errors==null)
    {
      m_errors = new ArrayList();
      
      Errors errors = m_report.getSummary().getErrors();
      if(errors==null)
        return m_errors;
      
      Iterator itr = errors.getErrors().iterator();
      while(itr.hasNext())
      {
        oracle.sysman.emo.perf.bean.spia.xml.Error e =
          (oracle.sysman.emo.perf.bean.spia.xml.Error)itr.next();
        Object[] errorMetaData = new Object[3];
        errorMetaData[0] = e.getSqlId();
        errorMetaData[1] = e.getMessage();
        errorMetaData[2] = e.getObjectId();

        m_errors.add(errorMetaData);
      }
    }

    m_currentSqlFlag = ERRORS_SQL;
    return m_errors;
  }
  
  public Boolean getShowPlanLabel()
  {
    return new Boolean(!m_isExadataSim);
  }
  public Boolean getShowTuningBtn()
  {
    // Hidden when m_isExadataSim is set or when any compared execution has a dblink property;
    // otherwise shown only when the regressed statement count is above zero.
    if(m_isExadataSim)
      return Boolean.FALSE;
    
    ArrayList execs = m_report.getHead().getCompare().getExecutions();
    Iterator itr = execs.iterator();
    while(itr.hasNext())
    {
      oracle.sysman.emo.perf.bean.spia.xml.Execution exec = 
            (oracle.sysman.emo.perf.bean.spia.xml.Execution) itr.next();
      if(exec.getPropertyValue("dblink")!=null)
        return Boolean.FALSE;
    }
    
    String value = m_report.getSummary().getImpacts().getImpact("regress").getSqlCount();
    if(value!=null&&value.length()>0)
      return new Boolean(Long.parseLong(value)>0);
    
    return Boolean.FALSE;
  }
  public Boolean getShowBaselineBtn()
  {
    // Shown only when at least one regressed statement changed plan.
    String value = m_report.getSummary().getImpacts().getImpact("regress").getPlanChangeCount();
    if(value!=null&&value.length()>0)
      return new Boolean(Long.parseLong(value)>0);
    
    return Boolean.FALSE;
  }
  
  // SQL statement table column IDs
  private static final String[] m_SQLStmtTableColIDs = 
                     { "status",
                       "sqlID",
                       "executions",
                       "netImpactOnWorkloadPct",
                       "valueBefore",
                       "valueAfter",
                       "netImpactOnSQLPct",
                       "planChanged" };
  
  // sql top menu types
  public static final int ALL = 0;
  /**
   * Menu type values double as indexes into m_SQLStmtHeaders, so their order must match that
   * array.
   */
  public static final int IMPROVED = 1;
  public static final int REGRESSED = 2;
  public static final int IMPROVED_PLANCHANGED = 3;
  public static final int IMPROVED_PLANUNCHANGED = 4;
  public static final int REGRESSED_PLANCHANGED = 5; 
  public static final int REGRESSED_PLANUNCHANGED = 6;
  public static final int UNCHANGED_PLANCHANGED = 7; 
  public static final int UNCHANGED_PLANUNCHANGED = 8;
  public static final int PLANCHANGED = 9;
  public static final int PLANUNCHANGED = 10;
  public static final int PROJECTED_WORKLOAD_BUCKET_BEFORE = 11;
  public static final int PROJECTED_WORKLOAD_BUCKET_AFTER = 12;
  public static final int SQL_STMT_COUNT_BUCKET_BEFORE = 13;
  public static final int SQL_STMT_COUNT_BUCKET_AFTER = 14;
  public static final int TOP_10 = 15;

  // sql type used for analysis summary
  public static final int FRONT_SQL = 0;
  /**
   * Section flags share values with the menu types, for example FRONT_SQL and ALL are both 0, and
   * the switch in initSQLStmtData and the chart tests rely on that.
   */
  public static final int OVERALL_SQL = 1;
  public static final int IMPROVED_SQL = 2;
  public static final int REGRESSED_SQL = 3;
  public static final int UNCHANGED_SQL = 4; 
  public static final int PLANCHANGED_SQL = 5; 
  public static final int PLANUNCHANGED_SQL = 6; 
  public static final int ERRORS_SQL = 7; 
  
  
  // Constants
  private static String[] m_SQLStmtHeaders = 
  {
    "ALL_STMT",
    "IMPROVED_STMT",
    "REGRESSED_STMT", 
    "IMPROVED_PLAN_CHANGED_STMT",
    "IMPROVED_PLAN_UNCHANGED_STMT",
    "REGRESSED_PLAN_CHANGED_STMT", 
    "REGRESSED_PLAN_UNCHANGED_STMT",
    "UNCHANGED_PLAN_CHANGED_STMT", 
    "UNCHANGED_PLAN_UNCHANGED_STMT",
    "PLAN_CHANGED_STMT",
    "PLAN_UNCHANGED_STMT",
    "BUCKET_HEADER",
    "BUCKET_HEADER",
    "BUCKET_HEADER",
    "BUCKET_HEADER",
    "TOP_SQLS"
  };
  /**
   * Event and query parameter names used when building links to the report page.
   */
  public static final String SHOW_SQL_STMTS = "showSQLStmts"; //$NON-NLS-1$
  public static final String SHOW_ERRORS = "showErrors";
  public static final String SQL_STMT_TYPE = "SQLStmtType"; //$NON-NLS-1$
  public static final String BUCKET_ID = "bucketId"; //$NON-NLS-1$
  public static final String MIN = "min";
  public static final String MAX = "max"; //$NON-NLS-1$
  public static final String OBJ_ID = "objectId"; //$NON-NLS-1$
  
  /**
 * Get the label of the first trial
 */
public String getTrial1Label()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
        getLocale());
    // The label is the localized REPLAY_VERSION text followed by 1.
    return rb.getString("REPLAY_VERSION")+" 1";
  }
  /**
 * Get the label of the second trial
 */
public String getTrial2Label()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
        getLocale());
    return rb.getString("REPLAY_VERSION")+" 2";
  }
  /**
 * Get the name of the first trial
 */
public String getTrial1Name()
    throws SQLException, ParseException
  {
    // Re-runs initOtherInfo, reparsing the header metadata, then returns the first execution's
    // name, but only when exactly two executions are compared, otherwise an empty string. The
    // order is report order, not the before-first order of m_analyzedTrials.
    initOtherInfo();
    String name = "";
    ArrayList executions = m_report.getHead().getCompare().getExecutions();
    if (executions.size() == 2)
        name =((oracle.sysman.emo.perf.bean.spia.xml.Execution) executions.get(0)).getPropertyValue("name");
    return name;
  }
  /**
 * Get the name of the second trial
 */
public String getTrial2Name()
    throws SQLException, ParseException
  {
    // Returns the second execution's name under the same two-execution rule.
    initOtherInfo();
    String name = "";
    ArrayList executions = m_report.getHead().getCompare().getExecutions();
    if (executions.size() == 2)
        name =((oracle.sysman.emo.perf.bean.spia.xml.Execution) executions.get(1)).getPropertyValue("name");
    return name;
  }
  /**
 * Get the formatted number of SQL statements with errors
 */
public String getTotalErrorCount()
{
    // The count comes from the errors impact and is 0 when missing. The timeout and unsupported
    // counts below follow the same pattern.
    long count = 0;
    oracle.sysman.emo.perf.bean.spia.xml.Impact i = m_report.getSummary().getImpacts().
        getImpact("errors");
    String value = i.getSqlCount();
    if(value!=null&&value.length()>0)
      count = Long.parseLong(value);
    return getFormattedLong(count);
  }
  /**
 * Get the formatted number of timed out SQL statements
 */
public String getTotalTimeoutCount()
{
    long count = 0;
    oracle.sysman.emo.perf.bean.spia.xml.Impact i = m_report.getSummary().getImpacts().
        getImpact("timeout");
    String value = i.getSqlCount();
    if(value!=null&&value.length()>0)
      count = Long.parseLong(value);
    return getFormattedLong(count);
  }
  /**
 * Get the formatted number of unsupported SQL statements
 */
public String getTotalUnsupportedCount()
{
    long count = 0;
    oracle.sysman.emo.perf.bean.spia.xml.Impact i = m_report.getSummary().getImpacts().
        getImpact("unsupport");
    String value = i.getSqlCount();
    if(value!=null&&value.length()>0)
      count = Long.parseLong(value);
    return getFormattedLong(count);
  }
  public String getErrorURL()
  {
    // Report page link for the showErrors event.
    return getURL(SHOW_ERRORS);
  }
  
  public String getBucketRangeLabel()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), 
        getLocale());
    Object[] args = new Object[] { getComparisonMetric() };
    return MessageFormat.format(rb.getString("BUCKET_RANGE_LABEL"), args);
  }
  
  /**
   * Create a Y-axis number format for number of sql statements
   * @return NumberFormat sql statement numbers
   */
  public NumberFormat getYAxisNumberFormatForSQLCount()
  {
    // A fresh locale-aware number format on each call, used for the statement-count chart axis.
    NumberFormat fmt = NumberFormat.getInstance(getLocale());
    return fmt;
  }
  private String m_analysisDescription = null;
  private String m_comparisonName = null;
  private ArrayList m_analyzedTrials;
  /**
   * The parsed report, null until initOverallResult succeeds; every chart, count and header getter
   * reads it.
   */
  private Report m_report = null;
  private SqlSet m_STSFromReport = null;
  private SimpleChartDataSource  m_projectedWorkloadPerformanceDS = null;
  private EmChartImageMapDataSource m_projectedWorkloadPerformanceImageMapDS = null;
  /**
   * Impact percentages from the report, set only on the first load.
   */
  private float m_improvementImpact = 0;
  private float m_regressionImpact = 0;
  private float m_overallImpact = 0;
  private SimpleChartDataSource m_SQLStmtCountDS = null;
  private EmChartImageMapDataSource m_SQLStmtCountImageMapDS = null;
  private SimpleChartDataSource  m_projectedWorkloadPerformanceDistributionDS = null;
  private EmChartImageMapDataSource 
     m_projectedWorkloadPerformanceDistributionImageMapDS = null;
  private SimpleChartDataSource  m_singleExecSQLStmtCountDistributionDS = null;
  private EmChartImageMapDataSource 
     m_singleExecSQLStmtCountDistributionImageMapDS = null;
  private Date m_startTime, m_endTime;
  private String m_comparisonMetric;
  private long m_SQLStmtCount;
  private long m_timeLimit;
  private TrialTableUIDataSource m_analyzedTrialTableUIDataSource;
  private boolean m_showOtherInfo = false;
  /**
   * Statement rows for the section named by m_currentSqlFlag.
   */
  private ArrayList m_SQLStmts;
  /**
   * The selected list menu type; the default 0 is both FRONT_SQL and ALL.
   */
  private int m_SQLStmtType = FRONT_SQL;
  private String m_bucketId = null;
  private String m_min = null;
  private String m_max = null; 
  /**
   * Pager over the statement rows, null until initSQLStmtData runs, so the pager getters need that
   * call first.
   */
  private GenDataObjectList m_SQLStmtDataList = null;
  /**
   * The 1-based pager position.
   */
  private int m_SQLStmtValue = 1;
  private ErrorTableUIDataSource m_errorTableUIDataSource;
  private ArrayList m_errors;
  /**
   * Section of the cached report and statement list; initSummary and getSQLStmts compare against
   * it.
   */
  private int m_currentSqlFlag = FRONT_SQL;
  private boolean m_isExadataSim = false;
  
  private static final String UNLIMITED = "UNLIMITED"; //$NON-NLS-1$
  /**
   * Placeholder value of ORA_EM_PARAM2 when no tuning tasks are recorded.
   */
  private static final String UNUSED = "UNUSED"; //$NON-NLS-1$
  private static final String TUNE = "TUNE_";
  
  public static final String DEST_URL = "/console/database/instance/SPIAReport";
  public static final String INCREASE_IMG = "/em/images/database/spia/increase.gif";
  public static final String DECREASE_IMG = "/em/images/database/spia/decrease.gif";
  public static final String UNCHANGED_IMG = "/em/images/database/spia/unchanged.gif";
  
  /**
   * Rows per pager block.
   */
  public static final int BLOCK_SIZE = 25;
  private String m_analysisName;
  private String m_analysisOwner;
  private String m_tuningTaskName;
  private String m_tuningTaskOwner;
  /**
   * Stays -1 until initTuningTask finds the task id.
   */
  private int m_tuningTaskId = -1;
  
  private static final Category s_log = 
        Category.getInstance("emo.perf.bean.spia"); //$NON-NLS-1$

}
