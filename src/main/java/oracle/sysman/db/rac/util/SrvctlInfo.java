package oracle.sysman.db.rac.util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Base of the wrappers around the output of the srvctl scripts that run on the agent (databases
 * and services): helpers shared by their parsers.
 */
public class SrvctlInfo
{
  /**
   * The entries of a comma separated list, trimmed, empty ones left out: "a, b,,c" gives [a, b, c].
   */
  protected Vector extract_list(String list)
  {
    Vector entries = new Vector();
    if (list == null)
    {
      return entries;
    }
    StringTokenizer tok = new StringTokenizer(list, ",");
    while (tok.hasMoreTokens())
    {
      String entry = tok.nextToken().trim();
      if (entry.length() > 0)
      {
        entries.add(entry);
      }
    }
    return entries;
  }
}
