/* Stand-in for the security toolkit's source of random bits: the JDK's SecureRandom. */
package oracle.security.crypto.core;

import java.security.SecureRandom;

public class RandomBitsSource
{
  private static RandomBitsSource s_default;
  private final SecureRandom random;

  protected RandomBitsSource(SecureRandom random)
  {
    this.random = random;
  }

  public static synchronized RandomBitsSource getDefault()
  {
    if (s_default == null)
      s_default = new RandomBitsSource(new SecureRandom());
    return s_default;
  }

  /** The JDK's generator. */
  public SecureRandom getSecureRandom()
  {
    return random;
  }
}
