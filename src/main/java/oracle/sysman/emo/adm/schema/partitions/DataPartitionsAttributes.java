package oracle.sysman.emo.adm.schema.partitions;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * How a table or index is partitioned: the type (0 none, 1 range, 2 hash, 3 range-hash,
 * 4 range-list, 5 another composite, 6 list), its partitioning (and subpartitioning) key columns,
 * the partitions in order, and for an index whether it is partitioned like its table (local).
 */
public class DataPartitionsAttributes extends ComponentAttributes
{
  public static final int NONE = 0;
  public static final int RANGE = 1;
  public static final int HASH = 2;
  public static final int RANGE_HASH = 3;
  public static final int RANGE_LIST = 4;
  public static final int OTHER_COMPOSITE = 5;
  public static final int LIST = 6;

  private int m_partitionType = NONE;
  private String m_partitioningType = "";
  private String m_subpartitioningType = "";
  private boolean m_local = false;
  private Vector m_partitionColumns = new Vector();
  private Vector m_subpartitionColumns = new Vector();
  private ArrayList m_partitions = new ArrayList();

  /** The type code of a partitioning type and subpartitioning type as the dictionary names them. */
  public static int toPartitionType(String partitioning, String subpartitioning)
  {
    String part = (partitioning == null) ? "" : partitioning.trim().toUpperCase();
    String sub = (subpartitioning == null) ? "NONE" : subpartitioning.trim().toUpperCase();
    if (part.length() == 0)
      return NONE;
    if (sub.length() == 0 || sub.equals("NONE"))
      return part.equals("HASH") ? HASH : part.equals("LIST") ? LIST : RANGE;
    if (part.equals("RANGE") && sub.equals("HASH"))
      return RANGE_HASH;
    if (part.equals("RANGE") && sub.equals("LIST"))
      return RANGE_LIST;
    return OTHER_COMPOSITE;
  }

  public int getPartitionType() { return m_partitionType; }
  public void setPartitionType(int type) { m_partitionType = type; }
  public boolean isComposite() { return m_partitionType >= RANGE_HASH && m_partitionType <= OTHER_COMPOSITE; }
  /** RANGE, HASH or LIST. */
  public String getPartitioningType() { return m_partitioningType; }
  public void setPartitioningType(String type) { m_partitioningType = (type == null) ? "" : type.trim(); }
  public String getSubpartitioningType() { return m_subpartitioningType; }
  public void setSubpartitioningType(String type) { m_subpartitioningType = (type == null) ? "" : type.trim(); }
  public boolean isLocal() { return m_local; }
  public void setLocal(boolean local) { m_local = local; }
  public Vector getPartitionColumns() { return m_partitionColumns; }
  public Vector getSubpartitionColumns() { return m_subpartitionColumns; }
  public ArrayList getPartitionList() { return m_partitions; }

  /** A copy with copies of the partitions (as they are now): what a revert goes back to. */
  public Object revert()
  {
    return clone();
  }

  public Object clone()
  {
    DataPartitionsAttributes copy = (DataPartitionsAttributes)super.clone();
    copy.m_partitionColumns = new Vector(m_partitionColumns);
    copy.m_subpartitionColumns = new Vector(m_subpartitionColumns);
    copy.m_partitions = new ArrayList();
    for (int i = 0; i < m_partitions.size(); i++)
      copy.m_partitions.add(((OneDataPartitionAttributes)m_partitions.get(i)).clone());
    return copy;
  }
}
