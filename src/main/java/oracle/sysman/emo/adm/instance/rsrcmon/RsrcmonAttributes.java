package oracle.sysman.emo.adm.instance.rsrcmon;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * What the resource monitor shows of the active plan: the consumer groups' metric history for the
 * charts (rows {group, time, value} of CPU time consumed, CPU wait time, I/O megabytes and
 * requests, each with its largest value) and the consumer groups' statistics against their
 * directives (one Hashtable a group, as RsrcmonSQLStatisticsDataHelper reads it).
 */
public class RsrcmonAttributes extends Attributes
{
  public Vector relCPUTimeConsumedList = new Vector();
  public Vector totalCPUWaitTimeList = new Vector();
  public Vector bytesIoIssuedList = new Vector();
  public Vector ioRequestsList = new Vector();
  public Vector ioWaitTimeList = new Vector();
  public Float maxRelCPUTimeConsumed = Float.valueOf(0);
  public Float maxTotalCPUWaitTime = Float.valueOf(0);
  public Float maxBytesIoIssued = Float.valueOf(0);
  public Float maxIoRequests = Float.valueOf(0);
  public Float maxIoWaitTime = Float.valueOf(0);
  /** The statistics rows (Hashtable by name: consumerGroup, maxRunningSessions, ...). */
  public Vector statistics = new Vector();

  public RsrcmonAttributes()
  {
  }

  public int getTableSize()
  {
    return statistics.size();
  }

  /** A figure of a statistics row, or null when the row or the figure is not there. */
  public Object getStatData(int rowIndex, Object name)
  {
    if (rowIndex < 0 || rowIndex >= statistics.size() || null == name)
      return null;
    return ((Hashtable) statistics.get(rowIndex)).get(name);
  }

  public Object getStatData(int rowIndex, String name)
  {
    return getStatData(rowIndex, (Object) name);
  }

  public Object clone()
  {
    RsrcmonAttributes obj = (RsrcmonAttributes) super.clone();
    obj.relCPUTimeConsumedList = (Vector) relCPUTimeConsumedList.clone();
    obj.totalCPUWaitTimeList = (Vector) totalCPUWaitTimeList.clone();
    obj.bytesIoIssuedList = (Vector) bytesIoIssuedList.clone();
    obj.ioRequestsList = (Vector) ioRequestsList.clone();
    obj.ioWaitTimeList = (Vector) ioWaitTimeList.clone();
    obj.statistics = (Vector) statistics.clone();
    return obj;
  }
}
