/* Stand-in for oracle.sysman.util.jdk.RingBuffer: a fixed-size buffer that keeps the last elements added. */
package oracle.sysman.util.jdk;

public class RingBuffer
{
  private final Object[] m_items;
  private int m_start = 0;
  private int m_size = 0;

  public RingBuffer(int capacity)
  {
    m_items = new Object[Math.max(0, capacity)];
  }

  /** Adds an element; when the buffer is full the oldest one is dropped. */
  public synchronized void add(Object item)
  {
    if (m_items.length == 0)
      return;
    if (m_size < m_items.length)
    {
      m_items[(m_start + m_size) % m_items.length] = item;
      m_size++;
    }
    else
    {
      m_items[m_start] = item;
      m_start = (m_start + 1) % m_items.length;
    }
  }

  /** The element at index, the oldest being 0. */
  public synchronized Object elementAt(int index)
  {
    if (index < 0 || index >= m_size)
      throw new ArrayIndexOutOfBoundsException(index);
    return m_items[(m_start + index) % m_items.length];
  }

  public synchronized int size()
  {
    return m_size;
  }
}
