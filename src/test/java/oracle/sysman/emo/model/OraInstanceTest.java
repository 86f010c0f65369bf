package oracle.sysman.emo.model;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/**
 * The instance model's load overview as its command line builds it (user, password, service, the
 * last two days): each statistic's growth between the AWR snapshots of the interval.
 */
public class OraInstanceTest
{
  @Test
  public void loadOverviewGivesEachSnapshotsGrowth() throws Exception
  {
    long now = System.currentTimeMillis();
    Interval interval = new Interval(new Timestamp(now - 48 * 3600000L), new Timestamp(now));
    EMConnection cxn = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:orcl", "SYSTEM",
                                                                             "welcome1", "NORMAL");
    try
    {
      OraInstance instance = new OraInstance(cxn, "SYSTEM");
      IntervalDataSeries executions = instance.getExecutions(interval);
      assertEquals(4, executions.size());
      assertEquals(27500.0, executions.getValues()[0], 0);
      assertEquals(9437184.0, instance.getRedoSize(interval).getValues()[3], 0);
    }
    finally
    {
      cxn.close();
    }
  }
}
