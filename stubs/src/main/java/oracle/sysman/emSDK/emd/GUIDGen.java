/*
 * Stand-in for oracle.sysman.emSDK.emd.GUIDGen: makes the GUID of a target from its identifying
 * string: the MD5 digest of the string as 32 upper-case hex digits (java.security).
 */
package oracle.sysman.emSDK.emd;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GUIDGen
{
  public static String generateGUID(String key)
  {
    try
    {
      MessageDigest md = MessageDigest.getInstance("MD5");
      byte[] digest = md.digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
      return String.format("%032X", new BigInteger(1, digest));
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
