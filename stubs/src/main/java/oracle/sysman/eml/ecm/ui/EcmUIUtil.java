/* Stand-in for oracle.sysman.eml.ecm.ui.EcmUIUtil: page helpers of the configuration pages. */
package oracle.sysman.eml.ecm.ui;

public class EcmUIUtil
{
  private EcmUIUtil()
  {
  }
}
