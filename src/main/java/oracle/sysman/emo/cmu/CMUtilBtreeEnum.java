package oracle.sysman.emo.cmu;

import java.util.Iterator;
import java.util.Map;

/**
 * Goes through the elements of a CMUtilBtree in key order.
 */
public class CMUtilBtreeEnum
{
  private Iterator m_it;

  CMUtilBtreeEnum(Iterator entries)
  {
    m_it = entries;
  }

  public boolean hasMoreElements()
  {
    return m_it.hasNext();
  }

  /** The next element; null after the last. */
  public CMUtilBtreeElement nextElement()
  {
    if (!m_it.hasNext())
      return null;
    Map.Entry e = (Map.Entry)m_it.next();
    return new CMUtilBtreeElement(e.getKey(), e.getValue());
  }
}
