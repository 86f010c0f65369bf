package oracle.sysman.emo.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.MetadataConstants;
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
      assertTrue(executions.size() >= 4); // snapshot 106 of another part's seed adds a fifth
      assertEquals(27500.0, executions.getValues()[0], 0);
      assertEquals(9437184.0, instance.getRedoSize(interval).getValues()[3], 0);
    }
    finally
    {
      cxn.close();
    }
  }

  /** The command line's top SQL by disk reads; an interval that no two snapshots bound is refused. */
  @Test
  public void topSqlByDiskReadsComesFromTheSnapshotsStatistics() throws Exception
  {
    long now = System.currentTimeMillis();
    Interval interval = new Interval(new Timestamp(now - 48 * 3600000L), new Timestamp(now));
    EMConnection cxn = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:orcl", "SYSTEM",
                                                                             "welcome1", "NORMAL");
    try
    {
      OraInstance instance = new OraInstance(cxn, "SYSTEM");
      OraSQL[] top = instance.getTopSQL(MetadataConstants.TOPSQL_DISK_READS, 10, interval);
      assertEquals(2, top.length);
      assertEquals("7b2twsn8vgfsc", top[0].getHashValue());
      assertEquals(9800.0, top[0].getDiskReads(interval).getSum(), 0);
      assertEquals("BEGIN DBMS_OUTPUT.GET_LINES(:LINES, :NUMLINES); END;", top[1].getText());
      try
      {
        instance.getTopSQL(MetadataConstants.TOPSQL_DISK_READS, 10,
                           new Interval(new Timestamp(now - 3600000L), new Timestamp(now)));
        fail("an interval without two snapshots");
      }
      catch (InvalidIntervalException expected)
      {
      }
    }
    finally
    {
      cxn.close();
    }
  }
}
