package oracle.sysman.emo.adm.security.appctxt;

import java.util.List;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The users of a value of an application context attribute (OIDAppCtxtAttributeValueUsersBean),
 * one row each: name (0) and distinguished name (1).
 */
public class OIDAppCtxtAttributeValueUsersDS extends UIXDataSource
{
  private final List m_items;

  public OIDAppCtxtAttributeValueUsersDS(List items, Locale locale)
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
      OIDAppCtxtAttributeValueUsersBean user = (OIDAppCtxtAttributeValueUsersBean)m_items.get(i);
      addRows(1);
      setDataAt(i, 0, user.getDisplayName());
      setDataAt(i, 1, user.getDn());
    }
  }

  /** The rows for the view page (the same rows, shown all at once). */
  public void populateForView()
  {
    populate();
    setShowAll(true);
  }
}
