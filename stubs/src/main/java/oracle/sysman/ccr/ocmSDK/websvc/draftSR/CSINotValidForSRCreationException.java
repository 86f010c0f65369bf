/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.draftSR.CSINotValidForSRCreationException: the support identifier may not be used to open a service request. */
package oracle.sysman.ccr.ocmSDK.websvc.draftSR;

public class CSINotValidForSRCreationException extends Exception
{
  public CSINotValidForSRCreationException(String message)
  {
    super(message);
  }
}
