package oracle.sysman.emo.net.config.listener;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.Listener;
import oracle.net.config.ListenerException;
import oracle.net.config.SchemaObjectConfig;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.net.common.TargetInfo;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.addr.AddressFactory;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.common.addr.TCPAddress;

/**
 * A listener of listener.ora as the listener pages show it: its name, its protocol addresses, its
 * logging and tracing settings (LOGGING_name, TRACE_LEVEL_name), whether it runs, and its target
 * when it is one. The settings are written back into the configuration with save().
 */
public class ListenerBean
{
  /** The trace levels of listener.ora, in the order of their message IDs below. */
  private static final String[] TRACE_LEVELS = { "USER", "ADMIN", "SUPPORT" };
  private static final String[] TRACE_LEVEL_IDS =
    { "TRACE_LEVEL_USER", "TRACE_LEVEL_ADMIN", "TRACE_LEVEL_SUPPORT" };

  private final String m_name;
  private final Vector m_addresses = new Vector();
  private boolean m_loggingStatus;
  private String m_traceLevel;
  private boolean m_state;
  private TargetInfo m_targetInfo;

  /** Reads the listener of the context's listener.ora. */
  public ListenerBean(WebConfigContext context, String name) throws ListenerException
  {
    m_name = name;
    Config config = context.getConfig();
    Listener listener = new Listener(config, name);
    for (Enumeration e = listener.enumEndpoints(); e.hasMoreElements();)
      addAddresses((SchemaObjectConfig) e.nextElement());
    NLParamParser nlpa;
    try
    {
      nlpa = config.getNlpa(3);
    }
    catch (ConfigException e)
    {
      throw new ListenerException(2, e.getMessage());
    }
    NVPair logging = nlpa.getNLPListElement("LOGGING_" + name);
    m_loggingStatus = (logging == null) || !"OFF".equalsIgnoreCase(logging.valueToString().trim());
    NVPair trace = nlpa.getNLPListElement("TRACE_LEVEL_" + name);
    m_traceLevel = (trace == null) ? "OFF" : trace.valueToString().trim().toUpperCase();
  }

  private void addAddresses(SchemaObjectConfig c)
  {
    if (c instanceof AddressConfig)
    {
      AddressConfig a = (AddressConfig) c;
      ProtocolAddress addr = AddressFactory.getAddress(a.getProtocol());
      if (addr == null)
        return;
      String[] params = addr.getParams();
      for (int i = 0; i < params.length; i++)
      {
        String v = a.getProtocolParam(params[i]);
        if (v != null)
          addr.setParam(params[i], v);
      }
      m_addresses.addElement(addr);
    }
    else
    {
      Vector children = (c instanceof AddressListConfig) ? ((AddressListConfig) c).children
                      : (c instanceof DescriptionConfig) ? ((DescriptionConfig) c).children
                      : (c instanceof DescriptionListConfig) ? ((DescriptionListConfig) c).children
                      : null;
      if (children != null)
        for (int i = 0; i < children.size(); i++)
          addAddresses((SchemaObjectConfig) children.elementAt(i));
    }
  }

  public String getName()
  {
    return m_name;
  }

  /** The listener's protocol addresses (ProtocolAddress). */
  public Vector getAddresses()
  {
    return m_addresses;
  }

  /**
   * The port to reach the listener on: that of its first plain TCP address, else of its first
   * address of the TCP family (TCPS, SDP); null when it has none.
   */
  public String getBestTCPPort()
  {
    String port = null;
    for (int i = 0; i < m_addresses.size(); i++)
    {
      Object a = m_addresses.elementAt(i);
      if (a instanceof TCPAddress)
      {
        TCPAddress tcp = (TCPAddress) a;
        if ("TCP".equals(tcp.getPrefix()))
          return tcp.getPort();
        if (port == null)
          port = tcp.getPort();
      }
    }
    return port;
  }

  /** Whether the listener runs. */
  public boolean getState()
  {
    return m_state;
  }

  public void setState(boolean state)
  {
    m_state = state;
  }

  /** The listener's target, or null when it is not one. */
  public TargetInfo getTargetInfo()
  {
    return m_targetInfo;
  }

  public void setTargetInfo(TargetInfo targetInfo)
  {
    m_targetInfo = targetInfo;
  }

  /** Whether the listener logs (LOGGING_name is not OFF). */
  public boolean getLoggingStatus()
  {
    return m_loggingStatus;
  }

  /** The trace level: OFF, USER, ADMIN or SUPPORT. */
  public String getTraceLevel()
  {
    return m_traceLevel;
  }

  public void setLoggingStatus(boolean on)
  {
    m_loggingStatus = on;
  }

  /** Turns tracing off, or on at the user level unless a level is set. */
  public void setTracingStatus(boolean on)
  {
    if (!on)
      m_traceLevel = "OFF";
    else if ("OFF".equals(m_traceLevel))
      m_traceLevel = TRACE_LEVELS[0];
  }

  /** Sets the trace level from its name in the user's language. */
  public void setTraceLevelStr(Locale locale, String levelStr)
  {
    ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), locale);
    for (int i = 0; i < TRACE_LEVEL_IDS.length; i++)
      if (rb.getString(TRACE_LEVEL_IDS[i]).equals(levelStr))
        m_traceLevel = TRACE_LEVELS[i];
  }

  /** Writes the logging and tracing settings into the configuration's listener.ora. */
  public void save(Config config) throws AdminObjectException
  {
    try
    {
      NLParamParser nlpa = config.getNlpa(3);
      nlpa.addNLPListElement("LOGGING_" + m_name, m_loggingStatus ? "ON" : "OFF");
      nlpa.addNLPListElement("TRACE_LEVEL_" + m_name, m_traceLevel);
    }
    catch (ConfigException e)
    {
      throw new AdminObjectException(e.getMessage(), e);
    }
    catch (NLException e)
    {
      throw new AdminObjectException(e.getMessage(), e);
    }
  }
}
