package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * The I/O charts (throughput and requests, by function) of the historical performance page from release 11.
 */
public class IO11HistoricChart extends GenericChart
{
  public IO11HistoricChart(HistPerfPageBean owner)
  {
    m_bean = owner;
  }

  public String getChartHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_bean.getLocale());
    return rb.getString(DBInstanceInitializer.CHART_NAME_IO_RATE.equals(getChartName()) ? "IO_REQS_PS_BY_FUNCTION" : "IO_MB_PS_BY_FUNCTION");
  }

  protected HistPerfPageBean m_bean;
}
