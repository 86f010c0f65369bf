package oracle.sysman.emo.adm.instance.rsrcmon;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.RsrcMonitorMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The resource monitor of the database: the active plan and the other plans, the consumer groups'
 * figures now (v$rsrc_consumer_group) and, as its attributes, the active plan's charts and
 * statistics (RsrcmonAttributes). It changes nothing by statements.
 */
public class RsrcmonBean extends DBObject
{
  private String m_activePlan = null;

  public RsrcmonBean()
  {
    setCurrentAttributes(new RsrcmonAttributes());
    setOriginalAttributes(new RsrcmonAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return (DB_INITIALIZATION == getInitializationType()) ? RsrcmonInitializer.getInstance() : null;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return null;
  }

  /** Reads the active plan's charts and statistics. */
  public void initialize() throws AdminObjectException
  {
    setEditMode();
    getCurrentAttributes().name = getActivePlan();
    super.initialize();
  }

  private Vector query(String sql)
  {
    EMConnection conn = getEMConnection();
    Vector rows = (null == conn) ? null : (Vector) new SQLVecHelper(conn).executeQuery(sql, null);
    return (null == rows) ? new Vector() : rows;
  }

  /** The plan the instance runs, in upper case; empty when there is none. */
  public String getActivePlan()
  {
    if (null == m_activePlan)
    {
      EMConnection conn = getEMConnection();
      boolean pre10 = null != conn && !conn.isVersionEqualOrHigher("10.0.0");
      Vector plans = query(pre10 ? RsrcmonSQLList.RsrcmonActivePlan_pre10 : RsrcmonSQLList.RsrcmonActivePlan);
      m_activePlan = (0 < plans.size() && null != plans.firstElement()) ? (String) plans.firstElement() : "";
    }
    return m_activePlan;
  }

  /** Sets the plan taken as active (after it was switched); the next read asks the database when null. */
  public void setActivePlan(String plan)
  {
    m_activePlan = plan;
  }

  /** The plans of the database. */
  public Vector getAvailablePlans()
  {
    return query(RsrcmonSQLList.RsrcmonAvailPlans);
  }

  /** Whether the plan is one of the database's. */
  public boolean isAvailablePlan(String plan)
  {
    return null != plan && getAvailablePlans().contains(plan);
  }

  /** The plans but the active one. */
  public Vector getAlternativePlans()
  {
    Vector plans = getAvailablePlans();
    plans.remove(getActivePlan());
    return plans;
  }

  /** The consumer groups' figures now (RsrcmonMonitorAttributes, one a group). */
  public Vector getPlanStatistics()
  {
    EMConnection conn = getEMConnection();
    Vector stats = (null == conn) ? null
        : (Vector) new RsrcmonSQLMonitorHelper(conn).executeQuery(RsrcmonSQLList.RsrcmonPlanStatistics, null);
    return (null == stats) ? new Vector() : stats;
  }

  public String getString(String msgID)
  {
    Locale locale = getLocale();
    if (null == locale)
      locale = Locale.getDefault();
    return ResourceBundle.getBundle(RsrcMonitorMsg.class.getName(), locale).getString(msgID);
  }
}
