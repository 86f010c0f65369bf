/* Stand-in for the older security toolkit's private key: holds the JDK's key. */
package com.phaos.crypto;

public class PrivateKey
{
  private final java.security.PrivateKey key;

  protected PrivateKey(java.security.PrivateKey key)
  {
    this.key = key;
  }

  /** The toolkit key of a JDK key. */
  public static PrivateKey of(java.security.PrivateKey key)
  {
    return "RSA".equals(key.getAlgorithm()) ? new RSAPrivateKey(key) : new PrivateKey(key);
  }

  /** The JDK's key. */
  public java.security.PrivateKey getJdkKey()
  {
    return key;
  }

  public String getAlgorithm()
  {
    return key.getAlgorithm();
  }

  /** The PKCS#8 PrivateKeyInfo encoding. */
  public byte[] getEncoded()
  {
    return key.getEncoded();
  }
}
