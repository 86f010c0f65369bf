/* Stand-in for the security toolkit's certificate extension: holds its DER encoding (Extension of X.509). */
package oracle.security.crypto.cert;

import java.io.IOException;

import oracle.security.crypto.asn1.ASN1Object;
import oracle.security.crypto.util.Der;

public class X509Extension extends ASN1Object
{
  private final String oid;

  protected X509Extension(String oid, boolean critical, byte[] value)
  {
    super(Der.extension(oid, critical, value));
    this.oid = oid;
  }

  /** An extension read from its DER encoding. */
  X509Extension(byte[] der) throws IOException
  {
    super(der);
    this.oid = Der.parse(der).child(0).oid();
  }

  public String getOID()
  {
    return oid;
  }
}
