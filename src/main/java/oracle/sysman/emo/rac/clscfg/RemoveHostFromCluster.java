/*
 * Job command that removes a host from a cluster. It reads the HostName and ClusterName
 * parameters, takes a repository connection from the command manager and calls
 * ClusterDeletionUtl.deleteHostClusterAssoc. It then reports an int pair for the outcome. Failures
 * are logged, their message is written to the command output, and each exception type maps to a
 * fixed pair. The connection is closed in every case.
 */
package oracle.sysman.emo.rac.clscfg;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RemoveHostFromCluster implements CommandExecutor
{
  private final static Category s_log = Category.getInstance("em.jobs");          

  private final static String HOST_NAME_PARAM = "HostName";
  private final static String CLUSTER_NAME_PARAM = "ClusterName";

  /**
   * Set by validateRuntimeParameters and read later in the same executeCommand call, so these
   * fields carry per-run state between the two.
   */
  private String m_hostName = null;
  private String m_clusterName = null;

  /**
   * Checks the host name before the cluster name. Returns 1 as soon as a lookup yields null and 0
   * when both are found. The output array is handed to CommandHelper for its message.
   */
  private int validateRuntimeParameters(HashMap commandParameters, String [] output)
  {
    if ( (m_hostName = CommandHelper.getStringParam(commandParameters, HOST_NAME_PARAM, output)) == null ) 
    {
      return 1;
    }
    if ( (m_clusterName = CommandHelper.getStringParam(commandParameters, CLUSTER_NAME_PARAM, output)) == null ) 
    {
      return 1;
    }

    return 0;
  } 

  public int []  executeCommand(String commandName, HashMap commandParameters, CommandManager manager)
  {
    s_log.info("RemoveHostFromCluster: IN executeCommand");

    String []  strOutput    = new String [1];
    int fmlStyleParamState =  validateRuntimeParameters(commandParameters, strOutput);
    
    // The validation result becomes the second element, so a missing parameter reports {3, 1}.
    if ( fmlStyleParamState > 0) // input param(s) error 
    {
      CommandHelper.writeOutput(manager, strOutput[0]);
      s_log.info("RemoveHostFromCluster: Aborting, insufficient params");
      return new int[] {3, fmlStyleParamState};
    }
    else
    {
      Connection conn = null;
      try
      {
        conn = manager.getConnection();                                       

        ClusterDeletionUtl.deleteHostClusterAssoc(conn, m_hostName, m_clusterName);
      }
      catch (SQLException e)
      {
        s_log.error(e, e);
        CommandHelper.writeOutput(manager, e.getMessage());                  
        // SQL errors report {3, 7}, while communication and operation errors from the agent both
        // report {4, 5}.
        return new int[] {3, 7};
      } 
      catch (CommException e)
      {
        s_log.error(e, e);               
        CommandHelper.writeOutput(manager, e.getMessage());                  
        return new int[] {4, 5};
      } 
      catch (OperationException e)
      {
        s_log.error(e, e);               
        CommandHelper.writeOutput(manager, e.getMessage());                  
        return new int[] {4, 5};
      } 
      finally
      {
        JDBCUtil.close(conn);             
      }
    }            
                                                                   
    s_log.info("RemoveHostFromCluster: succeeded.");
    // Reached only when deleteHostClusterAssoc returns without throwing.
    return new int[] {5, 0};
  }                                                           

} // end of class RemoveHostFromCluster
