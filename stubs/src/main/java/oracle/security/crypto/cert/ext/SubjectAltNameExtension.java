/* Stand-in for the security toolkit's subject alternative name extension (one general name). */
package oracle.security.crypto.cert.ext;

import oracle.security.crypto.cert.GeneralName;
import oracle.security.crypto.cert.X509Extension;
import oracle.security.crypto.util.Der;

public class SubjectAltNameExtension extends X509Extension
{
  public SubjectAltNameExtension(GeneralName name, boolean critical)
  {
    super(Der.OID_SUBJECT_ALT_NAME, critical, Der.seq(name.encode()));
  }
}
