package oracle.sysman.emo.rac.perform.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emo.perf.hist.DataGatherer;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.emo.perf.metric.rt.DbIOConsumerGroup;
import oracle.sysman.emo.perf.metric.rt.DbThroughputSQLList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Historical DataGatherer class for I/O consumer group details.
 */

public class RacHistDetailIOConsumerGroup extends DataGatherer
{
  public Object getData(Object clientContext, long dbid, int instanceID, Interval interval)
                                                                              throws Exception
  {
    EMConnection conn = _getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;

    Vector data = new Vector();

    // clientContext must be an Integer instance number.
    int instNum = ((Integer)clientContext).intValue();

    try
    {
      TimestampAndSnapIDSet[] timeAndSnapIDs = ((HistoricalDataService)m_dataService)
                              .getTimestampAndSnapIDSets(dbid, instanceID, interval,true);
      //historical snapIds are consecutive so just take the first and last ones
      long bSnapID = timeAndSnapIDs[0].getSnapID();
      long eSnapID = timeAndSnapIDs[timeAndSnapIDs.length-1].getSnapID();
      // Sums are cumulative. Ordering by snapshot and then group name makes each snapshot list its
      // groups in the same order.
      stmt = conn.prepareStatement(
    	"SELECT snap_id, consumer_group_name, " +
    	"  SUM(consumed_cpu_time), SUM(cpu_wait_time), " +
    	"  SUM(small_read_requests + small_write_requests " +
    	"    + large_read_requests + large_write_requests), " +
    	"  SUM(small_read_megabytes + small_write_megabytes " +
    	"    + large_read_megabytes + large_write_megabytes) " +
    	"FROM dba_hist_rsrc_consumer_group " +
    	"WHERE dbid = ? " +
    	"AND snap_id >= ? " +
     	"AND snap_id <= ? " +
     	"AND instance_number = ? " +
     	"GROUP BY snap_id, consumer_group_name " +
     	"HAVING (snap_id >= ? AND snap_id <= ?) " +
     	"ORDER BY snap_id, consumer_group_name");
      stmt.setLong(1, dbid);
      stmt.setLong(2, bSnapID);
      stmt.setLong(3, eSnapID);
      stmt.setInt(4, instNum);
      stmt.setLong(5, bSnapID);
      stmt.setLong(6, eSnapID);
      rs = stmt.executeQuery();

      String firstMetricStr = null;
      HashMap metricMap = new HashMap(16); //hashmap of all the io consumer groups
      Timestamp date = null;

   /* The data from this query contains the accumulated cpu time, cpu wait
    * time, etc.  For the purpose of reporting, the client side needs the
    * per second throughput rather than accmulated results from the beginning
    * of the database session.  Therefore, we need to keep previous set of
    * data so we can calculate the difference and derive the throughput
    * per second.
    */
      // Used for keeping track of previous values
      // Key = Metric Group Name + "@@" + ColumnIndex.  Value = Java Float object.
      HashMap prevValMap = new HashMap();

      while(rs.next())
      {
        int snapId = rs.getInt(1);
        String componentId = rs.getString(2);

        int col = 3; // Column Index to ResultSet
        // Remember to subtract 1 from HISTORICAL_IO_CONSUMER_GROUP_METRIC_ID.length.
        Float [] values = new Float [DbThroughputSQLList.HISTORICAL_IO_CONSUMER_GROUP_METRIC_ID.length - 1];

        // Snapshot interval in seconds; a zero length gives infinite or NaN rates.
        long intervalLength =
            TimestampAndSnapIDSet.getSnapIntervalTime (snapId, timeAndSnapIDs) / 1000;

        for (int j=0; j<values.length; j++)
        {
          float curVal = rs.getFloat(col++);

          // Locate the previous value.
          Float prevVal = (Float) prevValMap.get (componentId + "@@" + j);
          // When a group appears for the first time, the previous value equals the current one, so
          // its rate is 0.
          if (prevVal == null)
            prevVal = new Float (curVal);

          // Calculate the throughput per second
          float newVal = (curVal - prevVal.floatValue ()) / intervalLength;

          // In case one of the values has wrapped (the new value is less than prev value)
          // then set the new adjusted value to 0.
          newVal = (newVal < 0.0f) ? 0.0f : newVal;

          // Store this adjusted value into the metric values
          values[j] = new Float (newVal);

          // Store current values in map
          prevValMap.put (componentId + "@@" + j, new Float (curVal));
        }

        // First row, or the first consumer group again (a new snapshot)
        if (firstMetricStr == null || firstMetricStr.equals(componentId))
        {
          if(firstMetricStr != null)
          {
            // A sample is added only when the previous snapshot had a timestamp.
            if(date != null)
              DbIOConsumerGroup.addSample(data, metricMap, date.getTime());
            metricMap.clear();
          }
          firstMetricStr = componentId;

          // May be null when the snapshot id is not in the set.
          date = TimestampAndSnapIDSet.getTimestampForSnapID(timeAndSnapIDs, snapId);
        }
        metricMap.put(componentId, values);
      }
      // Emits the last snapshot, which no later first-group row follows.
      if (date != null)
        DbIOConsumerGroup.addSample(data, metricMap, date.getTime());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return data;
  }
}
