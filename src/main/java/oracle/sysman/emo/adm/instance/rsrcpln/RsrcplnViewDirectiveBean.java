package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The <code>RsrcplnViewDirectiveBean</code> class represents the UI model.
 *
 * 
 */
public class RsrcplnViewDirectiveBean extends AdminObject
{

  /**
   * Connection object
   */
  private EMConnection m_emConnection = null;
  
  /**
   * Destination Name.
   */
  private String m_destination = null;

  /**
   * DataSource for the view directive table.
   */
  private RsrcplnViewDirectiveDataSource m_viewDirectiveDataSource = null;

  /**
   * UIDataSource for the view directive table.
   */
  private RsrcplnViewDirectiveUIDataSource m_viewDirectiveUIDataSource = null;

  /**
   * Resource Plan Bean
   */
  private RsrcplnPlanBean m_planBean = null;

  /**
   * Sets the connection
   *
   * @param a_emConnection connection
   */
  public void setEMConnection(EMConnection a_emConnection)
  {
    this.m_emConnection = a_emConnection;
  }
  
  /**
   * Gets the destination
   *
   * @return destination name
   */
  public String getDestination()
  {
    return m_destination;
  }

  /**
   * Sets the destination
   *
   * @param destination destination
   */
  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  /**
   * Sets the pagename
   *
   * @param name page name
   */
  public void setPageName(String name)
  {
    // do nothing
  }

  /**
   * Gets the directive
   *
   * @param index directive index
   * @return a RsrcplnDirectiveAttributes
   */
  public RsrcplnDirectiveAttributes getDirective(int index)
  {
    return (RsrcplnDirectiveAttributes) getSelDirectives().get(index);
  }

  /**
   * Gets the selected directives
   *
   * @return Vector of RsrcplnDirectiveAttributes - selected directives
   */
  public Vector getSelDirectives()
  {
    // Requires a non-null plan bean from setPlanBean; otherwise this throws NullPointerException.
    // Entries whose getIsPlan() is true are dropped, so only non-plan directives remain.
    Vector allSelDirectives = m_planBean.getSelDirectives();
    // A new Vector is built on each call, so the plan bean's own list is never changed by this
    // filter.
    Vector selDirectives    = new Vector();

    Enumeration e = allSelDirectives.elements();

    while (e.hasMoreElements())
    {
      RsrcplnDirectiveAttributes directive =
        (RsrcplnDirectiveAttributes) e.nextElement();

      if (!directive.getIsPlan())
        selDirectives.addElement(directive);
    }

    return selDirectives;
  }

  /**
   * Gets the view directive data source
   *
   * @return a RsrcplnVIewDirectiveUIDataSource object
   */
  public RsrcplnViewDirectiveUIDataSource getViewDirectiveTable()
  {
    // The data source and its UI wrapper are built once, on the first call. Later calls only hand
    // the existing data source a freshly filtered list, so the same UI data source object is
    // returned every time.
    if (null == m_viewDirectiveUIDataSource)
    {
      m_viewDirectiveDataSource = new RsrcplnViewDirectiveDataSource(getSelDirectives(), this);
      m_viewDirectiveUIDataSource = new RsrcplnViewDirectiveUIDataSource(m_viewDirectiveDataSource);
    }
    else
    {
      m_viewDirectiveDataSource.setDirectives(getSelDirectives());
    }

    return m_viewDirectiveUIDataSource;
  }

  /**
   * Sets the resource plan bean
   *
   * @param planBean RsrcplnPlanBean
   */
  public void setPlanBean(RsrcplnPlanBean planBean)
  {
    // Registers this bean back on the plan bean so each refers to the other. A null plan bean is
    // stored without registration, and later calls that go through m_planBean would then throw.
    m_planBean = planBean;
    if (null != m_planBean)
      m_planBean.setViewDirectiveBean(this);
  }

  /**
   * Gets the internationalized message for a message ID. (wraps getParentBean().getString())
   *
   * @param MsgID the ID used by the MessageManager
   *
   * @return the message string
   */
  public String getString(String MsgID)
  { return getParentBean().getString(MsgID); }


  /**
   * Returns the parent bean cast to a RsrcplnBean
   *
   * @return the parent bean cast to a RsrcplnBean, or null if there is none
   */
  public RsrcplnBean getParentBean()
  { return (RsrcplnBean)m_planBean.getParentAdminObject(); }


  /**
   * Determines if the DB version is pre 901
   *
   * @return true if DB is pre 901, false otherwise
   */
  public boolean getDbVersionPre901()
  { return m_planBean.getDbVersionPre901(); }


  /**
   * Determines if the DB version is pre 10
   *
   * @return true if DB is pre 10, false otherwise
   */
  public boolean getDbVersionPre10()
  { return m_planBean.getDbVersionPre10(); }

}
