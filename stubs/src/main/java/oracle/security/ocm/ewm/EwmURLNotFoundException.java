/* Stand-in for the wallet manager's error: URLNotFound. */
package oracle.security.ocm.ewm;

public class EwmURLNotFoundException extends Exception
{
  public EwmURLNotFoundException(String message)
  {
    super(message);
  }
}
