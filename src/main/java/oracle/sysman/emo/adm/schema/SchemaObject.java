package oracle.sysman.emo.adm.schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.utilities.EstimateSizeUI;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * A database object that belongs to a schema (table, index, view, ...). Its attributes are
 * SchemaAttributes: its schema and the name it had when read. It also serves the pages that
 * choose a schema, an object of a schema or a tablespace for it, and keeps which tab of its pages
 * is shown.
 */
public abstract class SchemaObject extends DBObject
{
  private static final Category s_log = Category.getInstance(SchemaObject.class.getName());

  private String m_searchObjectType = "TABLE";
  private String m_searchSchemaName = null;
  private String m_searchObjectName = null;
  private String m_schemaSearchCriteria = null;
  private boolean m_showSearchResults = false;
  private SimpleTableUIDataSource m_schemaDataSource = null;
  private SimpleTableUIDataSource m_schemaObjectDataSource = null;
  private SimpleTableUIDataSource m_tablespaceDataSource = null;
  private int m_selectedTab = 0;
  private String m_showPartitions = "0";
  private boolean m_viewPartitions = false;
  private EstimateSizeUI m_estimateSizeUI = null;

  private SchemaAttributes schemaAttributes()
  {
    return (SchemaAttributes)getCurrentAttributes();
  }

  public String getSchemaName()
  {
    return schemaAttributes().getSchemaName();
  }

  public void setSchemaName(String name)
  {
    schemaAttributes().setSchemaName(name);
  }

  /** An existing object is in the schema that its context names ("sname"). */
  public void setContext(AdminObjectContext context)
  {
    super.setContext(context);
    if (context != null && context.getContextAttribute("sname") != null)
      setSchemaName((String) context.getContextAttribute("sname"));
  }

  /** The object's name as it was read (it may have been changed since). */
  public String getOrigObjName()
  {
    return schemaAttributes().getOrigObjName();
  }

  /** The type of object, as its descriptor names it (TABLE, INDEX, ...). */
  public String getDBObjectType()
  {
    return getMType();
  }

  /** The name as a quoted identifier: a"b becomes "a""b". */
  public String quoteName(String name)
  {
    return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
  }

  /** The text without the semicolons (and blanks) at its end, as a statement part. */
  public String stripSemiColons(String text)
  {
    if (text == null)
      return null;
    String result = text.trim();
    while (result.endsWith(";"))
      result = result.substring(0, result.length() - 1).trim();
    return result;
  }

  public boolean isVersionEqualOrHigher(String version)
  {
    EMConnection conn = getEMConnection();
    return conn != null && conn.isVersionEqualOrHigher(version);
  }

  public boolean isVersionEqualOrHigher81()
  {
    return isVersionEqualOrHigher("8.1");
  }

  public boolean isVersionEqualOrHigher92()
  {
    return isVersionEqualOrHigher("9.2");
  }

  public boolean isVersionEqualOrHigher102()
  {
    return isVersionEqualOrHigher("10.2");
  }

  public boolean isCreatingAndVersionHigher10()
  {
    return isCreating() && isVersionEqualOrHigher("10.0");
  }

  // the tabs of the object's pages

  public int getSelectedTab()
  {
    return m_selectedTab;
  }

  public void setSelectedTab(int tab)
  {
    m_selectedTab = tab;
  }

  /** "1" when the partitions are shown on the object's page, "0" when not. */
  public String getShowPartitions()
  {
    return m_showPartitions;
  }

  public void setShowPartitions(String show)
  {
    m_showPartitions = show;
  }

  public boolean isViewPartitions()
  {
    return m_viewPartitions;
  }

  public void setViewPartitions(boolean view)
  {
    m_viewPartitions = view;
  }

  /** The estimate of the object's size (for a table or index being created). */
  public EstimateSizeUI getEstimateSizeUIBean()
  {
    if (m_estimateSizeUI == null)
      m_estimateSizeUI = new EstimateSizeUI(this);
    return m_estimateSizeUI;
  }

  // choosing a schema, an object of a schema, a tablespace

  /** The kind of object searched for: TABLE, VIEW, CLUSTER, PROCEDURE or TYPE. */
  public String getSearchObjectType()
  {
    return m_searchObjectType;
  }

  public void setSearchObjectType(String type)
  {
    m_searchObjectType = type;
  }

  public String getSearchSchemaName()
  {
    return m_searchSchemaName;
  }

  public void setSearchSchemaName(String name)
  {
    m_searchSchemaName = name;
  }

  public String getSearchObjectName()
  {
    return m_searchObjectName;
  }

  public void setSearchObjectName(String name)
  {
    m_searchObjectName = name;
  }

  public boolean isShowSearchResults()
  {
    return m_showSearchResults;
  }

  public void setShowSearchResults(boolean show)
  {
    m_showSearchResults = show;
  }

  /** The schema the user works in: the user the pages connect as. */
  public String getDefaultUser(PageInfo pageInfo)
  {
    EMConnection conn = getEMConnection();
    try
    {
      return (conn == null) ? null : conn.getUserName();
    }
    catch (SQLException e)
    {
      return null;
    }
  }

  /** A search text as a LIKE pattern: empty finds all, and a text finds the names it begins. */
  private static String pattern(String text)
  {
    if (text == null || text.trim().length() == 0)
      return "%";
    String t = text.trim().toUpperCase();
    return t.endsWith("%") ? t : t + "%";
  }

  /** Runs a query with the given binds; each row's columns as a String[]. */
  private Vector query(String sql, String[] binds)
  {
    Vector rows = new Vector();
    EMConnection conn = getEMConnection();
    if (conn == null)
      return rows;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < binds.length; i++)
        stmt.setString(i + 1, binds[i]);
      rs = stmt.executeQuery();
      int columns = rs.getMetaData().getColumnCount();
      while (rs.next())
      {
        String[] row = new String[columns];
        for (int c = 0; c < columns; c++)
          row[c] = rs.getString(c + 1);
        rows.addElement(row);
      }
    }
    catch (SQLException e)
    {
      // the pickers read their lists while their page is drawn: the rows read so far are shown
      s_log.error("SchemaObject.query: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return rows;
  }

  private Vector firstColumn(Vector rows)
  {
    Vector values = new Vector();
    for (int i = 0; i < rows.size(); i++)
      values.addElement(((String[])rows.elementAt(i))[0]);
    return values;
  }

  /** The schemas (users) whose names begin with the searched schema. */
  public SimpleTableUIDataSource getSchemaDataSource()
  {
    if (m_schemaDataSource == null)
    {
      SchemaDataSource ds = new SchemaDataSource(
        firstColumn(query(SchemaSQLList.GetSchemas, new String[] { pattern(m_searchSchemaName) })));
      ds.setLocale(getLocale());
      m_schemaDataSource = new SimpleTableUIDataSource(ds);
    }
    return m_schemaDataSource;
  }

  public void resetSchemaDataSource()
  {
    m_schemaDataSource = null;
  }

  public String getSchemaSearchCriteria()
  {
    return m_schemaSearchCriteria;
  }

  public void setSchemaSearchCriteria(String criteria)
  {
    m_schemaSearchCriteria = criteria;
  }

  /** The schemas of the database; with bUseCriteria those whose names begin with the criteria. */
  public Vector getSchemaNames(boolean bUseCriteria)
  {
    return firstColumn(query(SchemaSQLList.GetSchemas,
                             new String[] { bUseCriteria ? pattern(m_schemaSearchCriteria) : "%" }));
  }

  private String getSchemaObjectSQL()
  {
    String type = (m_searchObjectType == null) ? "TABLE" : m_searchObjectType;
    if (type.equals("VIEW"))
      return SchemaSQLList.GetSchemaViews;
    if (type.equals("CLUSTER"))
      return SchemaSQLList.GetSchemaClusters;
    if (type.equals("PROCEDURE"))
      return SchemaSQLList.GetSchemaProcedures;
    if (type.equals("TYPE"))
      return SchemaSQLList.GetSchemaType;
    return isVersionEqualOrHigher("10.0") ? SchemaSQLList.GetSchemaTables10g : SchemaSQLList.GetSchemaTables;
  }

  /** The objects of the searched type whose schema and name begin with the searched ones. */
  public SimpleTableUIDataSource getSchemaObjectUIDataSource()
  {
    if (m_schemaObjectDataSource == null)
    {
      final Vector rows = m_showSearchResults
        ? query(getSchemaObjectSQL(), new String[] { pattern(m_searchSchemaName), pattern(m_searchObjectName) })
        : new Vector();
      m_schemaObjectDataSource = new SimpleTableUIDataSource(new RowsDataSource(rows, new String[] { "SCHEMA", "NAME" }));
    }
    return m_schemaObjectDataSource;
  }

  public void resetSchemaObjectDS()
  {
    m_schemaObjectDataSource = null;
  }

  public void resetSchemaObjectDataSource()
  {
    resetSchemaObjectDS();
  }

  /** The tablespaces to choose from. */
  public SimpleTableUIDataSource getTablespaceDataSource()
  {
    if (m_tablespaceDataSource == null)
    {
      TablespaceDataSource ds = new TablespaceDataSource(
        firstColumn(query(SchemaSQLList.GetTablespaces, new String[] { "%" })));
      ds.setLocale(getLocale());
      m_tablespaceDataSource = new SimpleTableUIDataSource(ds);
    }
    return m_tablespaceDataSource;
  }

  public void setSelectTablespacePageFirstVisibleRow(int row)
  {
    getTablespaceDataSource().setIndexOfFirstVisibleRow(row);
  }

  /** A read-only table over rows of strings. */
  private static class RowsDataSource extends oracle.sysman.emSDK.data.AbstractTwoDDataSource
  {
    private final Vector m_rows;
    private final String[] m_names;

    RowsDataSource(Vector rows, String[] names)
    {
      m_rows = rows;
      m_names = names;
    }

    public String[] getColumnNames()
    {
      return m_names;
    }

    public int getColumnCount()
    {
      return m_names.length;
    }

    public int getRowCount()
    {
      return m_rows.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
      return ((String[])m_rows.elementAt(rowIndex))[columnIndex];
    }
  }
}
