/* Stand-in for oracle.sysman.emSDK.emd.dtd.KeyColumn: a key value that a threshold condition applies to. */
package oracle.sysman.emSDK.emd.dtd;

public class KeyColumn
{
  private String m_value;

  public KeyColumn(String value)
  {
    m_value = value;
  }

  public String getValue()
  {
    return m_value;
  }
}
