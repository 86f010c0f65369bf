/*
 * Runs the search target page in two passes over shared session state: handleEvent reacts to the
 * posted event, then prepareData hands the same beans to the page segment and names the view. The
 * search bean and the result segment bean live in the session under SRCH_BEAN and SEG_BEAN, and
 * both passes fetch or build them in that order. A reset event replaces both beans, and a return
 * to the consumer drops them. Each pass opens its own connection and closes it in finally. A
 * select with no rows leaves the NO_TGT_SELECTED flag on the request, and prepareData turns that
 * flag into the segment's error.
 */
package oracle.sysman.db.pa.ui.targetSel;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The search target page (database/pa/targetSel/searchTarget) of the target selector. The
 * consumer page's target selection segment sends it its SearchTargetBean (event "reset"); the page
 * searches the repository's targets by the criteria (type, name, host, version, platform), shows
 * them in its own target selection segment, and returns the rows the user selects to the consumer
 * page (event "retFrmSrchTgtPage", source = the consumer's table) or returns with none ("cancel").
 */
public class SearchTargetCtlr extends PageHandler
{
    private static final String SEARCH_TARGET_JSP = "database/pa/targetSel/searchTarget";

    /** Session keys of the page's search bean and the bean of its result segment. */
    private static final String SRCH_BEAN = "database_pa_targetSel_searchTarget";
    /**
     * Derived by concatenation, so the key is "database_pa_targetSel_searchTargetsegBean".
     */
    private static final String SEG_BEAN = SRCH_BEAN + "segBean";

    /** Request attributes of the rendered page. */
    private static final String SRCH_BEAN_ATTR = "searchTargetBean";
    private static final String MSG_INFO = "msgInfo";
    /**
     * handleEvent sets this request attribute, and prepareData checks only whether it is present,
     * never its value.
     */
    private static final String NO_TGT_SELECTED = "noTgtSelected";

    private static final String EVENT_SEARCH = "search";
    private static final String EVENT_SELECT = "select";
    private static final String EVENT_CANCEL = "cancel";

    protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        // A null or unknown event matches no branch below, so the beans are only fetched and given
        // to the segment.
        String event = request.getParameter("event");

        if (TargetSelConstants.EVENT_RESET.equals(event))
        {
            // A reset whose message body is not a SearchTargetBean, or which carries no message,
            // keeps the session beans as they were.
            InterPageMessage ipMsg = MessageManager.consumeMessage(request);
            if (ipMsg != null && ipMsg.getBody() instanceof SearchTargetBean)
            {
                session.setAttribute(SRCH_BEAN, ipMsg.getBody());
                // The segment bean is built once per search bean, so removing it makes getSegBean
                // rebuild it with the new bean's preselection and initial search.
                session.removeAttribute(SEG_BEAN);
            }
        }

        Connection conn = TargetSelUtil.getConnection(request);
        try
        {
            // The search bean must come first, because getSegBean reads its preselection and
            // initial-search settings when it builds a new segment bean.
            SearchTargetBean srchBean = getSearchBean(request, conn);
            TargetSelPageSegBean segBean = getSegBean(request, conn, srchBean);
            giveSegmentItsBean(request, segBean);

            if (EVENT_SELECT.equals(event))
            {
                // Applies the posted selection to the segment bean before its selected rows are
                // read.
                segBean.updateMulSelStatus(request);
                ArrayList selTargets = segBean.getUIMulSelTargets(request);
                // With nothing selected, the user stays on the page, and prepareData shows the
                // segment's error.
                if (selTargets.isEmpty())
                {
                    // shown once the segment has taken the form (it clears its messages then)
                    request.setAttribute(NO_TGT_SELECTED, Boolean.TRUE);
                    return null;
                }
                // Without a return page, a select stays on this page and the session beans are
                // kept.
                if (srchBean.getReturnPage() == null)
                {
                    return null;
                }
                HashMap data = new HashMap();
                data.put(TargetSelConstants.SEL_TARGETS_LIST, selTargets);
                // Stored raw from the search bean, so the value is null when no component name was
                // entered.
                data.put(TargetSelConstants.SEL_COMP_TGT_NAME,
                         srchBean.getUIData(TargetSelConstants.COMP_NAME_INPUT_BOX, TargetSelConstants.TEXT));
                return returnToConsumer(request, srchBean, data);
            }
            // A cancel without a return page falls through to the end and only redisplays the
            // page.
            if (EVENT_CANCEL.equals(event) && srchBean.getReturnPage() != null)
            {
                return returnToConsumer(request, srchBean, null);
            }
            if (EVENT_SEARCH.equals(event))
            {
                // The posted criteria are copied into the search bean before searching, so the
                // search uses the values just submitted.
                takeCriteria(request, srchBean);
                search(request, conn, srchBean, segBean);
            }
        }
        catch (SQLException se)
        {
            // Only SQLException is caught here and shown as an error message on the page; other
            // exceptions propagate, with the connection still closed.
            TargetSelUtil.logError("SearchTargetCtlr.handleEvent: ", se);
            HashMap msgInfo = new HashMap();
            msgInfo.put(TargetSelConstants.MSG_TYPE, "error");
            msgInfo.put(TargetSelConstants.MSG_TXT, se.getMessage());
            request.setAttribute(MSG_INFO, msgInfo);
        }
        finally
        {
            close(conn);
        }
        return null;
    }

    /**
     * Gives the page's target selection segment its bean and chooses the view.
     */
    protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Connection conn = TargetSelUtil.getConnection(request);
        try
        {
            SearchTargetBean srchBean = getSearchBean(request, conn);
            TargetSelPageSegBean segBean = getSegBean(request, conn, srchBean);
            request.setAttribute(SRCH_BEAN_ATTR, srchBean);
            giveSegmentItsBean(request, segBean);
            // Handled here rather than in handleEvent, because the segment clears its messages
            // when it takes the form.
            if (request.getAttribute(NO_TGT_SELECTED) != null)
            {
                segBean.showError();
            }
        }
        catch (SQLException se)
        {
            TargetSelUtil.logError("SearchTargetCtlr.prepareData: ", se);
            HashMap msgInfo = new HashMap();
            msgInfo.put(TargetSelConstants.MSG_TYPE, "error");
            msgInfo.put(TargetSelConstants.MSG_TXT, se.getMessage());
            request.setAttribute(MSG_INFO, msgInfo);
        }
        finally
        {
            close(conn);
        }
        // Set after the catch as well, so a failed query still renders the page with its message.
        pageInfo.setFileName(SEARCH_TARGET_JSP);
        return null;
    }

    private void giveSegmentItsBean(HttpServletRequest request, TargetSelPageSegBean segBean)
    {
        // When the page has no such segment context, the bean is not handed over and nothing
        // fails.
        PageSegmentContext psc = getPageSegmentContext(request, TargetSelConstants.TARGET_SEL_PAGE_SEG, null);
        if (psc != null)
        {
            psc.setPageSegmentBean(segBean);
        }
    }

    /** The search bean the consumer sent; a page opened without one searches with none set. */
    private SearchTargetBean getSearchBean(HttpServletRequest request, Connection conn) throws SQLException
    {
        HttpSession session = request.getSession();
        SearchTargetBean srchBean = (SearchTargetBean) session.getAttribute(SRCH_BEAN);
        // A page opened without a reset message gets a new bean with no criteria set, kept for
        // later requests.
        if (srchBean == null)
        {
            srchBean = new SearchTargetBean(request, conn);
            session.setAttribute(SRCH_BEAN, srchBean);
        }
        return srchBean;
    }

    /**
     * The bean of the result segment: a table the user selects from, with neither add nor remove
     * button; made once per search bean, searching at once when the consumer asked for it.
     */
    private TargetSelPageSegBean getSegBean(HttpServletRequest request, Connection conn,
                                            SearchTargetBean srchBean) throws SQLException
    {
        HttpSession session = request.getSession();
        TargetSelPageSegBean segBean = (TargetSelPageSegBean) session.getAttribute(SEG_BEAN);
        if (segBean == null)
        {
            // Built only when the session holds none, so results and selections survive from one
            // request to the next.
            segBean = new TargetSelPageSegBean(request, conn);
            segBean.renderAddBtn(false);
            segBean.renderRemBtn(false);
            segBean.setTableSelType(TargetSelConstants.MULTIPLE_SELECTION);
            segBean.showInstancesAsPreSelected(srchBean.areInstancesToBeShownAsPreSelected());
            segBean.setTgtTableAltTxt(false);
            session.setAttribute(SEG_BEAN, segBean);
            // The initial search runs only here, once per new segment bean, not on every request.
            if (srchBean.isInitialSrchToBeDone())
            {
                search(request, conn, srchBean, segBean);
            }
        }
        return segBean;
    }

    /** Takes the posted criteria of the components that are not disabled. */
    private void takeCriteria(HttpServletRequest request, SearchTargetBean srchBean)
    {
        // Pairs of component and attribute: drop-down lists keep their selected value (SEL_VAL),
        // input boxes their text.
        String[][] fields = {
            { TargetSelConstants.TARGET_TYPE_DROP_DOWN_LIST, TargetSelConstants.SEL_VAL },
            { TargetSelConstants.TARGET_NAME_INPUT_BOX, TargetSelConstants.TEXT },
            { TargetSelConstants.ON_HOST_INPUT_BOX, TargetSelConstants.TEXT },
            { TargetSelConstants.VERSION_INPUT_BOX, TargetSelConstants.TEXT },
            { TargetSelConstants.PLATFORM_DROP_DOWN_LIST, TargetSelConstants.SEL_VAL },
            { TargetSelConstants.COMP_TYPE_DROP_DOWN_LIST, TargetSelConstants.SEL_VAL },
            { TargetSelConstants.COMP_NAME_INPUT_BOX, TargetSelConstants.TEXT } };
        for (int i = 0; i < fields.length; i++)
        {
            String value = request.getParameter(fields[i][0]);
            // An absent parameter leaves the previous value in place, and a component disabled by
            // the consumer keeps the consumer's value; " abc " is stored as "abc".
            if (value != null
                && !Boolean.TRUE.equals(srchBean.getUIData(fields[i][0], TargetSelConstants.DISABLE)))
            {
                srchBean.setUIData(fields[i][0], fields[i][1], value.trim());
            }
        }
    }

    /**
     * Fills the result table by the criteria; the composite target criteria count in the advanced
     * search only.
     */
    private static void search(HttpServletRequest request, Connection conn, SearchTargetBean srchBean,
                               TargetSelPageSegBean segBean) throws SQLException
    {
        String compType = null;
        String compName = null;
        // Outside the advanced search, the composite criteria are passed as null whatever they
        // hold.
        if (srchBean.getSearchType() == TargetSelConstants.ADVANCED_SEARCH)
        {
            compType = value(srchBean, TargetSelConstants.COMP_TYPE_DROP_DOWN_LIST, TargetSelConstants.SEL_VAL);
            compName = value(srchBean, TargetSelConstants.COMP_NAME_INPUT_BOX, TargetSelConstants.TEXT);
        }
        // The argument order is type, name, host, platform, version, so platform comes before
        // version, unlike the field order in takeCriteria.
        segBean.setTgtsTableData(request, conn,
            value(srchBean, TargetSelConstants.TARGET_TYPE_DROP_DOWN_LIST, TargetSelConstants.SEL_VAL),
            value(srchBean, TargetSelConstants.TARGET_NAME_INPUT_BOX, TargetSelConstants.TEXT),
            value(srchBean, TargetSelConstants.ON_HOST_INPUT_BOX, TargetSelConstants.TEXT),
            value(srchBean, TargetSelConstants.PLATFORM_DROP_DOWN_LIST, TargetSelConstants.SEL_VAL),
            value(srchBean, TargetSelConstants.VERSION_INPUT_BOX, TargetSelConstants.TEXT),
            srchBean.isLessThanOptrUsedForVerComp(), compType, compName);
        // Turned on only after a search, so the table's alternate text changes once results have
        // been requested.
        segBean.setTgtTableAltTxt(true);
    }

    /** A criterion's value; "" when it has none. */
    private static String value(SearchTargetBean srchBean, String component, String attribute)
    {
        Object value = srchBean.getUIData(component, attribute);
        // Turns a missing criterion into "", so the five criteria passed to setTgtsTableData are
        // never null.
        return (value == null) ? "" : value.toString();
    }

    /**
     * Back to the consumer page: with the selected targets for the consumer's table, or with none.
     * The page's beans are dropped.
     */
    private PageForward returnToConsumer(HttpServletRequest request, SearchTargetBean srchBean, HashMap data)
    {
        HttpSession session = request.getSession();
        // Removed before forwarding, so the next visit starts from the consumer's new bean rather
        // than stale results.
        session.removeAttribute(SRCH_BEAN);
        session.removeAttribute(SEG_BEAN);
        HashMap params = new HashMap();
        // Only a return with data gets the event and source parameters; a cancel goes back to the
        // plain return page URL.
        if (data != null)
        {
            params.put("event", TargetSelConstants.EVENT_RET_FRM_SRCH_TGT_PAGE);
            params.put("source", srchBean.getSourceTableName());
        }
        String url = TargetSelUtil.getURL(request, srchBean.getReturnPage(), null, params);
        if (data != null)
        {
            InterPageMessage ipMsg = new InterPageMessage();
            ipMsg.setBody(data);
            // The selected targets and the composite name travel as an inter-page message attached
            // to the URL for the consumer page to consume.
            url = MessageManager.getInstance(request).appendToURL(url, ipMsg);
        }
        return new PageForward(url, true);
    }

    private static void close(Connection conn)
    {
        try
        {
            if (conn != null)
            {
                conn.close();
            }
        }
        catch (SQLException se)
        {
            // A failed close is only logged, so it never replaces the outcome of the request.
            TargetSelUtil.logError("SearchTargetCtlr: close conn: ", se);
        }
    }
}
