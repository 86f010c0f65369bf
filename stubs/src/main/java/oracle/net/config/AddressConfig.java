/* Stand-in for the network configuration library's protocol address: (ADDRESS = (PROTOCOL = ..)
 * (HOST = ..)(PORT = ..)...). */
package oracle.net.config;

import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;

public class AddressConfig extends SchemaObjectConfig
{
  /** The protocol (TCP, TCPS, IPC, ...). */
  public String prot;

  AddressConfig(NVPair pair)
  {
    super(pair);
    prot = getProtocolParam("PROTOCOL");
    if (prot == null)
      prot = "";
  }

  public int isA()
  {
    return ADDRESS;
  }

  public String getProtocol()
  {
    return prot;
  }

  /** The value of a parameter of the address (HOST, PORT, KEY, ...), or null. */
  public String getProtocolParam(String name)
  {
    NVPair p = new NVNavigator().findNVPair(pair, name);
    return (p == null) ? null : p.getAtom();
  }
}
