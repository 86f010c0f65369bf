/*
 * Prepares patching data for each Oracle home after a component download has run. It walks every
 * host in the runtime data's "hostBeingPatched" list and every home in that host's
 * "homeBeingPatched" list. For each home with a non-blank oraHome and at least one instance, it
 * asks the repository for the listeners and SIDs of that home on that machine and stores them on
 * the home target. It also sets blackout, OS name and runRootScript values on that target. The two
 * repository calls run one after the other on the same connection, and each statement is closed in
 * its own finally block. Any failure is printed and rethrown as a ProcedureException.
 */
package oracle.sysman.db.pa;

import java.sql.Connection;
import java.sql.Types;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.pp.pa.PABlackout;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SADBPreProcessor   implements Function
{
    /**
     * PL/SQL block whose first parameter receives a VARCHAR of listener names joined by "&";
     * execute binds the Oracle home to the second parameter and the machine name to the third.
     */
    private static final String GET_LISTENERS           =   "begin " +
                                                            "? := MGMT_OH_PATCHING_UTIL.function_get_listeners(?,?); "+
                                                            "end;" ;
    /**
     * Same binding layout as GET_LISTENERS, but the returned VARCHAR holds SIDs joined by "&".
     */
    private static final String GET_SIDS               =   "begin " +
                                                            "? := MGMT_OH_PATCHING_UTIL.function_get_sids(?,?); "+
                                                            "end;" ;
    public SADBPreProcessor()
    {
    }

        
    /**
     * Always returns null; the results are written into the home targets held in the runtime data
     * rather than returned.
     */
    public Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException
    {
        Connection  conn        = null;
        OracleCallableStatement callableStmt  =   null;
        try 
        { 
            ComponentDownload  cd = new ComponentDownload() ;
            // The download runs before any target is read, so if it throws, no target is touched
            // and the error is wrapped below.
            cd.execute(ctx, args) ;
            RuntimeData rd = ctx.getRuntimeData() ;
            TargetList  outerTargets = (TargetList)rd.get("hostBeingPatched");
            TargetList  innerTargets = null;
            // A missing host list, or a null iterator, leaves execute with nothing to do and no
            // error.
            if(outerTargets != null)
            {
                Iterator    outerTargetsList =   null;
                outerTargetsList   =   outerTargets.targets();
                Target  aHost   = null;
                if(outerTargetsList != null)
                {
                    while(outerTargetsList.hasNext())
                    {

                        aHost = (Target)outerTargetsList.next();
                        String  aHostName = aHost.getName();
                        // The repository connection is fetched again for each host, before its
                        // homes are checked; a null connection aborts the whole run.
                        conn = ctx.getRepositoryConnection();
                        if(conn == null)
                            throw new Exception("Connection was null");
                        innerTargets    =   (TargetList)aHost.get("homeBeingPatched");
                        if(innerTargets != null)
                        {
                            Iterator    innerTargetsList    =   null;
                            innerTargetsList   =   innerTargets.targets();
                            if(innerTargetsList != null)
                            {
                                Target  pafTgt  =   null;
                                while(innerTargetsList.hasNext())
                                {
                                    pafTgt    = (Target)innerTargetsList.next();
                                    String  oraHome     =   (String)pafTgt.get("oraHome");  
                                    List    dbInstances =   (List)pafTgt.get("instances");
                                    // The repository calls are bound to the home target's own
                                    // name; the host's name is used only for the OS lookup further
                                    // down.
                                    String  machineName =   pafTgt.getName();
                                    // Homes with a null or whitespace-only oraHome, or with a null
                                    // or empty instance list, are skipped and keep none of the
                                    // attributes set below.
                                    if(    ( oraHome        !=  null)
                                        && !(oraHome.trim().equals(""))
                                        && (dbInstances     !=  null)
                                        && (dbInstances.size()  !=  0)
                                      )
                                    {
                                        // Joins the instances with commas, e.g. ["orcl","db2"]
                                        // gives "orcl,db2," and trimming the last character leaves
                                        // "orcl,db2".
                                        StringBuffer    data    =   new StringBuffer();
                                        if (dbInstances!=null && dbInstances.size()>0)
                                        {
                                            int len = dbInstances.size();
                                            for(int j=0; j<len; j++)
                                                data.append((String)dbInstances.get(j)+",");
                                            if(data.length()>0)
                                                data.setLength(data.length()-1);
                                        }
                                        try
                                        {
                                            callableStmt = (OracleCallableStatement) conn.prepareCall ( GET_LISTENERS );
                                            callableStmt.registerOutParameter(1, Types.VARCHAR);                                    
                                            // Oracle home is the 2nd and machine name the 3rd parameter
                                            callableStmt.setString (2, oraHome) ;        
                                            callableStmt.setString (3, machineName) ;   
                                            callableStmt.execute () ;
                                            String  ampSeparatedListeners = callableStmt.getString (1) ;
                                            
                                            // A null result becomes "", and "".split("&") yields
                                            // one empty element, so dbListeners then holds a
                                            // single "" rather than being empty.
                                            if ( ampSeparatedListeners == null )
                                                ampSeparatedListeners = "" ;
                                            else
                                                ampSeparatedListeners = ampSeparatedListeners.trim() ;
                                            // Set the PAF Target List now
                                            pafTgt.set("ampSepLsnrs", ampSeparatedListeners);                            
                                            Vector<String>  listeners   =   new Vector<String>();
                                            // For example "LISTENER&LSNR_B" splits into
                                            // ["LISTENER","LSNR_B"]; String.split also drops
                                            // trailing empty pieces, so "A&" gives only ["A"].
                                            String[]    lsnrs   = ampSeparatedListeners.split("&");
                                            for(int i = 0; i < lsnrs.length; i++)
                                                listeners.add(lsnrs[i]);

                                            pafTgt.set("ampSepLsnrs", ampSeparatedListeners);                            
                                            pafTgt.set("dbListeners", listeners);
                                            // Called once for each home that passed the check,
                                            // after its listener attributes are set.
                                            PABlackout.initBlackoutForTgt(pafTgt, 1);
                                            
                                        }
                                        finally
                                        {
                                            // Closing in finally releases the statement even when
                                            // the call fails. Resetting the variable leaves the
                                            // SID block to prepare a fresh statement.
                                            JDBCUtil.close(callableStmt);
                                            callableStmt = null;
                                        }
                                        try
                                        {
                                            callableStmt = (OracleCallableStatement) conn.prepareCall ( GET_SIDS );
                                            // Register Output parameter
                                            callableStmt.registerOutParameter(1, Types.VARCHAR);
                                            // Oracle home is the 2nd and machine name the 3rd parameter
                                            callableStmt.setString (2, oraHome) ;        
                                            callableStmt.setString (3, machineName) ;                                                               
                                            callableStmt.execute () ;
                                            // A null SID result is handled like the listener
                                            // result: it becomes "", which still produces one
                                            // empty SID.
                                            String  ampSeparatedSids = callableStmt.getString(1);
                                            String  commaSeperatedSids = "";
                                            if ( ampSeparatedSids == null )
                                                ampSeparatedSids = "" ;
                                            else
                                                ampSeparatedSids = ampSeparatedSids.trim() ;

                                            // Now Build an array of SIDs
                                            Vector<String>  dbSids =   new Vector<String>();
                                            String[]    sids    =   ampSeparatedSids.split("&");
                                            // Builds the list and a comma-joined string side by
                                            // side, e.g. "orcl&db2" gives dbSids [orcl, db2] and
                                            // commaSepSIDs "orcl,db2".
                                            for(int i = 0; i < sids.length; i++)
                                            {
                                                dbSids.add(sids[i]);
                                                if ( commaSeperatedSids == "" )
                                                    commaSeperatedSids = sids [i];
                                                else
                                                    commaSeperatedSids = commaSeperatedSids + "," + sids[i];
                                            }

                                            // Three forms of the same SIDs are stored: the trimmed
                                            // "&" string, the list, and the comma string.
                                            pafTgt.set("ampSepSIDs", ampSeparatedSids);                                                                
                                            pafTgt.set("dbSIDs", dbSids);                            
                                            pafTgt.set("commaSepSIDs", commaSeperatedSids );
                                        }
                                        finally
                                        {
                                            JDBCUtil.close(callableStmt);
                                            callableStmt = null;
                                        }
                                        String  stage = (String)rd.get("isUpgradeStepEnabled");
                                        boolean upgradeRequested    =   false;
                                        if("true".equalsIgnoreCase(stage))
                                            upgradeRequested    =  true;

                                        String  runRootScript = null;
                                        // The OS is looked up by host name through the repository.
                                        // Any value other than "Windows" in any case, including
                                        // null, is recorded as "Unix".
                                        String  targetOSname = PAUtils.getHostOSName (conn, aHost.getName());
                                        if("Windows".equalsIgnoreCase(targetOSname))
                                            pafTgt.set("TargetOSname", "Windows");
                                        else
                                            pafTgt.set("TargetOSname", "Unix");
                                        if("Windows".equalsIgnoreCase(targetOSname))
                                            runRootScript   =   "false";//no need for user input or root script for windows
                                        else 
                                        {   // check against isPatchset value
                                            // On non-Windows hosts the runtime "isPatchset" value
                                            // is copied as is, and "false" is used when it is
                                            // absent.
                                            runRootScript   =   (String) rd.get("isPatchset");
                                            if(runRootScript  == null)
                                                runRootScript   =   "false";
                                        }

                                        pafTgt.set("runRootScript", runRootScript);
                                    }    // ora home empty check
                                }   // while(pafTgt...
                            }   // if(pafTgt...
                        }   // if(paftgt...
                    }   // while(tgt...
                }   // if(tgt...
            }
        }
        catch(Exception e)
        {
            // Catches failures from the download, the repository calls and the target casts alike,
            // so callers see only ProcedureException with the original exception's text.
            e.printStackTrace();
            throw new oracle.sysman.pp.paf.api.ProcedureException(e.toString());
        }
        return null;
    }   
}
