package oracle.sysman.emo.cmu;

import java.util.Comparator;
import java.util.TreeMap;

/**
 * A tree of values ordered by unique keys: keys that are Comparable in their own order, others by
 * their text. Putting a key already held is refused.
 */
public class CMUtilBtree
{
  private TreeMap m_map = new TreeMap(new Comparator()
  {
    public int compare(Object k1, Object k2)
    {
      if (k1 instanceof Comparable && k1.getClass().isInstance(k2))
        return ((Comparable)k1).compareTo(k2);
      return String.valueOf(k1).compareTo(String.valueOf(k2));
    }
  });

  public void put(Object key, Object value) throws CMUtilUniquenessException
  {
    if (m_map.containsKey(key))
      throw new CMUtilUniquenessException("duplicate key: " + key);
    m_map.put(key, value);
  }

  /** The value of the key; null when the tree does not hold it. */
  public Object get(Object key)
  {
    return m_map.get(key);
  }

  public int count()
  {
    return m_map.size();
  }

  public CMUtilBtreeEnum elements()
  {
    return new CMUtilBtreeEnum(m_map.entrySet().iterator());
  }
}
