package oracle.sysman.emo.adm.schema.table;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;

/**
 * The columns of a table, edited with it: their attributes are part of the table's attributes,
 * read by DBTableColumnsInitializer. How the table is defined (0 by its columns, 1 by a query,
 * 3 as an XMLType table) decides what its create statement holds. The LOB storage and spatial
 * metadata of a column are components of their own, made for the column's position on first use.
 */
public class TableColumns extends ComponentDBObject implements TableConst
{
  private TableColumnsSQLGenerator m_sqlGenerator = null;
  private Hashtable m_lobs = new Hashtable();
  private Hashtable m_spatials = new Hashtable();
  private TableLob m_defaultLob = null;

  public TableColumns(Table table)
  {
    setup(table);
  }

  Table getTable()
  {
    return (Table)getParentAdminObject();
  }

  public ComponentAttributes getCurrentAttributes()
  {
    TableAttributes attrs = (TableAttributes)getTable().getCurrentAttributes();
    return (attrs == null) ? null : attrs.getTableColumnsAttr();
  }

  public ComponentAttributes getOriginalAttributes()
  {
    TableAttributes attrs = (TableAttributes)getTable().getOriginalAttributes();
    return (attrs == null) ? null : attrs.getTableColumnsAttr();
  }

  public void setCurrentAttributes(ComponentAttributes attr)
  {
    ((TableAttributes)getTable().getCurrentAttributes()).setTableColumnsAttr((TableColumnsAttributes)attr);
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    TableAttributes orig = (TableAttributes)getTable().getOriginalAttributes();
    if (orig != null)
      orig.setTableColumnsAttr((TableColumnsAttributes)attr);
  }

  protected void setCurrentAndOriginal()
  {
  }

  public EMObjectInitializer getInitializer()
  {
    return new DBTableColumnsInitializer();
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    return DBTableColumnsXmlInitializer.instance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    if (m_sqlGenerator == null)
      m_sqlGenerator = new TableColumnsSQLGenerator();
    return m_sqlGenerator;
  }

  private TableColumnsAttributes current()
  {
    return (TableColumnsAttributes)getCurrentAttributes();
  }

  private TableColumnsAttributes original()
  {
    TableColumnsAttributes orig = (TableColumnsAttributes)getOriginalAttributes();
    return (orig == null) ? new TableColumnsAttributes() : orig;
  }

  // how the table is defined, and its encryption

  public int getDefinedUsing()
  {
    return current().getDefinedUsing();
  }

  public void setDefinedUsing(int value)
  {
    current().setDefinedUsing(value);
  }

  public String getEncryptionAlgo()
  {
    String algo = current().getEncryptionAlgo();
    return (algo == null) ? "Default Algorithm(AES192)" : algo;
  }

  public String getSeed()
  {
    String seed = current().getSeed();
    return (seed == null) ? "" : seed;
  }

  public String getConfirmSeed()
  {
    String seed = current().getConfirmSeed();
    return (seed == null) ? "" : seed;
  }

  /** "1" when the key is given by a seed, "0" when the database makes it. */
  public String getKeySelect()
  {
    String select = current().getKeySelect();
    return (select == null) ? "0" : select;
  }

  // the columns

  public int getNumberColumns()
  {
    return current().getColumnCount();
  }

  /** The number of columns the table had when read. */
  public int getOriginalNumberColumns()
  {
    TableColumnsAttributes orig = (TableColumnsAttributes)getOriginalAttributes();
    return (orig == null) ? 0 : orig.getColumnCount();
  }

  public OneTableColumnAttributes getColumnAt(int index)
  {
    return current().getColumnAt(index);
  }

  /** The column of that name, null for none. */
  public OneTableColumnAttributes getColumn(String name)
  {
    for (int i = 0; i < current().getColumnCount(); i++)
    {
      OneTableColumnAttributes col = current().getColumnAt(i);
      if (col != null && name != null && name.equals(col.getColumnName()))
        return col;
    }
    return null;
  }

  /** The column as read that has the ordinal, null for none (a new column). */
  public OneTableColumnAttributes getOrigColumn(short ordinal)
  {
    TableColumnsAttributes orig = original();
    for (int i = 0; i < orig.getColumnCount(); i++)
    {
      OneTableColumnAttributes col = orig.getColumnAt(i);
      if (col != null && col.getOrdinal() == ordinal)
        return col;
    }
    return null;
  }

  // XMLType table

  /**
   * The XMLType attributes of the table (defined as an XMLType table), made when asked for
   * (create) and not there yet.
   */
  public XmlTypeTableAttributes getXmlTypeTableAttrs(boolean create)
  {
    OneTableColumnAttributes first = current().getColumnAt(0);
    if (first == null)
      return null;
    if (first.getXmlTypeAttribs() == null && create)
      first.setXmlTypeAttribs(new XmlTypeTableAttributes());
    return first.getXmlTypeAttribs();
  }

  /** The storage of an XMLType table's (CLOB or binary) XML document. */
  public TableLob getDefaultLob()
  {
    if (m_defaultLob == null)
    {
      if (current().getLobDefaultAttrs() == null)
        current().setLobDefaultAttrs(new LobSegmentAttributes("XMLDATA"));
      m_defaultLob = new TableLob(getTable(), this, -1);
    }
    return m_defaultLob;
  }

  /** The LOB storage of the column at the index. */
  public TableLob getLob(int index)
  {
    Integer key = Integer.valueOf(index);
    TableLob lob = (TableLob)m_lobs.get(key);
    if (lob == null)
    {
      lob = new TableLob(getTable(), this, index);
      m_lobs.put(key, lob);
    }
    return lob;
  }

  // spatial columns

  public boolean hasSpatialColumns()
  {
    return getIndexsOfSpatialColumns().size() > 0;
  }

  /** The positions (Integer) of the columns of type SDO_GEOMETRY. */
  public Vector getIndexsOfSpatialColumns()
  {
    Vector indexes = new Vector();
    TableColumnsAttributes curr = current();
    for (int i = 0; i < curr.getColumnCount(); i++)
    {
      OneTableColumnAttributes col = curr.getColumnAt(i);
      if (col != null && col.getColumnType() == COL_SPATIAL && col.getColumnName() != null
          && col.getColumnName().length() > 0)
        indexes.addElement(Integer.valueOf(i));
    }
    return indexes;
  }

  /** The spatial metadata of the column at the index. */
  public TableSpatial getUISpatial(int index)
  {
    Integer key = Integer.valueOf(index);
    TableSpatial spatial = (TableSpatial)m_spatials.get(key);
    if (spatial == null)
    {
      spatial = new TableSpatial(this, index);
      m_spatials.put(key, spatial);
    }
    return spatial;
  }

  // SQL parts

  private TableColumnsSQLGenerator generator()
  {
    return (TableColumnsSQLGenerator)getSQLGenerator();
  }

  public String getCreateNestedTableColumnSQL(boolean isCreating)
  {
    return generator().getCreateNestedTableColumnSQL(this, isCreating);
  }

  public String getAddColumnSQL()
  {
    return generator().getAddColumnSQL(this);
  }

  public String getModifyColumnSQL()
  {
    return generator().getModifyColumnSQL(this);
  }

  public String getDropColumnSQL()
  {
    return generator().getDropColumnSQL(this);
  }

  public String getXmlTypeColumnAttribSQL(boolean createFlag)
  {
    return TableColumnsSQLGenerator.getXmlTypeColumnAttribSQL(this, createFlag);
  }
}
