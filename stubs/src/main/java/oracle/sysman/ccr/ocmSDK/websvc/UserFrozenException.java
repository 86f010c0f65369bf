/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.UserFrozenException: the support account is locked. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class UserFrozenException extends Exception
{
  public UserFrozenException(String message)
  {
    super(message);
  }
}
