/* Stand-in for the security toolkit's algorithm identifiers: each names the JDK algorithm that does the work. */
package oracle.security.crypto.core;

public class AlgID
{
  public static final AlgID sha_1 = new AlgID("1.3.14.3.2.26", "SHA-1");
  public static final AlgID rsaEncryption = new AlgID("1.2.840.113549.1.1.1", "RSA");
  public static final AlgID dsa = new AlgID("1.2.840.10040.4.1", "DSA");

  private final String oid;
  private final String jdkName;

  private AlgID(String oid, String jdkName)
  {
    this.oid = oid;
    this.jdkName = jdkName;
  }

  /** The JDK's name of the algorithm. */
  public String getJdkName()
  {
    return jdkName;
  }

  public String toString()
  {
    return oid;
  }
}
