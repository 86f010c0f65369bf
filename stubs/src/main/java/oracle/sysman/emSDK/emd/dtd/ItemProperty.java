/* Stand-in for oracle.sysman.emSDK.emd.dtd.ItemProperty: a named property of a metric collection. */
package oracle.sysman.emSDK.emd.dtd;

import org.xml.sax.SAXException;

public class ItemProperty
{
  private String m_name;
  private String m_value;

  public ItemProperty()
  {
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name) throws SAXException
  {
    m_name = name;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value) throws SAXException
  {
    m_value = value;
  }
}
