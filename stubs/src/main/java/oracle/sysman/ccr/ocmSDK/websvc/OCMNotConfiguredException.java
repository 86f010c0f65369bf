/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.OCMNotConfiguredException: the configuration manager has no configuration to connect with. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class OCMNotConfiguredException extends Exception
{
  public OCMNotConfiguredException(String message)
  {
    super(message);
  }
}
