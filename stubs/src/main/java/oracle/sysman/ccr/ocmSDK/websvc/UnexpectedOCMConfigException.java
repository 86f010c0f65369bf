/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.UnexpectedOCMConfigException: the configuration manager configuration could not be read. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class UnexpectedOCMConfigException extends Exception
{
  public UnexpectedOCMConfigException(String message)
  {
    super(message);
  }
}
