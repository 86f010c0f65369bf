/* Stand-in for the older security toolkit's set of certificate extensions: one extension of each type, in the order
 * added (adding a type again replaces it); encoded as the Extensions SEQUENCE. */
package com.phaos.cert;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.phaos.ASN1.ASN1Object;
import oracle.security.crypto.util.Der;

public class X509ExtensionSet extends ASN1Object
{
  private final List<X509Extension> extensions = new ArrayList<X509Extension>();

  public X509ExtensionSet()
  {
    super(new byte[0]);
  }

  /** A set read from the DER encoding of an Extensions SEQUENCE. */
  X509ExtensionSet(byte[] der) throws IOException
  {
    super(new byte[0]);
    for (Der.Node n : Der.parse(der).children())
      extensions.add(new X509Extension(n.encoded));
  }

  public void addExtension(X509Extension ext)
  {
    for (int i = 0; i < extensions.size(); i++)
      if (extensions.get(i).getOID().equals(ext.getOID()))
      {
        extensions.set(i, ext);
        return;
      }
    extensions.add(ext);
  }

  List<X509Extension> list()
  {
    return extensions;
  }

  List<byte[]> encodings()
  {
    List<byte[]> out = new ArrayList<byte[]>();
    for (X509Extension e : extensions)
      out.add(e.encode());
    return out;
  }

  public byte[] encode()
  {
    return Der.seq(encodings().toArray(new byte[0][]));
  }
}
