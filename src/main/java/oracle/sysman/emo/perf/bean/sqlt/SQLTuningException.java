package oracle.sysman.emo.perf.bean.sqlt;

/**
 * A SQL tuning operation that cannot be done: a missing task or statement, a task that is not
 * there, or a failure of the database reported with its message.
 */
public class SQLTuningException extends Exception
{
  public SQLTuningException(String message)
  {
    super(message);
  }

  public SQLTuningException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
