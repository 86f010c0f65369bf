/*
 * Backs the idle time page of a resource plan editor: it holds a connection and a destination, and
 * it gets the selected directives, groups and message strings from a plan bean. setPlanBean also
 * registers this bean back with that plan bean, and it must run before the group, directive,
 * string and table methods, since all of them read m_planBean. The table is built lazily and then
 * reused, so callers share one UI data source whose rows and view-only flag are refreshed on each
 * request.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcplnIdleTimeBean extends AdminObject
{


  private EMConnection m_emConnection  = null;
  private String        m_destination    = null;

  private RsrcplnIdleTimeDataSource m_idleTimeDataSource = null;
  private RsrcplnIdleTimeUIDataSource m_idleTimeUIDataSource = null;
  private RsrcplnPlanBean m_planBean=null; //for helper method

  public void setEMConnection(EMConnection emConnection)
  {
    m_emConnection = emConnection;
  }

  public String getDestination()
  {
    return m_destination;
  }

  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  public void setPageName(String name)
  {
    // no-op
  }

  /**
   * Indexes the selected groups list, the same list the idle time table rows are built from.
   */
  public RsrcplnDirectiveAttributes getDirective(int index)
  {
    return (RsrcplnDirectiveAttributes)getSelGroups().get(index);
  }

  public Vector getSelDirectives()
  {
     return m_planBean.getSelDirectives();
  }

  public Vector getSelGroups()
  {
    return m_planBean.getSelGroups();
  }


  public RsrcplnIdleTimeUIDataSource getIdleTimeTable()
  {
    return getIdleTimeTable(false /** viewOnly **/);
  }

  public RsrcplnIdleTimeUIDataSource getIdleTimeViewTable()
  {
    return getIdleTimeTable(true /** viewonly **/);
  }


  /**
   * The first call creates the data source and its UI wrapper. Later calls keep both and only
   * reset the rows and the view-only flag, so the edit and view getters share one instance and the
   * flag from the latest call wins.
   */
  public RsrcplnIdleTimeUIDataSource getIdleTimeTable(boolean viewOnly)
  {
    if (m_idleTimeUIDataSource == null)
    {
        m_idleTimeDataSource = new RsrcplnIdleTimeDataSource(getSelGroups(),this);
        m_idleTimeDataSource.setViewOnly(viewOnly);
        m_idleTimeUIDataSource = new RsrcplnIdleTimeUIDataSource(m_idleTimeDataSource);
    }
    else
    {
        m_idleTimeDataSource.setDirectives(getSelGroups());
        m_idleTimeDataSource.setViewOnly(viewOnly);
    }

    return m_idleTimeUIDataSource;
  }

  // ===== Helper methods and emBean properties ==========================================================================================================

  public void setPlanBean(RsrcplnPlanBean planBean)
  {
     m_planBean = planBean;
     if (null!=m_planBean)
     {
       m_planBean.setIdleTimeBean(this);
     }
  }

  /**
   * Message text comes from the plan bean's parent admin object, cast to RsrcplnBean.
   */
  public String getString(String MsgID)
   {
     return getParentBean().getString(MsgID);
   }

  public RsrcplnBean getParentBean()
  {
    return (RsrcplnBean)m_planBean.getParentAdminObject();
  }

}
