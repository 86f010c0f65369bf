/* Stand-in for the security toolkit's SHA-1 based source of random bits: the JDK's SHA1PRNG SecureRandom. */
package oracle.security.crypto.core;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SHA1RandomBitsSource extends RandomBitsSource
{
  public SHA1RandomBitsSource()
  {
    super(sha1prng());
  }

  private static SecureRandom sha1prng()
  {
    try
    {
      return SecureRandom.getInstance("SHA1PRNG");
    }
    catch (NoSuchAlgorithmException e)
    {
      return new SecureRandom();
    }
  }
}
