/*
 * Builds a table of the parent session's activity as counts, once, when it is constructed. Each
 * element of the parent's summed data becomes one row holding the parent's SID and serial number,
 * the SQL id and wait event where the element carries them, and its sample count.
 */
package oracle.sysman.emo.perf.bean.sesn;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventData;
import oracle.sysman.emo.perf.metric.ash.AshSqlEventData;

/**
 * The session's samples in the chosen window as counted, not as shares: the session, the SQL
 * statement, the wait event and the number of samples, from the parent's summed table.
 */
public class RawActivityDetailsTable extends TableUIDataSourceImpl
{
  public RawActivityDetailsTable(SessionActivityDetails parent)
  {
    super(new int[] { 1, 1, 0, 0, 1 });
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), parent.getLocale());
    setColumnNames(new String[] { rb.getString("LOCK_SID"), rb.getString("SERIAL"),
                                  rb.getString("SQL_ID"), rb.getString("WAIT_EVENT"),
                                  rb.getString("SAMPLES") });
    // Rows are copied from the summed table's data at construction, so a later setData there is
    // not reflected here. With no data, or another table type, the table has headers only.
    TableUIDataSource summed = parent.getAggregatedDetailsTable();
    AshData[] data = (summed instanceof AggregatedActivityDetailsTable)
      ? ((AggregatedActivityDetailsTable) summed).getData() : null;
    for (int i = 0; data != null && i < data.length; i++)
    {
      addRows(1);
      int row = getRowCount() - 1;
      setDataAt(row, 0, parent.getSid());
      setDataAt(row, 1, parent.getSerialNumber());
      if (data[i] instanceof AshSqlEventData)
        setDataAt(row, 2, ((AshSqlEventData) data[i]).getSqlId());
      if (data[i] instanceof AshEventData)
        setDataAt(row, 3, ((AshEventData) data[i]).getWaitEvent());
      setDataAt(row, 4, new Long(data[i].getCount()));
    }
  }
}
