/*
 * Gives a plan's undo pool table: the group column plus one editable column of each directive's
 * undo pool limit, titled by the MAX_UNDO_SPACE message.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

/**
 * The undo pool table of a plan: each consumer group's maximum undo space.
 */
public class RsrcplnUndoPoolBean extends RsrcplnLimitsBean
{
  private RsrcplnUndoPoolUIDataSource m_table = null;

  protected int[] getLimits()
  {
    return new int[] { RsrcplnLimitsDataSource.UNDO_POOL };
  }

  protected String[] getLimitNames()
  {
    return new String[] { "MAX_UNDO_SPACE" };
  }

  protected void register(RsrcplnPlanBean planBean)
  {
    // Reached from setPlanBean when a non-null plan bean is given, so the plan bean holds this
    // bean as its undo pool bean.
    planBean.setUndoPoolBean(this);
  }

  public RsrcplnUndoPoolUIDataSource getUndoPoolTable()
  {
    RsrcplnLimitsDataSource dataSource = getDataSource();
    if (null == m_table)
      m_table = new RsrcplnUndoPoolUIDataSource(dataSource);
    return m_table;
  }
}
