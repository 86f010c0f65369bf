/*
 * Gives the execution time limit and its header to the shared logic of RsrcplnLimitsBean. It
 * registers itself with the plan bean and wraps the inherited data source in one UI table.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

/**
 * The maximum execution time table of a plan: each consumer group's maximum estimated execution time.
 */
public class RsrcplnExecutionTimeBean extends RsrcplnLimitsBean
{
  private RsrcplnExecutionTimeUIDataSource m_table = null;

  protected int[] getLimits()
  {
    return new int[] { RsrcplnLimitsDataSource.MAX_EST_EXEC_TIME };
  }

  protected String[] getLimitNames()
  {
    return new String[] { "MAX_EST_EXEC_TIME" };
  }

  protected void register(RsrcplnPlanBean planBean)
  {
    planBean.setExecutionTimeBean(this);
  }

  public RsrcplnExecutionTimeUIDataSource getExecutionTimeTable()
  {
    RsrcplnLimitsDataSource dataSource = getDataSource();
    // The table is made on the first call only; each later call returns that same table.
    if (null == m_table)
      m_table = new RsrcplnExecutionTimeUIDataSource(dataSource);
    return m_table;
  }
}
