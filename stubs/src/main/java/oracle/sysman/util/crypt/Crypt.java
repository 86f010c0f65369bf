/*
 * Stand-in for oracle.sysman.util.crypt.Crypt: encrypts a value (a stored password) with a key
 * made from a seed, and decrypts it again. Handed on to javax.crypto (AES, key from SHA-256 of
 * the seed); the result is Base64 text.
 */
package oracle.sysman.util.crypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Crypt
{
  private static final String ALGORITHM = "AES";
  private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

  public Crypt()
  {
  }

  /** Encrypts text with the seed; null stays null. */
  public String encrypt(String text, String seed)
  {
    if (text == null)
      return null;
    try
    {
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.ENCRYPT_MODE, key(seed));
      byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
      return Base64.getEncoder().encodeToString(out);
    }
    catch (GeneralSecurityException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** Decrypts what encrypt gave with the same seed; null stays null. */
  public String decrypt(String encrypted, String seed)
  {
    if (encrypted == null)
      return null;
    try
    {
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.DECRYPT_MODE, key(seed));
      byte[] out = cipher.doFinal(Base64.getDecoder().decode(encrypted));
      return new String(out, StandardCharsets.UTF_8);
    }
    catch (GeneralSecurityException e)
    {
      throw new IllegalArgumentException("value cannot be decrypted with this seed", e);
    }
    catch (IllegalArgumentException e)
    {
      throw new IllegalArgumentException("value is not an encrypted value", e);
    }
  }

  private static SecretKeySpec key(String seed) throws GeneralSecurityException
  {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    byte[] digest = md.digest((seed == null ? "" : seed).getBytes(StandardCharsets.UTF_8));
    return new SecretKeySpec(Arrays.copyOf(digest, 16), ALGORITHM);
  }
}
