/*
 * A command pairs a test, match on form id, action id and page state, with execute, which yields
 * the page to forward to.
 */
package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

public interface ICommand {
    public boolean match(String formId, String actionId, PageInfo pageInfo);
    public PageForward execute(PageInfo pageInfo) throws DiagException;
}
