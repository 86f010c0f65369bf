/*
 * Stand-in for oracle.bali.share.util.WrappingThrowable: a throwable that wraps another.
 */
package oracle.bali.share.util;

public interface WrappingThrowable
{
  /** The wrapped throwable. */
  public Throwable getRootCause();
}
