package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * The host chart of the real-time performance page from release 11.2: the CPU of the instance (foreground, background), the rest of the host, and the run queue.
 */
public class Host112Chart extends GenericChart
{
  public Host112Chart(DBInstance owner)
  {
    m_instance = owner;
  }

  public String getChartHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_instance.getLocale());
    return rb.getString("HOST");
  }

}
