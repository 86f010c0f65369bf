package oracle.sysman.emo.adm.osm.ofs;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * One ASM instance (a node of a clustered ASM) on which volume and file system operations run:
 * its target name, host, SID, the agent's URL, a connection to it, and the state and result text
 * of the operation running on it (OfsProgress.STATUS_*).
 */
public class AsmInstance
{
  /** The value of a text not known (yet). */
  public static final String UNINITIALIZED_STRING = OracleFileSystem.UNINITIALIZED_STRING;

  private String m_targetName = UNINITIALIZED_STRING;
  private String m_hostName = UNINITIALIZED_STRING;
  private String m_sid = UNINITIALIZED_STRING;
  private String m_agentUrl = UNINITIALIZED_STRING;
  private String m_message = UNINITIALIZED_STRING;
  private int m_status = OfsProgress.STATUS_WAIT;
  private EMConnection m_conn;

  public AsmInstance()
  {
  }

  public AsmInstance(String targetName, String hostName, String sid)
  {
    m_targetName = targetName;
    m_hostName = hostName;
    m_sid = sid;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  public String getSID()
  {
    return m_sid;
  }

  public void setSID(String sid)
  {
    m_sid = sid;
  }

  public String getAgentUrl()
  {
    return m_agentUrl;
  }

  public void setAgentUrl(String agentUrl)
  {
    m_agentUrl = agentUrl;
  }

  public boolean isAgentUrlInitialized()
  {
    return m_agentUrl != UNINITIALIZED_STRING;
  }

  public String getMessage()
  {
    return m_message;
  }

  public void setMessage(String message)
  {
    m_message = message;
  }

  public boolean isMessageInitialized()
  {
    return m_message != UNINITIALIZED_STRING;
  }

  public int getStatus()
  {
    return m_status;
  }

  public void setStatus(int status)
  {
    m_status = status;
  }

  public EMConnection getEMConnection()
  {
    return m_conn;
  }

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  /** Two instances are the same when their target names are. */
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (!(o instanceof AsmInstance))
      return false;
    String other = ((AsmInstance) o).m_targetName;
    return m_targetName == null ? other == null : m_targetName.equals(other);
  }

  public int hashCode()
  {
    return m_targetName == null ? 0 : m_targetName.hashCode();
  }

  public String toString()
  {
    return "AsmInstance[" + m_targetName + " on " + m_hostName + ", status " + m_status + "]";
  }
}
