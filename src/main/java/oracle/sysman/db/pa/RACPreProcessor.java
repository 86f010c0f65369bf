/*
 * Runs a component download first, then walks each outer target's inner "homeBeingPatched" list of
 * hosts and, for each host, reads from the repository the cluster database name, node name,
 * instance SIDs, ASM instances and listeners tied to that host and its Oracle Home. These are
 * stored as attributes on the inner host target, and locality flags are stored on the outer
 * target. The pass also rewrites the shared "sqlScript" runtime value, marks the first host
 * processed as the SQL host, and sets up blackout and OS type. It aborts with a ProcedureException
 * if an input is missing or two hosts resolve to the same Oracle Home GUID.
 */
package oracle.sysman.db.pa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.sysman.pp.pa.PABlackout;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;

/**
 * RAC database specific preprocessor to make sure that PA's pre-processor can find the
 * cluster database name, host names, db instances, ASM instances, listeners, etc. for the host.
 * 
 *
 */
public class RACPreProcessor implements Function
{
    /**
     * Finds the cluster database that contains the given database instance target; the caller
     * reads only the first row, so one cluster name is kept even if several match.
     */
    public static final String RAC_FROM_DB_TARGET_QUERY =
                        "SELECT source_target_name"
                        + " FROM mgmt$target_associations"
                        + " WHERE assoc_def_name='contains'"
                        + " AND assoc_target_name=?"
                        + " AND assoc_target_type='oracle_database'"
                        + " AND source_target_type='rac_database'";
    
    /**
     * Looks up the NodeName property of a host target; used to decide whether the host is the
     * local OMS machine.
     */
    public static final String NODE_FROM_HOST_QUERY =
                        "SELECT property_value FROM mgmt$target_properties"
                        + " WHERE property_name='NodeName' AND target_name=?";
    
    /**
     * Looks up the SID property of one database target; executed once per instance name with the
     * same prepared statement.
     */
    public static final String DB_SID_FROM_DB_TARGET_QUERY =
                        "SELECT property_value FROM mgmt$target_properties"
                        + " WHERE property_name='SID' AND target_name=?";
    
    /**
     * Both subqueries must match: the ASM instance must be hosted on the host bound as parameter 1
     * and must live in the Oracle Home bound as parameter 2.
     */
    public static final String ASM_INSTS_FROM_HOST_OH_QUERY =
                        "SELECT property_value FROM mgmt$target_properties "
                        + "WHERE property_name='InstanceName' AND target_name IN "
                        + "(SELECT source_target_name FROM mgmt$target_associations WHERE "
                        + "assoc_def_name='hosted_by' AND assoc_target_name=? "
                        + "AND source_target_type='osm_instance') "
                        + "AND target_name IN "
                        + "(SELECT target_name FROM mgmt$target_properties "
                        + "WHERE property_name='OracleHome' AND property_value=? "
                        + "AND target_type='osm_instance')";
    
    /**
     * Same filtering as the ASM query, but it returns the LsnrName of listeners on that host and
     * Oracle Home.
     */
    public static final String LSNR_NAMES_FROM_HOST_OH_QUERY =
                        "SELECT property_value FROM mgmt$target_properties "
                        + "WHERE property_name='LsnrName' AND target_name IN "
                        + "(SELECT source_target_name FROM mgmt$target_associations WHERE "
                        + "assoc_def_name='hosted_by' AND assoc_target_name=? "
                        + "AND source_target_type='oracle_listener') "
                        + "AND target_name IN "
                        + "(SELECT target_name FROM mgmt$target_properties "
                        + "WHERE property_name='OracleHome' AND property_value=? "
                        + "AND target_type='oracle_listener')";

    /* (non-Javadoc)
     * @see oracle.sysman.pp.paf.api.Function#execute(oracle.sysman.pp.paf.api.ExecutionContext, java.lang.Object[])
     */
    public Object execute (ExecutionContext ctx, Object[] args)
                    throws ProcedureException
    {
        // The download runs with the same context and arguments before any lookups; its return
        // value is ignored, and a ProcedureException from it ends the whole preprocessing.
        ComponentDownload cd = new ComponentDownload();
        cd.execute(ctx,args);
        
        RuntimeData rtData = ctx.getRuntimeData();
        
        // The outer list must already be in runtime data under "hostBeingPatched"; each of its
        // targets carries its own inner list of hosts.
        TargetList outerTgtList = (TargetList) rtData.get ("hostBeingPatched");
        if (outerTgtList == null)
            throw new ProcedureException ("Outer TargetList \"hostBeingPatched\" not present in RuntimeData!");
        
        Target outerTgt, innerTgt;
        
        String hostName, oraHome;
        
        // guids is shared across every host of every outer target, so the shared Oracle Home check
        // spans the whole run and not just one outer target.
        List instTargets, guids = new ArrayList();
        
        boolean isUpgradeStepEnabled = true;
        // Counts hosts across both loops; it is zero only for the very first host, which alone
        // gets isSqlHost "true".
        int count = 0;
        
        Iterator outerIter = outerTgtList.targets();
        while (outerIter.hasNext())
        {
            outerTgt = (Target) outerIter.next();
            
            TargetList innerTgtList = (TargetList) outerTgt.get("homeBeingPatched");
            if (innerTgtList == null)
                throw new ProcedureException ("Outer TargetList Target \""
                                              + outerTgt.getName()
                                              + "\" does not have the inner TargetList \"" 
                                              + "homeBeingPatched"
                                              + "\"!");
            
            Iterator innerIter = innerTgtList.targets();
            while (innerIter.hasNext())
            {
                innerTgt = (Target) innerIter.next();
                
                String innerTgtType = innerTgt.getType();
                
                // Every inner entry must be a host target; any other type stops processing
                // immediately.
                if (!innerTgtType.equals ("host"))
                {
                    throw new ProcedureException ("Current Target is not a host!");
                }
                
                hostName = innerTgt.getName();
                
                oraHome = (String) innerTgt.get ("oraHome");
                if (oraHome == null)
                    throw new ProcedureException ("Could not find \"oraHome\" in the current Target!");
                
                // The list must be non-empty, and its elements must be Strings, because the
                // toArray call below into a String[] throws on any other element type.
                instTargets = (List) innerTgt.get ("instances");
                if (instTargets == null || instTargets.size() == 0)
                    throw new ProcedureException ("Could not find \"instances\" in the current Target!");
                
                // replace the %oracle_home% token with the obtained instance specific Oracle Home
                String sqlScriptLoc = (String)rtData.get("sqlScript");
                // The substitution is written back to the same runtime key, so once one host has
                // replaced the token, later hosts see a string without "%oracle_home%" and leave
                // it unchanged.
                String replacedScriptLoc = sqlScriptLoc.replace("%oracle_home%",oraHome);
                rtData.set("sqlScript",replacedScriptLoc);
                
                String[] instTgtNames = (String[]) instTargets.toArray (new String[0]);
                
                // The result set and statement are declared per host so the finally block below
                // can release whatever one host's queries left open.
                Connection conn=null;
                PreparedStatement pStmt = null;
                ResultSet rs = null;

                // Start of big try, finally block to ensure that DB resources are released back to pool
                try
                {
                    
                    conn = ctx.getRepositoryConnection();
    
                    // Stays the empty string when the instance belongs to no rac_database target.
                    String racDbName = "";
                    pStmt = conn.prepareStatement (RAC_FROM_DB_TARGET_QUERY);
                    pStmt.clearParameters();
                    // Only the first instance name is used to find the cluster database; the other
                    // instances are assumed to belong to the same cluster.
                    pStmt.setString (1, instTgtNames[0]);
                    rs = pStmt.executeQuery();
                    if (rs.next())
                        racDbName = rs.getString (1);
    
                    // Each result set and statement is closed and set to null before the variables
                    // are reused, so the finally block closes only what a failed query left open.
                    rs.close();
                    rs = null;
                    pStmt.close();
                    pStmt = null;
    
                    String nodeName = "";
                    pStmt = conn.prepareStatement (NODE_FROM_HOST_QUERY);
                    pStmt.clearParameters();
                    pStmt.setString (1, hostName);
                    rs = pStmt.executeQuery();
                    if (rs.next())
                        nodeName = rs.getString (1);
    
                    rs.close();
                    rs = null;
                    pStmt.close();
                    pStmt = null;
    
                    // SIDs are joined with commas in instance order, and instances without a SID
                    // row are skipped; e.g. instances db1, db2 with SIDs orcl1, orcl2 give
                    // "orcl1,orcl2".
                    String dbSIDs = "";
                    pStmt = conn.prepareStatement (DB_SID_FROM_DB_TARGET_QUERY);
                    boolean first = true;
                    for (int i=0; i<instTgtNames.length; i++)
                    {
                        pStmt.clearParameters();
                        // Instance names are trimmed here, unlike the untrimmed first name used in
                        // the cluster lookup above.
                        pStmt.setString (1, instTgtNames[i].trim());
                        rs = pStmt.executeQuery();
                        if (rs.next())
                        {
                            if (first)
                            {
                                dbSIDs = rs.getString (1);
                                first = false;
                            }
                            else
                                dbSIDs += (","+rs.getString (1));
                        }
    
                        rs.close();
                        rs=null;
                    }
    
                    pStmt.close();
                    pStmt = null;
    
                    String dbInstances = dbSIDs;
                    String asmInstances = "";
                    // ASM instance names are comma-joined in row order; the value stays empty when
                    // the home has none.
                    pStmt = conn.prepareStatement (ASM_INSTS_FROM_HOST_OH_QUERY);
                    pStmt.clearParameters();
                    pStmt.setString (1, hostName);
                    pStmt.setString (2, oraHome);
                    rs = pStmt.executeQuery();
                    first = true;
                    while (rs.next())
                    {
                        if (first)
                        {
                            asmInstances = rs.getString (1);
                            first = false;
                        }
                        else
                            asmInstances += (","+rs.getString (1));
                    }
                    rs.close();
                    rs = null;
                    pStmt.close();
                    pStmt = null;
    
                    String listeners = "";
                    // Listener names are collected the same way, and the result is also empty when
                    // nothing matches.
                    pStmt = conn.prepareStatement (LSNR_NAMES_FROM_HOST_OH_QUERY);
                    pStmt.clearParameters();
                    pStmt.setString (1, hostName);
                    pStmt.setString (2, oraHome);
                    rs = pStmt.executeQuery();
                    first = true;
                    while (rs.next())
                    {
                        if (first)
                        {
                            listeners = rs.getString (1);
                            first = false;
                        }
                        else
                            listeners += (","+rs.getString (1));
                    }
                    rs.close();
                    rs = null;
                    pStmt.close();
                    pStmt = null;
    
                    // get Version
                    String targetVersion = PAUtils.getTargetVersion (conn, instTgtNames[0], "DBVersion");
    
    
                    // Set the information as attributes of the current target
    
                    if (targetVersion != null)
                        innerTgt.set ("targetVersion", targetVersion);
    
                    int dotIdx = -1;
    
                    // Keeps only the part before the first dot, e.g. "sales.world" becomes
                    // "sales". Because the test is dotIdx > 0, a name that starts with a dot is
                    // left whole.
                    if (racDbName != null)
                    {
                        dotIdx = racDbName.indexOf ('.');
                        if (dotIdx > 0)
                        {
                            racDbName = racDbName.substring (0, dotIdx);
                        }
                        innerTgt.set ("racDbName", racDbName);
                    }
    
    
                    // "localOmsHost" must be present in runtime data; the comparison below accepts
                    // a match against either the full name or the part before the first dot.
                    String localOmsHost = (String) rtData.get ("localOmsHost");
                    dotIdx = localOmsHost.indexOf ('.');
                    String localOmsHostTrim = localOmsHost;
                    if (dotIdx > 0)
                        localOmsHostTrim = localOmsHost.substring (0, dotIdx);
    
                    if (nodeName != null)
                    {
                        innerTgt.set ("nodeName",nodeName);
    
                        // Because isRemote and isLocal sit on the outer target and are set again
                        // for each host, the last host processed in that outer target decides the
                        // final values.
                        if (nodeName.equalsIgnoreCase (localOmsHost) ||
                            nodeName.equalsIgnoreCase (localOmsHostTrim))
                        {
                            outerTgt.set ("isRemote", "false");
                            outerTgt.set ("isLocal", "true");
                        }
                        else
                        {
                            outerTgt.set ("isRemote", "true");
                            outerTgt.set ("isLocal", "false");
                        }
                    }
    
                    // dbInstances holds exactly the same comma list as dbSIDs.
                    if (dbInstances != null)
                        innerTgt.set ("dbInstances", dbInstances);
    
                    if (dbSIDs != null)
                        innerTgt.set ("dbSIDs", dbSIDs);
    
                    if (asmInstances != null)
                        innerTgt.set ("asmInstances", asmInstances);
    
                    if (listeners != null)
                        innerTgt.set ("listeners", listeners);

                    // Only the first host of the entire run is marked for running the SQL script;
                    // every later host, even in another outer target, gets "false".
                    if (count == 0)
                      innerTgt.set ("isSqlHost", "true");
                    else
                      innerTgt.set ("isSqlHost", "false");
    
                    // Both the outer and the inner target are always marked as not shared.
                    String isShared = "false";
    
                    outerTgt.set ("isShared", isShared);
                    innerTgt.set ("isShared", isShared);
    
                    // The vector holds only the first instance name, not every instance of the
                    // host.
                    Vector instances = new Vector();
                    instances.add (instTgtNames[0]);
                    innerTgt.set ("instancesVector", instances);
    
                    PABlackout.initBlackoutForTgt (innerTgt, 1);
                    
                    String upgradeStepEnabled = (String)rtData.get("isUpgradeStepEnabled");
                    isUpgradeStepEnabled = "true".equalsIgnoreCase(upgradeStepEnabled);
                    
                    // The OS comes from the host target linked to the outer target's name;
                    // anything other than "Windows" (case-insensitive), including a null result,
                    // becomes "Unix".
                    String targetOSname = PAUtils.getHostOSName (conn, outerTgt.getName());
                    
                    if ("Windows".equalsIgnoreCase (targetOSname))
                    {
                        innerTgt.set ("TargetOSname","Windows");
                    }
                    else
                    {
                        innerTgt.set ("TargetOSname","Unix");
                    }

                    // Oracle Homes shared between cluster nodes are rejected
                    count++;
                    // getOHGuid returns null when no current host snapshot lists this home, and
                    // null is added to the list too, so a second host with no GUID also triggers
                    // the shared-home error.
                    String guid =PAUtils.getOHGuid(conn, hostName, oraHome);
                    if (guids.contains(guid))
                      {
                      throw new ProcedureException("Shared Oracle Home Cluster Database patching is not supported by the RAC patching Deployment Procedures");
                      }
                    else
                      guids.add(guid);
                }
                catch (PAFException pafe)
                {
                    // Framework and SQL failures are rethrown as ProcedureException with the
                    // original exception kept as the cause.
                    ProcedureException pe = new ProcedureException ("Error in PAF!");
                    pe.initCause (pafe);
                    throw pe;
                }
                catch (SQLException sqle)
                {
                    ProcedureException pe = new ProcedureException ("Error querying EM Repository!");
                    pe.initCause (sqle);
                    throw pe;
                }
                finally
                {
                    // A close failure here throws a new ProcedureException, which replaces any
                    // exception already leaving the try block.
                    try
                    {
                        if (rs != null)
                            rs.close();
    
                        if (pStmt != null)
                            pStmt.close();
                    }
                    catch (SQLException sqle)
                    {
                        ProcedureException pe = new ProcedureException ("Error releasing database connection resources!");
                        pe.initCause (sqle);
                        throw pe;
                    }
                }
            }
        }
        
        // Nothing is returned; all results reach later steps through the target attributes and
        // runtime data set above.
        return null;
    }
}
