/*
 * Gives a plan's parallelism table: the group column plus one editable column of each directive's
 * parallel degree limit, titled by the MAX_DEGREE_PARALLELISM message.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

/**
 * The parallelism table of a plan: each consumer group's maximum degree of parallelism.
 */
public class RsrcplnParallelismBean extends RsrcplnLimitsBean
{
  private RsrcplnParallelismUIDataSource m_table = null;

  protected int[] getLimits()
  {
    return new int[] { RsrcplnLimitsDataSource.PARALLEL_DEGREE };
  }

  protected String[] getLimitNames()
  {
    return new String[] { "MAX_DEGREE_PARALLELISM" };
  }

  protected void register(RsrcplnPlanBean planBean)
  {
    planBean.setParallelismBean(this);
  }

  public RsrcplnParallelismUIDataSource getParallelismTable()
  {
    // Called before the null check so the shared data source takes the plan's current groups even
    // when the table already exists.
    RsrcplnLimitsDataSource dataSource = getDataSource();
    if (null == m_table)
      m_table = new RsrcplnParallelismUIDataSource(dataSource);
    return m_table;
  }
}
