/*
 * Reads the target's WAIT_EVENTS_BY_CLASS metric result for the request and keeps only the event
 * list of the wait state index that matches the set wait class. Each event becomes a two-column
 * row of name and wait time in a fresh MetricResult, which the two-dimensional data source base
 * then shows under the columns from getColumns. collectMetricResult reads m_waitClass, so
 * setWaitClass has to run before the result is collected. An unknown class gives an empty table
 * with headers, while a missing or differently typed metric result gives null.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.rt.DbWaitEventsByClass;

/**
 * The wait events of one wait class that advanced in the last sample, with their wait time,
 * from the WAIT_EVENTS_BY_CLASS metric of the target; the table starts in descending wait time.
 */
public class TopWaitEventsByClass extends DBMonitoringTwoDDataSource
{
  /**
   * Header shared by every result; its column names are the keys that setValue and getColumns use.
   */
  private static final TypeHeader s_header = new TypeHeader();
  static
  {
    s_header.addColType(new ColType("waitEvent", Metric.TYPES[1]));
    s_header.addColType(new ColType("waitTime", Metric.TYPES[0]));
  }

  private String m_waitClass;

  public String getHeader()
  {
    return getBundle().getString("WAIT_EVENT_HEADER");
  }

  public void setWaitClass(String waitClass)
  {
    m_waitClass = waitClass;
  }

  public String getWaitClass()
  {
    return m_waitClass;
  }

  protected MetricResult collectMetricResult() throws Exception
  {
    MetricResult byClass = DBUtil.getMetricResult(getServletRequest(), getTargetName(),
                                                  getTargetType(), "WAIT_EVENTS_BY_CLASS");
    // With no metric result, or data of another kind, null is returned instead of an empty table.
    if (byClass == null || !(byClass.getDataObject() instanceof DbWaitEventsByClass.EventsByClass))
      return null;

    DbWaitEventsByClass.EventsByClass events =
      (DbWaitEventsByClass.EventsByClass) byClass.getDataObject();
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    // The metric keeps the classes from CPU to Other; idle and unknown classes have no events.
    int idx = AshHelper.getWaitStateIndexForClass(m_waitClass);
    // Out-of-range indexes return the result with its header but no rows.
    if (idx < AshHelper.CPU_IDX || idx > AshHelper.OTHER_IDX)
      return result;
    ArrayList list = events.getEventsForWaitState(idx);
    for (int i = 0; i < list.size(); i++)
    {
      DbWaitEventsByClass.EventAndWaitTime e = (DbWaitEventsByClass.EventAndWaitTime) list.get(i);
      // Two values per row, matching the two header columns.
      ValueRow row = result.addValueRow(2);
      row.setValue("waitEvent", e.getEventName());
      row.setValue("waitTime", e.getWaitTime());
    }
    return result;
  }

  protected void initTwoDDataSource()
  {
    super.initTwoDDataSource();
    // Column index 1 is waitTime, and false sorts it descending.
    sort(1, false);
  }

  protected String[][] getColumns()
  {
    ResourceBundle rb = getBundle();
    return new String[][] {
      {"waitEvent", rb.getString("WAIT_EVENT")},
      {"waitTime",  rb.getString("WAIT_TIME")},
    };
  }

  /**
   * The empty array means no column is rendered as a link.
   */
  protected int[] getLinkColIndex()
  {
    return new int[0];
  }

  /**
   * A new lookup in the page's locale on each call.
   */
  private ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
  }
}
