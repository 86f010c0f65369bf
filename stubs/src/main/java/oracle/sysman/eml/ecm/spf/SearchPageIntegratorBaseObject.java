/* Stand-in for oracle.sysman.eml.ecm.spf.SearchPageIntegratorBaseObject: the base of a page plugged
   into the configuration search page framework. The framework's search page, which lays out the
   criteria, runs the query and shows the results, is not part of this console. This base keeps
   the settings a page makes (bean type and version, message bundle, extra columns, result
   column order), loads the page's bundle and search descriptor in initSearchObject, and gives the
   address of the search page for a search type. */
package oracle.sysman.eml.ecm.spf;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.HelpNoTopicFoundException;
import oracle.sysman.eml.ecm.sc.SearchDescriptor;
import oracle.sysman.eml.mntr.util.ColumnInfo;

public abstract class SearchPageIntegratorBaseObject
{
  private static final String SEARCH_PAGE = "/console/ecm/search/searchPage";

  protected SearchDescriptor sd;
  protected ResourceBundle m_resourceBundle;

  private String m_searchBeanType;
  private String m_searchBeanVersion;
  private String m_resourceBundleName;
  private String[] m_extraColumns;
  private String[] m_resultTableColsOrdering;
  private String[] m_columnsHavingLinks;

  /** The page's search; a page that searches gives one. */
  public SearchDescriptor createSearchDescriptor(String searchType, String searchVersion, Connection connection)
  {
    return null;
  }

  /** The result columns; a page that searches gives them. */
  public ColumnInfo[] getTableColumnInfo()
  {
    return null;
  }

  /** Sets the page's help topic; a page with a topic sets it. */
  public void setSearchPageFrameworkHelpTopic(HttpServletRequest request, String searchPageType)
    throws HelpNoTopicFoundException
  {
    throw new HelpNoTopicFoundException("No help topic for search page " + searchPageType);
  }

  /** The link of a value in a result column, or null. */
  public String getUrlForColumns(PageInfo pageInfo, List rowData, String columnName)
  {
    return null;
  }

  public abstract String getPageHeader();

  public abstract String getURL();

  public abstract String getPullDownLabel();

  public void setSearchBeanType(String type)
  {
    m_searchBeanType = type;
  }

  public String getSearchBeanType()
  {
    return m_searchBeanType;
  }

  public void setSearchBeanVersion(String version)
  {
    m_searchBeanVersion = version;
  }

  public String getSearchBeanVersion()
  {
    return m_searchBeanVersion;
  }

  public void setResourceBundleName(String name)
  {
    m_resourceBundleName = name;
  }

  public String getResourceBundleName()
  {
    return m_resourceBundleName;
  }

  /** Columns of the inner query that the outer query selects too. */
  protected void extraColumnInSql(String[] columns)
  {
    m_extraColumns = columns;
  }

  public String[] getExtraColumns()
  {
    return m_extraColumns;
  }

  /** The message ids of the result columns, in the order shown. */
  protected void setResultTableColsOrdering(String[] columns)
  {
    m_resultTableColsOrdering = columns;
  }

  public String[] getResultTableColsOrdering()
  {
    return m_resultTableColsOrdering;
  }

  /** The message ids of the result columns whose values are links (getUrlForColumns). */
  protected void setColumnsHavingLinks(String[] columns)
  {
    m_columnsHavingLinks = columns;
  }

  public String[] getColumnsHavingLinks()
  {
    return m_columnsHavingLinks;
  }

  public SearchDescriptor getSearchDescriptor()
  {
    return sd;
  }

  /**
   * Loads the page's message bundle for the request's locale and makes its search descriptor on a
   * repository connection.
   */
  public void initSearchObject(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Locale locale = (request == null) ? Locale.getDefault() : request.getLocale();
    if (m_resourceBundleName != null)
      m_resourceBundle = ResourceBundle.getBundle(m_resourceBundleName, locale);
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
    Connection conn = null;
    try
    {
      conn = connSrv.getConnection(request);
      sd = createSearchDescriptor(m_searchBeanType, m_searchBeanVersion, conn);
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("The search could not be set up: " + e.getMessage(), e);
    }
    finally
    {
      try
      {
        if (conn != null)
          conn.close();
      }
      catch (SQLException e)
      {
        // nothing more to release
      }
    }
  }

  /** The address of the search page of the search type. */
  protected String getPageUrl(HttpServletRequest request, ServletContext context, String searchType)
  {
    String base = ((request == null) ? "" : request.getContextPath()) + SEARCH_PAGE;
    return (searchType == null) ? base : base + "?SearchType=" + searchType;
  }

  /** The label of the page in the search type list: the message of the id in the page's bundle. */
  protected String getSearchPulldownLabel(HttpServletRequest request, String titleId)
  {
    Locale locale = (request == null) ? Locale.getDefault() : request.getLocale();
    return ResourceBundle.getBundle(m_resourceBundleName, locale).getString(titleId);
  }
}
