package oracle.sysman.emo.perf.metric.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import oracle.sysman.emo.model.OraActCtx;
import oracle.sysman.emo.perf.ds.DataSource;
import oracle.sysman.emo.perf.ds.hist.SnapshotSQLDataSource;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.Timestamped;
import oracle.sysman.emo.perf.metric.DeltaMetricComputation;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.util.DbFileAttr;
import oracle.sysman.emo.util.DbObjAttr;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A database instance whose historical data is mined: its database id, instance number and
 * release, the data source of its snapshots, and the lookups of names (files, objects, users) its
 * data refers to by number.
 */
public class MonitoredInstance
{
  /** The instance of the connection. */
  public MonitoredInstance(EMConnection conn, String statspackSchema) throws java.sql.SQLException
  {
    this(conn, statspackSchema, conn.getDBID(), conn.getInstanceNumber());
  }

  public MonitoredInstance(EMConnection conn, String statspackSchema, long dbId, int instanceNumber)
  {
    m_conn = conn;
    m_dbId = dbId;
    m_instanceNumber = instanceNumber;
    m_version = conn.getDBVersion();
    m_dataSource = new SnapshotSQLDataSource(conn, statspackSchema, dbId, instanceNumber, m_version);
  }

  public long getId()
  {
    return m_dbId;
  }

  public int getNumber()
  {
    return m_instanceNumber;
  }

  public String getVersion()
  {
    return m_version;
  }

  /** The data source of the instance's snapshots (the same for every interval). */
  public DataSource supplyDataSource(Interval interval)
  {
    return m_dataSource;
  }

  private SimpleMetricGrouping _grouping(Measurable measurable)
  {
    String name = measurable.getGrouping();
    return new SimpleMetricGrouping(name, SimpleMetricGrouping._getMeasurablesFor(name, m_version));
  }

  /** Whether the instance's data source has the query of the measurable's grouping. */
  public boolean supportsMetric(Measurable measurable, Interval interval)
  {
    return supportsMetric(measurable, interval, null);
  }

  public boolean supportsMetric(Measurable measurable, Interval interval, OraActCtx ctx)
  {
    return m_dataSource.getQuerySignature(measurable.getGrouping(), ctx) != null;
  }

  /** Computes the grouping of the measurable over the interval, for the key (and context). */
  public DeltaMetricComputation computeMetric(Measurable measurable, Interval interval, String[] key)
    throws Exception
  {
    return computeMetric(measurable, interval, key, null);
  }

  public DeltaMetricComputation computeMetric(Measurable measurable, Interval interval, String[] key,
                                              OraActCtx ctx)
    throws Exception
  {
    return _grouping(measurable).computeMetrics(supplyDataSource(interval), interval, key, ctx);
  }

  /** The wait events of each wait class that is not discarded (class name to a Set of events). */
  public Map classifyWaits() throws Exception
  {
    ValueResolver resolver = ValueResolver.getValueResolver(m_conn);
    String[] classes = ValueResolver.getNonDiscardedWaitClasses(m_conn);
    LinkedHashMap classification = new LinkedHashMap();
    for (int i = 0; i < classes.length; i++)
    {
      String[] events = resolver.getWaitEvents(classes[i]);
      classification.put(classes[i], new LinkedHashSet(events == null ? new ArrayList()
                                                                      : Arrays.asList(events)));
    }
    return classification;
  }

  /** The connection's resolver; a failure to build it is passed on unchecked. */
  private ValueResolver _resolver()
  {
    try
    {
      return ValueResolver.getValueResolver(m_conn);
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

  private DbFileAttr _file(long fileNumber)
  {
    DbFileAttr[] attr = _resolver().getHistDbFile(new int[] { (int) fileNumber });
    return (attr == null || attr.length == 0) ? null : attr[0];
  }

  public String toFileName(long fileNumber, Timestamped timeReference)
  {
    DbFileAttr attr = _file(fileNumber);
    return (attr == null) ? null : attr.name;
  }

  public String toTablespaceName(long fileNumber, Timestamped timeReference)
  {
    DbFileAttr attr = _file(fileNumber);
    return (attr == null) ? null : attr.tablespaceName;
  }

  /** File number (as text) to file name. */
  public Map toFileNames(ArrayList fileNumbers, Timestamped timeReference)
  {
    int[] nums = new int[fileNumbers.size()];
    for (int i = 0; i < nums.length; i++)
      nums[i] = Integer.parseInt(fileNumbers.get(i).toString());
    DbFileAttr[] attr = _resolver().getHistDbFile(nums);
    HashMap names = new HashMap();
    for (int i = 0; attr != null && i < attr.length && i < nums.length; i++)
      names.put(String.valueOf(nums[i]), attr[i].name);
    return names;
  }

  /**
   * The object's owner, name, subobject (none kept) and type, as OraSegment reads them; none for an
   * object the database has not (a sample on no object, -1).
   */
  public String[] toObjectName(long objectNumber, Timestamped timeReference)
  {
    DbObjAttr attr = _resolver().getDbObj(objectNumber);
    return (attr == null) ? new String[0] : new String[] { attr.schema, attr.name, null, attr.type };
  }

  /** Object number (as text) to { owner, name, type }. */
  public Map toObjectNames(ArrayList objectNumbers, Timestamped timeReference)
  {
    long[] nums = new long[objectNumbers.size()];
    for (int i = 0; i < nums.length; i++)
      nums[i] = Long.parseLong(objectNumbers.get(i).toString());
    DbObjAttr[] attr = _resolver().getDbObj(nums);
    HashMap names = new HashMap();
    for (int i = 0; attr != null && i < attr.length && i < nums.length; i++)
    {
      if (attr[i] != null)
        names.put(String.valueOf(nums[i]), new String[] { attr[i].schema, attr[i].name, attr[i].type });
    }
    return names;
  }

  public String toUserName(long userId, Timestamped timeReference)
  {
    ValueResolver resolver = _resolver();
    resolver.updateUsersMap(new long[] { userId });
    return resolver.getUserName(userId);
  }

  private final EMConnection m_conn;
  private final long m_dbId;
  private final int m_instanceNumber;
  private final String m_version;
  private final SnapshotSQLDataSource m_dataSource;
}
