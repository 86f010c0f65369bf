package oracle.sysman.db.dg;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;

/**
 * The performance page's data when the agent cannot give the Data Guard metrics: read from the
 * broker instead. Each refresh reads the configuration's log summary (the logs each standby has
 * not received or applied) and the primary's current logs, and notes the time.
 */
public class ChartBroker extends ChartBean
{
  private Vector m_standbys = new Vector();
  private String m_lastUpdateTime = "";

  public ChartBroker(ConfigBean configBean)
  {
    super(configBean);
  }

  public void resetBeanInfo()
  {
    m_standbys = new Vector();
  }

  public void initSetup()
  {
    if (m_configBean != null)
      setBeanInfo(m_configBean);
  }

  /** Reads the log summary of every standby from the broker. */
  public void updateData()
  {
    m_standbys = new Vector();
    if (m_configInfo == null || m_configImpl == null)
      return;
    try
    {
      m_configImpl.initLogSummary(m_configInfo);
    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error("ChartBroker.updateData: " + e.getMessage());
    }
    Vector dbs = m_configInfo.getDBList();
    for (int i = 0; i < dbs.size(); i++)
    {
      DBInfo db = (DBInfo) dbs.elementAt(i);
      if (!db.isPrimary())
        m_standbys.addElement(db);
    }
    m_lastUpdateTime = StandbyUtil.getPageRefreshTS(m_DGBundle, locale);
  }

  /** The standby databases, each with its log summary (getLogSummaryTable). */
  public Vector getStandbys()
  {
    return m_standbys;
  }

  /** The primary's current logs. */
  public PrimaryLogTable getPrimaryLogTable()
  {
    return m_configBean.getPrimaryLogTable();
  }

  public String getLastUpdateTime()
  {
    return m_lastUpdateTime;
  }
}
