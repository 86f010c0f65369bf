/* Stand-in for the security toolkit's public key: holds the JDK's key. */
package oracle.security.crypto.core;

public class PublicKey
{
  private final java.security.PublicKey key;

  protected PublicKey(java.security.PublicKey key)
  {
    this.key = key;
  }

  /** The toolkit key of a JDK key. */
  public static PublicKey of(java.security.PublicKey key)
  {
    return "RSA".equals(key.getAlgorithm()) ? new RSAPublicKey(key) : new PublicKey(key);
  }

  /** The JDK's key. */
  public java.security.PublicKey getJdkKey()
  {
    return key;
  }

  /** The SubjectPublicKeyInfo encoding. */
  public byte[] getEncoded()
  {
    return key.getEncoded();
  }
}
