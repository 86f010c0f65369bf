/* Stand-in for the security toolkit's PKCS#12 key bag. */
package oracle.security.crypto.cert;

import oracle.security.crypto.core.PrivateKey;
import oracle.security.crypto.util.Der;

public class PKCS12KeyBag extends PKCS12Bag
{
  private final PrivateKey key;

  public PKCS12KeyBag(PKCS12Safe safe, PrivateKey key)
  {
    this.key = key;
  }

  void fill(Der.Bag b)
  {
    b.key = key.getJdkKey();
  }
}
