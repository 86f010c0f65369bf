/*
 * Keeps a history of executed commands (SQL text, or an OS command plus its script) as a paged
 * table data source, and answers the table UI's select keys with headers, cell values, icon paths
 * and form-submit JavaScript for the load, load-command-only and remove actions. Rows come in one
 * at a time through putCommandInHistory or in bulk through loadFromJobsTable, and each is inserted
 * at position 0. The shared bean's execute app value decides which command columns are filled,
 * which header text appears and how visible sort indexes map to data columns. loadResults reads a
 * row's job back from the repository into the bean's target table and reports whether the job is
 * still running. removeRow deletes a row's job before dropping the row.
 */
package oracle.sysman.db.conf.monpwd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ecm.util.table.UIXDataSource;
import oracle.sysman.eml.ecm.util.table.UIXDataSourceComparatorDate;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.resources.eml.jobs.JobsResource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class MultiMonPwdHistoryTable
extends UIXDataSource
{
  private static final Category s_log = Category.getInstance("target.multiMonPwd");
  /**
   * Supplies the execute app, locale and command texts read by every method, and receives values
   * in load and loadResults; it can be swapped later through setMultiMonPwdBean.
   */
  private MultiMonPwdBean m_multMonPwdBean;

  // Column Indices that must "agree" with the number of columns in the ctor

  protected static final int COL_IDX_COMMAND = 0;

  protected static final int COL_IDX_OS_SCRIPT = 1;

  /**
   * Raw execution date, the only column given a date comparator in the constructor, so sorting
   * uses it while the formatted column is what gets displayed.
   */
  protected static final int COL_IDX_EXE_DATE = 2;

  protected static final int COL_IDX_EXE_DATE_FORMATTED = 3;

  protected static final int COL_IDX_KEEP      = 4;

  protected static final int COL_IDX_LOAD      = 5;

  protected static final int COL_IDX_LOAD_CMD_ONLY = 6;
  
  protected static final int COL_IDX_REMOVE    = 7;
  
  protected static final int COL_IDX_JOB_NAME  = 8;
  
  /**
   * Rows with no job id are skipped by loadResults, which returns false, and by removeRow, which
   * leaves them in the table.
   */
  protected static final int COL_IDX_JOB_ID    = 9;

  private static final int NUM_COLS            = 10;

  /**
   * Type codes handed to the superclass, one per column, in the same order as the COL_IDX
   * constants; only the raw date column has a different code.
   */
  private static int[] m_columnTypes =
    { 
      0,   //COL_IDX_COMMAND
      0,   //COL_IDX_OS_SCRIPT
      2,   //COL_IDX_EXE_DATE
      0,   //COL_IDX_EXE_DATE_FORMATTED 
      0,   //COL_IDX_KEEP
      0,   //COL_IDX_LOAD
      0,   //COL_IDX_LOAD_CMD_ONLY
      0,   //COL_IDX_REMOVE
      0,   //COL_IDX_JOB_NAME
      0    //COL_IDX_JOB_ID
    };


  public MultiMonPwdHistoryTable(MultiMonPwdBean multMonPwdBean,
                                 PageInfo        pageInfo)
  {
    super(m_columnTypes);

    m_multMonPwdBean = multMonPwdBean;

    setShowAll(false);
    // With show-all off, the table pages its rows 25 at a time.
    setBlockSize(25);

    // Adding one row and removing it again leaves the table with no rows when construction ends.
    addRows(1);
    removeRow(0);

    setComparator(COL_IDX_EXE_DATE, new UIXDataSourceComparatorDate(COL_IDX_EXE_DATE));
  }


  //----------------------------------------------------------------------
  // UIXDataSource.selectValue()
  // Returns the value requested by the table UI for the given select key;
  // unknown keys are passed on to the superclass.
  //----------------------------------------------------------------------
  public Object selectValue(RenderingContext context, Object select)
  {
    // A null key becomes the empty string, so the equals checks below cannot throw and the key
    // falls through to the superclass.
    if (select == null)
    {
      select = "";
    }

    Object                retVal   = null;

    if (select.equals("commandColumnHeader"))
    {
      // First col header is "SQL" or "OS Command" (depending on execute/app)

      if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
      {
        ResourceBundle rb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(),
                                                     m_multMonPwdBean.getLocale());

        retVal = rb.getString("SQL");
      }
      else
      {
        ResourceBundle rb = ResourceBundle.getBundle(JobsResource.class.getName(),
                                                     m_multMonPwdBean.getLocale());

        retVal = rb.getString("CREATE_JOB_OS_COMMAND");  
      }
    }
    else if (select.equals("commandColumnData"))
    {
      // m_rowIndex, inherited from the data source, selects the row currently being rendered.
      retVal = getDataAt(m_rowIndex, COL_IDX_COMMAND);
    }
    else if (select.equals("commandColumnSortable"))
    {
      retVal = getColumnSortingStatusString(COL_IDX_COMMAND);
    }
    else if (select.equals("osScriptColumnRendered"))
    {
      // The OS script column is rendered for every execute app except SQL.
      if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
      {
        retVal = new Boolean(false);
      }
      else
      {
        retVal = new Boolean(true);
      }
    }
    else if (select.equals("osScriptColumnData"))
    {
      retVal = getDataAt(m_rowIndex, COL_IDX_OS_SCRIPT);
    }
    else if (select.equals("executedColumnData"))
    {
      // Cells show the formatted date, while the sortable key below points at the raw date column.
      retVal = getDataAt(m_rowIndex, COL_IDX_EXE_DATE_FORMATTED);
    }
    else if (select.equals("executedColumnSortable"))
    {
      retVal = getColumnSortingStatusString(COL_IDX_EXE_DATE);  
    }
    else if (select.equals("keepColumnData"))
    {
      retVal = getDataAt(m_rowIndex, COL_IDX_KEEP);
    } 
    else if (select.equals("keepColumnSortable"))
    {
      retVal = getColumnSortingStatusString(COL_IDX_KEEP);
    }
    else if (select.equals("loadColumnIcon"))
    {
      retVal = getImageAt(m_rowIndex, COL_IDX_LOAD);
    }
    else if (select.equals("loadColumnDestination"))
    {
      // The row index is the submitted event value, so row 3 yields
      // submitForm('multiMonPwdHistory',true,{event:'loadHistoryRow',value:'3'}).
      String dest =
       "submitForm('multiMonPwdHistory',true,{event:'loadHistoryRow',value:'"
        + String.valueOf(m_rowIndex)
        + "'})";

      retVal = dest;
    }
    else if (select.equals("loadCommandOnlyColumnHeader"))
    {
      ResourceBundle rb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(),
                                                   m_multMonPwdBean.getLocale());

      if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
      {
        retVal = rb.getString("LOAD_SQL_ONLY");
      }
      else
      {
        retVal = rb.getString("LOAD_CMD_ONLY");
      }
    }
    else if (select.equals("loadCommandOnlyColumnIcon"))
    {
      retVal = getImageAt(m_rowIndex, COL_IDX_LOAD_CMD_ONLY);
    }
    else if (select.equals("loadCommandOnlyColumnDestination"))
    {
      String dest =
       "submitForm('multiMonPwdHistory',true,{event:'loadHistoryRowCommandOnly',value:'"
        + String.valueOf(m_rowIndex)
        + "'})";

      retVal = dest;
    }
    else if (select.equals("removeColumnIcon"))
    {
      retVal = getImageAt(m_rowIndex, COL_IDX_REMOVE);
    }
    else if (select.equals("removeColumnDestination"))
    {
      String dest =
       "submitForm('multiMonPwdHistory',true,{event:'removeHistoryRow',value:'"
        + String.valueOf(m_rowIndex)
        + "'})";

      retVal = dest;
    }
    else if (select.equals("renderRemoveAllButton"))
    {
      // The Remove All button is rendered only when at least one row exists.
      if (getLength() > 0)
      {
        retVal = new Boolean(true);
      }
      else
      {
        retVal = new Boolean(false);
      }
    }
    else
    {
      retVal = super.selectValue(context, select);
    }

    return retVal;
  }// end selectValue


  //----------------------------------------------------------------------
  // putCommandInHistory()
  //----------------------------------------------------------------------
  public void putCommandInHistory(PageInfo pageInfo)
  {
    // The new row goes in at position 0, which every write below targets.
    addRows(1, 0);

    // For an execute app that is neither SQL nor CMD, the command columns of the new row stay
    // unset.
    if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      setDataAt(0, COL_IDX_COMMAND, m_multMonPwdBean.getSqlText());
    }
    else if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_CMD))
    {
      setDataAt(0, COL_IDX_COMMAND, m_multMonPwdBean.getHostCommandText());
      setDataAt(0, COL_IDX_OS_SCRIPT, m_multMonPwdBean.getHostScriptText());
    }

    // raw date is used for sorting, the formatted date for display

    setDataAt(0, COL_IDX_EXE_DATE, m_multMonPwdBean.getExecuteDate());
    setDataAt(0, COL_IDX_EXE_DATE_FORMATTED, m_multMonPwdBean.getFormattedExecuteDate());

    // Keep, job name and job id are not set here, so loadResults and removeRow do nothing for a
    // row added this way.
    addImagesToRow(pageInfo, 0);
  }// end putCommandInHistory()


  //----------------------------------------------------------------------
  // reset()
  //----------------------------------------------------------------------
  public void reset()
  {
    super.reset();
    // The row count is set to zero after the superclass reset.
    setRowCountInteger(0);
  }


  //----------------------------------------------------------------------
  // load()
  //----------------------------------------------------------------------
  public void load(int row)
  {
    // Copies only the stored command texts back into the bean; nothing is read from the
    // repository.
    if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      m_multMonPwdBean.setSqlText((String) getDataAt(row, COL_IDX_COMMAND));
    }
    else if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_CMD))
    {
      m_multMonPwdBean.setHostCommandText((String) getDataAt(row, COL_IDX_COMMAND));
      m_multMonPwdBean.setHostScriptText((String) getDataAt(row, COL_IDX_OS_SCRIPT));
    }
  }// end load()
  
  //----------------------------------------------------------------------
  // loadResults()
  //----------------------------------------------------------------------
  public boolean loadResults(int row, PageInfo pageInfo)
  {
    // Without a job id there is nothing to query, so false is returned and the bean is left
    // untouched.
    if (getDataAt(row, COL_IDX_JOB_ID) == null)
    {
      return false;
    }

    // Get repository connection and initialize the applicable menubars

    EMConnection repConn = MultiMonPwdUtil.getPrivateRepositoryConnection(pageInfo);

    // A missing connection likewise ends the load with false.
    if (repConn == null)
    {
      return false;
    }

    String executeApp = m_multMonPwdBean.getExecuteApp();
    // Set only for CMD runs whose selected target type is oracle_database; such runs record each
    // running target as name:host rather than name alone.
    boolean hostCommandDBTarget = false;
    
    if (executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      MultiMonPwdUtil.initializeAppSQL(pageInfo, m_multMonPwdBean);
      m_multMonPwdBean.setSqlText((String) getDataAt(row, COL_IDX_COMMAND));
    }
    else if (executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_CMD))
    {
      // The job's target type is looked up from its id before the CMD page state is initialized
      // with it.
      String type = MultiMonPwdUtil.getJobTargetType((String) getDataAt(row, COL_IDX_JOB_ID), repConn);
     
      MultiMonPwdUtil.initializeAppCMD(pageInfo, m_multMonPwdBean, type);
      m_multMonPwdBean.setHostCommandText((String) getDataAt(row, COL_IDX_COMMAND));
      m_multMonPwdBean.setHostScriptText((String) getDataAt(row, COL_IDX_OS_SCRIPT));

      if(m_multMonPwdBean.getTargetTypeSelectedValue().equals("oracle_database"))
      {
        hostCommandDBTarget = true;
      } 
    }
    else
    {
      // Any other execute app returns false before credentials or results are loaded.
      return false;
    }

    // Credentials for the job are loaded into the bean before its results are queried.
    MultiMonPwdJobsTable.loadCredentials((String) getDataAt(row, COL_IDX_JOB_ID), m_multMonPwdBean, pageInfo, repConn);

    PreparedStatement stmt        = null;
    ResultSet         result      = null;
    boolean           jobStillExecuting = false;
    
    try
    {
      HttpServletRequest    request             = pageInfo.getServletRequest();
      ResourceBundle        mtrb                = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
      String                noResultsAvailable = mtrb.getString("NO_RESULTS_AVAILABLE");
      int                   numSucceeded;
      int                   numFailed;
      int                   numRemaining;
      int                   targetIndex;
      int                   status;
      boolean               targetStillExecuting;
      boolean               executeDateSet      = false;
      // Collects an entry for each target whose status shows it is still executing.
      ArrayList             currexeclist        = new ArrayList();
      
      numSucceeded     = 0;
      numFailed        = 0;
      numRemaining     = 0;

      final MultiMonPwdTable table =  m_multMonPwdBean.getMultiMonPwdTable();

      // Columns come back as 1 target name, 2 target type, 3 scheduled time, 4 status, 5 start
      // time, 6 end time, 7 output, 8 host name; only history rows with step_type 1 are joined,
      // and the outer join on output keeps targets that have no output row, with a null column 7.
      stmt = repConn.prepareCall(
                                 "select t.target_name, j.target_type, e.scheduled_time, "
                                 + " e.status, e.start_time, e.end_time, o.output, t.host_name from mgmt_job j, mgmt_job_target jt, "
                                 + " mgmt_job_exec_summary e, mgmt_targets t, "
                                 + " mgmt_job_history h, mgmt_job_output o where j.job_id=HEXTORAW(?) "
                                 + " and j.job_id=e.job_id"
                                 + " and e.job_id=jt.job_id "
                                 + " and e.execution_id=jt.execution_id "
                                 + " and jt.target_guid=t.target_guid "
                                 + " and h.execution_id=jt.execution_id "
                                 + " and h.step_type=1"
                                 + " and h.output_id=o.output_id (+)"
                                );
      stmt.clearParameters();
      stmt.setString(1, (String) getDataAt(row, COL_IDX_JOB_ID));

      result = stmt.executeQuery();

      while ((result != null) && result.next())
      {
        // Each result row adds one target, and the last table row is taken as the one just added.
        table.addTargetToTable(pageInfo, result.getString(1), result.getString(2));
      
        targetIndex = table.getLength() - 1;
        
        // The bean's execute date comes from the scheduled time of the first result row only.
        if (!executeDateSet)
        {
          m_multMonPwdBean.setExecuteDate(result.getTimestamp(3));
          executeDateSet = true;
        }

        targetStillExecuting = false;

        status = result.getInt(4);

        // Status 5 counts as succeeded, 1 or 2 as still executing, and any other value as failed.
        if (status == 5) // succeeded
        {
          table.setExecutionStatus(targetIndex, true);
          table.setExecutionStatusDest(targetIndex, pageInfo);
          numSucceeded++;
        }
        else if ((status == 2) || (status == 1))  // still executing 
        {
          targetStillExecuting = true;
          jobStillExecuting = true;
          numRemaining++;

          if(hostCommandDBTarget)
          {
            currexeclist.add(result.getString(1) + ":" + result.getString(8));
          }
          else
          {
            currexeclist.add(result.getString(1));
          }    
        }
        else  // failed
        {
          table.setExecutionStatus(targetIndex, false);
          table.setExecutionStatusDest(targetIndex, pageInfo);
          numFailed++;
        }

        // Only finished targets get a results cell, start and end times and the processed flag;
        // the cell holds the row's job name when output exists, otherwise the localized
        // NO_RESULTS_AVAILABLE text.
        if (!targetStillExecuting)
        {
          if (result.getClob(7) == null)
          {
            table.setDataAt(targetIndex, MultiMonPwdTable.COL_IDX_RESULTS, noResultsAvailable);
          }
          else
          {
            table.setDataAt(targetIndex, MultiMonPwdTable.COL_IDX_RESULTS, getDataAt(row, COL_IDX_JOB_NAME));
          }

          table.setStartEndTimeUsingRowIndex(targetIndex, result.getTimestamp(5), result.getTimestamp(6));
          table.setDataAt(targetIndex, MultiMonPwdTable.COL_IDX_PROCESSEDFLAG, new Boolean(true));
        }
      }
      // With statuses 5, 2 and 4, for example, the counts are one succeeded, one remaining and one
      // failed, giving a preset of 2 and taking this branch.
      if (jobStillExecuting)
      {
        m_multMonPwdBean.setNumRemaining(numRemaining);
        m_multMonPwdBean.setPresetNum(numSucceeded + numFailed);
        m_multMonPwdBean.setNumSucceeded(numSucceeded);
        m_multMonPwdBean.setNumFailed(numFailed);

        // Accessibility mode uses the ADA refresh rate and a refresh count of zero; otherwise the
        // ongoing rate is used, with the initial-rate refresh count.
        if(MultiMonPwdUtil.isAccessibilityOn(pageInfo))
        {
          m_multMonPwdBean.setRefreshRate(MultiMonPwdUtil.REFRESH_RATE_ADA);
          m_multMonPwdBean.setRefreshCount(0);
          m_multMonPwdBean.setADAMode(true); 
        }
        else
        {  
          m_multMonPwdBean.setRefreshRate(MultiMonPwdUtil.REFRESH_RATE_ONGOING); 
          m_multMonPwdBean.setRefreshCount(MultiMonPwdUtil.NUM_REFRESHES_AT_INITIAL_RATE);
          m_multMonPwdBean.setADAMode(false);
        }
      }
      else
      {
        // Results are marked available only when no target was still executing.
        table.setExecutionResultsAvailable(true);
        m_multMonPwdBean.setNumSucceeded(numSucceeded);
        m_multMonPwdBean.setNumFailed(numFailed);
      }  
    }
    catch (Exception e)
    {
      // Errors are logged and swallowed, so the return value reflects only the rows read before
      // the failure.
      s_log.error("Exception in loadResults()", e);
    }
    finally
    {
      // Statement and result set are closed on every path, but the connection is closed only when
      // the job has finished.
      if (jobStillExecuting)
      {
        JDBCUtil.close(stmt, result);
      }
      else
      {
        JDBCUtil.close(repConn, stmt, result);
      }
    }

    // True means at least one target reported status 1 or 2.
    return jobStillExecuting;
  }// end loadResults()


  //----------------------------------------------------------------------
  // setMultiMonPwdBean()
  //----------------------------------------------------------------------
  public void setMultiMonPwdBean(MultiMonPwdBean bean)
  {
    m_multMonPwdBean = bean;
  }


  //----------------------------------------------------------------------
  // loadFromJobsTable()
  //----------------------------------------------------------------------
  public void loadFromJobsTable(PageInfo          pageInfo,
                                MultiMonPwdJobsTable jobsTable)
  {
    // Clears all rows first; because every jobs row is inserted at position 0, the order is
    // reversed until the sort at the end.
    reset();

    for (int i = 0; i < jobsTable.getLength(); i++)
    {
      addRows(1, 0);

      if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
      {
        setDataAt(0, COL_IDX_COMMAND, jobsTable.getDataAt(i, MultiMonPwdJobsTable.COL_IDX_COMMAND));
      }
      else if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_CMD))
      {
        setDataAt(0, COL_IDX_COMMAND, jobsTable.getDataAt(i, MultiMonPwdJobsTable.COL_IDX_COMMAND));
        setDataAt(0, COL_IDX_OS_SCRIPT, jobsTable.getDataAt(i, MultiMonPwdJobsTable.COL_IDX_OS_SCRIPT));
      }

      ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(),
                                                   m_multMonPwdBean.getLocale());
      String keep;

      // The Keep column holds the localized YES or NO depending on whether the job is persistent.
      if (jobsTable.isJobPersistent(i))
      {
        keep = rb.getString("YES");
      }
      else
      {
        keep = rb.getString("NO");
      }

      setDataAt(0, COL_IDX_KEEP, keep);
      
      setDataAt(0, COL_IDX_EXE_DATE, jobsTable.getDataAt(i, MultiMonPwdJobsTable.COL_IDX_EXE_DATE));
      setDataAt(0, COL_IDX_EXE_DATE_FORMATTED, jobsTable.getDataAt(i, MultiMonPwdJobsTable.COL_IDX_EXE_DATE_FORMATTED));
      
      setDataAt(0, COL_IDX_JOB_NAME, jobsTable.getDataAt(i, MultiMonPwdJobsTable.COL_IDX_JOB_NAME));
      setDataAt(0, COL_IDX_JOB_ID, jobsTable.getDataAt(i, MultiMonPwdJobsTable.COL_IDX_JOB_ID));

      addImagesToRow(pageInfo, 0);
    }

    // Visible index 1 for SQL and 2 otherwise both map to the raw date column in sort, so the rows
    // end up sorted by date with ascending set to false.
    if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      sort(1, false);
    }
    else
    {
      sort(2, false);
    }
  }// end loadFromJobsTable()


  //----------------------------------------------------------------------
  // addImagesToRow()
  //----------------------------------------------------------------------
  private void addImagesToRow(PageInfo pageInfo, int row)
  {
    // The icons always go to row 0, the position both callers insert at; their paths are built
    // under the request's context path.
    String contextPath = pageInfo.getServletRequest().getContextPath();

    String destLoad;

    destLoad = contextPath + "/images/adddocumenttolist_enabled.gif";

    setImageAt(0, COL_IDX_LOAD, destLoad);

    String destLoadCmdOnly;

    destLoadCmdOnly = contextPath + "/images/addicon_enabled.gif";

    setImageAt(0, COL_IDX_LOAD_CMD_ONLY, destLoadCmdOnly);
    
    String destRemove;

    destRemove = contextPath + "/images/remove_enabled.gif";

    setImageAt(0, COL_IDX_REMOVE, destRemove);
  }


  //----------------------------------------------------------------------
  // removeAll()
  //----------------------------------------------------------------------
  public void removeAll(PageInfo pageInfo)
  {
    int rowCount = getLength();

    // Rows are visited from last to first, and the count is fixed before the loop.
    for (int i = rowCount - 1; i >= 0; i--)
    {
      // Going backwards means each removal only shifts rows already visited, so i still names the
      // intended row; rows with no job id, or when no connection is available, stay in the table.
      removeRow(i, pageInfo);
    }
  }


  //----------------------------------------------------------------------
  // removeRow()
  //----------------------------------------------------------------------
  public void removeRow(int row, PageInfo pageInfo)
  {
    String jobID = (String) getDataAt(row, COL_IDX_JOB_ID);

    if (jobID == null)
    {
      return;
    }

    EMConnection repConn = MultiMonPwdUtil.getRepositoryConnection(pageInfo);

    if (repConn == null)
    {
      return;
    }

    try
    {
      // A failed job delete is logged, and the row is still removed below.
      JobManager.instance().deleteJob(repConn, jobID, false);
    }
    catch (Exception e)
    {
      s_log.error("Exception deleting command execution job: ", e);
    }

    super.removeRow(row);
  }


  // Maps the visible column index to the data column index before sorting
  public void sort(int visibleIndex, boolean ascending)
  {
    // Maps visible column positions to data columns: for SQL, 1 goes to the raw date (2) and 2 to
    // Keep (4); for other apps, which have an extra script column, 2 goes to the raw date and 3 to
    // Keep; every other index, such as 0 for the command, passes through unchanged.
    int actualIndex;

    if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      if (visibleIndex == 1)
      {
        actualIndex = COL_IDX_EXE_DATE;
      }
      else if (visibleIndex == 2)
      {
        actualIndex = COL_IDX_KEEP;
      }
      else
      {
        actualIndex = visibleIndex;
      }
    }
    else
    {
      if (visibleIndex == 2)
      {
        actualIndex = COL_IDX_EXE_DATE;
      }
      else if (visibleIndex == 3)
      {
        actualIndex = COL_IDX_KEEP;
      }
      else
      {
        actualIndex = visibleIndex;
      }
    }

    super.sort(actualIndex, ascending);
  }
}
