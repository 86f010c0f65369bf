/*
 * Builds the historical top activity details for the service and database in the context. It reads
 * the workload repository's active session history samples of the current instances over the
 * window that ends at the requested time, and turns each sample into a RacAshRawData row. It then
 * sorts the rows and rolls them up in eight dimensions into an AshProcessedData object. getData
 * always asks for the target's time, and getMetricResultAtTime does the work and also records the
 * result under that time.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.ash.AshClientDimension;
import oracle.sysman.emo.perf.metric.ash.AshFileDimension;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshObjDimension;
import oracle.sysman.emo.perf.metric.ash.AshPlsqlDimension;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshSMADimension;
import oracle.sysman.emo.perf.metric.ash.AshSessionDimension;
import oracle.sysman.emo.perf.metric.ash.AshSqlDimension;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.rac.perform.metric.ash.AshInstanceDimension;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The historical top activity page's details (RacMetricsConstants.RAC_HIST_ACT_DTL_METRIC): the
 * activity of the cluster's instances that the workload repository kept, of all wait classes, for
 * the context's service and database (RacHistWaitDetails: { service hash, 0 for all; dbid }),
 * over the half hour that ends at the chosen time (now when none is chosen), rolled up by the
 * top activity's dimensions.
 */
public class RacTopActHistDtlMetric extends RacTopActivityMetric
{
  /**
   * The header has one text column; the figures travel in the data object set on the result, not
   * in value rows.
   */
  private static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new MetricColType("dbObj", Metric.TYPES[1], 0));
  }

  protected MetricResult getData(Date date, Object clientContext) throws Exception
  {
    // The window ends at the time the target reports, not at the collect date.
    return getMetricResultAtTime(clientContext, getCollectorThread().getTarget().getTargetTime());
  }

  protected MetricResult getMetricResultAtTime(Object context, long desiredTime) throws Exception
  {
    // The context must be a Vector holding two Longs: the service hash at index 0 and the dbid at
    // index 1. Any other shape fails with a cast or index exception.
    Vector ctx = (Vector) context;
    long serviceHash = ((Long) ctx.get(0)).longValue();
    long dbId = ((Long) ctx.get(1)).longValue();
    EMConnection conn = (EMConnection) getCollectorThread().getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Returns null without querying when feature 0 of the connection is not enabled.
      if (!conn.isFeatureEnabled(0))
        return null;
      // A sample must fall between desiredTime minus the window width and desiredTime, both ends
      // included, and come from an instance now in gv$instance. The service test lets every row
      // through when the hash is 0, and otherwise only that service's rows. DECODE marks samples
      // with wait_time 0 as W and all others as C.
      stmt = conn.prepareStatement(
        "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, session_id, session_serial#, module, "
        + "action, client_id, DECODE(wait_time, 0, 'W', 'C'), time_waited, service_hash, user_id, "
        + "program, sample_time, p1, p2, p3, current_file#, current_obj#, current_block#, "
        + "qc_session_id, qc_instance_id, instance_number FROM DBA_HIST_ACTIVE_SESS_HISTORY a "
        + "WHERE dbid = ? AND sample_time >= ? AND sample_time <= ? "
        + "AND a.instance_number IN (SELECT inst_id FROM gv$instance) AND (? = 0 OR service_hash = ?)");
      stmt.setLong(1, dbId);
      stmt.setTimestamp(2, new Timestamp(desiredTime - RacHistCCCSubMetric.WINDOW_WIDTH_MILLI));
      stmt.setTimestamp(3, new Timestamp(desiredTime));
      // The service hash fills both placeholders of the service test.
      stmt.setLong(4, serviceHash);
      stmt.setLong(5, serviceHash);
      rs = stmt.executeQuery();
      LinkedList rows = new LinkedList();
      while (rs.next())
      {
        String event = rs.getString(1);
        // C samples get index 0 without a lookup. Other samples are mapped from their event name,
        // and those that map to 13 are skipped entirely.
        int waitStateIdx = "C".equals(rs.getString(10)) ? 0 : AshHelper.getWaitStateIndexForEvent(event, conn);
        if (waitStateIdx == 13)
          continue;
        RacAshRawData row = new RacAshRawData();
        row.setWaitStateIdx(waitStateIdx);
        // Each sample counts as one. For index 0 the event becomes CPU, so all such samples group
        // together.
        row.setCount(1);
        row.setWaitEvent(waitStateIdx == 0 ? "CPU" : event);
        row.setSqlId(rs.getString(2));
        row.setSqlPlanHash(rs.getLong(3));
        row.setSqlOpcode(rs.getInt(4));
        row.setSessionId(rs.getLong(5));
        row.setSessionSerialNumber(rs.getLong(6));
        row.setModule(rs.getString(7));
        row.setAction(rs.getString(8));
        row.setClientID(rs.getString(9));
        row.setTime(rs.getLong(11));
        row.setService(rs.getLong(12));
        row.setUserId(rs.getLong(13));
        row.setProgram(rs.getString(14));
        row.setSampleTime(rs.getTimestamp(15).getTime());
        row.setP1(BigInteger.valueOf(rs.getLong(16)));
        row.setP2(BigInteger.valueOf(rs.getLong(17)));
        row.setP3(BigInteger.valueOf(rs.getLong(18)));
        row.setFileNum(rs.getInt(19));
        row.setObjNum(rs.getLong(20));
        row.setBlockNum(rs.getLong(21));
        row.setQCSessId(rs.getLong(22));
        row.setQCInstId(rs.getLong(23));
        row.setInstID(String.valueOf(rs.getInt(24)));
        rows.add(row);
      }
      // Sorts with the comparator shared with RacCCCSubMetric before any dimension processes the
      // rows.
      Collections.sort(rows, RacCCCSubMetric.AshRawDataComparator.getInstance());
      RacAshRawData[] rawData = (RacAshRawData[]) rows.toArray(new RacAshRawData[rows.size()]);

      AshSqlDimension sqlDim = new AshSqlDimension();
      AshSessionDimension sessionDim = new AshSessionDimension();
      AshFileDimension fileDim = new AshFileDimension();
      AshObjDimension objDim = new AshObjDimension();
      AshSMADimension smaDim = new AshSMADimension();
      AshClientDimension clientDim = new AshClientDimension();
      AshPlsqlDimension plsqlDim = new AshPlsqlDimension();
      AshInstanceDimension instDim = new AshInstanceDimension();
      sqlDim.processHierarchies(rawData);
      sessionDim.processHierarchies(rawData);
      fileDim.processHierarchies(rawData);
      objDim.processHierarchies(rawData);
      smaDim.processHierarchies(rawData);
      clientDim.processHierarchies(rawData);
      plsqlDim.processHierarchies(rawData);
      instDim.processHierarchies(rawData);
      // The slots 0 to 7 hold sql, session, file, object, SMA, client, PL/SQL and instance. The
      // sql, session, file, object and instance dimensions are read through getData(0).
      AshProcessedData data = new AshProcessedData(8);
      data.setDimensionData(0, (DimensionData) sqlDim.getData(0));
      data.setDimensionData(1, (DimensionData) sessionDim.getData(0));
      data.setDimensionData(2, (DimensionData) fileDim.getData(0));
      data.setDimensionData(3, (DimensionData) objDim.getData(0));
      data.setDimensionData(4, (DimensionData) smaDim.getData());
      data.setDimensionData(5, (DimensionData) clientDim.getData());
      data.setDimensionData(6, (DimensionData) plsqlDim.getData());
      data.setDimensionData(7, (DimensionData) instDim.getData(0));

      MetricResult result = new MetricResult();
      result.setTypeHdr(s_header);
      result.setDataObject(data);
      result.setComputeTime(desiredTime);
      // The result is stored under desiredTime as well as returned, and its compute time is that
      // same time.
      setMetricResultAtTime(result, desiredTime);
      return result;
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
  }
}
