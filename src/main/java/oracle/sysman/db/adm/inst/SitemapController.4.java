package oracle.sysman.db.adm.inst;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.cloneHome.repaccess.CloneHomeSql;
import oracle.sysman.eml.ecm.track.util.SnapshotUrls;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.util.workload.CaptureReplayBaseBean;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Controller for the database site map. setMaintenancePage publishes every link on the maintenance
 * page as a request attribute, so the page reads links only from the request.
 */
public class SitemapController extends BaseController
{
  /**
   * Logger
   */
  private static Category
                          s_log = Category.getInstance("em.db.perf.sitemap");

  /**
   * setMaintenancePage sets request fields for the non common links and
   * destinations on DBSiteMap page
   * @param pageInfo PageInfo associated with the current request.
   * @param s DBInstance associated with the current page
   */

  public static void setMaintenancePage(PageInfo pageInfo, DBInstance s)
  {
    // you can safely assume that s is not null
    HttpServletRequest request = pageInfo.getServletRequest();
    // The session is read further down to carry page-level errors across one request.
    HttpSession session = request.getSession();
    // In non-enterprise mode the compare-configuration link set below is replaced by a report
    // link.
    boolean isEnterprise = EMServletUtil
            .isEnterpriseMode(pageInfo.getServletContext());
    request.setAttribute("dataExportLink", request.getContextPath()
      + "/console/database/data/export?event=export");
    request.setAttribute("dataImportLink", request.getContextPath()
       + "/console/database/data/import?event=import");
    request.setAttribute("dataLoadLink", request.getContextPath()
      + "/console/database/data/load?event=load");
    request.setAttribute("dataMovementLink", request.getContextPath()
      + "/console/database/data/import?event=network");
    request.setAttribute("dataMonitorLink", request.getContextPath()
      + "/console/database/data/monitorJobs?event=monitorJobs");
    request.setAttribute("dataTransportLink", request.getContextPath()
      + "/console/database/data/tTS?event=tts");
    request.setAttribute("reorganizeObjects", request.getContextPath()
      + "/console/database/reorg/reorg?event=launch&ltype=reorgObjects&lctx=maintPage");

    request.setAttribute("locallyManageTablespaces", request.getContextPath()
      + "/console/database/reorg/reorg?event=launch&ltype=makeLocal&lctx=maintPage");

    request.setAttribute("sqlAccessLink", request.getContextPath() +
        "/console/database/sqlaccess/sqlAccess?event=load");
    request.setAttribute("shrinkAdvisorLink", request.getContextPath() +
        "/console/database/shrinkAdv/shrinkAdv?event=start");

    // Shared by the instance report link and the non-enterprise compare link.
    String reportPath = new StringBuilder().append(request.getContextPath()).append("/").append("console/database/reports/reports").toString();

    HashMap prop = new HashMap();
    prop.put("target", s.getTargetName());
    prop.put("type", s.getTargetType());
    prop.put("reportType", "dbNInstanceInfo");

    request.setAttribute("reportLink",URLUtil.getURL(reportPath, prop));
    // Cancel returns to the site map, page 8, for this target; the values are appended as they
    // are, with no encoding.
    String cancelUrl = new StringBuilder().append("/em/console/database/instance/sitemap?").append(
      "event=doLoad").append("&target=").append(s.getTargetName()).append("&type=").append(
      s.getTargetType()).append("&").append("pageNum=").append(
      8).toString();

    prop = new HashMap();
   prop.put("target", s.getTargetName());
   prop.put("type", s.getTargetType());

    request.setAttribute("viewSavedConfigurationLink",
      URLUtil.getURL(request.getContextPath()+"/console/ecm/config/savedConfig", prop));

    // Added after the saved-configuration link is built, so only the two compare links carry
    // snapshotType and cancelUrl.
    prop.put("snapshotType", "oracle_dbconfig");
    prop.put("cancelUrl", cancelUrl);
    request.setAttribute("compareConfigurationLink",
                         URLUtil.getURL(request.getContextPath() +
                                        "/console/ecm/config/compare/compareWizSecondConfig", prop));
    request.setAttribute("compareMultipleConfigurationLink",
                           URLUtil.getURL(request.getContextPath() +
                                          "/console/ecm/config/compareWizard/compareWizFirstConfig", prop));

    // This overrides the compareConfigurationLink set above. A null target name becomes
    // "all_databases" for target, while firstSelectedDb stays null.
    if (!isEnterprise)
    {
      prop = new HashMap();
      prop.put("target", s.getTargetName() == null ? "all_databases"
               : s.getTargetName());
      prop.put("type", s.getTargetType());
      prop.put("reportType", "second_dblist");
      prop.put("firstSelectedDb", s.getTargetName());
      prop.put("reportCxt", "dbCxt");

      request.setAttribute("compareConfigurationLink", URLUtil.getURL(
        reportPath, prop));
    }

    // dest for applying patches on single Instance.
    HashMap props = new HashMap();
    props.put("target", s.getTargetName());
    props.put("type", s.getTargetType());
    props.put("init", "targetFirst");

    // Appends "?event=doSearch#RESULTS" to the PATCH_WIZARD page URL, so the wizard opens on the
    // search results.
    request.setAttribute("applyPatchDest", new StringBuilder().append(
        IntegrationManager.getPageURL(pageInfo.getServletContext(), request,
                                      "PATCH_WIZARD", props)).append(
        "?").append("event").append("=").append("doSearch").append(
        "#RESULTS").toString());
    // Oracle Database software update link in embedded DB Console mode
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      request.setAttribute("applyPatchSADest", PageUtil.getDestination(
          ServletUtil.getServletContextPath(request,"database/pa/selUpdtComponent?bFirstAxs=true&proc_guid=" +getPAGuid("PatchOracleDBSoftware",pageInfo)), null, null));
    else
    // otherwise the provisioning advisor
      request.setAttribute("applyPatchSADest", PageUtil.getDestination(
          ServletUtil.getServletContextPath(request,
                                            "paf/provisioningAdvisor?procType=default"), null,
          null));

    // getPAGuid can return null, and proc_guid then carries the text "null".
    request.setAttribute("checkPatchPrereqsDest", PageUtil.getDestination(
        ServletUtil.getServletContextPath(request, "pa/selUpdtComponent?proc_guid=" +getPAGuid("PatchPrerequisites",pageInfo)), null,
        null));

    // page for viewing deployment procedures and patching procedures.
    request.setAttribute("deploymentLibraryDest",  PageUtil.getDestination(
        ServletUtil.getServletContextPath(request,
            "provision/provisioning"), null,
        null));

    // dest for launching sql performance impact analysis
    EMConnection connection = RootController.getEMConnection(request);
    String racTarget = null;
    String targetName = s.getTargetName();
    String targetType = s.getTargetType();
    // For a RAC database, impact analysis is launched against the first member instance. If no
    // members come back, the RAC name and type are kept.
    if (targetType != null && targetType.equals("rac_database"))
     {
       racTarget = targetName;
       Vector instances = ClusterUtil.getMembers(pageInfo, targetName, "rac_database");
       if (instances != null && instances.size() > 0)
       {
          targetName = (String)instances.elementAt(0);
          targetType = "oracle_database";
       }
     }

    // The link is offered when there is no connection, or when the connection supports option 24.
    if ((connection == null) || (connection!= null && connection.isOptionSupported((short) 24)))
    {
      if (racTarget == null || racTarget.equals(""))
      {
        request.setAttribute("sqlPerformanceImpactAnalysisDest",
                              LinkingUtil.getSpiaURL(request.getContextPath(), s.getTargetName(), s.getTargetType()));
      }
      else
      {
         //pass the original target to spia
         HashMap map = new HashMap();
         // The instance stands in for the RAC database, so the RAC name travels as redirectTarget.
         map.put("redirectTarget",racTarget);
        request.setAttribute("sqlPerformanceImpactAnalysisDest", ParamUtil.appendParams(
            LinkingUtil.getSpiaURL(request.getContextPath(), targetName, targetType), map));
      }
    }

      // The deployment and provisioning links below are set whatever the target type or connection
      // state.
      request.setAttribute("deploymentProcsDest",  PageUtil.getDestination(
         ServletUtil.getServletContextPath(request,
                                            "paf/provisioningAdvisor?procType=default"), null,
          null));

         request.setAttribute("racprovDeploymentProcsDest",  PageUtil.getDestination(
         ServletUtil.getServletContextPath(request,
                                            "paf/provisioningAdvisor?procType=DBRACPROV"), null,
          null));
      request.setAttribute("dbecDeploymentProcDest",  PageUtil.getDestination(
              ServletUtil.getServletContextPath(request,
                                                "database/dbec/Dummy?procType=DBEC"), null,
               null));

         request.setAttribute("deploymentStartDest",  PageUtil.getDestination(
         ServletUtil.getServletContextPath(request,
                                            "paf/gettingStarted"), null,
          null));

         request.setAttribute("deploymentStatusDest",  PageUtil.getDestination(
         ServletUtil.getServletContextPath(request,
                                            "paf/instances?procType=default"), null,
          null));

    // check for clonable home
    EMConnection conn = null;

    String homeLocation = null;
    String hostName = null;
    boolean isClonable = false;

    // Any failure here is only logged; isClonable stays false and no cloneHomeDest is set.
    try
    {
      // This connection comes from the ConnectionService, not from RootController. It stays null
      // when the service is absent and is still passed to CloneHomeSql.
      ConnectionService connSrv = (ConnectionService)ServiceUtil.
          getService(pageInfo.getServletContext(), ConnectionService.class.
                     getName());
      if(connSrv != null)
      {
        conn = (EMConnection)connSrv.getConnection(request);
      }
      HashMap hm = CloneHomeSql.getHostHomeforTarget(conn, s.getTargetName(),
          s.getTargetType());

      if(hm != null)
      {
        homeLocation = (String)hm.get("Location");
        hostName = (String)hm.get("HostName");
      }

      // Clonability is only checked when both the home location and the host name are known.
      if(homeLocation != null && hostName != null)
        isClonable = CloneHomeSql.isHomeClonable(conn, homeLocation, hostName);
    }
    catch (Exception e)
    {
      s_log.error(e,e);
    }
    request.setAttribute("dbClone", request.getContextPath() +
        "/console/database/dbclone/dBClone?event=reset");

    // Published as the string "true" or "false", not as a Boolean.
    request.setAttribute("isClonableHome", new Boolean(isClonable).toString());
    if(isClonable)
    {
      props = new HashMap();
      props.put("hostName", hostName);
      props.put("searchType", "HOME_LOCATION");
      props.put("searchValue", homeLocation);

      props.put("init", "srcFirst");
      request.setAttribute("cloneHomeDest", new StringBuilder().append(
          IntegrationManager.getPageURL(pageInfo.getServletContext(), request,
                                        "CLONE_HOME", props)).append(
          "?").append("event").append("=").append("search").toString());
    }

    // Each integration URL gets a fresh map, so keys from an earlier URL are never carried over.
    props = new HashMap();
    request.setAttribute("viewPatchCacheDest",IntegrationManager.getPageURL(
        pageInfo.getServletContext(), request, "PATCH_CACHE", props));

    props = new HashMap();
    request.setAttribute("missingConfigDest",IntegrationManager.getPageURL(
        pageInfo.getServletContext(), request,
        "MISSING_CONFIG", props));

    props = new HashMap();
    props.put("init", "srcFirst");
    request.setAttribute("cloneOracleHome", IntegrationManager.getPageURL(
        pageInfo.getServletContext(), request, "CLONE_HOME",
        props));

    // summary URL
    request.setAttribute("hostConfiguration",SnapshotUrls.getSummaryPageURL(request,s.getHostDetailsLinkLabel(),"host",null));
    // Host name and Oracle home identify the home for the ORACLE_HOME page. They are also
    // published separately as fp_target and fp_oh_location.
    props = new HashMap();
    props.put("target", s.getHostDetailsLinkLabel());
    props.put("type", "host");
    props.put("location", s.getOracleHome());
    request.setAttribute("fp_target", s.getHostDetailsLinkLabel());
    request.setAttribute("fp_oh_location", s.getOracleHome());

    request.setAttribute("oraHomeInventory",IntegrationManager.getPageURL(
        pageInfo.getServletContext(), request, "ORACLE_HOME", props));

    props = new HashMap();
    request.setAttribute("searchConfigDest", IntegrationManager.getPageURL(pageInfo.getServletContext(),
                                                                           request,"SEARCH_CONFIGURATION", props));
    if (s_log.isDebugEnabled())
    {
     s_log.debug("+++++++  s.getShowStreams: "+s.getShowStreams());
    }
    if (s.getShowStreams())
    {
     request.setAttribute("IsStreamsRendered", new Boolean("true"));
    }
    else
    {
     request.setAttribute("IsStreamsRendered", new Boolean("false"));
    }
    //If there are page-level errors in the session, show them
    if (session.getAttribute("errors") != null)
    {
        // A message type missing from the session falls back to "error".
        String messageType =  (String)session.getAttribute("messageType");

        messageType =  messageType == null? "error":messageType;

      request.setAttribute("messageType", messageType);
      request.setAttribute("errors", session.getAttribute("errors"));

      //unset the error so that it wont be displayed next time
      session.setAttribute("messageType", null);
      session.setAttribute("errors", null);

    }

    // These come from the raw request parameters, not from the DBInstance. A missing parameter is
    // appended as the text "null".
    String target = request.getParameter("target");
    String type   = request.getParameter("type");
    String aqDestination = new StringBuilder().append(request.getContextPath())
      .append("/console/database/dist/streams/queue").append(
         "?").append("&target=")
                            .append(target).append("&type=").append(
         type).append("&otype=schema").append("&objectType=")
                                  .append("QUEUE").toString();
    request.setAttribute("AQDestination", aqDestination);
    if (s_log.isDebugEnabled())
    {
     s_log.debug("+++++++ SitemapController:SetMaintenencePage:aqDestination: "+aqDestination);
    }

    // destination for support workbench pages
    prop = new HashMap();
    prop.put("target", s.getTargetName());
    prop.put("type", s.getTargetType());
    request.setAttribute("SupportWorkbenchDest",
         URLUtil.getURL(request.getContextPath() +
         "/console/swb/homeProblems", prop));

    // destination for workload capture and replay, only when the RAT option is supported
    boolean dbReplayEnabled = true;
    // Capture and replay stays enabled when there is no connection or when the RAT check throws;
    // only a successful false check hides the link.
    try {
      if (connection != null)
        dbReplayEnabled = CaptureReplayBaseBean.isRatOptionSupported(connection);
    } catch (SQLException sqle) {
      s_log.warn("Failed to check RAT option", sqle);
    }
    if (dbReplayEnabled) {
      prop = new HashMap();
      prop.put("target", s.getTargetName());
      prop.put("type", s.getTargetType());
      request.setAttribute("workloadCaptureAndReplayDest",
        URLUtil.getURL(request.getContextPath() + "/console/database/workload/captureReplay", prop));
    }
}

/**
 * Returns null when the ConnectionService is absent or getConnection throws; the exception is
 * dropped.
 */
private static EMConnection getRepEMConnection(PageInfo pageInfo)
{
  HttpServletRequest request = pageInfo.getServletRequest();
  ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.
                        getServletContext(), ConnectionService.class.getName());
  EMConnection repConn = null;
  try
  {  // Get the repository connection
    if (connSrv != null)
      repConn = (EMConnection)connSrv.getConnection(request);
  }
  catch (Exception e)
  {
  }
  return repConn;
}

// Retrieves the patching procedure guid with the given name from the repository.
public static String getPAGuid(String name,PageInfo pInfo)
 {
    // With a null connection, the NullPointerException is caught below and the method returns
    // null.
    EMConnection conn = getRepEMConnection(pInfo);
    String paSQL = "SELECT PROCEDURE_GUID from MGMT_FBP_PATCHING_GUIDS WHERE NAME = ?";
    String guid = null;
    PreparedStatement pStmt = null;
    ResultSet rs = null;
    try
    {
      pStmt = conn.prepareStatement(paSQL);
      pStmt.setString(1, name);
      rs = pStmt.executeQuery();
      // If several rows match the name, the last row read wins.
      while(rs.next())
      {
        guid = rs.getString(1);
      }
    }
    catch (Exception ex)
    {
      // On any exception the guid read so far is returned, normally null; the finally block still
      // closes the statement and result set.
      return guid;
    }
    finally
    {
    JDBCUtil.close(pStmt, rs);
    }
    return guid;
 }
    /**
     * Prefers the bean cached under the default bean name and builds one through getBean only when
     * none is cached.
     */
    protected DBInstance getInstanceBean(PageInfo pageInfo)
      {
        pageInfo.getServletRequest();

          DBInstance object = (DBInstance) getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

             if (object == null) {
                return (DBInstance) getBean(pageInfo);
            }
                  else
                  {
              return object;
                  }
    }

  /**
   * Returns null when no bean is available, and otherwise an empty table, meaning no form errors
   * are reported.
   */
  @Override
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if (bean == null)
    {
      return null;
    }

    pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();

    return errors;
  }

}
