/*
 * Lists active sessions by instance, with no aggregation. addRows turns each row that RacGVMetric
 * fetched with the current or historical SQL into one output row. Because these rows put
 * begin_time ahead of inst_id, timeColumn is overridden here.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.List;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricColType;

/**
 * The active sessions (database time of all services) of each instance of a cluster database.
 */
public class RacInstanceSummary extends RacGVMetric
{
  public static final String INST_NAME = "instName";
  public static final String ACTIVE_SESSIONS = "activeSessions";

  protected static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new MetricColType(INST_NAME, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(ACTIVE_SESSIONS, Metric.TYPES[0], 2));
  }

  protected TypeHeader header()
  {
    return s_header;
  }

  protected String currentSql()
  {
    return RacSQLList.getInstanceSummaryMetrics;
  }

  protected String historySql()
  {
    return RacSQLList.getHistoricalInstanceSummaryMetrics;
  }

  /**
   * Gives RacGVMetric the position of the sample time in this query's rows, because here
   * begin_time comes before inst_id.
   */
  protected int timeColumn()
  {
    return 1;
  }

  /** Rows: begin_time, inst_id, active sessions. */
  protected void addRows(MetricResult result, List rows) throws Exception
  {
    // One output row per input row, so an instance that appears at several times yields several
    // rows.
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[]) rows.get(i);
      ValueRow row = addValueRow(result);
      row.setValue(INST_NAME, instName(r[1]));
      row.setValue(ACTIVE_SESSIONS, number(r[2]).floatValue());
    }
  }
}
