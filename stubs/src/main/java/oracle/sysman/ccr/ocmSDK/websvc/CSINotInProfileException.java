/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.CSINotInProfileException: the support identifier is not in the user's profile at the support service. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class CSINotInProfileException extends Exception
{
  public CSINotInProfileException(String message)
  {
    super(message);
  }
}
