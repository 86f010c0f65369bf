/*
 * Stand-in for oracle.sysman.emSDK.emd.comm.EMDClient: the client of the management agent at a
 * URL. The agent is a server that runs commands and collects data on its host; it is not rebuilt.
 * This stand-in serves each target of the repository (SYSMAN.MGMT_TARGETS, with its properties)
 * whose agent URL is this client's (a target with none at every agent), and keeps what the console
 * gives the agent: targets (saveTarget, getTarget, removeTarget; one the repository has not it uploads
 * there, see register), target collections, discovery
 * scripts and files put on the host (remotePut, remoteGet; the seed's files of the host,
 * SYSMAN.REPLACEMENT_HOST_FILES, are there from the start). All clients of one URL share that
 * agent's state. A metric fetch answers the seed's rows of that target and metric
 * (SYSMAN.REPLACEMENT_METRIC_ROWS), or the rows that the seed's alias of that metric computes
 * (AGENT_METRICS.<metric>, see computed); a host command is checked against the host's one login
 * (CredsBean.isHostLogin), recorded (SYSMAN.REPLACEMENT_REMOTE_OPERATIONS) and answered with the
 * seed's output for it (SYSMAN.REPLACEMENT_REMOTE_OUTPUTS) or with what the seed's alias of that
 * command computes (AGENT_COMMANDS.<command>, see script); seed/hosts.sql describes the tables.
 * A target type's metadata is read from the repository (getTargetMetadata). Discovery finds the
 * targets the agent serves, those on its host. What only a live agent can do beyond that (answer
 * with its settings) fails with CommException, as an agent that cannot be reached does.
 */
package oracle.sysman.emSDK.emd.comm;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.InstanceProperty;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.MetricValue;
import oracle.sysman.emSDK.emd.dtd.TargetCollection;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

public class EMDClient
{
  /** What the agent at one URL has been given. */
  private static class Agent
  {
    final Map<String, TargetInstance> targets = new LinkedHashMap<String, TargetInstance>();
    final Map<String, TargetCollection> collections = new HashMap<String, TargetCollection>();
    final Map<String, List<String>> discoveryScripts = new HashMap<String, List<String>>();
    final Map<String, byte[]> files = new HashMap<String, byte[]>();
  }

  private static final Map<String, Agent> s_agents = new HashMap<String, Agent>();

  private static final int DEFAULT_TIMEOUT = 60000;

  private final String m_emdUrl;
  private final Agent m_agent;
  private int m_connectionTimeout = DEFAULT_TIMEOUT;
  private int m_instanceConnectionTimeout = DEFAULT_TIMEOUT;
  private int m_omsSeed = -1;

  private EMDClient(String emdUrl, Agent agent)
  {
    m_emdUrl = emdUrl;
    m_agent = agent;
  }

  /** The client of the agent at that URL. */
  public static EMDClient createRemoteEMDClient(String emdUrl)
  {
    synchronized (s_agents)
    {
      Agent agent = s_agents.get(emdUrl);
      if (agent == null)
      {
        agent = new Agent();
        s_agents.put(emdUrl, agent);
      }
      return new EMDClient(emdUrl, agent);
    }
  }

  public String getEMDUrl()
  {
    return m_emdUrl;
  }

  /** The host of the agent's URL; the URL must be an http or https one. */
  public String getHost() throws MalformedURLException, HTTPClient.ProtocolNotSuppException
  {
    URL url = new URL(m_emdUrl);
    String protocol = url.getProtocol();
    if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol))
      throw new HTTPClient.ProtocolNotSuppException("protocol not supported: " + protocol);
    return url.getHost();
  }

  public int getConnectionTimeout()
  {
    return m_connectionTimeout;
  }

  public void setConnectionTimeout(int timeout)
  {
    m_connectionTimeout = timeout;
  }

  public void setInstanceConnectionTimeout(int timeout)
  {
    m_instanceConnectionTimeout = timeout;
  }

  /** The seed (the job execution) that requests of this client identify themselves with. */
  public void setOMSSeed(int seed)
  {
    m_omsSeed = seed;
  }

  /** Gives back the connection to the agent. The stand-in holds none. */
  public void returnConnection()
  {
  }

  /** The agent answers when the repository gives a target at its URL. */
  public boolean ping() throws CommException
  {
    return !repositoryTargets(null, null).isEmpty();
  }

  // ---------------------------------------------------------------- what only a live agent knows

  /** The version of the agent: the property Version of the repository's agent target (oracle_emd) at its URL. */
  public String getAgentVersion() throws CommException
  {
    for (TargetInstance t : repositoryTargets("oracle_emd", null))
    {
      if (t.getVersion() != null)
        return t.getVersion();
    }
    throw notAvailable("tell its version");
  }

  public String getConfigProperty(String name) throws CommException
  {
    throw notAvailable("read its setting " + name);
  }

  /**
   * The metadata of the target type as the agent's metadata files define it and the repository
   * holds it: its instance properties (SYSMAN.REPLACEMENT_TYPE_PROPERTIES, in their order) and its
   * metrics with their columns (SYSMAN.MGMT_METRICS, key columns text). A type with no instance
   * property there is one whose metadata the agent cannot read, unless the repository holds targets
   * of it (such as the host, which has no instance property to set).
   */
  public TargetMetadata getTargetMetadata(String type) throws CommException, NoSuchTargetException
  {
    TargetMetadata md = new TargetMetadata("1.0");
    try
    {
      Connection conn = repository();
      try
      {
        PreparedStatement ps = conn.prepareStatement(
          "SELECT PROPERTY_NAME, LABEL, NLSID, DEFAULT_VALUE, COMPUTED, CREDENTIAL, OPTIONAL"
          + " FROM SYSMAN.REPLACEMENT_TYPE_PROPERTIES WHERE TARGET_TYPE = ? ORDER BY POSITION");
        ps.setString(1, type);
        ResultSet rs = ps.executeQuery();
        while (rs.next())
          md.getInstanceProperties().add(new InstanceProperty(rs.getString(1), rs.getString(2), rs.getString(3),
                                                              rs.getString(4), rs.getInt(5) == 1, rs.getInt(6) == 1,
                                                              rs.getInt(7) == 1));
        ps.close();
        ps = conn.prepareStatement("SELECT METRIC_NAME, METRIC_COLUMN, COLUMN_LABEL, KEY_ORDER FROM SYSMAN.MGMT_METRICS"
                                   + " WHERE TARGET_TYPE = ? ORDER BY METRIC_NAME, KEY_ORDER DESC");
        ps.setString(1, type);
        rs = ps.executeQuery();
        Metric m = null;
        while (rs.next())
        {
          if (m == null || !m.getMetricId().equals(rs.getString(1)))
            md.getMetrics().add(m = new Metric(rs.getString(1), rs.getString(1)));
          m.addColumn(new ColType(rs.getString(2), Metric.TYPES[rs.getInt(4) > 0 ? 1 : 0]), rs.getString(3));
        }
        ps.close();
        if (md.getInstanceProperties().isEmpty())
        {
          ps = conn.prepareStatement("SELECT 1 FROM SYSMAN.MGMT_TARGETS WHERE TARGET_TYPE = ?");
          ps.setString(1, type);
          if (!ps.executeQuery().next())
            throw notAvailable("read the metadata of target type " + type);
          ps.close();
        }
      }
      finally
      {
        conn.close();
      }
    }
    catch (SQLException e)
    {
      throw notAvailable("read the metadata of target type " + type + ": " + e.getMessage());
    }
    return md;
  }

  public TargetMetadata getTargetMetadata(String type, String name)
    throws CommException, NoSuchTargetException
  {
    target(type, name);
    return getTargetMetadata(type);
  }

  /** The monitoring levels of the type's metadata: a type that the repository describes (getTargetMetadata) defines none. */
  public String[] getCollectionLevels(String type) throws CommException, NoSuchTargetException
  {
    getTargetMetadata(type);
    return new String[0];
  }

  public TargetCollection getDefaultTargetCollection(String type, String level)
    throws CommException, NoSuchTargetException
  {
    throw notAvailable("read the default collections of target type " + type);
  }

  // ---------------------------------------------------------------- targets

  public TargetInstance getTarget(String type, String name) throws CommException, NoSuchTargetException
  {
    return target(type, name);
  }

  /** With computed, the agent would recompute the dynamic properties first; the stand-in keeps them as given. */
  public TargetInstance getTarget(String type, String name, boolean computed)
    throws CommException, NoSuchTargetException
  {
    return target(type, name);
  }

  /** The targets of that type. */
  public TargetInstance[] getTargetInstances(String type) throws CommException, NoSuchTargetException
  {
    List<TargetInstance> out = new ArrayList<TargetInstance>();
    for (TargetInstance t : allTargets())
    {
      if (t.getType() != null && t.getType().equals(type))
        out.add(t);
    }
    return out.toArray(new TargetInstance[out.size()]);
  }

  public TargetInstance[] getAllTargets(boolean includeBroken) throws CommException
  {
    List<TargetInstance> out = new ArrayList<TargetInstance>();
    for (TargetInstance t : allTargets())
    {
      if (includeBroken || !t.isBroken())
        out.add(t);
    }
    return out.toArray(new TargetInstance[out.size()]);
  }

  /** Adds the target or replaces the one of the same type and name; a new one the agent uploads (register). */
  public void saveTarget(TargetInstance target, boolean startCollection) throws CommException, OperationException
  {
    if (target == null || target.getType() == null || target.getName() == null)
      throw new OperationException("a target needs a type and a name");
    synchronized (m_agent)
    {
      m_agent.targets.put(key(target.getType(), target.getName()), copy(target));
    }
    register(target, startCollection);
  }

  /**
   * The agent's upload of a target it is given that the repository has not: its row (its host, else
   * the agent's, at this agent's URL) with its properties but the credentials its type defines
   * (SYSMAN.REPLACEMENT_TYPE_PROPERTIES), and the dynamic properties that the agent computes on the
   * target: the rows (PROPERTY_NAME, PROPERTY_VALUE) of the seed's view AGENT_PROPERTIES.<type in
   * capitals>, where it declares one, whose other columns equal the target's properties of their name;
   * with its collection started, the current values of the metrics it answers for the target (the
   * seed's rows of that target, SYSMAN.REPLACEMENT_METRIC_ROWS, that name a metric of its type, and
   * the rows of its type's other metrics that the agent computes, see computed).
   */
  private void register(TargetInstance target, boolean startCollection) throws CommException
  {
    try
    {
      Connection conn = repository();
      try
      {
        PreparedStatement ps = conn.prepareStatement(
          "SELECT 1 FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?");
        ps.setString(1, target.getName());
        ps.setString(2, target.getType());
        boolean known = ps.executeQuery().next();
        ps.close();
        if (known)
          return;
        byte[] guid = new byte[16];
        new java.util.Random().nextBytes(guid);
        ps = conn.prepareStatement("INSERT INTO SYSMAN.MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME,"
                                   + " DISPLAY_NAME, EMD_URL) VALUES (?, ?, ?, ?, ?, ?)");
        ps.setString(1, target.getName());
        ps.setString(2, target.getType());
        ps.setBytes(3, guid);
        ps.setString(4, (target.getHost() != null) ? target.getHost() : getHost());
        ps.setString(5, (target.getDisplayName() != null) ? target.getDisplayName() : target.getName());
        ps.setString(6, m_emdUrl);
        ps.executeUpdate();
        ps.close();
        Map<String, String> props = new LinkedHashMap<String, String>();
        for (java.util.Enumeration e = target.getProperties().elements(); e.hasMoreElements(); )
        {
          TargetProperty p = (TargetProperty) e.nextElement();
          props.put(p.getName(), p.getValue());
        }
        String view = "AGENT_PROPERTIES." + target.getType().toUpperCase();
        ps = conn.prepareStatement("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = 'AGENT_PROPERTIES'"
                                   + " AND TABLE_NAME = ? AND COLUMN_NAME NOT IN ('PROPERTY_NAME', 'PROPERTY_VALUE')");
        ps.setString(1, target.getType().toUpperCase());
        ResultSet rs = ps.executeQuery();
        StringBuilder where = new StringBuilder();
        List<String> values = new ArrayList<String>();
        while (rs.next())
        {
          String value = null;
          for (Map.Entry<String, String> p : props.entrySet())
            value = p.getKey().equalsIgnoreCase(rs.getString(1)) ? p.getValue() : value;
          where.append(" AND ").append(rs.getString(1)).append(" = ?");
          values.add(value);
        }
        ps.close();
        if (where.length() > 0)
        {
          ps = conn.prepareStatement("SELECT PROPERTY_NAME, PROPERTY_VALUE FROM " + view + " WHERE 1 = 1" + where);
          for (int i = 0; i < values.size(); i++)
            ps.setString(i + 1, values.get(i));
          rs = ps.executeQuery();
          while (rs.next())
            props.put(rs.getString(1), rs.getString(2));
          ps.close();
        }
        ps = conn.prepareStatement("INSERT INTO SYSMAN.MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_TYPE,"
                                   + " PROPERTY_VALUE) SELECT ?, ?, 'INSTANCE', ? FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM"
                                   + " SYSMAN.REPLACEMENT_TYPE_PROPERTIES WHERE TARGET_TYPE = ? AND PROPERTY_NAME = ? AND CREDENTIAL = 1)");
        for (Map.Entry<String, String> p : props.entrySet())
        {
          ps.setBytes(1, guid);
          ps.setString(2, p.getKey());
          ps.setString(3, p.getValue());
          ps.setString(4, target.getType());
          ps.setString(5, p.getKey());
          ps.executeUpdate();
        }
        ps.close();
        ps = conn.prepareStatement("SELECT METRIC_NAME, COLUMN_NAMES, COLUMN_VALUES FROM SYSMAN.REPLACEMENT_METRIC_ROWS"
                                   + " WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND QUERY_ARGS IS NULL");
        ps.setString(1, target.getName());
        ps.setString(2, target.getType());
        rs = ps.executeQuery();
        PreparedStatement up = conn.prepareStatement("INSERT INTO SYSMAN.MGMT_CURRENT_METRICS (TARGET_GUID, METRIC_GUID,"
          + " KEY_VALUE, COLLECTION_TIMESTAMP, VALUE, STRING_VALUE) SELECT ?, METRIC_GUID, ' ', SYSDATE, ?, ?"
          + " FROM SYSMAN.MGMT_METRICS WHERE TARGET_TYPE = ? AND METRIC_NAME = ? AND METRIC_COLUMN = ?");
        while (startCollection && rs.next())
        {
          String[] names = rs.getString(2).split("\\|", -1);
          String[] cells = (rs.getString(3) == null) ? new String[0] : rs.getString(3).split("\\|", names.length);
          current(up, guid, target.getType(), rs.getString(1), names, cells);
        }
        ps.close();
        // and the metrics of its type that the agent computes (AGENT_METRICS.<metric>) and the seed holds no rows of for it
        ps = conn.prepareStatement("SELECT DISTINCT M.METRIC_NAME FROM SYSMAN.MGMT_METRICS M, INFORMATION_SCHEMA.ROUTINES R"
          + " WHERE M.TARGET_TYPE = ? AND R.ROUTINE_SCHEMA = 'AGENT_METRICS' AND R.ROUTINE_NAME = UPPER(M.METRIC_NAME)"
          + " AND NOT EXISTS (SELECT 1 FROM SYSMAN.REPLACEMENT_METRIC_ROWS S WHERE S.TARGET_NAME = ?"
          + " AND S.TARGET_TYPE = M.TARGET_TYPE AND S.METRIC_NAME = M.METRIC_NAME)");
        ps.setString(1, target.getType());
        ps.setString(2, target.getName());
        rs = ps.executeQuery();
        while (startCollection && rs.next())
        {
          MetricResult result = new MetricResult();
          computed(conn, new MetricQuery(target.getType(), target.getName(), rs.getString(1)), "", result);
          String[] names = new String[result.getTypeHdr().getColTypes().size()];
          for (int i = 0; i < names.length; i++)
            names[i] = ((ColType) result.getTypeHdr().getColTypes().get(i)).getName();
          for (Object row : result.getValueRows())
          {
            String[] cells = new String[names.length];
            for (int i = 0; i < names.length; i++)
              cells[i] = (((ValueRow) row).getValue(i) == null) ? "" : ((ValueRow) row).getValue(i);
            current(up, guid, target.getType(), rs.getString(1), names, cells);
          }
        }
        up.close();
        ps.close();
      }
      finally
      {
        conn.close();
      }
    }
    catch (Exception e)
    {
      throw new CommException("the agent at " + m_emdUrl + " cannot upload " + target.getName() + ": " + e.getMessage());
    }
  }

  /** The current values of one row of a metric the agent collects on the new target (register). */
  private static void current(PreparedStatement up, byte[] guid, String type, String metric, String[] names,
                              String[] cells) throws SQLException
  {
    for (int i = 0; i < names.length && i < cells.length; i++)
    {
      up.setBytes(1, guid);
      up.setObject(2, cells[i].matches("-?\\d+(\\.\\d+)?") ? new java.math.BigDecimal(cells[i]) : null);
      up.setString(3, cells[i]);
      up.setString(4, type);
      up.setString(5, metric);
      up.setString(6, names[i]);
      up.executeUpdate();
    }
  }

  /** Replaces the targets of the same type and name. */
  public void refreshTargets(TargetInstance[] targets) throws CommException, OperationException
  {
    for (TargetInstance t : targets)
      saveTarget(t, false);
  }

  public void removeTarget(String type, String name) throws CommException, OperationException
  {
    synchronized (m_agent)
    {
      if (m_agent.targets.remove(key(type, name)) == null)
        throw new OperationException("the agent has no target " + name + " of type " + type);
      m_agent.collections.remove(key(type, name));
    }
  }

  /** The agent would drop the state it computed for the target; the stand-in computes none. */
  public void discardState(String type, String name, boolean recursive, String collection)
    throws CommException, NoSuchTargetException
  {
    target(type, name);
  }

  /**
   * The agent would recompute the target's dynamic properties on its host; the stand-in's are the
   * repository's, read at each request (as getTarget with computed), so there is nothing to redo.
   */
  public void recomputeDynProps(String type, String name) throws CommException, NoSuchTargetException
  {
    target(type, name);
  }

  // ---------------------------------------------------------------- collections

  public TargetCollection getActiveTargetCollection(String type, String name)
    throws CommException, NoSuchTargetException
  {
    target(type, name);
    synchronized (m_agent)
    {
      TargetCollection c = m_agent.collections.get(key(type, name));
      if (c == null)
        throw notAvailable("read the collections of " + name);
      return c;
    }
  }

  public CollectionItem getCollectionItem(String type, String name, String collName)
    throws CommException, NoSuchTargetException
  {
    return getActiveTargetCollection(type, name).getCollectionItem(collName);
  }

  public void saveTargetCollection(TargetCollection collection)
    throws CommException, NoSuchTargetException, SetCollectionException
  {
    target(collection.getTargetType(), collection.getTargetName());
    synchronized (m_agent)
    {
      m_agent.collections.put(key(collection.getTargetType(), collection.getTargetName()), collection);
    }
  }

  // ---------------------------------------------------------------- metrics

  public MetricResult getMetric(MetricQuery query, boolean immediate)
    throws CommException, NoSuchTargetException, NoSuchMetricException, MetricGetException
  {
    target(query.getTargetType(), query.getTargetName());
    StringBuilder args = new StringBuilder();
    for (NVProperty p : query.getNVProperties())
      args.append(args.length() == 0 ? "" : "&").append(p.getName()).append('=').append(p.getValue());
    MetricResult result = new MetricResult();
    result.setComputeTime(System.currentTimeMillis());
    boolean known = false;
    try
    {
      Connection conn = repository();
      try
      {
        PreparedStatement ps = conn.prepareStatement(
          "SELECT QUERY_ARGS, COLUMN_NAMES, COLUMN_VALUES FROM SYSMAN.REPLACEMENT_METRIC_ROWS"
          + " WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND METRIC_NAME = ? ORDER BY ROW_NO");
        ps.setString(1, query.getTargetName());
        ps.setString(2, query.getTargetType());
        ps.setString(3, query.getMetricName());
        ResultSet rs = ps.executeQuery();
        while (rs.next())
        {
          known = true;
          if (rs.getString(1) != null && !like(args.toString(), rs.getString(1)))
            continue;
          String[] names = rs.getString(2).split("\\|", -1);
          if (result.getTypeHdr() == null)
          {
            TypeHeader header = new TypeHeader();
            for (String name : names)
              header.addColType(new ColType(name, "STRING"));
            result.setTypeHdr(header);
          }
          String values = rs.getString(3);
          String[] cells = (values == null) ? new String[0] : values.split("\\|", names.length);
          ValueRow row = new ValueRow();
          for (int i = 0; i < names.length; i++)
            row.addValue(new MetricValue(i < cells.length && cells[i].length() > 0 ? cells[i] : null));
          result.addValueRow(row);
        }
        rs.close();
        ps.close();
        if (!known && computed(conn, query, args.toString(), result))
          return result;
      }
      finally
      {
        conn.close();
      }
    }
    catch (SQLException e)
    {
      throw new MetricGetException("metric " + query.getMetricName() + " of " + query.getTargetName()
                                   + " cannot be read: " + e.getMessage());
    }
    if (!known)
      throw new NoSuchMetricException("the agent at " + m_emdUrl + " collects no metric " + query.getMetricName()
                                      + " of " + query.getTargetName() + " (fetched with " + args + ")");
    return result;
  }

  /**
   * A metric whose collection the seed computes: where the seed declares the alias
   * AGENT_METRICS.<metric name> (a part's seed file, as the agent runs that metric's script) and
   * holds no rows of that target and metric, the fetch answers the rows of the result set it gives, called with the target's name and type and
   * the fetch's parameters (NAME=value joined by '&'); its columns are the metric's (a label in
   * capitals in lower case, one of mixed case as it is).
   */
  private static boolean computed(Connection conn, MetricQuery query, String args, MetricResult result)
    throws SQLException
  {
    String alias = query.getMetricName().toUpperCase();
    PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.ROUTINES"
                                                 + " WHERE ROUTINE_SCHEMA = 'AGENT_METRICS' AND ROUTINE_NAME = ?");
    ps.setString(1, alias);
    ResultSet rs = ps.executeQuery();
    boolean declared = rs.next() && rs.getInt(1) > 0;
    rs.close();
    ps.close();
    if (!declared)
      return false;
    ps = conn.prepareStatement("SELECT * FROM AGENT_METRICS." + alias + "(?, ?, ?)");
    ps.setString(1, query.getTargetName());
    ps.setString(2, query.getTargetType());
    ps.setString(3, args);
    rs = ps.executeQuery();
    TypeHeader header = new TypeHeader();
    int columns = rs.getMetaData().getColumnCount();
    for (int i = 1; i <= columns; i++)
    {
      String label = rs.getMetaData().getColumnLabel(i);
      header.addColType(new ColType(label.equals(label.toUpperCase()) ? label.toLowerCase() : label, "STRING"));
    }
    result.setTypeHdr(header);
    while (rs.next())
    {
      ValueRow row = new ValueRow();
      for (int i = 1; i <= columns; i++)
        row.addValue(new MetricValue(rs.getString(i)));
      result.addValueRow(row);
    }
    rs.close();
    ps.close();
    return true;
  }

  public MetricResultSet getMetrics(Vector queries, boolean immediate)
    throws CommException, NoSuchTargetException, NoSuchMetricException, MetricGetException
  {
    MetricResultSet set = new MetricResultSet();
    for (int i = 0; i < queries.size(); i++)
      set.addResult(getMetric((MetricQuery) queries.elementAt(i), immediate));
    return set;
  }

  public void collectMetric(MetricQuery query)
    throws CommException, NoSuchTargetException, NoSuchMetricException, MetricGetException
  {
    getMetric(query, true);
  }

  public MetricResultSet collectDefinedColls(Vector queries)
    throws CommException, NoSuchTargetException, OperationException
  {
    MetricResultSet set = new MetricResultSet();
    for (int i = 0; i < queries.size(); i++)
    {
      try
      {
        set.addResult(getMetric((MetricQuery) queries.elementAt(i), true));
      }
      catch (NoSuchMetricException | MetricGetException e)
      {
        throw new OperationException(e.getMessage());
      }
    }
    return set;
  }

  // ---------------------------------------------------------------- discovery

  public String[] getDiscoveryScripts(String category) throws CommException
  {
    synchronized (m_agent)
    {
      List<String> l = m_agent.discoveryScripts.get(category);
      return (l == null) ? new String[0] : l.toArray(new String[l.size()]);
    }
  }

  public void addNewDiscoveryScript(String category, String script, boolean replace) throws CommException
  {
    synchronized (m_agent)
    {
      List<String> l = m_agent.discoveryScripts.get(category);
      if (l == null || replace)
      {
        l = new ArrayList<String>();
        m_agent.discoveryScripts.put(category, l);
      }
      if (!l.contains(script))
        l.add(script);
    }
  }

  /** The agent runs its discovery scripts on its host: the targets it serves are those it finds. */
  public void discoverTargetsNow(Vector targets, Vector warnings) throws CommException
  {
    targets.addAll(Arrays.asList(getAllTargets(false)));
  }

  public void discoverTargetsNow(Vector targets, Vector warnings, Vector categories) throws CommException
  {
    targets.addAll(Arrays.asList(getAllTargets(false)));
  }

  // ---------------------------------------------------------------- host operations

  /** Runs the command on the agent's host as that host user: the seed's output for it (see run). */
  public RemoteOperationResult remoteOperation(String username, String password, String command,
                                               String[] args, String stdin)
    throws CommException, RemoteOperationException
  {
    return run(username, password, command, args, stdin);
  }

  public RemoteOperationResult remoteOperation(String username, String password, String command,
                                               String[] args, String stdin, PDPRuntime pdpRuntime)
    throws CommException, RemoteOperationException
  {
    return remoteOperation(username, password, command, args, stdin);
  }

  public RemoteOperationInputStream remoteOperation(String username, String password, String command,
                                                    String[] args, InputStream stdin)
    throws CommException, RemoteOperationException
  {
    try
    {
      RemoteOperationResult r = run(username, password, command, args,
                                    (stdin == null) ? null : new String(stdin.readAllBytes()));
      return new RemoteOperationInputStream(r.getOutput().getBytes(), r.getExitVal());
    }
    catch (IOException e)
    {
      throw new RemoteOperationException("the input of " + command + " cannot be read: " + e.getMessage());
    }
  }

  public RemoteOperationInputStream remoteOperation(String username, String password, String command,
                                                    String[] args, InputStream stdin, boolean largeInput,
                                                    int timeout, boolean background, int maxOutput,
                                                    boolean useStdout, boolean useStderr, long inputLength,
                                                    PDPRuntime pdpRuntime)
    throws CommException, RemoteOperationException
  {
    return remoteOperation(username, password, command, args, stdin);
  }

  /** The file put on the agent's host at that path. */
  public RemoteOperationInputStream remoteGet(String username, String password, String remotePath)
    throws CommException, RemoteOperationException
  {
    byte[] content;
    synchronized (m_agent)
    {
      content = m_agent.files.get(remotePath);
    }
    if (content == null)
      content = hostFile(remotePath);
    if (content == null)
      throw new RemoteOperationException("file " + remotePath + " was not found on the host of " + m_emdUrl);
    return new RemoteOperationInputStream(content, 0);
  }

  /** A file of the agent's host that the seed holds (SYSMAN.REPLACEMENT_HOST_FILES), or null. */
  private byte[] hostFile(String path)
  {
    try
    {
      Connection conn = repository();
      try
      {
        PreparedStatement ps = conn.prepareStatement("SELECT CONTENT FROM SYSMAN.REPLACEMENT_HOST_FILES"
                                                     + " WHERE UPPER(HOST_NAME) = UPPER(?) AND PATH = ?");
        ps.setString(1, getHost());
        ps.setString(2, path);
        ResultSet rs = ps.executeQuery();
        return rs.next() ? rs.getString(1).getBytes("UTF-8") : null;
      }
      finally
      {
        conn.close();
      }
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public RemoteOperationInputStream remoteGet(String username, String password, String remotePath,
                                              boolean binary, PDPRuntime pdpRuntime)
    throws CommException, RemoteOperationException
  {
    return remoteGet(username, password, remotePath);
  }

  /** Puts the contents of the local file at remotePath on the agent's host. */
  public RemoteOperationInputStream remotePut(String username, String password, String localPath,
                                              String remotePath)
    throws CommException, RemoteOperationException
  {
    try
    {
      InputStream in = new FileInputStream(localPath);
      try
      {
        return put(remotePath, in);
      }
      finally
      {
        in.close();
      }
    }
    catch (IOException e)
    {
      throw new RemoteOperationException("file " + localPath + " cannot be read: " + e.getMessage());
    }
  }

  public RemoteOperationInputStream remotePut(String username, String password, String localPath,
                                              String remotePath, PDPRuntime pdpRuntime)
    throws CommException, RemoteOperationException
  {
    return remotePut(username, password, localPath, remotePath);
  }

  /** Puts length bytes of contents at remotePath on the agent's host. */
  public RemoteOperationInputStream remotePut(String username, String password, InputStream contents,
                                              long length, String remotePath)
    throws CommException, RemoteOperationException
  {
    try
    {
      return put(remotePath, contents);
    }
    catch (IOException e)
    {
      throw new RemoteOperationException("the contents for " + remotePath + " cannot be read: " + e.getMessage());
    }
  }

  // ---------------------------------------------------------------- helpers

  private RemoteOperationInputStream put(String remotePath, InputStream in) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    int n;
    while ((n = in.read(buf)) > 0)
      out.write(buf, 0, n);
    synchronized (m_agent)
    {
      m_agent.files.put(remotePath, out.toByteArray());
    }
    return new RemoteOperationInputStream(new byte[0], 0);
  }

  private TargetInstance target(String type, String name) throws NoSuchTargetException
  {
    synchronized (m_agent)
    {
      TargetInstance t = m_agent.targets.get(key(type, name));
      if (t != null)
        return copy(t);
    }
    List<TargetInstance> served = repositoryTargets(type, name);
    if (served.isEmpty())
      throw new NoSuchTargetException("the agent at " + m_emdUrl + " has no target " + name + " of type " + type);
    return served.get(0);
  }

  /**
   * A copy of a target, as the agent reads and writes its targets document: a change to a target
   * that a page has read (a connection test's password) is the agent's only once it is saved.
   */
  private static TargetInstance copy(TargetInstance t)
  {
    TargetInstance c = new TargetInstance(t.getType(), t.getName(), t.getDisplayName(), t.getVersion(), t.getHost());
    c.setTypeDisplayName(t.getTypeDisplayName());
    for (java.util.Enumeration e = t.getProperties().elements(); e.hasMoreElements(); )
      c.getProperties().setProperty((TargetProperty) ((TargetProperty) e.nextElement()).clone());
    c.getAssocTargetInstances().addAll(t.getAssocTargetInstances());
    c.getMemberships().addAll(t.getMemberships());
    return c;
  }

  /** The targets given to this agent, then those of the repository at its URL that it was not given. */
  private List<TargetInstance> allTargets()
  {
    List<TargetInstance> out;
    synchronized (m_agent)
    {
      out = new ArrayList<TargetInstance>();
      for (TargetInstance t : m_agent.targets.values())
        out.add(copy(t));
    }
    for (TargetInstance t : repositoryTargets(null, null))
    {
      synchronized (m_agent)
      {
        if (!m_agent.targets.containsKey(key(t.getType(), t.getName())))
          out.add(t);
      }
    }
    return out;
  }

  /**
   * The repository's targets (of that type and name, where given) whose agent URL is this client's
   * or that name none, with their properties. A repository that cannot be read gives none.
   */
  private List<TargetInstance> repositoryTargets(String type, String name)
  {
    List<TargetInstance> out = new ArrayList<TargetInstance>();
    try
    {
      Connection conn = repository();
      try
      {
        PreparedStatement ps = conn.prepareStatement(
          "SELECT TARGET_TYPE, TARGET_NAME, DISPLAY_NAME, HOST_NAME, EMD_URL, TARGET_GUID,"
          + " (SELECT MAX(P.PROPERTY_VALUE) FROM SYSMAN.MGMT_TARGET_PROPERTIES P WHERE P.TARGET_GUID = T.TARGET_GUID"
          + " AND P.PROPERTY_NAME = 'Version') FROM SYSMAN.MGMT_TARGETS T"
          + " WHERE (? IS NULL OR TARGET_TYPE = ?) AND (? IS NULL OR TARGET_NAME = ?)");
        ps.setString(1, type);
        ps.setString(2, type);
        ps.setString(3, name);
        ps.setString(4, name);
        ResultSet rs = ps.executeQuery();
        PreparedStatement props = conn.prepareStatement(
          "SELECT PROPERTY_NAME, PROPERTY_VALUE, PROPERTY_TYPE FROM SYSMAN.MGMT_TARGET_PROPERTIES WHERE TARGET_GUID = ?");
        while (rs.next())
        {
          if (rs.getString(5) != null && !sameUrl(rs.getString(5), m_emdUrl))
            continue;
          TargetInstance t = new TargetInstance(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(7),
                                                rs.getString(4));
          props.setBytes(1, rs.getBytes(6));
          ResultSet p = props.executeQuery();
          while (p.next())
            t.getProperties().setProperty(new TargetProperty(p.getString(1), p.getString(2), p.getString(3)));
          p.close();
          out.add(t);
        }
        props.close();
        rs.close();
        ps.close();
      }
      finally
      {
        conn.close();
      }
    }
    catch (SQLException e)
    {
      return out;
    }
    return out;
  }

  /**
   * Runs a command on the agent's host as that host user: a user other than the host's one login
   * is refused; else the operation is recorded and answered with the exit value and output of the
   * seed's first row for it (none: success with no output).
   */
  private RemoteOperationResult run(String username, String password, String command, String[] args,
                                         String stdin)
    throws CommException, RemoteOperationException
  {
    if (!CredsBean.isHostLogin(username, password))
      throw new RemoteOperationException("the host of " + m_emdUrl + " refuses the login of user " + username);
    String host = null;
    try
    {
      host = getHost();
    }
    catch (Exception e)
    {
      throw new CommException("the agent URL " + m_emdUrl + " is not valid: " + e.getMessage());
    }
    StringBuilder input = new StringBuilder();
    if (args != null)
    {
      for (String a : args)
        input.append(input.length() == 0 ? "" : " ").append(a);
    }
    input.append('\n');
    if (stdin != null)
      input.append(stdin);
    int exit = 0;
    String output = "";
    try
    {
      Connection conn = repository();
      try
      {
        PreparedStatement ps;
        ResultSet rs = script(conn, command, host, input.toString());
        if (rs == null)
        {
          ps = conn.prepareStatement(
            "SELECT EXIT_VALUE, OUTPUT FROM SYSMAN.REPLACEMENT_REMOTE_OUTPUTS WHERE (HOST_NAME IS NULL OR HOST_NAME = ?)"
            + " AND ? LIKE COMMAND AND (INPUT IS NULL OR ? LIKE INPUT) ORDER BY ROW_NO");
          ps.setString(1, host);
          ps.setString(2, command);
          ps.setString(3, input.toString());
          rs = ps.executeQuery();
        }
        if (rs.next())
        {
          exit = rs.getInt(1);
          output = (rs.getString(2) == null) ? "" : rs.getString(2);
        }
        rs.getStatement().close();
        ps = conn.prepareStatement("INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OPERATIONS (RUN_TIME, EMD_URL, HOST_NAME,"
                                   + " HOST_USER, COMMAND, INPUT, EXIT_VALUE, OUTPUT) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
        ps.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
        ps.setString(2, m_emdUrl);
        ps.setString(3, host);
        ps.setString(4, username);
        ps.setString(5, command);
        ps.setString(6, input.toString());
        ps.setInt(7, exit);
        ps.setString(8, output);
        ps.executeUpdate();
        ps.close();
      }
      finally
      {
        conn.close();
      }
    }
    catch (SQLException e)
    {
      throw new CommException("the agent at " + m_emdUrl + " cannot run " + command + ": " + e.getMessage());
    }
    return new RemoteOperationResult(output, exit);
  }

  /**
   * A command whose run the seed computes: where the seed declares the alias AGENT_COMMANDS.<name>
   * (the command's last path element in upper case, letters and digits only: %perlbin%/perl is
   * PERL), the agent runs it with the host and the input; its rows (EXIT_VALUE, OUTPUT) answer the
   * command, and a run it gives no row for is answered from the seed's outputs. Null where the seed
   * declares none.
   */
  private static ResultSet script(Connection conn, String command, String host, String input) throws SQLException
  {
    String name = command.substring(command.lastIndexOf('/') + 1).toUpperCase().replaceAll("[^A-Z0-9]", "");
    PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.ROUTINES"
                                                 + " WHERE ROUTINE_SCHEMA = 'AGENT_COMMANDS' AND ROUTINE_NAME = ?");
    ps.setString(1, name);
    ResultSet rs = ps.executeQuery();
    boolean declared = rs.next() && rs.getInt(1) > 0;
    ps.close();
    if (!declared)
      return null;
    ps = conn.prepareStatement("SELECT * FROM AGENT_COMMANDS." + name + "(?, ?)");
    ps.setString(1, host);
    ps.setString(2, input);
    rs = ps.executeQuery();
    if (rs.isBeforeFirst())
      return rs;
    ps.close();
    return null;
  }

  /** A connection to the repository, whose seed the agent answers from. */
  private static Connection repository() throws SQLException
  {
    Connection conn = new ConnectionService().getPrivateConnection();
    conn.setAutoCommit(true);
    return conn;
  }

  private static boolean sameUrl(String a, String b)
  {
    return b != null && trim(a).equalsIgnoreCase(trim(b));
  }

  private static String trim(String url)
  {
    return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
  }

  /** Whether the text matches the SQL LIKE pattern (% any text, _ any one character). */
  private static boolean like(String text, String pattern)
  {
    StringBuilder re = new StringBuilder();
    for (char c : pattern.toCharArray())
    {
      if (c == '%')
        re.append("(?s).*");
      else if (c == '_')
        re.append('.');
      else
        re.append(java.util.regex.Pattern.quote(String.valueOf(c)));
    }
    return text.matches(re.toString());
  }

  private static String key(String type, String name)
  {
    return type + "\u0000" + name;
  }

  private CommException notAvailable(String what)
  {
    return new CommException("the management agent at " + m_emdUrl + " is not available to " + what);
  }

}
