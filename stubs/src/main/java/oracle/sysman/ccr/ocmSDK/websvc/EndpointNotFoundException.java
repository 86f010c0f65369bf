/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.EndpointNotFoundException: no support service endpoint is configured. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class EndpointNotFoundException extends Exception
{
  public EndpointNotFoundException(String message)
  {
    super(message);
  }
}
