package oracle.sysman.emo.adm.schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the segment of a schema object. A subclass reads the segment's values
 * (initSegmentAttributes); then what its tablespace allows (dictionary or local extent management,
 * extent allocation, automatic segment space management) decides which values can be set
 * (setStorageFlags).
 */
public abstract class SchemaObjectSegmentInitializer extends EMObjectInitializer
{
  private SchemaObjectSegment m_segment = null;

  /** The segment this initializer reads, when it is not the object's own segment. */
  public SchemaObjectSegment getSegment()
  {
    return m_segment;
  }

  public void setSegment(SchemaObjectSegment segment)
  {
    m_segment = segment;
  }

  /** Reads the segment's values into the object's attributes (or into the segment's own). */
  protected abstract void initSegmentAttributes(SchemaAttributes objectAttrs, EMConnection conn)
    throws AdminObjectException;

  /** The segment attributes read: the segment's own, else those held in the object's attributes. */
  protected SchemaObjectSegmentAttributes getSegmentAttributes(Attributes objectAttrs)
  {
    if (m_segment != null && m_segment.getCurrentAttributes() != null)
      return (SchemaObjectSegmentAttributes)m_segment.getCurrentAttributes();
    return ((SchemaAttributes)objectAttrs).getSegmentAttributes();
  }

  public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
  {
    SchemaAttributes objectAttrs = (SchemaAttributes)attributes;
    if (objectAttrs.getSegmentAttributes() == null)
      objectAttrs.setSegmentAttributes(new SchemaObjectSegmentAttributes());
    initSegmentAttributes(objectAttrs, conn);
    SchemaObjectSegmentAttributes segAttrs = getSegmentAttributes(objectAttrs);
    if (segAttrs == null)
      return;
    try
    {
      readTablespaceProperties(conn, segAttrs, false);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    setStorageFlags(objectAttrs, segAttrs);
  }

  /**
   * Which values the tablespace lets be set: a dictionary managed tablespace lets all be set; a
   * locally managed one the extents only where it allocates them as the user asks (user
   * allocation), and, with automatic segment space management, neither pct used nor free lists.
   */
  public void setStorageFlags(Attributes attrs, SchemaObjectSegmentAttributes currSegAttrs)
  {
    SchemaObjectStorageClauseAttributes storage = currSegAttrs.getStorageAttributes();
    if (storage.isDictionaryManaged())
    {
      storage.setExtentsAvailable(true);
      storage.setFreeListsAvailable(true);
    }
    else
    {
      storage.setExtentsAvailable(currSegAttrs.getExtentAllocation() == 0);
      if (storage.isAutoSegmentMgmt())
      {
        currSegAttrs.setPctUsedAvailable(false);
        storage.setFreeListsAvailable(false);
      }
    }
  }

  /**
   * Reads how the segment's tablespace manages space (and, withStorage, its default storage and
   * logging) into the segment attributes. A tablespace not named, or not found, changes nothing.
   */
  public static void readTablespaceProperties(EMConnection conn, SchemaObjectSegmentAttributes attrs,
                                              boolean withStorage) throws SQLException
  {
    String tablespace = attrs.getTblspcName();
    if (conn == null || tablespace == null || tablespace.trim().length() == 0)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(conn.isVersionEqualOrHigher("9.0") ? SchemaSQLList.GetDefaultTablespaceStorage90
                                                                        : SchemaSQLList.GetDefaultTablespaceStorage);
      stmt.setString(1, tablespace.trim());
      rs = stmt.executeQuery();
      if (!rs.next())
        return;
      SchemaObjectStorageClauseAttributes storage = attrs.getStorageAttributes();
      if (withStorage)
      {
        storage.setInitExtentSize(intOrUnset(rs, SchemaSQLList.STOR_INITIAL_EXTENT_COL));
        storage.setInitExtentSizeUnit((short)2);
        storage.setNextExtentSize(intOrUnset(rs, SchemaSQLList.STOR_NEXT_EXTENT_COL));
        storage.setNextExtentSizeUnit((short)2);
        storage.setMinExtents(intOrUnset(rs, SchemaSQLList.STOR_MIN_EXTENTS_COL));
        storage.setMaxExtents(intOrUnset(rs, SchemaSQLList.STOR_MAX_EXTENTS_COL));
        storage.setPctIncrease(intOrUnset(rs, SchemaSQLList.STOR_PCT_INCREASE_COL));
        attrs.setLogging(rs.getInt(SchemaSQLList.STOR_LOGGING_COL));
      }
      storage.setDictionaryManaged(rs.getInt(SchemaSQLList.STOR_EXTENT_MANAGEMENT_COL) == 1);
      storage.setAutoSegmentMgmt(rs.getInt(SchemaSQLList.STOR_SEGMENT_SPACE_MANAGEMENT_COL) == 1);
      attrs.setExtentAllocation((byte)rs.getInt(SchemaSQLList.STOR_SEGMENT_EXTENT_ALLOCATION_COL));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static int intOrUnset(ResultSet rs, int column) throws SQLException
  {
    int value = rs.getInt(column);
    return rs.wasNull() ? -1 : value;
  }
}
