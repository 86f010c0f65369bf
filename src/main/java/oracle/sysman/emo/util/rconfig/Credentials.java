/*
 * Holds a user's login details and target paths, and turns the password into Base64 text ready to
 * send. getEncryptedPassword calls encrypt, which calls generateKey, which writes the new key
 * through writeKey to the local key file before the cipher runs, so that file matches the
 * ciphertext. The remote key path joins the home directory and the same key file name, with
 * separators chosen by the target OS.
 */
package oracle.sysman.emo.util.rconfig;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Key;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import oracle.sysman.emSDK.svlt.PageInfo;

public class Credentials
{
  private String _oraclehome;
  private String _user;
  private String _password;
  private String _role;
  private PageInfo _pgInfo;
  private String _keyFile;
  private String _targetOS;

  /**
   * Stores the values unchanged; the debug line logs every field except the password.
   */
  public Credentials(String user, String password, String role, String oracleHome, String keyFile, String targetOS)
  {
    this._user = user;
    this._password = password;
    this._role = role;
    this._oraclehome = oracleHome;
    this._keyFile = keyFile;
    this._targetOS = targetOS;

    RConfigLogger.debug("initialized parameters to be sent:  _user=" + this._user + " _role=" + this._role + 
      "_orahome=" + this._oraclehome + "_keyFile=" + this._keyFile + "_targetOS=" + this._targetOS);
  }

  public String getEncryptedPassword() throws Exception {
    return encrypt(this._password);
  }

  public String getUser() {
    return this._user;
  }

  public String getRole() {
    return this._role;
  }

  /**
   * Resolved against the JVM working directory (user.dir), not the home directory field.
   */
  public String getLocalKeyFile() {
    RConfigLogger.debug("LocalKey=" + this._keyFile);
    return System.getProperty("user.dir") + File.separator + 
      this._keyFile;
  }

  public String getRemoteKeyFile()
  {
    RConfigLogger.debug("OracleHome=" + this._oraclehome + "RemoteKey=" + this._keyFile);
    // targetOS must be non-null. Only a case-insensitive "Windows" selects backslashes; any other
    // value gives forward slashes.
    if (this._targetOS.equalsIgnoreCase("Windows")) {
      return this._oraclehome + "\\" + this._keyFile;
    }
    return this._oraclehome + "/" + this._keyFile;
  }

  public String getRemoteKeyFileForAsm() {
    RConfigLogger.debug("OracleHome=" + this._oraclehome + "RemoteKey=" + this._keyFile);
    // Adds a "database" folder on Windows and "dbs" elsewhere, so home /u01/h and key k.bin give
    // /u01/h/dbs/k.bin.
    if (this._targetOS.equalsIgnoreCase("Windows")) {
      return this._oraclehome + "\\" + "database" + "\\" + 
        this._keyFile;
    }
    return this._oraclehome + "/" + "dbs" + "/" + 
      this._keyFile;
  }

  public String encrypt(String text) throws Exception {
    try {
      // A fresh key is generated and written to the local key file on every call
      Key key = generateKey();
      RConfigLogger.debug("###############key generated");

      Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
      // Mode 1 is Cipher.ENCRYPT_MODE.
      cipher.init(1, key);
      RConfigLogger.debug("###############cipher.init called");

      byte[] inputBytes = text.getBytes("UTF8");
      RConfigLogger.debug("###############inputBytes called=" + inputBytes);

      byte[] outputBytes = cipher.doFinal(inputBytes);
      RConfigLogger.debug("###############outputBytes called=" + outputBytes);

      // MIME encoding wraps lines at 76 characters. A 6-byte password pads to one 8-byte block,
      // which encodes to 12 characters with no line break.
      String base64 = Base64.getMimeEncoder(76, System.lineSeparator().getBytes()).encodeToString(outputBytes);
      RConfigLogger.debug("###############encrypted value=" + base64);

      return base64;
    } catch (Exception e) {
      RConfigLogger.debug("Exception during encoding:", e);
      // Rethrown after logging so callers see the original exception.
      throw e;
    }
  }

  private Key generateKey()
  {
    try
    {
      // Throws if the SunJCE provider is absent. That failure and any write failure surface as
      // IllegalStateException.
      KeyGenerator generator = KeyGenerator.getInstance("DES", "SunJCE");
      generator.init(56);
      SecretKey key = generator.generateKey();

      RConfigLogger.debug("KeyGenerator Object Info: ");
      RConfigLogger.debug("Algorithm = " + generator.getAlgorithm());
      RConfigLogger.debug("Provider = " + generator.getProvider());
      RConfigLogger.debug("Key Size = 56");
      RConfigLogger.debug("toString = " + generator.toString());

      // Written before returning so the file holds the exact key used for this ciphertext.
      writeKey(key, getLocalKeyFile());
      RConfigLogger.debug("Writing key to location= " + getLocalKeyFile());

      return key;
    } catch (Exception e) {
      RConfigLogger.debug("Exception during Key generation:", e);
      throw new IllegalStateException("Key generation failed for key file " + getLocalKeyFile(), e);
    }
  }

  private void writeKey(Key ky, String outputFile) throws Exception
  {
    // Overwrites any existing file with the raw encoded key bytes.
    FileOutputStream fos = new FileOutputStream(outputFile);
    byte[] kb = ky.getEncoded();
    fos.write(kb);
    fos.close();

    RConfigLogger.debug("SecretKey Object Info: ");
    RConfigLogger.debug("Algorithm = " + ky.getAlgorithm());
    RConfigLogger.debug("Saved File = " + outputFile);
    RConfigLogger.debug("Size = " + kb.length);
    RConfigLogger.debug("Format = " + ky.getFormat());
    RConfigLogger.debug("toString = " + ky.toString());
  }

  /**
   * Applies Base64 only, with no key. Null text or any other failure is logged and yields null.
   */
  public String encode(String text)
  {
    try
    {
      byte[] inputBytes = text.getBytes("UTF8");
      String base64 = Base64.getMimeEncoder(76, System.lineSeparator().getBytes()).encodeToString(inputBytes);
      RConfigLogger.debug("Password encoded");
      return base64;
    } catch (Exception e) {
      RConfigLogger.debug("Exception during encoding:", e); }
    return null;
  }
}
