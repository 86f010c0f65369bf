/* Stand-in for the network configuration library's address structures: an address, address list,
 * description or description list of a listener or net service (isA(): 0, 1, 2, 3). */
package oracle.net.config;

import java.util.Vector;

import oracle.net.nl.NVPair;

public abstract class SchemaObjectConfig
{
  public static final int ADDRESS = 0;
  public static final int ADDRESS_LIST = 1;
  public static final int DESCRIPTION = 2;
  public static final int DESCRIPTION_LIST = 3;

  final NVPair pair;

  SchemaObjectConfig(NVPair pair)
  {
    this.pair = pair;
  }

  public abstract int isA();

  /** The structure in the files' syntax, on one line. */
  public String toNVString()
  {
    return pair.toString();
  }

  public String toString()
  {
    return toNVString();
  }

  /** The structure of a pair (null for a pair that is none of the four). */
  static SchemaObjectConfig of(NVPair p)
  {
    String n = p.getName().toUpperCase();
    if (n.equals("ADDRESS"))
      return new AddressConfig(p);
    if (n.equals("ADDRESS_LIST"))
      return new AddressListConfig(p);
    if (n.equals("DESCRIPTION"))
      return new DescriptionConfig(p);
    if (n.equals("DESCRIPTION_LIST"))
      return new DescriptionListConfig(p);
    return null;
  }

  static Vector<SchemaObjectConfig> childrenOf(NVPair p)
  {
    Vector<SchemaObjectConfig> v = new Vector<SchemaObjectConfig>();
    for (int i = 0; i < p.getListSize(); i++)
    {
      SchemaObjectConfig c = of(p.getListElement(i));
      if (c != null)
        v.add(c);
    }
    return v;
  }
}
