package oracle.sysman.emo.perf.bean.sesn;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

/*
 * Bean that requests the hang emergency traces for the target through the agent
 * and lists the trace files that were collected.
 */

public class LastWillOpsBean extends DBMonitoringObject
{
  // Metric name and metric property names used for the hang trace request

  public static final String LASTWILLOPS_METRICNAME = "hung_system_traces";
  /**
   * Keys of the name-value properties attached to the query in generateEmergencyTraces.
   */
  public static final String LASTWILLOPS_SYSDBAUSERNAME_METRICPROPERTY = "SYSDBAUserName";
  public static final String LASTWILLOPS_SYSDBAPASSWORD_METRICPROPERTY = "SYSDBAPassword";

  /**
   * Returns the bean header
   */
  @Override
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    return rb.getString("LASTWILLOPS_TITLE");
  }

  /**
   * Nothing is loaded from the connection; traces only come from generateEmergencyTraces.
   */
  @Override
  protected void init(EMConnection connection) throws Exception
  {
  }

  /**
   * Generate the Hang Collection traces
   */
  public void generateEmergencyTraces(String SYSDBAUserName, String SYSDBAPassword, EMDClient client) throws Exception
  {
    MetricQuery q = new MetricQuery(getTargetType(), getTargetName(), LASTWILLOPS_METRICNAME);
    q.addNVProperty(new NVProperty(LASTWILLOPS_SYSDBAUSERNAME_METRICPROPERTY, SYSDBAUserName));
    q.addNVProperty(new NVProperty(LASTWILLOPS_SYSDBAPASSWORD_METRICPROPERTY, SYSDBAPassword));
    // The false argument marks the request as not immediate.
    MetricResult r = client.getMetric(q, /*immediate*/false);
    if (r != null)
    {
      // Names are only appended and never cleared, so repeated requests add to the list and can
      // repeat a file name.
      synchronized (m_traces)
      {
        for (Iterator rowIter = r.getValueRows().iterator(); rowIter.hasNext(); )
        {
          ValueRow vr = (ValueRow)rowIter.next();
          // The first column of each row is taken as the trace file name; a value that is not a
          // String throws ClassCastException.
          m_traces.add((String)vr.getValue(0));
        }
      }
    }
  }

  /**
   * @return A Boolean indicating whether this host has hang emergency trace files.
   */
  public Boolean getHasEmergencyTraces()
  {
    synchronized (m_traces)
    {
      Boolean b = new Boolean(!m_traces.isEmpty());
      return b;
    }
  }

  /**
   * @return A collection-type DataObject containing the emergency traces on this host in each element
   */
  public DataObjectList getEmergencyTraces()
  {
    synchronized (m_traces)
    {
      // Built under the lock into a new list, so later additions do not change the returned list.
      ListDataObjectList emergencyTraces = new ListDataObjectList();
      for (Iterator traceIter = m_traces.iterator(); traceIter.hasNext(); )
      {
        String traceFile = (String)traceIter.next();
        DictionaryData dictionaryData = new DictionaryData("traceFile", traceFile);
        emergencyTraces.addItem(dictionaryData);
      }

      return emergencyTraces;
    }
  }

  /**
   * Final because it is also the lock object for every access; capacity 1 grows as names are
   * added.
   */
  private final List<String> m_traces = new ArrayList<String>(1);
}
