/*
 * Reads per-snapshot averages of six system metrics for one instance from
 * dba_hist_sysmetric_summary and turns each snapshot into a MetricResult with seven columns. The
 * historical data service supplies the snapshot range for the interval, and the SQL folds one row
 * per metric into one row per snapshot. The two ratios are reported as queried, while physical and
 * total are expressed relative to scaled logical reads. Results are returned as a Vector in
 * snap_id order.
 */
package oracle.sysman.emo.rac.perform.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Vector;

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
 * Historical DataGatherer class for DetailCCCPage.
 */

public class RacHistDetailCCC extends DataGatherer
{
  /**
   * Column layout shared by every result row; these names must match the setValue keys used in
   * getData.
   */
  private static TypeHeader s_header;

  static
  {
    s_header = new TypeHeader();
    s_header.addColType( new MetricColType("AVGCRTIME", Metric.TYPES[0], 0) );
    s_header.addColType( new MetricColType("AVGCURTIME", Metric.TYPES[0], 0) );
    s_header.addColType( new MetricColType("CRRATIO", Metric.TYPES[0], 0) );
    s_header.addColType( new MetricColType("CURRATIO", Metric.TYPES[0], 0) );
    s_header.addColType( new MetricColType("PHYSICAL", Metric.TYPES[0], 0) );
    s_header.addColType( new MetricColType("LOGICAL", Metric.TYPES[0], 0) );
    s_header.addColType( new MetricColType("TOTAL", Metric.TYPES[0], 0) );
  }


  public Object getData(Object clientContext, long dbid, int instanceID, Interval interval)
                                                                              throws Exception
  {
    EMConnection conn = _getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;

    Vector data = new Vector();

    // instance number the metrics are queried for
    int instNum = ((Integer)clientContext).intValue();
    try
    {
      // clientContext must be an Integer holding the instance number the SQL filters on, while
      // instanceID only chooses the snapshots; the first and last returned entries bound the
      // range, so at least one entry is needed.
      TimestampAndSnapIDSet[] timeAndSnapIDs = ((HistoricalDataService)m_dataService)
                              .getTimestampAndSnapIDSets(dbid, instanceID, interval,true);
      //historical snapIds are consecutive so just take the first and last ones
      long bSnapID = timeAndSnapIDs[0].getSnapID();
      long eSnapID = timeAndSnapIDs[timeAndSnapIDs.length-1].getSnapID();
      // Each DECODE keeps a row's average only under its own metric id and adds 0 otherwise, so
      // summing per snap_id and intsize pivots the six metrics into columns, and a metric missing
      // from a snapshot comes out as 0.
      stmt = conn.prepareStatement(
    	"SELECT snap_id, intsize, " +
    	"  SUM(DECODE(metric_id, 2098, average, 0)) AVGCRTIME, " +
    	"  SUM(DECODE(metric_id, 2099, average, 0)) AVGCURTIME, " +
    	"  SUM(DECODE(metric_id, 2094, average, 0)) CRRATIO, " +
    	"  SUM(DECODE(metric_id, 2096, average, 0)) CURRATIO, " +
    	"  SUM(DECODE(metric_id, 2004, average, 0)) PHYSICAL, " +
    	"  SUM(DECODE(metric_id, 2030, average, 0)) LOGICAL, " +
    	"  MAX(end_time) " +
     	"FROM dba_hist_sysmetric_summary " +
     	"WHERE dbid = ? " +
     	"AND group_id = 2 " +
     	"AND snap_id >= ? " +
     	"AND snap_id <= ? " +
     	"AND instance_number = ? " +
     	"AND metric_id IN " +
     	"(2098, 2099, 2094, 2096, 2004, 2030) " +
     	"GROUP BY snap_id, intsize " +
     	"HAVING (snap_id >= ? AND snap_id <= ?) " +
     	"ORDER BY snap_id");
      stmt.setLong(1, dbid);
      stmt.setLong(2, bSnapID);
      stmt.setLong(3, eSnapID);
      stmt.setInt(4, instNum);
      stmt.setLong(5, bSnapID);
      stmt.setLong(6, eSnapID);
      rs = stmt.executeQuery();

      while(rs.next())
      {
        int snapid = rs.getInt(1);
        Timestamp date = TimestampAndSnapIDSet.getTimestampForSnapID(timeAndSnapIDs, snapid);
        if(date == null)
        {
          // A snapshot the service has no timestamp for falls back to MAX(end_time) in column 9;
          // rows with neither timestamp are skipped.
          date = rs.getTimestamp(9);
          if(date == null)
            continue;
        }
        float intsize = rs.getFloat(2);
        float avgcrtime = rs.getFloat(3);
        float avgcurtime = rs.getFloat(4);
        float crratio = rs.getFloat(5);
        float curratio = rs.getFloat(6);
        float physical = rs.getFloat(7);
        float logical = rs.getFloat(8);

        // Multiply avgcrtime and avgcurtime by 10.
        avgcrtime *= 10.0f;
        avgcurtime *= 10.0f;
        // Scale crratio, curratio, physical and logical by the interval size divided by 100.
        intsize /= 100.0f;
        // Worked example: intsize 6000 becomes 60, so crratio 2 and curratio 3 become 120 and 180
        // and total is 300; with logical 10 scaled to 600 and physical 4 scaled to 240, total
        // becomes 50 and physical becomes 40.
        crratio *= intsize;
        curratio *= intsize;
        physical *= intsize;
        logical *= intsize;
        // Create total
        float total = (crratio + curratio);
		// get total as a % of logical reads and read % physical/logical reads
		if (logical != 0.0f) {
			// When logical is zero these divisions are skipped, and total and physical stay in
			// their scaled form.
			total = total * 100 / logical;
			physical = physical * 100 / logical;
		}
        // Dividing by intsize returns crratio and curratio to their queried values (2 and 3 in the
        // example), while logical stays scaled (600).
        crratio /= intsize;
        curratio /= intsize;
        MetricResult result = new MetricResult();
        result.setComputeTime(date.getTime());
        result.setTypeHdr(s_header);
        // One value row per snapshot, sized to the header's seven columns.
        ValueRow row = result.addValueRow(result.getTypeHdr().getColTypes().size());

        row.setValue("AVGCRTIME", avgcrtime);
        row.setValue("AVGCURTIME", avgcurtime);
        row.setValue("CRRATIO", crratio);
        row.setValue("CURRATIO", curratio);
        row.setValue("PHYSICAL", physical);
        row.setValue("LOGICAL", logical);
        row.setValue("TOTAL", total);

        data.addElement(result);
      }


   }

    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return data;
  }
}
