/* Stand-in for the older security toolkit's PKCS#12 certificate bag. */
package com.phaos.cert;

import oracle.security.crypto.util.Der;

public class PKCS12CertBag extends PKCS12Bag
{
  private final X509 cert;

  public PKCS12CertBag(PKCS12Safe safe, X509 cert)
  {
    this.cert = cert;
  }

  void fill(Der.Bag b)
  {
    b.cert = cert.getJdkCertificate();
  }
}
