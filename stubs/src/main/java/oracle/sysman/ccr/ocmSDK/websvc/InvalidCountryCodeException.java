/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.InvalidCountryCodeException: the country code is not valid. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class InvalidCountryCodeException extends Exception
{
  public InvalidCountryCodeException(String message)
  {
    super(message);
  }
}
