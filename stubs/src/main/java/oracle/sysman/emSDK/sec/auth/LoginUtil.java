/*
 * Stand-in for the console framework's login utilities: who is logged in to the console. The
 * console's own logon (of its users, kept in the session) belongs to the repository-based console;
 * a standalone console administers its one database directly, as its database users.
 */
package oracle.sysman.emSDK.sec.auth;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

public class LoginUtil
{
  /** Session attributes of the console logon: the console user and the role used. */
  public static final String USER_ATTR = LoginUtil.class.getName() + ".user";
  public static final String ROLE_ATTR = LoginUtil.class.getName() + ".role";

  public static String getUserName(HttpSession session)
  {
    return (session == null) ? null : (String) session.getAttribute(USER_ATTR);
  }

  /** The console user of the request: the console logon, else the container's user. */
  public static String getUserName(HttpServletRequest request)
  {
    String user = getUserName(request.getSession(false));
    return (user != null) ? user : request.getRemoteUser();
  }

  public static String getLogonRole(HttpServletRequest request)
  {
    HttpSession s = request.getSession(false);
    return (s == null) ? null : (String) s.getAttribute(ROLE_ATTR);
  }

  /** The client identifier of the request's database work: the console user. */
  public static String getClientId(HttpServletRequest request)
  {
    return getUserName(request);
  }

  /** Whether the console administers databases only, without a repository (standalone mode). */
  public static boolean isDBAdminOnly(ServletContext context, HttpServletRequest request)
  {
    return EMServletUtil.isDBStandaloneMode(context);
  }

  public static boolean isDBAdminOnly(PageInfo pageInfo)
  {
    return isDBAdminOnly(pageInfo.getServletContext(), pageInfo.getServletRequest());
  }

  /** Whether the console user is a user of the repository (logged on to the console itself). */
  public static boolean isEMRepositoryUser(HttpServletRequest request)
  {
    return getUserName(request.getSession(false)) != null;
  }
}
