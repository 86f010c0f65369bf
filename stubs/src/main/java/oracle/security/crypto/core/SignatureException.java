/* Stand-in for the security toolkit's error of a failed signature. */
package oracle.security.crypto.core;

public class SignatureException extends Exception
{
  public SignatureException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
