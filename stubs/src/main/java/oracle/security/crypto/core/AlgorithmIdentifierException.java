/* Stand-in for the security toolkit's error for an algorithm that is not available. */
package oracle.security.crypto.core;

public class AlgorithmIdentifierException extends Exception
{
  public AlgorithmIdentifierException(String message)
  {
    super(message);
  }
}
