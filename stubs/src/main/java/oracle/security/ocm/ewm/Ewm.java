/* Stand-in for the wallet manager client, which downloads a user's wallet from the directory.
 * The directory server is a host that is not rebuilt and no directory location is configured for
 * the stand-in: the wallet password is kept, and a download is refused. */
package oracle.security.ocm.ewm;

public class Ewm
{
  private final String walletPassword;

  public Ewm(String walletPassword) throws EwmInvalidPasswordException
  {
    if (walletPassword == null)
      throw new EwmInvalidPasswordException("no wallet password");
    this.walletPassword = walletPassword;
  }

  public byte[] getWallet(String userDN, String password)
      throws EwmInvalidDNException, EwmURLNotFoundException, EwmConnectionException, EwmUnknownException
  {
    if (userDN == null || userDN.indexOf('=') < 0)
      throw new EwmInvalidDNException("not a distinguished name: " + userDN);
    throw new EwmURLNotFoundException("no directory location is configured");
  }
}
