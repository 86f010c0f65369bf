package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * The I/O charts of the real-time performance page from release 11 (throughput and requests, by function).
 */
public class IO11Chart extends GenericChart
{
  public IO11Chart(DBInstance owner)
  {
    m_instance = owner;
  }

  public String getChartHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_instance.getLocale());
    return rb.getString(DBInstanceInitializer.CHART_NAME_IO_RATE.equals(getChartName()) ? "IO_REQS_PS_BY_FUNCTION" : "IO_MB_PS_BY_FUNCTION");
  }

}
