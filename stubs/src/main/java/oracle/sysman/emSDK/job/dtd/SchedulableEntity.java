/*
 * Stand-in for oracle.sysman.emSDK.job.dtd.SchedulableEntity: what the job system schedules (a job
 * or a corrective action). getNLSStatus gives the display text of an execution status code; the
 * job system's status names are not part of this source, so the code itself is shown.
 */
package oracle.sysman.emSDK.job.dtd;

import javax.servlet.http.HttpServletRequest;

public class SchedulableEntity
{
  public static String getNLSStatus(HttpServletRequest request, int status)
  {
    return String.valueOf(status);
  }

  public static String getNLSStatus(HttpServletRequest request, Integer status)
  {
    return (status == null) ? "" : getNLSStatus(request, status.intValue());
  }
}
