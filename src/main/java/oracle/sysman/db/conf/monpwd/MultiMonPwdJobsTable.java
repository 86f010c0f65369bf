/*
 * Fills a paged job table from the repository in one of two modes and loads a chosen job back into
 * the shared MultiMonPwdBean. initialize lists the signed-in user's library jobs of the bean's
 * kind (SQL script or OS command) whose names match the filter, then counts each job's targets.
 * getCommandExecutionJobs lists that user's execution jobs by name prefix, newest first, and reads
 * each one's command into the table only. load copies one row's command, targets and credentials
 * into the bean. selectValue answers per-row page bindings by key.
 */
package oracle.sysman.db.conf.monpwd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.job.ui.JobUIUtil;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.ecm.util.table.UIXDataSource;
import oracle.sysman.eml.jobs.JobUtil;
import oracle.sysman.resources.eml.jobs.JobsResource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class MultiMonPwdJobsTable extends UIXDataSource
{

  /**
   * Debug output below is wrapped in isDebugEnabled checks, so its strings are built only when
   * debug logging is on.
   */
  private static final Category   s_log          = Category.getInstance("target.multiMonPwd");
  /**
   * Shared page state: its execute application picks the query and job type here, and load writes
   * commands, targets and credentials back into it.
   */
  private MultiMonPwdBean         m_multMonPwdBean;
  /**
   * LIKE pattern used by initialize; it starts empty, and setFilterName trims it, so a null name
   * passed there throws before anything is stored.
   */
  private String                  m_filterName   = "";

  // The column index values
  protected static final int      COL_IDX_JOB_NAME            = 0;
  /**
   * The private indexes are used only in this class; the protected ones are also reachable from
   * subclasses and the same package.
   */
  private static final int        COL_IDX_JOB_TYPE            = 1;
  private static final int        COL_IDX_NUM_TARGETS         = 2;
  private static final int        COL_IDX_TARGET_TYPE         = 3;
  private static final int        COL_IDX_JOB_OWNER           = 4;
  private static final int        COL_IDX_JOB_ACCESS          = 5;
  /**
   * Holds only the load icon path; the icon's click action is built in selectValue from the row
   * index, not stored per row.
   */
  private static final int        COL_IDX_LOAD                = 6;
  protected static final int      COL_IDX_JOB_ID              = 7;
  protected static final int      COL_IDX_COMMAND             = 8;
  protected static final int      COL_IDX_OS_SCRIPT           = 9;
  protected static final int      COL_IDX_EXE_DATE            = 10;
  protected static final int      COL_IDX_EXE_DATE_FORMATTED  = 11;
  protected static final int      COL_IDX_SYSTEM_JOB          = 12;
  /**
   * One past the last index, matching the thirteen entries of m_columnTypes that the constructor
   * hands to the superclass.
   */
  private static final int        NUM_COLS                    = 13;
  /**
   * Each fill method stops after this many result rows and leaves any further rows unread.
   */
  private static final int        MAX_JOBS                    = 500;

  // Data source column types, in column index order.
  private static int[] m_columnTypes =
  {
      0,
      0,
      5,
      0,
      0,
      0,
      0,
      0,
      0,
      0,
      2,
      0,
      5
  };


  /**
   * Passes the column types to the superclass and sets a page size of 25. Adding one row and
   * removing it again gives the model its column shape while the table itself starts with no rows.
   * pageInfo is not read here.
   */
  public MultiMonPwdJobsTable(MultiMonPwdBean multMonPwdBean, PageInfo pageInfo)
  {
    super(m_columnTypes);

    m_multMonPwdBean = multMonPwdBean;

    setShowAll( false );
    setBlockSize(25);

    /*
     * Have an initial row to provide model information.
     * The row will be removed on initialization.
     */

    addRows(1);
    removeRow(0);
  }


  //
  // PPR Support - see UIXDataSource superclass
  //
  public Object selectValue(RenderingContext context, Object select)
  {
    // A null key becomes the empty string, so the equals calls below cannot throw; it matches none
    // of them and goes to the superclass.
    if (select == null) select = "";

    Object retVal = null;

    // Data keys read the cell at the superclass's m_rowIndex, so the answer depends on which row
    // that index points at when the binding is evaluated.
    if (select.equals("jobNameColumnData"))
    {
      retVal = getDataAt(m_rowIndex, COL_IDX_JOB_NAME);
    }
    else if (select.equals("jobNameColumnDestination"))
    {
      retVal = getUrlAt(m_rowIndex, COL_IDX_JOB_NAME);
    }
    else if (select.equals("jobNameColumnSortable"))
    {
      retVal = getColumnSortingStatusString(COL_IDX_JOB_NAME);
    }
    else if (select.equals("jobTypeColumnData"))
    {
      retVal = getDataAt(m_rowIndex, COL_IDX_JOB_TYPE);
    }
    else if (select.equals("jobTypeColumnSortable"))
    {
      retVal = getColumnSortingStatusString(COL_IDX_JOB_TYPE);
    }
    else if (select.equals("numTargetsColumnData"))
    {
      retVal = getDataAt(m_rowIndex, COL_IDX_NUM_TARGETS);
    }
    else if (select.equals("numTargetsColumnSortable"))
    {
      retVal = getColumnSortingStatusString(COL_IDX_NUM_TARGETS);
    }
    else if (select.equals("targetTypeColumnData"))
    {
      retVal = getDataAt(m_rowIndex, COL_IDX_TARGET_TYPE);
    }
    else if (select.equals("targetTypeColumnSortable"))
    {
      retVal = getColumnSortingStatusString(COL_IDX_TARGET_TYPE);
    }
    else if (select.equals("renderJobIDColumn"))
    {
      // Wrapped in a Boolean because the binding must return an object.
      retVal = new Boolean( isColumnRendered(COL_IDX_JOB_ID) );
    }
    else if (select.equals("jobIDColumnData"))
    {
      retVal = getDataAt(m_rowIndex, COL_IDX_JOB_ID);
    }
    else if (select.equals("filterName"))
    {
      retVal = m_filterName;
    }
    else if (select.equals("loadColumnIcon"))
    {
      retVal = getImageAt(m_rowIndex, COL_IDX_LOAD);
    }
    else if (select.equals("loadColumnDestination"))
    {
      // Builds a client submit call that posts event loadJobFromJobLibrary with the row index as
      // its value, e.g. row 4 yields value:'4', which is the index load expects.
      String dest = "submitForm('multiMonPwdLoadFromJobLibrary',true,{event:'loadJobFromJobLibrary',value:'"+String.valueOf(m_rowIndex)+"'})";
      retVal = dest;
    }
    else
    {
      // Any key not handled above, such as paging keys, is answered by the superclass.
      retVal = super.selectValue(context, select);
    }

    return retVal;
  }


  /**
   * Refills the table with library jobs. It returns without touching the table when there is no
   * repository connection or the execute application is neither SQL nor command. reset runs only
   * after the query has executed, so if preparing or running it throws, the old rows remain and
   * the count pass below still runs over them.
   */
  public void initialize( PageInfo pageInfo )
  {
    // Get repository connection.
    EMConnection repConn = MultiMonPwdUtil.getRepositoryConnection(pageInfo);
    if (repConn == null)
    {
      return;
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    // Destination resources for icons:
    String destLoad   = request.getContextPath() + "/images/adddocumenttolist_enabled.gif"; // "Load"

    // Which execution application?
    String executeApp = m_multMonPwdBean.getExecuteApp();
    String jobType = null;
    // Maps the execute application to the job_type value stored in mgmt_job.
    if ( executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL) )
    {
      jobType = "SQLScript";
    }
    else if ( executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_CMD) )
    {
      jobType = "OSCommand";
    }
    else
    {
      return; // error
    }

    // Prepare the filter string for binding.
    String filterName = MultiMonPwdHostsTable.processForSQLBind(m_filterName);

    // Get the library jobs that match the filter name and the job type.
    OracleCallableStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Selects library jobs (is_library=1) owned by the bound user with the bound type and a name
      // matching the pattern, sorted by name. The fifth column is the literal '0', so every row's
      // target count starts at 0 until loadTargetCount replaces it.
      stmt = (OracleCallableStatement) repConn.prepareCall("SELECT j.job_name, j.job_type, j.target_type, j.job_id, '0' "
                        + "FROM sysman.mgmt_job j "
                        + "WHERE j.job_name like ? and j.job_owner=? and j.job_type=? and j.is_library=1 "
                        + "ORDER BY j.job_name");
      // The pattern comes from processForSQLBind on the trimmed filter; the owner is the login
      // name of the request's user.
      stmt.setString(1, filterName);
      stmt.setString(2, LoginUtil.getUserName(request));
      stmt.setString(3, jobType);
      if( s_log.isDebugEnabled() )
      {
        s_log.debug("Before execute query to get library jobs");
        s_log.debug("~~ filterName: " + filterName);
        s_log.debug("~~ jobType: " + jobType);
      }
      rs = stmt.executeQuery();
      if( s_log.isDebugEnabled() )
      {
        s_log.debug("After execute query to get library jobs");
      }

      int i = 0;
      String name     = null;
      String type     = null;
      String tType    = null;
      String jobId    = null;
      String nlsType  = null;
      String owner    = null;
      String desc     = null;
      String access   = null;
      String tCount   = null;
      int rowIdx = 0;
      int jobTypeCategory = 0;
      Long tCountLong = null;

      // Loads the jobs and SDK message bundles for this request before the label lookups in the
      // loop.
      NLSUtil.getBundle(JobsResource.class.getName(), request);
      NLSUtil.getBundle(SDKUIMsg.class.getName(), request);

      // Reset the table.
      reset();

      // Get the values from the query.
      while (i < MAX_JOBS && rs.next())
      {
        name     = rs.getString(1);
        type     = rs.getString(2);
        tType    = rs.getString(3);
        jobId    = rs.getString(4);
        tCount   = rs.getString(5);
        if (jobTypeCategory != 3)
        {
          nlsType = JobUIUtil.getLocalizedJobTypeLabel(request, type);
          // A null or blank target type is looked up as the empty string; if no localized label
          // comes back, the raw type is shown instead.
          if ((tType == null) || (tType.trim().equals("")))
            tType = "";
          String tTypeNLS = TargetMetricUtil.getLocalizedTargetTypeLabel(request, tType);
          if( tTypeNLS == null )
          {
            tTypeNLS = tType;
          }
          // A blank count becomes "0". Long.decode also accepts hex or octal forms, e.g. "0x1A"
          // gives 26, and any text it cannot parse is shown as 1.
          if( (tCount == null) || (tCount.trim().equals("")) )
          {
            tCount = "0";
          }
          tCountLong = new Long(0);
          try 
          {
            tCountLong = Long.decode(tCount);
          }
          catch (NumberFormatException e) 
          {
            tCountLong = new Long(1);
          }

          // Add and populate the new row (this is a data source).
          addRows(1);
          // addRows appends at the end, so the new row's index is the length minus one.
          rowIdx = getLength() - 1;
          setDataAt(rowIdx, COL_IDX_JOB_NAME, name);
          setDataAt(rowIdx, COL_IDX_JOB_TYPE, nlsType);
          setDataAt(rowIdx, COL_IDX_JOB_OWNER, owner);
          setDataAt(rowIdx, COL_IDX_NUM_TARGETS, tCountLong);
          setDataAt(rowIdx, COL_IDX_TARGET_TYPE, tTypeNLS);
          setDataAt(rowIdx, COL_IDX_JOB_ID, jobId);
          setImageAt(rowIdx, COL_IDX_LOAD, destLoad);
          // The job name links to the console's library edit page for this job ID.
          setUrlAt(rowIdx, COL_IDX_JOB_NAME, getJobURL(pageInfo, jobId));
        }
        // i counts every row read, so MAX_JOBS limits rows read rather than rows added.
        i++;
      }
      if( s_log.isDebugEnabled() )
      {
        s_log.debug("Done with result set processing");
      }
    }
    catch (Throwable e)
    {
      s_log.error("Exception in initialize()", e);
    }
    finally
    {
      // Closes the statement and result set whether the query succeeded or failed.
      JDBCUtil.close(stmt, rs);
    }

    // Get the target count for each job in the table by querying mgmt_job_target.
    for( int row=0 ; row < getLength() ; row++ )
    {
      // Runs one count query per row on the same connection after the list cursor is closed,
      // replacing the 0 placeholder in the count column.
      loadTargetCount( row, pageInfo, repConn );
    }
  }


  /**
   * Copies one row's job into the bean. It returns early if the row has no job ID, no connection
   * is available, or the execute application is neither SQL nor command. The application is
   * initialized first, and the command, targets and credentials are written after it in that
   * order.
   */
  public void load( int row, PageInfo pageInfo )
  {
    if( getDataAt(row, COL_IDX_JOB_ID) == null )
    {
      return; // error
    }

    // Get repository connection.
    EMConnection repConn = MultiMonPwdUtil.getRepositoryConnection(pageInfo);
    if (repConn == null)
    {
      return;
    }

    String executeApp = m_multMonPwdBean.getExecuteApp();

    /*
     *  Initialize for the execution application.
     */

    if ( executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL) )
    {
      MultiMonPwdUtil.initializeAppSQL( pageInfo, m_multMonPwdBean );
    }
    else if ( executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_CMD) )
    {
      // need a target type for initializing, so get it
      String type = MultiMonPwdUtil.getJobTargetType( (String) (getDataAt( row, COL_IDX_JOB_ID )), repConn );
      // The command application needs the job's target type, read from the repository by job ID
      // before initialization.
      MultiMonPwdUtil.initializeAppCMD( pageInfo, m_multMonPwdBean, type );
    }
    else
    {
      return; // error
    }

    /*
     *  Load command, targets and credentials.
     */

    loadCommand( row, pageInfo, repConn, false );
    // Targets are appended to the bean's targets table through addTargetToTable.
    loadTargets( row, pageInfo, repConn );
    loadCredentials( (String) getDataAt( row, COL_IDX_JOB_ID ), m_multMonPwdBean, pageInfo, repConn );
  }


  /**
   * Reads a job's submit-time parameters into the COMMAND and OS_SCRIPT columns of the row; when
   * tableOnly is false it also sets the matching bean text. Any exception is printed to standard
   * error and leaves whatever was already set.
   */
  private void loadCommand( int row, PageInfo pageInfo, EMConnection repConn, boolean tableOnly )
  {
    String sql = null;
    if ( m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL) )
    {
      // SQL mode asks only for sql_script, so a job without it sets nothing, because the command
      // branch below then finds no values.
      sql = "SELECT parameter_name, scalar_value "
          + "FROM sysman.mgmt_job_parameter "
          + "WHERE job_id=HEXTORAW(?) and parameter_name='sql_script' and created_at_submit=1";
    }
    else
    {
      sql = "SELECT parameter_name, scalar_value "
          + "FROM sysman.mgmt_job_parameter "
          + "WHERE job_id=HEXTORAW(?) and created_at_submit=1 and (parameter_name='user_command' or parameter_name='args' or parameter_name='os_script')";
    }

    String[] bindings = new String[1];
    bindings[0] = (String) getDataAt( row, COL_IDX_JOB_ID );
    List rows = null;
    MultiMonPwdTable targetsTable = m_multMonPwdBean.getMultiMonPwdTable();
    try
    {
      // Each returned row is read as a String array whose first entry is the parameter name and
      // second its value.
      rows = repConn.executeQuery(sql, bindings, 2);
      if( rows != null )
      {
        String par_sql_script = null;
        String par_user_command = null;
        String par_command = null;
        String par_os_script = null;
        for( int i=0 ; i < rows.size() ; i++ )
        {
          String[] rowData = (String[]) rows.get(i);
          // Rows with a null name or value are skipped; if a name repeats, the last row read wins.
          if( rowData[0] != null && rowData[0].equals("sql_script") && rowData[1] != null )
          {
            par_sql_script = rowData[1];
          }
          else if( rowData[0] != null && rowData[0].equals("user_command") && rowData[1] != null )
          {
            par_user_command = rowData[1];
          }
          else if( rowData[0] != null && rowData[0].equals("args") && rowData[1] != null )
          {
            par_command = rowData[1];
          }
          else if( rowData[0] != null && rowData[0].equals("os_script") && rowData[1] != null )
          {
            par_os_script = rowData[1];
          }
        }
        if( par_sql_script != null )
        {
          if( par_sql_script == null )
          {
            par_sql_script = "";
          }

          // Remove the fixed characters that are appended.
          String suffix = "\n" +
                          "exit sql.sqlcode;\n";
          // Strips the trailing 19-character exit block only when the script is strictly longer;
          // e.g. a 29-character script ending with it keeps its first 10 characters, while a
          // script equal to the block is kept whole.
          if( par_sql_script.length() > suffix.length() )
          {
            if( par_sql_script.endsWith(suffix) )
            {
              int endidx = par_sql_script.length() - suffix.length();
              par_sql_script = par_sql_script.substring(0, endidx);
            }
          }

          // Save loaded value.
          setDataAt( row, COL_IDX_COMMAND, par_sql_script );
          // getCommandExecutionJobs passes true, so its rows fill only the table and leave the
          // bean's texts unchanged.
          if( !tableOnly )
          {
            m_multMonPwdBean.setSqlText( par_sql_script );
          }
        }
        else
        {
          // user_command wins over args; args is used only when there is no user_command and is
          // turned into a command line by JobUtil.
          if( par_user_command == null && par_command != null )
          {
            par_command = JobUtil.convertJobArgsToCommandLine(par_command);
            setDataAt( row, COL_IDX_COMMAND, par_command );
            if( !tableOnly )
            {
              m_multMonPwdBean.setHostCommandText( par_command );
            }
          }
          else if( par_user_command != null )
          {
            setDataAt( row, COL_IDX_COMMAND, par_user_command );
            if( !tableOnly )
            {
              m_multMonPwdBean.setHostCommandText( par_user_command );
            }
          }
          // The OS script is stored regardless of which command source was used.
          if( par_os_script != null )
          {
            setDataAt( row, COL_IDX_OS_SCRIPT, par_os_script );
            if( !tableOnly )
            {
              m_multMonPwdBean.setHostScriptText( par_os_script );
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }


  /**
   * Joins the job's target rows to mgmt_targets and adds each target name and type to the bean's
   * targets table. Nothing is cleared first, and an exception is printed while targets already
   * added stay.
   */
  private void loadTargets( int row, PageInfo pageInfo, EMConnection repConn )
  {
    // Load the targets.
    String[] bindings = new String[1];
    bindings[0] = (String) getDataAt( row, COL_IDX_JOB_ID );
    List rows = null;
    try
    {
      rows = repConn.executeQuery("SELECT t.target_name, t.target_type "
                                   + "FROM sysman.mgmt_targets t, sysman.mgmt_job_target j "
                                   + "WHERE j.job_id=HEXTORAW(?) and "
                                   + "j.target_guid=t.target_guid",
                                   bindings, 2);
      if( rows != null )
      {
        MultiMonPwdTable table = m_multMonPwdBean.getMultiMonPwdTable();
        for( int i=0 ; i < rows.size() ; i++ )
        {
          String[] rowData = (String[]) rows.get(i);
          table.addTargetToTable(pageInfo, rowData[0], rowData[1]);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }


  public void setFilterName(String name)
  {
    // Trimmed so leading or trailing spaces do not take part in the LIKE match.
    m_filterName = name.trim();
  }


  public String getFilterName()
  {
    return m_filterName;
  }


  /**
   * Builds the console URL for jobs/main/general with the editJob action in library context and
   * the given job ID as request parameters.
   */
  private String getJobURL( PageInfo pageInfo, String jobID )
  {
    String url = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/" + "jobs/main/general";

    Hashtable props = new Hashtable();
    props.put("action", "editJob");
    props.put("ctxType", "ctxLibrary");
    props.put("jobId", jobID);

    return URLUtil.getURL(url,props);
  }


  /**
   * Refills the table with the user's execution jobs of the bean's kind, newest start time first,
   * recording job ID, start time, formatted time and the system_job value. It returns without
   * change on a missing connection or unknown application. After the cursor closes, each row's
   * command is loaded table-only.
   */
  public void getCommandExecutionJobs( PageInfo pageInfo )
  {
    // Get repository connection.
    EMConnection repConn = MultiMonPwdUtil.getRepositoryConnection(pageInfo);
    if (repConn == null)
    {
      return;
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    // Destination resources for icons:
    String destLoad   = request.getContextPath() + "/images/adddocumenttolist_enabled.gif"; // "Load"

    // Get the following info:
    String executeJobOwner = LoginUtil.getUserName(request);
    String executeApp = m_multMonPwdBean.getExecuteApp();
    String executeJobType = null;
    String jobNamePrefix = null;
    if ( executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL) )
    {
      executeJobType = "SQLScript";
      // The prefix is wrapped in % on both sides, so it matches anywhere in the job name, not only
      // at its start.
      jobNamePrefix = "%" + MultiMonPwdUtil.JOB_NAME_PREFIX_SQL + "%";
    }
    else if ( executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_CMD) )
    {
      executeJobType = "OSCommand";
      jobNamePrefix = "%" + MultiMonPwdUtil.JOB_NAME_PREFIX_CMD + "%";
    }
    else
    {
      return; // error
    }

    // Get the jobs and load the table.
    OracleCallableStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Oracle's UNIQUE applies to every selected column, not just job_name, so a job appears once
      // for each distinct combination, such as once per distinct start time.
      stmt = (OracleCallableStatement) repConn.prepareCall("SELECT unique(j.job_name), j.job_id, e.start_time, e.timezone_region, j.system_job "
                        + "FROM sysman.mgmt_job j, sysman.mgmt_job_exec_summary e "
                        + "WHERE j.job_name like ? and j.job_owner=? and j.job_type=? and j.job_id=e.job_id "
                        + "ORDER BY e.start_time desc");
      stmt.setString(1, jobNamePrefix);
      stmt.setString(2, executeJobOwner);
      stmt.setString(3, executeJobType);
      if( s_log.isDebugEnabled() )
      {
        s_log.debug("Before execute query to get command execution jobs");
        s_log.debug("~~ jobNamePrefix: " + jobNamePrefix);
        s_log.debug("~~ executeJobType: " + executeJobType);
      }
      rs = stmt.executeQuery();
      if( s_log.isDebugEnabled() )
      {
        s_log.debug("After execute query to get command execution jobs");
      }

      int i = 0;
      int rowIdx = 0;

      // Reset the table.
      this.reset();

      // Get the values from the query.
      while (i < MAX_JOBS && rs.next())
      {
        // Add and populate the new row (this is a data source).
        addRows(1);
        rowIdx = getLength() - 1;
        setDataAt(rowIdx, COL_IDX_JOB_NAME, rs.getString(1));
        setDataAt(rowIdx, COL_IDX_JOB_ID, rs.getString(2));
        // getTimestamp returns a Timestamp, which is a Date; it is kept raw for sorting and also
        // formatted for display.
        Date jobExeDate = rs.getTimestamp(3);
        setDataAt(rowIdx, COL_IDX_EXE_DATE, jobExeDate);
        setDataAt(rowIdx, COL_IDX_EXE_DATE_FORMATTED, getFormattedDate(jobExeDate));
        // getInt reads a SQL null as 0; the value is stored as a Long, which isJobPersistent reads
        // back.
        setDataAt(rowIdx, COL_IDX_SYSTEM_JOB, new Long(rs.getInt(5)));
        i++;
      }
      if( s_log.isDebugEnabled() )
      {
        s_log.debug("Done with result set processing");
      }
    }
    catch (Throwable e)
    {
      s_log.error("Exception in getCommandExecutionJobs()", e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    // Load the command for each job in the table.
    for( int row=0 ; row < getLength() ; row++ )
    {
      // Table-only so listing past jobs never alters the bean's current command text.
      loadCommand( row, pageInfo, repConn, true );
    }
  }


  /**
   * Replaces one row's target count with the number of mgmt_job_target rows for its job ID. On a
   * missing connection or any exception the previous value stays, which after initialize is the 0
   * placeholder.
   */
  private void loadTargetCount( int row, PageInfo pageInfo, EMConnection repConn )
  {
    if (repConn == null)
    {
      return;
    }

    PreparedStatement stmt = null;
    ResultSet result = null;

    // Get the count from the database pointed to by the connection.
    try
    {
      // HEXTORAW turns the job ID's hex text into the raw form the job_id column is compared
      // against.
      stmt = repConn.prepareStatement("SELECT count(*) FROM sysman.mgmt_job_target WHERE job_id=HEXTORAW(?)");
      stmt.setString(1, (String) getDataAt(row, COL_IDX_JOB_ID));
      result = stmt.executeQuery();

      // count(*) returns a single row, so this reads that one value.
      if (result.next())
      {
        int numTargets = result.getInt(1);
        setDataAt(row, COL_IDX_NUM_TARGETS, new Long(numTargets));
      }
    }
    catch (Exception e)
    {
      s_log.error("Exception in loadTargetCount()", e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }


  public String getFormattedDate( Date date )
  {
    // Uses the server JVM's default time zone with the bean's locale, not the zone recorded with
    // the execution.
    String timezone = TimeZone.getDefault().getID();
    return NLSUtil.getFormattedDateWithTZ(m_multMonPwdBean.getLocale(), date, timezone);
  }


  /**
   * Sets the bean's credential choice for a job in two stages. It first reads the credentials
   * stored with the job; if any row is found, the method ends there, even when the values are
   * incomplete and nothing was set. Only when no row was found, including when that query fails
   * first, does it read the job's credential set names to pick privileged preferred credentials.
   */
  public static void loadCredentials( String jobID, MultiMonPwdBean bean, PageInfo pageInfo, EMConnection repConn )
  {
    if( jobID == null || jobID.length() == 0 )
    {
      return;
    }
    if( bean == null || pageInfo == null || repConn == null )
    {
      return; // error
    }

    PreparedStatement stmt = null;
    ResultSet result = null;

    // Load override job credentials if they exist.
    boolean overrideCredsFound = false;
    try
    {
      String hostUsername = null;
      String hostPassword = null;
      String dbUsername = null;
      String dbPassword = null;
      String dbRole = null;

      stmt = repConn.prepareStatement("SELECT c1.credential_set_name, c2.credential_set_column, decrypt(c2.credential_value) "
                                    + "FROM sysman.mgmt_job j, sysman.mgmt_job_credentials c1, sysman.mgmt_credentials2 c2 "
                                    + "WHERE j.job_id=HEXTORAW(?) and j.job_id=c1.job_id and c1.credential_guid=c2.credential_guid ");
      stmt.setString(1, jobID);
      result = stmt.executeQuery();

      // Later rows for the same field overwrite earlier ones.
      while( result != null && result.next() )
      {
        overrideCredsFound = true;
        String credSetName = result.getString(1);
        String credName = result.getString(2);
        String credValue = result.getString(3);

        // The columns are those the job was submitted with: the database login under
        // DBCredsNormal (username, password, role) or DBCredsSYSDBA (sysDBAUserName,
        // sysDBAPassword, sysDBARole), the host login under DBHostCreds (HostUsername,
        // HostPassword) or HostCredsNormal (username, password).
        if( credSetName.startsWith("DBCreds") )
        {
          // Only sets whose names begin with DBCreds feed the database fields; username and
          // password from any other set go to the host fields.
          if( credName.equals("username") || credName.equals("sysDBAUserName") )
          {
            dbUsername = credValue;
          }
          else if( credName.equals("password") || credName.equals("sysDBAPassword") )
          {
            dbPassword = credValue;
          }
          else if( credName.equals("role") || credName.equals("sysDBARole") )
          {
            dbRole = credValue;
          }
        }
        else if( credName.equals("username") || credName.equals("HostUsername") )
        {
          hostUsername = credValue;
        }
        else if( credName.equals("password") || credName.equals("HostPassword") )
        {
          hostPassword = credValue;
        }
      }

      // Set values.
      if( bean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL) )
      {
        // SQL jobs override only when all five values are non-empty; otherwise the bean keeps its
        // settings, though the second stage is still skipped.
        if( hostUsername != null && hostUsername.length() > 0 &&
            hostPassword != null && hostPassword.length() > 0 &&
            dbUsername != null && dbUsername.length() > 0 &&
            dbPassword != null && dbPassword.length() > 0 &&
            dbRole != null && dbRole.length() > 0 )
        {
          bean.setPrefCredOption("OVERRIDE_PREF_CRED");

          // Host username and password.
          bean.setHostUsername(hostUsername);
          bean.setHostPasswordSecret(hostPassword);

          // Database username and password.
          bean.setDatabaseUsername(dbUsername);
          bean.setDatabasePasswordSecret(dbPassword);

          // Database role.
          if( dbRole.equalsIgnoreCase("SYSDBA") )
          {
            // The role comparison ignores case; any role other than SYSDBA maps to NORMAL.
            bean.setDatabaseRole("PRIV");
          }
          else
          {
            bean.setDatabaseRole("NORMAL");
          }
        }
      }
      else
      {
        // Command jobs need only the host username and password to switch to override credentials.
        if( hostUsername != null && hostUsername.length() > 0 &&
            hostPassword != null && hostPassword.length() > 0 )
        {
          bean.setPrefCredOption("OVERRIDE_PREF_CRED");

          // Host username and password.
          bean.setHostUsername(hostUsername);
          bean.setHostPasswordSecret(hostPassword);
        }
      }
    }
    catch( Exception e )
    {
      s_log.error("Exception in loadCredentials() 1", e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    // Finished if override credentials were loaded.
    if( overrideCredsFound )
    {
      // Override rows were found, so preferred credential types are not examined.
      return;
    }

    // Get preferred credentials.
    try
    {
      // stmt and result were closed in the first finally block and are reused for the second
      // query.
      stmt = repConn.prepareStatement("SELECT p.scalar_value "
                                    + "FROM sysman.mgmt_job j, sysman.mgmt_job_parameter p "
                                    + "WHERE j.job_id=HEXTORAW(?) and j.job_id=p.job_id and p.parameter_name ='credential_set_name' ");
      stmt.setString(1, jobID);
      result = stmt.executeQuery();

      // Any matching row can set PRIV, but nothing here sets another type, so the bean keeps its
      // prior preferred type when no row qualifies.
      while( result != null && result.next() )
      {
        String credSetName = result.getString(1);
        if( credSetName == null )
        {
          credSetName = "";
        }

        // SQL check.
        if( bean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL) )
        {
          // The SYSDBA credential set selects privileged credentials.
          if( credSetName.equals("DBCredsSYSDBA") )
          {
            bean.setPrefCredType("PRIV");
          }
        }

        // Command check.
        else
        {
          // Privileged host credentials apply only to non-database targets.
          if( bean.getTargetTypeSelectedValue().equals("oracle_database") || !credSetName.equals("HostCredsPriv") )
          {
            // Skips rows for database targets and rows naming any set other than HostCredsPriv.
            continue;
          }

          // Priv host credentials used.
          bean.setPrefCredType("PRIV");
        }
      }
    }
    catch( Exception e )
    {
      s_log.error("Exception in loadCredentials() 2", e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Reads the system_job value stored by getCommandExecutionJobs and returns false only when it
   * equals 3; rows filled by initialize do not set this column.
   */
  public boolean isJobPersistent( int row )
  {
    final Long jobCategory = (Long)getDataAt(row, COL_IDX_SYSTEM_JOB);
    if (jobCategory.intValue() == 3)
      return false;
    else
      return true;
  }


} // class MultiMonPwdJobsTable
