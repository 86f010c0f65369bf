package oracle.sysman.emo.rac.perform.metric.rt;

/**
 * The cluster cache coherency page's top 5 library cache locks (TOP_RAC_LIBRARY_CACHE, advanced
 * mode): the library cache namespaces with the most global enqueue service lock, pin and
 * invalidation requests over all instances.
 */
public class RacTopLibCacheLock extends RacLibCacheLock
{
  public RacTopLibCacheLock()
  {
    super("SELECT namespace, SUM(dlm_lock_requests), SUM(dlm_pin_requests), SUM(dlm_invalidations) "
      + "FROM gv$librarycache GROUP BY namespace "
      + "HAVING SUM(dlm_lock_requests + dlm_pin_requests + dlm_invalidations) > 0 "
      + "ORDER BY SUM(dlm_lock_requests + dlm_pin_requests + dlm_invalidations) DESC, namespace",
      header("NAME_SPACE"), 5);
  }
}
