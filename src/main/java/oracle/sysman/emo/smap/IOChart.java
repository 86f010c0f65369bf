package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * The I/O requests chart of the real-time performance page.
 */
public class IOChart extends GenericChart
{
  public IOChart(DBInstance owner)
  {
    m_instance = owner;
  }

  public String getChartHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_instance.getLocale());
    return rb.getString("IO_CHART_HEADER");
  }

}
