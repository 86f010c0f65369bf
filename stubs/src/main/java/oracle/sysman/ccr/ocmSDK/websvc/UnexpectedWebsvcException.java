/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.UnexpectedWebsvcException: the support service answered with an unexpected fault. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class UnexpectedWebsvcException extends Exception
{
  public UnexpectedWebsvcException(String message)
  {
    super(message);
  }
}
