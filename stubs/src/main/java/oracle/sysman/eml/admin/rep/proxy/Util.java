/* Stand-in for oracle.sysman.eml.admin.rep.proxy.Util: the repository settings of the connection to
   the patch download service (cache usage, offline metadata directory). They are made on the
   management service's setup pages, which are not part of this console, so none is set here. */
package oracle.sysman.eml.admin.rep.proxy;

import java.sql.Connection;

public class Util
{
  private Util()
  {
  }

  /** The cache usage setting ("4" is offline), or null when not set. */
  public static String getConfigCacheUsage(Connection conn)
  {
    return null;
  }

  /** The offline metadata directory, or null when not set. */
  public static String getDumpARUDir(Connection conn)
  {
    return null;
  }

  /** Whether the value is set: neither null nor blank. */
  public static boolean isValid(String value)
  {
    return value != null && value.trim().length() > 0;
  }
}
