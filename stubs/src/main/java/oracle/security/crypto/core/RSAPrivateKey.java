/* Stand-in for the security toolkit's RSA private key: holds the JDK's key. */
package oracle.security.crypto.core;

import java.io.IOException;

import oracle.security.crypto.util.Der;

public class RSAPrivateKey extends PrivateKey
{
  RSAPrivateKey(java.security.PrivateKey key)
  {
    super(key);
  }

  /** The key of its PKCS#8 PrivateKeyInfo encoding (as getEncoded gives it). */
  public RSAPrivateKey(byte[] encoded) throws IOException
  {
    super(Der.privateKey(encoded));
  }
}
