/* Stand-in for the wallet manager's error: Connection. */
package oracle.security.ocm.ewm;

public class EwmConnectionException extends Exception
{
  public EwmConnectionException(String message)
  {
    super(message);
  }
}
