package oracle.sysman.emo.adm;

/**
 * What one list of values (LOV) page shows: its title, header and instruction (keys of the LOV
 * message bundle), the query that lists its items and the query's variants by database version,
 * the heading and format of each column, the columns a selection hands back, the search fields,
 * and for each '?' of the query which search field or pre-filter (a value the launching page
 * fixes) is bound to it (see LovCollection's binding codes).
 */
public class LovDescriptor
{
  private final String m_titleKey;
  private final String m_headerKey;
  private final String m_instructionKey;
  private final String m_query;
  private final String[] m_columnHeader;
  private final String[] m_columnFormat;
  private final String[] m_selectColumn;
  private final String[] m_filterColumn;
  private final int[] m_binding;

  private String m_queryFor10g;
  private String m_queryFor112E;
  private String m_queryForPre816;
  private String[] m_preFilterLabel = new String[0];
  private String m_alternateTextKey;
  private String m_searchTip;
  private String m_bottomTip;
  private boolean m_specialEMConnection = false;

  public LovDescriptor(String titleKey, String headerKey, String instructionKey, String query,
                       String[] columnHeader, String[] columnFormat, String[] selectColumn,
                       String[] filterColumn, int[] binding)
  {
    m_titleKey = titleKey;
    m_headerKey = headerKey;
    m_instructionKey = instructionKey;
    m_query = query;
    m_columnHeader = columnHeader;
    m_columnFormat = columnFormat;
    m_selectColumn = selectColumn;
    m_filterColumn = filterColumn;
    m_binding = binding;
  }

  public String getTitleKey()
  {
    return m_titleKey;
  }

  public String getHeaderKey()
  {
    return m_headerKey;
  }

  public String getInstructionKey()
  {
    return m_instructionKey;
  }

  /**
   * The query for a database of the given version: the 11.2 Enterprise Edition variant, the 10g
   * variant or the variant before 8.1.6 where one is set and the version calls for it, else the
   * query itself.
   */
  public String getQuery(boolean from112, boolean enterprise, boolean from10g, boolean from816)
  {
    if (from112 && enterprise && m_queryFor112E != null)
      return m_queryFor112E;
    if (from10g && m_queryFor10g != null)
      return m_queryFor10g;
    if (!from816 && m_queryForPre816 != null)
      return m_queryForPre816;
    return m_query;
  }

  public String[] getColumnHeader()
  {
    return m_columnHeader;
  }

  public String[] getColumnFormat()
  {
    return m_columnFormat;
  }

  public String[] getSelectColumn()
  {
    return m_selectColumn;
  }

  public String[] getFilterColumn()
  {
    return m_filterColumn;
  }

  public int[] getBinding()
  {
    return m_binding;
  }

  public void setQueryFor10g(String query)
  {
    m_queryFor10g = query;
  }

  public void setQueryFor112E(String query)
  {
    m_queryFor112E = query;
  }

  public void setQueryForPre816(String query)
  {
    m_queryForPre816 = query;
  }

  public String[] getPreFilterLabel()
  {
    return m_preFilterLabel;
  }

  public void setPreFilterLabel(String[] labels)
  {
    m_preFilterLabel = labels;
  }

  /** The text shown instead of an empty list. */
  public String getAlternateTextKey()
  {
    return m_alternateTextKey;
  }

  public void setAlternateTextKey(String key)
  {
    m_alternateTextKey = key;
  }

  public String getSearchTip()
  {
    return m_searchTip;
  }

  public void setSearchTip(String key)
  {
    m_searchTip = key;
  }

  public String getBottomTip()
  {
    return m_bottomTip;
  }

  public void setBottomTip(String key)
  {
    m_bottomTip = key;
  }

  /** Whether the list is read on the page's special connection rather than the login one. */
  public boolean isSpecialEMConnection()
  {
    return m_specialEMConnection;
  }

  public void setSpecialEMConnection(boolean special)
  {
    m_specialEMConnection = special;
  }
}
