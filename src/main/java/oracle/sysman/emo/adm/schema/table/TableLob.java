/*
 * Maps one LOB column of a table, or at index -1 the table-wide default LOB settings, onto the
 * table's column attribute lists. The current and original attributes are looked up through
 * TableColumns each time rather than stored, so they follow changes to those lists. Missing
 * current LOB attributes are created on read, marked new like their column. Both initializers are
 * pointed at this object so that what they read lands in the same column entry.
 */
package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.utilities.LobSegment;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;

/**
 * The LOB storage of one column of a table (or, at position -1, of an XMLType table's document):
 * its attributes are the column's LOB attributes, in the table's current and original column
 * lists; they are read by DBTableLobInitializer.
 */
public class TableLob extends LobSegment
{
  private final TableColumns m_columns;
  /**
   * The column's position in the column lists; -1 selects the default LOB attributes.
   */
  private final int m_index;
  private DBTableLobInitializer m_initializer = null;

  public TableLob(Table table, TableColumns columns, int index)
  {
    super(table);
    m_columns = columns;
    m_index = index;
  }

  private OneTableColumnAttributes column(TableColumnsAttributes cols)
  {
    // Returns null for a negative index or when there is no column list.
    return (cols == null || m_index < 0) ? null : cols.getColumnAt(m_index);
  }

  public ComponentAttributes getCurrentAttributes()
  {
    TableColumnsAttributes cols = (TableColumnsAttributes)m_columns.getCurrentAttributes();
    // For index -1 the lists' default LOB attributes are used instead of a column's.
    if (m_index < 0)
      return (cols == null) ? null : cols.getLobDefaultAttrs();
    OneTableColumnAttributes col = column(cols);
    if (col == null)
      return null;
    // Only the current side is created on demand, with the column's new flag copied, so an
    // original that is still null marks a LOB not yet read.
    if (col.getLobAttrs() == null)
    {
      LobSegmentAttributes attrs = new LobSegmentAttributes(col.getColumnName());
      attrs.setNew(col.getNew());
      col.setLobAttrs(attrs);
    }
    // The LOB item is reset to the column name on each read, so a renamed column is followed.
    col.getLobAttrs().setLobItem(col.getColumnName());
    return col.getLobAttrs();
  }

  public ComponentAttributes getOriginalAttributes()
  {
    TableColumnsAttributes cols = (TableColumnsAttributes)m_columns.getOriginalAttributes();
    if (m_index < 0)
      return (cols == null) ? null : cols.getLobDefaultAttrs();
    OneTableColumnAttributes col = column(cols);
    return (col == null) ? null : col.getLobAttrs();
  }

  public void setCurrentAttributes(ComponentAttributes attr)
  {
    TableColumnsAttributes cols = (TableColumnsAttributes)m_columns.getCurrentAttributes();
    // Unlike the original side, the current list is not checked for null here.
    if (m_index < 0)
      cols.setLobDefaultAttrs((LobSegmentAttributes)attr);
    else if (column(cols) != null)
      column(cols).setLobAttrs((LobSegmentAttributes)attr);
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    TableColumnsAttributes cols = (TableColumnsAttributes)m_columns.getOriginalAttributes();
    // With no original list there is nowhere to store the attributes, so the call does nothing.
    if (cols == null)
      return;
    if (m_index < 0)
      cols.setLobDefaultAttrs((LobSegmentAttributes)attr);
    else if (column(cols) != null)
      column(cols).setLobAttrs((LobSegmentAttributes)attr);
  }

  public EMObjectInitializer getInitializer()
  {
    if (m_initializer == null)
    {
      m_initializer = new DBTableLobInitializer();
      // The initializer reads into this LOB's attributes.
      m_initializer.setSegment(this);
    }
    return m_initializer;
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    DBTableLobXmlInitializer initializer = DBTableLobXmlInitializer.instance();
    // The shared instance is re-pointed on every call, so it works on whichever LOB asked last.
    initializer.setSegment(this);
    return initializer;
  }

  /** The LOB (or its column) is not in the database yet. */
  public boolean getNew()
  {
    OneTableColumnAttributes col = column((TableColumnsAttributes)m_columns.getCurrentAttributes());
    LobSegmentAttributes attrs = (LobSegmentAttributes)getCurrentAttributes();
    // True if either the column or its LOB attributes are new; a column added in the editor makes
    // its LOB new even when the attributes were not marked.
    return (col != null && col.getNew()) || (attrs != null && attrs.getNew());
  }
}
