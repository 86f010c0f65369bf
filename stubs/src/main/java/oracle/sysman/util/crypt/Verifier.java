/* Stand-in for oracle.sysman.util.crypt.Verifier: random seeds and MD5 digests, handed on to java.security. */
package oracle.sysman.util.crypt;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class Verifier
{
  private static final SecureRandom s_random = new SecureRandom();

  /** A random positive number, as decimal digits. */
  public static String generateSeedStr()
  {
    return new BigInteger(64, s_random).add(BigInteger.ONE).toString();
  }

  /** The MD5 digest of the values joined in order, as 32 hex digits. */
  public static String getMD5String(String[] values)
  {
    try
    {
      MessageDigest md = MessageDigest.getInstance("MD5");
      if (values != null)
      {
        for (String v : values)
        {
          if (v != null)
            md.update(v.getBytes(StandardCharsets.UTF_8));
        }
      }
      return String.format("%032x", new BigInteger(1, md.digest()));
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
