package oracle.sysman.emo.perf.metric.rt;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.util.DbConst;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The wait events and wait classes of a database, for the metrics: read through the connection's
 * ValueResolver (v$event_name). Wait classes that are not discarded are all but Idle, and Cluster
 * only on a cluster database.
 */
public class WaitsList
{
  /** The wait classes charted for a cluster database. */
  public static final String[] RAC_NON_DISCARDED_WAIT_CLASSES =
    DbConst.NON_DISCARDED_WAIT_CLASSES_WITH_CLUSTER;

  /** The connection's resolver; a failure to build it is passed on unchecked. */
  private static ValueResolver _resolver(EMConnection conn)
  {
    try
    {
      return ValueResolver.getValueResolver(conn);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  public static String getEventNameFromNum(int eventNum, EMConnection conn)
  {
    return _resolver(conn).getEventNameFromNum(eventNum);
  }

  public static int getEventNumFromName(String eventName, EMConnection conn)
  {
    return _resolver(conn).getEventNumFromName(eventName);
  }

  public static String getWaitClass(String waitEvent, EMConnection conn)
  {
    return _resolver(conn).getWaitClass(waitEvent);
  }

  /** The wait events of a wait class (null for an unknown class). */
  public static String[] getWaitEvents(String waitClass, EMConnection conn)
  {
    return _resolver(conn).getWaitEvents(waitClass);
  }

  public static String[] getNonDiscardedWaitEvents(EMConnection conn)
  {
    return _resolver(conn).getNonDiscardedWaitEvents();
  }

  public static String[] getNonDiscardedWaitClasses(EMConnection conn)
  {
    return ValueResolver.getNonDiscardedWaitClasses(conn);
  }

  /** The wait classes of the request's target, without a connection to it. */
  public static String[] getNonDiscardedWaitClasses(ServletContext context,
                                                    HttpServletRequest request)
  {
    return isRac(context, request) ? DbConst.NON_DISCARDED_WAIT_CLASSES_WITH_CLUSTER
                                   : DbConst.NON_DISCARDED_WAIT_CLASSES_NO_CLUSTER;
  }

  public static boolean isRac(EMConnection conn)
  {
    return ValueResolver.isRac(conn);
  }

  /** Whether the request's target (parameters target and type) is part of a cluster database. */
  public static boolean isRac(ServletContext context, HttpServletRequest request)
  {
    return RacTargetUtil.isRac(context, request, request.getParameter("target"),
                               request.getParameter("type"));
  }

  /**
   * The wait class of an event without a connection, for a database release that has none of
   * its own (before 10g): a wait class name stays as it is; an event of the wait bottleneck
   * metric gets its class; any other event is Other.
   */
  public static String getWaitClass(String name, String dbVersion)
  {
    if (name == null)
      return null;
    for (int i = 0; i < DbConst.NON_DISCARDED_WAIT_CLASSES_WITH_CLUSTER.length; i++)
    {
      if (DbConst.NON_DISCARDED_WAIT_CLASSES_WITH_CLUSTER[i].equals(name))
        return name;
    }
    for (int i = 0; i < s_events.length; i++)
    {
      if (s_events[i][1].equals(name))
        return s_events[i][2];
    }
    return DbConst.OTHER;
  }

  /** The wait bottleneck metric's columns and the wait event each one measures. */
  public static HashMap getMetricColumnToWaitEvent()
  {
    HashMap map = new HashMap(s_events.length * 2);
    for (int i = 0; i < s_events.length; i++)
      map.put(s_events[i][0], s_events[i][1]);
    return map;
  }

  /** { metric column, wait event, wait class } */
  private static final String[][] s_events = {
    {"local_write_wait_pct", "local write wait", DbConst.USER_IO},
    {"net_reset_to_client_pct", "SQL*Net break/reset to client", DbConst.APPLICATION},
    {"net_reset_to_dblink_pct", "SQL*Net break/reset to dblink", DbConst.APPLICATION},
    {"enqueue_dml_pct", "enq: TM - contention", DbConst.APPLICATION},
    {"enqueue_row_lock_pct", "enq: TX - row lock contention", DbConst.APPLICATION},
    {"enqueue_userdef_pct", "enq: UL - contention", DbConst.APPLICATION},
    {"log_file_sync_pct", "log file sync", DbConst.COMMIT},
    {"buffer_busy_waits_pct", "buffer busy waits", DbConst.CONCURRENCY},
    {"latch_cache_buffer_chains_pct", "latch: cache buffers chains", DbConst.CONCURRENCY},
    {"latch_library_cache_pct", "latch: library cache", DbConst.CONCURRENCY},
    {"library_cache_load_lock_pct", "library cache load lock", DbConst.CONCURRENCY},
    {"library_cache_lock_pct", "library cache lock", DbConst.CONCURRENCY},
    {"library_cache_pin_pct", "library cache pin", DbConst.CONCURRENCY},
    {"pipe_put_pct", "pipe put", DbConst.CONCURRENCY},
    {"row_cache_lock_pct", "row cache lock", DbConst.CONCURRENCY},
    {"latch_shared_pool_pct", "latch: shared pool", DbConst.CONCURRENCY},
    {"enqueue_hw_pct", "enq: HW - contention", DbConst.CONFIGURATION},
    {"enqueue_st_pct", "enq: ST - contention", DbConst.CONFIGURATION},
    {"enqueue_alloc_itl_pct", "enq: TX - allocate ITL entry", DbConst.CONFIGURATION},
    {"free_buffer_waits_pct", "free buffer waits", DbConst.CONFIGURATION},
    {"latch_redo_copy_pct", "latch: redo copy", DbConst.CONFIGURATION},
    {"log_buffer_space_pct", "log buffer space", DbConst.CONFIGURATION},
    {"log_file_switch_arch_pct", "log file switch (archiving needed)", DbConst.CONFIGURATION},
    {"log_file_switch_ckpt_pct", "log file switch (checkpoint incomplete)", DbConst.CONFIGURATION},
    {"log_file_switch_complete_pct", "log file switch completion", DbConst.CONFIGURATION},
    {"log_switch_arch_pct", "log switch/archive", DbConst.CONFIGURATION},
    {"write_complete_waits_pct", "write complete waits", DbConst.CONFIGURATION},
    {"net_msg_to_client_pct", "SQL*Net message to client", DbConst.NETWORK},
    {"net_msg_to_dblink_pct", "SQL*Net message to dblink", DbConst.NETWORK},
    {"net_more_from_client_pct", "SQL*Net more data from client", DbConst.NETWORK},
    {"net_more_from_dblink_pct", "SQL*Net more data from dblink", DbConst.NETWORK},
    {"net_more_to_client_pct", "SQL*Net more data to client", DbConst.NETWORK},
    {"net_more_to_dblink_pct", "SQL*Net more data to dblink", DbConst.NETWORK},
    {"db_file_scattered_read_pct", "db file scattered read", DbConst.USER_IO},
    {"db_file_sequential_read_pct", "db file sequential read", DbConst.USER_IO},
    {"db_file_single_write_pct", "db file single write", DbConst.USER_IO},
    {"direct_path_read_pct", "direct path read", DbConst.USER_IO},
    {"direct_path_read_lob_pct", "direct path read (lob)", DbConst.USER_IO},
    {"direct_path_write_pct", "direct path write", DbConst.USER_IO},
    {"direct_path_write_lob_pct", "direct path write (lob)", DbConst.USER_IO},
    {"latch_free_pct", "latch free", DbConst.OTHER},
    {"enqueue_pct", "enqueue", DbConst.OTHER},
  };
}
