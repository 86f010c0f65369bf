/* Stand-in for the wallet manager's error: WalletFormat. */
package oracle.security.ocm.ewm;

public class EwmWalletFormatException extends Exception
{
  public EwmWalletFormatException(String message)
  {
    super(message);
  }
}
