/*
 * Holds, as one shared instance, the repository database name and repository user that the
 * password-expiry screens compare targets and users against. Static helpers query a target for
 * users whose passwords expire within 14 days, check the logged-in user's operator privilege, look
 * up a target's agent URL and put a success message on the request. getInstance(EMConnection) must
 * be called once before the no-argument getInstance returns anything but null. That first call
 * reads emoms.properties from the path built by getEMOMSPropsPath and, when no name is configured,
 * asks the repository through getReposDBNameFromSID. The request-based helpers each open and close
 * their own repository connection.
 */
package oracle.sysman.emo.adm.security.advanced;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.sec.EUSMsg;
import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class UserPwdExpiryUtility
{
  private static Category logger = Category.getInstance("security.advanced.UserPwdExpiryUtility");
  /**
   * Written only inside the synchronized getInstance; volatile lets the unsynchronized no-argument
   * getInstance see a fully built instance once it is published.
   */
  private static volatile UserPwdExpiryUtility userPwdExpiryUtility = null;

  /**
   * These stay empty until getInstance(EMConnection) sets them; while empty, isTargetReposDB and
   * isUserReposUser match only empty names.
   */
  private String sReposDBName    = "";
  private String sReposDBUser    = "";

  /**
   * Only the first call reads the properties; later calls return the cached instance and ignore
   * reposConn. Synchronization keeps two concurrent first calls from building two instances.
   * getEMOMSPropsPath can throw IllegalStateException here, in which case no instance is cached.
   */
  public static synchronized UserPwdExpiryUtility getInstance(EMConnection reposConn)
  {
    if(userPwdExpiryUtility != null)
    {
      return userPwdExpiryUtility;
    }
    UserPwdExpiryUtility instance = new UserPwdExpiryUtility();
    Properties p = ConfigManager.processProperties(getEMOMSPropsPath(), null, null);
    String sReposDBName = (String) p.get("oracle.sysman.eml.mntr.emdRepDBName");
    // A missing or empty configured name falls back to matching the configured SID and server
    // against repository target properties.
    if(sReposDBName != null && !sReposDBName.equals(""))
    {
      instance.setSReposDBName(sReposDBName);
    }
    else
    {
      instance.setSReposDBName(getReposDBNameFromSID(reposConn, p));
    }
    String sReposDBUser = (String) p.get("oracle.sysman.eml.mntr.emdRepUser");
    // Stored as empty rather than null, so isUserReposUser never compares against null.
    instance.setSReposDBUser(sReposDBUser == null ? "" : sReposDBUser);
    userPwdExpiryUtility = instance;
    return userPwdExpiryUtility;
  }

  public static UserPwdExpiryUtility getInstance()
  {
    if(userPwdExpiryUtility != null)
    {
      return userPwdExpiryUtility;
    }
    return null;
  }

  /**
   * Returns the name of the first target found whose sid property equals the configured SID. It
   * returns an empty string when the connection, SID or server is missing, when no row matches or
   * when the query fails.
   */
  public static String getReposDBNameFromSID(EMConnection reposConn, Properties emomsProperties)
  {
    String sReposDBName = "";
    PreparedStatement stmt   = null;
    ResultSet rs         = null;
    try
    {
      String sReposDBSID = (String)  emomsProperties.get("oracle.sysman.eml.mntr.emdRepSID");
      String sReposDBServer = (String)  emomsProperties.get("oracle.sysman.eml.mntr.emdRepServer");

      final String sSIDPropertyName = "sid";
      final String sMachineNamePropertyName = "machinename";
      if(reposConn != null && sReposDBSID != null && sReposDBServer != null)
      {
        stmt = reposConn.prepareStatement(
          " SELECT  t.target_name " +
          " FROM mgmt_targets t , mgmt_target_properties a " +
          " WHERE a.target_guid = t.target_guid " +
          " AND LOWER(a.property_name)=? " +
          " AND LOWER(a.property_value)=? " +
          " AND (a.property_name,a.property_value) IN " +
                "\t(SELECT  a1.property_name , a1.property_value " +
                  "\t\tFROM mgmt_target_properties a1 " +
                  "\t\tWHERE (LOWER(a1.property_name),LOWER(a1.property_value)) " +
                        "IN ((?,?),(?,?))) ");
        // Property names and values are lower-cased on the database side, so the bound values are
        // lowered too; slots 1-2 and 5-6 carry the sid pair and slots 3-4 the machinename pair.
        stmt.setString(1, sSIDPropertyName);
        stmt.setString(2, sReposDBSID.toLowerCase());
        stmt.setString(3, sMachineNamePropertyName);
        stmt.setString(4, sReposDBServer.toLowerCase());
        stmt.setString(5, sSIDPropertyName);
        stmt.setString(6, sReposDBSID.toLowerCase());
        rs= stmt.executeQuery();
        if(rs.next())
        {
          sReposDBName = rs.getString(1);
        }
      }
    }
    catch (SQLException e)
    {
      logger.error("SECURITY : SQLException getIsPwdAbtToExpire " + e);
    }
    finally
    {
      JDBCUtil.close(stmt,rs);
    }
    return sReposDBName;
  }


  /**
   * Despite its name it returns a flag: true when at least one unlocked user's expiry date lies
   * within 14 days, already-expired users included. It gives false on a zero count, a null
   * connection or an SQL error. Its predicate matches the list query in UserPwdExpiryObjectList,
   * so the flag agrees with what that list would load.
   */
  public static boolean getCountOfUsersWithPwdAbtToExpire(EMConnection conn)
  {
    PreparedStatement stmt       = null;
    ResultSet result             = null;
    int iCountOfUsersWithPwdAbtToExpire   = 0;
    String target                = null;
    String targetType            = null;
    boolean doesTargetHaveUsersWithPwdAbtToExpire = false;
    try
    {
      if ( conn != null)
      {
        stmt = conn.prepareStatement(
          "SELECT count(*)" +
          " FROM dba_users " +
          " WHERE expiry_date-sysdate<=14 " +
          " AND LOCK_DATE IS NULL ");

        result = stmt.executeQuery();
        if((result != null) && result.next())
        {
          iCountOfUsersWithPwdAbtToExpire = result.getInt(1);
          if(iCountOfUsersWithPwdAbtToExpire != 0)
          {
            doesTargetHaveUsersWithPwdAbtToExpire = true;
          }
        }
      }
    }
    catch (SQLException e)
    {
      logger.error("SECURITY : SQLException getIsPwdAbtToExpire " + e);
    }
    finally
    {
      JDBCUtil.close(stmt,result);
    }
    return doesTargetHaveUsersWithPwdAbtToExpire;
  }

  public static boolean isLoggedInUsersPwdAbtToExpire(String sUserName,
                          EMConnection conn)
  {
    PreparedStatement stmt       = null;
    ResultSet result             = null;
    int iCountOfUsersWithPwdAbtToExpire   = 0;
    boolean bIsLoggedInUsersPwdAbtToExpire = false;

    try
    {
      if ( conn != null)
      {
        stmt = conn.prepareStatement(
          "SELECT count(*)" +
          " FROM dba_users " +
          " WHERE expiry_date-sysdate<=14 " +
          " AND LOCK_DATE IS NULL " +
          " AND UPPER(username)=? ");
        // Both sides are upper-cased, so the match ignores case; sUserName must not be null.
        stmt.setString(1, sUserName.toUpperCase());
        result = stmt.executeQuery();
        if((result != null) && result.next())
        {
          iCountOfUsersWithPwdAbtToExpire = result.getInt(1);
          if(iCountOfUsersWithPwdAbtToExpire != 0)
          {
            bIsLoggedInUsersPwdAbtToExpire = true;
          }
        }
      }
    }
    catch (SQLException e)
    {
      logger.error("SECURITY : SQLException getIsPwdAbtToExpire " + e);
    }
    finally
    {
      JDBCUtil.close(stmt,result);
    }
    return bIsLoggedInUsersPwdAbtToExpire;
  }

  /**
   * Case-insensitive comparison; sTarget must not be null.
   */
  public boolean isTargetReposDB(String  sTarget)
  {
    return sTarget.equalsIgnoreCase(getSReposDBName());
  }

  public boolean isUserReposUser(String  sUserName)
  {
    return sUserName.equalsIgnoreCase(getSReposDBUser());
  }

  /**
   * Asks the repository function mgmt_user.has_priv whether the logged-in user holds
   * OPERATOR_TARGET on the target and type named by the request's target and type parameters. Only
   * a returned 1 counts as granted; no row, any other value, no connection or an SQL error gives
   * false. The connection comes from the context's ConnectionService and is closed in finally.
   */
  public static boolean hasTargetPrivs(PageInfo pageInfo)
  {
    PreparedStatement   stmt      = null;
    ResultSet           rs        = null;
    EMConnection        reposConn = null;
    int hasTargetPrivs            = 0;

    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
      reposConn = (EMConnection)connSrv.getConnection(request);

      if (reposConn != null)
      {
        stmt = reposConn.prepareStatement(
          "SELECT mgmt_user.has_priv(?, 'OPERATOR_TARGET', ?, ?) from DUAL");

        stmt.setString(1, LoginUtil.getUserName(request));
        stmt.setString(2, request.getParameter("target"));
        stmt.setString(3, request.getParameter("type"));

        rs = stmt.executeQuery();

        if(rs.next())
        {
          hasTargetPrivs = rs.getInt(1);
        }
      }
    }
    catch (SQLException e)
    {
      logger.error("SECURITY : SQLException getIsPwdAbtToExpire " + e);
    }
    finally
    {
      JDBCUtil.close(reposConn,stmt,rs);
    }
    return (hasTargetPrivs == 1);
  }

  /**
   * Returns emd_url from the first row that joins the request's target and type to its
   * availability record. With no row, no connection or an SQL error it returns an empty string,
   * though a row's emd_url may itself be null. The connection is closed in finally.
   */
  public static String getEmdUrl(PageInfo pageInfo)
  {
    PreparedStatement stmt       = null;
    ResultSet result             = null;
    EMConnection conn            = null;

    String  emdUrl  = "";

    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
      conn = (EMConnection)connSrv.getConnection(request);

      if ( conn != null)
      {
        stmt = conn.prepareStatement(
          "select t.emd_url,a.current_status" +
          " from mgmt_targets t , mgmt_current_availability a " +
          " where t.TARGET_NAME = ? " +
          " and t.TARGET_TYPE = ? " +
          " and a.TARGET_GUID = t.TARGET_GUID");

        stmt.setString(1, request.getParameter("target"));
        stmt.setString(2, request.getParameter("type"));

        result = stmt.executeQuery();

        if(result.next())
        {
          emdUrl = result.getString(1);
        }
      }
    }
    catch (SQLException e)
    {
      logger.error("SECURITY : SQLException getIsPwdAbtToExpire " + e);
    }
    finally
    {
      JDBCUtil.close(conn,stmt,result);
    }
    return emdUrl;
  }

  /**
   * Builds a file path, not a directory: for a home H it yields H/sysman/config/emoms.properties,
   * using the platform separator.
   */
  private static String getConfigDir(String oracleHome)
  {
    return oracleHome + File.separator
      + "sysman" + File.separator + "config"
      + File.separator + "emoms.properties";
  }


  public static String getEMOMSPropsPath() throws IllegalStateException
  {
    // The EMSTATE system property wins when set and non-empty; otherwise the ORACLE_HOME system
    // property is used, and only a null value there raises IllegalStateException.
    String oracleHome = System.getProperty("EMSTATE", null);
    if ((oracleHome == null) || (oracleHome.length() <= 0))
    {
      oracleHome = System.getProperty("ORACLE_HOME");
    }

    if (oracleHome == null)
      throw new IllegalStateException("Environment vairable ORACLE_HOME is null.");

    return getConfigDir(oracleHome);
  }


   /**
   * put a success message on the request.
   */
  public static void putSuccessMsgOnRequest(HttpServletRequest request)
  {

    // The texts come from three message bundles, each looked up with the request.
    ResourceBundle eusBundle    = NLSUtil.getBundle(EUSMsg.class.getName(), request);
    ResourceBundle usersBundle = NLSUtil.getBundle(UserMsg.class.getName(), request);
    ResourceBundle dbBundle = NLSUtil.getBundle(DBMsg.class.getName(), request);

    Hashtable successMsg      = new Hashtable();

    if (successMsg != null)
    {

      successMsg.put("titleText", dbBundle.getString("UPDATE"));
      // The main text is the page header followed directly by the success text, with no separator
      // added.
      successMsg.put("mainText", usersBundle.getString("MODIFY_PASSWORDS_PAGE_HEADER") + eusBundle.getString("EUS_SUCCESSFUL_TEXT"));

      // Every key of the message table is tagged info, so titleText and mainText each get an info
      // type.
      Hashtable types = new Hashtable();
      Enumeration keyEnum = successMsg.keys();
      while (keyEnum.hasMoreElements())
      {
        String key = (String) keyEnum.nextElement();
        types.put(key, "info");
      }

      // The message table and its types table share the same keys, so all three attributes are set
      // together.
      request.setAttribute("messageType", "info");
      request.setAttribute("info", successMsg);
      request.setAttribute("messageTypes", types);

    }
  }

  public void setSReposDBName(String sReposDBName)
  {
    this.sReposDBName = sReposDBName;
  }

  public String getSReposDBName()
  {
    return sReposDBName;
  }

  public void setSReposDBUser(String sReposDBUser)
  {
    this.sReposDBUser = sReposDBUser;
  }

  public String getSReposDBUser()
  {
    return sReposDBUser;
  }

}
