/*
 * Holds one topology target's monitoring snapshot, filled through setters: status, warning,
 * critical and policy-violation counts, host, parent, up-instance and ASM target strings, a
 * property table and an alert list. RacTargetNode reads the parent, property table and alert list
 * back when it prepares display text. Port, ASM instance and SID are not read from fields; their
 * getters look them up by the keys "Port", "OSMInstance" and "SID" in the property table, so
 * setProperties must be called before them. clone uses the superclass clone and returns null
 * instead of throwing if that fails.
 */
package oracle.sysman.db.rac.topo;

import java.util.ArrayList;
import java.util.Hashtable;

import oracle.sysman.emSDK.tgt.Target;

public class RacTarget 
 extends Target 
 implements Cloneable 
{
  private int m_currentStatus;
  private int m_warningCount;
  private int m_criticalCount;
  private String m_hostName;
  private String m_port;
  private String m_parent;
  private String m_asm;
  private String m_sid;
  private String m_upInstances;
  private int m_policyVC;
  /**
   * Property values keyed by property name; getPort, getAsm and getSid cast the entries under
   * their keys to String, so those values must be strings.
   */
  private Hashtable m_properties;
  /**
   * Alert rows stored as Object arrays; RacTargetNode reads fixed positions from each row, so the
   * row layout must match what it expects.
   */
  private ArrayList m_alerts;
  private boolean m_isStreams;
  private String m_asmTarget;
  /**
   * Sets the current status of the target.
   *
   * @param currentStatus The current status.
   */
  public void setCurrentStatus (int currentStatus)
  {
    m_currentStatus = currentStatus;
  }

  public int getCurrentStatus ()
  {
    return m_currentStatus;
  }

  /**
   * Sets the warning count of the target.
   *
   * @param warningCount The warning count.
   */
  public void setWarningCount (int warningCount)
  {
    m_warningCount = warningCount;
  }

  public int getWarningCount ()
  {
    return m_warningCount;
  }

  /**
   * Sets the critical count of the target.
   *
   * @param criticalCount The critical count.
   */
  public void setCriticalCount (int criticalCount)
  {
    m_criticalCount = criticalCount;
  }

  public int getCriticalCount ()
  {
    return m_criticalCount;
  }

  /**
   * Sets the Policy Violation Count of the target.
   *
   * @param policyVC The Policy Violation Count.
   */
  public void setPolicyVC (int policyVC)
  {
    m_policyVC = policyVC;
  }

  public int getPolicyVC ()
  {
    return m_policyVC;
  }

  public void setHostName (String hostName)
  {
    m_hostName = hostName;
  }

  public String getHostName ()
  {
    return m_hostName;
  }

  public void setUpInstances (String upInstances)
  {
    m_upInstances = upInstances;
  }

  public String getUpInstances ()
  {
    return m_upInstances;
  }

  public String getPort ()
  {
    // Throws NullPointerException if no property table has been set, and returns null when the key
    // is absent.
    return (String)m_properties.get("Port");
  }
   
  public String getParent ()
  {
    return m_parent;
  }

  public void setParent (String parent)
  {
    m_parent = parent;
  }
  
  public String getASMTarget ()
  {
    return m_asmTarget;
  }

  public void setASMTarget (String asmTarget)
  {
    m_asmTarget = asmTarget;
  }

  
  public String getAsm ()
  {
    return (String) m_properties.get("OSMInstance");
  }
  public String getSid ()
  {
    return (String) m_properties.get("SID");
  }
  
  public Hashtable getProperties() {
    return m_properties;
  }
  
  public void setProperties(Hashtable hashTable) {
    m_properties = hashTable;

  }
  
  public ArrayList getAlerts() {
    return m_alerts;
  }
  
  public void setAlerts(ArrayList alerts) {
    m_alerts = alerts;
  }
  
  public boolean getIsStreams()
  {
      return m_isStreams;
  }
  public void setIsStreams(boolean isStreams)
  {
      m_isStreams = isStreams;
  }

  /**
   * A failure in super.clone is caught and null is returned, so callers must check the result
   * before casting and using it.
   */
  public Object clone() 
  {
    Object tgt = null;
    try
    {
      tgt = super.clone();
    }
    catch (Exception e)
    {
      return tgt;
    }

    return tgt;
  }
}
