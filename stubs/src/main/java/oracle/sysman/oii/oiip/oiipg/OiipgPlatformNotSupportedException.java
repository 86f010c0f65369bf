/* Stand-in for oracle.sysman.oii.oiip.oiipg.OiipgPlatformNotSupportedException: the installer does not support this platform. */
package oracle.sysman.oii.oiip.oiipg;

public class OiipgPlatformNotSupportedException extends Exception
{
  public OiipgPlatformNotSupportedException(String message)
  {
    super(message);
  }
}
