package oracle.sysman.emo.adm.security.appctxt;

import java.util.List;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The values of an attribute of an application context, one row each: its index (0) and name (1).
 */
public class OIDAppCtxtAttributeValuesDS extends UIXDataSource
{
  private final List m_items;

  public OIDAppCtxtAttributeValuesDS(List items, Locale locale)
  {
    super(2);
    m_items = items;
    setLocale(locale);
  }

  /** Fills the rows from the items. */
  public void populate()
  {
    reset();
    if (m_items == null)
      return;
    for (int i = 0; i < m_items.size(); i++)
    {
      OIDAppCtxtAttributeValueBean value = (OIDAppCtxtAttributeValueBean)m_items.get(i);
      addRows(1);
      setDataAt(i, 0, String.valueOf(value.getAttributeValueIndex()));
      setDataAt(i, 1, value.getAttributeValueName());
    }
  }
}
