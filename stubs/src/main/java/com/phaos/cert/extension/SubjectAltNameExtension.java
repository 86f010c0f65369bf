/* Stand-in for the older security toolkit's subject alternative name extension (one general name). */
package com.phaos.cert.extension;

import com.phaos.cert.GeneralName;
import com.phaos.cert.X509Extension;
import oracle.security.crypto.util.Der;

public class SubjectAltNameExtension extends X509Extension
{
  public SubjectAltNameExtension(GeneralName name, boolean critical)
  {
    super(Der.OID_SUBJECT_ALT_NAME, critical, Der.seq(name.encode()));
  }
}
