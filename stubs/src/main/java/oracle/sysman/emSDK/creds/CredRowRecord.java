/* Stand-in for oracle.sysman.emSDK.creds.CredRowRecord: one value of a credential: the column of the credential set (such as "password") and the value. */
package oracle.sysman.emSDK.creds;

public class CredRowRecord
{
  public String m_credentialSetColumn;
  public String m_credentialValue;

  public CredRowRecord()
  {
  }

  public CredRowRecord(String credentialSetColumn, String credentialValue)
  {
    m_credentialSetColumn = credentialSetColumn;
    m_credentialValue = credentialValue;
  }

  public String getCredentialSetColumn()
  {
    return m_credentialSetColumn;
  }

  public void setCredentialSetColumn(String column)
  {
    m_credentialSetColumn = column;
  }

  public String getCredentialValue()
  {
    return m_credentialValue;
  }

  public void setCredentialValue(String value)
  {
    m_credentialValue = value;
  }
}
