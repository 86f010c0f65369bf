/* Stand-in for the security toolkit's ASN.1 character string: a value with its string type (the ASN.1 tag:
 * 12 UTF8String, 19 PrintableString, 20 T61String, 22 IA5String, ...). */
package oracle.security.crypto.asn1;

import oracle.security.crypto.util.Der;

public class ASN1String extends ASN1Object
{
  private final String value;

  public ASN1String(String value, int type)
  {
    super(Der.string(type, value));
    this.value = value;
  }

  public String toString()
  {
    return value;
  }
}
