/* Stand-in for oracle.sysman.oii.oiix.OiixServiceOps: the installer's Windows service helpers,
   which call native code that is not part of this console. */
package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgPlatformNotSupportedException;

public class OiixServiceOps
{
  private OiixServiceOps()
  {
  }

  public static Object getAllServices()
    throws OiipgPlatformNotSupportedException, OiilNativeException
  {
    if (!System.getProperty("os.name", "").startsWith("Windows"))
      throw new OiipgPlatformNotSupportedException("Services are listed on Windows only");
    throw new OiilNativeException("The services cannot be listed from this console");
  }
}
