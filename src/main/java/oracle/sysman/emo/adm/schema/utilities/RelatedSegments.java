package oracle.sysman.emo.adm.schema.utilities;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The segments of a schema object and of what belongs to it: a table's own segments (and
 * partitions), those of its indexes and of its LOBs; an index's own. They are read from
 * dba_segments, dba_indexes and dba_lobs.
 */
public class RelatedSegments
{
  static final String OWN_SEGMENTS =
    "SELECT owner, segment_name, segment_type, partition_name, tablespace_name, bytes, blocks, extents "
    + "FROM sys.dba_segments WHERE owner = ? AND segment_name = ? ORDER BY segment_type, partition_name";

  static final String INDEX_SEGMENTS =
    "SELECT s.owner, s.segment_name, s.segment_type, s.partition_name, s.tablespace_name, s.bytes, s.blocks, s.extents "
    + "FROM sys.dba_segments s, sys.dba_indexes i WHERE i.table_owner = ? AND i.table_name = ? "
    + "AND s.owner = i.owner AND s.segment_name = i.index_name ORDER BY s.segment_name, s.partition_name";

  static final String LOB_SEGMENTS =
    "SELECT s.owner, l.table_name, s.segment_type, s.segment_name, s.tablespace_name, s.bytes, s.blocks, s.extents "
    + "FROM sys.dba_segments s, sys.dba_lobs l WHERE l.owner = ? AND l.table_name = ? "
    + "AND s.owner = l.owner AND s.segment_name = l.segment_name ORDER BY s.segment_name";

  private final String m_schema;
  private final String m_name;
  private final String m_type;
  private final Vector m_segments = new Vector();

  public RelatedSegments(String schema, String name, String type)
  {
    m_schema = schema;
    m_name = name;
    m_type = (type == null) ? "" : type.toUpperCase();
  }

  /**
   * The type of segment the space usage of seg is asked for: a partition's (TABLE PARTITION, ...)
   * or LOB's own type, else the type of the object's segment; null without a segment.
   */
  public static String getFinalSegmentType(RelatedSegmentAttrs seg)
  {
    if (seg == null)
      return null;
    String type = seg.getSegmentType();
    return (type == null) ? null : type.trim().toUpperCase();
  }

  public Vector getSegments()
  {
    return m_segments;
  }

  /** Reads the segments; a table's include those of its indexes and LOBs. */
  public void initialize(EMConnection conn) throws SQLException
  {
    m_segments.removeAllElements();
    read(conn, OWN_SEGMENTS, true);
    if (m_type.equals("TABLE"))
    {
      read(conn, INDEX_SEGMENTS, true);
      read(conn, LOB_SEGMENTS, false);
    }
  }

  /** partitionIsDependent: column 4 is a partition (else the LOB segment's name). */
  private void read(EMConnection conn, String sql, boolean partitionIsDependent) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, m_schema);
      stmt.setString(2, m_name);
      rs = stmt.executeQuery();
      while (rs.next())
        m_segments.addElement(new RelatedSegmentAttrs(rs.getString(1), rs.getString(2), rs.getString(3),
                                                      rs.getString(4), rs.getString(5), rs.getLong(6),
                                                      rs.getLong(7), rs.getLong(8)));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
