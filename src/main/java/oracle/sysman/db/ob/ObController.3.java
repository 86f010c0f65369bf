package oracle.sysman.db.ob;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.ob.RemoteOp;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class ObController extends PageHandler
{
  // Logger
  private static final Category    m_logger                               = Category.getInstance("em.ob");

  /**
   * Sets the help topic, then prepares the page data.
   *
   * @param pageInfo the page information of the request
   * @return the page forward
   * @throws IOException
   * @throws ServletException
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException,
      ServletException
  {
    ObUtil.setHelpTopic(pageInfo);
    return super.prepareData(pageInfo);
  }

  /**
   * Dispatches to the page method selected by the "pageNum" request parameter.
   *
   * @param pageInfo the page information of the request
   * @return The page
   */
  private String getPage(PageInfo pageInfo) {
    // A request without pageNum becomes "0", which matches no code below and so falls through to
    // the default page.
    String pageNum = pageInfo.getServletRequest().getParameter("pageNum");
    if (pageNum == null) {
      pageNum = "0";
    }

    // Codes are compared as exact strings, so values such as " 1" or "01" also reach the default
    // page.
    if (pageNum.equals("1")) {
      return getMediaServersPage(pageInfo);
    }
    else if (pageNum.equals("2")) {
      return getMediaFamilyPage(pageInfo);
    }
    else if (pageNum.equals("44")) {
      return getCreateMediaServersPage(pageInfo);
    }
    else if (pageNum.equals("4")) {
      return getCreateMediaFamilyPage(pageInfo);
    }
    else if (pageNum.equals("5")) {
      return getVolumesPage(pageInfo);
    }
    else if (pageNum.equals("9")) {
      return getSectionsPage(pageInfo);
    }
    else if (pageNum.equals("7")) {
      return getDevicesPage(pageInfo);
    }
    else if (pageNum.equals("18")) {
      return getDeviceOutputPage(pageInfo);
    }
    else if (pageNum.equals("19")) {
      return getDeviceListPage(pageInfo);
    }
    else if (pageNum.equals("50")) {
      return getLocationsPage(pageInfo);
    }
    else if (pageNum.equals("61")) {
      return getDuplicationsPage(pageInfo);
    }
    else if (pageNum.equals("51")) {
      return getRotationsPage(pageInfo);
    }
    else if (pageNum.equals("60")) {
      return onViewReport(pageInfo);
    }
    else if (pageNum.equals("58")) {
      return onLocationReport(pageInfo);
    }
    else if (pageNum.equals("52")) {
      return getScansPage(pageInfo);
    }
    else if (pageNum.equals("53")) {
      return getJobsPage(pageInfo);
    }
    else if (pageNum.equals("56")) {
      return onBRJobs(pageInfo);
    }
    else {
      // Any code not listed here, including "0", lands on the OSB home redirect.
      return getDefaultPage(pageInfo);
    }

  }

  // Redirects to the default page for the target given in the request.
  public String getDefaultPage(PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();

    String tgt = request.getParameter("target");
    return getDefaultPage(pageInfo, tgt);
  }

  // Redirects to the OSB home page of the given target.
  public String getDefaultPage(PageInfo pageInfo, String target) {

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_device_and_media_page");
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setCurrentPage("osbAdminLinks");
    StringBuffer returnUrl = new StringBuffer();
    returnUrl.append(ObController.getControllerURI(pageInfo));
    returnUrl.append("/osbHome?redirect=true&type=osb_server&target=");
    // A null target is passed through unencoded, and StringBuffer.append writes it as the text
    // "null".
    returnUrl.append(encodeParam(target));
    // The redirect is carried by the page forward, so this method returns null instead of a page
    // name.
    setPageForward(pageInfo, new PageForward(returnUrl.toString(), true));
    return null;
  }

  // Forwards to the target configuration page to add an osb_server target.
  public String getAddOsbTargetPage(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);
    StringBuffer addTargetUrl = new StringBuffer(request.getContextPath());
    String returnUrl = request.getParameter("returnUrl");

    addTargetUrl.append("/console/admin/rep/emdConfig/targetConfig?");
    addTargetUrl.append("type=osb_server");
    addTargetUrl.append("&ctxType=All_20Targets");
    addTargetUrl.append("&tgtCacheReq");
    addTargetUrl.append("=");
    addTargetUrl.append("n");

    String target = request.getParameter("target");
    String type = request.getParameter("type");

    // Construct the EMD URL for the agent of the target.
    String emd_url = "";
    // If the lookup throws, emd_url stays "" and the forward still proceeds, with an empty emdUrl
    // parameter.
    try {
      emd_url = RemoteOp.getEmdURL(obBean.getRepConn(), target, type, new EMLogger("em.ob"));
    }
    catch (SQLException e) {
      m_logger.error(e);
    }
    addTargetUrl.append("&emdUrl=" + URLUtil.encode(emd_url));

    // Without a caller-supplied returnUrl, the user is sent back to this controller with the same
    // target and type.
    if (returnUrl == null) {
      returnUrl = "database/ob?srcpage=addtarget&obtype=1" + "&target=" + encodeParam(target) + "&type=" + encodeParam(type);

    }
    // The whole return URL is encoded because it travels as a single parameter value inside the
    // outer URL.
    addTargetUrl.append("&returnUrl=" + URLUtil.encode(returnUrl));
    setPageForward(pageInfo, new PageForward(addTargetUrl.toString(), true));
    return null;
  }

  /**
   * Null in gives null out, so callers decide how a missing value appears in the URL.
   */
  private static String encodeParam(String value) {
    return value == null ? null : URLUtil.encode(value);
  }

  private String getDisplayPage(PageInfo pageInfo) {
    @SuppressWarnings("unused")
    DevicesDS ds = (DevicesDS) getDevicesDataSourceBean(pageInfo);

    return "database/ob/obManageDevices.jsp";
  }

  /** Returns a String from a select which returns a single String.
   * If the String cannot be obtained, return null.
   * If the supplied query argument is null or the empty String, then also return null.
   *
   * @param pageInfo
   * @param query -- the SQL Query to run, without a 'where' argument
   *
   * @return a String from a SQL String Query
   */
  public String getStringSQLQuery(PageInfo pageInfo, String query) {
    return getStringSQLQuery(pageInfo, query, null);
  }

  /** Returns a String from a select which returns a single String.
   * If the String cannot be obtained, return null.
   * If the supplied query argument is null or the empty String, then also return null.
   *
   * @param pageInfo
   * @param query -- the SQL Query to run (query should accept an argument as the 'where')
   * @param where clause. Note that, if where is null, the query should NOT have a 'where' arg.
   *
   * @return a String from a SQL String Query
   */
  public String getStringSQLQuery(PageInfo pageInfo, String query, String where) {
    @SuppressWarnings("unused")
    ObUtil obUtil = new ObUtil();
    String results = null;

    // An empty or null query returns null before any connection is requested.
    if (query == null || query.length() == 0) {
      return null;
    }
    // To get the results of the query, we need a connection.
    EMConnection repConn = ObUtil.getRepositoryConnection(pageInfo);
    if (repConn == null) {
      return null;
    }
    PreparedStatement stmt = null;
    @SuppressWarnings("unused")
    Vector<Object> args = new Vector<Object>();
    ResultSet rs = null;
    @SuppressWarnings("unused")
    String tsName = null;
    try {
      stmt = repConn.prepareStatement(query);
      // The where value is bound as parameter 1, so a query with a placeholder must never be
      // called with a null where.
      if (where != null) {
        stmt.setString(1, where);
      }
      rs = stmt.executeQuery();
      // Only the first column of the first row is read, and any further rows are ignored.
      if (rs.next()) {
        results = rs.getString(1);
      }
    }
    catch (SQLException e) {
      // Errors are logged and swallowed, so the caller sees null whether the query failed or
      // returned no rows.
      m_logger.error("ObController.getStringSQLQuery(" + query + " where " + where + ") SQLException: " + e);
    }
    finally {
      // The statement and result set are closed even when the query throws.
      JDBCUtil.close(stmt, rs);
    }

    return results;
  }

}
