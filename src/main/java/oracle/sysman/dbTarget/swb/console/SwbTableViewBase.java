/*
 * Serves as the base for console pages that show one or more tables, each registered by ID in a
 * map that also acts as a rendering data object. fetchData runs through the registered tables and
 * asks the page model to fill each one that needs a refresh, sorting it when asked, and then
 * clears its refresh flag. prepareDataForRendering runs the empty hooks, then prepares each table.
 * Selection, sort, goto and hide/show calls look up a table by ID and pass the call to it. When no
 * table has that ID they return null or do nothing.
 */
package oracle.sysman.dbTarget.swb.console;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public abstract class SwbTableViewBase extends SwbPageViewBase

{
  private static Logger s_logger = Logger.getLogger(SwbTableViewBase.class);

  protected SwbTableBean m_primaryTable = null;
  protected TableMap m_tableMap = new TableMap();

  public SwbTableViewBase(SwbUrlFactory.PageID id, String viewBinding, String titleId)
  {
    super(id, viewBinding, titleId);
  }

  @Override
  public ISwbPageModel getModel()
  {
    // When no model has been set, an EmptyModel is created once and reused. Its fetch and sort
    // report success without touching any table.
    if (m_modelBean == null)
      m_modelBean = new EmptyModel();
    return m_modelBean;
  }

  public SwbTableBean getTable(String id)
  {
    // A null ID selects the primary table, so callers with one table can pass null.
    if (id == null)
      return m_primaryTable;
    return m_tableMap.get(id);
  }

  protected void addTable(SwbTableBean tbl)
  {
    // The first table added becomes primary. Adding a second table with the same ID replaces the
    // map entry, but the primary field still holds the first.
    tbl.setDestination(getTarget());
    if (m_primaryTable == null)
      m_primaryTable = tbl;
    m_tableMap.put(tbl.getID(), tbl);
  }

  protected void setPrimarayTable(SwbTableBean tbl)
  {
    m_primaryTable = tbl;
  }

  public void setNeedRefresh(String tblId, boolean b)
  {
    // There is no return here, so a null ID sets the page-wide flag and then, through
    // getTable(null), the primary table's flag as well.
    if (tblId == null)
      setNeedRefresh(b);
    SwbTableBean tbl = getTable(tblId);
    if (tbl != null)
      tbl.setNeedRefresh(b);
  }

  protected void onFetchData(PageInfo pageInfo, SwbTableBean table)
  {
  }

  @Override
  public boolean fetchData(PageInfo pageInfo) throws DiagException
  {
    boolean ret = true;
    ISwbTablePageModel model = (ISwbTablePageModel) getModel();
    for (String key : m_tableMap.keySet())
    {
      SwbTableBean table = m_tableMap.get(key);
      // A table is skipped only when neither the page-wide flag nor its own flag asks for a
      // refresh.
      if (!m_needRefresh && table.needRefresh() == false)
        continue;
      boolean r = model.fetchData(pageInfo, table, getViewData(pageInfo));
      if (r)
        onFetchData(pageInfo, table);

      // A current sort key below zero, such as -1, skips the sort even if the table wants one.
      if (table.isUseFrontendSort() && table.needSort() && table.getCurrentSortKey() >= 0)
        model.sort(pageInfo, table);
      table.setNeedRefresh(false);
      // The results are ANDed, so one failed fetch makes the result false while the remaining
      // tables are still fetched.
      ret &= r;
    }
    // With no tables registered, a page-wide refresh still calls the model once with a null table.
    if (m_needRefresh && m_tableMap.size() == 0)
    {
      boolean r = model.fetchData(pageInfo, null, getViewData(pageInfo));
      if (r)
        onFetchData(pageInfo, null);
      ret &= r;
    }
    // The update time is stamped even when nothing was fetched or a fetch failed.
    setLastUpdatedTime(pageInfo, new Date());
    return ret;
  }

  protected void prepareTables(PageInfo pageInfo) throws DiagException
  {
    for (String key : m_tableMap.keySet())
    {
      SwbTableBean table = m_tableMap.get(key);
      table.prepareTable(pageInfo);
    }
  }

  @Override
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    // The finally block runs the superclass preparation even when a hook throws, and the exception
    // still propagates.
    try
    {
      prepareMessageBox(pageInfo);
      prepareTaskLinks(pageInfo);
      prepareSummary(pageInfo);
      prepareTables(pageInfo);
    }
    catch (DiagException e)
    {
      throw e;
    }
    finally
    {
      super.prepareDataForRendering(pageInfo);
    }
  }

  public Object getSelectedVal(PageInfo pageInfo, String tblId, Object key)
  {
    SwbTableBean table = getTable(tblId);
    if (table == null)
      return null;
    return table.getSelectedVal(pageInfo, key);
  }

  public <T> List<T> getSelectedVals(PageInfo pageInfo, String tblId, Object key)
  {
    SwbTableBean table = getTable(tblId);
    if (table == null)
      return null;
    return table.getSelectedVals(pageInfo, key);
  }

  public <T> List<T> getTableItems(PageInfo pageInfo, String tblId, Object key)
  {
    SwbTableBean table = getTable(tblId);
    if (table == null)
      return null;
    return table.getTableItems(pageInfo, key);
  }

  /**
   * Decimal strings are parsed, so "42" gives 42L. An unparsable string is logged and gives null,
   * a Long passes through, and any other type also gives null.
   */
  private Long convertToID(Object sel)
  {
    if (sel == null)
      return null;
    Long id = null;
    if (sel instanceof String)
    {
      try
      {
        id = Long.parseLong((String) sel);
      }
      catch (Exception e)
      {
        s_logger.error(e);
      }
    }
    else if (sel instanceof Long)
    {
      id = (Long) sel;
    }
    return id;
  }

  public Long getSelectedID(PageInfo pageInfo, String tableId, Object key)
  {
    return convertToID(getSelectedVal(pageInfo, tableId, key));
  }

  public List<Long> getSelectedIDs(PageInfo pageInfo, String tableId, Object key)
  {
    // The returned list is never null. Values that cannot be converted are dropped, so it may be
    // shorter than the selection.
    List<Object> sels = getSelectedVals(pageInfo, tableId, key);
    List<Long> ids = new ArrayList<Long>();
    if (sels == null)
      return ids;
    for (Object sel : sels)
    {
      Long id = convertToID(sel);
      if (id != null)
        ids.add(id);
    }
    return ids;
  }

  protected PageForward onGoto(PageInfo pageInfo, String tblId, int gotoVal) throws DiagException
  {
    SwbTableBean table = getTable(tblId);
    if (table == null)
      return null;

    return table.onGoto(pageInfo, gotoVal);
  }

  protected PageForward onSort(PageInfo pageInfo, String tblId, String sortValue, String sortState) throws DiagException
  {
    SwbTableBean table = getTable(tblId);
    if (table == null)
      return null;
    PageForward pg = table.onSort(pageInfo, sortValue, sortState);
    // Unlike fetchData, this sort does not check isUseFrontendSort. It needs only needSort and a
    // sort key of zero or more.
    if (table.needSort())
    {
      ISwbTablePageModel model = (ISwbTablePageModel) getModel();
      if (table.getCurrentSortKey() >= 0)
        model.sort(pageInfo, table);
    }
    return pg;
  }

  public void hideShowAll(String tblId, boolean state)
  {
    SwbTableBean table = getTable(tblId);
    if (table == null)
      return;
    table.hideShowAll(state);
  }

  public void hideShow(String tblId, int row, boolean state)
  {
    SwbTableBean table = getTable(tblId);
    if (table == null)
      return;
    table.hideShow(row, state);
  }

  /**
   * These three hooks and prepareTables are called in this order by prepareDataForRendering.
   */
  protected void prepareMessageBox(PageInfo pageInfo) throws DiagException
  {

  }

  protected void prepareTaskLinks(PageInfo pageInfo) throws DiagException
  {

  }

  protected void prepareSummary(PageInfo pageInfo) throws DiagException
  {

  }

  public DataObject getTableBean()
  {
    // The map itself is exposed so the renderer can select a table by ID through selectValue.
    return m_tableMap;
  }

  private class EmptyModel extends SwbModelBase implements ISwbTablePageModel
  {
    @Override
    public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData) throws DiagException
    {
      return true;
    }

    @Override
    public boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
      return true;
    }
  }

  private class TableMap extends HashMap<String, SwbTableBean> implements DataObject

  {
    private static final long serialVersionUID = 7526472295622776147L;

    @Override
    public Object selectValue(RenderingContext context, Object select)
    {
      // The select object is used directly as the map key, so an unknown key yields null.
      SwbTableBean table = get(select);
      return table;
    }
  }
}
