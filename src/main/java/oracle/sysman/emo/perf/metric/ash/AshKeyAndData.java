package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

import oracle.sysman.emo.model.OraActionableWait;

/**
 * A row of a table of ASH data: its key (a session, a SQL, a file, ...) and the pieces of data
 * under that key (the key's data per wait event, as AshData or as OraActionableWait), with their
 * total sample count.
 */
public class AshKeyAndData
{
  private final Object m_key;
  private final ArrayList m_data = new ArrayList();
  private int m_totalCount;

  /**
   * @param key the key of the row
   */
  public AshKeyAndData(Object key)
  {
    m_key = key;
  }

  /** @return the key of the row */
  public Object getKey()
  {
    return m_key;
  }

  /**
   * Adds a piece of data to the row.
   * @param data an AshData or an OraActionableWait
   * @param count its sample count
   */
  public void add(Object data, int count)
  {
    m_data.add(data);
    m_totalCount += count;
  }

  /** @return the pieces of data, in the order they were added */
  public ArrayList getData()
  {
    return m_data;
  }

  /** @return the first piece of data, null for an empty row */
  public Object getFirstData()
  {
    return m_data.isEmpty() ? null : m_data.get(0);
  }

  /** @return the first piece of data as AshData, null when it is not one */
  public AshData getFirstAshData()
  {
    Object first = getFirstData();
    return (first instanceof AshData) ? (AshData) first : null;
  }

  /** @return the first piece of data as OraActionableWait, null when it is not one */
  public OraActionableWait getFirstActionableWait()
  {
    Object first = getFirstData();
    return (first instanceof OraActionableWait) ? (OraActionableWait) first : null;
  }

  /** @return the sum of the sample counts of the row's data */
  public int getTotalCount()
  {
    return m_totalCount;
  }

  public String toString()
  {
    return m_key + "=" + m_totalCount + m_data;
  }
}
