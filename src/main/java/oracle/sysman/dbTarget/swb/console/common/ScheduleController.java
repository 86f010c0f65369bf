/*
 * Abstract base for dialogs that run a job either now or later. The constructor registers two
 * commands that flip the view's schedule type when the "later" or "immediately" event arrives.
 * onOK reads the submitted type; for "later" it checks the host credentials and the start time,
 * then passes the result to handleSchedule, which subclasses override. Each error is reported
 * through the view's handleError and ends the call with a null forward, or with setStart's forward
 * if that is non-null.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public abstract class ScheduleController extends SwbDialogController {
    private static Logger s_logger = Logger.getLogger(ScheduleController.class);
    /**
     * These are the event names that the two CmdScheduleType commands answer to.
     */
    private static final String EV_SCHEDULE_LATER = "later";
    private static final String EV_SCHEDULE_IMMEDIATELY = "immediately";

    //Constructors
    public ScheduleController(SwbUrlFactory.PageID pageid) {
        super(pageid);
        // The boolean passed in is the "later" state; execute inverts it into the view's isNow
        // flag.
        addCommand(new CmdScheduleType(EV_SCHEDULE_LATER, true));
        addCommand(new CmdScheduleType(EV_SCHEDULE_IMMEDIATELY, false));
    }

//----------------------------------------------------------------
//    Event Handlers/Inner-classes
//----------------------------------------------------------------
    private class CmdScheduleType implements ICommand {
        private String m_ev;
        private boolean m_val;

        public CmdScheduleType(String ev, boolean val) {
            m_ev = ev;
            m_val = val;
        }

        /**
         * Matching uses only the event name; the path and page are ignored.
         */
        public boolean match(String path, String event, PageInfo pageInfo) {
            return m_ev.equals(event);
        }

        public PageForward execute(PageInfo pageInfo) throws DiagException {
            // With no view for this page there is nothing to update, so the event is dropped and
            // no forward is returned.
            ScheduleView view = (ScheduleView)getView(pageInfo);
            if (view == null) return null;

            view.setScheduleType(!m_val); // inverse -- isNow == !m_val
            return null;
        }
    }

//----------------------------------------------------------------
//    Exposed APIs
//----------------------------------------------------------------
    protected PageForward handleSchedule(PageInfo pageInfo, boolean isNow, Date jobSchedule, String host_username, String host_password)
                            									throws DiagException {
        // default does nothing; subclasses override this
        return null;
    }

    // Event Handler for OK
    @Override
    public PageForward onOK(PageInfo pageInfo) throws DiagException {
        ScheduleView view = (ScheduleView)getView(pageInfo);
        if (view == null) return null;

        // With JDEV_UI set, the view loads its data through fetchData before the query parameters
        // are examined.
        if (SwbUrlFactory.JDEV_UI) {
            view.fetchData(pageInfo);
        }


        Map qpMap = pageInfo.getQueryParams();
        String scheduleTypeStr = (String) qpMap.get("scheduleTypeSB");

        // An absent or empty type is rejected below. Any other value, such as "now", skips the
        // credential and time checks and reaches handleSchedule with a null schedule and null
        // credentials.
        if ((scheduleTypeStr != null) && (scheduleTypeStr.length() != 0)) {
            String host_username = null;
            String host_password = null;

            Date jobSchedule = null;
            boolean[] valid = new boolean[1];

            valid[0] = true; // initialize

            // Only "later" needs host credentials and a start time. For other types the bean's
            // type is not updated here, so view.isNow() reports whatever the schedule-type
            // commands or the bean's "now" default left in it.
            if (scheduleTypeStr.equals("later")) {
                host_username = (String) qpMap.get("hostUserName");
                host_password = (String) qpMap.get("hostSecretPassword");

                // The username is checked before the password, so when both are empty only the
                // username error is shown.
                if ((host_username == null) || (host_username.length() == 0)) {
                    view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    								"ERRMSG_EMPTY_HOSTNAME", null, null);
                    return null;
                } else if ((host_password == null)
                               || (host_password.length() == 0)) {
                    view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    								"ERRMSG_EMPTY_HOSTPASSWD", null, null);
                    return null;
                } else {
                    // A non-empty message ID from the validator means the credentials were
                    // refused; it is converted to a resource ID for the error.
                    String msgid =
                        (new HostCredentialsValidator(host_username,
                                host_password)).validateCredentials(pageInfo);
                    if ((msgid != null) && (msgid.length() > 0)) {
                        view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                        				SwbUtil.toRscID(msgid), null, null);

                        return null;
                    }
                }

                Schedule sch = view.getScheduleBean();

                // The type is stored before setStart runs, so the bean reads "later" even if the
                // start time is rejected.
                sch.setScheduleTypeStr(scheduleTypeStr);

                PageForward ret;

                // The view decides whether past start times are refused; a non-null forward here
                // is setStart's error page.
                ret = sch.setStart(pageInfo, view, view.isFutureTime(), valid);

                if (ret != null) {
                    return ret;
                }

                // setStart has already parsed the same fields, so this parse normally succeeds. If
                // it fails, the error is only logged and no forward is returned.
                try {
                    jobSchedule = view.getSchedule();
                } catch (ParseException e) {
                    s_logger.error(e);
                    return null;
                }
            }

            PageForward rc = null;

            // The flag is checked separately because setStart can mark the input invalid while
            // returning a null forward if the view's handleError returns null.
            if (valid[0]) {
                rc = handleSchedule(pageInfo, view.isNow(), jobSchedule,
                                host_username, host_password);
            }

            return rc;
        } else {
            s_logger.error("empty parameter used (schedule type)");
            view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                        	"ERRMSG_EMPTY_SCHEDULETYPE", null, null);

            return null;
        }
    }
}
