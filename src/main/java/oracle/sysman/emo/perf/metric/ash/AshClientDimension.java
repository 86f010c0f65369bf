/*
 * Rolls ASH samples up by client identifier through one hierarchy of three levels. Event rows are
 * keyed by wait event and client; the class and system levels key by client alone. AshDimension
 * runs the levels in order, each fed by the one before.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

import oracle.sysman.db.util.HashKey;

/**
 * The client identifier dimension: event, class and system levels of the samples by client.
 */
public class AshClientDimension extends AshDimension
{
  private final AshLevel m_eventLevel = new AshEventLevel()
  {
    public Object getKey(AshData ashData)
    {
      AshRawData r = (AshRawData) ashData;
      // Both values go into one HashKey, so one client waiting on two events gets two rows.
      return new HashKey(new Object[]{r.getWaitEvent(), r.getClientID()});
    }

    public AshData createRow(AshData ashData)
    {
      return new AshClientEventData((AshRawData) ashData);
    }
  };

  private final AshLevel m_classLevel = new AshClassLevel()
  {
    public Object getKey(AshData ashData)
    {
      // The level below produces AshClientEventData rows, and the copies made here keep that type
      // so the client identifier survives to the system level.
      return ((AshClientEventData) ashData).getClientID();
    }

    public AshData createRow(AshData ashData)
    {
      return new AshClientEventData((AshClientEventData) ashData);
    }
  };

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

  public AshClientDimension()
  {
    ArrayList hierarchy = new ArrayList(3);
    hierarchy.add(m_eventLevel);
    hierarchy.add(m_classLevel);
    hierarchy.add(m_systemLevel);
    // processHierarchies walks this list; one hierarchy, with its levels in the order added.
    m_hierarchies = new ArrayList(1);
    m_hierarchies.add(hierarchy);
  }

  public Object getData(int hierarchy, String count)
  {
    // The count string is parsed as an int, so a non-number throws NumberFormatException; "-1",
    // passed by AshDimension's shorter overloads, stands for all rows.
    ClientData data = new ClientData(1, Integer.parseInt(count));
    // The working memory of all three levels goes to hierarchy 0, the only one built.
    data.setDataForHierarchy(0, m_eventLevel.getWorkingMemory(), m_classLevel.getWorkingMemory(),
                             m_systemLevel.getWorkingMemory());
    return data;
  }
}
