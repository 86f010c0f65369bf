/*
 * Stand-in for the console framework's single sign-on logon (a sign-in service, not rebuilt):
 * there is no single sign-on server, so there is no logon user or password to reuse.
 */
package oracle.sysman.emSDK.sec.auth;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class OSSOLogin
{
  public static boolean isReuseLogonPassword(ServletContext context)
  {
    return false;
  }

  public static String getLogonUsername(HttpServletRequest request)
  {
    return null;
  }

  public static String getLogonPassword(HttpServletRequest request)
  {
    return null;
  }
}
