/* Stand-in for the security toolkit's key usage extension: the numbers are the bits of KeyUsage (0 digital
 * signature, 1 non-repudiation, 2 key encipherment, 3 data encipherment, 4 key agreement, 5
 * certificate signing, 6 CRL signing, ...). */
package oracle.security.crypto.cert.ext;

import oracle.security.crypto.cert.X509Extension;
import oracle.security.crypto.util.Der;

public class KeyUsageExtension extends X509Extension
{
  public KeyUsageExtension(int[] usages, boolean critical)
  {
    super(Der.OID_KEY_USAGE, critical, Der.namedBits(usages));
  }
}
