/*
 * Reads six instance initialization parameters from sys.v_$parameter and copies each name and
 * value into a DBConfigParams. Access goes through a lazily created single instance.
 * DBConfigParams.populate passes its own connection and itself, so the holder is filled in place.
 * The method also sets whether parallel_max_servers applies, based on the connection's database
 * version.
 */
package oracle.sysman.emo.dist.streams.admin;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class AdministrationSQLUtil
{
  private final static Category s_log = Category.getInstance("emo.streams");

  /**
   * Created on the first getInstance call. The class keeps no per-call state, so one instance
   * serves every caller.
   */
  private static AdministrationSQLUtil singleInstance = null;
  
  /**
   * Rows come back in no stated order, so populateConfigParams matches on the name in column 1
   * rather than on row position.
   */
  private final String PARAM_QUERY = "select name param_name, value param_value from sys.v_$parameter where name in ('aq_tm_processes','sga_target','job_queue_processes','undo_retention','streams_pool_size','parallel_max_servers')";
    
  /**
   * Synchronized so concurrent first calls cannot create two instances.
   */
  public static synchronized AdministrationSQLUtil getInstance()
  {
    if (singleInstance == null)
    {
      singleInstance = new AdministrationSQLUtil();
    }
    return singleInstance;
  }
  
  public void populateConfigParams(EMConnection emConnection, DBConfigParams dbConfigParams) throws SQLException
  {
    if (s_log.isDebugEnabled())
      s_log.debug(" AdministrationSQLUtil:populateConfigParams IN");
    
    Statement stmt = null;
    ResultSet resultSet = null;
    String propName = null;
    try
    {
      stmt = emConnection.createStatement();
      
      resultSet = stmt.executeQuery(PARAM_QUERY);
      // Process result set
      while (resultSet.next()) {
          // Any name other than the six handled ones is ignored. A parameter absent from the
          // result leaves its name and value fields unchanged, which is null on a new
          // DBConfigParams.
          propName = resultSet.getString(1);
          if (propName.equals("aq_tm_processes")) {
              dbConfigParams.setAqTmProcessesName(resultSet.getString(1));
              dbConfigParams.setAqTmProcessesValue(resultSet.getString(2));
          } else if (propName.equals("sga_target")) {
    	      dbConfigParams.setSgaTargetName(resultSet.getString(1));
    	      dbConfigParams.setSgaTargetValue(resultSet.getString(2));      
          } else if (propName.equals("streams_pool_size")) {
           	  dbConfigParams.setStreamsPoolSizeName(resultSet.getString(1));
              dbConfigParams.setStreamsPoolSizeValue(resultSet.getString(2));
          } else if (propName.equals("job_queue_processes")) {
              dbConfigParams.setJobQueueProcessesName(resultSet.getString(1));
              dbConfigParams.setJobQueueProcessesValue(resultSet.getString(2));
          } else if (propName.equals("undo_retention")) {
              dbConfigParams.setUndoRetentionName(resultSet.getString(1));
              dbConfigParams.setUndoRetentionValue(resultSet.getString(2));
          } else if (propName.equals("parallel_max_servers")) {
           	  dbConfigParams.setParallelMaxServersName(resultSet.getString(1));
              dbConfigParams.setParallelMaxServersValue(resultSet.getString(2));
          }
          // Recomputed on every row. After at least one row the flag is false on version 11.1 or
          // higher and true otherwise. With no rows it keeps its earlier value, which starts as
          // true.
          dbConfigParams.setParallelMaxServersUsed(true);
          if (emConnection.isVersionEqualOrHigher("11.1")) {
         	  // parallel_max_servers isn't used from 11.1 on
          	  dbConfigParams.setParallelMaxServersUsed(false);
          }
      }
      
      JDBCUtil.close(stmt, resultSet);
    }
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("SQLException thrown in AdministrationSQLUtil:populateConfigParams" + e.toString());
      // Logged at debug level and rethrown; the finally block still closes the statement and
      // result set.
      throw(e);
    }
    finally
    {
      JDBCUtil.close(stmt, resultSet);
    }
  }

  /**
   * Private so instances come only from getInstance.
   */
  private AdministrationSQLUtil()
  {
  }

}
