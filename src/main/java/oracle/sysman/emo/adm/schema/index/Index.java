/*
 * Builds an index's attributes and reads an existing index from the dictionary. The constructor
 * creates the current attributes with empty segment and column attributes, clones them as the
 * original values, and then attaches an IndexSegment, so the segment is always present. The
 * inherited initialize step runs first; for an existing index, the segment and then any partitions
 * are read after it. The nested Initializer runs one general query, then reads the columns (tables
 * only), then expressions that overwrite column slots, then bitmap join tables and joining
 * columns. The spatial part, partitions and column data sources are created only when first asked
 * for.
 */
package oracle.sysman.emo.adm.schema.index;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * An index on a table (or cluster), with its parts as components: segment (and index options),
 * spatial parameters, partitions. An existing index is read from the dictionary (IndexSQLList:
 * general properties, columns or expressions, bitmap join conditions); CREATE and ALTER INDEX
 * come from IndexSQLGenerator. The kind of index (IndexAttributes' index type) is bTreeIndex,
 * bitmapIndex, xmlIndex, textIndex or spatialIndex.
 */
public class Index extends SchemaObject
{
  /**
   * Created in the constructor and never replaced, so getTablespace and setTablespace can delegate
   * to it without a null check.
   */
  IndexSegment m_seg = null;
  DataPartitions m_partitions = null;

  private IndexSpatial m_spatial = null;
  private IndexColumnDataSource m_columnDS = null;
  private JoinIndexColumnsDataSource m_joinDS = null;
  private String m_eventType = null;
  /**
   * Compared with isOnTable in getIndexColumnDS; getIndexColumnDS never updates it, so it changes
   * only through setLastOnTable.
   */
  private boolean m_lastOnTable = true;
  private boolean m_showSpatial = false;
  private String m_indexedTablePage = null;

  public Index()
  {
    // The segment and column attributes are set before the clone, so the original values start
    // with their own entries for both.
    IndexAttributes curr = new IndexAttributes();
    curr.setSegmentAttributes(new SchemaObjectSegmentAttributes());
    curr.m_indColAttr = new IndexColumnsAttributes();
    setCurrentAttributes(curr);
    setOriginalAttributes((IndexAttributes)curr.clone());
    // The segment is made after the attributes exist, because it is built over this index.
    m_seg = new IndexSegment(this);
  }

  private IndexAttributes current()
  {
    return (IndexAttributes)getCurrentAttributes();
  }

  public String getDBObjectType()
  {
    return "INDEX";
  }

  public EMObjectInitializer getInitializer()
  {
    return new Initializer();
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    return DBIndexXmlInitializer.instance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return IndexSQLGenerator.getInstance();
  }

  /** Reads the index, then (editing) its segment and, when partitioned, its partitions. */
  public void initialize() throws AdminObjectException
  {
    // Returning early keeps repeated calls from reading the segment and partitions again.
    if (isInitialized())
      return;
    super.initialize();
    // Only an existing index has a segment and partitions to read; partitions are read only when
    // the general query flagged the index as partitioned.
    if (isEditing())
    {
      m_seg.initialize();
      if (isPartitioned())
        getDataPartitions().initialize();
    }
  }

  /** A new index is in the creating user's schema. */
  protected void initCreating()
  {
    IndexAttributes attrs = current();
    // The schema is filled only when it is empty and a connection exists; getDefaultUser still
    // returns null if reading the user name fails, so the schema can stay null.
    if ((attrs.getSchemaName() == null || attrs.getSchemaName().length() == 0) && getEMConnection() != null)
      attrs.setSchemaName(getDefaultUser(null));
    // A new index starts with an empty name rather than null.
    if (attrs.name == null)
      attrs.name = "";
    attrs.getSegmentAttributes().setNew(true);
    // The original values are cloned after these defaults are set, so current and original start
    // out equal for a new index.
    setOriginalAttributes((IndexAttributes)attrs.clone());
  }

  // parts

  public IndexSegment getIndexSegment() { return m_seg; }

  public IndexSpatial getIndexSpatial()
  {
    if (m_spatial == null)
      m_spatial = new IndexSpatial(this);
    return m_spatial;
  }

  public DataPartitions getDataPartitions()
  {
    if (m_partitions == null)
      m_partitions = new DataPartitions(this);
    return m_partitions;
  }

  public OneDataPartitionAttributes getSubpartition(String name, String partitionName)
  {
    return getDataPartitions().getSubpartition(name, partitionName);
  }

  /** The columns of the indexed table to choose the index's from (made when first asked). */
  public IndexColumnDataSource getIndexColumnDS()
  {
    // The data source is rebuilt when it is missing or when the on-table flag differs from
    // m_lastOnTable, so switching between table and cluster gives a fresh column list.
    if (m_columnDS == null || m_lastOnTable != isOnTable())
      m_columnDS = new IndexColumnDataSource(this);
    return m_columnDS;
  }

  public JoinIndexColumnsDataSource getJoinIndexColumnsDS()
  {
    if (m_joinDS == null)
      m_joinDS = new JoinIndexColumnsDataSource(this);
    return m_joinDS;
  }

  // the indexed object

  public String getOnSchemaName() { return current().m_onSchemaName; }
  public void setOnSchemaName(String name) { current().m_onSchemaName = name; }
  public String getOnObjectName() { return current().m_onObjectName; }
  public void setOnObjectName(String name) { current().m_onObjectName = name; }
  /** "schema.object" of the indexed table or cluster. */
  public String getOnSchemaAndObject() { return getOnSchemaName() + "." + getOnObjectName(); }
  public boolean isOnTable() { return current().m_bOnTable; }
  public void setOnTable(boolean onTable) { current().m_bOnTable = onTable; }
  /** Whether the column choice was last made for a table (a cluster has none). */
  public boolean getLastOnTable() { return m_lastOnTable; }
  public void setLastOnTable(boolean onTable) { m_lastOnTable = onTable; }
  public String getIndexedTablePage() { return m_indexedTablePage; }
  public void setIndexedTablePage(String url) { m_indexedTablePage = url; }
  /** The event the index's page was last reached with. */
  public String getEventType() { return m_eventType; }
  public void setEventType(String event) { m_eventType = event; }

  // kind and options

  public boolean isPartitioned() { return current().isPartitioned(); }
  public boolean hidePartitions() { return current().getHidePartitions(); }
  public void setHidePartitions(boolean hide) { current().setHidePartitions(hide); }
  public boolean isBitmapIndex() { return "bitmapIndex".equals(current().getIndexType()); }
  public boolean isBitmapJoinIndex() { return current().m_bBitmapJoin; }
  public boolean isXMLIndex() { return "xmlIndex".equals(current().getIndexType()); }
  public boolean isTextIndex() { return "textIndex".equals(current().getIndexType()); }
  public boolean isFunctionalIndex() { return current().m_indColAttr != null && current().isFunctionalIndex(); }
  public String getXmlTypeColumnName() { return current().getXmlTypeColumnName(); }
  public boolean isSpatial() { return current().isSpatial(); }
  public void setIsSpatial(boolean spatial) { current().setIsSpatial(spatial); }
  /** The spatial choices are shown (the indexed table has an SDO_GEOMETRY column). */
  public boolean isShowSpatial() { return m_showSpatial; }
  public void setShowSpatial(boolean show) { m_showSpatial = show; }
  /** The statements are those of a spatial index (a new one on a spatial column, or one read). */
  public boolean useSpatialSQLGenerator() { return isSpatial(); }
  public boolean isOnline() { return current().m_bOnline; }
  public void setOnline(boolean online) { current().m_bOnline = online; }
  public boolean isComputeStatistics() { return current().m_bComputeStatistics; }
  public void setComputeStatistics(boolean compute) { current().m_bComputeStatistics = compute; }
  public String getTablespace() { return m_seg.getTablespace(); }
  public void setTablespace(String tablespace) throws AdminObjectException
  {
    m_seg.setTablespace(tablespace);
  }

  /**
   * Reads an index (IndexSQLList.IniIndex9i or IniIndex81): the object it is on, kind,
   * uniqueness, status, partitioning, function-based state, parallel degree, compression and
   * statistics; then its columns (or expressions) and, for a bitmap join index, its joins.
   */
  static class Initializer extends EMObjectInitializer
  {
    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
      IndexAttributes attrs = (IndexAttributes)attributes;
      // The queries bind the original name, so an index renamed on the page is still found under
      // the name it was read with.
      if (attrs.getOrigObjName() == null)
        attrs.setOrigObjName(attrs.name);
      if (conn == null)
        throw new AdminObjectException("Failed initialize Index object: no connection");
      // The 9i query returns a 23rd column (the bitmap join flag), which is read below only when
      // v9 is true.
      boolean v9 = conn.isVersionEqualOrHigher("9.0");
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(v9 ? IndexSQLList.IniIndex9i : IndexSQLList.IniIndex81);
        stmt.setString(1, attrs.getSchemaName());
        stmt.setString(2, attrs.getOrigObjName());
        rs = stmt.executeQuery();
        // With no matching row the read stops with an exception naming schema.name, and the
        // finally block closes the statement.
        if (!rs.next())
          throw new AdminObjectException("Failed initialize Index object: index " + attrs.getSchemaName() + "."
                                         + attrs.getOrigObjName() + " not found");
        // Only "CLUSTER" in column 1 marks a cluster index; any other value, including null, means
        // the index is on a table.
        attrs.m_bOnTable = !"CLUSTER".equalsIgnoreCase(rs.getString(1));
        attrs.m_onSchemaName = rs.getString(2);
        attrs.m_onObjectName = rs.getString(3);
        attrs.m_bUnique = rs.getInt(4) == 1;
        // String.valueOf turns a null type into "null", which falls through to bTreeIndex. Because
        // BITMAP is tested first, "FUNCTION-BASED BITMAP" becomes bitmapIndex.
        String type = String.valueOf(rs.getString(5)).toUpperCase();
        if (type.indexOf("BITMAP") >= 0)
          attrs.setIndexType("bitmapIndex");
        else if (type.indexOf("XMLINDEX") >= 0)
          attrs.setIndexType("xmlIndex");
        else if (type.indexOf("CONTEXT") >= 0)
          attrs.setIndexType("textIndex");
        else if (type.indexOf("SPATIAL") >= 0)
        {
          attrs.setIndexType("spatialIndex");
          attrs.setIsSpatial(true);
        }
        else
          attrs.setIndexType("bTreeIndex");
        // For example, "NORMAL/REV" gives a bTreeIndex with m_bReverse true.
        attrs.m_bReverse = type.endsWith("/REV");
        attrs.m_status = rs.getString(6);
        // Any status other than UNUSABLE, null included, counts as usable.
        attrs.m_bUsable = !"UNUSABLE".equalsIgnoreCase(attrs.m_status);
        attrs.m_bPartitioned = rs.getInt(7) == 1;
        attrs.m_bFunctionalIndex = rs.getInt(8) == 1;
        attrs.m_bFunctionalIndexEnabled = rs.getInt(9) == 1;
        // The value "DEFAULT" gives degree -1 and parallel; "4" gives 4 and parallel; "1" gives 1
        // and not parallel. Null becomes "null", which toInt turns into -1 without parallel.
        String degree = String.valueOf(rs.getString(10)).trim();
        attrs.m_bDefaultDegree = degree.equalsIgnoreCase("DEFAULT");
        attrs.m_degree = attrs.m_bDefaultDegree ? -1 : toInt(degree);
        attrs.m_bParallel = attrs.m_bDefaultDegree || attrs.m_degree > 1;
        // This is handled like the degree: "DEFAULT" or a value that is not a number both give -1,
        // and only the first sets the default flag.
        String instances = String.valueOf(rs.getString(11)).trim();
        attrs.m_bDefaultInstancesNumber = instances.equalsIgnoreCase("DEFAULT");
        attrs.m_instancesNumber = attrs.m_bDefaultInstancesNumber ? -1 : toInt(instances);
        attrs.m_bCompress = rs.getInt(12) == 1;
        attrs.m_prefixLength = rs.getInt(13);
        attrs.m_lastAnalyzed = rs.getString(14);
        attrs.m_blevel = rs.getString(15);
        attrs.m_distinctKeys = rs.getString(16);
        attrs.m_clusteringFactor = rs.getString(17);
        attrs.m_leafBlocks = rs.getString(18);
        attrs.m_avgLeafBlocksPerKey = rs.getString(19);
        attrs.m_avgDataBlocksPerKey = rs.getString(20);
        attrs.m_numRows = rs.getString(21);
        attrs.m_sampleSize = rs.getString(22);
        if (v9)
          attrs.m_bBitmapJoin = "YES".equalsIgnoreCase(rs.getString(23));
        // Setting the variables to null after closing keeps the finally block from closing this
        // statement twice if a later step fails before they are reassigned.
        JDBCUtil.close(stmt, rs);
        stmt = null;
        rs = null;

        IndexColumnsAttributes cols = new IndexColumnsAttributes();
        attrs.m_indColAttr = cols;
        // A cluster index keeps an empty column list; expressions found below are then appended to
        // it.
        if (attrs.m_bOnTable)
        {
          stmt = conn.prepareStatement(IndexSQLList.IniIndexColumns);
          stmt.setString(1, attrs.getSchemaName());
          stmt.setString(2, attrs.getOrigObjName());
          stmt.setString(3, attrs.m_onSchemaName);
          stmt.setString(4, attrs.m_onObjectName);
          rs = stmt.executeQuery();
          while (rs.next())
            cols.m_columnList.addElement(new OneIndexColumnAttributes(rs.getString(1), rs.getString(2),
                                                                      rs.getInt(3), rs.getInt(4) == 1));
          JDBCUtil.close(stmt, rs);
          stmt = null;
          rs = null;
        }
        // Expressions are read after the columns because they overwrite the hidden column at their
        // position.
        if (attrs.m_bFunctionalIndex)
          readExpressions(conn, attrs, cols);
        if (attrs.m_bBitmapJoin)
          readJoins(conn, attrs, cols);
      }
      catch (SQLException e)
      {
        throw new AdminObjectException("Failed initialize Index object: " + e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }

    /** The expressions replace the hidden columns at their positions. */
    private static void readExpressions(EMConnection conn, IndexAttributes attrs, IndexColumnsAttributes cols)
      throws SQLException
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(IndexSQLList.IniFuncIdxExpression);
        stmt.setString(1, attrs.getSchemaName());
        stmt.setString(2, attrs.getOrigObjName());
        rs = stmt.executeQuery();
        while (rs.next())
        {
          // Positions are 1-based. With three columns read, position 2 replaces element 1;
          // position 0 or a position past the list size is appended instead.
          int position = rs.getInt(3);
          OneIndexColumnAttributes expr = new OneIndexColumnAttributes(rs.getString(1),
            OneIndexColumnAttributes.COLUMN_EXPRESSION, position, rs.getInt(4) == 1);
          if (position >= 1 && position <= cols.m_columnList.size())
            cols.m_columnList.setElementAt(expr, position - 1);
          else
            cols.m_columnList.addElement(expr);
          // The flag is set only when at least one expression row comes back.
          cols.m_bFuncIdx = true;
        }
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }

    private static void readJoins(EMConnection conn, IndexAttributes attrs, IndexColumnsAttributes cols)
      throws SQLException
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(IndexSQLList.GetBitmapJoinIndexDependTables);
        stmt.setString(1, attrs.getSchemaName());
        stmt.setString(2, attrs.getOrigObjName());
        rs = stmt.executeQuery();
        // The tables are added to the Vector held by the column attributes, not to a copy made
        // here.
        Vector tables = cols.getBitmapJoinDependTables();
        while (rs.next())
        {
          // Both tables of each row are added, and duplicates are skipped. For example, rows
          // (SALES, CUSTOMERS) and (SALES, TIMES) give SALES, CUSTOMERS, TIMES in that order.
          for (int i = 1; i <= 2; i++)
            if (!tables.contains(rs.getString(i)))
              tables.addElement(rs.getString(i));
        }
        // The first query is closed before its variables are reused for the second; the finally
        // block closes the second.
        JDBCUtil.close(stmt, rs);
        stmt = conn.prepareStatement(IndexSQLList.GetBitmapJoinIndexJoiningColumns);
        stmt.setString(1, attrs.getSchemaName());
        stmt.setString(2, attrs.getOrigObjName());
        rs = stmt.executeQuery();
        while (rs.next())
          cols.getBitmapJoinJoiningColumns().addElement(new IndexJoiningColumnsInfo(rs.getString(1), rs.getString(2)));
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }

    /**
     * A value that is not a number gives -1, the same value the caller stores for DEFAULT. Leading
     * and trailing blanks are already trimmed by the caller.
     */
    private static int toInt(String text)
    {
      try
      {
        return Integer.parseInt(text);
      }
      catch (NumberFormatException e)
      {
        return -1;
      }
    }
  }
}
