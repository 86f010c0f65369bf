package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleDriver;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class contains methods used to obtain both repository and
 * target database connections.
 */

public class CMDBUtils
{

    /**
      * Returns true if the target database can be connected via the specified
      * service parameters and credentials indicated by the args below.
      *
      * @param repConn Repository db conn for default transaction
      * @param targetName Name of target database
      * @param targetType Type of target (e.g. "oracle_database")
      * @param username Username to target database        
      * @param password Password to target database
      * @param role Role to use (e.g. "normal|sysdba|sysoper" )
      *
      */
    public static boolean canConnect( Connection repConn,
                                      String targetName, 
                                      String targetType, 
                                      String username, 
                                      String password, 
                                      String role ) throws Throwable
    {
        Connection targetConn = null;
        DBMetaConnection dbMetaConn = null;
        // Records whether the connection came from the lookup. Only a connection opened here is
        // closed in the finally block, and a looked-up one is left open.
        boolean cachedConn = false;
        try
        {
            DatabaseMetaData dbMetaData = repConn.getMetaData();
            dbMetaData.getUserName();
            dbMetaConn = new DBMetaConnection( targetName, targetType );

            // prime the connection meta object
            dbMetaConn.setUsername( username );
            dbMetaConn.setPassword( password );
            dbMetaConn.setRole( role );

            // The address must be set before connecting. If MachineName, Port or SID is missing,
            // no address is added, and the false result is not checked here.
            _setAddress( repConn, targetName, targetType, dbMetaConn );
            
            // Tries an existing connection first and opens a new one only when none is found.
            targetConn = dbMetaConn.lookupDBConnection();
            cachedConn = targetConn != null? true : false;
            if( targetConn == null )
                targetConn = dbMetaConn.getDBConnection();
            
            return targetConn != null? true : false;
        }
        finally
        {
            if( !cachedConn && targetConn != null )
                JDBCUtil.close( targetConn );
        }
    }

    /**
     * getConnection returns a thin JDBC connection to the given database.
     * @param connStr The connection string needed to connect to remote database
     * @param username The username to use when connecting.
     * @param password The password to use when connecting.
     * @returns A connection to the database. Null is returned if it fails.
     *      */
    public static Connection getConnection( String connStr, String username, String password )
    {
        Connection conn = null;
        try {
            // The driver is registered once, when the class loads (below).
            // connStr is appended after the thin prefix, e.g. "host:1521:sid". A SQLException
            // yields null and is logged only at debug level.
            conn = DriverManager.getConnection( "jdbc:oracle:thin:@" + connStr, username, password );
        } catch (SQLException e) {
            if (s_log.isDebugEnabled())
                s_log.debug("SQLException: "+e.getMessage());
        }
        return conn;
    }


    /**
     * getDBConnection returns a connection suitable for connecting to a target
     * database via JDBC connection procedures (ConnectionFactory)
     * @param connStr The connection string needed to connect to remote database
     * @param username The username to use when connecting; "sys" connects as sysdba.
     * @param password The password to use when connecting.
     * @returns A connection to the target database. Null is returned if it fails.
     *      */
    public static Connection getDBConnection( String connStr, String username, String password )
    {
        ConnectionFactory connFac = new ConnectionFactory();
        Connection conn = null;
        // The check is case-insensitive: "SYS" or "sys" gets sysdba, and every other user gets
        // normal.
        String role = "sys".equalsIgnoreCase(username) ? "sysdba" : "normal";

        try 
        {
            conn = connFac.createConnection( connStr, username, password, role );
        } 
        catch (SQLException e) 
        {
            if (s_log.isDebugEnabled())
                s_log.debug( "SQLException: " + e.getMessage() );
        }

        return conn;
    }

    /**
     * Obtains a RepConnection from the ConnectionService to run on behalf of the user creating the
     * session.
     *
     */
    public static Connection getRepConnection( HttpServletRequest request, ServletContext context )
        throws SQLException    
    {
        // The connection is tied to the request's user session through the ConnectionService.
        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService( context, ConnectionService.class.getName() );
         
        return connSrv.getConnection( request );
    }
    
    /**
     * Obtains a private repository connection.
     *
     */
    public static Connection getPrivateRepConnection( ServletContext context )
         throws SQLException    
    {
         ConnectionService connSrv = (ConnectionService) ServiceUtil.getService( context, ConnectionService.class.getName() );
         
         return connSrv.getPrivateConnection();
    }
    
    
    /**
     * Procedure to get the address information for a target database from 
     * the repository
     */
    private static boolean _setAddress(  Connection conn,
                                         String target, 
                                         String type, 
                                         DBMetaConnection metaConn ) throws SQLException
    {
        boolean set         = false;
        
        String host         = null;
        String port         = null;
        String sid          = null;
        String tnsAddress   = null;
        
        PreparedStatement stmt  = null;
        ResultSet result        = null;

        try
        {
            // Only the three address properties are fetched. If a property appears in more than
            // one row, the last row read wins.
            stmt = conn.prepareStatement( "select prop.property_name, prop.property_value"
                + " from mgmt_target_properties prop, mgmt_targets tgt where "
                + " tgt.target_name = ? and tgt.target_type = ? and "
                + " tgt.target_guid = prop.target_guid and "
                + " prop.property_name in ('MachineName','Port','SID') " );
            stmt.setString( 1, target );
            stmt.setString( 2, type );
            result = stmt.executeQuery();

            while( result.next() )
            {
                String prop = result.getString(1);
                if (prop.equals("MachineName"))
                    host = result.getString(2);
                else if (prop.equals("Port"))
                    port = result.getString(2);
                else if (prop.equals("SID"))
                    sid  = result.getString(2);
            }
        }
        finally 
        {
            // Statement and result set are closed even when the query throws, and the exception
            // still propagates.
            JDBCUtil.close( stmt, result );
        }

        // All three values are required, and a partial address adds nothing.
        if( host != null && port != null && sid != null )
        {
            set = true;
            metaConn.addAddressList( host, port, sid );
        }        

        return set;
    }

    static
    {
        try
        {
            DriverManager.registerDriver( new OracleDriver() );
        }
        catch( SQLException se )
        {
            se.printStackTrace();
        }
    }

    private static final Category s_log = Category.getInstance(CMDBUtils.class);
}
