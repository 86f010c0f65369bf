package oracle.sysman.emo.perf.bean.sql;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventData;
import oracle.sysman.emo.perf.metric.ash.AshSqlDetailData;

/**
 * The activity table of the SQL details page's activity tab: the statement's samples in the chosen
 * window, one row for each session and wait event with the session, its serial number, the event
 * and the share of the window's samples.
 */
public class SessActivityDetailsTableUIDS extends TableUIDataSourceImpl
{
  public SessActivityDetailsTableUIDS(DBMonitoringObject parent)
  {
    super(new int[] { 1, 1, 0, 1 });
    m_parent = parent;
  }

  /** The rows of the rollup's level data (one array a key, one element a wait). */
  public void setData(AshData[][] data)
  {
    removeAllRows();
    _setColumnNames();
    int total = 0;
    for (int i = 0; data != null && i < data.length; i++)
      for (int j = 0; data[i] != null && j < data[i].length; j++)
        total += data[i][j].getCount();
    for (int i = 0; data != null && i < data.length; i++)
      for (int j = 0; data[i] != null && j < data[i].length; j++)
      {
        AshData d = data[i][j];
        addRows(1);
        int row = getRowCount() - 1;
        if (d instanceof AshSqlDetailData)
        {
          setDataAt(row, 0, new Long(((AshSqlDetailData) d).getSessionId()));
          setDataAt(row, 1, new Long(((AshSqlDetailData) d).getSessionSerialNumber()));
        }
        if (d instanceof AshEventData)
          setDataAt(row, 2, ((AshEventData) d).getWaitEvent());
        setDataAt(row, 3, new Double((total == 0) ? 0.0 : Math.round(10000.0 * d.getCount() / total) / 100.0));
      }
  }

  public void reset()
  {
    removeAllRows();
  }

  private void _setColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_parent.getLocale());
    setColumnNames(new String[] { rb.getString("LOCK_SID"), rb.getString("SERIAL"),
                                  rb.getString("WAIT_EVENT"), rb.getString("ACTIVITY_PER") });
  }

  private final DBMonitoringObject m_parent;
}
