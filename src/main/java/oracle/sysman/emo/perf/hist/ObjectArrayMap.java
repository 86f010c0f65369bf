package oracle.sysman.emo.perf.hist;

import java.util.Arrays;
import java.util.HashMap;

/**
 * A map whose keys are arrays of strings, equal when their elements are.
 */
public class ObjectArrayMap
{
  public Object get(String[] key)
  {
    return m_map.get(Arrays.asList(key));
  }

  public Object put(String[] key, Object value)
  {
    return m_map.put(Arrays.asList(key.clone()), value);
  }

  public int size()
  {
    return m_map.size();
  }

  private final HashMap m_map = new HashMap();
}
