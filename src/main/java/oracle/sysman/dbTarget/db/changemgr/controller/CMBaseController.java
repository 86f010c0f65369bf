package oracle.sysman.dbTarget.db.changemgr.controller;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Base of the change manager's page controllers (spec lists, capture, comparison and
 * synchronization wizards). Events that need no target session (tgtLoginNotRequired) skip the
 * login; a table's goto and sort events page and sort it, any other event applies the form to the
 * controller's bean and is then handled (onEvent). The
 * message of a finished or failed operation and other values that one change manager page hands
 * to the next (e.g. a wizard to the spec list it returns to) are kept in a cache shared by all of
 * these controllers.
 */
public abstract class CMBaseController extends DBController
{
    private static final Category s_log = Category.getInstance(CMBaseController.class);

    // the cache shared by the change manager pages, and its key of the pending message
    private static final String SHARED_CACHE = CMBaseController.class.getName();
    private static final String INFO_KEY = "oracle.sysman.dbTarget.db.changemgr.controller.INFO";

    protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = CMUIUtils.getParameterValue(request, "event");
        String currentPage = CMUIUtils.getParameterValue(request, "pageName");
        if (s_log.isDebugEnabled())
            s_log.debug(getClass().getName() + ": event=" + event + ", currentPage=" + currentPage);

        if (!tgtLoginNotRequired(event, currentPage, pageInfo))
        {
            PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
            if (loginPage != null)
                return loginPage;
        }

        String newPage;
        if ("goto".equals(event))
            newPage = handleGoto(pageInfo);
        else if ("sort".equals(event))
            newPage = handleSort(pageInfo);
        else
        {
            onSubmitForm(pageInfo);
            newPage = onEvent(event, pageInfo);
        }

        // A forward set by a handler wins over the page it returned.
        PageForward pageFwd = getPageForward(pageInfo);
        if (pageFwd != null)
        {
            setPageForward(pageInfo, null);
            return pageFwd;
        }

        if (newPage == null)
            newPage = getNewPage(pageInfo);
        if (newPage == null)
            newPage = currentPage;
        if (newPage == null)
            return null;

        pageInfo.setFileName(newPage);
        setRequestAttributes(pageInfo);
        return null;
    }

    /**
     * The compartment of the controller's cache, narrowed by the controller's own key
     * (getCMCompartmentKey), e.g. the spec type of a list, so that each keeps its own beans.
     */
    protected String getCompartmentKey(PageInfo pageInfo)
    {
        String key = getCMCompartmentKey(pageInfo);
        return (key == null) ? super.getCompartmentKey(pageInfo) : super.getCompartmentKey(pageInfo) + "@@" + key;
    }

    /**
     * The name under which the controller keeps its bean in its cache compartment; each wizard
     * and list names its own (e.g. "captureBean", "synchStepBean").
     */
    protected String getDefaultCMBeanName()
    {
        return "cmBean";
    }

    /** The controller's part of its cache compartment's key; none by default. */
    protected String getCMCompartmentKey(PageInfo pageInfo)
    {
        return null;
    }

    /** Events and pages that do not need a session on the target; none by default. */
    protected boolean tgtLoginNotRequired(String event, String name, PageInfo pageInfo)
    {
        return "/database/login".equals(name);
    }

    /** Whether the console manages several databases (enterprise mode) rather than one. */
    protected boolean isMultipleInstancesEnv(PageInfo pageInfo)
    {
        return EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
    }

    /**
     * The name and type of the database that a single-database console manages, or null if the
     * repository holds none.
     */
    protected String[] getSATargetInfo(PageInfo pageInfo)
    {
        Connection repConn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            repConn = CMDBUtils.getRepConnection(pageInfo.getServletRequest(), pageInfo.getServletContext());
            stmt = repConn.prepareStatement(s_getSATarget);
            stmt.setString(1, "oracle_database");
            rs = stmt.executeQuery();
            if (rs.next())
                return new String[] { rs.getString(1), rs.getString(2) };
        }
        catch (SQLException e)
        {
            if (s_log.isDebugEnabled())
                s_log.debug("No standalone target: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(repConn, stmt, rs);
        }
        return null;
    }

    /** Keeps the message (its id) that the next change manager page shows. */
    protected void saveInfoIntoCache(PageInfo pageInfo, String msgId)
    {
        saveIntoCache(pageInfo, INFO_KEY, msgId);
    }

    protected String getInfoFromCache(PageInfo pageInfo)
    {
        return getFromCache(pageInfo, INFO_KEY);
    }

    protected void removeInfoFromCache(PageInfo pageInfo)
    {
        removeFromCache(pageInfo, INFO_KEY);
    }

    protected void saveIntoCache(PageInfo pageInfo, String key, String value)
    {
        setCachedObject(pageInfo, SHARED_CACHE, key, value);
    }

    protected String getFromCache(PageInfo pageInfo, String key)
    {
        Object v = getCachedObject(pageInfo, SHARED_CACHE, key);
        return (v instanceof String) ? (String)v : null;
    }

    protected void removeFromCache(PageInfo pageInfo, String key)
    {
        removeCachedObject(pageInfo, SHARED_CACHE, key);
    }

    private static final String s_getSATarget =
        "select target_name, target_type from mgmt_targets where target_type = ? order by target_name";
}
