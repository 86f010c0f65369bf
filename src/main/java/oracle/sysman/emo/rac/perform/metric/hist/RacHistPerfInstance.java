package oracle.sysman.emo.rac.perform.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.hist.DataGatherer;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Historical DataGatherer class for the Instances tab: each open instance's database time per
 * second (its active sessions) at each snapshot, from the totals that PerfInstanceMetric reads.
 * A sample holds a row an instance, its name (RacHistDetailHostLoadAvg.NAME) and value (VALUE).
 */
public class RacHistPerfInstance extends DataGatherer
{
  public Object getData(Object clientContext, long dbID, int instanceNumber, Interval interval)
    throws Exception
  {
    EMConnection conn = _getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Vector data = new Vector();
    try
    {
      TimestampAndSnapIDSet[] timeAndSnapIds = ((HistoricalDataService) m_dataService)
        .getTimestampAndSnapIDSets(dbID, instanceNumber, interval, true);
      long bSnapId = timeAndSnapIds[0].getSnapID();
      long eSnapId = timeAndSnapIds[timeAndSnapIds.length - 1].getSnapID();

      // Bind order of PerfInstanceMetric: dbid, begin, end, begin, end.
      stmt = conn.prepareStatement(RacHistPerfSQLList.PerfInstanceMetric);
      stmt.setLong(1, dbID);
      stmt.setLong(2, bSnapId);
      stmt.setLong(3, eSnapId);
      stmt.setLong(4, bSnapId);
      stmt.setLong(5, eSnapId);
      rs = stmt.executeQuery();

      // the instance's total at the snapshot before; its first snapshot only starts the first period
      HashMap prevValMap = new HashMap();
      MetricResult result = null;
      int prevSnapId = -1;
      while (rs.next())
      {
        int snapId = rs.getInt(1);
        String instName = rs.getString(3);
        float curVal = rs.getFloat(4);
        Float prevVal = (Float) prevValMap.put(instName, new Float(curVal));
        Timestamp date = TimestampAndSnapIDSet.getTimestampForSnapID(timeAndSnapIds, snapId);
        if (prevVal == null || date == null)
          continue;
        if (snapId != prevSnapId)
        {
          result = new MetricResult();
          result.setComputeTime(date.getTime());
          result.setTypeHdr(RacHistDetailHostLoadAvg.s_header);
          data.addElement(result);
          prevSnapId = snapId;
        }
        // microseconds of database time over the snapshot's seconds; a restart (less) gives 0
        float seconds = TimestampAndSnapIDSet.getSnapIntervalTime(snapId, timeAndSnapIds) / 1000f;
        float value = Math.max(curVal - prevVal.floatValue(), 0f) / 1000000f / seconds;
        ValueRow row = result.addValueRow(result.getTypeHdr().getColTypes().size());
        row.setValue(RacHistDetailHostLoadAvg.NAME, instName);
        row.setValue(RacHistDetailHostLoadAvg.VALUE, value);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return data;
  }
}
