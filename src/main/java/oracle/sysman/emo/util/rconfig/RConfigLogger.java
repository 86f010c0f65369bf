package oracle.sysman.emo.util.rconfig;

import org.apache.log4j.Category;

/**
 * The log of the cluster database conversion and instance management jobs (category
 * em.jobs.rconfig).
 */
public class RConfigLogger
{
  private static final Category s_log = Category.getInstance("em.jobs.rconfig");

  private RConfigLogger()
  {
  }

  public static void debug(String message)
  {
    s_log.debug(message);
  }

  public static void debug(String message, Throwable t)
  {
    s_log.debug(message, t);
  }

  public static void info(String message)
  {
    s_log.info(message);
  }

  public static void error(String message)
  {
    s_log.error(message);
  }
}
