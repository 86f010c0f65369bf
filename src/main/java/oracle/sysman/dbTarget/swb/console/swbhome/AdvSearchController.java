/*
 * Handles advanced-search page events through commands registered in the constructor. Each command
 * matches one event name, gets the page view as an AdvSearchView, changes its state and returns
 * null to stay on the page, or returns the forward from handleError. The target, time-range and
 * filter commands change the form and set the has-command flag to false. CmdSearch checks the
 * date-range input before setting that flag to true. The CmdSelection commands carry rows chosen
 * in the problem or incident table to the package, close and detail pages.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableControllerBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.CmdSelection;
import oracle.sysman.dbTarget.swb.console.common.Schedule;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class AdvSearchController extends SwbTableControllerBase
{
    private static Logger s_logger = Logger.getLogger(AdvSearchController.class);
    /**
     * Fixed page size applied to the view on every search.
     */
    private static final int PAGE_SIZE = 25;
    /**
     * Inclusive bounds for the "last N units" value; both are also filled into the error message.
     */
    private static final int MIN_LAST_VAL = 1;
    private static final int MAX_LAST_VAL = 500;
    private static final String EV_SEARCH = "search";
    private static final String EV_SEARCHPROBLEM = "searchProblem";
    private static final String EV_SEARCHINCIDENT = "searchIncident";
    private static final String EV_RANGE_ALL = "all";
    private static final String EV_RANGE_LAST = "last";
    private static final String EV_RANGE_INTERVAL = "interval";
    private static final String EV_ADD_FILTER = "addFilter";
    public static final String EV_REMOVE_FILTER = "removeFilter";
    private static final String EV_CLOSE_PROBLEMS = "closeProblems";
    private static final String EV_VIEW_PROBLEM = "viewProblem";
    private static final String EV_PKG_PROBLEMS = "packageProblems";
    private static final String EV_CLOSE_INCIDENTS = "closeIncidents";
    private static final String EV_VIEW_INCIDENT = "viewIncident";
    private static final String SEARCHTARGET_KEY = "searchTarget";
    private static final String FILTER_KEY = "filter";
    private static final String PAGESIZE_KEY = "pageSize";
    /**
     * Query parameter that holds the date-range type: all, last or interval.
     */
    private static final String DATERANGETYPE_KEY = "scheduleTypeSB";
    /**
     * Used both as a schedule type string and for comparison with the submitted date-range type.
     */
    public static final String LAST_KEY = "last";
    public static final String INTERVAL_KEY = "interval";
    private static final String LASTVAL_KEY = "scheduleLast";
    private static final String LASTUNIT_KEY = "scheduleLastUnit";

    /**
     * Problem-table selections read column "ID" and incident-table selections read "Id"; both pass
     * the value as "id". The two close commands also pass a map with src set to problem or
     * incident.
     */
    public AdvSearchController()
    {
        super(SwbUrlFactory.PageID.ADV_SEARCH);
        addCommand(new CmdSearchTarget(EV_SEARCHPROBLEM,
                "problem"));
        addCommand(new CmdSearchTarget(EV_SEARCHINCIDENT,
                "incident"));
        addCommand(new CmdSearchTime(EV_RANGE_ALL, "all"));
        addCommand(new CmdSearchTime(EV_RANGE_LAST, LAST_KEY));
        addCommand(new CmdSearchTime(EV_RANGE_INTERVAL, INTERVAL_KEY));
        addCommand(new CmdAddFilter());
        addCommand(new CmdRemoveFilter());
        addCommand(new CmdSearch());
        addCommand(new CmdSelection(this, EV_PKG_PROBLEMS,
                SwbUrlFactory.PageID.PRB_PACKAGE,
                "problemTbl",
                "ID",
                "id", null));

        HashMap<String, String> closeArgs = new HashMap<String, String>();
        closeArgs.put("src", "problem");
        addCommand(new CmdSelection(this, EV_CLOSE_PROBLEMS,
                SwbUrlFactory.PageID.PRB_CLOSE,
                "problemTbl",
                "ID",
                "id", closeArgs));

        addCommand(new CmdSelection(this, EV_VIEW_PROBLEM,
                SwbUrlFactory.PROBLEM_DETAIL,
                "problemTbl",
                "ID",
                "id", null));

        addCommand(new CmdSelection(this, EV_VIEW_INCIDENT,
                SwbUrlFactory.INCIDENT_DETAIL,
                "incidentTbl",
                "Id",
                "id", null));

        HashMap<String, String> closeIncArgs = new HashMap<String, String>();
        closeIncArgs.put("src", "incident");
        addCommand(new CmdSelection(this, EV_CLOSE_INCIDENTS,
                SwbUrlFactory.PageID.INC_CLOSE,
                "incidentTbl",
                "Id",
                "id", closeIncArgs));
    }

    public ISwbPageView createView()
    {
        return new AdvSearchView();
    }

    public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
    {
        return "ADVSEARCH_TITLE";
    }

    /**
     * Sets the search target to "problem" or "incident", sets the has-command flag to false and
     * calls setHeaderHS(true); CmdSearch does the reverse with both flags.
     */
    private class CmdSearchTarget implements ICommand
    {
        private String m_ev;
        private String m_val;

        public CmdSearchTarget(String ev, String val)
        {
            m_ev = ev;
            m_val = val;
        }

        public boolean match(String path, String event, PageInfo pageInfo)
        {
            return m_ev.equals(event);
        }

        public PageForward execute(PageInfo pageInfo)
                throws DiagException
        {
            AdvSearchView view = (AdvSearchView) getView(pageInfo);

            // With no view, nothing changes and the page stays.
            if (view == null)
                return null;

            view.setSearchTarget(m_val);
            view.setHasCommand(false);
            view.setHeaderHS(true);
            return null;
        }
    }

    /**
     * Only records the chosen range type; no value is checked until the search event.
     */
    private class CmdSearchTime implements ICommand
    {
        private String m_ev;
        private String m_val;

        public CmdSearchTime(String ev, String val)
        {
            m_ev = ev;
            m_val = val;
        }

        public boolean match(String path, String event, PageInfo pageInfo)
        {
            return m_ev.equals(event);
        }

        public PageForward execute(PageInfo pageInfo)
                throws DiagException
        {
            AdvSearchView view = (AdvSearchView) getView(pageInfo);

            if (view == null)
                return null;

            Schedule schedule = view.getSchedule();
            schedule.setScheduleTypeStr(m_val);
            view.setHasCommand(false);
            return null;
        }
    }

    private class CmdAddFilter implements ICommand
    {
        public boolean match(String path, String event, PageInfo pageInfo)
        {
            return EV_ADD_FILTER.equals(event);
        }

        public PageForward execute(PageInfo pageInfo)
                throws DiagException
        {
            AdvSearchView view = (AdvSearchView) getView(pageInfo);

            if (view == null)
                return null;

            Map params = pageInfo.getQueryParams();
            String filter = (String) params.get(FILTER_KEY);

            // A missing or empty field name is reported as ERRMSG_NO_FIELD_SEL.
            if ((filter == null) || (filter.length() == 0))
                return view.handleError(pageInfo,
                        DiagErrCode.INVALID_PARAMETER,
                        "ERRMSG_NO_FIELD_SEL",
                        null,
                        null);

            view.addFilter(filter);
            view.setHasCommand(false);
            return null;
        }
    }

    private class CmdRemoveFilter implements ICommand
    {
        public boolean match(String path, String event, PageInfo pageInfo)
        {
            return EV_REMOVE_FILTER.equals(event);
        }

        public PageForward execute(PageInfo pageInfo)
                throws DiagException
        {
            AdvSearchView view = (AdvSearchView) getView(pageInfo);

            if (view == null)
                return null;

            Map params = pageInfo.getQueryParams();
            String rowIdString = (String) params.get("rowId");
            int rowId;

            // A missing rowId makes new Integer throw, as does text that is not a number such as
            // "x"; every such exception ends in ERRMSG_NO_FILTER_SEL. The range of the number is
            // not checked here.
            try
            {
                rowId = new Integer(rowIdString);
            }
            catch (Exception e)
            {
                return view.handleError(pageInfo,
                        DiagErrCode.INVALID_PARAMETER,
                        "ERRMSG_NO_FILTER_SEL",
                        null,
                        null);
            }

            view.removeFilter(rowId);
            view.setHasCommand(false);
            return null;
        }
    }

    /**
     * Checks run in this order: page size, range type, then for "last" the value and the unit, or
     * for "interval" the start and then the end. The first failure returns its error forward.
     */
    private class CmdSearch implements ICommand
    {
        public boolean match(String path, String event, PageInfo pageInfo)
        {
            return EV_SEARCH.equals(event);
        }

        public PageForward execute(PageInfo pageInfo)
                throws DiagException
        {
            AdvSearchView view = (AdvSearchView) getView(pageInfo);

            if (view == null)
                return null;

            HttpServletRequest request = pageInfo.getServletRequest();

            ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
                    request.getLocale());

            Map params = pageInfo.getQueryParams();

            String dateRangeStr = (String) params.get(DATERANGETYPE_KEY);

            String msg = rsc.getString("ADVSRCH_INVALID_PAGESIZE");

            // Each search resets the page size to 25.
            view.setPageSize(PAGE_SIZE);
            Schedule schedule = view.getSchedule();
            // The range type comes from the submitted form parameter, so it replaces any value set
            // earlier by CmdSearchTime.
            schedule.setScheduleTypeStr(dateRangeStr);

            if (LAST_KEY.equals(dateRangeStr))
            {
                msg = rsc.getString("ADVSRCH_INVALID_LASTVALUE");
                // Fills 1 and 500 into the message, which is then passed through SwbUtil.toRscID
                // for each "last" value error.
                msg = MessageFormat.format(msg, MIN_LAST_VAL, MAX_LAST_VAL);

                String lastValStr = (String) params.get(LASTVAL_KEY);

                if ((lastValStr == null) || (lastValStr.length() == 0))
                    return view.handleError(pageInfo,
                            DiagErrCode.INVALID_PARAMETER,
                            SwbUtil.toRscID(msg),
                            LASTVAL_KEY,
                            null);

                // The -1 sentinel makes a parse failure fail the range check below, so "abc" gets
                // the same error as "0" or "501".
                int lastVal = -1;

                try
                {
                    lastVal = Integer.parseInt(lastValStr);
                }
                catch (NumberFormatException nfx)
                {
                    s_logger.debug(nfx.getMessage());
                }

                if ((lastVal < MIN_LAST_VAL) || (lastVal > MAX_LAST_VAL))
                    return view.handleError(pageInfo,
                            DiagErrCode.INVALID_PARAMETER,
                            SwbUtil.toRscID(msg),
                            LASTVAL_KEY,
                            null);

                String lastUnitStr = (String) params.get(LASTUNIT_KEY);

                if ((lastUnitStr == null) || (lastUnitStr.length() == 0))
                    return view.handleError(pageInfo,
                            DiagErrCode.INVALID_PARAMETER,
                            "ADVSRCH_EMPTY_LASTUNIT",
                            null,
                            null);

                // Reached only when the value is within 1..500 and the unit is not empty.
                view.setTimeRange(lastVal, lastUnitStr);
            }

            if (INTERVAL_KEY.equals(dateRangeStr))
            {
                // A non-null forward means the start was rejected; it is returned at once, so the
                // end is not set.
                PageForward pg = schedule.setStart(pageInfo, view);

                if (pg != null)
                    return pg;

                pg = schedule.setEnd(pageInfo, view);

                if (pg != null)
                    return pg;
            }

            // Also reached for "all" or any other range type, because no checks apply to them.
            view.setHasCommand(true);
            view.setHeaderHS(false);
            return null;
        }
    }
}
