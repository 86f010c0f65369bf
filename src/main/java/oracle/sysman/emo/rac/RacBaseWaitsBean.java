package oracle.sysman.emo.rac;

import java.sql.Timestamp;

import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;

/**
 * The waits chart of a cluster database's historical performance page: that of an instance
 * (BaseWaitsBean), whose range can also be taken from the snapshots it has read.
 */
public class RacBaseWaitsBean extends BaseWaitsBean
{
  public RacBaseWaitsBean()
  {
  }

  /**
   * Without a begin or end date, the range becomes that from the first to the last snapshot the
   * bean has read, when it has read at least two; else it stays as it is.
   */
  public void checkBeginEndDates()
  {
    if (getBeginDate() != null && getEndDate() != null)
      return;
    if (m_snapshots == null || m_snapshots.length < 2)
      return;
    Timestamp begin = new Timestamp(m_snapshots[0].date.getTime());
    Timestamp end = new Timestamp(m_snapshots[m_snapshots.length - 1].date.getTime());
    setTimeInterval(new TimeInterval(getLocale(), begin, end));
  }
}
