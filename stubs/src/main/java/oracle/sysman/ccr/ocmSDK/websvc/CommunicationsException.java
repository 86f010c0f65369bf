/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.CommunicationsException: the support service could not be reached. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class CommunicationsException extends Exception
{
  public CommunicationsException(String message)
  {
    super(message);
  }
}
