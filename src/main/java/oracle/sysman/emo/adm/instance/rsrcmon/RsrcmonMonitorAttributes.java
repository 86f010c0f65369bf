package oracle.sysman.emo.adm.instance.rsrcmon;

/**
 * The figures of one consumer group (a row of v$rsrc_consumer_group): sessions active and waiting
 * now, and the counters since the instance started (requests, CPU wait time and waits, CPU time
 * consumed, yields).
 */
public class RsrcmonMonitorAttributes implements Cloneable
{
  public String consumer_group;
  public long   active_sessions;
  public long   sessions_waiting;
  public long   requests;
  public long   cpu_wait_time;
  public long   cpu_waits;
  public long   consumed_cpu_time;
  public long   yields;

  public RsrcmonMonitorAttributes()
  {
  }

  /**
   * The figures since the earlier ones were read: the counters less the earlier counters; the
   * sessions active and waiting are those of now.
   */
  public RsrcmonMonitorAttributes diff(RsrcmonMonitorAttributes earlier)
  {
    RsrcmonMonitorAttributes d = new RsrcmonMonitorAttributes();
    d.consumer_group = consumer_group;
    d.active_sessions = active_sessions;
    d.sessions_waiting = sessions_waiting;
    d.requests = requests - earlier.requests;
    d.cpu_wait_time = cpu_wait_time - earlier.cpu_wait_time;
    d.cpu_waits = cpu_waits - earlier.cpu_waits;
    d.consumed_cpu_time = consumed_cpu_time - earlier.consumed_cpu_time;
    d.yields = yields - earlier.yields;
    return d;
  }
}
