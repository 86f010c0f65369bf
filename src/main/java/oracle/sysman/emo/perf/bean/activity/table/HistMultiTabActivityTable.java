package oracle.sysman.emo.perf.bean.activity.table;

import oracle.sysman.emo.adm.DBHistoricalObject;

/**
 * The top SQL or top sessions table of a historical activity page with tabs.
 */
public class HistMultiTabActivityTable extends BaseActivityDetailsTable
{
  public HistMultiTabActivityTable(DBHistoricalObject parentBean, int topCount)
  {
    super(parentBean, topCount);
  }
}
