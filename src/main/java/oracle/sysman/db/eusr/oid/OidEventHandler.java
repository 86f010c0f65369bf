/*
 * Routes the events posted from the OID home and security pages, chosen by the "event" request
 * parameter, to handlers that act on the monitored target named by the "target" and "type"
 * parameters. Stop and restart read the row selected in "runningInstTable" from the request. They
 * then look that row up in the OidHomeData kept in the session under "oidHomeData", so a home page
 * load must have stored it first. The instance and configuration set values from that row are
 * passed to OidAdmin. NEW_INSTANCE alone returns a PageForward; every other path returns null.
 */
package oracle.sysman.db.eusr.oid;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.SingleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class OidEventHandler implements OidConstants, OidMsgID
{
    /**
     * handle the events posted from the LDAP home page
     */
    PageForward onHomePageEvent(PageInfo pageInfo)  throws IOException, ServletException
    {
        s_log.debug("OidEventHandler::onHomePageEvent");

        /*
         * Get the properties map from page info
         */
        Map propMap = pageInfo.getProperties();

        /*
         * Get the servlet request from the page info. This will
         * allow us to get the URL args being passed to the page
         */
        HttpServletRequest req = pageInfo.getServletRequest();
        s_log.debug("onHomePageEvent: begin ");

        // Both the request and the properties map must be present; otherwise no event is handled
        // and null is returned.
        if ((req != null) && (propMap != null))
        {
            // Each comparison below is exact and case-sensitive, so a missing, unknown or
            // differently cased event falls through to the null return.
            String szEvent = req.getParameter("event");
            s_log.debug("onHomePageEvent: event= "+szEvent);

            if (szEvent != null)
            {
                if (szEvent.equals("STOP_INSTANCE"))
                {
                    s_log.debug("onHomePageEvent: STOP_INSTANCE ");
                    // Stop and restart share onInstanceOperation and differ only in the boolean it
                    // receives.
                    return onStopInstance(pageInfo);
                }
                if (szEvent.equals("RESTART_INSTANCE"))
                {
                    s_log.debug("handleHomePageEvent: RESTART_INSTANCE ");
                    return onRestartInstance(pageInfo);
                }

                if (szEvent.equals("NEW_INSTANCE"))
                {
                    s_log.debug("handleHomePageEvent: NEW_INSTANCE ");
                    // The properties map is passed only here.
                    return onNewInstance(req, propMap);
                }

                if (szEvent.equals("STOP_ALL"))
                {
                    s_log.debug("handleHomePageEvent: STOP_ALL ");
                    return onStopAll(pageInfo);
                }
                if (szEvent.equals("START_INIT"))
                {
                    s_log.debug("handleHomePageEvent: START_INIT ");
                    return onStartInit(pageInfo);
                }
            }
        }
        // Reached when the request or map is null or the event is absent or unrecognised.
        return null;
    }

    /**
     * handle the events posted from the security events page
     */
    PageForward onSecurityPageEvent(PageInfo pageInfo)  throws IOException, ServletException
    {
        s_log.debug("OidEventHandler::onHomePageEvent");

        /*
         * Get the properties map from page info
         */
        Map propMap = pageInfo.getProperties();

        /*
         * Get the servlet request from the page info. This will
         * allow us to get the URL args being passed to the page
         */
        HttpServletRequest req = pageInfo.getServletRequest();
        s_log.debug("onSecurityPageEvent: begin ");

        if ((req != null) && (propMap != null))
        {
            String szEvent = req.getParameter("event");
            s_log.debug("onSecurityPageEvent: event= "+szEvent);

            if (szEvent != null)
            {
                // GET_SEC_EVENTS is only logged; this method returns null for every input.
                if (szEvent.equals("GET_SEC_EVENTS"))
                {
                    s_log.debug("onSecurityPageEvent: GET_SEC_EVENTS ");
                }
            }
        }
        return null;
    }

    /**
     * Stops the selected instance
     */

    private PageForward onStopInstance(PageInfo pageInfo)
    {
        // true selects the stop branch; onRestartInstance passes false.
        return onInstanceOperation(pageInfo, true);
    }

    /**
     * Restarts the selected instance
     */

    private PageForward onRestartInstance(PageInfo pageInfo)
    {
        return onInstanceOperation(pageInfo, false);
    }

    /**
     * Stops or restarts the instance selected in the running instance table
     */

    private PageForward onInstanceOperation(PageInfo pageInfo, boolean isStop)
    {
        /*
         * Get the properties map from page info
         */
        Map propMap = pageInfo.getProperties();

        /*
         * Get the servlet request from the page info. This will
         * allow us to get the URL args being passed to the page
         */
        HttpServletRequest req = pageInfo.getServletRequest();

        //retrive request target and type

        ServletContext context = pageInfo.getServletContext();
        // target and type are forwarded to OidAdmin; ctxtype is only logged.
        String tgt = req.getParameter("target");
        String tgtType = req.getParameter("type");
        String ctxType = req.getParameter("ctxtype");

        s_log.debug("onInstanceOperation: req tgt = " + tgt);
        s_log.debug(": req tgtType = " + tgtType);
        s_log.debug("onInstanceOperation: req ctxType = " + ctxType);

        //retrive selected index from the request
        int nSelected = getSelectedIndex(req, "runningInstTable");
        s_log.debug("onInstanceOperation: selected index = " + nSelected);
        // getSession(false) does not create a session, so without an existing one nothing is
        // stopped or restarted.
        HttpSession session = req.getSession(false);
        s_log.debug("onInstanceOperation: session = " + session);



        // An index below zero is treated as no selected row, and the operation is skipped.
        if ((session != null) && (nSelected >= 0))
        {
            //reterive home data from the session

            OidHomeData myBean = (OidHomeData) session.getAttribute("oidHomeData");
            s_log.debug("onInstanceOperation:OidHomeData = " + myBean);

            if (myBean != null)
            {
                //reterive selected instance information
                OidRunningInstTable myTable = (OidRunningInstTable) myBean.getOidTableUI().getTable();
                // The table is the one built by OidHomeData during the home page load.
                // getOidTableUI also resets its first visible row to -1 as a side effect.
                if (myTable != null)
                {
                    String szInst = null;

                    // Column 0 supplies the instance value and column 5 the configuration set
                    // value. Both must be non-null before OidAdmin is called.
                    szInst = (String) myTable.getDataAt(nSelected,0);
                    String szConfig = null;
                    szConfig = (String) myTable.getDataAt(nSelected,5);
                    s_log.debug("onInstanceOperation: Instance Num = " + szInst);
                    s_log.debug("onInstanceOperation: Configurate Set Num = " + szConfig);
                    if ((szInst != null) && (szConfig != null))
                    {
                        //stopit
                        if (isStop)
                        {
                            s_log.debug("onInstanceOperation: stop instance " + szInst + "...");
                            // Only the restart branch passes szConfig; stop passes null for it.
                            OidAdmin.instanceOperation(pageInfo, tgt, tgtType, szInst, null, true);
                        }
                        else
                        {
                            s_log.debug("onInstanceOperation: restart instance " + szInst + "...");
                            OidAdmin.instanceOperation(pageInfo, tgt, tgtType, szInst, szConfig, false);
                        }
                    }
                }
            }
        }

        // Every path returns null, so no forward is requested after the operation.
        return null;
    }

    private PageForward onStopAll(PageInfo pageInfo)
    {
        //retrive request target and type

        HttpServletRequest req = pageInfo.getServletRequest();
        String tgt = req.getParameter("target");
        String tgtType = req.getParameter("type");

        s_log.debug("onStopAll:stop ALL instances begin...");
        // No row selection is needed here; all instances of the target are handled by OidAdmin
        // using only target and type.
        OidAdmin.stopAllInstances(pageInfo, tgt, tgtType);
        s_log.debug("onStopAll:stop Oid Monitor begin...");
        return null;
    }

    private PageForward onStartInit(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();
        String tgt = req.getParameter("target");
        String tgtType = req.getParameter("type");
        // Like the other OidAdmin calls, this gets no values from the session.
        OidAdmin.startOidInit(pageInfo, tgt, tgtType);
        return null;
    }

    private PageForward onNewInstance(HttpServletRequest req, Map props)
    {
        //retrive request target and type

        String tgt = req.getParameter("target");
        String tgtType = req.getParameter("type");
        String szDest = null;
        PageForward pageFd = null;

        s_log.debug("onStopInstance: req tgt = " + tgt);
        s_log.debug("onStopInstance: req tgtType = " + tgtType);

        //forward to page
        szDest = req.getContextPath() + req.getServletPath() + "/" + "euser/oid/" + "newInstance";

        // For example, context path "/em" and servlet path "/console" give
        // "/em/console/euser/oid/newInstance", to which URLUtil.getURL then appends the target
        // properties.
        Map myProp = OidUtil.getTargetProp(tgt,tgtType);
        szDest = URLUtil.getURL(szDest, myProp);
        pageFd = new PageForward(szDest, true);
        return pageFd;
    }

    private int getSelectedIndex(HttpServletRequest req, String tableName)
    {
        // The data set reads the posted values for the named table from the request, and
        // SingleSelectionBean derives the selected row index from them.
        ServletRequestDataSet curTable = new ServletRequestDataSet(req,tableName);
        int nSelected = SingleSelectionBean.getSelectedIndex(curTable);


        return nSelected;
    }

        /**
         * One logger shared by all instances of the handler.
         */
        private static final Category s_log = Category.getInstance(OidEventHandler.class);
}
