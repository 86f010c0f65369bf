/* Stand-in for the older security toolkit's basic constraints extension (whether the subject is a CA). */
package com.phaos.cert.extension;

import com.phaos.cert.X509Extension;
import oracle.security.crypto.util.Der;

public class BasicConstraintsExtension extends X509Extension
{
  public BasicConstraintsExtension(boolean ca, boolean critical)
  {
    super(Der.OID_BASIC_CONSTRAINTS, critical, ca ? Der.seq(Der.bool(true)) : Der.seq());
  }
}
