/*
 * PL/SQL dimension with one three-level hierarchy, event then class then system, whose working
 * memories are bundled into a PlsqlData when data is requested.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

public class AshPlsqlDimension extends AshDimension
{
  AshPlsqlEventLevel m_plsqlEventLevel;
  AshPlsqlClassLevel m_plsqlClassLevel;
  AshPlsqlSystemLevel m_plsqlSystemLevel;

  public AshPlsqlDimension()
  {
    //create the levels
    m_plsqlEventLevel = new AshPlsqlEventLevel();
    m_plsqlClassLevel = new AshPlsqlClassLevel();
    m_plsqlSystemLevel = new AshPlsqlSystemLevel();

    // Capacity 2 is only an initial size; the list grows to hold all three levels.
    ArrayList hierarchy = new ArrayList(2);
    hierarchy.add(m_plsqlEventLevel);
    hierarchy.add(m_plsqlClassLevel);
    hierarchy.add(m_plsqlSystemLevel);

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
    // used, and slot 0 always gets the event, class and system memories in that order.
    PlsqlData plsqlData = new PlsqlData(1, Integer.parseInt(count));

    plsqlData.setDataForHierarchy(0, m_plsqlEventLevel.getWorkingMemory(),
                                   m_plsqlClassLevel.getWorkingMemory(),
                                   m_plsqlSystemLevel.getWorkingMemory());
    return plsqlData;
  }
}
