/*
 * Collects repository facts for a patching run and writes them back onto the run's targets. It
 * reads the "hostBeingPatched" target list from the runtime data and, for each host target,
 * queries the repository for every database SID hosted there. Then, for each entry of that host's
 * "homeBeingPatched" list, it looks up the ASM SID, the database SIDs and the listener names tied
 * to that Oracle home. All results go onto the targets as attributes, and any framework or SQL
 * error is rethrown as a ProcedureException.
 */
package oracle.sysman.db.pa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;

/**
 * Stateless apart from its SQL constants, so execute keeps all working data in locals.
 */
public class ASMPreProcessor implements Function
{
  /**
   * Takes one bound value, the host target name, and yields distinct SID properties of databases
   * linked to that host by a hosted_by association. The substring(2) strips the two leading
   * spaces, leaving the fragment "(SELECT source_target_name ".
   */
  private static final String GET_ALL_DB_SIDS_IN_HOST_QUERY =
    "SELECT distinct property_value " +
    "FROM mgmt$target_properties " +
    "WHERE target_type='oracle_database' " +
    "AND property_name='SID' " +
    "AND target_name IN " +
    "  (SELECT source_target_name ".substring(2) +
    "FROM mgmt$target_associations " +
    "WHERE assoc_def_name='hosted_by' " +
    "AND assoc_target_name=? " +
    "AND source_target_type='oracle_database' " +
    ")" ;

  /**
   * Takes two bound values in order: the host name, then the Oracle home path that must match the
   * database's OracleHome property.
   */
  public static final String GET_ALL_DB_SIDS_IN_OH_QUERY =
    "SELECT distinct property_value " +
    "FROM mgmt$target_properties " +
    "WHERE target_type='oracle_database' " +
    "AND property_name='SID' " +
    "AND target_name IN " +
    "(SELECT source_target_name " +
    "FROM mgmt$target_associations " +
    "WHERE assoc_def_name='hosted_by' " +
    "AND assoc_target_name=? " +
    "AND source_target_type='oracle_database') " +
    "AND target_name IN " +
    "(SELECT target_name " +
    "FROM mgmt$target_properties " +
    "WHERE property_name='OracleHome' " +
    "AND property_value=? " +
    "AND target_type='oracle_database')" ;

  /**
   * Takes the ASM target name and returns its SID property.
   */
  public static final String GET_ASM_SID_IN_OH_QUERY =
    "SELECT distinct property_value " +
    "FROM mgmt$target_properties " +
    "WHERE target_type='osm_instance' " +
    "AND property_name='SID' " +
    "AND target_name=?" ;

  /**
   * Takes the same two parameters as the home SID query but has no distinct, so each matching
   * property row adds one listener name.
   */
  public static final String GET_LSNR_NAMES_IN_OH_QUERY =
    "SELECT property_value " +
    "FROM mgmt$target_properties " +
    "WHERE target_type='oracle_listener' " +
    "AND property_name='LsnrName' " +
    "AND target_name IN " +
    "(SELECT source_target_name " +
    "FROM mgmt$target_associations " +
    "WHERE assoc_def_name='hosted_by' " +
    "AND assoc_target_name=? " +
    "AND source_target_type='oracle_listener') " +
    "AND target_name IN " +
    "(SELECT target_name " +
    "FROM mgmt$target_properties " +
    "WHERE property_name='OracleHome' " +
    "AND property_value=? " +
    "AND target_type='oracle_listener')" ;

  /**
   * p_args is never read. Results are delivered only through target attributes, and the return
   * value is null.
   */
  public Object execute(ExecutionContext p_ctx,
                        Object[] p_args) throws ProcedureException
  {
    Connection			 conn  	       = null;
    PreparedStatement		 pStmt 	       = null;
    ResultSet			 rs    	       = null;
    
    try
    {
      RuntimeData		rd      = p_ctx.getRuntimeData();
      TargetList	        outerTargetList;
      // These lists are created afresh for each target below, so no two targets share the same
      // objects.
      Vector		        dbInstancesOnHost       = new Vector();
      Vector		        dbInstancesServicedByASM = new Vector();
      Vector		        dbInstancesOnHome = new Vector();
      Vector		        listenersOnHome = new Vector();
      String                    asmSid = new String();

      // A missing list ends the run before any repository query is made.
      outerTargetList = (TargetList)rd.get("hostBeingPatched");

      if (outerTargetList == null)
      {
        throw new ProcedureException("Outer TargetList " + 
              "\"hostBeingPatched\" not present in RuntimeData!");
      }
        
      Iterator outerTargetsIter = outerTargetList.targets();
      while (outerTargetsIter.hasNext())
      {
        Target  outerTgt = (Target)outerTargetsIter.next();
        // Reset for each host so that every outer target gets its own vectors.
        dbInstancesOnHost = new Vector();
        dbInstancesServicedByASM = new Vector();

        String hostName = outerTgt.getName();

        // A connection is fetched for every host. Each statement prepared on it is closed before
        // the next one is prepared.
        conn  = p_ctx.getRepositoryConnection();
	
        pStmt = conn.prepareStatement(GET_ALL_DB_SIDS_IN_HOST_QUERY);
        
        pStmt.clearParameters();
        pStmt.setString(1, hostName);
        
        rs = pStmt.executeQuery();
        while(rs.next())
        {
          dbInstancesOnHost.addElement(rs.getString(1));
        }
        // Closing and nulling right away keeps the finally block from closing these objects a
        // second time.
        rs.close();
        rs = null;
        pStmt.close();
        pStmt = null;

        TargetList  innerTargetList = null;
        String      innerTgtType  = null;
       
        // Every host target must carry its own inner list, or the run stops with the failing
        // target's name in the message.
        innerTargetList = (TargetList)outerTgt.get("homeBeingPatched");
	
        if (innerTargetList == null)
        {
          throw new ProcedureException("Outer TargetList Target " + 
                "\"" + outerTgt.getName() + "\" does not have the " +
                "inner TargetList " +
                "\"" + "homeBeingPatched" + "\"!");
        }
          
        Iterator innerTargetsIter = innerTargetList.targets();
        while (innerTargetsIter.hasNext())
        {
          Target   innerTgt = (Target)innerTargetsIter.next();
          // Fresh vectors per home, because the previous home's vectors are already stored on its
          // target.
          dbInstancesOnHome = new Vector();
          listenersOnHome = new Vector();
          innerTgtType = innerTgt.getType(); 
          
          String oraHomes;
          
          // Inner targets must report type "host". Any other type aborts the whole run, including
          // hosts not yet processed.
          if (!innerTgtType.equals("host"))
          {
            throw new ProcedureException ("Current Target is not a host!");
          }
          
          oraHomes = (String)innerTgt.get("oraHome");

          if (oraHomes == null)
          {
            throw new ProcedureException ("Could not find \"oraHome\" in the " +
                  "current Target!");
          }
          
          // Only the first name in "instances" is used. For a list of two names, the second is
          // ignored. A null or empty list, or a blank first name, raises an exception.
          List asmInstancesVector = (List)innerTgt.get("instances");  
          String  asmInstance = (asmInstancesVector == null || asmInstancesVector.isEmpty())
                                ? null : (String)asmInstancesVector.get(0);

          if (asmInstance == null || asmInstance.trim().length() == 0)
          {
            throw new ProcedureException ("Could not find ASM \"instances\" in the " +
                  "current Target!");
          }
				     
          pStmt = conn.prepareStatement(GET_ASM_SID_IN_OH_QUERY);
        
          pStmt.clearParameters();
          pStmt.setString(1, asmInstance);
        
          rs = pStmt.executeQuery();
          // With no row, asmSid stays an empty string.
          asmSid = new String();
          // Only the first row is read, even if the ASM target somehow matches several SID values.
          if (rs.next())
          {
            asmSid = rs.getString(1);
          }
          rs.close();
          rs = null;
          pStmt.close();
          pStmt = null;
        
          // Bind order must follow the query: host name first, then the home path.
          pStmt = conn.prepareStatement(GET_ALL_DB_SIDS_IN_OH_QUERY);
        
          pStmt.clearParameters();
          pStmt.setString(1, hostName);
          pStmt.setString(2, oraHomes);
        
          rs = pStmt.executeQuery();
          while(rs.next())
          {
            dbInstancesOnHome.addElement(rs.getString(1));
          }
          rs.close();
          rs = null;
          pStmt.close();
          pStmt = null;
				      
          pStmt = conn.prepareStatement(GET_LSNR_NAMES_IN_OH_QUERY);
        
          pStmt.clearParameters();
          pStmt.setString(1, hostName);
          pStmt.setString(2, oraHomes);
        
          rs = pStmt.executeQuery();
          while(rs.next())
          {
            listenersOnHome.addElement(rs.getString(1));
          }
          rs.close();
          rs = null;
          pStmt.close();
          pStmt = null;
        
          // These three attributes are what this function produces for each home.
          innerTgt.set("asmSID", asmSid);
          innerTgt.set("listeners", listenersOnHome);
          innerTgt.set("dbSIDs", dbInstancesOnHome);
        }
        
        // Set only after every home of this host is done, holding the host-wide SID list gathered
        // before the inner loop.
        outerTgt.set("allDbSIDs", dbInstancesOnHost);
        // nothing fills this list yet, so it is always empty
        outerTgt.set("dbSIDsForASM", dbInstancesServicedByASM);
      }
    }
    
    catch (PAFException pafe)
    {
      // Wraps the framework error, keeping it as the cause.
      ProcedureException pe = new ProcedureException("Error in PAF!");
      pe.initCause(pafe);
      throw pe;
    }
    
    catch (SQLException sqle)
    {
      // Any repository query or close failure inside the try ends here, with the SQL error kept as
      // the cause.
      ProcedureException pe = new ProcedureException("Error querying EM " +
                                "Repository!");
      pe.initCause(sqle);
      throw pe;
    }
    finally 
    {
      // Only resources left open by an interrupted query are still non-null here. A failure to
      // close them throws a new exception, which replaces any exception already propagating.
      try
      {
        if (rs != null) rs.close();
        if (pStmt != null) pStmt.close();
      }
      catch (SQLException e)
      {
        ProcedureException pe = new ProcedureException("Error releasing " +
                                  "database connection resources!");
        pe.initCause(e);
        throw pe;
      }
    }
    
    // Reached only when every host and home was processed without error.
    return null;
  }

  
}
