package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The rolled-up ASH data of a dimension at one time: for each hierarchy, copies of the rows of
 * its event (level 0), class (1) and system (2) levels per wait state, handed out largest first
 * and at most the top count of them (-1: all).
 */
public class DimensionData
{
  public DimensionData(int hierarchyCount, int topCount)
  {
    m_levels = new HashMap[hierarchyCount][][];
    m_topCount = topCount;
  }

  /** Takes copies of the working memories of a hierarchy's levels (any may be null). */
  public void setDataForHierarchy(int hierarchy, Object eventData, Object classData,
                                  Object systemData)
  {
    m_levels[hierarchy] = new HashMap[][] { copy(eventData), copy(classData), copy(systemData) };
  }

  private static HashMap[] copy(Object workingMemory)
  {
    if (workingMemory == null)
      return null;
    HashMap[] memory = (HashMap[]) workingMemory;
    HashMap[] copy = new HashMap[memory.length];
    for (int i = 0; i < memory.length; i++)
    {
      copy[i] = new HashMap(memory[i].size() * 2);
      for (Iterator it = memory[i].entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry) it.next();
        copy[i].put(e.getKey(), ((AshData) e.getValue()).copy());
      }
    }
    return copy;
  }

  private HashMap[] level(int hierarchy, int level)
  {
    HashMap[][] levels = m_levels[hierarchy];
    if (levels == null)
      return null;
    for (int l = level; l >= 0; l--)
    {
      if (levels[l] != null)
        return levels[l];
    }
    return null;
  }

  /**
   * The rows of a level grouped by the level's key: one array per key, with its row of each wait
   * state, keys with the most samples first.
   */
  public AshData[][] getLevelData(int hierarchy, int level)
  {
    HashMap[] memory = level(hierarchy, level);
    if (memory == null)
      return new AshData[0][];
    LinkedHashMap byKey = new LinkedHashMap();
    for (int s = 0; s < memory.length; s++)
    {
      for (Iterator it = memory[s].entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry) it.next();
        Object key = e.getKey();
        ArrayList rows = (ArrayList) byKey.get(key);
        if (rows == null)
          byKey.put(key, rows = new ArrayList());
        rows.add(e.getValue());
      }
    }
    AshData[][] groups = new AshData[byKey.size()][];
    int i = 0;
    for (Iterator it = byKey.values().iterator(); it.hasNext(); )
    {
      ArrayList rows = (ArrayList) it.next();
      AshData[] g = (AshData[]) rows.toArray(new AshData[rows.size()]);
      Arrays.sort(g, s_byCount);
      groups[i++] = g;
    }
    Arrays.sort(groups, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return total((AshData[]) b) - total((AshData[]) a);
      }
    });
    return (AshData[][]) top(groups, new AshData[0][]);
  }

  private static int total(AshData[] rows)
  {
    int total = 0;
    for (int i = 0; i < rows.length; i++)
      total += rows[i].getCount();
    return total;
  }

  /** The rows of a level in one wait state, largest first. */
  public AshData[] getLevelDataForWaitState(int hierarchy, int level, int waitStateIdx)
  {
    HashMap[] memory = level(hierarchy, level);
    if (memory == null)
      return new AshData[0];
    AshData[] rows = (AshData[]) memory[waitStateIdx].values().toArray(new AshData[0]);
    Arrays.sort(rows, s_byCount);
    return (AshData[]) top(rows, new AshData[0]);
  }

  /** The samples of a level in one wait state. */
  public int getLevelCountForWaitState(int hierarchy, int level, int waitStateIdx)
  {
    HashMap[] memory = level(hierarchy, level);
    return (memory == null) ? 0 : (int) sum(memory[waitStateIdx], false);
  }

  /** All samples of the hierarchy. */
  public int getCount(int hierarchy)
  {
    HashMap[][] levels = m_levels[hierarchy];
    if (levels == null)
      return 0;
    if (levels[2] != null)
      return (int) sum(levels[2][AshSystemLevel.ALL_STATE_INDEX], false);
    HashMap[] memory = level(hierarchy, 1);
    int total = 0;
    for (int s = 0; memory != null && s < memory.length; s++)
      total += (int) sum(memory[s], false);
    return total;
  }

  /** The samples of the hierarchy in one wait state. */
  public int getCount(int hierarchy, int waitStateIdx)
  {
    return getLevelCountForWaitState(hierarchy, 1, waitStateIdx);
  }

  /** The time waited in one wait state. */
  public long getTime(int hierarchy, int waitStateIdx)
  {
    HashMap[] memory = level(hierarchy, 1);
    return (memory == null) ? 0 : sum(memory[waitStateIdx], true);
  }

  /** The number of rows handed out at most (-1: all). */
  public int getTopCount(int hierarchy, int level)
  {
    return m_topCount;
  }

  private static long sum(HashMap rows, boolean time)
  {
    long total = 0;
    for (Iterator it = rows.values().iterator(); it.hasNext(); )
    {
      AshData d = (AshData) it.next();
      total += time ? d.getTime() : d.getCount();
    }
    return total;
  }

  private Object[] top(Object[] sorted, Object[] empty)
  {
    if (m_topCount < 0 || sorted.length <= m_topCount)
      return sorted;
    Object[] top = (Object[]) java.lang.reflect.Array.newInstance(empty.getClass().getComponentType(), m_topCount);
    System.arraycopy(sorted, 0, top, 0, m_topCount);
    return top;
  }

  private static final Comparator s_byCount = new Comparator()
  {
    public int compare(Object a, Object b)
    {
      return ((AshData) b).getCount() - ((AshData) a).getCount();
    }
  };

  private final HashMap[][][] m_levels;
  private final int m_topCount;
}
