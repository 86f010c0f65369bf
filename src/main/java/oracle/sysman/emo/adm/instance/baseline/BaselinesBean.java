/*
 * Backs the AWR baselines page. setTableData runs one query for the connected database and
 * instance, joining baseline details with baseline statistics records and scheduler jobs, and
 * turns each result row into an 11-slot Object array kept in m_baselines. The page then picks a
 * row through setChosenBaseline, and the getters for name, times, type and stats status read that
 * row through BaselinesDataSource. The same chosen row drives deleteBaseline and createSTS, which
 * run PL/SQL on the connection from getConnection. Display text comes from the DBMsg resource
 * bundle for the bean's locale, and errors are logged to one shared category.
 */
package oracle.sysman.emo.adm.instance.baseline;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This is a java bean that encapsulates baseline table data
 */
public class BaselinesBean extends DBMonitoringObject implements BaselineConst {
  /**
   * Rows from the last query, each an Object[11]; a list replaced through setBaselinesList reaches
   * the table only on the next getBaselinesUIDataSource call.
   */
  private ArrayList m_baselines = new ArrayList();
  /**
   * Created together with the UI data source on the first getBaselinesUIDataSource call and null
   * before then.
   */
  private BaselinesDataSource m_baselinesDataSource = null;
  private BaselinesUIDataSource m_baselinesUIDataSource = null;
  /**
   * Holds a resource-bundle key: getActionEventName returns it unchanged and getSelectedAction
   * returns its localized text.
   */
  private String m_selectedAction = "";
  /**
   * Substring filter on baseline names; null or empty matches every name.
   */
  private String m_baselineNameLike; 
  /**
   * A value of 1 drops the baseline with cascade, and any other value drops it without.
   */
  private int m_deleteCascade = 0;
  private Object [] m_chosenBaseline;
  private String m_stsName = "";
  private String m_description = "";
  private boolean m_isRac = false;
  /**
   * One log category shared by all instances, written by logStackTrace.
   */
  private static Category s_log = 
    Category.getInstance("em.db.adm.inst.awrbaseline");

  public BaselinesBean() 
  {
    super();
  }

  /**
   * Gets all data for the initial page.
   */
  @Override
  public void init(EMConnection conn) throws SQLException 
  {
    // setTableData logs its SQL errors instead of throwing them, so the query itself raises no
    // SQLException through init.
    setTableData(conn);
  }

  /**
   * Gets data for table
   */ 
  public void setTableData(EMConnection conn) 
  {
      PreparedStatement sqlStmt = null;
      ResultSet resultSet = null;
      try 
      {
        // A missing connection is routed into the catch below, which logs it and leaves the
        // current rows in place.
        if (conn == null)
          throw new SQLException();
        // Returns one row per baseline. static_schedule finds the earliest future run of each
        // statistics job, keyed by its baseline id and instance name arguments;
        // moving_window_schedule finds the next run of the maintenance job. last_time_computed is
        // the stored compute date when there is one, otherwise that scheduled run. stats_computed
        // is Yes once computed; otherwise it is Pending for the moving window, and for static
        // baselines Pending if a job is scheduled or No if not. The (+) outer joins keep baselines
        // that have no statistics record.
        sqlStmt = conn.prepareStatement(
                  "with "+
                  "static_schedule as ("+
                       "select "+
                           "MIN(j.next_run_date) as next_run_date, "+
                           "arg1.value as baseline_id, "+
                           "arg2.value as instance_name "+
                       "from dba_scheduler_jobs j, dba_scheduler_job_args arg1, dba_scheduler_job_args arg2 "+ 
                            "where j.job_action = 'DBSNMP.BSLN_INTERNAL.COMPUTE_STATISTICS' "+
                                  "and arg1.job_name = j.job_name "+
                                  "and arg1.argument_position = 1 "+
                                  "and arg2.job_name = j.job_name "+
                                  "and arg2.argument_position = 2 "+
                                  "and j.next_run_date > sysdate "+
                       "group by arg1.value, arg2.value"+
                  "), "+ 
                  "moving_window_schedule as ("+
                      "select j.next_run_date "+
                          "from dba_scheduler_jobs j "+
                              "where j.job_name = 'BSLN_MAINTAIN_STATS_JOB' "+
                                    "and j.next_run_date > sysdate"+
                  ") "+
                  "SELECT b.baseline_id, b.baseline_name, b.baseline_type, "+
                  "b.start_snap_time, b.end_snap_time, b.shutdown, b.error_count, b.pct_total_time,"+
                  " b.moving_window_size,"+
                  " CASE WHEN NOT (b.baseline_type = 'MOVING_WINDOW') THEN"+
                        " ("+
                         " CASE WHEN NOT (d.last_compute_date is null) THEN"+
                            " d.last_compute_date"+
                         " ELSE"+
                            " (select next_run_date from static_schedule where baseline_id = b.baseline_id "+
                              "and instance_name = b.instance_name)"+
                         " END)"+
                     " ELSE"+
                           " ("+
                                  " CASE WHEN NOT (d.last_compute_date is null) THEN"+
                                      " d.last_compute_date"+
                                  " ELSE"+
                                      " (select next_run_date from moving_window_schedule)"+
                                  " END)" +
                                   
                     " END as last_time_computed,"+
                 " CASE WHEN (b.baseline_type = 'MOVING_WINDOW') THEN"+
                     " ("+
                        " CASE WHEN d.last_compute_date is null THEN"+
                            " 'Pending'"+
                        " ELSE"+
                            " 'Yes'"+
                        " END)"+
                  " ELSE"+
                        " ("+
                           " CASE WHEN d.last_compute_date is null THEN"+
                              " NVL((select 'Pending' from static_schedule where baseline_id = b.baseline_id "+
                              "and instance_name = b.instance_name), 'No')"+
                           " ELSE"+
                              " 'Yes'"+
                           " END)"+
                  " END as stats_computed"+
                  " FROM (select hb.*, i.instance_name from dba_hist_baseline_details hb,"+
                                                 " gv$instance i where i.instance_number = hb.instance_number) b, dbsnmp.bsln_baselines d "+
                        " WHERE b.dbid = :1 AND b.instance_number = :2 AND b.baseline_name LIKE :3 AND "+
                   " b.baseline_id = d.baseline_id(+) AND b.dbid = d.dbid(+) AND b.instance_name = d.instance_name(+)"
                  );
          // Binds 1 and 2 limit the rows to the connected database id and instance number.
          sqlStmt.setLong(1, conn.getDBID());
          sqlStmt.setInt(2, conn.getInstanceNumber());
          
          // get all baselines that match the base name
          if ((m_baselineNameLike == null) || (m_baselineNameLike.equals(""))) {
               sqlStmt.setString(3, "%");
          } else {
              // The filter is wrapped for a substring match, so Q1 becomes %Q1%; any % or _ the
              // user typed still acts as a LIKE wildcard.
              sqlStmt.setString(3, "%" + m_baselineNameLike +"%");
          }//end of set base line name like
          
          // Old rows are cleared only after the query succeeds, so a failure before this point
          // keeps the previous table, while a failure while reading rows leaves a partial list.
          resultSet = sqlStmt.executeQuery();

          //clear previous values if refreshing page
          m_baselines.clear();

          //populate the arraylist
          while (resultSet.next()) 
          {
             // Slot layout: 0 name, 1 type text, 2 validity, 3 stats status, 4 last compute date,
             // 5 left null, 6 and 7 capture begin and end, 8 window size text, 9 id, 10 error
             // count.
             Object[] r = new Object[11];
             Integer id = new Integer(resultSet.getInt(1));
             String name = resultSet.getString(2);
             if (name == null)
               name = "";
             String type = resultSet.getString(3);
             if( type == null )
             	type = "";
             Timestamp beginCapTime = resultSet.getTimestamp(4);
             Timestamp endCapTime = resultSet.getTimestamp(5);
             String shutdown = resultSet.getString(6);
             // A null shutdown value counts as NO, which keeps the row eligible for the valid
             // flag.
             if( shutdown == null )
             	shutdown = "NO";
             int errorCount = resultSet.getInt(7);
             int pctTotalTime = resultSet.getInt(8);            
            
             
             {
    			  // column 10 last_time_computed
    			  Date lastTimeComputed = resultSet.getDate(10);
    			 
    			  // column 11 stats_computed
    			  String statsComputed = resultSet.getString(11);
   
    			  // get current locale for localization
    			  ResourceBundle rb = ResourceBundle.getBundle(
    			  DBMsg.class.getName(), getLocale());
    			 
    			  r[9] = id;
    			  r[0] = name;
    			  r[6] = beginCapTime;
    			  r[7] = endCapTime;
    			  r[4] = lastTimeComputed;
    			  r[10] = errorCount;
    			  // The SQL yields Yes, No or Pending; any other value, including null, is shown
    			  // as pending.
    			  if( "Yes".equals(statsComputed) )
    			  {
    				  r[3] = rb.getString("BSLN_YES");
    			  }
    			  else if(  "No".equals(statsComputed) )
    			  {
    				   r[3] = rb.getString("BSLN_NO");
    			  }
    			  else 
    			  {
    				  r[3] = rb.getString("BSLN_PENDING");
    			  }	  
    			  // set validity attribute
    			  
    			  if("NO".equals(shutdown) && (errorCount ==0) && (pctTotalTime==100))
    			  {
    				  // A baseline is valid only when it spans no shutdown, has zero errors and
    				  // covers 100 percent of the time; for example, 99 percent or a single error
    				  // gives No.
    				  r[2] = rb.getString("BSLN_YES");
    			  }
    			  else
    			  {
    				  r[2] = rb.getString("BSLN_NO");
    			  }
    			  
    			  
    			  String mwSize = null;
    			  // Moving Window baselines show their window size in days
    			  if ("MOVING_WINDOW".equals(type.toUpperCase()))
    			  {  
    				 // column 9
    				 int size = resultSet.getInt(9); //MOVING_WINDOW_SIZE
    				 // The unit is singular for a size of 1 or less and plural above 1, so 7 gets
    				 // the plural unit and 1 the singular; slot 1 then shows the type followed by
    				 // this text in parentheses.
    				 mwSize = (size > 1) ? 
    					(size + " " + rb.getString("BSLN_DAYS") ) : 
    					(size + " " + rb.getString("BSLN_DAY"));
    				 r[1] = type + " ("+ mwSize + ")";  
    			  }
    			  else
    			  {
    				  // Static baselines have no window, so slot 8 carries the not-applicable
    				  // text.
    				  mwSize = rb.getString("N_A");
    				  
    				  // the type is kept unlocalized
    				  r[1] = type;
    			  }
    			  
    			  r[8] =  mwSize; 
             }
    		  m_baselines.add(r);
   		}
      }
      catch (SQLException e) 
      {
        // The error is logged and swallowed, and callers see only whatever rows the list holds.
        logStackTrace(e);
        return;
      }
      finally {
        // Closes the statement and result set on every path, including the early return from the
        // catch.
        JDBCUtil.close(sqlStmt, resultSet);
      }
  }
  
  /** 
    * Gets the name of the page
    */
  @Override
  public String getHeader()
  {
      ResourceBundle rb = ResourceBundle.getBundle(
		  DBMsg.class.getName(), getLocale());
      return rb.getString("AWR_BASELINES");
  }
    
  public ArrayList getBaselinesList()
  {
    return m_baselines;
  }

  public void setBaselinesList(ArrayList al)
  {
    m_baselines = al;
  }

  public void setSelectedAction(String s)
  {
    m_selectedAction = s;
  }

  public String getSelectedAction()
  {
      // m_selectedAction is used as a bundle key, so it must name a key in DBMsg;
      // ResourceBundle.getString throws MissingResourceException for an unknown key and
      // NullPointerException for a null one.
      ResourceBundle rb = ResourceBundle.getBundle(
		  DBMsg.class.getName(), getLocale());
      return rb.getString(m_selectedAction);
  }

  /** 
    * Returns the selected action of the Action List independent of Locale
    */
  public String getActionEventName()
  {
    return m_selectedAction;
  }  
    
  public void setChosenBaseline(Object [] i)
  {
    m_chosenBaseline = i;
  }

  public Object[] getChosenBaseline()
  {
    return m_chosenBaseline;
  }

  public BaselinesUIDataSource getBaselinesUIDataSource()
  {
    // Built once: the locale, context path, target and RAC flag are copied on this first call, so
    // later changes to them do not reach the existing data source.
    if (m_baselinesUIDataSource == null) {
      m_baselinesDataSource = new BaselinesDataSource(m_baselines);
      m_baselinesDataSource.setLocale(getLocale());
      m_baselinesUIDataSource = new BaselinesUIDataSource(m_baselinesDataSource);
      m_baselinesUIDataSource.setIndexOfFirstVisibleRow(0);
      m_baselinesUIDataSource.setContextPath(getContextPath());
      m_baselinesUIDataSource.setTargetName(getTargetName());
      m_baselinesUIDataSource.setTargetType(getTargetType());
      m_baselinesUIDataSource.setIsRac(m_isRac);
    }
    else {
      // Later calls only hand the current row list to the existing data source, so rows reloaded
      // by setTableData or replaced by setBaselinesList show up.
      m_baselinesDataSource.setObjects(m_baselines);
    }

    return m_baselinesUIDataSource;

  }

  public BaselinesDataSource getBaselinesDataSource()
  {
    return m_baselinesDataSource;
  }

  public Integer getBaselineID()
  {
    // Like the other chosen-row getters, this depends on the row last passed to setChosenBaseline.
    return 
      BaselinesDataSource.getBaselineID(m_chosenBaseline);
  }

  /**
   * Gets name of the selected baseline
   */
  public String getBaselineName()
  {
    return 
      BaselinesDataSource.getBaselineName(m_chosenBaseline);
  }

  /**
   * Gets the baseline name filter
   */
  public String getBaselineNameLike() 
  {
    return m_baselineNameLike;
  }

  /**
   * Gets begin snapshot time of the selected baseline---localized.
   */
  public String getBeginSnapshotTime()
  {
    // Uses the DEFAULT date and time styles for the bean's locale, so the text format changes with
    // the locale.
    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, getLocale());

    return (formatter.format(BaselinesDataSource.getBeginCaptureTime(m_chosenBaseline)));
  }

  /**
   * Gets end snapshot time of the selected baseline.
   */
  public String getEndSnapshotTime()
  {
    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, getLocale());

    return (formatter.format(BaselinesDataSource.getEndCaptureTime(m_chosenBaseline)));
  }

  /**
   * Gets baseline type, i.e. static or moving window, of the
   * selected baseline.
   */
  public String getBaselineType()
  {
    return 
      BaselinesDataSource.getBaselineType(m_chosenBaseline);
  }

  /**
   * Gets baseline stats computed boolean value
   */
  public boolean getBaselineStatsComp()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

    String value = rb.getString("BSLN_YES");
    // True only when the chosen row's stats value equals the localized BSLN_YES text, which is the
    // same text setTableData stores in slot 3 for computed statistics.
    return value.equals(BaselinesDataSource.getBaselineStatsComp(m_chosenBaseline));
  }

  public void setBaselineNameLike(String s)
  {
    m_baselineNameLike = s;
  }


  /** 
   * Gets the state whether the baseline should be deleted in cascade
   */  
  public int getDeleteCascade() 
  {
    return m_deleteCascade;
  }
    
  
  /** 
   * Sets the state whether the baseline should be deleted in cascade
   */
  public void setDeleteCascade(int deleteCascade) 
  {
    m_deleteCascade = deleteCascade;
  }
  
  public void validate(Hashtable errors) {
    // Only loads the bundle and adds nothing to errors, so this validation never reports a
    // problem.
    ResourceBundle.getBundle(
		  DBMsg.class.getName(), getLocale());
  }
  
  /**
   * Deletes the selected baseline.
   * 
   * @throws Exception wrapping the SQLException on errors.
   */
  public void deleteBaseline() throws Exception 
  {
    EMConnection conn = getConnection();
    String sql;
    
    // The second DROP_BASELINE argument is the cascade flag, and it is true only when
    // m_deleteCascade is 1.
    if ( 1 == m_deleteCascade ){ 
    	sql = " begin DBMS_WORKLOAD_REPOSITORY.DROP_BASELINE(?,true,?); end;";
    }
    else{
    	sql = " begin DBMS_WORKLOAD_REPOSITORY.DROP_BASELINE(?,false,?); end;";
    }

    PreparedStatement stmt = null;

    try
    { 
    	stmt = conn.prepareStatement(sql);
    	stmt.clearParameters();
    	// Binds the chosen row's baseline name and the connection's database id; the drop is then
    	// committed.
    	stmt.setString(1, getBaselineName());
    	stmt.setLong(2, conn.getDBID());
    	
    	stmt.execute();
    	conn.commit();
    } //end of try
    catch (SQLException e) 
    {
        // The SQLException becomes the cause of a plain Exception for callers.
        throw new Exception(e);
    } //end of catch
    finally 
    {
        JDBCUtil.close(stmt);
    } //end of finally
  } //end of method

    /**
     * Create SQL Tuning Set.
     *
     * @return the error message on errors, an empty string otherwise.
     */
    public String createSTS()
    {

         OracleCallableStatement sqlStmt = null;
         String error = "";
         EMConnection con = getConnection();

         try {
             if (con == null)
                 throw new SQLException();
             // From 10.2 on, create_sqlset and load_sqlset also take the owner, so the block has
             // six placeholders; older versions use four.
             if ( con.isVersionEqualOrHigher("10.2") ) {
                 sqlStmt = (OracleCallableStatement) con.prepareCall( 
                	 "DECLARE " +
                   	 "sqlset_cur  dbms_sqltune.sqlset_cursor; " +
                      "BEGIN " +
                      "dbms_sqltune.create_sqlset(?, ?, ?);  " +
                      "OPEN sqlset_cur FOR " +
                      "SELECT VALUE(P) FROM TABLE( " +
                      "dbms_sqltune.select_workload_repository(?, NULL, NULL, NULL, NULL, NULL, 1, NULL, NULL) " +
                      ") P;  " +
                      "dbms_sqltune.load_sqlset(sqlset_name => ?, populate_cursor => sqlset_cur, sqlset_owner => ?);  " +
                      "END; ");
             }
             else
                 sqlStmt = (OracleCallableStatement) con.prepareCall( "DECLARE " +
                                                                      "sqlset_cur  dbms_sqltune.sqlset_cursor; " +
                                                                      "BEGIN " +
                                                                      "dbms_sqltune.create_sqlset(?, ?);  " +
                                                                      "OPEN sqlset_cur FOR " +
                                                                      "SELECT VALUE(P) FROM TABLE( " +
                                                                      "dbms_sqltune.select_workload_repository(?, NULL, NULL, NULL, NULL, NULL, 1, NULL) " +
                                                                      ") P;  " +
                                                                      "dbms_sqltune.load_sqlset(?, sqlset_cur);  " +
                                                                      "END; ");
             // Bind order on 10.2 and later is STS name, description, user, baseline name, STS
             // name, user. Before 10.2 the two user binds are skipped, giving STS name,
             // description, baseline name, STS name.
             int i = 1;
             sqlStmt.setString(i++, getStsName());
             sqlStmt.setString(i++, getDescription());
             //for 10.2 and later
             if ( con.isVersionEqualOrHigher("10.2") ) {
                 sqlStmt.setString(i++,con.getUserName());
             }

             sqlStmt.setString(i++, getBaselineName());
             sqlStmt.setString(i++, getStsName());
             //for 10.2 and later
             if ( con.isVersionEqualOrHigher("10.2") ) {
                 sqlStmt.setString(i++,con.getUserName());
             }

             sqlStmt.execute();
         }
         catch (SQLException e) {
             // A null connection raises a SQLException with no message, so the returned error in
             // that case is null rather than text.
             logStackTrace(e);
             error = e.getMessage();
             return error;
         }
         finally {
             JDBCUtil.close(sqlStmt);
         }
         return error;
    } //end of method

  /**
   * Gets STS Description
   */
  public String getDescription()
  {
    return m_description;
  }

  /**
   * Sets STS Description
   */
  public void setDescription(String s)
  {
    m_description = s;
  }

  /**
   * Gets STS Name
   */
  public String getStsName()
  {
      if (m_stsName == null || m_stsName.equals("") ) {
          // Without a name, one is built from the current time, AWR_ followed by the epoch
          // millisecond count; it is not stored, so each call computes it afresh.
          return "AWR_"+ Long.toString((new java.util.Date()).getTime());
      }
    return m_stsName;
  }

  /**
   * Sets STS name
   */
  public void setStsName(String s)
  {
    m_stsName = s;
  }
  
  /**
   * Method to log an exception stack trace
   * @param t the throwable to log
   */
  public static final void logStackTrace(Throwable t) {
    // Captures the full stack trace as text so it is logged as a single error entry.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }
  
  public void setIsRac(boolean isRac) {
    m_isRac = isRac;
  }
  
  public boolean getIsNotRac() {
    // Inverse of the flag given to setIsRac.
    return !m_isRac;
  }
}
