/*
 * Serves the database configuration reports and the two-database comparison flow. It picks the
 * page to render from the reportType request parameter and hands the view a report bean reused
 * from the session cache. It turns form events into redirects back to the same reports controller
 * URL with rebuilt parameters. Selections (first and second database, their hosts, RAC flags) are
 * stored in the session through the cache manager. The comparison runs dblist, then gotoSecond,
 * then second_dblist, then compare_configuration, then reportDiffGeneral, and the later steps read
 * what the earlier ones cached.
 */
package oracle.sysman.db.rprt;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.rprt.DBConfigCommonMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ReportsController extends DBController implements ReportConstants {

  private static Category s_log = Category.getInstance(ReportsController.class.getName());
  /**
   * Host of the selected database, set as a side effect of getSelectedDbName or
   * setHostNameByDbName and read by the handler right after that call within the same request.
   */
  private String m_firstHost = null;
  private String m_secondHost = null;
  /**
   * Prefix of every redirect URL built here, as in "/console/database/reports/reports"; onEvent
   * replaces it with the servlet context's console path before any handler runs.
   */
  private String m_consoleRoot = "/console";

  /**
   * Maps a reportType value to a help topic id; the detail variants (different*, single*) share
   * the topic of their comparison results table.
   */
  private static HashMap s_helpMap = new HashMap();

  static {

    //for dbNInstanceInfo page
    s_helpMap.put("dbNInstanceInfo", "invlast_collected_configuration_general_page");

    //for initialization parameter page
    s_helpMap.put("initParams", "invlast_collected_configuration_initialization_parameters_page");
    s_helpMap.put("initParamsHistory", "invlast_collected_configuration_initialization_parameters_updates_history_page");

    //for tablespaces page
    s_helpMap.put("tablespaces", "invlast_collected_configuration_tablespaces_page");

    //for sga page
    s_helpMap.put("sga", "invlast_collected_configuration_system_global_area_page");

    //datafiles , controlfiles, redologs, rollbacksegs
    s_helpMap.put("datafiles", "invlast_collected_configuration_datafiles_page");
    s_helpMap.put("controlfiles", "invlast_collected_configuration_control_files_page");
    s_helpMap.put("redoLogs", "invlast_collected_configuration_redo_logs_page");
    s_helpMap.put("rollbacksegs", "invlast_collected_configuration_rollback_segments_page");

    //ha,license and option page
    s_helpMap.put("ha", "invlast_collected_configuration_high_availability_page");
    s_helpMap.put("license", "invlast_collected_configuration_license_page");
    s_helpMap.put("option", "invlast_collected_configuration_option_page");

    //for comparison on first host
    s_helpMap.put("dblist", "invcompare_database_configuration_select_first_database_page");

    //second dblist
    s_helpMap.put("second_dblist", "invcompare_database_configuration_select_second_database_page");

    //for comparison results
    s_helpMap.put("reportDiffGeneral", "invcompare_database_configuration_results_general_page");
    s_helpMap.put("reportDiffSga", "invcompare_database_configuration_results_system_global_area_page");
    s_helpMap.put("reportDiffInitParams", "invcompare_database_configuration_results_initialization_parameters_page");
    s_helpMap.put("reportDiffDatafiles", "invcompare_database_configuration_results_datafiles_page");
    s_helpMap.put("differentDatafile", "invcompare_database_configuration_results_datafiles_page"); //mapped to the same page above
    s_helpMap.put("singleDatafile", "invcompare_database_configuration_results_datafiles_page"); //mapped to the same page above
    s_helpMap.put("reportDiffTbsp", "invcompare_database_configuration_results_tablespaces_page");
    s_helpMap.put("different", "invcompare_database_configuration_results_tablespaces_page"); //mapped to the same page above
    s_helpMap.put("single", "invcompare_database_configuration_results_tablespaces_page"); //mapped to the same page above
    s_helpMap.put("reportDiffControlfiles", "invcompare_database_configuration_results_control_files_page");
    s_helpMap.put("differentControlfile", "invcompare_database_configuration_results_control_files_page"); //mapped to the same page above
    s_helpMap.put("singleControlfile", "invcompare_database_configuration_results_control_files_page"); //mapped to the same page above
    s_helpMap.put("reportDiffRedologs", "invcompare_database_configuration_results_redo_logs_page");
    s_helpMap.put("differentRedologs", "invcompare_database_configuration_results_redo_logs_page"); //mapped to the same page above
    s_helpMap.put("singleRedologs", "invcompare_database_configuration_results_redo_logs_page"); //mapped to the same page above
    s_helpMap.put("reportDiffRollbacksegs", "invcompare_database_configuration_results_rollback_segments_page");
    s_helpMap.put("differentRollbacksegs", "invcompare_database_configuration_results_rollback_segments_page"); //mapped to the same page above
    s_helpMap.put("singleRollbacksegs", "invcompare_database_configuration_results_rollback_segments_page"); //mapped to the same page above
  }

  public ReportsController() {
  }

  /**
   * Returns null instead of a forward, so this controller issues no login redirect of its own.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException {
    return null;
  }

  /**
   * Returns the path of the default page
   * @param pageInfo
   * @return the path of the default page
   */
  protected String getNewPage(PageInfo pageInfo) {
    // New and default requests resolve to the same page choice and the same caching side effects.
    return getDefaultPage(pageInfo);
  }

  /**
   * Caches any first selection from the request before choosing the page, so later steps can read
   * it from the session. An explicit firstCompareTarget wins; otherwise the host is looked up from
   * the database name, except on the first list page. Page choice uses exact matches for the two
   * list pages, then substring tests: "reportDiffGeneral" gives reportDiff, "differentDatafile"
   * gives differentConfig, "singleRedologs" gives singleConfig. A null or other value such as
   * "initParams" falls through to reportResults.
   */
  protected String getDefaultPage(PageInfo pageInfo) {
    HttpServletRequest l_hsRequest = pageInfo.getServletRequest();
    String l_szReportType = l_hsRequest.getParameter("reportType");

    String l_szFirstSelected = l_hsRequest.getParameter("firstSelectedDb");
    String l_szFirstHost = l_hsRequest.getParameter("firstCompareTarget");

    if (l_szFirstSelected != null) {
      setRprtCachedObject(pageInfo, "firstSelectedDb", l_szFirstSelected);
    }

    if (l_szFirstHost != null) {
      setRprtCachedObject(pageInfo, "firstCompareTarget", l_szFirstHost);
    } else if (l_szFirstSelected != null && !"dblist".equals(l_szReportType)) {
      setHostNameByDbName(pageInfo, l_szFirstSelected);
    }

    if ("dblist".equals(l_szReportType)) {
      return "database/reports/listDatabase";
    } else if ("second_dblist".equals(l_szReportType)) {
      return "database/reports/secondListDatabase";
    } else if (l_szReportType != null && l_szReportType.indexOf("reportDiff") >= 0) {
      return "database/reports/reportDiff";
    } else if (l_szReportType != null && l_szReportType.indexOf("different") >= 0) {
      return "database/reports/differentConfig";
    } else if (l_szReportType != null && l_szReportType.indexOf("single") >= 0) {
      return "database/reports/singleConfig";
    }
    return "database/reports/reportResults";
  }

  /**
   * retrieves the help page based on the reportttype
   * @param pageInfo
   * @return the helppage for the reporttype
   */
  protected String getHelpTopic(PageInfo pageInfo) {
    // Any key not in the map, including a null reportType, also yields null.
    if (s_helpMap == null || s_helpMap.isEmpty()) {
      return null;
    }

    // The key is the raw reportType, so "singleControlfile" resolves to the control files
    // comparison results topic.
    String key = (String) getHelpKey(pageInfo);
    return (String) s_helpMap.get(key);
  }

  /**
   * retrieves the reporttype as help key
   * @param pageInfo
   * @return Object
   */
  protected Object getHelpKey(PageInfo pageInfo) {
    // Without a request there is no reportType, so no help key.
    HttpServletRequest request = pageInfo.getServletRequest();
    if (request != null) {
      return request.getParameter("reportType");
    }

    return null;
  }

  private void _setConsoleRoot(PageInfo pageInfo) {
    // Run at the start of each event so redirect URLs use the deployed console servlet path.
    m_consoleRoot = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
  }

  // looks up the host of the given database and caches it, together with its RAC option
  private void setHostNameByDbName(PageInfo pageInfo, String dbName) {
    // A null name leaves the cached host and m_firstHost untouched.
    if (dbName == null) {
      return;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext servletContext = pageInfo.getServletContext();

    // The connection comes from the service for this request and is closed again in the finally
    // block.
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(servletContext, ConnectionService.class.getName());
    OracleConnection oconn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;

    String l_szHost = null;
    try {
      oconn = (OracleConnection) connSrv.getConnection(request);
      // The (+) outer join keeps databases without a RACOption property: their row still returns
      // host_name with a null property_value.
      stmt = oconn.prepareStatement("SELECT db.host_name as host_name, " +
                                    " p.property_value as property_value FROM mgmt_targets db, mgmt_target_properties p " +
                                    "WHERE db.target_name = ? " +
                                    "AND db.target_type = 'oracle_database' " +
                                    " AND db.target_guid = p.target_guid(+) " +
                                    " AND p.property_name (+) = 'RACOption' ");

      // Clearing parameters before binding keeps the single placeholder bound only to this
      // database name.
      stmt.clearParameters();
      stmt.setString(1, dbName);

      result = stmt.executeQuery();

      // Only the first matching row is used; when no oracle_database target has this name nothing
      // is cached and m_firstHost keeps its previous value.
      if (result.next()) {
        m_firstHost = result.getString(1);

        if (m_firstHost != null) {
          // Trimmed before caching so the stored host matches what later comparisons pass in the
          // URL.
          m_firstHost = m_firstHost.trim();
          setRprtCachedObject(pageInfo, "firstCompareTarget", m_firstHost);
        }

        // Read by the column alias through findColumn rather than by position.
        String racOption = result.getString(result.findColumn("property_value"));
        // Only the value "YES" is cached, under the database name itself as the key; any other
        // value leaves an earlier cached entry for that name in place.
        if ("YES".equals(racOption)) {
          setRprtCachedObject(pageInfo, dbName, racOption);
        }

      }
    } catch (SQLException e) {
      // The error is logged and swallowed, so the page still renders, just without a host for the
      // first database.
      if (s_log.isEnabledFor(Priority.ERROR)) {
        s_log.error("setHostNameByDbName(): SQL Exception: " + e.getMessage());
      }

    } finally {
      // Closes connection, statement and result set on both the success and the exception path.
      JDBCUtil.close(oconn, stmt, result);
    }
  }

  /**
   * Chooses the cache key from the request. List and report pages use target + type +
   * "reportTableBean", e.g. "orcl" and "oracle_database" give
   * "orcloracle_databasereportTableBean", and a null part appears as "null". A list_dbname such as
   * "abc" replaces that with "abcreportTableBean". Every comparison type shares the single key
   * "reportDiffBean". With a null reportType no lookup is made and a new table bean is built and
   * cached under the target + type key.
   */
  protected Object getBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();

    String target = request.getParameter("target");
    String targetType = request.getParameter("type");
    String searchName = request.getParameter("list_dbname");

    String reportType = request.getParameter("reportType");
    boolean isDiffBean = false;
    ReportTableBean bean = null;

    String beanKey = target + targetType + "reportTableBean";
    if (reportType != null) {
      if (reportType.indexOf("reportDiff") < 0 && reportType.indexOf("different") < 0 &&
          reportType.indexOf("single") < 0) {
        beanKey = (searchName != null ? searchName + "reportTableBean" : beanKey);

        bean = (ReportTableBean) getRprtCachedObject(pageInfo, beanKey);
      } else {
        bean = (ReportDiffBean) getRprtCachedObject(pageInfo, "reportDiffBean");
        isDiffBean = true;
      }
    }

    if (bean != null) {
      // The locale is also reset so a reused bean follows the locale of the current request.
      bean.setPageInfo(pageInfo); //we need to set the pc and session again
      bean.setBeanLocale(request.getLocale());
      return bean;
    }

    // A cache miss builds a new bean and stores it under the same key that was just looked up, so
    // the next request reuses it.
    if (isDiffBean) {
      ReportDiffBean reportDiffBean = new ReportDiffBean(pageInfo);
      reportDiffBean.setBeanLocale(request.getLocale());

      // cache the diff bean in the session
      setRprtCachedObject(pageInfo, "reportDiffBean", reportDiffBean);
      return reportDiffBean;
    } else {
      ReportTableBean reportTableBean = new ReportTableBean(pageInfo);
      reportTableBean.setBeanLocale(request.getLocale());
      setRprtCachedObject(pageInfo, beanKey, reportTableBean);
      return reportTableBean;
    }

  }

  /**
   * The link trail is built from the current page path.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String l_szReportType = request.getParameter("reportType");
    Link[] links = null;

    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    // Substring tests, so "second_dblist" also matches "dblist" and every comparison detail type
    // gets the comparison trail; everything else gets the report trail.
    if (l_szReportType != null &&
        (l_szReportType.indexOf("dblist") >= 0 || l_szReportType.indexOf("reportDiff") >= 0 ||
         l_szReportType.indexOf("different") >= 0 || l_szReportType.indexOf("single") >= 0)) {
      links = ReportCellLink.getComparisonPageLinks(pageInfo, myLink);
    } else {
      links = ReportCellLink.getReportPageLinks(pageInfo, myLink);
    }

    return links;
  }

  //forwards to other pages
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {
    // Must run first because each handler builds its redirect URL from m_consoleRoot.
    _setConsoleRoot(pageInfo);

    if ("list_find".equals(event)) {
      _handleFind(pageInfo);
    } else if ("gotoSecond".equals(event)) {
      _handleGotoSecond(pageInfo);
    } else if ("gotoFirst".equals(event)) {
      _handleGotoFirst(pageInfo);
    } else if ("compare_configuration".equals(event)) {
      _handleCompareConfiguration(pageInfo);
    } else if ("filter".equals(event)) {
      _handleFilter(pageInfo);
    } else if ("getRacInstanceInfo".equals(event)) {
      _handleRacInstance(pageInfo); //rac guts
    }

    // Always returns null; handlers that move on register a PageForward instead, and an unknown
    // event registers nothing.
    return null;
  }

  /**
   * Re-issues the current report with the chosen filter option, copying the request's selection
   * parameters unchanged into the new URL.
   */
  public void _handleFilter(PageInfo p_piPageInfo) {
    onSubmitForm(p_piPageInfo);
    HttpServletRequest l_hRequest = p_piPageInfo.getServletRequest();
    String l_szReportType = l_hRequest.getParameter("reportType");
    String l_szFirstSelectedDbName = l_hRequest.getParameter("firstSelectedDb");
    String l_szSecondSelectedDbName = l_hRequest.getParameter("secondSelectedDb");
    String l_szFirstHost = l_hRequest.getParameter("firstCompareTarget");
    String l_szSecondHost = l_hRequest.getParameter("secondCompareTarget");
    String l_szKeyValue = l_hRequest.getParameter("keyValue");
    String l_szOption = l_hRequest.getParameter("options");

    String reportCxt = l_hRequest.getParameter("reportCxt");

    if (reportCxt == null) {
      // Falls back to a request attribute when the context was not sent as a parameter.
      reportCxt = (String) l_hRequest.getAttribute("reportCxt");
    }

    if (reportCxt != null) {
      reportCxt = reportCxt.trim();
    }

    // The table caches are cleared so the filtered report is rebuilt rather than served from a
    // cached bean.
    ReportTableBean.clearReportCache(null, l_hRequest, p_piPageInfo.getServletContext());

    //forward with the chosen filter option
    if (l_szOption != null) {
      HashMap prop = new HashMap(8, 1.0F);
      String controllerUrl = m_consoleRoot + "/database/reports/reports";
      prop.put("reportType", l_szReportType);
      prop.put("firstSelectedDb", l_szFirstSelectedDbName);
      prop.put("secondSelectedDb", l_szSecondSelectedDbName);
      prop.put("firstCompareTarget", l_szFirstHost);
      prop.put("secondCompareTarget", l_szSecondHost);
      prop.put("options", l_szOption);
      prop.put("keyValue", l_szKeyValue);
      prop.put("reportCxt", reportCxt);

      String encodedUrl = URLUtil.getURL(controllerUrl, prop);
      PageForward pf = new PageForward(encodedUrl, true);
      setPageForward(p_piPageInfo, pf);
    }
  }

  /**
   * The first selection is read from the session cache, where gotoSecond stored it, not from this
   * request.
   */
  public void _handleCompareConfiguration(PageInfo p_piPageInfo) {
    onSubmitForm(p_piPageInfo);
    HttpServletRequest l_hRequest = p_piPageInfo.getServletRequest();

    String l_szFirstSelectedDbName = (String) getRprtCachedObject(p_piPageInfo, "firstSelectedDb");
    String l_szFirstHost = (String) getRprtCachedObject(p_piPageInfo, "firstCompareTarget");

    String reportCxt = getReportContextAttribute(p_piPageInfo);
    String l_targetType = l_hRequest.getParameter("type");
    String l_targetName = l_hRequest.getParameter("target");

    // getSelectedDbName sets m_secondHost as a side effect when reportType is not "dblist", so it
    // must run before m_secondHost is cached below.
    String l_szSelectedValue = getSelectedDbName(p_piPageInfo); //secondSelectedDb
    setRprtCachedObject(p_piPageInfo, "secondSelectedDb", l_szSelectedValue);
    // A null host removes the cached entry, because setRprtCachedObject treats a null value as a
    // removal.
    setRprtCachedObject(p_piPageInfo, "secondCompareTarget", m_secondHost);

    //garbage collect the database pages
    ReportTableBean.clearReportCache(null, l_hRequest, p_piPageInfo.getServletContext());
    // Both table and diff caches are cleared so the new comparison starts from fresh beans.
    ReportDiffBean.clearReportCache(l_hRequest, p_piPageInfo.getServletContext());

    // A forward happens only when both databases and both hosts are known; otherwise the page
    // renders again with no redirect.
    if (!(l_szSelectedValue == null || l_szFirstSelectedDbName == null || l_szFirstHost == null ||
          m_secondHost == null)) {

      HashMap prop = new HashMap(9, 1.0F);
      String controllerUrl = m_consoleRoot + "/database/reports/reports";
      prop.put("reportType", "reportDiffGeneral");
      prop.put("firstSelectedDb", l_szFirstSelectedDbName);
      prop.put("secondSelectedDb", l_szSelectedValue);
      prop.put("firstCompareTarget", l_szFirstHost);
      prop.put("secondCompareTarget", m_secondHost);
      prop.put("options", "All");
      prop.put("reportCxt", reportCxt);
      // Missing target and type fall back to "all_databases" and "oracle_database".
      prop.put("target", l_targetName == null ? "all_databases" : l_targetName);
      prop.put("type", l_targetType == null ? "oracle_database" : l_targetType);

      String encodedUrl = URLUtil.getURL(controllerUrl, prop);
      PageForward pf = new PageForward(encodedUrl, true);
      setPageForward(p_piPageInfo, pf);
    }
  }

  /**
   * Redirects the database list to show the databases matching the entered name.
   */
  public void _handleFind(PageInfo p_piPageInfo) {
    onSubmitForm(p_piPageInfo);
    HttpServletRequest l_hRequest = p_piPageInfo.getServletRequest();
    String l_szFind = l_hRequest.getParameter("list_dbname");
    String l_szFirstSelectedDbName = (String) getRprtCachedObject(p_piPageInfo, "firstSelectedDb");
    String l_targetType = l_hRequest.getParameter("type");
    String reportCxt = getReportContextAttribute(p_piPageInfo);

    if (l_szFind != null) {
      // Trimmed first, so input of only spaces counts as empty below.
      l_szFind = l_szFind.trim();
    }

    HashMap prop = new HashMap(6, 1.0F);
    String controllerUrl = m_consoleRoot + "/database/reports/reports";
    prop.put("type", l_targetType == null ? "oracle_database" : l_targetType);
    prop.put("target", l_hRequest.getParameter("target"));
    prop.put("reportType", l_hRequest.getParameter("reportType"));
    prop.put("firstSelectedDb", l_szFirstSelectedDbName);
    prop.put("reportCxt", reportCxt);

    if (l_szFind == null || l_szFind.length() == 0 ||
        l_szFind.equals("%")) { //empty input or "%" lists all databases
      prop.put("list_dbname", "all_databases");
    } else {
      // This value also becomes part of the bean cache key in getBean, e.g. "abc" gives
      // "abcreportTableBean", so each search keeps its own table.
      prop.put("list_dbname", l_szFind);
    }
    String encodedUrl = URLUtil.getURL(controllerUrl, prop);
    PageForward pf = new PageForward(encodedUrl, true);
    setPageForward(p_piPageInfo, pf);

    return;
  }

  /**
   * Stores the row picked on the first list and moves on to the second list.
   */
  public void _handleGotoSecond(PageInfo p_piPageInfo) {
    onSubmitForm(p_piPageInfo);
    HttpServletRequest l_hRequest = p_piPageInfo.getServletRequest();

    // On the "dblist" page this call sets m_firstHost from the selected row, which is why it
    // precedes caching m_firstHost.
    String l_szSelectedValue = getSelectedDbName(p_piPageInfo);
    setRprtCachedObject(p_piPageInfo, "firstSelectedDb", l_szSelectedValue);
    setRprtCachedObject(p_piPageInfo, "firstCompareTarget", m_firstHost);

    String reportCxt = getReportContextAttribute(p_piPageInfo);

    //garbage collect the database pages
    ReportTableBean.clearReportCache(null, l_hRequest, p_piPageInfo.getServletContext());

    // No forward is set when no row was selected or the row had no host.
    if (!(l_szSelectedValue == null || m_firstHost == null)) {
      HashMap prop = new HashMap(6, 1.0F);
      String controllerUrl = m_consoleRoot + "/database/reports/reports";
      prop.put("type", l_hRequest.getParameter("type"));
      prop.put("target", l_hRequest.getParameter("target"));
      prop.put("reportType", "second_dblist");
      prop.put("firstSelectedDb", l_szSelectedValue);
      prop.put("firstCompareTarget", m_firstHost);
      prop.put("reportCxt", reportCxt);

      String encodedUrl = URLUtil.getURL(controllerUrl, prop);
      PageForward pf = new PageForward(encodedUrl, true);
      setPageForward(p_piPageInfo, pf);

    }

  }

  /**
   * Returns to the first database list; the earlier selection is not carried in the URL, though it
   * remains in the session cache.
   */
  public void _handleGotoFirst(PageInfo p_piPageInfo) {
    HttpServletRequest l_hRequest = p_piPageInfo.getServletRequest();
    onSubmitForm(p_piPageInfo);
    String reportCxt = getReportContextAttribute(p_piPageInfo);
    ReportTableBean.clearReportCache(null, l_hRequest, p_piPageInfo.getServletContext());

    HashMap prop = new HashMap(4, 1.0F);
    String controllerUrl = m_consoleRoot + "/database/reports/reports";
    prop.put("type", l_hRequest.getParameter("type"));
    prop.put("target", l_hRequest.getParameter("target"));
    prop.put("reportType", "dblist");
    prop.put("reportCxt", reportCxt);

    String encodedUrl = URLUtil.getURL(controllerUrl, prop);
    PageForward pf = new PageForward(encodedUrl, true);
    setPageForward(p_piPageInfo, pf);
    return;
  }

  /**************************************
   * RAC Guts starts here **************
   *************************************/

  /**
   * Implementation of the getRacInstanceInfo command
   */
  public void _handleRacInstance(PageInfo p_piPageInfo) {
    // The literal string "null" from the form is treated the same as a missing instance choice.
    onSubmitForm(p_piPageInfo);
    HttpServletRequest l_hRequest = p_piPageInfo.getServletRequest();

    String l_szInstanceName = l_hRequest.getParameter("instanceOption");

    if (l_szInstanceName == null || l_szInstanceName.equals("null")) {
      return;
      //nothing to do here
    } else {
      String l_szReportType = l_hRequest.getParameter("reportType");
      String l_szTargetName = l_hRequest.getParameter("target");

      // The redirect switches the target type to "rac_database" and adds the chosen instance,
      // keeping the current report type.
      HashMap prop = new HashMap(4, 1.0F);
      String controllerUrl = m_consoleRoot + "/database/reports/reports";
      prop.put("reportType", l_szReportType);
      prop.put("type", "rac_database");
      prop.put("target", l_szTargetName);
      prop.put("instance", l_szInstanceName);
      String encodedUrl = URLUtil.getURL(controllerUrl, prop);

      PageForward pf = new PageForward(encodedUrl, true);
      setPageForward(p_piPageInfo, pf);
      return;
    }
  }

  //rac guts end here

  private String getSelectedDbName(PageInfo pageInfo) {
    // Reads the selected row index from the form and takes the row's values from the cached table
    // bean: column 0 is the database name, column 1 the RAC option, column 2 the host. For
    // example, "reportTable:selected"=2 reads row 2. On the "dblist" page the host goes to
    // m_firstHost, on any other page to m_secondHost.
    HttpServletRequest l_hsRequest = pageInfo.getServletRequest();
    String l_szSelected = l_hsRequest.getParameter("reportTable:selected");

    // A missing selection or the string "null" means no row was chosen.
    if (l_szSelected == null || l_szSelected.equals("null")) {
      return null;
    }

    String l_szReportType = l_hsRequest.getParameter("reportType");
    int l_iSelectedRowIndex = -1;

    try {
      // A non-numeric index is logged at debug level and yields null, which stops the caller's
      // forward.
      l_iSelectedRowIndex = Integer.parseInt(l_szSelected);
    } catch (NumberFormatException e) {
      if (s_log.isEnabledFor(Priority.DEBUG)) {
        s_log.debug("getSelectedDbName(): NumberFormatException: ");
      }
      return null;
    }

    // getBean resolves the same cache key as the page that showed the list, so the index refers to
    // the rows the user saw.
    ReportTableBean bean = (ReportTableBean) getBean(pageInfo);
    String l_szDbName = (String) bean.getReportTable().getDataAt(l_iSelectedRowIndex, 0);
    String l_szHostName = (String) bean.getReportTable().getDataAt(l_iSelectedRowIndex, 2);

    if (l_szReportType != null) {
      if (l_szReportType.equals("dblist")) {
        m_firstHost = l_szHostName;
      } else {
        m_secondHost = l_szHostName;
      }
    }

    //handle RAC
    String racOption = (String) bean.getReportTable().getDataAt(l_iSelectedRowIndex, 1);

    // Any non-null RAC value is cached under the database name, unlike setHostNameByDbName, which
    // caches only "YES".
    if (racOption != null && l_szDbName != null) {
      setRprtCachedObject(pageInfo, l_szDbName, racOption);
    }

    return l_szDbName;
  }

  /**
   * Publishes the report bean and the message bundle as request attributes for the view.
   */
  protected void setRequestAttributes(PageInfo pageInfo) {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Object obj = getBean(pageInfo);

    if (obj == null) {
      return;
    }

    String reportCxt = getReportContextAttribute(pageInfo);
    // "dbCxt" marks the bean as opened from a database context and "ecmCxt" as not; any other
    // value, including empty, leaves the bean's flag untouched.
    boolean dbCxt = false;
    boolean setCxt = true;
    if ("dbCxt".equals(reportCxt)) {
      dbCxt = true;
    } else if ("ecmCxt".equals(reportCxt)) {
      dbCxt = false;
    } else {
      setCxt = false;
    }

    // Diff beans are skipped only when their class is not a ReportTableBean; the flag is applied
    // to any bean that is one.
    if (obj instanceof ReportTableBean && setCxt) {
      ((ReportTableBean) obj).setIsFromDbContext(dbCxt);
    }

    if (request != null) {
      request.setAttribute("DBConfigObject", obj);
      request.setAttribute("DBConfigBundle",
                           new BundleDataObject(NLSUtil.getBundle(DBConfigCommonMsg.class.getName(), request)));
    }
  }

  /**
   * Reads the report context from the parameter, else from the attribute, and writes it back as an
   * attribute so later calls in the same request find it. The attribute keeps the untrimmed value,
   * possibly null, while the caller gets a trimmed string or "" for null.
   */
  private static String getReportContextAttribute(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String reportCxt = request.getParameter("reportCxt");

    if (reportCxt == null) {
      reportCxt = (String) request.getAttribute("reportCxt");
    }

    request.setAttribute("reportCxt", reportCxt);

    return reportCxt == null ? "" : reportCxt.trim();
  }

  /**
   * A null key returns null without touching the cache.
   */
  static Object getRprtCachedObject(PageInfo pageInfo, String key) {
    if (key == null) {
      return null;
    }

    CacheManager cacheManager = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),
                                                                      "oracle.sysman.emSDK.svc.cache.CacheManager");

    // getSession(true) creates a session when none exists, so lookups always have a session to
    // read from.
    return cacheManager.getCachedObject(pageInfo.getServletRequest().getSession(true), key);
  }

  /**
   * Evaluates to 900000 and is passed as the expiry of every entry stored through
   * setRprtCachedObject.
   */
  public static final int CACHE_EXPIRATION_TIME = 1000 * 60 * 15;

  /**
   * A null key does nothing, a null value removes the key, and any other value is stored with
   * CACHE_EXPIRATION_TIME. For example, caching a null host for "secondCompareTarget" clears the
   * earlier host.
   */
  static void setRprtCachedObject(PageInfo pageInfo, String key, Object obj) {
    if (key == null) {
      return;
    }

    CacheManager cacheManager = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),
                                                                      "oracle.sysman.emSDK.svc.cache.CacheManager");
    HttpSession session = pageInfo.getServletRequest().getSession(true);

    if (obj == null) {
      cacheManager.removeCachedObject(session, key);
    } else {
      cacheManager.setCachedObject(session, key, obj, CACHE_EXPIRATION_TIME);
    }
  }

}
