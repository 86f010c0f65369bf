package oracle.sysman.emo.adm.osm;

import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The table model of an ASM page's table over its data (a TwoDDataSource), from its first visible
 * row; it knows the page (for links and images). A cell may show several items (an image and a
 * text): getItemCount, getItemType and the three-argument getters, which by default show the
 * cell's one value.
 */
public class OSMObjectsTableUI extends SimpleTableUIDataSource
{
  protected PageInfo m_pageInfo;

  public OSMObjectsTableUI(TwoDDataSource dataSource)
  {
    super(dataSource);
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  /** The page's request (null before setPageInfo). */
  public HttpServletRequest getRequest()
  {
    return (m_pageInfo == null) ? null : m_pageInfo.getServletRequest();
  }

  /** The page's properties (target and type), for the links of the cells. */
  public Map getPageProperties()
  {
    return (m_pageInfo == null) ? new java.util.HashMap() : m_pageInfo.getProperties();
  }

  public Locale getLocale()
  {
    HttpServletRequest request = getRequest();
    return (request == null || request.getLocale() == null) ? Locale.getDefault() : request.getLocale();
  }

  /** How many items a cell of the column shows (one by default). */
  public int getItemCount(int columnIndex)
  {
    return 1;
  }

  /** The type of an item of a cell (the column's type by default). */
  public int getItemType(int columnIndex, int itemIndex)
  {
    return getColumnType(columnIndex);
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return getDataAt(rowIndex, columnIndex);
  }

  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return getUrlAt(rowIndex, columnIndex);
  }

  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return getImageAt(rowIndex, columnIndex);
  }

  public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return getShortDescAt(rowIndex, columnIndex);
  }
}
