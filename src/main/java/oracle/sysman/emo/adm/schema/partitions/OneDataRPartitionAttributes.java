/*
 * Keeps the subpartitions of one composite partition in the order they were added. Index lookups
 * and removals ignore indexes out of range, and cloning gives the copy its own subpartitions so
 * edits to one do not reach the other.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.util.Vector;

/**
 * A partition of a composite partitioned table or index, with its subpartitions.
 */
public class OneDataRPartitionAttributes extends OneDataPartitionAttributes
{
  private Vector m_subpartitions = new Vector();

  public int getNumberSubpartitions()
  {
    return m_subpartitions.size();
  }

  public OneDataPartitionAttributes getSubpartitionAt(int index)
  {
    // An index outside 0..size-1, such as -1 or size, gives null instead of an exception.
    return (index > -1 && index < m_subpartitions.size())
      ? (OneDataPartitionAttributes)m_subpartitions.elementAt(index) : null;
  }

  public void addSubpartition(OneDataPartitionAttributes subpartition)
  {
    m_subpartitions.addElement(subpartition);
  }

  public void removeSubpartitionAt(int index)
  {
    if (index > -1 && index < m_subpartitions.size())
      m_subpartitions.removeElementAt(index);
  }

  public Object clone()
  {
    OneDataRPartitionAttributes copy = (OneDataRPartitionAttributes)super.clone();
    // A new vector of cloned subpartitions replaces the one the inherited clone carried.
    copy.m_subpartitions = new Vector();
    for (int i = 0; i < m_subpartitions.size(); i++)
      copy.m_subpartitions.addElement(((OneDataPartitionAttributes)m_subpartitions.elementAt(i)).clone());
    return copy;
  }
}
