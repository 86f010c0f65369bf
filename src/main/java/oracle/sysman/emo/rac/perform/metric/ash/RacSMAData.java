package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.SMAData;

/**
 * Rolled-up ASH data of the cluster's services, modules and actions (hierarchies 0 actions,
 * 1 modules, 2 services), all rows handed out; each hierarchy also keeps its database level.
 */
public class RacSMAData extends SMAData
{
  public RacSMAData(int hierarchyCount)
  {
    super(hierarchyCount, -1);
    m_databaseLevels = new Object[hierarchyCount];
  }

  /** Takes the working memories of a hierarchy's event, class, system and database levels. */
  public void setDataForHierarchy(int hierarchy, Object eventData, Object classData,
                                  Object systemData, Object databaseData)
  {
    super.setDataForHierarchy(hierarchy, eventData, classData, systemData);
    m_databaseLevels[hierarchy] = databaseData;
  }

  private final Object[] m_databaseLevels;
}
