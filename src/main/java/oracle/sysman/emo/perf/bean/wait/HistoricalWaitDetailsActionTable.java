package oracle.sysman.emo.perf.bean.wait;

import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.perf.hist.OraTypeId;

/**
 * Top actions of the historical wait details page: activity and the name of each, from the waits of
 * the detail interval.
 */
public class HistoricalWaitDetailsActionTable extends HistoricalWaitDetailsTable
{
  public HistoricalWaitDetailsActionTable(DBHistoricalObject parentBean, int topCount)
  {
    super(parentBean, topCount);
  }

  public String getHeader()
  {
    return getBundle().getString("TOP_SMA");
  }

  /** Activity, then the name. */
  void _setActionableType(OraTypeId actionableType)
  {
    super._setActionableType(actionableType);
    if (actionableType != null)
    {
      m_columnTypes = new int[] { 103, 100 };
      m_columnNames = new String[] { getBundle().getString("ACTIVITY_PER"), getBundle().getString("ACTION") };
    }
  }
}
