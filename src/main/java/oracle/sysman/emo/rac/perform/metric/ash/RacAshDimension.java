/*
 * Abstract dimension that hands processing a fresh RacAshRawData copy of each raw row and leaves
 * the metric computation to subclasses.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshDimension;

abstract public class RacAshDimension extends AshDimension
{
  protected Object[] initProcessedData(Object[] in)
  {
    Object[] out = new Object[in.length];
    for (int i=0;i<in.length;i++)
    {
      // Every element must be a RacAshRawData or the cast throws ClassCastException; the output
      // keeps the input's length and order.
      RacAshRawData rawData = (RacAshRawData)in[i];
      out[i] = new RacAshRawData(rawData);
    }

    return out;
  }

  /**
   *  Compute the needed metric and set data for this hierarchy
   */
  abstract public Object getData(int hierarchy) ;
  abstract public Object getData(int hierarchy, String countType);

}
