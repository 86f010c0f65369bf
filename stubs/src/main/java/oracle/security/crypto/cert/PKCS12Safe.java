/* Stand-in for the security toolkit's PKCS#12 safe: a list of bags (the protection mode is left to the JDK's
 * PKCS12 key store). */
package oracle.security.crypto.cert;

import java.util.ArrayList;
import java.util.List;

public class PKCS12Safe
{
  private final List<PKCS12Bag> bags = new ArrayList<PKCS12Bag>();

  public PKCS12Safe(PKCS12 wallet, int mode)
  {
  }

  public void addBag(PKCS12Bag bag)
  {
    bags.add(bag);
  }

  List<PKCS12Bag> bags()
  {
    return bags;
  }
}
