/* Stand-in for the security toolkit's subject key identifier extension (not critical). */
package oracle.security.crypto.cert.ext;

import oracle.security.crypto.cert.X509Extension;
import oracle.security.crypto.util.Der;

public class SubjectKeyIDExtension extends X509Extension
{
  public SubjectKeyIDExtension(byte[] keyID)
  {
    super(Der.OID_SUBJECT_KEY_ID, false, Der.octets(keyID));
  }
}
