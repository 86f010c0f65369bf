/* Stand-in for the security library's checksums: MD5 and SHA-1 digests with
 * java.security.MessageDigest, of the data followed by the optional second array. */
package oracle.security.misc;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Checksum
{
  public static byte[] MD5(byte[] data, byte[] more)
  {
    return digest("MD5", data, more);
  }

  public static byte[] SHA(byte[] data, byte[] more)
  {
    return digest("SHA-1", data, more);
  }

  private static byte[] digest(String alg, byte[] data, byte[] more)
  {
    try
    {
      MessageDigest md = MessageDigest.getInstance(alg);
      md.update(data);
      if (more != null)
        md.update(more);
      return md.digest();
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
