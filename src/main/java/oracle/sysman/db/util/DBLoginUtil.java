/*
 * Reads the login details of a database target from the HTTP session. Every lookup uses the
 * session attribute named "loginBean" followed by the target name and target type, taken from the
 * request's target and type parameters unless getUsername is given them. When no LoginBean is
 * stored under that key, the getters return null.
 */
package oracle.sysman.db.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.LoginBean;

public class DBLoginUtil
{
  /**
   * Private constructor: the class holds only static methods.
   */
  private DBLoginUtil(){}
  
   public static final String getUsername(PageInfo pageInfo)
  {
    return DBLoginUtil.getUsername(pageInfo.getServletRequest());
  }
  
   public static final String getUsername(HttpServletRequest req)
  {
    String target = req.getParameter("target");
    String targetType = req.getParameter("type");
    // The target name and type come from request parameters, so this overload suits pages whose
    // URL carries target and type.
    return getUsername(req, target, targetType);
  }
  
   public static final String getUsername(HttpServletRequest req,
                           String targetName,
                           String targetType)
  {
    // getSession(true) creates a session if none exists, so a first request gets an empty session
    // and null here rather than an exception.
    HttpSession sess = req.getSession(true);
    // Key example: target db1 and type oracle_database give "loginBeandb1oracle_database". A
    // missing parameter joins as the text "null".
    LoginBean bean =
      (LoginBean)sess.getAttribute("loginBean"+targetName+targetType);
    if (bean == null)
      return null;
    return bean.getUserName();
  }

   public static final String getPassword(PageInfo pageInfo)
  {
    return DBLoginUtil.getPassword(pageInfo.getServletRequest());
  }
  
   public static final String getPassword(HttpServletRequest req)
  {
    String target = req.getParameter("target");
    String targetType = req.getParameter("type");
    HttpSession sess = req.getSession(true);
    // Same key rule as getUsername, built inline from the request parameters.
    LoginBean bean =
      (LoginBean)sess.getAttribute("loginBean"+target+targetType);
    if (bean == null)
      return null;
    return bean.getPassword();
  }
  
   public static final String getRole(PageInfo pageInfo)
  {
    return DBLoginUtil.getRole(pageInfo.getServletRequest());
  }
  
   public static final String getRole(HttpServletRequest req)
  {
    String target = req.getParameter("target");
    String targetType = req.getParameter("type");
    HttpSession sess = req.getSession(true);
    // Same key rule, returning the role stored with the login.
    LoginBean bean =
      (LoginBean)sess.getAttribute("loginBean"+target+targetType);
    if (bean == null)
      return null;
    return bean.getRole();
  }
  
   public static final String getConnectString(PageInfo pageInfo)
  {
    return DBLoginUtil.getConnectString(pageInfo.getServletRequest());
  }
  
   public static final String getConnectString(HttpServletRequest req)
  {
    String target = req.getParameter("target");
    String targetType = req.getParameter("type");
    HttpSession sess = req.getSession(true);
    // Same key rule, returning the stored connect string.
    LoginBean bean =
      (LoginBean)sess.getAttribute("loginBean"+target+targetType);
    if (bean == null)
      return null;
    return bean.getConnectString();
  }
}
