/*
 * Stand-in for the console framework's message bundle of its user interface. Its texts are the
 * framework's and are not in the project; a message is shown by its key.
 */
package oracle.sysman.emSDK.eml;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

public class SDKUIMsg extends ResourceBundle
{
  protected Object handleGetObject(String key)
  {
    return key;
  }

  public Enumeration getKeys()
  {
    return Collections.enumeration(Collections.EMPTY_LIST);
  }
}
