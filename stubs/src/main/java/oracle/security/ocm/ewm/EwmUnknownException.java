/* Stand-in for the wallet manager's error: Unknown. */
package oracle.security.ocm.ewm;

public class EwmUnknownException extends Exception
{
  public EwmUnknownException(String message)
  {
    super(message);
  }
}
