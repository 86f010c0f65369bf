/*
 * Page model contract: clear resets the model for the current page, and fetchData loads data from
 * caller params, returning a boolean result.
 */
package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

public interface ISwbPageModel {

    public void clear(PageInfo pInfo) throws DiagException;
    public boolean fetchData(PageInfo pInfo, Object params)throws DiagException ;
}
