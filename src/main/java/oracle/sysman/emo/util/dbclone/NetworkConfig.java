package oracle.sysman.emo.util.dbclone;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.Listener;
import oracle.net.config.ListenerException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;

/**
 * Edits the network files of a clone's destination (local copies fetched from its host):
 * listener.ora (file slot 3: its listeners, their TCP addresses and static SID descriptions),
 * tnsnames.ora (slot 0: the local listener alias and the clone's net service) and reads
 * sqlnet.ora (slot 2: the default domain). Each change is written back to its file at once.
 */
public class NetworkConfig
{
  private static final int TNSNAMES = 0;
  private static final int SQLNET   = 2;
  private static final int LISTENER = 3;

  protected Config m_netConfig;
  private String   m_bestAddrHost;

  /** @param oracleHome the Oracle home whose network admin directory holds the files ("" for none) */
  public NetworkConfig(String oracleHome) throws ConfigException
  {
    m_netConfig = new Config((oracleHome == null || oracleHome.length() == 0) ? null : oracleHome, 1, null);
  }

  /** The host that new addresses and net services name. */
  public void setBestAddrHost(String host)
  {
    m_bestAddrHost = host;
  }

  public void setFilename(int slot, String path)
  {
    m_netConfig.setFilename(slot, path);
  }

  /** The listeners of listener.ora. */
  public String[] getListeners() throws ListenerException
  {
    return Listener.enumListeners(m_netConfig);
  }

  /** Whether the listener listens on TCP (or TCPS). */
  public boolean isTCPProtocol(String listener, String host) throws ConfigException
  {
    return !tcpAddresses(listener, null).isEmpty();
  }

  /** The first listener with a TCP address on the host (by name), or null. */
  public String findLocalListener(String[] listeners, String host) throws ConfigException
  {
    for (int i = 0; listeners != null && i < listeners.length; i++)
      if (!tcpAddresses(listeners[i], host).isEmpty())
        return listeners[i];
    return null;
  }

  /** The port of the listener's first TCP address, or null. */
  public String getPort(String listener) throws ConfigException
  {
    List addrs = tcpAddresses(listener, null);
    return addrs.isEmpty() ? null : value((NVPair)addrs.get(0), "PORT");
  }

  /** Adds a TCP address to the listener, or a new listener with that address. */
  public void addTCPAddress(String listener, String host, String port) throws ConfigException
  {
    NLParamParser nlpa = m_netConfig.getNlpa(LISTENER);
    String address = "(ADDRESS = (PROTOCOL = TCP)(HOST = " + host + ")(PORT = " + port + "))";
    NVPair p = nlpa.getNLPListElement(listener);
    if (p == null)
      add(nlpa, listener, "(DESCRIPTION_LIST = (DESCRIPTION = " + address + "))");
    else
    {
      NVPair target = p;
      NVPair list = child(target, "DESCRIPTION_LIST");
      if (list != null)
        target = list;
      NVPair desc = child(target, "DESCRIPTION");
      if (desc != null)
        target = desc;
      target.addListElement(parse(address));
    }
    save(LISTENER);
  }

  /** Registers the SID statically with the listener (SID_LIST_<listener>). */
  public void addSidToListener(String listener, String globalDBName, String oracleHome, String sid)
    throws ConfigException
  {
    NLParamParser nlpa = m_netConfig.getNlpa(LISTENER);
    String sidDesc = "(SID_DESC = (GLOBAL_DBNAME = " + globalDBName + ")(ORACLE_HOME = " + oracleHome
                     + ")(SID_NAME = " + sid + "))";
    String name = "SID_LIST_" + listener;
    NVPair p = nlpa.getNLPListElement(name);
    NVPair sidList = (p == null) ? null : child(p, "SID_LIST");
    if (sidList == null)
      add(nlpa, name, "(SID_LIST = " + sidDesc + ")");
    else
    {
      if (forceNewListenerEntry())
      {
        for (int i = sidList.getListSize() - 1; i >= 0; i--)
        {
          NVPair d = sidList.getListElement(i);
          if (d.getName().equalsIgnoreCase("SID_DESC") && sid.equalsIgnoreCase(value(d, "SID_NAME")))
            sidList.removeListElement(i);
        }
      }
      sidList.addListElement(parse(sidDesc));
    }
    save(LISTENER);
  }

  /** The tnsnames.ora alias of the local listener of a SID. */
  public static String getLocalListenerEntryName(String sid)
  {
    return "LISTENER_" + sid;
  }

  /** The name with sqlnet.ora's default domain (NAMES.DEFAULT_DOMAIN) when it has no domain yet. */
  public String appendDefaultDomain(String name) throws ConfigException
  {
    NVPair p = m_netConfig.getNlpa(SQLNET).getNLPListElement("NAMES.DEFAULT_DOMAIN");
    String domain = (p == null) ? null : p.getAtom();
    if (domain == null || domain.trim().length() == 0 || name.indexOf('.') >= 0)
      return name;
    return name + "." + domain.trim();
  }

  /** The alias in tnsnames.ora that points at the listener's TCP address. */
  public void addLocalListenerEntry(String listener, String aliasName) throws ConfigException
  {
    add(m_netConfig.getNlpa(TNSNAMES), aliasName, "(ADDRESS_LIST = " + tnsAddress(listener) + ")");
    save(TNSNAMES);
  }

  /**
   * The net service of the database (its global name) in tnsnames.ora, through the listener;
   * replace: whether an entry of that name is replaced (else it is kept).
   */
  public void addTNSEntry(String listener, String globalDBName, boolean replace) throws ConfigException
  {
    NLParamParser nlpa = m_netConfig.getNlpa(TNSNAMES);
    if (!replace && nlpa.getNLPListElement(globalDBName) != null)
      return;
    add(nlpa, globalDBName, "(DESCRIPTION = " + tnsAddress(listener)
                              + "(CONNECT_DATA = (SERVICE_NAME = " + globalDBName + ")))");
    save(TNSNAMES);
  }

  /** The value of a field (SID_NAME, GLOBAL_DBNAME, ...) of a SID_DESC in the files' syntax, or null. */
  protected String getValueFromSID_DESC(String sidDesc, String field)
  {
    if (sidDesc == null)
      return null;
    Matcher m = Pattern.compile("\\(\\s*" + Pattern.quote(field) + "\\s*=\\s*([^()]*?)\\s*\\)",
                                Pattern.CASE_INSENSITIVE).matcher(sidDesc);
    return m.find() ? m.group(1) : null;
  }

  /** Whether a SID added to a listener replaces the SID_DESC of the same SID (else it is added beside it). */
  protected boolean forceNewListenerEntry()
  {
    return true;
  }

  // helpers

  private String tnsAddress(String listener) throws ConfigException
  {
    List addrs = tcpAddresses(listener, null);
    String host = m_bestAddrHost;
    String port = null;
    String prot = "TCP";
    if (!addrs.isEmpty())
    {
      NVPair a = (NVPair)addrs.get(0);
      if (value(a, "HOST") != null)
        host = value(a, "HOST");
      port = value(a, "PORT");
      prot = value(a, "PROTOCOL");
    }
    if (host == null || port == null)
      throw new ConfigException("listener " + listener + " has no TCP address");
    return "(ADDRESS = (PROTOCOL = " + prot + ")(HOST = " + host + ")(PORT = " + port + "))";
  }

  /** The TCP/TCPS addresses of the listener (on the host, when one is given). */
  private List tcpAddresses(String listener, String host) throws ConfigException
  {
    List out = new ArrayList();
    NVPair p = m_netConfig.getNlpa(LISTENER).getNLPListElement(listener);
    if (p != null)
      collectTcp(p, host, out);
    return out;
  }

  private static void collectTcp(NVPair p, String host, List out)
  {
    if (p.getName().equalsIgnoreCase("ADDRESS"))
    {
      String prot = value(p, "PROTOCOL");
      if (("TCP".equalsIgnoreCase(prot) || "TCPS".equalsIgnoreCase(prot))
          && (host == null || sameHost(host, value(p, "HOST"))))
        out.add(p);
      return;
    }
    for (int i = 0; i < p.getListSize(); i++)
      collectTcp(p.getListElement(i), host, out);
  }

  /** Same host name, or the same first label of it ("db1" and "db1.example.com"). */
  private static boolean sameHost(String a, String b)
  {
    if (a == null || b == null)
      return false;
    a = a.trim().toLowerCase();
    b = b.trim().toLowerCase();
    if (a.equals(b))
      return true;
    String sa = a.indexOf('.') > 0 ? a.substring(0, a.indexOf('.')) : a;
    String sb = b.indexOf('.') > 0 ? b.substring(0, b.indexOf('.')) : b;
    return sa.equals(sb) && (a.indexOf('.') < 0 || b.indexOf('.') < 0);
  }

  private static String value(NVPair p, String name)
  {
    NVPair c = child(p, name);
    return (c == null) ? null : c.getAtom();
  }

  private static NVPair child(NVPair p, String name)
  {
    for (int i = 0; i < p.getListSize(); i++)
      if (p.getListElement(i).getName().equalsIgnoreCase(name))
        return p.getListElement(i);
    return null;
  }

  /** A pair from its text, "(NAME = ...)". */
  private static NVPair parse(String text) throws ConfigException
  {
    NLParamParser tmp = new NLParamParser();
    add(tmp, "X", text);
    return tmp.getNLPListElement("X").getListElement(0);
  }

  private static void add(NLParamParser nlpa, String name, String value) throws ConfigException
  {
    try
    {
      nlpa.addNLPListElement(name, value);
    }
    catch (NLException e)
    {
      throw new ConfigException("cannot set " + name + ": " + e.getMessage());
    }
  }

  private void save(int slot) throws ConfigException
  {
    String path = m_netConfig.getFilename(slot);
    if (path == null)
      throw new ConfigException("no file for network configuration slot " + slot);
    try
    {
      Writer out = new FileWriter(path);
      try
      {
        m_netConfig.writeToStream(slot, out);
      }
      finally
      {
        out.close();
      }
    }
    catch (IOException e)
    {
      throw new ConfigException("cannot write " + path + ": " + e.getMessage());
    }
  }
}
