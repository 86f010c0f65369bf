/* Stand-in for the network configuration library's a description list: its address structures in children. */
package oracle.net.config;

import java.util.Vector;

import oracle.net.nl.NVPair;

public class DescriptionListConfig extends SchemaObjectConfig
{
  public Vector<SchemaObjectConfig> children;

  DescriptionListConfig(NVPair pair)
  {
    super(pair);
    children = childrenOf(pair);
  }

  public int isA()
  {
    return DESCRIPTION_LIST;
  }
}
