/* Stand-in for the older security toolkit's crypto helpers. */
package com.phaos.utils;

import com.phaos.crypto.PublicKey;
import oracle.security.crypto.util.Der;

public class CryptoUtils
{
  /** The key identifier of a public key: the SHA-1 digest of its key bits (RFC 5280). */
  public static byte[] generateKeyID(PublicKey key)
  {
    return Der.keyID(key.getJdkKey());
  }
}
