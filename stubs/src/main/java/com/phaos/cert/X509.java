/* Stand-in for the older security toolkit's X.509 certificate: read with the JDK's CertificateFactory, or built
 * here (version 3, SHA-256 signature) and signed with the JDK; a built certificate is signed again
 * when it is read after a change. */
package com.phaos.cert;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.Date;

import com.phaos.crypto.PrivateKey;
import com.phaos.crypto.PublicKey;
import com.phaos.crypto.SignatureException;
import oracle.security.crypto.util.Der;

public class X509
{
  private static final long DAY = 24L * 60 * 60 * 1000;

  private byte[] encoded;
  private X500Name subject;
  private X500Name issuer;
  private PublicKey subjectKey;
  private PrivateKey issuerKey;
  private BigInteger serial;
  private Date notBefore;
  private Date notAfter;
  private X509ExtensionSet extensions = new X509ExtensionSet();

  /** A certificate read from its encoding (DER, or PEM text). */
  public X509(byte[] der) throws IOException
  {
    X509Certificate c = Der.certificate(der);
    try
    {
      encoded = c.getEncoded();
    }
    catch (GeneralSecurityException e)
    {
      throw new IOException(e.getMessage(), e);
    }
    subject = new X500Name(c.getSubjectX500Principal().getEncoded());
    issuer = new X500Name(c.getIssuerX500Principal().getEncoded());
    subjectKey = PublicKey.of(c.getPublicKey());
    serial = c.getSerialNumber();
    notBefore = c.getNotBefore();
    notAfter = c.getNotAfter();
    extensions = new X509ExtensionSet(Der.seq(Der.certificateExtensions(encoded).toArray(new byte[0][])));
  }

  public X509(InputStream in) throws IOException
  {
    this(Der.readAll(in));
  }

  /** A new certificate of the subject's key, issued by the issuer's key, valid for the days from now. */
  public X509(X500Name subject, PublicKey subjectKey, X500Name issuer, PrivateKey issuerKey, BigInteger serial,
              int validDays)
  {
    this.subject = subject;
    this.subjectKey = subjectKey;
    this.issuer = issuer;
    this.issuerKey = issuerKey;
    this.serial = serial;
    this.notBefore = new Date();
    this.notAfter = new Date(notBefore.getTime() + validDays * DAY);
  }

  /** A new certificate for the subject and key of the request, issued by the CA. */
  public X509(CertificateRequest request, X509 caCert, PrivateKey caKey, BigInteger serial, int validDays)
  {
    this(request.getSubject(), request.getPublicKey(), caCert.getSubject(), caKey, serial, validDays);
  }

  public void addExtension(X509Extension ext)
  {
    extensions.addExtension(ext);
    changed();
  }

  public void setExtensions(X509ExtensionSet set)
  {
    extensions = new X509ExtensionSet();
    for (X509Extension e : set.list())
      extensions.addExtension(e);
    changed();
  }

  public void setNotBeforeDate(Date date)
  {
    notBefore = date;
    changed();
  }

  private void changed()
  {
    if (issuerKey == null)
      throw new IllegalStateException("a certificate that was read cannot be changed: no issuer key");
    encoded = null;
  }

  public void sign() throws SignatureException
  {
    if (issuerKey == null)
      return;
    byte[] tbs = Der.tbsCertificate(serial, issuerKey.getJdkKey(), issuer.encode(), notBefore, notAfter,
                                    subject.encode(), subjectKey.getJdkKey(), extensions.encodings());
    try
    {
      encoded = Der.signed(tbs, issuerKey.getJdkKey());
    }
    catch (GeneralSecurityException e)
    {
      throw new SignatureException("cannot sign the certificate: " + e.getMessage(), e);
    }
  }

  /** The DER encoding (the certificate is signed first if it changed). */
  public byte[] getEncoded()
  {
    if (encoded == null)
    {
      try
      {
        sign();
      }
      catch (SignatureException e)
      {
        throw new IllegalStateException(e.getMessage(), e);
      }
    }
    return encoded.clone();
  }

  public X500Name getSubject()
  {
    return subject;
  }

  public X500Name getIssuer()
  {
    return issuer;
  }

  public PublicKey getPublicKey()
  {
    return subjectKey;
  }

  /** The JDK's certificate of the current encoding. */
  public X509Certificate getJdkCertificate()
  {
    try
    {
      return Der.certificate(getEncoded());
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  public String toString()
  {
    return "X509[subject=" + subject + ", issuer=" + issuer + ", serial=" + serial + "]";
  }
}
