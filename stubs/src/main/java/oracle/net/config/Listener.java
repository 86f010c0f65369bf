/* Stand-in for the network configuration library's listener: a listener of listener.ora (slot 3
 * of the Config), its endpoints and its static SID descriptions (SID_LIST_<name>). */
package oracle.net.config;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;

public class Listener
{
  private final String name;
  private final NVPair pair;
  private final NLParamParser nlpa;

  public Listener(Config config, String name) throws ListenerException
  {
    this.name = name;
    this.nlpa = parser(config);
    this.pair = nlpa.getNLPListElement(name);
    if (pair == null || !isListener(pair))
      throw new ListenerException(1, "listener " + name + " is not in " + config.getFilename(3));
  }

  private static NLParamParser parser(Config config) throws ListenerException
  {
    try
    {
      return config.getNlpa(3);
    }
    catch (ConfigException e)
    {
      throw new ListenerException(2, e.getMessage());
    }
  }

  /** Whether a parameter of listener.ora is a listener (its value is an address structure). */
  private static boolean isListener(NVPair p)
  {
    return p.getListSize() > 0 && SchemaObjectConfig.of(p.getListElement(0)) != null;
  }

  /** The names of the listeners of listener.ora. */
  public static String[] enumListeners(Config config) throws ListenerException
  {
    NLParamParser nlpa = parser(config);
    List<String> out = new ArrayList<String>();
    for (String n : nlpa.getNLPAllNames())
      if (isListener(nlpa.getNLPListElement(n)))
        out.add(n);
    return out.toArray(new String[0]);
  }

  public static boolean exists(Config config, String name) throws ListenerException
  {
    NVPair p = parser(config).getNLPListElement(name);
    return p != null && isListener(p);
  }

  /** Removes the listener and its SID list from listener.ora (as held by the Config). */
  public static void delete(Config config, String name) throws ListenerException
  {
    NLParamParser nlpa = parser(config);
    if (nlpa.removeNLPListElement(name) == null)
      throw new ListenerException(1, "listener " + name + " is not in " + config.getFilename(3));
    nlpa.removeNLPListElement("SID_LIST_" + name);
  }

  /** The address structures of the listener. */
  public Enumeration<SchemaObjectConfig> enumEndpoints()
  {
    return SchemaObjectConfig.childrenOf(pair).elements();
  }

  /** Each SID_DESC of the listener's SID list, in the files' syntax. */
  public String[] enumSID_DESCs()
  {
    List<String> out = new ArrayList<String>();
    collect(nlpa.getNLPListElement("SID_LIST_" + name), out);
    return out.toArray(new String[0]);
  }

  private static void collect(NVPair p, List<String> out)
  {
    if (p == null)
      return;
    if (p.getName().equalsIgnoreCase("SID_DESC"))
    {
      out.add(p.toString());
      return;
    }
    for (int i = 0; i < p.getListSize(); i++)
      collect(p.getListElement(i), out);
  }

  public String getName()
  {
    return name;
  }
}
