package oracle.sysman.emo.adm.instance.initparam;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * The display names of the initialization parameter categories (InitParametersCategory's keys).
 * The source holds no texts for them, so each key stands as its own text, as in the other root
 * bundles.
 */
public class InitParamCategoryMsg extends ResourceBundle
{
  /** The display name of a category key; "" for no category. */
  public static String getMsgItem(String key)
  {
    if (key == null || key.length() == 0)
      return "";
    return ResourceBundle.getBundle(InitParamCategoryMsg.class.getName()).getString(key);
  }

  protected Object handleGetObject(String key)
  {
    return key;
  }

  public Enumeration<String> getKeys()
  {
    return Collections.emptyEnumeration();
  }
}
