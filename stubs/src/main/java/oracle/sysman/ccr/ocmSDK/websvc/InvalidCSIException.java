/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.InvalidCSIException: the support identifier is not valid. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class InvalidCSIException extends Exception
{
  public InvalidCSIException(String message)
  {
    super(message);
  }
}
