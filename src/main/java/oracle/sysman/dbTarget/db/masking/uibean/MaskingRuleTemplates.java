package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;

/**
 * Page bean of the masking format library (masking rule templates): the table of formats
 * (TemplatesTwoDS) with its search and selection. The library page searches by one type (format
 * name or owner) and value; when a masking definition imports a format for a column
 * (importing), the search is by name and owner, and only the formats whose output fits the
 * column's data type are listed.
 */
public class MaskingRuleTemplates
{
  private HttpServletRequest       m_request;
  private ServletContext           m_context;
  private Locale                   m_locale;
  private String                   m_target;
  private boolean                  m_importing;
  private String                   m_searchType  = MaskingDescriptors.S_TYPES_SEARCH_TEMPLATES[0];
  private String                   m_searchValue = "";
  private String                   m_searchName  = "";
  private String                   m_searchOwner = "";
  private String                   m_dataTypeFilter = null;
  private SimpleTableUIDataSource  m_templatesTable;
  private int                      m_selectedIndex  = 0;
  private int                      m_unblockedIndex = 0;

  /**
   * The formats a masking definition imports from.
   */
  public MaskingRuleTemplates(HttpServletRequest request, ServletContext context) throws SQLException
  {
    this(request, context, true);
  }

  /**
   * @param importing whether a masking definition imports a format (else the library page)
   */
  public MaskingRuleTemplates(HttpServletRequest request, ServletContext context, boolean importing)
    throws SQLException
  {
    m_request = request;
    m_context = context;
    m_importing = importing;
    m_locale = request.getLocale();
    m_target = request.getParameter("target");
    refreshTemplatesTable();
  }

  /**
   * Reads the formats again with the search; the selection goes back to the first row.
   */
  public void refreshTemplatesTable() throws SQLException
  {
    TemplatesTwoDS list = new TemplatesTwoDS(this);
    if (m_importing && m_dataTypeFilter != null && list.m_rows != null)
    {
      int col = list.getColumnIdx("DATA_TYPE");
      String family = getOutputType(m_dataTypeFilter);
      for (Iterator it = list.m_rows.iterator(); it.hasNext(); )
      {
        Object[] row = (Object[]) it.next();
        Object type = (col >= 0 && col < row.length) ? row[col] : null;
        if (type != null && !"SOURCE_DEP".equals(type) && family != null && !family.equals(type))
          it.remove();
      }
    }
    m_templatesTable = new SimpleTableUIDataSource(list);
    m_selectedIndex = 0;
    m_unblockedIndex = 0;
  }

  /** The output type of the formats that fit a column of the data type. */
  private static String getOutputType(String dataType)
  {
    if (MaskingUtils.isCharacterType(dataType))
      return "CHARACTER";
    if (MaskingUtils.isNumericType(dataType))
      return "NUMERIC";
    if (MaskingUtils.isDateType(dataType))
      return "DATE";
    return null;
  }

  /**
   * Lists (on the next refresh) only the formats whose output fits a column of the data type.
   */
  public void setDataTypeFilter(String dataType)
  {
    m_dataTypeFilter = dataType;
  }

  public boolean getImporting()                 { return m_importing; }
  public HttpServletRequest getRequestObject()  { return m_request; }
  public ServletContext getContextObject()      { return m_context; }
  public Locale getLocale()                     { return m_locale; }
  public String getTarget()                     { return m_target; }

  public void updateRequest(HttpServletRequest request)
  {
    m_request = request;
  }

  public void updateContext(ServletContext context)
  {
    m_context = context;
  }

  public String getSearchType()                 { return m_searchType; }
  public void setSearchType(String type)        { m_searchType = type; }
  public String getSearchValue()                { return m_searchValue; }
  public void setSearchValue(String value)      { m_searchValue = value; }
  public String getSearchName()                 { return m_searchName; }
  public void setSearchName(String name)        { m_searchName = name; }
  public String getSearchOwner()                { return m_searchOwner; }
  public void setSearchOwner(String owner)      { m_searchOwner = owner; }

  public TableUIDataSource getTemplatesTable()
  {
    return m_templatesTable;
  }

  /** The guid of the format of the row. */
  public String getGuidAtTable(int rowIndex)
  {
    return ((TemplatesTwoDS) m_templatesTable.getTwoDDataSource()).getGuidAtTable(rowIndex);
  }

  /**
   * Selects the row of the visible part of the table.
   */
  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index >= 0 ? index : 0;
    m_unblockedIndex = m_selectedIndex + m_templatesTable.getIndexOfFirstVisibleRow();
  }

  /** The selected row in the whole table. */
  public int getUnblockedIndex()
  {
    return m_unblockedIndex;
  }
}
