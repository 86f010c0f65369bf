package oracle.sysman.emo.adm.schema.partitions;

import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.utilities.LobSegment;

/**
 * The storage of a LOB column in one partition: its clause is LOB (column) (...) within the
 * partition's clause, without MODIFY.
 */
public class PartitionLOB extends LobSegment
{
  private final OneDataPartitionAttributes m_partition;

  public PartitionLOB(SchemaObject parent, OneDataPartitionAttributes partition)
  {
    super(parent);
    m_partition = partition;
  }

  /** The partition the LOB storage belongs to. */
  public OneDataPartitionAttributes getPartition()
  {
    return m_partition;
  }
}
