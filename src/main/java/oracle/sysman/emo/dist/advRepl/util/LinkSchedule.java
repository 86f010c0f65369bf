package oracle.sysman.emo.dist.advRepl.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The schedule of the propagation over a database link between replication sites: when it runs
 * (its schedule, by default every five minutes from now), how many seconds it waits for deferred
 * calls, whether it stops on an error and whether it uses parallel propagation.
 */
public class LinkSchedule
{
  private String m_delaySeconds = "0";
  private boolean m_stopOnError;
  private String m_propagationProc = "SERIAL";
  private final Locale m_locale;
  private ARScheduleBean m_schedule;

  public LinkSchedule(Locale locale)
  {
    m_locale = locale;
  }

  public String getDelaySeconds() { return m_delaySeconds; }
  public void setDelaySeconds(String delaySeconds) { m_delaySeconds = delaySeconds; }

  public boolean isStopOnError() { return m_stopOnError; }
  public void setStopOnError(boolean stopOnError) { m_stopOnError = stopOnError; }

  public String getPropagationProc() { return m_propagationProc; }
  public void setPropagationProc(String propagationProc) { m_propagationProc = propagationProc; }

  /** The schedule; by default one that starts now and repeats every five minutes. */
  public ARScheduleBean getSchedule()
  {
    if (m_schedule == null)
    {
      Calendar startDate = new GregorianCalendar(m_locale == null ? Locale.getDefault() : m_locale);
      m_schedule = new ARScheduleBean();
      m_schedule.init("later", "interval", "custom", null, -1, startDate, null, 1, 5, false);
      m_schedule.setUseLocaleDateFormat(true);
    }
    return m_schedule;
  }

  public void setSchedule(ARScheduleBean schedule)
  {
    m_schedule = schedule;
  }
}
