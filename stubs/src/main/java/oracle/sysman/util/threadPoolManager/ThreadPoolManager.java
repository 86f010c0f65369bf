/*
 * Stand-in for oracle.sysman.util.threadPoolManager.ThreadPoolManager: hands out at most max
 * workers at a time; a returned worker can be handed out again.
 */
package oracle.sysman.util.threadPoolManager;

import java.util.ArrayList;
import java.util.List;

public class ThreadPoolManager
{
  private final int m_max;
  private final List<Worker> m_free = new ArrayList<Worker>();
  private int m_count = 0;

  public ThreadPoolManager(int min, int max)
  {
    m_max = Math.max(min, max);
    for (int i = 0; i < min; i++)
      m_free.add(new Worker(++m_count));
  }

  public synchronized Worker getWorker() throws NoAvailabilityException
  {
    if (!m_free.isEmpty())
      return m_free.remove(m_free.size() - 1);
    if (m_count >= m_max)
      throw new NoAvailabilityException("all " + m_max + " workers are busy");
    return new Worker(++m_count);
  }

  public synchronized void returnWorker(Worker worker)
  {
    if (worker == null)
      return;
    worker.reset();
    if (!m_free.contains(worker))
      m_free.add(worker);
  }
}
