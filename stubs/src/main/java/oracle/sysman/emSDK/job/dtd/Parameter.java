/*
 * Stand-in for oracle.sysman.emSDK.job.dtd.Parameter: a job parameter: a name and a scalar value
 * or a list of values (a vector), possibly encrypted. A parameter made with a name only is a
 * large parameter: its value is kept by the job system as a CLOB (JobManager.getLargeParameter).
 */
package oracle.sysman.emSDK.job.dtd;

import org.xml.sax.SAXException;

public class Parameter
{
  private String m_name;
  private String m_scalarValue;
  private String[] m_vectorValue;
  private boolean m_large;
  private boolean m_encrypted;

  /** A large parameter. */
  public Parameter(String name)
  {
    m_name = name;
    m_large = true;
  }

  public Parameter(String name, String value)
  {
    this(name, value, false);
  }

  public Parameter(String name, String value, boolean encrypted)
  {
    m_name = name;
    m_scalarValue = value;
    m_encrypted = encrypted;
  }

  public Parameter(String name, String[] values)
  {
    this(name, values, false);
  }

  public Parameter(String name, String[] values, boolean encrypted)
  {
    m_name = name;
    m_vectorValue = values;
    m_encrypted = encrypted;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean isScalar()
  {
    return !m_large && m_vectorValue == null;
  }

  public boolean isLarge()
  {
    return m_large;
  }

  public String getScalarValue()
  {
    return m_scalarValue;
  }

  public void setScalarValue(String value) throws SAXException
  {
    m_scalarValue = value;
    m_vectorValue = null;
  }

  public String[] getVectorValue()
  {
    return m_vectorValue;
  }

  public boolean isEncrypted()
  {
    return m_encrypted;
  }

  public void setEncrypted(boolean encrypted)
  {
    m_encrypted = encrypted;
  }
}
