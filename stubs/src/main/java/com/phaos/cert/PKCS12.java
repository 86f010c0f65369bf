/* Stand-in for the older security toolkit's PKCS#12 wallet: safes of key and certificate bags, written with the
 * JDK's PKCS12 key store under the wallet password. */
package com.phaos.cert;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import oracle.security.crypto.util.Der;

public class PKCS12
{
  private String password;
  private final List<PKCS12Safe> safes = new ArrayList<PKCS12Safe>();

  public void setPassword(String password)
  {
    this.password = password;
  }

  public void addAuthSafe(PKCS12Safe safe)
  {
    safes.add(safe);
  }

  public void output(OutputStream out) throws IOException
  {
    List<Der.Bag> bags = new ArrayList<Der.Bag>();
    for (PKCS12Safe s : safes)
      for (PKCS12Bag b : s.bags())
        bags.add(b.toBag());
    Der.writeWallet(bags, password, out);
  }
}
