/*
 * A condition check: isSatisfied tests page state against caller-supplied params and may throw
 * DiagException.
 */
package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

public interface ICondition {

    boolean isSatisfied(PageInfo pageInfo, Object params) throws DiagException;
}
