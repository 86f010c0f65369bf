package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;

/**
 * One column of a table: name, data type (with its owner for object types), length, precision
 * (-1 unset), character semantics (0 default, 1 byte, 2 char), nullability, default, comment,
 * encryption (allowEncrypted false means the column is encrypted, with algo and salt), its
 * position (colID as in the dictionary, ordinal as in the list), key and constraint flags, and the
 * storage of what it holds (LOB, nested table, XMLType, spatial metadata).
 */
public class OneTableColumnAttributes extends ComponentAttributes implements TableConst
{
  private TableColumnsAttributes m_parent = null;
  private String m_columnName = "";
  private String m_schemaName = "";
  private String m_datatype = DATA_TYPES[VARCHAR2];
  private short m_nonStandardColumnType = 0;
  private short m_length = -1;
  private short m_precision = -1;
  private byte m_charUsed = DEFAULT_SEMANTICS;
  private boolean m_allowNull = true;
  private boolean m_allowEncrypted = true;
  private String m_algo = null;
  private boolean m_colSalt = true;
  private String m_defaultValue = "";
  private String m_comment = "";
  private short m_colID = 0;
  private short m_ordinal = 0;
  private boolean m_new = true;
  private boolean m_newConstraint = true;
  private boolean m_changed = false;
  private boolean m_primaryKeyCol = false;
  private boolean m_uniqueKeyCol = false;
  private String m_constraintName = null;
  private boolean m_generatedConstraintName = false;
  private String m_nestedTableName = "";
  private boolean m_newNested = true;
  private String m_clobNameForXMLTypeColumn = null;
  private LobSegmentAttributes m_lobAttrs = null;
  private TableSpatialAttributes m_spatialAttrs = null;
  private XmlTypeTableAttributes m_xmlTypeAttribs = null;

  public OneTableColumnAttributes()
  {
  }

  /** A new (blank) column of the given column list. */
  public OneTableColumnAttributes(TableColumnsAttributes parent)
  {
    m_parent = parent;
  }

  /**
   * What the column holds: 7 XMLType, 6 spatial (SDO_GEOMETRY), 1 a LOB, 0 a standard type; a
   * type of a schema is 2 a nested table, 3 a varray, 4 an object type once read, else 5.
   */
  public short getColumnType()
  {
    String type = (m_datatype == null) ? "" : m_datatype.trim().toUpperCase();
    if (type.equals(DATA_TYPES[XMLTYPE]) && m_nonStandardColumnType == 0)
      return COL_XML_TYPE;
    if (type.equals("SDO_GEOMETRY"))
      return COL_SPATIAL;
    if (type.equals(DATA_TYPES[BLOB]) || type.equals(DATA_TYPES[CLOB]) || type.equals(DATA_TYPES[NCLOB]))
      return COL_STANDARD_LOB;
    if (m_nonStandardColumnType >= COL_NESTED_TABLE && m_nonStandardColumnType <= COL_OBJECT_TYPE)
      return m_nonStandardColumnType;
    for (int i = 0; i < DATA_TYPES.length; i++)
      if (type.startsWith(DATA_TYPES[i]))
        return COL_STANDARD;
    return COL_NON_STANDARD;
  }

  public short getNonStandardColumnType() { return m_nonStandardColumnType; }
  public void setNonStandardColumnType(short type) { m_nonStandardColumnType = type; }

  public String getColumnName() { return m_columnName; }
  public void setColumnName(String name) { m_columnName = name; }
  /** The owner of the column's type (empty for built-in types). */
  public String getSchemaName() { return (m_schemaName == null) ? "" : m_schemaName; }
  public void setSchemaName(String name) { m_schemaName = name; }
  public String getDatatype() { return m_datatype; }
  public void setDatatype(String type) { m_datatype = type; }
  public short getLength() { return m_length; }
  public void setLength(short length) { m_length = length; }
  public short getPrecision() { return m_precision; }
  public void setPrecision(short precision) { m_precision = precision; }
  public byte getCharUsed() { return m_charUsed; }
  public void setCharUsed(byte used) { m_charUsed = used; }
  public boolean getAllowNull() { return m_allowNull; }
  public void setAllowNull(boolean allow) { m_allowNull = allow; }
  /** False when the column is encrypted. */
  public boolean getAllowEncrypted() { return m_allowEncrypted; }
  public void setAllowEncrypted(boolean allow) { m_allowEncrypted = allow; }
  public String getAlgo() { return m_algo; }
  public void setAlgo(String algo) { m_algo = algo; }
  public boolean getColSalt() { return m_colSalt; }
  public void setColSalt(boolean salt) { m_colSalt = salt; }
  public String getDefaultValue() { return m_defaultValue; }
  public void setDefaultValue(String value) { m_defaultValue = value; }
  public String getComment() { return m_comment; }
  public void setComment(String comment) { m_comment = comment; }
  public short getColID() { return m_colID; }
  public void setColID(short id) { m_colID = id; }
  public short getOrdinal() { return m_ordinal; }
  public void setOrdinal(short ordinal) { m_ordinal = ordinal; }
  /** The column is not in the database yet. */
  public boolean getNew() { return m_new; }
  public void setNew(boolean isNew) { m_new = isNew; }
  /** Its NOT NULL constraint is not in the database yet. */
  public boolean getNewConstraint() { return m_newConstraint; }
  public void setNewConstraint(boolean isNew) { m_newConstraint = isNew; }
  public boolean getChanged() { return m_changed; }
  public void setChanged(boolean changed) { m_changed = changed; }
  public boolean getPrimaryKeyCol() { return m_primaryKeyCol; }
  public void setPrimaryKeyCol(boolean key) { m_primaryKeyCol = key; }
  public boolean getUniqueKeyCol() { return m_uniqueKeyCol; }
  public void setUniqueKeyCol(boolean key) { m_uniqueKeyCol = key; }
  /** The name of its NOT NULL (column level) constraint. */
  public String getConstraintName() { return m_constraintName; }
  public void setConstraintName(String name) { m_constraintName = name; }
  public boolean getGeneratedConstraintName() { return m_generatedConstraintName; }
  public void setGeneratedConstraintName(boolean generated) { m_generatedConstraintName = generated; }
  public String getNestedTableName() { return m_nestedTableName; }
  public void setNestedTableName(String name) { m_nestedTableName = name; }
  public boolean getNewNested() { return m_newNested; }
  public void setNewNested(boolean isNew) { m_newNested = isNew; }
  /** The hidden CLOB column holding an XMLType column stored as CLOB. */
  public String getClobNameForXMLTypeColumn() { return m_clobNameForXMLTypeColumn; }
  public void setClobNameForXMLTypeColumn(String name) { m_clobNameForXMLTypeColumn = name; }
  public LobSegmentAttributes getLobAttrs() { return m_lobAttrs; }
  public void setLobAttrs(LobSegmentAttributes attrs) { m_lobAttrs = attrs; }
  /** The LOB of the column is stored as a SecureFile. */
  public boolean getSecureLobCol() { return m_lobAttrs != null && m_lobAttrs.getSecureLob(); }
  public TableSpatialAttributes getSpatialAttrs() { return m_spatialAttrs; }
  public void setSpatialAttrs(TableSpatialAttributes attrs) { m_spatialAttrs = attrs; }
  public XmlTypeTableAttributes getXmlTypeAttribs() { return m_xmlTypeAttribs; }
  public void setXmlTypeAttribs(XmlTypeTableAttributes attrs) { m_xmlTypeAttribs = attrs; }
  /** The column list the column was added to, if any. */
  public TableColumnsAttributes getParent() { return m_parent; }

  /** A copy with copies of its LOB, spatial and XMLType attributes. */
  public Object clone()
  {
    OneTableColumnAttributes copy = (OneTableColumnAttributes)super.clone();
    if (m_lobAttrs != null)
      copy.m_lobAttrs = (LobSegmentAttributes)m_lobAttrs.clone();
    if (m_spatialAttrs != null)
      copy.m_spatialAttrs = (TableSpatialAttributes)m_spatialAttrs.clone();
    if (m_xmlTypeAttribs != null)
      copy.m_xmlTypeAttribs = (XmlTypeTableAttributes)m_xmlTypeAttribs.clone();
    return copy;
  }
}
