/* Stand-in for the network library's error of a parameter file that cannot be read or parsed. */
package oracle.net.nl;

public class NLException extends Exception
{
  public NLException(String message)
  {
    super(message);
  }
}
