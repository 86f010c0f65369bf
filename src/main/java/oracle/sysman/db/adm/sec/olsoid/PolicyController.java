package oracle.sysman.db.adm.sec.olsoid;

import oracle.sysman.db.adm.sec.common.EntDBSecController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The label security module of the enterprise security pages
 * (database/EntDBSec/OLSOID/PolicyController): the directory login, realm and user pages of
 * EntDBSecController, for label security policies kept in the directory. When the directory
 * session ends, it drops what it kept for the session.
 */
public class PolicyController extends EntDBSecController
{
  /**
   * The cleanup at the end of the directory session: the user list of the user list of values
   * and the event it was opened for.
   */
  public String onLogout(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, "userList");
    removeCachedObject(pageInfo, "eventName");
    return null;
  }
}
