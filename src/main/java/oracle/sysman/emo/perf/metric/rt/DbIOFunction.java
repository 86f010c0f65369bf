/*
 * Reports I/O by database function, one row per function per sample. Each row holds its small and
 * large read and write rates in MB and requests, their two sums, and the average wait. prePopulate
 * fills the last hour from v$iofuncmetric_history, grouping rows by end_time into one result per
 * timestamp. getData builds a single result from v$iofuncmetric. addSample lets callers add
 * samples from a map of function names to value arrays. All three paths end in the same
 * addRow(result, function, values). That method relies on the nine numbers following the order of
 * COLUMNS.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * I/O per database function (buffer cache reads, DBWR, LGWR, ...) of the last minute, from
 * v$iofuncmetric (11g): one row per function with its small and large reads and writes in MB and
 * requests per second, their sums, and the average wait time (ms).
 */
public class DbIOFunction extends MetricCached
{
  public static final String COL_FUNCTION_ID = "COL_FUNCTION_ID";
  public static final String COL_SMALL_READ_BYTES = "COL_SMALL_READ_BYTES";
  public static final String COL_SMALL_WRITE_BYTES = "COL_SMALL_WRITE_BYTES";
  public static final String COL_LARGE_READ_BYTES = "COL_LARGE_READ_BYTES";
  public static final String COL_LARGE_WRITE_BYTES = "COL_LARGE_WRITE_BYTES";
  public static final String COL_SMALL_READ_REQS = "COL_SMALL_READ_REQS";
  public static final String COL_SMALL_WRITE_REQS = "COL_SMALL_WRITE_REQS";
  public static final String COL_LARGE_READ_REQS = "COL_LARGE_READ_REQS";
  public static final String COL_LARGE_WRITE_REQS = "COL_LARGE_WRITE_REQS";
  public static final String COL_BYTES_SUM = "COL_BYTES_SUM";
  public static final String COL_REQS_SUM = "COL_REQS_SUM";
  public static final String COL_WAIT_TIME = "COL_WAIT_TIME";

  /**
   * The order matters: the function name, then four MB rates, four request rates and the wait
   * time. addRow indexes the values by exactly this position.
   */
  private static final String COLUMNS =
    "function_name, small_read_mbps, small_write_mbps, large_read_mbps, large_write_mbps, " +
    "small_read_iops, small_write_iops, large_read_iops, large_write_iops, avg_wait_time";

  /** The samples of the last hour, from v$iofuncmetric_history. */
  protected boolean prePopulate()
  {
    EMConnection con = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      con = (EMConnection) getCollectorThread().getConnection();
      // end_time comes first, so rows are read from column 2. Ordering by end_time keeps each
      // timestamp's functions together for grouping.
      ps = con.prepareStatement("select end_time, " + COLUMNS +
                                " from v$iofuncmetric_history order by end_time, function_id");
      rs = ps.executeQuery();
      Vector history = new Vector();
      MetricResult result = null;
      Timestamp time = null;
      while (rs.next())
      {
        Timestamp t = rs.getTimestamp(1);
        // Starts a new sample on the first row and on every change of end_time. Later rows with
        // the same timestamp are added to that sample.
        if (result == null || !t.equals(time))
        {
          result = newResult(t.getTime());
          history.add(result);
          time = t;
        }
        addRow(result, rs, 2);
      }
      prePopulateMetricHistory(getCollectorThread().getTarget().getTargetTime(), history);
      return true;
    }
    catch (Exception e)
    {
      // Any failure returns false. The history is then not passed to prePopulateMetricHistory.
      return false;
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    EMConnection con = (EMConnection) getCollectorThread().getConnection();
    PreparedStatement ps = null;
    ResultSet rs = null;
    MetricResult result = newResult(collectDate.getTime());
    try
    {
      // Here the function name is column 1, since no timestamp is selected.
      ps = con.prepareStatement("select " + COLUMNS + " from v$iofuncmetric order by function_id");
      rs = ps.executeQuery();
      while (rs.next())
        addRow(result, rs, 1);
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    setMetricResult(result);
    return result;
  }

  private static MetricResult newResult(long time)
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(time);
    return result;
  }

  private static void addRow(MetricResult result, ResultSet rs, int col) throws Exception
  {
    // col is incremented after each read, so the name and the nine values come from consecutive
    // columns starting at col.
    String function = rs.getString(col++);
    Float[] values = new Float[9];
    for (int i = 0; i < values.length; i++)
      values[i] = new Float(rs.getFloat(col++));
    addRow(result, function, values);
  }

  /**
   * One sample of the functions' values, by function name: small and large read and write MB,
   * small and large read and write requests (each per second, in the order of the columns), and
   * the average wait time (ms).
   */
  public static void addSample(Vector history, HashMap functions, long time)
  {
    // Rows follow the HashMap's iteration order, not function order. Each array needs at least
    // nine non-null entries laid out as in COLUMNS, or floatValue fails.
    MetricResult result = newResult(time);
    for (Iterator i = functions.keySet().iterator(); i.hasNext();)
    {
      String function = (String) i.next();
      addRow(result, function, (Float[]) functions.get(function));
    }
    history.add(result);
  }

  private static void addRow(MetricResult result, String function, Float[] values)
  {
    ValueRow row = result.addValueRow(s_header.getColTypes().size());
    row.setValue(COL_FUNCTION_ID, function);
    // The two sums add the four MB rates and the four request rates separately. For example, MB
    // values 1.5, 0.5, 2 and 0 give a bytes sum of 4.0.
    float bytes = 0f, reqs = 0f;
    String[] byteCols = { COL_SMALL_READ_BYTES, COL_SMALL_WRITE_BYTES, COL_LARGE_READ_BYTES,
                          COL_LARGE_WRITE_BYTES };
    for (int i = 0; i < byteCols.length; i++)
    {
      float v = values[i].floatValue();
      row.setValue(byteCols[i], v);
      bytes += v;
    }
    String[] reqCols = { COL_SMALL_READ_REQS, COL_SMALL_WRITE_REQS, COL_LARGE_READ_REQS,
                         COL_LARGE_WRITE_REQS };
    for (int i = 0; i < reqCols.length; i++)
    {
      // The request rates start after the four MB rates, at indexes 4 to 7.
      float v = values[byteCols.length + i].floatValue();
      row.setValue(reqCols[i], v);
      reqs += v;
    }
    // Index 8 is avg_wait_time, the last column of COLUMNS.
    row.setValue(COL_WAIT_TIME, values[8].floatValue());
    row.setValue(COL_BYTES_SUM, bytes);
    row.setValue(COL_REQS_SUM, reqs);
  }

  private static TypeHeader s_header = new TypeHeader();
  static
  {
    // The function name is the only text column. The eleven numeric columns follow, with the wait
    // time before the two sums; rows set their values by column name, not position.
    s_header.addColType(new MetricColType(COL_FUNCTION_ID, Metric.TYPES[1]));
    String[] numbers = { COL_SMALL_READ_BYTES, COL_SMALL_WRITE_BYTES, COL_LARGE_READ_BYTES,
                         COL_LARGE_WRITE_BYTES, COL_SMALL_READ_REQS, COL_SMALL_WRITE_REQS,
                         COL_LARGE_READ_REQS, COL_LARGE_WRITE_REQS, COL_WAIT_TIME, COL_BYTES_SUM,
                         COL_REQS_SUM };
    for (int i = 0; i < numbers.length; i++)
      s_header.addColType(new MetricColType(numbers[i], Metric.TYPES[0], 2));
  }
}
