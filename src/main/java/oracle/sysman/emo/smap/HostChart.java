package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * The host chart of the real-time performance page: the load average or CPU utilization of the host.
 */
public class HostChart extends GenericChart
{
  public HostChart(DBInstance owner)
  {
    m_instance = owner;
  }

  public String getChartHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_instance.getLocale());
    return rb.getString("HOST");
  }

}
