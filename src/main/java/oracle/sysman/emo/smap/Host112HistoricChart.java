package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * The host chart of the historical performance page from release 11.2 (CPU of the instance and the host, run queue).
 */
public class Host112HistoricChart extends GenericChart
{
  public Host112HistoricChart(HistPerfPageBean owner)
  {
    m_bean = owner;
  }

  public String getChartHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_bean.getLocale());
    return rb.getString("HOST");
  }

  protected HistPerfPageBean m_bean;
}
