package oracle.sysman.emo.net.util;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * A choice among message IDs that stand for codes (the actions of the listener page): the IDs,
 * the code of each, their texts in the user's language, and the selected one.
 */
public class StringIDMap
{
  private final String[] m_ids;
  private final Map m_codes;
  private final ResourceBundle m_bundle;
  private String m_selectedID;

  /**
   * @param ids        the message IDs
   * @param codes      ID (String) -> code (Integer)
   * @param locale     the user's locale
   * @param bundleName the bundle of the IDs' texts
   */
  public StringIDMap(String[] ids, Map codes, Locale locale, String bundleName)
  {
    m_ids = ids;
    m_codes = codes;
    m_bundle = ResourceBundle.getBundle(bundleName, locale);
    m_selectedID = (ids.length > 0) ? ids[0] : null;
  }

  /** The ID of the code, or null. */
  public String getID(int code)
  {
    for (Iterator it = m_codes.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry) it.next();
      if (((Integer) e.getValue()).intValue() == code)
        return (String) e.getKey();
    }
    return null;
  }

  /** Selects the ID of the code. */
  public void setType(int code)
  {
    String id = getID(code);
    if (id != null)
      m_selectedID = id;
  }

  /** Selects an ID. */
  public void setSelectedStr(String id)
  {
    for (int i = 0; i < m_ids.length; i++)
      if (m_ids[i].equals(id))
        m_selectedID = id;
  }

  public String toString()
  {
    return "StringIDMap[" + m_selectedID + " = "
           + ((m_selectedID == null) ? "" : m_bundle.getString(m_selectedID)) + "]";
  }
}
