package oracle.sysman.emo.net.common.addr;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.common.CommonMsg;

/**
 * A protocol address of a listener or net service: the protocol (its prefix, such as TCP) and the
 * protocol's parameters (HOST and PORT, KEY, ...), read and written in the address syntax of the
 * network files. The protocols the pages offer are listed here with the message IDs of their
 * names.
 */
public class ProtocolAddress
{
  /** The protocols' prefixes, by detailed protocol ID. */
  private static final String[] PREFIXES = { "TCP", "TCPS", "IPC", "NMP", "SDP" };

  /** The message IDs (CommonMsg) of the protocols' names, by detailed protocol ID. */
  private static final String[] PROTOCOL_IDS =
    { "TCP_PROTOCOL", "TCPS_PROTOCOL", "IPC_PROTOCOL", "NMP_PROTOCOL", "SDP_PROTOCOL" };

  private final String m_prefix;
  private final String[] m_params;
  private final Map m_values = new HashMap();

  /**
   * @param prefix the protocol (one of the prefixes above)
   * @param params the protocol's parameters, in the order they are shown and written
   */
  protected ProtocolAddress(String prefix, String[] params)
  {
    m_prefix = prefix;
    m_params = params;
  }

  /** The names of the protocols, in the user's language, by detailed protocol ID. */
  public static String[] getAvailableDetailedProtocolStrs(Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(CommonMsg.class.getName(), locale);
    String[] names = new String[PROTOCOL_IDS.length];
    for (int i = 0; i < names.length; i++)
      names[i] = rb.getString(PROTOCOL_IDS[i]);
    return names;
  }

  /** The detailed protocol ID of a protocol's name in the user's language, or -1. */
  public static int getProtocolID(String protocolStr, Locale locale)
  {
    String[] names = getAvailableDetailedProtocolStrs(locale);
    for (int i = 0; i < names.length; i++)
      if (names[i].equals(protocolStr))
        return i;
    return -1;
  }

  /** The prefix of the detailed protocol ID, or null. */
  public static String getProtocolPrefixForDetailedID(int id)
  {
    return (id >= 0 && id < PREFIXES.length) ? PREFIXES[id] : null;
  }

  /** The prefix constant of a protocol (TCP, TCPS, ...), compared without case, or null. */
  static String prefixOf(String protocol)
  {
    for (int i = 0; i < PREFIXES.length; i++)
      if (PREFIXES[i].equalsIgnoreCase(protocol))
        return PREFIXES[i];
    return null;
  }

  public String getPrefix()
  {
    return m_prefix;
  }

  /** The protocol as the files name it. */
  public String getProtocolString()
  {
    return m_prefix;
  }

  /** The names of the protocol's parameters. */
  public String[] getParams()
  {
    return m_params;
  }

  /** The message IDs (CommonMsg) of the parameters' labels. */
  public String[] getParamIDs()
  {
    return m_params;
  }

  /** The value of a parameter ("" when not set). */
  public String getParam(String name)
  {
    String v = (String) m_values.get(name.toUpperCase());
    return (v == null) ? "" : v;
  }

  public void setParam(String name, String value)
  {
    m_values.put(name.toUpperCase(), value);
  }

  /** The address in the files' syntax: (ADDRESS = (PROTOCOL = TCP)(HOST = h)(PORT = 1521)). */
  public String toAddressString()
  {
    StringBuilder s = new StringBuilder("(ADDRESS = (PROTOCOL = ").append(m_prefix).append(')');
    for (int i = 0; i < m_params.length; i++)
      s.append('(').append(m_params[i]).append(" = ").append(getParam(m_params[i])).append(')');
    return s.append(')').toString();
  }

  public String toString()
  {
    return toAddressString();
  }
}
