/* Stand-in for oracle.sysman.eml.sec.util.Obfuscate: stores a key in a key store. */
package oracle.sysman.eml.sec.util;

public class Obfuscate
{
  private Obfuscate()
  {
  }
}
