package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Hashtable;

/**
 * The instances of a cluster database at the time of a metric sample: how many there are, how
 * many are up, and the names of the instances by their number. A metric hands it on with its
 * result (MetricResult.setDataObject).
 */
public class RacInstsInfo
{
  public RacInstsInfo(int totalInsts, int upInsts, long dateTime)
  {
    m_totalInsts = totalInsts;
    m_upInsts = upInsts;
    m_dateTime = dateTime;
  }

  public int getTotalInsts()
  {
    return m_totalInsts;
  }

  public int getUpInsts()
  {
    return m_upInsts;
  }

  /** The time (ms) of the sample. */
  public long getDateTime()
  {
    return m_dateTime;
  }

  /** The instance names by instance number (Integer). */
  public Hashtable getInstNameTable()
  {
    return m_instNameTable;
  }

  public void setInstNameTable(Hashtable table)
  {
    m_instNameTable = table;
  }

  private int m_totalInsts;
  private int m_upInsts;
  private long m_dateTime;
  private Hashtable m_instNameTable;
}
