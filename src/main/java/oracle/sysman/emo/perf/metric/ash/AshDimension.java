package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

/**
 * A dimension of the ASH rollup (SQL, session, file, ...): one or more hierarchies, each a list
 * of levels that the samples run through in order, each level fed with the output of the one
 * before.
 */
public abstract class AshDimension
{
  public AshDimension()
  {
  }

  /** The dimension's data (a DimensionData) of a hierarchy, with at most count rows (-1: all). */
  public abstract Object getData(int hierarchy, String count);

  public Object getData(int hierarchy)
  {
    return getData(hierarchy, "-1");
  }

  public Object getData(String count)
  {
    return getData(0, count);
  }

  public Object getData()
  {
    return getData("-1");
  }

  /** Rolls up a window of samples from scratch. */
  public void processHierarchies(Object[] ashData)
  {
    for (int i = 0; i < m_hierarchies.size(); i++)
    {
      Object[] processedData = initProcessedData(ashData);
      ArrayList hierarchy = (ArrayList) m_hierarchies.get(i);
      for (int j = 0; j < hierarchy.size(); j++)
      {
        AshLevel level = (AshLevel) hierarchy.get(j);
        level.beginProcessing();
        processedData = level.processData(processedData);
      }
    }
  }

  /**
   * Rolls the window on: ashData[0] holds the samples that left it, ashData[1] those that came
   * in. The first level keeps its running totals; the others are rebuilt from it.
   */
  public void processHierarchies(Object[][] ashData)
  {
    for (int i = 0; i < m_hierarchies.size(); i++)
    {
      Object[][] processedData = initProcessedData(ashData);
      ArrayList hierarchy = (ArrayList) m_hierarchies.get(i);
      for (int j = 0; j < hierarchy.size(); j++)
      {
        AshLevel level = (AshLevel) hierarchy.get(j);
        if (j > 0)
          level.beginProcessing();
        processedData = level.processData(processedData);
      }
    }
  }

  protected Object[] initProcessedData(Object[] ashData)
  {
    return ashData;
  }

  protected Object[][] initProcessedData(Object[][] ashData)
  {
    return ashData;
  }

  protected ArrayList m_hierarchies;
}
