package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.RsrcPlanMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A resource plan of the database (the object of the RESOURCE_PLAN descriptor): its attributes
 * (RsrcplnAttributes) with the plans, consumer groups and directives there are to choose from, and
 * the plan itself as its component (RsrcplnPlanBean). The statements come from RsrcplnSQLGenerator.
 */
public class RsrcplnBean extends DBObject
{
  private RsrcplnPlanBean m_planBean = null;
  private String m_activePlan = null;
  private String m_sid = null;

  public RsrcplnBean()
  {
    setCurrentAttributes(new RsrcplnAttributes());
    setOriginalAttributes(new RsrcplnAttributes());
    m_planBean = new RsrcplnPlanBean();
    m_planBean.setup(this);
  }

  public EMObjectInitializer getInitializer()
  {
    EMObjectInitializer ini = null;
    if (DB_INITIALIZATION == getInitializationType())
      ini = DBRsrcplnInitializer.getInstance();
    return ini;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return RsrcplnSQLGenerator.getInstance();
  }

  /** The plan: the component that holds the plan's attributes and directives. */
  public RsrcplnPlanBean getRsrcplnPlanBean()
  {
    return m_planBean;
  }

  /**
   * Reads the plans and consumer groups there are to choose from, then the object; an existing
   * plan is read with its directives by its plan component.
   */
  public void initialize() throws AdminObjectException
  {
    if (!isInitialized())
      initializeAvailable();
    super.initialize();
  }

  public void initializeAll() throws AdminObjectException
  {
    initialize();
    m_planBean.initialize();
  }

  /** The names of the plans and consumer groups of the database, and a directive for each. */
  private void initializeAvailable()
  {
    EMConnection conn = getEMConnection();
    if (null == conn)
      return;
    RsrcplnAttributes attr = (RsrcplnAttributes) getCurrentAttributes();
    SQLVecHelper helper = new SQLVecHelper(conn);
    Vector plans = (Vector) helper.executeQuery(
        "SELECT plan FROM sys.dba_rsrc_plans WHERE (status <> 'PENDING' OR status IS NULL) ORDER BY plan", null);
    Vector groups = (Vector) helper.executeQuery(
        "SELECT consumer_group FROM sys.dba_rsrc_consumer_groups " +
        "WHERE (status <> 'PENDING' OR status IS NULL) ORDER BY consumer_group", null);
    attr.availPlanNames = (null == plans) ? new Vector() : plans;
    attr.availGroupNames = (null == groups) ? new Vector() : groups;
    attr.availGroupDirectiveNames = (Vector) attr.availGroupNames.clone();
    attr.availDirectives = new Vector();
    String planName = getName();
    boolean unlimited = hasUnlimited();
    for (int i = 0; i < attr.availGroupNames.size(); i++)
      attr.availDirectives.addElement(
          new RsrcplnDirectiveAttributes(planName, (String) attr.availGroupNames.get(i), unlimited));
    for (int i = 0; i < attr.availPlanNames.size(); i++)
    {
      String plan = (String) attr.availPlanNames.get(i);
      if (plan.equals(planName))
        continue;
      RsrcplnDirectiveAttributes d = new RsrcplnDirectiveAttributes(planName, plan, unlimited);
      d.setIsPlan(true);
      attr.availDirectives.addElement(d);
    }
  }

  private RsrcplnAttributes current()
  {
    return (RsrcplnAttributes) getCurrentAttributes();
  }

  /** The names of the plans of the database. */
  public Vector getAvailPlans()
  {
    return current().availPlanNames;
  }

  /** The names of the consumer groups of the database. */
  public Vector getAvailGroupNames()
  {
    return current().availGroupNames;
  }

  /** The names of the consumer groups a directive may be for. */
  public Vector getAvailGroupDirectives()
  {
    return current().availGroupDirectiveNames;
  }

  /** The directives (groups and subplans) there are to choose from. */
  public Vector getAvailDirectives()
  {
    return current().availDirectives;
  }

  public void setAvailDirectives(Vector directives)
  {
    current().availDirectives = directives;
  }

  /**
   * The plan the instance runs (its top plan from 10g on, else the resource_manager_plan
   * parameter), in upper case; empty when there is none.
   */
  public String getActivePlan()
  {
    if (null == m_activePlan)
    {
      String sql = getDbVersionPre10()
          ? "SELECT upper(value) value FROM v$parameter WHERE name = 'resource_manager_plan' AND rownum <= 1 "
          : "SELECT upper(name) value FROM v$rsrc_plan WHERE is_top_plan='TRUE' AND rownum <= 1 ";
      Vector plans = (Vector) new SQLVecHelper(getEMConnection()).executeQuery(sql, null);
      m_activePlan = "";
      if (null != plans && 0 < plans.size() && null != plans.firstElement())
        m_activePlan = (String) plans.firstElement();
    }
    return m_activePlan;
  }

  /** The instance name, the SID a plan is switched for. */
  public String getSID()
  {
    if (null == m_sid)
    {
      Vector names = (Vector) new SQLVecHelper(getEMConnection())
          .executeQuery("SELECT instance_name FROM v$instance", null);
      if (null != names && 0 < names.size())
        m_sid = (String) names.firstElement();
    }
    return m_sid;
  }

  /** Whether the database runs as a cluster, so that a plan is set for one instance (SID). */
  public boolean isRACSupported()
  {
    Vector values = (Vector) new SQLVecHelper(getEMConnection())
        .executeQuery("SELECT value FROM v$parameter WHERE name = 'cluster_database'", null);
    return null != values && 0 < values.size() && "TRUE".equalsIgnoreCase((String) values.firstElement());
  }

  private boolean versionAtLeast(String version)
  {
    EMConnection conn = getEMConnection();
    return null != conn && conn.isVersionEqualOrHigher(version);
  }

  /** Limits may be "unlimited" from 9.2 on. */
  public boolean hasUnlimited()
  {
    return versionAtLeast("9.2.0.1.0");
  }

  public boolean getDbVersionPre901()
  {
    return !versionAtLeast("9.0.1");
  }

  public boolean getDbVersionPre10()
  {
    return !versionAtLeast("10.0.0");
  }

  public boolean getDbVersionPre102()
  {
    return !versionAtLeast("10.2.0");
  }

  public boolean getDbVersionPre11()
  {
    return !versionAtLeast("11.1.0");
  }

  public boolean getDbVersion11()
  {
    return versionAtLeast("11.1.0");
  }

  /** From 9.0.1 up to 10 (the session pool and group switching before idle times). */
  public boolean getDbVersion901to10()
  {
    return !getDbVersionPre901() && getDbVersionPre10();
  }

  public String getString(String msgID)
  {
    Locale locale = getLocale();
    if (null == locale)
      locale = Locale.getDefault();
    return ResourceBundle.getBundle(RsrcPlanMsg.class.getName(), locale).getString(msgID);
  }
}
