/* Stand-in for the older security toolkit's key pair generator: handed on to java.security.KeyPairGenerator. */
package com.phaos.crypto;

import java.security.NoSuchAlgorithmException;

public class KeyPairGenerator
{
  private final java.security.KeyPairGenerator kpg;

  protected KeyPairGenerator(String algorithm)
  {
    try
    {
      kpg = java.security.KeyPairGenerator.getInstance(algorithm);
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public static KeyPairGenerator getInstance(AlgID alg) throws AlgorithmIdentifierException
  {
    if (!"RSA".equals(alg.getJdkName()) && !"DSA".equals(alg.getJdkName()))
      throw new AlgorithmIdentifierException("no key pair generator for " + alg);
    return new KeyPairGenerator(alg.getJdkName());
  }

  public void initialize(int strength, RandomBitsSource random)
  {
    kpg.initialize(strength, random.getSecureRandom());
  }

  public KeyPair generateKeyPair()
  {
    java.security.KeyPair kp = kpg.generateKeyPair();
    return new KeyPair(PublicKey.of(kp.getPublic()), PrivateKey.of(kp.getPrivate()));
  }
}
