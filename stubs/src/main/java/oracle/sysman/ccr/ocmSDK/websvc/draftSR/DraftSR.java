/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.draftSR.DraftSR: the client that opens a service
   request at the vendor's support service. That service is not reachable from this console, so
   create never opens a request: without a configuration it reports that none is set, otherwise it
   reports that the service cannot be reached. */
package oracle.sysman.ccr.ocmSDK.websvc.draftSR;

import oracle.sysman.ccr.ocmSDK.websvc.CommunicationsException;
import oracle.sysman.ccr.ocmSDK.websvc.OCMConfig;
import oracle.sysman.ccr.ocmSDK.websvc.OCMNotConfiguredException;

public class DraftSR
{
  private static OCMConfig s_config;

  private DraftSR()
  {
  }

  public static synchronized void setOCMConfig(OCMConfig config)
  {
    s_config = config;
  }

  public static synchronized String create(char[] username, char[] password, String csi, int countryCode,
                                           String product, String version, String comment)
    throws OCMNotConfiguredException, CommunicationsException
  {
    if (s_config == null)
      throw new OCMNotConfiguredException("No configuration manager configuration is set");
    throw new CommunicationsException("The support service is not reachable from this console");
  }
}
