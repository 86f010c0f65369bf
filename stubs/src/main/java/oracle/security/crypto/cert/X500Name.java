/* Stand-in for the security toolkit's X.500 distinguished name: its components in the order added (the DER
 * order); the string form is that of RFC 2253. */
package oracle.security.crypto.cert;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.security.crypto.asn1.ASN1Object;
import oracle.security.crypto.asn1.ASN1ObjectID;
import oracle.security.crypto.asn1.ASN1String;
import oracle.security.crypto.util.Der;

public class X500Name extends ASN1Object
{
  private final List<Object[]> components = new ArrayList<Object[]>();

  public X500Name()
  {
    super(new byte[0]);
  }

  /** A name read from its DER encoding. */
  X500Name(byte[] der) throws IOException
  {
    super(new byte[0]);
    for (Object[] a : Der.parseName(der))
    {
      final Der.Node v = (Der.Node) a[1];
      ASN1Object value;
      switch (v.tag)
      {
        case 12: case 19: case 20: case 22: case 26: case 30:
          value = new ASN1String(v.string(), v.tag);
          break;
        default:
          value = new ASN1Object(v.encoded) { };
      }
      components.add(new Object[] { new ASN1ObjectID((String) a[0]), value });
    }
  }

  public void addComponent(ASN1ObjectID type, ASN1Object value)
  {
    components.add(new Object[] { type, value });
  }

  /** The value of the first component of that type, or null. */
  public ASN1Object getAttributeValue(ASN1ObjectID type)
  {
    for (Object[] c : components)
      if (c[0].equals(type))
        return (ASN1Object) c[1];
    return null;
  }

  public byte[] encode()
  {
    List<Object[]> rdns = new ArrayList<Object[]>();
    for (Object[] c : components)
      rdns.add(new Object[] { c[0].toString(), ((ASN1Object) c[1]).encode() });
    return Der.name(rdns);
  }

  public String toString()
  {
    return Der.nameString(encode());
  }
}
