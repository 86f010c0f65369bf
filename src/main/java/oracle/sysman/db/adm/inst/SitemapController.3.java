package oracle.sysman.db.adm.inst;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.osm.OsmLinkFactory;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.policy.util.PolicyJspUtil;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * Controller that fills request and session attributes for the database instance sitemap pages:
 * the overview, the administration page, and the RAC "Switch To" list.
 */
public class SitemapController extends BaseController
{
  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  /**
   * Sets the attributes for the "Switch To" list for RAC instances into the Request
   */
  public void setSwitchToListForRacInst(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // check for cached values available for initial list
    Vector insts = (Vector) getCachedObject(pageInfo, "racinst.switchlist");

    // If not cached, we have to connect to get the instances.
    if (insts == null)
    {
      // Starts empty, so the page hides the list when the launch checks fail or the query throws.
      // The empty result is not cached, so the next request tries again.
      insts = new Vector();
      // Need to be launched from instance and SysMan user (or above) to show the list
      if (RacTargetUtil.isLaunchedFromRacInstance(pageInfo) &&
          !LoginUtil.isDBAdminOnly(pageInfo))
      {
        PreparedStatement stmt = null;
        ResultSet result = null;
        EMConnection con = null;
        try
        {
          ConnectionService connSrv = (ConnectionService)
            ServiceUtil.getService(pageInfo.getServletContext(),
                                   ConnectionService.class.getName());
          if (connSrv != null)
            con = (EMConnection) connSrv.getConnection(request);
          // Throwing here routes a missing connection service or connection into the same catch
          // that logs and leaves the list empty.
          if (con == null)
            throw new SQLException();
          // Lists every member of the rac_database that contains the current target, sorted by
          // name. The subquery must match at most one row, or the query fails and is logged.
          stmt = con.prepareCall(
              "SELECT member_target_name FROM mgmt_target_memberships WHERE "
              + "composite_target_guid =  (SELECT composite_target_guid FROM "
              + "mgmt_target_memberships WHERE  composite_target_type = "
              + "'rac_database' AND member_target_name = ? AND  member_target_type = ?) "
              + "order by member_target_name");
          stmt.setString(1, request.getParameter("target"));
          stmt.setString(2, request.getParameter("type"));
          result = stmt.executeQuery();
          while (result != null && result.next()) insts.addElement(result.getString(1));
          // Cached only after all rows are read, so a failed query never caches a partial list.
          setCachedObject(pageInfo, "racinst.switchlist", insts);
        }
        catch (SQLException e)
        {
          s_log.error(e, e);
        }
        finally
        {
          JDBCUtil.close(stmt, result);
        }
      }
    }
    // The flag is false for an empty list, whether it came from the cache or not.
    request.setAttribute("showSwitchToList", new Boolean(insts.size() > 0));
    // store the list in the request so that the page can use it directly
    request.setAttribute("racSwitchToList", insts);
  }

  public static void setOverviewPage(PageInfo pageInfo, DBInstance s)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);

    // A size of exactly zero is shown as the localized "unavailable" text instead of a formatted
    // size.
    if (s.getDBSize() == 0)
      request.setAttribute("databaseSize", rb.getString("UNAVAILABLE"));
    else
      request.setAttribute("databaseSize", s.getDBSizeUI());
    request.setAttribute("tbspSizeLink", getTablespaceUrl(pageInfo));
    if (s.getProblemTbspCountIsAvail())
      request.setAttribute("problemTbspFlag",
                           request.getContextPath() + "/" + s.getTbspSeverity());
    request.setAttribute("problemTbspLink", getMetricDetailUrl(pageInfo, 2, 0));
    if (s.getStgPerfIsStr().equals("false"))
      request.setAttribute("stgPerfFlag",
                           request.getContextPath() + "/" + s.getStgPerfSeverity());

    // The metric detail link uses a different metric index for 10i release 2 and later than for
    // older versions.
    if (isVersion10iR2OrHigher(pageInfo, s))
      request.setAttribute("stgPerfLink", getMetricDetailUrl(pageInfo, 12, 1));
    else
      request.setAttribute("stgPerfLink", getMetricDetailUrl(pageInfo, 11, 1));
    String storageCategory = "Storage";
    String[] rollupViolationInfo = PolicyJspUtil.getRollupViolationInfo(request,
                                                          pageInfo.getServletContext(), s.getTargetName(),
                                                          s.getTargetType(),
                                                          storageCategory);
    // The rollup result is read by position as count, priority and short description, so it must
    // hold at least three entries.
    String storageViolationCount = rollupViolationInfo[0];
    String storageViolationPriority = rollupViolationInfo[1];
    String storageViolationShortDesc = rollupViolationInfo[2];
    request.setAttribute("storageViolationCount", storageViolationCount);
    request.setAttribute("storageViolationPriorityFlag",
                         storageViolationPriority);
    request.setAttribute("storageViolationPriorityShortDesc",
                         storageViolationShortDesc);
    // The violation link is set only when the count is present and not "0".
    if (storageViolationCount != null && !(storageViolationCount.equals("0")))
      request.setAttribute("storageViolationLink",
                           getPolicyViolationUrl(s.getTargetName(),
                                                 s.getTargetType(),
                                                 storageCategory,
                                                 pageInfo.getServletContext(),
                                                 request));

    setupBlackoutButton(pageInfo, s);
    integratePoliciesSection(request, pageInfo.getServletContext(), s, pageInfo);
    // siha registration link
    HashMap params = new HashMap();
    params.put("target", s.getHostNameForDisplay());
    params.put("type", "host");
    params.put("dbTargetName", s.getTargetName());
    params.put("dbName", s.getInstanceName());
    params.put("dbHome", s.getOracleHome());
    params.put("event", "register");
    // The target name is URL-encoded, while the type is appended exactly as it arrived in the
    // request.
    String returnUrl = request.getContextPath()
      + "/console/database/instance/sitemap?event=doLoad&target="
      + URLUtil.encode(s.getTargetName()) + "&type=" + request.getParameter("type")
      + "&pageNum=1";
    params.put("returnURL", returnUrl);
    String url = URLUtil.getURL(request.getContextPath() + "/console/has/siha",
                                params);
    request.setAttribute("registerLink", url);

    // The remote operation results are shown once and then removed from the session, so the error
    // box appears only on the first load after they were stored.
    HttpSession session = request.getSession(true);
    Hashtable sihaRemoteOpResults = (Hashtable) session.getAttribute("Siha_Results_For_DB_Home_Page");
    if (sihaRemoteOpResults != null && !(sihaRemoteOpResults.isEmpty()))
    {
      request.setAttribute("siha_msg", "true");
      request.setAttribute("sihaMessageType", "error");
      request.setAttribute("sihaMsgUrls", null);
      request.setAttribute("sihaMsgBox", sihaRemoteOpResults);
      session.removeAttribute("Siha_Results_For_DB_Home_Page");
    }
  }

  public static void setAdminPage(PageInfo pageInfo, DBInstance s)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    boolean isEnterprise = EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()); // Enterprise
    boolean isRAC = RacTargetUtil.isLaunchedFromRacInstance(pageInfo); // RAC
    // High availability is shown only in enterprise mode and when the page was not launched from a
    // RAC instance.
    boolean z = isEnterprise && !isRAC;
    request.setAttribute("showHighAvail", new Boolean(z));
    request.setAttribute("workbenchDest", getMetricDetailUrl(pageInfo, 7, 0));
    request.setAttribute("version", s.getVersion());
    // The two branches set different attribute names, "undoManagement" or "undoAdvisory", and
    // "showUndoManagement" tells the page which one exists.
    if (isVersion10iOrHigher(pageInfo, s))
    {
      request.setAttribute("showUndoManagement", "true");
      request.setAttribute("undoManagement",
                           request.getContextPath()
                           + "/console/database/instance/undoAdvisory?event=reset&id=2");
    }
    else
    {
      request.setAttribute("showUndoManagement", "false");
      request.setAttribute("undoAdvisory",
                           request.getContextPath()
                           + "/console/database/instance/undo?id=1");
    }

    EMConnection connection = RootController.getEMConnection(request);
    // For RAC target, connect to one of the instance targets
    String racTarget = null, targetName = s.getTargetName(), targetType = s.getTargetType();
    // For a cluster database, links are built against its first member instance. With no members,
    // racTarget is still set but the name and type stay those of the cluster.
    if (targetType != null && targetType.equals("rac_database"))
    {
      racTarget = targetName;
      Vector instances = ClusterUtil.getMembers(pageInfo, targetName, "rac_database");
      if (instances != null && instances.size() > 0)
      {
        targetName = (String) instances.elementAt(0);
        targetType = "oracle_database";
      }
    }

      // The pack cache is keyed by target type, then target name, and uses the original target
      // from s, not the substituted member instance.
      Boolean packAvailable = false;
    HashMap targetPackCache = 
           (HashMap)request.getSession().getAttribute("targetPackCache");
    if (targetPackCache != null ) {
        HashMap targetPackMap = (HashMap)targetPackCache.get(s.getTargetType());
        if (targetPackMap != null ) {
            HashSet packList = (HashSet) targetPackMap.get(s.getTargetName()); 
            if (packList != null && packList.contains("db_tuning"))
             packAvailable = true;
         }
     }                 
     // The tuning sets link is also offered when no connection is available, because then the
     // option check cannot run.
     if((packAvailable) || (connection == null) || (connection != null && connection.isOptionSupported((short)24))) // 24 - Tuning
    {
      // The URL points at the member instance, and redirectTarget carries the cluster database
      // name back.
      if (racTarget != null && !racTarget.equals(""))
      {
        HashMap map = new HashMap();
        map.put("redirectTarget", racTarget);
        request.setAttribute("sqlSetDest",
                             ParamUtil.appendParams(LinkingUtil.getSqlTuningSetsURL(request.getContextPath(), targetName,
            targetType), map));
      }
      else
        request.setAttribute("sqlSetDest",
                             LinkingUtil.getSqlTuningSetsURL(request.getContextPath(),
                                                      s.getTargetName(),
                                                      s.getTargetType()));
    }
    request.setAttribute("statsLink",
                         request.getContextPath()
                         + "/console/database/stats/stats?event=start");
    request.setAttribute("convert",
                         request.getContextPath()
                         + "/console/database/convert/convert?event=reset");
    request.setAttribute("reorganizeObjects",
                         request.getContextPath()
                         + "/console/database/reorg/reorg?event=launch&ltype=reorgObjects&lctx=maintPage");
    request.setAttribute("locallyManageTablespaces",
                         request.getContextPath()
                         + "/console/database/reorg/reorg?event=launch&ltype=makeLocal&lctx=maintPage");
    if (s != null)
    {
      request.setAttribute("metadataBaselinesLink",
                           CMLinkUtils.getSpecListURL(pageInfo.getServletContext(),
                                               s.getTargetName(),
                                               s.getTargetType(), "instance",
                                               SpecType.BASELINES,
                                               "refreshSpec"));
      request.setAttribute("metadataComparisonsLink", CMLinkUtils.getSpecListURL(pageInfo.getServletContext(),
                                                                       s.getTargetName(),
                                                                       s.getTargetType(),
                                                                       "instance",SpecType.COMPARISONS,
                                                                       "refreshSpec"));
      request.setAttribute("metadataSynchronizationsLink",
                           CMLinkUtils.getSpecListURL(pageInfo.getServletContext(),
                                               s.getTargetName(),
                                               s.getTargetType(), "instance",
                                               SpecType.SYNCHRONIZATIONS,
                                               "refreshSpec"));
      request.setAttribute("definitionsLink",
                           request.getContextPath()
                           + "/console/database/masking/definitions?event=init");
      request.setAttribute("formatLibraryLink",
                           request.getContextPath()
                           + "/console/database/masking/ruleTemplates?event=init");
    }
    String reportPath = request.getContextPath()
      + "/" + "console/database/reports/reports";
    HashMap prop = new HashMap();
    // Outside enterprise mode, the comparison goes to the reports page. A null target name becomes
    // "all_databases" for target, but firstSelectedDb stays null.
    if (!isEnterprise)
    {
      prop = new HashMap();
      prop.put("target", s.getTargetName() == null ? "all_databases" : s.getTargetName());
      prop.put("type", s.getTargetType());
      prop.put("reportType", "second_dblist");
      prop.put("firstSelectedDb", s.getTargetName());
      prop.put("reportCxt", "dbCxt");
      request.setAttribute("compareConfigurationLink",
                           URLUtil.getURL(reportPath, prop));
    }
    else if (isEnterprise)
    {
      // Cancel returns to page 3 of this sitemap for the same target.
      String cancelUrl = "/em/console/database/instance/sitemap?event=doLoad&target="
          + s.getTargetName()
          + "&type=" + s.getTargetType() + "&pageNum=3";
      prop = new HashMap();
      prop.put("target", s.getTargetName());
      prop.put("type", s.getTargetType());
      prop.put("snapshotType", "oracle_dbconfig");
      prop.put("cancelUrl", cancelUrl);
      request.setAttribute("compareConfigurationLink",
                           URLUtil.getURL(request.getContextPath()
                                          + "/console/ecm/config/compare/compareWizSecondConfig",
                                          prop));
    }
    // && binds tighter than ||, so enterprise mode alone grants hasPrivs. Embedded console mode
    // also needs a user who is not a DB-admin-only login. Nothing here ever clears the attribute.
    if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()) ||
        EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) &&
        !LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
      session.setAttribute("hasPrivs", "true");
    if (s != null && s.getShowOsmUsage())
    {
      String instVer = s.getInstanceVersion();
      String osmDiskGroupsLink = "";
      if (VersionUtil.compareVersion(instVer, "11.2.0.0") >= 0)
        osmDiskGroupsLink = OsmLinkFactory.getOsmAdminLink(request, s.getFullOsmTargetName(),
                                                    s.getInstanceVersion(),
                                                    s.getTargetName());
      else
        osmDiskGroupsLink = OsmLinkFactory.getOsmAdminLink(request, s.getFullOsmTargetName(),
            s.getInstanceVersion());
      request.setAttribute("osmDiskGroupsLink", osmDiskGroupsLink);
    }

    NLSUtil.getBundle(DBMsg.class.getName(), request);
    NLSUtil.getBundle(RacCommonMsg.class.getName(), request);

  }

}
