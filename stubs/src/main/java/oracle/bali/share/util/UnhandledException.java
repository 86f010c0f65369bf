/*
 * Stand-in for oracle.bali.share.util.UnhandledException: an unchecked exception that wraps another.
 */
package oracle.bali.share.util;

public class UnhandledException extends RuntimeException implements WrappingThrowable
{
  public UnhandledException(Throwable cause)
  {
    super(cause);
  }

  public Throwable getRootCause()
  {
    return getCause();
  }
}
