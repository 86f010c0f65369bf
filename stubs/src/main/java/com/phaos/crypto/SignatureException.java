/* Stand-in for the older security toolkit's error of a failed signature. */
package com.phaos.crypto;

public class SignatureException extends Exception
{
  public SignatureException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
