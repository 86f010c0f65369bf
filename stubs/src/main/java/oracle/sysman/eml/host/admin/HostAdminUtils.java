/* Stand-in for oracle.sysman.eml.host.admin.HostAdminUtils: helpers of the host administration
   pages (remote file viewing and selection, host commands):
   - data handed between pages (ipm data): kept as an inter-page message whose id goes on the next
     page's address, and, when a key is given, also in the session under that key;
   - the addresses of the current page and of other console pages, with page properties;
   - a host's target, agent client, commands run through the agent and preferred host credentials;
   - the message box data of a page (type, text and items of label, link and message).
   A host's command shell follows the operating system its agent reports to the repository (the
   host target's OS property): cmd on Windows, else /bin/sh; null for a host the repository lacks. */
package oracle.sysman.eml.host.admin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.creds.CredRecord;
import oracle.sysman.emSDK.creds.CredentialManager;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.EMDLocator;

public class HostAdminUtils
{
  private static final String SESSION_PREFIX = HostAdminUtils.class.getName() + ".ipm.";

  private static final String HOST_NAME_QUERY =
    "select host_name from mgmt_targets where target_name = ? and target_type = ?";

  /** The operating system that the host's agent reports (the host target's OS property). */
  private static final String HOST_OS_QUERY =
    "select p.property_value from mgmt_target_properties p, mgmt_targets t where t.target_name = ?"
    + " and t.target_type = 'host' and p.target_guid = t.target_guid and p.property_name = 'OS'";

  private HostAdminUtils()
  {
  }

  // ------------------------------------------------------------------ data handed between pages

  /** Hands the data to the page at the address: the address with the message id added. */
  public static String setIpmData(PageInfo pageInfo, Object data, boolean encode, String url)
  {
    InterPageMessage msg = new InterPageMessage();
    msg.setBody(data);
    return MessageManager.getInstance(pageInfo.getServletRequest()).appendToURL(url, msg, encode);
  }

  /** The same, and keeps the data in the session under the key. */
  public static String setIpmData(PageInfo pageInfo, Object data, boolean encode, String url, String key)
  {
    setIpmData(pageInfo, data, key);
    return setIpmData(pageInfo, data, encode, url);
  }

  /** Keeps the data in the session under the key. */
  public static void setIpmData(PageInfo pageInfo, Object data, String key)
  {
    pageInfo.getServletRequest().getSession(true).setAttribute(SESSION_PREFIX + key, data);
  }

  /** The data handed to this page, or null. */
  public static Object getIpmData(PageInfo pageInfo)
  {
    InterPageMessage msg = MessageManager.peekMessage(pageInfo.getServletRequest());
    return (msg == null) ? null : msg.getBody();
  }

  /** The data kept in the session under the key, or null. */
  public static Object getIpmData(PageInfo pageInfo, String key)
  {
    return pageInfo.getServletRequest().getSession(true).getAttribute(SESSION_PREFIX + key);
  }

  // ------------------------------------------------------------------ addresses

  /** The current page with its page properties. */
  public static String getUrl(PageInfo pageInfo)
  {
    return getUrl(pageInfo, new Hashtable(pageInfo.getProperties()));
  }

  /** The current page with the page properties given. */
  public static String getUrl(PageInfo pageInfo, Hashtable pageProperties)
  {
    return getUrl(pageInfo, pageProperties, null);
  }

  /** The current page with the page properties and then the query parameters given. */
  public static String getUrl(PageInfo pageInfo, Hashtable pageProperties, Hashtable queryParams)
  {
    return address(pageInfo, pageInfo.getPath(), pageProperties, queryParams);
  }

  /** The console page with the current page properties. */
  public static String getUrl(PageInfo pageInfo, String page)
  {
    return address(pageInfo, page, pageInfo.getProperties(), null);
  }

  private static String address(PageInfo pageInfo, String page, Map pageProperties, Map queryParams)
  {
    String path = (page == null) ? "" : page;
    while (path.startsWith("/"))
      path = path.substring(1);
    Hashtable all = new Hashtable();
    putAll(all, pageProperties);
    putAll(all, queryParams);
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/" + path, all);
  }

  private static void putAll(Hashtable to, Map from)
  {
    if (from == null)
      return;
    for (Iterator it = from.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry)it.next();
      if (e.getKey() != null && e.getValue() != null)
        to.put(e.getKey(), e.getValue());
    }
  }

  // ------------------------------------------------------------------ hosts

  /** The host of the page's target, as the repository records it, or null. */
  public static String getTargetHostName(PageInfo pageInfo)
  {
    Map props = pageInfo.getProperties();
    String target = (String)props.get("target");
    String type = (String)props.get("type");
    HttpServletRequest request = pageInfo.getServletRequest();
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
    Connection conn = null;
    try
    {
      conn = connSrv.getConnection(request);
      PreparedStatement stmt = conn.prepareStatement(HOST_NAME_QUERY);
      try
      {
        stmt.setString(1, target);
        stmt.setString(2, type);
        ResultSet rs = stmt.executeQuery();
        return rs.next() ? rs.getString(1) : null;
      }
      finally
      {
        stmt.close();
      }
    }
    catch (SQLException e)
    {
      return null;
    }
    finally
    {
      try
      {
        if (conn != null)
          conn.close();
      }
      catch (SQLException e)
      {
        // nothing more to release
      }
    }
  }

  /** A client of the agent that monitors the host; refused when no agent is known for it. */
  public static EMDClient getEMDClient(String hostName, PageInfo pageInfo)
    throws IllegalAccessException
  {
    String emdUrl = EMDLocator.locateEMD(pageInfo.getServletContext(), pageInfo.getServletRequest(), hostName, "host");
    if (emdUrl == null)
      throw new IllegalAccessException("No agent is known for host " + hostName);
    return EMDClient.createRemoteEMDClient(emdUrl);
  }

  /**
   * Runs the command with its arguments on the agent's host as the user, with the script as its
   * standard input, through the agent; output[0] gets its output. The exit value is returned.
   */
  public static int executeRemoteCommand(EMDClient emdClient, String userName, String password, String command,
                                         String[] args, String script, String[] output)
    throws CommException, RemoteOperationException
  {
    RemoteOperationResult result = emdClient.remoteOperation(userName, password, command, args, script);
    if (output != null && output.length > 0)
      output[0] = result.getOutput();
    return result.getExitVal();
  }

  /** The command shell of the host, by the operating system its agent reports; null when not known. */
  public static String getCommandShell(String hostName, PageInfo pageInfo)
  {
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
    Connection conn = null;
    try
    {
      conn = connSrv.getConnection(pageInfo.getServletRequest());
      PreparedStatement stmt = conn.prepareStatement(HOST_OS_QUERY);
      try
      {
        stmt.setString(1, hostName);
        ResultSet rs = stmt.executeQuery();
        if (!rs.next() || rs.getString(1) == null)
          return null;
        return rs.getString(1).toLowerCase().startsWith("windows") ? "cmd" : "/bin/sh";
      }
      finally
      {
        stmt.close();
      }
    }
    catch (SQLException e)
    {
      return null;
    }
    finally
    {
      try
      {
        if (conn != null)
          conn.close();
      }
      catch (SQLException e)
      {
        // nothing more to release
      }
    }
  }

  /** The execution id the request carries (parameter executionId), or -1. */
  public static int getExecutionID(PageInfo pageInfo)
  {
    String id = pageInfo.getServletRequest().getParameter("executionId");
    try
    {
      return (id == null) ? -1 : Integer.parseInt(id);
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /**
   * The console user's preferred host credentials for the host: user name and password of the
   * normal set for this host, of the privileged set for this host, of the normal set for all hosts
   * and of the privileged set for all hosts; a value not kept is null.
   */
  public static String[] getPrefCreds(String hostName, PageInfo pageInfo)
  {
    String user = LoginUtil.getUserName(pageInfo.getServletRequest());
    String[] creds = new String[8];
    fill(creds, 0, hostName, "HostCredsNormal", user);
    fill(creds, 2, hostName, "HostCredsPriv", user);
    fill(creds, 4, null, "HostCredsNormal", user);
    fill(creds, 6, null, "HostCredsPriv", user);
    return creds;
  }

  private static void fill(String[] creds, int at, String hostName, String setName, String user)
  {
    try
    {
      CredRecord rec = CredentialManager.getInstance().getTargetCredentials(null, hostName, "host", setName, user);
      if (rec == null)
        return;
      String[] cols = CredentialManager.getColumns(setName);
      creds[at] = rec.getValue(cols[0]);
      creds[at + 1] = rec.getValue(cols[1]);
    }
    catch (SQLException e)
    {
      // the values stay null
    }
  }

  // ------------------------------------------------------------------ message box

  /**
   * The page's message box data (a new one when data is null): its type ("error", "warning", ...)
   * and text, and, when a label or message is given, an item of label, link and message (a
   * Hashtable in the list under "items"). source is not used.
   */
  public static Hashtable populateMsgBoxData(Hashtable data, Object source, String type, String text,
                                             String itemLabel, String itemLink, String itemMessage)
  {
    Hashtable box = (data == null) ? new Hashtable() : data;
    if (type != null)
      box.put("messageType", type);
    if (text != null)
      box.put("text", text);
    if (itemLabel != null || itemMessage != null)
    {
      List items = (List)box.get("items");
      if (items == null)
      {
        items = new ArrayList();
        box.put("items", items);
      }
      Hashtable item = new Hashtable();
      if (itemLabel != null)
        item.put("label", itemLabel);
      if (itemLink != null)
        item.put("link", itemLink);
      if (itemMessage != null)
        item.put("message", itemMessage);
      items.add(item);
    }
    return box;
  }
}
