package oracle.sysman.emo.adm.security.appctxt;

import java.util.List;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The attributes of an application context, one row each: its index (0) and name (1).
 */
public class OIDAppCtxtAttributesDS extends UIXDataSource
{
  private final List m_items;

  public OIDAppCtxtAttributesDS(List items, Locale locale)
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
      OIDAppCtxtAttributeBean attr = (OIDAppCtxtAttributeBean)m_items.get(i);
      addRows(1);
      setDataAt(i, 0, String.valueOf(attr.getAttributeIndex()));
      setDataAt(i, 1, attr.getAttributeName());
    }
  }
}
