/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.FeatureNotSupportedException: the support service does not offer the requested feature. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class FeatureNotSupportedException extends Exception
{
  public FeatureNotSupportedException(String message)
  {
    super(message);
  }
}
