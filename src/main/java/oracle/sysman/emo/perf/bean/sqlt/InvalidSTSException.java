package oracle.sysman.emo.perf.bean.sqlt;

/** The SQL tuning set named does not exist. */
public class InvalidSTSException extends SQLTuningException
{
  public InvalidSTSException(String message)
  {
    super(message);
  }
}
