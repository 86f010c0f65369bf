package oracle.sysman.emo.perf.ds.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emo.model.OraActCtx;
import oracle.sysman.emo.perf.ds.QuerySignature;
import oracle.sysman.emo.perf.ds.SQLDataSource;
import oracle.sysman.emo.perf.ds.StandardQueryCriteria;
import oracle.sysman.emo.perf.ds.StructuredResult;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.hist.SnapshotCache;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * The historical data of one instance, taken in snapshots: the workload repository (dba_hist
 * views) from release 10 on, Statspack tables (in the given schema) before. The metric groupings'
 * queries are those SnapshotSQLList supports for the release; a query's interval is that of the
 * two snapshots that bound it.
 */
public class SnapshotSQLDataSource extends SQLDataSource
{
  public SnapshotSQLDataSource(EMConnection conn, String schema, long dbId, int instanceNumber,
                               String version)
  {
    super(conn);
    m_schema = schema;
    m_dbId = dbId;
    m_instanceNumber = instanceNumber;
    m_version = version;
    m_snapshots = new SnapshotCache(new SnapshotCache.Loader()
    {
      public List load() throws Exception
      {
        return _loadSnapshots();
      }
    });
  }

  public long getDbId()
  {
    return m_dbId;
  }

  public int getInstanceNumber()
  {
    return m_instanceNumber;
  }

  public boolean isWorkloadRepository()
  {
    return VersionUtil.compareVersion(m_version, "10.0") >= 0;
  }

  public QuerySignature getQuerySignature(String name)
  {
    return getQuerySignature(name, null);
  }

  public QuerySignature getQuerySignature(String name, OraActCtx ctx)
  {
    Map queries = SnapshotSQLList.getSupportedQueries(m_version, ctx);
    return (queries == null) ? null : (QuerySignature) queries.get(name);
  }

  public SnapshotCache _getSnapshotDescriptorCache()
  {
    return m_snapshots;
  }

  private List _loadSnapshots() throws SQLException
  {
    boolean awr = isWorkloadRepository();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ArrayList list = new ArrayList();
    try
    {
      stmt = m_conn.prepareStatement(awr ? SnapshotSQLList.getAllSnapsOf10iTargetQuery()
                                         : SnapshotSQLList.getAllSnapsOf9iTargetQuery(m_schema));
      stmt.setLong(SnapshotSQLList.PARAM_SNAPSOFTARGET_DBID, m_dbId);
      stmt.setInt(SnapshotSQLList.PARAM_SNAPSOFTARGET_INSTNUM, m_instanceNumber);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        list.add(new SnapshotDescriptor(rs.getInt(SnapshotSQLList.COLUMN_SNAPSOFTARGET_SNAPID),
                                        rs.getTimestamp(SnapshotSQLList.COLUMN_SNAPSOFTARGET_TIMESTAMP),
                                        rs.getTimestamp(SnapshotSQLList.COLUMN_SNAPSOFTARGET_RESTART)));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return list;
  }

  /** All snapshots of the instance, oldest first. */
  public SnapshotDescriptor[] getAllSnapshots() throws SQLException
  {
    try
    {
      List all = m_snapshots.getSnapshots();
      return (SnapshotDescriptor[]) all.toArray(new SnapshotDescriptor[all.size()]);
    }
    catch (SQLException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new SQLException(e.toString());
    }
  }

  /**
   * The snapshots that end a period of data: all but the first one and each first one after an
   * instance startup.
   */
  public SnapshotDescriptor[] getAllEndingSnapshots() throws SQLException
  {
    SnapshotDescriptor[] all = getAllSnapshots();
    ArrayList ending = new ArrayList();
    for (int i = 1; i < all.length; i++)
    {
      Timestamp startup = all[i].getStartupTime();
      if (startup == null || startup.equals(all[i - 1].getStartupTime()))
        ending.add(all[i]);
    }
    return (SnapshotDescriptor[]) ending.toArray(new SnapshotDescriptor[ending.size()]);
  }

  /** The snapshot taken at that time, or null. */
  public SnapshotDescriptor getSnapshot(Timestamp time) throws SQLException
  {
    SnapshotDescriptor[] all = getAllSnapshots();
    for (int i = 0; i < all.length; i++)
    {
      if (all[i].getTime().equals(time))
        return all[i];
    }
    return null;
  }

  /** The snapshot with that id, or null. */
  public SnapshotDescriptor getSnapshot(int snapId) throws SQLException
  {
    SnapshotDescriptor[] all = getAllSnapshots();
    for (int i = 0; i < all.length; i++)
    {
      if (all[i].getSnapId() == snapId)
        return all[i];
    }
    return null;
  }

  /**
   * The two snapshots that bound the interval: the last one at or before its start (else the
   * first after it) and the first one at or after its end (else the last before it); fewer when
   * there are no two such snapshots.
   */
  public SnapshotDescriptor[] getBoundingSnapshots(Interval interval) throws SQLException
  {
    SnapshotDescriptor[] all = getAllSnapshots();
    SnapshotDescriptor begin = null, end = null;
    for (int i = 0; i < all.length; i++)
    {
      if (!all[i].getTime().after(interval.getStartTime()))
        begin = all[i];
      if (end == null && !all[i].getTime().before(interval.getEndTime()))
        end = all[i];
    }
    if (begin == null)
    {
      for (int i = 0; i < all.length && begin == null; i++)
        if (all[i].getTime().after(interval.getStartTime()))
          begin = all[i];
    }
    if (end == null)
    {
      for (int i = all.length - 1; i >= 0 && end == null; i--)
        if (all[i].getTime().before(interval.getEndTime()))
          end = all[i];
    }
    if (begin == null || end == null || begin.getSnapId() == end.getSnapId() ||
        end.getTime().before(begin.getTime()))
      return (begin == null) ? new SnapshotDescriptor[0] : new SnapshotDescriptor[] { begin };
    return new SnapshotDescriptor[] { begin, end };
  }

  /** The interval between the two snapshots that bound the requested one. */
  public Interval getBoundingInterval(Interval requested)
    throws InvalidIntervalException, NoSuchInstanceException
  {
    SnapshotDescriptor[] bounds;
    try
    {
      bounds = getBoundingSnapshots(requested);
    }
    catch (SQLException e)
    {
      throw new NoSuchInstanceException(e.getMessage());
    }
    if (bounds.length != 2)
      throw new InvalidIntervalException(requested);
    return new Interval(bounds[0].getTime(), bounds[1].getTime());
  }

  /** The startup times of the restarts between the interval's bounding snapshots. */
  public Timestamp[] getRestartsIn(Interval interval) throws SQLException
  {
    SnapshotDescriptor[] bounds = getBoundingSnapshots(interval);
    if (bounds.length != 2)
      return new Timestamp[0];
    return _restarts(bounds[0].getTime(), bounds[1].getTime());
  }

  /** The startup times of all restarts seen in the snapshots. */
  public Timestamp[] getAllRestarts() throws SQLException
  {
    return _restarts(null, null);
  }

  private Timestamp[] _restarts(Timestamp from, Timestamp to) throws SQLException
  {
    SnapshotDescriptor[] all = getAllSnapshots();
    ArrayList restarts = new ArrayList();
    for (int i = 1; i < all.length; i++)
    {
      Timestamp startup = all[i].getStartupTime();
      if (startup == null || startup.equals(all[i - 1].getStartupTime()))
        continue;
      if ((from == null || all[i].getTime().after(from)) && (to == null || !all[i].getTime().after(to)))
        restarts.add(startup);
    }
    return (Timestamp[]) restarts.toArray(new Timestamp[restarts.size()]);
  }

  /** The ids of the snapshots from begin to end, in order. */
  private int[] _snapIdsBetween(SnapshotDescriptor begin, SnapshotDescriptor end) throws SQLException
  {
    SnapshotDescriptor[] all = getAllSnapshots();
    ArrayList ids = new ArrayList();
    for (int i = 0; i < all.length; i++)
    {
      if (!all[i].getTime().before(begin.getTime()) && !all[i].getTime().after(end.getTime()))
        ids.add(new Integer(all[i].getSnapId()));
    }
    int[] result = new int[ids.size()];
    for (int i = 0; i < result.length; i++)
      result[i] = ((Integer) ids.get(i)).intValue();
    return result;
  }

  private SnapshotDescriptor[] _snapshotsOf(StandardQueryCriteria criteria)
  {
    ArrayList snaps = new ArrayList();
    for (int i = 0; i < criteria.size(); i++)
    {
      if (criteria.getValue(i) instanceof SnapshotDescriptor)
        snaps.add(criteria.getValue(i));
    }
    return (SnapshotDescriptor[]) snaps.toArray(new SnapshotDescriptor[snaps.size()]);
  }

  /** The command with its schema and snapshot list filled in. */
  protected String getCommand(QuerySignature signature, StandardQueryCriteria criteria)
  {
    String command = signature.getCommand(criteria);
    String schema = (m_schema == null || m_schema.length() == 0) ? "" : m_schema + ".";
    command = command.replace("$$schema", schema);
    if (command.indexOf("$$snapshots") >= 0)
    {
      StringBuffer list = new StringBuffer();
      try
      {
        SnapshotDescriptor[] snaps = _snapshotsOf(criteria);
        int[] ids = (snaps.length == 2) ? _snapIdsBetween(snaps[0], snaps[1]) : new int[0];
        for (int i = 0; i < ids.length; i++)
          list.append(i == 0 ? "" : ",").append(ids[i]);
      }
      catch (SQLException e)
      {
        // no snapshots: the list stays empty and the query reports it
      }
      command = command.replace("$$snapshots", list.toString());
    }
    return command;
  }

  protected int getCursorParamPos(QuerySignature signature)
  {
    return (signature instanceof DbidQuerySignature) ? ((DbidQuerySignature) signature).getCursorParamPos() : 0;
  }

  /**
   * Binds the parameters in order: the database id and instance number at their positions, a
   * snapshot by its id (all snapshots of the interval at the snapshot list), a time, the other
   * criteria values as they are.
   */
  protected void bindParameters(PreparedStatement stmt, QuerySignature signature,
                                StandardQueryCriteria criteria)
    throws SQLException
  {
    DbidQuerySignature dbidSig = (signature instanceof DbidQuerySignature) ? (DbidQuerySignature) signature : null;
    short[] types = signature.getParamTypes();
    SnapshotDescriptor[] snaps = _snapshotsOf(criteria);
    boolean snapListBound = false;
    int pos = 1;
    for (int i = 0; i < types.length; i++)
    {
      Object value = criteria.getValue(i);
      if (dbidSig != null && pos == dbidSig.getDbidParamPos())
      {
        stmt.setLong(pos++, m_dbId);
      }
      else if (dbidSig != null && pos == dbidSig.getInstNumParamPos())
      {
        stmt.setInt(pos++, m_instanceNumber);
      }
      else if (value instanceof SnapshotDescriptor && dbidSig != null && dbidSig.getSnapListParamPos() > 0)
      {
        // a command that holds the list in its text ($$snapshots, getCommand) binds none of it
        if (!snapListBound && snaps.length == 2 && signature.getCommand(criteria).indexOf("$$snapshots") < 0)
        {
          int[] ids = _snapIdsBetween(snaps[0], snaps[1]);
          for (int s = 0; s < DbidQuerySignature.SNAPLIST_SIZE; s++)
            stmt.setInt(pos++, ids.length == 0 ? -1 : ids[Math.min(s, ids.length - 1)]);
          snapListBound = true;
        }
      }
      else if (value instanceof SnapshotDescriptor)
      {
        SnapshotDescriptor snap = (SnapshotDescriptor) value;
        if (types[i] == 68)
          stmt.setTimestamp(pos++, snap.getTime());
        else
          stmt.setInt(pos++, snap.getSnapId());
      }
      else
      {
        bind(stmt, pos++, value);
      }
    }
  }

  /** The rows of the query; the result carries the interval's bounding snapshots. */
  public StructuredResult query(QuerySignature signature, StandardQueryCriteria criteria)
    throws Exception
  {
    StructuredResult result = super.query(signature, criteria);
    SnapshotDescriptor[] snaps = _snapshotsOf(criteria);
    if (snaps.length == 2)
      result.setContext(getSnapshotsBetween(snaps[0], snaps[1]));
    return result;
  }

  /** The snapshots from begin to end, in order. */
  public SnapshotDescriptor[] getSnapshotsBetween(SnapshotDescriptor begin, SnapshotDescriptor end)
    throws SQLException
  {
    SnapshotDescriptor[] all = getAllSnapshots();
    ArrayList list = new ArrayList();
    for (int i = 0; i < all.length; i++)
    {
      if (!all[i].getTime().before(begin.getTime()) && !all[i].getTime().after(end.getTime()))
        list.add(all[i]);
    }
    return (SnapshotDescriptor[]) list.toArray(new SnapshotDescriptor[list.size()]);
  }

  private final String m_schema;
  private final long m_dbId;
  private final int m_instanceNumber;
  private final String m_version;
  private final SnapshotCache m_snapshots;
}
