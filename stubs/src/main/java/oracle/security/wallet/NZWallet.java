/* Stand-in for the security library's wallet object (the wallet itself is handled as PKCS#12
 * bytes by the callers). */
package oracle.security.wallet;

public class NZWallet
{
}
