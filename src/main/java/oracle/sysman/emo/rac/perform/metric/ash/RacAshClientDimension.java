/*
 * Builds one hierarchy of three levels (event, class and system), each keying ASH rows by client
 * identifier; only the event level also splits by wait event. getData packs the levels' working
 * memories into a RacClientData.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import java.util.ArrayList;

import oracle.sysman.db.util.HashKey;
import oracle.sysman.emo.perf.metric.ash.AshClassLevel;
import oracle.sysman.emo.perf.metric.ash.AshClientEventData;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventLevel;
import oracle.sysman.emo.perf.metric.ash.AshLevel;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;

/**
 * The cluster's client identifier dimension: event, class and system levels of the samples of
 * all instances by client; the samples are copied before they are rolled up.
 */
public class RacAshClientDimension extends RacAshDimension
{
  /**
   * Keys raw samples by wait event and client identifier together, so each pair gets its own
   * AshClientEventData row.
   */
  private final AshLevel m_eventLevel = new AshEventLevel()
  {
    public Object getKey(AshData ashData)
    {
      AshRawData r = (AshRawData) ashData;
      return new HashKey(new Object[]{r.getWaitEvent(), r.getClientID()});
    }

    public AshData createRow(AshData ashData)
    {
      return new AshClientEventData((AshRawData) ashData);
    }
  };

  /**
   * Keys by client identifier alone; a new row is a copy of the incoming event row.
   */
  private final AshLevel m_classLevel = new AshClassLevel()
  {
    public Object getKey(AshData ashData)
    {
      return ((AshClientEventData) ashData).getClientID();
    }

    public AshData createRow(AshData ashData)
    {
      return new AshClientEventData((AshClientEventData) ashData);
    }
  };

  /**
   * Also keyed by client identifier alone, copying the incoming row.
   */
  private final AshLevel m_systemLevel = new AshSystemLevel()
  {
    public Object getKey(AshData ashData)
    {
      return ((AshClientEventData) ashData).getClientID();
    }

    public AshData createRow(AshData ashData)
    {
      return new AshClientEventData((AshClientEventData) ashData);
    }
  };

  public RacAshClientDimension()
  {
    // The list runs event, class, system, the same order in which getData hands their working
    // memories to setDataForHierarchy.
    ArrayList hierarchy = new ArrayList(3);
    hierarchy.add(m_eventLevel);
    hierarchy.add(m_classLevel);
    hierarchy.add(m_systemLevel);
    m_hierarchies = new ArrayList(1);
    m_hierarchies.add(hierarchy);
  }

  public Object getData(int hierarchy)
  {
    // Each call builds a new one-hierarchy RacClientData, whatever hierarchy is asked for, and
    // fills index 0.
    RacClientData data = new RacClientData(1);
    data.setDataForHierarchy(0, m_eventLevel.getWorkingMemory(), m_classLevel.getWorkingMemory(),
                             m_systemLevel.getWorkingMemory());
    return data;
  }

  /** countType is ignored: all rows are handed out. */
  public Object getData(int hierarchy, String countType)
  {
    return getData(hierarchy);
  }
}
