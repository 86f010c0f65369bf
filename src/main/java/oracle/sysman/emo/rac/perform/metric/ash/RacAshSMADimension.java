/*
 * Builds five level hierarchies over RAC ASH samples. Hierarchy 0 holds the SMA event, class,
 * system and database levels, and hierarchies 1 to 4 each pair an SM level with a service level at
 * one of those granularities. A hierarchy's index in m_hierarchies is the number that
 * initProcessedData switches on. Hierarchy 0 starts from copies of the raw rows, while hierarchies
 * 1 to 4 start from the working memory of the matching SMA level. getData gathers every level's
 * working memory into one RacSMAData of three rows.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import java.util.ArrayList;

import oracle.sysman.emo.perf.metric.ash.AshSMADimension;

public class RacAshSMADimension extends AshSMADimension
{
  public RacAshSMADimension()
  {
    // SMA hierarchy
    ArrayList smaHierarchy = new ArrayList(4);
    // The SMA fields are set by their initializers, which Java runs before this constructor body,
    // so none of these adds passes null.
    smaHierarchy.add(m_SMAEventLevel);
    smaHierarchy.add(m_SMAClassLevel);
    smaHierarchy.add(m_SMASystemLevel);
    smaHierarchy.add(m_SMADatabaseLevel);

    // SM and service hierarchies, one per level
    m_SMEventLevel = new RacAshSMEventLevel();
    m_serviceEventLevel = new RacAshServiceEventLevel();
    ArrayList eventHierarchy = new ArrayList(2);
    eventHierarchy.add(m_SMEventLevel);
    eventHierarchy.add(m_serviceEventLevel);

    m_SMClassLevel = new RacAshSMClassLevel();
    m_serviceClassLevel = new RacAshServiceClassLevel();
    ArrayList classHierarchy = new ArrayList(2);
    classHierarchy.add(m_SMClassLevel);
    classHierarchy.add(m_serviceClassLevel);

    m_SMSystemLevel = new RacAshSMSystemLevel();
    m_serviceSystemLevel = new RacAshServiceSystemLevel();
    ArrayList systemHierarchy = new ArrayList(2);
    systemHierarchy.add(m_SMSystemLevel);
    systemHierarchy.add(m_serviceSystemLevel);

    m_SMDatabaseLevel = new RacAshSMDatabaseLevel();
    m_serviceDatabaseLevel = new RacAshServiceDatabaseLevel();
    ArrayList databaseHierarchy = new ArrayList(2);
    databaseHierarchy.add(m_SMDatabaseLevel);
    databaseHierarchy.add(m_serviceDatabaseLevel);

    // The order of these adds fixes the hierarchy indexes: 0 SMA, 1 event, 2 class, 3 system, 4
    // database, which is the order initProcessedData(Object[], int) depends on.
    m_hierarchies = new ArrayList(5);
    m_hierarchies.add(smaHierarchy);
    m_hierarchies.add(eventHierarchy);
    m_hierarchies.add(classHierarchy);
    m_hierarchies.add(systemHierarchy);
    m_hierarchies.add(databaseHierarchy);
  }

  public Object getData()
  {
    RacSMAData data = new RacSMAData(3);
    data.setDataForHierarchy(0, m_SMAEventLevel.getWorkingMemory()
                               , m_SMAClassLevel.getWorkingMemory()
                               , m_SMASystemLevel.getWorkingMemory()
                               , m_SMADatabaseLevel.getWorkingMemory());
    data.setDataForHierarchy(1, m_SMEventLevel.getWorkingMemory()
                               , m_SMClassLevel.getWorkingMemory()
                               , m_SMSystemLevel.getWorkingMemory()
                               , m_SMDatabaseLevel.getWorkingMemory());
    data.setDataForHierarchy(2, m_serviceEventLevel.getWorkingMemory()
                               , m_serviceClassLevel.getWorkingMemory()
                               , m_serviceSystemLevel.getWorkingMemory()
                               , m_serviceDatabaseLevel.getWorkingMemory());
 
    return data;
  }

  protected Object[] initProcessedData(Object[] ashData, int hierarchy)
  {
    // Hierarchy 0 copies each raw row; any other index gets a one-element array holding an SMA
    // level's working memory, so the SM and service levels build on SMA results instead of
    // rereading the raw rows.
    if(hierarchy == 0)
       return initProcessedData(ashData);
       
    // SMEventLevel uses the working memory of SMAEventLevel 
    // SMDatabaseLevel uses the working memory of SMADatabaseLevel
    // SMSystemLevel uses the working memory of SMASystemLevel
    // SMClassLevel uses the working memory of SMAClassLevel
    Object[] processedData = new Object[1];
    // An index outside 1 to 4 matches no case and returns an array whose only element is null.
    switch(hierarchy)
    {
      case 1:
		processedData[0] = m_SMAEventLevel.getWorkingMemory();
                break;
      case 2:
		processedData[0] = m_SMAClassLevel.getWorkingMemory();
                break;
      case 3:
		processedData[0] = m_SMASystemLevel.getWorkingMemory();
                break;
      case 4:
		processedData[0] = m_SMADatabaseLevel.getWorkingMemory();
                break;
    }
    return processedData;
  }

  protected Object[] initProcessedData(Object[] in)
  {
    Object[] out = new Object[in.length];
    for (int i=0;i<in.length;i++)
    {
      // Every element must be a RacAshRawData; the copies keep the input's order and length and
      // share each row's culprit-instance table.
      RacAshRawData rawData = (RacAshRawData)in[i];
      out[i] = new RacAshRawData(rawData);
    }

    return out;
  }


  public Object getData(int hierarchy)
  {
    // Every hierarchy index returns the same full three-row result, so a caller gets the SMA, SM
    // and service data at once.
    return getData();
  }

  public Object getData(int hierarchy, String countType)
  {
    // countType has no effect on the result.
    return getData(hierarchy);
  }

  // SMA hierarchies
  RacAshSMAEventLevel     m_SMAEventLevel = new RacAshSMAEventLevel();
  RacAshSMAClassLevel     m_SMAClassLevel = new RacAshSMAClassLevel();
  RacAshSMASystemLevel    m_SMASystemLevel = new RacAshSMASystemLevel();
  RacAshSMADatabaseLevel  m_SMADatabaseLevel = new RacAshSMADatabaseLevel();

  // SM hierarchies 
  RacAshSMEventLevel      m_SMEventLevel;
  RacAshSMClassLevel      m_SMClassLevel;
  RacAshSMSystemLevel     m_SMSystemLevel;
  RacAshSMDatabaseLevel   m_SMDatabaseLevel;

  // Service hierarchies
  RacAshServiceEventLevel     m_serviceEventLevel;
  RacAshServiceClassLevel     m_serviceClassLevel;
  RacAshServiceSystemLevel    m_serviceSystemLevel;
  RacAshServiceDatabaseLevel  m_serviceDatabaseLevel;
}
