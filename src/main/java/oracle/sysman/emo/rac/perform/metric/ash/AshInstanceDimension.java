package oracle.sysman.emo.rac.perform.metric.ash;

import java.util.ArrayList;

import oracle.sysman.emo.perf.metric.ash.AshDimension;

/**
 *  The Ash table is a ring buffer and the cube takes snapshots of this ring buffer.
 *  This buffer is a collection of typed classes with diererent properties
 *  Each such class is called a level.
 * 
 */

public class AshInstanceDimension extends AshDimension
{

  public AshInstanceDimension()  
  { 

    // The single hierarchy runs event, class, system; getData reads the three levels back in this
    // same order.
    ArrayList eventHierarchy = new ArrayList(3);
    eventHierarchy.add(m_instEventLevel);   
    eventHierarchy.add(m_instClassLevel);   
    eventHierarchy.add(m_instSystemLevel);   

    m_hierarchies = new ArrayList(1);
    m_hierarchies.add(eventHierarchy);
  } 

  /**
   *  Compute the needed metric and set data for this hierarchy
   */
  public Object getData(int hierarchy)
  {
    // The hierarchy argument is ignored, as the dimension has only hierarchy 0.
    InstanceData data = new InstanceData(1);
    data.setDataForHierarchy(0, m_instEventLevel.getWorkingMemory()
                                  , m_instClassLevel.getWorkingMemory()
                                  , m_instSystemLevel.getWorkingMemory());

    return data;
  }

  /**
   * countType is ignored; the result is the same as getData(hierarchy).
   */
  public Object getData(int hierarchy, String countType)
  {
    return getData(hierarchy);
  }

  AshInstanceEventLevel   m_instEventLevel = new AshInstanceEventLevel();
  AshInstanceClassLevel   m_instClassLevel = new AshInstanceClassLevel();
  AshInstanceSystemLevel  m_instSystemLevel = new AshInstanceSystemLevel();
 
}
