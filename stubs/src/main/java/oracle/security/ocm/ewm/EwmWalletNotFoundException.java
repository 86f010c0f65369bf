/* Stand-in for the wallet manager's error: WalletNotFound. */
package oracle.security.ocm.ewm;

public class EwmWalletNotFoundException extends Exception
{
  public EwmWalletNotFoundException(String message)
  {
    super(message);
  }
}
