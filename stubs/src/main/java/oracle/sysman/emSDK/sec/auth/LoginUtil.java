/*
 * Stand-in for the console framework's login utilities: who is logged in to the console. The
 * console's own logon (of its users, kept in the session) belongs to the repository-based console;
 * a standalone console, like the embedded one (dbconsole), administers its database directly, as
 * its database users: its console
 * user is the database user of the session's database login (the connection the login page keeps
 * in the session, under EMConnection's class name with the target's name and type).
 */
package oracle.sysman.emSDK.sec.auth;

import java.sql.SQLException;
import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class LoginUtil
{
  /** Session attributes of the console logon: the console user and the role used. */
  public static final String USER_ATTR = LoginUtil.class.getName() + ".user";
  public static final String ROLE_ATTR = LoginUtil.class.getName() + ".role";

  /** The console user of the session: the console logon, else (standalone) its database user. */
  public static String getUserName(HttpSession session)
  {
    String user = getLogonUser(session);
    return (user != null) ? user : getDatabaseUser(session, null, null);
  }

  /**
   * The console user of the request: the console logon, else the container's user, else
   * (standalone) the database user of the request's target, or of the session's database login.
   */
  public static String getUserName(HttpServletRequest request)
  {
    String user = getLogonUser(request.getSession(false));
    if (user == null)
      user = request.getRemoteUser();
    return (user != null) ? user : getDatabaseUser(request.getSession(false), request.getParameter("target"),
                                                   request.getParameter("type"));
  }

  private static String getLogonUser(HttpSession session)
  {
    return (session == null) ? null : (String) session.getAttribute(USER_ATTR);
  }

  /**
   * In standalone mode and in the embedded console (dbconsole), whose users log in to its database,
   * the database user (as the database names it) of the session's database login to the target,
   * or of its first login when the target has none; else null.
   */
  private static String getDatabaseUser(HttpSession session, String target, String type)
  {
    if (session == null || !(EMServletUtil.isDBStandaloneMode(session.getServletContext())
                             || EMServletUtil.isEmbeddedDBConsoleMode(session.getServletContext())))
      return null;
    String prefix = EMConnection.class.getName();
    Object conn = session.getAttribute(prefix + target + type);
    for (Enumeration e = session.getAttributeNames(); !(conn instanceof EMConnection) && e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      if (name.startsWith(prefix))
        conn = session.getAttribute(name);
    }
    try
    {
      return (conn instanceof EMConnection) ? ((EMConnection) conn).getMetaData().getUserName() : null;
    }
    catch (SQLException e)
    {
      return null;
    }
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
    return getLogonUser(request.getSession(false)) != null;
  }
}
