/* Stand-in for the security toolkit's password-protected private key (a PKCS#8 EncryptedPrivateKeyInfo file):
 * encrypted and decrypted with the JDK (javax.crypto); a wrong password fails to read. */
package oracle.security.crypto.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.security.crypto.util.Der;

public class PrivateKeyPKCS8
{
  private final String password;
  private final PrivateKey key;

  public PrivateKeyPKCS8(String password, PrivateKey key)
  {
    this.password = password;
    this.key = key;
  }

  /** Reads an encrypted key and decrypts it with the password. */
  public PrivateKeyPKCS8(String password, InputStream in) throws IOException
  {
    this.password = password;
    this.key = PrivateKey.of(Der.decryptKey(Der.readAll(in), password));
  }

  public PrivateKey getKey()
  {
    return key;
  }

  /** Writes the key encrypted with the password. */
  public void output(OutputStream out) throws IOException
  {
    out.write(Der.encryptKey(key.getJdkKey(), password));
  }
}
