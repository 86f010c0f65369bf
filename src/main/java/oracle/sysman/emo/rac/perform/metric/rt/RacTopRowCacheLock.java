package oracle.sysman.emo.rac.perform.metric.rt;

/**
 * The cluster cache coherency page's top 5 row cache locks (TOP_RAC_ROW_CACHE, advanced mode):
 * the dictionary cache parameters with the most global enqueue service requests over all
 * instances, their conflicts and the conflicts' share of the requests (%).
 */
public class RacTopRowCacheLock extends RacRowCacheLock
{
  public RacTopRowCacheLock()
  {
    super("SELECT parameter, SUM(dlm_requests), SUM(dlm_conflicts), "
      + "SUM(dlm_conflicts) * 100 / NULLIF(SUM(dlm_requests), 0) FROM gv$rowcache GROUP BY parameter "
      + "HAVING SUM(dlm_requests) > 0 ORDER BY SUM(dlm_requests) DESC, parameter", "PARAMETER", 5);
  }
}
