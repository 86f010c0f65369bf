/*
 * Keeps one database target's recovery catalog settings for a management console flow, loading
 * them from the repository tables, exposing them to the page through getters and setters, and
 * checking them against the catalog database. Each verify method first rebuilds rcConnStr, either
 * from the discovered database at selectedIndex in the parallel arrays m_databases and
 * m_databaseTypes or from rcHost, rcPort and rcSID. getRcConnection then opens the catalog
 * connection from rcConnStr, rcUsername and rcPassword. Results come back as a boolean or string,
 * with m_errTitle and m_errMsg read by the caller afterwards. saveOrigRCInfo and
 * revertToOrigRCInfo snapshot and restore the editable fields, and removeRcvcats unconfigures a
 * catalog in the repository.
 */
package oracle.sysman.emo.util.rec;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.emo.util.DBParamsObject;
import oracle.sysman.emo.util.EmoJDBCUtil;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class CatalogInfo implements RmanConstants
{
    /**
     * Receives every SQLException caught below; apart from getRcConnection, no method here
     * rethrows, so failures surface only through the log, the return value and the error fields.
     */
    private HALogger            m_logger = null;
    private boolean                              useRC = false;         //False if a database is configured to use control file as its repository
    private boolean                              isRcvcatDiscovered; 	//Is the recovery catalog host discovered as a database
    /**
     * Reset to false at the start of verifyTargetInRC and verifyPre10NomountTargetInRC, then set
     * to true only when the catalog query returns a row.
     */
    private boolean                              isTargetRegistered = false;
    /**
     * Set to true by initRcvcatCred when a mgmt_rcvcat_repos row exists for the target; nothing
     * shown here sets it back to false.
     */
    private boolean                              m_isTargetConfigured = false;
    private String                               rcUsername = "";        //Recovery Catalog user name
    /**
     * Cleared by removeRCInfo but left out of the save and revert snapshot.
     */
    private String                               rcSelectedUsername = ""; //Recovery Catalog user name which is selected/set on page
    private String                               rcPassword = "";        //Recovery Catalog password
    private String                               rcConnStr = "";         //Recovery Catalog connect string
    private String                               rcHost = "";            //Recovery Catalog host, only valid when rcDiscovered == false
    private String                               rcPort = "";            //Recovery Catalog port
    private String                               rcSID = "";             //Recovery Catalog SID

    /**
     * Opened by verifyRcvcatTargetConnection and verifyRcvcatUserAlreadyExists, with each call
     * replacing the reference; it is not closed in this class, and callers reach it through
     * getRcTargetConnection.
     */
    private Connection                           m_rcTargetConn;
    /**
     * Cached by getRcConnection; it is reused until a call with recreate=true closes it and opens
     * a new one from the current rcConnStr.
     */
    private Connection                           m_rcConn;

    // RMan privileges
    private boolean                              m_needRmanRole;
    /**
     * This flag and m_needRmanRole are only ever set to true, by verifyRcvcatUserConnection, so
     * once raised they stay raised for the life of the object.
     */
    private boolean                              m_needRmanPriv;

    private String                               rcTargetGUID = "";      //Recovery Catalog "database" GUID, only valid when rcDiscovered == true
    private String                               rcGUID = "";            //Recovery Catalog GUID in mgmt_rcvcat_repos
    /**
     * Index into m_databases, m_databaseTypes and m_targetGUIDs; -1 means the selection is a name
     * outside the list, held in extrSelectedDatabase.
     */
    private int                                  selectedIndex = 0;
    private String                               extrSelectedDatabase = ""; //used when no discovered database is selected
    /**
     * The *_saved fields are the snapshot written by saveOrigRCInfo; useRC, rcSelectedUsername and
     * the database arrays are not part of it.
     */
    private boolean                              isRcvcatDiscovered_saved;
    private boolean                              isTargetRegistered_saved;
    private String                               rcUsername_saved = "";
    private String                               rcPassword_saved = "";
    private String                               rcConnStr_saved = "";
    private String                               rcHost_saved = "";
    private String                               rcPort_saved = "";
    private String                               rcSID_saved = "";
    private String                               rcTargetGUID_saved = "";
    private String                               rcGUID_saved = "";
    private int                                  selectedIndex_saved;
    /**
     * Display strings of the form "name (type display name)"; callers recover the target name by
     * cutting at the first " (", so every entry built here contains that marker.
     */
    private String[]                             m_databases;
    private String[]                             m_databaseTypes;
    /**
     * Stays null until populateDiscoveredDatabases runs and doubles as its "already loaded"
     * marker; initRCInfo fills the other two arrays but leaves this one untouched.
     */
    private String[]	                             m_targetGUIDs;
    private String[]                             m_displayedTypes;

    /**
     * Created lazily the first time a stored password has to be decrypted, then reused.
     */
    private Crypt crypt;

    private DBParamsObject m_dbParamsObject;

    // error fields
    private String m_errTitle = "";
    /**
     * Most verify methods clear both error fields on entry, so they describe only the latest call.
     */
    private String m_errMsg = "";

    /**
     * Only stores its arguments; no database work happens until one of the init or verify methods
     * is called.
     */
    public CatalogInfo(DBParamsObject dbParamsObject, HALogger logger)
    {
    	m_logger = logger;
    	m_dbParamsObject = dbParamsObject;
    }

    /**
     * Loads the saved catalog configuration for a target, preferring a full catalog row and
     * falling back to the bare repository row. It never throws; on SQLException it logs and
     * returns with whatever state was already set.
     */
    public void initRcvcatCred(Connection repConn, boolean bUseSuppliedTGUID,
                               String strSuppliedTGUID,
                               String targetGUID,
                               ResourceBundle commonMsgBundle,
                               String emUser)
    {
    	PreparedStatement stmt = null;
    	ResultSet rs = null;

    	try
    	{
    		//find out whether this host is configured to have recovery catalog
    		//here find from mgmt_rcvcat_repos and mgmt_rcvcat_config
    		stmt = repConn.prepareStatement("SELECT "
    				+ "r.rcvcat_username, r.rcvcat_password, r.rcvcat_connect_str, r.rcvcat_guid, r.target_guid, t.target_name, t.type_display_name, t.target_type,"
    				+ " s.use_rcvcat"
    				+ " FROM mgmt_rcvcat_config r, mgmt_rcvcat_repos s, mgmt_targets t"
    				+ " WHERE (s.target_guid = ? and (s.em_user = ? OR s.em_user is null)) AND (r.rcvcat_guid = s.rcvcat_guid)"
    				+ " AND (r.target_guid = t.target_guid(+))"
    				+ " AND (t.target_type is null OR t.target_type = 'oracle_database' OR t.target_type = 'rac_database')");
    		// The supplied GUID only affects this first query; the fallback query below always
    		// binds targetGUID.
    		if (bUseSuppliedTGUID)
    		{
    			stmt.setString(1, strSuppliedTGUID);
    		}
    		else
    		{
    			stmt.setString(1, targetGUID);
    		}
    		stmt.setString(2, emUser);
    		rs = stmt.executeQuery();

    		boolean useTheRc;
    		// Only the first joined row is used; the outer join on mgmt_targets lets a catalog
    		// that was entered by hand, with no matching target, still return a row whose target
    		// columns are null.
    		if (rs.next())		//Catalog configured
    		{
    			setTargetConfigured(true);
    			useTheRc = rs.getString(9).equals("YES");

    			if(crypt==null)
    			{
    				crypt = new Crypt();
    			}
    			String encryptedPassword = rs.getString(2);
    			String decryptedPassword = "";

    			// A null password column leaves the decrypted password as "", so initRCInfo always
    			// receives a non-null string.
    			if(encryptedPassword!=null)
    			{
                	decryptedPassword = crypt.decrypt(encryptedPassword,
                			"mgmt_recovery_catalog");
    			}

    			// Call initRCInfo to fill other information
    			initRCInfo(useTheRc, //useRC
    					rs.getString(1), //rcvcat_username
    					decryptedPassword, //rcvcat_password
    					rs.getString(3), //rcvcat_connect_str
    					rs.getString(4), //rcvcat_guid
    					rs.getString(5), //target_guid
    					rs.getString(6), //target_name
    					rs.getString(8), //target_type
    					rs.getString(7), //type_display_name
    					commonMsgBundle); //commonMsgBundle
    		}
    		else
    		{
    			// Closes the first statement and result before the variables are reused; the
    			// finally block then closes only the second pair.
    			EmoJDBCUtil.close(stmt, rs);

    			stmt = repConn.prepareStatement("SELECT s.use_rcvcat"
                        + " FROM mgmt_rcvcat_repos s"
                        + " WHERE s.target_guid = ? and (s.em_user = ? OR s.em_user is null)"
                        );

    			stmt.setString(1, targetGUID);
    			stmt.setString(2,emUser);
    			rs = stmt.executeQuery();

    			// There is a repository row but no catalog configuration, so only the use flag and
    			// the configured flag change; with no row at all, neither flag changes.
    			if (rs.next())
    			{
    				setUseRC(rs.getString(1).equals("YES"));
    				setTargetConfigured(true); //the target has been configured to use a RMAN repository
    			}


    		}
    	}
    	catch (SQLException e)
    	{
    		// The finally block still runs after this return, so statements are closed on the
    		// error path too.
    		m_logger.error("CatalogInfo.initRcvcatCred() SQLException: " + e);
    		return;
    	}
    	finally
    	{
    		EmoJDBCUtil.close(stmt, rs);
    	}
    }

    /**
     * Checks that the catalog schema exists and that its version is not older than the target
     * database's. It returns false with m_errTitle and m_errMsg filled, or true with both cleared.
     */
    public boolean verifyRcvcatSchema(Connection repConn, ResourceBundle commonMsgBundle, DBParamsObject dbParamsObject) {
    	m_errTitle = "";
    	m_errMsg = "";

    	// create RCTNSDescriptor
    	if (isRcvcatDiscovered)
    	{
    		String displayName = m_databases[selectedIndex];
    		// Strips the display suffix; for example "orcl (Database Instance)" becomes "orcl".
    		String dbName = displayName.substring(0, displayName.indexOf(" ("));

    		// Only "oracle_database" reads its address from target properties; any other type is
    		// resolved as a RAC address.
    		if (m_databaseTypes[selectedIndex].equals("oracle_database"))
    			rcConnStr = getTNSDescriptorForDatabase(repConn, dbName, "oracle_database");
    		else
    			rcConnStr = RacTargetUtil.getRacTNSAddress(repConn, dbName, "rac_database");
    	}
    	else
    	{
    		// Hand-entered catalog: the descriptor comes from the host, port and SID the user
    		// typed.
    		rcConnStr = DBParamsObject.getTNSDescriptor(rcHost, rcPort, rcSID);
    	}

    	// The title is set before the query so that every failure return below carries it; the
    	// success path clears it again at the end.
    	m_errTitle = commonMsgBundle.getString("RC_ERROR_TITLE");
        String rcVersion="";
    	PreparedStatement stmt = null;
        ResultSet rs = null;
    	try
    	{
        	// recreate=true forces a new connection, so the rcConnStr just rebuilt is the one
        	// actually used rather than a cached connection to an earlier catalog.
        	stmt = getRcConnection(true).prepareStatement("SELECT max(version) from rcver");
            rs = stmt.executeQuery();

            // Only the highest version in the RC table is checked,
            // reduced to its first two components (e.g. 10.2)
            if (rs.next())
            {
          	  rcVersion = rs.getString(1);

          	  // Keeps at most the first two dot-separated parts; for example "10.2.0.4.0" becomes
          	  // "10.2" and "11" stays "11".
          	  String separator = new String(".");
          	  StringTokenizer rcVersionTokens = new StringTokenizer(rcVersion.trim(), separator);
          	  if (rcVersionTokens.hasMoreTokens()) {
          		  rcVersion = rcVersionTokens.nextToken();
          	  }
          	  if (rcVersionTokens.hasMoreTokens()) {
          		  rcVersion = rcVersion + separator;
          		  rcVersion = rcVersion + rcVersionTokens.nextToken();
          	  }

          	// check if the version of RC is too low for the target DB
          	if (dbParamsObject.compareDBVersionTo(rcVersion) > 0)
          	{
          		Object[] args = { rcVersion };
          		m_errMsg = MessageFormat.format(commonMsgBundle.getString("OLD_RC_ERROR"), args);
          		return false;
          	}
            }

    	}
    	catch (SQLException e)
    	{
    		m_logger.error("CatalogInfo verifyRcvcatSchema() SQLException: " + e);
    		m_logger.error("CatalogInfo verifyRcvcatSchema() SQLException errorCode: " + e.getErrorCode());

    		// ORA-00942 is Oracle's "table or view does not exist", so a missing rcver table is
    		// reported as there being no catalog schema for this user.
    		if (e.toString().indexOf("ORA-00942") != -1)
        	{
        		m_errMsg = commonMsgBundle.getString("NO_RC_ERROR");
        		return false;
        	}
        	else
        	{
        		m_errMsg = e.toString();
        		return false;
        	}
    	}
    	finally
    	{
    		EmoJDBCUtil.close(stmt, rs);
    	}

    	m_errTitle = "";
    	m_errMsg = "";

    	return true;
    }

    /**
     * Decides whether the target database is registered in the catalog. The choice is by version:
     * pre-10 nomount looks it up by name, pre-10 open matches dbid plus resetlogs, and 10 or
     * higher matches dbid only. The result is stored in isTargetRegistered and also returned.
     */
    public boolean verifyTargetInRC(Connection repConn, Connection targetConn, boolean isDB10orHigher, String dbStatus, String dbName, long dbid, ResourceBundle commonMsgBundle)
    {
    	// Pre 10 target in nomount mode: look it up in the catalog by database name
    	if (!isDB10orHigher && dbStatus.equals("STARTED")
    			&& dbName != null && dbName.length() > 0)
    	{
    		return verifyPre10NomountTargetInRC(dbName, commonMsgBundle);
    	}

    	// For a pre-10 target with no connection, resetlogs cannot be read; the method returns
    	// true without touching isTargetRegistered or the error fields.
    	if (!isDB10orHigher && targetConn == null)
    		return true;

    	isTargetRegistered = false;

    	long resetlogsChangeNum = 0;
    	String resetlogsTime = null;

    	PreparedStatement dbStmt = null;
    	ResultSet dbRS = null;
    	try
    	{
    		if (!isDB10orHigher && targetConn != null)
    		{
    			// This date format matches the one in the catalog query below, so the two TO_CHAR
    			// strings compare equal for the same incarnation.
    			dbStmt = targetConn.prepareStatement("select dbid,resetlogs_change#,TO_CHAR(resetlogs_time, 'MM-DD-YYYY HH24:MI:SS') from v$database");

    			dbRS = dbStmt.executeQuery();

    			if (dbRS.next())
    			{
    				resetlogsChangeNum = dbRS.getLong(2);
    				resetlogsTime = dbRS.getString(3);
    			}

    			EmoJDBCUtil.close(dbStmt);
    		}
    	}

    	catch (SQLException e)
    	{
    		m_logger.error("CatalogInfo VerifyTargetInRC() SQLException: " + e);
    		EmoJDBCUtil.close(dbStmt, dbRS);

    		// Returns false here because isTargetRegistered was just reset.
    		m_errTitle = commonMsgBundle.getString("TARGET_ERROR_TITLE");
    		m_errMsg = e.toString();
    		return isTargetRegistered;
    	}

    	PreparedStatement rcStmt = null;
    	ResultSet rcRS = null;
    	try
    	{
    		if (isDB10orHigher)
    		{
    			// Any incarnation with this dbid counts, whether current or not.
    			rcStmt = getRcConnection(true).prepareStatement("select db_key,dbinc_key,current_incarnation from rc_database_incarnation where dbid = ?");
    			rcStmt.setLong(1, dbid);
    		}
    		else
    		{
    			rcStmt = getRcConnection(true).prepareStatement("select db_key,dbinc_key,current_incarnation from rc_database_incarnation where dbid = ? and resetlogs_change# = ? and TO_CHAR(resetlogs_time,'MM-DD-YYYY HH24:MI:SS') = ?");

    			rcStmt.setLong(1, dbid);
    			rcStmt.setLong(2, resetlogsChangeNum);
    			rcStmt.setString(3, resetlogsTime);
    		}

			rcRS = rcStmt.executeQuery();

			// On success the title carries the TARGET_REGISTERED text with an empty message, so
			// callers read the title as a status line rather than only as an error.
			if (rcRS.next())
			{
				m_logger.debug("CatalogInfo.verifyTargetInRC target registered:" + dbid);
				isTargetRegistered = true;

				m_errTitle = commonMsgBundle.getString("TARGET_REGISTERED");
				m_errMsg = "";
			}
			else
			{
				m_logger.debug("CatalogInfo.verifyTargetInRC target NOT registered:" + dbid);
				m_errTitle = commonMsgBundle.getString("WARNING");
				m_errMsg = commonMsgBundle.getString("TARGET_UNREGISTERED");
			}

			EmoJDBCUtil.close(rcStmt);
    	}
    	catch (SQLException e)
    	{
    		m_logger.error("CatalogInfo verifyTargetInRC() SQLException: " + e);

    		// Only the message is set on a catalog error, and the method returns false because
    		// isTargetRegistered stays reset.
    		m_errMsg = e.toString();
    	}
    	finally
    	{
    		EmoJDBCUtil.close(rcStmt, rcRS);
    	}

    	return isTargetRegistered;
    }

    /**
     * Looks the database up by name among current incarnations only, through a freshly recreated
     * catalog connection.
     */
    public boolean verifyPre10NomountTargetInRC(String dbName, ResourceBundle commonMsgBundle)
    {
    	isTargetRegistered = false;

    	PreparedStatement rcStmt = null;
    	ResultSet rcRS = null;
    	try
    	{
    		rcStmt = getRcConnection(true).prepareStatement("select db_key from rc_database_incarnation where upper(NAME) = ? and CURRENT_INCARNATION = 'YES'");
    		// Both sides are upper-cased, so "orcl" matches a catalog name of "ORCL".
    		rcStmt.setString(1, dbName.toUpperCase());

			rcRS = rcStmt.executeQuery();

			if (rcRS.next())
			{
				isTargetRegistered = true;
			}
			else
			{
				// When the database is not found, only the message is set; the title keeps
				// whatever value it had before.
				m_errMsg = commonMsgBundle.getString("TARGET_UNREGISTERED");
			}

			EmoJDBCUtil.close(rcStmt);
    	}
    	catch (SQLException e)
    	{
    		m_logger.error("CatalogInfo VerifyPre10NomountTargetInRC() SQLException: " + e);
    		EmoJDBCUtil.close(rcStmt, rcRS);

    		m_errTitle = commonMsgBundle.getString("TARGET_ERROR_TITLE");
    		m_errMsg = e.toString();
    		return isTargetRegistered;
    	}

    	EmoJDBCUtil.close(rcStmt, rcRS);

    	m_logger.info("====verifyPre10NomountTargetInRC returns: " + isTargetRegistered);
    	return isTargetRegistered;
    }

    /**
     * Opens a connection to the catalog database with the given credentials and role, then reads
     * its instance status. It returns false with the SQL error text in m_errMsg if either step
     * fails.
     */
    public boolean verifyRcvcatTargetConnection(Connection repConn, String username, String password, String role, ResourceBundle commonMsgBundle, DBParamsObject dbParamsObject) {

    	m_errTitle = "";
    	m_errMsg = "";

    	PreparedStatement stmt = null;
    	ResultSet result = null;

    	// create RCTNSDescriptor
    	if (isRcvcatDiscovered)
    	{
    		String displayName = m_databases[selectedIndex];
    		String dbName = displayName.substring(0, displayName.indexOf(" ("));

    		if (m_databaseTypes[selectedIndex].equals("oracle_database"))
    			rcConnStr = getTNSDescriptorForDatabase(repConn, dbName, "oracle_database");
    		else
    			rcConnStr = RacTargetUtil.getRacTNSAddress(repConn, dbName, "rac_database");
    	}
    	else
    	{
    		rcConnStr = DBParamsObject.getTNSDescriptor(rcHost, rcPort, rcSID);
    	}

    	m_errTitle = commonMsgBundle.getString("RC_ERROR_TITLE");

    	try
    	{
    		// The connection is built with m_dbParamsObject but kept in m_rcTargetConn for later
    		// use, while the status below goes into the dbParamsObject argument.
    		m_rcTargetConn = new ConnectionUtil(m_dbParamsObject, rcConnStr, username, password, role).getConnection();

    		stmt = m_rcTargetConn.prepareStatement("select status, instance_name, version from v$instance");

    		result = stmt.executeQuery();

			if (result.next())
			{
				dbParamsObject.setDbStatus(result.getString(1));
			}
    	}
    	catch (SQLException e)
    	{
    		m_logger.error("CatalogInfo verifyRcvcatTargetConnection() SQLException: " + e);
    		m_logger.error("CatalogInfo verifyRcvcatTargetConnection() SQLException errorCode: " + e.getErrorCode());

    		m_errMsg = e.toString();
    		return false;
    	}
    	finally
    	{
    		EmoJDBCUtil.close(stmt, result);
    	}

    	m_errTitle = "";
    	m_errMsg = "";

    	return true;
    }

    /**
     * Returns true when an RCVER table owned by the catalog user already exists in the catalog
     * database, and then sets an "already exists" message.
     */
    public boolean verifyRcvcatUserAlreadyExists(Connection repConn, String username, String password, String role, ResourceBundle commonMsgBundle, DBParamsObject dbParamsObject) {

    	// Since this request is ensuring that RC user is NOT using existing RC tables, this has to be done thru the Target connection
    	m_errTitle = "";
    	m_errMsg = "";
    	boolean flag = false;
    	
    	// create RCTNSDescriptor
    	if (isRcvcatDiscovered)
    	{
    		String displayName = m_databases[selectedIndex];
    		String dbName = displayName.substring(0, displayName.indexOf(" ("));

    		if (m_databaseTypes[selectedIndex].equals("oracle_database"))
    			rcConnStr = getTNSDescriptorForDatabase(repConn, dbName, "oracle_database");
    		else
    			rcConnStr = RacTargetUtil.getRacTNSAddress(repConn, dbName, "rac_database");
    	}
    	else
    	{
    		rcConnStr = DBParamsObject.getTNSDescriptor(rcHost, rcPort, rcSID);
    	}

    	PreparedStatement stmt = null;
    	ResultSet rs = null;
    	String rcVersion="";
    	
    	try
    	{
    		m_rcTargetConn = new ConnectionUtil(m_dbParamsObject, rcConnStr, username, password, role).getConnection();
    		
    		stmt = m_rcTargetConn.prepareStatement("select table_name from all_tables where table_name=? and owner=?");

    		stmt.setString(1, "RCVER");
    		// The owner is taken from the rcUsername field upper-cased, because all_tables stores
    		// owners in upper case; the username argument only authenticates the connection.
    		stmt.setString(2, rcUsername.toUpperCase());

    		rs = stmt.executeQuery();

    		if (rs.next())
    		{
    			String table = rs.getString(1);
				if (table.equals("RCVER")) {
					flag = true;
				}
				m_errMsg = commonMsgBundle.getString("RECOVERY_CATALOG_SCHEMA_ALREADY_EXISTS_ERROR");
    		}
    		
    	}
    	catch (SQLException e)
    	{
    		m_logger.error("CatalogInfo verifyRcvcatUserAlreadyExists() SQLException: " + e);
    		m_logger.error("CatalogInfo verifyRcvcatUserAlreadyExists() SQLException errorCode: " + e.getErrorCode());

    		m_errMsg = e.toString();
    		// A SQL failure also returns false, so callers tell "not found" from "error" by
    		// checking getErrMsg.
    		return false;
    	}
    	finally
    	{
    		EmoJDBCUtil.close(stmt, rs);
    	}

    	return flag;
    }

    /**
     * Checks whether a catalog with the same connect string and user is already recorded in
     * mgmt_rcvcat_config.
     */
    public boolean verifyRcvcatAlreadyConfigured(Connection repConn, ResourceBundle commonMsgBundle) {

    	m_errTitle = "";
    	m_errMsg = "";
    	boolean flag = false;

    	// Always uses the hand-entered host, port and SID, even when a discovered database is
    	// selected, and the match against the stored string is exact.
    	rcConnStr = DBParamsObject.getTNSDescriptor(rcHost, rcPort, rcSID);

    	PreparedStatement stmt = null;
    	ResultSet rs = null;

    	try
    	{
    		stmt = repConn.prepareStatement("select RCVCAT_CONNECT_STR, RCVCAT_USERNAME from mgmt_rcvcat_config where RCVCAT_CONNECT_STR=? and RCVCAT_USERNAME=?");

    		stmt.setString(1, rcConnStr);
    		stmt.setString(2, rcUsername);

    		rs = stmt.executeQuery();

    		if (rs.next())
    		{
    			flag = true;
    			m_errMsg = commonMsgBundle.getString("RECOVERY_CATALOG_SCHEMA_ALREADY_CONFIGURED_ERROR");
    		}
        	}
        	catch (SQLException e)
        	{
        		m_logger.error("CatalogInfo verifyRcvcatAlreadyConfigured() SQLException: " + e);
        		m_logger.error("CatalogInfo verifyRcvcatAlreadyConfigured() SQLException errorCode: " + e.getErrorCode());

        		m_errMsg = e.toString();
        		// A failed lookup returns true, so the caller treats the catalog as already
        		// configured.
        		return true;
        	}
        	finally
        	{
        		EmoJDBCUtil.close(stmt, rs);
        	}

        	return flag;
    }

    /**
     * For a discovered catalog, returns the host of the selected target from mgmt_targets;
     * otherwise returns the typed host.
     */
    public String getRcvcatTargetHost(Connection repConn)
    {
    	String displayName = getRcDatabase();
    	if (getRcDiscovered())
    	{
    		String dbName = displayName.substring(0, displayName.indexOf(" ("));

    		return getRcvcatTargetHost2(repConn, dbName, getRcvcatTargetType());
    	}
    	else
    	{
    		return rcHost;
    	}
    }

    /**
     * Returns rcHost unchanged when the catalog is not discovered, whatever arguments are given.
     * It returns "" when no target row matches or the query fails.
     */
    public String getRcvcatTargetHost2(Connection repConn, String targetName, String targetType) {

    	PreparedStatement stmt = null;
    	ResultSet rs = null;

    	String host = "";

    	if (!getRcDiscovered())
    	{
    		return rcHost;
    	}

    	try {
    		stmt = repConn.prepareStatement("select host_name from mgmt_targets where target_name=? and target_type=?");

    		stmt.setString(1, targetName);
    		stmt.setString(2, targetType);

    		rs = stmt.executeQuery();

    		if (rs.next())
    		{
    			host = rs.getString(1);
    		}
    		EmoJDBCUtil.close(stmt);
    	}
    	catch(SQLException e)
    	{
    		m_logger.error("CatalogObject.setTripletForRC() SQLException: " + e);
    		return host;
    	}
    	finally
    	{
    		EmoJDBCUtil.close(stmt, rs);
    	}

    	return host;
    }

    /**
     * Defaults to "oracle_database"; for a discovered catalog, any selected type other than
     * "oracle_database" is reported as "rac_database".
     */
    public String getRcvcatTargetType()
    {
    	String targetType = "oracle_database";

    	if (getRcDiscovered())
    	{
    		if (m_databaseTypes[selectedIndex].equals("oracle_database"))
    			targetType = "oracle_database";
    		else
    			targetType = "rac_database";
    	}

    	return targetType;
    }

    /**
     * Confirms that the catalog user can connect and query, and optionally records whether the
     * RECOVERY_CATALOG_OWNER role or the CREATE TYPE privilege is missing. It returns false with
     * the SQL text in m_errMsg on any failure.
     */
    public boolean verifyRcvcatUserConnection(Connection repConn, boolean validateRoleAndPriv, boolean isDB10orHigher) {
    	m_errTitle = "";
    	m_errMsg = "";
    	boolean gotConnection = false;

    	// create RCTNSDescriptor
    	if (isRcvcatDiscovered)
    	{
    		String displayName = m_databases[selectedIndex];
    		String dbName = displayName.substring(0, displayName.indexOf(" ("));

    		if (m_databaseTypes[selectedIndex].equals("oracle_database"))
    			rcConnStr = getTNSDescriptorForDatabase(repConn, dbName, "oracle_database");
    		else
    			rcConnStr = RacTargetUtil.getRacTNSAddress(repConn, dbName, "rac_database");
    	}
    	else
    	{
    		rcConnStr = DBParamsObject.getTNSDescriptor(rcHost, rcPort, rcSID);
    	}

    	PreparedStatement stmt = null;
    	ResultSet rs = null;

    	try
    	{
    		// The flag is set before any database work; an exception from connecting or querying
    		// turns it back to false in the catch block.
    		gotConnection = true;

    		//Make sure if user has RECOVERY_CATALOG_OWNER role
            String getRecoveryCatalogOwnerRole = "select count(*) from user_role_privs where default_role='YES' and granted_role='RECOVERY_CATALOG_OWNER'";

            // Uses the cached connection when one exists, so it may still point at a catalog
            // opened earlier even though rcConnStr was just rebuilt.
            stmt = getRcConnection().prepareStatement(getRecoveryCatalogOwnerRole);

            rs = stmt.executeQuery();

            // The role query runs even when validation is off; in that case only its success
            // matters and the count is ignored.
            if (validateRoleAndPriv) {

                if (rs.next())
                {
                   int roleCount = rs.getInt(1);
                   if (roleCount == 0)
                   {
                     // need to grant the role
                	 m_needRmanRole = true;
                   }
                }

            	//	For Oracle10 and higher, we need to grant CREATE TYPE privilege
            	if (isDB10orHigher)
                {
            		// Closes the role query before its variables are reused; the finally block
            		// closes the privilege query.
            		EmoJDBCUtil.close(stmt, rs);

            		String getCreateTypePriv = "select count(*) from session_privs where privilege='CREATE TYPE'";

            		stmt = getRcConnection().prepareStatement(getCreateTypePriv);
                    rs = stmt.executeQuery();

                    if (rs.next())
                    {
                       int privCount = rs.getInt(1);
                       if (privCount == 0)
                       {
                         // need to grant the privilege
                    	 m_needRmanPriv = true;
                       }
                    }
                }
            }
    	}
    	catch (SQLException e)
    	{
    		m_logger.error("CatalogInfo verifyRcvcatUserConnection() SQLException: " + e);
    		m_logger.error("CatalogInfo verifyRcvcatUserConnection() SQLException errorCode: " + e.getErrorCode());
    		
    		m_errMsg = e.toString();
    		gotConnection = false;
    		return gotConnection;
    	}
    	finally
    	{
    		EmoJDBCUtil.close(stmt, rs);
    	}

    	return gotConnection;
    }

    public boolean getNeedRmanRole()
    {
      return m_needRmanRole;
    }

    public boolean getNeedRmanPriv()
    {
      return m_needRmanPriv;
    }

    /**
     * Returns the raw highest rcver version string, or "" when there is no row or the query fails.
     * The error fields are cleared at the end on every path, so a failure shows up only as the ""
     * result.
     */
    public String getRcvcatVersion(Connection repConn, ResourceBundle commonMsgBundle) {
    	m_errTitle = "";
    	m_errMsg = "";

    	// create RCTNSDescriptor
    	if (isRcvcatDiscovered)
    	{
    		String displayName = m_databases[selectedIndex];
    		String dbName = displayName.substring(0, displayName.indexOf(" ("));

    		if (m_databaseTypes[selectedIndex].equals("oracle_database"))
    			rcConnStr = getTNSDescriptorForDatabase(repConn, dbName, "oracle_database");
    		else
    			rcConnStr = RacTargetUtil.getRacTNSAddress(repConn, dbName, "rac_database");
    	}
    	else
    	{
    		rcConnStr = DBParamsObject.getTNSDescriptor(rcHost, rcPort, rcSID);
    	}

    	m_errTitle = commonMsgBundle.getString("RC_ERROR_TITLE");

    	PreparedStatement stmt = null;
    	ResultSet rs = null;
    	String rcVersion="";

    	try
    	{
    		// Uses the cached catalog connection when one is already open.
    		stmt = getRcConnection().prepareStatement("SELECT max(version) from rcver");
    		rs = stmt.executeQuery();

    		if (rs.next())
    		{
    			rcVersion = rs.getString(1);
    		}
    	}
    	catch (SQLException e)
    	{
    		m_logger.error("CatalogInfo getRcvcatVersion() SQLException: " + e);
    		m_logger.error("CatalogInfo getRcvcatVersion() SQLException errorCode: " + e.getErrorCode());

    		m_errMsg = e.toString();
    	}
    	finally
    	{
    		EmoJDBCUtil.close(stmt, rs);
    	}

    	m_errTitle = "";
    	m_errMsg = "";

    	return rcVersion;
    }

    /**
     * Fills the catalog fields from stored configuration, then sets the mode from the target GUID.
     * No GUID means a hand-entered catalog, so HOST, PORT and SID are parsed from the connect
     * string. A GUID with a target name gives a one-entry discovered list, and a GUID without a
     * name is an error.
     */
    public void initRCInfo(boolean p_userRC, String p_rcUsername, String p_rcPassword, String p_rcConnStr, String p_rcGUID, String p_rcTargetGUID, String p_targetName, String p_targetType, String p_targetTypeDisplayName, ResourceBundle commonMsgBundle)
    {
    	setUseRC(p_userRC);
    	setRcUsername(p_rcUsername);
    	setRcPassword(p_rcPassword);
    	setRcConnStr(p_rcConnStr);
    	setRcGUID(p_rcGUID);

    	// A null GUID is turned into "" so the length test below applies to both the null and the
    	// empty case.
    	if (p_rcTargetGUID == null)
    		p_rcTargetGUID = "";
    	setRcTargetGUID(p_rcTargetGUID);

    	// rcTargetGUID is null when user supplied RC username, pwd and connect string.
    	if (p_rcTargetGUID.length() == 0)
    	{
   	    setRcDiscovered(false);
    		parseTNSDescriptor(p_rcConnStr);
    	}
    	else if (p_targetName != null
    			&& p_targetName.length() != 0)
    	{
    		setRcDiscovered(true);
    		// Builds one-entry arrays in the same "name (display)" form that
    		// populateDiscoveredDatabases produces; m_targetGUIDs stays as it was.
    		m_databases = new String[1];
    		m_databases[0] = p_targetName + " (" + p_targetTypeDisplayName + ")";

    		m_databaseTypes = new String[1];
    		m_databaseTypes[0] = p_targetType;

    		selectedIndex = 0;
    	}
    	else
    	{
    		// The stored GUID no longer matches a database target, so the error is recorded and
    		// the settings are cleared while discovered mode is kept.
    		m_errTitle = commonMsgBundle.getString("RC_ERROR_TITLE");
    		m_errMsg = commonMsgBundle.getString("RC_NOT_FOUND_ERROR");
    		removeRCInfo(true);
    	}

    }

    /**
     * Loads every non-RAC-member single-instance database and every RAC database once into the
     * three parallel arrays. It then re-points selectedIndex at the configured catalog target.
     */
    public void populateDiscoveredDatabases(Connection repConn)
    {
    	// A later call does nothing once the list has been loaded; a null connection instead gives
    	// three empty arrays and leaves them non-null.
    	if (m_targetGUIDs != null)
    		return;

    	if (repConn == null)
    	{
    		m_databases = new String[0];
    		m_databaseTypes = new String[0];
    		m_targetGUIDs = new String[0];
    		return;
    	}

    	PreparedStatement stmt = null;
    	ResultSet rs = null;

    	Vector databaseVector = new Vector();
    	Vector typeVector = new Vector();
    	Vector guidVector = new Vector();

    	try
    	{
    		// The subquery drops instances that belong to a rac_database, so a cluster appears
    		// once, as its RAC target.
    		stmt = repConn.prepareStatement("SELECT target_name, target_type, target_guid, type_display_name"
    				+ " FROM mgmt_targets"
    				+ " WHERE (target_type = ? OR target_type = ?)"
    				+ " AND target_guid NOT IN (SELECT member_target_guid FROM mgmt_target_memberships WHERE composite_target_type=?)");
    		stmt.setString(1, "oracle_database");
    		stmt.setString(2, "rac_database");
    		stmt.setString(3, "rac_database");

    		rs = stmt.executeQuery();


    		while (rs.next())
    		{
    			String name = rs.getString(1);
    			String type = rs.getString(2);
    			String guid = rs.getString(3);
    			name += " (" + rs.getString(4) + ")";

    			databaseVector.add(name);
    			typeVector.add(type);

    			guidVector.add(guid);
    		}

    		EmoJDBCUtil.close(stmt);
    	}
    	catch (SQLException e)
    	{
    		// After an error the arrays are still built from the rows read so far, and
    		// m_targetGUIDs becomes non-null, so no reload happens.
    		m_logger.error("CatalogInfo.populateDiscoveredDatabases() SQLException: " + e);
    	}
    	finally
    	{
    		EmoJDBCUtil.close(stmt, rs);
    	}

    	// All three vectors grow together in the loop, so sizing every array from databaseVector
    	// keeps them parallel.
    	m_databases = new String[databaseVector.size()];
        databaseVector.copyInto(m_databases);

        m_databaseTypes = new String[databaseVector.size()];
        typeVector.copyInto(m_databaseTypes);

        m_targetGUIDs = new String[databaseVector.size()];
        guidVector.copyInto(m_targetGUIDs);


        databaseVector.removeAllElements();
        typeVector.removeAllElements();
        guidVector.removeAllElements();


    	// Finds the configured catalog target by GUID; for example, with GUIDs [a, b, c] and
    	// rcTargetGUID b, selectedIndex becomes 1. If no GUID matches, selectedIndex keeps its
    	// earlier value, which is 0 after initRCInfo.
    	if (isRcvcatDiscovered)
    	{
          for (int i = 0; i < m_targetGUIDs.length; i++) {
            if (rcTargetGUID.equals(m_targetGUIDs[i])) {
              selectedIndex = i;
                return;
            }
          }
    	}
    }

    /** Is recovery catalog configured
     */
    public boolean getUseRC()
    {
        return useRC;
    }

    /** Is recovery catalog configured
     */
    public void setUseRC(boolean use)
    {
        useRC = use;
    }

    /** Recovery catalog GUID in mgmt_rcvcat_repos
     */
    public String getRcGUID()
    {
        return rcGUID;
    }

    /** Recovery catalog GUID in mgmt_rcvcat_repos
     */
    public void setRcGUID(String guid)
    {
        rcGUID = guid;
    }

    public String getRcTargetGUID()
    {
      return rcTargetGUID;
    }

    public void setRcTargetGUID(String guid)
    {
      rcTargetGUID = guid;
    }

    /**
     * Recovery catalog username
     */
    public String getRcUsername()
    {
        return rcUsername;
    }

    /**
     * Recovery catalog username
     */
    public void setRcUsername(String username)
    {
        rcUsername = username;
    }

    /**
     * Recovery catalog selected username
     */
    public String getRcSelectedUsername()
    {
        return rcSelectedUsername;
    }

    /**
     * Recovery catalog selected username
     */
    public void setRcSelectedUsername(String username)
    {
        rcSelectedUsername = username;
    }

    /**
     * Recovery catalog password
     */
    public String getRcPassword()
    {
        return rcPassword;
    }

    /**
     * Recovery catalog password
     */
    public void setRcPassword(String password)
    {
        rcPassword = password;
    }

    /** Recovery catalog secret password
     */
    public String getRcSecretPassword()
    {
        // Returns null or "" unchanged, and any other value as the mask "******", so the real
        // password never reaches the page.
        String password = getRcPassword();
        if (password == null || password.equals(""))
            return password;
        else
            return "******";
    }

    /**
     * Recovery catalog secret password
     */
    public void setRcSecretPassword(String password)
    {
        // Ignores null and the mask value, so submitting the masked field unchanged keeps the
        // stored password.
        if (password != null && !password.equals("******"))
            setRcPassword(password);
    }

    /**
     * Recovery catalog connection
     */
    public Connection getRcConnection() throws SQLException
    {
        // Reuses the cached connection when one is open, and opens one only the first time.
        return getRcConnection(false);
    }

    /**
     * Recovery catalog connection
     */
    public Connection getRcConnection(boolean recreate) throws SQLException
    {
    	m_logger.debug("CatalogInfo.getRcConnection: " + m_rcConn);
        // Without recreate, a cached connection is returned as is; with recreate, any cached one
        // is closed first. Either way, a new connection is opened from the current connect string,
        // user and password with no role.
        if (!recreate)
        {
            if (m_rcConn != null)
                return m_rcConn;
        }
        else
        {
            if (m_rcConn != null)
                JDBCUtil.close(m_rcConn);
        }
        //construct a new ConnectionUtil object and get the actual connection
        m_rcConn = new ConnectionUtil(m_dbParamsObject, rcConnStr, rcUsername, rcPassword, null).getConnection();
        return m_rcConn;
    }

    public void setRcConnection(Connection conn)
    {
        m_rcConn = conn;
    }

    /**
     * Recovery catalog target connection
     */
    public Connection getRcTargetConnection()
    {
        return m_rcTargetConn;
    }

    public void setRcTargetConnection(Connection conn)
    {
        m_rcTargetConn = conn;
    }

    /**
     * Recovery catalog connect string
     */
    public String getRcConnStr()
    {
        return rcConnStr;
    }

    /**
     * Recovery catalog connect string
     */
    public void setRcConnStr(String connStr)
    {
        rcConnStr = connStr;
    }

    /**
     * Recovery catalog host
     */
    public String getRcHost()
    {
        return rcHost;
    }

    /**
     * Recovery catalog host
     */
    public void setRcHost(String host)
    {
        rcHost = host;
    }

    /**
     * Recovery catalog port
     */
    public String getRcPort()
    {
        return rcPort;
    }

    /**
     * Recovery catalog port
     */
    public void setRcPort(String port)
    {
        rcPort = port;
    }

    /**
     * Recovery catalog SID
     */
    public String getRcSID()
    {
        return rcSID;
    }

    /**
     * Recovery catalog SID
     */
    public void setRcSID(String sid)
    {
        rcSID = sid;
    }

    /**
     * Discovered recovery catalog databases
     */
    public String[] getDiscoveredDatabases()
    {
        return m_databases;
    }

    /**
     * Selected recovery catalog database
     */
    public String getSelectedDatabase()
    {
    	// -1 marks a selection outside the discovered list.
    	if (selectedIndex == -1)
    		return extrSelectedDatabase;
        return m_databases[selectedIndex];
    }

    /**
     * Selected recovery catalog database
     */
    public void setSelectedDatabase(String database)
    {
    	// Takes the first entry that matches exactly. With no match, selectedIndex keeps its
    	// value, and the name is stored as extrSelectedDatabase only if the index was already -1
    	// before the call.
    	for (int i=0; i<m_databases.length; i++)
    	    if ( m_databases[i].equals(database) )
    	    {
    		selectedIndex = i;
    		break;
    	    }
    	if (selectedIndex == -1)
	    extrSelectedDatabase = database;
    }

    public String getSelectedGUID()
    {
    	// There is no GUID for an outside selection; otherwise this needs m_targetGUIDs loaded by
    	// populateDiscoveredDatabases.
    	if (selectedIndex == -1)
    		return null;
        return m_targetGUIDs[selectedIndex];
    }

    /**
     * Recovery catalog database, depending upon what the host is
     */
    public String getRcDatabase()
    {
        // The hand-entered form reads "host:port:sid", for example "dbhost:1521:orcl".
        if ( getRcDiscovered() )
            return m_databases[selectedIndex];
        else
            return rcHost + ":" + rcPort + ":" + rcSID;
    }

    /**
     * Is the target configured to use an RMAN repository
     */
    public void setTargetConfigured(boolean configured)
    {
        m_isTargetConfigured = configured;
    }

    public boolean getTargetConfigured()
    {
        return m_isTargetConfigured;
    }

    /**
     * Is recovery catalog discovered as a database
     */
    public boolean getRcDiscovered()
    {
        return isRcvcatDiscovered;
    }

    /**
     * Is recovery catalog discovered as a database
     */
    public void setRcDiscovered(boolean discovered)
    {
        isRcvcatDiscovered = discovered;
    }

    public void setTargetRegistered(boolean registered)
    {
        isTargetRegistered = registered;
    }


    /**
     * Is the target registered in the Recovery Catalog
     */
    public boolean getTargetRegistered()
    {
        return isTargetRegistered;
    }

    /**
     * Is the target unregistered in the Recovery Catalog
     */
    public boolean getTargetUnregistered()
    {
        return !isTargetRegistered;
    }

    /**
     * Save original Recovery Catalog Info (so it could be reverted back later)
     */
    public void saveOrigRCInfo()
    {
    	// Takes the snapshot that revertToOrigRCInfo restores; calling save again overwrites the
    	// previous snapshot.
    	isRcvcatDiscovered_saved = isRcvcatDiscovered;
    	isTargetRegistered_saved = isTargetRegistered;
        rcUsername_saved = rcUsername;
        rcPassword_saved = rcPassword;
        rcConnStr_saved = rcConnStr;
        rcHost_saved = rcHost;
        rcPort_saved = rcPort;
        rcSID_saved = rcSID;
        rcTargetGUID_saved = rcTargetGUID;
        rcGUID_saved = rcGUID;
        selectedIndex_saved = selectedIndex;

    }

    public void revertToOrigRCInfo()
    {
    	isRcvcatDiscovered = isRcvcatDiscovered_saved;
    	isTargetRegistered = isTargetRegistered_saved;
        rcUsername = rcUsername_saved;
        rcPassword = rcPassword_saved;
        rcConnStr = rcConnStr_saved;
        rcHost = rcHost_saved;
        rcPort = rcPort_saved;
        rcSID = rcSID_saved;
        rcTargetGUID = rcTargetGUID_saved;
        setRcGUID(rcGUID_saved);
        selectedIndex = selectedIndex_saved;
    }

    /**
     * Remove Recovery Catalog Info
     */
    public void removeRCInfo(boolean rcvcatDiscovered)
    {
        // rcGUID, m_rcConn and the database arrays are left as they are; the selection goes back
        // to the first entry.
        isRcvcatDiscovered = rcvcatDiscovered;
        isTargetRegistered = false;
        rcUsername = "";
        rcSelectedUsername = "";
        rcPassword = "";
        rcConnStr = "";
        rcHost = "";
        rcPort = "";
        rcSID = "";
        rcTargetGUID = "";
        selectedIndex = 0;
        setUseRC(false);
    }

    /**
     * Parse out HOST, PORT and SID from TNS descriptor
     */
    private void parseTNSDescriptor(String descriptor)
    {
        // Splits on "(", ")" and "=", so "(ADDRESS=(HOST=h)(PORT=1521))(CONNECT_DATA=(SID=orcl))"
        // yields ADDRESS, HOST, h, PORT, 1521, CONNECT_DATA, SID, orcl, and each key takes the
        // token after it. Keys match case-sensitively, and fields whose key is absent keep their
        // previous values.
        StringTokenizer st = new StringTokenizer(descriptor, "()=");
        while (st.hasMoreTokens())
        {
        	String token =  st.nextToken();
            if ( token.equals("HOST") )
                rcHost = st.nextToken();
            else if ( token.equals("PORT") )
                rcPort = st.nextToken();
            else if ( token.equals("SID") )
                rcSID = st.nextToken();
        }
    }

    /**
     * Get TNS Connect Descriptor of the given database
     */
    private String getTNSDescriptorForDatabase(Connection repConn, String targetName, String targetType)
    {
    	// Reads the MachineName, Port and SID properties of the named target and builds a
    	// descriptor from them; the other selected properties are ignored. Any property that is
    	// missing, or not read because of an error, stays "" in the descriptor.
    	PreparedStatement stmt = null;
    	ResultSet rs = null;
    	String host = "";
    	String port = "";
    	String sid = "";

    	try
    	{
    		stmt = repConn.prepareStatement("select p.property_name, p.property_value, t.target_guid, t.timezone_region"
    				+ " from mgmt_targets t, mgmt_target_properties p"
    				+ " where t.target_guid = p.target_guid"
    				+ " and t.target_name = ?"
    				+ " and t.target_type = ?"
    				+ " and p.property_name IN ('OracleHome', 'MachineName', 'SID', 'Port', 'DBVersion',"
    				+ " 'DBName', 'VersionBanner', 'InstanceName')");

    		stmt.setString(1, targetName);
    		stmt.setString(2, targetType);


    		rs = stmt.executeQuery();

    		while (rs.next())
    		{
    			String propName = rs.getString(1);

    			if ( propName.equals("Port") )
    				port = rs.getString(2);
    			else if ( propName.equals("MachineName") )
    				host = rs.getString(2);
    			else if ( propName.equals("SID") )
    				sid = rs.getString(2);
    		}

    		EmoJDBCUtil.close(stmt);
    	}
    	catch (SQLException e)
    	{
    		m_logger.error("CatalogObject.setTripletForRC() SQLException: " + e);
    	}
    	finally
    	{
    		EmoJDBCUtil.close(stmt, rs);
    	}

    	return DBParamsObject.getTNSDescriptor(host, port, sid);
    }


    public String getErrTitle()
    {
    	return this.m_errTitle;
    }

    private void setErrTitle(String title)
    {
    	m_errTitle = title;
    }

    public String getErrMsg()
    {
    	return this.m_errMsg;
    }

    private void setErrMsg(String msg)
    {
    	m_errMsg = msg;
    }

    public void setSelectedIndex(int index) {
    	selectedIndex = index;
    }

    public int getSelectedIndex() {
      return selectedIndex;
    }
    /**
     * Same as the three-argument form with no extra catalog GUIDs.
     */
    public boolean removeRcvcats(EMConnection repConn, String catalogGUID) {
      return removeRcvcats(repConn, catalogGUID, null);
    }

    /**
     * Unconfigures a catalog: it deletes its config rows, then resets use_rcvcat to "NO" for it
     * and any listed GUIDs. It returns true only if both statements succeed, and it issues no
     * commit or rollback of its own.
     */
    public boolean removeRcvcats(EMConnection repConn, String catalogGUID, String[] vpcList)
     {
      boolean status = false;

      PreparedStatement stmt = null;
      ResultSet rs = null;

      try
      {
        // Deletes rows keyed by this GUID and also rows whose vpcbase_guid equals it.
        stmt = repConn.prepareStatement("DELETE FROM mgmt_rcvcat_config"
                                      + " WHERE rcvcat_guid = ? or (vpcbase_guid IS NOT null and vpcbase_guid = ?)"
                                      );
      
      m_logger.debug("CatalogInfo.removeRcvcats deleteRcvcatConfig");
      stmt.setString(1,catalogGUID);
      stmt.setString(2,catalogGUID);			
      stmt.execute();
      m_logger.debug("CatalogInfo.removeRcvcats() updated rows: " + stmt.getUpdateCount());
      stmt.close();

      // The statement has two fixed placeholders plus one per vpcList entry; for example, two
      // entries give "rcvcat_guid = ? or rcvcat_guid = ? or rcvcat_guid = ?", bound as "NO",
      // catalogGUID and the two entries. An empty array leaves the base statement.
      String sql = "update mgmt_rcvcat_repos set use_rcvcat = ? where " +
          "rcvcat_guid = ? ";
      if (vpcList != null)
      {
        sql = "update mgmt_rcvcat_repos set use_rcvcat = ? where " +
            "rcvcat_guid = ? ";
        for (int i=0; i<vpcList.length; i++)
          sql += " or rcvcat_guid = ?";
      }
      stmt = 
      repConn.prepareStatement(sql);
      m_logger.debug("CatalogInfo updateRcvcatRepos and resetting to Control file");
      // "NO" switches the affected targets back to the control file as their repository.
      stmt.setString(1, "NO");
      stmt.setString(2, catalogGUID);
      if (vpcList != null)
      {
        // bind the additional catalog GUIDs after the two fixed parameters
        for (int i=0; i<vpcList.length; i++)
          stmt.setString(3 + i, vpcList[i]);
      }
      stmt.execute();
      stmt.close();
      status = true;
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogItemObject.removeRcvcats() SQLException: " + e);
      // Only the message is set, and the title keeps its previous value.
      setErrMsg(e.toString());
    }
    finally
    {
    	// Closes whichever statement the variable refers to when the block ends.
    	JDBCUtil.close(stmt,rs);
    }
	return status;
  }
}
