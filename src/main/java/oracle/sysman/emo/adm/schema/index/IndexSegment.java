/*
 * Keeps no segment attributes of its own: every accessor goes through getParentAdminObject, cast
 * to Index, and reads or writes the segment attributes held in that index's current or original
 * IndexAttributes. The option getters and setters work the same way, on fields of the current
 * IndexAttributes directly. The Initializer fills the segment attributes from one dictionary
 * query, and the two path data sources are built once and then cached in fields. A null parent or
 * current attribute set makes most members throw, so the segment has to be set up with its index
 * before any of them is called.
 */
package oracle.sysman.emo.adm.schema.index;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The segment of an index (its attributes are the index's segment attributes, read with
 * IndexSQLList.IniIndexSegment, or the default attributes of a partitioned one), with the index
 * options shown on its pages: compression, reverse, nosort, parallel, and the XML index's path
 * table, path subsetting and asynchronous maintenance.
 */
public class IndexSegment extends SchemaObjectSegment
{
  /**
   * Created on first call to getPathUIDataSource and kept afterwards, so edits made in it survive
   * later calls.
   */
  private PathUIDataSource m_paths = null;
  /**
   * Built once from the original attributes; later changes to them are not seen.
   */
  private PathUIDataSource m_originalPaths = null;

  public IndexSegment(Index index)
  {
    setup(index);
  }

  private Index index()
  {
    return (Index)getParentAdminObject();
  }

  private IndexAttributes attrs()
  {
    return (IndexAttributes)index().getCurrentAttributes();
  }

  public ComponentAttributes getCurrentAttributes()
  {
    // Returns null, not an empty set, when the index has no current attributes yet.
    IndexAttributes attrs = attrs();
    return (attrs == null) ? null : attrs.getSegmentAttributes();
  }

  public ComponentAttributes getOriginalAttributes()
  {
    IndexAttributes attrs = (IndexAttributes)index().getOriginalAttributes();
    return (attrs == null) ? null : attrs.getSegmentAttributes();
  }

  public void setCurrentAttributes(ComponentAttributes attr)
  {
    attrs().setSegmentAttributes((SchemaObjectSegmentAttributes)attr);
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    // When the index has no original attributes, the call does nothing.
    IndexAttributes orig = (IndexAttributes)index().getOriginalAttributes();
    if (orig != null)
      orig.setSegmentAttributes((SchemaObjectSegmentAttributes)attr);
  }

  protected void setCurrentAndOriginal()
  {
    // Only the current side gets a default; the original attributes are left as they are.
    if (getCurrentAttributes() == null)
      setCurrentAttributes(new SchemaObjectSegmentAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    // Each call returns a new initializer bound to this segment.
    Initializer initializer = new Initializer();
    initializer.setSegment(this);
    return initializer;
  }

  // the index options

  public boolean isIndexCompress() { return attrs().m_bCompress; }
  public void setIndexCompress(boolean compress) { attrs().m_bCompress = compress; }
  public int getPrefixLength() { return attrs().m_prefixLength; }
  public void setPrefixLength(int length) { attrs().m_prefixLength = length; }
  public boolean isReverse() { return attrs().m_bReverse; }
  public void setReverse(boolean reverse) { attrs().m_bReverse = reverse; }
  public boolean isNosort() { return attrs().m_bNosort; }
  public void setNosort(boolean nosort) { attrs().m_bNosort = nosort; }
  public boolean isParallel() { return attrs().m_bParallel; }
  public void setParallel(boolean parallel) { attrs().m_bParallel = parallel; }
  public boolean isDefaultDegree() { return attrs().m_bDefaultDegree; }
  public void setDefaultDegree(boolean def) { attrs().m_bDefaultDegree = def; }
  /** The degree as shown: empty when not set. */
  public String getParallelDegree() { return (attrs().m_degree > 0) ? String.valueOf(attrs().m_degree) : ""; }
  /**
   * A blank or non-numeric text stores -1, which getParallelDegree shows as empty; "8" stores 8,
   * and "0" stores 0, which is shown as empty too.
   */
  public void setParallelDegree(String degree)
  {
    String text = (degree == null) ? "" : degree.trim();
    try
    {
      attrs().m_degree = (text.length() == 0) ? -1 : Integer.parseInt(text);
    }
    catch (NumberFormatException e)
    {
      attrs().m_degree = -1;
    }
  }

  // XML index parameters

  public boolean isPathTableRequired() { return attrs().isPathTableRequired(); }
  public String getPathTable() { return attrs().getPathTable(); }
  public boolean isPathSubsettingRequired() { return attrs().isPathSubsettingRequired(); }
  public boolean isIncludeBelow() { return "includeBelow".equals(attrs().getPathSubsetting()); }
  public boolean isExcludeBelow() { return "excludeBelow".equals(attrs().getPathSubsetting()); }
  public boolean isAsynchronousIndex() { return attrs().isAsynchronousIndex(); }
  public boolean isAsynchronousIndexEvery() { return "every".equals(attrs().getAsynchronousIndexType()); }
  public boolean isAsynchronousIndexOnCommit() { return "onCommit".equals(attrs().getAsynchronousIndexType()); }
  public String getFrequency() { return attrs().getFrequency(); }
  public int getInterval() { return attrs().getInterval(); }

  /** The paths of the path subsetting, as edited (made from the index's paths when first asked). */
  public PathUIDataSource getPathUIDataSource()
  {
    // The first call copies the index's current paths into the data source.
    if (m_paths == null)
      m_paths = new PathUIDataSource(attrs().getPathSubsettingPaths());
    // Every call writes the data source's paths back into the attributes, so those attributes hold
    // the edited list only after this has been called.
    attrs().setPathSubsettingPaths(m_paths.getPaths());
    return m_paths;
  }

  /** The paths as read. */
  public PathUIDataSource getOriginalPathUIDataSource()
  {
    if (m_originalPaths == null)
    {
      IndexAttributes orig = (IndexAttributes)index().getOriginalAttributes();
      // With no original attributes the data source gets null paths.
      m_originalPaths = new PathUIDataSource((orig == null) ? null : orig.getPathSubsettingPaths());
    }
    return m_originalPaths;
  }

  /** The storage attributes of the segment differ from those read. */
  public boolean areStorageAttributesModifiedOnUI()
  {
    // Counts as modified whenever the inherited edit SQL has any non-blank text.
    String edit = getEditSQL();
    return edit != null && edit.trim().length() > 0;
  }

  /**
   * The storage of a spatial index as its parameters take it: "(TABLESPACE ts INITIAL ...)",
   * whose words are paired into name=value by the index's SQL generator.
   */
  public String getStorageSQLForSpatial()
  {
    SchemaObjectSegmentAttributes seg = (SchemaObjectSegmentAttributes)getCurrentAttributes();
    if (seg == null)
      return "";
    StringBuffer sql = new StringBuffer();
    // The tablespace is added only when it is non-blank.
    if (seg.getTblspcName() != null && seg.getTblspcName().trim().length() > 0)
      sql.append("TABLESPACE ").append(seg.getTblspcName().trim()).append(" ");
    sql.append(new SchemaObjectStorageClauseSQLGenerator().getCreateStorageClause(seg.getStorageAttributes()).trim());
    // For example, tablespace USERS with a storage clause "INITIAL 64K" gives "(TABLESPACE USERS
    // INITIAL 64K)"; with neither part the result is "" and no empty parentheses.
    return (sql.toString().trim().length() == 0) ? "" : "(" + sql.toString().trim() + ")";
  }

  /** Reads the index segment (a partitioned index: its default attributes). */
  static class Initializer extends SchemaObjectSegmentInitializer
  {
    protected void initSegmentAttributes(SchemaAttributes objectAttrs, EMConnection conn)
      throws AdminObjectException
    {
      IndexAttributes attrs = (IndexAttributes)objectAttrs;
      SchemaObjectSegmentAttributes seg = getSegmentAttributes(attrs);
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        // A partitioned index reads its default attributes with a separate query.
        stmt = conn.prepareStatement(attrs.isPartitioned() ? IndexSQLList.IniPartitionIndexSegment
                                                           : IndexSQLList.IniIndexSegment);
        stmt.setString(1, attrs.getSchemaName());
        // Uses the original object name when one is set, otherwise the current name.
        stmt.setString(2, (attrs.getOrigObjName() == null) ? attrs.name : attrs.getOrigObjName());
        rs = stmt.executeQuery();
        // When no row comes back, the segment attributes stay as they were.
        if (rs.next())
        {
          seg.setTblspcName(rs.getString(1));
          // The tablespace read is stored both as the shown name and as the real one.
          seg.setRealTblspcName(rs.getString(1));
          seg.setPctFree(rs.getInt(2));
          seg.setInitTrans(rs.getInt(3));
          seg.setMaxTrans(rs.getInt(4));
          seg.setInitExtentSize(rs.getInt(5));
          seg.setNextExtentSize(rs.getInt(6));
          seg.setMinExtents(rs.getInt(7));
          seg.setMaxExtents(rs.getInt(8));
          seg.setPctIncrease(rs.getInt(9));
          seg.setFreeLists(rs.getInt(10));
          seg.setFreeListGroups(rs.getInt(11));
          seg.setBufferPool(rs.getString(12));
          seg.setLogging(rs.getInt(13));
          seg.setPctUsedAvailable(false);
          // Marks the segment as new only for a partitioned index.
          seg.setNew(attrs.isPartitioned());
        }
      }
      catch (SQLException e)
      {
        // Turns SQLException into AdminObjectException, keeping only the message text.
        throw new AdminObjectException("Failed initialize index segment: " + e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  }
}
