/*
 * Stand-in for oracle.sysman.util.gui.TimeUtil: records on the request when the page's data was
 * collected (and the link that refreshes it), for the page header to show.
 */
package oracle.sysman.util.gui;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

public class TimeUtil
{
  public static final String REFRESH_TIME = "emRefreshTime";
  public static final String COLLECTED_FROM = "emCollectedFrom";
  public static final String COLLECTED_TO = "emCollectedTo";
  public static final String REFRESH_URL = "emRefreshUrl";
  public static final String LATEST_FROM = "emLatestFrom";

  /** The page's data was read now (date) from the repository; url refreshes it. */
  public static void setRefreshTime(HttpServletRequest request, Date date, String url)
  {
    request.setAttribute(REFRESH_TIME, date);
    request.setAttribute(REFRESH_URL, url);
  }

  /** The page's data was collected from the target at date; url refreshes it. */
  public static void setCollectedFromTarget(HttpServletRequest request, Date date, String url)
  {
    request.setAttribute(COLLECTED_FROM, date);
    request.setAttribute(REFRESH_URL, url);
  }

  /** The page shows the latest data collected from the target, at date; url refreshes it. */
  public static void setLatestFromTarget(HttpServletRequest request, Date date, String url)
  {
    request.setAttribute(LATEST_FROM, date);
    request.setAttribute(REFRESH_URL, url);
  }

  /** The page's data covers the time from start to end; url refreshes it. */
  public static void setCollectedFromTo(HttpServletRequest request, Date start, Date end, String url)
  {
    request.setAttribute(COLLECTED_FROM, start);
    request.setAttribute(COLLECTED_TO, end);
    request.setAttribute(REFRESH_URL, url);
  }
}
