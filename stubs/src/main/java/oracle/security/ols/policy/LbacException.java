/* Stand-in for the label security library's error. */
package oracle.security.ols.policy;

public class LbacException extends Exception
{
  public LbacException(String message)
  {
    super(message);
  }
}
