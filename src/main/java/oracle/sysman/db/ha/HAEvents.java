package oracle.sysman.db.ha;

import java.util.ResourceBundle;

import oracle.sysman.emo.ha.HABean;
import oracle.sysman.has.HASListTable;

/**
 * The availability events table of the high availability console: severity, target, metric,
 * message and time of each event of the console's bean.
 */
public class HAEvents extends HASListTable
{
  public HAEvents(HABean bean, ResourceBundle haBundle)
  {
    super(new String[] { haBundle.getString("SEVERITY"), haBundle.getString("TARGET"), haBundle.getString("METRIC"),
                         haBundle.getString("MESSAGE"), haBundle.getString("TIME") },
          bean.getEventTableInfo());
  }

  protected String getValue(Object row, int columnIndex)
  {
    HABean.EventTableItem e = (HABean.EventTableItem)row;
    switch (columnIndex)
    {
      case 0: return String.valueOf(e.getSeverity());
      case 1: return e.getTarget();
      case 2: return e.getMetric();
      case 3: return e.getMessage();
      default: return e.getTime();
    }
  }

  /** The links of the target and metric columns. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    HABean.EventTableItem e = (HABean.EventTableItem)m_rows.elementAt(rowIndex);
    if (columnIndex == 1)
      return e.getTargetUrl();
    if (columnIndex == 2)
      return e.getMetricUrl();
    return null;
  }
}
