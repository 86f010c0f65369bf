package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.UIXDataSource;

/**
 * The columns table of a table's general page: one row per column of the table (its current
 * column attributes), with the cells name (0), data type (1), size (2), scale (3), not null (4,
 * Boolean), default value (5) and encrypted (6, Boolean). Values set on a cell go to the column.
 */
public class TableColumnDataSource extends UIXDataSource implements TableConst
{
  public static final int NAME_COL = 0;
  public static final int DATATYPE_COL = 1;
  public static final int SIZE_COL = 2;
  public static final int SCALE_COL = 3;
  public static final int NOT_NULL_COL = 4;
  public static final int DEFAULT_COL = 5;
  public static final int ENCRYPTED_COL = 6;

  private static final String[] COLUMN_NAMES =
    { "name", "dataType", "size", "scale", "notNull", "defaultValue", "encrypted" };

  private final TableColumns m_columns;
  private PageInfo m_pageInfo = null;

  public TableColumnDataSource(TableColumns columns)
  {
    super(COLUMN_NAMES.length);
    m_columns = columns;
    setBlockSize(10);
  }

  private TableColumnsAttributes attrs()
  {
    return (TableColumnsAttributes)m_columns.getCurrentAttributes();
  }

  /** The rows follow the table's columns as they are now. */
  private void sync()
  {
    setRowCountInteger(attrs().getColumnCount());
  }

  public String[] getColumnNames()
  {
    return COLUMN_NAMES.clone();
  }

  public int getRowCount()
  {
    sync();
    return super.getRowCount();
  }

  public int getLength()
  {
    return getRowCount();
  }

  public TableColumns getTableColumns()
  {
    return m_columns;
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    OneTableColumnAttributes col = attrs().getColumnAt(rowIndex);
    if (col == null)
      return null;
    switch (columnIndex)
    {
      case NAME_COL: return col.getColumnName();
      case DATATYPE_COL: return col.getDatatype();
      case SIZE_COL: return (col.getLength() < 0) ? "" : String.valueOf(col.getLength());
      case SCALE_COL: return (col.getPrecision() < 0) ? "" : String.valueOf(col.getPrecision());
      case NOT_NULL_COL: return Boolean.valueOf(!col.getAllowNull());
      case DEFAULT_COL: return col.getDefaultValue();
      case ENCRYPTED_COL: return Boolean.valueOf(!col.getAllowEncrypted());
      default: return null;
    }
  }

  /** A cell's value goes to the column: texts for the first cells, Boolean or "true"/"on" for the flags. */
  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    sync();
    OneTableColumnAttributes col = attrs().getColumnAt(rowIndex);
    if (col == null)
      return;
    String text = (value == null) ? "" : value.toString().trim();
    switch (columnIndex)
    {
      case NAME_COL:
        col.setColumnName(text);
        break;
      case DATATYPE_COL:
        col.setDatatype(text);
        break;
      case SIZE_COL:
        col.setLength(text.length() == 0 ? (short)-1 : Short.parseShort(text));
        break;
      case SCALE_COL:
        col.setPrecision(text.length() == 0 ? (short)-1 : Short.parseShort(text));
        break;
      case NOT_NULL_COL:
        col.setAllowNull(!flag(value));
        break;
      case DEFAULT_COL:
        col.setDefaultValue(text);
        break;
      case ENCRYPTED_COL:
        col.setAllowEncrypted(!flag(value));
        break;
      default:
        break;
    }
    m_columns.setModified(true);
  }

  private static boolean flag(Object value)
  {
    if (value instanceof Boolean)
      return ((Boolean)value).booleanValue();
    String text = (value == null) ? "" : value.toString().trim();
    return text.equalsIgnoreCase("true") || text.equalsIgnoreCase("on") || text.equals("1");
  }

  /** The encryption algorithm chosen for the table's encrypted columns. */
  public void encryptionAlgoSetting(String algorithm)
  {
    attrs().setEncryptionAlgo(algorithm);
  }

  /** The selected column is of type SDO_GEOMETRY (its page shows the spatial metadata). */
  public boolean isSpatialtype()
  {
    OneTableColumnAttributes col = attrs().getSelectedColumn();
    return col != null && col.getColumnType() == COL_SPATIAL;
  }
}
