package oracle.sysman.emo.perf.bean.storedoutlines;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;


/**
 * Data of the wizard that migrates stored outlines to SQL plan baselines: the database's stored
 * outlines (DBA_OUTLINES) and their categories, the search of the search page and the outlines it
 * selects, the bulk choice (all outlines or a category's), and the migrate report.
 */
public class StoredOutlinesBean
{
  /** Number of outlines the confirmation page shows at most. */
  public static final int PREVIEW_SIZE = 25;

  private static final String OUTLINES_SQL =
    "SELECT NAME, OWNER, CATEGORY, USED, TIMESTAMP, VERSION, SQL_TEXT, ENABLED"
    + " FROM DBA_OUTLINES ORDER BY CATEGORY, NAME";

  private final EMConnection m_conn;
  private final Locale m_locale;
  private final List m_outlines = new ArrayList();
  private final Map m_categories = new LinkedHashMap();
  private final List m_selectedOutlines = new ArrayList();
  private String m_searchName = "";
  private String m_searchCategory = "";
  private String m_searchSql = "";
  private String m_migrateType = "searchMigrate";
  private String m_bulkAttribute = SqlOutlines.ALL;
  private String m_bulkValue = "";
  private String m_migrateReport;
  private Boolean m_hasMigratePrivilege;

  /**
   * Reads the database's stored outlines.
   * @param conn connection to the database
   * @param locale the user's locale
   * @throws SQLException when the outlines cannot be read
   */
  public StoredOutlinesBean(EMConnection conn, Locale locale) throws SQLException
  {
    m_conn = conn;
    m_locale = locale;
    refresh();
  }

  /** Reads the outlines again; the selection is kept for the outlines still there. */
  public void refresh() throws SQLException
  {
    List names = new ArrayList();
    for (int i = 0; i < m_selectedOutlines.size(); i++)
      names.add(((Outline) m_selectedOutlines.get(i)).getName());
    m_outlines.clear();
    m_categories.clear();
    m_selectedOutlines.clear();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_conn.prepareStatement(OUTLINES_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Outline o = new Outline(rs.getString(1), rs.getString(2), rs.getString(3),
                                "USED".equalsIgnoreCase(rs.getString(4)), rs.getTimestamp(5),
                                rs.getString(6), rs.getString(7),
                                "ENABLED".equalsIgnoreCase(rs.getString(8)));
        m_outlines.add(o);
        Category c = (Category) m_categories.get(o.getCategory());
        if (c == null)
        {
          c = new Category(o.getCategory());
          m_categories.put(c.getName(), c);
        }
        c.m_count++;
        if (names.contains(o.getName()))
        {
          o.setSelected(true);
          m_selectedOutlines.add(o);
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public EMConnection getConnection()
  {
    return m_conn;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /** @return every stored outline, by category and name */
  public List getOutlines()
  {
    return m_outlines;
  }

  public int getNumOutlines()
  {
    return m_outlines.size();
  }

  /** @return the categories (Category) by name */
  public Map getCategories()
  {
    return m_categories;
  }

  public int getNumCategories()
  {
    return m_categories.size();
  }

  public String getSearchName() { return m_searchName; }
  public void setSearchName(String s) { m_searchName = s == null ? "" : s.trim(); }
  public String getSearchCategory() { return m_searchCategory; }
  public void setSearchCategory(String s) { m_searchCategory = s == null ? "" : s.trim(); }
  public String getSearchSql() { return m_searchSql; }
  public void setSearchSql(String s) { m_searchSql = s == null ? "" : s.trim(); }

  /**
   * @return the outlines the search matches: name and SQL text containing the search's text
   *         (ignoring case; % and * match anything), and the category when one is chosen
   */
  public List getMatchingOutlines()
  {
    List matching = new ArrayList();
    for (int i = 0; i < m_outlines.size(); i++)
    {
      Outline o = (Outline) m_outlines.get(i);
      if (m_searchCategory.length() > 0 && !m_searchCategory.equals(o.getCategory()))
        continue;
      if (!matches(o.getName(), m_searchName) || !matches(o.getSqlText(), m_searchSql))
        continue;
      matching.add(o);
    }
    return matching;
  }

  private static boolean matches(String text, String pattern)
  {
    if (pattern == null || pattern.length() == 0)
      return true;
    if (text == null)
      return false;
    String[] parts = pattern.toUpperCase().split("[%*]", -1);
    String t = text.toUpperCase();
    int from = 0;
    for (int i = 0; i < parts.length; i++)
    {
      if (parts[i].length() == 0)
        continue;
      int at = t.indexOf(parts[i], from);
      if (at < 0)
        return false;
      from = at + parts[i].length();
    }
    return true;
  }

  /** @return the outlines selected on the search page (a list the page changes) */
  public List getSelectedOutlines()
  {
    return m_selectedOutlines;
  }

  /** @return the outlines a search-and-migrate migrates: the selected ones */
  public List getSearchOutlines()
  {
    return m_selectedOutlines;
  }

  /** @return "bulkMigrate" or "searchMigrate" */
  public String getMigrateType() { return m_migrateType; }
  public void setMigrateType(String s) { m_migrateType = s; }
  /** @return "all" or "category" */
  public String getBulkAttribute() { return m_bulkAttribute; }
  public void setBulkAttribute(String s) { m_bulkAttribute = s; }
  /** @return the category a bulk migrate takes, "" for none */
  public String getBulkValue() { return m_bulkValue; }
  public void setBulkValue(String s) { m_bulkValue = s == null ? "" : s; }
  /** @return the report of the last migrate */
  public String getMigrateReport() { return m_migrateReport; }
  public void setMigrateReport(String s) { m_migrateReport = s; }

  /** @return the outlines the migrate takes */
  public List getOutlinesForMigrate()
  {
    if (!"bulkMigrate".equals(m_migrateType))
      return m_selectedOutlines;
    if (SqlOutlines.ALL.equals(m_bulkAttribute))
      return m_outlines;
    List of = new ArrayList();
    for (int i = 0; i < m_outlines.size(); i++)
    {
      Outline o = (Outline) m_outlines.get(i);
      if (m_bulkValue.equals(o.getCategory()))
        of.add(o);
    }
    return of;
  }

  public int getNumOutlinesForMigrate()
  {
    return getOutlinesForMigrate().size();
  }

  /** @return the first PREVIEW_SIZE outlines the migrate takes */
  public List getPreviewOutlines()
  {
    List all = getOutlinesForMigrate();
    return new ArrayList(all.subList(0, Math.min(PREVIEW_SIZE, all.size())));
  }

  /** @return whether the user may migrate outlines (read once) */
  public boolean hasMigratePrivilege()
  {
    if (m_hasMigratePrivilege == null)
    {
      try
      {
        m_hasMigratePrivilege = SqlOutlines.hasMigrateOutlinePrivilege(m_conn);
      }
      catch (SQLException e)
      {
        s_log.error("migrate privilege: " + e.getMessage());
        m_hasMigratePrivilege = Boolean.FALSE;
      }
    }
    return m_hasMigratePrivilege.booleanValue();
  }

  /** A category of stored outlines. */
  public static class Category
  {
    private final String m_name;
    int m_count;

    Category(String name)
    {
      m_name = name;
    }

    public String getName()
    {
      return m_name;
    }

    /** @return the number of outlines in the category */
    public Integer getOutlineCount()
    {
      return new Integer(m_count);
    }
  }

  /** A stored outline. */
  public static class Outline
  {
    private final String m_name;
    private final String m_owner;
    private final String m_category;
    private final boolean m_used;
    private final Timestamp m_created;
    private final String m_version;
    private final String m_sqlText;
    private final boolean m_enabled;
    private boolean m_selected;

    public Outline(String name, String owner, String category, boolean used, Timestamp created,
                   String version, String sqlText, boolean enabled)
    {
      m_name = name;
      m_owner = owner;
      m_category = category;
      m_used = used;
      m_created = created;
      m_version = version;
      m_sqlText = sqlText;
      m_enabled = enabled;
    }

    public String getName() { return m_name; }
    public String getOwner() { return m_owner; }
    public String getCategory() { return m_category; }
    public boolean getUsed() { return m_used; }
    public Timestamp getCreated() { return m_created; }
    public String getVersion() { return m_version; }
    public String getSqlText() { return m_sqlText; }
    public boolean getEnabled() { return m_enabled; }
    public boolean isSelected() { return m_selected; }
    public void setSelected(boolean b) { m_selected = b; }

    public boolean equals(Object o)
    {
      return o instanceof Outline && ((Outline) o).m_name.equals(m_name);
    }

    public int hashCode()
    {
      return m_name.hashCode();
    }
  }

  private static final org.apache.log4j.Category s_log =
    org.apache.log4j.Category.getInstance("em.db.perf.storedoutlines");
}
