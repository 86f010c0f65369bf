/* Stand-in for oracle.sysman.eml.mntr.util.MntrUtil: helpers of the monitoring pages. */
package oracle.sysman.eml.mntr.util;

public class MntrUtil
{
  private MntrUtil()
  {
  }
}
