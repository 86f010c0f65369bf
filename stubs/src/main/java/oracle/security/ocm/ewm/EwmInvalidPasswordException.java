/* Stand-in for the wallet manager's error: InvalidPassword. */
package oracle.security.ocm.ewm;

public class EwmInvalidPasswordException extends Exception
{
  public EwmInvalidPasswordException(String message)
  {
    super(message);
  }
}
