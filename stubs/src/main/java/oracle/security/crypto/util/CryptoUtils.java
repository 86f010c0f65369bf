/* Stand-in for the security toolkit's crypto helpers. */
package oracle.security.crypto.util;

import oracle.security.crypto.core.PublicKey;
import oracle.security.crypto.util.Der;

public class CryptoUtils
{
  /** The key identifier of a public key: the SHA-1 digest of its key bits (RFC 5280). */
  public static byte[] generateKeyID(PublicKey key)
  {
    return Der.keyID(key.getJdkKey());
  }
}
