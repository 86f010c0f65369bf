package oracle.sysman.emo.perf.metric.rt;

import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

/**
 * The blocking chains of the instance's locks (the BLOCKING_LOCKS metric): the locks that block
 * another session and the locks that wait for them; a lock that neither blocks nor waits is left out.
 */
public class DbBlockingLocksQuery extends DbLockManagerQuery
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    MetricResult all = getData(collectDate, clientContext, BLOCKING_LOCKS);
    MetricResult result = new MetricResult();
    result.setTypeHdr(getTypeHeader());
    for (int i = 0; all.getValueRows() != null && i < all.getValueRows().size(); i++)
    {
      ValueRow row = (ValueRow) all.getValueRows().elementAt(i);
      if (!"0".equals(row.getValue("numBlocked")) || !"-1".equals(row.getValue("blockingSID")))
        result.addValueRow(row);
    }
    setMetricResult(result);
    return result;
  }
}
