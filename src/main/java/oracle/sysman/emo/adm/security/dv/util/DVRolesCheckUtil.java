package oracle.sysman.emo.adm.security.dv.util;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rsc.sec.dv.DVMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * This class provides methods to help check DV roles and determine the
 * user experience.
 */

public class DVRolesCheckUtil
{
    private static final Category s_log =
        Category.getInstance("DVRolesCheckUtil");
    public static final String ALL_TABS_ACCESSIBLE_TO_ACCTMGR = "ALL_TABS_ACCESSIBLE_TO_ACCTMGR";


    /**
     * Check that if current user is a DV Account Manager or DV Security
     * Analyst or both and make send them to the right user experience.
     * User Options:
     * 1.  Not the DV_SECANALYST - can only access Account Management
     * 2.  DV_SECANALYST & DV_ACCTMGR  - can access both Tab Sets but
     *                                   user name is appended to
     *                                   Account Management Tabs.
     * 3.  DV_SECANALYST Only - Can access both Tab Sets
     */
    public static PageForward checkDVRoles(PageInfo pageInfo,
                                           EMConnection     conn)
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        if (s_log.isDebugEnabled()) {
            s_log.debug("##### CheckDVRoles called.....");
            s_log.debug("##### EMConnection is....." + conn);
        }

        PageForward pgFwd = null;

        try {

            if ((conn != null) && (conn.isDatabaseVaultInstalled()) && !isLogoutURL(pageInfo.getPath())) {

                if (s_log.isDebugEnabled()) {
                    s_log.debug("##### isDVUrl(pageInfo.getPath())" + isDVUrl(pageInfo.getPath()));
                    s_log.debug("##### isUsersUrl(pageInfo.getPath())" + isUsersUrl(pageInfo));
                    s_log.debug("##### isProfileUrl(pageInfo.getPath())" + isProfileUrl(pageInfo));
                    s_log.debug("##### hasDVAcctMgr" + hasDVAcctMgr(conn));
                    s_log.debug("##### hasDVSecAnalyst" + hasDVSecAnalyst(conn));
                    s_log.debug("##### hasSelectCatalogRole" + hasSelectCatalogRole(conn));
                    s_log.debug("##### isOptionSupp" + conn.isOptionSupported((short) 26));
                    s_log.debug("##### isDVEnabled" + isDVEnabled(conn, pageInfo));
                }

                if (isDVUrl(pageInfo.getPath())) {

                    if (!hasDVSecAnalyst(conn)) {
                        if (s_log.isDebugEnabled()) {
                            s_log.debug("##### 1 - isDVUrl(pageInfo.getPath()) && !hasDVSecAnalyst(conn)");
                        }
                        return getIntermediateURL(pageInfo, conn);
                    }

                } else if (isUsersUrl(pageInfo)) {

                    addDisclaimerText(pageInfo, conn);

                    if (hasDVAcctMgr(conn) && !hasSelectCatalogRole(conn)) {
                        request.setAttribute(DVRolesCheckUtil.ALL_TABS_ACCESSIBLE_TO_ACCTMGR, new Boolean(false));
                    } else if (!hasSelectCatalogRole(conn)) {
                        return getIntermediateURL(pageInfo, conn);
                    }

                } else if (isProfileUrl(pageInfo)) {

                    addDisclaimerText(pageInfo, conn);

                    if (!hasDVAcctMgr(conn) && !hasSelectCatalogRole(conn)) {
                        return getIntermediateURL(pageInfo, conn);
                    }

                } else if (!hasSelectCatalogRole(conn)) {

                    // Users without SELECT_CATALOG_ROLE are sent to the
                    // intermediate message page.
                    return getIntermediateURL(pageInfo, conn);

                }

            }

        } catch (SQLException e) {
            s_log.error(e);

        } catch (Exception e) {
            s_log.error(e);

        }

        if (s_log.isDebugEnabled()) {
            s_log.debug("##### CheckDVRoles returning....." + pgFwd);
        }

        return pgFwd;
    }

    /**
     * @return  boolean - True if the application is in embedded DB
     *                    Console mode, EMConnection is null and both
     *                    target name and type are given.
     */
    public static boolean isDBConsoleModeAndEMConnectionNull(PageInfo pageInfo, EMConnection conn)
    {
        return (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
            && (conn == null) && (getTargetName(pageInfo) != null) && (getTargetType(pageInfo) != null);
    }

    /**
     * The disclaimer text is added in the info hashtable and is added
     * in the request, when Database Vault is installed and enabled and
     * the URL is a users or profile page.
     */

    public static void addDisclaimerText(PageInfo pageInfo, EMConnection conn)
    {
        PageForward pgFwd = null;

        HttpServletRequest request = pageInfo.getServletRequest();
        if (s_log.isDebugEnabled()) {
            s_log.debug("##### addDisclaimerText - called.....");
        }

        try {

            if ((conn != null) && (conn.isDatabaseVaultInstalled()) && (isDVEnabled(conn, pageInfo))&&
                 (isUsersUrl(pageInfo) || isProfileUrl(pageInfo))) {

                ResourceBundle rb = NLSUtil.getBundle(DVMsg.class.getName(), request);
                Hashtable      info = new Hashtable();
                info.put("mainText", rb.getString("DISCLAIMER_TEXT"));
                request.setAttribute("info", info);
                if (s_log.isDebugEnabled()) {
                    s_log.debug("##### addDisclaimerText - added in the request....." + request);
                }
            }

        } catch (Exception e) {
            s_log.error(e, e);
        }

    }

    /**
     * Return true the current URL is specified in the list of
     * Database Vault UI pages (i.e. paths starting with database/security/dv/).
     * The intermediate message URL is excluded.
     */
    public static boolean isDVUrl(String path)
    {
        return path.startsWith("database/security/dv/") &&
               !path.startsWith("database/security/dv/IntermediateMsg");
    }

    public static String getTargetName(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = request.getParameter("target");

        return target;
    }

    public static String getTargetType(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String type = request.getParameter("type");

        return type;
    }

    /**
     * @return  PageForward for the intermediate page, carrying the
     *          target, type and the user's DV roles.
     */
    public static PageForward getIntermediateURL(PageInfo pageInfo, EMConnection conn)
        throws SQLException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        HashMap propMap = new HashMap();

        propMap.put("target", target);
        propMap.put("type", type);

        if (hasDVSecAnalyst(conn) && hasDVAcctMgr(conn)) {
            // ACCTMGR + SECANALYST
            propMap.put("dv_role", "acctmgr:secanalyst");
        } else if (hasDVSecAnalyst(conn)) {
            // SECANALYST only
            propMap.put("dv_role", "secanalyst");
        } else if (hasDVAcctMgr(conn)) {
            // ACCTMGR only
            propMap.put("dv_role", "acctmgr");
        }

        return new PageForward(URLUtil.getURL(request.getContextPath() + request.getServletPath() +
                                              "/database/security/dv/IntermediateMsg", propMap), true);
    }

    /**
     * Determines if the connecting user has the DV_SECANALYST role.
     */
    public static boolean hasDVSecAnalyst(EMConnection conn)
        throws SQLException
    {
        String[] dvSecAnalystRole = { "DV_SECANALYST" };

        return conn.hasRole(dvSecAnalystRole, 0);
    }

    /**
     * Determines if the connecting user has the DV_ACCTMGR role.
     */
    public static boolean hasDVAcctMgr(EMConnection conn)
        throws SQLException
    {
        String[] dvAcctMgrRole = { "DV_ACCTMGR" };

        return conn.hasRole(dvAcctMgrRole, 0);
    }

    /**
     * Determines if the connecting user has the SELECT_CATALOG_ROLE role.
     */
    public static boolean hasSelectCatalogRole(EMConnection conn)
        throws SQLException
    {
        String[] selectCatalogRole = { "SELECT_CATALOG_ROLE" };

        return conn.hasRole(selectCatalogRole, 0);
    }

    /**
     * Checks that the URL is either database/databaseObjectsSearch
     * with otype=USER or database/security/user and return
     * true on each match.
     */
    public static boolean isUsersUrl(PageInfo pageInfo)
    {
        String otype = getOtypeParam(pageInfo);
        String path = pageInfo.getPath();

        if (s_log.isDebugEnabled()) {
            s_log.debug("Path is" + path);
        }
        if (((path != null) && path.startsWith("database/databaseObjectsSearch") && (otype != null) &&
             otype.equalsIgnoreCase("USER")) ||
             path.startsWith("database/security/user")) {


            if (s_log.isDebugEnabled()) {
                s_log.debug("isUsersUrl returning TRUE");
            }
            return true;
        } else {
            if (s_log.isDebugEnabled()) {
                s_log.debug("isUsersUrl returning FALSE");
            }
            return false;
        }
    }

    /**
     * Checks that the URL is either database/databaseObjectsSearch
     * with otype=PROFILE or database/security/profile and return
     * true on each match.
     */
    public static boolean isProfileUrl(PageInfo pageInfo)
    {
        String otype = getOtypeParam(pageInfo);
        String path = pageInfo.getPath();

        if (s_log.isDebugEnabled()) {
            s_log.debug("Path is" + path);
        }
        if (((path != null) && (path.startsWith("database/databaseObjectsSearch"))) &&
             ((otype != null) && otype.equalsIgnoreCase("PROFILE")) ||
             (path.startsWith("database/security/profile"))) {


            if (s_log.isDebugEnabled()) {
                s_log.debug("isProfileUrl returning TRUE");
            }
            return true;
        } else {
            if (s_log.isDebugEnabled()) {
                s_log.debug("isProfileUrl returning FALSE");
            }
            return false;
        }
    }

    /**
     * @param pageInfo
     * @return  The otype parameter value.
     */
    public static String getOtypeParam(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String path = pageInfo.getPath();
        String otype = request.getParameter("otype");

        return otype;
    }


    public static boolean isLogoutURL(String path)
    {
        if (s_log.isDebugEnabled()) {
            s_log.debug("Path is" + path);
        }

        return (path.startsWith("database/logout"));
    }


    /**
     * Queries v$option for the Database Vault status and caches the
     * result in the session per target, type and user.
     *
     * @param   pageInfo    The PageInfo object to get the session information
     * @param   conn        EMConnection object
     * @return  boolean     True if DV is Enabled otherwise it is
     *                      disabled or the query could not be run.
     */
    private static boolean isDVEnabled(EMConnection conn, PageInfo pageInfo)

    {
        String dv_status = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");

        if (s_log.isDebugEnabled()) {
            s_log.debug("entering isDVEnabled................");
        }

        String key = (getTargetName(pageInfo) + "@@" + getTargetType(pageInfo) + "@@" +
                      "DV_STATUS" + "@@" + DBLoginUtil.getUsername(pageInfo));

        if (s_log.isDebugEnabled()) {
            s_log.debug("key is... " + key);
        }
        if ((dv_status = (String)cacheMgr.getCachedObject(session, key)) == null) {

            if (s_log.isDebugEnabled()) {
                s_log.debug("getCachedObject is Null................");
            }
            try {
                final List resultList =
                     conn.executeQuery("select value from v$option where parameter='Oracle Database Vault'",
                                   1);
                if ((resultList != null) && (!resultList.isEmpty())) {
                      final String[] row = (String[])resultList.get(0);
                      if (s_log.isDebugEnabled()) {
                          s_log.debug("row []...." + row);
                      }

                      dv_status = row[0];
                      if (s_log.isDebugEnabled()) {
                          s_log.debug("DV_STATUS............ " + dv_status);
                      }
                      cacheMgr.setCachedObject(session, key, dv_status, 600000L);
                }
            } catch (Exception e) {
                if (s_log.isDebugEnabled()) {
                       s_log.debug(e);
                }
            }
        }
        if (s_log.isDebugEnabled()) {
            s_log.debug("dv_status returning is ..." + dv_status);
        }

        if ((dv_status != null) && dv_status.equals("TRUE")) {
           return true;
        }
        return false;
   }
}
