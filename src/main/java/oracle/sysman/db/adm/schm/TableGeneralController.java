package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.SubController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.schema.table.OneTableColumnAttributes;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableColumnDataSource;
import oracle.sysman.emo.adm.schema.table.TableColumnsAttributes;
import oracle.sysman.emo.util.UIXDataSource;

/**
 * The general sub page of the table page: the table's columns as the page's table (kept for the
 * page, "tableColumnsUIBean"; addRows adds one), and the sort of the spatial reference systems table of a spatial
 * column ("SRIDTableUI").
 */
public class TableGeneralController extends SubController
{
  private static final String COLUMNS_BEAN = "tableColumnsUIBean";
  private static final String SRID_TABLE = "SRIDTableUI";

  public TableGeneralController(TableController mainController)
  {
    super(mainController);
  }

  public String getPageName()
  {
    return "/database/schema/table/generalPage";
  }

  private Table getTable(PageInfo pageInfo)
  {
    return ((TableController)getMainController()).getTableBean(pageInfo);
  }

  /** The table's columns as the page's table; null without a table. */
  public TableColumnDataSource getUIBean(PageInfo pageInfo)
  {
    TableColumnDataSource ds = (TableColumnDataSource)getCachedObject(pageInfo, COLUMNS_BEAN);
    if (ds == null)
    {
      Table table = getTable(pageInfo);
      if (table == null)
        return null;
      ds = new TableColumnDataSource(table.getTableColumns());
      ds.setPageInfo(pageInfo);
      setCachedObject(pageInfo, COLUMNS_BEAN, ds);
    }
    return ds;
  }

  /**
   * The cells of the columns table as the page posts them ("tableColumnsUIBean:<column>:<row>",
   * the column by its name: name, dataType, size, scale, notNull, defaultValue, encrypted) go to
   * the table's columns.
   */
  public void onSubmitForm(PageInfo pageInfo, Hashtable errors)
  {
    TableColumnDataSource ds = getUIBean(pageInfo);
    if (ds == null)
      return;
    BeanUtils.setTableCellsFromRequest(ds, COLUMNS_BEAN, pageInfo.getServletRequest(), errors);
  }

  /**
   * The events of the page: addRows adds an empty row to the columns table, after the page's form
   * (its cells, the table's fields) is taken; the page is shown again.
   */
  public String onEvent(String event, PageInfo pageInfo)
  {
    Table table = getTable(pageInfo);
    if ("addRows".equals(event) && table != null)
    {
      ((TableController)getMainController()).onSubmitForm(pageInfo);
      TableColumnsAttributes columns = (TableColumnsAttributes)table.getTableColumns().getCurrentAttributes();
      columns.addColumn(new OneTableColumnAttributes(columns));
    }
    return getPageName();
  }

  public void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute(COLUMNS_BEAN, getUIBean(pageInfo));
    request.setAttribute(SRID_TABLE, getCachedObject(pageInfo, SRID_TABLE));
  }

  /** Sorts the spatial reference systems table by the column "value", in the order it is not yet sorted in. */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    UIXDataSource srids = (UIXDataSource)getCachedObject(pageInfo, SRID_TABLE);
    String value = request.getParameter("value");
    if (srids != null && value != null && value.length() > 0)
    {
      int column = Integer.parseInt(value);
      srids.sort(column, !"ascending".equals(srids.getColumnSortingStatusString(column)));
    }
    return request.getParameter("pageName");
  }

  public void resetBean(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, COLUMNS_BEAN);
    removeCachedObject(pageInfo, SRID_TABLE);
  }

  /** The header of the table's page. */
  public String getPageHeader(PageInfo pageInfo)
  {
    Table table = getTable(pageInfo);
    return (table == null) ? null : table.getHeader();
  }
}
