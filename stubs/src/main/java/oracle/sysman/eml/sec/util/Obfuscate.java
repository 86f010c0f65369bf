/* Stand-in for oracle.sysman.eml.sec.util.Obfuscate: stores a key in the agent's connection
   properties file in the management service's obfuscated form. That form is not rebuilt here, so
   the key is not stored and storeObfuscatedKey answers false. */
package oracle.sysman.eml.sec.util;

public class Obfuscate
{
  private Obfuscate()
  {
  }

  /** Whether the key was stored in the file: never, in this console. */
  public static boolean storeObfuscatedKey(String file, String key)
  {
    return false;
  }
}
