/*
 * Page view behind a schedule form. It owns one Schedule bean, which is replaced on each reset.
 * Before rendering it fills the bean with instruction text and option lists and sets request
 * attributes for the form. The controller reads and changes the bean through getScheduleBean,
 * setScheduleType and getSchedule, and calls isFutureTime to decide whether past start times are
 * refused.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.text.ParseException;
import java.util.Date;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class ScheduleView extends SwbTableViewBase {
    private static final String SHOW_HOSTCRED_KEY = "ShowHostCred";
    private static final String DATE_EXAMPLE = "12-27-2002";
    private static final String DATE_EXAMPLE_KEY = "DateExampleKey";
    /**
     * reset replaces this bean, so state left from an earlier submission is discarded.
     */
    protected Schedule m_scheduleBean;
    /**
     * Holds the last start time computed by getSchedule.
     */
    protected Date m_jobSchedule;
    private String m_scheduleStr;
    /**
     * False by default; setStart refuses past start times only after a caller sets this.
     */
    private boolean m_isFutureTime = false;
    private static Logger s_logger =
        Logger.getLogger(ScheduleView.class);

    // Constructors
    public ScheduleView(SwbUrlFactory.PageID pid, String viewName, String title) {
        super(pid, viewName, title);
        reset(null);
    }

    @Override
    public void reset(PageInfo pageInfo) {
        // The bean is replaced before the superclass reset runs; the constructor calls this with a
        // null page.
        m_scheduleBean = new Schedule();
        super.reset(pageInfo);
    }

	public boolean isFutureTime() {
	    return m_isFutureTime;
	}

	public void setIsFutureTime(boolean isFutureTime) {
	    this.m_isFutureTime = isFutureTime;
	}

	public boolean isNow() {
        return m_scheduleBean.isNow();
    }

	public void setScheduleType(boolean isNow) {
	    m_scheduleBean.setScheduleTypeStr(isNow ? Schedule.SCHEDULE_NOW
                                                : Schedule.SCHEDULE_LATER);
	}

	public Date getSchedule() throws ParseException {
        m_jobSchedule = m_scheduleBean.getStartTime();
        return m_jobSchedule;
    }

	// Overrides
    protected String getScheduleInfoID(PageInfo pageInfo) {
        // Returning null leaves the instruction empty; subclasses return a resource ID to show
        // one.
        return null;
    }

    @Override
    public void prepareDataForRendering(PageInfo pageInfo)
                                 throws DiagException {
        HttpServletRequest request = pageInfo.getServletRequest();

        String insStrID = getScheduleInfoID(pageInfo);

        String insStr = "";
        if (insStrID != null) {
            insStr = SwbUtil.getRscString(pageInfo, insStrID);
        }

        m_scheduleBean.setInstruction(insStr);

        m_scheduleBean.setOptions(pageInfo);

        // Set m_scheduleStr
        m_scheduleStr = "";

        // For "now" the summary is the localized "immediately" text. Otherwise it is the start
        // time's Date.toString in the server's default zone, or stays empty if the stored fields
        // do not parse.
        if (m_scheduleBean.isNow()) {
            ResourceBundle rsc =
                ResourceBundle.getBundle(SwbMsg.class.getName(),
                                         request.getLocale());

            m_scheduleStr = rsc.getString("PD_QPACKAGE_SCHEDULE_IMMEDIATELY");
        } else {
            try {
                Date date = getSchedule();
                m_scheduleStr = date.toString();
            } catch (ParseException e) {
                s_logger.error(e);
            }
        }

        // The attribute holds "true" exactly when the schedule type is not "now".
        request.setAttribute(SHOW_HOSTCRED_KEY, Boolean.toString(!(m_scheduleBean.isNow())));

		// The date tip is built from the DATE_INPUT_TIP resource filled with DATE_EXAMPLE.
		String sample = SwbUtil.getFormattedStr(pageInfo, "DATE_INPUT_TIP", DATE_EXAMPLE);

        request.setAttribute(DATE_EXAMPLE_KEY, sample);

       	// This is called last, so the superclass sees the bean and request attributes already
       	// prepared.
       	super.prepareDataForRendering(pageInfo);
    }

    public String getJobSchedule() {
        return m_scheduleStr;
    }

	public Schedule getScheduleBean() {
		return m_scheduleBean;
	}
}
