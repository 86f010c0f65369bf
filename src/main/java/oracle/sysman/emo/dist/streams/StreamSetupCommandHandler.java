/*
 * Provides the database lookups and actions behind the replication setup pages. It connects to
 * source and destination databases either directly, through thin JDBC URLs built from host, port
 * and a SID or service name, or through the repository connection that ConnectionService hands
 * out. It reads dictionary views for directories, capture, propagation and apply processes, log
 * settings, tablespaces and schemas. Setup work is scheduled as jobs, and each job's large SQL
 * parameter is written after scheduling and then committed. Remote agent calls read, test and
 * upload setup scripts on the target host.
 */
package oracle.sysman.emo.dist.streams;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;
import oracle.jdbc.OracleTypes;
import oracle.sql.CLOB;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Used as a single shared instance obtained from getInstance, so the lazily created sqlGen field
 * is shared by every caller. Most lookup methods log a SQLException at debug level and return an
 * empty or default result. Others wrap the exception in AdminObjectException or rethrow it, so
 * callers must check each method's contract.
 */
public class StreamSetupCommandHandler extends DBObjectCommandHandler {
    
    /**
     * Shared log category. Nearly all output here is guarded by isDebugEnabled, so failures that
     * are swallowed leave no trace unless debug logging is on.
     */
    private static final Category s_log = Category.getInstance("emo.streams");

    /**
     * Holds the single instance. It stays null until the first getInstance call.
     */
    private static StreamSetupCommandHandler handler = null;

    // SQL Generator for streams setup
    private StreamSetupSQLGenerator sqlGen = null;
    private boolean isOk = false; 
    private Properties prop = new Properties();

    /**
     * Chunk size in bytes for each read in readFileAsStream.
     */
    public static final int BUFFER_SIZE = 1240;
    /**
     * Initial capacity of the byte buffer that collects a remote file in readFileAsStream. It is
     * also the number printed in that method's size error.
     */
    public static final int LARGE_BUFFER_SIZE = 32000;

    /**
     * Registers the Oracle JDBC driver once, when the class loads, so DriverManager can resolve
     * the "jdbc:oracle:thin:" URLs built here. A registration failure is only printed, and later
     * connection attempts then fail with SQLException.
     */
    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException se) {
            se.printStackTrace();
        }
    }

	/**
	 * Private so that instances can only come from getInstance.
	 */
	private StreamSetupCommandHandler() { }
	
    /**
     * Synchronized so that concurrent first calls cannot each create their own instance; later
     * calls return the stored one.
     */
    public static synchronized StreamSetupCommandHandler getInstance() { 
        if (handler == null) {
            handler = new StreamSetupCommandHandler();
        }
        return handler;
    }
    

    
    /**
     * Populate the destination system's directory data
     * @param user  Username of the destination user
     * @param passwd  Password of the destination user
     * @param dest An array containing host, port and sid of the destination
     *
     */
    public Vector populateDestDirObj(String user, String passwd, String[] dest, StreamSetupBean bean) {
        // Each element is a two-element Vector holding directory_name and directory_path. On
        // SQLException the rows read so far are returned and the error is only logged, so a
        // partial or empty Vector can mean either no directories or a failure.
        Vector data = new Vector();

        Properties prop = new Properties();
        Connection conn = null;
        Statement stmt = null;
        ResultSet rset = null;        
        try {   
            String connStr = null; 
            // Example: with dest host h1, port 1521 and name orcl, the service form is
            // "jdbc:oracle:thin:@//h1:1521/orcl" and the SID form is
            // "jdbc:oracle:thin:@h1:1521:orcl". The bean's flag picks which of the two forms is
            // used.
            if(bean.isServiceNameUsed()) {
                connStr = "jdbc:oracle:thin:@//" + dest[0] + ":" + dest[1] + "/" + dest[2];   
            }else {
                connStr = "jdbc:oracle:thin:@" + dest[0] + ":" + dest[1] + ":" + dest[2];   
            }
            prop.put("user",user);
            prop.put("password",passwd);
            // The check ignores case, so "SYS" and "sys" both log in as SYSDBA through the
            // internal_logon property.
            if (user.equalsIgnoreCase("sys"))
                prop.put("internal_logon", "sysdba");

            conn = DriverManager.getConnection(connStr, prop);
            if(conn!=null) {
                stmt = conn.createStatement();
                if(stmt!=null)
                    rset = stmt.executeQuery("select directory_name, directory_path from sys.all_directories");
                while(rset!=null && rset.next()) {
                    Vector contained = new Vector();
                    contained.addElement(rset.getString(1));
                    contained.addElement(rset.getString(2));
                    data.addElement(contained);
                }
            }
        } catch (SQLException ex) {         
            if (s_log.isDebugEnabled()) { 
                s_log.debug("Error determining sys user on the destination database : "+ex.toString()); 
            }               
            return data;
        }finally { 
            // Closes the connection, statement and result set whether the query succeeded or
            // failed, including on the early return from the catch block.
            JDBCUtil.close(conn, stmt, rset);
        }
        return data;
    }

    /**
     * Method to retrieve the path of directory with the given name.
     * @param conn Database Connection Object to the database to whom the
     *        directory belongs
     * @param dirObjName Directory Object name whose path is to be retrieved.
     */

    public String getDirectoryPath(Connection conn, String dirObjName) throws SQLException {
        // The name is bound exactly as passed, so it must match the stored directory name,
        // including its case. If several rows match, the last one read wins, and null means no
        // such directory exists. The caller keeps ownership of conn; only the statement and result
        // set are closed here.
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        String dirPath = null;
        try {
            pstmt = conn.prepareStatement(
                "select directory_path from all_directories where directory_name = ?");
            pstmt.setString(1, dirObjName);
            rset = pstmt.executeQuery();
            while(rset.next()) {
                dirPath = rset.getString(1);
            }
        } catch(SQLException ex) {
            if (s_log.isDebugEnabled()) { 
                s_log.debug("StreamSetupCommandHandler :: getDirectoryPath => SQLException = "+ex.toString());
            }
            // Rethrown after logging, so the caller sees the original SQLException.
            throw ex;
        }finally{
            try {
                // A failure while closing is logged and ignored, so it cannot hide the result or
                // the rethrown exception.
                if (pstmt != null)
                    pstmt.close();
                if(rset != null)
                    rset.close();
            }
            catch (Exception ex) {
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Exception while closing the statement");
                }
                
            }
        }
        return dirPath;
    }

    /**
     * Method to create a directory object with the given name and path.
     * @param conn Database Connection Object to the database on which the
     *        the directory object is to be created
     * @param dirName Directory Object name to be created.
     * @param path Directory path of the directory object to be created.
     */
    
    public void createDirectoryObject(Connection conn, String dirName, String path) 
        throws SQLException {
        Statement stmt = null, stmt1 = null;
        boolean isOK = false;
        // DDL cannot take bind variables, so the directory name and path are spliced in through
        // SQLCheckUtil helpers. The same name expression is reused in the GRANT.
        String query = "CREATE OR REPLACE DIRECTORY " + 
                       SQLCheckUtil.enquoteName(SQLCheckUtil.SimpleSQLName(dirName), false) + 
                       " AS " + SQLCheckUtil.enquoteLiteral(path);
        String query1 = "GRANT READ, WRITE on directory "+
                        SQLCheckUtil.enquoteName(SQLCheckUtil.SimpleSQLName(dirName), false)+" to PUBLIC";
        // Order matters: the GRANT refers to the directory, so it runs only after CREATE OR
        // REPLACE has succeeded. If either statement fails, the exception is logged and rethrown,
        // and the grant is not attempted after a failed create.
        try {
            stmt = conn.createStatement();
            isOK = stmt.execute(query);
            if (s_log.isDebugEnabled()) { 
                s_log.debug("Created directory Object "+ dirName); 
            }
            stmt1 = conn.createStatement();
            // Grants READ and WRITE on the directory to PUBLIC, so any database user can use it
            // afterwards.
            isOK = stmt1.execute(query1);
            if (s_log.isDebugEnabled()) { 
                s_log.debug("Granted privilege in directory object "+ dirName); 
            }
        }catch(SQLException ex){
            if (s_log.isDebugEnabled()) { 
                s_log.debug("StreamSetupCommandHandler :: createDirectoryObject => SQLException = "+ ex.toString());
            }
            throw ex;
        }finally{
            // Both statements are closed in one try block, so a failure closing the first skips
            // closing the second.
            try {
                if (stmt != null)
                    stmt.close();
                if( stmt1 != null)
                    stmt1.close();
            }
            catch (Exception ex) {
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Exception while closing the statement");
                }
                
            }
        }
    }
    
    /**
     * Returns true when a tablespace with exactly this name exists in sys.dba_tablespaces. The
     * name is compared as passed, so it must match the case stored in the dictionary. A query
     * failure is logged and reported as false, the same result as a missing tablespace.
     */
    public boolean checkLogMnrTS(Connection conn, String logMnrTbs)
    {
        boolean exists = false;

        PreparedStatement pstmt = null;
        ResultSet rset = null;

        try
        {
            pstmt = conn.prepareStatement("select tablespace_name from sys.dba_tablespaces where " +
                "tablespace_name=?");
            pstmt.setString(1, logMnrTbs);
            rset = pstmt.executeQuery();
            while(rset.next())
            {
                exists = true;
            }
        } catch(SQLException sqe) {
            if (s_log.isDebugEnabled()) { 
                s_log.debug("SQLException checking LOGMNRTS in database : " + sqe.toString());
            }
            return exists;
        }finally{
            JDBCUtil.close(pstmt, rset);
        }
        return exists;
    }

    

    /**
     * Populate the source data structure with the information from the source
     * database, about the directory objects. 
     * @param conn the source database connection
     * @return data the directory data encapsulated in a Vector
     */

    public Vector populateSrcDirObj(EMConnection conn) throws AdminObjectException  {
        // Same row shape as populateDestDirObj, two-element Vectors of name and path. This variant
        // uses the caller's existing connection and turns a SQLException into AdminObjectException
        // instead of returning partial data.
        Vector data = new Vector();
        String qry = null;
        Statement stmt = null;
        ResultSet rset = null;
        qry = "select directory_name, directory_path from sys.all_directories";
        try {
            stmt = conn.createStatement();
            rset = stmt.executeQuery(qry);
            while(rset.next()) {
                Vector row = new Vector();
                row.addElement(rset.getString(1));
                row.addElement(rset.getString(2));
                data.add(row);
            }
            rset.close();
            stmt.close();
        } catch(SQLException ex) {
	        throw new AdminObjectException(ex);
        } finally {
            JDBCUtil.close(stmt, rset);
        }
        return data;
    }
    
    /**
     * Populate the source data structure with the information from the source
     * database, about the existing capture, propagate and apply processes. 
     * @param conn the source database connection
     * @param cap the CaptureObj to contain the capture process info
     * @param prop the PropagateObj to contain the propagate process info
     * @param app the ApplyObj to contain the apply process info
     */

    public void populateProcessInfo(EMConnection conn,CaptureObj cap, PropagateObj prop, ApplyObj app) 
	    throws AdminObjectException {
        // Each of the three lookups uses the name already set on its object as the key. A matching
        // row overwrites that object's fields and calls setNew(false); if no row matches, the
        // object is left unchanged.
        PreparedStatement pstmt = null;
        PreparedStatement pstmt1 = null;
        PreparedStatement pstmt2 = null;
        ResultSet rset = null;
	
        try {
            // Capture lookup: a hit copies the capture name, queue name and queue owner into cap.
            pstmt = conn.prepareStatement(
                "select capture_name, queue_name, queue_owner from dba_capture where capture_name=?");
            pstmt.setString(1, cap.getCaptureName());
            rset = pstmt.executeQuery();
            while(rset.next()) {
                cap.setCaptureName(rset.getString(1));
                cap.setQueueName(rset.getString(2));
                cap.setQueueOwner(rset.getString(3));
                cap.setNew(false);
            }
            // The shared result set and each statement are closed before the next query reuses the
            // rset variable.
            rset.close();
            pstmt.close();
            // Propagation lookup: a hit fills the source and destination queue names and owners
            // plus the destination database link.
            pstmt1 = conn.prepareStatement(
                "select propagation_name, source_queue_name, source_queue_owner, " +
                "destination_queue_name, destination_queue_owner, destination_dblink from " +
                "dba_propagation where propagation_name=?");
            pstmt1.setString(1,prop.getPropagateName());
            rset = pstmt1.executeQuery();
            while(rset.next()) {
                    prop.setPropagateName(rset.getString(1));
                    prop.setSourceQueueName(rset.getString(2));
                    prop.setSourceQueueOwner(rset.getString(3));
                    prop.setDestQueueName(rset.getString(4));
                    prop.setDestQueueOwner(rset.getString(5));
                    prop.setDestDBLink(rset.getString(6));
                    prop.setNew(false);
            }
            rset.close();
            pstmt1.close();
            // Apply lookup on the same connection: a hit fills the apply name, queue name and
            // queue owner.
            pstmt2 = conn.prepareStatement(
                "select apply_name, queue_name, queue_owner from dba_apply where apply_name=?");
            pstmt2.setString(1,app.getApplyName());
            rset = pstmt2.executeQuery();
            while(rset.next()) {
                app.setApplyName(rset.getString(1));
                app.setQueueName(rset.getString(2));
                app.setQueueOwner(rset.getString(3));
                app.setNew(false);
            }
            rset.close();
            pstmt2.close();
        }catch(SQLException ex){
            // Only the exception's text is carried into AdminObjectException here, unlike other
            // methods that pass the exception object itself.
            throw new AdminObjectException(ex.toString()); 
        }
        finally {
            // A SQLException while closing is logged and ignored. Because every resource is closed
            // in one try block, an early failure skips the later closes.
            try {
                if(rset != null) 
                    rset.close();
                if (pstmt != null)  
                    pstmt.close();
                if (pstmt1 != null)  
                    pstmt1.close();
                if (pstmt2 != null)
                    pstmt2.close();
            }catch(SQLException ex){
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Error closing statements StreamSetupCommandHandler.populateProcsInfo");
                }
            }
        }
    }
    

    /**
     * This method determines whether the service name is used in the connect string.
     * @param userName The Username
     * @param pwd the User password
     * @param destInfo An array containing the Host, port and sid data
	 * @return true if only the service name connect string works
	 *
     */

    public boolean isServiceNameUsed(String userName, String pwd, String[] destInfo) throws AdminObjectException {
        // Works out which URL form reaches the database by opening a throwaway connection.
        // Example: host h1, port 1521 and name orcl are tried first as "@h1:1521:orcl"; if that
        // logs in, the result is false. Only if it fails is "@//h1:1521/orcl" tried, giving true.
        // Each call opens at least one real connection with the given credentials.
        boolean valid = false;
        Connection destConn = null;
        Properties props = new Properties();
        String srvcStr = null;
        String sidStr = null;
		
		try {
            srvcStr = "jdbc:oracle:thin:@//" + destInfo[0] + ":" + destInfo[1] + "/" + destInfo[2];  
            sidStr = "jdbc:oracle:thin:@" + destInfo[0] + ":" + destInfo[1] + ":" + destInfo[2];  


            props.put("user",userName);
            props.put("password",pwd);
            if (userName.equalsIgnoreCase("sys"))
                props.put("internal_logon", "sysdba");

            // The SID form is tried first, so a database that accepts both forms is reported as
            // not using a service name.
            destConn = DriverManager.getConnection(sidStr, props);

            if (destConn != null) {
                valid = false;
            }
        }catch(SQLException e) {
            // The fallback runs only after the SID form threw. Its own failure, whether bad
            // credentials or an unreachable host, becomes the AdminObjectException.
            try {
                destConn = DriverManager.getConnection(srvcStr, props);
                valid = true;
            }
            catch(SQLException ex) {
                throw new AdminObjectException(ex.getMessage());
            }
        }
        finally { 
            // Closes whichever test connection succeeded. The connection is opened only to probe
            // the URL form and is not returned.
            try {
                if(destConn != null) 
                    destConn.close();
                if(props!=null) 
                    props = null;
            }
            catch(SQLException ex) {
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Error closing statements StreamSetupCommandHandler");
                }
            }
        }

        return valid;

    } 

    /**
     * Check if a user name specified on the source system is a valid user 
     * name on the destination system.
     * @param userName The Username
     * @param pwd the User password
     * @param bean An instance of the StreamSetupBean class
	 * @return a boolean indicating a valid user
	 *
     */

    public boolean isValidUser(PageInfo pageInfo, 
                               String userName, 
                               String pwd, 
                               StreamSetupBean bean) throws AdminObjectException {
        // A user counts as valid when a connection can be opened with these credentials to the
        // bean's destination target. For non-RAC targets, getConnection looks up host, port and
        // SID in the repository and then calls isServiceNameUsed, so one check can open several
        // connections. A login failure is thrown as AdminObjectException rather than returned as
        // false.
        boolean valid = false;
        Connection destConn = null;
        Properties props = new Properties();
        String connStr = null;
        
        try {

            // all cases - use getConnection
            destConn = this.getConnection(pageInfo, 
                bean.getDestTargetName(), 
                bean.getDestTargetType(), 
                userName,
                pwd);

            if (destConn != null) {
                valid = true;
                destConn.close();
            }

        }catch(SQLException ex) {
            throw new AdminObjectException(ex);
        }
        finally { 
            try {
                if(destConn != null) 
                    destConn.close();
                if(props!=null) 
                    props = null;
            }
            catch(SQLException ex) {
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Error closing statements StreamSetupCommandHandler");
                }
            }
        }
		
        return valid;
    }

    /**
     * Returns true unless the servlet context reports the embedded database console mode. Several
     * methods use this to choose between repository target lookups and host, port and SID typed
     * into the bean.
     */
    private boolean isGridControl(PageInfo pageInfo) { 
        return (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) ? false : true;
    }

    /**
     * Checks to determine whether the capture, propagate and apply process on 
     * the source and destination systems as set in the bean have the same queue 
     * combination specified.
     * @param srcConn Source system connection
     * @param bean the StreamSetupBean object representing the data fields in the
     *        stream setup page
     * @param capture the Capture process name
     * @param prop the Propagate process name
     * @param apply the Apply Process name
     * @return a boolean indicating whether this is a logical match.
     *
     */

    public boolean validateQueueRelationship(PageInfo pageInfo, 
                                             EMConnection srcConn, 
                                             StreamSetupBean bean, 
                                             String capture, 
                                             String prop, 
                                             String apply, 
                                             boolean gridMode) throws AdminObjectException {
        // The queues match when the capture writes to the propagation's source queue and the
        // propagation delivers to the apply process's queue. Capture and propagation are read from
        // srcConn, while the apply process is read over a fresh connection to the destination.
        // Each queue is kept as "owner.name" for comparison.
        boolean valid = false;
        Connection destConn = null;
        PreparedStatement pstmt = null, pstmt1 = null;
        PreparedStatement pstmt2 = null;
        ResultSet rset = null;
        String capQueue = null;
        Properties props = new Properties();
        String propSrcQueue = null, propDestQueue = null, appQueue = null;
        try {
            pstmt = srcConn.prepareStatement(
                "select queue_owner, queue_name from dba_capture where capture_name=?");
            pstmt.setString(1, capture);
            rset = pstmt.executeQuery();
            while(rset.next()) {
                // Example: owner STRMADMIN and queue Q1 give "STRMADMIN.Q1". If several rows
                // match, the last one read is kept.
                capQueue = rset.getString(1) + "." + rset.getString(2);
            }
            rset.close();
            pstmt.close();
            pstmt1 = srcConn.prepareStatement(
                "select source_queue_owner, source_queue_name, destination_queue_owner, " +
                "destination_queue_name from dba_propagation where propagation_name=?");
            pstmt1.setString(1,prop);
            rset = pstmt1.executeQuery();
            while(rset.next()) {
                propSrcQueue = rset.getString(1) + "." + rset.getString(2);
                propDestQueue = rset.getString(3) + "." + rset.getString(4);

            }
            rset.close();
            pstmt1.close();

            String[] destInfo = new String[3];
            String userName = null, password = null;
            // In grid mode the destination host, port and SID come from the repository properties
            // of the target named in the bean. Otherwise they come from the fields the user typed
            // into the bean.
            if (gridMode) { 
                String targetDB = bean.getTarDB();
                String targetType = bean.getTargetType(targetDB);
                destInfo = getTargetInfo(targetDB, targetType ,pageInfo);
            } else { 
                destInfo[0] = bean.getDestHost();
                destInfo[1] = bean.getDestPort();
                destInfo[2] = bean.getDestSid();
            }
                
            // If the page is creating the destination user, that user does not exist yet, so the
            // SYS credentials entered for the destination are used for the lookup instead.
            if (bean.getCreateDestStrmUser()) {
                userName = bean.getDestSYSUser();
                password = bean.getDestSYSPwd();
            } else { 
                userName = bean.getDestStrmUser();
                password = bean.getDestStrmPwd();
            }
            String connStr = null;
            if(bean.isServiceNameUsed()) {
                connStr = "jdbc:oracle:thin:@//" + destInfo[0] + ":" + destInfo[1] + "/" + destInfo[2];
            }else {
                connStr = "jdbc:oracle:thin:@" + destInfo[0] + ":" + destInfo[1] + ":" + destInfo[2];
            }
            
            props.put("user",userName);
            props.put("password",password);
            if (userName.equalsIgnoreCase("sys"))
                props.put("internal_logon", "sysdba");
            // The URL form follows the bean's service-name flag, which must already be set before
            // this call.
            destConn = DriverManager.getConnection(connStr, props);

            if (destConn != null) {
                pstmt2 = destConn.prepareStatement(
                    "select queue_owner, queue_name from dba_apply where apply_name=?");
                if (pstmt2 != null) {
                    pstmt2.setString(1, apply);
                    rset = pstmt2.executeQuery();
                    if (rset != null) {
                        while(rset.next()) {
                            appQueue = rset.getString(1) + "." + rset.getString(2);
                        }
                        rset.close();
                    }
                    pstmt2.close();
                }
                destConn.close();
            }
            // Match rule: capture queue equals propagation source queue, and propagation
            // destination queue equals apply queue. Example: capture on S.Q1, propagation S.Q1 to
            // D.Q2, apply on D.Q2 gives true. If the apply process uses D.Q3, the result is false.
            if (capQueue != null && propSrcQueue != null) { 
                if (capQueue.equals(propSrcQueue) && propDestQueue != null &&
                    appQueue != null && propDestQueue.equals(appQueue))
                valid = true;
            }
            // When none of the three processes exists, the combination is accepted as new. The
            // bean is flagged with setOldUserNewQueue(true) so later steps know the queues still
            // need creating. Any partial match that fails the rule above stays false.
            if (capQueue == null && propSrcQueue == null && propDestQueue == null &&
                appQueue == null) { 
                valid = true; 
                bean.setOldUserNewQueue(true);
            }

        }catch(SQLException ex){
            throw new AdminObjectException(ex);
        }
        finally {
            // Releases every JDBC resource, including the destination connection. The null
            // assignments here do not affect the returned value.
            try {
                if(rset != null) 
                    rset.close();

                if (pstmt != null)  
                    pstmt.close();

                if (pstmt1 != null)  
                    pstmt1.close();

                if (pstmt2 != null)
                    pstmt2.close();
                if (destConn != null)
                    destConn.close();
                if (capQueue!=null)
                    capQueue = null;
                if (propSrcQueue!=null)
                    propSrcQueue = null;
                if (propDestQueue!=null)
                    propDestQueue = null;
                if (appQueue!=null)
                    appQueue = null;
                if(props!=null) 
                    props = null;
            }catch(SQLException ex){
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Error closing statements StreamSetupCommandHandler");
                }
            }
        }

        return valid;

    } 

    /**
     * Populates a Vector to hold the data of all the existing capture 
     * processes on the database at the given host, port and sid.
     */


    public Vector getAllCaptureProcs(String host, String port, String sid, 
        String user, String pass, String sourceDB, boolean downstream) throws AdminObjectException {

        // Each row is a three-element Vector holding capture name, queue name and queue owner.
        // Failures become AdminObjectException.
        Vector data = new Vector();
        Statement stmt = null;
        ResultSet rset = null;
        ResultSet rsetglobal_name = null;
        EMConnection conn = null;
        String qry = "select capture_name, queue_name, queue_owner from dba_capture";
        String globalName = "";
        
        try {
            // Passes host, port and SID directly, so no repository lookup happens. getConnection
            // still probes whether the SID or service form works.
            conn = this.getConnection(host, port, sid, user, pass);           
            stmt = conn.createStatement();
            if(stmt!=null) {
                // In downstream mode, the local global name is read first and used as the database
                // link name. Only DOWNSTREAM captures recorded for sourceDB are listed through
                // that link.
                if(downstream) {
                    rsetglobal_name = stmt.executeQuery("select global_name from global_name");
                    while(rsetglobal_name!=null && rsetglobal_name.next()) {
                        globalName = rsetglobal_name.getString(1);
                    }
                    qry = "select capture_name, queue_name, queue_owner from dba_capture@%dwnglobalname% where capture_type='DOWNSTREAM' and source_database='%srcglobalname%'";
                    qry = qry.replaceAll("%dwnglobalname%", globalName);
                    // Single quotes in the source name are doubled so that it stays inside the SQL
                    // literal. For example, a'b becomes a''b.
                    qry = qry.replaceAll("%srcglobalname%", sourceDB.replace("'", "''"));
                }
                rset = stmt.executeQuery(qry);
                while(rset!=null && rset.next()) {
                    Vector row = new Vector();
                    row.addElement(rset.getString(1));
                    row.addElement(rset.getString(2));
                    row.addElement(rset.getString(3));
                    data.add(row);
                }
            }
        }catch(SQLException ex){
            throw new AdminObjectException(ex); 
        }
        finally {
            // Closes the connection opened by this method along with its statement and result set.
            JDBCUtil.close(conn, stmt, rset);
        }

        return data;
    }


    /**
     * Same queries and row shape as the host-based overload. Here the connection is resolved from
     * a repository target name and type, which also lets getConnection handle RAC targets.
     */
    public Vector getAllCaptureProcs(PageInfo pageInfo, String target, 
                                     String type, 
                                     String user, 
                                     String pass,
                                     String sourceDB,
                                     boolean downstream) throws AdminObjectException {
        Vector data = new Vector();
        Statement stmt = null;
        ResultSet rset = null;
        ResultSet rsetglobal_name = null;
        EMConnection conn = null;
        String qry = "select capture_name, queue_name, queue_owner from dba_capture";
        String globalName = "";
        
        try {
            conn = this.getConnection(pageInfo, target, type, user, pass);           
            stmt = conn.createStatement();
            if (stmt != null) {
                if (downstream) {
                    rsetglobal_name = stmt.executeQuery("select global_name from global_name");
                    while (rsetglobal_name != null && rsetglobal_name.next()) {
                        globalName = rsetglobal_name.getString(1);
                    }
                    qry = "select capture_name, queue_name, queue_owner from dba_capture@%dwnglobalname% where capture_type='DOWNSTREAM' and source_database='%srcglobalname%'";
                    qry = qry.replaceAll("%dwnglobalname%", globalName);
                    qry = qry.replaceAll("%srcglobalname%", sourceDB.replace("'", "''"));
                }
                rset = stmt.executeQuery(qry);
                while (rset != null && rset.next()) {
                    Vector row = new Vector();
                    row.addElement(rset.getString(1));
                    row.addElement(rset.getString(2));
                    row.addElement(rset.getString(3));
                    data.add(row);
                }
            }
        }catch(SQLException ex){
            throw new AdminObjectException(ex); 
        }
        finally {
            JDBCUtil.close(conn, stmt, rset);
        } 

        return data;
    }

    /**
     * Populates a Vector to hold the data of all the existing propagate 
     * processes in the source system.
     * @param conn the source database connection
     */

    public Vector getAllPropagateProcs(EMConnection conn) throws AdminObjectException {
        // Lists every propagation visible in dba_propagation on the caller's connection. Each row
        // is a five-element Vector: propagation name, source queue name and owner, then
        // destination queue name and owner. Errors become AdminObjectException.
        Vector data = new Vector();
        Statement stmt = null;
        ResultSet rset = null;

        String qry = "select propagation_name, source_queue_name, source_queue_owner, " +
                     "destination_queue_name, destination_queue_owner from dba_propagation";

        try {
            stmt = conn.createStatement();
            rset = stmt.executeQuery(qry);
            while(rset.next()){
                Vector row = new Vector();
                row.addElement(rset.getString(1));
                row.addElement(rset.getString(2));
                row.addElement(rset.getString(3));
                row.addElement(rset.getString(4));
                row.addElement(rset.getString(5));
                data.add(row);
            }
        }catch(SQLException ex){
            throw new AdminObjectException(ex); 
        }
        finally { 
            JDBCUtil.close(stmt, rset);
        }

        return data;
    }

    /**
     * Populates a Vector to hold the data of all the existing apply 
     * processes in the destination system.
     * @param user  Username of the destination user
     * @param pwd  Password of the destination user
     * @param dest An array containing host, port and sid of the destination
     * @param serviceUsed whether to use a service connect string
     */

    public Vector getAllApplyProcs(String user, String pwd, String[] dest, boolean serviceUsed) {
        // Each element is a three-element Vector holding apply name, queue name and queue owner
        // from the destination. A SQLException is only logged, and the rows read so far are
        // returned.
        Vector data = new Vector();

        Properties prop = new Properties();
        Connection conn = null;
        Statement stmt = null;
        ResultSet rset = null;
		
		try {
            String connStr = null;
            if(serviceUsed) {
                connStr = "jdbc:oracle:thin:@//" + dest[0] + ":" + dest[1] + "/" + dest[2];
            }else {
               connStr = "jdbc:oracle:thin:@" + dest[0] + ":" + dest[1] + ":" + dest[2];
            }

	        prop.put("user",user);
	        prop.put("password",pwd);
	        if (user.equalsIgnoreCase("sys"))
	            prop.put("internal_logon", "sysdba");
			
	        // A connection is opened per call and closed in the finally block. Nothing is pooled.
	        conn = DriverManager.getConnection(connStr, prop);
	        if(conn!=null) {
	            stmt = conn.createStatement();
			    if(stmt!=null)
		            rset = stmt.executeQuery("select apply_name, queue_name, queue_owner from dba_apply");
	            while(rset!=null && rset.next()) {
		            Vector contained = new Vector();
                    contained.addElement(rset.getString(1));
                    contained.addElement(rset.getString(2));
                    contained.addElement(rset.getString(3));
                    data.addElement(contained);
	            }
	        }
        }
        catch (SQLException ex) {         
            if (s_log.isDebugEnabled()) { 
                s_log.debug("Error determining sys user on the destination database : "+ex.toString()); 
            }               
            return data;
        }
        finally { 
            // Each resource is closed in its own try block, so a failure closing one does not stop
            // the others from closing.
            try {
                if(rset != null)
                    rset.close();
            }catch(SQLException ex) { }

            try { 
                if(stmt!=null)
                    stmt.close();
            }catch(SQLException ex) {}

            try {
                if(conn != null)
                    conn.close();
            }catch(SQLException ex) { }   
        }
        return data;
    }

    /**
     * Method for retrieving the global name of the database described here
     * @param dsc  a DBDescriptor object with data representing a DB connection
     * @param user  Username for database connection
     * @param pwd  Password for database connection
     * @param isService  whether to use a service connect string
     * @return a String representing the global name of the database
     */

    public String getDestGlobalName(DBDescriptor dsc, String user, String pwd, boolean isService) throws SQLException {
        // Opens its own connection from the descriptor, reads the single-row global_name view, and
        // closes everything before returning. In the SID form, dsc.getServiceName supplies the
        // third URL part, so it must hold the SID in that case.
        String globalName = null;
        Connection conn = null;
        Statement stmt = null;
        ResultSet rset = null;
        try {
            String srcConnStr = null;
            if(isService) {
                srcConnStr = "jdbc:oracle:thin:@//" + dsc.getHostName() + ":" + dsc.getPort() + "/" + dsc.getServiceName();   
            }else {
                srcConnStr = "jdbc:oracle:thin:@" + dsc.getHostName() + ":" + dsc.getPort() + ":" + dsc.getServiceName();   
            }
            Properties props = new Properties();
            props.put("user",user);
            props.put("password",pwd);
            // Logging in as SYS, in any case, adds SYSDBA through internal_logon.
            if(user.equalsIgnoreCase("SYS")) {
                props.put("internal_logon", "sysdba");
            }
            conn = DriverManager.getConnection(srcConnStr,props);
            if(conn!=null) 
                stmt = conn.createStatement();
            if (stmt!=null) { 
                rset = stmt.executeQuery("select global_name from global_name");
            }
            while(rset!=null && rset.next()) { 
                globalName = rset.getString(1);
            }
        }catch(SQLException ex) { 
            if (s_log.isDebugEnabled()) { 
                s_log.debug("Exception while closing JDBC connection", ex);
            }
            // The exception is logged and then rethrown, so callers must handle SQLException
            // themselves.
            throw ex;
        }
        finally { 
            try {
                if(rset!=null)
                    rset.close();
            }catch(SQLException rx) { 
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Exception while closing JDBC connection");
                }
            }
            try {
                if(stmt!=null)
                    stmt.close();
            }catch(SQLException sx) { 
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Exception while closing JDBC connection");
                }
            }
            try {
                if(conn!=null)
                    conn.close();
            }catch(SQLException cx){ 
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Exception while closing JDBC connection");
                }
            }
        }
        return globalName;
    }

    /**
     * Method for retrieving the maximum log file size, the log group count and
     * the db unique name of the database described here
     * @param dsc  a DBDescriptor object with data representing a DB connection
     * @param user  Username for database connection
     * @param pwd  Password for database connection
     * @param isService  whether to use a service connect string
     * @return a String array with the max log size, log group count and db unique name
     */

    public String[] getDBNameAndLogFileDatas(DBDescriptor dsc, String user, String pwd, boolean isService) throws SQLException {
        // Returns three strings in this order: largest online redo log size in bytes, number of
        // redo log groups, and the db_unique_name parameter. The array stays null if no statement
        // was created, and a slot stays null if its query returned no row.
        Connection conn = null;
        Statement stmt = null;
        ResultSet rset = null;

        String[] data = null;

        try {
            String srcConnStr = null;
            if(isService) {
                srcConnStr = "jdbc:oracle:thin:@//" + dsc.getHostName() + ":" + dsc.getPort() + "/" + dsc.getServiceName();   
            }else {
                srcConnStr = "jdbc:oracle:thin:@" + dsc.getHostName() + ":" + dsc.getPort() + ":" + dsc.getServiceName();   
            }
            Properties props = new Properties();
            props.put("user",user);
            props.put("password",pwd);
            if(user.equalsIgnoreCase("SYS")) {
                props.put("internal_logon", "sysdba");
            }
            conn = DriverManager.getConnection(srcConnStr,props);
            if (conn!=null) {
                stmt = conn.createStatement();
                if (stmt!=null) {
                    // One Statement is reused for all three queries. Each result set is closed
                    // before the next executeQuery replaces it.
                    rset = stmt.executeQuery("SELECT MAX(BYTES) FROM V$LOG");
                    data = new String[3];
                    while(rset!=null && rset.next()) {
                        data[0] = rset.getString(1);
                    }
                    //now get count of log files
                    if(rset!=null)
                        rset.close();
                    rset = stmt.executeQuery("SELECT COUNT(GROUP#) FROM V$LOG");
                    while(rset!=null && rset.next()) {
                        data[1] = rset.getString(1);
                    }
                    if(rset!=null)
                        rset.close();
                    // Read from v$system_parameter, so it reflects the instance's current
                    // parameter value.
                    rset = stmt.executeQuery("select value from v$system_parameter where name='db_unique_name'");
                    while (rset!=null && rset.next()) {
                        data[2] = rset.getString(1);
                    }

                }
            }
        }catch(SQLException ex) { 
            if (s_log.isDebugEnabled()) { 
                s_log.debug("Exception while closing JDBC connection", ex);
            }
            throw ex;
        }
        finally { 
            try {
                if(rset!=null)
                    rset.close();
            }catch(SQLException rx) { 
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Exception while closing JDBC connection");
                }
            }
            try {
                if(stmt!=null)
                    stmt.close();
            }catch(SQLException sx) { 
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Exception while closing JDBC connection");
                }
            }
            try {
                if(conn!=null)
                    conn.close();
            }catch(SQLException cx){ 
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Exception while closing JDBC connection");
                }
            }
        }
        return data;
    }


    /**
     * Same three values as the other overload, but each query reads the remote views through the
     * database link, while the connection goes to the database in dsc. The link name is quoted
     * with enquoteName before being appended. Each statement is closed before the next one is
     * prepared.
     */
    public String[] getDBNameAndLogFileDatas(DBDescriptor dsc, String user, String pwd, boolean isService, String link) 
            throws SQLException {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rset = null;

        String[] data = null;

        try {
            String srcConnStr = null;
            if (isService) {
                srcConnStr = "jdbc:oracle:thin:@//" + dsc.getHostName() + ":" + dsc.getPort() + "/" + dsc.getServiceName();   
            }else {
                srcConnStr = "jdbc:oracle:thin:@" + dsc.getHostName() + ":" + dsc.getPort() + ":" + dsc.getServiceName();   
            }
            Properties props = new Properties();
            props.put("user", user);
            props.put("password", pwd);
            if (user.equalsIgnoreCase("SYS")) {
                props.put("internal_logon", "sysdba");
            }
            conn = DriverManager.getConnection(srcConnStr,props);
            if(conn!=null) {
                stmt = conn.prepareStatement("SELECT MAX(BYTES) FROM V$LOG@" + SQLCheckUtil.enquoteName(link, false));
                if(stmt!=null) {
                    rset = stmt.executeQuery();
                    data = new String[3];
                    while(rset!=null && rset.next()) { 
                        data[0] = rset.getString(1);
                    }
                    if(rset != null)
                        rset.close();
                    stmt.close();
                    stmt = conn.prepareStatement("SELECT COUNT(GROUP#) FROM V$LOG@" + SQLCheckUtil.enquoteName(link, false));
                    if(stmt!=null) {
                        rset = stmt.executeQuery();
                        while(rset!=null && rset.next()) {
                            data[1] = rset.getString(1);
                        }
                        if(rset != null)
                            rset.close();
                        stmt.close();
                        // The parameter query keeps the name filter after the link, e.g.
                        // "v$system_parameter@"LNK" where name='db_unique_name'".
                        stmt = conn.prepareStatement("select value from v$system_parameter@" + SQLCheckUtil.enquoteName(link, false)
                                + " where name='db_unique_name'");
                        if(stmt != null) { 
                            rset = stmt.executeQuery();
                            while(rset!=null && rset.next()) {
                                data[2] = rset.getString(1);
                            }
                        }
                    }
                }
            }
        }catch(SQLException ex) { 
            if (s_log.isDebugEnabled()) { 
                s_log.debug("Exception while closing JDBC connection", ex);
            }
            throw ex;
        }
        finally { 
            try {
                if (rset!=null)
                    rset.close();
            }catch(SQLException rx) { 
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Exception while closing JDBC connection");
                }
            }
            try {
                if(stmt!=null)
                    stmt.close();
            }catch(SQLException sx) { 
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Exception while closing JDBC connection");
                }
            }
            try {
                if(conn!=null)
                    conn.close();
            }catch(SQLException cx) { 
                if (s_log.isDebugEnabled()) { 
                    s_log.debug("Exception while closing JDBC connection");
                }
            }
        }
        return data;
    }

    /**
     * Method for retrieving the global name of the local database here
     * @param conn Database Connection
     * @return a String representing the global name of the database here
     */

    public String getDBName(EMConnection conn) throws SQLException {
        // Reads the global name on the caller's connection. Only the statement and result set are
        // closed; conn stays open for the caller.
        String name = null;
        Statement stmt = null;
        ResultSet rset = null;

        try {
            stmt = conn.createStatement();
            rset = stmt.executeQuery("select global_name from global_name");
            while(rset.next()) {
                name = rset.getString(1);
            }
            rset.close();
            stmt.close();
        }catch(SQLException ex) { 
            if (s_log.isDebugEnabled()) { 
                s_log.debug("SQLException while getting global name", ex);
            }
            // Rethrown after logging, so a failure is not turned into a null name.
            throw ex;  
         }finally {
            try {
                if (rset != null)
                    rset.close();
            }catch(SQLException rx){
                if (s_log.isDebugEnabled())
                    s_log.debug("Exception closing JDBC statement");
            }

            try {
                if (stmt != null)
                    stmt.close();
            }catch(SQLException sx){
                if (s_log.isDebugEnabled())
                    s_log.debug("Exception closing JDBC statement");
            }
        }

        return name;
    }

    
    /**
     * Method for retrieving the database versions for the src and dest databases
     * @param pageInfo the current page data 
     * @param bean An instance of the StreamSetupBean class
     */
    public void populateTargetVersions(PageInfo pageInfo, StreamSetupBean bean) {
        // Both versions come from the DBVersion property of repository targets matched by name.
        // Target GUIDs are compared after RAWTOHEX. If several rows match, the last one wins. On a
        // SQLException the method logs and returns, so the destination version may stay unset
        // while the source version is already set.
        OracleConnection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rset = null;

        ServletContext ctx = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();

        ConnectionService connSrvc = 
                (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
        try {
            conn = (OracleConnection)connSrvc.getConnection(request);
            pstmt = conn.prepareStatement(
            "select property_name \"propname\", property_value \"propvalue\" from " +
            "mgmt_target_properties where property_name IN ('DBVersion') and " +
            "target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_name=?)");

            pstmt.setString(1, bean.getSrcTargetName());
            rset = pstmt.executeQuery();
            while(rset.next()) {
                bean.setSrcVersion(rset.getString(2));
            }
            // The first statement is closed and the variables are nulled before they are reused.
            // This stops the finally block from closing the first pair again.
            JDBCUtil.close(pstmt, rset);
            pstmt = null;
            rset = null;
            
            pstmt = conn.prepareStatement(
            "select property_name \"propname\", property_value \"propvalue\" from " +
            "mgmt_target_properties where property_name IN ('DBVersion') and " +
            "target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_name=?)");
                    
            pstmt.setString(1, bean.getDestTargetName());
            rset = pstmt.executeQuery();
            while(rset.next()) 
                bean.setDestVersion(rset.getString(2));
            if (rset != null)
                rset.close();
            if(pstmt != null) 
                pstmt.close();
        }catch(SQLException sqe){
            if (s_log.isDebugEnabled()) { 
              s_log.debug("SQLException getting target versions :: populateTargetVersions() => ", sqe);
            }
            // The early return still runs the finally block, which closes whatever statement is
            // open.
            return;
        }finally{
            JDBCUtil.close(pstmt, rset);
        }
    } 

    /**
     * Method for retrieving the database versions for the src and dest databases, in the 
     * DBC mode.
     * @param pageInfo the current page data 
     * @param bean An instance of the StreamSetupBean class
     */

    public void populateTargetVersionsForDBCMode(PageInfo pageInfo, StreamSetupBean bean) {
        
        // In database console mode only the source version is in the repository. The destination
        // version is read by connecting to the destination directly through getDestDBVersion.
        if (s_log.isDebugEnabled()) {
            s_log.debug("+++++ ##### StreamSetupCommandHandler:populateTargetVersionsForDBCMode() :: IN ");
        }
        OracleConnection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rset = null;

        ServletContext ctx = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();

        ConnectionService connSrvc = 
                (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
        String destDBVersion = null;
        try {
            conn = (OracleConnection)connSrvc.getConnection(request);
            pstmt = conn.prepareStatement(
            "select property_name \"propname\", property_value \"propvalue\" from " +
            "mgmt_target_properties where property_name IN ('DBVersion') and " +
            "target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_name=?)");

            pstmt.setString(1, bean.getSrcTargetName());
            rset = pstmt.executeQuery();
            while(rset.next()) {
                bean.setSrcVersion(rset.getString(2));
            }
            JDBCUtil.close(pstmt, rset);
            pstmt = null;
            rset = null;
            // getDestDBVersion swallows its own errors and may return null, which is then stored
            // in the bean as is.
            destDBVersion = this.getDestDBVersion(pageInfo, bean);
            bean.setDestVersion(destDBVersion);
            if (s_log.isDebugEnabled()) {
                s_log.debug("+++++ ##### StreamSetupCommandHandler:populateTargetVersionsForDBCMode() :: bean.getSrcVersion(): " + 
                    bean.getSrcVersion() + " bean.getDestVersion(): " + bean.getDestVersion());
            }
        }catch(SQLException sqe) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("SQLException getting target versions :: populateTargetVersions() => " + sqe.toString());
            }
        }finally{
            JDBCUtil.close(pstmt, rset);
        }
        if (s_log.isDebugEnabled()) {
            s_log.debug("+++++ ##### StreamSetupCommandHandler:populateTargetVersionsForDBCMode() :: OUT ");
        }
    }

    /**
     * Opens a direct connection to the destination from the bean's host, port and SID or service
     * name, then reads the version column of v$instance. Any SQLException is logged and gives
     * null.
     */
    public String getDestDBVersion(PageInfo pageInfo, StreamSetupBean bean) {
        if (s_log.isDebugEnabled()) {
            s_log.debug("+++++ ##### StreamSetupCommandHandler:getDestDBVersion() :: IN ");
        }
        Connection destConn = null;
        Statement stmt = null;
        ResultSet rset = null;

        Properties props = new Properties();
        String connStr = null;
        String destDBVersion = null;

        try {
          
            if(bean.isServiceNameUsed()) {   
                connStr = "jdbc:oracle:thin:@//" + bean.getDestHost() + ":" + bean.getDestPort() + "/" + bean.getDestSid();
            }else {
                connStr = "jdbc:oracle:thin:@" + bean.getDestHost() + ":" + bean.getDestPort() + ":" + bean.getDestSid();   
            }
            // SYS credentials are used when the destination user is still to be created, otherwise
            // the existing user's. In both branches, a user named sys logs in as SYSDBA.
            if (bean.getCreateDestStrmUser()) {
                props.put("user",bean.getDestSYSUser());
                props.put("password",bean.getDestSYSPwd());
        
                if (bean.getDestSYSUser().equalsIgnoreCase("sys"))
                    props.put("internal_logon", "sysdba");
            }else {
                props.put("user",bean.getDestStrmUser());
                props.put("password",bean.getDestStrmPwd());
                if (bean.getDestStrmUser().equalsIgnoreCase("sys"))
                    props.put("internal_logon", "sysdba");
            }
            
            destConn = DriverManager.getConnection(connStr, props);
            if (destConn!=null) {
                stmt = destConn.createStatement();
                rset = stmt.executeQuery("select version from v$instance");
                while (rset.next()) {
                    destDBVersion = rset.getString(1);
                }

                // The statement and result set are closed and nulled right after use so the
                // finally block does not close them again. The connection is closed just after.
                JDBCUtil.close(stmt, rset);
                stmt = null;
                rset = null;
            }

            if (destConn!=null) {
                destConn.close();
            }
        }catch (SQLException ex) {         

                if (s_log.isDebugEnabled()) { 

                    s_log.debug("+++++ ##### $$$$$ =>>>>>  Exception setting dest DB Version " + 

                            "StreamSetupCommandHandler");

                }               

            }finally { 

               JDBCUtil.close(destConn, stmt, rset);

               if (props!=null) {
                   props = null;
               }
           }
        if (s_log.isDebugEnabled()) {
            s_log.debug("+++++ ##### StreamSetupCommandHandler:getDestDBVersion() :: OUT : destDBVersion =>> " + destDBVersion);
        }
        return destDBVersion;

    }
    /**
     * Method for retrieving the list of database targets matching the data criteria
     * @param pageInfo  the current page information
     * @param targetname  the target name
     * @param targetversion  the target version
     * @param targethost  the target host
     *
     */
    public Vector populateTargetDB(PageInfo pageInfo, String targetname, String targetversion, String targethost) throws SQLException {
        // Lists database and RAC database targets from the repository, with their host and
        // DBVersion property. Each of the three filters is matched as a prefix. Any exception is
        // logged and swallowed, so the rows collected up to that point are returned.
        OracleConnection conn = null;
        PreparedStatement pstmt = null; 
        ResultSet prset = null;    
        Statement stmt = null;
        ResultSet rset = null;
        Vector db = new Vector();       

        ServletContext ctx = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();

        ConnectionService connSrvc = 
                (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());     
        try {
            conn = (OracleConnection)connSrvc.getConnection(request);
            pstmt = conn.prepareStatement("select tar.target_name, tar.host_name," + 
                      "tarprop.property_name propname, tarprop.property_value propvalue, tar.target_type " + 
                      "from mgmt_targets tar, mgmt_target_properties tarprop where tarprop.property_name IN " +
                      "('DBVersion') and  (target_type='oracle_database' OR target_type='rac_database') " + 
                      "and tar.TARGET_GUID=tarprop.TARGET_GUID and tar.target_name like ? and tarprop.property_value like ? " +
                      "and tar.host_name like ?");
            
            // Prefix matching: "orcl" becomes "orcl%", and a null filter becomes "%", which
            // matches everything. A caller's own wildcards are kept, since only a trailing % is
            // added.
            if (targetname != null) {
                targetname = targetname + "%";
            }
            else {
                targetname = "%";
            }
            if (targetversion != null) {
                targetversion = targetversion + "%";
            }
            else {
                targetversion = "%";
            }
            if (targethost != null) {
                targethost = targethost + "%";
            }
            else {
                targethost = "%";
            }
            
 
            pstmt.setString(1, targetname);
            pstmt.setString(2, targetversion);
            pstmt.setString(3, targethost);
            rset = pstmt.executeQuery();
            while(rset.next()) {
                String name = rset.getString(1);
                String host = rset.getString(2);
                // The property name column is read and discarded, since the query already limits
                // rows to DBVersion.
                rset.getString(3);
                String version = rset.getString(4);
                String type = rset.getString(5);
                if (s_log.isDebugEnabled()) {
                    s_log.debug("+++++##### StreamSetupCommandHandler:populateTargetDB: TARGET VERSION: " + version);
                }
                // Row layout: name, version, host, target type. Callers read these slots by
                // position.
                String[] data = new String[4];
                data[0] = name;
                data[1] = version;
                data[2] = host;
                data[3] = type;
                db.add(data);
            }
            JDBCUtil.close(stmt, rset);
            JDBCUtil.close(pstmt, prset);
        }catch(Exception ex){
            if (s_log.isDebugEnabled()) { 
                s_log.debug("Exception "+ex);
            }
        }finally {
            JDBCUtil.close(stmt, rset);
            JDBCUtil.close(pstmt, prset);
        }

        return db;

    }
    
    /**
     * Method to generate the delete SQL for this Streams Setup handler.
     * @param context
     */

    @Override
    protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException {
        // This handler supplies no delete statement to the base class and returns null.
        return null;
    }
     
     
    /**
     * Method for retrieving the logging mode of the source database here
     * @param conn Database Connection
     * @return a String representing the log mode of the database here
     */

    public String getDBLogMode(Connection conn) throws SQLException {
        // Returns the log_mode of v$database, for example ARCHIVELOG or NOARCHIVELOG. Errors
        // propagate to the caller.
        if (s_log.isDebugEnabled()) { 
            s_log.debug("StreamSetupCommandHandler : getDBLogMode -> IN");
        }
        String archiveMode = null;
        Statement stmt = null;
        ResultSet rset = null;

        try {
            stmt = conn.createStatement();
            rset = stmt.executeQuery("select log_mode from v$database");
            while(rset.next())
                archiveMode = rset.getString(1);
        }catch(SQLException ex) { 

            throw ex;
        }finally { 
            JDBCUtil.close(stmt, rset);
        }
        return archiveMode;
    }

    /*  Check if the selected user is a local streams administrator
        @param conn Database Connection
        @param userName the user whose grants are to be checked
        @return a boolean indicating that fact    
    */
    public boolean isLocalStrmAdmin(Connection conn, String userName) {
        // True only when dba_streams_administrator has a row with local_privileges YES for exactly
        // this user name. Failures are logged and reported as false.
        boolean isAdmin = false;

        PreparedStatement pstmt = null;
        ResultSet rset = null;
        try {
            pstmt = conn.prepareStatement("select username from dba_streams_administrator "+
                "where local_privileges='YES' and username=?");
            pstmt.setString(1,userName);
            rset = pstmt.executeQuery();
            while(rset.next()) {
                // Every matching row re-decides the flag, so the last row determines the result.
                String user = rset.getString(1);
                if(user != null && !user.equals(""))
                    isAdmin = true;
                else isAdmin = false;
            }
        }catch(SQLException ex) { 
            if (s_log.isDebugEnabled()) { 
                s_log.debug("SQLException while checking for local streams admin " + ex.toString());
            }
            return isAdmin;
        }finally { 
            JDBCUtil.close(pstmt, rset);
        }

        return isAdmin;
    }
    
    /**
     * Method for retrieving the information about the selected source database
     * @param name  Source DB Name
     * @param pageInfo  PageInfo object
     *
     * @return a String array containing the source DB information
     */
    public String[] getSrcDBInfo(String name, PageInfo pageInfo) {
        // The target type comes from the request's "type" parameter rather than from an argument,
        // so this only works inside a request that carries it.
        String type = pageInfo.getServletRequest().getParameter("type");
        OracleConnection conn = null;
        PreparedStatement stmt = null;
        ResultSet rset = null;

        ServletContext ctx = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();

        ConnectionService connSrvc = 
                (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());

        // Properties are collected by name first, because each comes back as a separate row. A
        // repeated property name keeps the last value.
        Hashtable tab = new Hashtable();
        String[] data = new  String[3];

        try {
            conn = (OracleConnection)connSrvc.getConnection(request);
            stmt = conn.prepareStatement("select property_name \"propname\", " + 
            "property_value \"propvalue\" from mgmt_target_properties where property_name " + 
            "IN ('OracleHome', 'SID', 'MachineName') and target_guid IN " +
            "(select RAWTOHEX(target_guid) from mgmt_targets where target_type=? and target_name=?)");
            stmt.setString(1, type);
            stmt.setString(2, name);
            rset = stmt.executeQuery();

            while(rset.next()) {
                String key = rset.getString(1);
                String value = rset.getString(2);
                tab.put(key, value);
            }
            rset.close();
            stmt.close();
        
            // Layout: OracleHome, SID, MachineName. A missing property leaves that slot null; a
            // query failure is rethrown unchecked.
            data[0] = (String)tab.get("OracleHome");
            data[1] = (String)tab.get("SID");
            data[2] = (String)tab.get("MachineName");
        }catch(SQLException ex) {
            if (s_log.isDebugEnabled()) { 
                s_log.debug("Error getting targetInformation " + ex.toString());
            }
            throw new RuntimeException("Error getting targetInformation", ex);
        }finally { 
            JDBCUtil.close(stmt, rset);
        }
        return data;
    }

    /**
     * Gets the target type from mgmt_targets
     * @param targetName the target name
     * @param pageInfo additional target details
     * @return the target type
     */

    public String getTargetType(String targetName, PageInfo pageInfo) {
        // Looks up the target type in the repository by name alone. If names repeat across types,
        // the last row wins. The result is null when nothing is found or the query fails.
        String type = null;
        OracleConnection conn = null;
        PreparedStatement stmt = null;
        ResultSet rset = null;

        HttpServletRequest request = pageInfo.getServletRequest();
        ServletContext ctx = pageInfo.getServletContext();

        ConnectionService connSrvc = 
                (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName()) ;
        try {
            conn = (OracleConnection)connSrvc.getConnection(request);
            String qry = "select target_type from mgmt_targets where target_name = ?";
            stmt = conn.prepareStatement(qry);
            stmt.setString(1, targetName);
            rset = stmt.executeQuery();
            while(rset.next())
                type = rset.getString(1);
        }catch(SQLException sqe) {
            if (s_log.isDebugEnabled()) { 
                s_log.debug("SQLException getting target type from repository : "+sqe.toString());
            }
            return type;
        }finally { 
            JDBCUtil.close(stmt, rset);
        }
        return type;
    }


    /**
     * Gets the host name for a given target name and type
     * @param target the target name
     * @param type the target type
     * @param pageInfo additional target details
     * @return the host name
     */

    public String getTargetHost(String target, String type, PageInfo pageInfo) {
        // Starts as an empty string, so a missing target or a query failure returns "" rather than
        // null.
        OracleConnection  conn = null;
        PreparedStatement stmt = null;
        ResultSet rset = null;

        ServletContext ctx = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
        String hostName = "";

        ConnectionService connSrvc = 
                (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
        try {
            conn = (OracleConnection)connSrvc.getConnection(request) ;
            stmt = conn.prepareStatement(
                "select host_name from mgmt_targets where target_name = ? and target_type = ?");
            stmt.setString(1, target);
            stmt.setString(2, type);
            rset = stmt.executeQuery();

            // first column of the first matching row is the host name
            if(rset.next()) {
                hostName = rset.getString(1);
            }

            rset.close();
            stmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled()) { 
                // This is logged at error level, but only when debug logging is enabled.
                s_log.error("##### Error getting targetInformation ", ex);
            }
            return hostName;
        }finally { 
            JDBCUtil.close(stmt, rset);
        }

        return hostName;
    }
    
    /**
     * Gets the target information: host, port, SID and version.
     * @param dbName the target DB name
     * @param type the target type
     * @param pageInfo additional target details
     * @return a String array with additional details of the target host
     */

    public String[] getTargetInfo(String dbName, String type, PageInfo pageInfo) {
        
        // Returns a four-slot array of host, port, SID and version taken from repository target
        // properties. Any slot may be null, and on a SQLException all four stay null because the
        // error is swallowed. Callers such as getConnection and getDestConnection read slots 0 to
        // 2 as host, port and SID.
        OracleConnection  conn = null;
        PreparedStatement stmt = null;
        ResultSet rset = null;
        Hashtable tab = new Hashtable();
        ServletContext ctx = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();

        ConnectionService connSrvc = 
                (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName()) ;
        String[] data = new String[4];
        try {
            conn = (OracleConnection)connSrvc.getConnection(request) ;
            stmt = conn.prepareStatement("select property_name \"propname\", "+
                "property_value \"propvalue\" from mgmt_target_properties where property_name " + 
                "IN ('SID','MachineName','Port','Version') and target_guid IN " +
                "(select RAWTOHEX(target_guid) from mgmt_targets where target_type=? and target_name=?)");
            stmt.setString(1, type);
            stmt.setString(2, dbName);
            rset = stmt.executeQuery();

            while(rset.next()) {
                String key = rset.getString(1);
                String value = rset.getString(2);
                tab.put(key, value);
            }
            rset.close();
            stmt.close();
        
            // Layout: 0 MachineName (host), 1 Port, 2 SID, 3 Version.
            data[0] = (String)tab.get("MachineName");
            data[1] = (String)tab.get("Port");
            data[2] = (String)tab.get("SID");
            data[3] = (String)tab.get("Version");
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled()) { 
                s_log.error("##### Error getting targetInformation ", ex);
            }
            
            // swallow exceptions
        }finally { 
            JDBCUtil.close(stmt, rset);
        }
        if (s_log.isDebugEnabled()) { 
            s_log.debug("#### : "+data[0] + data[1] + data[2]);
        }
	    return data;
    }

    /**
     * Method for retrieving a Vector of data containing the DB apply process
     * @param user  Username for database connection
     * @param passwd  Password for database connection
     * @param dest  a String array representing host, port and sid of the destination system
     * @return a Vector containing the DB apply process information
     */

    public Vector getApplyProcs(String user, String passwd, String[] dest) {
        // Uses only the SID form of the URL. Each row holds two entries, apply name and queue
        // name, and errors are logged and leave the rows read so far.
        Vector data;
        data = new Vector();

        Properties prop = new Properties();
        Connection conn = null;
        Statement stmt = null;
        ResultSet rset = null;

        try {
            String connStr = "jdbc:oracle:thin:@" + dest[0] + ":" + dest[1] + ":" + dest[2];   

            prop.put("user",user);
            prop.put("password",passwd);
            if (user.equalsIgnoreCase("sys"))
                prop.put("internal_logon", "sysdba");

            conn = DriverManager.getConnection(connStr, prop);
            if(conn!=null) {
                stmt = conn.createStatement();
                if(stmt!=null)
                    rset = stmt.executeQuery("select apply_name, queue_name, queue_owner from dba_apply");
                while(rset!=null && rset.next()) {
                    Vector contained = new Vector();
                    contained.addElement(rset.getString(1));
                    contained.addElement(rset.getString(2));
                    data.addElement(contained);
                }
            }
        }catch (SQLException ex) {         

            if (s_log.isDebugEnabled()) { 
                s_log.debug("Error determining sys user on the destination database : "+ex.toString()); 
            }               
            return data;
        }finally { 
            JDBCUtil.close(conn, stmt, rset);
        }
        return data;
    }
    
    /**
     * Submit the stream setup operation as a job 
     * so that the setup operation can be rescheduled at a later point in time.
     * @param bean the StreamSetupBean object
     * @param pageInfo the page data for the current session
     * @param schBean the ScheduleBean object encapsulating the scheduling info for the job
     */  
    public String[] submitAsJobs(StreamSetupBean bean, PageInfo pageInfo, ScheduleBean schBean) throws Exception {
        // Builds the legacy job parameter set, schedules a "SetupStreams" job on the repository
        // connection, then writes its large SQL parameter and commits. Returns job id, execution
        // id and job name. Exceptions during scheduling are logged and rethrown.
        OracleConnection conn = null;
        String[] setupId = null;
        String[] jobInfo = null;
        // The suffix is the current time in milliseconds, so two submissions in different
        // milliseconds get different names.
        String jobName = "Stream Setup Job_" + System.currentTimeMillis();
        int size = 0;
        // The generator is created lazily and kept on the shared instance, so later calls reuse
        // it.
        if (sqlGen == null)
            sqlGen = StreamSetupSQLGenerator.getInstance();

        Target[] targets = new Target[1];
        // The job target is the source database, and its type comes from the request's "type"
        // parameter.
        targets[0] = new Target(bean.getSourceName(),pageInfo.getServletRequest().getParameter("type"));

        String dummySql = "select sysdate from dual;"; 

        // A fixed 71-slot array in which only slot 11 and slots 45 to 70 are filled here.
        Parameter[] params = new Parameter[71];
        // Declared without a value because its content is written afterwards through
        // getLargeParameterForUpdate.
        params[11] = new Parameter("createStreamsSQL");
        params[45] = new Parameter("host_username",bean.getHostUsername());
        params[46] = new Parameter("host_password",bean.getHostPassword());

        // Each admin credential falls back to the source streams user when no SYS user or password
        // was entered.
        if (bean.getSrcSYSUser() != null) {
            params[47] = new Parameter("src_db_admin_user",bean.getSrcSYSUser());
        }
        else {
            params[47] = new Parameter("src_db_admin_user",bean.getSrcStrmUser());
        }
        
        if (bean.getSrcSYSPwd() != null) {
            params[48] = new Parameter("src_db_admin_password",bean.getSrcSYSPwd());
        }
        else {
            params[48] = new Parameter("src_db_admin_password",bean.getSrcStrmPwd());
        }

        params[49] = new Parameter("src_db_admin_role","as sysdba");
        params[50] = new Parameter("src_db_user",bean.getSrcStrmUser());
        params[51] = new Parameter("src_db_password",bean.getSrcStrmPwd());
        if (bean.getDestSYSUser() != null) {
            params[52] = new Parameter("dest_db_admin_user",bean.getDestSYSUser());
        }
        else {
            params[52] = new Parameter("dest_db_admin_user",bean.getDestStrmUser());
        }
        if (bean.getDestSYSPwd() != null) {
            params[53] = new Parameter("dest_db_admin_password",bean.getDestSYSPwd());
        }
        else {
            params[53] = new Parameter("dest_db_admin_password",bean.getDestStrmPwd());
        }

        // The destination admin role is "as sysdba" only when a destination SYS user was supplied;
        // otherwise it is a single space.
        if (bean.getDestSYSUser() != null) {
            params[54] = new Parameter("dest_db_admin_role","as sysdba");
        }
        else {
            params[54] = new Parameter("dest_db_admin_role"," ");
        }

        params[55] = new Parameter("dest_db_user",bean.getDestStrmUser());
        params[56] = new Parameter("dest_db_password",bean.getDestStrmPwd());
        // getSrcDBInfo returns OracleHome, SID and MachineName in that order. Only home and SID
        // are used here, and it throws unchecked if the repository query fails.
        String[] srcInfo = getSrcDBInfo(bean.getSourceName(), pageInfo);
        params[57] = new Parameter("oracle_home",srcInfo[0]);
        params[58] = new Parameter("oracle_sid",srcInfo[1]);
        // destination host, port and service
        String connectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + bean.destDescriptor.getHostName() +
                               ")(PORT=" + bean.destDescriptor.getPort() +  ")))(CONNECT_DATA=(" + bean.retToken() + "=" + bean.destDescriptor.getServiceName() + 
                               ")(server=DEDICATED)))";
        // A full TNS descriptor for the destination. The CONNECT_DATA key comes from
        // bean.retToken() and is paired with the descriptor's service name.
        params[59] = new Parameter("connect_string",connectString);
        params[60] = new Parameter("target_name",bean.getSourceName());
        params[61] = new Parameter("target_type",pageInfo.getServletRequest().getParameter("type"));
        params[62] = new Parameter("sql_script", "select sysdate from dual;"); 

        // Extra grant SQL is generated only when the source user is being created and its version
        // string starts with "9", for example "9.2.0". Otherwise both flags are "false" and the
        // SQL slots hold the placeholder query.
        if (bean.getCreateSrcStrmUser()) {
            if (bean.getSrcVersion().startsWith("9")) {
                params[63] = new Parameter("grant_src1_user9i", "true");
                params[64] = new Parameter("grant_src1_user9i_sql",sqlGen.getSrcCreateSQL1For9i(pageInfo, bean));
                params[65] = new Parameter("grant_src2_user9i", "true");
                params[66] = new Parameter("grant_src2_user9i_sql",sqlGen.getSrcCreateSQL2For9i(pageInfo, bean));
            }
            else {
                params[63] = new Parameter("grant_src1_user9i", "false");
                params[64] = new Parameter("grant_src1_user9i_sql",dummySql);
                params[65] = new Parameter("grant_src2_user9i", "false");
                params[66] = new Parameter("grant_src2_user9i_sql",dummySql);
            }
        }
        else {
            params[63] = new Parameter("grant_src1_user9i", "false");
            params[64] = new Parameter("grant_src1_user9i_sql",dummySql);
            params[65] = new Parameter("grant_src2_user9i", "false");
            params[66] = new Parameter("grant_src2_user9i_sql",dummySql);
        }

        // The same rule is applied to the destination, using the destination version and the
        // destination grant SQL from the generator.
        if (bean.getCreateDestStrmUser()) {
            if (bean.getDestVersion().startsWith("9")) {
                params[67] = new Parameter("grant_dest1_user9i","true");
                params[68] = new Parameter("grant_dest1_user9i_sql",sqlGen.getDestCreateSQL1For9i(pageInfo, bean));
                params[69] = new Parameter("grant_dest2_user9i","true");
                params[70] = new Parameter("grant_dest2_user9i_sql",sqlGen.getDestCreateSQL2For9i(pageInfo, bean));
            }
            else {
                params[67] = new Parameter("grant_dest1_user9i","false");
                params[68] = new Parameter("grant_dest1_user9i_sql",dummySql);
                params[69] = new Parameter("grant_dest2_user9i","false");
                params[70] = new Parameter("grant_dest2_user9i_sql",dummySql);
            }
        }
        else {
            params[67] = new Parameter("grant_dest1_user9i","false");
            params[68] = new Parameter("grant_dest1_user9i_sql",dummySql);
            params[69] = new Parameter("grant_dest2_user9i","false");
            params[70] = new Parameter("grant_dest2_user9i_sql",dummySql);
        }

        ServletContext ctx = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
     
        try {
           ConnectionService connSrvc = 
                    (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
            conn = (OracleConnection)connSrvc.getConnection(request);
            
            ScheduleData schData = new ScheduleData(schBean);
            Schedule schedule = schData.getSchedule();

            // scheduleJob returns the job id at index 0 and the execution id at index 1. Both are
            // needed to reach the job's large parameter.
            setupId = JobManager.instance().scheduleJob(conn, 
                                                        jobName, 
                                                        "SetupStreams", 
                                                        "Streams Setup Job", 
                                                        targets, 
                                                        params,
                                                        schedule);           
         
            // The CLOB is fetched for update after scheduling and filled with the placeholder
            // query. The commit makes the job and this CLOB write permanent together.
            CLOB largeParam = JobManager.instance().getLargeParameterForUpdate(conn, 
                                                                               setupId[0], 
                                                                               setupId[1], 
                                                                               "createStreamsSQL");
            largeParam.setString(1,"select sysdate from dual;");
            conn.commit();

            jobInfo = new String[3];
            jobInfo[0] = setupId[0];
            jobInfo[1] = setupId[1];
            jobInfo[2] = jobName;
        }catch(Exception sqex){
            if (s_log.isDebugEnabled()) {
                s_log.debug("Exception while submitting jobs : "+ sqex);
            }
                
            // Rethrown after logging, so a failed submission reaches the caller, and the job-id
            // log lines below are not reached.
            throw sqex;
        }
            
        if (s_log.isDebugEnabled()) {
            s_log.debug("==================> jobid :: "+setupId[0]);
            s_log.debug("==================> execid :: "+setupId[1]);
        }

        return jobInfo;
    } 


    /**
     * Submit the streams replication operation as a job 
     * so that the replication operation can be rescheduled at a later point in time.
     * @param bean the StreamSetupBean object
     * @param pageInfo the page data for the current session
     * @param schBean the ScheduleBean object encapsulating the scheduling info for the job
     */

    public String[] submitAsSingleStepApiJob(StreamSetupBean bean, PageInfo pageInfo, 
                                             ScheduleBean schBean, boolean is102orabove) throws Exception  {
        // Schedules a single "SetupStreams" job whose setup_streams_sql CLOB holds the whole
        // generated or edited script. It returns job id, execution id and job name. Database
        // credentials come from the bean's open EMConnection, and host credentials from the bean.
        String[] setupId = null;
        String[] jobInfo = null;
        String jobName = "Stream Setup Job_" + System.currentTimeMillis();
        int size = 0;
        
        if (sqlGen == null)
            sqlGen = StreamSetupSQLGenerator.getInstance();
        
        String dummySql = "select * from tab;";

        DBDescriptor dest = bean.destDescriptor;
        DBDescriptor dwndsc = bean.dwnSrcDescriptor;

        HttpServletRequest request = pageInfo.getServletRequest();
        ServletContext ctx = pageInfo.getServletContext();

        OracleConnection oconn = null; 
        String[] jobID = new String[2]; 
        try {
            Target[] target;
            target = new Target[1];
            target[0] = new Target(bean.getSourceName(), pageInfo.getServletRequest().getParameter("type"));
            String targetName = request.getParameter("target");
            String targetType = request.getParameter("type");

            // The job reuses the user name and password of the connection the page already holds
            // to the source database.
            EMConnection conn = bean.getEMConnection();
            String dbUser = conn.getUsername(); 
            String dbPwd = conn.getPassword();
            String hUser = null;
            hUser = bean.getHostUsername();
            String hPwd = bean.getHostPassword();
            String connectString = "";
            // With downstream capture configured, the descriptor points at the downstream source
            // database; otherwise it points at the destination.
            if(bean.getConfigDownstream()) {
                connectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + dwndsc.getHostName() +
                                ")(PORT=" + dwndsc.getPort() +  ")))(CONNECT_DATA=(" + bean.retToken() + "=" + dwndsc.getServiceName() + 
                                ")(server=DEDICATED)))";
            }
            else { 
                connectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + dest.getHostName() +
                                ")(PORT=" + dest.getPort() +  ")))(CONNECT_DATA=(" + bean.retToken() + "=" + dest.getServiceName() + 
                                ")(server=DEDICATED)))";
            }

            // The target name comes from the request's "target" parameter. Its OracleHome and SID
            // fill the oracle_home and oracle_sid parameters.
            String[] tarInfo = getSrcDBInfo(pageInfo.getServletRequest().getParameter("target"), pageInfo);

            Parameter[] params = new Parameter[11];
            params[0] = new Parameter("oracle_sid", tarInfo[1]);
            params[1] = new Parameter("oracle_home", tarInfo[0]);
            params[2] = new Parameter("connect_string", connectString);
            params[3] = new Parameter("setup_streams_sql");
            params[4] = new Parameter("target_type", request.getParameter("type"));
            params[5] = new Parameter("target_name", request.getParameter("target"));
            params[6] = new Parameter("host_username", hUser);
            params[7] = new Parameter("db_user", dbUser);
            // A user named sys, in any case, runs the job as SYSDBA; other users get a
            // single-space role.
            if (dbUser.equalsIgnoreCase("sys"))
                params[8] = new Parameter("db_role","as SYSDBA");
            else 
                params[8] = new Parameter("db_role"," ");
 
            params[9] = new Parameter("host_password", hPwd);
            params[10] = new Parameter("db_password", dbPwd);

           ConnectionService connSrvc = 
                    (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
            oconn = (OracleConnection)connSrvc.getConnection(request);
            ScheduleData schData = new ScheduleData(schBean);
            Schedule schedule = schData.getSchedule();

            jobID = JobManager.instance().scheduleJob(oconn, 
                                                      jobName, 
                                                      "SetupStreams", 
                                                      "Streams Replication Job", 
                                                      target, 
                                                      params,
                                                      schedule);
            CLOB largeParam = JobManager.instance().getLargeParameterForUpdate(oconn, 
                                                                               jobID[0], 
                                                                               jobID[1], 
                                                                               "setup_streams_sql");
            // The bean's action flag is set before any SQL is generated.
            bean.setPerformAction("TRUE");
            // The script is chosen in this order: downstream capture SQL, then the script the user
            // edited, then SQL generated for the database version through is102orabove.
            if(bean.getConfigDownstream()) {
                String s = sqlGen.getDownstreamCaptureSetupSQL(bean, pageInfo);
                largeParam.setString(1,s);
            }else if (bean != null && bean.isScriptEdited()) { 
                String s = bean.getSetupScript();
                largeParam.setString(1,s);
            }
            else {
                if(is102orabove) {
                    String s = sqlGen.getReplicateSQL(bean, pageInfo,true) ;
                    largeParam.setString(1,s);
                }
                else if(is102orabove) {
                    String s = sqlGen.getReplicateSQL(bean, pageInfo, true);
                    largeParam.setString(1,s);
                } else {
                    largeParam.setString(1,sqlGen.getReplicateSQLFor101OrBelow(bean, pageInfo, true));
                }
            }
            // Commits the scheduled job together with the CLOB holding the script.
            oconn.commit();
            jobInfo = new String[3];
            jobInfo[0] = jobID[0];
            jobInfo[1] = jobID[1];
            jobInfo[2] = jobName;

        } catch (Exception sqe) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("TTSSQLGenerator => Error submitting job for TTS replication : "+sqe.toString());
            }
            throw sqe;
        } 

        return jobInfo;
    }

    /**
     * Get the host name of a target database.
     * @param conn Sysman Repository connection
     * @param targetName the targetName of the db whose host is required
     * @param targetType the type of the target
     *
     */
    public String getHostName(OracleConnection conn, String targetName, String targetType) {
        
        // Joins the target with its OracleHome property, so a target without that property yields
        // null even if it has a host. If several rows match, the last one wins.
        String query = "select  host_name, property_value from sysman.mgmt_targets t, sysman.mgmt_target_properties p " +
            "where t.target_guid = p.target_guid and t.target_name = ? and t.target_type = ? and p.property_name = 'OracleHome'";
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        String hostName = null;
        try {
            pstmt = conn.prepareStatement(query);
            pstmt.setString(1, targetName); 
            pstmt.setString(2, targetType); 
            rset = pstmt.executeQuery(); 
            while (rset.next()) {
                hostName = rset.getString(1);
            }
            rset.close();
            pstmt.close();
        } catch (SQLException ex) {

            if (s_log.isDebugEnabled()) {
                s_log.debug ("Exception getting hostname for the target database: " + ex.toString());
            }
            return hostName;
        } finally {
            JDBCUtil.close(pstmt, rset);
        }
        return hostName;
    }

    /**
     * Get the flashback SCN for a given connection
     * @param con Connection Object
     * 
     */

    public long getFlashbackSCN(EMConnection  con) {
        // Returns the current system change number on the given connection. It gives -1 when the
        // query fails or returns no row, so callers should treat -1 as no value.
        PreparedStatement pstmt = null;
        ResultSet rs =  null;
        long flshSCN = -1;

        try {

            pstmt = con.prepareStatement("select DBMS_FLASHBACK.GET_SYSTEM_CHANGE_NUMBER from dual");
            rs = pstmt.executeQuery();
           
            if(rs.next()){
                flshSCN = rs.getLong(1);
            }
       } catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.debug ("Exception getting flashback SCN for the source database: " + ex.toString());
            }
            return flshSCN;
        } finally {
            JDBCUtil.close(pstmt, rs);
        }
        return flshSCN;
    }

    /**
     * Get a database connection for the destination
     * @param pageInfo information about the source page data
     * @param bean a Bean object containing the streams data
     */

    public Connection getDestConnection(StreamSetupBean bean, PageInfo pageInfo) {
        // Builds a SID-form thin URL from repository properties in grid mode or from the bean
        // fields otherwise, then opens a new connection. The caller owns that connection and must
        // close it. A failed login is logged and gives null.
        Connection conn = null;
        String[] connectInfo = new String[3];
        if (isGridControl(pageInfo)) {
            String targetDB = bean.getTarDB();
            String type = bean.getTargetType(targetDB);
            connectInfo = getTargetInfo(targetDB, type, pageInfo);
        } else { 
            connectInfo[0] = bean.getDestHost();
            connectInfo[1] = bean.getDestPort();
            connectInfo[2] = bean.getDestSid();
        }
        // getTargetInfo returns a four-slot array and the local array has three slots, so this
        // check passes in both branches. A missing host, port or SID is concatenated as null.
        if (connectInfo.length >= 3) { 
            String srcConnStr = "jdbc:oracle:thin:@" + connectInfo[0]  + 
                ":" + connectInfo[1] + ":" + connectInfo[2];
            Properties props = new Properties();
            // Logs in as SYS credentials when the destination user is to be created, with SYSDBA
            // for sys. The existing streams user otherwise logs in without internal_logon.
            if (bean.getCreateDestStrmUser()) {
                props.put("user",bean.getDestSYSUser());
                props.put("password",bean.getDestSYSPwd());
                if (bean.getDestSYSUser().equalsIgnoreCase("sys"))
                    props.put("internal_logon", "sysdba");
            }else {
                props.put("user",bean.getDestStrmUser());
                props.put("password",bean.getDestStrmPwd());
            }
            try {
                conn = DriverManager.getConnection(srcConnStr, props);
            }catch(SQLException ex) {
                if (s_log.isDebugEnabled()) {
                    s_log.debug("SQLException creating database connection : ", ex);
                }
            }
        }
        return conn;
    }


    /**
     * Populates the Source Schema list (with an optional Like clause)
     * @param conn a SQL connection 
     * @param schemaName a String representing the LIKE clause related to the schema
     * @return a Vector containing the list of schemas
     *
     */
    public Vector populateSchemaList(Connection conn, String schemaName) throws AdminObjectException {
        // Lists database users except SYS, SYSTEM, SYSMAN and DBSNMP, sorted by name. Failures
        // become AdminObjectException.
        Vector data = new Vector();

        PreparedStatement stmt = null;
        ResultSet rset = null;    

        try {
            String schemaQuery = "select username from sys.dba_users  where username not " + 
                "in  ('SYS','SYSTEM','SYSMAN','DBSNMP')  order by username";
            // schemaName is used as a LIKE pattern as given, so the caller adds any wildcards. For
            // example, "SC%" matches SCOTT, while "SC" matches only a user named exactly SC.
            if (schemaName != null) { 
                schemaQuery = "select username from sys.dba_users  where username like ? and username not " + 
                        "in  ('SYS','SYSTEM','SYSMAN','DBSNMP')  order by username";   
            }
            stmt = conn.prepareStatement(schemaQuery);
            if (schemaName != null) { 
                stmt.setString(1, schemaName);
            }
            rset = stmt.executeQuery();
            while(rset.next()) {
                data.addElement(rset.getString(1));
            }
            rset.close();
            stmt.close();
        }catch(SQLException ext) { 
            throw new AdminObjectException(ext);
        }finally { 
            JDBCUtil.close(stmt, rset);    
        } 
        return data;
    }

    /**
     * Get table list matching a criteria.
     * @param conn Database Connection
     * @param owner owner of the tables to be looked up
     * @param tableName table name (with wildcards if needed)
     * @return a Vector of String arrays holding the owner and table name
     */

    public Vector populateTableLOVList(EMConnection conn, String owner, String tableName) throws SQLException {
        
        // Returns rows of owner and table name from all_tables. Both arguments are LIKE patterns,
        // and the same four system owners are excluded. There is no catch, so a SQLException
        // propagates after the finally block closes the statement.
        Vector data = new Vector();
        PreparedStatement stmt = null;
        ResultSet rset = null;

        try {

             stmt = conn.prepareStatement("select owner, table_name from all_tables " + 
                "where owner like ? and table_name like ? and owner not in ('SYS','SYSTEM','SYSMAN','DBSNMP')");
            // A null or empty owner or table name becomes "%", matching all values for that
            // column.
            if(owner != null && !owner.equals(""))
                stmt.setString(1,owner);
            else
                stmt.setString(1,"%");
            if(tableName != null && !tableName.equals(""))
                stmt.setString(2,tableName);
            else
                stmt.setString(2,"%");
            rset = stmt.executeQuery();
            boolean show = true;
            while(rset.next()) {
                String[] tableInfo = new String[2];
                tableInfo[0] = rset.getString(1);
                tableInfo[1] = rset.getString(2);
                show = false;
                data.addElement(tableInfo);
            } 
        }finally {
             JDBCUtil.close(stmt, rset);
        }

        return data;
    }
    
    /**
     * Gets the db unique name
     * @param conn Database Connection
     * @return a string containing the db unique name
     */

    public String getDBUniqueName(EMConnection conn) throws SQLException {
        // Reads the db_unique_name parameter on the caller's connection. It returns null if no row
        // exists and lets SQLException propagate.
        PreparedStatement stmt = null;
        ResultSet rset = null;
        String dbUniqueName = null;

        try {

            stmt = conn.prepareStatement("select value from v$system_parameter where name='db_unique_name'");
            rset = stmt.executeQuery();
                    
            while(rset.next())
                dbUniqueName = rset.getString(1);

        }finally {
            JDBCUtil.close(stmt, rset);
        }

        return dbUniqueName;
    }
    
    /**
     * Method to check if the database has column datatypes of 
     * unsupported datatypes for Streams replication.
     * @param bean StreamSetupBean holding the source database connection and rules
     * @return a Hashtable whose key is the tablename and the value is a 
     *         message explaining the reason why it is an unsupported datatype
     */
    public Hashtable checkUnsupportedDatatypes(StreamSetupBean bean) throws SQLException {
        
        // Collects tables from dba_streams_unsupported that fall within the setup's rules, keyed
        // by quoted owner and table name, with the reason as the value. The WHERE clause and its
        // placeholders are built to match the number of included tables or schemas. If the bean
        // uses neither a table nor a schema rule, no query runs and the result is empty.
        Hashtable unsupported = new Hashtable();
        EMConnection conn = bean.getEMConnection();
        PreparedStatement stmt = null;
        ResultSet rset = null;
        
        try {

            String selquery = "select owner, table_name, reason from dba_streams_unsupported " + 
                "where (";

            // Table rule with two tables produces "where ( (owner = ?  and table_name = ?)or
            // (owner = ?  and table_name = ?))". The closing parenthesis is added only inside the
            // loop, so the list needs at least one row.
            if (bean.isTableRule()) {
                TableList tableList = bean.getIncludeTableDataSource();
                for(int i = 0; i < tableList.getRowCount(); i++) {
                    selquery = selquery + " (owner = ?  and table_name = ?)";
                    if(i == tableList.getRowCount() - 1)
                        selquery = selquery + ")";
                    else 
                        selquery = selquery + "or";
                }
            
                stmt = conn.prepareStatement(selquery);
                for(int i = 0; i < tableList.getRowCount(); i++) {
                    String schemaname = (String)tableList.getDataAt(i,0);
                    String tablename = (String)tableList.getDataAt(i,1);
                    // Placeholders come in pairs: row i binds owner at 2*i+1 and table at 2*i+2,
                    // e.g. row 1 uses positions 3 and 4.
                    stmt.setString(2*i+1,schemaname);
                    stmt.setString(2*i+2,tablename); 
                }
            }else if (bean.isSchemaRule()) {
                // Schema rule with schemas A and B and one excluded table gives "( owner = ?   or
                // owner = ?  ) and table_name not in (?)". Schemas take positions 1 and 2, and the
                // table takes position 3.
                Vector vIncSchemas = bean.getIncludedSchemas();
                for(int i = 0; i < vIncSchemas.size(); i++) {
                    selquery += " owner = ?  ";
                    if(i == vIncSchemas.size() - 1)
                        selquery = selquery + ")";
                    else
                        selquery += " or ";    
                }
				
                TableList tableList = bean.getExcludeTableSchemaRuleDataSource();
                if(tableList.getRowCount() > 0) {
                    selquery = selquery + " and table_name not in (";
                    for(int i = 0; i < tableList.getRowCount(); i++) {
                        selquery = selquery + "?";
                        if(i == tableList.getRowCount() - 1)
                            selquery = selquery + ")";
                        else
                            selquery = selquery + ",";
                    }
                }
                
                stmt = conn.prepareStatement(selquery);
                for(int i = 0; i < vIncSchemas.size(); i++) {
                    String schemaName = (String)vIncSchemas.elementAt(i);
            	    stmt.setString(i+1,schemaName);
                }
                if(tableList.getRowCount() > 0) {
                    for(int i = 0; i < tableList.getRowCount(); i++) {
                        String tableName = (String)tableList.getDataAt(i,1); 
                        // Excluded table names are numbered after all the schema placeholders, so
                        // with two schemas the first table binds at position 3.
                        stmt.setString(vIncSchemas.size()+1+i, tableName); 
                    }
                }
            }
            if (stmt!=null)
                rset = stmt.executeQuery();
            while (rset!=null && rset.next()) {
                // Key format example: owner SCOTT and table EMP give "SCOTT"."EMP" with double
                // quotes kept. The same table appearing twice keeps the last reason.
                unsupported.put("\"" + rset.getString(1) + "\".\"" + rset.getString(2) + "\"", rset.getString(3));    
            }
        }finally{
            JDBCUtil.close(stmt, rset);
        }
        return unsupported;
    } 

    /**
     * Creates a streams administrator on multiple target databases
     * @param pageInfo the current page data 
     * @param strmAdminBean the CreateStrmAdminBean object containing the streams admin data
     * @param status a Hashtable containing the status of the admins created - can be used for reporting at a later point
     */
 

    public boolean createStreamsAdministrator(PageInfo pageInfo, 
                                              CreateStrmAdminBean strmAdminBean, 
                                              Hashtable status) {
        
        // Creates the streams admin on each selected target and records a success or failure
        // message per target name in status. It returns true if any target failed, false if all
        // succeeded. A failure on one target does not stop the loop.
        if (sqlGen == null)
            sqlGen = StreamSetupSQLGenerator.getInstance();
       
        TargetListDataSource selectedTargets = strmAdminBean.getTargetsSelected();
            	
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(),
        NLSUtil.getClientLocale(request));
        // In grid mode the loop covers every selected row. In console mode it runs once against
        // the host, port and SID typed into the bean.
        int numTargets = selectedTargets.getRowCount();
		
	    EMConnection conn = null;
	    Statement stmt = null;
	    String done = "done";
        boolean creationerror = false;
	    if(rb!=null) {
            done = rb.getString("ADMIN_CREATE_SUCCESS");
        }
	
	    String[] dbInfo = new String[4];
	    // dbInfo is passed to getConnection in console mode so that no repository lookup is made.
	    // targetType stays "", which avoids the RAC branch.
	    if (!isGridControl(pageInfo)) {
	        numTargets = 1;
		    dbInfo[0] = strmAdminBean.getHost();
 		    dbInfo[1] = strmAdminBean.getPort();
		    dbInfo[2] = strmAdminBean.getSid();
            dbInfo[3] = "";
	    }

        for(int i = 0; i < numTargets; i++) {
	        String targetName = "";
            String targetType = "";
            String user = ""; 

            // In grid mode, column 0 of the selection holds the target name and column 3 its type.
            if (isGridControl(pageInfo)) {
                targetName = (String)selectedTargets.getDataAt(i, 0);
		        targetType = (String)selectedTargets.getDataAt(i, 3);
            } else {
	            targetName = strmAdminBean.getSid();
	        } 

            /* try a get connection */
            try {

                if (isGridControl(pageInfo)) {

                    conn = this.getConnection(pageInfo, 
                        targetName, 
                        targetType,
                        strmAdminBean.getSysUserName(),
                        strmAdminBean.getSysUserPass());
                } else {

                    conn = this.getConnection(pageInfo,
                        targetName, 
                        targetType, 
                        strmAdminBean.getSysUserName(),
                        strmAdminBean.getSysUserPass(),
                        dbInfo); 
                }
	            // The version decides between the 10g path and the pre-10g generator path below.
	            boolean is10gOrAbove = conn.isVersionEqualOrHigher("10.1.0");
		    
	            if (conn != null) {
		            user = SQLCheckUtil.QualifiedSQLName(strmAdminBean.getStrmUserName());
		            String pass = SQLCheckUtil.QualifiedSQLName(strmAdminBean.getStrmUserPass());
     
		            if (is10gOrAbove) {
			            // quoteReplacement makes any '$' or '\' in the name or password literal in
			            // replaceFirst, instead of being read as group references.
			            String createStrmUserSQL = "create user %user% identified by %pwd%".
			                replaceFirst("%user%", Matcher.quoteReplacement(user)).
				            replaceFirst("%pwd%", Matcher.quoteReplacement(pass));
	            
                        if (strmAdminBean.getStrmTblspc() != null && 
                            !strmAdminBean.getStrmTblspc().equals("")) {
                            String tblspace = SQLCheckUtil.QualifiedSQLName(strmAdminBean.getStrmTblspc());
						    // The tablespace name appears twice, so two replaceFirst calls fill
						    // both placeholders in turn.
						    String tablespaceStr = " DEFAULT TABLESPACE %tblspc%  QUOTA UNLIMITED ON %tblspc%".
						                                         replaceFirst("%tblspc%", Matcher.quoteReplacement(tblspace)).
						                                         replaceFirst("%tblspc%", Matcher.quoteReplacement(tblspace));
						    createStrmUserSQL = createStrmUserSQL + tablespaceStr; 
					    }
						
					    stmt = conn.createStatement();
					    if (stmt != null) {
					        // Order matters: create the user, then grant DBA and the full import
					        // and export roles, then run the streams admin grant. Each step needs
					        // the user created by the first.
					        stmt.executeUpdate(createStrmUserSQL);
                            stmt.close();
                            stmt = null;
                            String admin = SQLCheckUtil.QualifiedSQLName(strmAdminBean.getStrmUserName());
                            String grantPrivsSQL = "grant DBA, IMP_FULL_DATABASE, EXP_FULL_DATABASE to  %user%"
                                    .replaceFirst("%user%", Matcher.quoteReplacement(admin));
                            stmt = conn.createStatement();
                            if (stmt != null) { 
                                stmt.executeUpdate(grantPrivsSQL);
                                stmt.close();
                                stmt = null;
                            }

                            user = SQLCheckUtil.QualifiedSQLName(strmAdminBean.getStrmUserName());
					        String grantStrmAdmin = "BEGIN   DBMS_STREAMS_AUTH.GRANT_ADMIN_PRIVILEGE( \n    grantee => '%user%', \n    grant_privileges => true); \nEND;\n"
					                .replaceFirst("%user%", Matcher.quoteReplacement(user));
					        stmt = conn.createStatement();
					        if (stmt != null) { 
					            stmt.executeUpdate(grantStrmAdmin);
                                stmt.close();
					            stmt = null;
						    }
						    // In console mode, the admin is also made a repository user, but only
						    // when the typed host, port and SID match the page's own target
						    // (ignoring case and surrounding spaces).
						    if (!isGridControl(pageInfo)) {
					            String[] targetinfo = getTargetInfo(request.getParameter("target"), 
						        request.getParameter("type"),pageInfo);
							    if (strmAdminBean.getHost().trim().equalsIgnoreCase(targetinfo[0]) &&
	                                strmAdminBean.getPort().trim().equalsIgnoreCase(targetinfo[1]) &&
  	                                strmAdminBean.getSid().trim().equalsIgnoreCase(targetinfo[2])) {
                                grantSubmitEMJobPrivilege(pageInfo, strmAdminBean.getStrmUserName()) ;							 
							    }
							}
						}
				    }else {
					    // Databases before 10.1.0 get their admin through the generator instead of
					    // the statements above.
					    sqlGen.createPre10gStrmAdmin(conn, user, pass);		//Creates pre 10g streams admin.
				    }
				    MessageFormat msgFmt = new MessageFormat(rb.getString("STRM_ADMIN_SUCC"));
				    Object[] args =  { strmAdminBean.getStrmUserName() }; 
				    String msg = msgFmt.format(args);
				    status.put(targetName, msg);
							
				    // The connection is closed and nulled on success, so the finally block has
				    // nothing left to close.
				    conn.close();
				    conn = null;
	            }
		    } catch(SQLException se) {
			    // On failure, the status entry holds the localized failure text with the database
			    // message, or the exception text if there is no message.
			    creationerror = true;
			    se.printStackTrace();
			    if (s_log.isDebugEnabled()) {
				    s_log.error("Exception Creating Streams Administrator", se);
			    }
        
			    if(rb != null && se.getMessage()!=null) {
			        MessageFormat msgFmt = new MessageFormat(rb.getString("ADMIN_CREATE_FAIL"));
				    Object[] args = new Object[1];
				    args[0] = se.getMessage();
				    status.put(targetName, msgFmt.format(args));
				        
			    } else { 
                    status.put(targetName, se.toString());
                }
                String exMsg = se.getMessage();
                // Unless the error carries ORA-01920, the partly created user is dropped.
                // dropStreamsAdmin also closes conn.
                if (exMsg != null && exMsg.indexOf("ORA-01920") == -1) {
                    dropStreamsAdmin(conn, user);
                }
		    } catch(AdminObjectException ae) {
			    creationerror = true;
			    ae.printStackTrace();
			    if (s_log.isDebugEnabled()) {
			        s_log.error("Exception ",ae);
			    }
        
			    if(rb != null && ae.getMessage()!=null) {
			        MessageFormat msgFmt = new MessageFormat(rb.getString("ADMIN_CREATE_FAIL"));
				    Object[] args = new Object[1];
				    args[0] = ae.getMessage();
				    status.put(targetName, msgFmt.format(args));
			    } else { 
                    status.put(targetName, ae.toString());
                }
                String exMsg = ae.getMessage();
                // The same drop rule applies when the connection step failed with
                // AdminObjectException. In that case user may still be the empty string set at the
                // top of the loop.
                if (exMsg != null && exMsg.indexOf("ORA-01920") == -1) {
                    dropStreamsAdmin(conn, user);
                }
		    } finally { 
                JDBCUtil.close(conn, stmt);
		    }
	    }
		// true means at least one target failed; the per-target details are in status.
		return creationerror;
	}

    /**
     * Calls the repository's MAKE_EM_USER procedure for the admin name through the request's
     * repository connection. A SQLException whose message contains ORA-20231 is swallowed, and any
     * other is rethrown after logging.
     */
    public void grantSubmitEMJobPrivilege(PageInfo pageInfo, String strmAdmin) throws SQLException { 
        
        String type = null;
        OracleConnection conn = null;
        PreparedStatement stmt = null;
        ResultSet rset = null;

        HttpServletRequest request = pageInfo.getServletRequest();
        ServletContext ctx = pageInfo.getServletContext();

        ConnectionService connSrvc = 
                    (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName()) ;
            try {
                conn = (OracleConnection)connSrvc.getConnection(request);
                stmt = conn.prepareStatement("BEGIN \t SYSMAN.MGMT_USER.MAKE_EM_USER(?);END;\n");
                 stmt.setString(1, strmAdmin);
                 stmt.executeUpdate();
            }catch (SQLException sqlEx){
                if (s_log.isDebugEnabled()) {
                    s_log.error("Exception while making streams admin an EM user: ", sqlEx);
                }
                String exMsg = sqlEx.getMessage();
                if (exMsg != null && exMsg.indexOf("ORA-20231") == -1) {
                    throw sqlEx;
                }else { 
                    return; 
                }
            }finally { 
                JDBCUtil.close(stmt, rset);
            }
    } 	

    /**
     * Drops the user with CASCADE, so objects it owns are removed too. Errors are only logged. The
     * finally block closes conn, so the caller cannot use that connection afterwards.
     */
    public void dropStreamsAdmin(EMConnection conn, String user) {
        Statement stmt=null; 
        try {
            // quoteReplacement keeps a '$' or '\' in the user name from being read as a group
            // reference.
            String dropStrmUserSQL = "DROP USER %user% CASCADE".replaceFirst("%user%", Matcher.quoteReplacement(user));
            stmt = conn.createStatement();
            if(stmt!=null) {
                stmt.executeUpdate(dropStrmUserSQL);
                stmt.close();
                stmt=null;
            }
        } catch(Exception e) {
            if (s_log.isDebugEnabled()) {
                s_log.error("Exception Dropping Streams Administrator", e);
            }
        }finally{ 
            JDBCUtil.close(conn, stmt);
        }
    } 
  
    /**
     * Opens an agent client for the bean's target through the repository connection and fetches
     * the file with the bean's host credentials. The content is decoded by readFileAsStream, and
     * any failure, including an empty file, is reported as RemoteOperationException.
     */
    protected String readRemoteFileAsString(StreamSetupBean bean, String remoteFile) throws SQLException, RemoteOperationException {
    
        ServletContext ctx = bean.getPageInfo().getServletContext();
        HttpServletRequest request = bean.getPageInfo().getServletRequest();


        ConnectionService connSrvc = 
                 (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
        OracleConnection conn;
        RemoteOperationInputStream resultStream = null;
        try { 
            conn = (OracleConnection) connSrvc.getConnection(request);
            EMDClient emdc =  DBVerify.createRemoteEMDClient(conn, bean.getTargetName(),bean.getTargetType());

            resultStream = emdc.remoteGet(bean.getHostUsername(),bean.getHostPassword(), remoteFile);
            String content = readFileAsStream(resultStream);
            return content;
        }catch (Exception e) { 
            throw new RemoteOperationException(e.getMessage());
        }finally {
            try {
                if (resultStream != null)
                    resultStream.close();
            }catch(Exception ce) { }
        }
    } 
 
    /**
     * Reports true only when the agent returns a stream with positive length. Any exception is
     * logged and gives false, so false can mean missing, empty or unreachable.
     */
    public boolean remoteFileExists(StreamSetupBean bean, String remoteFile, String hostUser,
                    String hostPassword, String targetName) throws SQLException, RemoteOperationException {
        boolean bResult = false;
        RemoteOperationInputStream resultStream = null;
        ServletContext ctx = bean.getPageInfo().getServletContext();
        HttpServletRequest request = bean.getPageInfo().getServletRequest();

        ConnectionService connSrvc = 
                  (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
	    try {
	        OracleConnection conn = (OracleConnection) connSrvc.getConnection(request);
            EMDClient emdc = DBVerify.createRemoteEMDClient(conn, targetName, bean.getTargetType());

            resultStream = emdc.remoteGet(hostUser, hostPassword, remoteFile);
            if (resultStream != null && resultStream.getLength() > 0) {
                bResult = true;
            }
        } catch (Exception e) {
            if(s_log.isDebugEnabled())
                s_log.debug(e.toString());
        } finally {
            try {
                if (resultStream != null)
                    resultStream.close();
            }catch(Exception ce) { }
        }
	    return bResult;
	}
    
    /**
     * Writes data to a local temporary file and uploads it to the script path the generator
     * computes for the bean. In downstream setups it then copies the script between databases. It
     * returns the remote path, or null when the bean is null or data is empty, in which case
     * nothing is uploaded.
     */
    public String updateRemoteScriptFile(StreamSetupBean bean, String data) throws SQLException, RemoteOperationException {
        if (bean != null && data != null && data.length() > 0) { 
            File localFile = null; 

            ServletContext ctx = bean.getPageInfo().getServletContext();
            HttpServletRequest request = bean.getPageInfo().getServletRequest();
            ConnectionService connSrvc = 
                    (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
           
            FileWriter fstream = null;
            BufferedWriter out = null;

            try { 
                OracleConnection conn = (OracleConnection) connSrvc.getConnection(request);
                StreamSetupSQLGenerator gen = StreamSetupSQLGenerator.getInstance();
                String remoteFile = gen.getScriptPath(bean, bean.getSetupScriptName());
                EMDClient emdc =  DBVerify.createRemoteEMDClient(conn, bean.getTargetName(), bean.getTargetType());
                // The temporary file is created with the prefix "emstream" and the suffix "sql",
                // and is deleted again after the upload or in the finally block.
                localFile = File.createTempFile("emstream", "sql");
                fstream = new FileWriter(localFile);
                out = new BufferedWriter(fstream);
                // The writer is closed before the upload so that the whole script is flushed to
                // disk when the agent reads it.
                out.write(data);
                out.close();
                out = null;
             
                emdc.remotePut(bean.getHostUsername(), bean.getHostPassword(), localFile.toString(), remoteFile);
               
                localFile.delete();
                fstream.close();
                fstream = null;
                if (bean.getUsingDownstream()) { 
                    // With downstream in use, the script is pushed from the source directory
                    // object to the downstream database. The boolean result of transferDSScript is
                    // ignored.
                    transferDSScript(bean.getEMConnection(), bean, false );
                }    
                return remoteFile;
            } catch (Exception e) { 
                throw new RemoteOperationException(e.getMessage());
            } finally  {
                // Close the output stream
                try {
                    if (out != null)
                        out.close();
                }catch(IOException ie1){ }
                try {
                    if (fstream != null)
                        fstream.close();
                }catch(IOException ie2){ }
                // Removes the temporary file even when the upload failed.
                if (localFile != null  && localFile.exists()) 
                    localFile.delete();
            }

        }
        return null;
    } 


    /**
     * Reads the agent stream in BUFFER_SIZE chunks and decodes the bytes as UTF-8. It returns null
     * for an empty or null stream and throws once more than 61440 bytes have been read. Every
     * failure, including the size limit, is rewrapped as RemoteOperationException with the
     * original message.
     */
    protected String readFileAsStream(RemoteOperationInputStream resultStream) throws RemoteOperationException {
	    try {
             long sizeRead = 0;
             // 61440 is 60 × 1024 bytes, the most this method accepts.
             long sixtyk = 61440L;
             String outputStr = "";
             if (resultStream != null) {
                 byte[] buffer = new byte[BUFFER_SIZE];
                 ByteArrayOutputStream bytesRead = new ByteArrayOutputStream(LARGE_BUFFER_SIZE);
                 int nread = 0;
                 while (true) {
                     nread = resultStream.read(buffer, 0, buffer.length);
                     // A read of zero or fewer bytes ends the loop, which treats the stream as
                     // finished.
                     if (nread <= 0)
                         break;
                     bytesRead.write(buffer, 0, nread);
                     sizeRead += nread;
                     // Example: 49 full chunks of 1240 bytes make 60760, still allowed, while the
                     // 50th brings the total to 62000 and stops the loop, which then throws.
                     if (sizeRead > sixtyk)
                         break;
                 }
                 outputStr = bytesRead.toString("UTF-8");
             }
             if (sizeRead > sixtyk)
                 throw new RemoteOperationException("REMOTE SCRIPT TOO BIG " + LARGE_BUFFER_SIZE);
             // An empty decoded string is returned as null, so callers cannot tell an empty file
             // from a missing stream.
             if (outputStr.length() > 0) {
                 return outputStr;
             } else {
                 return null;
             }
        } catch (Exception e) {
            throw new RemoteOperationException(e.getMessage());
	    } 
    }
 
    /* Builds build and gets log scn values from the source database in the streams setup op.
       @param conn Database Connection representing the source database
       @return the first scn number as a long.
    */ 
    protected long buildAndGetFirstSCN(EMConnection conn) throws SQLException {
        // Runs DBMS_CAPTURE_ADM.BUILD in an anonymous block and returns the first SCN it reports
        // through the single out parameter. SQLException propagates, and only the statement is
        // closed.
        OracleCallableStatement callStmt = null;

        try {
            callStmt = (OracleCallableStatement)conn.prepareCall(
		        "DECLARE \n scn  NUMBER; \nBEGIN \n " +
			    "DBMS_CAPTURE_ADM.BUILD( \n  first_scn => scn); \n? := scn ; \nEND; \n");
            // The block's only placeholder is the out parameter, registered as NUMBER and then
            // read as a long.
            callStmt.registerOutParameter(1,OracleTypes.NUMBER);
            callStmt.execute(); 
            long firstSCN = callStmt.getLong(1);
            return firstSCN;

        }finally {
             try {
                 if(callStmt != null) 
                     callStmt.close();
             }catch(SQLException ex){
                 if (s_log.isDebugEnabled())
                     s_log.error("Exception closing the resultset and statement", ex);
             }
         }
    }
    
    /**
     * Delegates with dbInfo null, so host, port and SID are looked up in the repository for
     * non-RAC types.
     */
    public EMConnection getConnection(PageInfo pageInfo, String target, String type, String user, String pass) 
        throws SQLException, AdminObjectException { 
        return this.getConnection(pageInfo, target, type, user, pass, null); 
    } 
    
	/**
	 * For callers that already know host, port and SID: pageInfo and target are null and the type
	 * is fixed to "oracle_database". This keeps the RAC branch and its repository lookup from
	 * running.
	 */
	public EMConnection getConnection(String host, String port, String sid, String user, String pass) 
        throws SQLException, AdminObjectException { 
        String[] dbinfo = new String[3]; 
	    dbinfo[0] = host; 
        dbinfo[1] = port; 
        dbinfo[2] = sid;
        return this.getConnection(null, null, "oracle_database", user, pass, dbinfo);
    }

    /**
     * Connects as the given user, choosing the SYSDBA role for sys. RAC targets get their connect
     * string from the repository. Other targets use dbInfo or repository properties plus a probe
     * connection to pick the SID or service URL. The returned connection is owned by the caller.
     */
    public EMConnection getConnection(PageInfo pageInfo, 
                                      String target, 
                                      String type, 
                                      String user, 
                                      String pass,
                                      String[] dbInfo) 
        throws SQLException, AdminObjectException {

        String role = "normal";
        EMConnection conn = null;

        String host = null;
        String port = null;
        String sid = null; 

        if ("sys".equalsIgnoreCase(user)) {
            role = "sysdba";   
        }
        ConnectionFactory confactory = new ConnectionFactory();
        String connStr = "";
        // RAC targets need pageInfo, because the connect string is read through the request's
        // repository connection.
        if ("rac_database".equals(type)) {
            HttpServletRequest request = pageInfo.getServletRequest();
            ConnectionService connSrvc = 
                    (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                              ConnectionService.class.getName());
            OracleConnection repConn = (OracleConnection)connSrvc.getConnection(request);
            connStr = RacDatabaseUtil.getConnectionString(repConn, target, type);
            conn = (EMConnection)confactory.createConnection(connStr, user, pass, role);
                           
        } else {
            Properties prop = new Properties();
            String[] targetinfo = new String[4];
            // The slots are read as host, port and SID, matching the order of getTargetInfo.
            if (dbInfo != null) {
                targetinfo = dbInfo;
            }
            else {
                targetinfo = getTargetInfo(target, type, pageInfo);
            }
            host = targetinfo[0];
            port = targetinfo[1];
            sid = targetinfo[2];

            // This probe opens and closes a real connection before the one returned, so bad
            // credentials fail here with AdminObjectException.
            if(isServiceNameUsed(user, pass, targetinfo)) {
                connStr = "jdbc:oracle:thin:@" + "//" + targetinfo[0] + ":" + targetinfo[1] + "/" + targetinfo[2] ;
            }else {
                connStr = "jdbc:oracle:thin:@" + host + ":" + port + ":" + sid ;
            }

            prop.put("user", user);
            prop.put("password", pass);
            // internal_logon is always set, to "normal" or "sysdba", unlike the direct
            // DriverManager paths elsewhere, which set it only for sys.
            prop.put("internal_logon", role);

            conn = (EMConnection)confactory.createConnection(connStr, prop);
        }
        return conn;
    } 

    public boolean transferDSScript(EMConnection conn, StreamSetupBean bean, boolean toSource ) { 

        // Two fixed PL/SQL blocks take five placeholders in the same order. get_file pulls from a
        // remote database, and put_file pushes to one.
        String query = toSource ?  
        " begin \n dbms_file_transfer.get_file( \n   source_directory_object => ?, \n   source_file_name => ?, \n " +  
        "  destination_directory_object => ?, \n   destination_file_name => ?, \n" + 
        "   source_database => ?); end; \n" : 
        " begin \n dbms_file_transfer.put_file( \n   source_directory_object => ?, \n   source_file_name => ?, \n " + 
        "  destination_directory_object => ?, \n   destination_file_name => ?, \n   destination_database => ?); \n end; \n"; 
        PreparedStatement pstmt = null; 
        boolean succ = false;
        try { 
            pstmt = conn.prepareStatement(query); 
            // With toSource true, the file goes from STANDBY_LOG_LOC on the remote database to the
            // bean's source directory object. With false it goes the other way. In both cases the
            // remote database is the downstream source named by its global name, and the file name
            // is the same on both sides.
            pstmt.setString(1, toSource ? "STANDBY_LOG_LOC" : bean.getSourceDirectoryObject()); 
            pstmt.setString(2, bean.getSetupScriptName());
            pstmt.setString(3, toSource ?  bean.getSourceDirectoryObject() : "STANDBY_LOG_LOC");
            pstmt.setString(4, bean.getSetupScriptName()); 
            pstmt.setString(5, bean.getDwnSrcGlobalName());
            pstmt.executeUpdate();
            succ = true;
        } catch(SQLException es) { 
            // A SQLException is swallowed without logging and reported only as false.
            succ = false;
             
        }
        finally { 
            JDBCUtil.close(pstmt);
        }
        return succ;
    }   
    
    /**
     * Finds the first initialization parameter whose value names the given host, port and service
     * or SID. Both patterns and the values are upper-cased, so the match ignores case. Errors are
     * logged and give null.
     */
    public String getLogDestName(EMConnection con, String host, String port, String service_name) {
        String archiveDestName = null;
        PreparedStatement pname = null;
        ResultSet rname = null;

        try { 
             pname = con.prepareStatement(" select  name,value from  v$parameter where upper(value) like ? " +
                                             "or upper(value) like ? ");

             // Example: host h1, port 1521 and name orcl give
             // "%SERVICE=%(HOST=H1)(PORT=1521)%(SERVICE_NAME=ORCL)%" after upper-casing, and the
             // second pattern uses (SID=ORCL).
             String servc = "%SERVICE=%(HOST="+host+")(PORT="+port+")%(SERVICE_NAME="+service_name+")%";
             String sid = "%SERVICE=%(HOST="+host+")(PORT="+port+")%(SID="+service_name+")%";

             pname.setString(1,servc.toUpperCase());
             pname.setString(2,sid.toUpperCase());
             rname = pname.executeQuery();
             if(rname.next()){
                  archiveDestName = rname.getString(1);
             }
        }catch(SQLException es) { 
            
            if (s_log.isDebugEnabled()) {
                s_log.error("Exception finding log params", es);
            }

            return archiveDestName; 
        }finally {

          JDBCUtil.close(pname, rname);
        }
        return archiveDestName;

    }

    /**
     * Returns the state value of the archive destination that points at the downstream source. It
     * defaults to "ENABLE" when no such destination is found or the lookup fails. As a side effect
     * it stores the state parameter's name in the bean.
     */
    public String getLogDestStatus(StreamSetupBean bean) {
        String status = "ENABLE";
        EMConnection conn = bean.getEMConnection();
        
        PreparedStatement pstatus = null;
        ResultSet rstatus = null;
        
        try {
            String host = bean.dwnSrcDescriptor.getHostName();
            String port = bean.dwnSrcDescriptor.getPort(); 
            String service_name = bean.dwnSrcDescriptor.getServiceName();

            String archiveDestName = getLogDestName(conn,host,port,service_name);
            
            if(archiveDestName != null && !archiveDestName.equals("")) {
                // Example: a destination named log_archive_dest_2 keeps its suffix "2", giving the
                // state parameter log_archive_dest_state_2.
                String archiveDestNo = "log_archive_dest_state_" + 
                    archiveDestName.substring("log_archive_dest_".length(), archiveDestName.length());
                
                bean.setLogArchiveDestParam(archiveDestNo); 
                pstatus = conn.prepareStatement("select value from v$parameter where name = ?");
                pstatus.setString(1, archiveDestNo);
                rstatus = pstatus.executeQuery();
                if(rstatus.next()) {
                    status = rstatus.getString(1); 
                }
            }
        } catch(SQLException es) { 

           // On failure the bean's parameter name is cleared, while the returned status keeps
           // whatever value it had reached.
           bean.setLogArchiveDestParam(null);
           

           if (s_log.isDebugEnabled()) {
                s_log.error("Exception finding log params", es);
            }

        }finally { 
            JDBCUtil.close(pstatus, rstatus); 
        }
        return status;
    }
   
    /**
     * Returns the name of the first parameter whose upper-cased value matches the caller's LIKE
     * pattern. The same pattern fills both placeholders. No match or an error gives null.
     */
    public String checkLogDestParam(EMConnection conn, String value) {
       String logDestParam = null;
       PreparedStatement pname = null;
       ResultSet rname = null;

       try {
            pname = conn.prepareStatement(" select  name,value from  v$parameter where upper(value) like ? " + 
                "or upper(value) like ? ");
            pname.setString(1,value.toUpperCase());
            pname.setString(2,value.toUpperCase());
            rname = pname.executeQuery();
            if(rname.next()) {
                logDestParam = rname.getString(1);
            }

       } catch(SQLException es) { 

         if (s_log.isDebugEnabled()) {
                s_log.error("Exception finding log params", es);
         }

       }finally {
            JDBCUtil.close(pname, rname);
       }
       return logDestParam;
 
    }

    
    /**
     * Lists every log_archive_dest_ parameter whose value is null. The LIKE underscore matches any
     * single character, and errors are logged and give an empty list.
     */
    public ArrayList getNextFreeLogDestParam(EMConnection conn) {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        ArrayList alist = new ArrayList();
        try {
            pstmt = conn.prepareStatement("select name from v$parameter" + 
                " where name like 'log_archive_dest_%' and value is null");
            rset = pstmt.executeQuery();
            while(rset.next()) { 
                alist.add(rset.getString(1));
            }
        } catch(SQLException es) { 
            if (s_log.isDebugEnabled() ) {
                s_log.error("Exception finding log params", es);
            }
        }
        finally { 
            JDBCUtil.close(pstmt, rset);
        }
        return alist;
    }
    
    /**
     * Picks the highest-numbered free archive destination numbered 10 or lower. "" means none was
     * found or the query failed.
     */
    public String getUnusedLogParam(EMConnection conn) {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        String logDestParam = "";
        try {

            // substr from position 18 drops the 17-character prefix "log_archive_dest_", so
            // log_archive_dest_7 sorts as 7. Sorting in descending order makes the first accepted
            // row the largest number.
            pstmt = conn.prepareStatement("select name,TO_NUMBER(substr(name,18)) num from v$parameter " +
                    "where name like 'log_archive_dest_%' and value is null order by num desc");

            rset = pstmt.executeQuery();
            while(rset.next()) { 
                String l = rset.getString(1);
                int ln = rset.getInt(2);
                // Example: free destinations 31, 10 and 4 are read in that order; 31 is skipped
                // and log_archive_dest_10 is returned.
                if(ln <= 10) { 
                    logDestParam = l;
                    break;
                }
            }
        } catch(SQLException es) { 
            
           if (s_log.isDebugEnabled()) {
                s_log.error("Exception finding log params", es);
            }
            
        }finally {
            JDBCUtil.close(pstmt, rset);
        }
 
        return logDestParam;

    }

    /**
     * Counts the dba_apply_progress rows for the given source database name. It returns 0 when
     * there are none or the query fails.
     */
    public int getApplyCount(Connection conn, String srcDB) {
        PreparedStatement pstmt = null;
        ResultSet rset = null; 
        int nApply = 0;

        try {

            pstmt = conn.prepareStatement("select count(*) from dba_apply_progress " + 
                    "where source_database=?");
            pstmt.setString(1,srcDB);
            rset = pstmt.executeQuery();
            
            while(rset.next()) {
                nApply = Integer.parseInt(rset.getString(1));
            }
        } catch(SQLException es) { 
           
            if (s_log.isDebugEnabled()) {
                s_log.error("getApplyCount Exception finding apply process count", es);
            }   

        }finally {
            JDBCUtil.close(pstmt, rset);
        } 
  
       return nApply;
    }

    /**
     * Returns the tablespaces used by the included source tables that do not exist on the
     * destination. The IN list has one placeholder per source tablespace. Failures are printed and
     * logged, and the list found so far is returned.
     */
    public ArrayList getUnavailableTablespaceList(StreamSetupBean bean, Connection destConn) {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        ArrayList destTablespaces = new ArrayList();
        ArrayList srctblspc = this.getUsedTablespaceList(bean);
        ArrayList unavail = new ArrayList();
        try {
            // Example: two source tablespaces give "( ?,?)". The closing parenthesis is added only
            // on the last element, so the list needs at least one entry.
            String tlist = "( ";
            for(int i=0; i < srctblspc.size(); i++) {
                tlist = tlist+"?";
                if(i < (srctblspc.size()-1)) { 
                    tlist = tlist+",";
                }
                else { 
                    tlist = tlist+")";
                }
            } 
        
            String getUnavailTablespaceNames = "select distinct tablespace_name from dba_tablespaces where tablespace_name in " + tlist;
            System.out.println("getUnavailTablespaceList query : " + getUnavailTablespaceNames);
                    
            pstmt =   destConn.prepareStatement(getUnavailTablespaceNames);
            for(int i=0; i < srctblspc.size(); i++) {
                pstmt.setString(i+1, (String)srctblspc.get(i));
            }
            rset = pstmt.executeQuery();
            while (rset.next()) {
                destTablespaces.add(rset.getString(1));
            }

            // Set difference by exact string comparison: each source name not returned by the
            // destination query is reported as unavailable.
            for(int i=0; i<srctblspc.size(); i++) { 
                boolean avail = false;
                String srctbl = (String)srctblspc.get(i);
                for(int  j=0; j<destTablespaces.size(); j++) { 
                    String desttbl = (String)destTablespaces.get(j);
                        if(srctbl.equals(desttbl)) 
                            avail = true;
                }
                if(!avail) 
                    unavail.add(srctbl);
            }
                        
        }catch(SQLException es) { 
            es.printStackTrace();
            if (s_log.isDebugEnabled()) {
                s_log.error("getApplyCount Exception finding apply process count", es);
            }   
        }finally {
               JDBCUtil.close(pstmt, rset);
        }
  
       System.out.println("returning tablespacelist of size: " + srctblspc.size());
       return unavail;
    }

    /**
     * Method to get the list of tablespaces used, in the streams setup op.
     * @param bean StreamSetupBean object
     * @return an ArrayList containing the list of tablespace names
     */

    public ArrayList getUsedTablespaceList(StreamSetupBean bean) {
        // Finds the distinct tablespaces of the tables in the bean's include list, read on the
        // bean's source connection. Errors are logged and give the names read so far.
        PreparedStatement pstmt = null;
        ResultSet rset = null;        
 
        TableList tables = bean.getIncludeTableDataSource();
        int noTables = tables.getRowCount();
        // Built as one "(table_name = ? and owner = ?)" group per table, joined with "or". With no
        // tables the WHERE is left without a condition.
        String getTablespaceSQL = "select distinct tablespace_name from dba_tables where ";
        ArrayList srcTablespaces = new ArrayList();
 
        try { 
            for(int i=0; i < noTables; i++) {
                getTablespaceSQL = getTablespaceSQL + "(table_name = ? and owner = ?)";
                if (i < noTables-1) {
                    getTablespaceSQL = getTablespaceSQL + "or";
                }
            }
            
            System.out.println("getTablespaceList query : " + getTablespaceSQL); 
            pstmt =   bean.getEMConnection().prepareStatement(getTablespaceSQL);


            // i steps by 2, so row i/2 binds the table name at i+1 and the owner at i+2. For
            // example, the second row uses positions 3 and 4, matching the order inside each
            // group.
            for (int i=0; i<noTables*2; i+=2) {
                String schemaName = (String)(tables.getDataAt((i/2), 0));
                String tableName = (String)(tables.getDataAt((i/2), 1)); 
                pstmt.setString(i+1,tableName);
                pstmt.setString(i+2,schemaName);
            }

            rset = pstmt.executeQuery();
            while (rset.next()) {
                srcTablespaces.add(rset.getString(1));
            }
        }catch(SQLException es) { 
            
            if (s_log.isDebugEnabled()) {
                s_log.error("getApplyCount Exception finding apply process count", es);
            }   

        }finally {
               JDBCUtil.close(pstmt, rset);
        }
  
       return srcTablespaces;
    }

    /**
     * Reports the schemas of the included tables that do not appear in the destination's
     * all_users. If the destination returns no users at all, nothing is reported. Errors are
     * printed and logged.
     */
    public ArrayList getUnavailableSchemaList(StreamSetupBean bean, Connection destConn) {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        Hashtable destSchemas = new Hashtable();
        Hashtable srcSchemas = getUsedSchemaList(bean); 
        ArrayList unavail = new ArrayList();
        
        try { 
            pstmt =   destConn.prepareStatement("select distinct username from all_users order by username");
            rset = pstmt.executeQuery();
            while (rset.next()) {
                destSchemas.put(rset.getString(1),"true");
            }
            // The comparison uses exact keys, so schema names must match the destination's case.
            if( destSchemas.size() > 0 ) {
                Set keys = srcSchemas.keySet();
                Iterator iter = keys.iterator();
                while(iter!=null && iter.hasNext()) {
                    Object schema = iter.next();
                    if(!destSchemas.containsKey(schema)) {
                        unavail.add(schema);
                    }
                }
            }
                        
        }catch(SQLException es) { 
            es.printStackTrace();
            if (s_log.isDebugEnabled()) {
                s_log.error("getApplyCount Exception finding apply process count", es);
            }   
        }finally {
               JDBCUtil.close(pstmt, rset);
        }
  
       return unavail;
    }
    
    /**
     * Returns the distinct non-null owners from column 0 of the include table list as keys of a
     * Hashtable, each mapped to "true".
     */
    public Hashtable getUsedSchemaList(StreamSetupBean bean) {
        
        TableList tables = bean.getIncludeTableDataSource();
        int noTables = tables.getRowCount();
        Hashtable srcSchemas = new Hashtable();

        for(int i=0; i < noTables; i++) { 
            String schemaName = (String)tables.getDataAt(i, 0);
            if(schemaName != null) {
                srcSchemas.put(schemaName, "true");
            }
        }
        return srcSchemas;
    }

    /**
     * True when the spfile parameter has a value, meaning the instance started from a server
     * parameter file. A null value decodes to PFILE, and errors are logged and reported as false.
     */
    public boolean checkIfSPFileUsed(Connection conn) {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        boolean isSPFileUsed = false;
        try {
            pstmt = conn.prepareStatement("select decode(value, NULL, 'PFILE', 'SPFILE') " + 
                "\"Init File Type\" FROM sys.v_$parameter WHERE name = 'spfile'");
            
            rset = pstmt.executeQuery();
            while(rset.next()) {
                String initFileType = rset.getString(1);                
                if(initFileType != null && initFileType.equals("SPFILE")) {
                    isSPFileUsed = true; 
                }
            }
        } catch (SQLException es) { 
            if (s_log.isDebugEnabled()) {
                s_log.error("checkIfSPFileUsed -> Exception checking if spfile is being used : ", es);
            }
            return isSPFileUsed;
        }finally {
            JDBCUtil.close(pstmt, rset);
        }
        return isSPFileUsed;
    }
}
