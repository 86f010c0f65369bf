package oracle.sysman.emo.perf.hist;

/**
 * A source of named data collections (historical metrics) of a database instance.
 */
public abstract class DataService
{
  /**
   * The named data collection of the instance for the interval.
   *
   * @param name the collection
   * @param context the client's context (may be null)
   */
  public abstract Object getData(String name, Object context, long dbId, int instanceNumber,
                                 Interval interval)
    throws Exception;
}
