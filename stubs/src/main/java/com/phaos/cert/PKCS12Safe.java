/* Stand-in for the older security toolkit's PKCS#12 safe: a list of bags (the protection mode is left to the JDK's
 * PKCS12 key store). */
package com.phaos.cert;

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
