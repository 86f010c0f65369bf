/*
 * Parses a certificate authority's certificate and RSA private key from raw bytes and keeps them,
 * with the given password array and key bytes, in public fields.
 */
package oracle.sysman.emctl.secure.dbc;

import java.io.IOException;

import oracle.security.crypto.cert.X509;
import oracle.security.crypto.core.PrivateKey;
import oracle.security.crypto.core.PrivateKeyPKCS8;
import oracle.security.crypto.core.RSAPrivateKey;

public class CAInfo
{
  public char[] m_rootPwd = null;
  public byte[] m_pvtKeyBytes = null;
  public X509 m_caCert = null;
  public PrivateKey m_caKey = null;

  public CAInfo(char[] rootPwd, byte[] pvtKeyBytes, byte[] caCert)
    throws IOException
  {
    RSAPrivateKey rsaKey = null;
    PrivateKeyPKCS8 pkcsKey = null;

    this.m_rootPwd = rootPwd;
    this.m_pvtKeyBytes = pvtKeyBytes;
    this.m_caCert = new X509(caCert);
    rsaKey = new RSAPrivateKey(pvtKeyBytes);
    // The RSA key is wrapped as PKCS8 under the password, passed as a String, and m_caKey takes
    // the key read back from that wrapper.
    pkcsKey = new PrivateKeyPKCS8(new String(rootPwd), rsaKey);

    this.m_caKey = pkcsKey.getKey();
  }
}
