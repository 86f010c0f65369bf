package oracle.sysman.emo.perf.metric.ash;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One level of a dimension's hierarchy. The level groups the rows it is given by its key
 * (getKey) within each wait state, into rows it creates (createRow) and sums; its working memory
 * is a map key to row for each wait state (index AshHelper wait state, or ALL_STATE_INDEX for the
 * system level). The next level of the hierarchy is fed with this working memory.
 */
public abstract class AshLevel
{
  /** Number of slots of the working memory: the wait states and "all states". */
  static final int STATE_SLOTS = AshHelper.IDLE_IDX + 2;

  public abstract Object getKey(AshData ashData);

  public abstract AshData createRow(AshData ashData);

  /** Whether the row counts in this level. */
  protected boolean accept(AshData ashData)
  {
    return true;
  }

  /** The wait state slot the row goes to. */
  protected int getStateIndex(AshData ashData)
  {
    if (ashData instanceof AshEventData)
      return ((AshEventData) ashData).getWaitStateIdx();
    if (ashData instanceof AshClassData)
      return ((AshClassData) ashData).getWaitStateIdx();
    if (ashData instanceof AshRawData)
      return ((AshRawData) ashData).getWaitStateIdx();
    return AshSystemLevel.ALL_STATE_INDEX;
  }

  /** Starts over: the working memory is emptied. */
  public void beginProcessing()
  {
    for (int i = 0; i < m_memory.length; i++)
      m_memory[i].clear();
  }

  /** Adds the rows given (rows, arrays or collections of rows, working memories). */
  public Object[] processData(Object[] data)
  {
    for (int i = 0; data != null && i < data.length; i++)
      apply(data[i], 1);
    return new Object[] { getWorkingMemory() };
  }

  /**
   * Incremental form: two row sets are the rows that left the window (taken away) and the rows
   * that came in (added); one row set is added whole.
   */
  public Object[][] processData(Object[][] data)
  {
    if (data != null && data.length == 2)
    {
      apply(data[0], -1);
      apply(data[1], 1);
    }
    else
    {
      for (int i = 0; data != null && i < data.length; i++)
        apply(data[i], 1);
    }
    return new Object[][] { { getWorkingMemory() } };
  }

  private void apply(Object data, int sign)
  {
    if (data == null)
      return;
    if (data instanceof AshData)
    {
      add((AshData) data, sign);
    }
    else if (data instanceof Object[])
    {
      Object[] rows = (Object[]) data;
      for (int i = 0; i < rows.length; i++)
        apply(rows[i], sign);
    }
    else if (data instanceof Map)
    {
      apply(((Map) data).values(), sign);
    }
    else if (data instanceof Collection)
    {
      for (Iterator it = ((Collection) data).iterator(); it.hasNext(); )
        apply(it.next(), sign);
    }
  }

  private void add(AshData row, int sign)
  {
    if (!accept(row))
      return;
    HashMap memory = m_memory[getStateIndex(row)];
    Object key = getKey(row);
    AshData existing = (AshData) memory.get(key);
    if (existing == null)
    {
      if (sign > 0)
        memory.put(key, createRow(row));
      return;
    }
    existing.merge(row, sign);
    if (existing.getCount() <= 0)
      memory.remove(key);
  }

  /** The rows of each wait state slot (HashMap key to row). */
  public HashMap[] getWorkingMemory()
  {
    return m_memory;
  }

  private final HashMap[] m_memory = new HashMap[STATE_SLOTS];
  {
    for (int i = 0; i < m_memory.length; i++)
      m_memory[i] = new HashMap();
  }
}
