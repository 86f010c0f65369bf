/* Stand-in for the older security toolkit's RSA public key: holds the JDK's key. */
package com.phaos.crypto;

public class RSAPublicKey extends PublicKey
{
  RSAPublicKey(java.security.PublicKey key)
  {
    super(key);
  }
}
