package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;

/**
 * Holds the consumer group switching table of a resource plan. Most lookups go through the plan
 * bean, so setPlanBean must be called first.
 */
public class RsrcplnGroupSwitchingBean extends AdminObject
{
  private RsrcplnGroupSwitchingDataSource m_groupSwitchingDataSource = null;
  private RsrcplnGroupSwitchingUIDataSource m_groupSwitchingUIDataSource = null;
  private RsrcplnPlanBean m_planBean = null;

  public Vector getSelDirectives()
  {
    return m_planBean.getSelDirectives();
  }

  public Vector getSelGroups()
  {
    return m_planBean.getSelGroups();
  }

  public RsrcplnGroupSwitchingUIDataSource getGroupSwitchingTable()
  {
    return getGroupSwitchingTable(false /* viewOnly */);
  }

  public RsrcplnGroupSwitchingUIDataSource getGroupSwitchingViewTable()
  {
    return getGroupSwitchingTable(true /* viewOnly */);
  }

  /**
   * The data source is created once; later calls give it the selected groups again and the
   * view-only flag, so both entry points share one table object.
   */
  public RsrcplnGroupSwitchingUIDataSource getGroupSwitchingTable(boolean viewOnly)
  {
    if (null == m_groupSwitchingUIDataSource)
    {
      m_groupSwitchingDataSource = new RsrcplnGroupSwitchingDataSource(getSelGroups(), this);
      m_groupSwitchingDataSource.setViewOnly(viewOnly);
      m_groupSwitchingUIDataSource = new RsrcplnGroupSwitchingUIDataSource(m_groupSwitchingDataSource);
    }
    else
    {
      m_groupSwitchingDataSource.setDirectives(getSelGroups());
      m_groupSwitchingDataSource.setViewOnly(viewOnly);
    }
    return m_groupSwitchingUIDataSource;
  }

  public void setPlanBean(RsrcplnPlanBean planBean)
  {
    m_planBean = planBean;
    if (null != m_planBean)
      m_planBean.setGroupSwitchingBean(this);
  }

  public RsrcplnBean getParentBean()
  {
    return (RsrcplnBean) m_planBean.getParentAdminObject();
  }

  public String getString(String msgID)
  {
    return getParentBean().getString(msgID);
  }

  public boolean getDbVersionPre10()
  {
    return getParentBean().getDbVersionPre10();
  }

  public boolean getDbVersionPre11()
  {
    return getParentBean().getDbVersionPre11();
  }

  public boolean getDbVersion11()
  {
    return getParentBean().getDbVersion11();
  }
}
