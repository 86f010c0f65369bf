/* Stand-in for oracle.sysman.eml.jobs.JobUtil: helpers of the job pages. */
package oracle.sysman.eml.jobs;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class JobUtil
{
  private JobUtil()
  {
  }

  /**
   * The moment at which the clock of the time zone shows the date and time of the timestamp: the
   * timestamp is a wall-clock reading in that zone, and the result is that moment on the console's
   * clock.
   */
  public static Date getOmsDate(Timestamp wallClock, String timeZoneId)
  {
    Calendar local = Calendar.getInstance();
    local.setTime(wallClock);
    Calendar zoned = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
    zoned.clear();
    zoned.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH),
              local.get(Calendar.HOUR_OF_DAY), local.get(Calendar.MINUTE), local.get(Calendar.SECOND));
    zoned.set(Calendar.MILLISECOND, local.get(Calendar.MILLISECOND));
    return zoned.getTime();
  }

  /** The command line of a job's command argument, as the job stored it. */
  public static String convertJobArgsToCommandLine(String args)
  {
    return args;
  }
}
