/*
 * Holds the form state and actions for adding, editing, upgrading and removing an RMAN recovery
 * catalog, and records each catalog in the repository table mgmt_rcvcat_config. Catalog-level
 * changes run as RMAN scripts on a remote host through rmanScriptRemoteHostOp, while repository
 * rows are written with JDBC on the repository connection. Callers set the operation code first,
 * because saveRcvcats and getRecoveryCatalog branch on it to choose INSERT or UPDATE and whether
 * to load the password. Outcomes go into the inherited error title and message plus the success
 * flag, and setting that flag closes the repository connection. The class also loads user lists,
 * checks the catalog user type and compares dotted version strings.
 */
package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CatalogItemObject extends RmanObject
{
    /**
     * Logger shared by all instances, including the static compareVer.
     */
    private static final Category m_logger = Category.getInstance("em.jobs");
    /**
     * Bound to a single LIKE pattern; initUserList passes "%" when no search text is set, so every
     * user is listed.
     */
    public static final String SQL_LOV_USERS = "select username from sys.dba_users where username like ? order by username"; 

    // General properties
    private ResourceBundle catalogBundle;
    private ResourceBundle commonBundle; 
	/**
	 * Created lazily by saveRcvcats, getRecoveryCatalog and getCrypt, so it may be null until one
	 * of them runs.
	 */
	private Crypt crypt;

    private String m_catalogGUID;
    private boolean m_dropCatalog;
    /**
     * Defaults to false, so createCatalog only registers the catalog in the repository unless a
     * caller asks for the RMAN create step.
     */
    private boolean m_createCatalog = false;

    /**
     * Set through setSuccessDisplay, which also closes the repository connection.
     */
    private boolean m_bSuccessDisplay;

    /**
     * Operation codes stored in m_catalogOperation; saveRcvcats inserts for ADD and updates for
     * EDIT and UPGRADE, and getRecoveryCatalog skips loading the password for UPGRADE and REMOVE.
     */
    public static final int CATALOG_OPERATION_ADD     =0;
    public static final int CATALOG_OPERATION_EDIT    =1;
    public static final int CATALOG_OPERATION_UPGRADE =2;
    public static final int CATALOG_OPERATION_REMOVE  =3;

    public static final String LABEL_FIELD_REQUIRED = "uiOnly";
    public static final String LABEL_FIELD_OPTIONAL = "no";

    /**
     * Compared with compareVer in upgradeCatalog to decide whether the extra view grants are
     * needed.
     */
    public static final String DB_11_1 = "11.1.0.0";
    public static final String DB_11_2 = "11.2.0.0";

    //            catalog user type
    public static final int NON_CATALOG_USER     = 0;
    public static final int BASE_CATALOG_USER    = 1;
    public static final int VIRTUAL_CATALOG_USER = 2;
    /**
     * Returned by checkCatalogUser when its query fails; the two type strings below match the
     * decode output of that query.
     */
    public static final int CHECK_CATALOG_USER_ERROR = -1;
    public static final String VIRTUAL_CATALOG_USER_TYPE = "VIRTUAL";
    public static final String BASE_CATALOG_USER_TYPE    = "BASE";
    
    private int m_catalogOperation;

    protected String m_searchCriteria=null; // search criteria

    /**
     * Built lazily by getDataSource or search after m_userList has been filled.
     */
    private SelectUserDS m_selectUserDS = null; // data source for user select dialog
    /**
     * Cleared and refilled by each initUserList call, so it holds only the latest search result.
     */
    protected Vector m_userList = new Vector ();   // temporary list that is used to store selected schemas

    private String m_cancelURL;

    private String m_selectedHostOH;
    private String m_hostOH;
    /**
     * Starts as the match-all pattern "%"; the setter ignores null or empty input, so it never
     * becomes empty.
     */
    private String m_lovDatabaseVersion = "%";
    private String m_required = CatalogItemObject.LABEL_FIELD_REQUIRED;
    
    private boolean m_isVpc;
    
    public CatalogItemObject(PageInfo pageInfo)
    {
        // Both bundles follow the client locale taken from the request; catalogBundle supplies
        // operation messages and commonBundle supplies titles such as ERROR and INFORMATION.
        HttpServletRequest request = pageInfo.getServletRequest();

        catalogBundle = NLSUtil.getBundle(CatalogMsg.class.getName(), request);
        setLocale(NLSUtil.getClientLocale(request));
        commonBundle = this.getCommonMsgBundle();
    }

    @Override
    public void initialize(EMConnection conn, EMConnection repConn, String targetName, String targetType)
    {
        // Only the repository connection is kept; the other arguments are not used here.
        setRepConnection(repConn);
    }

    public void setCatalogOperation(int operationType)
    {
        m_catalogOperation = operationType;
    }
    
    public int getCatalogOperation()
    {
        return m_catalogOperation;
     }

    public String getCredTarget()
    {
        // Expects a "name (type)" display name when the catalog was discovered; for example "rcdb
        // (Database)" yields "rcdb". Without " (" in the name, indexOf returns -1 and substring(0,
        // -1) throws StringIndexOutOfBoundsException.
        String displayName = getRcDatabase();

        // Display name = target name + (type)
        String dbName;
        if (getRcDiscovered())
            dbName = displayName.substring(0, displayName.indexOf(" ("));
        else
            dbName = displayName;

        return dbName;
    }

    public void setCatalogGUID(String catalogGUID)
    {
        m_catalogGUID = catalogGUID;
    }

    public String getCatalogGUID()
    {
        return m_catalogGUID;
    }

    public void setCreateCatalog(boolean createCatalog)
    {
        m_createCatalog = createCatalog;
    }

    public boolean getCreateCatalog()
    {
        return m_createCatalog;
    }

    public void setDropCatalog(boolean dropCatalog)
    {
        m_dropCatalog = dropCatalog;
    }

    public boolean getDropCatalog()
    {
        return m_dropCatalog;
    }

    public void createCatalog()
    {
        //create recovery catalog
        if (getCreateCatalog())
        {
            // Runs only when creation was requested; RMAN exit codes 0 and 1 both count as
            // success, and any other code puts the script output into the error message and
            // returns before the repository is touched.
            String rmanScript = "create catalog;\n";            
            // The result holds the exit code as a string at index 0 and the output text at index
            // 1; parseInt throws NumberFormatException if the code is not numeric.
            ArrayList result = rmanScriptRemoteHostOp(rmanScript);
            String exitVal = (String)result.get(0);
            int errCode = Integer.parseInt(exitVal);
            if (errCode != 0 && errCode != 1)
            {
                this.setErrTitle(commonBundle.getString("ERROR"));
                this.setErrMsg((String)result.get(1));
                this.setSuccessDisplay(false);
                return;
            }
        }
        // save rcvcats
        if (saveRcvcats((EMConnection)getRepConnection(), getRcvcatVersion((EMConnection)getRepConnection()), getCatalogGUID()))
        {
            this.setTargetRegistered(true);
            this.setErrTitle(commonBundle.getString("INFORMATION"));
            // Only ADD and EDIT set a success message; other operation codes keep whatever message
            // was set before.
            if (getCatalogOperation() == CatalogItemObject.CATALOG_OPERATION_ADD)
                this.setErrMsg(catalogBundle.getString("ADD_SUCCESS"));
            else if (getCatalogOperation() == CatalogItemObject.CATALOG_OPERATION_EDIT)
                this.setErrMsg(catalogBundle.getString("EDIT_SUCCESS"));                
            // Setting the flag closes the repository connection, so it has to come after
            // saveRcvcats.
            this.setSuccessDisplay(true);
        }
        else
        {
            this.setErrTitle(commonBundle.getString("ERROR"));
            this.setSuccessDisplay(false);
        }
    }

    public void removeCatalog()
    {
        //drop recovery catalog
        if (getDropCatalog())
        {
            // RMAN asks for DROP CATALOG a second time to confirm, so the command is sent twice in
            // one script.
            String rmanScript = "drop catalog;\n drop catalog;\n";

            // The Oracle home and host chosen for this operation replace the current ones before
            // the remote script runs.
            setOracleHome2(getHostOH());
            setHost(getSelectedHostOH());
            ArrayList result = rmanScriptRemoteHostOp(rmanScript, false);

            String exitVal = (String)result.get(0);
            int errCode = Integer.parseInt(exitVal);
            if (errCode != 0  && errCode != 1)
            {
                this.setErrTitle(commonBundle.getString("ERROR"));
                this.setErrMsg((String)result.get(1));
                this.setSuccessDisplay(false);
                return;
            }

        }
        
        // get the virtual private catalogs of this base catalog from the repository
        EMConnection conn = ((EMConnection)getRepConnection());
        String guid = getCatalogGUID();
        
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Vector vpcList = new Vector();
        try
        {
            // Collects the GUIDs of virtual private catalogs whose base is this catalog, so their
            // repository rows are removed together with it.
            stmt = conn.prepareStatement("select rcvcat_guid from mgmt_rcvcat_config where vpcbase_guid = ? ");
            m_logger.debug("CatalogItemObject.removeCatalog sql for get vpc list in base catalog: select rcvcat_guid from mgmt_rcvcat_config where vpcbase_guid = ? ");
            stmt.setString(1, guid);
            rs = stmt.executeQuery();
            while (rs.next())
            {
                vpcList.add(rs.getString(1));
            }
            m_logger.debug("CatalogInfo.removeCatalog() updated rows: " + stmt.getUpdateCount());
            stmt.close();
        }
        catch(SQLException e)
        {
            m_logger.error("CatalogItemObject.removeCatalog() SQLException: " + e);
            // A query failure only records the message; the removal below still runs with whatever
            // GUIDs were read.
            setErrMsg(e.toString());
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        // Stays null when no virtual private catalog was found, so removeRcvcats receives null
        // rather than an empty array.
        String[] vpcArray = null;
        if (vpcList != null && vpcList.size() != 0)
        {
            vpcArray = new String[vpcList.size()];
            vpcList.copyInto(vpcArray);
        }
        // remove rcvcats from repository
        if (getCatalogInfo().removeRcvcats(conn, guid, vpcArray))
        {
            // Success marks the target as no longer registered and, through setSuccessDisplay,
            // closes the repository connection.
            this.setTargetRegistered(false);
            this.setErrTitle(commonBundle.getString("INFORMATION"));
            this.setErrMsg(catalogBundle.getString("REMOVE_SUCCESS"));
            this.setSuccessDisplay(true);
        }
        else
        {
            this.setErrTitle(commonBundle.getString("ERROR"));
            this.setSuccessDisplay(false);
        }
    }

    public boolean upgradeCatalog(EMConnection repConn, String catalogGUID)
    {
        // Refuses to upgrade when the host's RMAN version compares lower than the catalog version
        // reported by the repository.
        if (!isRmanVersionCompatable(repConn))
        {
           this.setErrTitle(commonBundle.getString("ERROR"));
           this.setErrMsg(catalogBundle.getString("CHECK_RMAN_VERSION_ERR"));
            return false;
        }

        //upgrade recovery catalog
        String rmanScript = "upgrade catalog;\n upgrade catalog;\n";            
        // Repository connection, Oracle home and host must be set before the remote run; as with
        // DROP, RMAN expects UPGRADE CATALOG entered twice to confirm.
        setRepConnection(repConn);
        setOracleHome2(getHostOH());
        setHost(getSelectedHostOH());
        ArrayList result = rmanScriptRemoteHostOp(rmanScript, false);
        
        String exitVal = (String)result.get(0);
        int errCode = Integer.parseInt(exitVal);
        if (errCode != 0 && errCode != 1)
        {
            this.setErrTitle(commonBundle.getString("ERROR"));
            this.setErrMsg((String)result.get(1));
            return false;
        }

        // Reads the catalog version after the upgrade to decide whether the extra view grants are
        // needed.
        String version = getCatalogInfo().getRcvcatVersion(repConn, getMsgBundle());
        int compareValue1 = compareVer(version, DB_11_1);
        int compareValue2 = compareVer(version, DB_11_2);
        // catalog version is at least 11.1 and below 11.2
        if ((compareValue1 >= 0) && (compareValue1 < 2)
            && compareValue2 == -1
            && !grantMoreRightAfterUpgradeCatalog())
        {            
            // A failed grant stops before the repository row is updated; the grant method has
            // already set the error text.
            return false;
        }

        // save rcvcats
        if (saveRcvcats(repConn, this.getRcvcatVersion(repConn), catalogGUID))
        {
            this.setErrTitle(commonBundle.getString("INFORMATION"));
            this.setErrMsg(catalogBundle.getString("UPGRADE_SUCCESS"));
            return true;
        }

        this.setErrTitle(commonBundle.getString("ERROR"));
        return false;
    }

    public boolean saveRcvcats(EMConnection repConn, String rcvcatVersion, String catalogGUID)
    {
        // Becomes true only after the statement executes; a SQLException leaves it false and puts
        // the exception text in the error message.
        boolean status = false;

        PreparedStatement stmt = null;
        ResultSet rs = null;
        
        if (crypt == null)
        {
            crypt = new Crypt();
        }        
        // The password is stored encrypted under the same key string that getRecoveryCatalog uses
        // to decrypt it.
        String encryptedRcPassword = crypt.encrypt(getRcPassword(), "mgmt_recovery_catalog");

        try
        {   
            // ADD prepares an INSERT with five columns; EDIT and UPGRADE prepare an UPDATE of the
            // row whose rcvcat_guid matches catalogGUID.
            if (getCatalogOperation() == CatalogItemObject.CATALOG_OPERATION_ADD)
            {
                //insert new rcvcats
                stmt = repConn.prepareStatement("INSERT INTO mgmt_rcvcat_config (rcvcat_username, rcvcat_password, rcvcat_connect_str, rcvcat_version, target_guid) values (?, ?, ?, ?, ?)");
                if (m_logger.isDebugEnabled())
                    m_logger.debug("CatalogItemObject saveRcvcats createRcvcatConfig");
            }
            else if (getCatalogOperation() == CatalogItemObject.CATALOG_OPERATION_EDIT || 
                getCatalogOperation() == CatalogItemObject.CATALOG_OPERATION_UPGRADE)
            {
                //change recovery catalog
                stmt = repConn.prepareStatement(
                "UPDATE mgmt_rcvcat_config set rcvcat_username = ?, " +
                "rcvcat_password = ?, rcvcat_connect_str = ?, rcvcat_version = ?, target_guid = ? WHERE rcvcat_guid = ?");
                if (m_logger.isDebugEnabled())
                    m_logger.debug("CatalogItemObject saveRcvcats updateRcvcatConfig");
            }
            
            stmt.setString(1, getRcUsername());
            stmt.setString(2, encryptedRcPassword);
            stmt.setString(3, getRcConnStr());
            stmt.setString(4, rcvcatVersion);
            // Only a discovered catalog is linked to a target GUID; an external one stores null,
            // which getRecoveryCatalog later reads as external.
            if (getRcDiscovered())
            {
               stmt.setString(5, getSelectedGUID());
            }
           else
            {
               stmt.setString(5, null);
            }

            // The sixth parameter exists only in the UPDATE text, so it is bound only for EDIT and
            // UPGRADE.
            if (getCatalogOperation() == CatalogItemObject.CATALOG_OPERATION_EDIT || 
                getCatalogOperation() == CatalogItemObject.CATALOG_OPERATION_UPGRADE)
            {
                stmt.setString(6, catalogGUID);
            }
            
            stmt.execute();
            status = true;
            if (m_logger.isDebugEnabled())
                m_logger.debug("CatalogItemObject.saveRcvcats() updated rows: " + stmt.getUpdateCount());
            stmt.close();
        }
        catch(SQLException e)
        {
            m_logger.error("CatalogItemObject.saveRcvcats() SQLException: " + e);
            setErrMsg(e.toString());
            return status;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return status;
    }

    public String[] getRecoveryCatalog(String catalogGUID)
    {
        EMConnection repConn = (EMConnection)getRepConnection();

        PreparedStatement stmt = null;
        ResultSet rs = null;
        // Ten slots: GUID, user, decrypted password, connect string, version, target GUID, target
        // name, type display name, target type and host; unfilled slots stay null, and the array
        // is returned even when no row is found or SQL fails.
        String[] catalog = new String[10];

        try
        {
            // The outer join (+) keeps catalogs that have no matching target, leaving the target
            // columns null.
            stmt = repConn.prepareStatement("SELECT r.rcvcat_guid, " +
                "r.rcvcat_username, " +
                "r.rcvcat_password, " +
                "r.rcvcat_connect_str, " +
                "r.rcvcat_version, " +
                "r.target_guid, " +
                "t.target_name, " +
                "t.type_display_name, " +
                "t.target_type, " +
                "t.host_name " +
                "FROM mgmt_rcvcat_config r, mgmt_targets t " +
                "WHERE r.rcvcat_guid = ? " +
                "AND (r.target_guid = t.target_guid(+))");
            stmt.setString(1, catalogGUID);
            rs = stmt.executeQuery();
            if (rs.next())
            {
                catalog[0] = rs.getString(1); //catalog guid
                catalog[1] = rs.getString(2);
                if (crypt == null)
                {
                    crypt = new Crypt();
                }        
                String encryptedPassword = rs.getString(3);
                // A null stored password becomes an empty string instead of being decrypted.
                if (encryptedPassword != null)
                {
                    catalog[2] = crypt.decrypt(encryptedPassword, "mgmt_recovery_catalog");
                }
                else
                {
                    catalog[2] = "";
                }
                catalog[3] = rs.getString(4);
                setRcUsername(catalog[1]);
                // UPGRADE and REMOVE keep the current password property; other operations load the
                // stored one.
                if (getCatalogOperation() == CatalogItemObject.CATALOG_OPERATION_UPGRADE  || getCatalogOperation() == CatalogItemObject.CATALOG_OPERATION_REMOVE)
                {
                    //not need set password for upgrade and remove.
                }
                else
                    setRcPassword(catalog[2]); 
                setRcConnStr(catalog[3]);
                catalog[4] = rs.getString(5); //catalog version
                catalog[5] = rs.getString(6); //target guid
                // Turning null into "" lets a single length check tell external catalogs from
                // discovered ones.
                if (catalog[5] == null)
                {
                    catalog[5] = "";
                }
                String targetGUID = catalog[5];

                if (catalog[5].length()==0)   // external
                {
                    this.setRcDiscovered (false);

                    // Pulls HOST, PORT and SID values out of a descriptor-style connect string;
                    // for "(ADDRESS=(HOST=h1)(PORT=1521))(CONNECT_DATA=(SID=orcl))" the tokens are
                    // ADDRESS, HOST, h1, PORT, 1521, CONNECT_DATA, SID, orcl, giving catalog[6] =
                    // "h1:1521:orcl". A missing key leaves that part empty.
                    StringTokenizer st = new StringTokenizer(catalog[3], "()=");
                    String myHost = "";
                    String myPort = "";
                    String mySID = "";
                    while (st.hasMoreTokens())
                    {
                        String token = st.nextToken();
                        if (token.equals("HOST"))
                            myHost = st.nextToken();
                        else if (token.equals("PORT"))
                            myPort = st.nextToken();
                        else if (token.equals("SID"))
                            mySID = st.nextToken();
                    }

                    this.setRcHost(myHost);
                    this.setRcPort(myPort);
                    this.setRcSID(mySID);

                    catalog[6] = myHost + ":" + myPort + ":" + mySID;
                    // External catalogs get fixed type values so later steps can treat them like a
                    // database target.
                    catalog[7] = "Database";
                    catalog[8] = "oracle_database";
                    catalog[9] = myHost;
                }
                else
                {
                        String name;
                        // The target columns are copied only when the joined target name is
                        // non-empty; otherwise slots 7 to 9 stay null.
                        catalog[6] = name = rs.getString(7); // target_name

                        if (name != null && name.length() != 0)
                        {
                            catalog[7] = rs.getString(8); // type_display_name
                            catalog[8] = rs.getString(9); // target_type
                            catalog[9] = rs.getString(10); // host_name
                        }
                }
               
                //  gather catalog database information for edit
                if (targetGUID != null && targetGUID.length() > 0)
                {
                    setRcDiscovered(true);
                    // Display in the following format: DBTarget_name (DBTarget_type)
                    String targetTypeDisplay = catalog[7];
                    String targetNameAndType = catalog[6] + " (" + targetTypeDisplay + ")";
                    this.setSelectedDatabase(targetNameAndType);
                }

                // Looks up the host for later remote operations from the name and type gathered
                // above, which for external catalogs are host:port:sid and the fixed type.
                this.setHost(getRcvcatTargetHost2(repConn, catalog[6], catalog[8]));
            }
        }
        catch(SQLException e)
        {
            // The partly filled array is still returned; the error is only logged.
            m_logger.error("CatalogItemObject.initRcvcatCred() SQLException: " + e);
            return catalog;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return catalog;
    }

    /**
     * Issues each grant on the catalog target connection only when its flag is set; the result is
     * true whenever no SQLException occurs, even if neither grant ran.
     */
    public boolean grantToRmanUser() 
    {
        boolean granted = false;
        PreparedStatement stmt = null;
        String grantRecoveryCatalogOwnerRole = "GRANT RECOVERY_CATALOG_OWNER TO ";
        String grantCreateTypePriv = "GRANT CREATE TYPE TO ";

        try 
        {
            if (getNeedRmanRole())
            {
                // GRANT cannot bind the grantee as a parameter, so the user name is first checked
                // through simpleSqlName and then concatenated.
                String sql = grantRecoveryCatalogOwnerRole + simpleSqlName(getRcUsername());
                stmt = getRcTargetConnection().prepareStatement (sql);
                stmt.execute();
                // Closed here because stmt is reassigned below and the finally block closes only
                // the last statement.
                stmt.close();
            }
            if (getNeedRmanPriv()) 
            {
                String sql = grantCreateTypePriv + simpleSqlName(getRcUsername());
                stmt = getRcTargetConnection().prepareStatement (sql);
                stmt.execute();
            }
            granted = true;
        }
        catch (SQLException e)
        {
            if (m_logger.isDebugEnabled())
            {
                m_logger.debug("CatalogItemObject:grantToRmanUser() SQL Exception" + e.getMessage());
            }
            this.setErrTitle(commonBundle.getString("ERROR"));
            this.setErrMsg(e.toString());
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
        
        return granted;
    }

    /**
     * Runs DBMS_ASSERT.SIMPLE_SQL_NAME on the target database, which returns the name if it is a
     * valid simple SQL name and raises an error otherwise; that error reaches grantToRmanUser as a
     * SQLException.
     */
    private String simpleSqlName(String name) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = getRcTargetConnection().prepareStatement("select sys.dbms_assert.simple_sql_name(?) from dual");
            stmt.setString(1, name);
            rs = stmt.executeQuery();
            rs.next();
            return rs.getString(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    public String getSearchCriteria()
    {
        return m_searchCriteria;
    }
    public void setSearchCriteria(String searchCriteria)
    {
        m_searchCriteria = searchCriteria;
    }

    /**
     * Builds the data source on first use, loading the user list from the current search criteria;
     * later calls return the same instance without querying again.
     */
    public SelectUserDS getDataSource()
    {
        if (m_selectUserDS == null)
        {
            initUserList();
            m_selectUserDS = new SelectUserDS(this, catalogBundle);
        }

        return m_selectUserDS;
    }

    /**
     * Always queries again; an existing data source is given the refreshed list instead of being
     * rebuilt.
     */
    public void search() throws SQLException
    {
        initUserList();
        if (m_selectUserDS == null)
        {
            m_selectUserDS = new SelectUserDS(this, catalogBundle);
        }
        else
        {
            m_selectUserDS.setSelectUserList(getUserList());
        }
    }
    
    public Vector getUserList()
    {
        return m_userList;
    }

      public void initUserList()
      {
      PreparedStatement stmt = null;
      ResultSet result = null;
      String name = "";
      // Emptied first so results never pile up across searches; a failure partway leaves only the
      // rows read so far.
      if ( m_userList != null )
        m_userList.removeAllElements();
    
      try
      {
          stmt = getRcTargetConnection().prepareStatement(SQL_LOV_USERS);
         
          // Search text is turned into a LIKE pattern by SearchKeyUtils; null or empty criteria
          // match every user with "%".
          if (m_searchCriteria != null && !m_searchCriteria.equals(""))
            stmt.setString(1, SearchKeyUtils.convertSearchKey(m_searchCriteria));
          else
              stmt.setString(1,"%");
    
        result = stmt.executeQuery();
        while (result.next())
        {
          name = result.getString (1);
          m_userList.addElement (name);
        }
      }
      catch (SQLException e)
      {
        // Query errors are logged only at debug level and never reach the error message.
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("SQL Exception with schemas query: " + e.getMessage());
        }
      }
      finally
      {
          JDBCUtil.close(stmt, result);
      }
    }
    

    public void setSuccessDisplay(boolean suc)
    {
        // Every call releases the repository connection, so callers must finish repository work
        // first.
        closeRepConnection();
        m_bSuccessDisplay = suc;
    }
    
    public boolean getSuccessDisplay()
    {
        return m_bSuccessDisplay;
    }

    public void setCancelURL(String cancelURL)
    {
        m_cancelURL = cancelURL;
    }
    
    public String getCancelURL()
    {
        return m_cancelURL;
    }

    public boolean isVpc()
    {
        return m_isVpc;
    }
    
    public void setVpc(boolean b)
    {
        m_isVpc=b;
    }
    
    /**
     * Same lazy creation as in saveRcvcats and getRecoveryCatalog, sharing the one field.
     */
    protected Crypt getCrypt() 
    {
        if (crypt == null) 
        {
            crypt = new Crypt();
        }
        
        return crypt;
    }

    protected ResourceBundle getMsgBundle()
    {
        return catalogBundle;
    }

    private boolean isRmanVersionCompatable(EMConnection repConn)
    {
        // Stores the connection so the repository lookups that follow on this object use it.
        setRepConnection(repConn);

        String rmanVer = getRmanVersion();
        String catalogVer = getRcvcatVersion(repConn);

        int result = CatalogItemObject.compareVer(rmanVer, catalogVer);
        boolean compatable = true;
        if (result == -1)
            compatable = false;

        if (m_logger.isDebugEnabled())
            m_logger.debug("rmanVer=" + rmanVer + ", catalogVer=" + catalogVer + ", result=" + result);

        return compatable;
    }

    /*
     * Script to determine the RMAN version
     */
    public static final String getRmanVerScript = 
        "no strict; "+
        "$tmp=\"grver$ARGV[0].tmp\"; "+
        "open(RMAN, \"|$ENV{ORACLE_HOME}/bin/rman >$tmp \") || die; "+
        "print RMAN \"exit\"; " +
        "close RMAN; " +
        "open (OUT, \"$tmp\") || die; "+
        "while (<OUT>) { if (/Release/) { "+
        "($a, $b, $c, $ver, $d) = split; print \"$ver\n\"; } } "+
        "close OUT; "+
        "unlink ($tmp);";

    /**
     * The getRmanVerScript Perl text is sent as standard input to perl on the host: it runs rman
     * with "exit", writes its banner to a temp file named from the first argument, prints the
     * fourth whitespace-separated field of each line containing "Release", and deletes the file.
     */
    public String getRmanVersion()
    {
        String stdin = getRmanVerScript;
        if(m_logger.isDebugEnabled())
            m_logger.debug("stdin=" + stdin);

        String command = null;
        String[] args = null;
        String username = getHostUserName();
        String password = getHostPassword();

        // do remote operation
        command = "%perlbin%/perl";                    // perl command on remote side
        // The current time is the script's only argument, giving each call its own temp file name.
        long tempfileId = System.currentTimeMillis();
        args = new String[] {"" + tempfileId};         // one argument: <timestamp>
        try
        {
            // Runs with the stored host credentials on the agent for getHost(); the exit value is
            // only logged, and the raw output, which ends in a newline, is returned as is, while
            // compareVer trims it before splitting.
            EMDClient client = getRemoteEMDClient(getHost(), "host");
            RemoteOperationResult result = client.remoteOperation(username, password, command, args, stdin);

            if(result != null)
            {
                String outMsg = result.getOutput();
                int exitVal = result.getExitVal();
                m_logger.debug("outMsg=" + outMsg + ", exitVal=" + exitVal);

                return outMsg;
            }
            else
            {
                m_logger.error("err: result null");
            }
        }
        catch(Exception e)
        {
            m_logger.error("cmderr", e);
        }

        // Null means either no result or an exception, both only logged.
        return null;
    }

        /**
	 * compareVer compares the version v1 with v2.
	 * @param v1
	 * @param v2
	 * @return 
         *   0: v1 = v2
	 *  -1: version v1 less than v2
	 *   1: version v1 greater than v2
	 *   2: v1 or v2 null or empty
	 *   3: v1 or v2 not digital
	 */
	public static int compareVer(String v1, String v2)
	{
		// Returns 2 before any tokenizing when either string is null or empty.
		if(v1 == null || v1.length() == 0 || v2 == null || v2.length() == 0)
			return 2;

		int compareValue=0;
		String separator = ".";
		StringTokenizer version1 = new StringTokenizer(v1.trim(), separator);
		StringTokenizer version2 = new StringTokenizer(v2.trim(), separator);

		while(version1.hasMoreTokens() && version2.hasMoreTokens())
		{
			int value1, value2;
			try
			{
				value1 = Integer.parseInt(version1.nextToken());
				value2 = Integer.parseInt(version2.nextToken());
			}
			catch(NumberFormatException e) 
			{
				return 3;
			}

			m_logger.debug("value1=" + value1 + ", value2=" + value2);
			if (value1 < value2)
			{
				compareValue = -1;
				break;
			}
			else if (value1 > value2)
			{
				compareValue = 1;
				break;
			}
			else
			{
				continue;
			}
		}

		return compareValue;
	}

    public String getSelectedHostOH()
    {
        return m_selectedHostOH;
    }
    
    public void setSelectedHostOH(String selectedHostOH)
    {
        m_selectedHostOH = selectedHostOH;
    }
    
    public String getHostOH()
    {
        return m_hostOH;
    }
    
    public void setHostOH(String hostOH)
    {
        m_hostOH = hostOH;
    }

    public String getLovDatabaseVersion()
    {
        return m_lovDatabaseVersion;
    }
   
    public void setLovDatabaseVersion(String lovDBVersion)
    {
       // Null and empty input are ignored, so the filter keeps its last non-empty pattern.
       if((lovDBVersion != null) && (lovDBVersion.length()!=0))
       {
          m_lovDatabaseVersion = lovDBVersion;
       } 
    }

    public String getRequired()
    {
        return m_required;
    }
   
    public void setRequired(String required)
    {
        m_required = required;
    }
    
    /**
     * Grants DML on grsp_v and nrsp_v to PUBLIC through the catalog connection; upgradeCatalog
     * calls this only for catalog versions from 11.1 up to below 11.2. Any failure logs, sets the
     * error text and returns false, and a first grant that succeeded stays in place.
     */
    public boolean grantMoreRightAfterUpgradeCatalog()
    {
        String sql1 = "grant select,insert,update,delete on grsp_v to public";
        String sql2 = "grant select,insert,update,delete on nrsp_v to public";
        PreparedStatement stat = null;
        
        try
        {
            stat = getRcConnection().prepareStatement(sql1);
            stat.execute();
            // Closed here because stat is reassigned and the finally block closes only the last
            // statement.
            stat.close();

            stat = getRcConnection().prepareStatement(sql2);
            stat.execute();
        }
        catch (SQLException e)
        {
            m_logger.error("CatalogItemObject.grantMoreRightAfterUpgradeCatalog(): ", e);
            this.setErrMsg(e.toString());
            this.setErrTitle(this.getCommonMsgBundle().getString("ERROR"));
            return false;
        }
        finally
        {
            JDBCUtil.close(stat);
        }

        return true;
    }

    public int checkCatalogUser()
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // Clears any earlier message so a result without an error leaves it empty.
        setErrMsg("");
        try
        {
            EMConnection conn = getRcConnection();
            // The RCVER entry in the user's TAB view decides the type: a synonym marks a virtual
            // catalog, any other object a base catalog, and no row a non-catalog user.
            String sql = "select decode(tabtype,'SYNONYM','VIRTUAL','BASE') catalog_type from tab "+
              "where tname='RCVER'";
            stmt = conn.prepareStatement(sql);
            rs = stmt.executeQuery();
            
            if(rs==null||!rs.next())
            {
                return NON_CATALOG_USER;
            }
            String userType = rs.getString(1);
            if(userType.equals(BASE_CATALOG_USER_TYPE))
            {
                // base catalog user
                return BASE_CATALOG_USER;
            }
            else if(userType.equals(VIRTUAL_CATALOG_USER_TYPE))
            {
                // virtual catalog user
                return VIRTUAL_CATALOG_USER;
            }
            else
            {
                //non_catalog_user
                return NON_CATALOG_USER;
            }
        }
        catch(SQLException e)
        {
            // A failed query returns -1 with the error set, so it stays distinct from the
            // non-catalog result 0.
            m_logger.error(e.toString());
            this.setErrTitle(commonBundle.getString("ERROR"));
            setErrMsg(e.toString());
            return CHECK_CATALOG_USER_ERROR;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }
}
