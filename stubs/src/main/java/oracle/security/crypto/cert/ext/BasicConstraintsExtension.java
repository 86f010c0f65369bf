/* Stand-in for the security toolkit's basic constraints extension (whether the subject is a CA). */
package oracle.security.crypto.cert.ext;

import oracle.security.crypto.cert.X509Extension;
import oracle.security.crypto.util.Der;

public class BasicConstraintsExtension extends X509Extension
{
  public BasicConstraintsExtension(boolean ca, boolean critical)
  {
    super(Der.OID_BASIC_CONSTRAINTS, critical, ca ? Der.seq(Der.bool(true)) : Der.seq());
  }
}
