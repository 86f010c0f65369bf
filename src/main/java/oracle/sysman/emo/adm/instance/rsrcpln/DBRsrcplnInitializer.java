/*
 * Provides one shared initializer for resource plan attributes, whose initialize method takes the
 * attributes as RsrcplnAttributes together with a connection.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

public class DBRsrcplnInitializer extends EMObjectInitializer {
  private static DBRsrcplnInitializer s_instance = null;

  /**
   * Creates the instance on the first call and returns that same object afterwards; the private
   * constructor leaves this as the only way to get one.
   */
  public static DBRsrcplnInitializer getInstance() {
    if (s_instance == null) {
      s_instance = new DBRsrcplnInitializer();
    }
    return s_instance;
  }

  private DBRsrcplnInitializer() {
  }

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException {
    RsrcplnAttributes rsrcplnAttr = (RsrcplnAttributes)attribute;
  }
}
