package oracle.sysman.emo.perf.bean.sesn;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emo.perf.bean.ActivityDetails;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventData;
import oracle.sysman.emo.perf.metric.ash.AshSessDetailData;
import oracle.sysman.emo.perf.metric.ash.AshSqlEventData;

/**
 * The activity of a session (or of a service, a module) in the chosen window of its chart: one row
 * for each SQL statement (id and plan hash) and wait event, with its share of the window's samples
 * in percent.
 */
public class AggregatedActivityDetailsTable extends TableUIDataSourceImpl
{
  private final ActivityDetails m_parent;
  private AshData[] m_data;

  public AggregatedActivityDetailsTable(ActivityDetails parent)
  {
    super(new int[] { 0, 1, 0, 1 });
    m_parent = parent;
  }

  /** The rows of the window's rollup level, grouped by its key, one after the other. */
  public void setData(AshData[][] groups)
  {
    ArrayList rows = new ArrayList();
    for (int i = 0; i < groups.length; i++)
      for (int j = 0; groups[i] != null && j < groups[i].length; j++)
        rows.add(groups[i][j]);
    setData((AshData[]) rows.toArray(new AshData[rows.size()]));
  }

  /** The rows of the window's rollup (one element a statement and wait). */
  public void setData(AshData[] data)
  {
    removeAllRows();
    m_data = data;
    setColumnNames(getColumnTitles());
    long total = getSampleCount(data);
    for (int i = 0; data != null && i < data.length; i++)
    {
      AshData d = data[i];
      addRows(1);
      int row = getRowCount() - 1;
      if (d instanceof AshSqlEventData)
      {
        setDataAt(row, 0, ((AshSqlEventData) d).getSqlId());
        setDataAt(row, 1, new Long(((AshSqlEventData) d).getSqlPlanHash()));
      }
      else if (d instanceof AshSessDetailData)
      {
        setDataAt(row, 0, ((AshSessDetailData) d).getSqlId());
        setDataAt(row, 1, new Long(((AshSessDetailData) d).getSqlPlanHash()));
      }
      if (d instanceof AshEventData)
        setDataAt(row, 2, ((AshEventData) d).getWaitEvent());
      setDataAt(row, 3, new Double((total == 0) ? 0.0
                                   : Math.round(10000.0 * d.getCount() / total) / 100.0));
    }
  }

  /** The rollup rows last set (null when reset). */
  public AshData[] getData()
  {
    return m_data;
  }

  public void reset()
  {
    m_data = null;
    removeAllRows();
  }

  static long getSampleCount(AshData[] data)
  {
    long total = 0;
    for (int i = 0; data != null && i < data.length; i++)
      total += data[i].getCount();
    return total;
  }

  private String[] getColumnTitles()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_parent.getLocale());
    return new String[] { rb.getString("SQL_ID"), rb.getString("PLAN_HASH_VALUE"),
                          rb.getString("WAIT_EVENT"), rb.getString("ACTIVITY_PER") };
  }
}
