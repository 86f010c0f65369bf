/* Stand-in for the network configuration library's an address list: its address structures in children. */
package oracle.net.config;

import java.util.Vector;

import oracle.net.nl.NVPair;

public class AddressListConfig extends SchemaObjectConfig
{
  public Vector<SchemaObjectConfig> children;

  AddressListConfig(NVPair pair)
  {
    super(pair);
    children = childrenOf(pair);
  }

  public int isA()
  {
    return ADDRESS_LIST;
  }
}
