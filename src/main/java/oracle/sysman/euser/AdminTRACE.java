package oracle.sysman.euser;

import org.apache.log4j.Category;

/**
 * Trace output of the enterprise user administration classes. Each class passes its lines, with
 * its own name in front, to out(); they go to the debug log while tracing is on (the default; the
 * directory pages turn it off).
 */
public class AdminTRACE
{
  private static final Category s_log = Category.getInstance("emo.euser");
  private static boolean s_debug = true;

  public static void setDebug(boolean debug)
  {
    s_debug = debug;
  }

  public static void out(String line)
  {
    if (s_debug && s_log.isDebugEnabled())
      s_log.debug(line);
  }
}
