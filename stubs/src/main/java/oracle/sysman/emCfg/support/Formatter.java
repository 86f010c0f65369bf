/* Stand-in for oracle.sysman.emCfg.support.Formatter: string formatting helpers of the console's
   configuration assistant. Only the MD5 hex form is used: the MD5 digest of the string's bytes in
   the given character set, written as lower-case hex. */
package oracle.sysman.emCfg.support;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Formatter
{
  private Formatter()
  {
  }

  public static String normalStringToHexStringMD5(String value, String encoding)
    throws UnsupportedEncodingException, NoSuchAlgorithmException
  {
    byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(encoding));
    StringBuffer hex = new StringBuffer(digest.length * 2);
    for (int i = 0; i < digest.length; i++)
    {
      hex.append(Character.forDigit((digest[i] >> 4) & 0xf, 16));
      hex.append(Character.forDigit(digest[i] & 0xf, 16));
    }
    return hex.toString();
  }
}
