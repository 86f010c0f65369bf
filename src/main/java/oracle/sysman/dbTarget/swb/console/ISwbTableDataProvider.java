/*
 * Paged table source: getNoTotalRows gives the total row count for a table bean, and getRows
 * returns noRows rows starting at startRow.
 */
package oracle.sysman.dbTarget.swb.console;

import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

public interface ISwbTableDataProvider {
    public int getNoTotalRows(PageInfo pInfo, SwbTableBean tbl) throws DiagException;
    public List<?> getRows(PageInfo pInfo, SwbTableBean tbl, int startRow, int noRows) throws DiagException;
}
