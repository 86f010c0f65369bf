/*
 * Stand-in for oracle.sysman.emSDK.emd.comm.EMDClient: the client of the management agent at a
 * URL. The agent is a server that runs commands and collects data on its host; it is not rebuilt.
 * This stand-in keeps what the console gives the agent and hands it back: targets (saveTarget,
 * getTarget, removeTarget), target collections, discovery scripts and files put on the host
 * (remotePut, remoteGet). All clients of one URL share that agent's state. What only a live agent
 * can do (run commands, collect metrics, discover targets, answer with its version, its settings,
 * its target-type metadata) fails with CommException or RemoteOperationException, as an agent that
 * cannot be reached does.
 */
package oracle.sysman.emSDK.emd.comm;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetCollection;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;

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

  /** A live agent answers; the stand-in does not (a failed exchange throws CommException). */
  public boolean ping() throws CommException
  {
    return false;
  }

  // ---------------------------------------------------------------- what only a live agent knows

  public String getAgentVersion() throws CommException
  {
    throw notAvailable("tell its version");
  }

  public String getConfigProperty(String name) throws CommException
  {
    throw notAvailable("read its setting " + name);
  }

  public TargetMetadata getTargetMetadata(String type) throws CommException, NoSuchTargetException
  {
    throw notAvailable("read the metadata of target type " + type);
  }

  public TargetMetadata getTargetMetadata(String type, String name)
    throws CommException, NoSuchTargetException
  {
    target(type, name);
    return getTargetMetadata(type);
  }

  public String[] getCollectionLevels(String type) throws CommException, NoSuchTargetException
  {
    throw notAvailable("read the collection levels of target type " + type);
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
    synchronized (m_agent)
    {
      for (TargetInstance t : m_agent.targets.values())
      {
        if (t.getType() != null && t.getType().equals(type))
          out.add(t);
      }
    }
    return out.toArray(new TargetInstance[out.size()]);
  }

  public TargetInstance[] getAllTargets(boolean includeBroken) throws CommException
  {
    List<TargetInstance> out = new ArrayList<TargetInstance>();
    synchronized (m_agent)
    {
      for (TargetInstance t : m_agent.targets.values())
      {
        if (includeBroken || !t.isBroken())
          out.add(t);
      }
    }
    return out.toArray(new TargetInstance[out.size()]);
  }

  /** Adds the target or replaces the one of the same type and name. */
  public void saveTarget(TargetInstance target, boolean startCollection) throws CommException, OperationException
  {
    if (target == null || target.getType() == null || target.getName() == null)
      throw new OperationException("a target needs a type and a name");
    synchronized (m_agent)
    {
      m_agent.targets.put(key(target.getType(), target.getName()), target);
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

  /** The agent would recompute the target's dynamic properties on its host. */
  public void recomputeDynProps(String type, String name) throws CommException, NoSuchTargetException
  {
    target(type, name);
    throw notAvailable("compute the dynamic properties of " + name);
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
    throw notAvailable("collect metric " + query.getMetricName() + " of " + query.getTargetName());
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
    for (int i = 0; i < queries.size(); i++)
    {
      MetricQuery q = (MetricQuery) queries.elementAt(i);
      target(q.getTargetType(), q.getTargetName());
    }
    throw notAvailable("collect metric data");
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

  /** The agent would run its discovery scripts on its host. */
  public void discoverTargetsNow(Vector targets, Vector warnings) throws CommException
  {
    throw notAvailable("discover targets on its host");
  }

  public void discoverTargetsNow(Vector targets, Vector warnings, Vector categories) throws CommException
  {
    throw notAvailable("discover targets on its host");
  }

  // ---------------------------------------------------------------- host operations

  /** The agent would run the command on its host. */
  public RemoteOperationResult remoteOperation(String username, String password, String command,
                                               String[] args, String stdin)
    throws CommException, RemoteOperationException
  {
    throw cannotRun(command);
  }

  public RemoteOperationResult remoteOperation(String username, String password, String command,
                                               String[] args, String stdin, PDPRuntime pdpRuntime)
    throws CommException, RemoteOperationException
  {
    throw cannotRun(command);
  }

  public RemoteOperationInputStream remoteOperation(String username, String password, String command,
                                                    String[] args, InputStream stdin)
    throws CommException, RemoteOperationException
  {
    throw cannotRun(command);
  }

  public RemoteOperationInputStream remoteOperation(String username, String password, String command,
                                                    String[] args, InputStream stdin, boolean largeInput,
                                                    int timeout, boolean background, int maxOutput,
                                                    boolean useStdout, boolean useStderr, long inputLength,
                                                    PDPRuntime pdpRuntime)
    throws CommException, RemoteOperationException
  {
    throw cannotRun(command);
  }

  /** The file put on the agent's host at that path. */
  public RemoteOperationInputStream remoteGet(String username, String password, String remotePath)
    throws CommException, RemoteOperationException
  {
    synchronized (m_agent)
    {
      byte[] content = m_agent.files.get(remotePath);
      if (content == null)
        throw new RemoteOperationException("file " + remotePath + " was not found on the host of " + m_emdUrl);
      return new RemoteOperationInputStream(content, 0);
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
      if (t == null)
        throw new NoSuchTargetException("the agent at " + m_emdUrl + " has no target " + name + " of type " + type);
      return t;
    }
  }

  private static String key(String type, String name)
  {
    return type + "\u0000" + name;
  }

  private CommException notAvailable(String what)
  {
    return new CommException("the management agent at " + m_emdUrl + " is not available to " + what);
  }

  private RemoteOperationException cannotRun(String command)
  {
    return new RemoteOperationException("the management agent at " + m_emdUrl
                                        + " is not available to run " + command + " on its host");
  }
}
