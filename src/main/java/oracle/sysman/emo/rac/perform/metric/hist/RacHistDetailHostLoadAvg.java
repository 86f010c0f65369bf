/*
 * Builds a per-snapshot history of one host metric for every cluster instance. getData maps the
 * interval to its snapshot range, queries summary averages joined to instance names, and groups
 * the ordered rows into one MetricResult per snapshot, each holding one name/value row per
 * instance. Every result shares the static header s_header, so its two columns must match the
 * names passed to setValue. The client context must be a Boolean that selects which metric id is
 * queried.
 */
package oracle.sysman.emo.rac.perform.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.hist.DataGatherer;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Historical DataGatherer class for DetailHostLoadAvgPage.
 */

public class RacHistDetailHostLoadAvg extends DataGatherer
{
  public static final String NAME = "name";
  public static final String VALUE = "value";

  /**
   * Built once in the static block and given to every MetricResult; it defines the NAME and VALUE
   * columns that each ValueRow fills.
   */
  static TypeHeader s_header;

  static
  {
    s_header = new TypeHeader();
    s_header.addColType(new ColType(NAME, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(VALUE, Metric.TYPES[0], 0));
  }


  public Object getData(Object clientContext, long dbid, int instanceID, Interval interval)
                                                                              throws Exception
  {
    EMConnection conn = _getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;

    Vector data = new Vector();

    //use this as to whether we want to get the cpu/load(true) or host cpu ut(false)
    boolean cpuLoad = ((Boolean)clientContext).booleanValue();

    try
    {
      TimestampAndSnapIDSet[] timeAndSnapIDs = ((HistoricalDataService)m_dataService)
                              .getTimestampAndSnapIDSets(dbid, instanceID, interval,true);
      //historical snapIds are consecutive so just take the first and last ones
      long bSnapID = timeAndSnapIDs[0].getSnapID();
      // Only the first and last snapshot ids bound the query, and the array is read at index 0, so
      // it must not be empty.
      long eSnapID = timeAndSnapIDs[timeAndSnapIDs.length-1].getSnapID();
      stmt = conn.prepareStatement(
    	"SELECT a.snap_id, a.instance_number, b.instance_name, b.host_name, a.average, a.end_time " +
    	"FROM dba_hist_sysmetric_summary a, gv$instance b " +
    	"WHERE a.dbid = ? " +
    	"AND a.snap_id >= ? " +
    	"AND a.snap_id <= ? " +
    	"AND a.group_id = 2 " +
    	"AND a.metric_id = ? " +
    	"AND a.instance_number = b.instance_number " +
    	"ORDER BY a.snap_id, a.instance_number");
      stmt.setLong(1, dbid);
      stmt.setLong(2, bSnapID);
      stmt.setLong(3, eSnapID);
      // A true context selects metric id 2135 and false selects 2057.
      stmt.setInt(4, cpuLoad ? 2135: 2057);
      rs = stmt.executeQuery();

      int prevSnapid = -1;
      MetricResult result = null;

      while(rs.next())
      {
        int currSnapid = rs.getInt(1);
        // The timestamp from the snapshot set is preferred, with the row's end_time as fallback; a
        // row with neither is dropped and leaves prevSnapid unchanged.
        Timestamp date = TimestampAndSnapIDSet.getTimestampForSnapID(timeAndSnapIDs, currSnapid);
        if(date == null)
        {
          date = rs.getTimestamp(6);
          if(date == null)
            continue;
        }

        // Rows arrive sorted by snap_id, so a change of id closes the current result; for example,
        // snaps 10, 10, 11 yield two results holding two rows and one row.
        if(prevSnapid == -1)
        {
          result = new MetricResult();
          result.setComputeTime(date.getTime());
          result.setTypeHdr(s_header);
        }
        else if(currSnapid != prevSnapid)
        {
          data.addElement(result);
          result = new MetricResult();
          result.setComputeTime(date.getTime());
          result.setTypeHdr(s_header);
        }

        prevSnapid = currSnapid;

        // The label joins host_name and instance_name, for example host1 (inst1).
        String metricName = rs.getString(4) + " (" +	rs.getString(3) + ")"; //append instance name
        float value = rs.getFloat(5);
        ValueRow row = result.addValueRow(result.getTypeHdr().getColTypes().size());
        row.setValue(NAME, metricName);
        row.setValue(VALUE, value);
      }

      // Adds the last open result; if no row was kept, result stays null and an empty Vector is
      // returned.
      if(result != null)
        data.addElement(result);
    }
    finally
    {
      // Runs in finally so the statement and result set are released even when the query throws.
      JDBCUtil.close(stmt, rs);
    }

    return data;
  }
}
