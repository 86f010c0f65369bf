/*
 * Shared controller base for the problem detail pages. Its constructor registers commands that set
 * the service request and bug number on the ProblemModel, switch the view's self-service and
 * support tabs, and forward to the quick package page; subclasses pass their page ID and add their
 * own commands. It also builds the problem breadcrumb, whose name comes from the problem key and
 * is formatted with one of two message keys depending on whether the key is longer than 15
 * characters. Each command finds the model or view for the current request through getModel or
 * getView.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbTableControllerBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

//----------------------------------------------------------------------------
//PDControllerBase class
//----------------------------------------------------------------------------
public abstract class PDControllerBase extends SwbTableControllerBase {
    private static Logger s_logger =
            Logger.getLogger(PDControllerBase.class);
    private static final String SET_SR = "setsr";
    private static final String SET_BUGNO = "setbugno";

    /**
     * Tab indexes handed to PDTabViewBase.setIRTab by the two tab-switch commands.
     */
    private static final int SELFSERVICE_TAB = 0;
    private static final int ORACLESUPPORT_TAB = 1;

    private static final String EV_SELFSERVICE_TAB = "selfServiceTab";
    private static final String EV_ORACLESUPPORT_TAB = "oracleSupportTab";
    private static final String EV_QUICK_PACKAGE = "quickPackage";


    /**
     * Problem keys longer than this many characters choose the PD_BREADCRUMB_NAME_EXTRA format.
     */
    private static final int MAX_PROBLEM_KEY_IN_BC = 15;

    public PDControllerBase(SwbUrlFactory.PageID pageId) {
        super(pageId);
        m_cm.addCommand(new CmdEditSr());
        m_cm.addCommand(new CmdEditBugNo());
        addCommand(new CmdSwitchIRTab(EV_SELFSERVICE_TAB, SELFSERVICE_TAB));
        addCommand(new CmdSwitchIRTab(EV_ORACLESUPPORT_TAB, ORACLESUPPORT_TAB));
        addCommand(new CmdQuickPkg());
    }


    private static String getProblemBCName(PageInfo pageInfo, String pkey) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                      request.getLocale());
        String name;
        // pkey must be non-null, since its length is read below; detail is the
        // SwbUtil.getSubString result for the 15-character limit.
        String detail = SwbUtil.getSubString(pkey, MAX_PROBLEM_KEY_IN_BC);

        // For example, a 20-character key uses PD_BREADCRUMB_NAME_EXTRA and a 15-character key
        // uses PD_BREADCRUMB_NAME, and both are given the same detail string.
        if (pkey.length() > MAX_PROBLEM_KEY_IN_BC) {
            name = SwbUtil.getFormattedStr(pageInfo,
                                           "PD_BREADCRUMB_NAME_EXTRA",
                                            detail);
        } else {
            name = SwbUtil.getFormattedStr(pageInfo,
                                           "PD_BREADCRUMB_NAME",
                                            detail);
        }
        return name;
    }

    public static void addProblemBreadCrumb(PageInfo pageInfo,
                                            Vector<Link> links,
                                            Problem problem)
            throws DiagException {
        // A null problem adds no breadcrumb.
        if (problem == null) {
            return;
        }

        String name = getProblemBCName(pageInfo, problem.getProblemKey());
        Link link = new Link();
        // The same formatted name serves as link text and short description.
        link.setText(name);
        link.setShortDesc(name);
        long pid = problem.getID();
        // The link returns to the problem detail page for this problem's ID.
        String returnUrl =
            SwbUrlFactory.getUrlID(pageInfo.getServletRequest(),
                                   SwbUrlFactory.PROBLEM_DETAIL,
                                   Long.valueOf(pid));
        link.setDestination(returnUrl);

        links.add(link);
    }

    @Override
    public String getCurrentLinkRscID(PageInfo pageInfo,
                                      Vector<Link> links) {
        // Starts from the numeric ID parameter, so the breadcrumb still has a name when no model
        // or problem is available.
        String detail = Long.toString(SwbUrlFactory.getIDParam(pageInfo));

        try {
            ProblemModel model = (ProblemModel)getModel(pageInfo);
            if (model != null) {
                Problem p = model.getProblem();
                if (p != null) {
                    detail = p.getProblemKey();
                }
            }
        } catch (DiagException e) {
            s_logger.error(e);
        }

        String name = getProblemBCName(pageInfo, detail);
        // The formatted name, not the raw key, is converted to the resource ID.
        return SwbUtil.toRscID(name);
    }

    /**
     * Each instance holds the event name it answers to and the tab index it sets.
     */
    private class CmdSwitchIRTab implements ICommand {
        private String m_ev;
        private int m_tab;
        public CmdSwitchIRTab(String ev, int tab) {
            m_ev = ev;
            m_tab = tab;
        }

        public boolean match(String path, String event, PageInfo pageInfo) {
            return m_ev.equals(event);
        }

        public PageForward execute(PageInfo pageInfo)
                throws DiagException {
            // The current view must be a PDTabViewBase, or the cast throws ClassCastException.
            PDTabViewBase view = (PDTabViewBase)getView(pageInfo);
            view.setIRTab(m_tab);
            return null;
        }
    }

// -------------------------------------------------------------------------
// CmdEditSr  : Command to edit SR
// -------------------------------------------------------------------------
    private class CmdEditSr implements ICommand {
        public boolean match(String path, String event, PageInfo pageInfo) {
            return SET_SR.equals(event);
        }

        public PageForward execute(PageInfo pageInfo)
                throws DiagException {
            Map params = pageInfo.getQueryParams();
            String value = (String)params.get("value");

            // A missing or empty value is ignored silently, with no model change and no activity
            // log entry.
            if (value == null || value.equals("")) {
                return null;
            }

            ProblemModel model = (ProblemModel)getModel(pageInfo);
            // The model is updated before logging, and getProblem must return non-null for the
            // problem ID used in the log.
            model.setSR(value);

            Problem p = model.getProblem();
            long pid = p.getID();
            String desc = SwbUtil.getFormattedStr(pageInfo,
                                                  "ACTLOG_PROBLEM_SETSR_DESC",
                                                  value);
            // Records the change in the activity log under the problem ID, with a localized
            // description that includes the new value.
            ActLogUtil.addActivityLog(pageInfo,
                                      0,
                                      0,
                                      pid,
                                      desc, "");
            return null;
        }

    }

// -------------------------------------------------------------------------
// CmdEditBugNo  : Command to edit Bug Number
// -------------------------------------------------------------------------
    private class CmdEditBugNo implements ICommand {
        public boolean match(String path, String event, PageInfo pageInfo) {
            return SET_BUGNO.equals(event);
        }

        public PageForward execute(PageInfo pageInfo)
                throws DiagException {
            Map params = pageInfo.getQueryParams();
            String value = (String)params.get("value");

            // Same rule as the SR command: an empty value changes nothing and logs nothing.
            if (value == null || value.equals("")) {
                return null;
            }

            ProblemModel model = (ProblemModel)getModel(pageInfo);
            // Mirrors CmdEditSr but sets the bug number and uses the ACTLOG_PROBLEM_SETBUGNO_DESC
            // message.
            model.setBugNo(value);

            Problem p = model.getProblem();
            long pid = p.getID();
            String desc = SwbUtil.getFormattedStr(pageInfo,
                                                  "ACTLOG_PROBLEM_SETBUGNO_DESC",
                                                  value);
            ActLogUtil.addActivityLog(pageInfo,
                                      0,
                                      0,
                                      pid,
                                      desc, "");
            return null;
        }

    }

    public class CmdQuickPkg implements ICommand {
        public boolean match(String path, String event, PageInfo pageInfo) {
            return EV_QUICK_PACKAGE.equals(event);
        }

        public PageForward execute(PageInfo pageInfo)
                throws DiagException  {
            SwbPageViewBase view = (SwbPageViewBase)getView(pageInfo);

            // With no view for the request, the command returns null and no forward happens.
            if (view == null) {
                return null;
            }

            // Builds the quick package URL through the view's getUrlWithReturnUrl and forwards to
            // it.
            String url =
                view.getUrlWithReturnUrl(pageInfo,
                                         SwbUrlFactory.PageID.PRB_QUICK_PACKAGE,
                                         null,
                                         null);

            return new PageForward(url, true);
        }
    }

}
