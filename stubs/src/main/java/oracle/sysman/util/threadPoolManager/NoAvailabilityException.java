/* Stand-in for oracle.sysman.util.threadPoolManager.NoAvailabilityException: the pool has no free worker. */
package oracle.sysman.util.threadPoolManager;

public class NoAvailabilityException extends Exception
{
  public NoAvailabilityException()
  {
    super();
  }

  public NoAvailabilityException(String message)
  {
    super(message);
  }
}
