/*
 * Detaches a host from a cluster both on the agent that monitors the host and in the repository.
 * The agent URL comes from the repository. Through that agent, the host target's cluster
 * membership and cluster_instance association are dropped and saved, and the agent's cluster
 * target is removed if present. The repository member row is then removed and committed. If no
 * members remain, the cluster target is deleted in a second committed transaction. Each repository
 * step rolls back before rethrowing a SQL error.
 */
package oracle.sysman.emo.rac.clscfg;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ClusterDeletionUtl
{
  /**
   * Returns true whenever it returns; every failure surfaces as an exception. Agent changes are
   * saved before any repository work, so a later SQL failure rolls back only the repository side.
   */
  public static boolean  deleteHostClusterAssoc(Connection repCon, String hostName, String clusterName)
    throws SQLException, CommException, OperationException
  {
    String emdUrl = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    try  
    {
      stmt = repCon.prepareStatement(ClusterDeletionSQLList.getMasterAgent);
      stmt.setString(1, hostName);
      stmt.setString(2, "host");
      result = stmt.executeQuery();
      // Only the first row is used. With no row, emdUrl stays null, all agent work is skipped, and
      // only the repository steps run.
      if ( result.next() )
      {
        emdUrl = result.getString(1);
      }    
    }
    catch ( SQLException e )
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    
    if ( emdUrl != null )
    {
      EMDClient emd = EMDClient.createRemoteEMDClient(emdUrl);
      TargetInstance hostTgt = null;
      try
      {
        // The host target as this agent holds it. Its membership and association vectors are
        // edited in place and then saved back.
        hostTgt = emd.getTarget("host", hostName);
      }
      catch ( NoSuchTargetException e )
      {
        //nothing to do if the node host target does not exist, so we continue
        hostTgt = null;
      }
      catch ( CommException e )
      {
        throw e;
      }
      
      if ( hostTgt != null )
      {
        Vector memberShips = hostTgt.getMemberships();
        Vector assTgtInsts = hostTgt.getAssocTargetInstances();
        boolean needToSave = false;

        if ( memberShips != null )
        {
          int ind = -1;
          for (int i=0 ; i < memberShips.size(); i++)
          {
            CompositeTarget iComp = (CompositeTarget) memberShips.elementAt(i);
            // Only the first membership matching this name, type cluster and association
            // cluster_member is removed; a duplicate entry would stay.
            if ( clusterName.equals(iComp.getName()) && "cluster".equals(iComp.getType()) && 
                  "cluster_member".equals(iComp.getAssociation()) )
            {
              ind = i;
              break;
            }
          }
          if ( ind != -1 )
          {
            memberShips.remove(ind);
            needToSave = true;
          }
        }

        if ( assTgtInsts != null )
        {
          int ind = -1;
          for (int i=0; i < assTgtInsts.size(); i++) 
          {
            AssocTargetInstance aTgtInst = (AssocTargetInstance) assTgtInsts.elementAt(i);
            if ( "cluster_instance".equals(aTgtInst.getAssociationName()) && 
                  clusterName.equals(aTgtInst.getAssocTgtName()) && 
                  "cluster".equals(aTgtInst.getAssocTgtType()) )
            {
              ind = i;
              break;
            }
          }
          if ( ind != -1 )
          {
            assTgtInsts.remove(ind);
            needToSave = true;
          }
        }

        // The target goes back to the agent only when one of the two vectors actually changed.
        if ( needToSave )
        {
          try
          {
            emd.saveTarget(hostTgt, true);
          }
          catch (OperationException e)
          {
            throw e;
          }
          catch (CommException e)
          {
            throw e;
          }
        }
      }

      boolean clusterExists = true;
      try
      {
        // Probes for the cluster target on the same agent. A missing target just means there is
        // nothing to remove there.
        emd.getTarget("cluster", clusterName);
      }
      catch ( NoSuchTargetException e )
      {
        clusterExists = false;
      }
      catch ( CommException e )
      {
        throw e;
      }
      if ( clusterExists )
      {
        try
        {
          emd.removeTarget("cluster", clusterName);
        }
        catch (OperationException e)
        {
          throw e;
        }
        catch (CommException e)
        {
          throw e;
        }

      }
    }

    OracleCallableStatement delStmt = null;
    
    try
    {
      // Binds the cluster name, then the host name, in the order the procedure's placeholders
      // expect.
      delStmt = (OracleCallableStatement)repCon.prepareCall(ClusterDeletionSQLList.removeClusterMember);
      delStmt.setString(1, clusterName);
      delStmt.setString(2, hostName);
      try 
      {
        delStmt.execute();
      }
      catch ( SQLException e ) 
      {
        // error codes 20622, 20206 and 6502 are tolerated here
        if ( 20622 != e.getErrorCode() && 20206 != e.getErrorCode() && 6502 != e.getErrorCode() )
        {
          throw e;
        }
      }    

      JDBCUtil.close(delStmt);    

      // Commits the member removal on its own, so it is kept even if the later cluster deletion
      // fails.
      repCon.commit();
    }
    catch ( SQLException e )
    {
      //close the statement before rolling back
      JDBCUtil.close(delStmt);
      try
      {
        // A failing rollback is ignored, so the original SQLException is the one rethrown.
        repCon.rollback();
      }
      catch ( SQLException ex )
      {
      }
      throw e;
    }  
    finally
    {
      JDBCUtil.close(delStmt);  
    }

    try
    {
      boolean hasMember = false;
      // Reuses stmt and result, which the first finally block already closed.
      stmt = repCon.prepareStatement(ClusterDeletionSQLList.getMemberTargets);
      stmt.setString(1, clusterName);
      stmt.setString(2, "cluster");

      result = stmt.executeQuery();
      // Any row means another host is still a member, so the cluster target stays.
      if ( result.next() )
      {
        hasMember = true;
      }    
      if ( !hasMember )
      {
        // no members left, so remove the cluster target itself
        delStmt = (OracleCallableStatement)repCon.prepareCall(ClusterDeletionSQLList.removeClusterTarget);
        delStmt.setString(1, clusterName);
        try 
        {
          delStmt.execute();
        }
        catch ( SQLException e ) 
        {
          //error 20206 is tolerated here
          if ( 20206 != e.getErrorCode() )
          {
            throw e;
          }
        }
      }

      JDBCUtil.close(stmt, result);
      JDBCUtil.close(delStmt);    

      repCon.commit();
    }
    catch ( SQLException e )
    {
      //close the statements before rolling back
      JDBCUtil.close(stmt, result);
      JDBCUtil.close(delStmt);
      try
      {
        repCon.rollback();
      }
      catch ( SQLException ex )
      {
      }
      throw e;
    }  
    finally
    {
      JDBCUtil.close(stmt, result);
      JDBCUtil.close(delStmt);    
    }
    
    return true;
    
  }
}
