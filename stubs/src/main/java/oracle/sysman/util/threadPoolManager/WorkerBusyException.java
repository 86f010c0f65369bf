/* Stand-in for oracle.sysman.util.threadPoolManager.WorkerBusyException: the worker already has work. */
package oracle.sysman.util.threadPoolManager;

public class WorkerBusyException extends Exception
{
  public WorkerBusyException()
  {
    super();
  }

  public WorkerBusyException(String message)
  {
    super(message);
  }
}
