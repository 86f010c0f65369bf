package oracle.sysman.db.net;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.target.MultiTargetUtil;
import oracle.sysman.emo.net.common.BaseWebConfigContext;
import oracle.sysman.emo.net.common.Host;
import oracle.sysman.emo.net.common.OracleHomesTableUI;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * The Net Services administration page of a host (net/administration, the host's and the
 * listener's Net Services Administration link, event "admin" with the host): the Oracle homes of
 * the host that the repository's targets name, with their configuration locations, and the
 * configuration operations (OracleHomesTableUI). "go" with the chosen home ("selected", a row of
 * the table) and operation (onetOtionChoice) makes the network configuration context of that home
 * for the session and opens the operation's page, through the host login (net/login) while the
 * context has no host credentials.
 */
public class AdministrationController extends PageHandler
{
  /** Session attributes of the administration page's table of Oracle homes and of its host. */
  static final String HOMES_ATTR = "netOracleHomesTableUI";
  static final String HOST_ATTR = "netHost";

  private static final String PAGE = "/net/administration";

  /** The Oracle homes of the host that the repository's targets name, and their TNS_ADMIN. */
  private static final String HOMES_SQL =
    "SELECT h.property_value, MAX(a.property_value) FROM mgmt_targets t "
    + "JOIN mgmt_target_properties h ON h.target_guid = t.target_guid AND h.property_name = 'OracleHome' "
    + "LEFT OUTER JOIN mgmt_target_properties a ON a.target_guid = t.target_guid AND a.property_name = 'ListenerOraDir' "
    + "WHERE UPPER(t.host_name) = UPPER(?) GROUP BY h.property_value ORDER BY 1";

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String event = request.getParameter(ParameterNames.EVENT);
    OracleHomesTableUI homes = (OracleHomesTableUI) session.getAttribute(HOMES_ATTR);

    if ("admin".equals(event) || homes == null)
    {
      String hostName = request.getParameter(ParameterNames.HOST);
      if (hostName == null)
        return new PageForward(ServletUtil.getServletContextPath(request, "net/sessionTimeout"), true);
      Host host = new Host(hostName, false);
      EMConnection conn = MultiTargetUtil.getRepositoryConnection(pageInfo);
      try
      {
        List rows = conn.executeQuery(HOMES_SQL, new String[] { hostName }, 2);
        for (int i = 0; i < rows.size(); i++)
          host.addOracleHome(((String[]) rows.get(i))[0], ((String[]) rows.get(i))[1]);
      }
      catch (SQLException e)
      {
        ResourceBundle rb = NLSUtil.getBundle(NetMsg.class.getName(), request);
        NetController.setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());
      }
      homes = new OracleHomesTableUI();
      homes.setDataSource(host, NLSUtil.getClientLocale(request));
      session.setAttribute(HOMES_ATTR, homes);
      session.setAttribute(HOST_ATTR, host);
    }
    else if ("go".equals(event))
    {
      String selected = request.getParameter(ParameterNames.SELECTED);
      if (selected != null)
        homes.setSelectedIndex(Integer.parseInt(selected));
      homes.setConfigOperation(request.getParameter(ParameterNames.OPTION_CHOICE));
      String page = getOperationPage(homes.getConfigOperation());
      if (page != null && homes.getRowCount() > 0)
      {
        String oracleHome = (String) homes.getDataAt(homes.getSelectedIndex(), OracleHomesTableUI.ORACLE_HOME);
        String tnsAdmin = (String) homes.getDataAt(homes.getSelectedIndex(), OracleHomesTableUI.CONFIG_LOCATION);
        Host host = (Host) session.getAttribute(HOST_ATTR);
        BaseWebConfigContext context = new BaseWebConfigContext(host);
        context.setOracleHome(oracleHome);
        context.setTNSAdmin(tnsAdmin);
        session.setAttribute(NetController.CONTEXT_ATTR, context);
        String dest = ServletUtil.getServletContextPath(request, page);
        if (host.getCredentials(oracleHome) == null)
        {
          session.setAttribute(DBController.LOGIN_REFERER_ATTR, dest);
          session.removeAttribute(ParameterNames.LOGIN_BEAN);
          dest = ServletUtil.getServletContextPath(request, "net/login");
        }
        return new PageForward(dest, true);
      }
    }
    request.setAttribute(ParameterNames.MAIN_NET_BEAN, homes);
    pageInfo.setFileName(PAGE);
    return null;
  }

  /** The page of a configuration operation, null for one that has none (the configuration location). */
  static String getOperationPage(String operation)
  {
    if ("LISTENER".equals(operation))
      return "net/listener";
    if ("LDAP".equals(operation))
      return "net/srvc/directoryServices";
    if ("LOCAL_NAMING".equals(operation))
      return "net/srvc/localServices";
    if ("PROFILE".equals(operation))
      return "net/profile";
    return null;
  }
}
