package oracle.sysman.emo.rac.perform.metric.rt;

/**
 * The cluster cache coherency page's row cache locks by instance (RAC_ROW_CACHE, advanced mode):
 * each instance's global enqueue service requests and conflicts of its dictionary (row) cache and
 * the conflicts' share of the requests (%).
 */
public class RacRowCacheLock extends RacLibCacheLock
{
  public RacRowCacheLock()
  {
    this("SELECT i.instance_name, SUM(r.dlm_requests), SUM(r.dlm_conflicts), "
      + "SUM(r.dlm_conflicts) * 100 / NULLIF(SUM(r.dlm_requests), 0) FROM gv$rowcache r, gv$instance i "
      + "WHERE r.inst_id = i.inst_id GROUP BY i.inst_id, i.instance_name ORDER BY i.inst_id",
      "INSTANCE_NAME", 0);
  }

  protected RacRowCacheLock(String sql, String nameColumn, int maxRows)
  {
    super(sql, header(nameColumn, new String[] { "DLM_REQUESTS", "DLM_CONFLICTS", "CONFLICT_PRCNT" }),
          maxRows);
  }
}
