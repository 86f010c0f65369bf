package oracle.sysman.emo.perf.metric.hist;

import static org.junit.Assert.assertEquals;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.hist.DataService;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.rt.DbServiceSummary;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/**
 * The historical performance page's data collections over the workload repository's snapshots: at
 * each snapshot of the interval, the change per second of the totals since the snapshot before
 * (the one before the interval for the first); nothing for an interval without snapshots.
 */
public class HistPerfDataTest
{
  @Test
  public void servicesDbTimeIsEachSnapshotsChangePerSecondAndNothingWithoutSnapshots() throws Exception
  {
    EMConnection cxn = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:orcl", "SYSTEM",
                                                                             "welcome1", "NORMAL");
    try
    {
      ArrayList ends = new ArrayList();
      ResultSet rs = cxn.createStatement().executeQuery(
        "SELECT END_INTERVAL_TIME FROM DBA_HIST_SNAPSHOT WHERE SNAP_ID BETWEEN 101 AND 104 ORDER BY SNAP_ID");
      while (rs.next())
        ends.add(rs.getTimestamp(1));
      rs.close();
      DataService service = HistoricalDataService.getDataService(cxn, null);
      // snapshots 102 to 104, the first period opened by 101
      Vector samples = (Vector) service.getData("SERVICES_HIST", null, 1229390655L, 1,
                                                new Interval((Timestamp) ends.get(1), (Timestamp) ends.get(3)));
      assertEquals(3, samples.size());
      MetricResult second = (MetricResult) samples.get(1);
      assertEquals(((Timestamp) ends.get(2)).getTime(), second.getComputeTime());
      // orcl's DB time of the hour to 103: 990450000 - 651300000 microseconds over 3600 seconds
      float orcl = -1f;
      for (Iterator i = second.getValueRows().iterator(); i.hasNext();)
      {
        ValueRow row = (ValueRow) i.next();
        if ("orcl".equals(row.getValue(DbServiceSummary.COL_SERVICE_NAME)))
          orcl = row.getNumValue(DbServiceSummary.COL_SERVICE_DBTIMEPERSEC);
      }
      assertEquals(0.0942, orcl, 1e-4);
      long now = System.currentTimeMillis();
      Interval none = new Interval(new Timestamp(now - 72 * 3600000L), new Timestamp(now - 48 * 3600000L));
      assertEquals(0, ((Vector) service.getData("IO_FUNCTION_HIST", null, 1229390655L, 1, none)).size());
    }
    finally
    {
      cxn.close();
    }
  }
}
