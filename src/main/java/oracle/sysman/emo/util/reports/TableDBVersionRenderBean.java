/*
 * Decides whether a table report element is shown by comparing the target's database version with
 * an optional minimum taken from the element parameters. renderElement calls getDBVersion, which
 * gets a repository connection through getRepositoryConnection, runs SQL_DATABASE_VERSION for the
 * first target's name and type and returns the first row's value. Every unusable input falls back
 * to rendering: no targets, no version row, a failed query, a blank version, or a minimum that
 * does not parse as a number.
 */
package oracle.sysman.emo.util.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.ip.render.elem.TableRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class TableDBVersionRenderBean extends TableRenderBean {

    /// Private data members
    /// ---------------------------------------------------------------
    private static Category s_log   = Category.getInstance(TableDBVersionRenderBean.class);

    /// Public constants
    /// ---------------------------------------------------------------
    public static final String DB_VERSION_GT_OR_EQ = 
              "oracle.sysman.emo.util.reports.TableDBVersionRender.dbVersionGtOrEq";

    
    /// Class Constructors
    /// -------------------------
    public TableDBVersionRenderBean(String name) { super(name); }

    /**
     * Returns the DB version of the target
     */
    public String getDBVersion(ServletContext context, HttpServletRequest request, IPTarget[] targets)
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        Connection conn = null;
        
        // Returning null here leads renderElement to render the element.
        if (targets.length == 0)
            return null;           // Suppress the report.
        
        String targetName = targets[0].getName();
        String targetType = targets[0].getType();
        
        String dbVersion = null;
        
        try 
        {
            conn = getRepositoryConnection (context, request);

            stmt = conn.prepareStatement (
                                               ReportsSQLList.SQL_DATABASE_VERSION
                                          );

            stmt.setString (1, targetName);
            stmt.setString (2, targetType);

            result = stmt.executeQuery();
            if (result.next()) 
            {
                dbVersion  = result. getString(1);      
            }
        } 
        catch (Exception e) 
        {
            // A failure is only logged; dbVersion stays null, so the element is rendered rather
            // than the error reaching the caller.
            s_log.error(e.getMessage());
        } 
        finally 
        {
            // Runs on the success and failure paths alike, passing whichever of the connection,
            // statement and result set were obtained.
            JDBCUtil.close (conn, stmt, result);
        }
        
        return dbVersion;
    }
    
    /**
     * Decides whether this element should be rendered by looking at the DB version 
     */
    public boolean renderElement(ServletContext context, 
                                 HttpServletRequest request, 
                                 IPTarget[] targets, 
                                 HashMap params)
    {
        String dbVersion = getDBVersion(context, request, targets);
        
        if (dbVersion == null || dbVersion.trim().length() == 0)
        {
            /// If DB version wasn't fetched, just render it...
            return true;
        }
        else
        {
            boolean render = true; 
            String dbVersionParam = (String)
                                    params.get(TableDBVersionRenderBean.DB_VERSION_GT_OR_EQ);

            try
            {
                if (dbVersionParam != null)
                    Double.parseDouble(dbVersionParam);
            }
            catch (NumberFormatException ne)
            {
                return true;        
            }
            
            if (null!= dbVersionParam && 0!= dbVersionParam.trim().length())
            {
                
                int comparedValue = VersionUtil.compareVersion(
                                                                dbVersion, 
                                                                dbVersionParam
                                                              );

                // The element is hidden only when compareVersion returns exactly -1; any other
                // result, including equal versions, keeps it rendered.
                render = (-1 != comparedValue);
            }
            return render;
        }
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
        // The ConnectionService is looked up by its class name in the servlet context, and the
        // connection is obtained for the current request.
        connSrv = (ConnectionService) ServiceUtil.getService(context, ConnectionService.class.getName());
        conn = connSrv.getConnection(request);
            
        return conn;
    } 
} /// TableDBVersionRenderBean
