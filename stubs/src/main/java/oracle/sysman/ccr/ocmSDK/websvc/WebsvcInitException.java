/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.WebsvcInitException: the support service client could not be set up. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class WebsvcInitException extends Exception
{
  public WebsvcInitException(String message)
  {
    super(message);
  }
}
