/* Stand-in for the security toolkit's certificate request (PKCS#10): built here and signed with the JDK, or
 * read from its DER encoding. */
package oracle.security.crypto.cert;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import oracle.security.crypto.asn1.ASN1Object;
import oracle.security.crypto.asn1.ASN1ObjectID;
import oracle.security.crypto.core.KeyPair;
import oracle.security.crypto.core.PrivateKey;
import oracle.security.crypto.core.PublicKey;
import oracle.security.crypto.core.SignatureException;
import oracle.security.crypto.util.Der;

public class CertificateRequest
{
  private final X500Name subject;
  private final PublicKey publicKey;
  private final PrivateKey privateKey;
  private final List<Object[]> attributes = new ArrayList<Object[]>();
  private byte[] encoded;

  public CertificateRequest(X500Name subject, KeyPair keyPair)
  {
    this.subject = subject;
    this.publicKey = keyPair.getPublic();
    this.privateKey = keyPair.getPrivate();
  }

  /** A request read from its DER encoding. */
  public CertificateRequest(InputStream in) throws IOException
  {
    encoded = Der.readAll(in);
    Der.Node info = Der.parse(encoded).child(0);
    List<Der.Node> parts = info.children();
    subject = new X500Name(parts.get(1).encoded);
    publicKey = PublicKey.of(Der.publicKey(parts.get(2).encoded));
    privateKey = null;
    if (parts.size() > 3)
      for (Der.Node a : parts.get(3).children())
      {
        ASN1ObjectID type = new ASN1ObjectID(a.child(0).oid());
        Der.Node value = a.child(1).child(0);
        if (Der.OID_EXTENSION_REQUEST.equals(type.toString()))
          attributes.add(new Object[] { type, new X509ExtensionSet(value.encoded) });
        else
          attributes.add(new Object[] { type, new ASN1Object(value.encoded) { } });
      }
  }

  public void addAttribute(ASN1ObjectID type, ASN1Object value)
  {
    attributes.add(new Object[] { type, value });
    encoded = null;
  }

  public void sign() throws SignatureException
  {
    if (privateKey == null)
      throw new SignatureException("a request that was read has no private key", null);
    List<Object[]> attrs = new ArrayList<Object[]>();
    for (Object[] a : attributes)
      attrs.add(new Object[] { a[0].toString(), new byte[][] { ((ASN1Object) a[1]).encode() } });
    byte[] info = Der.requestInfo(subject.encode(), publicKey.getJdkKey(), attrs);
    try
    {
      encoded = Der.signed(info, privateKey.getJdkKey());
    }
    catch (GeneralSecurityException e)
    {
      throw new SignatureException("cannot sign the request: " + e.getMessage(), e);
    }
  }

  /** Writes the DER encoding of the signed request. */
  public void output(OutputStream out) throws IOException
  {
    if (encoded == null)
      throw new IOException("the request is not signed");
    out.write(encoded);
  }

  public X500Name getSubject()
  {
    return subject;
  }

  public PublicKey getPublicKey()
  {
    return publicKey;
  }

  /** The extensions of the extensionRequest attribute, or null. */
  public X509ExtensionSet getExtensions()
  {
    for (Object[] a : attributes)
      if (Der.OID_EXTENSION_REQUEST.equals(a[0].toString()) && a[1] instanceof X509ExtensionSet)
        return (X509ExtensionSet) a[1];
    return null;
  }
}
