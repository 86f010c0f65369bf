package oracle.sysman.emo.perf.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Gathers the top SQL of an interval (the keyed metric TOPSQL_DISK_READS): the statements of the
 * workload repository over the interval's snapshots, most disk reads first.
 */
public class TopSQLDataGatherer extends DataGatherer
{
  /** Rows of { sql id, disk reads } for TOPSQL_DISK_READS; other metrics are refused. */
  public String[][] getKeyValues(String metricName, Interval interval,
                                 long dbId, int instNum, short beginEndOrAll)
    throws MetricNotFoundException, SQLException, InstanceShutdownException,
           NotEnoughSnapshotsException, NoSuchInstanceException
  {
    if (!MetadataConstants.TOPSQL_DISK_READS.equals(metricName))
      return super.getKeyValues(metricName, interval, dbId, instNum, beginEndOrAll);
    TimestampAndSnapIDSet[] snaps =
      ((HistoricalDataService) m_dataService).getTimestampAndSnapIDSets(dbId, instNum, interval, false);
    if (snaps.length == 0)
      return new String[0][];
    ArrayList rows = new ArrayList();
    EMConnection conn = _getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(DataGatherersSQLList.get10iTopSQLDiskReadsQuery);
      stmt.setInt(DataGatherersSQLList.PARAM_TOPSQL_BEGIN, snaps[0].getSnapID());
      stmt.setInt(DataGatherersSQLList.PARAM_TOPSQL_END, snaps[snaps.length - 1].getSnapID());
      stmt.setLong(3, dbId);
      stmt.setInt(4, instNum);
      rs = stmt.executeQuery();
      while (rs.next())
        rows.add(new String[] { rs.getString(1), rs.getString(2) });
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return (String[][]) rows.toArray(new String[rows.size()][]);
  }
}
