/*
 * Stand-in for the topology viewer's oracle.viz.iview.util.UtilFunctions: helpers.
 */
package oracle.viz.iview.util;

import java.io.PrintStream;

public class UtilFunctions
{
  /** Prints where it is called from. */
  public static void printStackTrace(PrintStream out)
  {
    new Throwable("stack trace").printStackTrace(out);
  }

  private UtilFunctions()
  {
  }
}
