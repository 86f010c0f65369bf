/* Stand-in for oracle.sysman.oii.oiix.OiixRegistryOps: the installer's Windows registry helpers,
   which call native code that is not part of this console. */
package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiixRegistryOps
{
  private OiixRegistryOps()
  {
  }

  public static String RegGetValue(String hive, String key, String valueName)
    throws OiilNativeException
  {
    throw new OiilNativeException("The registry cannot be read from this console: " + key + "\\" + valueName);
  }
}
