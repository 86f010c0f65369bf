package oracle.sysman.has.resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.has.ResourceTemplate;

/**
 * A cluster resource: the attributes of its template, and its instances (one for each
 * cardinality and degree), each with the server it runs on, its current and target state and the
 * time it has been up since. The instances are grouped by cardinality for the status table.
 */
public class Resource extends ResourceTemplate
{
  /** One instance of the resource. */
  public static class Instance
  {
    String m_cardinalityId;
    String m_server;
    String m_state;
    String m_target;
    String m_upSince;

    public Instance(String cardinalityId, String server, String state, String target, String upSince)
    {
      m_cardinalityId = cardinalityId;
      m_server = server;
      m_state = state;
      m_target = target;
      m_upSince = upSince;
    }

    public String getServer()
    {
      return m_server;
    }

    public String getState()
    {
      return m_state;
    }

    public String getTarget()
    {
      return m_target;
    }
  }

  /** How many instances are in each state (ONLINE up, OFFLINE down, UNKNOWN, INTERMEDIATE). */
  public static class SummaryViewable
  {
    private int m_up, m_down, m_unknown, m_quandary;

    void count(String state)
    {
      if ("ONLINE".equalsIgnoreCase(state))
        m_up++;
      else if ("OFFLINE".equalsIgnoreCase(state))
        m_down++;
      else if ("INTERMEDIATE".equalsIgnoreCase(state))
        m_quandary++;
      else
        m_unknown++;
    }

    public int getTotal()
    {
      return m_up + m_down + m_unknown + m_quandary;
    }

    public int getUp()
    {
      return m_up;
    }

    public int getDown()
    {
      return m_down;
    }

    public int getUnknown()
    {
      return m_unknown;
    }

    public int getQuandary()
    {
      return m_quandary;
    }
  }

  /** The instances of one cardinality of the resource. */
  public static class CardinalityInfo
  {
    private String m_cardinalityId;
    private List<Instance> m_instances = new ArrayList<Instance>();

    CardinalityInfo(String cardinalityId)
    {
      m_cardinalityId = cardinalityId;
    }

    public List<Instance> getIndexResources()
    {
      return m_instances;
    }

    /** The server the instances run on, or the cardinality when they run on none. */
    public String getName(ResourceBundle bundle)
    {
      for (Instance i : m_instances)
        if (i.m_server != null && i.m_server.length() > 0)
          return i.m_server;
      return m_cardinalityId;
    }

    public SummaryViewable getSummary()
    {
      SummaryViewable s = new SummaryViewable();
      for (Instance i : m_instances)
        s.count(i.m_state);
      return s;
    }

    public SummaryViewable getTargetSummary()
    {
      SummaryViewable s = new SummaryViewable();
      for (Instance i : m_instances)
        s.count(i.m_target);
      return s;
    }

    /** The earliest time an instance has been up since; empty when none is up. */
    public String getViewableUpSince()
    {
      String upSince = "";
      for (Instance i : m_instances)
        if (i.m_upSince != null && (upSince.length() == 0 || i.m_upSince.compareTo(upSince) < 0))
          upSince = i.m_upSince;
      return upSince;
    }
  }

  private Map<String, CardinalityInfo> m_cardinalities = new LinkedHashMap<String, CardinalityInfo>();

  public void addInstance(Instance instance)
  {
    CardinalityInfo info = m_cardinalities.get(instance.m_cardinalityId);
    if (info == null)
    {
      info = new CardinalityInfo(instance.m_cardinalityId);
      m_cardinalities.put(instance.m_cardinalityId, info);
    }
    info.m_instances.add(instance);
  }

  public Collection<CardinalityInfo> getCardinalResources()
  {
    return m_cardinalities.values();
  }

  /**
   * The value shown in a column of the resource tables: 0 name, 1 cardinality, 2 current state,
   * 3 target state, 4 the servers it runs on, 5 type.
   */
  public String getDataAtColumn(int colIndex)
  {
    switch (colIndex)
    {
      case 0: return getName();
      case 1: return getCardinality().getValue();
      case 2: return getCombinedState(true);
      case 3: return getCombinedState(false);
      case 4:
        StringBuffer sb = new StringBuffer();
        for (CardinalityInfo c : m_cardinalities.values())
          for (Instance i : c.m_instances)
            if ("ONLINE".equalsIgnoreCase(i.m_state) && i.m_server != null)
              sb.append(sb.length() > 0 ? ", " : "").append(i.m_server);
        return sb.toString();
      case 5: return getType();
      default: return "";
    }
  }

  /**
   * The state of the whole resource: the state of all its instances when they agree, else
   * PARTIALLY_ONLINE when some are online, else UNKNOWN; empty without instances.
   */
  private String getCombinedState(boolean current)
  {
    String combined = null;
    boolean someOnline = false;
    for (CardinalityInfo c : m_cardinalities.values())
      for (Instance i : c.m_instances)
      {
        String s = current ? i.m_state : i.m_target;
        someOnline |= "ONLINE".equalsIgnoreCase(s);
        if (combined == null)
          combined = s;
        else if (!combined.equalsIgnoreCase(s))
          combined = "MIXED";
      }
    if (combined == null)
      return "";
    if ("MIXED".equals(combined))
      return someOnline ? "PARTIALLY_ONLINE" : "UNKNOWN";
    return combined.toUpperCase();
  }
}
