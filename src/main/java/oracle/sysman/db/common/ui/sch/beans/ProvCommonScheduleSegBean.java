package oracle.sysman.db.common.ui.sch.beans;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.schl.ScheduleSegmentBean;

/**
 * The bean of the schedule segment of the provisioning pages (patching, cluster extension,
 * node deletion): the framework's schedule segment bean, with how the segment is shown (header
 * disclosed, repeat-until options) and the kind of duration the job may run for.
 */
public class ProvCommonScheduleSegBean extends ScheduleSegmentBean
{
    /** Duration types: the job runs with no end, or within a given grace period. */
    public static final String DURATION_INDEFINITE = "indefinite";
    public static final String DURATION_SPECIFIED = "specified";

    private String hideShowHeaderDisclosed = "false";
    private boolean showRepeatUntilOptions = true;
    private String durationType = DURATION_INDEFINITE;

    public ProvCommonScheduleSegBean()
    {
    }

    /**
     * A bean for the schedule segment of the given request's page.
     */
    public ProvCommonScheduleSegBean(HttpServletRequest request)
    {
        this();
    }

    public void setHideShowHeaderDisclosed(String disclosed)
    {
        this.hideShowHeaderDisclosed = disclosed;
    }

    public String getHideShowHeaderDisclosed()
    {
        return hideShowHeaderDisclosed;
    }

    public void setShowRepeatUntilOptions(boolean show)
    {
        this.showRepeatUntilOptions = show;
    }

    public boolean getShowRepeatUntilOptions()
    {
        return showRepeatUntilOptions;
    }

    public void setDurationType(String durationType)
    {
        this.durationType = durationType;
    }

    public String getDurationType()
    {
        return durationType;
    }

    /**
     * Whether the job is to start as soon as it is submitted.
     */
    public boolean getIsStartNowSelected()
    {
        return NOW.equals(getStartType());
    }
}
