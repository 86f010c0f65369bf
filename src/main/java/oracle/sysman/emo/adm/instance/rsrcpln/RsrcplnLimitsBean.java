package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;

/**
 * Base of the beans of a plan's limit tables (parallelism, session pool, undo pool, execution
 * time): the consumer groups of the plan bean with the limits of the table. The table is made
 * once and given the plan's groups again on each call; setPlanBean must be called first.
 */
abstract class RsrcplnLimitsBean extends AdminObject
{
  private RsrcplnPlanBean m_planBean = null;
  private RsrcplnLimitsDataSource m_dataSource = null;

  /** The limits of the table's columns after the group (RsrcplnLimitsDataSource). */
  protected abstract int[] getLimits();

  /** The message IDs of the limits' column names. */
  protected abstract String[] getLimitNames();

  /** Links the plan bean back to this bean. */
  protected abstract void register(RsrcplnPlanBean planBean);

  public void setPlanBean(RsrcplnPlanBean planBean)
  {
    m_planBean = planBean;
    if (null != m_planBean)
      register(m_planBean);
  }

  public Vector getSelGroups()
  {
    return m_planBean.getSelGroups();
  }

  public RsrcplnBean getParentBean()
  {
    return (RsrcplnBean) m_planBean.getParentAdminObject();
  }

  public String getString(String msgID)
  {
    return getParentBean().getString(msgID);
  }

  /** The table's data, over the plan's groups now. */
  protected RsrcplnLimitsDataSource getDataSource()
  {
    if (null == m_dataSource)
    {
      String[] limitNames = getLimitNames();
      String[] names = new String[limitNames.length + 1];
      names[0] = getString("GROUP");
      for (int i = 0; i < limitNames.length; i++)
        names[i + 1] = getString(limitNames[i]);
      m_dataSource = new RsrcplnLimitsDataSource(getSelGroups(), getLimits(), names);
    }
    else
      m_dataSource.setDirectives(getSelGroups());
    return m_dataSource;
  }
}
