/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.CSINotFoundException: the support service found no such support identifier for the given country. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class CSINotFoundException extends Exception
{
  public CSINotFoundException(String message)
  {
    super(message);
  }
}
