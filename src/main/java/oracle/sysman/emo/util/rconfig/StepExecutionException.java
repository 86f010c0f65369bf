package oracle.sysman.emo.util.rconfig;

/**
 * A step of a cluster configuration request could not be built, sent or read.
 */
public class StepExecutionException extends Exception
{
  public StepExecutionException(String message)
  {
    super(message);
  }

  public StepExecutionException(Exception cause)
  {
    super(cause.getMessage(), cause);
  }
}
