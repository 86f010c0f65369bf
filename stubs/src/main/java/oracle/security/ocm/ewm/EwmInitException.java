/* Stand-in for the wallet manager's error: Init. */
package oracle.security.ocm.ewm;

public class EwmInitException extends Exception
{
  public EwmInitException(String message)
  {
    super(message);
  }
}
