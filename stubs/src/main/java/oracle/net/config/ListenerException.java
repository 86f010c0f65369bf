/* Stand-in for the network configuration library's listener error, with its error number. */
package oracle.net.config;

public class ListenerException extends Exception
{
  public int errno;

  public ListenerException(int errno, String message)
  {
    super(message);
    this.errno = errno;
  }
}
