package oracle.sysman.emo.util;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

import oracle.sysman.db.util.LRUCache;
import oracle.sysman.util.jdbc.ConnectionEvent;
import oracle.sysman.util.jdbc.ConnectionListener;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

// ValueResolver decodes certain values from V$ views. The most common
// values, i.e. command names and service names, are cached in maps,
// one resolver per connection.
public class ValueResolver
  implements ConnectionListener
{
  /**
   * Shared by all connections and keyed by the EMConnection object itself. Created by
   * _getResolverMap; entries are added in getValueResolver and removed in connectionClosing, both
   * under the map's own lock.
   */
  private static HashMap m_resolverMap = null;

  /**
   * Lookup, construction and registration all run inside one synchronized block, so two threads
   * asking for the same connection get the same instance. Construction runs queries, and an
   * exception from them propagates out with nothing stored, so the next call tries again. A null
   * connection yields null, and the static helpers below turn the exception from using that null
   * into their fallback value.
   */
  public static ValueResolver getValueResolver(EMConnection conn)
    throws Exception
  {
    if (conn == null)
    {
      return null;
    }

    Map resolverMap  = _getResolverMap();
    ValueResolver resolver;

    synchronized (resolverMap)
    {
      resolver = (ValueResolver)resolverMap.get(conn);

      if (resolver == null)
      {
        // The constructor's queries run while the map lock is held, so lookups for every other
        // connection wait until they finish.
        resolver = new ValueResolver(conn);

        resolverMap.put(conn, resolver);

        // Without this registration connectionClosing would never be called, and the map would
        // keep this resolver and its connection after close.
        conn.addConnectionListener(resolver);
      }
    }

    return resolver;
  }

  private ValueResolver(EMConnection conn)
    throws Exception
  {
    _createSqlCommandHash(conn);

    if (conn.isVersionEqualOrHigher("10.1.0.1"))
    {
      _createServicesMap(conn);
    }

    m_conn = conn;
  }

  public void connectionOpened(ConnectionEvent event)
  {
    // Nothing
  }

  /**
   * Drops the closing connection's entry, so a later getValueResolver call for that connection
   * builds and registers a fresh resolver.
   */
  public void connectionClosing(ConnectionEvent event)
  {
    Map resolverMap  = _getResolverMap();

    synchronized (resolverMap)
    {
      resolverMap.remove(event.getConnection());
    }
  }

  public String getSqlCommandName(int sqlCommandId)
  {
    // The key is boxed as Integer to match the Integer keys stored by _createSqlCommandHash. An
    // action number missing from audit_actions gives null, and this map is never reloaded.
    return (String)m_sqlCommandNumToName.get(new Integer(sqlCommandId));
  }

  private void _createSqlCommandHash(EMConnection conn)
    throws SQLException
  {
    // The map is replaced before the query runs. If the query fails, it holds only the rows read
    // so far and the SQLException reaches the constructor.
    m_sqlCommandNumToName = new HashMap();

    PreparedStatement stmt = null;
    ResultSet result       = null;

    try
    {
      stmt = conn.prepareStatement(
            "SELECT action, name FROM audit_actions");

      // Rows arrive 100 per round trip while the table is read in full.
      stmt.setFetchSize(100);

      result = stmt.executeQuery();

      Integer commandNum = null;
      String  commandName = null;

      while (result.next())
      {
        commandNum  = new Integer(result.getInt(1));
        commandName = result.getString(2);

        m_sqlCommandNumToName.put(commandNum, commandName);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * "-1" means CPU and is answered without touching the database. Any other id is looked up in the
   * wait-class map, which is loaded on first use; an exception while loading it makes this method
   * return null, and the next call tries to load again.
   */
  public String getWaitClassName(String waitClassId)
  {
    if (waitClassId.equals("-1"))
    {
      return "CPU Used";
    }

    try
    {
      return (String)_getWaitClassMap().get(waitClassId);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * A hash of 0 returns a single space. On a miss, both service maps are discarded and reloaded
   * once from all_services, then the lookup is repeated, so a service created after the last load
   * is found. A name still missing after the reload gives null, and a failed reload is logged and
   * gives null.
   */
  public String getServiceName(long servHash)
  {
    if (servHash == 0)
    {
      return " ";
    }

    Long serviceHash   = new Long(servHash);
    String serviceName = (String)m_servicesMap.get(serviceHash);

    if (serviceName == null)
    {
      // Refresh cache
      m_serviceHashMap.clear();
      m_servicesMap.clear();

      // _createServicesMap assigns new empty maps to both fields before it queries, so after a
      // failed reload they are empty maps, not null.
      m_serviceHashMap = null;
      m_servicesMap    = null;

      try
      {
        _createServicesMap(m_conn);
      }
      catch (SQLException e)
      {
        s_log.error("ValueResolver.getServiceName failed to create services map " + e);

        if (s_log.isDebugEnabled())
        {
          s_log.debug(e, e);
        }

        return null;
      }

      serviceName = (String)m_servicesMap.get(serviceHash);
    }

    return serviceName;
  }

  /**
   * Mirrors getServiceName in the other direction. A null name gives 0, a miss triggers the same
   * reload-and-retry, a failed reload gives 0, and a name still unknown after the reload gives -1.
   */
  public long getServiceHash(String serviceName)
  {
    if (serviceName == null)
    {
      return 0;
    }

    // Looked up in the name-to-hash map filled from the same rows as m_servicesMap.
    Long serviceHash = (Long)m_serviceHashMap.get(serviceName);

    if (serviceHash == null)
    {
      // Refresh cache
      m_serviceHashMap.clear();
      m_servicesMap.clear();

      m_serviceHashMap = null;
      m_servicesMap    = null;

      try
      {
        _createServicesMap(m_conn);
      }
      catch (SQLException e)
      {
        s_log.error("ValueResolver.getServiceName failed to create services map " + e);

        if (s_log.isDebugEnabled())
        {
          s_log.debug(e, e);
        }

        return 0l;
      }

      serviceHash = (Long)m_serviceHashMap.get(serviceName);
    }

    // -1, which no service has, for a service the database has not (0 would ask for all services)
    return serviceHash == null ? -1l : serviceHash.longValue();
  }

  /**
   * Resolves through the connection's shared resolver. Any exception from getting or building that
   * resolver, including the one raised for a null connection, is logged and turned into null.
   */
  public static String getServiceName(long serviceHash, EMConnection conn)
  {
    try
    {
      return getValueResolver(conn).getServiceName(serviceHash);
    }
    catch (Exception e)
    {
      s_log.error("ValueResolver.getServiceName failed to get value resolver " + e);

      if (s_log.isDebugEnabled())
      {
        s_log.debug(e, e);
      }

      return null;
    }
  }

  /**
   * Same as the static getServiceName, with 0 as the fallback when the resolver cannot be
   * obtained.
   */
  public static long getServiceHash(String serviceName, EMConnection conn)
  {
    try
    {
      return getValueResolver(conn).getServiceHash(serviceName);
    }
    catch (Exception e)
    {
      s_log.error("ValueResolver.getServiceHash failed to get value resolver " + e);

      if (s_log.isDebugEnabled())
      {
        s_log.debug(e, e);
      }

      return 0l;
    }
  }

  /**
   * One pass over all_services fills both directions, hash to name and name to hash. If two rows
   * repeat a hash or a name, the later row wins in the map keyed by it.
   */
  private void _createServicesMap(EMConnection conn)
    throws SQLException
  {
    m_servicesMap    = new HashMap();
    m_serviceHashMap = new HashMap();

    PreparedStatement stmt = null;
    ResultSet result       = null;

    try
    {
      stmt = conn.prepareStatement(
            "SELECT name_hash, name FROM all_services");

      result = stmt.executeQuery();

      Long serviceHash          = null;
      String serviceName        = null;

      while (result.next())
      {
        serviceHash = new Long(result.getLong(1));
        serviceName = result.getString(2);

        // Both maps are written from the same row, so each is the inverse of the other as long as
        // hashes and names are unique.
        m_servicesMap.put(   serviceHash, serviceName);
        m_serviceHashMap.put(serviceName, serviceHash);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  private  HashMap _getWaitClassMap()
   throws SQLException
  {
    if (m_waitClassMap != null)
    {
      return m_waitClassMap;
    }

    HashMap waitClassMap    = new HashMap();
    PreparedStatement stmt = null;
    ResultSet result       = null;

    try
    {
      if (m_conn.isVersionEqualOrHigher("10.1.0.2"))
      {
        // UNIQUE collapses the rows, because v$event_name has one row per event and many events
        // share a class.
        stmt = m_conn.prepareStatement(
             "SELECT UNIQUE(wait_class), wait_class# FROM v$event_name");
      }
      else
      {
        stmt = m_conn.prepareStatement(
             "SELECT UNIQUE(class), class# FROM v$event_name");
      }

      result = stmt.executeQuery();

      String waitClassId   = null;
      String waitClassName = null;

      while (result.next())
      {
        waitClassName = result.getString(1);
        // The class number is read as a string and becomes the key, matching the String parameter
        // of getWaitClassName. For example, a row with name "X" and number "3" stores "3" mapped
        // to "X".
        waitClassId   = result.getString(2);
        waitClassMap.put(waitClassId, waitClassName);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    m_waitClassMap = waitClassMap;
    return m_waitClassMap;
  }

  // Update the userIDs map for each new user ID
  // in the sent array
  public void updateUsersMap(long[] userIDs)
  {
    // Everything below, including the database query, runs under the users-map lock, so concurrent
    // getUserName calls wait until it finishes.
    HashMap usersMap = _getUsersMap();

    synchronized (usersMap)
    {
      // A set drops repeated ids in the input, so each unknown id is bound once.
      HashSet newUserIDSet = new HashSet();

      // Construct the set of new users
      for (int i = 0; i < userIDs.length; i++)
      {
        Long id = new Long(userIDs[i]);

        if (!usersMap.containsKey(id))
          newUserIDSet.add(id);
      }

      int newUserNum = newUserIDSet.size();

      if (newUserNum > 0)
      {
        Object[] newUserIDs    = newUserIDSet.toArray();
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
          // With the extra privilege, sys.user$ is read, leaving out rows whose type# is 2;
          // otherwise all_users is read. Both build one "= ?" predicate per new id, joined by or.
          // For example, three ids give " user# = ? or user# = ? or user# = ? ".
          if (m_conn.hasAdditionalDbappsPrivs())
          {
            StringBuffer sql = new StringBuffer(
              "SELECT user#, name FROM sys.user$ WHERE  sys.user$.type# != 2 AND ");
            for (int j = 0; j < newUserNum; j++)
            {
              sql.append(" user# = ? ");

              if (j < newUserNum - 1)
                sql.append("or");
            }

            stmt = m_conn.prepareStatement(sql.toString());
            // One row is expected per id, so the fetch size is the id count, capped at 100.
            stmt.setFetchSize(Math.min(newUserNum, 100));
          }
          else
          {
            StringBuffer sql = new StringBuffer(
              "SELECT user_id, username FROM all_users WHERE ");

            for (int j = 0; j < newUserNum; j++)
            {
              sql.append(" user_id = ? ");

              if (j < newUserNum - 1)
                sql.append("or");
            }

            stmt = m_conn.prepareStatement(sql.toString());
            stmt.setFetchSize(Math.min(newUserNum, 100));
          }

          // Binds follow the order of the set's array, and position j+1 matches the j-th predicate
          // built above.
          for (int j = 0; j < newUserNum; j++)
          {
            stmt.setLong(j + 1, ((Long)newUserIDs[j]).longValue());
          }

          result = stmt.executeQuery();

          // Ids the view does not return get no entry, so they count as new again and are queried
          // on every later call.
          while (result.next())
          {
            long   userId   = result.getLong(1);
            String userName = result.getString(2);

            usersMap.put(new Long(userId), userName);
          }
        }
        catch (SQLException e)
        {
        }
        finally
        {
          // Also reached after an SQLException, which the empty catch drops. The map keeps any
          // rows stored before the failure, and the call returns normally.
          JDBCUtil.close(stmt, result);
        }
      }
    }
  }

  /**
   * The conn argument is ignored; the query always uses this resolver's own connection.
   */
  public void updateUsersMap(long[] userIDs, EMConnection conn)
  {
    updateUsersMap(userIDs);
  }

  /**
   * Reads the cache only. The result is null for ids that updateUsersMap has not loaded or that
   * the view did not return.
   */
  public String getUserName(long userId)
  {
    HashMap usersMap = _getUsersMap();
    String userName = null;

    synchronized (usersMap)
    {
      userName = (String)usersMap.get(new Long(userId));
    }

    return userName;
  }

  /**
   * Created on first use. Callers then synchronize on the returned map, not on this resolver.
   */
  private HashMap _getUsersMap()
  {
    if (m_usersMap == null)
    {
      m_usersMap = new HashMap();
    }

    return m_usersMap;
  }

  public void updatePlsqlMap(long[] objectIds, long[] subprogramIds)
  {
    // objectIds and subprogramIds are parallel arrays: entry i names one subprogram, and the
    // arrays must be the same length for the loop below.
    HashMap plsqlMap = _getPlsqlMap();

    synchronized (plsqlMap)
    {
      // Construct the list of new Plsql
      ArrayList newplsqlIndices = new ArrayList();

      for (int i = 0; i < objectIds.length; i++)
      {
        // The key has the form "objectId.subprogramId"; for example 1234 and 2 give "1234.2", the
        // same string getPlsqlSubprogram builds.
        String currentKey = _getPlsqlKey(objectIds[i], subprogramIds[i]);
        if (!plsqlMap.containsKey(currentKey))
          newplsqlIndices.add(new Integer(i));
      }

      int newPlsqlNum = newplsqlIndices.size();

      if (newPlsqlNum > 0)
      {
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
          // The IN list has exactly ten pairs and there is no batching loop, so only the first ten
          // new pairs are bound and resolved by one call.
          stmt = m_conn.prepareStatement(
            "SELECT OBJECT_ID, SUBPROGRAM_ID, OWNER, " +
              "OBJECT_NAME, PROCEDURE_NAME, OVERLOAD, OBJECT_TYPE " +
              "FROM DBA_PROCEDURES WHERE (OBJECT_ID, SUBPROGRAM_ID) " +
              "IN ((?,?),(?,?),(?,?),(?,?),(?,?),(?,?),(?,?),(?,?),(?,?),(?,?))");

          for (int i = 0; i < 10; i++)
          {
            if (i < newPlsqlNum)
            {
              int index = ((Integer)newplsqlIndices.get(i)).intValue();
              stmt.setLong(2 * i + 1, objectIds[index]);
              stmt.setLong(2 * i + 2, subprogramIds[index]);
            }
            else
            {
              // Unused slots get NULL pairs. A comparison with NULL is never true in SQL, so these
              // slots match no row.
              stmt.setNull(2 * i + 1, Types.INTEGER);
              stmt.setNull(2 * i + 2, Types.INTEGER);
            }
          }

          result = stmt.executeQuery();

          while (result.next())
          {
            long objectId = result.getLong(1);
            long subprogramId = result.getLong(2);
            String owner = result.getString(3);
            String objectName = result.getString(4);
            String procedureName = result.getString(5);
            int overloadIndex = result.getInt(6);
            String objectType = result.getString(7);

            // Turns the row into its display name with getPlsqlResolvedName and stores it under
            // the same key format used for the lookup.
            String resolvedName = getPlsqlResolvedName(owner, objectName
                , procedureName, overloadIndex, objectType);

            plsqlMap.put(_getPlsqlKey(objectId, subprogramId), resolvedName);
          }
        }
        catch (SQLException e)
        {
        }
        finally
        {
          // Also reached after an SQLException, which the empty catch drops; pairs already stored
          // stay in the map.
          JDBCUtil.close(stmt, result);
        }
      }
    }
  }

  /**
   * Starts with "owner.object". A package with no procedure name gets ".#package_initialization";
   * a procedure name adds ".procedure" and, when overloadIndex is above 0, "#n". For example
   * ("HR","PKG","RUN",2,"PACKAGE") gives "HR.PKG.RUN#2", ("HR","PKG",null,0,"PACKAGE") gives
   * "HR.PKG.#package_initialization", and ("HR","F",null,0,"FUNCTION") gives "HR.F". A NULL
   * OVERLOAD column reads as 0 through getInt, so it adds no suffix.
   */
  public static String getPlsqlResolvedName(String owner
      , String objectName, String procedureName, int overloadIndex
      , String objectType)
  {
    StringBuffer result = new StringBuffer(owner);
    result.append(".").append(objectName);

    if (procedureName == null && "PACKAGE".equals(objectType))
    {
      result.append(".").
          append("#package_initialization");
    }
    else if (procedureName != null)
    {
      result.append(".").append(procedureName);

      if (overloadIndex > 0)
      {
        result.
          append("#").append(overloadIndex);
      }
    }

    return result.toString();
  }

  public String getPlsqlSubprogram(long objectId, long subprogramId)
  {
    // Reads the cache only; the result stays null until updatePlsqlMap has stored the pair.
    HashMap plsqlMap = _getPlsqlMap();
    String plsqlName = null;

    synchronized (plsqlMap)
    {
      plsqlName = (String)plsqlMap.get(_getPlsqlKey(objectId, subprogramId));
    }

    return plsqlName;
  }

  public String getPlsqlSubprogram(String objectId, String subprogramId)
  {
    HashMap plsqlMap = _getPlsqlMap();
    String  plsqlName;

    synchronized (plsqlMap)
    {
      // Plain concatenation finds an entry only when the strings are exactly the decimal forms
      // Long.toString produces; for example "1234" and "2" match, but "01234" does not.
      plsqlName = (String)plsqlMap.get(objectId + "." + subprogramId);
    }

    return plsqlName;
  }

  private static String _getPlsqlKey(long objectId, long subprogramId)
  {
    // Shared by the update and lookup paths so both build identical keys.
    return new StringBuffer(Long.toString(objectId)).append(".")
                                                    .append(subprogramId)
                                                    .toString();
  }

  private HashMap _getPlsqlMap()
  {
    if (m_plsqlMap == null)
    {
      m_plsqlMap = new HashMap();
    }

    return m_plsqlMap;
  }

  private HashMap _getWaitColorsMap()
  {
    // Maps a wait index to its own LRUCache of color slots; created on first use.
    if (m_waitColorsMap == null)
    {
      m_waitColorsMap = new HashMap();
    }

    return m_waitColorsMap;
  }

  /**
   * When no cache exists for the index yet, addToWaitColorsMap with null events creates and seeds
   * it, and the map is then read again so the new instance is returned.
   */
  public LRUCache getWaitColorsMap(int waitIndex)
  {
    LRUCache colorMap = (LRUCache)_getWaitColorsMap().get(new Integer(waitIndex));

    if (colorMap == null)
    {
      // call addToWaitColorsMap with null param list.
      // This will add the Cache, and also add the default
      // values too
      addToWaitColorsMap(waitIndex, null);
      colorMap = (LRUCache)_getWaitColorsMap().get(new Integer(waitIndex));
    }

    return colorMap;
  }

  public void addToWaitColorsMap(int waitIndex, String[] waitEvents)
  {
    // A missing cache is created with capacity WAIT_COLOR_SIZE_LIMIT and stored in the map. The
    // events are then passed one by one to LRUCache's single-argument put.
    LRUCache colorMap = (LRUCache)_getWaitColorsMap().get(new Integer(waitIndex));

    if (colorMap == null)
    {
      colorMap = new LRUCache(WAIT_COLOR_SIZE_LIMIT);
      synchronized(colorMap)
      {
        for (int i = 0; i < WAIT_COLOR_SIZE_LIMIT; i++)
        {
          // Seeds keys "0" through "31", each with the Integer of the same value, filling the
          // cache to its size limit.
          colorMap.put(Integer.toString(i), new Integer(i));
        }

        _getWaitColorsMap().put(new Integer(waitIndex), colorMap);
      }
    }

    // colorMap is never null at this point, so only a null waitEvents array skips this block.
    if (colorMap != null && waitEvents != null)
    {
      synchronized(colorMap)
      {
        for (int i = 0; i < waitEvents.length; i++)
        {
          colorMap.put(waitEvents[i]);
        }
      }
    }
  }

  public String[] getValidBaselineNames()
  {
    // The TreeSet sorts the names in natural string order. Before the first updateTimeGroupings,
    // the map is empty and so is the returned array.
    TreeSet baselineSet = new TreeSet(_getTimeGroupings().keySet());
    String[] baselines  = new String[baselineSet.size()];
    int i = 0;

    for (Iterator iter = baselineSet.iterator(); iter.hasNext();)
    {
      baselines[i++] = (String)iter.next();
    }

    return baselines;
  }

  public String getTimeGrouping(String baselineName)
  {
    // Gives null for an unknown baseline or before updateTimeGroupings has run.
    return (String)_getTimeGroupings().get(baselineName);
  }

  private HashMap _getTimeGroupings()
  {
    if (m_timeGroupings == null)
    {
      m_timeGroupings = new HashMap();
    }

    return m_timeGroupings;
  }

  public void updateTimeGroupings()
  {
    HashMap timeGroupings = _getTimeGroupings();

    // Runs under the map lock. The instance name and DBID come from the connection, so only this
    // instance's baselines are read.
    synchronized (timeGroupings)
    {
      PreparedStatement stmt = null;
      ResultSet result       = null;

      try
      {
        stmt = m_conn.prepareStatement(""+
          "select ba.baseline_name, b.timegrouping "+
          " from dbsnmp.bsln_baselines b, "+
          "      dba_hist_baseline ba "+
          " where  b.baseline_id = ba.baseline_id and "+
          " b.instance_name = ? and "+
          " b.dbid = ?");

        stmt.setString(1, m_conn.getInstanceName());
        stmt.setLong(2, m_conn.getDBID());

        result = stmt.executeQuery();

        // Cleared only after executeQuery succeeds, so a failure while preparing or executing
        // keeps the previous contents. A failure while reading rows leaves a partial map.
        timeGroupings.clear();

        while (result.next())
        {
          String baselineName = result.getString(1);
          String timeGrouping = result.getString(2);
          timeGroupings.put(baselineName, timeGrouping);
        }
      }
      catch (SQLException e)
      {
        s_log.error(e, e);
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
    }
  }

  /**
   * Returns the map from time group to Float 99th percentile for one metric of one baseline, or
   * null when the baseline or the metric has not been loaded by updateBaselineValues.
   */
  public HashMap getBaselineValues(String baselineName, int metricId)
  {
    HashMap baselineValues = (HashMap)_getBaselineValues().get(baselineName);

    if (baselineValues != null)
    {
      return (HashMap)baselineValues.get(new Integer(metricId));
    }

    return null;
  }

  private HashMap _getBaselineValues()
  {
    if (m_baselineValues == null)
    {
      m_baselineValues = new HashMap();
    }

    return m_baselineValues;
  }

  /**
   * Rebuilds one baseline's entry as a nested map: metric id, then time group, then value. It
   * binds getTimeGrouping(baselineName), so updateTimeGroupings must run first.
   */
  public void updateBaselineValues(String baselineName)
  {
    HashMap baselineValues = _getBaselineValues();

    synchronized (baselineValues)
    {
      PreparedStatement stmt = null;
      ResultSet result       = null;

      try
      {
        stmt = m_conn.prepareStatement(""+
          "select s.metric_id, s.pctile_99, s.timegroup "+
          "  from dba_hist_baseline_metadata ab, "+
          "       dbsnmp.bsln_baselines b, "+
          "       dbsnmp.bsln_statistics s, "+
          "       dbsnmp.bsln_metric_defaults md "+
          " where ab.baseline_name = ? "+
          " and b.dbid = ab.dbid "+
          " and b.baseline_id = ab.baseline_id "+
          " and b.instance_name = ? "+
          " and s.bsln_guid = b.bsln_guid "+
          " and s.compute_date = b.last_compute_date "+
          " and s.timegrouping = ? "+
          " and s.metric_id = md.metric_id "+
          " and md.status = 'PREFERRED' "+
          " and md.metric_id in (2147, 2018, 2003, 2004, 2005, 2016, 2017, 2144, 2145, 2146)");

        stmt.setString(1, baselineName);
        stmt.setString(2, m_conn.getInstanceName());
        // If no time grouping is known, NULL is bound, and "s.timegrouping = NULL" matches no row,
        // leaving this baseline's metric map empty.
        stmt.setString(3, getTimeGrouping(baselineName));

        result = stmt.executeQuery();

        // An existing metric map is cleared in place, otherwise a new one is stored, so metrics
        // from an earlier load do not survive a refresh.
        HashMap metricIdMap = (HashMap)baselineValues.get(baselineName);

        if (metricIdMap != null)
        {
          metricIdMap.clear();
        }
        else
        {
          metricIdMap = new HashMap();
          baselineValues.put(baselineName, metricIdMap);
        }

        while (result.next())
        {
          int metricId = result.getInt(1);
          float percent99 = result.getFloat(2);
          String timeGroup = result.getString(3);
          HashMap timeGroupMap = (HashMap)metricIdMap.get(new Integer(metricId));

          if (timeGroupMap == null)
          {
            timeGroupMap = new HashMap();
            metricIdMap.put(new Integer(metricId), timeGroupMap);
          }

          // Metrics 2004 and 2005 are scaled by the block size in KB; for example a block size of
          // 8192 gives a factor of 8, turning 100 into 800. Metrics 2016 and 2017 are divided by
          // 1024, so 2048 becomes 2.0.
          if (metricId == 2004 || metricId == 2005)
          {
            percent99 *= (float)(m_conn.getDBBlockSize() / 1024);
          }
          else if (metricId == 2016 || metricId == 2017)
          {
            percent99 /= 1024;
          }

          timeGroupMap.put(timeGroup, new Float(percent99));
        }
      }
      catch (SQLException e)
      {
        s_log.error(e, e);
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
    }
  }

  /**
   * The count is cached after the first row is read. Below version 11 the method returns null
   * without a query. A missing row or a failed query also returns null, and the next call queries
   * again.
   */
  public Integer getCpuCores()
  {
    if (m_cpuCores == null)
    {
      // This statistic is only queried on 11g and later
      if (!m_conn.isVersionEqualOrHigher("11"))
      {
        return null;
      }

      PreparedStatement stmt = null;
      ResultSet result       = null;

      try
      {
        stmt = m_conn.prepareStatement(""+
          "select value from v$osstat where stat_name = 'NUM_CPU_CORES'");

        result = stmt.executeQuery();

        if (result.next())
        {
          m_cpuCores = new Integer(result.getInt(1));
        }
      }
      catch (SQLException e)
      {
        s_log.error(e, e);
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
    }

    return m_cpuCores;
  }

  /**
   * Wraps the single id in an array; gives null when the object is not found.
   */
  public DbObjAttr getDbObj(long id)
  {
    DbObjAttr ret = null;
    long[] idArray = new long[1];
    idArray[0] = id;

    DbObjAttr[] attr = getDbObj(idArray);
    if (attr != null && attr.length > 0)
    {
      ret = attr[0];
    }

    return ret;
  }

  /**
   * The result is parallel to id: element i is a clone of the cached or freshly loaded attributes
   * for id[i], or null when dba_objects has no such id or the query failed. Callers get what
   * clone() returns, never the cached instance.
   */
  public DbObjAttr[] getDbObj(long[] id)
  {
    if (id == null)
    {
      return null;
    }

    DbObjAttr[] objAttr = new DbObjAttr[id.length];
    LRUCache objCache = _getObjCache();

    // Optimize by including cache miss objects to be retrieved.
    HashMap notFoundMap = new HashMap();

    synchronized (objCache)
    {
      for (int i = 0; i < id.length; i++)
      {
        Long key = new Long(id[i]);
        DbObjAttr value = (DbObjAttr) objCache.get(key);

        if (value == null)
        {
          // Map keys collapse repeated ids, so each missing id is queried once; the null value
          // marks it as not yet loaded.
          notFoundMap.put(key, null);
          objAttr[i] = null;
        }
        else
        {
          objAttr[i] = (DbObjAttr)value.clone();
        }
      }
    }

    if (notFoundMap.size() == 0)
    {
      return objAttr;
    }

    // The cache lock is released before querying. Two threads missing the same id may both query
    // it, and the later put replaces the earlier one.
    Object[]           notFoundList = notFoundMap.keySet().toArray();
    PreparedStatement  stmt         = null;
    ResultSet          rs           = null;

    try
    {
      stmt = m_conn.prepareStatement(
        "SELECT object_id, owner, object_name, object_type " +
        "FROM dba_objects " +
        "WHERE object_id in (?,?,?,?,?,?,?,?,?,?)");
      // FETCH_SIZE equals the number of placeholders in the IN list, and the min with 100 leaves
      // it at 10.
      final int  FETCH_SIZE = 10;
      stmt.setFetchSize(Math.min(FETCH_SIZE, 100));

      int            i;

      // Each pass binds the next ten ids, and i advances only inside the bind loop. For example,
      // 23 missing ids run three queries: ids 0 to 9, 10 to 19, then 20 to 22 with seven NULL
      // slots.
      for(i = 0; i < notFoundList.length; )
      {
        int            j;

        // Assign values for bind variables
        for(j = 0; j < FETCH_SIZE; j++)
        {
          if (i < notFoundList.length)
            stmt.setLong(j+1, ((Long) notFoundList[i++]).longValue());
          else
            stmt.setNull(j+1, Types.BIGINT);
        }

        // Fetch data for the object ids
        rs = stmt.executeQuery();

        // Read result
        while(rs.next())
        {
          DbObjAttr attr = new DbObjAttr();
          int            k = 1;

          attr.id       = rs.getLong(k++);
          attr.schema   = rs.getString(k++);
          attr.name     = rs.getString(k++);
          attr.type     = rs.getString(k++);

          // Keyed by the id read from the row, so it replaces the null placeholder for that id.
          notFoundMap.put(new Long(attr.id), attr);
        }

        // Each batch's result set is closed before the next execute and then nulled, so the
        // finally block does not close it a second time.
        JDBCUtil.close(rs);
        rs = null;
      }
    }
    catch (SQLException e)
    {
      // Batches read before the failure stay in notFoundMap and are still cached below.
      if (s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error(e, e);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    // Loaded rows go into the cache and clones fill the null slots. Ids still mapped to null stay
    // null in the result and are not cached, so the next call queries them again.
    synchronized (objCache)
    {
      for (int i = 0; i < id.length; i++)
      {
        if (objAttr[i] == null)
        {
          Long key = new Long(id[i]);
          DbObjAttr value = (DbObjAttr) notFoundMap.get(key);
          if(value != null)
          {
            objCache.put(key, value);
            objAttr[i]  = (DbObjAttr)value.clone();
          }
        }
      }
    }

    return objAttr;
  }

  private LRUCache _getObjCache()
  {
    // The object cache is built with capacity argument 47 on first use.
    if(m_objCache == null)
      m_objCache = new LRUCache(47);
    return m_objCache;
   }

  /**
   * Same cache-then-batch pattern as getDbObj, but keyed by Integer file number and reading
   * v$datafile joined to v$tablespace, which supplies the tablespace name.
   */
  public DbFileAttr[] getDbFile(int[] num)
  {
    if (num == null)
    {
      return null;
    }

    DbFileAttr[] fileAttr = new DbFileAttr[num.length];
    LRUCache fileCache = _getFileCache();

    // Optimize by including cache miss objects to be retrieved.
    HashMap notFoundMap = new HashMap();

    synchronized (fileCache)
    {
      for (int i = 0; i < num.length; i++)
      {
        Integer key = new Integer(num[i]);
        DbFileAttr value = (DbFileAttr) fileCache.get(key);

        if (value == null)
        {
          notFoundMap.put(key, null);
          fileAttr[i] = null;
        }
        else
        {
          fileAttr[i] = (DbFileAttr)value.clone();
        }
      }
    }

    if (notFoundMap.size() == 0)
    {
      return fileAttr;
    }

    Object[] notFoundList = notFoundMap.keySet().toArray();
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      stmt = m_conn.prepareStatement(
           "SELECT df.file#, df.name, ts.name " +
           "FROM v$datafile df, v$tablespace ts where df.ts# = ts.ts# and df.file# in (?,?,?,?,?,?,?,?,?,?)");
      final int FETCH_SIZE = 10;
      stmt.setFetchSize(Math.min(FETCH_SIZE, 100));

      for (int i = 0; i < notFoundList.length; )
      {
        // Assign values for bind variables
        for (int j = 0; j < FETCH_SIZE; j++)
        {
          if (i < notFoundList.length)
          {
            // The keys were boxed as Integer when collected, so this cast holds.
            stmt.setInt(j+1, ((Integer) notFoundList[i++]).intValue());
          }
          else
          {
            stmt.setNull(j + 1, Types.INTEGER);
          }
        }

        // Fetch data for the file numbers
        rs = stmt.executeQuery();

        // Read result
        while (rs.next())
        {
          DbFileAttr attr = new DbFileAttr();
          int k = 1;

          attr.num = rs.getInt(k++);
          attr.name = rs.getString(k++);
          attr.tablespaceName = rs.getString(k++);

          // Keyed by the file number read from the row, so it replaces the null placeholder.
          notFoundMap.put(new Integer(attr.num), attr);
        }

        JDBCUtil.close(rs);
        rs = null;
      }
    }
    catch (SQLException e)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error(e, e);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    // Only files actually returned are cached and cloned; unknown numbers stay null and are
    // queried again on the next call.
    synchronized (fileCache)
    {
      for (int i = 0; i < num.length; i++)
      {
        if (fileAttr[i] == null)
        {
          Integer key = new Integer(num[i]);
          DbFileAttr value = (DbFileAttr) notFoundMap.get(key);
          if (value != null)
          {
            fileCache.put(key, value);
            fileAttr[i] = (DbFileAttr)value.clone();
          }
        }
      }
    }

    return fileAttr;
  }

  private LRUCache _getFileCache()
  {
    // The live file cache is built with capacity argument 23 on first use.
    if(m_fileCache == null)
      m_fileCache = new LRUCache(23);
    return m_fileCache;
  }

  private LRUCache _getHistFileCache()
  {
    // Kept apart from the live file cache, so names from dba_hist_datafile never answer getDbFile
    // and the reverse.
    if(m_histFileCache == null)
      m_histFileCache = new LRUCache(23);
    return m_histFileCache;
  }

  /**
   * Wraps the single file number in an array; gives null when the file is not found.
   */
  public DbFileAttr getDbFile(int fileNum)
  {
    DbFileAttr ret = null;
    int[] fileArray = new int[1];
    fileArray[0] = fileNum;

    DbFileAttr[] attr = getDbFile(fileArray);
    if (attr != null && attr.length > 0)
    {
      ret = attr[0];
    }

    return ret;
  }

  /**
   * Same pattern as getDbFile, but reads dba_hist_datafile for the current database's dbid from
   * v$database.
   */
  public DbFileAttr[] getHistDbFile(int[] num)
  {
    if (num == null)
    {
      return null;
    }

    DbFileAttr[] fileAttr = new DbFileAttr[num.length];
    LRUCache fileCache = _getHistFileCache();

    // Optimize by including cache miss objects to be retrieved.
    HashMap notFoundMap = new HashMap();

    synchronized (fileCache)
    {
      for (int i = 0; i < num.length; i++)
      {
        Integer key = new Integer(num[i]);
        DbFileAttr value = (DbFileAttr) fileCache.get(key);

        if (value == null)
        {
          notFoundMap.put(key, null);
          fileAttr[i] = null;
        }
        else
        {
          fileAttr[i] = (DbFileAttr)value.clone();
        }
      }
    }

    if (notFoundMap.size() == 0)
    {
      return fileAttr;
    }

    Object[] notFoundList = notFoundMap.keySet().toArray();
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      // Rows are ordered by file# and then creation_change#. Each row overwrites the previous one
      // for the same file number, so the most recently created incarnation is the one cached.
      stmt = m_conn.prepareStatement(
         "SELECT df.file#, df.filename, df.tsname " +
         "FROM dba_hist_datafile df, v$database db " +
         "WHERE df.dbid = db.dbid AND df.file# in (?,?,?,?,?,?,?,?,?,?) " +
         "ORDER BY df.file#, df.creation_change#");
      final int FETCH_SIZE = 10;
      stmt.setFetchSize(Math.min(FETCH_SIZE, 100));

      for (int i = 0; i < notFoundList.length; )
      {
        for (int j = 0; j < FETCH_SIZE; j++)
        {
          if (i < notFoundList.length)
          {
            stmt.setInt(j+1, ((Integer) notFoundList[i++]).intValue());
          }
          else
          {
            stmt.setNull(j + 1, Types.INTEGER);
          }
        }

        // Fetch data for the file numbers
        rs = stmt.executeQuery();

        // Read result
        while (rs.next())
        {
          DbFileAttr attr = new DbFileAttr();
          int k = 1;

          attr.num = rs.getInt(k++);
          attr.name = rs.getString(k++);
          attr.tablespaceName = rs.getString(k++);

          notFoundMap.put(new Integer(attr.num), attr);
        }

        JDBCUtil.close(rs);
        rs = null;
      }
    }
    catch (SQLException e)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error(e, e);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    synchronized (fileCache)
    {
      for (int i = 0; i < num.length; i++)
      {
        if (fileAttr[i] == null)
        {
          Integer key = new Integer(num[i]);
          DbFileAttr value = (DbFileAttr) notFoundMap.get(key);
          if (value != null)
          {
            fileCache.put(key, value);
            fileAttr[i] = (DbFileAttr)value.clone();
          }
        }
      }
    }

    return fileAttr;
  }

  /**
   * Loads every event once into five maps: name to class, class to String[] of event names, number
   * to name, name to number, and id to name. Only the first two fields are checked, so the other
   * three must always be assigned together with them.
   */
  private void _setUpWaits10i()
  {
    if (m_waitClassMap10i == null || m_waitEventMap10i == null)
    {
      HashMap waitClassMap10i    = new HashMap();
      HashMap waitEventMap10i    = new HashMap();
      HashMap waitEventNumToNameMap10i = new HashMap();
      HashMap waitEventNameToNumMap10i = new HashMap();
      HashMap waitEventIdToNameMap10i   = new HashMap();

      PreparedStatement stmt = null;
      ResultSet result       = null;

      try
      {
        if (m_conn.isVersionEqualOrHigher("10.1.0.2"))
        {
          stmt = m_conn.prepareStatement(
             "select event#, event_id, name, wait_class from v$event_name");
        }
        else
        {
          stmt = m_conn.prepareStatement(
             "select event#, event_id, name, class from v$event_name");
        }

        // v$event_name is read in full, 100 rows per round trip.
        stmt.setFetchSize(100);

        result = stmt.executeQuery();

        int waitEventCount = 0;

        while (result.next())
        {
          waitEventCount++;

          int idx = 1;
          int    eventNum  = result.getInt(idx++);
          long   eventId   = result.getLong(idx++);
          String eventName = result.getString(idx++);
          String className = result.getString(idx++);

          // intern() makes equal strings share one pooled instance, so the many repeated class
          // names across rows do not each keep their own copy.
          if (eventName != null)
          {
            eventName = eventName.intern();
          }

          if (className != null)
          {
            className = className.intern();
          }

          waitEventMap10i.put(
             eventName, className);

          waitEventNumToNameMap10i.put(
             new Integer(eventNum), eventName);

          waitEventIdToNameMap10i.put(
             new Long(eventId), eventName);

          waitEventNameToNumMap10i.put(
             eventName, new Integer(eventNum));

          // Events are grouped by class as lists first; a null class name is a valid HashMap key.
          ArrayList eventList = (ArrayList)waitClassMap10i.get(className);

          if (eventList == null)
          {
            eventList = new ArrayList();
            waitClassMap10i.put(className, eventList);
          }

          eventList.add(eventName);
        }

        // Each list is swapped for a String[] in place. Replacing the value of an existing key is
        // not a structural change, so iterating the key set while doing it does not throw
        // ConcurrentModificationException.
        Iterator iter = waitClassMap10i.keySet().iterator();
        while (iter.hasNext())
        {
          String   className = (String)iter.next();
          ArrayList eventList = (ArrayList)waitClassMap10i.get(className);
          String[] eventArray = new String[eventList.size()];
          eventList.toArray(eventArray);
          waitClassMap10i.put(className, eventArray);
        }
      }
      catch (SQLException e)
      {
        s_log.error(e, e);
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }

      // The fields are assigned after the try as well, so after an SQLException they hold empty or
      // partial maps, and the load is not retried.
      m_waitClassMap10i        = waitClassMap10i;
      m_waitEventMap10i        = waitEventMap10i;
      m_waitEventNumToNameMap10i = waitEventNumToNameMap10i;
      m_waitEventNameToNumMap10i = waitEventNameToNumMap10i;
      m_waitEventIdToNameMap10i   = waitEventIdToNameMap10i;
    }
  }

  public String[] getNonDiscardedWaitEvents()
  {
    // Computed once, then returned from the field. It joins the events of each class from
    // getNonDiscardedWaitClasses in array order; a class with no events adds nothing. The class
    // list is taken from isRac at the first call.
    if (m_nonDiscardedWaitEvents10i == null)
    {
      _setUpWaits10i();
      ArrayList waitEvents = new ArrayList();
      String[]  waitEventsInClass = null;

      String[] nonDiscardedClasses = getNonDiscardedWaitClasses(m_conn);

      for (int i = 0; i < nonDiscardedClasses.length; i++)
      {
        waitEventsInClass = getWaitEvents(nonDiscardedClasses[i]);

        if (waitEventsInClass != null)
        {
          for (int j = 0; j < waitEventsInClass.length; j++)
          {
            waitEvents.add(waitEventsInClass[j]);
          }
        }
      }

      m_nonDiscardedWaitEvents10i = new String[waitEvents.size()];
      waitEvents.toArray(m_nonDiscardedWaitEvents10i);
    }

    return m_nonDiscardedWaitEvents10i;
  }

  public static String[] getNonDiscardedWaitClasses(EMConnection conn)
  {
    // RAC targets also include the Cluster wait class.
    if (isRac(conn))
    {
      // Both arrays come from DbConst, which defines them; the choice rests only on isRac.
      return DbConst.NON_DISCARDED_WAIT_CLASSES_WITH_CLUSTER;
    }

    return DbConst.NON_DISCARDED_WAIT_CLASSES_NO_CLUSTER;
  }

  public static boolean isRac(EMConnection conn)
  {
    // Asked of the connection on each call; nothing is cached here.
    return (conn.isOptionSupported(
      (short) 2));
  }

  public String getWaitClass(String waitEvent)
  {
    _setUpWaits10i();
    // Gives null for an event name not in v$event_name.
    return (String)m_waitEventMap10i.get(waitEvent);
  }

  public int getEventNumFromName(String eventName)
  {
    if ("CPU".equals(eventName))
    {
      // "CPU" maps to -1, the same value getEventNameFromNum maps back to "CPU".
      return -1;
    }

    _setUpWaits10i();
    // eventName must be a known event or "CPU": an unknown name returns null from the map, and
    // unboxing it throws NullPointerException.
    return ((Integer)m_waitEventNameToNumMap10i.get(eventName)).intValue();
  }

  // Statistic name/number.  Cached by database
  public String getStatisticName(long dbid, long statNum) {
    // Delegates to the resolver for that dbid, created on first use; the same pattern holds for
    // the parameter and event-by-dbid lookups below.
    DbidValueResolver r = _getDbidValueResolver(dbid);
    return (r.getStatisticName(statNum));
  }

  public long getStatisticNumber(long dbid, String statName) {
    DbidValueResolver r = _getDbidValueResolver(dbid);
    return (r.getStatisticNumber(statName));
  }

  // Parameter name/number.  Cached by database
  public String getParameterName(long dbid, long paramNum) {
    DbidValueResolver r = _getDbidValueResolver(dbid);
    return (r.getParameterName(paramNum));
  }

  public long getParameterNumber(long dbid, String paramName) {
    DbidValueResolver r = _getDbidValueResolver(dbid);
    return (r.getParameterNumber(paramName));
  }

  // Event name/id.  Cached by database
  public String getEventNameFromId(long dbid, long eventId) {
    if ( eventId == -1 ) {
      // Return "CPU" for indicating we are on CPU.
      return "CPU";
    }
    // Any other id is resolved by that database's own resolver, not by the maps of this
    // connection.
    DbidValueResolver r = _getDbidValueResolver(dbid);
    return (r.getEventNameFromId(eventId));
  }

  public String getEventNameFromId(long eventId)
  {
    if ( eventId == -1 ) {
      // Return "CPU" for indicating we are on CPU.
      return "CPU";
    }
    // This overload uses the connection's own event list, loaded through _setUpWaits10i.
    _setUpWaits10i();
    return ((String)m_waitEventIdToNameMap10i.get(
      new Long(eventId)));
  }

  public String getEventNameFromNum(int eventNum)
  {
    if ( eventNum == -1 ) {
      // Return "CPU" for indicating we are on CPU.
      return "CPU";
    }
    _setUpWaits10i();
    // Gives null for a number not present in v$event_name.
    return ((String)m_waitEventNumToNameMap10i.get(
      new Integer(eventNum)));
  }

  public String[] getWaitEvents(String waitClass)
  {
    _setUpWaits10i();
    // Returns the array held in the cache itself, so changing its elements changes what later
    // callers see. An unknown class gives null.
    return ((String[])m_waitClassMap10i.get(waitClass));
  }

  /**
   * Fills two Vectors, indexed by row position in statistic# order, with each statistic's name and
   * class label. The Vectors are assigned before the query, so a failure leaves them non-null and
   * partial, and the load is not retried. The index equals statistic# only when the numbers run
   * without gaps from 0.
   */
  private void _getStatisticNamesAndClasses()
  {
    if (m_sessionStatisticNames == null ||
        m_sessionStatisticClasses == null)
    {
      m_sessionStatisticNames   = new Vector(350, 50);
      m_sessionStatisticClasses = new Vector(350, 50);

      PreparedStatement stmt = null;
      ResultSet result       = null;

      try
      {
        stmt = m_conn.prepareStatement(
             "SELECT name, " +
             "DECODE(class, 1, 'User', 2, 'Redo', " +
             " 4, 'Enqueue', 8, 'Cache', 16, 'OS', " +
             " 32, 'Parallel Server', 64, 'SQL', " +
             " 40, 'Global Cache', 128, 'Debug','Other') " +
             " FROM v$statname ORDER BY statistic#");

        // v$statname is read in full, 200 rows per round trip.
        stmt.setFetchSize(200);

        result = stmt.executeQuery();

        int statisticNumber = 0;

        while (result.next())
        {
          // add at an index equal to the current size appends, keeping the two Vectors aligned by
          // position.
          m_sessionStatisticNames.add(statisticNumber, result.getString(1));
          // DECODE falls back to 'Other' when no class value matches, including a null class, so
          // getString(2) is never null here and intern() is safe.
          m_sessionStatisticClasses.add(
            statisticNumber, result.getString(2).intern());
          statisticNumber++;
        }
      }
      catch (SQLException e)
      {
        s_log.error(e, e);
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
    }
  }

  public int getStatisticsCount()
  {
    _getStatisticNamesAndClasses();
    // Counts the rows loaded, which after a failed load may be fewer than the view holds.
    return m_sessionStatisticNames.size();
  }

  public String getStatisticName(int statisticNumber)
  {
    _getStatisticNamesAndClasses();
    // An index outside 0 to count-1 makes elementAt throw ArrayIndexOutOfBoundsException.
    return (String)m_sessionStatisticNames.elementAt(statisticNumber);
  }

  public String getStatisticClass(int statisticNumber)
  {
    _getStatisticNamesAndClasses();
    return (String)m_sessionStatisticClasses.elementAt(statisticNumber);
  }

  /**
   * Builds a map from parameter name to a list of its allowed values, where a value may be null;
   * loaded only from 10.2 on.
   */
  private void _initValidParameterValues()
  {
    // this view is only queried on 10.2 and later
    if (!m_conn.isVersionEqualOrHigher("10.2"))
    {
      return;
    }

    if (m_validParameterValues != null)
    {
      return;
    }

    PreparedStatement stmt = null;
    ResultSet result       = null;

    try
    {
      stmt = m_conn.prepareStatement(
           "select name, value from v$parameter_valid_values");

      result = stmt.executeQuery();

      // The map is created only after executeQuery succeeds. A failure before this point leaves
      // the field null and the next call retries; a failure while reading rows leaves a partial
      // map that is kept.
      m_validParameterValues = new HashMap(50);
      while (result.next())
      {
        // name & value will always be part of the result set
        // value could be null
        String name = result.getString(1);
        String value = result.getString(2);

        // Each row adds one value to its parameter's list, creating the list on the first value
        // seen.
        Object itemInMap = m_validParameterValues.get(name);

        if (itemInMap == null)
        {
          ArrayList valueList = new ArrayList();
          valueList.add(value);
          m_validParameterValues.put(name, valueList);
        }
        else
        {
            ArrayList valueList = (ArrayList)itemInMap;
            valueList.add(value);
        }
      }
    }
    catch (SQLException e)
    {
      s_log.error(e, e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Gives null below 10.2, for an unknown parameter, or when no load succeeded. Otherwise it
   * returns the cached list itself.
   */
  public ArrayList getValidValuesForParameter(String parameter)
  {
    _initValidParameterValues();

    ArrayList valueList = null;
    if (m_validParameterValues != null)
    {
      Object object = m_validParameterValues.get(parameter);

      if (object != null)
      {
        valueList = (ArrayList)object;
      }
    }

    return valueList;
  }

  /**
   * Log4j category "em.db", shared by every resolver and used for all error and debug output here.
   */
  private static Category s_log = Category.getInstance("em.db");

    // ValueResolver caches
    private EMConnection                   m_conn;
    /**
     * Action number (Integer) to command name, loaded once from audit_actions.
     */
    private HashMap                        m_sqlCommandNumToName;
    /**
     * Service name hash (Long) to name; null on servers before 10.1.0.1.
     */
    private HashMap                        m_servicesMap;
    /**
     * Service name to hash (Long); the inverse of m_servicesMap.
     */
    private HashMap                        m_serviceHashMap;
    /**
     * User id (Long) to user name, filled only by updateUsersMap.
     */
    private HashMap                        m_usersMap;
    /**
     * Key "objectId.subprogramId" to resolved name, filled only by updatePlsqlMap.
     */
    private HashMap                        m_plsqlMap;
    private LRUCache                       m_objCache;
    /**
     * Wait class number (as a string) to class name, loaded on first use.
     */
    private HashMap                        m_waitClassMap;
    private LRUCache                       m_fileCache;
    private LRUCache                       m_histFileCache;

    /**
     * Class name to String[] of event names once _setUpWaits10i has run.
     */
    private HashMap                        m_waitClassMap10i;
    private HashMap                        m_waitEventMap10i;
    private HashMap                        m_waitEventNumToNameMap10i;
    private HashMap                        m_waitEventNameToNumMap10i;
    private HashMap                        m_waitEventIdToNameMap10i;
    /**
     * Cached result of getNonDiscardedWaitEvents.
     */
    private String[]                       m_nonDiscardedWaitEvents10i;
    /**
     * Parameter name to ArrayList of allowed values; stays null below 10.2.
     */
    private HashMap                        m_validParameterValues;

    /**
     * Statistic names and class labels, each aligned by row position.
     */
    private Vector                         m_sessionStatisticNames;
    private Vector                         m_sessionStatisticClasses;

    /* These are SQL Text caches */
    private LRUCache                       m_sqlTextCache;
    /**
     * Texts longer than this are cut to this many characters and get "..." appended.
     */
    private static final int               MAX_SQL_TEXT_SIZE = 256;
    /**
     * Must equal the number of sql_id placeholders in both SQL text queries, because each
     * execution binds exactly this many slots.
     */
    public static final int                MAX_SQLTEXT_BATCH_SIZE = 10;

  // Lazily creates the map of connections to their resolvers.
  private static synchronized Map _getResolverMap()
  {
    // The method is static synchronized, so the null check and creation happen as one step and
    // every caller gets the same map.
    if (m_resolverMap == null)
    {
      m_resolverMap = new HashMap();
    }

    return m_resolverMap;
  }

    /**
     * Warms the SQL text cache for the given ids. Null and empty ids are skipped, and cached ids
     * need nothing. The remaining ids are queried from v$sql when bRT is true and from
     * dba_hist_sqltext otherwise, in either case only when feature 0 is enabled on the connection.
     * Texts found are then cached; ids with no text stay uncached.
     */
    public void initSqlText(String[] sqlIds, boolean bRT)
    {
        if(sqlIds == null)
            return;
        String[]            sqlTexts = new String[sqlIds.length];

        LRUCache            sqlTextCache = _getSqlTextCache();
           // Optimize by including cache miss objects to be retrieved.
           HashMap             notFoundMap = new HashMap();

           synchronized (sqlTextCache)
           {
              for (int i = 0; i < sqlIds.length; i++)
              {
                  String        key = sqlIds[i];

                  // Empty ids are never queried or cached; getSqlText also answers them with "" on
                  // its own.
                  if(key == null || key.equals(""))
                  {
                      sqlTexts[i] = "";
                      continue;
                  }

                  String value = (String) sqlTextCache.get(sqlIds[i]);

                  if (value == null)
                  {
                      notFoundMap.put(key, null);
                      sqlTexts[i] = null;
                  }
                  else
                  {
                      sqlTexts[i] = value;
                  }
              }
           }

        if (notFoundMap.size() == 0)
        {
            return;
        }

        // With the feature off, no query runs, every value in notFoundMap stays null, and the loop
        // below caches nothing.
        boolean bSWRF = m_conn.isFeatureEnabled(0);
        if(bRT)
        {
          if(bSWRF)
            initSQLTextForRT10i(sqlIds, notFoundMap);
        }
        else
        {
                // update sql text cache with sql text for sql ids
              if(bSWRF)
                    initSQLTextForHist10i(sqlIds, notFoundMap);
        }
           // Only non-null texts are stored, so ids the views did not return are queried again on
           // a later call.
           synchronized (sqlTextCache)
           {
              Iterator            newKeys = notFoundMap.keySet().iterator();

              while (newKeys.hasNext())
              {
                  String              key = (String) newKeys.next();
                  String                value = (String) notFoundMap.get(key);

                  if(value != null)
                  {
                     sqlTextCache.put(key, value);
                  }
            }
          }
    }

    /**
     * Fills notFoundMap, keyed by sql_id, with texts from v$sql. If the view returns several rows
     * for one sql_id, the last one read is kept. Errors are logged, and batches read before them
     * are kept.
     */
    public void initSQLTextForRT10i(String[] sqlIds, HashMap notFoundMap)
    {
        Object[]           notFoundList = notFoundMap.keySet().toArray();
        PreparedStatement  stmt         = null;
        ResultSet          rs           = null;

        try
        {
           //	List all the sql Ids in bind vars
           stmt = m_conn.prepareStatement("SELECT sql_id,sql_text " +
              "from v$sql " + " WHERE sql_id in (?,?,?,?,?,?,?,?,?,?)");
           // Ids are bound MAX_SQLTEXT_BATCH_SIZE per execution, with unused binds set to NULL.
           stmt.setFetchSize(Math.min(MAX_SQLTEXT_BATCH_SIZE, 100));

           int            i,j;

           // Each pass binds the next ten ids into positions 1 to 10; for example, 12 ids run two
           // queries, the second with eight NULL slots.
           for(i = 0; i < notFoundList.length; )
           {
                 // Assign values for bind variables
                 for(j = 0; j < MAX_SQLTEXT_BATCH_SIZE; j++)
                 {
                    if (i < notFoundList.length)
                       stmt.setString(j+1, (String) notFoundList[i++]);
                    else
                       stmt.setNull(j+1, Types.VARCHAR);
                 }

                 // Fetch data for the sql ids
                 rs = stmt.executeQuery();

                 // Read result
                 while(rs.next())
                 {
                     int      k = 1;
                     String sql_id  = rs.getString(k++);
                     String sqlText = rs.getString(k++);

                     // A null text is stored as "", so the id still counts as found and gets
                     // cached.
                     if(sqlText == null)
                        sqlText = "";
                     if(sqlText.length() > MAX_SQL_TEXT_SIZE)
                     {
                        // For example, a 300-character text becomes its first 256 characters plus
                        // "...", 259 characters in all.
                        sqlText = sqlText.substring(0,MAX_SQL_TEXT_SIZE) + "...";
                     }
                     notFoundMap.put(sql_id,sqlText);
             }

                 JDBCUtil.close(rs);
                 rs = null;
           }
        }
        catch (SQLException e)
        {
           if (s_log.isEnabledFor(Priority.ERROR))
              s_log.error(e, e);
        }
        finally
        {
           JDBCUtil.close(stmt, rs);
        }

        return;
    }

    /**
     * History variant of initSQLTextForRT10i reading dba_hist_sqltext for this database's DBID.
     * Position 1 holds the DBID and positions 2 to 11 hold the ids, which is why ids are bound at
     * j+2.
     */
    public void initSQLTextForHist10i(String[] sqlIds, HashMap notFoundMap)
    {
        Object[]           notFoundList = notFoundMap.keySet().toArray();
        PreparedStatement  stmt         = null;
        ResultSet          rs           = null;

        try
        {
           //	List all the sql Ids in bind vars
           stmt = m_conn.prepareStatement("SELECT sql_id,sql_text " +
              "from dba_hist_sqltext " +
              " WHERE dbid = :1 AND sql_id in (?,?,?,?,?,?,?,?,?,?)");
           // Bound once before the loop; it stays in place across executions because only
           // positions 2 to 11 are rebound.
           stmt.setLong(1, m_conn.getDBID());
           stmt.setFetchSize(Math.min(MAX_SQLTEXT_BATCH_SIZE, 100));

           int            i,j;

           for(i = 0; i < notFoundList.length; )
           {
                 // Assign values for bind variables
                 for(j = 0; j < MAX_SQLTEXT_BATCH_SIZE; j++)
                 {
                    if (i < notFoundList.length)
                       stmt.setString(j+2, (String) notFoundList[i++]);
                    else
                       stmt.setNull(j+2, Types.VARCHAR);
                 }

                 // Fetch data for the sql ids
                 rs = stmt.executeQuery();

                 // Read result
                 while(rs.next())
                 {
                     int      k = 1;
                     String sql_id  = rs.getString(k++);
                     Clob sqltextLob = rs.getClob(k++);

                     // A null CLOB leaves the id's value null, so it is not cached and is queried
                     // again next time.
                     if(sqltextLob == null)
                        continue;

                     int sqlTextLength = (int)sqltextLob.length();
                     boolean bPartialSqlText = false;
                     if((int)sqltextLob.length() > MAX_SQL_TEXT_SIZE)
                     {
                         sqlTextLength = MAX_SQL_TEXT_SIZE;
                         bPartialSqlText = true;
                    }

                     String    sqlText = "";
                     if((int)sqltextLob.length() > 0)
                     {
                         // Clob.getSubString counts from 1, so (1, n) returns the first n
                         // characters; for example a 300-character text gives 256 characters plus
                         // "...".
                         sqlText = sqltextLob.getSubString(1,sqlTextLength);
                         if(bPartialSqlText)
                            sqlText += "...";
                     }

                     notFoundMap.put(sql_id,sqlText);
                 }

                 JDBCUtil.close(rs);
                 rs = null;
           }
        }
        catch (SQLException e)
        {
           if (s_log.isEnabledFor(Priority.ERROR))
              s_log.error(e, e);
        }
        finally
        {
           JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Returns "" when feature 0 is off or the id is null or empty. Otherwise it reads the cache
     * only and gives null unless initSqlText has stored that id.
     */
    public String getSqlText(String sqlId)
    {
       LRUCache             sqlTextCache = _getSqlTextCache();
       boolean                bSWRF = m_conn.isFeatureEnabled(0);
       if(!bSWRF || sqlId == null || sqlId.equals(""))
          return "";
       return (String) sqlTextCache.get(sqlId);
    }

    private LRUCache _getSqlTextCache()
    {
       if (m_sqlTextCache == null)
       {
          // The SQL text cache is built with capacity argument 50 on first use.
          m_sqlTextCache = new LRUCache(50);
       }

       return m_sqlTextCache;
    }

    /**
     * Baseline name to time grouping, filled by updateTimeGroupings.
     */
    private HashMap                 m_timeGroupings;
    /**
     * Baseline name to a map from metric id (Integer) to a map from time group to Float value.
     */
    private HashMap                 m_baselineValues;
    /**
     * Core count once read; null until a read succeeds.
     */
    private Integer                 m_cpuCores;
    /**
     * Wait index (Integer) to its LRUCache of colors.
     */
    private HashMap                 m_waitColorsMap;
    /**
     * Both the capacity of each color cache and the number of seed entries "0" through "31".
     */
    public static final int         WAIT_COLOR_SIZE_LIMIT=32;
    /**
     * DBID (Long) to its DbidValueResolver, created on first use.
     */
    private HashMap m_dbidResolver;

    /**
     * Creates one DbidValueResolver per dbid on first request, sharing this resolver's connection,
     * and keeps it for this resolver's lifetime.
     */
    private DbidValueResolver _getDbidValueResolver(long dbid) {
      if (m_dbidResolver == null) {
        m_dbidResolver = new HashMap();
      }

      Long key                   = new Long(dbid);
      DbidValueResolver r = (DbidValueResolver) m_dbidResolver.get(key);

      if (r == null) {
        r = new DbidValueResolver(dbid, m_conn);
        m_dbidResolver.put(key, r);
      }

      return r;
    }
 }
