package oracle.sysman.emo.cmu;

/**
 * An internal inconsistency found by the change management utilities and the reorganization
 * engine.
 */
public class CMUtilAssertionException extends Exception
{
  public CMUtilAssertionException(String message)
  {
    super(message);
  }

  /** Throws when the condition does not hold. */
  public static void assertException(boolean condition, String message) throws CMUtilAssertionException
  {
    if (!condition)
      throw new CMUtilAssertionException(message);
  }
}
