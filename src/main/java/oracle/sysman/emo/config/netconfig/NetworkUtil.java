package oracle.sysman.emo.config.netconfig;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.Listener;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;

/**
 * Edits the network configuration files of an Oracle home (tnsnames.ora slot 0, sqlnet.ora slot
 * 2, listener.ora slot 3; their paths given with setFilename): the listeners and their TCP
 * addresses, the static registration of a database with a listener (SID_LIST_), and the
 * tnsnames.ora entries that name listeners. Each change is written to its file at once.
 */
public class NetworkUtil
{
  private static final int TNSNAMES = 0;
  private static final int SQLNET = 2;
  private static final int LISTENER = 3;

  private Config m_config;
  private String m_bestAddrHost;

  public NetworkUtil(String oracleHome)
  {
    m_config = new Config(oracleHome, 1, null);
  }

  /** The host written into new addresses when none is given. */
  public void setBestAddrHost(String host)
  {
    m_bestAddrHost = host;
  }

  public void setFilename(int slot, String path)
  {
    m_config.setFilename(slot, path);
  }

  public String[] getListeners() throws Exception
  {
    return Listener.enumListeners(m_config);
  }

  /** The first listener with a TCP address on the host itself; null when none has one. */
  public String findLocalListener(String[] listeners, String host) throws Exception
  {
    for (int i = 0; i < listeners.length; i++)
      for (NVPair a : tcpAddresses(listeners[i]))
        if (host != null && hostsMatch(param(a, "HOST"), host))
          return listeners[i];
    return null;
  }

  /** True when the listener listens on TCP (on the host, or on an address naming no host). */
  public boolean isTCPProtocol(String listener, String host) throws Exception
  {
    for (NVPair a : tcpAddresses(listener))
    {
      String h = param(a, "HOST");
      if (h == null || host == null || hostsMatch(h, host))
        return true;
    }
    return false;
  }

  /** True when a listener has the name, or a listener listens on the port of the host. */
  public boolean doesListenerExist(String name, String port, String host) throws Exception
  {
    String[] listeners = getListeners();
    for (int i = 0; i < listeners.length; i++)
    {
      if (listeners[i].equalsIgnoreCase(name))
        return true;
      for (NVPair a : tcpAddresses(listeners[i]))
        if (port != null && port.equals(param(a, "PORT")) && (host == null || hostsMatch(param(a, "HOST"), host)))
          return true;
    }
    return false;
  }

  /** Adds a TCP address on the host and port to the listener, making the listener if needed. */
  public void addTCPAddress(String listener, String host, String port) throws Exception
  {
    NLParamParser nlpa = m_config.getNlpa(LISTENER);
    StringBuffer value = new StringBuffer("(DESCRIPTION_LIST = ");
    NVPair existing = nlpa.getNLPListElement(listener);
    if (existing != null)
      for (NVPair a : addresses(existing))
        value.append("(DESCRIPTION = ").append(a).append(")");
    value.append("(DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = ")
         .append(host == null ? m_bestAddrHost : host).append(")(PORT = ").append(port).append("))))");
    nlpa.addNLPListElement(listener, value.toString());
    save(LISTENER);
  }

  public void deleteListener(String listener) throws Exception
  {
    Listener.delete(m_config, listener);
    save(LISTENER);
  }

  /** Registers the database statically with the listener (a SID_DESC of its SID_LIST_). */
  public void addSidToListener(String listener, String globalDbName, String oracleHome, String sid)
    throws Exception
  {
    NLParamParser nlpa = m_config.getNlpa(LISTENER);
    String name = "SID_LIST_" + listener;
    StringBuffer value = new StringBuffer("(SID_LIST = ");
    NVPair existing = nlpa.getNLPListElement(name);
    List<NVPair> descs = new ArrayList<NVPair>();
    if (existing != null)
      collect(existing, "SID_DESC", descs);
    for (NVPair d : descs)
      if (!sid.equalsIgnoreCase(param(d, "SID_NAME")))
        value.append(d);
    value.append("(SID_DESC = (GLOBAL_DBNAME = ").append(globalDbName).append(")(ORACLE_HOME = ")
         .append(oracleHome).append(")(SID_NAME = ").append(sid).append(")))");
    nlpa.addNLPListElement(name, value.toString());
    save(LISTENER);
  }

  /** A tnsnames.ora entry of the alias with the listener's addresses (replacing one of that name when asked). */
  public void addTNSEntry(String listener, String alias, boolean replace) throws Exception
  {
    NLParamParser tns = m_config.getNlpa(TNSNAMES);
    if (!replace && tns.getNLPListElement(alias) != null)
      return;
    tns.addNLPListElement(alias, "(DESCRIPTION = (ADDRESS_LIST = " + addressText(new String[] { listener })
                                 + ")(CONNECT_DATA = (SERVICE_NAME = " + alias + ")))");
    save(TNSNAMES);
  }

  /** The tnsnames.ora entry that the instance's LOCAL_LISTENER names: the listeners' addresses. */
  public void addLocalListenerEntry(String[] listeners, String alias) throws Exception
  {
    m_config.getNlpa(TNSNAMES).addNLPListElement(alias, "(ADDRESS_LIST = " + addressText(listeners) + ")");
    save(TNSNAMES);
  }

  /** The name of the local listener entry of an instance. */
  public static String getLocalListenerEntryName(String sid)
  {
    return "LISTENER_" + sid.toUpperCase();
  }

  /** The name with sqlnet.ora's NAMES.DEFAULT_DOMAIN appended, when there is one. */
  public String appendDefaultDomain(String name)
  {
    try
    {
      NVPair domain = m_config.getNlpa(SQLNET).getNLPListElement("NAMES.DEFAULT_DOMAIN");
      if (domain != null && domain.valueToString().trim().length() > 0)
        return name + "." + domain.valueToString().trim();
    }
    catch (ConfigException e)
    {
      // no sqlnet.ora: no default domain
    }
    return name;
  }

  private String addressText(String[] listeners) throws Exception
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < listeners.length; i++)
      for (NVPair a : tcpAddresses(listeners[i]))
        sb.append(a);
    return sb.toString();
  }

  private List<NVPair> tcpAddresses(String listener) throws Exception
  {
    List<NVPair> out = new ArrayList<NVPair>();
    NVPair p = m_config.getNlpa(LISTENER).getNLPListElement(listener);
    if (p != null)
      for (NVPair a : addresses(p))
        if ("TCP".equalsIgnoreCase(param(a, "PROTOCOL")))
          out.add(a);
    return out;
  }

  private static List<NVPair> addresses(NVPair p)
  {
    List<NVPair> out = new ArrayList<NVPair>();
    collect(p, "ADDRESS", out);
    return out;
  }

  private static void collect(NVPair p, String name, List<NVPair> out)
  {
    if (p.getName().equalsIgnoreCase(name))
    {
      out.add(p);
      return;
    }
    for (int i = 0; i < p.getListSize(); i++)
      collect(p.getListElement(i), name, out);
  }

  /** The value of a parameter directly under the pair (HOST, PORT, ...), or null. */
  private static String param(NVPair p, String name)
  {
    for (int i = 0; i < p.getListSize(); i++)
      if (p.getListElement(i).getName().equalsIgnoreCase(name))
        return p.getListElement(i).getAtom();
    return null;
  }

  /** The same host, fully qualified or not. */
  private static boolean hostsMatch(String h1, String h2)
  {
    if (h1 == null || h2 == null)
      return false;
    String s1 = h1.toLowerCase(), s2 = h2.toLowerCase();
    return s1.equals(s2) || s1.startsWith(s2 + ".") || s2.startsWith(s1 + ".");
  }

  private void save(int slot) throws Exception
  {
    Writer w = new OutputStreamWriter(new FileOutputStream(m_config.getFilename(slot)), "UTF-8");
    try
    {
      m_config.writeToStream(slot, w);
    }
    finally
    {
      w.close();
    }
  }
}
