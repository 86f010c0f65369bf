/*
 * Builds the cluster-services region of a high-availability page for a RAC database: a table of
 * services with their alert counts, and a chart of the top services' metric values. initialize
 * resets the shared flags and totals, then calls initRegionData, which runs the service and alert
 * procedures, fills m_tableInfo and sets m_bServicesFound. Next comes initChartDataSource, which
 * fetches the top service keys into m_keys and m_keyNames, and then, when the third column is
 * shown, getChartData, which queries raw metric points for those key names into chartData. Each
 * later step reads state that an earlier one sets, so this order matters. The getters then expose
 * the flags, totals, URLs and chart to the page.
 */
package oracle.sysman.emo.ha;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

public class CSBean extends HABaseObject implements HAPageSql, HAPageConstants
{
  /**
   * Takes the database target name and returns, through the second parameter, a cursor of
   * per-service performance rows that getTableData reads.
   */
  public static final String GET_SERVICES_PERFORMANCE_INFO_FOR_DB = "begin emd_rac.get_service_performance_info(?,?); end;";
  /**
   * Takes the target name and cluster name and returns, through the third parameter, a cursor of
   * alert rows whose first column is the service name and whose fifth column is the severity text.
   */
  public static final String GET_PROBLEM_SERVICES_FOR_DB = "begin emd_rac.get_problem_services_for_db(?,?,?); end;";

  // member data
  private ArrayList m_keys = null;
  /**
   * m_keys holds one two-element list per top service (the cursor's first and second columns);
   * m_keyNames holds just the second column, which getChartData uses as the key names to chart.
   */
  private ArrayList m_keyNames = null;
  private Vector m_tableInfo = new Vector();
  private String m_url = null;
  /**
   * Set by getTableData when the performance cursor yields at least one row; it gates both chart
   * steps.
   */
  private boolean m_bServicesFound = false;
  /**
   * True only when services were found and getKeys returned at least one key.
   */
  private boolean m_bValidServices = false;
  /**
   * These count services, not alerts: each service adds to at most one of them, with critical
   * taking precedence. They accumulate across getTableData calls and are reset only in initialize.
   */
  int serviceWarningTotal = 0;
  int serviceCriticalTotal = 0;

  public HashMap m_crsStatusMap = null;
  /**
   * Rows of {key name, timestamp, value} for the services chart; initialize recreates it before
   * getChartData appends to it.
   */
  public Vector chartData = null;

  public CSBean(Locale locale, PageInfo pageInfo)
  {
    super(locale, pageInfo);
  }

  public void initialize()
  {
    if (m_log.isDebugEnabled())
      m_log.debug("CSBean.initialize");


    // Flags and totals are reset first, so a repeated initialize on a non-RAC target or after a
    // failure does not show values from an earlier run.
    m_bValidServices = false;
    m_bServicesFound = false;
    serviceWarningTotal = 0;
    serviceCriticalTotal = 0;


    if (!getTargetType().equals("rac_database"))
    {
      if (m_log.isDebugEnabled())
        m_log.debug("not RAC db; returning");
      return;
    }

    // A failure here is reported on the page through the HA bean's error text rather than
    // propagated, and the steps after the failing one are skipped.
    try
    {
      initRegionData();
      initChartDataSource();

      chartData = new Vector();

      // Chart points are fetched only when the page shows its third column; otherwise chartData
      // stays empty.
      if (m_haBean.getShowThirdCol())
      {
        getChartData();
      }
    }
    catch (Exception e)
    {
      m_log.error("HABean exception: " + e.getMessage());
      m_haBean.setErrorText(e.getMessage());
    }

    if ( getCsTableInfo() == null )
    {
      if (m_log.isDebugEnabled())
        m_log.debug("No CS data");
      return;
    }

    if (m_log.isDebugEnabled())
      m_log.debug("CSBean.initialize -- done");
  }

  public Vector getCsTableInfo()
  {
    return m_tableInfo;
  }

  
  public void initRegionData()
  {
    // On failure getTableData returns null, which leaves m_tableInfo null.
    m_tableInfo = getTableData(getConnection(), getTargetName(), getTargetType());

    // The consumer-details URL depends only on the target, so it is built on the first call and
    // reused afterwards.
    if (m_url == null)
    {
      String [] params = { "event" };
      String [] vals   = { "noLoadMain" };
      m_url = HAUtil.buildGenericURL("/console/rac/racConsumerDetails", getTargetName(), getTargetType(), params, vals);             
    } 

  }

  public String getServicePageUrl()
  {
    return m_url;
  }

  /**
   * Returns one CSTableItem per distinct service name in the hash table's enumeration order, an
   * empty vector when the procedure returns no rows, or null on any exception after logging it and
   * setting the page error text. As side effects it sets m_bServicesFound and adds to the service
   * totals.
   */
  public Vector getTableData(Connection conn, String targetName, String targetType)
  {
    if (m_log.isDebugEnabled())
    {
      m_log.debug("getting RAC service_performance_info");
    }

    Vector list = new Vector();
    OracleCallableStatement stmt = null;
    OracleCallableStatement stmt2 = null;
    ResultSet rs = null;
    ResultSet rs2 = null;

    try
    {
      Hashtable tableht = new Hashtable();

      // A missing connection is turned into an exception so it takes the same null-returning path
      // as a database error.
      if (conn == null)
      {
        throw new SQLException();
      }
      stmt = (OracleCallableStatement)conn.prepareCall(GET_SERVICES_PERFORMANCE_INFO_FOR_DB);
      stmt.setString(1, targetName);
      stmt.registerOutParameter(2, ((oracle.jdbc.OracleTypes.CURSOR)));
      boolean dumy = stmt.execute();
      rs = (ResultSet)stmt.getCursor(2);

      m_bServicesFound = false;
      String srvname;
      String alertsval;
      String key_val;
      String resp;
      String cpuload;
      String status;
      String runlist;

      // cluster name is needed for the service links and the alert lookup
      TargetInstance tgtinst = MemberRefreshREPUtil.getTargetFromRep(conn, targetType, targetName);
      String cluster_name = tgtinst.getProperty("ClusterName");

      while ( (rs != null) && (rs.next()) )
      {
        srvname = rs.getString(2);
        resp = rs.getString(4);
        cpuload = rs.getString(5);
        status = rs.getString(6);
        runlist = rs.getString(7);
        key_val = rs.getString(12);

        int numinsts = 0;
        // Instances are counted by splitting the run list on commas and spaces, so "inst1, inst2"
        // gives 2; a null or empty list gives 0.
        if (!HAUtil.checkEmpty(runlist) )
        {
          StringTokenizer tok = new StringTokenizer(runlist, ", ");
          numinsts = tok.countTokens();    // # of instances running the service
        }

        CSTableItem item = new CSTableItem( srvname, 
                                            HAUtil.buildServicesURL(targetName, targetType, srvname, cluster_name),
                                            HAUtil.buildServiceNameURL(targetName, targetType, srvname), 
                                            Integer.toString(numinsts), 
                                            cpuload,
                                            HAUtil.buildMetricURL(targetName, targetType, "service_performance", "cpuload", key_val), 
                                            resp,
                                            HAUtil.buildMetricURL(targetName, targetType, "service_performance", "avg_response_time", key_val),
                                            status, 0, 0);

        // The table is keyed by service name, so a later row with the same name replaces the
        // earlier one.
        tableht.put(srvname, item); 
        m_bServicesFound = true;
      }

      // With no services, the alert query is skipped and the empty list is returned, leaving the
      // totals unchanged.
      if (!m_bServicesFound)
      {
        if (m_log.isDebugEnabled())
          m_log.debug("No valid user services found");
        return list;
      }


      //
      // check for alerts
      //
      Hashtable criticalHT = new Hashtable();
      Hashtable warningHT = new Hashtable();

      if (cluster_name != null)
      {
        // The first statement and cursor are closed before the second call; the finally block
        // closes them again.
        JDBCUtil.close(stmt, rs);
        stmt2 = (OracleCallableStatement)conn.prepareCall(GET_PROBLEM_SERVICES_FOR_DB);
        stmt2.setString(1, targetName);
        stmt2.setString(2, cluster_name);
        stmt2.registerOutParameter(3, ((oracle.jdbc.OracleTypes.CURSOR)));
        dumy = stmt2.execute();

        int serviceWarningCount = 0;
        int serviceCriticalCount = 0;


        rs2 = (ResultSet)stmt2.getCursor(3);
        // Counts alert rows per service by severity. For example, two critical rows and one
        // warning row for service A give A=2 in criticalHT and A=1 in warningHT. Severity text
        // other than critical or warning is ignored.
        while ( (rs2 != null) && (rs2.next()) )
        {
          srvname = rs2.getString(1);
          alertsval = rs2.getString(5);
          if ("critical".equalsIgnoreCase(alertsval))
          {
            if (criticalHT.containsKey(srvname))
            {
              serviceCriticalCount = ((Integer)criticalHT.get(srvname)).intValue();
              serviceCriticalCount++;
            }
            else
            {
              serviceCriticalCount = 1;
            }
            criticalHT.put(srvname, new Integer(serviceCriticalCount) );
          }
          else if ("warning".equalsIgnoreCase(alertsval))
          {
            if (warningHT.containsKey(srvname))
            {
              serviceWarningCount = ((Integer)warningHT.get(srvname)).intValue();
              serviceWarningCount++;
            }
            else
            {
              serviceWarningCount = 1;
            }
            warningHT.put(srvname, new Integer(serviceWarningCount) );
          }
        }
      }
      else
      {
        // Without a cluster name no alerts are counted, so only the empty-status rule below can
        // make a service critical.
        m_log.error("null ClusterName property for target " + targetName);
      }


      Enumeration tenum = tableht.keys();
      String key = null;
      int warnings;
      int criticals;
      while (tenum.hasMoreElements())
      {
        key = (String)tenum.nextElement();
        if (key == null)
          break;
        CSTableItem item = (CSTableItem)tableht.get(key);

        warnings = 0;
        criticals = 0;
        if (warningHT.containsKey(key))
        {
          warnings = ((Integer)warningHT.get(key)).intValue();
          item.setWarningAlerts(warnings);
        }
        if (criticalHT.containsKey(key))
        {
          criticals = ((Integer)criticalHT.get(key)).intValue();
          item.setCriticalAlerts(criticals);
        }

        // no status: treat the service as down and count it as critical
        if (item.getStatus().equals(""))
        {
          item.setStatus("down");
          if (criticals == 0)
          {
            criticals++;
            item.setCriticalAlerts(criticals);
          }

        }

        // A service counts toward the critical total if it has any critical alert, including the
        // one added for a missing status, and toward the warning total only otherwise. For
        // example, 1 critical and 3 warnings add 1 to the critical total and 0 to the warning
        // total.
        if (criticals > 0)
        {
          serviceCriticalTotal++;
        }
        else if (warnings > 0)
        {
          serviceWarningTotal++;
        }

        list.add(item);
      }


      return list;
    }
    catch (Exception e)
    {
      // something unexpected
      m_log.error("Exception: " + e.getMessage());
      m_haBean.setErrorText(e.getMessage());
      return null;
    }
    finally 
    {
      JDBCUtil.close (stmt, rs);
      JDBCUtil.close (stmt2, rs2);    
    }  
  }

  /**
   * Skipped for non-RAC targets and when getTableData found no services, leaving m_keys and
   * m_keyNames as they were.
   */
  public void initChartDataSource()
  {
    if (!getIsRacTarget() )
      return;

    if (!m_bServicesFound)
      return;

    getKeys();
  }


  // get the top 5 service key values for the RAC db
  private void getKeys()
  {
    // The lists are replaced before the query, so on a SQL error they stay empty rather than
    // keeping earlier keys.
    m_keys = new ArrayList();
    m_keyNames = new ArrayList();
    OracleCallableStatement stmt = null;
    ResultSet result = null;
    try
    {
      if (m_log.isDebugEnabled())
        m_log.debug("getting top 5 service keys for " + getTargetName() +
                    " Metric: " + m_haBean.getCsChartOption()); 


      if (getConnection() == null)
      {
         throw new SQLException();
      }
                                                                                                                                                
      String query = "";

      query = "begin emd_rac.get_ha_top5_services_keys(?,?,?); end;";



      stmt = (OracleCallableStatement)getConnection().prepareCall(query); 
      stmt.setString(1, getTargetName());
      // The chart option selects which metric column ranks the services; getCsChartOptionLabel
      // treats "cpuload" as throughput and any other value as average response time.
      stmt.setString(2, m_haBean.getCsChartOption());
      stmt.registerOutParameter(3, ((oracle.jdbc.OracleTypes.CURSOR)));
      stmt.execute();                                                                                                                                              
      result = (ResultSet)stmt.getCursor(3);

      while ( (result != null) && (result.next()) )
      {
        ArrayList keys = new ArrayList();
        keys.add(result.getString(1));
        keys.add(result.getString(2));

        m_keys.add(keys);
        m_keyNames.add(result.getString(2));
        if (m_log.isDebugEnabled())
          m_log.debug("key: " + keys);
      }

      // m_bServicesFound is always true here, because initChartDataSource calls this method only
      // when it is set, so the outcome depends on at least one key being returned.
      if (m_bServicesFound && (m_keys.size() > 0) 	  )
      {
        m_bValidServices = true;
      }
      else
      {
        if (m_log.isDebugEnabled())
          m_log.debug("no valid service keys ");
      }
    }
    catch (SQLException e)
    {
      m_log.error("SQLException: " + e.getMessage());
      m_haBean.setErrorText(e.getMessage());
    }
    finally
    {
      JDBCUtil.close (stmt, result);
    }
  }


  public boolean getShowServices()
  {
    // True whenever getTableData found at least one service, whether or not chart keys were found.
    return m_bValidServices || m_bServicesFound;
  }

  public boolean getValidServices()
  {
    return m_bValidServices;
  }


  public String getChartDest()
  {
    return HAUtil.buildServiceMetricURL(getTargetName(), getTargetType(), "service_performance"); 
  }

  public String getRacServicesDest()
  {
    return HAUtil.buildRacServicesURL(getTargetName(), getTargetType(), m_haBean.m_host); 
    
  }

  public String getTopActivityDest()
  {
      return HAUtil.buildTopActivityURL(getTargetName(), getTargetType()); 
  }

  /**
   * The chart grows with the number of keys: 0 to 2 give 140, 3 or 4 give 160, and 5 or more give
   * 180. m_keys must already have been set by getKeys.
   */
  public String getChartHeight()
  {
    String size = "140";
    if (m_keys.size() > 2)  size = "160";
    if (m_keys.size() > 4)  size = "180";
    return size;
  }
  
  public ArrayList getKeyList()
  {
    return m_keys;
  }
                                                                                                                                                
  public ArrayList getKeyNames()
  {
    return m_keyNames;
  }


  public boolean getShowCriticalCount()
  {
    return (serviceCriticalTotal > 0);
  }

  public boolean getShowNormalCount()
  {
    // The normal indicator needs chart keys as well as zero warning and zero critical services.
    return (serviceWarningTotal == 0 && serviceCriticalTotal == 0 && m_bValidServices);
  }

  public boolean getShowWarningCount()
  {
    return (serviceWarningTotal > 0);
  }

  public int getCriticalCountVal()
  {
    return serviceCriticalTotal;
  }

  public int getWarningCountVal()
  {
    return serviceWarningTotal;
  }

  public String getCriticalCount()
  {
    return Integer.toString(serviceCriticalTotal);
  }

  public String getWarningCount()
  {
    return Integer.toString(serviceWarningTotal);
  }

  /**
   * Shown whenever no chart keys were found, including when services exist.
   */
  public boolean getShowUnknownServices()
  {
    return (!m_bValidServices);
  }


  // localized label for the services chart
  public String getCsChartOptionLabel()
  {
    String label = m_haBundle.getString("SVC_TOP5") +  " ";
    if (m_haBean.getCsChartOption().equals("cpuload"))
    {
      label += m_haBundle.getString("SVC_TPUT");
    }
    else
    {
      label += m_haBundle.getString("SVC_AVG_RESP") + " (" + m_haBundle.getString("SVC_RESP_YAXIS_UNITS") + ")";
    }

    return label;
  }



  public void getChartData()
  {
    if (!getIsRacTarget() )
      return;

    if (!m_bServicesFound)
      return;

    OraclePreparedStatement stmt = null;
    OracleResultSet result = null;
    Hashtable keyHash = new Hashtable();
    Connection conn = getConnection();
    // The refresh option picks the window in hours: "1" still gives a 2-hour window, and any other
    // value is parsed as the hour count, so "24" gives 24. A non-numeric value makes parseInt
    // throw before the query runs.
    String hourStr = m_haBean.getChartRefreshOption();
    int hours = 2;
    if (!hourStr.equals("1"))
    {
      hours = Integer.parseInt(hourStr);
    }

    try 
    {
      // Builds the IN list from the top key names, so names a and b's give " IN ('a','b''s') ",
      // and seeds a zero point count for each name.
      String keys = " IN (";
      for (int i = 0 ; i < m_keyNames.size() ; i++)
      {
        String keyName = (String)m_keyNames.get(i);
        keyHash.put(keyName, new Integer(0));

        if (!keys.equals(" IN ("))  keys = keys + ",";
        // quotes in key names are doubled so they stay inside the SQL literal
        keys = keys + "'" + keyName.replace("'", "''") + "'";
      }    
      keys = keys + ") ";

      // metricSql ends at key_part2_value, so the IN list filters on that column. The four
      // placeholders are target name, target type, metric column and window hours.
      String sql = metricSql + keys + ORDER_BY;
      stmt = (OraclePreparedStatement)conn.prepareCall (sql);
      stmt.setString(1, getTargetName());
      stmt.setString(2, getTargetType());
      stmt.setString(3, m_haBean.getCsChartOption());
      stmt.setInt(4, hours);
      if (m_log.isDebugEnabled())
        m_log.debug("CSBean.getChartData keys: " + keys + " and option: " + m_haBean.getCsChartOption() );

      result = (OracleResultSet)stmt.executeQuery();
      while ( (result != null) && (result.next()) )
      {
        Date ts = result.getTimestamp(1);
        double val = result.getDouble(2);
        // Rounds to two decimals, so 3.14159 becomes 3.14.
        val = (Math.round(val * 100.0) / 100.0);
        // The fifth column is key_part2_value, the same value matched against the IN list, so it
        // is one of the names seeded in keyHash.
        String key = result.getString(5);

        int keyCount = ((Integer)keyHash.get(key)).intValue();
        keyCount++;
        keyHash.put(key, new Integer(keyCount));

        Object [] row = { key, ts, new Double(val) };
        chartData.add(row);
      }

      if (m_log.isDebugEnabled())
        m_log.debug("CSBean total pts: " + chartData.size()); 

      // Points are counted per key while reading, so checkKeys can drop keys whose series length
      // differs.
      checkKeys(keyHash);

      JDBCUtil.close (stmt, result);
    }
    catch (SQLException e)
    {
      m_log.error("CSBean metric exception: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close (stmt, result);
    }

  }

  /**
   * The first key enumerated with a non-zero count sets the reference count, and each later key
   * with a different count is removed from the chart. For example, with counts A=10, B=10 and C=7,
   * and A enumerated first, C is removed. Hashtable enumeration order is unspecified, so which key
   * becomes the reference depends on it.
   */
  public void checkKeys(Hashtable keyHash)
  {
    int firstCount = 0;
    Enumeration e = keyHash.keys();
    while (e.hasMoreElements())
    {
      String key = (String)e.nextElement();
      int keyCount = ((Integer)keyHash.get(key)).intValue();

      if (firstCount == 0)
        firstCount = keyCount;

      if (m_log.isDebugEnabled())
        m_log.debug("CSBean key: " + key + " pts: " + keyCount);

      if (firstCount != keyCount)
      {
        removeFromChart(key);
      }
    }
  }

  public void removeFromChart(String key)
  {
     // Nothing is removed when getCsChartType returns true; only the other chart type has its
     // uneven series dropped.
     if (m_haBean.getCsChartType())   return;

     if (m_log.isDebugEnabled())
       m_log.debug("CSBean removing key: " + key + " insufficient pts:");

     // The scan runs from the end, so removeElementAt only shifts rows that have already been
     // checked.
     int size = chartData.size();
     // remove any with item 0 = key
     for ( int i = size - 1; i >= 0 ; i--)
     {
        Object [] row = (Object [])chartData.elementAt(i);

        if (key.equals((String)row[0]))
        {
          chartData.removeElementAt(i);
        }
     }

    if (m_log.isDebugEnabled())
      m_log.debug("CSBean new total pts: " + chartData.size()); 

  }



  public SimpleChartDataSource getServicesChart()
  {
    try 
    {
      // Any construction error is logged and null is returned to the page.
      return new SimpleChartDataSource(chartData);    
    }
    catch (Exception e)
    {
      m_log.error("CSBean chart exception: " + e.getMessage());
    }
    return null;
  }


  /**
   * Selects raw service_performance points for one target and metric column within the last ?
   * hours, measured back from the current time converted with the target's timezone delta. It
   * joins the composite keys so the appended IN list can filter on key_part2_value, and it returns
   * timestamp, value, key value, timezone region and key part 2.
   */
  public static String metricSql = "SELECT /*+ INDEX(MGMT_METRICS_COMP_KEYS_PK) */  " +
           "data.collection_timestamp, data.value, data.key_value, tgt.timezone_region, compKeys.key_part2_value " +
           "FROM  mgmt_metrics_raw data, mgmt_metrics met, mgmt_targets tgt, mgmt_metrics_composite_keys compKeys " +
           "    WHERE tgt.target_name=? AND tgt.target_type=? " +
           "AND   tgt.target_type = met.target_type  " +
           "AND met.metric_name='service_performance' AND " +
           " met.metric_column = ? " +
           " AND met.metric_guid = data.metric_guid  AND   tgt.target_guid = data.target_guid  " +
           " AND data.collection_timestamp >=      (emd_database.to_tz(sysdate, TO_NUMBER(TO_CHAR(SYSTIMESTAMP, 'TZH')) * 60, tgt.timezone_delta)-?/24)" +
           " AND met.type_meta_ver = tgt.type_meta_ver    " +
           "AND (met.category_prop_1 = tgt.category_prop_1 OR met.category_prop_1 = ' ')  " +
           "AND (met.category_prop_2 = tgt.category_prop_2 OR met.category_prop_2 = ' ')  " +
           "AND (met.category_prop_3 = tgt.category_prop_3 OR met.category_prop_3 = ' ')  " +
           "AND (met.category_prop_4 = tgt.category_prop_4 OR met.category_prop_4 = ' ')  " +
           "AND (met.category_prop_5 = tgt.category_prop_5 OR met.category_prop_5 = ' ')  " +
           "AND data.target_guid = compKeys.target_guid AND data.key_value = compKeys.composite_key  " +
           "AND compKeys.key_part2_value ";

  /**
   * Orders points by time and then by key, so each series in chartData is in time order.
   */
  public static String ORDER_BY =  " ORDER BY data.collection_timestamp, data.key_value, met.metric_column ";


}
