/* Stand-in for oracle.sysman.eml.sec.util.SecUtil: security helpers of the command-line tools. */
package oracle.sysman.eml.sec.util;

public class SecUtil
{
  private SecUtil()
  {
  }
}
