package oracle.sysman.emo.util.rec.vpc;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBParamsObject;
import oracle.sysman.emo.util.rec.CatalogItemObject;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This is the VpcObject class created for managing vitual private catalog (VPC) feature in  EM Catalog
 */
public class VpcObject extends CatalogItemObject
{

  /**
     * An object's Virtual Private Catalog register database privilege status
     */
  public static final int   REGISTER_PRIV_NONE = 0;
  /**
   * REGISTER_PRIV_BOTH (3) equals REGISTER_PRIV_REGISTER_DATABASE |
   * REGISTER_PRIV_CATALOG_FOR_DATABASE (1 | 2).
   */
  public static final int   REGISTER_PRIV_REGISTER_DATABASE = 1;
  public static final int   REGISTER_PRIV_CATALOG_FOR_DATABASE = 2;
  public static final int   REGISTER_PRIV_BOTH = 3;


  public static final String ACTION_GRANT_CATALOG_OWNER = "grantCatalogOwner";

  public static final String ACTION_GRANT_REGISTER_DATABASE = "grantRegisterDatabase";

  public static final String ACTION_GRANT_CATALOG = "grantCatalog";

  public static final String ACTION_REGISTERDATABASE_AND_GRANTCATALOG = "grantRegisterDatabaseAndCatalog";

  public static final String ACTION_CREATE_VPC = "createVpc";

  public static final String ACTION_REMOVE_VPC = "removeVpc";

  public static final String ACTION_SAVE_VPC = "saveVpc";

  public static final String VPC_RMAN_OLD_VERSION = "10.2.0.0";

  /** 
   * Query to get information of all the database users 
   */
  public static final String vpcGetLovUsers = 
      "SELECT username FROM sys.all_users WHERE username LIKE ? ORDER BY username";

  /** 
   * Query to verify the VPC user exisit 
   */
  public static final String vpcCheckUser = 
      "SELECT username FROM sys.all_users WHERE username = ?";

  /** 
   * Query to find database id
   */
  public static final String vpcGetDbId =
      "SELECT dbid FROM v$database";

  /**
   * Query to get Properties of given database target 
   */
  public static final String vpcGetTargetDBProperties =
      "SELECT property_name, property_value FROM mgmt_target_properties " + 
      "WHERE target_guid = ? AND property_name IN " + 
      "('MachineName', 'SID', 'Port', 'UserName', 'password')";

  /**
   * Query to get Properties of given database target(2)  
   */
  public static final String vpcGetTargetDBProperties2 =
      "SELECT p.property_name, p.property_value, t.target_guid " + 
      "FROM mgmt_targets t, mgmt_target_properties p " + 
      "WHERE t.target_guid = p.target_guid AND " + 
      "t.target_name = ? AND t.target_type = ? AND p.property_name IN " + 
      "('MachineName', 'SID', 'Port', 'UserName', 'password')";

  /**
   * Query to get Target Databases. Note that members of RAC databases are not included here
   */
  public static final String vpcGetTargetDBs =
      "SELECT t.target_name, t.target_type, t.target_guid, t.type_display_name, " + 
      "t.host_name, r.use_rcvcat " + 
      "FROM mgmt_targets t " + 
      "LEFT JOIN mgmt_rcvcat_repos r ON (t.target_guid = r.target_guid) " + 
      "WHERE t.target_type IN ('oracle_database', 'rac_database') AND " + 
      "t.target_guid NOT IN (SELECT member_target_guid FROM mgmt_target_memberships " + 
      "WHERE composite_target_type='rac_database')";

  
  /**
   * Query to get all the Databases registered in the catalog together with their corresponding
   * filte_user defined in vpc_database table, the purpose of the filter_user information is 
   * used to tell whether the db is registered in the vpc catalog or not.
   *     
   */
  public static final String vpcGetAllCatalogDB = "select rc.DBID, rc.NAME, vpc.FILTER_USER from "
                                                + "rc_database rc left join vpc_databases vpc on rc.DBID = vpc.DB_ID "
                                                + "and vpc.FILTER_USER = ?";

  /** 
   * Query used to test a database connection
   */
  public static final String vpcGetSysdateFromDual = "SELECT sysdate FROM dual";
 
  /**
   * Insert or update record in MGMT_RCVCAT_CONFIG table.
   */
  public static final String vpcMergeRcvcatConfig =
    "MERGE INTO mgmt_rcvcat_config USING dual ON (rcvcat_guid = ?) "
    + "WHEN MATCHED THEN UPDATE SET rcvcat_username=?, rcvcat_password=?, rcvcat_connect_str=?, rcvcat_version=?, target_guid=?, vpcbase_guid=? "
    + "WHEN NOT MATCHED THEN INSERT (rcvcat_username, rcvcat_password, rcvcat_connect_str, rcvcat_version, target_guid, vpcbase_guid) "
    + "VALUES (?, ?, ?, ?, ?, ?, ?)";


  /**
   * Insert record into MGMT_RCVCAT_CONFIG table.
   */
  public static final String vpcCreateRcvcatConfig = 
    "INSERT INTO mgmt_rcvcat_config (rcvcat_username, rcvcat_password, rcvcat_connect_str, rcvcat_version, target_guid, vpcbase_guid) values (?, ?, ?, ?, ?, ?)";


  public static final String isVpcExist =
  "SELECT RCVCAT_GUID FROM MGMT_RCVCAT_CONFIG WHERE RCVCAT_USERNAME=? AND VPCBASE_GUID=?";

  /**
   * Insert record into MGMT_RCVCAT_REPOS table.
   */
  public static final String vpcCreateRcvcatRepos =
    "INSERT INTO mgmt_rcvcat_repos (use_rcvcat, rcvcat_guid, target_guid) values (?, ?, ?)";


  /**
   * Query to grant recovery_catalog_owner role 
   */
  public static final String vpcGrantCatalogOwner = "GRANT connect, resource, recovery_catalog_owner TO ";

  /**
   * Query to revoke recovery_catalog_owner role 
   */
  public static final String vpcRevokeCatalogOwner = "REVOKE recovery_catalog_owner FROM ";

  /**
   * Query to grant register database 
   */
  public static final String vpcGrantRegisterDatabase = 
      "begin\n dbms_rcvcat.grant_register(?); end;";

  /**
   * Query to grant catalog 
   */
  public static final String vpcGetGrantCatalog = 
      "begin\n dbms_rcvcat.grant_catalog(?, ?); end;";

  /**
   * Query to revoke catalog 
   */
  public static final String vpcGetRevokeCatalog = 
      "begin\n dbms_rcvcat.revoke_catalog(?, ?); end;";

  /**
   * Query to revoke register database 
   */
  public static final String vpcRevokeRegisterDatabase = 
      "begin\n dbms_rcvcat.revoke_register(?); end;";

  /**
   * Query to get the recovery catalog owner role period
   */
  public static final String vpcGetCatalogOwnerRole =
      "SELECT granted_role FROM user_role_privs WHERE username=? AND granted_role='RECOVERY_CATALOG_OWNER'";

  /**
   * Query to  get a vpc user's register database privilege period
   */
  public static final String vpcGetRegisterDatabasePriv =
      "SELECT add_new_db FROM vpc_users WHERE filter_user=?";

  /**
   * Query to get the database ids a vpc user can register 
   */
  public static final String vpcGetRegisterPrivDbIds =
      "SELECT db_id FROM vpc_databases WHERE filter_user=?";

  /**
   * Query to get a vpc user's catalog for database privilege period
   */
  public static final String vpcGetCatalogForDatabasePriv =
      "SELECT db_id FROM vpc_databases WHERE filter_user=? AND db_id=?";

  /**
   * Query to get Target Database ID.
   */
  public static final String vpcGetDBID =
      "SELECT dbid FROM v$database";

  /**
   * Query to get the version of the base recovery catalog
   */
  public static final String getBaseRecoverCatalogVersion = "SELECT rcvcat_version from mgmt_rcvcat_config where rcvcat_guid = ? and rcvcat_username = ?";


  public static final String DB_11G_VERSION = "11.0.0.0";


  /** 
   * Query to check if user grant recovery_catalog_owner role 
   */
  private static final String canGrantRecoveryCatalogOwnerPriv = "SELECT count(*) FROM user_role_privs "
      + "WHERE username=UPPER(?) AND admin_option='YES' AND granted_role IN ('DBA', 'RECOVERY_CATALOG_OWNER')";

  /**
    * Query to get the recovery catalog owner role period
    */
  private static final String hasCatalogOwnerRole = "SELECT granted_role FROM user_role_privs WHERE username=UPPER(?) AND granted_role='RECOVERY_CATALOG_OWNER'";


  /**
   * The current page function
   */
  private String _pageFunction = "";

  // the owner cannot be bound in a PL/SQL block, so it is passed as a quoted identifier
  private static String ownerIdentifier(String owner)
  {
    // A null owner becomes an empty name. The name is upper-cased to match how unquoted names are
    // stored. Every double quote is removed so the name cannot end the quoted identifier early.
    String name = (owner == null) ? "" : owner.toUpperCase();
    return "\"" + name.replace("\"", "") + "\"";
  }

  /**
   * Example: owner "rman" gives begin, a newline, then
   * "RMAN".dbms_rcvcat.create_virtual_catalog();end; which calls the package in the owner's
   * schema.
   */
  public static final String vpcCreateVpc(String owner)
  {
    StringBuffer buff = new StringBuffer();
    buff.append("begin\n");
    buff.append(ownerIdentifier(owner)).append(".");
    buff.append("dbms_rcvcat.create_virtual_catalog();");
    buff.append("end;");

    return buff.toString();
  }

  /**
   * Same shape as vpcCreateVpc, but it calls drop_virtual_catalog in the owner's schema.
   */
  public static final String vpcRemoveVpc(String owner)
  {
    StringBuffer buff = new StringBuffer();
    buff.append("begin\n");
    buff.append(ownerIdentifier(owner)).append(".");
    buff.append("dbms_rcvcat.drop_virtual_catalog();");
    buff.append("end;");

    return buff.toString();
  }

  /**
   * A single factory is shared by every instance for all catalog and target connections.
   */
  private static ConnectionFactory s_connFactory = new ConnectionFactory();

  protected static final Category s_log = Category.getInstance("em.jobs");

  private ArrayList m_targetDBInfos = null;


  /**
   * The VpcObject constructor.
   */
  public VpcObject(PageInfo pageInfo)
  {
    super(pageInfo);
    m_vpcUsers = new VpcUsers();
  }

  /**
   * Inserts one catalog row into the repository. The password is stored encrypted, never as given.
   * A unique-constraint error counts as success because the row is already there. Any other SQL
   * error sets errMsg and returns false.
   */
  private boolean saveRcvcats(EMConnection repConn, String username,
        String password, String connStr, String rcvcatVersion, String targetGuid, String catalogGUID)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("enter");

    PreparedStatement stmt = null;
    ResultSet rs = null;

    Crypt crypt = getCrypt();
    String encryptedRcPassword = crypt.encrypt(password,
      "mgmt_recovery_catalog");

    try
    {      
      stmt = repConn.prepareStatement(vpcCreateRcvcatConfig);
      stmt.setString(1, username);
      stmt.setString(2, encryptedRcPassword);
      stmt.setString(3, connStr);
      stmt.setString(4, rcvcatVersion);
      stmt.setString(5, targetGuid);
      stmt.setString(6, catalogGUID);
      stmt.execute();
        if (s_log.isDebugEnabled())
          s_log.debug("updated rows: " + stmt.getUpdateCount());

      stmt.close();   
    }
    catch (SQLException e)
    {
      String errorText = e.toString();
      s_log.error("SQLException: " + errorText);

      // Don't worry about unique constraint violations
      if ((errorText != null) && (errorText.indexOf("ORA-00001: unique constraint") >= 0))
      {
        s_log.debug("unique constraint voilation - already in db");

        return true;
      }

      setErrMsg(e.toString());

      return false;
    }
    finally 
    {
      JDBCUtil.close(stmt, rs);
    }

    return true;
  }


  private String m_catalogDbName;

  /**
   * Returns the catalog database name.
   * 
   * @return Returns the m_catalogDbName.
   */
  public String getCatalogDbName()
  {
    return m_catalogDbName;
  }

  /**
   * Sets the catalog database name.
   * 
   * @param catalogDbName
   *          The m_catalogDbName to set.
   */
  public void setCatalogDbName(String catalogDbName)
  {
    m_catalogDbName = catalogDbName;
  }


  /**
   * vpc catalog type
   */
  private boolean m_vpcObject   = false;

  /** 
   * vpc target database username 
   */
  private String  m_targetDBUsername;

  /** 
   * vpc target database password 
   */
  private String  m_targetDBPassword;

  /** 
   * vpc username 
   */
  private String  m_vpcUsername;

  /** 
   * vpc password 
   */
  private String  m_vpcUserPassword;

  /** 
   * vpc connection string 
   */
  private String  m_vpcConnectString;

  /** 
   * catalog owner 
   */
  private String  m_catalogOwner;

  /** 
   * catalog owner password 
   */
  private String  m_catalogOwnerPassword;

  /**
   * Constant used to indicate all database targets are allowed to be added to a vpc.
   */
  public static final String ALL_DATABASES = "All Databases";

  /**
   * vpc action
   */
  private String              m_action;


  /**
   * Set the value showing that the object is a vpc list.
   * @param vpcObject whether object is a vpc list or not?
   */
  public void setVpcObject(boolean vpcObject)
  {
    m_vpcObject = vpcObject;
  }


  /**
   * Returns true if the object is a vpc list
   * @return whether object is a vpc list or not?
   */
  public boolean isVpcObject()
  {
    return m_vpcObject;
  }


  /**
   * Get the target database username 
   * @return  targetDBUsername 
   */
  public String getTargetDBUsername()
  {
    return m_targetDBUsername;
  }


  /**
   * Sets the target database username 
   * @param targetDBUsername  targetDBUsername 
   */
  public void setTargetDBUsername(String targetDBUsername)
  {
    m_targetDBUsername = targetDBUsername;
  }


  /**
   * Get the target database password 
   * @return  targetDBPassword 
   */
  public String getTargetDBPassword()
  {
    return m_targetDBPassword;
  }


  /**
   * Sets the target database password 
   * @param targetDBPassword  targetDBPassword 
   */
  public void setTargetDBPassword(String targetDBPassword)
  {
    m_targetDBPassword = targetDBPassword;
  }


  /**
   * Get the vpc username 
   * @return  vpcUsername 
   */
  public String getVpcUsername()
  {
    return m_vpcUsername;
  }


  /**
   * Sets the vpc username 
   * @param vpcUsername  vpcUsername 
   */
  public void setVpcUsername(String vpcUsername)
  {
    m_vpcUsername = vpcUsername;
  }


  /**
   * Get the vpc password 
   * @return  vpcUserPassword 
   */
  public String getVpcUserPassword()
  {
    return m_vpcUserPassword;
  }


  /**
   * Sets the vpc password 
   * @param vpcUserPassword  vpcUserPassword 
   */
  public void setVpcUserPassword(String vpcUserPassword)
  {
    m_vpcUserPassword = vpcUserPassword;
  }


  /**
   * Null or empty is returned as is so the page shows a blank field. Any real password is masked.
   */
  public String getVpcUserSecretPassword()
  {
    String password = getVpcUserPassword();
    if (password == null || password.equals("")) return password;
    return "******";
  }


  /**
   * Ignoring the mask means posting the page back unchanged keeps the stored password.
   */
  public void setVpcUserSecretPassword(String password)
  {
    if (password == null || password.equals("******")) return;
    setVpcUserPassword(password);
  }


  /**
   * Get the vpc connection string 
   * @return  vpcConnectString 
   */
  public String getVpcConnectString()
  {
    return m_vpcConnectString;
  }


  /**
   * Sets the vpc connection string 
   * @param vpcConnectString  vpcConnectString 
   */
  public void setVpcConnectString(String vpcConnectString)
  {
    m_vpcConnectString = vpcConnectString;
  }


  /**
   * Get the catalog owner 
   * @return  catalogOwner 
   */
  public String getCatalogOwner()
  {
    return m_catalogOwner;
  }


  /**
   * Sets the catalog owner 
   * @param catalogOwner  catalogOwner 
   */
  public void setCatalogOwner(String catalogOwner)
  {
    m_catalogOwner = catalogOwner;
  }


  /**
   * Get the catalog owner password
   * @return  catalogOwnerPassword 
   */
  public String getCatalogOwnerPassword()
  {
    return m_catalogOwnerPassword;
  }


  /**
   * Sets the catalog owner pwssword 
   * @param catalogOwnerPassword  catalogOwnerPassword 
   */
  public void setCatalogOwnerPassword(String catalogOwnerPassword)
  {
    m_catalogOwnerPassword = catalogOwnerPassword;
  }


  // get catalog owner password set as a secret
  public String getCatalogOwnerSecretPassword()
  {
    String password = getCatalogOwnerPassword();
    if (password == null || password.equals("")) return password;
    return "******";
  }


  // ignores the masked placeholder so the stored password is kept
  public void setCatalogOwnerSecretPassword(String password)
  {
    if (password == null || password.equals("******")) return;
    setCatalogOwnerPassword(password);
  }


  /**
   * Runs every grant first, then every revoke, on the catalog owner connection. Ids of zero or
   * less are skipped. In each loop the first failure stops that loop. Revokes still run after a
   * failed grant. The return value is the result of the last statement run, so it is false when
   * nothing was run.
   */
  public boolean grantCatalog()
  {
    s_log.debug("enter");
    String vpcUser = (getVpcUsername()).toUpperCase();
    EMConnection conn = getCatalogOwnerConnection();
    List grantList = getGrantDbIDs(); // databases that we are granting
    boolean succeed = false;

    if ( grantList != null && ! grantList.isEmpty() )
    {
    s_log.debug("grant list size=" + grantList.size());
    String grantSql = "begin\n dbms_rcvcat.grant_catalog(?, ?); end;";
    Iterator iterate = grantList.iterator();

    while  (iterate.hasNext() )
    {
      long dbid = ((Long) iterate.next()).longValue();
      // Skipping ids of zero or less matters because executeSql binds the second parameter only
      // for a positive dbid. A zero id would leave that bind unset.
      if ( dbid <= 0 )
      {
        s_log.error("dbid <= 0: " + dbid);
        continue;
      }

        succeed = executeSql( conn, grantSql, vpcUser, dbid);
      s_log.debug("succeed=" + succeed);
      if ( ! succeed )
      {
        s_log.error("error in granting " + dbid);
        break;
      }
      s_log.debug("succeeded in granting " + dbid);
    }
    }
    else
      s_log.debug("grant list null or empty");

    List revokeList = getRevokeDbIDs(); // databases that we are revoking
    if ( revokeList != null && !revokeList.isEmpty() )
    {
      s_log.debug("revokelist size=" + revokeList.size());
      String grantSql = "begin\n dbms_rcvcat.revoke_catalog(?, ?); end;";

      Iterator iterate = revokeList.iterator();

      while ( iterate.hasNext() )
      {
        long dbid = ((Long) iterate.next()).longValue();
        if ( dbid <= 0 )
        {
          s_log.error("dbid <= 0: " + dbid);
          continue;
        }
        succeed = executeSql( conn, grantSql, vpcUser, dbid );
        s_log.debug("succeed=" + succeed);
        if ( ! succeed )
        {
          s_log.error("error in revoking " + dbid);
          break;
        }
        s_log.debug("succeeded in revoking " + dbid);
      }
    }
    else
      s_log.debug("revoke list null or empty");

    s_log.debug("succeed=" + succeed);
    return succeed;
  }

  /**
   * The GRANT runs on the privileged connection stored by checkCatalogPrivilegedUserConnection, so
   * that check must succeed first.
   */
  public boolean grantCatalogOwner()
  {
    String vpcUser = (getVpcUsername()).toUpperCase();
    // the user name cannot be bound in DDL, so it is passed as a quoted identifier
    String sql = vpcGrantCatalogOwner + "\"" + vpcUser.replace("\"", "") + "\"";
    EMConnection conn = getCatalogPrivilegedUserConnection();

    return executeSql(conn, sql);
  }

  
  // Determine if a VPC User Exist in the Catalog Database
  public boolean isUserExists(EMConnection conn)
  {
    boolean isUserExist = false;
    String vpcUser = (getVpcUsername()).toUpperCase();

    if (conn == null) 
    {
      setErrorMessage("Connection is null");
      return isUserExist;
    }
    
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      stmt = conn.prepareStatement(vpcCheckUser);
      stmt.setString(1, vpcUser);
                
      rs = stmt.executeQuery();

      if (rs.next())
          isUserExist = true;
    }
    catch (SQLException sqle) 
    {
      setErrorMessage(sqle);

      return isUserExist;
    }
    finally 
    {
      JDBCUtil.close(stmt, rs);
    }
        
    return isUserExist;
  }


  /**
   * Grants or revokes the register privilege depending on getRegisterNewDb. Both statements take
   * only the upper-cased user name. A null name returns false before any connection is used.
   */
  public boolean grantRegisterDatabase()
  {
    String vpcUser = getVpcUsername();
    if ( vpcUser == null )
    {
      s_log.error("vpc username null");
      return false;
    }

    vpcUser = vpcUser.toUpperCase();
    String sql = vpcGrantRegisterDatabase;

    if ( getRegisterNewDb() == false )
    {
      s_log.debug("revoke true");
      sql = vpcRevokeRegisterDatabase;
    }

    EMConnection conn = getCatalogOwnerConnection();

    return executeSql( conn, sql, vpcUser );
  }

  /**
   * Both steps are always attempted, even if the first fails. The final success display reflects
   * both of them.
   */
  public boolean grantRegisterDatabaseAndCatalog()
  {
    s_log.debug("enter");

    boolean succeed = true;

    if ( ! grantRegisterDatabase() )
    {
      s_log.error("grant register database err");
      succeed = false;
    }

    if ( ! grantCatalog() )
    {
      s_log.error("grant catalog err");
      succeed = false;
    }

    setSucceeded(succeed);

    return succeed;
  }


  private boolean executeSql(EMConnection conn, String sql )
  {
    return executeSql(conn, sql, null);
  }

  private boolean executeSql(EMConnection conn, String sql, String vpcUser)
  {
    return executeSql( conn, sql, vpcUser, 0);
  }

  /**
   * Parameter 1 is bound only when vpcUser is non-null. Parameter 2 is bound only when vpcUser is
   * non-null and dbid is positive. The sql must have exactly that many placeholders. On success
   * the success display is set; on failure the error message is set and false is returned.
   */
  private boolean executeSql(EMConnection conn, String sql, String vpcUser, long dbid)
  {
    PreparedStatement stmt = null;

    if (conn == null) 
    {
      setErrorMessage("Connection is null");

      return false;
    }

    try 
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("username=" + conn.getUsername());
        s_log.debug("sql=" + sql);
      }

      stmt = conn.prepareStatement(sql);

      if ( vpcUser != null )
      {
        s_log.debug("1: vpcUser=" + vpcUser);
        stmt.setString(1, vpcUser);
        if ( dbid > 0 )
        {
          s_log.debug("2: dbid=" + dbid );
          stmt.setLong(2, dbid );
        }
      }
      stmt.execute();
    }

    catch (SQLException e) 
    {
      setErrorMessage(e);
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    setSucceeded( true );

    return true;
  }


  /**
   * Create a vpc, save the information to db and return true if successful
   * 
   * 
   * @return true if vpc saved successfully, false otherwise
   */
  public boolean createVpc()
  {
    String vpcUser = getVpcUsername();
    String owner = getCatalogOwner();
    s_log.debug("create vpc: vpcuser=" + vpcUser + ", owner=" + owner);
    PreparedStatement stmt = null;

    EMConnection conn = getRcTargetConnection();
    String sql = vpcCreateVpc(owner);

    s_log.debug("sql=" + sql);
    try 
    {
      stmt = conn.prepareStatement(sql);
      stmt.execute();
    }

    catch (SQLException e) 
    {
      setErrorMessage(e);
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    s_log.debug("create vpc succeed");
    EMConnection repConn = (EMConnection) getRepConnection();
    String password = getVpcUserPassword();
    String connStr = getVpcConnectString();
    String version = getRcvcatVersion(repConn);
    String targetGuid = getSelectedGUID();
    String baseGuid = getCatalogGUID();
    if ( ! saveRcvcats( repConn, vpcUser, password, connStr, version, targetGuid, baseGuid) )
    {
      // if there are sub informational messages they will be stored in errMsg
      setErrorMessage(getErrMsg());
      return false;
    }

    setSucceeded(true);

    return true;
  }


  /**
   * Remove a vpc from EM repository and return true if successful
   * 
   * 
   * @return true if vpc removed successfully, false otherwise
   */
  public boolean removeVpc()
  {
    String vpcUser = getVpcUsername();
    String owner = getCatalogOwner();
    s_log.debug("vpcuser=" + vpcUser + ", owner=" + owner);
    PreparedStatement stmt = null;

    EMConnection conn = getCatalogVpcUserConnection();
    String sql = vpcRemoveVpc(owner);

    s_log.debug("sql=" + sql);
 
    if (conn == null) 
    {
      setErrorMessage("Connection is null");

      return false;
    }

    try 
    {
      stmt = conn.prepareStatement(sql);
      stmt.execute();
    }

    catch (SQLException e) 
    {
      setErrorMessage(e);
      return false;
    }
    catch (Exception e) 
    {
       setErrorMessage(e);
       return false;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    s_log.debug("remove vpc succeed");

    EMConnection repConn = (EMConnection) getRepConnection();
    String guid = getCatalogGUID();
    if (!getCatalogInfo().removeRcvcats(repConn ,guid))
    {
      // if there are sub informational messages they will be stored in errMsg
      setErrorMessage(getErrMsg());
      return false;
    }

    setSucceeded(true);

    return true;
  }

  
  /**
   * Connects to the selected recovery catalog database with the given
   * credentials and checks that the connection works.
   *
   * @param repConn the EM repository connection
   * @param username the user name
   * @param password the password
   * @param role the connection role
   * @return whether the credentials are valid or not
   */
  @Override
  public boolean verifyRcvcatTargetConnection(EMConnection repConn,
      String username,
      String password,
      String role)
  {
    boolean valid = false;
    PreparedStatement stmt = null;
    ResultSet result = null;
    String rcConnStr = null;
    String dbName, host, port, sid, displayName;

    displayName = getSelectedDatabase();
    // The selected display name must contain " (". Only the text before it is used as the target
    // name, or, for an undiscovered database, as host:port:sid.
    dbName = displayName.substring(0,displayName.indexOf(" ("));
    if (getRcvcatTargetType().equals("oracle_database"))
    {
      if (getRcDiscovered())
        rcConnStr = getTNSDescriptorForDatabase (repConn, dbName, "oracle_database");
      else
      {
        // An undiscovered database is given as host:port:sid. Example: "dbhost:1521:ORCL" gives
        // host dbhost, port 1521 and sid ORCL. Fewer than three parts makes nextToken throw.
        StringTokenizer st = new StringTokenizer(dbName, ":");
        host = st.nextToken();
        port = st.nextToken();
        sid = st.nextToken();
        rcConnStr = DBParamsObject.getTNSDescriptor(host, port, sid);

        //Following details will be needed in VpcJobInfo to register the database
        getCatalogInfo().setRcHost(host);
        getCatalogInfo().setRcPort(port);
        getCatalogInfo().setRcSID(sid);
      }        
    }
    else
    {
      if (getRcDiscovered())
        rcConnStr = RacTargetUtil.getRacTNSAddress(repConn, dbName, "rac_database");
      else
      {
        StringTokenizer st = new StringTokenizer(dbName, ":");
        host = st.nextToken();
        port = st.nextToken();
        sid = st.nextToken();
        rcConnStr = DBParamsObject.getTNSDescriptor(host, port, sid);

        //Following details will be needed in VpcJobInfo to register the database
        getCatalogInfo().setRcHost(host);
        getCatalogInfo().setRcPort(port);
        getCatalogInfo().setRcSID(sid);
      }
    }

    EMConnection rcTargetConn = null;
    try
    {
      // The connection is stored before it is tested, so a connection that fails the sysdate check
      // is still kept for createVpc. The result is valid only if a sysdate row comes back. SQL
      // errors are logged and give false.
      rcTargetConn = (EMConnection) s_connFactory.createConnection(rcConnStr, username, password, role);
      setRcTargetConnection(rcTargetConn);
      stmt = rcTargetConn.prepareStatement(vpcGetSysdateFromDual);
      result = stmt.executeQuery();
      if (result.next())
      {
        String str = result.getString(1);
        s_log.debug("result: str=" + str);
        valid = true;
      }
    }
    catch (SQLException e)
    {
      s_log.error("sqlerr", e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return valid;
  }

  /**
   * Checks whether a connection to the catalog database can be opened
   * as the vpc user
   */
  public boolean checkCatalogVpcUserConnection()
  {
    String username = getVpcUsername();
    String password = getVpcUserPassword();
    String connStr = getVpcConnectString();

    // The field is overwritten even with null, so removeVpc sees a failed check as a null
    // connection.
    m_catalogVpcUserConnection = getCatalogDbConnection(connStr, username, password, null);

    if (m_catalogVpcUserConnection != null)
      return true;

    return false;
  }
  
  /**
   * Checks whether a vpc already exist for catalog schema specified and vpcuser
   * 
   */
  public boolean isVpcAlreadyExist()
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    boolean isexist = false;

    EMConnection repConn = (EMConnection) getRepConnection();

    try
    {
      stmt = repConn.prepareStatement(isVpcExist);
      stmt.setString(1, getVpcUsername());
      stmt.setString(2, getCatalogGUID());
      rs = stmt.executeQuery();

      if ( rs.next() ) {
        isexist = true;
      }
    }
    catch (SQLException e)
    {
      String errorText = e.toString();
      s_log.error("SQLException in checkCatalogVpcUserConnection(): " + errorText);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return isexist;
  }

  /**
   * Checks whether the logged in catalog owner has recovery_catalog_owner role
   */
  public boolean checkCatalogOwnerConnection()
  {
    String username = getCatalogOwner();
    String password = getCatalogOwnerPassword();
    String connStr = getVpcConnectString();

    // The owner connects with the vpc connect string. Both users therefore work against the same
    // catalog database.
    m_catalogOwnerConnection = getCatalogDbConnection(connStr, username, password, null);
    if ( m_catalogOwnerConnection == null )
    {
      ResourceBundle rb = getMsgBundle();
      setErrorMessage(rb.getString("CONNECTION_NULL"));
      return false;
    }

    return checkCatalogOwnerRole(m_catalogOwnerConnection, username);
  }



  /**
   * Checks whether a privileged user can grant recovery_catalog_owner 
   */
  public boolean checkCatalogPrivilegedUserConnection(String connStr, String username, String password, String role)
  {
    // canGrantCatalogOwner runs only when the connection opened. The stored connection is also
    // used by grantCatalogOwner and initUserList.
    m_catalogPrivilegedUserConnection = getCatalogDbConnection(connStr, username, password, role);
    if ( m_catalogPrivilegedUserConnection != null )
      return canGrantCatalogOwner( m_catalogPrivilegedUserConnection, username );

    return false;
  }

  /**
   * Opens a connection and proves it works with a sysdate query. It returns the open connection
   * only when a row comes back; otherwise it returns null with the error message set. The role may
   * be null.
   */
  private EMConnection getCatalogDbConnection(String connStr, String username, String password, String role)
  {
    s_log.debug("username=" + username + ", role=" + role + "" + ", connStr=" + connStr);
    String sql = vpcGetSysdateFromDual;
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      conn = (EMConnection) s_connFactory.createConnection(connStr, 
                                                          username, 
                                                          password, 
                                                          role);
      stmt = conn.prepareStatement(sql);

      rs = stmt.executeQuery();
      if ( rs.next() )
      {
        String res = rs.getString(1);
        s_log.debug("get catalog db connection: res=" + res );
        return conn;
      }
    }
    catch (SQLException e)
    {
      setErrorMessage(e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    s_log.debug("get catalog db connection: false");
 
    return null;
  }

  /**
   * Reads whether the vpc user may register new databases.
   *
   * @return <b>true</b> if the privilege is granted, <b>false</b> otherwise
   */
  public boolean getRegisterDatabasePriv()
  {
    // The filter user is stored upper-case, matching how the rows are looked up.
    String vpcUser = getVpcUsername().toUpperCase();
    String sql = vpcGetRegisterDatabasePriv;
    s_log.debug("1=" + vpcUser + ": sql=" + sql);
     
    m_vpcUsers.filterUser = vpcUser;
    EMConnection conn = getCatalogOwnerConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;

    if (conn == null)
    {
      setErrorMessage("Catalog database connection null");
      return false;
    }

    try
    {
      if (s_log.isDebugEnabled())
        s_log.debug("connection user=" + conn.getUsername());

      stmt = conn.prepareStatement(sql);
      stmt.setString(1, vpcUser);
      rs = stmt.executeQuery();

      if ( rs.next() )
      {
        String addNewDb = rs.getString(1);

        s_log.debug("result: addNewDb=" + addNewDb);

        if ("Y".equals(addNewDb))
        {
          m_vpcUsers.addNewDb = true;
        }
        else
        {
          m_vpcUsers.addNewDb = false;
        }
      }
      else
      {
        m_vpcUsers.addNewDb = false;
      }

      return m_vpcUsers.addNewDb;
    }
    catch (SQLException e)
    {
      s_log.error("sqlerr", e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    s_log.debug("return false");

    return false;
  }


  
  /**
   * 
   * This method grab a TNS Descriptor for a target
   * 
   * @param repConn an oracle.sysman.util.jdbc.EMConnection object
   * @param targetName the targetName
   * @param targetType the target Type
   * @return the TNS Descriptor
   */
  private String getTNSDescriptorForDatabase(EMConnection repConn,String targetName, String targetType)
  {
    
    PreparedStatement stmt = null;
    ResultSet rs = null;

    String host = "";
    String port = "";
    String sid  = "";

    try
    {
      stmt = repConn.prepareStatement("select p.property_name, p.property_value, t.target_guid, t.timezone_region" +
              " from mgmt_targets t, mgmt_target_properties p " +
              "where t.target_guid = p.target_guid " +
              "and t.target_name = ? " +
              "and t.target_type = ? " +
              "and p.property_name IN ('OracleHome', 'MachineName', 'SID'" +
              ", 'Port', 'DBVersion', 'DBName', 'VersionBanner', 'InstanceName')");

      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      
      String propName;

      while (rs.next())
      {
        propName = rs.getString(1);


        if (propName.equals("Port"))
        {
          port = rs.getString(2);
        }
        else if (propName.equals("MachineName"))
        {
          host = rs.getString(2);
        }
        else if (propName.equals("SID"))
        {
          sid = rs.getString(2);
        }
        
      }

      stmt.close();
    }
    catch (SQLException e)
    {
        s_log.error("SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return DBParamsObject.getTNSDescriptor(host, port, sid);

  }

  // Set error message
  private void setErrorMessage(Exception e)
  {
    // Every error path logs the error, sets a localized title and the message, and clears the
    // success display.
    s_log.error("ERROR", e);

    ResourceBundle rb = getCommonMsgBundle();

    setErrTitle(rb.getString("ERROR"));    
    setErrMsg(e.toString());
    setSuccessDisplay(false);
  }

  private void setErrorMessage(String msg)
  {
    s_log.error(msg);

    ResourceBundle rb = getCommonMsgBundle();
    setErrTitle(rb.getString("ERROR"));
    setErrMsg(msg);
    setSuccessDisplay(false);
  }


  private void setInfoMessage(String msg)
  {
    s_log.debug(msg);
    ResourceBundle rb = getCommonMsgBundle();
    setErrTitle(rb.getString("INFORMATION"));
    setErrMsg(msg);
    setSuccessDisplay(true);
  }



  /**
   * Only the success display and debug log change; no message is set here.
   */
  private void setSucceeded(boolean flag)
  {
    setSuccessDisplay( flag );
    if ( flag )
      s_log.debug("succeeded");
    else
      s_log.debug("failed");
  }


  /**
   * Empty search criteria use "%", which matches every user. Without a privileged connection the
   * list is left empty.
   */
  @Override
  public void initUserList()
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    //check if there are any values in user list already and remove them
    if(m_userList != null)
    {
      m_userList.removeAllElements();
    }

    EMConnection conn = getCatalogPrivilegedUserConnection();
    if ( conn == null )
    {
      s_log.error("conn null");
      return;
    }

    try
    {
      stmt = conn.prepareStatement(vpcGetLovUsers);
      if((m_searchCriteria != null) && ( ! m_searchCriteria.equals("")))
      {
        stmt.setString(1, SearchKeyUtils.convertSearchKey(m_searchCriteria));        
      }
      else
      {
        stmt.setString(1, "%");
      }

      result = stmt.executeQuery();

      while (result.next())
      {
        String name = result.getString(1);
        m_userList.addElement(name);
      }

    }
    catch (SQLException e)
    {
      s_log.debug("SQLerr", e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return;
  }

  public String getAction()
  {
    return m_action;
  }

  public void setAction(String action)
  {
    m_action = action;
  }

  private EMConnection m_catalogOwnerConnection = null;

  public EMConnection getCatalogOwnerConnection()
  {
    return m_catalogOwnerConnection;
  }

  private EMConnection m_catalogPrivilegedUserConnection = null;

  private EMConnection getCatalogPrivilegedUserConnection()
  {
    return m_catalogPrivilegedUserConnection;
  }

  private EMConnection m_catalogVpcUserConnection = null;
  private EMConnection getCatalogVpcUserConnection()
  {
    return m_catalogVpcUserConnection;
  }

  /**
   *  either REGISTER_PRIV_NONE, REGISTER_PRIV_REGISTER_DATABASE, REGISTER_PRIV_CATALOG_FOR_DATABASE,  or REGISTER_PRIV_BOTH
   */
  private int m_registerPrivilegeStatus = REGISTER_PRIV_NONE;
  public int getRegisterPrivilegeStatus()
  {
    return m_registerPrivilegeStatus;
  }

  public void setRegisterPrivilegeStatus(int registerPrivilegeStatus)
  {
    m_registerPrivilegeStatus = registerPrivilegeStatus;
  }

  private VpcCatalogPrivTableData m_catalogPrivTableData = null;
  private List m_catalogOrigDataList = null;

  public VpcCatalogPrivTableData getCatalogPrivTableData()
  {
    return m_catalogPrivTableData;
  }

  public void setCatalogPrivTableData(VpcCatalogPrivTableData tableData)
  {
    m_catalogPrivTableData = tableData;
  }

  
  public boolean popCatalogPrivTableData(PageInfo pageInfo, EMConnection cataownerConn)
  {
    if ( cataownerConn == null )
    {
      s_log.error("Catalog Owner connection is null");
      return false;
    }

    String vpcUser = getVpcUsername();
    if ( vpcUser == null )
    {
      s_log.error("vpc user null");
      return false;
    }

    if ( ! populateData( pageInfo, cataownerConn, vpcUser ) )
      return false;

    // set register new database from vpc User information
    getRegisterDatabasePriv();

    // This reads m_vpcUsers, which getRegisterDatabasePriv fills from the stored catalog owner
    // connection, not from cataownerConn.
    if ( m_vpcUsers.addNewDb == true )
      setRegisterNewDb( true );
    else
      setRegisterNewDb( false );

    return true;
  }

  /**
   * The left join lists every database in rc_database once. A non-null filter user means the vpc
   * user already has the catalog privilege, so the row starts selected. A clone of each row is
   * kept as the baseline for checkIfCatalogPrivChanged.
   */
  public boolean populateData( PageInfo pageInfo,
                               EMConnection cataOwnerConn,
                               String vpcUser )
  {
    String sql = vpcGetAllCatalogDB;
    vpcUser = vpcUser.toUpperCase();
    s_log.debug(sql + ": 1==>" + vpcUser );
  
    PreparedStatement stmt = null;
    ResultSet rs = null;

    m_catalogOrigDataList = new ArrayList();
 
    pageInfo.getServletRequest();

    // The existing list is cleared in place rather than replaced, so holders of the old reference
    // see the reload.
    if (m_currentCatalogPrivs == null)
      m_currentCatalogPrivs = new ArrayList();
    else
      m_currentCatalogPrivs.clear();

    try
    {
      if ( s_log.isDebugEnabled() )
        s_log.debug("user: " + cataOwnerConn.getUsername() );
        
      stmt = cataOwnerConn.prepareStatement(sql);
      stmt.setString(1, vpcUser);
      rs = stmt.executeQuery();

      int n = 0;
      while ( rs.next() )
      {
        long dbid = rs.getLong(1);
        String dbname = rs.getString(2);
        String user = rs.getString(3); 

        // If db doesn't have any name, set it to N/A
        if ( dbname == null ) dbname = "N/A";

        if ( s_log.isDebugEnabled() )
          s_log.debug( (n++) + ": " + dbid + ", " + dbname );

        CataData catalogData = new CataData();
        catalogData.setDbID(dbid);
        catalogData.setDbName(dbname);    
        catalogData.setReadOnly(true);
        if(user != null && user.equalsIgnoreCase(vpcUser))
          catalogData.setSelected(true);  
        m_currentCatalogPrivs.add( catalogData );
        m_catalogOrigDataList.add( catalogData.clone() );
      }

      m_currentCatalogPrivsTableData =
        new VpcCatalogPrivTableData(pageInfo, m_currentCatalogPrivs);

      return true;
    }
    catch (SQLException e)
    {
      s_log.error("populate catalog privilege data", e);
    }
    catch (CloneNotSupportedException e)
    {
      s_log.error("clone err", e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return false;
  }


  /**
   * Holds what was last read for one vpc user. addNewDb defaults to false until
   * getRegisterDatabasePriv sets it.
   */
  class VpcUsers
  {
    String filterUser;
    String version;
    boolean addNewDb;
  }

  private VpcUsers m_vpcUsers = null;

  public boolean getAddNewDb()
  {
    return m_vpcUsers == null ? false : m_vpcUsers.addNewDb;
  }

  private ArrayList m_currentCatalogPrivs = null;
  private VpcCatalogPrivTableData m_currentCatalogPrivsTableData = null;

  public ArrayList getCurrentCatalogPrivs()
  {
    return m_currentCatalogPrivs;
  }


  public VpcCatalogPrivTableData getCurrentCatalogPrivsTableData()
  {
    return m_currentCatalogPrivsTableData;
  }

  public void setCurrentCatalogPrivsTableData(
    VpcCatalogPrivTableData tableData)
  {
    m_currentCatalogPrivsTableData = tableData;
  }

  private boolean m_registerNewDb = false;

  public boolean getRegisterNewDb()
  {
    return m_registerNewDb;
  }

  public void setRegisterNewDb(boolean registerNewDb)
  {
    m_registerNewDb = registerNewDb;
  }

  private List m_grantList = null;
  private List m_revokeList = null;
  public List getGrantDbIDs()
  {
    return m_grantList;
  }

  public List getRevokeDbIDs()
  {
    return m_revokeList;
  }


  /**
   * True only if the user holds DBA or RECOVERY_CATALOG_OWNER with admin option, which lets it
   * pass the role on. The query upper-cases the name, so any case is accepted. A count of zero
   * sets a localized error.
   */
  private boolean canGrantCatalogOwner( EMConnection conn, String cataOwner )
  {
    String sql = canGrantRecoveryCatalogOwnerPriv;
    s_log.debug("1=" + cataOwner + ": sql=" + sql );
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, cataOwner);
      rs = stmt.executeQuery();

      if ( rs.next() )
      {
        int count = rs.getInt(1);
        s_log.debug("count=" + count );
        if ( count > 0 )
          return true;

        ResourceBundle rb = getMsgBundle();
        setErrorMessage(rb.getString("NOT_HAVE_GRANT_CATAOWNER_PRIV"));

        return false;          
      }

      return false;
    }
    catch (SQLException e)
    {
      setErrorMessage(e);
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Any granted RECOVERY_CATALOG_OWNER row is enough. No row sets the VPC_ERR_NO_OWNER_ROLE
   * message.
   */
  private boolean checkCatalogOwnerRole(EMConnection conn, String username)
  {
    String sql = hasCatalogOwnerRole;

    s_log.debug("1=" + username + ": sql=" + sql );
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, username);
      rs = stmt.executeQuery();
      if ( rs.next() )
      {
        String res = rs.getString(1);
        s_log.debug("res=" + res );
        return true;
      }

      ResourceBundle rb = getMsgBundle();
      setErrorMessage(rb.getString("VPC_ERR_NO_OWNER_ROLE"));

      return false;
    }
    catch (SQLException e)
    {
      setErrorMessage(e);
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }


  /**
   * Closes the stored owner connection without clearing the field.
   */
  public void closeCatalogOwnerConnection()
  {
    EMConnection conn = null;

    try
    {
      conn = getCatalogOwnerConnection();
    }
    finally
    {
      if ( conn != null )
        JDBCUtil.close(conn);
    }
  }

  /**
   * Reads the base catalog version from the repository for the selected catalog GUID and owner.
   * The error is put under the localized ERROR title.
   */
  public boolean verifyCatalogSchema(Hashtable errors, HttpServletRequest request)
   {
     String version = null;
     PreparedStatement stmt = null;     
     EMConnection conn = (EMConnection) getRepositoryConnection();

     s_log.debug("Base recovery catalog version Sql:" + getBaseRecoverCatalogVersion);
     String errorText = null;
     ResultSet rs = null;
     
     ResourceBundle rb = NLSUtil.getBundle(CatalogMsg.class.getName() , request);
     
      try
     {
       stmt = conn.prepareStatement(getBaseRecoverCatalogVersion);
       
       stmt.setString(1, getCatalogGUID());
       stmt.setString(2, getCatalogOwner());
       
        // execute query
       rs = stmt.executeQuery();
       
       
       if (rs.next() )
       {
            version = rs.getString(1);
       }       
      }
     catch (SQLException e)
     {
        errorText = e.toString();
        s_log.error("SQLException in checkCatalogVpcUserConnection(): " + errorText);
        
     }
     finally
     {
       JDBCUtil.close(stmt, rs);
     }
     

     int compareValue = CatalogItemObject.compareVer(version, DB_11G_VERSION);

    // Only compareVer results of 0 and 1 against DB_11G_VERSION are accepted. A null or empty
    // version is rejected first, so a version row that was never read, including after an SQL
    // error, is reported as an unsupported pre-11 schema.
    if ( ! ( version != null && version.length() != 0 && compareValue >=0 && compareValue <2 ) )
     {
        errors.put(getCommonMsgBundle().getString("ERROR"),
            rb.getString("VPC_NOT_SUPPORT_IN_PRE_11_SCHEMA"));
        return false;    
  
     }

     return true;
   }

  public List getCatalogOrigTableData()
  {
    return m_catalogOrigDataList;
  }

  public void setCatalogOrigTableData(List catalogOrigDataList)
  {
    m_catalogOrigDataList = catalogOrigDataList;
  }

  /**
   * Rebuilds the grant and revoke id lists from the difference between the table and the baseline.
   * Returns true only if at least one row changed. With no table it returns false and leaves both
   * lists as they were.
   */
  public boolean checkIfCatalogPrivChanged()
  {
    VpcCatalogPrivTableData tab = getCurrentCatalogPrivsTableData();
    if ( tab == null )
    {
      s_log.error("table is null");
      return false;
    }
      
    if ( s_log.isDebugEnabled() )
      tab.print();

    if ( m_grantList == null )
      m_grantList = new ArrayList();
    else
      m_grantList.clear();

    if ( m_revokeList == null )
      m_revokeList = new ArrayList();
    else
      m_revokeList.clear();

    boolean changed = false;
    List uiList = tab.getDataList();
    if ( uiList != null )
    {
      for(int i=0; i<uiList.size(); i++)
      {
        CataData data = (CataData)uiList.get(i);
        // The two lists are compared by position, so item i of the table data must be the same
        // database as item i of the baseline. populateData builds both lists together in one pass,
        // which keeps them aligned. The baseline must be at least as long as the table list.
        CataData origData = (CataData)m_catalogOrigDataList.get(i);
        if ( data.getSelected() != origData.getSelected() )
        {
          // A database that is selected now but was not selected before is added to the grant
          // list. One that was selected before and is cleared now is added to the revoke list.
          // Example: baseline [A off, B on] and table [A on, B off] give grant [A], revoke [B],
          // and the method returns true.
          if ( data.getSelected() )
            m_grantList.add(new Long(data.getDbID()) );
          else
            m_revokeList.add(new Long(data.getDbID()));

          changed = true;
        }
      }
    }

    return changed;
  }


  /**
   * Returns the current page function.
   * @return the current page function.
   */
  public String getPageFunction()
  {
    return _pageFunction;
  }

  /**
   * Sets the current page function.
   * @param pageFunction the current page function.
   */
  public void setPageFunction(String pageFunction)
  {
    _pageFunction = pageFunction;
  }

  /**
   * Records the vpc user's catalog in the repository without creating anything in the catalog
   * database. It is allowed only for users that checkCatalogUser does not report as 0 or 1.
   */
  public boolean saveVpc() 
  {
    EMConnection repConn = (EMConnection) getRepConnection();
    String vpcUser = getVpcUsername();
    String password = getVpcUserPassword();
    String connStr = getVpcConnectString();
    String version = getRcvcatVersion(repConn);
    String targetGuid = getSelectedGUID();
    String baseGuid = getCatalogGUID();
    String msg = null;

    //Check whether the user is a vpc user; 0 and 1 are not vpc users, -1 is an SQL error
    int userType = checkCatalogUser();
    if((userType == 1) || 
       (userType == 0))
    {
      setErrorMessage(getMsgBundle().getString("NOT_VPC_USER_ERROR"));
      return false;
    }
    if(userType == -1)
    {
      setErrorMessage(getErrMsg());
      return false;
    }
    
    if (!saveRcvcats( repConn, vpcUser, password, connStr, version, targetGuid, baseGuid))
    {
      // if there are sub informational messages they will be stored in errMsg
      setErrorMessage(getErrMsg());
      return false;
    }

    setSucceeded(true);
    return true;
  }
}
