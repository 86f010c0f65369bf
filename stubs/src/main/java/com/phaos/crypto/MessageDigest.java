/* Stand-in for the older security toolkit's message digest: handed on to java.security.MessageDigest. */
package com.phaos.crypto;

import java.security.NoSuchAlgorithmException;

public class MessageDigest
{
  private final java.security.MessageDigest md;

  private MessageDigest(java.security.MessageDigest md)
  {
    this.md = md;
  }

  public static MessageDigest getInstance(AlgID alg) throws AlgorithmIdentifierException
  {
    try
    {
      return new MessageDigest(java.security.MessageDigest.getInstance(alg.getJdkName()));
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new AlgorithmIdentifierException("no digest " + alg);
    }
  }

  public byte[] computeDigest(byte[] data)
  {
    return md.digest(data);
  }
}
