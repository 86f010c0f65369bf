package oracle.sysman.emo.cmu;

/**
 * The client of an impact report: it says which errors the report records and keeps the most
 * severe error recorded.
 */
public interface CMImpactReporter
{
  /** Errors below this level are not recorded. */
  public int getLowestErrorToRecord();

  /** Takes the level of an error recorded, keeping the most severe. */
  public void updateMostSevereError(int errorLevel);
}
