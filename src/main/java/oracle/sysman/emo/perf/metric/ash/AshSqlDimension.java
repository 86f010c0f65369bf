/*
 * Chains SQL event, class and system levels into one hierarchy. Raw rows grouped per wait event
 * and SQL become per-SQL rows, which are then regrouped at system grain.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

public class AshSqlDimension extends AshDimension {

  AshSqlEventLevel m_sqlEventLevel = new AshSqlEventLevel();
  AshSqlClassLevel m_sqlClassLevel = new AshSqlClassLevel();
  AshSqlSystemLevel m_sqlSystemLevel = new AshSqlSystemLevel();

  public AshSqlDimension()
  {
    super();

    ArrayList hierarchy = new ArrayList(2);
    hierarchy.add(m_sqlEventLevel);
    hierarchy.add(m_sqlClassLevel);
    hierarchy.add(m_sqlSystemLevel);

    m_hierarchies = new ArrayList(1);
    m_hierarchies.add(hierarchy);
  }

  public Object getData(int hierarchy)
  {
    return getData(hierarchy, "-1");
  }

  public Object getData(int hierarchy, String count)
  {
    // Returns SqlData with one slot holding the three working memories in event, class, system
    // order; the hierarchy index is ignored and the count goes through Integer.parseInt.
    SqlData sqlData = new SqlData(1, Integer.parseInt(count));
    sqlData.setDataForHierarchy(0, m_sqlEventLevel.getWorkingMemory(),
                                m_sqlClassLevel.getWorkingMemory(),
                                m_sqlSystemLevel.getWorkingMemory());
    return sqlData;
  }
}
