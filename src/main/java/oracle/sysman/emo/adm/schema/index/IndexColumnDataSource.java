package oracle.sysman.emo.adm.schema.index;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The columns of the indexed table (and the column expressions of a function-based index), one
 * row each, as the index's general page chooses them: name (0), data type (1), order in the index
 * (2, empty when not in it) and sorting (3, ASC or DESC). The columns with an order make the
 * index's column list, in that order.
 */
public class IndexColumnDataSource extends UIXDataSource
{
  private static final String[] COLUMN_NAMES = { "name", "dataType", "order", "sortOrder" };
  private static final String SPATIAL_TYPE = "SDO_GEOMETRY";

  private final Index m_index;
  private Vector m_tableColumns = new Vector();
  private int m_selectedIndex = 0;
  private String m_schemaName = null;
  private String m_indexName = null;
  private boolean m_xmlTable = false;
  private Vector m_badOrders = new Vector();

  public IndexColumnDataSource(Index index)
  {
    super(COLUMN_NAMES.length);
    m_index = index;
    IndexColumnsAttributes cols = columns();
    for (int i = 0; i < cols.m_columnList.size(); i++)
      m_tableColumns.addElement(((OneIndexColumnAttributes)cols.m_columnList.elementAt(i)).clone());
    sync();
  }

  private IndexColumnsAttributes columns()
  {
    IndexAttributes attrs = (IndexAttributes)m_index.getCurrentAttributes();
    if (attrs.m_indColAttr == null)
      attrs.m_indColAttr = new IndexColumnsAttributes();
    return attrs.m_indColAttr;
  }

  private void sync()
  {
    setRowCountInteger(m_tableColumns.size());
  }

  public String[] getColumnNames()
  {
    return COLUMN_NAMES.clone();
  }

  public OneIndexColumnAttributes getTableColumnAt(int index)
  {
    return (index > -1 && index < m_tableColumns.size()) ? (OneIndexColumnAttributes)m_tableColumns.elementAt(index) : null;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    OneIndexColumnAttributes col = getTableColumnAt(rowIndex);
    if (col == null)
      return null;
    switch (columnIndex)
    {
      case 0: return col.m_name;
      case 1: return col.m_datatype;
      case 2: return (col.m_position > 0) ? String.valueOf(col.m_position) : "";
      case 3: return col.m_bDesc ? "DESC" : "ASC";
      default: return null;
    }
  }

  /** The order or sorting of a row; the index's columns follow. */
  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    OneIndexColumnAttributes col = getTableColumnAt(rowIndex);
    if (col == null)
      return;
    String text = (value == null) ? "" : value.toString().trim();
    switch (columnIndex)
    {
      case 0:
        if (col.isExpression())
          col.m_name = text;
        break;
      case 2:
        m_badOrders.removeElement(col);
        try
        {
          col.m_position = (text.length() == 0) ? 0 : Integer.parseInt(text);
        }
        catch (NumberFormatException e)
        {
          m_badOrders.addElement(col);
        }
        break;
      case 3:
        col.m_bDesc = text.equalsIgnoreCase("DESC");
        break;
      default:
        break;
    }
    updateIndexColumns();
  }

  /** The index's columns: the rows with an order, by order. */
  private void updateIndexColumns()
  {
    Vector chosen = new Vector();
    for (int i = 0; i < m_tableColumns.size(); i++)
      if (getTableColumnAt(i).m_position > 0)
        chosen.addElement(getTableColumnAt(i));
    Collections.sort(chosen, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return ((OneIndexColumnAttributes)a).m_position - ((OneIndexColumnAttributes)b).m_position;
      }
    });
    IndexColumnsAttributes cols = columns();
    cols.m_columnList = chosen;
    boolean func = false;
    for (int i = 0; i < chosen.size(); i++)
      func |= ((OneIndexColumnAttributes)chosen.elementAt(i)).isExpression();
    cols.m_bFuncIdx = func;
    m_index.setModified(true);
  }

  /** The names of the index's columns, in order. */
  public Vector getIndexColumnNames()
  {
    Vector names = new Vector();
    Vector list = columns().m_columnList;
    for (int i = 0; i < list.size(); i++)
      names.addElement(((OneIndexColumnAttributes)list.elementAt(i)).m_name);
    return names;
  }

  public void setSchemaName(String name) { m_schemaName = name; }
  public void setIndexName(String name) { m_indexName = name; }
  public int getSelectedIndex() { return m_selectedIndex; }
  public void setSelectedIndex(int index) { m_selectedIndex = index; }
  public boolean isXmlTable() { return m_xmlTable; }
  public boolean isTableColumnsEmpty() { return m_tableColumns.isEmpty(); }
  public boolean isShowSpatial() { return m_index.isShowSpatial(); }

  /** Drops the rows (another table is to be indexed). */
  public void removeColumns()
  {
    m_tableColumns.removeAllElements();
    columns().m_columnList = new Vector();
    reset();
  }

  /**
   * Reads the columns of the indexed table (and whether it is an XMLType table); the index's
   * columns keep their order. With populateColExpr the expressions of the function-based index
   * named by setSchemaName and setIndexName are added.
   */
  public void populateTableColumns(boolean populateColExpr) throws SQLException
  {
    EMConnection conn = m_index.getEMConnection();
    Vector indexCols = columns().m_columnList;
    Vector rows = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(IndexSQLList.TableColumns);
      stmt.setString(1, m_index.getOnSchemaName());
      stmt.setString(2, m_index.getOnObjectName());
      rs = stmt.executeQuery();
      while (rs.next())
      {
        OneIndexColumnAttributes col = new OneIndexColumnAttributes(rs.getString(1), rs.getString(3), 0, false);
        for (int i = 0; i < indexCols.size(); i++)
        {
          OneIndexColumnAttributes in = (OneIndexColumnAttributes)indexCols.elementAt(i);
          if (in.m_name.equals(col.m_name))
          {
            col.m_position = i + 1;
            col.m_bDesc = in.m_bDesc;
          }
        }
        rows.addElement(col);
      }
      JDBCUtil.close(stmt, rs);

      stmt = conn.prepareStatement(IndexSQLList.IsXMLTable);
      stmt.setString(1, m_index.getOnSchemaName());
      stmt.setString(2, m_index.getOnObjectName());
      rs = stmt.executeQuery();
      m_xmlTable = rs.next();
      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;

      if (populateColExpr && m_indexName != null)
      {
        stmt = conn.prepareStatement(IndexSQLList.IniFuncIdxExpression);
        stmt.setString(1, m_schemaName);
        stmt.setString(2, m_indexName);
        rs = stmt.executeQuery();
        while (rs.next())
          rows.addElement(new OneIndexColumnAttributes(rs.getString(1), OneIndexColumnAttributes.COLUMN_EXPRESSION,
                                                       rs.getInt(3), rs.getInt(4) == 1));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_tableColumns = rows;
    sync();
    updateIndexColumns();
  }

  /** Adds a row for a column expression (function-based index). */
  public void addColumnExpression()
  {
    m_tableColumns.addElement(new OneIndexColumnAttributes("", OneIndexColumnAttributes.COLUMN_EXPRESSION, 0, false));
    sync();
  }

  public void removeColumnExpressionAt(int index)
  {
    OneIndexColumnAttributes col = getTableColumnAt(index);
    if (col != null && col.isExpression())
    {
      m_tableColumns.removeElementAt(index);
      sync();
      updateIndexColumns();
    }
  }

  /** The table has a column of type SDO_GEOMETRY. */
  public boolean checkForSpatialColumn()
  {
    for (int i = 0; i < m_tableColumns.size(); i++)
      if (SPATIAL_TYPE.equals(getTableColumnAt(i).m_datatype))
        return true;
    return false;
  }

  /** A column of type SDO_GEOMETRY is among the index's columns. */
  public boolean isspatial()
  {
    Vector list = columns().m_columnList;
    for (int i = 0; i < list.size(); i++)
      if (SPATIAL_TYPE.equals(((OneIndexColumnAttributes)list.elementAt(i)).m_datatype))
        return true;
    return false;
  }

  /** An index needs columns; an expression needs its text. */
  public void validate(Hashtable errors)
  {
    Vector list = columns().m_columnList;
    if (list.isEmpty())
      errors.put("columns", "Select at least one column for the index.");
    for (int i = 0; i < m_tableColumns.size(); i++)
      if (m_badOrders.contains(m_tableColumns.elementAt(i)))
        errors.put("order", "The order of a column is not a number.");
    for (int i = 0; i < list.size(); i++)
    {
      OneIndexColumnAttributes col = (OneIndexColumnAttributes)list.elementAt(i);
      if (col.isExpression() && col.m_name.trim().length() == 0)
        errors.put("columnExpression", "A column expression of the index is empty.");
    }
  }

  /**
   * A spatial index is on exactly one SDO_GEOMETRY column; true (and the problem in errors) when
   * it is not.
   */
  public boolean validateSpatial(Hashtable errors)
  {
    Vector list = columns().m_columnList;
    if (isspatial() && list.size() != 1)
    {
      errors.put("spatialColumns", "A spatial index is on one column of type SDO_GEOMETRY.");
      return true;
    }
    return false;
  }
}
