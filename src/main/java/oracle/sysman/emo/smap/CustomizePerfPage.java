package oracle.sysman.emo.smap;

import java.util.HashMap;
import java.util.Vector;

/**
 * The settings a user changes on the Customize Performance Page: changed on the page, they become
 * the page's settings when applied.
 */
public class CustomizePerfPage
{
  /** Makes the changed settings the page's settings; returns the messages of refused ones (none). */
  public Vector applyChanges()
  {
    m_applied.putAll(m_changed);
    m_changed.clear();
    return new Vector();
  }

  private final HashMap m_changed = new HashMap();
  private final HashMap m_applied = new HashMap();
}
