package oracle.sysman.emo.adm.schema.partitions;

import java.util.Hashtable;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;

/**
 * One partition (or subpartition) of a table or index: its name (and the name it had when read),
 * its bound (the high value of a range, the values of a list; none for hash), tablespace (and the
 * overflow tablespace of an index-organized table), status, and its segments: the partition's
 * own, the IOT overflow one, and the LOB storage of its LOB columns.
 */
public class OneDataPartitionAttributes extends ComponentAttributes
{
  private String m_partitionName = "";
  private String m_realPartitionName = null;
  private String m_highValue = "";
  private String m_tablespace = "";
  private String m_overflowTablespace = "";
  private String m_status = "";
  private boolean m_new = true;
  private PartitionSegment m_segment = null;
  private PartitionSegment m_overflowSegment = null;
  private Hashtable m_lobs = new Hashtable();

  public String getPartitionName() { return m_partitionName; }
  public void setPartitionName(String name) { m_partitionName = name; }

  /** The name the partition has in the database (null for a new one). */
  public String getRealPartitionName()
  {
    return (m_realPartitionName == null) ? m_partitionName : m_realPartitionName;
  }
  public void setRealPartitionName(String name) { m_realPartitionName = name; }

  public String getHighValue() { return m_highValue; }
  public void setHighValue(String value) { m_highValue = (value == null) ? "" : value; }
  public String getTablespace() { return m_tablespace; }
  public void setTablespaceName(String tablespace) { m_tablespace = (tablespace == null) ? "" : tablespace; }
  public String getOverflowTablespace() { return m_overflowTablespace; }
  public void setOverflowTablespaceName(String tablespace)
  {
    m_overflowTablespace = (tablespace == null) ? "" : tablespace;
  }
  public String getStatus() { return m_status; }
  public void setStatus(String status) { m_status = status; }
  public boolean getNew() { return m_new; }
  public void setNew(boolean isNew) { m_new = isNew; }

  public PartitionSegment getSegment() { return m_segment; }
  public void setSegment(PartitionSegment segment) { m_segment = segment; }
  public PartitionSegment getOverflowSegment() { return m_overflowSegment; }

  /** The partition's segment, made when asked for (create) and not there yet. */
  public PartitionSegment getSegment(boolean create)
  {
    if (m_segment == null && create)
      m_segment = new PartitionSegment();
    return m_segment;
  }

  /** The partition's overflow segment, made when asked for (create) and not there yet. */
  public PartitionSegment getOverflowSegment(boolean create)
  {
    if (m_overflowSegment == null && create)
      m_overflowSegment = new PartitionSegment();
    return m_overflowSegment;
  }
  public void setOverflowSegment(PartitionSegment segment) { m_overflowSegment = segment; }

  /**
   * The default partition of a list (VALUES (DEFAULT)) or the last one of a range (MAXVALUE).
   */
  public boolean hasDefaultPartImpl()
  {
    String value = m_highValue.trim().toUpperCase();
    return value.equals("DEFAULT") || value.startsWith("MAXVALUE");
  }

  /**
   * The storage of the partition's LOB column lobName; a new one (over new LOB attributes) is made
   * when create and there is none yet, else null.
   */
  public PartitionLOB getLOB(boolean create, SchemaObject parent, String lobName)
  {
    PartitionLOB lob = (PartitionLOB)m_lobs.get(lobName);
    if (lob == null && create)
    {
      lob = new PartitionLOB(parent, this);
      lob.setCurrentAttributes(new LobSegmentAttributes(lobName));
      lob.setOriginalAttributes(new LobSegmentAttributes(lobName));
      m_lobs.put(lobName, lob);
    }
    return lob;
  }

  public Object clone()
  {
    OneDataPartitionAttributes copy = (OneDataPartitionAttributes)super.clone();
    copy.m_lobs = new Hashtable(m_lobs);
    return copy;
  }
}
