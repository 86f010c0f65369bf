package oracle.sysman.emo.perf.bean.spia;

/**
 * Helpers of the SQL performance analyzer pages: the icons of statuses and actions, and the
 * form names take in the database.
 */
public class SPIAUtil
{
  private SPIAUtil()
  {
  }

  /**
   * The icon of a status or action, under the context path: not started, executing (or
   * scheduled), completed, failed (or stopped, interrupted, cancelled, fatal error), the detail
   * and execute links; any other value gets the unknown icon, null none.
   */
  public static String getImage(String value, String contextPath)
  {
    if (value == null)
      return null;
    String prefix = (contextPath == null) ? "/" : contextPath + "/";
    String image;
    if (Analysis.NOT_STARTED_STATUS.equals(value))
      image = "images/database/schema/notstartedind_status.gif";
    else if (Analysis.IN_PROGRESS_STATUS.equals(value) || Analysis.SCHEDULED_STATUS.equals(value))
      image = "images/statuspending_active.gif";
    else if (Analysis.COMPLETED_STATUS.equals(value))
      image = "images/completeind_status.gif";
    else if (Analysis.FAILED_STATUS.equals(value) || Analysis.FATAL_ERROR_STATUS.equals(value)
             || Analysis.STOPPED_STATUS.equals(value) || Analysis.INTERRUPTED_STATUS.equals(value)
             || Analysis.CANCELLED_STATUS.equals(value))
      image = "cabo/images/error.gif";
    else if (Analysis.VIEW_DETAIL.equals(value))
      image = "images/eyeglasses.gif";
    else if (Analysis.EXECUTE_ENABLED.equals(value))
      image = "images/database/spia/launchform_enabled.gif";
    else if (Analysis.EXECUTE_DISABLED.equals(value))
      image = "images/database/spia/launchform_disabled.gif";
    else
      image = "images/unavailableind_status.gif";
    return prefix + image;
  }

  /**
   * A name as the database stores it: upper case, unless it is quoted, which keeps it (and its
   * quotes) as typed. Null stays null.
   */
  public static String stringToUpperStringKeepQuote(String name)
  {
    if (name == null)
      return null;
    String s = name.trim();
    if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\""))
      return s;
    return s.toUpperCase();
  }
}
