/*
 * Extends the page model for tables: fetchData also takes the table bean and filters, and sort
 * takes the table bean.
 */
package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

public interface ISwbTablePageModel extends ISwbPageModel {
    boolean fetchData(PageInfo pInfo, SwbTableBean tbl, Object filters) throws DiagException;
    boolean sort(PageInfo pInfo, SwbTableBean tbl) throws DiagException;
}
