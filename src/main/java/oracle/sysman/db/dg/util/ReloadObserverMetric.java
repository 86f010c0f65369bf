/*
 * Runs as a long-running job command that makes the current observer the first entry in the job's
 * observer lists, then has the monitoring agent recollect the target's observer metric.
 * executeCommand first validates the parameters into instance fields, which every later step
 * reads, so validation must come first. updateJob then rewrites job parameters in the repository
 * over the job owner connection: it stores the observer host and home arrays, stores an observer
 * count vector holding 1, and sets retryCount to "0". A background thread then looks up the
 * target's agent URL and requests the collection. The result pairs are {3, errCode} for missing
 * parameters, {3, 5} for any exception and {5, 0} on success.
 */
package oracle.sysman.db.dg.util;

import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Implements the command interface the job engine calls and the marker for commands that may run
 * for a long time.
 */
public class ReloadObserverMetric
                                 implements CommandExecutor,
                                            LongRunningCommand
{
  //  -------------------------------------------------------------------
  //  ---  Member Variable Declarations:
  //  -------------------------------------------------------------------
  private static final Category s_log = Category.getInstance("em.jobs");
  /**
   * Metric name sent to the agent for recollection, also used as the metric name when clearing
   * severities.
   */
  private static final String OBSERVER_METRIC = "observer";
  private static final String OBSERVER_COL = "ob_status";

  /**
   * Keys looked up in the command parameter map by validateRuntimeParameters; the array keys are
   * also the job parameter names written back by updateCurrentObserver and updateObserverCount.
   */
  private static final String TARGET_NAME_PARAM = "targetName";
  private static final String TARGET_TYPE_PARAM = "targetType";
  private static final String OBS_COUNT = "obsCountArray";
  private static final String CUR_OBS_HOST = "curObsHost";
  private static final String CUR_OBS_HOME = "curObsHome";
  private static final String OBSERVER_HOST_ARRAY = "obsHostArray";
  private static final String OBSERVER_HOME_ARRAY = "obsOhomeArray";

  private static final String YES = "YES";
  private static final String NO  = "NO";

  private              CommandManager      m_manager                  = null;
  private              Connection          m_conn                     = null;
  private              String              m_targetName               = null;
  private              String              m_targetType               = null;
  /**
   * Parallel arrays: entry i of the host array and entry i of the home array describe the same
   * observer, and entry 0 is meant to be the current one.
   */
  private              String[]            m_obsHostArray             = null;
  private              String[]            m_obsHomeArray             = null;
  private              String              m_curObsHome               = null;
  private              String              m_curObsHost               = null;

  //  -------------------------------------------------------------------
  //  ---  Method Definitions:
  //  -------------------------------------------------------------------

  public int[] executeCommand(String          commandName,
                              HashMap         commandParameters,
                              CommandManager manager)
  {
    if( s_log.isDebugEnabled( ))
      s_log.debug("ReloadObserverMetric.executeCommand()");

    // The manager is kept in a field because the helper methods and writeOutput read it rather
    // than taking it as an argument.
    m_manager = manager;
    try
    {
      m_conn = m_manager.getJobOwnerConnection();
      String[] output = new String[1];
      // The parameter map must hold the target name and type, the current observer host and home,
      // and both observer arrays; otherwise errCode is 1.
      int errCode = validateRuntimeParameters(commandParameters, output);
      if (errCode > 0)
      {
        CommandHelper.writeOutput(manager, output[0]);
        if( s_log.isDebugEnabled( ))
            s_log.debug("ReloadObserverMetric.executeCommand() " +
                        "Aborting, insufficient params");
        // Early returns still pass through the finally block, so the connection is closed on this
        // path too.
        return new int[]{3, errCode};
      }

      // Runs before the thread starts, so the agent is asked to recollect only after the
      // repository holds the reordered observer lists.
      updateJob();

      // Now that we've done the updates, recollect the
      // observer metric in a separate thread.
      class MetricThread extends Thread
      {
        private CommandManager manager = null;
        public MetricThread(CommandManager cm)
        {
          manager = cm;
        }
        @Override
        public void run()
        {
          reevaluateMetrics(manager);
        }
      }

      // The thread gets the manager rather than m_conn because the finally block below closes
      // m_conn, possibly while the thread is still running.
      MetricThread metricThread = new MetricThread(m_manager);
      metricThread.start();
    }
    catch(Exception ex)
    {
      if( s_log.isDebugEnabled( ))
        s_log.debug("ReloadObserverMetric.executeCommand()",ex);

      // Runs before the finally block closes m_conn, so writeOutput can still use and commit the
      // connection.
      writeOutput(ex.getMessage());
      // job failure 
      return new int[]{3, 5};
    }
    finally
    {
      JDBCUtil.close(m_conn);
    }
    if( s_log.isDebugEnabled( ))
      s_log.debug("ReloadObserverMetric.executeCommand() complete");
      
    return new int [] {5, 0};
  }

  // Moves the current observer to the front of the observer arrays if it
  // is not already there, then resets the observer and retry counts.
  private void updateJob() throws SQLException
  {
    // update current observer list
    if (!(m_curObsHost.equals(m_obsHostArray[0])) ||
        !(m_curObsHome.equals(m_obsHomeArray[0])))
      updateCurrentObserver();

    // update observer count
    updateObserverCount();

    // update retry count
    updateRetryCount( m_manager );
  }

  /**
   * Resets the job's retryCount parameter to "0". A SQLException is only logged here, so a failed
   * reset does not fail the job.
   */
  private void updateRetryCount( CommandManager manager )
  {
    if (s_log.isInfoEnabled())
      s_log.info("ReloadObserverMetric.updateRetryCount()");
    try
    {
      Parameter param[]     = new Parameter[1];
      String[]  paramValue  = new String[1];

      paramValue[0]         = "0";
      param[0]              = new Parameter( "retryCount" ,
                                             paramValue );

      manager.addJobParams( param );
    }
    catch( SQLException e )
    {
      s_log.error( "ReloadObserverMetric.postRestartObserverStep(): " +
                    e.getMessage() );
    }

  }

  // move the current observer host and oracle home to the first entry
  private void updateCurrentObserver() throws SQLException
  {
    // Searches for the current observer's host/home pair and swaps it into slot 0. Example: hosts
    // [A, B, C] with current C at i = 2 become [C, B, A], and the homes are swapped the same way.
    // If the pair is absent, both arrays are written back unchanged. The loop indexes the home
    // array with the host array's indices, so the home array must be at least as long.
    String obsHost, obHome;
    for (int i = 0; i <  m_obsHostArray.length; i++)
    {
      obsHost = m_obsHostArray[i];
      obHome = m_obsHomeArray[i];
      
      // If current obserer now resides on the new ohome/host
      if  (m_curObsHost.equals(obsHost) &&
           m_curObsHome.equals(obHome))
      {
         // swap the 0,i entry
         m_obsHostArray[i] = m_obsHostArray[0];
         m_obsHomeArray[i] = m_obsHomeArray[0];
         // assign the current observer
         m_obsHostArray[0] = m_curObsHost;
         m_obsHomeArray[0] = m_curObsHome;
      }
    }

    // Builds two vector job parameters, the host array and the home array under their names, and
    // adds them to the job with mgmt_job_engine.no_execution as the execution argument.
    String  ADD_CUR_OBS_PARAMS_SQL =
        "begin \n" +
        " declare \n" +
        "   l_param_list MGMT_JOB_PARAM_LIST := MGMT_JOB_PARAM_LIST(); \n" +
        "  begin \n" +
        "    l_param_list.extend(2); \n" +
        "    l_param_list(1) := MGMT_JOB_PARAM_RECORD(?, MGMT_JOBS.PARAM_TYPE_VECTOR, null, ?); \n" +
        "    l_param_list(2) := MGMT_JOB_PARAM_RECORD(?, MGMT_JOBS.PARAM_TYPE_VECTOR, null, ?); \n" +
        "    sysman.mgmt_jobs.add_job_parameters(?, mgmt_job_engine.no_execution, l_param_list); \n" +
        "  end; \n" +
        "end; \n";

    OracleCallableStatement  stmt     = null;

    String name = null;
    String value = null;

    try
    {
      // begin transactional unit of work:
      m_conn.setAutoCommit(false);
      // Placeholders 1 and 3 take the parameter names, 2 and 4 take the arrays bound as
      // MGMT_JOB_VECTOR_PARAMS, and 5 takes the job id.
      stmt = (OracleCallableStatement)m_conn.prepareCall(ADD_CUR_OBS_PARAMS_SQL);
      stmt.clearParameters();

      stmt.setString (1, OBSERVER_HOST_ARRAY);
      JDBCUtil.setArray(m_conn, stmt, 2, "MGMT_JOB_VECTOR_PARAMS",
                        m_obsHostArray);

      stmt.setString(3, OBSERVER_HOME_ARRAY);
      JDBCUtil.setArray(m_conn, stmt, 4, "MGMT_JOB_VECTOR_PARAMS",
                        m_obsHomeArray);

      stmt.setString(5, m_manager.getJobId());
      stmt.execute();

      // Autocommit is switched off above, so the parameters become durable only at this commit. On
      // a SQLException the error is logged and rethrown to updateJob and from there to
      // executeCommand.
      m_conn.commit();
    }
    catch (SQLException e)
    {
      s_log.error("ReloadObserverMetric.updateCurrentObserver(): " + e);
      s_log.error("ReloadObserverMetric.updateCurrentObserver(): " +
                  "Cannot add parameter: " + name + " scalarvalue: " + value);
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    if( s_log.isDebugEnabled( ))
      s_log.debug("ReloadObserverMetric.updateCurrentObserver(): ok");
  }

  // update obervers count array.
  private void updateObserverCount() throws SQLException
  {
    OracleCallableStatement  stmt     = null;

    String name = null;
    String value = null;
    String  UPDATE_COUNT_PARAMS_SQL =
       "begin \n" +
       " declare \n" +
       "   l_param_list MGMT_JOB_PARAM_LIST := MGMT_JOB_PARAM_LIST(); \n" +
       "   l_loop_count MGMT_JOB_VECTOR_PARAMS := MGMT_JOB_VECTOR_PARAMS(); \n" +
       "  begin \n" +
       "    l_param_list.extend(1); \n" +
       "    l_loop_count.extend(1); \n" +
       "    l_loop_count(1) := 1; \n" +
       "    l_param_list(1) := MGMT_JOB_PARAM_RECORD(?, MGMT_JOBS.PARAM_TYPE_VECTOR, null, l_loop_count); \n" +
       "    sysman.mgmt_jobs.add_job_parameters(?, ?, l_param_list); \n" +
       "  end; \n" +
       "end; \n";

    try
    {
      // begin transactional unit of work:
      m_conn.setAutoCommit(false);
      stmt = (OracleCallableStatement)m_conn.prepareCall(UPDATE_COUNT_PARAMS_SQL);

      stmt.clearParameters();

      // Placeholder 1 is the parameter name, 2 the job id and 3 the execution id.
      stmt.setString(1, OBS_COUNT);
      stmt.setString(2, m_manager.getJobId());
      stmt.setString(3, m_manager.getExecutionId());

      stmt.execute();
      m_conn.commit();
    }
    catch (SQLException e)
    {
      s_log.error("ReloadObserverMetric.updateObserverCount(): " + e);
      s_log.error("ReloadObserverMetric.updateObserverCount(): Cannot update " +
                  "parameter: " + name);
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    if( s_log.isDebugEnabled( ))
      s_log.debug("ReloadObserverMetric.updateObserverCount(): ok");

  }

  /*
   * Validates the input parameters of the refresh metric command
   */
  private int validateRuntimeParameters(HashMap  commandParameters,
                                        String[] output)
  {
    // targetName:
    m_targetName =
      CommandHelper.getStringParam(commandParameters, TARGET_NAME_PARAM,
                                   output);

    if (m_targetName == null)
      return 1;

    // targetType:
    m_targetType =
      CommandHelper.getStringParam(commandParameters, TARGET_TYPE_PARAM,
                                   output);
    if (m_targetType == null)
      return 1;

    // CUR_OBS_HOST
    m_curObsHost = CommandHelper.getStringParam(commandParameters,
                                                CUR_OBS_HOST, output);
    if (m_curObsHost == null)
      return 1;

    // CUR_OBS_HOME
    m_curObsHome = CommandHelper.getStringParam(commandParameters,
                                                CUR_OBS_HOME, output);
    if (m_curObsHome == null)
      return 1;

    // OBSERVER_HOST_ARRAY
    m_obsHostArray = (String[])
                    commandParameters.get(OBSERVER_HOST_ARRAY);

    if (m_obsHostArray == null)
      return 1;

    // OBSERVER_HOME_ARRAY
    m_obsHomeArray = (String[])
                     commandParameters.get(OBSERVER_HOME_ARRAY);
    if (m_obsHomeArray == null)
      return 1;

    return 0;
 }

  /*
   * Writes the output of the command to the job's stdout stream.
   * @param text The output text of the command.
   */
  private void writeOutput(String text)
  {
    Writer writer = null;

    try
    {
      writer = m_manager.getOutputWriter(m_conn);
      writer.write(text + "\n");
    }
    catch (Throwable e) {}
    finally
    {
      try
      {
        if (writer != null)
        {
          writer.flush();
          writer.close();
        }
      }
      catch (Throwable throwable){}

      try
      {
        if (m_conn != null)
        {
          // The commit makes the written output part of the repository; without it, closing the
          // connection could leave the text uncommitted.
          m_conn.commit();
        }
      }
      catch (Throwable throwable){}
    }
  }

  /* Looks up the EMD monitoring the target and asks it to recollect
   * the observer metric.
   */
  protected void reevaluateMetrics(CommandManager manager)
  {
    if (s_log.isDebugEnabled())
    s_log.debug( "ReloadObserverMetric.reevaluateMetrics(): " +
                 "target = " + m_targetName + " " +
                 "type = " + m_targetType);

    PreparedStatement stmt = null;
    ResultSet result = null;
    String emd = null;
    Connection conn = null;

    try
    {
      // obtain connection 
      conn = manager.getJobOwnerConnection();

      // Get the EMD URL
      stmt = conn.prepareStatement("select emd_url from mgmt_targets where " +
        "target_name = ? and target_type = ? ");
      stmt.setString(1, m_targetName);
      stmt.setString(2, m_targetType);
      result = stmt.executeQuery();
      if (result.next())
      {
        emd = result.getString(1);
      }

      // Recollect the target
      if (emd != null)
      {
        // connect to emd:
        EMDClient emdClient = EMDClient.createRemoteEMDClient(emd);
        // the metric query
        MetricQuery q = new MetricQuery(m_targetType,  m_targetName,
                                             OBSERVER_METRIC);

        // Reevaluate the metrics
        if( s_log.isDebugEnabled( ))
            s_log.debug("ReloadObserverMetric.reevaluateMetrics() " +
                         "evaluating observer metric");
       // collectDefinedColls takes a collection of queries, so the single observer query is
       // wrapped in a one-element Vector.
       Vector qv = new Vector(1);
       qv.add(q);
       emdClient.collectDefinedColls( qv );
      }
    }
    catch (Exception e)
    {
      s_log.error(e, e);
      s_log.error("Recollecting " + m_targetName + ", " + m_targetType +
                    ": " + OBSERVER_METRIC + " from " + emd, e);
    }
    finally
    {
      JDBCUtil.close(conn, stmt, result);
    }
    if( s_log.isDebugEnabled( ))
       s_log.debug("ReloadObserverMetric.reevaluateMetrics() complete");
  }

  // clear the observer metric; currently not called
  private void clearMetric()
  {
    if( s_log.isDebugEnabled( ))
        s_log.debug("ReloadObserverMetric.clearMetric()");

    OracleCallableStatement stmt = null;
    OracleResultSet rset = null;
    ResourceBundle bundle = NLSUtil.getBundle(DGMsg.class.getName(), null);

    Object[] args = new Object[1];
    String function = StandbyUtil.getMessage("OBS_RESTART_JOB_NAME",
                                             bundle);

    args[0] = function;
    String reason = StandbyUtil.getMessage("CLEARED_BY_DG", args, bundle);

    try
    {
      final String metricName = OBSERVER_METRIC;
      final String metricCol =  OBSERVER_COL;

      // Seven placeholders plus the fixed literal 15 in the sixth argument position. The key value
      // is a single space, the next bound value is an empty string and the last is the reason.
      // Failures are logged, not thrown.
      stmt = (OracleCallableStatement)
        m_conn.prepareCall
        ("begin emd_schema.add_severity_clear(?,?,?,?,?,15,?,?); end;");

      stmt.clearParameters();

      stmt.setString(1,m_targetName);
      stmt.setString(2,m_targetType);
      stmt.setString(3,metricName);
      stmt.setString(4,metricCol);
      stmt.setString(5," ");
      stmt.setString(6, "");
      stmt.setString(7, reason);

      stmt.execute();

    }
    catch (SQLException ex)
    {
      s_log.error("ReloadObserverMetric.clearMetric(): SQLException "+ex);
    }
    finally
    {
      // rset is never assigned, so only the statement is actually closed here.
      JDBCUtil.close(stmt,rset);
    }
    if( s_log.isDebugEnabled( ))
        s_log.debug( "ReloadObserverMetric.clearMetric() complete" );
  }
}
