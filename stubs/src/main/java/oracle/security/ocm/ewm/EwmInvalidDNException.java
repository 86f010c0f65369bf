/* Stand-in for the wallet manager's error: InvalidDN. */
package oracle.security.ocm.ewm;

public class EwmInvalidDNException extends Exception
{
  public EwmInvalidDNException(String message)
  {
    super(message);
  }
}
