/*
 * Host chart of the historical page, which takes its header from the DBMsg bundle in the owning
 * bean's locale.
 */
package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * The host chart of the historical performance page.
 */
public class HostHistoricChart extends GenericChart
{
  public HostHistoricChart(HistPerfPageBean owner)
  {
    m_bean = owner;
  }

  public String getChartHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_bean.getLocale());
    return rb.getString("HOST");
  }

  /**
   * Kept apart from the inherited m_instance, which this chart leaves unset.
   */
  protected HistPerfPageBean m_bean;
}
