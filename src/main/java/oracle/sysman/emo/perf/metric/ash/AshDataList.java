package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.model.OraActionableWait;
import oracle.sysman.emo.model.OraConcept;
import oracle.sysman.emo.perf.hist.Interval;

/**
 * The rows of a table of ASH data, a list of {@link AshKeyAndData}: data added under a key that
 * already has a row goes to that row. Rows can be sorted and trimmed as a list; the key index is
 * rebuilt when the rows change through the list.
 */
public class AshDataList extends ArrayList
{
  private final Map m_index = new HashMap();

  public AshDataList()
  {
  }

  /**
   * Adds a piece of ASH data under a key.
   * @param key the key of its row
   * @param data the data; its count adds to the row's total
   * @return the row
   */
  public AshKeyAndData add(Object key, AshData data)
  {
    return addData(key, data, data == null ? 0 : data.getCount());
  }

  /**
   * Adds the pieces of one row's data, under a key of their own.
   * @param rowData the data of the row
   * @return the row
   */
  public AshKeyAndData addRow(AshData[] rowData)
  {
    AshKeyAndData row = new AshKeyAndData(rowData);
    if (rowData != null)
      for (int i = 0; i < rowData.length; i++)
        if (rowData[i] != null)
          row.add(rowData[i], rowData[i].getCount());
    super.add(row);
    m_index.put(new Key(row.getKey()), row);
    return row;
  }

  /**
   * Adds a wait of an actionable (a session, a SQL, ...) or of a resource. Waits of the same
   * actionable or resource share one row; the samples counted are the wait's frequency over the
   * interval.
   * @param wait the wait
   * @param interval the interval
   * @return the row
   */
  public AshKeyAndData add(OraActionableWait wait, Interval interval)
  {
    OraConcept of = (wait.getActionable() != null) ? (OraConcept) wait.getActionable()
                                                   : (OraConcept) wait.getResource();
    Object key = (of == null) ? null
      : Arrays.asList(new Object[] { of.getClass().getName(), Arrays.asList(of.getKey()) });
    int count = (int) Math.round(wait.getFrequency(interval).getSum());
    return addData(key, wait, count);
  }

  private AshKeyAndData addData(Object key, Object data, int count)
  {
    if (m_index.size() != size())
      reindex();
    Key k = new Key(key);
    AshKeyAndData row = (AshKeyAndData) m_index.get(k);
    if (row == null)
    {
      row = new AshKeyAndData(key);
      super.add(row);
      m_index.put(k, row);
    }
    row.add(data, count);
    return row;
  }

  private void reindex()
  {
    m_index.clear();
    for (int i = 0; i < size(); i++)
    {
      AshKeyAndData row = (AshKeyAndData) get(i);
      m_index.put(new Key(row.getKey()), row);
    }
  }

  public void clear()
  {
    super.clear();
    m_index.clear();
  }

  /**
   * @param row index of a row
   * @return the first piece of data of the row
   */
  public Object getAshData(int row)
  {
    return ((AshKeyAndData) get(row)).getFirstData();
  }

  /**
   * @param row index of a row
   * @return all pieces of data of the row
   */
  public ArrayList getAshDataList(int row)
  {
    return ((AshKeyAndData) get(row)).getData();
  }

  /**
   * @param row index of a row
   * @return the total sample count of the row
   */
  public int getCount(int row)
  {
    return ((AshKeyAndData) get(row)).getTotalCount();
  }

  /** @return the largest total sample count of a row, 0 without rows */
  public int getMaximumCount()
  {
    int max = 0;
    for (int i = 0; i < size(); i++)
      max = Math.max(max, ((AshKeyAndData) get(i)).getTotalCount());
    return max;
  }

  /** @return the sum of the rows' total sample counts */
  public int getTotalCount()
  {
    int sum = 0;
    for (int i = 0; i < size(); i++)
      sum += ((AshKeyAndData) get(i)).getTotalCount();
    return sum;
  }

  /** Key of the index: compares arrays by their elements. */
  private static final class Key
  {
    private final Object m_key;

    Key(Object key)
    {
      m_key = key;
    }

    public boolean equals(Object o)
    {
      if (!(o instanceof Key))
        return false;
      Object other = ((Key) o).m_key;
      if (m_key instanceof Object[] && other instanceof Object[])
        return Arrays.deepEquals((Object[]) m_key, (Object[]) other);
      return m_key == null ? other == null : m_key.equals(other);
    }

    public int hashCode()
    {
      if (m_key instanceof Object[])
        return Arrays.deepHashCode((Object[]) m_key);
      return m_key == null ? 0 : m_key.hashCode();
    }
  }
}
