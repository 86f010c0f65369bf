/* Stand-in for oracle.sysman.emSDK.emd.comm.MetricResultSet: the results (MetricResult) of several metric queries, in query order. */
package oracle.sysman.emSDK.emd.comm;

import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

public class MetricResultSet
{
  private Vector<MetricResult> m_results = new Vector<MetricResult>();

  public MetricResultSet()
  {
  }

  public void addResult(MetricResult result)
  {
    m_results.add(result);
  }

  public int size()
  {
    return m_results.size();
  }

  public MetricResult getResult(int index)
  {
    return m_results.get(index);
  }
}
