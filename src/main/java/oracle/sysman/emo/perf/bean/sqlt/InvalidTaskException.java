package oracle.sysman.emo.perf.bean.sqlt;

/** The tuning task named does not exist. */
public class InvalidTaskException extends SQLTuningException
{
  public InvalidTaskException(String message)
  {
    super(message);
  }
}
