/* Stand-in for the older security toolkit's subject key identifier extension (not critical). */
package com.phaos.cert.extension;

import com.phaos.cert.X509Extension;
import oracle.security.crypto.util.Der;

public class SubjectKeyIDExtension extends X509Extension
{
  public SubjectKeyIDExtension(byte[] keyID)
  {
    super(Der.OID_SUBJECT_KEY_ID, false, Der.octets(keyID));
  }
}
