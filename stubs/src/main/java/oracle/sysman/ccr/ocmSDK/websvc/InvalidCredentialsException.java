/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.InvalidCredentialsException: the support service refused the user name and password. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class InvalidCredentialsException extends Exception
{
  public InvalidCredentialsException(String message)
  {
    super(message);
  }
}
