/* Stand-in for the older security toolkit's key pair. */
package com.phaos.crypto;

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
