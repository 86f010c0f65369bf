package oracle.sysman.db.rsc.reorg;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * Root bundle of the ReorgMsg family: ResourceBundle.getBundle falls back to it for any locale with
 * no suffixed class, and for any key a locale bundle lacks. The source holds no root texts for
 * this family, so each key stands as its own text.
 */
public class ReorgMsg extends ResourceBundle
{
  /**
   * Returns the key itself, so a lookup in the root locale never fails.
   */
  protected Object handleGetObject(String key)
  {
    return key;
  }

  /**
   * The root bundle keeps no table of its own.
   */
  public Enumeration<String> getKeys()
  {
    return Collections.emptyEnumeration();
  }
}
