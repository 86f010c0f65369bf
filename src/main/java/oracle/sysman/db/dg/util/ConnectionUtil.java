package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class contains utility functions used for making connections to
 * database targets.
 */

public class ConnectionUtil
{

  /**
   * Rows are read as two columns; only the first, the instance name, is used for matching.
   */
  public static final String RAC_INST_LIST_SQL = "select instance_name, host_name from gv$instance";

  /**
   * Check if a database connection is needed for the user to perform a
   * database operation, by trying the credentials that are already known.
   * @param pageInfo     pageInfo for the handle request
   * @param configBean   ConfigBean holding the context information for all DG
   *                     operations.
   * @param targName     name of the database target to connect to
   * @param targetType   type of the database target
   * @param saveSess     flag to indicate if an established session should
   *                     be cached
   * @return true if a database connection is needed but not acquired.
   */

  public static boolean needDBLogin(PageInfo pageInfo,
                                    ConfigBean configBean,
                                    String     targName,
                                    String     targetType,
                                    boolean    saveSess) throws SQLException,
                                                                VxxStandbyException
  {
    return ConnectionUtil.needDBLogin(pageInfo,configBean,targName,targetType,saveSess,null);
  }

  /**
   * Check if a database connection is needed for the user to perform a
   * database operation, by trying the credentials that are already known.
   * @param pageInfo     pageInfo for the handle request
   * @param configBean   ConfigBean holding the context information for all DG
   *                     operations.
   * @param targName     name of the database target to connect to
   * @param targetType   type of the database target
   * @param saveSess     flag to indicate if an established session should
   *                     be cached
   * @param connectString The connect string to be used with the known
   *                     credentials; looked up when null or empty.
   * @return true if a database connection is needed but not acquired.
   */

  public static boolean needDBLogin(
                                     PageInfo    pageInfo,
                                     ConfigBean  configBean,
                                     String      targName,
                                     String      targetType,
                                     boolean     saveSess,
                                     String      connectString) throws SQLException,
                                                                       VxxStandbyException
  {
    return ConnectionUtil.needDBLogin(StandbyUtil.getRepConnection(pageInfo),
                                       pageInfo,
                                       configBean,
                                       targName,
                                       targetType,saveSess,connectString);
  }

  /**
   * Check if a database connection is needed for the user to perform a
   * database operation, by trying the credentials that are already known.
   * @param repSess      connection to the repository
   * @param pageInfo     pageInfo for the handle request
   * @param configBean   ConfigBean holding the context information for all DG
   *                     operations.
   * @param targName     name of the database target to connect to
   * @param targetType   type of the database target
   * @param saveSess     flag to indicate if an established session should
   *                     be cached
   * @param connectString The connect string to be used with the known
   *                     credentials; looked up when null or empty.
   * @return true if a database connection is needed but not acquired.
   */

  public static boolean needDBLogin(OracleConnection  repSess,
                                     PageInfo     pageInfo,
                                     ConfigBean   configBean,
                                     String       targName,
                                     String       targetType,
                                     boolean      saveSess,
                                     String       connectString) throws SQLException,
                                                                        VxxStandbyException

  {
    boolean needLogin = true;
    DGCredentialsMgr dgCredMgr = configBean.getDBCredMgr();
    DBInfo dbInfo = configBean.getConfig().getDB(targName);
    if (dbInfo!= null )
    {
      StandbyTargetInfo stbyInfo = dbInfo.getDBTargetInfo(repSess);
      if (stbyInfo != null  && stbyInfo.targetName != null )
      {
          // From here on the discovered target name replaces the configuration name for the
          // credential lookup, the session cache and the comparisons below.
          targName = stbyInfo.targetName;
      }
    }
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("ConnectionUtil:needDBLogin() looking for target " + targName);

    String creds[] = dgCredMgr.getCredentials(targName,targetType,repSess);

    // A first field of "0" ends the check with no connect attempt. creds[0] must be non-null
    // whenever creds is.
    if (creds != null && creds[0].equals("0"))
      return false;

    // Only three-element credentials get a connect string appended; checkCreds requires four
    // elements, so a bare three-element set would never be tried.
    if (creds != null && creds.length == 3) {
      // Only a null connect string is looked up here; an empty one skips the copy below and is
      // looked up again after the first test fails.
      if (connectString == null && dbInfo != null)
        connectString = StandbyUtil.getConnectString(repSess, dbInfo);

      if (connectString != null && connectString.length() != 0)
        creds = copyCreds(creds,connectString);
    }


    // The first attempt uses this target's own cached credentials. testDBConnection returns true
    // when a login is still needed.
    needLogin = testDBConnection(configBean,creds,targName,true,saveSess);
    if (!needLogin)
    {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("ConnectionUtil:needDBLogin() using creds from target " + targName + " found in DG cache");
      return false;
    }

    // Without a connect string no other credentials can be tried,
    // so a login is needed.

    if (connectString == null || connectString.length() == 0)
    {
      if (dbInfo != null)
        connectString = StandbyUtil.getConnectString(repSess, dbInfo);

      if (connectString == null || connectString.length() == 0)
        return true;
    }

    // If the user has entered DB credentials for another instance
    // of this database, try to use it.


    if( needLogin)
    {
      // The remaining sources are tried in order, each only while a login is still needed: other
      // targets in the DG cache, page credentials for this target, page credentials for the
      // context database, then for its discovered target. Each success is saved under targName.
      Enumeration credsEnum = dgCredMgr.keys();
      while(credsEnum.hasMoreElements())
      {
        String dbTargetName = (String)credsEnum.nextElement();
        // This target's own entry was already tried above.
        if (dbTargetName.equals(targName))
          continue;
        creds = dgCredMgr.getCredentials(dbTargetName);
        // Other targets' credentials are paired with this database's connect string. An entry with
        // fewer than three elements yields null here, which fails checkCreds without a connect
        // attempt.
        needLogin = testDBConnection(configBean,copyCreds(creds,connectString),targName,true,saveSess);
        if (!needLogin)
        {
          if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("ConnectionUtil:needDBLogin() using creds from target " + dbTargetName + " found in DG cache");
          break;
        }
      }
    }

    // If the user has entered DB credentials for this DB instance
    // instance, try to use it.

    if (needLogin && pageInfo != null)
    {
      creds = StandbyUtil.getCredentials(pageInfo,targName,targetType);
      // These credentials are used as stored, without the connect string added, so they are only
      // tried if they already hold all four fields.
      needLogin = testDBConnection(configBean,creds,targName,true,saveSess);
      if (!needLogin && StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("ConnectionUtil:needDBLogin() using creds from target " + targName + " found in DB cache");
    }

    // If the user has entered DB credentials for the context
    // database try to use it.

    if (needLogin && pageInfo != null &&
        configBean.getContextDBInfo() != null )
    {
      DBInfo contextDBInfo = configBean.getContextDBInfo();
      String contextTargetName = contextDBInfo.getName();
      creds = StandbyUtil.getCredentials(pageInfo,contextTargetName,contextDBInfo.getTargetType());
      needLogin = testDBConnection(configBean,copyCreds(creds,connectString),targName,true,saveSess);
      if (!needLogin && StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("ConnectionUtil:needDBLogin() using creds from target " + contextTargetName + " found in DB cache");
    }

    // If the user has entered DB credentials for context dababase instances,
    // try to use them.

    if (needLogin && pageInfo != null &&
        configBean.getContextDBInfo() != null )
    {
      DBInfo contextDBInfo = configBean.getContextDBInfo();
      StandbyTargetInfo dbTargetInfo = contextDBInfo.getDBTargetInfo(pageInfo);
      if (dbTargetInfo != null)
      {
        String contextTargetName = dbTargetInfo.getTargetName();

        creds = StandbyUtil.getCredentials(pageInfo,contextTargetName,dbTargetInfo.targetType);
        needLogin = testDBConnection(configBean,copyCreds(creds,connectString),targName,true,saveSess);
        if (!needLogin && StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("ConnectionUtil:needDBLogin() using creds from target " + contextTargetName + " found in DB cache");
      }
    }

    return needLogin;
  }

  /**
   * Builds a new four-element array from the first three entries plus the given connect string;
   * the original is left unchanged. For example {"u","p","SYSDBA"} with "cs" gives
   * {"u","p","SYSDBA","cs"}. Null or fewer than three entries yields null.
   */
  private static String [] copyCreds(String [] origCreds, String connectString)
  {
    if (origCreds == null || origCreds.length < 3)
      return null;

    String creds[] = new String[4];
    creds[0] = origCreds[0];
    creds[1] = origCreds[1];
    creds[2] = origCreds[2];
    creds[3] = connectString;

    return creds;
  }

  /**
    * Verify that a set of credentials are valid
    * @param creds String array containing [username,password,role,connect string]
    * @return true if all values are non-null and the role is SYSDBA
    */

  public static boolean checkCreds(String [] creds)
  {
    // The role is compared ignoring case, so the "sysdba" default set by setupDBLogin passes.
    if (creds != null && creds.length == 4 &&
        creds[0] != null && creds[1] != null &&
        creds[2] != null && creds[3] != null
        && creds[2].equalsIgnoreCase("SYSDBA")
       )
      return true;

    return false;
  }

  /**
   * Test a db connect string and credentials by performing an actual DB connect.
   * @param creds to be tested
   * @return true if the connection test failed
   */

  public static boolean testDBConnection(
                                          ConfigBean  configBean,
                                          String      creds[],
                                          String      targetName,
                                          boolean     saveCreds,
                                          boolean     saveSess) throws VxxStandbyException
  {
    boolean needLogin = true;

    try
    {
      EMConnection sess = null;

      // A cached session whose unwrapped connection is present ends the test with false before the
      // credentials are examined, so stale or invalid creds still count as usable while such a
      // session exists.
      if ( (sess = configBean.getConnMgr().getConnection(targetName)) != null
          && ( sess.getUnWrappedConnection() != null )
         )
      {
        sess.refresh();
        return false;
      }

      if ( checkCreds(creds) )
      {
        // A connect is attempted only for a complete SYSDBA credential set; otherwise the method
        // returns true without connecting.
        ConnectThread connthread = new ConnectThread(creds);
        connthread.start();

        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("ConnectionUtil:testDBConnection(): Begin waiting for connection ");
        // The connect runs on its own thread so that a hung listener cannot block the request; the
        // wait is bounded at 30*1000 = 30000 ms.
        connthread.bwait(30*1000); // wait for a maximum of 30 seconds
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("ConnectionUtil:testDBConnection(): Done waiting for connection ");
        sess = connthread.takeConnection();

        if (sess != null )
        {
          if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("ConnectionUtil:testDBConnection(): got connection");

          if(saveCreds)
          {
            // The credentials are stored under the target being tested, not under the target they
            // came from, so borrowed credentials become this target's entry in the DG credential
            // cache.
            configBean.getDBCredMgr().addCredentials(targetName,creds);
          }
          if (saveSess)
          {
            // Any session already cached for the target is closed before it is replaced; a failure
            // to close it is ignored so the new session is still cached.
            EMConnection oldsess = configBean.getConnMgr().getConnection(targetName);
            if (oldsess != null)
            {
              try   { oldsess.close();} catch (SQLException e) {}
            }
            configBean.getConnMgr().addConnection(targetName,sess);
          }
          else
          {
            // Without saveSess the new session only proves the credentials work and is closed at
            // once.
            sess.close();
          }
          needLogin = false;
        }
        else
        {
          if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("ConnectionUtil:testDBConnection(): null connection");

          // A timeout is raised as an exception rather than returned as true, so callers see an
          // error page instead of the login form; any other null result falls through and returns
          // true.
          if (connthread.getTimedOut())
          {
            if (StandbyUtil.logger.isDebugEnabled())
              StandbyUtil.logger.debug("ConnectionUtil:testDBConnection() Connection attempt timed out");
            Object [] args = new Object[1];
            args[0] = targetName;
            throw new VxxStandbyException(StandbyUtil.getMessage("CONNECT_TIMEOUT_ERROR",args,configBean.getBundle()));
          }
        }
      }
    }
    catch (SQLException ex)
    {
      // SQLExceptions are kept as the last connection error for display and otherwise mapped to
      // "login needed"; the exception is not rethrown.
      configBean.setLastConnExc(ex.getMessage());
      // if during login there was an exception,
      //just ignore it and
      // continue to the login page (needLogin = true).
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("ConnectionUtil:testDBConnection() SQLException " + ex.toString());
    }

    return needLogin;
  }

  /**
   * Set up the data in the shared ConnectBean object so that the
   * ConnectBean can be used to render the connect page.
   * @param bean      ConfigBean holding the context information for all DG
   *                  operations.
   * @param dbInfo    DBInfo object holding the information about the currently
   *                  selected database (from which the connect is being
   *                  requested).
   * @param pageInfo  current pageInfo from the current request
   * @param connstring connect string used as initial default for
   *                  for perform the connect (used when the bean
   *                  is also used for collecting user-supplied credentials)
   * @param role      role used as initial default used when connecting
   *                  to the database (used when the bean is also used
   *                  for collecting user-supplied credentials)
   * @param header    text message shown in header above connect form
   * @param connmsg   text message shown above connect or credentials form
   * @param selected  flag to tell which role to select in the roles listbox
   * @param lock      boolean which if true will cause the role to be
   *                  displayed as a readonly field on the connect form.
   * @param dblogin   flag to indicate if this login page includes an input
   *                  field for the target name (used when a login operation
   *                  is being performed prior to discovery of topology. In
   *                  that case the ConnectBean will only be used to collect
   *                  a username and password to be used to discovery the
   *                  connection target.
   * @param handleSkipOnErrors flag to indicate if the error correction
   *                  page shall be skipped (for certain configuration
   *                  options (e.g. disabling standby)
   * @exception SQLException thrown if the P-Store repository is not
   *                  available.
   */

  public static void setConnectBean(
                               ConfigBean bean,
                               DBInfo     dbInfo,
                               PageInfo   pageInfo,
                               String     connstring,
                               String     role,
                               String     header,
                               String     connmsg,
                               int        selected,
                               boolean    lock,
                               boolean    dblogin,
                               boolean    handleSkipOnErrors) throws SQLException, VxxStandbyException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ConnectBean connbean = bean.getConnBean();

    // One ConnectBean is kept in the ConfigBean and reused across login pages; it is created on
    // first use.
    if (connbean == null)
    {
      connbean = new ConnectBean();
      bean.setConnBean(connbean);
    }

    if (dbInfo != null)
    {
      StandbyTargetInfo stbyInfo = dbInfo.getDBTargetInfo(pageInfo);

      // Credentials are preloaded only for a discovered target; the fields below are always
      // overwritten, so null arguments clear earlier values.
      if (stbyInfo != null  && stbyInfo.targetName != null)
      {
        connbean.initCreds(pageInfo, stbyInfo.targetName,stbyInfo.targetType,dblogin);
      }
    }

    connbean.setDBInfo(dbInfo);
    connbean.setConnectString(connstring);
    connbean.setRole(role);
    connbean.setTitle(StandbyUtil.formatOEMTitle(request,header));
    connbean.setHeader(header);
    connbean.setConnectMsg(connmsg);
    connbean.setSelectedRole(selected);
    connbean.setRoleDisabled(lock);
    connbean.setHandleSkipOnErrors(handleSkipOnErrors);
  }

  /**
   * Set up the ConnectBean needed to display the connect form needed to
   * get user-supplied database credentials.
   * @param pageinfo     The PageInfo for the current request
   * @param bean         ConfigBean holding the context information for all DG
   *                     operations.
   * @param dbinfo       DBInfo for the database for which DB credentials
   *                     are needed.
   * @param event        The process event request parameter for the
   *                     operation that needs database credentials
   * @param handleskip   flag to indicate if the error correction page
   *                     shall be skipped
   * @exception VxxStandbyException thrown if the database is not discovered
   * @return URL to redirect to, which will be the login page.
   */

  public static String setupDBLogin(
                                     PageInfo   pageinfo,
                                     ConfigBean bean,
                                     DBInfo     dbinfo,
                                     String     event,
                                     boolean    handleskip
                                    ) throws VxxStandbyException, SQLException
  {
    // Get database target name
    StandbyTargetInfo sinfo = dbinfo.getDBTargetInfo(pageinfo);
    String conntarget;

    if (sinfo == null)
    {
      // An undiscovered database is allowed only when both the DGTestMode and RAC modes are set;
      // the configuration name is then used as the login target.
      if (StandbyUtil.getDGMode("DGTestMode")
          && StandbyUtil.getDGMode("RAC"))
      {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("ConnectionUtil.setupDBLogin:setupDBLogin() db not discovered.");
        conntarget = dbinfo.getName();
      }
      else
      {
        Object [] args = new Object[1];
        args[0] = dbinfo.getName();
        throw new VxxStandbyException(StandbyUtil.getMessage("DB_NOT_DISCOVERED",args,bean.getBundle()));
      }
    }
    else
    {
      conntarget = sinfo.targetName;
    }

    Object [] loginArg = new Object[1];
    loginArg[0] = conntarget;
    String loginHeader = StandbyUtil.getMessage("LOGIN_DB_TITLE",loginArg,
                               bean.getBundle());
    String loginMsg =  StandbyUtil.getMessage("LOGIN_DB_MSG",loginArg,
                               bean.getBundle());

    String connstring = StandbyUtil.getConnectString(pageinfo,dbinfo);

    // The role is preset to "sysdba" and locked on the form, so database logins here always use
    // that role.
    setConnectBean(
                        bean,
                        dbinfo,
                        pageinfo,
                        connstring,
                        "sysdba",
                        loginHeader,
                        loginMsg,
                        2,
                        true,
                        true,
                        handleskip
                       );

    bean.getConnBean().setConnectTarget(conntarget);
    return buildURL(bean,pageinfo,conntarget,event);
  }

  /**
   * Set up the ConnectBean needed to display the connect form needed to
   * get user-supplied host credentials.
   * @param bean         ConfigBean holding the context information for all DG
   *                     operations.
   * @param dbinfo       DBInfo for the selected database
   * @param event        The process event request parameter for the
   *                     operation that needs host credentials.
   * @param msg          Message to display on the login page
   * @exception VxxStandbyException thrown if the database or one of its
   *                     instances is not discovered
   * @return URL to redirect to, which will be the login page.
   */

  public static String setupNodeLogin(
                                       PageInfo   pageinfo,
                                       ConfigBean bean,
                                       DBInfo     dbinfo,
                                       String     event,
                                       String     msg
                                     )   throws VxxStandbyException, SQLException
  {
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("ConnectionUtil:setupNodeLogin");

    // Get target for which to set title,
    // message, and connect target

    String conntarget = dbinfo.getName();
    StandbyTargetInfo sinfo = dbinfo.getDBTargetInfo(pageinfo);

    if (sinfo == null)
    {
      Object [] args = new Object[1];
      args[0] = dbinfo.getName();
      throw new VxxStandbyException(StandbyUtil.getMessage("DB_NOT_DISCOVERED",args,bean.getBundle()));
    }

    String host = sinfo.hostName;
    String clustername;
    String credtarget = host;

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("ConnectionUtil:setupNodeLogin: target " + credtarget);

    clustername = sinfo.ClusterName;


    if (dbinfo.isRAC())
    {
       // if RAC, use the cluster name if it is available
      credtarget = clustername + "_" + dbinfo.getBrokerName();
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("ConnectionUtil:setupNodeLogin: RAC target " + credtarget);

      // Check that all instances are discovered in P-Store and running that we know of.

      Vector instanceList = cleanupInstanceList(dbinfo,bean,pageinfo);
      VxxStandbyException exc = null;

      // The first running instance not discovered in the repository aborts the login setup.
      for (int i=0; i<instanceList.size(); i++)
      {
        InstanceInfo instinfo = (InstanceInfo) instanceList.elementAt(i);
        String rhost = instinfo.getHostName();
        String sid = instinfo.getSid();

        // Check if db instance exists in P-Store. All instances must be discovered.
        sinfo = StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(pageinfo),instinfo);
        if (sinfo == null)
        {
          Object [] args = new Object[1];
          args[0] = sid;

          throw  new VxxStandbyException(StandbyUtil.getMessage("INSTANCE_NOT_DISCOVERED",args,bean.getBundle()));
        }
      }
    }

    Object [] loginarg = new Object[1];
    loginarg[0] = host;
    String loginheader = null;

    // The cluster title is used only for RAC with a non-empty cluster name; otherwise the host
    // name goes into the host title.
    if (dbinfo.isRAC() && clustername != null && !clustername.equals(""))
    {
      loginarg[0] = clustername;
      loginheader = StandbyUtil.getMessage("LOGIN_CLUSTER_TITLE",loginarg,bean.getBundle());
    }
    else
    {
      loginheader = StandbyUtil.getMessage("LOGIN_HOST_TITLE",loginarg,bean.getBundle());
    }

    setConnectBean(bean,dbinfo,pageinfo,null,null,loginheader,msg,0,false,false,false);

    // Default host credentials, when cached, prefill the form and mark them for saving as
    // preferred credentials.
    String creds[] = bean.getHostCredMgr().getCredentials("DGDefaultHostCredentials");
    if (creds != null)
    {
      bean.getConnBean().setUserName(creds[0]);
      bean.getConnBean().setSecretPassword(creds[1]);
      bean.getConnBean().setSavePrefCreds(true);
    }

    bean.getConnBean().setConnectTarget(credtarget);
    // The URL carries the database name, not the credential target; buildURL uses it only for
    // switchover and failover events.
    return ConnectionUtil.buildURL(bean,pageinfo,conntarget,event);
  }

  /**
   * Set up the ConnectBean needed to display the connect form needed to
   * get user-supplied host credentials for an observer host.
   * @param bean         ConfigBean holding the context information for all DG
   *                     operations.
   * @param host         host for which credentials are needed
   * @param event        The process event request parameter for the
   *                     operation that needs host credentials.
   * @param msg          Message to display on the login page
   * @param loginheader  Header to display on the login page
   * @param key          target name under which the credentials are cached
   * @return URL to redirect to, which will be the login page.
   */

  public static String setupObserverNodeLogin(
                                       PageInfo   pageinfo,
                                       ConfigBean bean,
                                       String     host,
                                       String     event,
                                       String     msg,
                                       String     loginheader,
                                       String     key
                                     )   throws VxxStandbyException, SQLException
  {
     DBInfo dbinfo = new DBInfo(bean.getBundle());
     setConnectBean(bean,dbinfo,pageinfo,null,null,loginheader,msg,0,false,false,false);
     // A blank DBInfo is enough here because the credentials are initialised from the host itself
     // with target type "host".
     bean.getConnBean().initCreds(pageinfo, host,"host",false);
     bean.getConnBean().setConnectTarget(host);
     // The cache target makes handleHostCredentials store the credentials under the given key
     // instead of the host.
     bean.getConnBean().setCacheTarget(key);
     bean.getConnBean().setSavePrefCreds(true);

     return buildURL(bean,pageinfo,null,event);
  }

  /**
   * Set up the ConnectBean with the host credentials target of the
   * selected database.
   * @param bean         ConfigBean holding the context information for all DG
   *                     operations.
   * @param dbinfo       DBInfo for the selected database
   * @exception VxxStandbyException thrown if the database or one of its
   *                     instances is not discovered
   */

  public static void setupNodeLoginPrefCreds(
                                       PageInfo   pageinfo,
                                       ConfigBean bean,
                                       DBInfo     dbinfo) throws VxxStandbyException, SQLException
  {

    // Get target for which to set title,
    // message, and connect target

    StandbyTargetInfo sinfo = dbinfo.getDBTargetInfo(pageinfo);

    if (sinfo == null)
    {
      Object [] args = new Object[1];
      args[0] = dbinfo.getName();
      throw new VxxStandbyException(StandbyUtil.getMessage("DB_NOT_DISCOVERED",args,bean.getBundle()));
    }

    String host = sinfo.hostName;
    String clustername;
    String credtarget = host;

    clustername = sinfo.ClusterName;


    if (dbinfo.isRAC())
    {
       // if RAC, use the cluster name if it is available
      credtarget = clustername + "_" + dbinfo.getBrokerName();

      // Check that all instances are discovered in P-Store and running that we know of.

      Vector instanceList = cleanupInstanceList(dbinfo,bean,pageinfo);
      VxxStandbyException exc = null;

      for (int i=0; i<instanceList.size(); i++)
      {
        InstanceInfo instinfo = (InstanceInfo) instanceList.elementAt(i);
        String rhost = instinfo.getHostName();
        String sid = instinfo.getSid();

        // Check if db instance exists in P-Store. All instances must be discovered.
        sinfo = StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(pageinfo),instinfo);
        if (sinfo == null)
        {
          Object [] args = new Object[1];
          args[0] = sid;
          throw new VxxStandbyException(StandbyUtil.getMessage("INSTANCE_NOT_DISCOVERED",args,bean.getBundle()));
        }
      }
    }
    // Only the connect target is set; title and messages are cleared because no login page is
    // shown.
    setConnectBean(bean,dbinfo,pageinfo,null,null,null,null,0,false,false,false);
    bean.getConnBean().setConnectTarget(credtarget);

  }

  /**
   * Stores the page that started the login as the referer, to be returned to after login, and
   * returns the URL of the connect page. The dbName parameter is added only for switchover or
   * failover, compared ignoring case.
   */
  public static String buildURL(ConfigBean bean, PageInfo pageinfo, String conntarget, String event)
  {

    String refparam = null;
    String reftarget = null;

    if (event != null &&
         (event.equalsIgnoreCase("switchover") ||
          event.equalsIgnoreCase("failover") )
       )
    {
      refparam = "dbName";
      reftarget = conntarget;
    }

    HttpServletRequest request = pageinfo.getServletRequest();
    String referer = StandbyUtil.buildRedirectURL(request,event,null,null);
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("ConnectionUtil:setupDBLogin() referer=" + referer);
    bean.setReferer(referer);

    String url = StandbyUtil.buildRedirectURL(request,"dgConnect",refparam,reftarget);
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("ConnectionUtil:setupDBLogin() redirect url=" + url);

    return url;
  }


  /**
   * Handle the user-supplied host credentials by storing them and the current
   * selected role in the ConfigBean and redirecting to the calling page.
   * @param pageinfo     The PageInfo for the current request
   * @param bean         The ConfigBean holding the Data Guard context.
   * @exception ConnectException if the database login session cannot be
   *                     acquired.
   * @return URL for next page to redirect to (referer from previous login redirect).
   */

  public static String handleHostCredentials(PageInfo pageinfo, ConfigBean bean) throws VxxStandbyException,
                                                                                        ConnectException, SQLException
  {
    return ConnectionUtil.handleHostCredentials(pageinfo,bean,true);
  }


  /**
   * Handle the user-supplied host credentials by storing them and the current
   * selected role in the ConfigBean and redirecting to the calling page.
   * @param pageinfo     The PageInfo for the current request
   * @param bean         The ConfigBean holding the Data Guard context.
   * @param loadprops    flag to indicate if the ConnectBean properties are
   *                     loaded from the request
   * @exception ConnectException if the database login session cannot be
   *                     acquired.
   * @return URL for next page to redirect to (referer from previous login redirect).
   */

  public static String handleHostCredentials(PageInfo pageinfo, ConfigBean bean,boolean loadprops) throws VxxStandbyException,
                                                                                                          ConnectException, SQLException
  {
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("ConnectionUtil.handleHostCredentials");

    HttpServletRequest request = pageinfo.getServletRequest();

    Hashtable errors = new Hashtable();
    ConnectBean connbean = bean.getConnBean();
    if (loadprops)
    {
      BeanUtils.setPropertiesFromRequest(connbean, request, errors);
      StandbyUtil.checkErrors(errors);
    }

    String target = connbean.getConnectTarget();

    // Only username and password are set; the role and connect string entries stay null.
    String creds[] = new String[4];
    String emptycreds[] = {"0","0","0","0"};

    creds[0] = connbean.getUserName();

    // Both username and password must be non-empty before any remote check is made.
    if (creds[0] == null || creds[0].equals(""))
    {
      throw new ConnectException(bean.getBundle().getString("userNameError"));
    }
    creds[1] = connbean.getPassword();

    if (creds[1] == null || creds[1].equals(""))
    {
      throw new ConnectException(bean.getBundle().getString("passwordError"));
    }

    DBInfo dbinfo = connbean.getDBInfo();

    if (dbinfo == null)
    {
      StandbyUtil.logger.error("ConnectionUtil.handleHostCredentials: null dbinfo");
      errors.put("mainText",StandbyUtil.getMessage("BAD_HOST_CREDENTIALS_ERROR",bean.getBundle()));
      throw new VxxStandbyException(errors);
    }

    boolean isdba = false;

    // Without RAC the credentials are checked against the connect target alone.
    if (!dbinfo.isRAC())
    {
      isdba = testCreds(pageinfo,target,connbean,bean.getBundle());
    }
    else
    {
      // Verify host credentials on all instances

      Vector instanceList = cleanupInstanceList(dbinfo,bean,pageinfo);


      for (int i=0; i<instanceList.size(); i++)
      {
        InstanceInfo instInfo = (InstanceInfo) instanceList.elementAt(i);

        StandbyTargetInfo sinfo = StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(pageinfo),instInfo);
        if (sinfo == null)
        {
          Object [] args = new Object[1];
          args[0] = instInfo.getSid();
          throw new VxxStandbyException(StandbyUtil.getMessage("INSTANCE_NOT_DISCOVERED",args,bean.getBundle()));
        }

        String host = sinfo.hostName;

        try
        {
          if (StandbyUtil.logger.isDebugEnabled())
              StandbyUtil.logger.debug("ConnectionUtil.handleHostCredentials: testing creds for host "+host);
          // The credentials are stored for each host whose check passes, before the next instance
          // is tried.
          isdba = testCreds(pageinfo,host,connbean,bean.getBundle());
          bean.getHostCredMgr().addCredentials(host,creds);
        }
        catch (ConnectException e)
        {
          if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("ConnectionUtil.handleHostCredentials: exception : "+e.getMessage());

          // A failure is ignored only for an instance that is not the master agent's instance,
          // matched by host and SID; any failure is fatal when master agent info is missing.
          if (dbinfo.getMasterEMDInfo() == null)  // no emd info, then notify user of mis-match
            throw e;

          StandbyTargetInfo minfo =
                 StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(pageinfo),dbinfo.getMasterEMDInfo());

          if (minfo == null)  // no master emd info, then notify user of mis-match
            throw e;

          if (minfo.hostName.equals(host) && minfo.SID.equals(sinfo.SID))
            throw e;

          // if we got here, then the failure can be ignored since it was on a remote non-master instance...
        }
      }
    }

    // if the initial connect target was saved in the connection bean, then use
    // it to cache the connection.

    String cachetarget = target;
    // An observer login stores the credentials under its cache key rather than the host.
    if (connbean.getCacheTarget() != null )
      cachetarget = connbean.getCacheTarget();

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("ConnectionUtil.handleHostCredentials: adding creds for "+  cachetarget);

    bean.getHostCredMgr().addCredentials(cachetarget,creds);
    connbean.saveCreds(pageinfo);

    // Clearing the ConnectBean makes the next login page start from a fresh bean.
    bean.setConnBean(null);
    return getReferer(bean);

  }

  /**
   * Handle the user-supplied database credentials by storing them in the
   * ConfigBean and redirecting to the calling page.
   * @param pageInfo     The PageInfo for the current request
   * @param bean         The ConfigBean holding the Data Guard context.
   * @param save         flag to indicate if the connection should be cached
   * @exception ConnectException if the database login session cannot be
   *                     acquired.
   * @return URL for next page to redirect to (referer from previous login redirect).
   */

  public static String handleDBLoginConnect(PageInfo pageInfo, ConfigBean bean,boolean save) throws VxxStandbyException,
                                                                       ConnectException
  {
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("ConnectionUtil.handleDBLoginConnect");

    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = new Hashtable();
    ConnectBean connbean = bean.getConnBean();
    // The form values are loaded into the bean before the login attempt; load errors stop
    // processing.
    BeanUtils.setPropertiesFromRequest(connbean, request, errors);
    StandbyUtil.checkErrors(errors);

    EMConnection connection = null;
    connection = connbean.login(pageInfo);

    if (connection == null)
      throw new ConnectException(StandbyUtil.getMessage("NO_CONNECTION_ERROR",bean.getBundle()));

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("ConnectionUtil.handleDBLoginConnect: connect successful");

    // The target is read before the bean is cleared from the ConfigBean; the local reference stays
    // usable.
    String target = connbean.getConnectTarget();
    bean.setConnBean(null);

    // cache the credentials
    String creds[] = new String[4];
    creds[0] = connbean.getUserName();
    creds[1] = connbean.getPassword();
    creds[2] = connbean.getRole();
    creds[3] = connbean.getConnectString();
    bean.getDBCredMgr().addCredentials(target,creds);
    // Marking the target as logged in makes getDBCreds skip all further credential checks for it.
    bean.addDBLogin(target);

    if (save)
    {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("ConnectionUtil.handleDBLoginConnect: cache the connection");

      bean.getConnMgr().addConnection(target,connection); // cache the connection
    }
    else
    {
      try
      {
        // When not caching, the session only verifies the login; a close failure is logged and the
        // referer is still returned.
        connection.close();
      }
      catch ( SQLException e)
      {
        StandbyUtil.logger.error("ConnectionUtil.handleDBLoginConnect: SQLException when trying to close connection: " + e.getMessage());
        // oh, well...
      }
    }
    return getReferer(bean);
  }

  public static String  getReferer(ConfigBean bean)
  {
    String referer = bean.getReferer();

    // With no stored referer the user is sent to "/".
    if (referer == null)
      referer = "/";  // oops,  this will kick us back to the main page

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("ConnectionUtil:handleHostCredentials() referer=" + referer);

    return referer;
  }

  /**
   * Checks host credentials by a remote verification through the host's agent; only username and
   * password are sent. The host must be discovered and its agent must answer a ping.
   */
  public static boolean testCreds(PageInfo pageInfo,String target,ConnectBean connbean,ResourceBundle bundle) throws ConnectException
  {
     String creds[] = new String[4];
     creds[0] = connbean.getUserName();
     creds[1] = connbean.getPassword();

     try
     {
       OracleConnection repsess = StandbyUtil.getRepConnection(pageInfo);
       StandbyTargetInfo sinfo = StandbyTargetService.getHostTargetInfo(repsess,target);
       if (sinfo == null)
       {
         Object [] hostArg = new Object[1];
         hostArg[0] = target;
         throw new ConnectException( StandbyUtil.getMessage("HOST_NOT_DISCOVERED",hostArg,bundle));
       }
       RACEmdInfo emd = RACServices.getEMDFromRep(repsess,sinfo.getTargetName(),sinfo.targetType);

       if (emd == null || !emd.pingStatus)
       {
         Object [] args = new Object[1];
         args[0] = (emd == null ? sinfo.getTargetName() : emd.hostName );
         String msg = StandbyUtil.getMessage("NO_AGENT",args,bundle) + " " + StandbyUtil.getMessage("RETRY_OPERATION",bundle);
         throw new ConnectException(msg);
       }

       return RemoteCtrl.verifyDBACredentials(repsess,sinfo,creds,bundle);
     }
     catch(SQLException e)
     {
        throw new ConnectException(e.getMessage());
     }
     catch (VxxStandbyException e)
     {
       // An exception whose message is the text "null" gets a generic remote-operation message;
       // every failure leaves as a ConnectException.
       if (e.getMessage().equals(new String("null")))
         throw new ConnectException(StandbyUtil.getMessage("REMOTE_OP_ERROR",bundle));
       else
         throw new ConnectException(e.getMessage());
     }
  }

  /**
   * Wrapper function that calls getAllDBCreds() with the default value of true
   * for (getStandbyCreds).
   */
  public static boolean getAllDBCreds(ConfigBean configBean, PageInfo pageInfo, String eventName, boolean skipPrimary)
    throws VxxStandbyException, SQLException
  {
    return ConnectionUtil.getAllDBCreds(configBean, pageInfo, eventName, skipPrimary, true);
  }

  /**
   * Used by a controller class to ensure that the database logins needed
   * for performing a broker operation against a given dataguard configuration
   * have been performed. This method will apply an iterative algorithm using
   * the following operations in order :
   *  (a) check if a connectstring/credentials are available in dgCredMgr
   *  (b) check if there are any other credentials existing for other targets
   *      in dgCredMgr that can be used
   *  (c) check if a user id/password pair is listed in the PersistedUserInfo
   *      for this user.
   * If a login is still required, a redirect to the login page is set up.
   * @param configBean    the ConfigBean object to use for caching data
   * @param pageInfo      the pageInfo object for the request
   * @param eventName     the request event to store in ConnectBean for
   *                      redirect
   * @param skipPrimary   set true to bypass a login for a downed primary
   *                      database
   * @param getStandbyCreds include standby db credentials or just a primary
   * @return false if a redirect to the login page was set up
   */
  public static boolean getAllDBCreds(ConfigBean configBean,
                               PageInfo pageInfo,
                               String   eventName,
                               boolean  skipPrimary,
                               boolean  getStandbyCreds) throws VxxStandbyException, SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    if (configBean == null || configBean.getConfig() == null)
      throw new RuntimeException("getAllDBCreds: null ConfigBean" );

    ConfigInfo configInfo = configBean.getConfig();

    // First do a check for the primary database
    Enumeration theEnum = configInfo.getDBEnum();

    while (theEnum.hasMoreElements())
    {
      DBInfo dbInfo = (DBInfo)theEnum.nextElement();
      String dbTargetName = dbInfo.getName();

      // Only the first primary found is checked; the loop stops after it.
      if (!dbInfo.isPrimary())
      {
        continue;
      }

      if (StandbyUtil.logger.isDebugEnabled())
         StandbyUtil.logger.debug("DataguardController:getAllDBCreds() primary db=" + dbTargetName);

      // Also check if this db is disabled or downed
      if (!dbInfo.isDBEnabled() || dbInfo.isDBOffline())
      {
         if (StandbyUtil.logger.isDebugEnabled())
           StandbyUtil.logger.debug("DataguardController:getAllDBCreds() primary disabled or offline=" + dbTargetName);
         // With skipPrimary a disabled or offline primary is passed over and the standbys are
         // still checked; without it the method returns true at once and no standby is checked.
         if (skipPrimary)
            continue; // skip the check for the downed primary database
         else
            return true; // For some cases like flashback db,
                         // the primary instance needs be be started
                         // with a lower inc reset so do not check the DB
                         // for connectivity
      }

      if (!getDBCreds(configBean, pageInfo, dbInfo, eventName, skipPrimary))
        return false;
      break; // current broker only supports pri-stby configs so break now.

    }

    // Now do a check for the standby databases
    Enumeration theEnum1 = configInfo.getDBEnum();

    while (theEnum1.hasMoreElements())
    {
       DBInfo dbInfo = (DBInfo)theEnum1.nextElement();
       String dbTargetName = dbInfo.getName();

       if (dbInfo.isPrimary())
          continue;

       if (StandbyUtil.logger.isDebugEnabled())
         StandbyUtil.logger.debug("DataguardController:getAllDBCreds() standby db=" + dbTargetName);

       // Also check if this db is disabled or downed
       if (!dbInfo.isDBEnabled() || dbInfo.isDBOffline())
       {
         if (StandbyUtil.logger.isDebugEnabled())
           StandbyUtil.logger.debug("DataguardController:getAllDBCreds() standby disabled or offline=" + dbTargetName);
          continue;
       }

       // Standbys always get skip-on-errors handling; the first one needing a login sets up the
       // redirect and stops the scan.
       if (!getDBCreds(configBean, pageInfo, dbInfo, eventName, true, getStandbyCreds))
            return false;

    }

    return true;
  }

  /**
   * Wrapper function that calls getDBCreds() with the default value of true
   * for (getStandbyCreds).
   */
  public static boolean getDBCreds(ConfigBean configBean, PageInfo pageInfo,
                                   DBInfo dbInfo, String eventName,
                                   boolean handleSkipOnErrors)
    throws VxxStandbyException, SQLException
  {
    return ConnectionUtil.getDBCreds(configBean, pageInfo, dbInfo, eventName,
                                     handleSkipOnErrors, true);
  }

  /**
   * Returns true when no login page is needed. A database already marked as logged in returns true
   * without any test.
   */
  public static boolean getDBCreds(ConfigBean configBean, PageInfo pageInfo,
                                   DBInfo dbInfo, String eventName,
                                   boolean handleSkipOnErrors,
                                   boolean getStandbyCreds)
    throws VxxStandbyException, SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ConfigInfo configInfo = configBean.getConfig();

    String dbTargetName = dbInfo.getName();

    if (!configBean.isDBLogin(dbTargetName))
    {
      try
      {
        if (!ConnectionUtil.needDBLogin(pageInfo, configBean, dbTargetName, dbInfo.getTargetType(), true))
          return true;
      }
      catch (SQLException ex)
      {
        // A repository error while checking is logged and treated as needing a login.
        StandbyUtil.logger.error("DataguardController:getDBCreds() SQLException " + ex.toString());
      }
    }
    else
    {
      return true;
    }

    // With getStandbyCreds false the method returns true even though a login is needed, and no
    // redirect is set up.
    if (!getStandbyCreds)
      return true;

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("DataguardController:getDBCreds() redirecting to dglogin page");

    String url = ConnectionUtil.setupDBLogin(pageInfo, configBean, dbInfo, eventName, handleSkipOnErrors);

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("DataguardController:getDBCreds() redirect url=" + url);

    // The caller must return false to its controller so the redirect to the login page takes
    // effect.
    StandbyUtil.setPageForward(pageInfo, new PageForward(url, true));

    return false;
  }

  public static EMConnection getDBConnection(OracleConnection repsess,
                                             PageInfo pageinfo,
                                             ConfigBean bean,
                                             DBInfo dbInfo)
  {
     EMConnection conn = null;

     try
     {
       // Run only to fill the credential cache; saveSess is false so no session is cached, and the
       // return value is not used.
       ConnectionUtil.needDBLogin(repsess, pageinfo, bean, dbInfo.getName(),dbInfo.getTargetType(), false, null);

       // Check the db target

       String creds[] = bean.getDBCredMgr().getCredentials(dbInfo.getName());

       // If credentials cannot be obtained for the DB name, try the name of its discovered target.
       if ( creds == null && dbInfo.getDBTargetInfo() != null)
       {
         // Credentials may be cached under the discovered target name rather than the database
         // name.
         creds = bean.getDBCredMgr().getCredentials(dbInfo.getDBTargetInfo().getTargetName());
       }

       // Only SYSDBA credentials are used. The returned connection is new and belongs to the
       // caller; any failure yields null.
       if (creds != null && creds[2].equalsIgnoreCase("SYSDBA"))
       {
          conn = StandbyUtil.connectDB(creds);
          if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("ConnectionUtil.getDBConnection: got a connection to " + dbInfo.getName());
        }
     }
     catch (SQLException e)
     {
       StandbyUtil.logger.error("ConnectionUtil.getDBConnection exception " + e);
       // return null...
     }
     catch (VxxStandbyException e)
     {
       StandbyUtil.logger.error("ConnectionUtil.getDBConnection exception " + e);
       // return null...
     }

     return conn;
  }

  public static EMConnection getDBConnection(PageInfo pageInfo,
                                             ConfigBean bean,
                                             DBInfo dbInfo)
  {
     try
     {
        OracleConnection repsess = StandbyUtil.getRepConnection(pageInfo);
        return getDBConnection(repsess, pageInfo, bean, dbInfo); // return connection
     }
     catch (SQLException e)
     {
       // return null
       StandbyUtil.logger.error("ConnectionUtil.getDBConnection exception " + e);
     }

     return null;
  }

  // This method eliminates any instances that are not running according
  // to gv$instance.
  public static Vector cleanupInstanceList(DBInfo dbinfo,ConfigBean bean, PageInfo pageinfo)  throws VxxStandbyException, SQLException
  {
    StandbyTargetInfo sinfo = dbinfo.getDBTargetInfo(pageinfo);

    return cleanupInstanceList(dbinfo,sinfo,bean);
  }


  public static Vector cleanupInstanceList(DBInfo dbinfo, StandbyTargetInfo sinfo,ConfigBean bean) throws VxxStandbyException, SQLException
  {
    // The session used for filtering comes from the session cache by target name; without a cached
    // session the full instance list is returned unfiltered.
    EMConnection conn =  bean.getConnMgr().getConnection(sinfo.targetName);
    return  cleanupInstanceList(dbinfo, sinfo, bean.getBundle(),conn);
  }

  public static Vector cleanupInstanceList(DBInfo dbinfo, StandbyTargetInfo sinfo, ResourceBundle bundle, EMConnection conn) throws VxxStandbyException, SQLException
  {
    // The database must be discovered
    if (sinfo == null)
    {
      Object [] args = new Object[1];
      args[0] = dbinfo.getName();
      throw new VxxStandbyException(StandbyUtil.getMessage("DB_NOT_DISCOVERED",args,bundle));
    }

    // Get current instance list
    Vector instanceList = dbinfo.getInstanceList();

    // Were not able to get a connection to the database, just return the
    // instance list we have...
    if (conn == null)
      return instanceList;

    // Query gv$instance for the list of instances which are currently running
    String [][] list = StandbyUtil.executeMultiColQuery(conn,RAC_INST_LIST_SQL,2);

    // Search databases for all instances that we know of...
    Vector newlist = new Vector();
    VxxStandbyException exc = null;

    for (int i=0; i<instanceList.size(); i++)
    {
      InstanceInfo instinfo = (InstanceInfo) instanceList.elementAt(i);
      String sid = instinfo.getSid();
      String host = instinfo.getHostName();
      boolean sidmatch;

      for (int j=0; j<list.length; j++)
      {
        String rsid = list[j][0];
        String rhost = list[j][1];

        // Instances are matched by SID only; the host column is not compared. The match ignores
        // case on NT and is exact elsewhere.
        if (sinfo.OS != null && StandbyUtil.isArchNT(sinfo.OS)) // NT
          sidmatch = rsid.equalsIgnoreCase(sid);
        else
          sidmatch = rsid.equals(sid);

        if (sidmatch)
        {
          // The result keeps the order of the known instance list and is a new Vector; instances
          // missing from gv$instance are dropped.
          newlist.addElement(instinfo);
          break;
        }
      }
    }

    return newlist;
  }

  /**
   * Runs a single database connect for testDBConnection. A SQLException is logged and leaves the
   * connection null, which the caller treats as a failed login.
   */
  private static class ConnectThread extends DGThread
  {
    private EMConnection conn;
    private String[] creds;
    private final Object lock = new Object();
    private boolean abandoned = false;

    public ConnectThread(String[] _creds)
    {
      creds = _creds;
    }

    public EMConnection getConnection()
    {
      return conn;
    }

    // Returns the connection if present; otherwise marks the thread so that a later connection
    // is closed instead of kept.
    private EMConnection takeConnection()
    {
      synchronized (lock)
      {
        if (conn == null)
          abandoned = true;
        return conn;
      }
    }

    protected void runOperation()
    {
      try
      {
        EMConnection c = StandbyUtil.connectDB(creds);
        synchronized (lock)
        {
          if (!abandoned)
          {
            this.conn = c;
            return;
          }
        }
        if (c != null)
          c.close();
      }
      catch (SQLException e)
      {
        StandbyUtil.logger.error("ConnectionUtil.ConnectThread: " + e.toString());
      }
    }
  }
}
