/* Stand-in for oracle.sysman.util.threadPoolManager.WorkCompletionNotifiable: told when a pooled worker has finished or died. */
package oracle.sysman.util.threadPoolManager;

public interface WorkCompletionNotifiable
{
  void workCompleted(Worker worker);

  void workerDied(Worker worker, Runnable work, Throwable t);
}
