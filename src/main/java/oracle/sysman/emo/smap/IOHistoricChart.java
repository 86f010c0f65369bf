/*
 * I/O requests chart of the historical page, labelled with the IO_CHART_HEADER text in the owning
 * bean's locale.
 */
package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * The I/O requests chart of the historical performance page.
 */
public class IOHistoricChart extends GenericChart
{
  public IOHistoricChart(HistPerfPageBean owner)
  {
    m_bean = owner;
  }

  public String getChartHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_bean.getLocale());
    return rb.getString("IO_CHART_HEADER");
  }

  /**
   * Supplies the locale in place of the inherited m_instance, which stays unset here.
   */
  protected HistPerfPageBean m_bean;
}
