/*
 * Holds one site's purge settings: a delay in seconds defaulting to "0", a rollback segment
 * defaulting to "DEFAULT", and a schedule bean built on demand from the supplied locale.
 */
package oracle.sysman.emo.dist.advRepl.setupmv;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import oracle.sysman.emo.dist.advRepl.util.ARScheduleBean;

public class PurgeSchedule
{
    private ARScheduleBean schedule;
    private String delaySeconds = "0";
    private String rollbackSegment = "DEFAULT";
    private Locale locale;

    public PurgeSchedule(Locale locale)
    {
        this.locale=locale;
    }

    public void setSchedule(ARScheduleBean schedule)
    {
        this.schedule = schedule;
    }

    /**
     * Creates a default schedule starting at the current time in the given locale on first call,
     * then returns that same instance until setSchedule replaces it.
     */
    public ARScheduleBean getSchedule()
    {
        Calendar startDate;
        if (schedule == null)
        {
            startDate = new GregorianCalendar(locale);
            schedule = new ARScheduleBean();
            schedule.init("later", "interval", "custom", null, -1, startDate, null,
                          1, 5, false);

            // show dates in the locale-specific format
            schedule.setUseLocaleDateFormat(true);
        }
        return schedule;
    }

    public void setDelaySeconds(String delaySeconds)
    {
        this.delaySeconds = delaySeconds;
    }

    public String getDelaySeconds()
    {
        return delaySeconds;
    }

    public void setRollbackSegment(String rollbackSegment)
    {
        this.rollbackSegment = rollbackSegment;
    }

    public String getRollbackSegment()
    {
        return rollbackSegment;
    }

}
