/*
 * Handles the incidents tab of the problem detail page. It registers commands that open a selected
 * incident's detail page, send selected incidents to the close page, and change the incident and
 * dump-state filters of its IncidentsView. Each command is picked by its event name.
 * CmdChangeState reads two query parameters, stores them as ints on the view and returns null.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.CmdSelection;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

//----------------------------------------------------------------------------
//IncidentsController class
//----------------------------------------------------------------------------
public class IncidentsController extends PDControllerBase {
    private static Logger s_logger =
            Logger.getLogger(IncidentsController.class);

    private static final String EV_VIEW_INCIDENT = "viewIncident";
    private static final String EV_CLOSE_INCIDENTS = "closeIncidents";
    private static final String EV_CHANGE_STATE = "changeState";

    private static String SELECTED_STATE = "incState";
    private static String SELECTED_DUMP_STATE = "incDumpState";

    public IncidentsController() {
        super(SwbUrlFactory.PageID.PRB_TAB_INCIDENTS);
        // Both selection commands pass "Id" and "id" to CmdSelection, and the close command also
        // passes a map with src set to incident.
        addCommand(new CmdSelection(this, EV_VIEW_INCIDENT,
                                    SwbUrlFactory.INCIDENT_DETAIL, null, "Id", "id",
                                    null));
        HashMap<String, String> closeArgs = new HashMap<String, String>();
        closeArgs.put("src", "incident");
        addCommand(new CmdSelection(this, EV_CLOSE_INCIDENTS,
                                SwbUrlFactory.PageID.INC_CLOSE, null, "Id",
                                "id", closeArgs));
        addCommand(new CmdChangeState());
    }

    @Override
    public ISwbPageView createView() {
        return new IncidentsView();
    }

    private class CmdChangeState implements ICommand {
        public boolean match(String path, String event, PageInfo pageInfo) {
            return EV_CHANGE_STATE.equals(event);
        }

        public PageForward execute(PageInfo pageInfo) throws DiagException {
            // The view from getView is cast to IncidentsView, which is the type createView builds
            // for this controller.
            Map params = pageInfo.getQueryParams();
            IncidentsView view = (IncidentsView)getView(pageInfo);
            String selState = (String)params.get(SELECTED_STATE);

            // A missing or empty incState returns the view's error page with INVALID_PARAMETER and
            // leaves both filters unchanged.
            if (selState == null || selState.equals("")) {
                return view.handleError(pageInfo,
                                        DiagErrCode.INVALID_PARAMETER,
                                        "ERRMSG_NO_STATE_SEL",
                                        null,
                                        null);
            }
            // A non-numeric value makes Integer.parseInt throw NumberFormatException, which is not
            // caught here.
            int state = Integer.parseInt(selState);
            view.setIncState(state);

            String selDumpState = (String)params.get(SELECTED_DUMP_STATE);

            // The incident state is already applied at this point, so a request without
            // incDumpState still changes that filter before the error is returned.
            if (selDumpState == null || selDumpState.equals("")) {
                return view.handleError(pageInfo,
                                        DiagErrCode.INVALID_PARAMETER,
                                        "ERRMSG_NO_STATE_SEL",
                                        null,
                                        null);
            }
            int dumpState = Integer.parseInt(selDumpState);
            view.setIncDumpState(dumpState);

            // Returns no PageForward; the view's setters have already flagged the incident table
            // for refresh.
            return null;
        }

    }

}
