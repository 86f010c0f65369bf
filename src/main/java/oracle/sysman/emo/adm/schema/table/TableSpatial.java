/*
 * Gives the spatial metadata of one column a component of its own, with the table as parent. Its
 * attributes are stored in the column's entry of the current and original column lists, located by
 * index on every call, and current ones with default dimensions are created on first read. Nothing
 * is read from the database. SQL comes from a shared TableSpatialSQLGenerator, whose statement
 * methods are called with this object.
 */
package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The spatial metadata of one SDO_GEOMETRY column of a table: its attributes are the column's
 * spatial attributes in the table's current and original column lists.
 */
public class TableSpatial extends ComponentDBObject
{
  /**
   * One generator is shared by every spatial column.
   */
  private static final TableSpatialSQLGenerator s_generator = new TableSpatialSQLGenerator();
  private final TableColumns m_columns;
  private final int m_index;

  public TableSpatial(TableColumns columns, int index)
  {
    m_columns = columns;
    m_index = index;
    // The parent is the table, not the column list.
    setParentAdminObject(columns.getTable());
  }

  private OneTableColumnAttributes column(ComponentAttributes cols)
  {
    // The index is not range-checked here, so it must address an existing column.
    return (cols == null) ? null : ((TableColumnsAttributes)cols).getColumnAt(m_index);
  }

  public ComponentAttributes getCurrentAttributes()
  {
    OneTableColumnAttributes col = column(m_columns.getCurrentAttributes());
    if (col == null)
      return null;
    // Created on first read with the default X and Y dimensions, and the column name is synced on
    // each read so renames carry over.
    if (col.getSpatialAttrs() == null)
      col.setSpatialAttrs(new TableSpatialAttributes());
    col.getSpatialAttrs().setColumnName(col.getColumnName());
    return col.getSpatialAttrs();
  }

  public ComponentAttributes getOriginalAttributes()
  {
    OneTableColumnAttributes col = column(m_columns.getOriginalAttributes());
    // A new column has no metadata in the database, so it reports no original attributes.
    return (col == null || col.getNew()) ? null : col.getSpatialAttrs();
  }

  public void setCurrentAttributes(ComponentAttributes attr)
  {
    OneTableColumnAttributes col = column(m_columns.getCurrentAttributes());
    if (col != null)
      col.setSpatialAttrs((TableSpatialAttributes)attr);
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    OneTableColumnAttributes col = column(m_columns.getOriginalAttributes());
    if (col != null)
      col.setSpatialAttrs((TableSpatialAttributes)attr);
  }

  /**
   * Left empty because getCurrentAttributes creates the attributes when they are needed.
   */
  protected void setCurrentAndOriginal()
  {
  }

  /** The metadata is given on the page; it is not read. */
  public EMObjectInitializer getInitializer()
  {
    return null;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return s_generator;
  }
}
