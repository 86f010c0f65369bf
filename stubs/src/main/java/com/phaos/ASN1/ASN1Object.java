/* Stand-in for the older security toolkit's ASN.1 value: holds its DER encoding (see oracle.security.crypto.util.Der). */
package com.phaos.ASN1;

public class ASN1Object
{
  private final byte[] der;

  protected ASN1Object(byte[] der)
  {
    this.der = der;
  }

  /** The DER encoding of the value. */
  public byte[] encode()
  {
    return der.clone();
  }
}
