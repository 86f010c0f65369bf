/*
 * Stand-in for the console framework's servlet utilities: the console's mode (from the setting
 * oracle.sysman.emSDK.svlt.ConsoleMode: "standalone" for one database administered directly,
 * "dbconsole" for the console embedded with its repository database, "enterprise" for the
 * repository-based console), the console's paths and the URLs of the SQL*Plus web application.
 */
package oracle.sysman.emSDK.svlt;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.conf.ConfigManager;

public class EMServletUtil
{
  public static final String CONSOLE_MODE = "oracle.sysman.emSDK.svlt.ConsoleMode";
  public static final String MODE_STANDALONE = "standalone";
  public static final String MODE_DBCONSOLE = "dbconsole";
  public static final String MODE_ENTERPRISE = "enterprise";

  /** The servlet path of the front controller below the context path. */
  public static final String CONSOLE_SERVLET_PATH = "/console";

  private static String getMode(ServletContext context)
  {
    return ConfigManager.getInstance(context).getProperty(CONSOLE_MODE, MODE_STANDALONE);
  }

  public static boolean isDBStandaloneMode(ServletContext context)
  {
    return MODE_STANDALONE.equals(getMode(context));
  }

  public static boolean isEmbeddedDBConsoleMode(ServletContext context)
  {
    return MODE_DBCONSOLE.equals(getMode(context));
  }

  public static boolean isEnterpriseMode(ServletContext context)
  {
    return MODE_ENTERPRISE.equals(getMode(context));
  }

  public static String getContextPath(ServletContext context)
  {
    String path = (context == null) ? null : context.getContextPath();
    return (path == null || path.equals("/")) ? "" : path;
  }

  /** Context path plus the front controller's servlet path, e.g. "/console". */
  public static String getConsoleServletPath(ServletContext context)
  {
    return getContextPath(context) + CONSOLE_SERVLET_PATH;
  }

  /**
   * The URL of the SQL*Plus web application for users (setting oracle.sysman.emSDK.svlt.IsqlplusURL),
   * or null when none is configured.
   */
  public static String getIsqlplusURL(ServletContext context)
  {
    return ConfigManager.getInstance(context).getProperty("oracle.sysman.emSDK.svlt.IsqlplusURL");
  }

  /** As getIsqlplusURL, for administrators (setting oracle.sysman.emSDK.svlt.IsqlplusDBAURL). */
  public static String getIsqlplusDBAURL(ServletContext context)
  {
    return ConfigManager.getInstance(context).getProperty("oracle.sysman.emSDK.svlt.IsqlplusDBAURL");
  }

  /** Whether pages are made for screen readers (setting oracle.sysman.emSDK.svlt.AccessibilityMode). */
  public static boolean isAccessibilityOn(HttpServletRequest request)
  {
    return ConfigManager.getInstance().getBooleanProperty("oracle.sysman.emSDK.svlt.AccessibilityMode",
                                                          Boolean.FALSE);
  }

  /** Requests of the small-screen application come in under the em2go pages. */
  public static boolean isEm2goApp(HttpServletRequest request)
  {
    String pathInfo = (request == null) ? null : request.getPathInfo();
    return pathInfo != null && pathInfo.indexOf("/em2go/") >= 0;
  }
}
