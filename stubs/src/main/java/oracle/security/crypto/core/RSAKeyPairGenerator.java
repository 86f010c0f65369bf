/* Stand-in for the security toolkit's RSA key pair generator: handed on to java.security.KeyPairGenerator. */
package oracle.security.crypto.core;

public class RSAKeyPairGenerator extends KeyPairGenerator
{
  public RSAKeyPairGenerator()
  {
    super("RSA");
  }
}
