package oracle.sysman.emo.perf.bean.activity.table;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.model.OraModule;
import oracle.sysman.emo.model.OraActionableWait;

/**
 * Top modules of a historical activity page with tabs: activity and the name of each.
 */
public class HistMultiTabActivityModuleTable extends HistMultiTabActivityTable
{
  public HistMultiTabActivityModuleTable(DBHistoricalObject parentBean, int topCount)
  {
    super(parentBean, topCount);
    // activity, then the name
    m_columnTypes = new int[] { 103, 100 };
    m_columnNames = new String[] { _rb().getString("ACTIVITY_PER"), _rb().getString("MODULE") };
  }

  /** The name column: the module's name (its key begins with its service's hash). */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object data = super.getDataAt(rowIndex, columnIndex);
    return (data == null || columnIndex != 1) ? data
      : ((OraModule) ((OraActionableWait) m_dataList.getAshData(rowIndex)).getActionable()).getModule();
  }

  public String getHeader()
  {
    return _rb().getString("TOP_SM");
  }

  private ResourceBundle _rb()
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), m_parentBean.getLocale());
  }
}
