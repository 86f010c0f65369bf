/*
 * Holds the state of one table: general properties, statistics and the attribute objects of its
 * parts. Table keeps two instances, current and original, and initCreating makes the original a
 * clone of the current one. Clone copies every part, so edits in one instance never show in the
 * other. Columns and constraints always exist; IOT and partition attributes stay null until set,
 * and getPrimaryKeyName and clone check for null.
 */
package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsAttributes;
import oracle.sysman.emo.adm.schema.utilities.IOTAttributes;

/**
 * A table: its organization (0 heap, 1 index organized, 4 columnar), whether it is partitioned,
 * temporary (0 no, 1 for the session, 2 for the transaction) or in a cluster, what it is of (0
 * relational, 1 XMLType), its parallel degree (-1 unset), cache, monitoring and row movement
 * (0 default, 1 enabled, 2 disabled), its statistics, and the attributes of its parts: segment,
 * columns, constraints, IOT and partitions. The object number is -1 unless read from the
 * dictionary tables.
 */
public class TableAttributes extends SchemaAttributes implements TableConst
{
  private int m_organization = 0;
  private boolean m_partitioned = false;
  /**
   * Table.isTemporary treats any value other than TEMP_NOT_TEMPORARY as temporary;
   * DBTableInitializer stores the number the dictionary returns.
   */
  private int m_tempType = TEMP_NOT_TEMPORARY;
  /**
   * -1 marks a table not read from the dictionary, such as a new one.
   */
  private long m_objNum = -1L;
  private int m_tableType = NON_OBJECT_TABLE;
  private boolean m_parallel = false;
  /**
   * When true, DBTableInitializer sets the degree to -1 and parallel to true; the setters here do
   * not keep the three fields in step.
   */
  private boolean m_defaultDegree = false;
  /**
   * -1 means no number; Table.getDegree passes it through BeanUtils.suppressValues for display.
   */
  private int m_degree = -1;
  private boolean m_cache = false;
  private boolean m_monitoring = false;
  private byte m_rowMovement = ROW_MOVEMENT_DEFAULT;
  /**
   * A non-empty name makes Table.isClusterTable true; null and empty both mean no cluster.
   */
  private String m_clusterName = null;
  /**
   * Kept as the text the query returned, not parsed as a date.
   */
  private String m_lastAnalyzed = null;
  /**
   * The statistics default to -1, so a new or never analyzed table is told apart from one with
   * zero rows.
   */
  private long m_numRows = -1L;
  private long m_emptyBlocks = -1L;
  private long m_avgSpace = -1L;
  private long m_sampleSize = -1L;
  private long m_avgRowLen = -1L;
  private long m_chainCount = -1L;

  /**
   * Created with the object, so callers reach the column and constraint lists without a null
   * check.
   */
  private TableColumnsAttributes m_columnsAttr = new TableColumnsAttributes();
  private TableConstraintsAttributes m_constraintsAttr = new TableConstraintsAttributes();
  /**
   * Stays null until setTableIOTAttr is called.
   */
  private IOTAttributes m_iotAttr = null;
  private DataPartitionsAttributes m_partitionsAttr = null;

  public TableAttributes()
  {
    // Segment attributes exist from the start; Table.initCreating marks them new and clone copies
    // them.
    setSegmentAttributes(new SchemaObjectSegmentAttributes());
  }

  /**
   * name is the inherited field, which Table.initCreating also reads and writes directly.
   */
  public String getName() { return name; }
  public void setName(String value) { name = value; }

  public int getOrganization() { return m_organization; }
  public void setOrganization(int organization) { m_organization = organization; }
  public boolean isPartitioned() { return m_partitioned; }
  public void setPartitioned(boolean partitioned) { m_partitioned = partitioned; }
  public int getTempType() { return m_tempType; }
  public void setTempType(int type) { m_tempType = type; }
  public long getObjNum() { return m_objNum; }
  public void setObjNum(long num) { m_objNum = num; }
  /** 0 a relational table, 1 an XMLType table. */
  public int getTableType() { return m_tableType; }
  public void setTableType(int type) { m_tableType = type; }
  public boolean getParallel() { return m_parallel; }
  public void setParallel(boolean parallel) { m_parallel = parallel; }
  public boolean getDefaultDegree() { return m_defaultDegree; }
  public void setDefaultDegree(boolean def) { m_defaultDegree = def; }
  public int getDegree() { return m_degree; }
  public void setDegree(int degree) { m_degree = degree; }
  public boolean getCache() { return m_cache; }
  public void setCache(boolean cache) { m_cache = cache; }
  public boolean getMonitoring() { return m_monitoring; }
  public void setMonitoring(boolean monitoring) { m_monitoring = monitoring; }
  public byte getRowMovement() { return m_rowMovement; }
  public void setRowMovement(byte movement) { m_rowMovement = movement; }
  public String getClusterName() { return m_clusterName; }
  public void setClusterName(String name) { m_clusterName = name; }
  public String getLastAnalyzed() { return m_lastAnalyzed; }
  public void setLastAnalyzed(String date) { m_lastAnalyzed = date; }
  public long getNumRows() { return m_numRows; }
  public void setNumRows(long rows) { m_numRows = rows; }
  public long getEmptyBlocks() { return m_emptyBlocks; }
  public void setEmptyBlocks(long blocks) { m_emptyBlocks = blocks; }
  public long getAvgSpace() { return m_avgSpace; }
  public void setAvgSpace(long space) { m_avgSpace = space; }
  public long getSampleSize() { return m_sampleSize; }
  public void setSampleSize(long size) { m_sampleSize = size; }
  public long getAvgRowLen() { return m_avgRowLen; }
  public void setAvgRowLen(long len) { m_avgRowLen = len; }
  public long getChainCount() { return m_chainCount; }
  public void setChainCount(long count) { m_chainCount = count; }

  public TableColumnsAttributes getTableColumnsAttr() { return m_columnsAttr; }
  public void setTableColumnsAttr(TableColumnsAttributes attr) { m_columnsAttr = attr; }
  public TableConstraintsAttributes getConstraintsAttr() { return m_constraintsAttr; }
  public void setConstraintsAttr(TableConstraintsAttributes attr) { m_constraintsAttr = attr; }
  /** The IOT attributes; null until the table is (or is made) index organized. */
  public IOTAttributes getTableIOTAttr() { return m_iotAttr; }
  /**
   * Takes a TableIOTAttributes but stores it as IOTAttributes, the type the getter returns.
   */
  public void setTableIOTAttr(TableIOTAttributes attr) { m_iotAttr = attr; }
  public DataPartitionsAttributes getDataPartitionsAttr() { return m_partitionsAttr; }
  public void setDataPartitionsAttr(DataPartitionsAttributes attr) { m_partitionsAttr = attr; }

  /** The name of the table's primary key constraint, null when it has none. */
  public String getPrimaryKeyName()
  {
    // Null when there are no constraint attributes or no primary key among them.
    OneTableConstraintAttributes pk = (m_constraintsAttr == null) ? null : m_constraintsAttr.getPrimaryKey();
    return (pk == null) ? null : pk.getConstraintName();
  }

  /** A copy with copies of the attributes of its parts. */
  public Object clone()
  {
    // super.clone copies the fields one by one, so each part is then cloned and the copy owns its
    // own objects. Without this, editing a column in the current instance would also change the
    // original kept for comparison, as in Table.getEncryptChanged.
    TableAttributes copy = (TableAttributes)super.clone();
    if (getSegmentAttributes() != null)
      copy.setSegmentAttributes((SchemaObjectSegmentAttributes)getSegmentAttributes().clone());
    if (m_columnsAttr != null)
      copy.m_columnsAttr = (TableColumnsAttributes)m_columnsAttr.clone();
    if (m_constraintsAttr != null)
      copy.m_constraintsAttr = (TableConstraintsAttributes)m_constraintsAttr.clone();
    if (m_iotAttr != null)
      copy.m_iotAttr = (IOTAttributes)m_iotAttr.clone();
    if (m_partitionsAttr != null)
      copy.m_partitionsAttr = (DataPartitionsAttributes)m_partitionsAttr.clone();
    return copy;
  }
}
