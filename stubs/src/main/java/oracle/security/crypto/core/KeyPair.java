/* Stand-in for the security toolkit's key pair. */
package oracle.security.crypto.core;

public class KeyPair
{
  private final PrivateKey privateKey;
  private final PublicKey publicKey;

  public KeyPair(PublicKey publicKey, PrivateKey privateKey)
  {
    this.publicKey = publicKey;
    this.privateKey = privateKey;
  }

  public PrivateKey getPrivate()
  {
    return privateKey;
  }

  public PublicKey getPublic()
  {
    return publicKey;
  }
}
