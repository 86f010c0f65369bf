package oracle.sysman.emo.perf.hist;

/**
 * The instance has no historical data to read (or it cannot be read).
 */
public class NoSuchInstanceException extends Exception
{
  public NoSuchInstanceException()
  {
    super();
  }

  public NoSuchInstanceException(String message)
  {
    super(message);
  }
}
