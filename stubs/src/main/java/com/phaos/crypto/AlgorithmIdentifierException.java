/* Stand-in for the older security toolkit's error for an algorithm that is not available. */
package com.phaos.crypto;

public class AlgorithmIdentifierException extends Exception
{
  public AlgorithmIdentifierException(String message)
  {
    super(message);
  }
}
