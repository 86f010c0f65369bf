/*
 * Produces a time series of wait-class times, with background values and CPU usage, from
 * getWaits112Metric. getData widens the snapshot range by one below the first requested snapshot
 * so the query's LAG deltas have a base, then discards that snapshot's rows. Remaining rows are
 * summed into a map per sample, keyed by wait class, class plus "@@bgTimeKey", and "dbTime" for
 * the CPU row. A map is handed to DbWaitClass.addSample whenever the snapshot timestamp changes
 * and is then replaced by a fresh one.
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
import oracle.sysman.emo.perf.metric.rt.DbWaitClass;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RacHistPerfWaits112 extends DataGatherer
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
      Vector v = new Vector();
      try
      {
         TimestampAndSnapIDSet[] timeAndSnapIds = 
            ((HistoricalDataService)m_dataService).getTimestampAndSnapIDSets(
               dbID, 
               instanceNumber, 
               interval,
               true);
         bSnapId = timeAndSnapIds[0].getSnapID();
         // One snapshot earlier is fetched only so LAG can compute the first requested snapshot's
         // deltas.
         bSnapId--;
         eSnapId = timeAndSnapIds[timeAndSnapIds.length-1].getSnapID();

         stmt = conn.prepareStatement(RacHistPerfSQLList.getWaits112Metric);
         // Order follows the statement: end bound before begin bound, once for each UNION ALL
         // branch.
         int i=1;
         stmt.setLong(i++,dbID);
         stmt.setLong(i++,eSnapId);
         stmt.setLong(i++,bSnapId);
         stmt.setLong(i++,dbID);
         stmt.setLong(i++,eSnapId);
         stmt.setLong(i++,bSnapId);

         rs = stmt.executeQuery();
         String firstClassStr = null;
         HashMap metricMap = new HashMap(25);
         java.sql.Timestamp date = null;
         long oldTimeStamp = 0l;
         while(rs.next())
         {
            int colIdx = 1;
            int snapId = rs.getInt(colIdx++);
            // Rows of the base snapshot carry no usable delta and fall outside the requested
            // range.
            if(snapId == bSnapId)
            {
              continue;
            }
            String classStr = rs.getString(colIdx++);
            float value = rs.getFloat(colIdx++);
            float bgvalue = rs.getFloat(colIdx++);
            float dbtimevalue = rs.getFloat(colIdx++);

            // Sorting by snapshot then class means the first class seen reappears at the start of
            // every later snapshot block, marking a possible sample boundary.
            if(firstClassStr == null || firstClassStr.equals(classStr))
            {
               if(firstClassStr == null)
               {
                  firstClassStr = classStr;
               }
               else 
               {
                 java.sql.Timestamp newDate = 
                   TimestampAndSnapIDSet.getTimestampForSnapID(
                      timeAndSnapIds,snapId);
                 // emit the collected sample only once the snapshot time changes
                 long newTimeStamp = 0l;
                 // A snapshot without a timestamp counts as time 0 for this comparison.
                 if (newDate != null)
                    newTimeStamp = newDate.getTime();
                 // Snapshots sharing one timestamp merge into a single sample; a fresh map
                 // afterwards stops sums carrying into the next sample.
                 if (oldTimeStamp != newTimeStamp)
                 {
                    if (date != null)
                    {
                       DbWaitClass.addSample(v, metricMap,date.getTime(), conn);
                       metricMap = new HashMap(25); 
                    }
                 }
               }
               date = TimestampAndSnapIDSet.getTimestampForSnapID(
                        timeAndSnapIds,snapId);
               if (date != null)
                  oldTimeStamp = date.getTime();
            }

            // Several rows can share a class within one sample, since the first branch also groups
            // by snapshot length and timestamps can merge, so values are added rather than
            // overwritten.
            Float currentnum = (Float)metricMap.get(classStr);
            if(currentnum != null)
            {
               value += currentnum;
            }
            metricMap.put(classStr,new Float(value));
            currentnum = (Float)metricMap.get(classStr+"@@bgTimeKey");
            if(currentnum != null)
            {
               bgvalue += currentnum;
            }
            metricMap.put(classStr+"@@bgTimeKey",new Float(bgvalue));
            // Only the 'CPU Used' branch carries a real value in this column; wait-class rows hold
            // -1 and must not reach dbTime.
            if ( "CPU Used".equals(classStr) )
            {
               currentnum = (Float)metricMap.get("dbTime");
               if(currentnum != null)
               {
                  dbtimevalue += currentnum;
               }
               metricMap.put("dbTime",new Float(dbtimevalue));
            }
         }
         // The final sample has no later timestamp change to trigger it, so it is emitted here.
         if(date != null)
         {
            DbWaitClass.addSample(v, metricMap, date.getTime(), conn);
         }
      }
      finally
      {
         JDBCUtil.close(stmt,rs);
      }
      return v;
   }
}
