/*
 * Single-level SQL detail dimension: one hierarchy holding only an AshSqlDetailLevel, with nothing
 * above it.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

/**
* Dimension for SQL_DETAIL data
*/
public class AshSqlDetailDimension extends AshDimension
{
  AshSqlDetailLevel m_level = new AshSqlDetailLevel();

  public AshSqlDetailDimension()
  {
    super();

    ArrayList hierarchy = new ArrayList(1);
    hierarchy.add(m_level);

    m_hierarchies = new ArrayList(1);
    m_hierarchies.add(hierarchy);
  }

  public Object getData(int hierarchy)
  {
    return getData(hierarchy, "-1");
  }

  public Object getData(int hierarchy, String count)
  {
    // The hierarchy index is ignored; slot 0 gets the level's working memory with null class and
    // system data, and the count goes through Integer.parseInt.
    DimensionData data = new DimensionData(1, Integer.parseInt(count));
    data.setDataForHierarchy(0, m_level.getWorkingMemory(), null, null);
    return data;
  }
}
