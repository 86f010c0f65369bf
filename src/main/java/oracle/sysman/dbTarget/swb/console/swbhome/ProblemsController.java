/*
 * Dispatches problems-tab events to commands registered in the constructor: search with a
 * time-range choice, creating a user-reported problem, viewing problem detail, and packaging or
 * closing selected problems. Search maps a view choice string to an index shared by the VIEW_
 * constants, VIEW_VALUES and DAY_RANGES and pushes the matching settings into ProblemsView. The
 * selection commands take the target name and type from the selected table rows and override the
 * page target before delegating to CmdSelection. Packaging and closing refuse selections whose
 * rows span more than one target.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbPageHandlerBase;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.CmdSelection;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class ProblemsController extends HomeControllerBase
{
    // event types used in ui
    private static final String VIEW_CHOICE = "view";

    private static final String EV_CREAET_URP = "createURP";

    private static final String EV_CLOSE_PROBLEMS = "closeProblems";
    
    private static final String EV_VIEW_PROBLEMS = "view";

    private static final String EV_PKG_PROBLEMS = "packageProblems";

    // view option
    public static final int VIEW_24HOUR = 0;

    public static final int VIEW_2DAYS = 1;

    public static final int VIEW_1WEEK = 2;

    public static final int VIEW_ACTIVE = 3;

    public static final int VIEW_ALL = 4;

    /**
     * Parallel to VIEW_VALUES and the VIEW_ indexes: 24h, 2d and 1w map to 1, 2 and 7 days, while
     * active and all use -1.
     */
    private static final int DAY_RANGES[] = { 1, 2, 7, -1, -1 };

    public final static String VIEW_VALUES[] = { "24h", "2d", "1w", "active", "all" };

    private static Logger s_logger = Logger.getLogger(ProblemsController.class);

    public ProblemsController() {
        super(SwbUrlFactory.PageID.HOME_TAB_PROBLEMS);

        // add command
        addCommand(new CmdSearch());
        addCommand(new CmdCreateURP());
        addCommand(new CmdViewSelection(this));
        addCommand(new CmdSingleTargetSelection(this, EV_PKG_PROBLEMS, SwbUrlFactory.PageID.PRB_PACKAGE, null, "ERRMSG_NOMULTITARGET_PACKAGES"));
        HashMap<String, String> closeArgs = new HashMap<String, String>();
        closeArgs.put("src", "problem");
        // The close command alone carries src=problem as an extra argument.
        addCommand(new CmdSingleTargetSelection(this, EV_CLOSE_PROBLEMS, SwbUrlFactory.PageID.PRB_CLOSE, closeArgs, "ERRMSG_NOMULTITARGET_CLOSINGS"));
    }

    private class CmdSearch implements ICommand {

        public boolean match(String path, String event, PageInfo pageInfo) {
            return "search".equals(event);
        }

        /**
         * Needs a searchtext or view query parameter; with both missing or empty it reports
         * ERRMSG_EMPTY_SRCHTEXT. For example "1w" maps to index 2, which sets a 7-day interval
         * with activeOnly false, and "active" maps to index 3, which sets -1 with activeOnly true.
         */
        public PageForward execute(PageInfo pageInfo) throws DiagException {
            ProblemsView view = (ProblemsView)getView(pageInfo);
            if (view == null) {
                s_logger.error("view is null.");
                return null;
            }
            ProblemsModel model = (ProblemsModel)view.getModel();
            if (model == null) {
                s_logger.error("model is null.");
                return null;
            }
            pageInfo.getServletRequest();
            Map params = pageInfo.getQueryParams();
            String searchtext = (String)params.get("searchtext");
            if (searchtext == null) {
                searchtext = "";
            }
            String viewchoice = (String)params.get(VIEW_CHOICE);
            if (viewchoice == null) {
                viewchoice = "";
            }

            if (searchtext.length() == 0 && viewchoice.length() == 0) {
                // search text is not provided
                return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_EMPTY_SRCHTEXT", null, null);
            }

            // An unrecognized view choice leaves timerange at -1, so the current time settings are
            // kept and only the search text applies.
            int timerange = -1;
            for (int i = 0; i < VIEW_VALUES.length; i++) {
                if (viewchoice.equals(VIEW_VALUES[i])) {
                    timerange = i;
                    break;
                }
            }

            // The search text is stored and a refresh requested only when the view has a table.
            SwbTableBean table = view.getTable(null);
            if (table != null) {
                // persist search text
                view.setSearchText(searchtext);

                // turns on the refresh flag when search event occurs
                view.setNeedRefresh(null, true);
            }

            if (timerange >= 0) {
                view.setCurrentTimeRange(timerange);
                view.setTimeInterval(DAY_RANGES[timerange]);
                view.setActiveOnly((timerange == VIEW_ACTIVE));
            }

            return null;
        }
    }

    /**
     * timerange must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static String getTimeRangeValue(int timerange) {
        return VIEW_VALUES[timerange];
    }

    private class CmdCreateURP implements ICommand {

        public boolean match(String path, String event, PageInfo pageInfo) {
            return EV_CREAET_URP.equals(event);
        }

        public PageForward execute(PageInfo pageInfo) throws DiagException {
            SwbPageViewBase view = (SwbPageViewBase)getView(pageInfo);
            if (view == null) {
                return null;
            }

            String url = view.getUrlWithReturnUrl(pageInfo, SwbUrlFactory.PageID.CREATE_USER_REPORTED_PROBLEM, null, null);
            return new PageForward(url, true);
        }
    }

    public ISwbPageView createView() {
        ProblemsView view = new ProblemsView();
        return view;
    }

    /**
     * Overriding the CmdSelection to override the target to the one selected in the table.
     * This is necessary when we run in multi-target mode. Here we can not rely on the default target in breadcrumb 
     */
    public class CmdViewSelection extends CmdSelection {

        public CmdViewSelection(SwbPageHandlerBase controller) {
            super(controller, EV_VIEW_PROBLEMS, SwbUrlFactory.PROBLEM_DETAIL, null, "ID", "id", null);
        }

        @Override
        public PageForward execute(PageInfo pageInfo) throws DiagException {
            // Takes the target from the first selected row's Instance and TargetType_hidden
            // values.
            String tgtName = null, tgtType = null;
            ProblemsView view = (ProblemsView)ProblemsController.this.getView(pageInfo);
            if (view != null) {
                List<String> targetNames = view.getSelectedVals(pageInfo, null, "Instance");
                List<String> targetTypes = view.getSelectedVals(pageInfo, null, "TargetType_hidden");
                
                if(targetNames != null && targetTypes != null && targetNames.size() > 0 && targetTypes.size() > 0){
                   tgtName =  targetNames.get(0);
                   tgtType = targetTypes.get(0);
                }
            }

            // The target is overridden only when both values were found; otherwise CmdSelection
            // runs with the existing target.
            if (tgtName != null && tgtType != null) {
                SwbUrlFactory.overrideTarget(pageInfo, tgtName, tgtType);
            }
            return super.execute(pageInfo);
        }
    }

    // This command handles package creation  and close problems
    // Both of those features do not work with multiple targets.

    public class CmdSingleTargetSelection extends CmdSelection {

        private String m_errMsgID;

        public CmdSingleTargetSelection(SwbPageHandlerBase controller, String ev, SwbUrlFactory.PageID pageForward, HashMap<String, String> args, String errMsgID) {
            super(controller, ev, pageForward, null, "ID", "id", args);
            m_errMsgID = errMsgID;
        }

        @Override
        public PageForward execute(PageInfo pageInfo) throws DiagException {
            PageForward pf = null;
            String tgtName = null;
            String tgtType = null;
            boolean mtSel = false;

            ProblemsView view = (ProblemsView)ProblemsController.this.getView(pageInfo);
            if (view != null) { 
                List<String> targetNames = view.getSelectedVals(pageInfo, null, "Instance");
                List<String> targetTypes = view.getSelectedVals(pageInfo, null, "TargetType_hidden");
                if(targetNames != null && targetTypes != null ){
                    // If the two lists differ in length, only the common prefix is compared.
                    final int TGT_C = Math.min(targetNames.size(), targetTypes.size());
                    int tgtI = 0;
                    if(TGT_C > 0){
                       tgtName = targetNames.get(tgtI);
                       tgtType = targetTypes.get(tgtI);
                       // The loop stops at the first mismatch, because later rows cannot change
                       // the result.
                       while((!mtSel) && (++tgtI < TGT_C))
                           mtSel = !(targetNames.get(tgtI).equals(tgtName) && (targetTypes.get(tgtI).equals(tgtType)));
                    }
                }
            }

            if(mtSel){
               // view is non-null here, because mtSel can only become true inside the view != null
               // block.
               pf = view.handleError(pageInfo, DiagErrCode.I_INCOMPATIBLE_SELECTION, m_errMsgID, null, null);
            }else{
               // With no selection the default target is kept; one consistent target overrides it
               // before delegating.
               if (tgtName != null && tgtType != null) {
                   SwbUrlFactory.overrideTarget(pageInfo, tgtName, tgtType);
               }
               pf =  super.execute(pageInfo);
            }
            return pf;
            
        }
    }

}
