/* Stand-in support for the security toolkits (oracle.security.crypto and com.phaos): the DER
 * encoding and decoding of the certificate, request and name structures (X.509, PKCS#10), and
 * the key, certificate and wallet work handed on to the JDK (java.security, javax.crypto,
 * PKCS#8 key files, PKCS#12 wallets). Both toolkits' classes are thin holders that call this. */
package oracle.security.crypto.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.security.auth.x500.X500Principal;

public final class Der
{
  private Der() { }

  // ---- OIDs of the structures built here

  public static final String OID_RSA = "1.2.840.113549.1.1.1";
  public static final String OID_DSA = "1.2.840.10040.4.1";
  public static final String OID_SHA256_RSA = "1.2.840.113549.1.1.11";
  public static final String OID_SHA256_DSA = "2.16.840.1.101.3.4.3.2";
  public static final String OID_EXTENSION_REQUEST = "1.2.840.113549.1.9.14";
  public static final String OID_BASIC_CONSTRAINTS = "2.5.29.19";
  public static final String OID_KEY_USAGE = "2.5.29.15";
  public static final String OID_SUBJECT_ALT_NAME = "2.5.29.17";
  public static final String OID_SUBJECT_KEY_ID = "2.5.29.14";
  public static final String OID_COMMON_NAME = "2.5.4.3";

  /** The key files are encrypted with this password-based scheme of PKCS#12 (PKCS#8 files). */
  private static final String PBE = "PBEWithSHA1AndDESede";

  // ---- encoding

  public static byte[] tlv(int tag, byte[] content)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(tag);
    int n = content.length;
    if (n < 0x80)
      out.write(n);
    else
    {
      int bytes = (n > 0xffffff) ? 4 : (n > 0xffff) ? 3 : (n > 0xff) ? 2 : 1;
      out.write(0x80 | bytes);
      for (int i = bytes - 1; i >= 0; i--)
        out.write(n >>> (8 * i));
    }
    out.write(content, 0, n);
    return out.toByteArray();
  }

  public static byte[] cat(byte[]... parts)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (byte[] p : parts)
      if (p != null)
        out.write(p, 0, p.length);
    return out.toByteArray();
  }

  public static byte[] seq(byte[]... parts) { return tlv(0x30, cat(parts)); }

  public static byte[] set(byte[]... parts)
  {
    // DER orders the members of a SET OF by their encodings
    byte[][] sorted = parts.clone();
    Arrays.sort(sorted, (a, b) -> {
      for (int i = 0; i < Math.min(a.length, b.length); i++)
        if (a[i] != b[i])
          return (a[i] & 0xff) - (b[i] & 0xff);
      return a.length - b.length;
    });
    return tlv(0x31, cat(sorted));
  }

  public static byte[] integer(BigInteger v) { return tlv(0x02, v.toByteArray()); }
  public static byte[] bool(boolean v) { return tlv(0x01, new byte[] { (byte) (v ? 0xff : 0) }); }
  public static byte[] octets(byte[] v) { return tlv(0x04, v); }
  public static byte[] nul() { return new byte[] { 0x05, 0x00 }; }
  public static byte[] bits(byte[] v, int unused) { return tlv(0x03, cat(new byte[] { (byte) unused }, v)); }
  public static byte[] explicit(int n, byte[] content) { return tlv(0xa0 | n, content); }

  public static byte[] string(int tag, String v)
  {
    if (tag == 12)
      return tlv(tag, v.getBytes(StandardCharsets.UTF_8));
    if (tag == 30)
      return tlv(tag, v.getBytes(StandardCharsets.UTF_16BE));
    return tlv(tag, v.getBytes(StandardCharsets.ISO_8859_1));
  }

  public static byte[] oid(String dotted)
  {
    String[] p = dotted.split("\\.");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    base128(out, new BigInteger(p[0]).multiply(BigInteger.valueOf(40)).add(new BigInteger(p[1])));
    for (int i = 2; i < p.length; i++)
      base128(out, new BigInteger(p[i]));
    return tlv(0x06, out.toByteArray());
  }

  private static void base128(ByteArrayOutputStream out, BigInteger v)
  {
    int n = Math.max(1, (v.bitLength() + 6) / 7);
    for (int i = n - 1; i >= 0; i--)
    {
      int b = v.shiftRight(7 * i).intValue() & 0x7f;
      out.write(i > 0 ? (b | 0x80) : b);
    }
  }

  public static byte[] time(Date d)
  {
    SimpleDateFormat f;
    int year = Integer.parseInt(new SimpleDateFormat("yyyy").format(d));
    boolean utc = year >= 1950 && year < 2050;
    f = new SimpleDateFormat(utc ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'");
    f.setTimeZone(TimeZone.getTimeZone("UTC"));
    return tlv(utc ? 0x17 : 0x18, f.format(d).getBytes(StandardCharsets.US_ASCII));
  }

  public static byte[] algorithm(String oid, boolean nullParams)
  {
    return nullParams ? seq(oid(oid), nul()) : seq(oid(oid));
  }

  // ---- decoding

  /** One decoded element: its tag, its content and its whole encoding. */
  public static final class Node
  {
    public final int tag;
    public final byte[] content;
    public final byte[] encoded;

    Node(int tag, byte[] content, byte[] encoded)
    {
      this.tag = tag;
      this.content = content;
      this.encoded = encoded;
    }

    public List<Node> children() throws IOException
    {
      return parseAll(content);
    }

    public Node child(int i) throws IOException
    {
      return children().get(i);
    }

    public String oid()
    {
      StringBuilder s = new StringBuilder();
      BigInteger v = BigInteger.ZERO;
      boolean first = true;
      for (byte b : content)
      {
        v = v.shiftLeft(7).or(BigInteger.valueOf(b & 0x7f));
        if ((b & 0x80) == 0)
        {
          if (first)
          {
            int a = v.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : v.intValue() / 40;
            s.append(a).append('.').append(v.subtract(BigInteger.valueOf(40L * a)));
            first = false;
          }
          else
            s.append('.').append(v);
          v = BigInteger.ZERO;
        }
      }
      return s.toString();
    }

    public String string()
    {
      if (tag == 12)
        return new String(content, StandardCharsets.UTF_8);
      if (tag == 30)
        return new String(content, StandardCharsets.UTF_16BE);
      return new String(content, StandardCharsets.ISO_8859_1);
    }
  }

  public static Node parse(byte[] b) throws IOException
  {
    List<Node> l = parseAll(b);
    if (l.size() != 1)
      throw new IOException("not one DER element");
    return l.get(0);
  }

  public static List<Node> parseAll(byte[] b) throws IOException
  {
    List<Node> out = new ArrayList<Node>();
    int i = 0;
    while (i < b.length)
    {
      int start = i;
      if (i + 2 > b.length)
        throw new IOException("truncated DER element");
      // A tag is read as one byte, whereas X.690 lets a tag whose low five bits are all set
      // continue into further bytes; this parser does not decode that high-tag-number form.
      int tag = b[i++] & 0xff;
      int len = b[i++] & 0xff;
      if (len >= 0x80)
      {
        int n = len & 0x7f;
        // Long lengths of one to four bytes are read without checking that they use the fewest
        // bytes, as X.690 DER requires; 0x80, the indefinite form that DER forbids, gives n of
        // zero and is rejected.
        if (n == 0 || n > 4 || i + n > b.length)
          throw new IOException("bad DER length");
        len = 0;
        for (int k = 0; k < n; k++)
          len = (len << 8) | (b[i++] & 0xff);
      }
      if (len < 0 || i + len > b.length)
        throw new IOException("truncated DER element");
      out.add(new Node(tag, Arrays.copyOfRange(b, i, i + len), Arrays.copyOfRange(b, start, i + len)));
      i += len;
    }
    return out;
  }

  // ---- names: a list of single-attribute RDNs {oid, string tag, value}

  public static byte[] name(List<Object[]> rdns)
  {
    List<byte[]> parts = new ArrayList<byte[]>();
    for (Object[] r : rdns)
      parts.add(set(seq(oid((String) r[0]), (byte[]) r[1])));
    return seq(parts.toArray(new byte[0][]));
  }

  /** The {oid, value node} pairs of a name, in order. */
  public static List<Object[]> parseName(byte[] der) throws IOException
  {
    List<Object[]> out = new ArrayList<Object[]>();
    for (Node rdn : parse(der).children())
      for (Node atv : rdn.children())
        out.add(new Object[] { atv.child(0).oid(), atv.child(1) });
    return out;
  }

  public static String nameString(byte[] der)
  {
    return new X500Principal(der).getName(X500Principal.RFC2253);
  }

  // ---- keys

  public static String keyAlgorithm(byte[] spkiOrPkcs8Alg)
  {
    return OID_DSA.equals(algOid(spkiOrPkcs8Alg)) ? "DSA" : "RSA";
  }

  private static String algOid(byte[] algId)
  {
    try
    {
      return parse(algId).child(0).oid();
    }
    catch (IOException e)
    {
      return null;
    }
  }

  public static PublicKey publicKey(byte[] spki) throws IOException
  {
    try
    {
      String alg = keyAlgorithm(parse(spki).child(0).encoded);
      return KeyFactory.getInstance(alg).generatePublic(new X509EncodedKeySpec(spki));
    }
    catch (GeneralSecurityException e)
    {
      throw new IOException("bad public key: " + e.getMessage(), e);
    }
  }

  public static PrivateKey privateKey(byte[] pkcs8) throws IOException
  {
    try
    {
      String alg = keyAlgorithm(parse(pkcs8).child(1).encoded);
      return KeyFactory.getInstance(alg).generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
    }
    catch (GeneralSecurityException e)
    {
      throw new IOException("bad private key: " + e.getMessage(), e);
    }
  }

  /** The key identifier of RFC 5280 (method 1): SHA-1 of the public key bits. */
  public static byte[] keyID(PublicKey key)
  {
    try
    {
      Node bitString = parse(key.getEncoded()).child(1);
      byte[] bits = Arrays.copyOfRange(bitString.content, 1, bitString.content.length);
      return java.security.MessageDigest.getInstance("SHA-1").digest(bits);
    }
    catch (IOException | GeneralSecurityException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** A private key encrypted with a password (PKCS#8 EncryptedPrivateKeyInfo). */
  public static byte[] encryptKey(PrivateKey key, String password) throws IOException
  {
    try
    {
      byte[] salt = new byte[20];
      new SecureRandom().nextBytes(salt);
      PBEParameterSpec spec = new PBEParameterSpec(salt, 2048);
      SecretKey pbeKey = SecretKeyFactory.getInstance(PBE).generateSecret(new PBEKeySpec(password.toCharArray()));
      Cipher c = Cipher.getInstance(PBE);
      c.init(Cipher.ENCRYPT_MODE, pbeKey, spec);
      byte[] enc = c.doFinal(key.getEncoded());
      AlgorithmParameters params = AlgorithmParameters.getInstance(PBE);
      params.init(spec);
      return new EncryptedPrivateKeyInfo(params, enc).getEncoded();
    }
    catch (GeneralSecurityException e)
    {
      throw new IOException("cannot encrypt the key: " + e.getMessage(), e);
    }
  }

  /** Decrypts a PKCS#8 EncryptedPrivateKeyInfo; a wrong password fails. */
  public static PrivateKey decryptKey(byte[] der, String password) throws IOException
  {
    try
    {
      EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(der);
      SecretKey pbeKey = SecretKeyFactory.getInstance(info.getAlgName())
                                         .generateSecret(new PBEKeySpec(password.toCharArray()));
      Cipher c = Cipher.getInstance(info.getAlgName());
      c.init(Cipher.DECRYPT_MODE, pbeKey, info.getAlgParameters());
      return privateKey(info.getKeySpec(c).getEncoded());
    }
    catch (GeneralSecurityException e)
    {
      throw new IOException("cannot decrypt the key (wrong password?): " + e.getMessage(), e);
    }
  }

  // ---- signatures

  public static byte[] signatureAlgorithm(Key key)
  {
    return "DSA".equals(key.getAlgorithm()) ? algorithm(OID_SHA256_DSA, false) : algorithm(OID_SHA256_RSA, true);
  }

  public static byte[] sign(byte[] tbs, PrivateKey key) throws GeneralSecurityException
  {
    Signature s = Signature.getInstance("DSA".equals(key.getAlgorithm()) ? "SHA256withDSA" : "SHA256withRSA");
    s.initSign(key);
    s.update(tbs);
    return s.sign();
  }

  /** A signed structure: SEQUENCE { tbs, algorithm, BIT STRING signature }. */
  public static byte[] signed(byte[] tbs, PrivateKey key) throws GeneralSecurityException
  {
    return seq(tbs, signatureAlgorithm(key), bits(sign(tbs, key), 0));
  }

  // ---- extensions: each is {oid, critical, value}

  public static byte[] extension(String oid, boolean critical, byte[] value)
  {
    return critical ? seq(oid(oid), bool(true), octets(value)) : seq(oid(oid), octets(value));
  }

  /** A BIT STRING of named bits (DER: trailing zero bits dropped). */
  public static byte[] namedBits(int[] positions)
  {
    int max = -1;
    for (int p : positions)
      max = Math.max(max, p);
    if (max < 0)
      return bits(new byte[0], 0);
    byte[] b = new byte[max / 8 + 1];
    for (int p : positions)
      b[p / 8] |= (byte) (0x80 >>> (p % 8));
    return bits(b, 7 - (max % 8));
  }

  // ---- certificates

  /** The to-be-signed part of a version 3 certificate. */
  public static byte[] tbsCertificate(BigInteger serial, PrivateKey issuerKey, byte[] issuer, Date notBefore,
                                      Date notAfter, byte[] subject, PublicKey subjectKey, List<byte[]> extensions)
  {
    byte[] exts = (extensions == null || extensions.isEmpty()) ? null
        : explicit(3, seq(extensions.toArray(new byte[0][])));
    return seq(explicit(0, integer(BigInteger.valueOf(2))), integer(serial), signatureAlgorithm(issuerKey),
               issuer, seq(time(notBefore), time(notAfter)), subject, subjectKey.getEncoded(), exts);
  }

  public static X509Certificate certificate(byte[] der) throws IOException
  {
    try
    {
      return (X509Certificate) CertificateFactory.getInstance("X.509")
                                                 .generateCertificate(new ByteArrayInputStream(der));
    }
    catch (GeneralSecurityException e)
    {
      throw new IOException("bad certificate: " + e.getMessage(), e);
    }
  }

  /** The extensions (each a whole Extension encoding) of an encoded certificate. */
  public static List<byte[]> certificateExtensions(byte[] cert) throws IOException
  {
    List<byte[]> out = new ArrayList<byte[]>();
    for (Node n : parse(cert).child(0).children())
      if (n.tag == 0xa3)
        for (Node e : n.child(0).children())
          out.add(e.encoded);
    return out;
  }

  // ---- certificate requests (PKCS#10)

  /** The to-be-signed part of a request; attributes are {oid, value encodings}. */
  public static byte[] requestInfo(byte[] subject, PublicKey key, List<Object[]> attributes)
  {
    List<byte[]> attrs = new ArrayList<byte[]>();
    for (Object[] a : attributes)
      attrs.add(seq(oid((String) a[0]), set((byte[][]) a[1])));
    return seq(integer(BigInteger.ZERO), subject, key.getEncoded(), tlv(0xa0, cat(attrs.toArray(new byte[0][]))));
  }

  // ---- wallets (PKCS#12)

  /** A bag of a PKCS#12 wallet: a private key or a certificate, with its attributes. */
  public static final class Bag
  {
    public PrivateKey key;
    public X509Certificate cert;
    public byte[] localKeyID;
    public String friendlyName;
  }

  /**
   * Writes the bags as a PKCS#12 wallet with the JDK's PKCS12 key store: each key with the chain
   * that starts at its certificate (the certificate bag with the same local key ID, or the same
   * public key), the other certificates as trusted entries.
   */
  public static void writeWallet(List<Bag> bags, String password, OutputStream out) throws IOException
  {
    try
    {
      char[] pw = (password == null) ? new char[0] : password.toCharArray();
      KeyStore ks = KeyStore.getInstance("PKCS12");
      ks.load(null, pw);
      List<X509Certificate> certs = new ArrayList<X509Certificate>();
      for (Bag b : bags)
        if (b.cert != null && !containsCert(certs, b.cert))
          certs.add(b.cert);
      Set<String> aliases = new HashSet<String>();
      Set<X509Certificate> inChains = new HashSet<X509Certificate>();
      for (Bag b : bags)
      {
        if (b.key == null)
          continue;
        X509Certificate leaf = null;
        for (Bag c : bags)
          if (c.cert != null && b.localKeyID != null && Arrays.equals(b.localKeyID, c.localKeyID))
            leaf = c.cert;
        if (leaf == null)
          for (X509Certificate c : certs)
            if (Arrays.equals(publicKeyOfPair(b.key, c), c.getPublicKey().getEncoded()))
              leaf = c;
        if (leaf == null)
          throw new IOException("wallet: no certificate for the private key");
        List<Certificate> chain = new ArrayList<Certificate>();
        X509Certificate cur = leaf;
        while (cur != null && !chain.contains(cur))
        {
          chain.add(cur);
          inChains.add(cur);
          X509Certificate next = null;
          if (!cur.getIssuerX500Principal().equals(cur.getSubjectX500Principal()))
            for (X509Certificate c : certs)
              if (c.getSubjectX500Principal().equals(cur.getIssuerX500Principal()))
                next = c;
          cur = next;
        }
        String alias = unique(aliases, b.friendlyName != null ? b.friendlyName : commonName(leaf));
        ks.setKeyEntry(alias, b.key, pw, chain.toArray(new Certificate[0]));
      }
      for (X509Certificate c : certs)
        if (!inChains.contains(c))
          ks.setCertificateEntry(unique(aliases, commonName(c)), c);
      ks.store(out, pw);
    }
    catch (GeneralSecurityException e)
    {
      throw new IOException("cannot write the wallet: " + e.getMessage(), e);
    }
  }

  private static boolean containsCert(List<X509Certificate> certs, X509Certificate c)
  {
    for (X509Certificate x : certs)
      if (x.equals(c))
        return true;
    return false;
  }

  /** The certificate's public key if it pairs with the private key (checked by a signature). */
  private static byte[] publicKeyOfPair(PrivateKey key, X509Certificate c)
  {
    try
    {
      byte[] probe = "wallet".getBytes(StandardCharsets.US_ASCII);
      byte[] sig = sign(probe, key);
      Signature v = Signature.getInstance("DSA".equals(key.getAlgorithm()) ? "SHA256withDSA" : "SHA256withRSA");
      v.initVerify(c.getPublicKey());
      v.update(probe);
      return v.verify(sig) ? c.getPublicKey().getEncoded() : null;
    }
    catch (GeneralSecurityException e)
    {
      return null;
    }
  }

  private static String commonName(X509Certificate c)
  {
    try
    {
      for (Object[] a : parseName(c.getSubjectX500Principal().getEncoded()))
        if (OID_COMMON_NAME.equals(a[0]))
          return ((Node) a[1]).string();
    }
    catch (IOException e)
    {
      // fall back to the whole name
    }
    return c.getSubjectX500Principal().getName();
  }

  private static String unique(Set<String> used, String alias)
  {
    String a = alias;
    for (int i = 2; used.contains(a.toLowerCase()); i++)
      a = alias + " " + i;
    used.add(a.toLowerCase());
    return a;
  }

  // ---- streams

  public static byte[] readAll(InputStream in) throws IOException
  {
    try
    {
      return in.readAllBytes();
    }
    finally
    {
      in.close();
    }
  }
}
