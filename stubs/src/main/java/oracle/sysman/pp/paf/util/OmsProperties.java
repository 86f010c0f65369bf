/* Stand-in for oracle.sysman.pp.paf.util.OmsProperties: the settings of the management service
   that runs this console. The repository is served in this console's own process, so its server is
   this machine. */
package oracle.sysman.pp.paf.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class OmsProperties
{
  public String getRepServer()
    throws UnknownHostException
  {
    return InetAddress.getLocalHost().getHostName();
  }
}
