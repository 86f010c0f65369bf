/*
 * Stand-in for oracle.sysman.util.threadPoolManager.Worker: a pooled worker. It is given one
 * piece of work and the one to notify; once it has both it runs the work on its own thread and
 * then reports completion (or its death) to the notifiable.
 */
package oracle.sysman.util.threadPoolManager;

import java.util.TooManyListenersException;

public class Worker
{
  private final int m_id;
  private Runnable m_work;
  private WorkCompletionNotifiable m_notifiable;
  private boolean m_running;

  Worker(int id)
  {
    m_id = id;
  }

  public int getId()
  {
    return m_id;
  }

  public synchronized Runnable getWork() throws InterruptedException
  {
    return m_work;
  }

  public synchronized void setWork(Runnable work) throws WorkerBusyException
  {
    if (m_work != null)
      throw new WorkerBusyException("worker " + m_id + " already has work");
    m_work = work;
    startIfReady();
  }

  public synchronized void setWorkCompletionNotifiable(WorkCompletionNotifiable notifiable)
    throws TooManyListenersException
  {
    if (m_notifiable != null)
      throw new TooManyListenersException("worker " + m_id + " already has a listener");
    m_notifiable = notifiable;
    startIfReady();
  }

  synchronized void reset()
  {
    m_work = null;
    m_notifiable = null;
    m_running = false;
  }

  private void startIfReady()
  {
    if (m_running || m_work == null || m_notifiable == null)
      return;
    m_running = true;
    final Runnable work = m_work;
    final WorkCompletionNotifiable notifiable = m_notifiable;
    Thread t = new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          work.run();
        }
        catch (Throwable th)
        {
          notifiable.workerDied(Worker.this, work, th);
          return;
        }
        notifiable.workCompleted(Worker.this);
      }
    }, "Worker-" + m_id);
    t.setDaemon(true);
    t.start();
  }
}
