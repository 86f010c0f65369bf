/* Stand-in for the network configuration library's a description: its address structures in children. */
package oracle.net.config;

import java.util.Vector;

import oracle.net.nl.NVPair;

public class DescriptionConfig extends SchemaObjectConfig
{
  public Vector<SchemaObjectConfig> children;

  DescriptionConfig(NVPair pair)
  {
    super(pair);
    children = childrenOf(pair);
  }

  /** The description of its text in the files' syntax, "(DESCRIPTION = ...)"; null if it is none. */
  public static DescriptionConfig parse(String nv)
  {
    try
    {
      oracle.net.nl.NLParamParser p = new oracle.net.nl.NLParamParser(new java.io.StringReader("D = " + nv));
      NVPair d = p.getNLPListElement("D");
      if (d == null || d.getListSize() != 1 || !d.getListElement(0).getName().equalsIgnoreCase("DESCRIPTION"))
        return null;
      return new DescriptionConfig(d.getListElement(0));
    }
    catch (java.io.IOException | oracle.net.nl.NLException e)
    {
      return null;
    }
  }

  public int isA()
  {
    return DESCRIPTION;
  }
}
