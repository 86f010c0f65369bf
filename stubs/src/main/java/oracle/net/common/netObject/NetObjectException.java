/* Stand-in for the network library's net object error. */
package oracle.net.common.netObject;

public class NetObjectException extends Exception
{
  public NetObjectException(String message)
  {
    super(message);
  }
}
