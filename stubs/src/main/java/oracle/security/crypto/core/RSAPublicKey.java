/* Stand-in for the security toolkit's RSA public key: holds the JDK's key. */
package oracle.security.crypto.core;

public class RSAPublicKey extends PublicKey
{
  RSAPublicKey(java.security.PublicKey key)
  {
    super(key);
  }
}
