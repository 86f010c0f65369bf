/* Stand-in for oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException: the installer's inventory is locked. */
package oracle.sysman.oii.oiit;

public class OiitTargetLockNotAvailableException extends Exception
{
  public OiitTargetLockNotAvailableException(String message)
  {
    super(message);
  }
}
