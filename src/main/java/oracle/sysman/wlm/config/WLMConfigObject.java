/*
 * Drives application QoS setup for a cluster database from a web page. It locks or unlocks the
 * APPQOSSYS account, reports that account's status as ENABLED or DISABLED with localized headers,
 * and adds, modifies or deletes the APPQOSDB wallet by running crsctl through remoteOperation. The
 * lock and unlock calls open a target database connection from the credentials bean and the target
 * name and type, so those setters must be called first. The status query and the database name
 * used in crsctl commands come from the repository connection set up in the constructor. Outcomes
 * reach the page through request attributes or through exceptions carrying the localized
 * WLM_CONFIG_ERROR text.
 */
package oracle.sysman.wlm.config;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.NLSUtil;
import oracle.sysman.has.HASBaseObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.wlm.WLMMsg;

import org.apache.log4j.Category;

public class WLMConfigObject extends HASBaseObject
{
  public WLMConfigObject(PageInfo pageInfo)
  {
    super(pageInfo);
    // The repository connection is set last, so the later status query and crsctl name lookup
    // depend on this constructor having run setEMConn.
    HttpServletRequest request = pageInfo.getServletRequest();
    m_wlmBundle  = NLSUtil.getBundle(WLMMsg.class.getName(), request);
    setLocale(NLSUtil.getClientLocale(request));
    setPageInfo(pageInfo);
    setEMConn(pageInfo);

  }

  @Override
  public SimpleTableUIDataSource getTableDataSource()
  {
    return null;
  }

  public void unLockUser(PageInfo pageInfo) throws Exception
  {
    PreparedStatement stmt  = null;
    EMConnection conn  = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      // A new connection is opened on every call from the credentials bean and the target name and
      // type, and it is closed in the finally block.
      conn = RacDatabaseUtil.getDBConnection(pageInfo, getDBCredsBean().getUserName(),getDBCredsBean().getPassword(),getDBCredsBean().getRole(),getDBTargetName(),getDBTargetType());
      String password = request.getParameter("secretPassword");

      // When the database reports Database Vault and this option, no unlock runs and only m_isDVDB
      // records the case; the alter system statement below still runs in both branches.
      if (conn.isDatabaseVaultInstalled() && conn.isOptionSupported((short) 26))
      {
        m_isDVDB =true;
      }
      else
      {
        // The password from the request is bound into the dynamic ALTER USER through
        // dbms_assert.enquote_name rather than concatenated into the SQL text.
        stmt = conn.prepareStatement(UNLOCK_USER_QUERY);
        stmt.setString(1, password);
        stmt.execute();
        // The statement is closed and cleared here so the variable can be reused for the alter
        // system statement and closed once in finally.
        JDBCUtil.close(stmt);
        stmt = null;
        m_isDVDB =false;
      }

      //execute alter system query
      stmt = conn.prepareStatement(APPQOS_ALTER_SYSTEM_QUERY);
      stmt.execute();
    }
    catch(Exception e)
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(conn, stmt);
    }
  }


  public void lockUser(PageInfo pageInfo) throws Exception
  {
    PreparedStatement pstmt = null;
    EMConnection conn = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      conn = RacDatabaseUtil.getDBConnection(pageInfo, getDBCredsBean().getUserName(),getDBCredsBean().getPassword(),getDBCredsBean().getRole(),getDBTargetName(),getDBTargetType());
      // Same Database Vault check as unLockUser: in that case only m_isDVDB is set and the account
      // is not locked.
      if (conn.isDatabaseVaultInstalled() && conn.isOptionSupported((short) 26))
      {
        m_isDVDB =true;
      }
      else
      {

        pstmt = conn.prepareStatement(LOCK_USER_QUERY);
        pstmt.execute();
        m_isDVDB =false;
      }
    }
    catch(Exception e)
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(conn, pstmt);
    }
  }

  /**
   * Failures are logged and not thrown, so the repository connection is left unchanged and later
   * repository queries run without it.
   */
  public void setEMConn(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    OracleConnection conn = null;
    try
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
      conn = (OracleConnection) connSrv.getConnection(request);
      setRepConnection(conn);
    }
    catch (Exception e)
    {
      ClusterUtil.logStackTrace(s_log,"WLMConfigObject setEMConn()\n", e);
    }
  }

  public String getUserName()
  {
    return WLMConfigObject.USER_NAME;
  }

  /**
   * Starts with a crsctl query so that the two-argument overload can pick add or modify for the
   * follow-up call.
   */
  public void addUserToWallet(PageInfo pageInfo) throws Exception
  {
    addUserToWallet(pageInfo, "query");
  }

  /**
   * Any non-blank output from the delete command counts as an error, so a successful delete must
   * produce no output.
   */
  public void deleteWallet() throws Exception
  {
    resetErrorMessage();
    m_remoteOpResults = new Hashtable<String, String>();
    String crsCtlQuery = getDisableCrsctlQuery();
    try
    {
      // The crsctl command is embedded as a single-quoted argument of the hasadm_main call that
      // remoteOperation runs.
      remoteOperation("&hasadm_main('hasadm_run_crs_command','" + crsCtlQuery + "'); \n", false);
    }
    catch (Exception e)
    {
      throw e;
    }

    String msgFromServer = "";
    for (String key : m_remoteOpResults.keySet())
    {
      String valueAll = m_remoteOpResults.get(key);
      // Each output entry is trimmed before joining, so output that is only whitespace is not
      // reported as an error.
      msgFromServer = msgFromServer + valueAll.trim();
    }

    if ((msgFromServer != null) && (msgFromServer.length() > 0))
    {
      throw new Exception(m_wlmBundle.getString("WLM_CONFIG_ERROR") + msgFromServer);
    }

    m_remoteOpResults = null;
  }

  public void addUserToWallet(PageInfo pageInfo, String type) throws Exception
  {
    resetErrorMessage();
    m_remoteOpResults = new Hashtable<String, String>();

    String crsCtlQuery = getCrsctlQuery(pageInfo, type);

    try
    {
      remoteOperation("&hasadm_main('hasadm_run_crs_command','" + crsCtlQuery + "'); \n", false);
    }
    catch (Exception e)
    {
      throw e;
    }

    // For a query, the output decides the next step: "not found" leads to add and "found" leads to
    // modify. Other output gathered before that decision is treated as an error, and the method
    // then calls itself with the resolved type.
    if ("query".equals(type))
    {
      String errorMsg = "";
      for (String key : m_remoteOpResults.keySet())
      {
        String valueAll = m_remoteOpResults.get(key);
        if (valueAll.indexOf(WALLET_DOES_NOT_EXIST) > -1)
        {
          type = "add";
          break;
        }
        else
        {
          if (valueAll.indexOf(WALLET_EXIST) > -1)
          {
            type = "modify";
            break;
          }
          else
          {
            errorMsg += " " + valueAll;
          }
        }
      }

      if (errorMsg.length() > 0)
      {
        throw new Exception(m_wlmBundle.getString("WLM_CONFIG_ERROR") + errorMsg);
      }
      addUserToWallet(pageInfo, type);

    }
    else
    {
    
        String msgFromServer = "";
        for (String key : m_remoteOpResults.keySet())
        {
          String valueAll = m_remoteOpResults.get(key);
          msgFromServer = msgFromServer + valueAll;
        }
  
        if ((msgFromServer != null) && (msgFromServer.length() > 0))
        {
            //Ignore output that is only the password prompt.
            if(!ENTER_PASSWORD.equals(msgFromServer.trim()))
            {
              HttpServletRequest request = pageInfo.getServletRequest();
              String password = request.getParameter("secretPassword");
              // This rebuilds the unescaped "echo 'pw' |" prefix and strips it from the output, so
              // the password is removed from the error text when the command echoes it.
              String removePassword = "echo " + quoteForShell(password) + " |";
              msgFromServer = msgFromServer.replace(removePassword, "");
              throw new Exception(m_wlmBundle.getString("WLM_CONFIG_ERROR") + msgFromServer);
            }
        }
    }

    m_remoteOpResults = null;
  }

  String getCrsctlQuery(PageInfo pageInfo, String type)
  {
    String propValue = ClusterUtil.getPropValue(getRepConnection(), RacConstants.DBCONTROL_DBTARGET_NAME, "rac_database", "DBName");

    // The name comes from the repository property for the DB Control target. The query form
    // carries no user or password, for example "crsctl query wallet -type APPQOSDB -name X".
    String crsctlQuery = "crsctl " + type + " wallet -type APPQOSDB -name " + propValue;
    if (!"query".equals(type))
    {
      crsctlQuery += " -user APPQOSSYS -passwd";
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    String password = request.getParameter("secretPassword");
    if (!"query".equals(type))
    {
      String quotedPassword = quoteForShell(password);
      // The shell-quoted password is escaped again for the single-quoted hasadm_main argument. For
      // password p with type add, this gives "echo \'p\' | crsctl add wallet -type APPQOSDB -name
      // X -user APPQOSSYS -passwd".
      crsctlQuery = "echo " + quotedPassword.replace("\\", "\\\\").replace("'", "\\'") + " | " + crsctlQuery;
    }

    return crsctlQuery;
  }

  /**
   * Wraps the value in single quotes and turns each embedded quote into '\''; for example a'b
   * becomes 'a'\''b', and a null value becomes 'null'.
   */
  private static String quoteForShell(String value)
  {
    return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
  }

  private String getDisableCrsctlQuery()
  {
    String propValue = ClusterUtil.getPropValue(getRepConnection(), RacConstants.DBCONTROL_DBTARGET_NAME, "rac_database", "DBName");

    String crsctlQuery = "crsctl delete  wallet -type APPQOSDB -name " + propValue;

    return crsctlQuery;
  }
  
  public String getAppQosStatus()
  {
    return m_appqosStatus;
  }

  public void setAppQosStatus(PageInfo pageInfo)
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      EMConnection conn = (EMConnection) getRepConnection();
      stmt = conn.prepareStatement(APPQOS_STATUS_QUERY);
      result = stmt.executeQuery();

      // If no row comes back, m_appqosStatus keeps its earlier value. Any value other than OPEN is
      // reported as DISABLED.
      if (result.next())
      {
        m_appqosStatus = result.getString(1);
      }

      if (OPEN.equals(m_appqosStatus))
      {
        request.setAttribute("showDisableQOS", "true");
        m_appqosStatus = QOS_STATUS_ENABLED;
      }
      else
      {
        request.setAttribute("showDisableQOS", null);
        m_appqosStatus = QOS_STATUS_DISABLED;
      }
      setQOSStatusHDR(pageInfo, m_appqosStatus);
      // m_isDVDB is only ever set to true here; the Database Vault headers are filled only in that
      // case.
      if (conn.isDatabaseVaultInstalled() && conn.isOptionSupported((short) 26))
      {
    	  m_isDVDB = true;
    	  setDvStatusHDR(pageInfo, m_appqosStatus);
      }

    }
    catch (Exception e)
    {
      String errorMsg = m_wlmBundle.getString("WLM_APPQOS_STATUS_ERROR");
      dispErrorMsg(errorMsg, pageInfo);
      return;
    }
    finally
    {
      // Only the statement and the result set are closed; the repository connection is shared by
      // the object and stays open.
      JDBCUtil.close(stmt, result);
    }
  }

  private void dispErrorMsg(String mainTxt, PageInfo pageInfo)
  {
    // A null or empty message adds nothing, so the page shows no error table.
    if ((mainTxt != null) && (mainTxt.length() > 0))
    {
      HttpServletRequest req = pageInfo.getServletRequest();
      Hashtable errors = new Hashtable();
      ResourceBundle wlmBundle = getWLMBundle(pageInfo);
      errors.put("mainText", mainTxt);
      errors.put("titleText", getWLMBundle(pageInfo).getString("ERROR"));
      req.setAttribute("errors", errors);
    }

  }
  
  /**
   * A fresh bundle is looked up for the current request on each call, unlike m_wlmBundle, which is
   * fixed when the object is built.
   */
  protected ResourceBundle getWLMBundle(PageInfo pageInfo)
  {
    ResourceBundle wlmBundle =NLSUtil.getBundle(WLMMsg.class.getName(), pageInfo.getServletRequest());
    return wlmBundle;
  }

  
  public void setQOSStatusHDR(PageInfo pageInfo, String status)
  {
    ResourceBundle wlmBundle = getWLMBundle(pageInfo);
    if (QOS_STATUS_ENABLED.equals(status))
    {
      m_QOSStatusHdr = wlmBundle.getString("QOS_ENABLED_HDR");
    }
    else
    {
      m_QOSStatusHdr = wlmBundle.getString("QOS_DISABLED_HDR");
    }
  }

  public String getStatusHDR()
  {
    return m_QOSStatusHdr;
  }

  public void setDvStatusHDR(PageInfo pageInfo, String status)
  {
    ResourceBundle wlmBundle = getWLMBundle(pageInfo);
    String temp = "";
    if (QOS_STATUS_ENABLED.equals(status))
    {
      temp = wlmBundle.getString("QOS_ENABLED_DV_HDR");
    }
    else
    {
      temp = wlmBundle.getString("QOS_DISABLED_DV_HDR");
    }
    // temp will have the message string.
    int endIdx = temp.indexOf("\n");
    if((endIdx >0) && (temp.length() > 3))
    {
      m_QOSDVStatusHdr = temp.substring(0,endIdx);
      m_QOSDVStatusCommHdr = temp.substring(endIdx+2);
    }
  }

  public String getDvStatusHDR()
  {
    return m_QOSDVStatusHdr;
  }
  
  public String getDvStatusCommHDR()
  {
    return m_QOSDVStatusCommHdr;
  }
  
  
  public String getDBTargetName()
  {
    return m_DBTargetName;
  }
  
  public void setDBTargetName(String tgtName)
  {
    this.m_DBTargetName = tgtName;
  }
  
  public String getDBTargetType()
  {
    return m_DBTargetType;
  }
  
  public void setDBTargetType(String tgtType)
  {
    m_DBTargetType = tgtType;
  }
  
  public void setDBCredsBean(DBComboCredsBean credsbean)
  {
    m_DBCredsBean =credsbean;
  }
  
  public DBComboCredsBean getDBCredsBean()
  {
    return m_DBCredsBean;
  }
  
  public void setDBConnection (OracleConnection dbConn)
  {
    this.m_dbConn = dbConn;
  }
  
  public OracleConnection getDBConnection()
  {
    return this.m_dbConn;
  }
  
  public boolean getIsDVDB()
  {
    return this.m_isDVDB ;
  }
  
  private OracleConnection dbConn = null;
  private OracleConnection repConn = null;

  private DBComboCredsBean m_DBCredsBean =null;
  
  String m_DBTargetName = "";
  String m_DBTargetType = "";
  String m_QOSStatusHdr = "";
  String m_QOSDVStatusHdr = "";
  String m_QOSDVStatusCommHdr = "";
  String m_appqosStatus = "";
  ResourceBundle m_wlmBundle = null;

  public static final String USER_NAME = "APPQOSSYS";
  /**
   * The password placeholder is the only bind variable; the account name is fixed in the statement
   * text.
   */
  static final String UNLOCK_USER_QUERY = "begin \n execute immediate 'ALTER USER APPQOSSYS account unlock identified by '||dbms_assert.enquote_name(?, false); \n end;";
  static final String LOCK_USER_QUERY = "begin \n execute immediate 'ALTER USER APPQOSSYS account lock '; \n end;";
  static final String APPQOS_STATUS_QUERY = "select ACCOUNT_STATUS from dba_users where USERNAME = 'APPQOSSYS'";
  static final String APPQOS_ALTER_SYSTEM_QUERY = "alter system set resource_manager_plan = appqos_plan";
  /**
   * The two wallet messages are matched as substrings of the crsctl output to choose between add
   * and modify.
   */
  static final String WALLET_DOES_NOT_EXIST = "Wallet of type 'APPQOSDB' is not found.";
  static final String WALLET_EXIST = "Wallet of type 'APPQOSDB' is found.";
  /**
   * When the output is only this prompt after trimming, addUserToWallet treats the add or modify
   * call as having succeeded.
   */
  static final String ENTER_PASSWORD = "Enter Password:";
  static final String OPEN = "OPEN";
  static final String QOS_STATUS_ENABLED = "ENABLED";
  static final String QOS_STATUS_DISABLED = "DISABLED";
  private OracleConnection m_dbConn = null;
  private OracleConnection m_repConn = null;

  private static Category s_log = Category.getInstance("db.rac");
  /**
   * Set by unLockUser, lockUser and setAppQosStatus whenever they detect Database Vault with that
   * option, and read through getIsDVDB.
   */
  boolean m_isDVDB =false;

}
