/*
 * Turns the text that a srvctl script printed into a model of the cluster database's services, and
 * answers the page beans' questions about that model. The constructor stores the output, exit code
 * and operation. doParse then walks the output line by line, splits each result line with
 * parseFields and hands the fields, by operation, to the config, status or server pool parser.
 * Those parsers create or update Service entries in m_services and fill the pool maps and the
 * instance-to-node map. The getters read these structures and return empty strings, empty Vectors,
 * false, -1 or null for unknown services; index-based getters follow the current order of
 * m_services, which the sort methods change.
 */
package oracle.sysman.db.rac.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Category;

/**
 * The result of a srvctl services script that ran on the agent (RacSrvctlUtil): its output, exit
 * code and operation, and, once parsed (doParse), the services of the cluster database with their
 * instances and states. The page beans add the performance figures and alerts of each service.
 *
 * The script prints one line a result, "#@=result" followed by name={value} fields:
 * config (operation 0): name, pref, avail (instance lists), role, tafpolicy, srvpool,
 * cardinality, failovertype, failovermethod, failoverdelay, failoverretry;
 * status (operation 1): name and either running={instances} or inst={instance} up={true|false}
 * enabled={true|false}; a database status line has inst_name, node_name and up;
 * server pools (operation 14): srvpool, active (servers), cardinality.
 * A line "em_error=..." is an error the script reports.
 */
public class SrvctlServiceInfo extends SrvctlInfo
{
  public SrvctlServiceInfo(String outputStr, int exitCode, int opType)
  {
    // A null output is stored as "" so that doParse can call trim and tokenize without a null
    // check.
    m_outputStr = (outputStr == null) ? "" : outputStr;
    m_exitCode = exitCode;
    m_opType = opType;
  }

  ///////////////////////////////////////////////////////
  // Result of the remote operation.
  ///////////////////////////////////////////////////////

  /** True when the script failed (exit code), reported an error or its output did not parse. */
  public boolean hasError()
  {
    // A nonzero exit code counts as an error even after setHasError(false), so only setExitCode(0)
    // clears that case.
    return m_hasError || m_exitCode != 0;
  }

  public void setHasError(boolean hasError)
  {
    m_hasError = hasError;
  }

  /** The error's text: set by the caller, else the script's output. */
  public String getErrorMsg()
  {
    // Falls back to the raw script output only while no message was set and an error exists; with
    // no error and no message the result is null.
    if (m_errorMsg == null && hasError())
      return m_outputStr;
    return m_errorMsg;
  }

  public void setErrorMsg(String msg)
  {
    m_errorMsg = msg;
  }

  /** 1 operation error, 2 output that does not parse, 5 missing property, 6 remote error. */
  public int getErrorType()
  {
    return m_errorType;
  }

  public void setErrorType(int errorType)
  {
    m_errorType = errorType;
  }

  public int getExitCode()
  {
    return m_exitCode;
  }

  public void setExitCode(int exitCode)
  {
    m_exitCode = exitCode;
  }

  public String getResultStr()
  {
    return m_outputStr;
  }

  public void setOutputStr(String outputStr)
  {
    m_outputStr = (outputStr == null) ? "" : outputStr;
  }

  public void setOpType(int opType)
  {
    m_opType = opType;
  }

  public void setDbName(String dbName)
  {
    m_dbName = dbName;
  }

  public boolean getIsPolicyManagedDb()
  {
    return m_isPolicyManagedDb;
  }

  public void setIsPolicyManagedDb(boolean isPolicyManagedDb)
  {
    m_isPolicyManagedDb = isPolicyManagedDb;
  }

  ///////////////////////////////////////////////////////
  // Parsing.
  ///////////////////////////////////////////////////////

  /**
   * Parses the output of the operation: the configuration, the status or the server pools of the
   * services; the other operations only report errors. Returns true on an error.
   */
  public boolean doParse(String srvctlVers)
  {
    if (m_exitCode != 0)
    {
      m_hasError = true;
      // Only the default type 1 is turned into 6; a type that a caller set before parsing is kept.
      if (m_errorType == 1)
        m_errorType = 6;
      return true;
    }
    // The trimmed output is split on newlines, so a trailing newline or a blank line adds no empty
    // entry; a carriage return left at a line's end is removed by the per-line trim.
    StringTokenizer lines = new StringTokenizer(m_outputStr.trim(), "\n");
    while (lines.hasMoreTokens())
    {
      String line = lines.nextToken().trim();
      // Parsing stops at the first reported error, but services built from earlier result lines
      // stay in m_services.
      if (line.startsWith("em_error="))
      {
        m_hasError = true;
        m_errorType = 6;
        m_errorMsg = line.substring("em_error=".length());
        return true;
      }
      // Any line without the result marker, such as script chatter, is skipped and does not count
      // as an error.
      if (!line.startsWith("#@=result"))
        continue;
      HashMap fields = parseFields(line);
      if (fields == null)
      {
        m_hasError = true;
        m_errorType = 2;
        s_log.error("SrvctlServiceInfo.doParse: invalid line: " + line);
        return true;
      }
      // Any other operation type parses nothing here, so for it only the exit code and em_error
      // lines matter.
      if (m_opType == 0)
        parseConfig(fields);
      else if (m_opType == 1)
        parseStatus(fields);
      else if (m_opType == 14)
        parseServerPool(fields);
    }
    // False means every result line parsed, even when no line matched and no service was added.
    return false;
  }

  /** The name={value} fields of a result line, or null when one is not closed. */
  private HashMap parseFields(String line)
  {
    HashMap fields = new HashMap();
    // Scanning starts at the first space, which skips the marker; a line without a space yields an
    // empty map, so the parsers find no name and do nothing.
    int pos = line.indexOf(' ');
    while (pos >= 0 && pos < line.length())
    {
      int eq = line.indexOf("={", pos);
      if (eq < 0)
        break;
      // Traced on "#@=result name={svc1} pref={i1,i2}": pos is 9, the key between 9 and "={" trims
      // to "name", and the value is "svc1"; pos moves past the brace and the next pass reads pref
      // as "i1,i2".
      int end = line.indexOf('}', eq);
      // An opening brace without a closing one makes the whole line invalid, and doParse reports
      // error type 2.
      if (end < 0)
        return null;
      // A repeated key keeps the later value, since HashMap.put replaces the earlier one.
      fields.put(line.substring(pos, eq).trim(), line.substring(eq + 2, end).trim());
      pos = end + 1;
    }
    return fields;
  }

  private void parseConfig(HashMap fields)
  {
    String name = (String) fields.get("name");
    if (name == null || name.length() == 0)
      return;
    // A config line for a service that a status line already created reuses that entry, so earlier
    // state survives the config.
    Service s = service(name, true);
    // Each config line replaces the preferred and available lists rather than adding to them;
    // missing fields give empty Vectors through extract_list.
    s.pref = extract_list((String) fields.get("pref"));
    s.avail = extract_list((String) fields.get("avail"));
    putIfSet(s.props, fields, "role");
    putIfSet(s.props, fields, "tafpolicy");
    putIfSet(s.props, fields, "srvpool");
    putIfSet(s.props, fields, "cardinality");
    putIfSet(s.props, fields, "failovertype");
    putIfSet(s.props, fields, "failovermethod");
    putIfSet(s.props, fields, "failoverdelay");
    putIfSet(s.props, fields, "failoverretry");
    // Needed after the lists change so that instances lists preferred, then available instances,
    // and every new instance gets a default STOPPED state.
    s.refreshInstances();
  }

  private void parseStatus(HashMap fields)
  {
    String name = (String) fields.get("name");
    if (name != null && name.length() > 0)
    {
      Service s = service(name, true);
      // A running list marks the listed instances STARTED and every other instance already known
      // for the service STOPPED.
      if (fields.containsKey("running"))
      {
        // An instance in the running list that is not yet known is not in s.instances at this
        // point; it joins the list through its state entry in the refreshInstances call below.
        Vector running = extract_list((String) fields.get("running"));
        for (Iterator it = running.iterator(); it.hasNext();)
          s.state.put(it.next(), STARTED);
        for (Iterator it = s.instances.iterator(); it.hasNext();)
        {
          Object inst = it.next();
          if (!running.contains(inst))
            s.state.put(inst, STOPPED);
        }
      }
      String inst = (String) fields.get("inst");
      if (inst != null)
      {
        String up = (String) fields.get("up");
        // An up value other than "true" or "false", including a missing one, records UNKNOWN
        // rather than guessing.
        s.state.put(inst, "true".equals(up) ? STARTED : ("false".equals(up) ? STOPPED : UNKNOWN));
        if ("false".equals(fields.get("enabled")))
          s.disabled.add(inst);
      }
      s.refreshInstances();
      return;
    }
    // a line of the database status: its instance and node
    String inst = (String) fields.get("inst_name");
    // A line without a service name is read as a database status line; it is stored only when both
    // the instance and the node are given.
    String node = (String) fields.get("node_name");
    if (inst != null && node != null)
    {
      m_dbInstNode.put(inst, node);
    }
  }

  private void parseServerPool(HashMap fields)
  {
    String pool = (String) fields.get("srvpool");
    if (pool == null || pool.length() == 0)
      return;
    // A pool appears once in the list, in the order of its first line, even when several lines
    // name it.
    if (!m_serverGroupList.contains(pool))
      m_serverGroupList.add(pool);
    // A later line for the same pool replaces the earlier list of active servers.
    m_activeServers.put(pool, extract_list((String) fields.get("active")));
    String service = (String) fields.get("name");
    // The cardinality in the stored pair may be null when the line has none;
    // getServiceCardinalityType then falls back to the service's config value.
    if (service != null)
      m_serverGroupMap.put(service, new String[] { pool, (String) fields.get("cardinality") });
  }

  private static void putIfSet(HashMap props, HashMap fields, String key)
  {
    if (fields.get(key) != null)
      props.put(key, fields.get(key));
  }

  /** Fills the two maps with the instances of the database status and their nodes. */
  public void populateInstanceNodeMap(HashMap instanceNodeMap, HashMap nodeToInstanceMap)
  {
    // Parses the output again to read the database status lines, so the stored output must hold
    // them; services from those lines are found by name and reused, not added twice.
    doParse(null);
    for (Iterator it = m_dbInstNode.keySet().iterator(); it.hasNext();)
    {
      Object inst = it.next();
      Object node = m_dbInstNode.get(inst);
      if (instanceNodeMap != null)
        instanceNodeMap.put(inst, node);
      if (nodeToInstanceMap != null)
        nodeToInstanceMap.put(node, inst);
    }
  }

  public void setNodeToInstanceMapping(HashMap nodeToInstance)
  {
    m_nodeToInstance = nodeToInstance;
  }

  public void setInstanceToNodeMapping(HashMap instanceToNode)
  {
    m_instanceToNode = instanceToNode;
  }

  public String getNodeForInstance(String instName)
  {
    // Looks in three places in turn: the instance-to-node map set by the caller, then a reverse
    // search of the node-to-instance map, then the parsed database status.
    if (m_instanceToNode != null && m_instanceToNode.get(instName) != null)
      return (String) m_instanceToNode.get(instName);
    if (m_nodeToInstance != null)
    {
      for (Iterator it = m_nodeToInstance.keySet().iterator(); it.hasNext();)
      {
        Object node = it.next();
        // The reverse search returns the first matching node in HashMap order, so with several
        // matches the result is not fixed.
        if (instName != null && instName.equals(m_nodeToInstance.get(node)))
          return (String) node;
      }
    }
    // Returns null when no source knows the instance.
    return (String) m_dbInstNode.get(instName);
  }

  ///////////////////////////////////////////////////////
  // Services.
  ///////////////////////////////////////////////////////

  public Vector getServiceNames()
  {
    Vector names = new Vector();
    for (int i = 0; i < m_services.size(); i++)
      names.add(((Service) m_services.get(i)).name);
    return names;
  }

  public String getServiceName(int serviceIndex)
  {
    Service s = service(serviceIndex);
    return (s == null) ? null : s.name;
  }

  public int getServiceIndex(String serviceName)
  {
    // The match is exact and case sensitive, unlike doesServiceExist.
    for (int i = 0; i < m_services.size(); i++)
      if (((Service) m_services.get(i)).name.equals(serviceName))
        return i;
    return -1;
  }

  public boolean doesServiceExist(String serviceName)
  {
    if (serviceName == null)
      return false;
    for (int i = 0; i < m_services.size(); i++)
      if (((Service) m_services.get(i)).name.equalsIgnoreCase(serviceName.trim()))
        return true;
    return false;
  }

  /** Sorts the services by name. */
  public void sortService(final boolean ascending)
  {
    Collections.sort(m_services, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        // String.compareTo orders by character code, so upper case names sort before lower case
        // ones; afterwards index-based getters follow the new order.
        int c = ((Service) a).name.compareTo(((Service) b).name);
        return ascending ? c : -c;
      }
    });
  }

  /** Sorts the services by their state: down first, then partly up, then up (ascending). */
  public void sortByStatus(final boolean ascending)
  {
    Collections.sort(m_services, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        // Rank difference of two services is at most 2, so the subtraction cannot overflow;
        // Collections.sort is stable, so services of equal rank keep their previous order, for
        // example the name order from sortService.
        int c = ((Service) a).statusRank() - ((Service) b).statusRank();
        return ascending ? c : -c;
      }
    });
  }

  /**
   * Adds the database's default service (named after the database) running on the servers of its
   * server pools, a comma separated list.
   */
  public void addServiceForDb(String serverPools)
  {
    // Does nothing without a database name or when a service of that name already exists, so
    // calling it twice adds one default service.
    if (m_dbName == null || getServiceIndex(m_dbName) >= 0)
      return;
    Service s = service(m_dbName, true);
    s.isDefault = true;
    Vector pools = extract_list(serverPools);
    // Only the first pool in the list is kept as the service's pool.
    if (pools.size() > 0)
      s.props.put("srvpool", pools.get(0));
    s.props.put("cardinality", "UNIFORM");
    // Instances come only from the mapping set by setInstanceToNodeMapping; without it the default
    // service has no instances and sorts as down.
    if (m_instanceToNode != null)
    {
      for (Iterator it = m_instanceToNode.keySet().iterator(); it.hasNext();)
      {
        Object inst = it.next();
        s.pref.add(inst);
        // Every instance is assumed to run the default service; no status line is read for it.
        s.state.put(inst, STARTED);
      }
    }
    s.refreshInstances();
  }

  public boolean isDefaultDbService(String serviceName)
  {
    Service s = service(serviceName, false);
    return s != null && s.isDefault;
  }

  public boolean isDefaultDbService(int serviceIndex)
  {
    Service s = service(serviceIndex);
    return s != null && s.isDefault;
  }

  public String getRole(String serviceName)
  {
    return prop(serviceName, "role");
  }

  public String getTAFPolicy(String serviceName)
  {
    return prop(serviceName, "tafpolicy");
  }

  public String getServiceCardinalityType(String serviceName)
  {
    // The pair from a server pools result, or one set by the caller, wins over the cardinality in
    // the service's config.
    String[] pool = (String[]) m_serverGroupMap.get(serviceName);
    if (pool != null && pool[1] != null)
      return pool[1];
    Service s = service(serviceName, false);
    return (s == null) ? null : (String) s.props.get("cardinality");
  }

  public String getFailOverType(String serviceName)
  {
    return prop(serviceName, "failovertype");
  }

  public String getFailOverMethod(String serviceName)
  {
    return prop(serviceName, "failovermethod");
  }

  /** The failover delay in seconds ("0" when the service has none). */
  public String getFailOverDelay(String serviceName)
  {
    String v = prop(serviceName, "failoverdelay");
    // prop returns "" for a missing service or property, so the length test covers both cases.
    return (v.length() == 0) ? "0" : v;
  }

  /** The number of failover retries ("0" when the service has none). */
  public String getFailOverRetry(String serviceName)
  {
    String v = prop(serviceName, "failoverretry");
    return (v.length() == 0) ? "0" : v;
  }

  ///////////////////////////////////////////////////////
  // Server pools.
  ///////////////////////////////////////////////////////

  public String getServerGroupName(String serviceName)
  {
    String[] pool = (String[]) m_serverGroupMap.get(serviceName);
    // Note that a pair whose pool entry is null still takes precedence and returns null.
    if (pool != null)
      return pool[0];
    Service s = service(serviceName, false);
    return (s == null) ? null : (String) s.props.get("srvpool");
  }

  public String getServerGroupName(int serviceIndex)
  {
    return getServerGroupName(getServiceName(serviceIndex));
  }

  /** Server pool and cardinality of each service (String[2] by service name). */
  public HashMap getServerGroupMap()
  {
    return m_serverGroupMap;
  }

  public void setServerGroupMap(HashMap map)
  {
    m_serverGroupMap = (map == null) ? new HashMap() : map;
  }

  public void setServerGroupByService(String serviceName, String[] poolAndCardinality)
  {
    m_serverGroupMap.put(serviceName, poolAndCardinality);
  }

  public Vector<String> getServerGroupLists()
  {
    return m_serverGroupList;
  }

  public void setServerGroupLists(Vector<String> list)
  {
    m_serverGroupList = (list == null) ? new Vector<String>() : list;
  }

  /** The active servers (Vector) of each server pool. */
  public HashMap getActiveServerListForAllSrvgrps()
  {
    return m_activeServers;
  }

  public void setActiveServerListInSrvgrps(HashMap activeServers)
  {
    m_activeServers = (activeServers == null) ? new HashMap() : activeServers;
  }

  /** The number of active servers in the service's server pool. */
  public int getSrvpoolCardinality(String serviceName)
  {
    // An unknown service or pool looks up null, finds no list and counts 0.
    Vector servers = (Vector) m_activeServers.get(getServerGroupName(serviceName));
    return (servers == null) ? 0 : servers.size();
  }

  ///////////////////////////////////////////////////////
  // Instances of a service.
  ///////////////////////////////////////////////////////

  /** The preferred, then the available instances of the service. */
  public Vector getAllInstances(String serviceName)
  {
    Service s = service(serviceName, false);
    // A copy is returned, so a caller that changes the Vector does not change the service.
    return (s == null) ? new Vector() : new Vector(s.instances);
  }

  public Vector getPrefInsts(String serviceName)
  {
    Service s = service(serviceName, false);
    return (s == null) ? new Vector() : new Vector(s.pref);
  }

  public Vector getStartedInsts(String serviceName)
  {
    // Lists only instances in the service's instance list; a state set by setInstStarted for an
    // instance outside that list is not seen until refreshInstances runs on the next parse.
    return instancesIn(service(serviceName, false), STARTED);
  }

  public Vector getStartedInsts(int serviceIndex)
  {
    return instancesIn(service(serviceIndex), STARTED);
  }

  public Vector getStoppedInsts(String serviceName)
  {
    return instancesIn(service(serviceName, false), STOPPED);
  }

  public Vector getDisabledInsts(String serviceName)
  {
    Service s = service(serviceName, false);
    Vector v = new Vector();
    if (s != null)
      for (Iterator it = s.instances.iterator(); it.hasNext();)
      {
        Object inst = it.next();
        // The result follows the order of the service's instance list, not the order in which
        // instances were disabled.
        if (s.disabled.contains(inst))
          v.add(inst);
      }
    return v;
  }

  public String getInstName(String serviceName, int instIndex)
  {
    Service s = service(serviceName, false);
    // An index outside the instance list, a negative one included, gives null, and the index-based
    // isInst methods then answer false.
    if (s == null || instIndex < 0 || instIndex >= s.instances.size())
      return null;
    return (String) s.instances.get(instIndex);
  }

  public int getInstIndex(String serviceName, String instName)
  {
    Service s = service(serviceName, false);
    return (s == null) ? -1 : s.instances.indexOf(instName);
  }

  public boolean isInstPref(String serviceName, String instName)
  {
    Service s = service(serviceName, false);
    return s != null && s.pref.contains(instName);
  }

  public boolean isInstPref(String serviceName, int instIndex)
  {
    return isInstPref(serviceName, getInstName(serviceName, instIndex));
  }

  public boolean isInstAvail(String serviceName, String instName)
  {
    Service s = service(serviceName, false);
    return s != null && s.avail.contains(instName);
  }

  public boolean isInstAvail(String serviceName, int instIndex)
  {
    return isInstAvail(serviceName, getInstName(serviceName, instIndex));
  }

  public boolean isInstStarted(String serviceName, String instName)
  {
    return STARTED.equals(state(serviceName, instName));
  }

  public boolean isInstStarted(String serviceName, int instIndex)
  {
    return isInstStarted(serviceName, getInstName(serviceName, instIndex));
  }

  /** An instance that is not running the service, whatever its state is known or not. */
  public boolean isInstStopped(String serviceName, String instName)
  {
    return STOPPED.equals(state(serviceName, instName));
  }

  public boolean isInstStopped(String serviceName, int instIndex)
  {
    return isInstStopped(serviceName, getInstName(serviceName, instIndex));
  }

  public boolean isInstUnknown(String serviceName, int instIndex)
  {
    // UNKNOWN is set only by a status line whose up value is neither true nor false.
    return UNKNOWN.equals(state(serviceName, getInstName(serviceName, instIndex)));
  }

  public boolean isInstDisabled(String serviceName, String instName)
  {
    Service s = service(serviceName, false);
    return s != null && s.disabled.contains(instName);
  }

  public boolean isInstDisabled(String serviceName, int instIndex)
  {
    return isInstDisabled(serviceName, getInstName(serviceName, instIndex));
  }

  public void setInstStarted(String serviceName, String instName)
  {
    Service s = service(serviceName, false);
    // Changes only the state map; the instance list is left as it is.
    if (s != null && instName != null)
      s.state.put(instName, STARTED);
  }

  public void setInstStopped(String serviceName, String instName)
  {
    Service s = service(serviceName, false);
    if (s != null && instName != null)
      s.state.put(instName, STOPPED);
  }

  public void setInstEnabled(String serviceName, String instName)
  {
    Service s = service(serviceName, false);
    if (s != null)
      s.disabled.remove(instName);
  }

  public void setInstDisabled(String serviceName, String instName)
  {
    Service s = service(serviceName, false);
    // The contains check keeps a name from being listed twice by this method.
    if (s != null && instName != null && !s.disabled.contains(instName))
      s.disabled.add(instName);
  }

  public boolean isServiceStarted(String serviceName)
  {
    return getStartedInsts(serviceName).size() > 0;
  }

  public boolean isServiceStarted(int serviceIndex)
  {
    return getStartedInsts(serviceIndex).size() > 0;
  }

  /** True when every instance of the service is disabled (false for a service without any). */
  public boolean areAllInstsDisabled(String serviceName)
  {
    Service s = service(serviceName, false);
    if (s == null || s.instances.size() == 0)
      return false;
    // For example, instances [i1, i2] and disabled [i2, i1, i3] give true, since order and extra
    // entries do not matter.
    return s.disabled.containsAll(s.instances);
  }

  public boolean isAnyInstStopped(String serviceName)
  {
    return getStoppedInsts(serviceName).size() > 0;
  }

  public boolean isAnyInstDisabled(String serviceName)
  {
    return getDisabledInsts(serviceName).size() > 0;
  }

  public boolean isAnyPrefInstStopped(String serviceName)
  {
    Service s = service(serviceName, false);
    if (s != null)
      for (Iterator it = s.pref.iterator(); it.hasNext();)
        if (STOPPED.equals(s.state.get(it.next())))
          return true;
    return false;
  }

  public boolean isAnyPrefInstDisabled(String serviceName)
  {
    Service s = service(serviceName, false);
    if (s != null)
      for (Iterator it = s.pref.iterator(); it.hasNext();)
        if (s.disabled.contains(it.next()))
          return true;
    return false;
  }

  public boolean isAnyAvailInstDisabled(String serviceName)
  {
    Service s = service(serviceName, false);
    if (s != null)
      for (Iterator it = s.avail.iterator(); it.hasNext();)
        if (s.disabled.contains(it.next()))
          return true;
    return false;
  }

  ///////////////////////////////////////////////////////
  // Performance figures and alerts.
  ///////////////////////////////////////////////////////

  public void setRespTimeAndPercLoadCPUForService(String serviceName, String minRespTime,
      String minRespInstance, String avgRespTime, String maxRespTime, String maxRespInstance,
      String percLoadCPU)
  {
    // Figures for a service that is not in the model are dropped without notice.
    Service s = service(serviceName, false);
    if (s == null)
      return;
    s.perf.put("minResp", minRespTime);
    s.perf.put("minRespInst", minRespInstance);
    s.perf.put("avgResp", avgRespTime);
    s.perf.put("maxResp", maxRespTime);
    s.perf.put("maxRespInst", maxRespInstance);
    s.perf.put("cpuLoad", percLoadCPU);
  }

  public String getMinResponseTimeForService(int serviceIndex)
  {
    // Each perf getter returns "" when the service index is out of range or the figure was never
    // set.
    return perf(service(serviceIndex), "minResp");
  }

  public String getMinResponseTimeInstacneForService(int serviceIndex)
  {
    return perf(service(serviceIndex), "minRespInst");
  }

  public String getAvgResponseTimeForService(int serviceIndex)
  {
    return perf(service(serviceIndex), "avgResp");
  }

  public String getMaxResponseTimeForService(int serviceIndex)
  {
    return perf(service(serviceIndex), "maxResp");
  }

  public String getMaxResponseTimeInstanceForService(int serviceIndex)
  {
    return perf(service(serviceIndex), "maxRespInst");
  }

  public String getPercentageCPULoadForService(int serviceIndex)
  {
    return perf(service(serviceIndex), "cpuLoad");
  }

  public String getPercentageCPULoadForService(String serviceName)
  {
    return perf(service(serviceName, false), "cpuLoad");
  }

  public void setPercentageCPULoadAlertKeyForService(String serviceName, String key)
  {
    Service s = service(serviceName, false);
    if (s != null)
      s.perf.put("cpuLoadKey", key);
  }

  public String getPercentageCPULoadAlertKeyForService(int serviceIndex)
  {
    return perf(service(serviceIndex), "cpuLoadKey");
  }

  /** Keeps the severity (critical, warning) of the service's CPU load alert. */
  public void addPercentageCPULoadAlertDetails(String serviceName, String severity)
  {
    Service s = service(serviceName, false);
    if (s != null)
      s.perf.put("cpuLoadAlert", severity);
  }

  public String getPercentageCPULoadAlertDetailsForService(int serviceIndex)
  {
    return perf(service(serviceIndex), "cpuLoadAlert");
  }

  public String getPercentageCPULoadAlertDetailsForService(String serviceName)
  {
    return perf(service(serviceName, false), "cpuLoadAlert");
  }

  public void addInstanceResponseTimeAlertValue(String serviceName, String severity,
      String instName, String value)
  {
    // Both add methods for a kind write the same entry, so the later call replaces the earlier
    // severity and value.
    instanceAlert(serviceName, "resp", severity, instName, value);
  }

  public void addInstanceResponseTimeAlertForService(String serviceName, String severity,
      String instName, String value)
  {
    instanceAlert(serviceName, "resp", severity, instName, value);
  }

  public void addInstanceCPUTimeAlertValue(String serviceName, String severity,
      String instName, String value)
  {
    instanceAlert(serviceName, "cpu", severity, instName, value);
  }

  public void addInstanceCPUTimeAlertForService(String serviceName, String severity,
      String instName, String value)
  {
    instanceAlert(serviceName, "cpu", severity, instName, value);
  }

  public String getInstanceResponseTimeForServiceValue(String serviceName, String instName)
  {
    return instanceAlertPart(serviceName, "resp", instName, 1);
  }

  public String getInstanceResponseTimeForServiceStatus(String serviceName, String instName)
  {
    return instanceAlertPart(serviceName, "resp", instName, 0);
  }

  public String getInstanceCPUTimeForServiceValue(String serviceName, String instName)
  {
    return instanceAlertPart(serviceName, "cpu", instName, 1);
  }

  public String getInstanceCPUTimeForServiceStatus(String serviceName, String instName)
  {
    return instanceAlertPart(serviceName, "cpu", instName, 0);
  }

  /** The number of critical and of warning alerts of each service (counts as text, by name). */
  public void setInstanceAlertCountsForAllServices(Hashtable critical, Hashtable warning)
  {
    m_criticalCounts = (critical == null) ? new Hashtable() : critical;
    m_warningCounts = (warning == null) ? new Hashtable() : warning;
  }

  public String getInstanceAlertCountCriticalForService(int serviceIndex)
  {
    // An out-of-range index gives a null name, which String.valueOf turns into "null"; that key is
    // normally absent and yields "0".
    Object count = m_criticalCounts.get(String.valueOf(getServiceName(serviceIndex)));
    return (count == null) ? "0" : count.toString();
  }

  public String getInstanceAlertCountWarningForService(int serviceIndex)
  {
    Object count = m_warningCounts.get(String.valueOf(getServiceName(serviceIndex)));
    return (count == null) ? "0" : count.toString();
  }

  ///////////////////////////////////////////////////////
  // Private.
  ///////////////////////////////////////////////////////

  private void instanceAlert(String serviceName, String kind, String severity, String instName,
      String value)
  {
    Service s = service(serviceName, false);
    if (s != null && instName != null)
      s.alerts.put(kind + ":" + instName, new String[] { severity, value });
  }

  private String instanceAlertPart(String serviceName, String kind, String instName, int part)
  {
    Service s = service(serviceName, false);
    String[] alert = (s == null) ? null : (String[]) s.alerts.get(kind + ":" + instName);
    // Part 0 is the severity and part 1 the value; both read "" when no alert was added.
    return (alert == null) ? "" : alert[part];
  }

  private String prop(String serviceName, String key)
  {
    Service s = service(serviceName, false);
    Object v = (s == null) ? null : s.props.get(key);
    return (v == null) ? "" : (String) v;
  }

  private static String perf(Service s, String key)
  {
    Object v = (s == null) ? null : s.perf.get(key);
    return (v == null) ? "" : (String) v;
  }

  private Object state(String serviceName, String instName)
  {
    Service s = service(serviceName, false);
    return (s == null || instName == null) ? null : s.state.get(instName);
  }

  private static Vector instancesIn(Service s, String state)
  {
    Vector v = new Vector();
    if (s != null)
      for (Iterator it = s.instances.iterator(); it.hasNext();)
      {
        Object inst = it.next();
        // Iterating the instance list keeps the result in preferred-then-available order, and
        // states of instances outside that list are ignored.
        if (state.equals(s.state.get(inst)))
          v.add(inst);
      }
    return v;
  }

  private Service service(int serviceIndex)
  {
    if (serviceIndex < 0 || serviceIndex >= m_services.size())
      return null;
    return (Service) m_services.get(serviceIndex);
  }

  private Service service(String serviceName, boolean create)
  {
    if (serviceName == null)
      return null;
    // Lookup is linear and case sensitive; with create set, a new service is appended at the end
    // of m_services.
    int i = getServiceIndex(serviceName);
    if (i >= 0)
      return (Service) m_services.get(i);
    if (!create)
      return null;
    Service s = new Service(serviceName);
    m_services.add(s);
    return s;
  }

  /** A service: its instances (preferred, then available, then any other it runs on). */
  private static class Service
  {
    Service(String name)
    {
      this.name = name;
    }

    void refreshInstances()
    {
      // Preferred instances come first; available ones follow without duplicates, then any
      // instance known only from a status line, in HashMap key order.
      Vector all = new Vector(pref);
      for (Iterator it = avail.iterator(); it.hasNext();)
      {
        Object inst = it.next();
        if (!all.contains(inst))
          all.add(inst);
      }
      for (Iterator it = state.keySet().iterator(); it.hasNext();)
      {
        Object inst = it.next();
        if (!all.contains(inst))
          all.add(inst);
      }
      instances = all;
      for (Iterator it = instances.iterator(); it.hasNext();)
      {
        Object inst = it.next();
        // An instance with no reported state is treated as STOPPED, so a service with only config
        // lines shows every instance stopped.
        if (!state.containsKey(inst))
          state.put(inst, STOPPED);
      }
    }

    /** 0 down, 1 partly up, 2 up. */
    int statusRank()
    {
      int started = instancesIn(this, STARTED).size();
      if (started == 0)
        return 0;
      // For example, three instances with two started give rank 1; all three started give 2.
      return (started < instances.size()) ? 1 : 2;
    }

    String name;
    boolean isDefault;
    Vector pref = new Vector();
    Vector avail = new Vector();
    Vector instances = new Vector();
    /**
     * Disabled instance names; a List rather than a set, so the same name can appear more than
     * once.
     */
    List disabled = new ArrayList();
    /**
     * Instance name to STARTED, STOPPED or UNKNOWN; these three constants are compared with
     * equals.
     */
    HashMap state = new HashMap();
    HashMap props = new HashMap();
    /**
     * Performance figures and alert keys by the fixed names used in the perf setters, all held as
     * text.
     */
    HashMap perf = new HashMap();
    HashMap alerts = new HashMap();
  }

  private static final String STARTED = "started";
  private static final String STOPPED = "stopped";
  private static final String UNKNOWN = "unknown";

  private String m_outputStr;
  private int m_exitCode;
  private int m_opType;
  private boolean m_hasError;
  private String m_errorMsg;
  /**
   * Starts at 1, the operation error type, which doParse turns into 6 when the script exits
   * nonzero.
   */
  private int m_errorType = 1;
  private String m_dbName;
  private boolean m_isPolicyManagedDb;

  private List m_services = new ArrayList();
  /**
   * Instance to node, filled only from database status lines that carry both names.
   */
  private HashMap m_dbInstNode = new HashMap();
  private HashMap m_instanceToNode;
  private HashMap m_nodeToInstance;
  /**
   * Service name to {server pool, cardinality}; setServerGroupMap replaces a null map with an
   * empty one, so lookups here need no null check.
   */
  private HashMap m_serverGroupMap = new HashMap();
  private Vector<String> m_serverGroupList = new Vector<String>();
  private HashMap m_activeServers = new HashMap();
  private Hashtable m_criticalCounts = new Hashtable();
  private Hashtable m_warningCounts = new Hashtable();

  private static Category s_log = Category.getInstance("db.rac");
}
