package oracle.sysman.emo.perf.hist;

/**
 * The interval has fewer snapshots than the data needs.
 */
public class NotEnoughSnapshotsException extends Exception
{
  public NotEnoughSnapshotsException(String message)
  {
    super(message);
  }
}
