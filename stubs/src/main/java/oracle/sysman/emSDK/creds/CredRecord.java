/*
 * Stand-in for oracle.sysman.emSDK.creds.CredRecord: a credential: the values (CredRowRecord) of a
 * credential set (such as "DBCredsNormal") for a target (and a container location, such as an
 * Oracle home, on it), kept for a console user.
 */
package oracle.sysman.emSDK.creds;

public class CredRecord
{
  public CredRowRecord[] m_values = new CredRowRecord[0];

  private String m_targetName;
  private String m_targetType;
  private String m_containerLocation;
  private String m_userName;
  private String m_setName;

  public CredRecord()
  {
  }

  public CredRecord(String targetName, String targetType, String containerLocation, String userName,
                    String setName, CredRowRecord[] values)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_containerLocation = containerLocation;
    m_userName = userName;
    m_setName = setName;
    setValues(values);
  }

  public CredRowRecord[] getValues()
  {
    return m_values;
  }

  public void setValues(CredRowRecord[] values)
  {
    m_values = (values == null) ? new CredRowRecord[0] : values;
  }

  /** The value of the column (case ignored), or null. */
  public String getValue(String column)
  {
    for (CredRowRecord r : m_values)
    {
      if (r != null && r.m_credentialSetColumn != null && r.m_credentialSetColumn.equalsIgnoreCase(column))
        return r.m_credentialValue;
    }
    return null;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public String getContainerLocation()
  {
    return m_containerLocation;
  }

  public void setContainerLocation(String containerLocation)
  {
    m_containerLocation = containerLocation;
  }

  /** The console user the credential is kept for. */
  public String getUserName()
  {
    return m_userName;
  }

  public void setUserName(String userName)
  {
    m_userName = userName;
  }

  public String getSetName()
  {
    return m_setName;
  }

  public void setSetName(String setName)
  {
    m_setName = setName;
  }

  /** The set and target; the values are not shown. */
  public String toString()
  {
    return m_setName + " for " + m_targetName + " (" + m_targetType + "), " + m_values.length + " values";
  }
}
