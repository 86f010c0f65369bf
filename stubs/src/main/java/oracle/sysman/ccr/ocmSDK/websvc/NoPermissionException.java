/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.NoPermissionException: the support account may not make the request. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class NoPermissionException extends Exception
{
  public NoPermissionException(String message)
  {
    super(message);
  }
}
