/*
 * Builds a per-snapshot series of per-service rates for a historical time window. getData asks the
 * HistoricalDataService for the snapshots in the interval and runs PerfServiceMetric over the
 * first-to-last snap range. It turns each service's values into the change since that service's
 * previous row, divided by the scaled snapshot interval length. Rows of one snapshot collect in a
 * map keyed by service name. DbServiceSummary.addSample then appends each map, with its snapshot
 * timestamp, to the returned Vector.
 */
package oracle.sysman.emo.rac.perform.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emo.perf.hist.DataGatherer;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.emo.perf.metric.rt.DbServiceSummary;
import oracle.sysman.emo.perf.metric.rt.DbThroughputSQLList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RacHistPerfService extends DataGatherer
{
   @Override
    public Object getData(Object clientContext, 
                          long dbID, int instanceNumber, Interval interval) 
      throws Exception 
   {
      EMConnection conn = _getConnection();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      long bSnapId;
      long eSnapId;
      Vector data = new Vector();

      try
      {
         // The snap range comes from the first and last entries of this array. An empty array
         // fails with ArrayIndexOutOfBoundsException before any query runs.
         TimestampAndSnapIDSet[] timeAndSnapIds = 
            ((HistoricalDataService)m_dataService).getTimestampAndSnapIDSets(
               dbID, 
               instanceNumber, 
               interval,
               true);

         bSnapId = timeAndSnapIds[0].getSnapID();
         eSnapId = timeAndSnapIds[timeAndSnapIds.length-1].getSnapID();

         // The bind order dbid, begin, end, begin, end matches the five placeholders, where the
         // range appears once in WHERE and again in HAVING.
         stmt = conn.prepareStatement(RacHistPerfSQLList.PerfServiceMetric);
         stmt.setLong(1,dbID);
         stmt.setLong(2,bSnapId);
         stmt.setLong(3,eSnapId);
         stmt.setLong(4,bSnapId);
         stmt.setLong(5,eSnapId);

         rs = stmt.executeQuery();

         String firstMetricStr = null;
         // Per service                                                                  
         HashMap metricMap = new HashMap(16);
         java.sql.Timestamp date = null;
         int col;
         Float values[];
         float curVal;
         Float prevVal;
         float newVal;
         long intervalLength;
         // Holds the last raw value per service and column under the key "service@@index". It
         // lives outside the row loop, so each delta compares against the same service's row in
         // the previous snapshot.
         HashMap prevValMap = new HashMap();

         while(rs.next())
         {
            int snapId         = rs.getInt(1);
            String componentId = rs.getString(2); // currently service name.

            col = 3;

            // one value per historical service metric id, except the last one
            values = new Float[DbThroughputSQLList.HISTORICAL_SERVICE_METRIC_ID.length-1];

            // The interval length for this row's snapshot is scaled by 1000 before it divides each
            // delta.
            intervalLength = TimestampAndSnapIDSet.getSnapIntervalTime(snapId, 
                                                                       timeAndSnapIds);
            intervalLength*=1000;

            for(int j=0; j<values.length; j++)
            {
               curVal  = rs.getFloat(col++);
               prevVal = (Float)prevValMap.get(componentId + "@@" + j);
               // A service's first row has no earlier value, so prevVal equals curVal and its
               // first rate is 0.
               if(prevVal == null)
               {
                  prevVal = new Float(curVal);
               }
               // For example, values 100 then 160 with an interval of 60 give 60000, and (160 -
               // 100) / 60000 = 0.001.
               newVal = (curVal - prevVal)/intervalLength;

               // negative deltas are reported as zero
               newVal = (newVal < 0.0F)?0.0F:newVal;

               values[j] = new Float(newVal);
               // Stores the raw reading, not the rate, so the next snapshot's delta is taken
               // against the counter value.
               prevValMap.put(componentId + "@@" + j, new Float(curVal));
            }

            // Rows arrive ordered by snap, then service. The first service name seen marks the
            // start of each snapshot, and its recurrence flushes the previous snapshot; each
            // snapshot starts with an empty metricMap.
            if(firstMetricStr == null || firstMetricStr.equals(componentId))
            {
               if(firstMetricStr == null)
               {
                  firstMetricStr = componentId;
               }
               else
               {
                  // date is null only before the first snapshot has been timestamped, so this
                  // guard stops an empty sample being emitted.
                  if(date != null)
                  {
                     DbServiceSummary.addSample(data, metricMap, date.getTime());
                  }
                  metricMap.clear();
               }                                                                   

               // The timestamp is taken when a snapshot's first service row arrives and is used
               // when that snapshot is flushed.
               date = TimestampAndSnapIDSet.getTimestampForSnapID(timeAndSnapIds, 
                                                                  snapId);
            }
            metricMap.put(componentId, values);
         }

         // The last snapshot is never followed by a recurring first service, so it is flushed
         // here. With no rows at all, date stays null and an empty Vector is returned.
         if(date != null)
         {
            DbServiceSummary.addSample(data, 
                                       metricMap,
                                       date.getTime());
         }
      }
      finally
      {
         JDBCUtil.close(stmt,rs);
      }
      return data;
   }
}
