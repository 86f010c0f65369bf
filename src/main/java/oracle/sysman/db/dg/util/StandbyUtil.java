package oracle.sysman.db.dg.util;

import java.util.StringTokenizer;

/**
 * Helpers of the Data Guard pages. (Only what the cluster database part uses so far; the Data
 * Guard part adds the rest.)
 */
public class StandbyUtil
{
  /**
   * The connect descriptor of a database: a descriptor is returned as it is; "host:port:sid"
   * becomes a TCP descriptor to that host and port naming the SID.
   */
  public static String formDescriptor(String service)
  {
    if (service == null)
      return null;
    String s = service.trim();
    if (s.startsWith("("))
      return s;
    StringTokenizer tok = new StringTokenizer(s, ":");
    if (tok.countTokens() != 3)
      return s;
    String host = tok.nextToken();
    String port = tok.nextToken();
    String sid = tok.nextToken();
    return "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port +
           "))(CONNECT_DATA=(SID=" + sid + ")))";
  }
}
