/* Stand-in for the wallet manager's error: SetupSSL. */
package oracle.security.ocm.ewm;

public class EwmSetupSSLException extends Exception
{
  public EwmSetupSSLException(String message)
  {
    super(message);
  }
}
