/*
 * Pairs a PKCS12 wallet with its password; both are kept as the references passed in.
 */
package oracle.sysman.emctl.secure.dbc;

import oracle.security.crypto.cert.PKCS12;

public class WalletInfo
{
  public char[] m_walletPassword = null;
  public PKCS12 m_pkcs12 = null;

  public WalletInfo(char[] walletPassword, PKCS12 pkcs12) {
    this.m_walletPassword = walletPassword;
    this.m_pkcs12 = pkcs12;
  }
}
