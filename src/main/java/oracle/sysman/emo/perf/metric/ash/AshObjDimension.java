/*
 * Object dimension with one hierarchy of two levels, event then class, whose working memories are
 * bundled into an ObjData when data is requested.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

public class AshObjDimension extends AshDimension
{
  AshObjEventLevel m_objEventLevel;
  AshObjClassLevel m_objClassLevel;

  public AshObjDimension()
  {
    m_objEventLevel = new AshObjEventLevel();
    m_objClassLevel = new AshObjClassLevel();

    // In the single hierarchy, index 0 is the event level and index 1 the class level.
    ArrayList hierarchy = new ArrayList(2);
    hierarchy.add(m_objEventLevel);
    hierarchy.add(m_objClassLevel);

    m_hierarchies = new ArrayList(1);
    m_hierarchies.add(hierarchy);
  }

  public Object getData(int hierarchy)
  {
    // Passes -1 as the count when none is given.
    return getData(hierarchy, "-1");
  }

  public Object getData(int hierarchy, String count)
  {
    // count must parse as an int or NumberFormatException is thrown; the hierarchy argument is not
    // used and slot 0 is always filled.
    ObjData objData = new ObjData(1, Integer.parseInt(count));

    // There is no system level in this dimension, so the third memory is passed as null.
    objData.setDataForHierarchy(0, m_objEventLevel.getWorkingMemory(),
                                   m_objClassLevel.getWorkingMemory(),
                                   null);

    return objData;
  }
}
