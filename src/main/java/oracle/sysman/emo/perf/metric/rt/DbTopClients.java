/*
 * Collects per-client database statistics (DB time, DB CPU, physical reads and physical writes)
 * from v$client_stats and turns them into metric rows. getTopStatement picks the query text by
 * database version. getTopResult runs the query, folds its rows into one four-slot array per
 * client, and merges them into a DbSortEntry list. That list is kept in collector thread state
 * under "CLIENT_LIST" between samples. updateResult reads the list back to emit delta and
 * cumulative columns, so it needs getTopResult to have stored the list first.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 * This metric provides the top clients of a database.
 */
public class DbTopClients extends DbTopConsumers
{
  
  /**
   * @see oracle.sysman.emo.perf.metric.rt.DbTopConsumers
   */
  protected String getTopStatement (EMConnection conn)
  {
    // query the current instance for top clients
    if (conn.isVersionEqualOrHigher("10.1.0.2"))
    {
      return "SELECT client_identifier, stat_name, value " +
             "FROM v$client_stats WHERE stat_name IN ('DB time', " +
             "'DB CPU', 'physical reads', 'physical writes')";
    }
    else
    {
      return "SELECT client_identifier, statistic_name, value " +
             "FROM v$client_stats WHERE statistic_name IN ('DB time', " +
             "'DB CPU', 'physical reads', 'physical writes')";
    }
  }


  /**
   * @see oracle.sysman.emo.perf.metric.rt.DbTopConsumers
   */
  protected void getTopResult ( Connection                    conn, 
                                PreparedStatement stmt )
                                throws Exception
  {
    // The list is kept between samples so each entry can hold its earlier values; on the first
    // sample it is absent and a new empty list is made.
    ArrayList clientList = 
      (ArrayList)getCollectorThread().getThreadState("CLIENT_LIST");
    if (clientList == null)
    {
      clientList = new ArrayList();
    }
    else
    {
      for (int i = 0; i < clientList.size(); i++)
      {
        DbSortEntry clientEntry = (DbSortEntry)clientList.get(i);
        clientEntry.resetDeltas();
      }    
    }
    ResultSet resultSet=null;
    try
    {    
      // get results as 1=client_identifier, 2=stat_name,3=value
      resultSet = stmt.executeQuery();

      // Groups rows by client into one array of four slots indexed through getStatMap, so a client
      // with rows for only some statistics keeps 0 in the others, and a repeated client and
      // statistic row overwrites the earlier value.
      HashMap resultMap = new HashMap(64);
      // process all of the rows
      while ( resultSet.next() )
      {
        String clientID = resultSet.getString(1);
        String statName = resultSet.getString(2);
        long statVal = resultSet.getLong(3);
        long[] statValues = (long[])resultMap.get(clientID); 
        if (statValues == null)
        {
          statValues = new long[4];
          resultMap.put(clientID, statValues);
        }
        statValues[((Integer)getStatMap().get(statName)).intValue()] = statVal;            
      }
        
      Iterator iter = resultMap.entrySet().iterator();
      while (iter.hasNext())
      {
        Map.Entry entry = (Map.Entry)iter.next();
        String   clientID   = (String)entry.getKey();
        long[]   statValues = (long[])entry.getValue();

        // A name-only entry is built just to search the list with indexOf, which relies on
        // DbSortEntry's equals; a client seen for the first time is added with this sample's
        // values and time, while a known one is updated in place.
        DbSortEntry curClientEntry = new DbSortEntry(clientID);
        int client_index = clientList.indexOf(curClientEntry);
        if (client_index == -1) //not found
        {
          curClientEntry = new DbSortEntry(clientID, statValues, 
                                           statValues.length, 
                                           m_cur_sample_time);
          clientList.add(curClientEntry);
        }
        else
        {
          curClientEntry = (DbSortEntry)clientList.get(client_index);
          curClientEntry.updateSortEntry(statValues, statValues.length, 
                                         m_cur_sample_time);
        }
      }

      // loop through all clients and remove them if necessary
      for (int i = clientList.size()-1; i >= 0; i--)
      {
        // Walking from the end keeps remove(i) from shifting entries not yet visited; clients
        // absent from this sample's results are dropped from the list.
        DbSortEntry entry = (DbSortEntry)clientList.get(i);
        String client = entry.m_name;
        if (resultMap.containsKey(client) == false)
        {
          clientList.remove(i);
        }
      }
    }
    catch ( Exception e )
    {
      if (m_log.isEnabledFor(Priority.ERROR))
      {
        m_log.error("Failed to get statistics for client.", e);
      }
      // The failure is logged and rethrown, so the list is not stored back into the thread state
      // below.
      throw e;
    }
    finally
    {
      JDBCUtil.close(resultSet);
    }
    // Storing the list makes it the baseline for the next sample and the source that updateResult
    // reads.
    getCollectorThread().setThreadState("CLIENT_LIST", clientList);
  }

  /**
   * @see oracle.sysman.emo.perf.metric.rt.DbTopConsumers
   */
  protected void updateResult(Connection connection, MetricResult result)
  {
    ArrayList clientList = (ArrayList)
                            getCollectorThread().getThreadState("CLIENT_LIST");
    // One row is written per entry, in list order, with no sorting or limit applied here.
    for (int i = 0; i < clientList.size(); i++)
    {
      DbSortEntry curClientEntry = (DbSortEntry)clientList.get(i);
      ValueRow row = addValueRow(result);
      String clientID = curClientEntry.m_name;
      row.setValue("client", clientID);
      row.setValue("aggrEnabled", "TRUE");
      // stat slots: 0=DB time, 1=DB CPU, 2=physical reads, 3=physical writes
      row.setValue("elapTimeDelta",
                   Math.round(curClientEntry.m_delta_values[0] /
                              1e6));
      // Time slots are divided by 1e6 and rounded, so 2,500,000 becomes 3 and 1,400,000 becomes 1;
      // elapTimeDelta above and both cumulative times below are scaled the same way.
      row.setValue("cpuTimeDelta",
                   Math.round(curClientEntry.m_delta_values[1] /
                              1e6));
      // Physical I/O adds reads and writes without scaling, so 120 reads and 30 writes give 150.
      row.setValue("phyIODelta",
                   (curClientEntry.m_delta_values[2] + 
                   curClientEntry.m_delta_values[3]));
      row.setValue("elapTimeCumul",
                   Math.round(curClientEntry.m_values[0] /
                              1e6));
      row.setValue("cpuTimeCumul",
                   Math.round(curClientEntry.m_values[1] /
                              1e6));
      row.setValue("phyIOCumul",
                   (curClientEntry.m_values[2] + 
                   curClientEntry.m_values[3]));
    }
  }

  /**
   * @see oracle.sysman.emo.perf.metric.rt.DbTopConsumers
   */
  protected TypeHeader getTypeHeader()
  {
    return s_header;
  }

  /**
   * @see oracle.sysman.emo.perf.metric.rt.DbTopConsumers
   */
  protected String getType()
  {
    return "CLIENT";
  }
  
  /**
   * Shared by all instances; its column names must match the keys updateResult passes to setValue,
   * with the first two using Metric.TYPES[1] and the six counters using Metric.TYPES[0].
   */
  protected static TypeHeader s_header = new TypeHeader();
  
  static 
  {
    s_header.addColType(new ColType("client",
                                    Metric.TYPES[1]));
    s_header.addColType(new ColType("aggrEnabled",
                                    Metric.TYPES[1]));
    s_header.addColType(new ColType("elapTimeDelta",
                                    Metric.TYPES[0]));
    s_header.addColType(new ColType("cpuTimeDelta",
                                    Metric.TYPES[0]));
    s_header.addColType(new ColType("phyIODelta",
                                    Metric.TYPES[0]));
    s_header.addColType(new ColType("elapTimeCumul",
                                    Metric.TYPES[0]));
    s_header.addColType(new ColType("cpuTimeCumul",
                                    Metric.TYPES[0]));
    s_header.addColType(new ColType("phyIOCumul",
                                    Metric.TYPES[0]));
  }
}
