/*
 * Decides whether a chart is shown by comparing the version reported by the target's agent with a
 * minimum version passed in the request parameters. renderElement looks up the first target's
 * agent URL in the repository with SQL_AGENT_VERSION, asks that agent for its version through
 * EMDClient, and passes both strings to VersionUtil.compareVersion. A missing parameter, a missing
 * URL, a failed lookup or a blank version each leave the chart rendered; only the comparison
 * result can suppress it.
 */
package oracle.sysman.emo.util.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.ip.render.elem.ChartRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class ChartVersionRenderBean extends ChartRenderBean 
{

    /// Private data members
    /// ---------------------------------------------------------------
    private static Category s_log   = Category.getInstance(ChartVersionRenderBean.class);

    /// Public constants
    /// ---------------------------------------------------------------
    public static final String AGENT_VERSION_GT_OR_EQ = 
                  "oracle.sysman.emo.util.reports.ChartVersionRender.agentVersionGtOrEq";

    
    /// Class Constructors
    /// -------------------------
    public ChartVersionRenderBean(HttpServletRequest request) { super(request); }

    /**
     * Decides whether this element should be rendered by looking at the agent version 
     */
    public boolean renderElement(ServletContext context, 
                                 HttpServletRequest request, 
                                 IPTarget[] targets, 
                                 HashMap params)
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        Connection conn = null;
        // Starts true so that every path that never reaches the comparison renders the chart.
        boolean render = true;
        
        // An empty target array hides the chart outright, before any parameter is read.
        if (targets.length == 0)
            return false;           // Suppress the report.
        
        // Only the first target is consulted; any further targets are ignored.
        String targetName = targets[0].getName();
        String targetType = targets[0].getType();
        
        String agentVersionParam = (String)
                                   params.get(ChartVersionRenderBean.AGENT_VERSION_GT_OR_EQ);

        // A null, empty or all-blank parameter skips the whole version check, so render stays
        // true.
        if (null!= agentVersionParam && 0!= agentVersionParam.trim().length())
        {
            String emdURL = null;

            try 
            {
                /// Get the emd url of the target from the repository.
                /// -------------------------------------------------------------------------

                conn = getConnection (context, request);

                // The query binds target name and then target type, in that order, and returns the
                // agent URL in its first column.
                stmt = conn.prepareStatement (
                                                   ReportsSQLList.SQL_AGENT_VERSION
                                              );

                stmt.setString (1, targetName);
                stmt.setString (2, targetType);

                result = stmt.executeQuery();
                // Only the first matching row is used; with no row emdURL stays null.
                if (result.next()) 
                {
                    emdURL  = result.getString(1);      
                }
            } 
            catch (Exception e) 
            {
                // Any failure while connecting or querying is logged and swallowed, leaving emdURL
                // null so the chart still renders.
                s_log.error(e.getMessage());
            } 
            finally 
            {
                // Releases connection, statement and result set whether or not the query
                // succeeded.
                JDBCUtil.close (conn, stmt, result);
            }

            String agentVersion = null;

            // Without a URL no agent is contacted and agentVersion stays null.
            if (emdURL  != null) 
            {
                try
                {
                    EMDClient emdClient = EMDClient.createRemoteEMDClient(emdURL);         
                    agentVersion = emdClient.getAgentVersion();
                }
                catch (CommException e)
                {
                    // A communication failure leaves agentVersion null, which falls through to the
                    // default below.
                    s_log.error(e.getMessage());
                }
            }

            // An unknown or blank agent version cannot be compared, so the chart is shown rather
            // than hidden.
            if (agentVersion == null || agentVersion.trim().length() == 0)
            {
                render = true; /// Default true...
            }
            else
            {
                int comparedValue = VersionUtil.compareVersion(
                                                                agentVersion, 
                                                                agentVersionParam
                                                              );

                // Only a result of exactly -1 suppresses the chart; 0, 1 or any other value keeps
                // it.
                render = (-1 != comparedValue);
                        
            }
        } /// if(paramsVersion exists)
        
        return render;
    }

    /**
    * Get a repository connection from the ConnectionService.
    */
    protected Connection getRepositoryConnection(ServletContext context, HttpServletRequest request) 
            throws SQLException
    {
        //
        // Use ServiceUtil and ConnectionService to locate and look up
        // the ConnectionService
        //
        Connection conn = null;
        ConnectionService connSrv = null;
        // Looks up the ConnectionService registered under its class name in the servlet context
        // and asks it for a connection tied to this request; renderElement above gets its
        // connection from getConnection, not from this method.
        connSrv = (ConnectionService) ServiceUtil.getService(context, ConnectionService.class.getName());
        conn = connSrv.getConnection(request);
            
        // The connection is returned open, so the caller must close it.
        return conn;
    } 

} /// ChartVersionRenderBean
