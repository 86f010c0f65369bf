package oracle.sysman.db.adm.osm;

import java.sql.SQLException;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.osm.OsmUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * OsmLoginController handles login and login bean access
 * @see oracle.sysman.db.adm.LoginController
 */
public class OsmLoginController extends LoginController {
   private static final Category s_log = Category.getInstance("osm.OsmLoginController");

   /**
    * see other getDBMetaConnection()
    * @param pageInfo
    * @param targetName
    * @param targetType
    * @param username
    * @param password
    * @param role
    * @param savePrefCreds
    * @param errors
    * @return DBMetaConnection
    * @throws SQLException
    */
   public static DBMetaConnection getDBMetaConnection(PageInfo pageInfo,
                                                      String targetName,
                                                      String targetType,
                                                      String username,
                                                      String password,
                                                      String role,
                                                      boolean savePrefCreds,
                                                      Hashtable errors)
           throws SQLException {
      // Delegates with null host, port and sid, so no address list can be built when the target is
      // undefined.
      return(getDBMetaConnection(pageInfo, targetName, targetType, username, password, role, null, null, null, savePrefCreds, errors));
   }

   /**
    * Returns a DBMetaConnection.<br>
    * <b>Note:</b> 'host', 'port', and 'sid' are used to set the address
    * list when the target is not defined
    * @param pageInfo
    * @param targetName
    * @param targetType
    * @param username
    * @param password
    * @param role
    * @param host
    * @param port
    * @param sid
    * @param savePrefCreds
    * @param errors
    * @return DBMetaConnection
    * @throws SQLException
    */
   public static DBMetaConnection getDBMetaConnection(PageInfo pageInfo,
                                                      String targetName,
                                                      String targetType,
                                                      String username,
                                                      String password,
                                                      String role,
                                                      String host,
                                                      String port,
                                                      String sid,
                                                      boolean savePrefCreds,
                                                      Hashtable errors)
           throws SQLException {
      // get request, session
      HttpServletRequest request = pageInfo.getServletRequest();
      // The session is created if needed, because the meta connection manager is looked up per
      // session.
      HttpSession        session = request.getSession(true);

      // get a DBMetaConnectionMgr
      DBMetaConnectionMgr mgr      = DBMetaConnectionMgr.getMetaConnectionMgr(session);
      // An existing meta connection for this target and type is returned as is, without logging in
      // again.
      DBMetaConnection    metaConn = mgr.getMetaConnection(targetName, targetType);

      if (metaConn == null) {
         if (s_log.isEnabledFor(Priority.DEBUG)) {
            s_log.debug("getMetaConn: target=<" + targetName + "><" + "<" + targetType + ">");

            // Only the user name is logged. The password is masked, and nothing is logged when no
            // password was given.
            String creds = "";

            if ((password != null) && (password.length() != 0)) {
               creds += username + "/****@";
            }

            s_log.debug("creds = " + creds);
         }

         // get a LoginBean for this service
         LoginBean loginBean = (LoginBean)getLoginBean(pageInfo, targetName, targetType);

         metaConn = loginBean.getMetaConnection();

         // Request credentials, when a password is given, replace the login bean's. A null
         // password falls back to the bean's stored one.
         String asmPassword = password;

         if (asmPassword != null) {              // set creds from request if set
            loginBean.setUserName(username);
            loginBean.setPassword(asmPassword);
            loginBean.setRole(role);
         }
         else {                                  // otherwise use the login bean's stored creds
            asmPassword = loginBean.getPassword();

            if (s_log.isEnabledFor(Priority.DEBUG) && (asmPassword != null) && (asmPassword.length() != 0)) {
               s_log.debug("using preferred creds");
            }
         }

         // No login is attempted when neither the request nor the bean supplies a password. The
         // bean's meta connection is returned unchanged.
         if (asmPassword != null) {
            boolean set = false;

            // Only in enterprise mode is the address taken from the target's definition. Otherwise
            // set stays false.
            if (OsmUtil.isEnterpriseMode(pageInfo)) {
               // set up the descriptor for the target
               set = _setAddress(pageInfo, targetName, targetType, metaConn);
               if (s_log.isEnabledFor(Priority.DEBUG)) {
                  s_log.debug("Target defined = " + set);
               }
            }

            boolean createTarget =
               false;

            // When no address came from a target definition, host, port and sid build an address
            // list instead. All three must be non-null.
            if (!set && (host != null) && ((port != null) & (sid
                                                   != null))) {
               createTarget = true;
               if (s_log.isEnabledFor(Priority.DEBUG)) {
                  s_log.debug("setAddressList " + host + ":" + port + ":" + sid);
               }

               metaConn = loginBean.getMetaConnection();
               metaConn.addAddressList(host, port, sid);
               metaConn.setUsername(username);
               metaConn.setPassword(password);
               metaConn.setRole(role);
            }

            // do log-in for target access
            loginBean.login(errors, pageInfo, savePrefCreds);

            // Any error recorded by login resets the login state for this target, so errors must
            // be non-null. On success the connection is re-read from the bean.
            if (errors.size() != 0) {
               // reset login state
               resetLoginState(request, targetName, targetType);
            }
            else {
               metaConn = loginBean.getMetaConnection();
            }
         }

      }

      return(metaConn);
   }
}
