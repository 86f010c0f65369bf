package oracle.sysman.emo.adm.schema.utilities;

/**
 * One segment of a schema object or of what belongs to it (its indexes, LOBs, partitions): the
 * owner and name of the object the segment is of, the segment's type, its own name where it
 * differs (a LOB segment, a partition), its tablespace, and its space (bytes, blocks, extents).
 */
public class RelatedSegmentAttrs
{
  private final String m_schemaName;
  private final String m_objectName;
  private final String m_segmentType;
  private final String m_dependentSegName;
  private final String m_tablespace;
  private final long m_bytes;
  private final long m_blocks;
  private final long m_extents;

  public RelatedSegmentAttrs(String schemaName, String objectName, String segmentType, String dependentSegName,
                             String tablespace, long bytes, long blocks, long extents)
  {
    m_schemaName = schemaName;
    m_objectName = objectName;
    m_segmentType = segmentType;
    m_dependentSegName = dependentSegName;
    m_tablespace = tablespace;
    m_bytes = bytes;
    m_blocks = blocks;
    m_extents = extents;
  }

  public String getSchemaName() { return m_schemaName; }
  public String getObjectName() { return m_objectName; }
  /** TABLE, INDEX, LOBSEGMENT, TABLE PARTITION, ... as dba_segments names it. */
  public String getSegmentType() { return m_segmentType; }
  /** The segment's own name (a LOB segment or a partition), null when it is the object's. */
  public String getDependentSegName() { return m_dependentSegName; }
  public String getTablespace() { return m_tablespace; }
  public long getBytes() { return m_bytes; }
  public long getBlocks() { return m_blocks; }
  public long getExtents() { return m_extents; }
}
