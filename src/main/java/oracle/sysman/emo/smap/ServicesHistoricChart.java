/*
 * Services chart of the historical page, whose header is the SERVICES text of DBMsg in the owning
 * bean's locale.
 */
package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * The services chart of the historical performance page.
 */
public class ServicesHistoricChart extends GenericChart
{
  public ServicesHistoricChart(HistPerfPageBean owner)
  {
    m_bean = owner;
  }

  public String getChartHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_bean.getLocale());
    // The bean's locale is read again on each call, so a changed locale shows at once.
    return rb.getString("SERVICES");
  }

  protected HistPerfPageBean m_bean;
}
