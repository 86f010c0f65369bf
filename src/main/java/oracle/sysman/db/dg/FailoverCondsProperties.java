package oracle.sysman.db.dg;

import java.util.Vector;

/**
 * The fast-start failover settings of the configuration as the broker gives them: the failover
 * conditions with their status (YES/NO), the ORA- error conditions (their numbers and texts),
 * whether the old primary is reinstated and whether it shuts down after a failover ("TRUE" or
 * "FALSE"), and the lag limit with its units (SEC or MIN).
 */
public class FailoverCondsProperties
{
  private Vector m_failoverCondName = new Vector();
  private Vector m_failoverCondStatus = new Vector();
  private Vector m_errorName = new Vector();
  private Vector m_errorDesc = new Vector();
  private String m_reinstatePrimary = "FALSE";
  private String m_shutdownPrimary = "FALSE";
  private String m_fsfoLagLimit = null;
  private String m_fsfoLagLimitUnits = "SEC";

  public FailoverCondsProperties()
  {
  }

  public void initFailoverCondName(Vector names)
  {
    m_failoverCondName = names;
  }

  public void initFailoverCondStatus(Vector status)
  {
    m_failoverCondStatus = status;
  }

  public void initErrorName(Vector names)
  {
    m_errorName = names;
  }

  public void initErrorDesc(Vector descs)
  {
    m_errorDesc = descs;
  }

  public Vector getFailoverCondName()
  {
    return m_failoverCondName;
  }

  public Vector getFailoverCondStatus()
  {
    return m_failoverCondStatus;
  }

  /** The ORA- error conditions' numbers. */
  public Vector getErrorName()
  {
    return m_errorName;
  }

  /** The ORA- error conditions' texts. */
  public Vector getErrorDesc()
  {
    return m_errorDesc;
  }

  public String getReinstatePrimary()
  {
    return m_reinstatePrimary;
  }

  public void setReinstatePrimary(String value)
  {
    m_reinstatePrimary = value;
  }

  public String getShutdownPrimary()
  {
    return m_shutdownPrimary;
  }

  public void setShutdownPrimary(String value)
  {
    m_shutdownPrimary = value;
  }

  public String getFsfoLagLimit()
  {
    return m_fsfoLagLimit;
  }

  public void setFsfoLagLimit(String value)
  {
    m_fsfoLagLimit = value;
  }

  public String getFsfoLagLimitUnits()
  {
    return m_fsfoLagLimitUnits;
  }

  public void setFsfoLagLimitUnits(String units)
  {
    m_fsfoLagLimitUnits = units;
  }
}
