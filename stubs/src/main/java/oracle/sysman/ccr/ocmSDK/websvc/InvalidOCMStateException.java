/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.InvalidOCMStateException: the configuration manager is not in a state that allows the request. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class InvalidOCMStateException extends Exception
{
  public InvalidOCMStateException(String message)
  {
    super(message);
  }
}
