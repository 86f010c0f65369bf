package oracle.sysman.emo.perf.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The historical data of the database instances a repository holds: the workload repository
 * (dba_hist views) from release 10 on, Statspack tables of a schema before. Named data collections
 * are gathered by the DataGatherer registered under the name.
 */
public class HistoricalDataService extends DataService
{
  public static Category s_log = Category.getInstance("em.database.historical");

  /** Data collection name to the DataGatherer class that gathers it. */
  private static final Map s_gatherers = new HashMap();
  static
  {
    s_gatherers.put("ASH_HIST_ACTIVITY", "oracle.sysman.emo.perf.metric.hist.AshHistActivity");
    s_gatherers.put("ASH_HIST_ACTIVITY_ROLLUP", "oracle.sysman.emo.perf.metric.hist.AshHistActivityRollup");
    s_gatherers.put("RAC_HIST_PERF_SERVICE", "oracle.sysman.emo.rac.perform.metric.hist.RacHistPerfService");
    s_gatherers.put("RAC_HIST_PERF_IO_CONSUMER_GROUP", "oracle.sysman.emo.rac.perform.metric.hist.RacHistDetailIOConsumerGroup");
    // the cluster database's page: its connected instance's I/O and parallel execution, as the
    // instance's page; the hosts' load, cache coherency and instances from the cluster's gatherers
    s_gatherers.put("RAC_HIST_PERF_IO_FUNCTION", "oracle.sysman.emo.perf.metric.hist.HistPerfData$IOFunctions");
    s_gatherers.put("RAC_HIST_PERF_PQ", "oracle.sysman.emo.perf.metric.hist.HistPerfData$PQ");
    s_gatherers.put("RAC_HIST_DETAIL_HOST_LOAD_AVG", "oracle.sysman.emo.rac.perform.metric.hist.RacHistDetailHostLoadAvg");
    s_gatherers.put("RAC_HIST_DETAIL_CCC", "oracle.sysman.emo.rac.perform.metric.hist.RacHistDetailCCC");
    s_gatherers.put("RAC_HIST_PERF_INSTANCE", "oracle.sysman.emo.rac.perform.metric.hist.RacHistPerfInstance");
    s_gatherers.put("WAITS112_HIST", "oracle.sysman.emo.rac.perform.metric.hist.RacHistPerfWaits112");
    s_gatherers.put("CPU_HIST", "oracle.sysman.emo.perf.metric.hist.HistPerfData$Cpu");
    s_gatherers.put("HOST112_HIST", "oracle.sysman.emo.perf.metric.hist.HistPerfData$Host112");
    s_gatherers.put("IO_HIST", "oracle.sysman.emo.perf.metric.hist.HistPerfData$IO");
    s_gatherers.put("IO_FUNCTION_HIST", "oracle.sysman.emo.perf.metric.hist.HistPerfData$IOFunctions");
    s_gatherers.put("IO_CONSUMER_GROUP_HIST", "oracle.sysman.emo.perf.metric.hist.HistPerfData$IOConsumerGroups");
    s_gatherers.put("PQ_HIST", "oracle.sysman.emo.perf.metric.hist.HistPerfData$PQ");
    s_gatherers.put("SERVICES_HIST", "oracle.sysman.emo.perf.metric.hist.HistPerfData$Services");
  }

  protected HistoricalDataService(EMConnection conn, String schema)
  {
    m_conn = conn;
    m_schema = schema;
  }

  /** The historical data reachable through the connection (Statspack in the given schema). */
  public static DataService getDataService(EMConnection conn, String statspackSchema)
  {
    return new HistoricalDataService(conn, statspackSchema);
  }

  public void refreshConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  EMConnection _getConnection()
  {
    return m_conn;
  }

  public String getStatspackSchemaName()
  {
    return m_schema;
  }

  private boolean _isWorkloadRepository()
  {
    return m_conn.isVersionEqualOrHigher("10.1");
  }

  /** The gatherer of that class working for this service, made on first use. */
  public synchronized DataGatherer getDataGatherer(Class dataGathererClass)
  {
    DataGatherer gatherer = (DataGatherer) m_dataGatherers.get(dataGathererClass);
    if (gatherer == null && DataGatherer.class.isAssignableFrom(dataGathererClass))
    {
      try
      {
        java.lang.reflect.Constructor c = dataGathererClass.getDeclaredConstructor();
        c.setAccessible(true);
        gatherer = (DataGatherer) c.newInstance();
        gatherer.setDataService(this);
        m_dataGatherers.put(dataGathererClass, gatherer);
      }
      catch (Exception x)
      {
        new ExceptionLogger(s_log).logStackTrace(x);
      }
    }
    return gatherer;
  }

  public Object getData(String name, Object context, long dbId, int instanceNumber,
                        Interval interval)
    throws Exception
  {
    String className = (String) s_gatherers.get(name);
    if (className == null)
      throw new MetricNotFoundException(name);
    DataGatherer gatherer = getDataGatherer(Class.forName(className));
    if (gatherer == null)
      throw new MetricNotFoundException(name);
    return gatherer.getData(context, dbId, instanceNumber, interval);
  }

  /**
   * The snapshots of the instance within the interval, oldest first; with the snapshot before it
   * too when asked (the start of the first period).
   */
  public TimestampAndSnapIDSet[] getTimestampAndSnapIDSets(long dbId, int instanceNumber,
                                                          Interval interval, boolean withPrevious)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ArrayList sets = new ArrayList();
    TimestampAndSnapIDSet previous = null;
    try
    {
      stmt = m_conn.prepareStatement(_isWorkloadRepository() ? DataServiceSQLList.allSnapsOfTargetQuery10i
                                                             : DataServiceSQLList.getAllSnapsOfTargetQuery(m_schema));
      stmt.setLong(DataServiceSQLList.PARAM_SNAPSOFTARGET_DBID, dbId);
      stmt.setInt(DataServiceSQLList.PARAM_SNAPSOFTARGET_INSTNUM, instanceNumber);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        TimestampAndSnapIDSet set =
          new TimestampAndSnapIDSet(rs.getTimestamp(DataServiceSQLList.COLUMN_SNAPSOFTARGET_TIMESTAMP),
                                    rs.getInt(DataServiceSQLList.COLUMN_SNAPSOFTARGET_SNAPID));
        if (interval == null || interval.includes(set.getTimestamp()))
          sets.add(set);
        else if (set.getTimestamp().before(interval.getStartTime()))
          previous = set;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    if (withPrevious && previous != null)
      sets.add(0, previous);
    return (TimestampAndSnapIDSet[]) sets.toArray(new TimestampAndSnapIDSet[sets.size()]);
  }

  /** The instances with historical data (read once; again when asked to refresh). */
  public synchronized DBTargets getHistoricalDBTargets(boolean refresh) throws SQLException
  {
    if (m_targets == null || refresh)
    {
      DBTargets targets = new DBTargets();
      if (m_targets != null)
        targets.m_snapshots.putAll(m_targets.m_snapshots);
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = m_conn.prepareStatement(_isWorkloadRepository() ? DataServiceSQLList.histDBTargetsQuery10i
                                                               : DataServiceSQLList.getHistDBTargetsQuery(m_schema));
        rs = stmt.executeQuery();
        while (rs.next())
        {
          targets.m_instances.add(new Object[] {
            new Long(rs.getLong(DataServiceSQLList.COLUMN_HISTDBTARGETS_DBID)),
            new Integer(rs.getInt(DataServiceSQLList.COLUMN_HISTDBTARGETS_INST_NUM)),
            rs.getTimestamp(DataServiceSQLList.COLUMN_HISTDBTARGETS_START_TIME),
            rs.getString(DataServiceSQLList.COLUMN_HISTDBTARGETS_HOST_NAME),
            rs.getString(DataServiceSQLList.COLUMN_HISTDBTARGETS_DB_NAME),
            new Integer(rs.getInt(DataServiceSQLList.COLUMN_HISTDBTARGETS_SNAP_ID)),
            rs.getString(DataServiceSQLList.COLUMN_HISTDBTARGETS_INST_NAME) });
        }
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
      m_targets = targets;
    }
    return m_targets;
  }

  /**
   * The instances with historical data: for each startup, { dbid, instance number, startup time,
   * host, database name, first snapshot id, instance name }; and the snapshot caches of the
   * instances the console models.
   */
  public static class DBTargets
  {
    public List getInstances()
    {
      return m_instances;
    }

    public void setInstanceSnapshots(long dbId, int instanceNumber, SnapshotCache snapshots)
    {
      m_snapshots.put(dbId + "/" + instanceNumber, snapshots);
    }

    public SnapshotCache getInstanceSnapshots(long dbId, int instanceNumber)
    {
      return (SnapshotCache) m_snapshots.get(dbId + "/" + instanceNumber);
    }

    private final ArrayList m_instances = new ArrayList();
    private final HashMap m_snapshots = new HashMap();
  }

  private EMConnection m_conn;
  private final String m_schema;
  private final HashMap m_dataGatherers = new HashMap();
  private DBTargets m_targets;
}
