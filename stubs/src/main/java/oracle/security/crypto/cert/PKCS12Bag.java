/* Stand-in for the security toolkit's PKCS#12 bag: a key or certificate with its local key ID and friendly
 * name. */
package oracle.security.crypto.cert;

import oracle.security.crypto.util.Der;

public abstract class PKCS12Bag
{
  private byte[] localKeyID;
  private String friendlyName;

  public void setLocalKeyID(byte[] id)
  {
    localKeyID = id;
  }

  public void setFriendlyName(String name)
  {
    friendlyName = name;
  }

  Der.Bag toBag()
  {
    Der.Bag b = new Der.Bag();
    b.localKeyID = localKeyID;
    b.friendlyName = friendlyName;
    fill(b);
    return b;
  }

  abstract void fill(Der.Bag b);
}
