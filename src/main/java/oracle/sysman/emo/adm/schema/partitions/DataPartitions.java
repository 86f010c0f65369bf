/*
 * Keeps the partitioning of a table or index inside the parent's own attributes: the current and
 * original DataPartitionsAttributes are reached through the parent's TableAttributes or
 * IndexAttributes, not stored here. The Initializer fills them from DataPartitionsSql in a fixed
 * order: type, key columns, subpartition key columns for composite tables, partitions, then
 * subpartitions. It marks each partition read as not new and records its dictionary name.
 * SQLGenerator builds the CREATE partitioning clause from the current set. For an edit it matches
 * current partitions to original ones by that recorded name to produce DROP, RENAME and ADD
 * PARTITION clauses.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.index.IndexAttributes;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The partitions of a table or index, edited with it: their attributes are part of the object's
 * attributes. They are read from the dictionary (DataPartitionsSql: type, key columns,
 * partitions and, for composite partitioning, subpartitions); the partitioning clause of CREATE
 * and the partition changes of ALTER (added, dropped, renamed partitions) are made here.
 */
public class DataPartitions extends ComponentDBObject
{
  private Vector m_overflowSegments = new Vector();

  public DataPartitions(SchemaObject parent)
  {
    setup(parent);
  }

  private SchemaObject parent()
  {
    return (SchemaObject)getParentAdminObject();
  }

  /**
   * Returns the partition set held by a TableAttributes or IndexAttributes, first creating and
   * storing an empty one when create is true and none exists; any other attribute type gives null.
   */
  private DataPartitionsAttributes partitionsOf(Attributes attrs, boolean create)
  {
    if (attrs instanceof TableAttributes)
    {
      TableAttributes t = (TableAttributes)attrs;
      if (t.getDataPartitionsAttr() == null && create)
        t.setDataPartitionsAttr(new DataPartitionsAttributes());
      return t.getDataPartitionsAttr();
    }
    if (attrs instanceof IndexAttributes)
    {
      IndexAttributes i = (IndexAttributes)attrs;
      if (i.getDataPartitionsAttr() == null && create)
        i.setDataPartitionsAttr(new DataPartitionsAttributes());
      return i.getDataPartitionsAttr();
    }
    return null;
  }

  public ComponentAttributes getCurrentAttributes()
  {
    // The current set is created on demand, so for a table or index parent it is never null.
    return partitionsOf(parent().getCurrentAttributes(), true);
  }

  public ComponentAttributes getOriginalAttributes()
  {
    // The original set is not created here, so it can be null; getEditClauses treats that as
    // nothing to alter.
    return partitionsOf(parent().getOriginalAttributes(), false);
  }

  public void setCurrentAttributes(ComponentAttributes attr)
  {
    set(parent().getCurrentAttributes(), (DataPartitionsAttributes)attr);
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    set(parent().getOriginalAttributes(), (DataPartitionsAttributes)attr);
  }

  /**
   * Attribute types other than table and index are left untouched.
   */
  private static void set(Attributes attrs, DataPartitionsAttributes parts)
  {
    if (attrs instanceof TableAttributes)
      ((TableAttributes)attrs).setDataPartitionsAttr(parts);
    else if (attrs instanceof IndexAttributes)
      ((IndexAttributes)attrs).setDataPartitionsAttr(parts);
  }

  protected void setCurrentAndOriginal()
  {
  }

  public EMObjectInitializer getInitializer()
  {
    // A new Initializer on each call, told whether the parent is an Index, which selects the index
    // queries.
    return new Initializer(parent() instanceof Index);
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  private DataPartitionsAttributes current()
  {
    return (DataPartitionsAttributes)getCurrentAttributes();
  }

  // the partitions

  public ArrayList getPartitionList()
  {
    return current().getPartitionList();
  }

  public int getNumberPartitions()
  {
    return getPartitionList().size();
  }

  public OneDataPartitionAttributes getPartitionAt(int index)
  {
    ArrayList list = getPartitionList();
    // Out-of-range indexes, including -1, give null instead of throwing.
    return (index > -1 && index < list.size()) ? (OneDataPartitionAttributes)list.get(index) : null;
  }

  public OneDataPartitionAttributes getPartition(String name)
  {
    // Linear scan by displayed name; the first match is returned.
    for (int i = 0; i < getNumberPartitions(); i++)
      if (getPartitionAt(i).getPartitionName().equals(name))
        return getPartitionAt(i);
    return null;
  }

  /** The subpartition of that name of the partition partitionName, null when there is none. */
  public OneDataPartitionAttributes getSubpartition(String name, String partitionName)
  {
    OneDataPartitionAttributes part = getPartition(partitionName);
    // Null when the partition is missing or is not a composite OneDataRPartitionAttributes.
    if (!(part instanceof OneDataRPartitionAttributes))
      return null;
    OneDataRPartitionAttributes rpart = (OneDataRPartitionAttributes)part;
    for (int i = 0; i < rpart.getNumberSubpartitions(); i++)
      if (rpart.getSubpartitionAt(i).getPartitionName().equals(name))
        return rpart.getSubpartitionAt(i);
    return null;
  }

  public void addPartition(OneDataPartitionAttributes partition)
  {
    // Appends to the current list and marks the object modified. The partition's new flag stays as
    // the caller set it, and only partitions flagged new produce ADD clauses.
    getPartitionList().add(partition);
    setModified(true);
  }

  public void removePartitionAt(int index)
  {
    // An index out of range does nothing and leaves the modified flag alone.
    if (index > -1 && index < getNumberPartitions())
    {
      getPartitionList().remove(index);
      setModified(true);
    }
  }

  /**
   * The IOT overflow segment of the partition at the index: that of the partition, else one made
   * from the table's overflow segment.
   */
  public PartitionSegment getOverflowSegmentAt(int index)
  {
    OneDataPartitionAttributes part = getPartitionAt(index);
    if (part == null)
      return null;
    // Built at most once per partition: the segment made from the table's IOT settings is stored
    // on the partition, so later calls return the same one. For an Index parent nothing is built,
    // and the partition's own segment, possibly null, is returned.
    if (part.getOverflowSegment() == null && parent() instanceof Table)
    {
      Table table = (Table)parent();
      PartitionSegment segment = new PartitionSegment();
      segment.initialize(table, table.getTableIOT());
      part.setOverflowSegment(segment);
    }
    return part.getOverflowSegment();
  }

  /** The partition changes of ALTER TABLE or INDEX, one clause each. */
  public ArrayList getEditPartitionSQL()
  {
    // The clauses come back separately, each with a leading space; getEditSQL is the method that
    // joins them.
    return SQLGenerator.s_instance.getEditClauses(this);
  }

  /**
   * Reads the partitioning of the object (DataPartitionsSql): its type, key columns, partitions
   * and their subpartitions.
   */
  static class Initializer extends EMObjectInitializer
  {
    /**
     * True for an Index parent: selects the index queries, binds the indexed table's name, and
     * reads locality and partition status.
     */
    private final boolean m_index;

    Initializer(boolean index)
    {
      m_index = index;
    }

    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
      // A missing partition set is created in the attributes being read, so the queries below
      // always have a target.
      SchemaAttributes attrs = (SchemaAttributes)attributes;
      DataPartitionsAttributes parts = null;
      if (attrs instanceof TableAttributes)
      {
        if (((TableAttributes)attrs).getDataPartitionsAttr() == null)
          ((TableAttributes)attrs).setDataPartitionsAttr(new DataPartitionsAttributes());
        parts = ((TableAttributes)attrs).getDataPartitionsAttr();
      }
      else
      {
        if (((IndexAttributes)attrs).getDataPartitionsAttr() == null)
          ((IndexAttributes)attrs).setDataPartitionsAttr(new DataPartitionsAttributes());
        parts = ((IndexAttributes)attrs).getDataPartitionsAttr();
      }
      String owner = attrs.getSchemaName();
      // Uses the name the object had when read, if one is recorded, so an object renamed but not
      // yet saved is still found in the dictionary.
      String name = (attrs.getOrigObjName() == null) ? attrs.name : attrs.getOrigObjName();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        if (m_index)
        {
          stmt = conn.prepareStatement(DataPartitionsSql.InitIndexPartitionType81);
          // Only the index query takes the table name; owner and name go to the same positions for
          // both queries.
          stmt.setString(DataPartitionsSql.IPT_TABLE_NAME_POS, ((IndexAttributes)attrs).m_onObjectName);
        }
        else
          stmt = conn.prepareStatement(DataPartitionsSql.InitDataPartitionType81);
        stmt.setString(DataPartitionsSql.IPT_OWNER_POS, owner);
        stmt.setString(DataPartitionsSql.IPT_NAME_POS, name);
        rs = stmt.executeQuery();
        // With no row the partitioning types keep their previous values.
        if (rs.next())
        {
          parts.setPartitioningType(rs.getString(DataPartitionsSql.IPT_PARTITION_COL));
          parts.setSubpartitioningType(rs.getString(DataPartitionsSql.IPT_SUBPARTITION_COL));
          // The combined partition type is derived from both type strings, so it is set only after
          // both are read.
          parts.setPartitionType(DataPartitionsAttributes.toPartitionType(parts.getPartitioningType(),
                                                                          parts.getSubpartitioningType()));
          if (m_index)
            parts.setLocal("LOCAL".equalsIgnoreCase(rs.getString(DataPartitionsSql.IPT_LOCALITY_COL)));
        }
        JDBCUtil.close(stmt, rs);

        stmt = conn.prepareStatement(m_index ? DataPartitionsSql.InitIndexPartitionColumns
                                             : DataPartitionsSql.InitDataPartitionColumns);
        stmt.setString(DataPartitionsSql.IPC_OWNER_POS, owner);
        stmt.setString(DataPartitionsSql.IPC_NAME_POS, name);
        rs = stmt.executeQuery();
        // The key columns are cleared first, so initializing twice does not duplicate them.
        parts.getPartitionColumns().removeAllElements();
        while (rs.next())
          parts.getPartitionColumns().addElement(rs.getString(DataPartitionsSql.IPC_COLUMN_COL));
        JDBCUtil.close(stmt, rs);

        // Subpartition key columns are read only for composite table partitioning, never for an
        // index.
        if (!m_index && parts.isComposite())
        {
          stmt = conn.prepareStatement(DataPartitionsSql.InitDataSubpartitionColumns);
          stmt.setString(DataPartitionsSql.IPC_OWNER_POS, owner);
          stmt.setString(DataPartitionsSql.IPC_NAME_POS, name);
          rs = stmt.executeQuery();
          parts.getSubpartitionColumns().removeAllElements();
          while (rs.next())
            parts.getSubpartitionColumns().addElement(rs.getString(DataPartitionsSql.IPC_COLUMN_COL));
          JDBCUtil.close(stmt, rs);
        }

        stmt = conn.prepareStatement(m_index ? DataPartitionsSql.InitIndexPartitions81
                                             : DataPartitionsSql.InitDataPartitions81);
        stmt.setString(DataPartitionsSql.IP_OWNER_POS, owner);
        stmt.setString(DataPartitionsSql.IP_NAME_POS, name);
        rs = stmt.executeQuery();
        ArrayList list = parts.getPartitionList();
        list.clear();
        while (rs.next())
        {
          // Composite partitioning yields OneDataRPartitionAttributes, because readSubpartitions
          // casts every list element to that class.
          OneDataPartitionAttributes part = parts.isComposite() ? new OneDataRPartitionAttributes()
                                                                : new OneDataPartitionAttributes();
          part.setPartitionName(rs.getString(DataPartitionsSql.IP_PARTITION_NAME_COL));
          // The real name keeps the dictionary name, so a later rename is detected by comparing it
          // with the displayed name.
          part.setRealPartitionName(part.getPartitionName());
          part.setHighValue(rs.getString(DataPartitionsSql.IP_HIGH_VALUE_COL));
          part.setTablespaceName(rs.getString(DataPartitionsSql.IP_TABLESPACE_COL));
          if (m_index)
            part.setStatus(rs.getString(DataPartitionsSql.IP_STATUS_COL));
          // Marked not new, so an edit does not ADD partitions that already exist.
          part.setNew(false);
          list.add(part);
        }
        JDBCUtil.close(stmt, rs);

        // Subpartitions are read last because each query needs a partition name read above.
        if (parts.isComposite())
          readSubpartitions(conn, owner, name, list);
      }
      catch (SQLException e)
      {
        throw new AdminObjectException("Failed initialize partitions: " + e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }

    /**
     * Runs one query per partition, binding owner, object name and partition name at positions 1
     * to 3. Each row (name, high value, tablespace) becomes a subpartition appended to that
     * partition. An SQLException goes to the caller, which wraps it.
     */
    private void readSubpartitions(EMConnection conn, String owner, String name, ArrayList list)
      throws SQLException
    {
      for (int i = 0; i < list.size(); i++)
      {
        OneDataRPartitionAttributes part = (OneDataRPartitionAttributes)list.get(i);
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
          stmt = conn.prepareStatement(m_index ? DataPartitionsSql.InitIndexSubpartitions92
                                               : DataPartitionsSql.InitDataSubpartitions92);
          stmt.setString(1, owner);
          stmt.setString(2, name);
          stmt.setString(3, part.getPartitionName());
          rs = stmt.executeQuery();
          while (rs.next())
          {
            OneDataPartitionAttributes sub = new OneDataPartitionAttributes();
            sub.setPartitionName(rs.getString(1));
            sub.setRealPartitionName(sub.getPartitionName());
            sub.setHighValue(rs.getString(2));
            sub.setTablespaceName(rs.getString(3));
            sub.setNew(false);
            part.addSubpartition(sub);
          }
        }
        finally
        {
          JDBCUtil.close(stmt, rs);
        }
      }
    }
  }

  /**
   * PARTITION BY RANGE|HASH|LIST (key) [SUBPARTITION BY ...] (PARTITION ... , ...) of CREATE
   * TABLE, or LOCAL / GLOBAL PARTITION BY ... of CREATE INDEX; and the partition changes.
   */
  static class SQLGenerator extends EMObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    /**
     * Quotes each column and joins them inside parentheses, so A and B give "(A, B)" with each
     * name quoted; an empty vector gives "()".
     */
    private static String columns(Vector cols)
    {
      StringBuffer sb = new StringBuffer("(");
      for (int i = 0; i < cols.size(); i++)
        sb.append(i == 0 ? "" : ", ").append(BeanUtils.addQuotes((String)cols.elementAt(i)));
      return sb.append(")").toString();
    }

    private static String bound(DataPartitionsAttributes attrs, String type, OneDataPartitionAttributes part)
    {
      // The high value is trimmed and pasted as written. RANGE gives VALUES LESS THAN (hv) and
      // LIST gives VALUES (hv); HASH or a blank bound adds nothing. RANGE with "100" gives "
      // VALUES LESS THAN (100)".
      String hv = part.getHighValue().trim();
      if ("RANGE".equalsIgnoreCase(type) && hv.length() > 0)
        return " VALUES LESS THAN (" + hv + ")";
      if ("LIST".equalsIgnoreCase(type) && hv.length() > 0)
        return " VALUES (" + hv + ")";
      return "";
    }

    private static String tablespace(OneDataPartitionAttributes part)
    {
      // A blank tablespace adds nothing; otherwise the trimmed, quoted name follows TABLESPACE.
      return (part.getTablespace().trim().length() == 0) ? ""
        : " TABLESPACE " + BeanUtils.addQuotes(part.getTablespace().trim());
    }

    /**
     * A composite partition that has subpartitions lists them in parentheses after its own bound
     * and tablespace, each bounded by the subpartitioning type.
     */
    private static String partition(DataPartitionsAttributes attrs, OneDataPartitionAttributes part)
    {
      StringBuffer sql = new StringBuffer("PARTITION ").append(BeanUtils.addQuotes(part.getPartitionName()))
        .append(bound(attrs, attrs.getPartitioningType(), part)).append(tablespace(part));
      if (part instanceof OneDataRPartitionAttributes)
      {
        OneDataRPartitionAttributes rpart = (OneDataRPartitionAttributes)part;
        if (rpart.getNumberSubpartitions() > 0)
        {
          sql.append(" (");
          for (int j = 0; j < rpart.getNumberSubpartitions(); j++)
          {
            OneDataPartitionAttributes sub = rpart.getSubpartitionAt(j);
            sql.append(j == 0 ? "" : ", ").append("SUBPARTITION ").append(BeanUtils.addQuotes(sub.getPartitionName()))
               .append(bound(attrs, attrs.getSubpartitioningType(), sub)).append(tablespace(sub));
          }
          sql.append(")");
        }
      }
      return sql.toString();
    }

    public String getCreateSQL(BaseAdminObject object)
    {
      DataPartitions parts = (DataPartitions)object;
      DataPartitionsAttributes attrs = parts.current();
      // A local index gets " LOCAL " before any other check, whatever its partition list holds.
      if (parts.parent() instanceof Index && attrs.isLocal())
        return " LOCAL ";
      // No partitioning type or no key columns gives an empty clause.
      if (attrs.getPartitionType() == DataPartitionsAttributes.NONE || attrs.getPartitionColumns().isEmpty())
        return "";
      StringBuffer sql = new StringBuffer();
      if (parts.parent() instanceof Index)
        sql.append(" GLOBAL");
      // RANGE on A with partitions P1 bound 10 and P2 bound MAXVALUE gives " PARTITION BY RANGE
      // (A) (PARTITION P1 VALUES LESS THAN (10), PARTITION P2 VALUES LESS THAN (MAXVALUE)) ", with
      // names quoted; an index puts GLOBAL in front.
      sql.append(" PARTITION BY ").append(attrs.getPartitioningType().toUpperCase()).append(" ")
         .append(columns(attrs.getPartitionColumns()));
      if (attrs.isComposite())
        sql.append(" SUBPARTITION BY ").append(attrs.getSubpartitioningType().toUpperCase()).append(" ")
           .append(columns(attrs.getSubpartitionColumns()));
      ArrayList list = attrs.getPartitionList();
      // With no partitions the parenthesized partition list is left out.
      if (!list.isEmpty())
      {
        sql.append(" (");
        for (int i = 0; i < list.size(); i++)
          sql.append(i == 0 ? "" : ", ").append(partition(attrs, (OneDataPartitionAttributes)list.get(i)));
        sql.append(")");
      }
      // The clause starts and ends with a space, so it can be placed between other words as is.
      return sql.append(" ").toString();
    }

    ArrayList getEditClauses(DataPartitions parts)
    {
      ArrayList clauses = new ArrayList();
      DataPartitionsAttributes curr = parts.current();
      DataPartitionsAttributes orig = (DataPartitionsAttributes)parts.getOriginalAttributes();
      // No original set means nothing was read, so no clauses are produced.
      if (orig == null)
        return clauses;
      ArrayList currList = curr.getPartitionList();
      ArrayList origList = orig.getPartitionList();
      // Each original partition is looked up by its real name among the current, not new,
      // partitions: missing means DROP, and a different displayed name means RENAME. Original P1
      // and P2, with P1 renamed Q1, P2 removed and a new P3 added, give RENAME P1 TO Q1, DROP P2,
      // then ADD PARTITION P3.
      for (int i = 0; i < origList.size(); i++)
      {
        OneDataPartitionAttributes o = (OneDataPartitionAttributes)origList.get(i);
        OneDataPartitionAttributes c = find(currList, o.getRealPartitionName());
        if (c == null)
          clauses.add(" DROP PARTITION " + BeanUtils.addQuotes(o.getPartitionName()));
        else if (!c.getPartitionName().equals(o.getPartitionName()))
          clauses.add(" RENAME PARTITION " + BeanUtils.addQuotes(o.getPartitionName()) + " TO "
                      + BeanUtils.addQuotes(c.getPartitionName()));
      }
      // ADD clauses follow all drops and renames and carry the full partition clause, bound and
      // tablespace included.
      for (int i = 0; i < currList.size(); i++)
      {
        OneDataPartitionAttributes c = (OneDataPartitionAttributes)currList.get(i);
        if (c.getNew())
          clauses.add(" ADD " + partition(curr, c));
      }
      return clauses;
    }

    private static OneDataPartitionAttributes find(ArrayList list, String realName)
    {
      for (int i = 0; i < list.size(); i++)
      {
        OneDataPartitionAttributes p = (OneDataPartitionAttributes)list.get(i);
        // New partitions are never matched here, so they only ever produce ADD clauses.
        if (!p.getNew() && p.getRealPartitionName().equals(realName))
          return p;
      }
      return null;
    }

    public String getEditSQL(BaseAdminObject object)
    {
      ArrayList clauses = getEditClauses((DataPartitions)object);
      StringBuffer sql = new StringBuffer();
      // Clauses are concatenated without separators, relying on each one's leading space.
      for (int i = 0; i < clauses.size(); i++)
        sql.append(clauses.get(i));
      return sql.toString();
    }
  }
}
