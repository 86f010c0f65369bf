/* Stand-in for the security library's Checksum, as its callers use it: MD5 scrambles a secret that
 * is kept or handed to a host script ("MD5 encrypt", DGCredentialsMgr.addCredentials) and SHA gives
 * it back (DGCredentialsMgr.getCredentials reads the kept login with it). Own scrambling: each byte
 * turned with the key's bytes (a fixed byte where no key is given), so SHA undoes MD5. */
package oracle.security.misc;

public class Checksum
{
  public static byte[] MD5(byte[] data, byte[] key)
  {
    return turn(data, key);
  }

  public static byte[] SHA(byte[] data, byte[] key)
  {
    return turn(data, key);
  }

  private static byte[] turn(byte[] data, byte[] key)
  {
    byte[] out = new byte[data.length];
    for (int i = 0; i < data.length; i++)
      out[i] = (byte) (data[i] ^ ((key == null || key.length == 0) ? 0x5A : key[i % key.length]));
    return out;
  }
}
