package oracle.sysman.db.dg.util;

import java.io.File;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.crt.DGVerify;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * Helpers of the Data Guard pages: the log, messages of the bundle, URLs of the Data Guard page,
 * errors and warnings on the request, connections (repository and databases), queries and
 * parameter changes on a database, paths, hosts and versions, and the switches of the pages'
 * test and development modes.
 */
public class StandbyUtil
{
  /** The log of the Data Guard pages. */
  public static final Logger logger = Logger.getLogger("em.db.dg");

  /** The path of the Data Guard page (console's own URLs add the context path before it). */
  public static final String DG_PAGE_PATH = "/console/database/dataguard";

  /** The request attribute the front controller reads a forward from. */
  public static final String PAGE_FORWARD_ATTR = "fwdRqd";

  /** The database version the pages work with at the least. */
  public static final String MIN_DB_VERSION = "9.2";

  /** How often and how long waitForDR looks for the broker's process. */
  private static final int DR_WAIT_TRIES = 30;
  private static final long DR_WAIT_INTERVAL_MS = 1000L;
  private static final String DR_PROCESS_SQL =
    "select count(*) from v$bgprocess where name = ? and paddr <> ?";
  private static final String DR_NO_PROCESS_ADDR = "00";
  private static final String DR_PROCESS_NAME = "DMON";

  private static final String ASM_FILES_SQL = "select count(*) from v$datafile where name like ?";
  private static final String[] ASM_FILES_ARGS = { "+%" };
  private static final String RESET_PARAMETER_SQL_PREFIX = "ALTER SYSTEM RESET ";

  /** The broker's errors: no broker configuration, broker not available yet. */
  private static final int NO_BROKER_CONFIG_ERROR = 16532;
  private static final int BROKER_NOT_AVAILABLE_ERROR = 16525;
  /** The database's refusal of the user's privileges. */
  private static final String INSUFFICIENT_PRIVILEGES = "ORA-01031";

  /** The page modes (switches of the test, demonstration and development pages), all off at first. */
  private static final Hashtable s_dgModes = new Hashtable();

  private StandbyUtil()
  {
  }

  // ------------------------------------------------------------------ log

  public static void logError(String message)
  {
    logger.error(message);
  }

  // ------------------------------------------------------------------ messages

  /** The bundle's text of the key; the key itself when the bundle does not hold it. */
  public static String getMessage(String key, ResourceBundle bundle)
  {
    if (bundle == null || key == null)
      return key;
    try
    {
      return bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      logger.error("StandbyUtil.getMessage: no message " + key);
      return key;
    }
  }

  /** The bundle's text of the key with its {0}, {1} ... replaced by the arguments. */
  public static String getMessage(String key, Object[] args, ResourceBundle bundle)
  {
    String pattern = getMessage(key, bundle);
    if (args == null || args.length == 0)
      return pattern;
    return MessageFormat.format(pattern, args);
  }

  public static String getMessage(String key, String[] args, ResourceBundle bundle)
  {
    return getMessage(key, (Object[]) args, bundle);
  }

  /** A status word as the page shows it: first letter upper case, the rest lower case. */
  public static String FormatString(String s)
  {
    if (s == null || s.length() == 0)
      return s;
    return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
  }

  /** The "Page Refreshed" line with the present time in the user's locale. */
  public static String getPageRefreshTS(ResourceBundle bundle, Locale locale)
  {
    Locale l = (locale == null) ? Locale.getDefault() : locale;
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, l);
    return getMessage("PAGE_REFRESHED", new Object[] { df.format(new Date()) }, bundle);
  }

  /** The window title of a Data Guard page: its header. */
  public static String formatOEMTitle(HttpServletRequest request, String header)
  {
    return (header == null) ? "" : header.trim();
  }

  // ------------------------------------------------------------------ strings

  public static boolean checkEmpty(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  /**
   * Puts the values into the template: the first "%s" gets the first value, the next "%s" the
   * next; where there are more "%s" than values, the rest get the last value.
   */
  public static String doSubs(Vector subs, String template)
  {
    if (template == null || subs == null || subs.isEmpty())
      return template;
    StringBuffer sb = new StringBuffer();
    int from = 0;
    int n = 0;
    int at;
    while ((at = template.indexOf("%s", from)) >= 0)
    {
      sb.append(template.substring(from, at));
      Object value = subs.elementAt(Math.min(n, subs.size() - 1));
      sb.append(value == null ? "" : value.toString());
      n++;
      from = at + 2;
    }
    sb.append(template.substring(from));
    return sb.toString();
  }

  /** Whether the name can be a database name: a letter first, then letters, digits, _, $ or #. */
  public static boolean isDbnameValid(String name)
  {
    if (checkEmpty(name))
      return false;
    if (!Character.isLetter(name.charAt(0)))
      return false;
    for (int i = 1; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '#')
        return false;
    }
    return true;
  }

  /** Whether the name takes no more than 30 bytes (the limit of a database object's name). */
  public static boolean isValidNumBytes(String name)
  {
    if (name == null)
      return false;
    try
    {
      return name.getBytes("UTF-8").length <= 30;
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      return name.length() <= 30;
    }
  }

  /** The name as a database name: upper case, without blanks around it. */
  public static String validateName(String name)
  {
    return (name == null) ? null : name.trim().toUpperCase();
  }

  /** A name space for a lock of the instance: the SID, upper case, with "DG" before it. */
  public static String generateLockNameSpace(String sid)
  {
    return "DG" + ((sid == null) ? "" : sid.trim().toUpperCase());
  }

  // ------------------------------------------------------------------ paths

  /** The position of the last path separator ('/' or '\'), -1 when there is none. */
  public static int findLastSeparator(String path)
  {
    if (path == null)
      return -1;
    return Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
  }

  private static char separatorOf(String path)
  {
    return (path.indexOf('\\') >= 0 && path.indexOf('/') < 0) ? '\\' : '/';
  }

  /** The path with a separator at its end (the separator the path uses; '/' when it has none). */
  public static String addTerminator(String path)
  {
    if (path == null)
      return null;
    String p = path.trim();
    if (p.length() == 0)
      return p;
    char last = p.charAt(p.length() - 1);
    if (last == '/' || last == '\\')
      return p;
    return p + separatorOf(p);
  }

  /**
   * As addTerminator; an empty path gives the database's own folder under its home ("?/dbs/"), where
   * the database keeps its files by default.
   */
  public static String addTerminatorDefault(String path)
  {
    if (checkEmpty(path))
      return "?/dbs/";
    return addTerminator(path);
  }

  /** The path without separators at its end. */
  public static String rmTerminator(String path)
  {
    if (path == null)
      return null;
    String p = path;
    while (p.length() > 1 && (p.endsWith("/") || p.endsWith("\\")))
      p = p.substring(0, p.length() - 1);
    return p;
  }

  /** The file name of a path (what follows its last separator). */
  public static String getFileNameFromPath(String path)
  {
    if (path == null)
      return null;
    return path.substring(findLastSeparator(path) + 1);
  }

  /** The folder of a path, up to and with its last separator ("" when it has none). */
  public static String getPathNameFromPath(String path)
  {
    if (path == null)
      return null;
    return path.substring(0, findLastSeparator(path) + 1);
  }

  /** The disk group of an ASM path ("+DATA/db/file" gives "+DATA"); another path as it is. */
  public static String getDiskgroupFromPath(String path)
  {
    if (path == null)
      return null;
    String p = path.trim();
    if (!p.startsWith("+"))
      return p;
    int sep = p.indexOf('/');
    return (sep < 0) ? p : p.substring(0, sep);
  }

  public static boolean deleteFile(String fileName)
  {
    if (fileName == null)
      return false;
    File f = new File(fileName);
    return f.exists() && f.delete();
  }

  // ------------------------------------------------------------------ hosts, versions, addresses

  /** The host's IP address, or null when the name does not resolve. */
  public static String getIPAddr(String host)
  {
    if (checkEmpty(host))
      return null;
    try
    {
      return InetAddress.getByName(host.trim()).getHostAddress();
    }
    catch (Exception e)
    {
      if (logger.isDebugEnabled())
        logger.debug("StandbyUtil.getIPAddr: cannot resolve " + host + ": " + e.getMessage());
      return null;
    }
  }

  /** Whether the two host names are one host: the same address, or the same name. */
  public static boolean isSameHost(String host1, String host2)
  {
    if (host1 == null || host2 == null)
      return false;
    if (host1.trim().equalsIgnoreCase(host2.trim()))
      return true;
    String a1 = getIPAddr(host1);
    String a2 = getIPAddr(host2);
    return a1 != null && a1.equals(a2);
  }

  /** Whether the two host names name one host: the same name, without the domain. */
  public static boolean hostMatch(String host1, String host2)
  {
    if (host1 == null || host2 == null)
      return false;
    return shortHostName(host1).equalsIgnoreCase(shortHostName(host2));
  }

  private static String shortHostName(String host)
  {
    String h = host.trim();
    int dot = h.indexOf('.');
    if (dot > 0 && !Character.isDigit(h.charAt(0)))
      return h.substring(0, dot);
    return h;
  }

  /** Whether the operating system named (a host's OS property) is Windows. */
  public static boolean isArchNT(String os)
  {
    if (os == null)
      return false;
    String s = os.toLowerCase();
    return s.indexOf("windows") >= 0 || s.startsWith("nt") || s.indexOf("win32") >= 0
           || s.indexOf("win64") >= 0;
  }

  /**
   * Compares two versions ("10.2.0.1", "11.0", ...) number by number; missing numbers count as 0.
   * Negative, 0 or positive as the first is lower, equal or higher.
   */
  public static int compareVersion(String v1, String v2)
  {
    StringTokenizer t1 = new StringTokenizer((v1 == null) ? "" : v1.trim(), ".");
    StringTokenizer t2 = new StringTokenizer((v2 == null) ? "" : v2.trim(), ".");
    while (t1.hasMoreTokens() || t2.hasMoreTokens())
    {
      int n1 = t1.hasMoreTokens() ? versionNumber(t1.nextToken()) : 0;
      int n2 = t2.hasMoreTokens() ? versionNumber(t2.nextToken()) : 0;
      if (n1 != n2)
        return (n1 < n2) ? -1 : 1;
    }
    return 0;
  }

  private static int versionNumber(String s)
  {
    int end = 0;
    while (end < s.length() && Character.isDigit(s.charAt(end)))
      end++;
    return (end == 0) ? 0 : Integer.parseInt(s.substring(0, end));
  }

  /**
   * A connect descriptor for a database's address: a descriptor as it is, "host:port:sid" as a TCP
   * descriptor naming the SID (formDescriptor), without blanks around it.
   */
  public static String getConnectString(String address)
  {
    if (address == null)
      return null;
    return formDescriptor(address.trim());
  }

  /**
   * The connect descriptor of a database: a descriptor is returned as it is; "host:port:sid"
   * becomes a TCP descriptor to that host and port naming the SID.
   */
  public static String formDescriptor(String service)
  {
    if (service == null)
      return null;
    String s = service.trim();
    if (s.startsWith("("))
      return s;
    StringTokenizer tok = new StringTokenizer(s, ":");
    if (tok.countTokens() != 3)
      return s;
    String host = tok.nextToken();
    String port = tok.nextToken();
    String sid = tok.nextToken();
    return "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port +
           "))(CONNECT_DATA=(SID=" + sid + ")))";
  }

  /**
   * Whether two redo destinations (LOCATION=... or SERVICE=... settings, or connect descriptors)
   * send to the same place: their addresses compared without blanks and case.
   */
  public static boolean compareDestinations(String dest1, String dest2)
  {
    if (dest1 == null || dest2 == null)
      return false;
    return destinationKey(dest1).equals(destinationKey(dest2));
  }

  private static String destinationKey(String dest)
  {
    String d = dest.trim();
    String upper = d.toUpperCase();
    for (int i = 0; i < 2; i++)
    {
      String attr = (i == 0) ? "SERVICE=" : "LOCATION=";
      int at = upper.indexOf(attr);
      if (at >= 0)
      {
        String value = d.substring(at + attr.length()).trim();
        if (value.startsWith("\""))
        {
          int end = value.indexOf('"', 1);
          value = (end > 0) ? value.substring(1, end) : value.substring(1);
        }
        else if (!value.startsWith("("))
        {
          int end = value.indexOf(' ');
          if (end > 0)
            value = value.substring(0, end);
        }
        d = value;
        break;
      }
    }
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < d.length(); i++)
      if (!Character.isWhitespace(d.charAt(i)))
        sb.append(Character.toUpperCase(d.charAt(i)));
    return sb.toString();
  }

  // ------------------------------------------------------------------ page modes

  /** Whether the named page mode is on. */
  public static boolean getDGMode(String mode)
  {
    if (mode == null)
      return false;
    Boolean b = (Boolean) s_dgModes.get(mode);
    return b != null && b.booleanValue();
  }

  public static void setDGMode(String mode, boolean on)
  {
    if (mode != null)
      s_dgModes.put(mode, Boolean.valueOf(on));
  }

  /** Writes the page modes that are set to the log. */
  public static void dumpDGModes()
  {
    if (logger.isInfoEnabled())
      logger.info("Data Guard modes: " + new TreeMap(s_dgModes));
  }

  public static boolean getDevMode()
  {
    return getDGMode("dev");
  }

  public static boolean getDemoMode()
  {
    return getDGMode("demo");
  }

  public static boolean getDebugMode()
  {
    return getDGMode("debug");
  }

  public static boolean getTestJobMode()
  {
    return getDGMode("testJob");
  }

  public static boolean getEnableCAMode()
  {
    return getDGMode("enableCA");
  }

  /** Whether databases are reached through their listeners' static registration. */
  public static boolean getStaticRegMode()
  {
    return getDGMode("staticReg");
  }

  /** Sets the static registration mode from the request's "staticReg" parameter, when it has one. */
  public static void setStaticRegMode(PageInfo pageInfo)
  {
    if (pageInfo == null || pageInfo.getServletRequest() == null)
      return;
    String value = pageInfo.getServletRequest().getParameter("staticReg");
    if (value != null)
      setDGMode("staticReg", "true".equalsIgnoreCase(value) || "yes".equalsIgnoreCase(value));
  }

  // ------------------------------------------------------------------ URLs and pages

  private static String targetParam(HttpServletRequest request, String name)
  {
    // a target the request names for the page it redirects to (the failover's standby) comes first
    String value = (request.getAttribute(name) instanceof String) ? (String) request.getAttribute(name)
      : request.getParameter(name);
    if (value == null)
    {
      HttpSession session = request.getSession(false);
      if (session != null)
      {
        Object o = session.getAttribute(name);
        if (o instanceof String)
          value = (String) o;
      }
    }
    return value;
  }

  private static void appendParam(StringBuffer url, String name, String value)
  {
    if (name == null || value == null)
      return;
    url.append(url.indexOf("?") < 0 ? '?' : '&');
    try
    {
      url.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      url.append(name).append('=').append(value);
    }
  }

  /**
   * The Data Guard page's URL (without the context path) for the event, with the target and type
   * of the request, then the given names and values.
   */
  public static String buildURL(HttpServletRequest request, String event, String[] namesAndValues)
  {
    StringBuffer url = new StringBuffer(DG_PAGE_PATH);
    appendParam(url, "event", event);
    appendParam(url, "target", targetParam(request, "target"));
    appendParam(url, "type", targetParam(request, "type"));
    if (namesAndValues != null)
      for (int i = 0; i + 1 < namesAndValues.length; i += 2)
        appendParam(url, namesAndValues[i], namesAndValues[i + 1]);
    return url.toString();
  }

  public static String buildURL(HttpServletRequest request, String event)
  {
    return buildURL(request, event, (String[]) null);
  }

  public static String buildURL(HttpServletRequest request, String event, String name, String value)
  {
    return buildURL(request, event, new String[] { name, value });
  }

  public static String buildURL(HttpServletRequest request, String event, String name1, String value1,
                                String name2, String value2)
  {
    return buildURL(request, event, new String[] { name1, value1, name2, value2 });
  }

  /** The Data Guard page's URL for the event as a browser is sent to it (with the context path). */
  public static String buildRedirectURL(HttpServletRequest request, String event)
  {
    return request.getContextPath() + buildURL(request, event);
  }

  public static String buildRedirectURL(HttpServletRequest request, String event, String name,
                                        String value)
  {
    return request.getContextPath() + buildURL(request, event, name, value);
  }

  /** The URL with the parameters (names and values by position) added. */
  public static String buildGenericURL(HttpServletRequest request, String url, String[] names,
                                       String[] values)
  {
    StringBuffer sb = new StringBuffer((url == null) ? "" : url);
    if (names != null && values != null)
      for (int i = 0; i < names.length && i < values.length; i++)
        appendParam(sb, names[i], values[i]);
    return sb.toString();
  }

  /** An image's URL: the console's context path, then the image's path. */
  public static String getImagePath(PageInfo pageInfo, String image)
  {
    String context = "";
    if (pageInfo != null && pageInfo.getServletRequest() != null)
      context = pageInfo.getServletRequest().getContextPath();
    return context + "/" + image;
  }

  /** The image of a status: normal, warning, error or unknown. */
  public static String getStatusIcon(PageInfo pageInfo, String status, ResourceBundle bundle)
  {
    String image;
    if (status == null)
      image = "images/unknown.gif";
    else if (status.equalsIgnoreCase("SUCCESS") || status.equalsIgnoreCase("NORMAL"))
      image = "images/ok.gif";
    else if (status.equalsIgnoreCase("WARNING"))
      image = "images/warning.gif";
    else if (status.equalsIgnoreCase("FAILURE") || status.equalsIgnoreCase("ERROR"))
      image = "images/criticalind_status.gif";
    else
      image = "images/unknown.gif";
    return getImagePath(pageInfo, image);
  }

  /** The page to show; its help topic (the page's last name) goes on the request. */
  public static String mapHelpPage(HttpServletRequest request, String page)
  {
    String topic = page;
    if (page != null && page.lastIndexOf('/') >= 0)
      topic = page.substring(page.lastIndexOf('/') + 1);
    return mapHelpPage(request, page, topic);
  }

  /** The page to show, with the given help topic on the request. */
  public static String mapHelpPage(HttpServletRequest request, String page, String helpTopic)
  {
    if (request != null && helpTopic != null)
      request.setAttribute("helpTopic", helpTopic);
    return page;
  }

  /** Has the front controller forward (or redirect) after this request. */
  public static void setPageForward(PageInfo pageInfo, PageForward forward)
  {
    pageInfo.getServletRequest().setAttribute(PAGE_FORWARD_ATTR, forward);
  }

  // ------------------------------------------------------------------ errors and warnings

  /** Throws the field errors, if there are any, as one exception. */
  public static void checkErrors(Hashtable errors) throws VxxStandbyException
  {
    if (errors != null && !errors.isEmpty())
      throw new VxxStandbyException(errors);
  }

  /**
   * The errors to show on the page: each message once, under its field; a message that is a
   * bundle key is given as its text.
   */
  public static Hashtable cleanUpErrors(Hashtable errors, ResourceBundle bundle)
  {
    Hashtable clean = new Hashtable();
    if (errors == null)
      return clean;
    Vector seen = new Vector();
    for (Enumeration e = errors.keys(); e.hasMoreElements(); )
    {
      Object key = e.nextElement();
      Object value = errors.get(key);
      if (value instanceof String)
        value = getMessage((String) value, bundle);
      if (seen.contains(value))
        continue;
      seen.addElement(value);
      clean.put(key, value);
    }
    return clean;
  }

  /** Puts the error on the request for the page (the "errors" table, its main text). */
  public static void handleError(PageInfo pageInfo, Exception e, ResourceBundle bundle)
  {
    logger.error("Data Guard page error: " + e);
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = (Hashtable) request.getAttribute("errors");
    if (errors == null)
      errors = new Hashtable();
    if (e instanceof VxxStandbyException && ((VxxStandbyException) e).getErrors() != null)
      errors.putAll(cleanUpErrors(((VxxStandbyException) e).getErrors(), bundle));
    else
    {
      String msg = e.getMessage();
      if (checkEmpty(msg))
        msg = getMessage("INTERNAL_ERROR", bundle);
      errors.put("mainText", msg);
    }
    request.setAttribute("errors", errors);
  }

  public static void handleError(PageInfo pageInfo, SQLException e, ResourceBundle bundle)
  {
    handleError(pageInfo, (Exception) e, bundle);
  }

  public static void handleError(PageInfo pageInfo, VxxStandbyException e, ResourceBundle bundle)
  {
    handleError(pageInfo, (Exception) e, bundle);
  }

  /**
   * The error table that a page shows for the exception, under the title: its field errors when
   * it has them, else its message.
   */
  public static Hashtable getErrors(String title, Exception e)
  {
    Hashtable errors = new Hashtable();
    if (e instanceof VxxStandbyException && ((VxxStandbyException) e).getErrors() != null)
    {
      errors.putAll(((VxxStandbyException) e).getErrors());
      return errors;
    }
    String msg = e.getMessage();
    errors.put(title, checkEmpty(msg) ? e.toString() : msg);
    return errors;
  }

  /** As handleError, for the creation wizard's pages. */
  public static void processException(PageInfo pageInfo, Exception e, ResourceBundle bundle)
  {
    handleError(pageInfo, e, bundle);
  }

  /** Puts the warning on the request ("warnings", its main text) and gives it back. */
  public static String setWarning(HttpServletRequest request, String warning)
  {
    if (checkEmpty(warning))
      return null;
    Hashtable warnings = new Hashtable();
    warnings.put("mainText", warning);
    request.setAttribute("warnings", warnings);
    return warning;
  }

  /** Puts the warnings on the request and gives them back as one text; null when there are none. */
  public static String setWarning(HttpServletRequest request, Hashtable warnings)
  {
    if (warnings == null || warnings.isEmpty())
      return null;
    request.setAttribute("warnings", warnings);
    StringBuffer sb = new StringBuffer();
    for (Enumeration e = warnings.elements(); e.hasMoreElements(); )
    {
      if (sb.length() > 0)
        sb.append('\n');
      sb.append(e.nextElement());
    }
    return sb.toString();
  }

  // ------------------------------------------------------------------ connections

  /** The console's connection to its repository for the request. */
  public static EMConnection getRepConnection(PageInfo pageInfo) throws SQLException
  {
    ConnectionService service = (ConnectionService) ServiceUtil.getService(
      pageInfo.getServletContext(), ConnectionService.class.getName());
    return service.getConnection(pageInfo.getServletRequest());
  }

  /** A repository connection of its own (for work that outlives the request). */
  public static EMConnection getPrivateRepConnection(PageInfo pageInfo) throws SQLException
  {
    ConnectionService service = (ConnectionService) ServiceUtil.getService(
      pageInfo.getServletContext(), ConnectionService.class.getName());
    return service.getPrivateConnection(pageInfo.getServletRequest());
  }

  /**
   * The console user's saved SYSDBA credentials of the database target: user, password, role and
   * the target's connect descriptor; null when none are saved.
   */
  public static String[] getCredentials(PageInfo pageInfo, String targetName, String targetType)
  {
    try
    {
      EMConnection rep = getRepConnection(pageInfo);
      if (rep == null)
        return null;
      String[] values = CredsUtil.getCreds(rep, targetName, targetType, "DBCredsSYSDBA",
                                           pageInfo.getServletRequest());
      if (values == null || values.length < 3 || values[0] == null)
        return null;
      String[] creds = new String[4];
      creds[0] = values[0];
      creds[1] = values[1];
      creds[2] = values[2];
      creds[3] = CredsUtil.getTNSAddr(rep, targetName, targetType);
      return creds;
    }
    catch (SQLException e)
    {
      logger.error("StandbyUtil.getCredentials: " + e.getMessage());
      return null;
    }
  }

  /** Sets the login bean's user, password, role and connect string from the request's fields. */
  public static void setPropertiesFromRequest(DBCredsBean bean, HttpServletRequest request)
  {
    BeanUtils.setPropertiesFromRequest(bean, request, new Hashtable());
  }

  /** Connects to the database: credentials are user, password, role and connect descriptor. */
  public static EMConnection connectDB(String[] creds) throws SQLException
  {
    if (creds == null || creds.length < 4)
      throw new SQLException("no credentials to connect with");
    return connectDB(creds[3], creds[0], creds[1], creds[2]);
  }

  public static EMConnection connectDB(String connectString, String user, String password, String role)
    throws SQLException
  {
    if (logger.isDebugEnabled())
      logger.debug("StandbyUtil.connectDB: " + user + " as " + role + " to " + connectString);
    return (EMConnection) ConnectionFactory.getSharedFactory().createConnection(
      getConnectString(connectString), user, password, role);
  }

  /** Throws unless the session is connected AS SYSDBA (the connection's role, as the pages read it). */
  public static void checkSysdbaRole(EMConnection conn, ResourceBundle bundle)
    throws VxxStandbyException
  {
    if (conn == null || !"SYSDBA".equalsIgnoreCase(conn.getConnectingRole()))
      throw new VxxStandbyException(getMessage("SYSDBA_REQUIRED_ERROR", bundle));
  }

  /** Whether the connected database's version is one the pages work with. */
  public static boolean isValidVersion(EMConnection conn)
  {
    if (conn == null)
      return false;
    String version = conn.getDBVersion();
    return version != null && compareVersion(version, MIN_DB_VERSION) >= 0;
  }

  /** Whether the database keeps its data files in ASM. */
  public static boolean checkASM(EMConnection conn) throws SQLException
  {
    String[] res = executeQuery(conn, ASM_FILES_SQL, ASM_FILES_ARGS, 1);
    return res != null && res.length == 1 && res[0] != null && Integer.parseInt(res[0].trim()) > 0;
  }

  // ------------------------------------------------------------------ queries and parameters

  /** The first columnCount columns of the first row of the query with its parameters; null when none. */
  private static String[] executeQuery(EMConnection conn, String sql, String[] params, int columnCount)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < params.length; i++)
        stmt.setString(i + 1, params[i]);
      rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      String[] row = new String[columnCount];
      for (int i = 0; i < columnCount; i++)
        row[i] = rs.getString(i + 1);
      return row;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The first column of each row of the query. */
  public static String[] executeQuery(EMConnection conn, String sql) throws SQLException
  {
    Statement stmt = null;
    ResultSet rs = null;
    Vector rows = new Vector();
    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(sql);
      while (rs.next())
        rows.addElement(rs.getString(1));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    String[] result = new String[rows.size()];
    rows.copyInto(result);
    return result;
  }

  /** The first columnCount columns of the query's first row; null when it has no row. */
  public static String[] executeQuery(EMConnection conn, String sql, int columnCount)
    throws SQLException
  {
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(sql);
      if (!rs.next())
        return null;
      String[] row = new String[columnCount];
      for (int i = 0; i < columnCount; i++)
        row[i] = rs.getString(i + 1);
      return row;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The first columnCount columns of every row of the query. */
  public static String[][] executeMultiColQuery(EMConnection conn, String sql, int columnCount)
    throws SQLException
  {
    Statement stmt = null;
    ResultSet rs = null;
    Vector rows = new Vector();
    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(sql);
      while (rs.next())
      {
        String[] row = new String[columnCount];
        for (int i = 0; i < columnCount; i++)
          row[i] = rs.getString(i + 1);
        rows.addElement(row);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    String[][] result = new String[rows.size()][];
    rows.copyInto(result);
    return result;
  }

  private static void alterSystem(EMConnection conn, String parameter, String value, String scope)
    throws SQLException
  {
    String sql = "ALTER SYSTEM SET " + parameter + "=" + value + " SCOPE=" + scope;
    if (logger.isDebugEnabled())
      logger.debug("StandbyUtil: " + sql);
    Statement stmt = null;
    try
    {
      stmt = conn.createStatement();
      stmt.execute(sql);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** Sets the initialization parameter in the running instance and its server parameter file. */
  public static void setParameterBoth(EMConnection conn, String parameter, String value)
    throws SQLException
  {
    alterSystem(conn, parameter, value, "BOTH");
  }

  /** Sets the initialization parameter in the server parameter file only (for the next start). */
  public static void setParameterSpfile(EMConnection conn, String parameter, String value)
    throws SQLException
  {
    alterSystem(conn, parameter, value, "SPFILE");
  }

  /** Removes the parameter's setting of the instance (sid; "*" for all) from the parameter file. */
  public static void resetParameter(EMConnection conn, String parameter, String sid)
    throws SQLException
  {
    String sql = RESET_PARAMETER_SQL_PREFIX + parameter + " SCOPE=SPFILE SID='"
                 + ((sid == null) ? "*" : sid.replace("'", "''")) + "'";
    Statement stmt = null;
    try
    {
      stmt = conn.createStatement();
      stmt.execute(sql);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Waits until the database's broker process runs (at most DR_WAIT_TRIES seconds), so that the
   * broker takes requests again after the database was restarted or its role changed.
   */
  public static void waitForDR(EMConnection conn) throws SQLException
  {
    for (int i = 0; i < DR_WAIT_TRIES; i++)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(DR_PROCESS_SQL);
        stmt.setString(1, DR_PROCESS_NAME);
        stmt.setString(2, DR_NO_PROCESS_ADDR);
        rs = stmt.executeQuery();
        if (rs.next() && rs.getInt(1) > 0)
          return;
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
      try
      {
        Thread.sleep(DR_WAIT_INTERVAL_MS);
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        return;
      }
    }
    logger.error("StandbyUtil.waitForDR: the broker process did not start");
  }

  /** As waitForDR; mask names the broker states the caller waits for (written to the log). */
  public static void waitForDR(EMConnection conn, int mask) throws SQLException
  {
    if (logger.isDebugEnabled())
      logger.debug("StandbyUtil.waitForDR: mask " + mask);
    waitForDR(conn);
  }

  // ------------------------------------------------------------------ broker answers and paths

  /** Whether the error says the database has no broker configuration. */
  public static boolean isNoBrokerMsg(VxxStandbyException e)
  {
    if (e == null)
      return false;
    String msg = e.getMessage();
    return e.exceptionId == NO_BROKER_CONFIG_ERROR
           || (msg != null && msg.indexOf(String.valueOf(NO_BROKER_CONFIG_ERROR)) >= 0);
  }
  /**
   * Puts the error on the request as information ("info", its main text) when it only says that
   * the target's database has no broker configuration, or that its broker is not available yet;
   * returns whether it did.
   */
  public static boolean handleInfo(EMConnection conn, PageInfo pageInfo, VxxStandbyException e,
                                   String target)
  {
    String msg = (e == null) ? null : e.getMessage();
    boolean info = isNoBrokerMsg(e)
                   || (e != null && e.exceptionId == BROKER_NOT_AVAILABLE_ERROR)
                   || (msg != null && msg.indexOf(String.valueOf(BROKER_NOT_AVAILABLE_ERROR)) >= 0);
    if (!info)
      return false;
    Hashtable infoHash = new Hashtable();
    infoHash.put("mainText", msg);
    pageInfo.getServletRequest().setAttribute("info", infoHash);
    return true;
  }
  /** Whether the error is not a refusal of the user's privileges (ORA-01031). */
  public static boolean isValidUser(String message)
  {
    return message == null || message.indexOf(INSUFFICIENT_PRIVILEGES) < 0;
  }
  /** Puts the messages on the request: as "warnings" (isWarning) or as "info". */
  public static void checkHash(Hashtable messages, HttpServletRequest request, boolean isWarning)
  {
    if (messages == null || messages.isEmpty())
      return;
    request.setAttribute(isWarning ? "warnings" : "info", messages);
  }
  /** Whether two paths name one folder: compared without separators at their ends. */
  public static boolean pathMatch(String path1, String path2, boolean ignoreCase)
  {
    if (path1 == null || path2 == null)
      return false;
    String p1 = rmTerminator(path1.trim());
    String p2 = rmTerminator(path2.trim());
    return ignoreCase ? p1.equalsIgnoreCase(p2) : p1.equals(p2);
  }

  private static final String CURRENT_INSTANCE_SQL = "select instance_name from v$instance";
  /** The hosts of a cluster database's instances. */
  private static final String CLUSTER_HOSTS_SQL =
    "select t.host_name from mgmt_targets t, mgmt_target_memberships m"
    + " where m.composite_target_name = ? and m.composite_target_type = ?"
    + " and m.member_target_guid = t.target_guid";

  // ------------------------------------------------------------------ the configuration's databases

  /**
   * Whether the error is already recorded on the database (its error number or its text), so the
   * caller has nothing more to note.
   */
  public static boolean alreadyHandledError(VxxStandbyException e, DBInfo dbInfo)
  {
    if (e == null || dbInfo == null)
      return false;
    if (e.exceptionId != 0 && String.valueOf(e.exceptionId).equals(dbInfo.getErrorNum()))
      return true;
    String msg = e.getMessage();
    return msg != null && msg.length() > 0 && msg.equals(dbInfo.getErrorText());
  }

  /** The key of a database's host credentials: its target's host, else the database's host. */
  public static String getCacheKey(DBInfo dbInfo, StandbyTargetInfo targetInfo)
  {
    if (targetInfo != null && !checkEmpty(targetInfo.hostName))
      return targetInfo.hostName;
    if (dbInfo != null && !checkEmpty(dbInfo.getHostName()))
      return dbInfo.getHostName();
    return null;
  }

  /**
   * The connect descriptor of a configuration's database: that of its discovered target, else
   * the one the broker holds for it; null when there is neither.
   */
  public static String getConnectString(OracleConnection repSess, DBInfo dbInfo)
  {
    if (dbInfo == null)
      return null;
    if (repSess != null)
    {
      try
      {
        StandbyTargetInfo info = StandbyTargetService.getDBTargetInfo(repSess, dbInfo);
        if (info != null && !checkEmpty(info.TNSAddress))
          return getConnectString(info.TNSAddress);
      }
      catch (Exception e)
      {
        logger.error("StandbyUtil.getConnectString: " + e.getMessage());
      }
    }
    String descriptor = dbInfo.getConnectDescriptor();
    return checkEmpty(descriptor) ? null : getConnectString(descriptor);
  }

  public static String getConnectString(PageInfo pageInfo, DBInfo dbInfo)
  {
    OracleConnection rep = null;
    try
    {
      rep = getRepConnection(pageInfo);
    }
    catch (SQLException e)
    {
      logger.error("StandbyUtil.getConnectString: " + e.getMessage());
    }
    return getConnectString(rep, dbInfo);
  }

  /**
   * The standby whose status stands for the configuration's when the primary cannot be reached:
   * the first enabled standby database; null when there is none.
   */
  public static DBInfo getStandbyDBInfoForSuperStatus(ConfigBean configBean)
  {
    ConfigInfo config = (configBean == null) ? null : configBean.getConfig();
    if (config == null)
      return null;
    Vector dbs = config.getDBList();
    for (int i = 0; i < dbs.size(); i++)
    {
      DBInfo db = (DBInfo) dbs.elementAt(i);
      if (!db.isPrimary() && db.isDBEnabled())
        return db;
    }
    return null;
  }

  /** Whether the Data Guard page is connected through the configuration's primary database. */
  public static boolean isConnectedToPrimary(ConfigBean configBean)
  {
    if (configBean == null || configBean.getConfig() == null)
      return false;
    DBInfo primary = configBean.getConfig().getPrimary();
    DBInfo context = configBean.getContextDBInfo();
    return primary != null && primary == context;
  }

  /** Whether the database is a physical standby. */
  public static boolean isPhysical(DBInfo dbInfo)
  {
    return dbInfo != null && dbInfo.isPhysicalStandby();
  }

  /**
   * Whether the configuration's database is the console target named: the target discovered for
   * it has that name.
   */
  public static boolean targetMatch(String targetName, DBInfo dbInfo, PageInfo pageInfo,
                                    OracleConnection conn)
    throws SQLException
  {
    if (targetName == null || dbInfo == null)
      return false;
    OracleConnection rep = (conn != null) ? conn : getRepConnection(pageInfo);
    if (rep == null)
      return targetName.equals(dbInfo.getName());
    try
    {
      StandbyTargetInfo info = StandbyTargetService.getDBTargetInfo(rep, dbInfo);
      return info != null && targetName.equals(info.targetName);
    }
    catch (VxxStandbyException e)
    {
      logger.error("StandbyUtil.targetMatch: " + e.getMessage());
      return false;
    }
  }

  /** Whether the discovered target is the console target of that name and type. */
  public static boolean targetMatch(String targetName, String targetType, StandbyTargetInfo info,
                                    PageInfo pageInfo, ResourceBundle bundle)
  {
    return info != null && targetName != null && targetName.equals(info.targetName)
           && (targetType == null || targetType.equals(info.targetType));
  }

  /** Whether no other database of the configuration has the name. */
  public static boolean isSiteNameUnique(ConfigInfo config, String name)
  {
    if (config == null || name == null)
      return true;
    Vector dbs = config.getDBList();
    for (int i = 0; i < dbs.size(); i++)
      if (name.equalsIgnoreCase(((DBInfo) dbs.elementAt(i)).getName()))
        return false;
    return true;
  }

  /**
   * A session through the instance (of a cluster database) that applies redo: the given session
   * when it is already connected through that instance; otherwise a new session to the instance
   * with the database's credentials (the given one is closed). Null when the instance cannot be
   * reached.
   */
  public static EMConnection reConnectThruApplyInst(InstanceInfo instInfo, ConfigBean configBean,
                                                    EMConnection sess, EMConnection repSess,
                                                    PageInfo pageInfo)
    throws SQLException, VxxStandbyException
  {
    if (instInfo == null)
      return sess;
    if (sess != null)
    {
      String[] current = executeQuery(sess, CURRENT_INSTANCE_SQL, 1);
      if (current != null && current[0] != null
          && current[0].equalsIgnoreCase(instInfo.getInstanceName()))
        return sess;
    }
    StandbyTargetInfo info = StandbyTargetService.getDBTargetInfo(repSess, instInfo);
    if (info == null || checkEmpty(info.TNSAddress))
    {
      Object[] args = { instInfo.getInstanceName() };
      throw new VxxStandbyException(getMessage("INSTANCE_NOT_DISCOVERED", args,
                                               configBean.getBundle()));
    }
    DBInfo db = (DBInfo) instInfo.getParent();
    String[] creds = configBean.getDBCredMgr().getCredentials((db == null) ? info.targetName
                                                                            : db.getName());
    if (creds == null)
      creds = configBean.getDBCredMgr().getCredentials(info.targetName);
    if (creds == null)
    {
      Object[] args = { info.targetName };
      throw new VxxStandbyException(getMessage("NO_DB_CREDENTIALS_ERROR", args,
                                               configBean.getBundle()));
    }
    EMConnection conn = connectDB(getConnectString(info.TNSAddress), creds[0], creds[1], creds[2]);
    if (sess != null)
      JDBCUtil.close(sess);
    return conn;
  }

  // ------------------------------------------------------------------ agents

  private static String agentVersion(ConfigBean configBean, PageInfo pageInfo)
  {
    if (configBean.agentVersion == null)
    {
      configBean.agentReason = null;
      configBean.agentValid = false;
      DBInfo primary = (configBean.getConfig() == null) ? null : configBean.getConfig().getPrimary();
      String name = configBean.getTargetName();
      String type = (primary == null) ? null : primary.getTargetType();
      if (name == null || type == null)
        return null;
      try
      {
        ArrayList params = DBVerify.getAgentVersion(getRepConnection(pageInfo), name, type,
                                                    configBean.getLocale());
        String errMsg = (params.size() > 2) ? (String) params.get(2) : null;
        if (!checkEmpty(errMsg))
          configBean.agentReason = errMsg;
        if (params.size() > 3)
        {
          configBean.agentVersion = (String) params.get(3);
          configBean.agentValid = true;
        }
      }
      catch (Exception e)
      {
        configBean.agentReason = e.getMessage();
        logger.error("StandbyUtil: cannot determine the agent version of " + name + ": "
                     + e.getMessage());
      }
    }
    return configBean.agentVersion;
  }

  /** Whether the agent of the page's target is of release 10.2 or later. */
  public static boolean is102OrHigherAgent(ConfigBean configBean, PageInfo pageInfo)
  {
    String v = agentVersion(configBean, pageInfo);
    return v != null && compareVersion(v, "10.2") >= 0;
  }

  /** Whether the agent of the page's target is of release 10.2.0.5 or later. */
  public static boolean is10205OrHigherAgent(ConfigBean configBean, PageInfo pageInfo)
  {
    String v = agentVersion(configBean, pageInfo);
    return v != null && compareVersion(v, "10.2.0.5") >= 0;
  }

  // ------------------------------------------------------------------ broker answers

  // ------------------------------------------------------------------ locations

  /**
   * Whether the location can serve all instances of the cluster database (target): an ASM disk
   * group can; another folder must be valid on the host and the instances must all run on that one
   * host. The answer: "Result" (Boolean) and, when the folder could not be checked, "Warn" (why).
   */
  public static Map isSharedLocationAcrossInstances(String location, String host, String user,
                                                    String password, PageInfo pageInfo,
                                                    Locale locale, String targetName,
                                                    ResourceBundle bundle)
  {
    HashMap result = new HashMap();
    if (checkEmpty(location))
      return result;
    if (location.trim().startsWith("+"))
    {
      result.put("Result", Boolean.TRUE);
      return result;
    }
    ResourceBundle rb = (bundle != null) ? bundle
                        : ResourceBundle.getBundle(DGMsg.class.getName(),
                                                   (locale == null) ? Locale.getDefault() : locale);
    String warn;
    try
    {
      warn = DGVerify.validateDir(pageInfo, location, host, user, password, locale, rb, null);
    }
    catch (VxxStandbyException e)
    {
      warn = e.getMessage();
    }
    catch (SQLException e)
    {
      warn = e.getMessage();
    }
    if (warn != null)
    {
      result.put("Warn", warn);
      return result;
    }
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      EMConnection rep = getRepConnection(pageInfo);
      if (rep == null)
        return result;
      stmt = rep.prepareStatement(CLUSTER_HOSTS_SQL);
      stmt.setString(1, targetName);
      stmt.setString(2, StandbyTargetService.RAC);
      rs = stmt.executeQuery();
      boolean oneHost = true;
      while (rs.next())
        if (!isSameHost(host, rs.getString(1)))
          oneHost = false;
      result.put("Result", Boolean.valueOf(oneHost));
    }
    catch (SQLException e)
    {
      result.put("Warn", e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return result;
  }

  /**
   * Creates an empty file in the folder on the host (as the given host user). The answer:
   * "Result" = the host's reply (exit value, severity, error text, name of the file made), or
   * "Warn" when the repository cannot be reached.
   */
  public static Map createEmptyFile(String dir, String host, String user, String password,
                                    PageInfo pageInfo, Locale locale, PDPRuntime pdpRuntime)
  {
    HashMap result = new HashMap();
    try
    {
      EMConnection rep = getRepConnection(pageInfo);
      if (rep == null)
        return result;
      result.put("Result", DBCloneVerify.createEmptyFile(rep, host, "host", user, password, dir,
                                                         locale, pdpRuntime));
    }
    catch (SQLException e)
    {
      result.put("Warn", e.getMessage());
    }
    return result;
  }

  /**
   * Whether the file that createEmptyFile made on the host (its reply: params) is seen on every
   * other host of the cluster database (target), with the same host login; the file is removed
   * afterwards. The answer: "Result" (Boolean), or "Warn" when a host could not be asked.
   */
  public static Map checkForFile(ArrayList params, PageInfo pageInfo, Locale locale, String host,
                                 String user, String password, String targetName,
                                 PDPRuntime pdpRuntime)
  {
    HashMap result = new HashMap();
    String fileName = (params == null || params.size() < 4) ? null : (String) params.get(3);
    if (checkEmpty(fileName))
      return result;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    EMConnection rep = null;
    try
    {
      rep = getRepConnection(pageInfo);
      if (rep == null)
        return result;
      stmt = rep.prepareStatement(CLUSTER_HOSTS_SQL);
      stmt.setString(1, targetName);
      stmt.setString(2, StandbyTargetService.RAC);
      rs = stmt.executeQuery();
      boolean found = true;
      while (found && rs.next())
      {
        String other = rs.getString(1);
        if (isSameHost(host, other))
          continue;
        ArrayList reply = DBVerify.fileExists(rep, other, "host", user, password, fileName, locale,
                                              pdpRuntime);
        String errMsg = (String) reply.get(2);
        if (!checkEmpty(errMsg))
        {
          result.put("Warn", errMsg);
          return result;
        }
        found = "OK".equals(reply.get(3));
      }
      result.put("Result", Boolean.valueOf(found));
    }
    catch (SQLException e)
    {
      result.put("Warn", e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
      if (rep != null)
        DBCloneVerify.removeFile(rep, host, "host", user, password, fileName, locale, pdpRuntime);
    }
    return result;
  }
}
