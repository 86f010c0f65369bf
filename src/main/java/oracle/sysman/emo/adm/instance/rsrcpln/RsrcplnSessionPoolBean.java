package oracle.sysman.emo.adm.instance.rsrcpln;

/**
 * The session pool table of a plan: each consumer group's maximum number of active sessions and activation queue timeout.
 */
public class RsrcplnSessionPoolBean extends RsrcplnLimitsBean
{
  private RsrcplnSessionPoolUIDataSource m_table = null;

  protected int[] getLimits()
  {
    return new int[] { RsrcplnLimitsDataSource.ACTIVE_SESS_POOL, RsrcplnLimitsDataSource.QUEUEING };
  }

  protected String[] getLimitNames()
  {
    return new String[] { "MAX_NUM_SESSIONS", "TIMEOUT" };
  }

  protected void register(RsrcplnPlanBean planBean)
  {
    planBean.setSessionPoolBean(this);
  }

  public RsrcplnSessionPoolUIDataSource getSessionPoolTable()
  {
    RsrcplnLimitsDataSource dataSource = getDataSource();
    if (null == m_table)
      m_table = new RsrcplnSessionPoolUIDataSource(dataSource);
    return m_table;
  }
}
