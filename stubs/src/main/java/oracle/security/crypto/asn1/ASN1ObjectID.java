/* Stand-in for the security toolkit's ASN.1 object identifier (dotted form). */
package oracle.security.crypto.asn1;

import oracle.security.crypto.util.Der;

public class ASN1ObjectID extends ASN1Object
{
  private final String dotted;

  public ASN1ObjectID(String dotted)
  {
    super(Der.oid(dotted));
    this.dotted = dotted;
  }

  public boolean equals(Object o)
  {
    return (o instanceof ASN1ObjectID) && dotted.equals(((ASN1ObjectID) o).dotted);
  }

  public int hashCode()
  {
    return dotted.hashCode();
  }

  public String toString()
  {
    return dotted;
  }
}
